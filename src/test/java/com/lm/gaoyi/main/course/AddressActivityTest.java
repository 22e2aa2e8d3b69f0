/*
 * Fills in and saves a delivery address from the pay screen, and checks that each empty field is
 * reported in turn. The pay helper signs in, stores category 21, then opens PayActivity and waits
 * for its order number. From there, the 地址 row opens AddressActivity, whose region popup is walked
 * one level at a time by pick. The saved street shows on the pay screen, and again on a later pay
 * screen for the same phone.
 */
package com.lm.gaoyi.main.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.Stand;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddressActivityTest {

    private static final String ROOT = Stand.ROOT;

    @Before
    public void grant() throws Exception {
        // Reuses PayActivityTest's setup, which grants the permissions and re-enables ButterKnife
        // clicks before each test.
        new PayActivityTest().grant();
    }

    private static PayActivity pay(String phone) throws Exception {
        Stand.signIn(phone, 1);
        SharedUtil.saveString("courseCategoryId", "21");
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, new Intent()).setup().get();
        TextView order = pay.findViewById(R.id.tv_order);
        // An order number on screen marks the order as created, which the address screen depends
        // on.
        Stand.await(() -> order.getText().length() > 0);
        return pay;
    }

    /** Picks the row with this text in the area popup's list. */
    private static void pick(RecyclerView list, String name) {
        // The lookup is retried inside the wait until a row with this text is bound, and it clicks
        // that row. So each call also waits for the next level of areas to load.
        Stand.await(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (name.equals(((TextView) list.getChildAt(i).findViewById(R.id.Txt_Title)).getText().toString())) {
                    list.getChildAt(i).performClick();
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void theAddressIsPickedAndSavedOnTheOrder() throws Exception {
        PayActivity pay = pay("13700000711");
        PayActivityTest.click(pay, R.id.ly_address);
        AddressActivity address = Stand.next(pay);
        // Retries until a popup holding area rows is showing. An empty popup is dismissed and the
        // region field tapped again, so a popup opened before the areas arrived is replaced, not
        // reused.
        Stand.await(() -> {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (popup != null && ((RecyclerView) popup.getContentView().findViewById(R.id.Rv_buse)).getChildCount() > 0) {
                return true;
            }
            if (popup != null) {
                popup.dismiss();
            }
            address.findViewById(R.id.et_region).performClick();
            return false;
        });
        // The areas come after the order's stored address, which fills the fields, so type now.
        ((EditText) address.findViewById(R.id.et_name)).setText("张三");
        ((EditText) address.findViewById(R.id.et_phone)).setText("13700000711");
        ((EditText) address.findViewById(R.id.et_business)).setText("天河路1号");
        RecyclerView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.Rv_buse);
        pick(list, "广东省");
        pick(list, "广州市");
        pick(list, "天河区");
        TextView region = address.findViewById(R.id.et_region);
        // The region field joins province, city and district with no separator.
        assertTrue(region.getText().toString().equals("广东省广州市天河区"));

        PayActivityTest.click(address, R.id.btn_keep);
        Stand.await(address::isFinishing);
        // The pay screen shows only the street part of the saved address.
        assertEquals("天河路1号", ((TextView) pay.findViewById(R.id.tv_address)).getText().toString());

        // A new pay screen for the same phone must load the address from the order, not from this
        // session.
        PayActivity again = pay("13700000711");
        Stand.await(() -> "天河路1号".equals(((TextView) again.findViewById(R.id.tv_address)).getText().toString()));
    }

    @Test
    public void eachEmptyFieldIsReportedBeforeSaving() throws Exception {
        PayActivity pay = pay("13700000712");
        PayActivityTest.click(pay, R.id.ly_address);
        AddressActivity address = Stand.next(pay);
        // Messages and field ids line up by index in the order the screen checks them. Each save
        // reports the first empty field, which is then set to x: for example, pass 0 shows
        // 收货人姓名不能为空 and fills et_name, so pass 1 reports the phone.
        String[] fields = {"收货人姓名不能为空", "电话号码不能为空", "地区不能为空", "详细地址不能为空"};
        int[] ids = {R.id.et_name, R.id.et_phone, R.id.et_region, R.id.et_business};
        for (int i = 0; i < ids.length; i++) {
            PayActivityTest.click(address, R.id.btn_keep);
            assertEquals(fields[i], ShadowToast.getTextOfLatestToast());
            ((TextView) address.findViewById(ids[i])).setText("x");
        }
        // With all four fields filled, saving closes the screen and the pay screen shows the
        // street, x.
        PayActivityTest.click(address, R.id.btn_keep);
        Stand.await(address::isFinishing);
        assertEquals("x", ((TextView) pay.findViewById(R.id.tv_address)).getText().toString());
    }
}
