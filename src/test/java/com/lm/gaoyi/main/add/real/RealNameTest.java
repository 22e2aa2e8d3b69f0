/*
 * Covers the real-name form in PersonalActivity and the sign-in QR code that MainActivity's code
 * tab opens. The code tab's answer depends on backend state: with no real name it shows a dialog
 * leading to the form, once a name is sent but nothing is paid it toasts, and after a paid order
 * it starts SignCodeActivity with a card number. The QR image is decoded with ZXing and compared
 * with that number. The other tests check the form's field checks, and that the screen reads back
 * the name and card already sent and locks the name field.
 */
package com.lm.gaoyi.main.add.real;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.MainActivity;
import com.lm.gaoyi.R;
import com.lm.gaoyi.Stand;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** MainActivity's code tab, the real-name screen it leads to, and the sign-in code. */
@RunWith(RobolectricTestRunner.class)
public class RealNameTest {

    private static final String ROOT = Stand.ROOT;

    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest utilcode ToastUtils toast. */
    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Waits until a dialog exists and is showing, then returns it.
     */
    static Dialog dialogShown() {
        Stand.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Copies the bitmap's pixels as ARGB ints, hands them to ZXing as luminance, binarizes them
     * and reads a QR code; decode throws when no code is found, which fails the test.
     */
    static String decode(ImageView view) throws Exception {
        Bitmap b = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[b.getWidth() * b.getHeight()];
        b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels)))).getText();
    }

    /**
     * Types both fields and confirms in one step, so each check below is a single call.
     */
    static void fill(PersonalActivity personal, String name, String card) {
        ((EditText) personal.findViewById(R.id.et_name)).setText(name);
        ((EditText) personal.findViewById(R.id.et_card)).setText(card);
        personal.findViewById(R.id.btn_sure).performClick();
    }

    @Test
    public void theCodeTabLeadsThroughTheRealNameToTheSignInCode() throws Exception {
        String id = Stand.signIn("13900001401", 1);
        String token = SharedUtil.getString("token", null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        main.findViewById(R.id.ly_code).performClick();
        // tv_dlg_rz in the no-real-name dialog opens the real-name form.
        dialogShown().findViewById(R.id.tv_dlg_rz).performClick();

        PersonalActivity personal = Stand.next(main);
        assertEquals(1, personal.getIntent().getIntExtra("realType", 0));
        assertTrue(Stand.texts(personal).contains("实名认证"));
        fill(personal, "张三", "33010619900101123X");
        Stand.await(personal::isFinishing);
        assertEquals("实名认证信息提交成功", toast());
        settle();

        // Under review, but no course paid yet: no card number.
        main.findViewById(R.id.ly_code).performClick();
        // Under review but with nothing paid, the tab has no card number to show, so it toasts.
        Stand.await(() -> "你还没有考勤码，请联系客服".equals(toast()));
        settle();

        String order = Stand.post("orders/add", "memberId", id, "token", token, "courseCategoryId", "11")
                .getAsJsonObject("data").get("id").getAsString();
        backend.Backend.markPaid(order);
        main.findViewById(R.id.ly_code).performClick();
        // The start follows a backend answer, so the test waits for it before taking the activity.
        Stand.awaitStart(main);
        SignCodeActivity code = Stand.next(main);
        String cardNo = code.getIntent().getStringExtra("cardNo");
        // The card number is KQ followed by the member id zero-padded to eight digits; id 42 would
        // give KQ00000042.
        assertEquals(String.format("KQ%08d", Integer.parseInt(id)), cardNo);
        ImageView qr = code.findViewById(R.id.iv_sign_code);
        // The QR bitmap is set once it has been drawn, so the test waits for a BitmapDrawable.
        Stand.await(() -> qr.getDrawable() instanceof BitmapDrawable);
        assertEquals(cardNo, decode(qr));
    }

    @Test
    public void theCourseIntroShowsTheNameSentAndTheFormRefusesBlanksAndBadNumbers() throws Exception {
        Stand.signIn("13900001402", 1);
        PersonalActivity personal = Robolectric.buildActivity(PersonalActivity.class,
                new Intent().putExtra("realType", 1)).setup().get();
        // The two blank checks are asserted right after the click with no wait, while the bad card
        // number below has to be awaited; settle between attempts drains each attempt's posts.
        fill(personal, "", "33010619900101123X");
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        settle();
        fill(personal, "张三", "");
        assertEquals("身份证号码不能为空", ShadowToast.getTextOfLatestToast());
        settle();
        // The same number, with its last character 4 instead of X, is refused as incorrect and the
        // form stays open.
        fill(personal, "张三", "330106199001011234");
        Stand.await(() -> "身份证号码不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(personal.isFinishing());
        settle();
        fill(personal, "张三", "33010619900101123X");
        Stand.await(personal::isFinishing);

        // Opened as the course intro (realType -1), it reads the status and the name sent back.
        PersonalActivity intro = Robolectric.buildActivity(PersonalActivity.class,
                new Intent().putExtra("realType", -1)).setup().get();
        EditText name = intro.findViewById(R.id.et_name);
        Stand.await(() -> "张三".contentEquals(name.getText()));
        assertEquals("33010619900101123X", ((EditText) intro.findViewById(R.id.et_card)).getText().toString());
        // The name field cannot take focus, and clicking it only toasts that the real name is
        // under review.
        assertFalse(name.isFocusable());
        name.performClick();
        assertEquals("正在审核实名认证，暂不能修改!", toast());
    }

    @Test
    public void theRealNameScreenReadsTheStatusAndTheNameSent() throws Exception {
        String id = Stand.signIn("13900001405", 1);
        Stand.post("member/setUserInfo", "memberId", id, "token", SharedUtil.getString("token", null),
                "name", "李四", "idCard", "33010619900101123X");
        PersonalActivity personal = Robolectric.buildActivity(PersonalActivity.class,
                new Intent().putExtra("realType", 1)).setup().get();
        EditText name = personal.findViewById(R.id.et_name);
        Stand.await(() -> "李四".contentEquals(name.getText()));
        // The screen saves the status it read under checkStatus, 10 for this member after the name
        // was sent.
        assertEquals(10, SharedUtil.getInt("checkStatus", 0));
        assertFalse(name.isFocusable());
    }
}
