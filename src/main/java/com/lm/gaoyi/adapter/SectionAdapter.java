/*
 * Binds Home items to a sectioned list in which header rows and item rows use separate layouts,
 * and decides which views to fill by checking which item layout the adapter was built with.
 */
package com.lm.gaoyi.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.gaoyi.R;
import com.lm.gaoyi.entity.Home;

import java.util.List;

/**
 * Section list: a header row shows its title in tv_header; an item row shows its name in tv_name
 * (tv_cook in the city layout, which the hot-city list shares) and, in the layouts that have a
 * picture, its picture in iv_image. With type 1 (the favourites) a tap on iv_delete goes to the
 * OnItemChildClickListener.
 */
public class SectionAdapter extends BaseSectionQuickAdapter<Home, BaseViewHolder> {

    private Context context;
    /**
     * 0 from the shorter constructor; only the value 1 changes behaviour, by wiring the delete
     * button.
     */
    private int type;

    public SectionAdapter(int layoutResId, int sectionHeadResId, List<Home> data, Context context) {
        this(layoutResId, sectionHeadResId, data, context, 0);
    }

    public SectionAdapter(int layoutResId, int sectionHeadResId, List<Home> data, Context context, int type) {
        super(layoutResId, sectionHeadResId, data);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, Home item) {
        helper.setText(R.id.tv_header, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, Home item) {
        // The city layout is filled from tv_cook alone and returns early, so it never gets a
        // picture or the delete listener, even when type is 1.
        if (mLayoutResId == R.layout.item_citysecond) {
            helper.setText(R.id.tv_cook, item.t.getName());
            return;
        }
        helper.setText(R.id.tv_name, item.t.getName());
        ImageView ivImage;
        // Layouts not listed fall to default and show only the name; ry_home_item_new loads
        // getPicUrl() while the other three load getImg().
        switch (mLayoutResId) {
            case R.layout.ry_home_item:
            case R.layout.ry_video_item:
            case R.layout.ry_cook_item:
                ivImage = helper.getView(R.id.iv_image);
                Glide.with(context).load(item.t.getImg()).into(ivImage);
                break;
            case R.layout.ry_home_item_new:
                ivImage = helper.getView(R.id.iv_image);
                Glide.with(context).load(item.t.getPicUrl()).into(ivImage);
                break;
            default:
        }
        if (type == 1) {
            // Runs on every bind; the tap then reaches whatever OnItemChildClickListener the
            // screen set on this adapter.
            helper.addOnClickListener(R.id.iv_delete);
        }
    }
}
