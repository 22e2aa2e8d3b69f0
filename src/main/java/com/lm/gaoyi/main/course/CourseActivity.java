/*
 * Course content screen that lists a course's videos and recipes in two grids and asks the server
 * before each video plays. initView sets up both adapters and calls getLook, which requests
 * course/look; success with state 0 then fills the lists or shows their empty layouts. Tapping a
 * video stores its position in num and calls getVideo, which sets state to 1 and requests
 * video/look. success then records the video in local history and opens VideoActivity, or shows a
 * hint dialog leading to PayActivity when the status is false. The shared url, hashMap and state
 * fields tell the single success callback which request it is answering.
 */
package com.lm.gaoyi.main.course;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.lm.gaoyi.R;
import com.lm.gaoyi.adapter.CommonAdapter;
import com.lm.gaoyi.adapter.ViewHolder;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.bean.VideoRealm;
import com.lm.gaoyi.custom.MyRecyclerView;
import com.lm.gaoyi.util.Prompt;
import com.lm.gaoyi.util.RealmHelper;
import com.lm.gaoyi.util.RyItem;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 描述: 课程内容
 */
public class CourseActivity extends AppActivity<UserPost<UserData>, Nullable> implements RyItem.BindAdapter<UserData.VideoListBean.ListBean> {

    @Bind(R.id.recycler)
    MyRecyclerView recycler;
    @Bind(R.id.re_menu)
    MyRecyclerView reMenu;
    @Bind(R.id.ly_course_null)
    LinearLayout lyCourseNull;
    @Bind(R.id.ly_course_null_menu)
    LinearLayout lyCourseNullMenu;


