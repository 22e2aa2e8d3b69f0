/*
 * Shows the course page for one course category: a title and banner, a grid of feature entries, a
 * course list, an introduction list and a scrolling news marquee. Data arrives through a chain of
 * requests that share the inherited request, url and hashMap state. getCourse fills the lists and
 * starts getItem, whose reply builds the grid and starts getStep, whose reply stores the purchase
 * step and starts getMarquee. success() tells the replies apart only by the current request
 * number, so each request method sets it before calling userPresenter.getUser(). EventBus messages
 * switch the category, refresh after payment or send the stored step to the server.
 */
package com.lm.gaoyi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.adapter.CommonAdapter;
import com.lm.gaoyi.adapter.ViewHolder;
import com.lm.gaoyi.base.BaseFragment;
import com.lm.gaoyi.bean.MyEvent;
import com.lm.gaoyi.bean.UserBean;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.custom.MyRecyclerView;
import com.lm.gaoyi.main.SelectFragment;
import com.lm.gaoyi.main.add.bean.EventNewData;
import com.lm.gaoyi.main.add.newclass.WebViewActivity;
import com.lm.gaoyi.main.add.real.ContractActivity;
import com.lm.gaoyi.main.add.real.PersonalActivity;
import com.lm.gaoyi.main.add.real.SignActivity;
import com.lm.gaoyi.main.add.real.TreatyActivity;
import com.lm.gaoyi.main.bursary.OrderClassActivity;
import com.lm.gaoyi.main.course.CourseActivity;
import com.lm.gaoyi.main.course.HistoryActivity;
import com.lm.gaoyi.main.course.ImageActivity;
import com.lm.gaoyi.main.course.PayActivity;
import com.lm.gaoyi.main.im.ChatImActivity;
import com.lm.gaoyi.main.message.NoticeActivity;
import com.lm.gaoyi.main.question.activity.QuestionActivity;
import com.lm.gaoyi.util.Chart;
import com.lm.gaoyi.util.Prompt;
import com.lm.gaoyi.util.RyItem;
import com.lm.gaoyi.util.ToastUtil;
import com.lzy.okgo.OkGo;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程
 */
