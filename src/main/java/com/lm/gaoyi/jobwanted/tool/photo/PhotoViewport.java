/*
 * Screen that pages through image addresses passed in its starting Intent and shows a
 * "current/total" counter. `initView` reads the list under "img_list" and a 1-based start position
 * under "num", fills the pager through `Img_Adapter`, and registers the activity as page listener
 * so that each page change updates the counter.
 */
package com.lm.gaoyi.jobwanted.tool.photo;

import android.support.v4.view.ViewPager;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.lm.gaoyi.R;
import com.lm.gaoyi.base.AppActivity;

import java.util.ArrayList;
import java.util.List;

public class PhotoViewport extends AppActivity implements ViewPager.OnPageChangeListener {
    private static final String TAG = "cPhotoViewport";
    @Bind(R.id.Txt_num)
    TextView mTxtNum;
    @Bind(R.id.viewPager)
    ViewPagerFixed mViewPager;
    @Bind(R.id.Rl_back)
    RelativeLayout mRlBack;
    @Bind(R.id.Rl_Top)
    RelativeLayout mRlTop;
    @Bind(R.id.Fl_photo)
    FrameLayout mFlPhoto;
    @Bind(R.id.Rl_photoview)
    RelativeLayout mRlPhotoview;

    private boolean Is_OnClick = false;
    private List<String> mStringList;


    @Override
    protected int provideContentViewId() {
        return R.layout.photosview;
    }

    @Override
    protected void initView() {
        mStringList = new ArrayList<String>();
        // Replaces the empty list created just above; if the extra is absent this becomes null and
        // `size()` below throws.
        mStringList = (List<String>) getIntent().getSerializableExtra("img_list");
        mViewPager.setAdapter(new Img_Adapter(PhotoViewport.this, mStringList));
        mViewPager.setOnPageChangeListener(PhotoViewport.this);
        // "num" is 1-based while pager pages are 0-based. Example: num 3 in a list of 5 opens page
        // index 2, and the counter reads "3/5".
        mViewPager.setCurrentItem(getIntent().getIntExtra("num", 0) - 1);

        mTxtNum.setText(getIntent().getIntExtra("num", 0) + "/" + mStringList.size());
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
        Log.d(TAG, "onPageScrollStateChanged: ");
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
        Log.d(TAG, "onPageScrolled: ");
    }

    @Override
    public void onPageSelected(int arg0) {
        // The selected index is 0-based, so 1 is added to match the counter's 1-based display.
        mTxtNum.setText((arg0 + 1) + "/" + mStringList.size());
    }
}
