/*
 * Video history screen that loads the stored VideoRealm entries once through
 * realmHelper.queryAllVideos in initView and shows them in a grid. A null or empty result shows
 * the blank layout instead. Each cell shows the stored image and name, and a tap opens
 * VideoActivity with the id and name of the entry at that position in arrayVideo.
 */
package com.lm.gaoyi.main.course;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.lm.gaoyi.R;
import com.lm.gaoyi.adapter.CommonAdapter;
import com.lm.gaoyi.adapter.ViewHolder;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.bean.VideoRealm;
import com.lm.gaoyi.util.RealmHelper;
import com.lm.gaoyi.util.RyItem;

import java.util.ArrayList;

/**
 * 描述: 视频历史
 */
public class HistoryActivity extends AppActivity implements RyItem.BindAdapter<VideoRealm> {

    @Bind(R.id.recycler)
    RecyclerView recycler;

    RealmHelper realmHelper;
    /**
     * Replaced in initView by the result of queryAllVideos. Clicks index into this same list.
     */
    ArrayList<VideoRealm> arrayVideo;//视频历史
    RyItem<VideoRealm> ryItem;
    CommonAdapter<VideoRealm> videoHistory;
    VideoRealm videoRealm;
    @Bind(R.id.ly_course_null)
    LinearLayout lyCourseNull;//空白页面

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_history;
    }

    @Override
    protected void initView() {
        init("视频历史");
        realmHelper=new RealmHelper(getApplicationContext());//数据库
        videoRealm=new VideoRealm();
        ryItem=new RyItem<>();

        arrayVideo=new ArrayList<>();
        // The empty list created above is discarded. The query result, which may be null, is what
        // the adapter and the click handler use.
        arrayVideo=realmHelper.queryAllVideos();
        // Visibility is set only here, so the blank page stays as it is for as long as the screen
        // is open.
        if(arrayVideo==null||arrayVideo.size()==0){
            lyCourseNull.setVisibility(View.VISIBLE);
        }else {
            lyCourseNull.setVisibility(View.GONE);
        }
        ryItem.setBinding(this);
        videoHistory=ryItem.boundControl(videoHistory,1,arrayVideo,recycler,this,true,R.layout.ry_video,4,1);
    }

    @Override
    public void bind(VideoRealm user, ViewHolder holder, int position, int state) {
        //数据填充
        holder.setImageResource(R.id.iv_video,user.getImageUrl());
        holder.setText(R.id.tv_video,user.getName());
    }

    @Override
    public void onBindItemClick(View view, ViewHolder holder, int position, int state) {//点击
        // No server check runs here, unlike the video tap in CourseActivity; the stored id and
        // name go straight to VideoActivity.
        Intent intent=new Intent(this,VideoActivity.class);
        intent.putExtra("videoId",arrayVideo.get(position).getId());
        intent.putExtra("videoName",arrayVideo.get(position).getName());
        Jum(intent);
    }

    @Override
    public void onBindFollowStatusChange(ViewHolder holder, int position, int id, int viewType) {

    }
}
