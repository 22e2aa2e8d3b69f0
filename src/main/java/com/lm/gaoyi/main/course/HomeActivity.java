/*
 * Subject picker that requests course/initIndex in initView and shows the reply as a sectioned
 * three-column grid of headers and course items. Tapping a non-header item posts the choice on
 * EventBus, saves subject, courseCategoryId and mainName in shared preferences, and closes the
 * screen. On the first pick, judged by the finish flag, it also opens MainActivity. ImageActivity
 * later reads the saved courseCategoryId for its requests.
 */
package com.lm.gaoyi.main.course;

import android.content.SharedPreferences;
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

/**
 * 描述: 主界面
 */

public class HomeActivity extends AppActivity<Nullable, UserPost<List<UserData>>> {

    @Bind(R.id.recycler)
    RecyclerView recycler;


    SectionAdapter sectionAdapter;
    List<Home> home;
    MyEvent myEvent;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView() {
        init(getString(R.string.home));
        // Called once here; the click handler calls it again to get the preferences it checks for
        // the finish flag.
        SharedUtil.personal(this);
        myEvent=new MyEvent();

        home=new ArrayList<>();
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        userPresenter.getData();

    }

    @Override
    public String getUrl() {
        return "course/initIndex";
    }

    @Override
    public HashMap<String, String> getHashMap() {
        return hashMap;
    }

    @Override
    public void arraySuccess(UserPost<List<UserData>> user) {
        super.arraySuccess(user);
        // home is replaced by the converted reply, and the click listener reads this same list, so
        // tapped positions match the items the adapter shows.
        home= Prompt.getPrompt().getSampleData(user.getData());
        sectionAdapter =new SectionAdapter(R.layout.ry_home_item,R.layout.ry_home_catalog, home,this);
        sectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Home mHome = home.get(position);
                if(!mHome.isHeader){
                    // parseInt throws NumberFormatException if the item id is not a plain integer
                    // string.
                    myEvent.setCourseId(Integer.parseInt(mHome.t.getId()));
                    myEvent.setName(mHome.t.getMainName());
                    myEvent.setMainId(mHome.t.getMainId());
                    EventBus.getDefault().post(myEvent);//发送eventbus通知改变

                    SharedUtil.saveInt("subject",mHome.t.getMainId());
                    SharedUtil.saveString("courseCategoryId",mHome.t.getId());//课程id
                    SharedUtil.saveString("mainName",mHome.t.getMainName());//课程名称

                    SharedPreferences sharedPreferences=SharedUtil.personal(HomeActivity.this);

                    // The finish flag defaults to 0, so the first pick stores 1 and opens
                    // MainActivity. Every later pick only closes this screen.
                    if(sharedPreferences.getInt("finish",0)==0){//首次选择后进入主界面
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
