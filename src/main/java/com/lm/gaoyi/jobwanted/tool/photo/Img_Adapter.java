/*
 * Supplies one ImageView per address to a ViewPager. instantiateItem builds and adds the view and
 * returns it as the page key, and destroyItem removes it when the pager drops the page.
 */
package com.lm.gaoyi.jobwanted.tool.photo;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * One page per picture address, each shown whole in an ImageView.
 */
public class Img_Adapter extends PagerAdapter {

    private Context mContext;
    /**
     * Kept, not copied; after changing it, the caller must call notifyDataSetChanged so that
     * getCount is read again.
     */
    private List<String> mList;

    public Img_Adapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the view itself, so an identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Glide loads asynchronously, so a page can look empty until its picture arrives.
        Glide.with(mContext).load(mList.get(position)).into(imageView);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
