/*
 * Shows one practice card, titled with the incoming "name" extra, in a scaling horizontal picker
 * with a position counter. A card event reported through onFollowStatusChange opens WriteActivity,
 * forwarding the incoming id, name, state and doneNumber extras. It also adds a practice mode
 * chosen by which of the three view ids fired.
 */
package com.lm.gaoyi.main.question.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.lm.gaoyi.R;
import com.lm.gaoyi.adapter.CommonAdapter;
import com.lm.gaoyi.adapter.ViewHolder;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.bean.User;
import com.lm.gaoyi.util.ActivityManager;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.util.ArrayList;

public class BasicsActivity extends AppActivity implements DiscreteScrollView.OnItemChangedListener, CommonAdapter.OnItemClickListener {
    ArrayList<User> arrayList;
    CommonAdapter<User> commonAdapter;
    @Bind(R.id.picker)
    DiscreteScrollView itemPicker;
    @Bind(R.id.tv_num)
    TextView tvNum;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_basics;
    }

    @Override
    protected void initView() {
        init(getIntent().getStringExtra("name"));
        ActivityManager.getInstance().addActivity(this);
        arrayList = new ArrayList<>();
        // The loop runs once, so the picker always holds exactly one item titled with the name
        // extra.
        for (int i = 0; i < 1; i++) {
            User bean = new User();
            bean.setTitle(getIntent().getStringExtra("name"));
            arrayList.add(bean);
        }
        // The three ids after the list are the ones onFollowStatusChange tells apart by viewId.
        commonAdapter = new CommonAdapter<User>(0, this, R.layout.ry_basics, arrayList, R.id.tv_master, R.id.tv_continue, R.id.tv_again) {
            @Override
            public void convert(ViewHolder holder, User user, int position) {
                holder.setText(R.id.tv_title, user.getTitle());
            }
        };
        commonAdapter.setOnItemClickListener(this);
        itemPicker.addOnItemChangedListener(this);
        itemPicker.setAdapter(commonAdapter);
        // Items away from the centre shrink to no less than 80% of full size.
        itemPicker.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(0.8f)
                .build());
    }

    @Override
    public void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder viewHolder, int adapterPosition) {
        // adapterPosition + 1 is added as numbers before the string concatenation, giving a
        // one-based counter; with the single item at position 0 this shows 1/1.
        tvNum.setText(adapterPosition + 1 + "/" + arrayList.size());
    }

    @Override
    public void onItemClick(View view, com.lm.gaoyi.adapter.ViewHolder holder, int position, int subscript) {

    }

    @Override
    public void onItemLongClick(View view, com.lm.gaoyi.adapter.ViewHolder holder, int position, int subscript) {

    }

    @Override
    public void onFollowStatusChange(com.lm.gaoyi.adapter.ViewHolder holder, int position, int viewId, int subscript) {
        Intent intent = new Intent(BasicsActivity.this, WriteActivity.class);
        intent.putExtra("id", getIntent().getStringExtra("id"));
        intent.putExtra("name", getIntent().getStringExtra("name"));
        intent.putExtra("error", 0);
        // getIntExtra falls back to 0 when the incoming intent lacks state or doneNumber.
        intent.putExtra("state", getIntent().getIntExtra("state", 0));
        intent.putExtra("doneNumber", getIntent().getIntExtra("doneNumber", 0));
        // Maps tv_master to practice 0, tv_continue to 1 and tv_again to 2; any other id starts
        // WriteActivity without a practice extra.
        switch (viewId) {
            case R.id.tv_master:
                intent.putExtra("practice", 0);
                break;
            case R.id.tv_continue:
                intent.putExtra("practice", 1);
                break;
            case R.id.tv_again:
                intent.putExtra("practice", 2);
                break;
        }
        Jum(intent);
    }
}
