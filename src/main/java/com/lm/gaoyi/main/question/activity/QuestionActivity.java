/*
 * Switches two tabbed pages, a TestFragment and a ChapterFragment, between course categories. On
 * start it requests courseCategoryJson with the stored subject, and arraySuccess stores the
 * categories. arraySuccess then picks the one whose id matches the stored courseCategoryId and
 * loads it into both fragments. Tapping the title opens a dialog of categories; a pick retitles
 * the screen, reloads both fragments and records the id in numId. The more icon opens a dialog of
 * fixed record entries, and its first two entries open MoreActivity for the current numId.
 */
package com.lm.gaoyi.main.question.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import butterknife.Bind;

import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.adapter.CommonAdapter;
import com.lm.gaoyi.adapter.ViewHolder;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.custom.MyPagerAdapter;
import com.lm.gaoyi.custom.PagerSlidingTabStrip;
import com.lm.gaoyi.main.question.ChapterFragment;
import com.lm.gaoyi.main.question.TestFragment;
import com.lm.gaoyi.util.Chart;
import com.lm.gaoyi.util.RyItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuestionActivity extends AppActivity<Nullable, UserPost<List<UserData>>> implements View.OnClickListener, ViewPager.OnPageChangeListener {

    @Bind(R.id.TabStrip)
    PagerSlidingTabStrip TabStrip;
    @Bind(R.id.pager)
    ViewPager pager;
    @Bind(R.id.iv_more)
    ImageView ivMore;
    AlertDialog diaLog;
    /**
     * arrayList holds the categories loaded by arraySuccess; arrayCollect holds the fixed record
     * entries built from Chart.
     */
    ArrayList<UserData> arrayList;
    ArrayList<UserData> arrayCollect;
    UserData userBean;
    RyItem<UserData> ryItem;
    CommonAdapter<UserData> commonAdapter;
    TestFragment testFragment = null;
    ChapterFragment chapterFragment = null;
    List<Fragment> fragments;
    /**
     * numId is the category id last picked in the category dialog, 0 until then; num is the index
     * arraySuccess matched.
     */
    int numId = 0;
    int num = 0;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_question;
    }

    @Override
    protected void initView() {
        // A blank title stands until arraySuccess or a category pick calls init with a category
        // name.
        init(" ");
        tvTitle.setOnClickListener(this);
        ivMore.setOnClickListener(this);
        fragments = new ArrayList<>();
        testFragment = new TestFragment();
        chapterFragment = new ChapterFragment();
        fragments.add(testFragment);
        fragments.add(chapterFragment);
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), fragments, Chart.TITLES);
        pager.setAdapter(adapter);
        pager.setCurrentItem(0);
        TabStrip.setViewPager(pager);
        pager.addOnPageChangeListener(this);
        arrayList = new ArrayList<>();
        arrayCollect = new ArrayList<>();
        // Pairs each Chart.tv_record label with the Chart.iv_record icon at the same index, so
        // iv_record needs at least as many entries.
        for (int i = 0; i < Chart.tv_record.length; i++) {
            userBean = new UserData();
            userBean.setIvIcon(Chart.iv_record[i]);
            userBean.setTvItem(Chart.tv_record[i]);
            arrayCollect.add(userBean);
        }
        ryItem = new RyItem<>();
        url = "courseCategoryJson";
        // The request sends the stored subject int, 0 if none is saved, as courseCategoryId.
        hashMap.put("courseCategoryId", String.valueOf(SharedUtil.personal(this).getInt("subject", 0)));
        userPresenter.getData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title:
                Dialog(R.layout.dialog_record, 0);
                break;
            case R.id.iv_more:
                Dialog(R.layout.dialog_record, 1);
                break;
        }
    }

    /**
     * Builds and shows a dialog from layout: num 0, which shadows the num field, lists categories
     * at the top centre, and any other value lists record entries at the top right. Each call
     * gives ryItem a fresh binding whose callbacks dismiss the dialog held in diaLog.
     */
    public AlertDialog Dialog(int layout, int num) {
        //初始化弹出
        View dialog_view = LayoutInflater.from(this).inflate(layout, null);
        RecyclerView recycler = (RecyclerView) dialog_view.findViewById(R.id.recycler);
        diaLog = new AlertDialog.Builder(this, R.style.loadingDialogStyle).create();
         /*显示dialog*/
        diaLog.show();
         /*设置dialog的窗口*/
        Window window = diaLog.getWindow();
        if (num == 0) {
            window.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            commonAdapter = ryItem.boundControl(commonAdapter, 0, arrayList, recycler, this, false, R.layout.ry_type, 1, 1);
        } else {
            window.setGravity(Gravity.TOP | Gravity.RIGHT);
            ryItem.boundControl(commonAdapter, 1, arrayCollect, recycler, this, false, R.layout.ry_record, 1, 1);
        }
        // The content view is set after show(), once the AlertDialog has built its own layout, so
        // dialog_view replaces it.
        window.setContentView(dialog_view);
        diaLog.setCancelable(true);
        ryItem.setBinding(new RyItem.BindAdapter<UserData>() {
            @Override
            public void bind(UserData bean, ViewHolder holder, int position, int viewType) {
                if (viewType == 0) {
                    holder.setText(R.id.tv_type, bean.getName());
                } else {
                    holder.setText(R.id.tv_record, bean.getTvItem());
                    holder.setImageResource(R.id.iv_record, bean.getIvIcon());
                }
            }

            @Override
            public void onBindItemClick(View view, ViewHolder holder, int position, int viewType) {
                if (viewType == 0) {
                    init(arrayList.get(position).getName());
                    // Ids go through String.valueOf and Double.parseDouble so a value printed with
                    // a decimal part still converts: 12.0 becomes 12.
                    testFragment.getData((int) Double.parseDouble(String.valueOf(arrayList.get(position).getId())));
                    chapterFragment.getData((int) Double.parseDouble(String.valueOf(arrayList.get(position).getId())));
                    numId = (int) Double.parseDouble(String.valueOf(arrayList.get(position).getId()));
                    Log.e("TAG", "onBindItemClick: " + numId);
                    diaLog.dismiss();
                } else {
                    Intent intent = new Intent(QuestionActivity.this, MoreActivity.class);
                    // Before any category pick numId is 0, so the first loaded category's id is
                    // used; this needs arrayList to be non-empty.
                    if (numId == 0) {
                        numId = (int) Double.parseDouble(String.valueOf(arrayList.get(0).getId()));
                    }
                    // Entries 0 and 1 differ only in the error extra (1 and 0); any other position
                    // opens MoreActivity with no extras.
                    switch (position) {
                        case 0:
                            intent.putExtra("name", arrayCollect.get(position).getTvItem());
                            intent.putExtra("position", position);
                            intent.putExtra("id", numId);
                            intent.putExtra("error", 1);
                            break;
                        case 1:
                            intent.putExtra("name", arrayCollect.get(position).getTvItem());
                            intent.putExtra("position", position);
                            intent.putExtra("id", numId);
                            intent.putExtra("error", 0);
                            break;
                    }
                    diaLog.dismiss();
                    Jum(intent);
                }

            }

            @Override
            public void onBindFollowStatusChange(ViewHolder holder, int position, int viewId, int subscript) {

            }
        });
        return diaLog;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public HashMap<String, String> getHashMap() {
        return hashMap;
    }

    @Override
    public void arraySuccess(UserPost<List<UserData>> user) {
        super.arraySuccess(user);
        // The loop indexes arrayList from 0, so it lines up with the new data only when arrayList
        // was empty before the addAll.
        arrayList.addAll(user.getData());
        for (int i = 0; i < user.getData().size(); i++) {
            // Requires a stored courseCategoryId string, since parseInt throws on null or
            // non-numeric text. With no match num keeps its previous value, 0 at first, so the
            // first category is used.
            if ((int) Double.parseDouble(String.valueOf(arrayList.get(i).getId()))
                    == Integer.parseInt(SharedUtil.personal(this).getString("courseCategoryId", null))) {
                num = i;
                break;
            }
        }
        // Requires the response to hold at least num + 1 categories; both fragments then load that
        // category's id.
        init(user.getData().get(num).getName());
        testFragment.getData((int) Double.parseDouble(String.valueOf(arrayList.get(num).getId())));
        chapterFragment.getData((int) Double.parseDouble(String.valueOf(arrayList.get(num).getId())));
    }

    /**
     * Page scroll and selection events are received but change nothing.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