public class CourseFragment extends BaseFragment<UserPost<UserData>,UserPost<List<UserData>>> implements ViewPager.OnPageChangeListener, RyItem.BindAdapter<UserData.CourseListBean>,
      MarqueeView.OnItemClickListener{

    @Bind(R.id.iv_one)
    ImageView ivOne;
    @Bind(R.id.iv_two)
    ImageView ivTwo;
    @Bind(R.id.recycler_c)
    MyRecyclerView recycler_c;
    @Bind(R.id.myRecycler)
    MyRecyclerView myRecycler;
    @Bind(R.id.myRecycler_tro)
    MyRecyclerView myRecycler_tro;
    @Bind(R.id.ly_classify)
    LinearLayout lyClassify;
    @Bind(R.id.ly_consult)
    LinearLayout lyConsult;
    @Bind(R.id.iv_bg)
    ImageView ivBg;
    @Bind(R.id.tv_home_roll)
    MarqueeView tvHomeRoll;
    @Bind(R.id.tv_course_title)
    TextView tvCourseTitle;

    /**
     * Holds the text shown by the marquee, index for index with marqueeDataList, so a click
     * position in the marquee picks the matching entry there.
     */
    ArrayList<String> marqueeList;//跑马灯集合
    ArrayList<UserData.JobList> marqueeDataList;

    List<Fragment> fragments;
    SelectFragment selectFragment;
    /**
     * Each list on screen is driven by an adapter, a RyItem binder and a backing list: the _c set
     * feeds the feature grid, the plain set the course list and the _tro set the introduction
     * list.
     */
    CommonAdapter<UserBean> commonAdapter_c;
    RyItem<UserBean> ryItem_c;
    ArrayList<UserBean> arrayList_c;

    CommonAdapter<UserData.CourseListBean> commonAdapter;
    RyItem<UserData.CourseListBean> ryItem;
    ArrayList<UserData.CourseListBean> arrayList;

    CommonAdapter<UserData.CourseContentListBean> commonAdapter_tro;
    RyItem<UserData.CourseContentListBean> ryItem_tro;
    ArrayList<UserData.CourseContentListBean> arrayList_tro;

    MyEvent myEvent;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course,container,false);
        // Binding must happen before initView, which uses tvHomeRoll and the recycler views at
        // once.
        ButterKnife.bind(this,view);
        initView();
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MyEvent myEvent) {
        // A course id of 0 means no category was chosen. The id is saved so that later requests
        // and the pay refresh read the same category. The earlier requests are cancelled, so
        // their answers do not reach success() in place of the new chain's.
        if (myEvent.getCourseId() != 0) {
            courseCategoryId = String.valueOf(myEvent.getCourseId());
            SharedUtil.saveString("courseCategoryId",courseCategoryId);
            OkGo.getInstance().cancelTag(userPresenter);
            getCourse(courseCategoryId);
        }
        if (myEvent.getPay() > 0) {
            // A positive pay value reloads the saved category; when an event carries both a new
            // course id and a pay value, both branches run and two getCourse calls go out.
            getCourse(SharedUtil.personal(getActivity()).getString("courseCategoryId",null));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(EventNewData eventNewData) {
        // Only event code 3000 with a message that parses to a number below 5 sends the stored
        // step to the server; a message of "4" triggers setStep, while "5" is ignored.
        if (eventNewData.getEventCode() == 3000 && Integer.parseInt(eventNewData.getMessage()) < 5) {
            setStep();
        }
    }

    public void initView() {
        myEvent=new MyEvent();
        SharedUtil.personal(getActivity());
        // initView runs on every onCreateView, so this registration is matched by the unregister
        // in onDestroyView.
        EventBus.getDefault().register(this);

        marqueeList = new ArrayList<>();
        marqueeDataList = new ArrayList<>();
        arrayList_c = new ArrayList<>();
        ryItem_c = new RyItem<>();
        tvHomeRoll.setOnItemClickListener(this);
        ryItem_c.setBinding(new RyItem.BindAdapter<UserBean>() {
            @Override
            public void bind(UserBean user, ViewHolder holder, int position, int subscript) {
                holder.setImageResource(R.id.iv_select, user.getIvIcon());
                holder.setText(R.id.tv_select,user.getTvItem());
            }

            @Override
            public void onBindItemClick(View view, ViewHolder holder, int position, int subscript) {
                // Nothing happens unless the login check passes. A user whose stored type is 1
                // reaches every entry through getJum. Other users reach only the 报班 and 客服答疑
                // entries that way, the 直播 entry goes through isOpenWx, and every other label
                // shows a purchase prompt.
                if (Prompt.getPrompt().login(getActivity())) {
                    if (SharedUtil.personal(getActivity()).getInt("type",0) == 1) {
                        getJum(position);
                    } else {
                        if (arrayList_c.get(position).getTvItem().equals("报班")) {
                            getJum(position);
                        } else if (arrayList_c.get(position).getTvItem().equals("客服答疑")) {
                            getJum(position);
                        } else if (arrayList_c.get(position).getTvItem().equals("直播")) {
                            Prompt.getPrompt().isOpenWx(getActivity());
                        } else {
                            ToastUtil.showShort(getActivity(),"请先购买该课程!");
                        }
                    }
                }
            }

            @Override
            public void onBindFollowStatusChange(ViewHolder holder, int position, int viewId, int subscript) {

            }
        });
        commonAdapter_c=ryItem_c.boundControl(commonAdapter_c,1,arrayList_c,recycler_c,getActivity(),false,R.layout.ry_select,4,1);

        arrayList = new ArrayList<>();
        arrayList_tro = new ArrayList<>();
        ryItem = new RyItem<>();
        ryItem_tro = new RyItem<>();
        // This fragment binds the course list rows itself, through its own bind and
        // onBindItemClick.
        ryItem.setBinding(this);
        ryItem_tro.setBinding(new RyItem.BindAdapter<UserData.CourseContentListBean>() {
            @Override
            public void bind(UserData.CourseContentListBean user, ViewHolder holder, int position, int subscript) {
                holder.setText(R.id.tv_introduction,user.getName());
                holder.setText(R.id.iv_introduction_content,user.getIntroduction());
                holder.setImageFxy(R.id.iv_introduction,user.getImageUrl());
            }

            @Override
            public void onBindItemClick(View view, ViewHolder holder, int position, int subscript) {

            }

            @Override
            public void onBindFollowStatusChange(ViewHolder holder, int position, int viewId, int subscript) {

            }
        });
        commonAdapter=ryItem.boundControl(commonAdapter,1,arrayList,myRecycler,getActivity(),false,
                R.layout.ry_course_content,1,1);
        commonAdapter_tro=ryItem_tro.boundControl(commonAdapter_tro,2,arrayList_tro,myRecycler_tro,
                getActivity(),false,R.layout.ry_course_introduction,1,1);
        // Starts the request chain with the saved category id, passing null as the fallback when
        // none has been stored.
        getCourse(SharedUtil.personal(getActivity()).getString("courseCategoryId",null));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Opens the screen for the grid entry at po, chosen by its label; a label with no case does
     * nothing, and an empty grid list makes the whole call do nothing.
     */
    public void getJum(int po) {
        if (arrayList_c.size() != 0) {
            switch (arrayList_c.get(po).getTvItem()) {
                case "新生须知":
                    Jum(WebViewActivity.class);
                    break;
                case "题库":
                    Jum(QuestionActivity.class);
                    break;
                case "报班":
                    // The 报班 entry resumes the purchase flow at the step stored by the case 2
                    // reply in success(). Step 0 opens PersonalActivity with realType -1, step 2
                    // opens ContractActivity with contract 0, and a step outside 0 to 4 opens
                    // nothing.
                    switch (SharedUtil.getInt("step",0)){
                        case 0:
                            Intent intent1 = new Intent(getActivity(), PersonalActivity.class);
                            intent1.putExtra("realType",-1);
                            Jum(intent1);
                            break;
                        case 1:
                            Jum(TreatyActivity.class);
                            break;
                        case 2:
                            Intent intent = new Intent(getActivity(), ContractActivity.class);
                            intent.putExtra("contract",0);
                            Jum(intent);
                            break;
                        case 3:
                            Jum(SignActivity.class);
                            break;
                        case 4:
                            Jum(PayActivity.class);
                            break;
                    }
                    break;
                case "视频":
                    Intent intent = new Intent(getActivity(), CourseActivity.class);
                    // The video screen receives the stored category id as its courseId with state
                    // 1, whereas a tap on a course row passes that course's own id with state 0.
                    intent.putExtra("courseId",SharedUtil.personal(getActivity()).getString("courseCategoryId",null));
                    intent.putExtra("state",1);
                    Jum(intent);
                    break;
                case "视频历史":
                    Jum(HistoryActivity.class);
                    break;
                case "课程表":
                    // The syllabus and exam entries share ImageActivity and differ only in the
                    // state extra, 0 or 1; these two start with startActivity directly instead of
                    // Jum.
                    Intent imgSyllabus = new Intent(getActivity(), ImageActivity.class);
                    imgSyllabus.putExtra("state", 0);
                    startActivity(imgSyllabus);
                    break;
                case "报考试":
                    Intent imgExamination = new Intent(getActivity(), ImageActivity.class);
                    imgExamination.putExtra("state", 1);
                    startActivity(imgExamination);
                    break;
                case "客服答疑":
                    Intent intent2 = new Intent(getActivity(), ChatImActivity.class);
                    intent2.putExtra("userId", "gy_10000000000");
                    intent2.putExtra("nickName", "教师咨询");
                    startActivity(intent2);
                    break;
                case "预约课":
                    Jum(OrderClassActivity.class);
                    break;
                case "直播":
                    Prompt.getPrompt().isOpenWx(getActivity());
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, and unregistering stops EventBus from calling handlers
        // that would use them.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Page 0 highlights ivOne and page 1 highlights ivTwo; any other position leaves both
        // images as they were.
        switch (position){
            case 0:
                ivOne.setImageResource(R.drawable.up_buoy);
                ivTwo.setImageResource(R.drawable.buoy);
                break;
            case 1:
                ivOne.setImageResource(R.drawable.buoy);
                ivTwo.setImageResource(R.drawable.up_buoy);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * type stays -1 until a category reply arrives while the upLogin check passes, so until then
     * every course row tap shows the purchase prompt.
     */
    int type = -1;
    String courseCategoryId;
    @Override
    public void bind(UserData.CourseListBean user, ViewHolder holder, int position, int subscript) {
        // Only rows with subscript 1 are filled; any other subscript leaves the row's views
        // untouched.
        if (subscript == 1) {
            holder.setImageFxy(R.id.iv_course,user.getImageUrl());
            holder.setText(R.id.tv_title,user.getCategoryName());
            holder.setText(R.id.tv_content,user.getName());
        }
    }

    @Override
    public void onBindItemClick(View view, ViewHolder holder, int position, int subscript) {
        if (Prompt.getPrompt().login(getActivity())) {
            // This purchase check reads the type field from the latest category reply, while the
            // grid click reads the type saved through SharedUtil.
            if (type == 1) {
                Intent intent = new Intent(getActivity(), CourseActivity.class);
                intent.putExtra("courseId", arrayList.get(position).getId());
                intent.putExtra("state",0);
                JumStartActivity(intent);
            } else {
                ToastUtil.showShort(getActivity(),"请先购买该课程!");
            }
        }
    }

    @Override
    public void onBindFollowStatusChange(ViewHolder holder, int position, int viewId, int subscript) {

    }

    @OnClick({R.id.ly_classify,R.id.ly_consult})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ly_classify:
                // The shared myEvent is posted with open set to 1; since this fragment subscribes
                // to MyEvent, onMoonEvent receives the same object as well.
                myEvent.setOpen(1);
                EventBus.getDefault().post(myEvent);
                break;
            case R.id.ly_consult:
                if (Prompt.getPrompt().login(getActivity())) {
                    Intent intent = new Intent(getActivity(), ChatImActivity.class);
                    intent.putExtra("userId", "gy_10000000000");
                    intent.putExtra("nickName", "教师咨询");
                    startActivity(intent);
                }
                break;
        }
    }

    String cateStates;
    String videoStates;
    String syllabusStatus;
    String courseStatus;

    public void getCourse(String courseId) {
        // Request 0 of the chain. Clearing hashMap first keeps keys from an earlier request, such
        // as step, out of this one.
        request=0;
        url = "course/index";
        hashMap.clear();
        hashMap.put("courseCategoryId",courseId);
        userPresenter.getUser();
    }
   public void getItem() {
        // Request 1 reads the category id back from SharedUtil rather than taking a parameter, so
        // it follows whichever id was saved last.
        request=1;
        url = "queryIndex";
        hashMap.clear();
        hashMap.put("categoryId", SharedUtil.personal(getActivity()).getString("courseCategoryId",null));
        userPresenter.getUser();
    }

    public void getStep() {
        request=2;
        url = "buyStep/findBuyStep";
        hashMap.clear();
        hashMap.put("categoryId", SharedUtil.personal(getActivity()).getString("courseCategoryId",null));
        userPresenter.getUser();
    }

    public void setStep() {
        // Request 3 sends the stored step; success() has no case 3, so its reply starts no further
        // request.
        url = "buyStep/setBuyStep";
        request=3;
        hashMap.clear();
        hashMap.put("categoryId", SharedUtil.personal(getActivity()).getString("courseCategoryId",null));
        hashMap.put("step", SharedUtil.getInt("step",0)+"");
        userPresenter.getUser();
    }
    public  void getMarquee(){
        // Request 4 sends an empty parameter map and is the last request of the chain.
        url="member/queryNewsMember";
        request=4;
        hashMap.clear();
        userPresenter.getUser();
    }


    @Override
    public HashMap<String, String> getHashMap() {
        // getHashMap and getUrl return whatever the last request method set, so they match only
        // the request most recently started.
        return hashMap;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void success(UserPost<UserData> user) {
        super.success(user);
        // Each case reads the fields its own request filled in.
        switch (request){
            case 0:
                // Case 0 updates the title, banner and both lists, and saves the category type
                // only when upLogin passes. It then starts getItem, so the grid is rebuilt after
                // every category load.
                tvCourseTitle.setText(user.getData().getCourseCategory().getName());
                if (Prompt.getPrompt().upLogin(getActivity())) {
                    type = user.getData().getCourseCategory().getType();
                    SharedUtil.saveInt("type",type);
                }
                Prompt.getPrompt().glideIv(user.getData().getCourseCategory().getBannerImage(),getActivity(),ivBg);
                arrayList.clear();
                arrayList.addAll(user.getData().getCourseList());
                commonAdapter.setData(arrayList);
                commonAdapter.notifyDataSetChanged();
                arrayList_tro.clear();
                arrayList_tro.addAll(user.getData().getCourseContentList());
                commonAdapter_tro.setData(arrayList_tro);
                commonAdapter_tro.notifyDataSetChanged();
                getItem();
                break;
            case 1:
                // A null course status makes the grid show every entry from Chart in order, with
                // no status rules applied.
                if (user.getData().getCourseStatus() == null) {
                    arrayList_c.clear();
                    for (int i = 0; i < Chart.iv_select.length; i++) {
                        UserBean userBean = new UserBean();
                        userBean.setIvIcon(Chart.iv_select[i]);
                        userBean.setTvItem(Chart.tv_select[i]);
                        arrayList_c.add(userBean);
                    }
                    commonAdapter_c.setData(arrayList_c);
                    commonAdapter_c.notifyDataSetChanged();
                } else {
                    arrayList_c.clear();
                    cateStates=user.getData().getCateStatus();
                    videoStates=user.getData().getVideoStatus();
                    syllabusStatus=user.getData().getSyllabusStatus();
                    courseStatus=user.getData().getCourseStatus();
                    // Each index of Chart.iv_select maps to one rule, and a status of "0" hides
                    // that entry. With stored type 1, new, course and video status "1", and cate
                    // and syllabus status "0", indices 0, 1, 4, 5, 7, 8 and 9 are added. Indices
                    // past 9 match no case and add nothing.
                    for (int i = 0; i < Chart.iv_select.length; i++) {
                        UserBean userBean = new UserBean();
                        switch (i) {
                            case 0:
                                if (!user.getData().getNewStatus().equals("0"))
                                    addIcon(userBean, i);
                                break;
                            case 1:
                                // Index 1 needs type 1 and a course status other than "0", while
                                // index 3 is shown only when type is not 1, so the two never
                                // appear together.
                                if(SharedUtil.personal(getActivity()).getInt("type",0) == 1)
                                    if (!user.getData().getCourseStatus().equals("0"))
                                        addIcon(userBean, i);
                                break;
                            case 2:
                                if (!user.getData().getCateStatus().equals("0"))
                                    addIcon(userBean, i);
                                break;
                            case 3:
                                if(SharedUtil.personal(getActivity()).getInt("type",0) != 1)
                                    addIcon(userBean, i);
                                break;
                            case 4:
                                if (!user.getData().getVideoStatus().equals("0"))
                                    addIcon(userBean, i);
                                break;
                            case 5:
                                addIcon(userBean, i);
                                break;
                            case 6:
                                if (!user.getData().getSyllabusStatus().equals("0"))
                                    addIcon(userBean, i);
                                break;
                            case 7:
                                addIcon(userBean, i);
                                break;
                            case 8:
                                addIcon(userBean, i);
                                break;
                            case 9:
                                addIcon(userBean, i);
                                break;
                        }
                    }
                    commonAdapter_c.setData(arrayList_c);
                    commonAdapter_c.notifyDataSetChanged();
                }
                getStep();
                break;
            case 2:
                // The saved step is what the 报班 entry and setStep read later.
                SharedUtil.saveInt("step",user.getData().getStep());
                getMarquee();
                break;
            case 4:
                // The marquee text is each entry's capacity; a null or empty list hides the
                // marquee instead of starting it.
                marqueeDataList= (ArrayList<UserData.JobList>) user.getData().getList();
                marqueeList.clear();
                if (marqueeDataList != null && marqueeDataList.size() > 0) {
                    tvHomeRoll.setVisibility(View.VISIBLE);
                    for (int i = 0; i < marqueeDataList.size(); i++) {
                        marqueeList.add(marqueeDataList.get(i).getCapacity());
                    }
                    tvHomeRoll.startWithList(marqueeList, R.anim.anim_bottom_in, R.anim.anim_top_out);
                } else {
                    tvHomeRoll.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void failed(String str) {
        super.failed(str);
        // Any failed request, whichever step of the chain it was, resets the grid to the full
        // Chart list, and this method starts no further request.
        arrayList_c.clear();
        for (int i = 0; i < Chart.iv_select.length; i++) {
            UserBean userBean = new UserBean();
            userBean.setIvIcon(Chart.iv_select[i]);
            userBean.setTvItem(Chart.tv_select[i]);
            arrayList_c.add(userBean);
        }
        commonAdapter_c.setData(arrayList_c);
        commonAdapter_c.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Flipping runs only while the fragment is started; onStop halts it.
        tvHomeRoll.startFlipping();
    }

    @Override
    public void onItemClick(int position, TextView textView) {
        Intent intent = new Intent(getActivity(), NoticeActivity.class);
        // position indexes marqueeDataList, which was read in the same order as the shown text was
        // built.
        intent.putExtra("id",marqueeDataList.get(position).getId());
        intent.putExtra("newmemberId",marqueeDataList.get(position).getNewmemberId());
        startActivity(intent);
    }

    @Override
    public void onStop() {
        super.onStop();
        tvHomeRoll.stopFlipping();
    }

    public void addIcon(UserBean userBean,int i){
        // Copies the icon and label at index i from Chart and appends the bean, so grid order
        // follows Chart order with hidden indices skipped.
        userBean.setIvIcon(Chart.iv_select[i]);
        userBean.setTvItem(Chart.tv_select[i]);
        arrayList_c.add(userBean);
    }
}
