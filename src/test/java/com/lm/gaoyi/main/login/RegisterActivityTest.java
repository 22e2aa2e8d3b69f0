/*
 * Tests registration on RegisterActivity, reached from the login screen's register link, against
 * the test backend. The first test sends a wrong code and then the issued one, and checks that
 * registering logs the member in with the chosen password and goes to MainActivity. The second
 * checks the refusals: no agreement accepted, a phone that is already registered, and the
 * agreement page.
 */
package com.lm.gaoyi.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.MainActivity;
import com.lm.gaoyi.R;
import com.lm.gaoyi.Stand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private static final String ROOT = Stand.ROOT;

    /**
     * Idles the main looper before each click, because ButterKnife accepts one click per looper
     * turn.
     */
    private static void tap(RegisterActivity register, int id) {
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per looper turn
        register.findViewById(id).performClick();
    }

    /**
     * Opens the screen the way a user does, through the register link on LoginActivity, and
     * returns the activity that link started.
     */
    private static RegisterActivity open() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_register).performClick();
        return Stand.next(login);
    }

    @Test
    public void theCodeThePrintedSmsGaveRegistersAndLogsIn() throws Exception {
        String phone = "13800000301";
        RegisterActivity register = open();
        register.etPhone.setText(phone);
        tap(register, R.id.tv_code);
        Stand.await(() -> register.tvCode.getText().toString().startsWith("重新获取("));
        String code = Backend.code(phone);

        // Uses a code that is certain to be wrong first, to check that the screen allows a retry.
        register.etCode.setText(code.equals("000000") ? "000001" : "000000");
        assertTrue(register.etPwd.isShown());
        register.etPwd.setText("pw0301");
        // Tapping iv_agree accepts the agreement, which registering needs.
        tap(register, R.id.iv_agree);
        tap(register, R.id.btn_sure);
        Stand.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The submit button is enabled again after the refusal, so the same screen can retry.
        assertTrue(register.btnSure.isEnabled());

        register.etCode.setText(code);
        tap(register, R.id.btn_sure);
        Stand.await(register::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(SharedUtil.getBoolean("state", false));
        assertEquals(phone, SharedUtil.getString("telphone", null));
        // The password chosen on the screen, pw0301, works and the default 123456 does not.
        assertTrue(Stand.post("login", "telphone", phone, "passWord", "pw0301").get("status").getAsBoolean());
        assertFalse(Stand.post("login", "telphone", phone, "passWord", "123456").get("status").getAsBoolean());
        assertEquals(MainActivity.class, Stand.next(register).getClass());
    }

    @Test
    public void withoutTheAgreementOrForAKnownPhoneNothingIsRegistered() throws Exception {
        // Registers a member with this phone first, then clears state so the screen sees no one
        // signed in.
        Stand.signIn("13800000302", 1);
        SharedUtil.saveBoolean("state", false);
        RegisterActivity register = open();
        register.etPhone.setText("13800000303");
        register.etCode.setText("123456");
        // Refused without a request because the agreement was never accepted, so the toast is
        // asserted at once.
        tap(register, R.id.btn_sure);
        assertEquals("请先阅读并同意用户注册协议", ShadowToast.getTextOfLatestToast());

        // Asking for a code for the phone registered above is refused by the server.
        register.etPhone.setText("13800000302");
        tap(register, R.id.tv_code);
        Stand.await(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(register.isFinishing());

        // The agreement link opens AboutActivity, which loads the agreement HTML into its WebView
        // with "注册协议" as the title.
        tap(register, R.id.tv_agree);
        AboutActivity about = Stand.next(register);
        Stand.await(() -> shadowOf(about.web).getLastLoadDataWithBaseURL() != null);
        assertEquals("注册协议", about.tvTitle.getText().toString());
        assertTrue(shadowOf(about.web).getLastLoadDataWithBaseURL().data.length() > 0);
    }
}
