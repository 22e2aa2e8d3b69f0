/*
 * Tests SMS-code login against the test backend. A member registered here opens LoginActivity from
 * MainActivity's header, asks for a code and signs in; the test then checks what the login saves
 * in SharedUtil, the chat and push identities it signs in, the new token, and the header showing
 * the phone and a loaded head image. The second test goes through the screen's refusals from local
 * checks to server answers.
 */
package com.lm.gaoyi.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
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
import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private static final String ROOT = Stand.ROOT;

    /**
     * Fills both fields at once; an empty code is used while only the phone matters.
     */
    private static void type(LoginActivity login, String phone, String code) {
        login.etPhone.setText(phone);
        login.etCode.setText(code);
    }

    /**
     * Idles the main looper before each click, because ButterKnife accepts one click per looper
     * turn.
     */
    private static void tap(LoginActivity login, int id) {
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per looper turn
        login.findViewById(id).performClick();
    }

    /**
     * Asks the backend for a code, then registers with password 123456 using the code it issued;
     * the phone is returned so calls can be chained.
     */
    private static String register(String phone) throws Exception {
        Stand.post("reSendTelCode", "telphone", phone);
        Stand.post("register", "telphone", phone, "passWord", "123456", "telcode", Backend.code(phone));
        return phone;
    }

    @Test
    public void smsCodeLoginKeepsTheMemberSignsInToChatAndPushAndTheHeaderShowsThePhone() throws Exception {
        String phone = register("13800000201");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicking the header's login text starts LoginActivity, which Stand.next takes.
        main.findViewById(R.id.tv_up_login).performClick();
        LoginActivity login = Stand.next(main);

        type(login, phone, "");
        tap(login, R.id.tv_code);
        Stand.await(() -> login.tvCode.getText().toString().startsWith("重新获取("));
        type(login, phone, Backend.code(phone));
        tap(login, R.id.btn_sure);
        Stand.await(login::isFinishing);

        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // A successful login sets state to true and stores the phone under telphone.
        assertTrue(SharedUtil.getBoolean("state", false));
        assertEquals(phone, SharedUtil.getString("telphone", null));
        // A fresh password login returns a token that must differ from the one the screen saved.
        String token = Stand.post("login", "telphone", phone, "passWord", "123456").getAsJsonObject("data")
                .get("token").getAsString();
        assertNotEquals(token, SharedUtil.getString("token", null)); // each login makes a new token
        // The saved head image path is prefixed with ROOT.
        assertTrue(SharedUtil.getString("headImage", "").startsWith(ROOT));
        // The login signs in to chat as "im_" plus the phone and sets the push alias to "px_" plus
        // the phone.
        assertEquals("im_" + phone, EMClient.getInstance().getCurrentUser());
        assertEquals("px_" + phone, JPushInterface.getAlias());
        assertEquals(phone, ((TextView) main.findViewById(R.id.tv_up_login)).getText().toString());
        ImageView head = (ImageView) main.findViewById(R.id.iv_head);
        // Waits until the head image has moved off the user_login placeholder, then requires that
        // it is not iv_default either.
        Stand.await(() -> head.getDrawable() != null && shadowOf(head.getDrawable()).getCreatedFromResId() != R.drawable.user_login);
        assertNotEquals(R.drawable.iv_default, shadowOf(head.getDrawable()).getCreatedFromResId());
        // The login screen also starts a MainActivity of its own, whose header must show the phone
        // as well.
        MainActivity next = Stand.next(login);
        assertEquals(phone, ((TextView) next.findViewById(R.id.tv_up_login)).getText().toString());
    }

    @Test
    public void aMalformedPhoneAnEmptyCodeAWrongCodeAndAnUnknownPhoneAreRefused() throws Exception {
        String phone = register("13800000202");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The empty phone, the malformed 10-digit phone and the empty code are refused without a
        // request, so their toasts are asserted at once.
        type(login, "", "");
        tap(login, R.id.tv_code);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(login, "2380000020", "");
        tap(login, R.id.tv_code);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(login, phone, "");
        tap(login, R.id.btn_sure);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        // Only the server knows an unregistered phone, so this toast is awaited.
        type(login, "13800000299", "");
        tap(login, R.id.tv_code);
        Stand.await(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));

        type(login, phone, "");
        tap(login, R.id.tv_code);
        // The code button turns disabled once a code has been sent, which shows the request went
        // through.
        Stand.await(() -> !login.findViewById(R.id.tv_code).isEnabled());
        String wrong = Backend.code(phone).equals("000000") ? "000001" : "000000";
        type(login, phone, wrong);
        tap(login, R.id.btn_sure);
        Stand.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the wrong code no login state is stored and the screen stays open.
        assertFalse(SharedUtil.getBoolean("state", false));
        assertFalse(login.isFinishing());
    }
}
