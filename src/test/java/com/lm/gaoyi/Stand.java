/*
 * Shared helpers for the Robolectric tests. Loading the class starts the backend and sets the
 * gaoyi.burl property. await runs the main looper until a condition holds. next and awaitStart
 * follow the screens an activity starts, and texts and show capture what a screen displays. post
 * and signIn talk to the backend directly over OkHttp, and signIn saves the login into SharedUtil
 * as the app would.
 */
package com.lm.gaoyi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.easeui.utils.SharedUtil;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Callable;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import backend.Backend;

/**
 * Test support: starts the backend stand-in and points Constants.BURL at it (before Constants is
 * first loaded), and waits for its answers to reach the main looper.
 */
public final class Stand {

    /**
     * The base URL returned by Backend.start; every post path is appended to it.
     */
    public static final String ROOT;

    static {
        ROOT = Backend.start();
        System.setProperty("gaoyi.burl", ROOT);
    }

    private Stand() {
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void await(Callable<Boolean> condition) {
        // The deadline is ten seconds from now, in wall-clock time.
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                // Running queued main-looper work before each check lets network callbacks posted
                // since the last round take effect.
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting");
                }
                // Sleeps 10 ms between rounds so background network threads can progress. A
                // condition that first holds on the third round returns after about 20 ms of
                // sleep.
                Thread.sleep(10);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            // Any other exception from the condition becomes an AssertionError with that exception
            // as its cause.
            throw new AssertionError(e);
        }
    }

    /** Opens the activity that the given one started last, as the system would. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A next(Activity from) {
        // getNextStartedActivity removes the intent from the queue, so each started screen is
        // returned only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Permission requests go to the system's permission screen, not to one of the app's.
        while (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        }
        try {
            // The unchecked cast is only checked at the caller's assignment, where a wrong type
            // throws ClassCastException.
            Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
            // setup runs the new activity through create, start and resume with the started intent
            // and its extras.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the activity starts one of the app's screens (dropping permission requests). */
    public static void awaitStart(Activity from) {
        await(() -> {
            // peek leaves the intent queued, so next can take it afterwards.
            Intent i = shadowOf(from).peekNextStartedActivity();
            // An intent without a component, such as a permission request, is consumed and the
            // wait goes on.
            if (i != null && i.getComponent() == null) {
                shadowOf(from).getNextStartedActivity();
                return false;
            }
            return i != null;
        });
    }

    /** The texts a user sees on the activity's window, in screen order. */
    public static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        texts(activity.getWindow().getDecorView(), out);
        // trim removes only the trailing space: texts A and B give "A | B |".
        return out.toString().trim();
    }

    /** The texts a user sees in one view (a row, a dialog), in screen order. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        texts(view, out);
        return out.toString().trim();
    }

    private static void texts(View view, StringBuilder out) {
        // isShown is false for hidden views and for anything under a hidden parent, so whole
        // hidden subtrees are skipped.
        if (!view.isShown()) {
            return;
        }
        // Buttons and edit texts are TextViews too; empty texts add nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            // Visiting children in index order, depth first, follows the layout's on-screen order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Prints the activity and its texts, and saves its window as target/NAME.png. */
    public static void show(Activity activity, String name) throws IOException {
        System.out.println("Screen: " + activity.getClass().getName());
        System.out.println("Texts: " + texts(activity));
        View decor = activity.getWindow().getDecorView();
        // The window must already be laid out; a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target directory is not created
        // here.
        File file = new File("target", name + ".png");
        // try-with-resources closes the stream even when compress fails.
        try (OutputStream png = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    /** Posts form fields (name, value, ...) to the stand-in; returns its JSON answer. */
    public static JsonObject post(String path, String... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        // Fields come in name, value pairs; an odd count throws on the last name's missing value.
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(ROOT + path).post(form.build()).build();
        // The body is read in full before the block ends and closes the response.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /**
     * Registers the phone with the stand-in (password "123456") unless it is known, signs it in
     * and saves the member as a login does, with the given Identity (1 job seeker, 2 company).
     * Returns the member's id.
     */
    public static String signIn(String phone, int identity) throws IOException {
        // A true status on resending a code means the phone is not registered yet, so it is
        // registered with the code Backend.code gives.
        if (post("reSendTelCode", "telphone", phone).get("status").getAsBoolean()) {
            post("register", "telphone", phone, "passWord", "123456", "telcode", backend.Backend.code(phone));
        }
        // The member id and the token both come from the data object of the login answer.
        JsonObject data = post("login", "telphone", phone, "passWord", "123456").getAsJsonObject("data");
        String id = data.getAsJsonObject("member").get("id").getAsString();
        SharedUtil.saveString("id", id);
        SharedUtil.saveString("token", data.get("token").getAsString());
        SharedUtil.saveString("telphone", phone);
        // Saved under the same SharedUtil keys the app reads, so the next screen opened starts
        // signed in.
        SharedUtil.saveBoolean("state", true);
        SharedUtil.saveInt("Identity", identity);
        return id;
    }
}
