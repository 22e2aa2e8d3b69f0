/*
 * Base for screens in a purchase flow. When any subclass is destroyed while the saved "step"
 * preference is below 5, it posts an EventNewData with code 3000 and the step as text.
 */
package com.lm.gaoyi.main.add.real;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.main.add.bean.EventNewData;

import org.greenrobot.eventbus.EventBus;

public abstract class BuyPtActivity<T, Y> extends AppActivity<T, Y> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedUtil.personal(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // For example, step 2 posts "2". Step 5 or higher, or step 0 with no saved value, behaves
        // as the comparison dictates: 0 posts "0" and 5 posts nothing.
        if (SharedUtil.getInt("step", 0) < 5) {
            EventBus.getDefault().post(new EventNewData(3000, SharedUtil.getInt("step", 0) + ""));
        }
    }
}
