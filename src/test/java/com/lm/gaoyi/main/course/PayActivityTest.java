/*
 * Pays for a course from the pay screen, through Alipay and WeChat, and checks that a course
 * already bought can be neither ordered nor paid. The open helper stores the category and opens
 * PayActivity, waiting for an order number. grant runs before each test: it grants permissions and
 * re-enables ButterKnife clicks. click idles the main looper around each tap so taps in a row are
 * not dropped. Other tests in the package reuse grant and click.
 */
package com.lm.gaoyi.main.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.Stand;
import com.lm.gaoyi.main.add.pay.PaySuccessActivity;
import com.lm.gaoyi.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import backend.Backend;

/**
 * Alipay answers come from PayTask.setNextResult, and WeChat answers are sent straight into
 * WXPayEntryActivity.onResp.
 */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    private static final String ROOT = Stand.ROOT;

    /** Opens the pay screen as the course tab's 报班 does at step 4, for the saved course. */
    private static PayActivity open(String phone, String category) throws Exception {
        Stand.signIn(phone, 1);
        SharedUtil.saveString("courseCategoryId", category);
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, new Intent()).setup().get();
        TextView order = pay.findViewById(R.id.tv_order);
        Stand.await(() -> order.getText().length() > 0);
        return pay;
    }

    /**
     * Grants what every screen asks for on resume, so only the screens the app opens are started;
     * and lets taps through again when an earlier test ended inside ButterKnife's debounce.
     */
    @Before
    public void grant() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // The debounce flag is a static field, so it is set through reflection with a null target.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** A tap; ButterKnife's debounce lets the next one through once the main looper has run. */
    static void click(android.app.Activity activity, int id) {
        // The first idle lets the debounce re-enable; the second runs what the tap posted.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void alipayAnswersUnpaidUntilATestSetsPaid() throws Exception {
        PayActivity pay = open("13700000701", "11");
        // Category 11 must show its price and course name once the order is made.
        assertTrue(Stand.texts(pay), Stand.texts(pay).contains("￥1980.0"));
        assertTrue(Stand.texts(pay).contains("中式烹调师（初级）"));

        click(pay, R.id.ry_zfb);
        click(pay, R.id.tv_pay_sure);
        // With Alipay chosen and no result set, the first confirm reports 支付失败 and the screen
        // stays.
        Stand.await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        // resultStatus 9000 is the result the app must treat as paid.
        PayTask.setNextResult(Collections.singletonMap("resultStatus", "9000"));
        click(pay, R.id.tv_pay_sure);
        Stand.await(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(pay.isFinishing());
        // A paid order moves the stored step from the 4 the helper describes to 5, then opens the
        // success screen.
        assertEquals(5, SharedUtil.getInt("step", 0));
        PaySuccessActivity done = Stand.next(pay);
        assertTrue(Stand.texts(done).contains("支付成功"));
    }

    @Test
    public void weChatPayNeedsTheClientAndItsPaidAnswerOpensTheSuccessScreen() throws Exception {
        PayActivity pay = open("13700000702", "12");
        // Without selecting Alipay, confirming goes to WeChat. With no WeChat client, the app only
        // shows a toast and keeps the screen open.
        click(pay, R.id.tv_pay_sure);
        Stand.await(() -> "请先安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!pay.isFinishing());

        // A WeChat answer arrives through a new WXPayEntryActivity each time, as a PayResp with an
        // errCode.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()).setup().get();
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        entry.onResp(cancelled);
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        assertTrue(!pay.isFinishing());

        entry = Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()).setup().get();
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        entry.onResp(paid);
        assertTrue(pay.isFinishing());
        // A paid WeChat answer closes the pay screen, stores type 1 and opens the success screen
        // from the entry activity.
        assertEquals(1, SharedUtil.getInt("type", 0));
        assertTrue(Stand.texts(Stand.next(entry)).contains("支付成功"));
    }

    @Test
    public void aBoughtCourseMakesNoOrderAndCannotBePaid() throws Exception {
        String member = Stand.signIn("13700000703", 1);
        String token = SharedUtil.getString("token", null);
        // The order is made and marked paid on the backend before the screen opens, so PayActivity
        // meets a course already bought.
        String id = Stand.post("orders/add", "memberId", member, "token", token, "courseCategoryId", "13")
                .getAsJsonObject("data").get("id").getAsString();
        Backend.markPaid(id);
        SharedUtil.saveString("courseCategoryId", "13");
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, new Intent()).setup().get();
        Stand.await(() -> "课程已购买请勿重复购买".equals(ShadowToast.getTextOfLatestToast()));
        // Clearing toasts here makes the next check prove that the pay tap shows the warning
        // again.
        ShadowToast.reset();
        click(pay, R.id.tv_pay_sure);
        assertEquals("课程已购买请勿重复购买", utilToast());
        // No order number is shown for a bought course.
        assertEquals("", ((TextView) pay.findViewById(R.id.tv_order)).getText().toString());
    }

    /**
     * Reads the toast text from its message view, for toasts whose text the shadow's
     * getTextOfLatestToast does not give.
     */
    static String utilToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }
}
