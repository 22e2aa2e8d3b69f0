/*
 * Runs the forgotten-password screen against the test backend: a member asks for an SMS code,
 * types the code the backend issued and a new password, and the tests confirm through direct login
 * calls which password now works. Empty or short passwords are rejected on the screen before any
 * request, and a wrong code is rejected by the server while the old password keeps working.
 */
package com.lm.gaoyi.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lm.gaoyi.R;
import com.lm.gaoyi.Stand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ForgetActivityTest {

    private static final String ROOT = Stand.ROOT;

    /**
     * Every click goes through here, because ButterKnife ignores a second click until the main
     * looper has run.
     */
    private static void tap(ForgetActivity forget, int id) {
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per looper turn
        forget.findViewById(id).performClick();
    }

    /**
     * Posts a password login to the backend and returns its status flag, so a password can be
     * checked without any screen.
     */
    private static boolean logsIn(String phone, String password) throws Exception {
        return Stand.post("login", "telphone", phone, "passWord", password).get("status").getAsBoolean();
    }

    @Test
    public void theSmsCodeSetsANewPasswordThatLogsInWhereTheOldOneNoLongerDoes() throws Exception {
        String phone = "13800000401";
        // Stand.signIn leaves the member with the password 123456, which the other test shows
        // still logs in after a refused reset.
        Stand.signIn(phone, 1);
        ForgetActivity forget = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        forget.etPhone.setText(phone);
        tap(forget, R.id.tv_code);
        // The countdown label appears only once the code request has gone out.
        Stand.await(() -> forget.tvCode.getText().toString().startsWith("重新获取("));
        // Backend.code returns the code the backend issued for this phone.
        forget.etCode.setText(Backend.code(phone));
        forget.etPwd.setText("654321");
        tap(forget, R.id.btn_sure);
        // The screen finishes only after a successful reset.
        Stand.await(forget::isFinishing);
        assertEquals("密码重置成功，请重新登录", ShadowToast.getTextOfLatestToast());
        assertTrue(logsIn(phone, "654321"));
        assertFalse(logsIn(phone, "123456"));
    }

    @Test
    public void anEmptyOrShortPasswordAndAWrongCodeAreRefused() throws Exception {
        String phone = "13800000402";
        Stand.signIn(phone, 1);
        ForgetActivity forget = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        forget.etPhone.setText(phone);
        forget.etCode.setText("000000");
        // These checks need no await: the screen refuses an empty password, and then a 5-character
        // one, as below the 6-16 range, before sending anything.
        tap(forget, R.id.btn_sure);
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
        forget.etPwd.setText("12345");
        tap(forget, R.id.btn_sure);
        assertEquals("密码长度为6-16位", ShadowToast.getTextOfLatestToast());

        tap(forget, R.id.tv_code);
        Stand.await(() -> forget.tvCode.getText().toString().startsWith("重新获取("));
        // Picks a code that is certain to differ from the issued one, whatever that code is.
        forget.etCode.setText(Backend.code(phone).equals("000000") ? "000001" : "000000");
        forget.etPwd.setText("654321");
        tap(forget, R.id.btn_sure);
        Stand.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After a wrong code the screen stays open and the old password still logs in.
        assertFalse(forget.isFinishing());
        assertTrue(logsIn(phone, "123456"));
    }
}
