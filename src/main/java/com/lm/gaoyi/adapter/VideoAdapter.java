/*
 * Fills each video row with its name and cover, then colours the name by reading videoNum from the
 * preferences on every bind. Because of that, a change to the saved value shows only after the
 * rows are bound again, for instance after notifyDataSetChanged.
 */
package com.lm.gaoyi.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.entity.Home;

import java.util.List;

/**
 * The course's videos, one section per course: header title in tv_header, each video's cover in
 * iv_image and name in tv_name. The video playing is named in orange: before any pick
 * ("videoNum" 0) the one opened with the screen (its item carries that id in mainName), after a
 * pick the row marked with id 1.
 */
public class VideoAdapter extends BaseSectionQuickAdapter<Home, BaseViewHolder> {

    private Context context;

    public VideoAdapter(int layoutResId, int sectionHeadResId, List<Home> data, Context context) {
        super(layoutResId, sectionHeadResId, data);
        this.context = context;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, Home item) {
        helper.setText(R.id.tv_header, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, Home item) {
        helper.setText(R.id.tv_name, item.t.getName());
        ImageView ivImage = helper.getView(R.id.iv_image);
        Glide.with(context).load(item.t.getImg()).into(ivImage);
        boolean playing;
        // Read through SharedUtil.personal(context), the same file the static helpers use, so a
        // value stored with saveInt("videoNum", n) takes effect on the next bind.
        if (SharedUtil.personal(context).getInt("videoNum", 0) == 0) {
            playing = item.t.getMainName() != null;
        } else {
            // Here mainName plays no part and only the item's own id decides, so every row whose
            // id is 1 turns orange, in any section.
            playing = item.getId() == 1;
        }
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setTextColor(ContextCompat.getColor(context, playing ? R.color.orange : R.color.wordColor));
    }
}
