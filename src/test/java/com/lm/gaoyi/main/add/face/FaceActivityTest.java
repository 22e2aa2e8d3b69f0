/*
 * Drives FaceActivity, LoginActivity and MainActivity under Robolectric with native graphics, so a
 * real JPEG can be built and queued on FaceLivenessActivity before each face check. Each test
 * first signs a member in through Stand, then builds the screens in order, waiting on finishing
 * flags or toasts and checking which activity each one starts. The steps share state only through
 * SharedUtil preferences and the backend, so every save must come before the activity that reads
 * it is built.
 */
package com.lm.gaoyi.main.add.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.MainActivity;
import com.lm.gaoyi.R;
import com.lm.gaoyi.Stand;
import com.lm.gaoyi.main.add.real.PersonalActivity;
import com.lm.gaoyi.main.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.Base64;

/** The face check over the camera stand-in, and face login with the dialogs MainActivity shows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceActivityTest {

    private static final String ROOT = Stand.ROOT;

    @After
    public void settle() {
        // Drains whatever each test left queued on the main looper, so posted work from one test
        // cannot run during the next.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A small picture as the camera would hand it over (Base64, no line breaks). */
    static String face() {
        Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.rgb(230, 190, 160));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        // The basic java.util.Base64 encoder adds no line breaks, unlike the MIME encoder.
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    static String toast() {
        // Reads the message view inside the latest toast's own view, for toasts built from a
        // custom view; it throws if no toast has been shown yet.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    static LoginActivity faceLogin(String phone) {
        // Builds a fresh login screen through its whole lifecycle, switches it to face login,
        // types the number and confirms.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_phone_face).performClick();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        // Idling between typing and the click lets callbacks posted by the text change run before
        // the button reads the field.
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.btn_sure).performClick();
        return login;
    }

    @Test
    public void aMemberSendsAFaceThenSignsInWithItAndIsAskedForTheRealName() throws Exception {
        Stand.signIn("13900001403", 1);
        // The picture is queued before FaceActivity is built, so the liveness step has an image as
        // soon as setup starts the check.
        FaceLivenessActivity.setNextImage(face());
        FaceActivity check = Robolectric.buildActivity(FaceActivity.class, new Intent().putExtra("realType", 2)).setup().get();
        Stand.await(check::isFinishing);
        assertEquals("人脸认证提交成功!", toast());

        // Clearing the logged-in flag and the token makes the next screens act as for a signed-out
        // member, while the face already sent stays on the backend.
        SharedUtil.saveBoolean("state", false);
        SharedUtil.saveString("token", "");
        // MainActivity is built before the login so that its real-name dialog and the later
        // Stand.next(main) have a screen to look at.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        LoginActivity login = faceLogin("13900001403");
        // A second image for the face check that the login screen starts.
        FaceLivenessActivity.setNextImage(face());
        Stand.awaitStart(login);
        FaceActivity face = Stand.next(login);
        Stand.await(face::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());
        // The face screen, not the login screen, starts MainActivity once the face matches.
        assertEquals(MainActivity.class.getName(), shadowOf(face).getNextStartedActivity().getComponent().getClassName());
        assertTrue(SharedUtil.getBoolean("state", false));

        // The face passed but no real name yet: MainActivity asks for it.
        Dialog real = ShadowDialog.getLatestDialog();
        assertTrue(real.isShowing());
        // While the dialog is up, the saved upState is "no" for a member who has sent no real
        // name.
        assertEquals("no", SharedUtil.getString("upState", null));
        real.findViewById(R.id.tv_real_rz).performClick();
        PersonalActivity personal = Stand.next(main);
        // The dialog opens the real-name form with realType 1, unlike the 2 used above to send a
        // face.
        assertEquals(1, personal.getIntent().getIntExtra("realType", 0));
    }

    @Test
    public void faceLoginNeedsARegisteredNumberWithAFaceSent() throws Exception {
        Stand.signIn("13900001404", 1);
        SharedUtil.saveBoolean("state", false);
        LoginActivity login = faceLogin("13900001404");
        // This member is registered but has sent no face, so the login is refused with a toast.
        Stand.await(() -> "该账号未进行人脸认证，请用验证码登录".equals(ShadowToast.getTextOfLatestToast()));
        Intent next = shadowOf(login).getNextStartedActivity();
        // This passes when nothing was started or when the started intent has no component, so no
        // face screen is opened.
        assertNull(next == null ? null : next.getComponent());
        settle();
        // The same steps as faceLogin, repeated on the same screen with a number that was never
        // registered.
        login.findViewById(R.id.tv_phone_face).performClick();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13900001409");
        settle();
        login.findViewById(R.id.btn_sure).performClick();
        Stand.await(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        // The code field stays hidden, so the failed lookup leaves the screen in face-login mode.
        assertEquals(View.GONE, login.findViewById(R.id.ly_code).getVisibility());
    }

    @Test
    public void eachScreenAsksBeforeLeavingInItsOwnWords() throws Exception {
        Stand.signIn("13900001406", 1);
        SharedUtil.saveBoolean("isNeedVerify", true);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        ActivityController<FaceActivity> face = Robolectric.buildActivity(FaceActivity.class,
                new Intent().putExtra("realType", 2)).setup();
        // onKeyDown is called directly, so the activity's own back handling raises its leave
        // dialog.
        face.get().onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // Cancelling, then finishing and destroying by hand, removes the face screen before
        // PersonalActivity is built, so the latest dialog below is the new screen's.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        face.get().finish();
        face.pause().stop().destroy();

        PersonalActivity personal = Robolectric.buildActivity(PersonalActivity.class,
                new Intent().putExtra("realType", 1)).setup().get();
        personal.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // The wording is PersonalActivity's own, which shows it does not reuse the face screen's
        // dialog.
        assertEquals("未完成实名认证将无法使用应用,您确定要退出吗?",
                ((TextView) ask.findViewById(R.id.tv_login)).getText().toString());
    }
}