    CommonAdapter<UserData.VideoListBean.ListBean> commonAdapter_video;
    CommonAdapter<UserData.CookbookListBean.ListBean> commonAdapter_menu;
    RyItem<UserData.VideoListBean.ListBean> ryItem;
    RyItem<UserData.CookbookListBean.ListBean> ryItem_Menu;
    ArrayList<UserData.VideoListBean.ListBean> arrayVideo;
    ArrayList<UserData.CookbookListBean.ListBean> arrayMenu;
    RealmHelper realmHelper;
    VideoRealm videoRealm;
    int state;//0 获取基本信息 1查看视频
    /**
     * Index in arrayVideo of the last tapped video. success reads it when the video/look reply
     * arrives, so it must still point at that same item.
     */
    int num;//标记
    int subscript;//1 标记视频
    /**
     * Built on the first refused video and reused for every later refusal.
     */
    AlertDialog hintDlg;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_course;
    }

    @Override
    protected void initView() {
        init(getString(R.string.course_content));
        arrayVideo=new ArrayList<>();
        arrayMenu=new ArrayList<>();
        realmHelper=new RealmHelper(getApplicationContext());
        videoRealm=new VideoRealm();

        ryItem=new RyItem<>();
        ryItem_Menu=new RyItem<>();
        ryItem.setBinding(this);
        // The video grid uses view type 1, which bind checks before filling a cell, and this
        // activity is its BindAdapter. The field is still null here and is replaced by the adapter
        // that boundControl returns.
        commonAdapter_video=ryItem.boundControl(commonAdapter_video,1,arrayVideo,recycler,this,false,R.layout.ry_video,4,1);

        // Recipe cells reuse the video cell layout but hide the play icon. Tapping one opens
        // RecipeActivity with that recipe's id and name, read from arrayMenu at the tapped
        // position.
        ryItem_Menu.setBinding(new RyItem.BindAdapter<UserData.CookbookListBean.ListBean>() {
            @Override
            public void bind(UserData.CookbookListBean.ListBean user, ViewHolder holder, int position, int viewType) {
                holder.setImageFxy(R.id.iv_video, user.getCoverImage());
                holder.setText(R.id.tv_video, user.getName());
                holder.getView(R.id.iv_play).setVisibility(View.GONE);

            }

            @Override
            public void onBindItemClick(View view, ViewHolder holder, int position, int viewType) {
                    Intent intent=new Intent(CourseActivity.this,RecipeActivity.class);
                    intent.putExtra("cookbookId",arrayMenu.get(position).getId());
                    intent.putExtra("cookName",arrayMenu.get(position).getName());
                    Jum(intent);
            }

            @Override
            public void onBindFollowStatusChange(ViewHolder holder, int position, int id, int viewType) {

            }
        });
        commonAdapter_menu=ryItem_Menu.boundControl(commonAdapter_menu,2,arrayMenu,reMenu,this,false,R.layout.ry_video,4,1);


        getLook();
    }

    @Override
    public void bind(UserData.VideoListBean.ListBean user, ViewHolder holder, int position, int viewType) {
        //数据填充
      this.subscript=viewType;
        if(viewType==1){//课程视频
            holder.setImageFxy(R.id.iv_video,user.getCoverImage());
            holder.setText(R.id.tv_video,user.getName());
            holder.getView(R.id.iv_play).setVisibility(View.VISIBLE);
        }

    }

    public void getVideo(String courseVideoId){//0 获取基本信息 1视频查看
        // Marks the pending request as a video check so success takes the playback branch. It must
        // be set before the request is sent.
        state=1;
        // Clearing drops the courseId or courseCategoryId left by getLook, so only videoId is
        // sent.
        hashMap.clear();
        url="video/look";
        hashMap.put("videoId",courseVideoId);
        userPresenter.getError();
    }

    public void getLook(){
        state=0;
        url="course/look";
        hashMap.clear();
        // An intent state of 0 sends the courseId extra as courseId. Any other value sends the
        // same extra under the key courseCategoryId.
        if(getIntent().getIntExtra("state",0)==0) {
            hashMap.put("courseId", getIntent().getStringExtra("courseId"));
        }else {
            hashMap.put("courseCategoryId", getIntent().getStringExtra("courseId"));
        }
        userPresenter.getUser();
    }

    @Override
    public void onBindItemClick(View view, ViewHolder holder, int position, int state) {//点击
        // The position is stored before the request goes out, so success can find the tapped video
        // when the reply arrives.
        num=position;
        getVideo(arrayVideo.get(position).getId());
    }

    @Override
    public void onBindFollowStatusChange(ViewHolder holder, int position, int id, int viewType) {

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
    public void success(UserPost<UserData> user) {
        super.success(user);
        if(state==0){//课程信息
            // A null or empty video list shows the empty layout and leaves the adapter with its
            // previous data.
            if(user.getData().getVideoList()==null||user.getData().getVideoList().getList().size()==0){
                lyCourseNull.setVisibility(View.VISIBLE);
            }else {
                // The cast needs the reply's list to be an ArrayList. Replacing arrayVideo makes
                // later clicks and success read the server list rather than the empty list created
                // in initView.
                arrayVideo = (ArrayList<UserData.VideoListBean.ListBean>) user.getData().getVideoList().getList();
                commonAdapter_video.setData(arrayVideo);
                commonAdapter_video.notifyDataSetChanged();
                lyCourseNull.setVisibility(View.GONE);
            }
            if(user.getData().getCookbookList()==null||user.getData().getCookbookList().getList().size()==0){
                lyCourseNullMenu.setVisibility(View.VISIBLE);
            }else {
                arrayMenu = (ArrayList<UserData.CookbookListBean.ListBean>) user.getData().getCookbookList().getList();
                commonAdapter_menu.setData(arrayMenu);
                commonAdapter_menu.notifyDataSetChanged();
                lyCourseNullMenu.setVisibility(View.GONE);
            }
        }else {//播放视频
            if(user.isStatus()){
                // An id already in history is not added again, so repeat plays create no
                // duplicates. The same videoRealm object is refilled for each new entry.
                if(!realmHelper.isVideoExist(arrayVideo.get(num).getId())){//是否点击过视频
                    videoRealm.setName(arrayVideo.get(num).getName());//保存历史记录
                    videoRealm.setId(arrayVideo.get(num).getId());
                    videoRealm.setImageUrl(arrayVideo.get(num).getCoverImage());
                    realmHelper.addVideo(videoRealm);
                }
                Intent intent=new Intent(this,VideoActivity.class);
                intent.putExtra("videoId",arrayVideo.get(num).getId());
                intent.putExtra("videoName",arrayVideo.get(num).getName());
                Jum(intent);
            }else {
                // The first refusal builds the dialog and wires its buttons: close only dismisses
                // it, while the class button opens PayActivity and then dismisses it. Later
                // refusals just call show on the same dialog.
                if(hintDlg==null){
                    hintDlg= Prompt.getPrompt().showDialog(R.layout.dialog_hint,this);
                    hintDlg.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hintDlg.dismiss();
                        }
                    });
                    hintDlg.findViewById(R.id.tv_class).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Jum(PayActivity.class);
                            hintDlg.dismiss();
                        }
                    });
                }else {
                    hintDlg.show();
                }
            }
        }

    }
}
