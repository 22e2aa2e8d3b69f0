/*
 * Scans from 添加好友 by handing ZXingView a result directly. A phone number closes the scanner and
 * fills in the number on AddActivity. A link starts AboutActivity with that link and also closes
 * the scanner.
 */
package com.lm.gaoyi.main.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lm.gaoyi.R;
import com.lm.gaoyi.Stand;
import com.lm.gaoyi.fragment.CourseFragmentTest;
import com.lm.gaoyi.main.login.AboutActivity;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Scanning from 添加好友: a number fills in the phone, anything else opens as a link. */
@RunWith(RobolectricTestRunner.class)
public class BarCodeActivityTest {

    private static final String ROOT = Stand.ROOT;

    @Test
    public void aScannedNumberFillsInThePhoneAndALinkOpens() throws Exception {
        CourseFragmentTest.member("13800000681", "11", false);
        AddActivity add = Robolectric.buildActivity(AddActivity.class).setup().get();
        add.findViewById(R.id.ly_zx).performClick();
        BarCodeActivity scan = Stand.next(add);
        ((ZXingView) scan.findViewById(R.id.zxingview)).deliverScanResult("13800000682");
        // The scanner finishes as soon as the result is handled.
        assertTrue(scan.isFinishing());
        Stand.await(() -> Stand.texts(add).contains("13800000682"));

        add.findViewById(R.id.ly_zx).performClick();
        // Lets ButterKnife take clicks again (its debouncer re-enables from the main looper).
        shadowOf(Looper.getMainLooper()).idle();
        BarCodeActivity again = Stand.next(add);
        ((ZXingView) again.findViewById(R.id.zxingview)).deliverScanResult("http://127.0.0.1/about");
        // Any other text is opened as a page: AboutActivity gets it in the url extra.
        Intent link = shadowOf(again).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), link.getComponent().getClassName());
        assertEquals("http://127.0.0.1/about", link.getStringExtra("url"));
        assertTrue(again.isFinishing());
    }
}
