/*
 * Shows courses from the "course/initIndexNew" endpoint in a two-column grid and lets the user
 * pick one. initView sets up the grid and asks the presenter for data. The list reply arrives in
 * arraySuccess, which turns it into header and course rows and attaches an adapter. Tapping a
 * course row does three things. It publishes the course on the EventBus, saves its details in
 * shared preferences and closes the screen. MainActivity opens first only when the "finish"
 * preference is still 0.
 */
package com.lm.gaoyi.main.add.newclass;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.MainActivity;
import com.lm.gaoyi.R;
import com.lm.gaoyi.adapter.SectionAdapter;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.bean.MyEvent;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.entity.Home;
import com.lm.gaoyi.util.Prompt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CourseNewActivity extends AppActivity<Nullable, UserPost<List<UserData>>> {
    @Bind(R.id.recycler_course)
    RecyclerView recycler;
    List<Home> home;
    SectionAdapter sectionAdapter;
    MyEvent myEvent;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_course_new;
    }

    @Override
    protected void initView() {
        init(getString(R.string.home));
        SharedUtil.personal(this);
        // One MyEvent instance is reused for every tap, so each post sends the same object with
        // its fields overwritten.
        myEvent = new MyEvent();
        home = new ArrayList<>();
        // The span count of 2 gives two cards per row, and headers fill their rows through the
        // section adapter.
        recycler.setLayoutManager(new GridLayoutManager(this, 2));
        userPresenter.getData();
    }

    @Override
    public HashMap<String, String> getHashMap() {
        return hashMap;
    }

    @Override
    public String getUrl() {
        return "course/initIndexNew";
    }

    @Override
    public void arraySuccess(UserPost<List<UserData>> user) {
        super.arraySuccess(user);
        // The click listener reads this field, so adapter positions index into the list built
        // here.
        home = Prompt.getPrompt().getSampleNewData(user.getData());
        sectionAdapter = new SectionAdapter(R.layout.ry_home_item_new, R.layout.ry_home_catalog_new, home, this);
        sectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Home mHome = home.get(position);
                // Header rows carry no course and are ignored.
                if (!mHome.isHeader) {
                    // The id is a string, and Integer.parseInt throws if it is not numeric.
                    myEvent.setCourseId(Integer.parseInt(mHome.t.getId()));
                    myEvent.setName(mHome.t.getMainName());
                    myEvent.setMainId(mHome.t.getMainId());
                    EventBus.getDefault().post(myEvent);
                    SharedUtil.saveString("videoUrl", mHome.t.getVideoUrl());
                    SharedUtil.saveString("imageUrl", mHome.t.getPicUrl());
                    SharedUtil.saveInt("subject", mHome.t.getMainId());
                    SharedUtil.saveString("courseCategoryId", mHome.t.getId());
                    SharedUtil.saveString("mainName",mHome.t.getMainName());
                    // A "finish" value of 0 marks the first pick. It is set to 1, MainActivity
                    // opens and this screen closes. Later picks, with the value already 1, only
                    // close the screen.
                    if (SharedUtil.personal(CourseNewActivity.this).getInt("finish",0)==0){
                        SharedUtil.saveInt("finish",1);
                        Jum(MainActivity.class);
                        finish();
                    }else {
                        finish();
                    }
                }
            }
        });
        recycler.setAdapter(sectionAdapter);
    }
}
