/*
 * Walks a signed-in member through the training agreement, the contract and the signature screen,
 * checking the HTML each WebView loads, the step counter saved in SharedUtil and the hand-off to
 * PayActivity. The real name and course category are set before the agreement screen is built,
 * because the contract text is checked against them. A paid order is then created on the backend,
 * so the contract can be reopened in view mode by the id that buy/query returns, and its
 * downloaded PDF is read back from external storage.
 */
package com.lm.gaoyi.main.add.real;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.Stand;
import com.lm.gaoyi.main.course.PayActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** The enrolment papers: the training agreement, the contract, signing it, and viewing it later. */
@RunWith(RobolectricTestRunner.class)
public class ContractActivityTest {

    private static final String ROOT = Stand.ROOT;

    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the data last loaded with a base URL, or "" when nothing has loaded yet, so waits
     * can call contains with no null check.
     */
    static String page(android.app.Activity activity, int web) {
        String data = shadowOf((WebView) activity.findViewById(web)).getLastLoadDataWithBaseURL() == null ? null
                : shadowOf((WebView) activity.findViewById(web)).getLastLoadDataWithBaseURL().data;
        return data == null ? "" : data;
    }

    /**
     * A down at (10,10), a move to (80,60) 10 ms later and an up at 20 ms make one stroke, which
     * is enough for the sign screen to stop asking for a signature.
     */
    static void stroke(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 80, 60, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 80, 60, 0));
    }

    @Test
    public void theAgreementThenTheContractSignedThenViewedAndDownloaded() throws Exception {
        String id = Stand.signIn("13900001405", 1);
        String token = SharedUtil.getString("token", null);
        Stand.post("member/setUserInfo", "memberId", id, "token", token, "name", "张三", "idCard", "33010619900101123X");
        // Category 11 is the course the contract names; without it the contract screen refuses to
        // load, as the second test shows.
        SharedUtil.saveString("courseCategoryId", "11");

        TreatyActivity treaty = Robolectric.buildActivity(TreatyActivity.class).setup().get();
        Stand.await(() -> page(treaty, R.id.treaty_web).contains("<h3>培训协议</h3>"));
        TextView agree = treaty.findViewById(R.id.tv_treaty_agree);
        // The agree button starts disabled; idleFor moves the looper clock 11 s ahead and runs the
        // delayed posts, after which the button reads 我同意.
        assertFalse(agree.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals("我同意", agree.getText().toString());
        agree.performClick();

        ContractActivity contract = Stand.next(treaty);
        Stand.await(() -> page(contract, R.id.contract_web).contains("乙方：张三（身份证号：33010619900101123X）"));
        // Category 11 appears in the contract as the elementary-level course.
        assertTrue(page(contract, R.id.contract_web).contains("培训课程：中式烹调师（初级）"));
        settle();
        contract.findViewById(R.id.tv_contract_agree).performClick();

        SignActivity sign = Stand.next(contract);
        // The saved step is 3 once the sign screen opens and 4 after a signed submit; it stays at
        // 2 in the test with no course.
        assertEquals(3, SharedUtil.getInt("step", 0));
        sign.findViewById(R.id.tv_sign_submit).performClick();
        // A submit with no stroke only raises a toast and leaves the screen open.
        assertEquals("请先签名", ShadowToast.getTextOfLatestToast());
        // The first child of fl_sign is the view that takes the touch strokes.
        stroke(((ViewGroup) sign.findViewById(R.id.fl_sign)).getChildAt(0));
        sign.findViewById(R.id.tv_sign_submit).performClick();
        Stand.await(sign::isFinishing);
        assertEquals(4, SharedUtil.getInt("step", 0));
        assertEquals(PayActivity.class.getName(), shadowOf(sign).getNextStartedActivity().getComponent().getClassName());

        // Later, from the member's courses: the signed contract by its id.
        String order = Stand.post("orders/add", "memberId", id, "token", token, "courseCategoryId", "11")
                .getAsJsonObject("data").get("id").getAsString();
        // Marking the order paid makes buy/query list the purchase along with its contract id.
        backend.Backend.markPaid(order);
        String contractId = Stand.post("buy/query", "memberId", id, "token", token).getAsJsonArray("data")
                .get(0).getAsJsonObject().get("contractId").getAsString();
        ContractActivity view = Robolectric.buildActivity(ContractActivity.class,
                new Intent().putExtra("contract", 1).putExtra("contractId", contractId)).setup().get();
        Stand.await(() -> page(view, R.id.contract_web).contains("乙方签名"));
        assertTrue(Stand.texts(view).contains("查看合同"));
        view.findViewById(R.id.tv_contract_agree).performClick();
        // The test waits until ly_contact is hidden after the click, then reads the PDF that is
        // named after the contract id.
        Stand.await(() -> !view.findViewById(R.id.ly_contact).isShown());
        File pdf = new File(Environment.getExternalStorageDirectory() + "/高艺/", "示例合同书" + contractId + ".pdf");
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "UTF-8").contains("乙方：张三"));
    }

    @Test
    public void withoutACourseChosenThereIsNoContract() throws Exception {
        Stand.signIn("13900001406", 1);
        ContractActivity contract = Robolectric.buildActivity(ContractActivity.class).setup().get();
        // With no courseCategoryId saved, the screen only raises this toast, loads no page and
        // leaves the step at 2.
        Stand.await(() -> "缺少参数categoryId".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", page(contract, R.id.contract_web));
        assertEquals(2, SharedUtil.getInt("step", 0));
    }
}
