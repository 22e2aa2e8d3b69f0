/*
 * Runs the main screen: a five-tab bottom bar that swaps fragments in one container, a left drawer
 * listing course categories fetched from the server, and a login header with phone and avatar.
 * Control enters through initView, then through clicks, three EventBus subscriptions and lifecycle
 * callbacks, all of which feed setTabSelection and getDrawer. Server calls go through the
 * inherited userPresenter, and getUrl and getHashMap hand out the shared url and hashMap fields.
 * Each request therefore sets url, and fills or clears hashMap, just before it is made. The
 * sign-code action and tabs 2 to 5 need a login and a nonzero stored "Identity", otherwise the
 * identity screen opens instead.
 */
package com.lm.gaoyi;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.adapter.CommonAdapter;
import com.lm.gaoyi.adapter.ViewHolder;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.bean.BaseEvent;
import com.lm.gaoyi.bean.MyEvent;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.fragment.CompanyFragment;
import com.lm.gaoyi.fragment.CourseFragment;
import com.lm.gaoyi.fragment.MessageFragment;
import com.lm.gaoyi.fragment.MyFragment;
import com.lm.gaoyi.fragment.PositionFragment;
import com.lm.gaoyi.jobwanted.activity.Handoff_Identity_Activity;
import com.lm.gaoyi.main.add.bean.EventNewData;
import com.lm.gaoyi.main.add.newclass.CourseNewActivity;
import com.lm.gaoyi.main.add.real.SignCodeActivity;
import com.lm.gaoyi.main.login.LoginActivity;
import com.lm.gaoyi.util.ActivityManager;
import com.lm.gaoyi.util.Prompt;
import com.lm.gaoyi.util.RyItem;
import com.tencent.bugly.Bugly;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts the bottom tabs (course 1, position 2, company 3, message 4, my 5) inside frame_all and a
 * left drawer listing course categories. Single-item responses arrive in success and list
 * responses in arraySuccess. The drawer rows are drawn through bind.
 */
public class MainActivity extends
        AppActivity<UserPost<UserData>, UserPost<List<UserData>>> implements RyItem.BindAdapter<UserData> {
    private static final String TAG = "MainActivity";
    @Bind(R.id.iv_course)
    ImageView ivCourse;
    @Bind(R.id.tv_course)
    TextView tvCourse;
    @Bind(R.id.iv_code)
    ImageView ivCode;
    @Bind(R.id.tv_code)
    TextView tvCode;
    @Bind(R.id.iv_position)
    ImageView ivPosition;
    @Bind(R.id.tv_position)
    TextView tvPosition;
    @Bind(R.id.iv_company)
    ImageView ivCompany;
    @Bind(R.id.tv_company)
    TextView tvCompany;
    @Bind(R.id.iv_message)
    ImageView ivMessage;
    @Bind(R.id.tv_message)
    TextView tvMessage;
    @Bind(R.id.iv_my)
    ImageView ivMy;
    @Bind(R.id.tv_my)
    TextView tvMy;
    @Bind(R.id.tv_up_login)
    TextView tvUpLogin;
    @Bind(R.id.iv_head)
    CircleImageView ivHead;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.drawer)
    DrawerLayout drawer;
    String file;
    /**
     * arrayList is the single list behind the drawer adapter. getDrawer empties it and
     * arraySuccess appends the fetched categories to it.
     */
    CommonAdapter<UserData> commonAdapter;
    ArrayList<UserData> arrayList;
    RyItem<UserData> ryItem;
    /**
     * Set to 1 only when tab 4 (messages) is selected and to 0 by every other tab. onMoonEvent
     * uses it to choose the highlighted "up_" badge icons.
     */
    int num = 0;
    /**
     * Becomes 1 when an unread-message event arrives and returns to 0 only when tab 4 is opened.
     * While it is 1, setTabSelection leaves the badge icon alone.
     */
    int message = 0;
    /**
     * Time in milliseconds of the last back press that showed the exit toast, or 0 before any
     * press.
     */
    long exitTime = 0;
    /**
     * Assigned only in upRealFace. While it is showing, a later upRealFace call dismisses it
     * instead of building another dialog.
     */
    AlertDialog alertDialog;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        // Registered before any event can be posted from here. It is paired with the unregister in
        // onDestroy, and all three subscribers run on the main thread.
        EventBus.getDefault().register(this);
        //碎片
        if (getIntent() != null) {
            // The "select" extra defaults to 1. Values other than 1 to 5 hide every
            // fragment and highlight no tab.
            setTabSelection(getIntent().getIntExtra("select", 1));
        } else {
            setTabSelection(1);
        }
        SharedUtil.personal(this);
        // The saved phone and avatar replace the header defaults only when upLogin reports a
        // logged-in user and the stored value is non-empty.
        if (Prompt.getPrompt().upLogin(this)) {
            if (!StringUtils.isEmpty(SharedUtil.getString("telphone", null))) {
                tvUpLogin.setText(SharedUtil.getString("telphone", null));
            }
            if (!StringUtils.isEmpty(SharedUtil.getString("headImage", null))) {
                Prompt.getPrompt().glideIv(SharedUtil.getString("headImage", null), this, ivHead);
            }
        }

        // The list is created before boundControl so that the adapter and arraySuccess share the
        // same instance. boundControl receives the still-null commonAdapter and its return value
        // becomes the adapter.
        arrayList = new ArrayList();
        ryItem = new RyItem();
        ryItem.setBinding(this);
        commonAdapter = ryItem.boundControl(commonAdapter, 1, arrayList, recycler, this, false, R.layout.ry_sideslip, 1, 1);

        tvName.setText(SharedUtil.getString("mainName", null));

        // With no saved "subject", the category sent is "0". getDrawer relies on this key already
        // being present in hashMap.
        hashMap.put("courseCategoryId", String.valueOf(SharedUtil.getInt("subject", 0)));
        getDrawer();
        ActivityManager.getInstance().addActivity(this);

        //环信登录
        if (Prompt.getPrompt().login(this)) {
            // When no IM credentials are stored, the fallback strings are sent as username and
            // password.
            imLogin(SharedUtil.getString("imUsername", "imUsername"), SharedUtil.getString("imPassword", "imPassword"));
        }

    }

    /**
     * The login is asynchronous and its callbacks may arrive off the main thread. onError
     * therefore posts the Toast through runOnUiThread, while onSuccess only logs.
     */
    public void imLogin(String userName, String userPwd) {
        Log.e("TAG", "userName>>>>" + userName);
        EMClient.getInstance().login(userName, userPwd, new EMCallBack() {
            @Override
            public void onSuccess() {
                Log.e("TAG", "onSuccess: 登录成功");
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(int code, final String error) {
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(), "聊天室登录失败" + error, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Dispatches every bound click by view id. Ids not listed in the switch do nothing.
     */
    @OnClick({R.id.ly_course, R.id.ly_code, R.id.iv_code, R.id.ly_position, R.id.ly_company, R.id.ly_message, R.id.ly_my, R.id.tv_up_login, R.id.iv_head, R.id.ry_cut})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ry_cut:
                Jum(CourseNewActivity.class);
                break;
            case R.id.ly_course:
                setTabSelection(1);
                break;
            // The code entry never switches fragments. With an identity set, it asks the server
            // for certificate status as request 5, and the answer is handled in success. Clearing
            // hashMap here drops courseCategoryId, but every getDrawer call in this class puts
            // that key back first.
            case R.id.iv_code:
            case R.id.ly_code:
                if (Prompt.getPrompt().login(this)) {
                    if (SharedUtil.getInt("Identity", 0) == 0) {
                        Jum(Handoff_Identity_Activity.class);
                    } else {
                        request = 5;
                        url = "member/getCertStatus";
                        hashMap.clear();
                        userPresenter.getUser();
                    }
                }

                break;
            case R.id.ly_position:
            case R.id.ly_company:
                if (Prompt.getPrompt().login(this)) {
                    if (SharedUtil.getInt("Identity", 0) == 0) {
                        Jum(Handoff_Identity_Activity.class);
                    } else {
                        // ly_position selects tab 2 and ly_company selects tab 3.
                        setTabSelection(view.getId() == R.id.ly_position ? 2 : 3);
                    }
                }
                break;
            case R.id.ly_message:
                if (Prompt.getPrompt().login(this)) {
                    if (SharedUtil.personal(this).getInt("Identity", 0) == 0) {
                        Jum(Handoff_Identity_Activity.class);
                    } else {
                        setTabSelection(4);
                    }
                }
                break;
            case R.id.ly_my:
                if (Prompt.getPrompt().login(this)) {

                    if (SharedUtil.personal(this).getInt("Identity", 0) == 0) {
                        Jum(Handoff_Identity_Activity.class);
                    } else {
                        setTabSelection(5);
                    }
                }
                break;
            case R.id.tv_up_login:
            // For a user who is already logged in, tapping the name or avatar does nothing.
            case R.id.iv_head:
                if (!Prompt.getPrompt().upLogin(this)) {
                    Jum(LoginActivity.class);
                }
                break;
        }
    }

    // 处理侧边栏、登录信息与消息角标的变化
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MyEvent event) {
        if (event.getOpen() == 1) {
            drawer.openDrawer(Gravity.LEFT);
        }
        if (event.isState()) {
            tvUpLogin.setText(getString(R.string.login));
            Prompt.getPrompt().glideIv(R.drawable.user_login, this, ivHead);
        }
        if (!StringUtils.isEmpty(event.getPhone())) {
            tvUpLogin.setText(event.getPhone());
        }
        if (!StringUtils.isEmpty(event.getImage())) {
            Prompt.getPrompt().glideIv(event.getImage(), this, ivHead);
        }
        if (!StringUtils.isEmpty(event.getName())) {
            hashMap.put("courseCategoryId", String.valueOf(event.getMainId()));

            getDrawer();
            tvName.setText(event.getName());
        }
        // This is also how a drawer row tap ends up here. onBindItemClick posts a MyEvent with a
        // courseId, and this branch then shows the course tab.
        if (event.getCourseId() != 0) {
            setTabSelection(1);
        }
        if (event.getCategoryId() != 0) {
            hashMap.put("courseCategoryId", String.valueOf(event.getCategoryId()));

            getDrawer();
            tvName.setText(event.getCourseName());
        }

        if (num == 0) {
            // Example: an unread event on the course tab (num 0) shows ellipse, while on the
            // message tab (num 1) it shows up_ellipse.
            if (event.getMessage() == 1) {
                ivMessage.setImageResource(R.drawable.ellipse);
                message = 1;
            } else {
                ivMessage.setImageResource(R.drawable.news);
            }
        } else {
            if (event.getMessage() == 1) {
                ivMessage.setImageResource(R.drawable.up_ellipse);
                message = 1;
            } else {
                ivMessage.setImageResource(R.drawable.up_news);
            }
        }
    }


    // 底下栏切换
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Identity(BaseEvent event) {
        // "Identity" and "seefragment" both lead to tab 3 and "outlogin" to tab 1. Any other type
        // is ignored.
        if (event.getType().equals("Identity")) {
            setTabSelection(3);
        } else if (event.getType().equals("seefragment")) {
            setTabSelection(3);
        } else if (event.getType().equals("outlogin")) {
            setTabSelection(1);
        }
    }

    /**
     * 扫一扫真实性检测结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(EventNewData eventNewData) {
        // Only event codes 1000 and 2000 are handled. needVerify marks upState as "no" and shows
        // the dialog with clik 0. Otherwise the dialog gets clik 1 and upState is cleared
        // afterwards.
        if (eventNewData.getEventCode() == 1000 ||
                eventNewData.getEventCode() == 2000) {
            if (eventNewData.isNeedVerify()){
                SharedUtil.saveString("upState","no");
                upRealFace(eventNewData,0);//真实性失败弹框
            }else {
                upRealFace(eventNewData,1);//真实性失败弹框
                SharedUtil.saveString("upState", null);
            }
        }
    }

    /**
     * Example: certification_status "0" with checkStatus 1 picks dialog type 2. Status "1" with
     * checkStatus 0 picks type 1, and "0" with 0 picks type 3.
     */
    public void upRealFace(EventNewData eventNewData,int clik) {
        //如果弹框为空说明没有弹出过真实性校验  点击一次事件显示
        if (alertDialog == null || !alertDialog.isShowing()) {
            //如果身份认证未通过，并且人脸识别未通过
            if (eventNewData.getCertification_status().equals("0") && eventNewData.getCheckStatus() == 0) {
                alertDialog = Prompt.getPrompt().isRealName(this, 3,clik);
            } else if (eventNewData.getCertification_status().equals("0")) {
                //身份认证未通过，人脸识别通过
                alertDialog = Prompt.getPrompt().isRealName(this, 2,clik);
            } else if (eventNewData.getCheckStatus() == 0) {
                //身份认证通过，人脸识别未通过
                alertDialog = Prompt.getPrompt().isRealName(this, 1,clik);
            } else {
                //都通过，重置扫一扫标记  不需要弹框
                SharedUtil.saveString("upState", null);
            }
        } else {
            // A second call while the dialog is showing closes it.
            alertDialog.dismiss();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // getIntent still returns the launching intent, because onNewIntent here does not replace
        // it. As long as that intent carries a non-blank push notification title, every resume
        // switches to tab 4.
        if (getIntent().getExtras()!=null&&!StringUtils.isSpace(getIntent().getExtras().getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"))) {

            setTabSelection(4);
        }
    }

    /**
     * The list is emptied before the request so the response replaces the old rows instead of
     * adding to them. The request uses whatever courseCategoryId is currently in hashMap.
     */
    public void getDrawer() {
        arrayList.clear();
        url = "courseCategoryJson";

        userPresenter.getData();
    }

    /**
     * Each fragment is created on its first selection and kept afterwards. Later selections hide
     * and show fragments rather than replace them, so their state survives tab changes.
     */
    CourseFragment courseFragment;
    PositionFragment positionFragment;
    CompanyFragment companyFragment;
    MessageFragment messageFragment;
    MyFragment myFragment;

    /**
     * Resets every tab icon and label to its idle look, then highlights only the chosen tab in the
     * same pass. An index outside 1 to 5 leaves all tabs idle.
     */
    @SuppressLint("NewApi")
    private void setTabSelection(int index) {
        ivCourse.setImageResource(R.drawable.course);
        ivCode.setImageResource(R.drawable.sign_code_icon);
        ivPosition.setImageResource(R.drawable.position);
        // Identity 0 or 1 shows the company icon with the 公司 label and 2 shows graduate with 人才.
        // Any other value keeps whatever icon and label were set before.
        if (SharedUtil.personal(this).getInt("Identity", 0) == 1 || SharedUtil.personal(this).getInt("Identity", 0) == 0) {
            ivCompany.setImageResource(R.drawable.company);
            tvCompany.setText("公司");
        } else if (SharedUtil.personal(this).getInt("Identity", 0) == 2) {
            ivCompany.setImageResource(R.drawable.graduate);
            tvCompany.setText("人才");
        }
        // The unread badge is kept while message is 1 and reset only when no unread flag is
        // pending.
        if (message == 0) {
            ivMessage.setImageResource(R.drawable.news);
        }
        ivMy.setImageResource(R.drawable.user);

        tvCourse.setTextColor(ContextCompat.getColor(this, R.color.main_tab_grey));
        // The code label always gets the gradient instead of grey. None of the cases below
        // highlights it.
        setTextViewStyles(tvCode);
        tvPosition.setTextColor(ContextCompat.getColor(this, R.color.main_tab_grey));
        tvCompany.setTextColor(ContextCompat.getColor(this, R.color.main_tab_grey));
        tvMessage.setTextColor(ContextCompat.getColor(this, R.color.main_tab_grey));
        tvMy.setTextColor(ContextCompat.getColor(this, R.color.main_tab_grey));

        // Hiding every existing fragment and then adding or showing one, all in one transaction,
        // leaves exactly one visible fragment in frame_all.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragments(transaction);
        switch (index) {
            case 1:
                if (courseFragment == null) {
                    courseFragment = new CourseFragment();
                    transaction.add(R.id.frame_all, courseFragment);
                } else {
                    transaction.show(courseFragment);
                }
                num = 0;
                ivCourse.setImageResource(R.drawable.up_course);
                tvCourse.setTextColor(ContextCompat.getColor(this, R.color.yellow));
                break;
            case 2:
                if (positionFragment == null) {
                    positionFragment = new PositionFragment();
                    transaction.add(R.id.frame_all, positionFragment);
                } else {
                    transaction.show(positionFragment);
                }
                ivPosition.setImageResource(R.drawable.up_position);
                num = 0;
                tvPosition.setTextColor(ContextCompat.getColor(this, R.color.yellow));
                break;
            case 3:
                if (companyFragment == null) {
                    companyFragment = new CompanyFragment();
                    transaction.add(R.id.frame_all, companyFragment);
                } else {
                    transaction.show(companyFragment);
                }
                // The highlighted company icon likewise depends on Identity: 1 gives up_company
                // and 2 gives graduate1. With Identity 0, the idle icon remains.
                if (SharedUtil.personal(this).getInt("Identity", 0) == 1) {
                    ivCompany.setImageResource(R.drawable.up_company);
                } else if (SharedUtil.personal(this).getInt("Identity", 0) == 2) {
                    ivCompany.setImageResource(R.drawable.graduate1);
                }
                num = 0;
                tvCompany.setTextColor(ContextCompat.getColor(this, R.color.yellow));
                break;
            case 4:
                if (messageFragment == null) {
                    messageFragment = new MessageFragment();
                    transaction.add(R.id.frame_all, messageFragment);
                } else {
                    transaction.show(messageFragment);
                }
                num = 1;
                message = 0;
                ivMessage.setImageResource(R.drawable.up_news);
                tvMessage.setTextColor(ContextCompat.getColor(this, R.color.yellow));
                break;
            case 5:
                if (myFragment == null) {
                    myFragment = new MyFragment();
                    transaction.add(R.id.frame_all, myFragment);
                } else {
                    transaction.show(myFragment);
                }
                num = 0;
                ivMy.setImageResource(R.drawable.up_user);
                tvMy.setTextColor(ContextCompat.getColor(this, R.color.yellow));
                break;
        }
        // Unlike commit, this does not throw after the activity's state has been saved. Tab
        // switches triggered by events or onResume therefore still apply.
        transaction.commitAllowingStateLoss();
    }


    /**
     * Skips fragments that have not been created yet, so the first selection of each tab hides
     * only those that already exist.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (courseFragment != null) {
            transaction.hide(courseFragment);
        }
        if (positionFragment != null) {
            transaction.hide(positionFragment);
        }
        if (companyFragment != null) {
            transaction.hide(companyFragment);
        }
        if (myFragment != null) {
            transaction.hide(myFragment);
        }
        if (messageFragment != null) {
            transaction.hide(messageFragment);
        }
    }

    /**
     * Draws one drawer row from the category's icon URL and name.
     */
    @Override
    public void bind(UserData data, ViewHolder viewHolder, int layoutPosition, int indexInAdapter) {
        viewHolder.setImageFit(R.id.iv_icon, data.getIconUrl());
        viewHolder.setText(R.id.tv_level, data.getName());
    }

    @Override
    public void onBindItemClick(View view, ViewHolder viewHolder, int layoutPosition, int indexInAdapter) {
        drawer.closeDrawer(Gravity.LEFT);
        MyEvent event = new MyEvent();
        // Whatever type getId returns, its text is parsed as a double and truncated, so 12.0
        // becomes 12. Text that is not a number throws NumberFormatException.
        event.setCourseId((int) Double.parseDouble(String.valueOf(arrayList.get(layoutPosition).getId())));
        EventBus.getDefault().post(event);
    }

    @Override
    public void onBindFollowStatusChange(ViewHolder viewHolder, int layoutPosition, int status, int indexInAdapter) {

    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getKey() {
        return "imageName";
    }

    @Override
    public String getFile() {
        return file;
    }

    /**
     * Only the certificate-status request (request 5) produces a single-item response in this
     * class. checkStatus 10 or 20 opens SignCodeActivity when a card number exists. A blank card
     * number, including a null one, only shows a toast. Any other status shows the realness dialog
     * with type 1.
     */
    @Override
    public void success(UserPost<UserData> data) {
        switch (data.getData().getCheckStatus()) {

            case 10:
            case 20:
                if (StringUtils.isSpace(data.getData().getCardNo())) {
                    ToastUtils.showShort("你还没有考勤码，请联系客服");
                } else {
                    Intent intent = new Intent(this, SignCodeActivity.class);
                    intent.putExtra("cardNo", data.getData().getCardNo());
                    intent.putExtra("certificationThumbImg", data.getData().getCertificationThumbImg());
                    startActivity(intent);
                    overridePendingTransition(R.anim.activity_anim_scenic_in, R.anim.bottom_silent);
                }
                break;
            default:
                //默认显示进行真实性检测
                Prompt.getPrompt().isRealName(this, 1,1);
                break;
        }
    }

    @Override
    public void arraySuccess(UserPost<List<UserData>> data) {
        // The new categories are appended to the list that getDrawer emptied. The same list is
        // handed back to the adapter before the refresh.
        super.arraySuccess(data);
        arrayList.addAll(data.getData());
        commonAdapter.setData(arrayList);
        commonAdapter.notifyDataSetChanged();
    }

    @Override
    public HashMap<String, String> getHashMap() {
        return hashMap;
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the register in initView, so no events are delivered to a
        // destroyed activity.
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(this);
        EventBus.getDefault().unregister(this);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Two back presses within 1000 ms exit the app. For example, presses at t and t+800 exit,
        // while a second press at t+1500 shows the toast again and restarts the window. Consuming
        // the back key stops the default handling from closing the activity on the first press.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - exitTime > 1000) {
                ToastUtils.showShort("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);


            }

            return true;
        }

        return super.onKeyDown(keyCode, event);

    }


    //此处用来设置文字的颜色变化
    private void setTextViewStyles(TextView textView) {
        //获取textView的画笔对象   
        TextPaint tpaint = textView.getPaint();
        //获取字体大小   
        float textSize = tpaint.getTextSize();
        // The gradient spans textSize times the character count. For example, size 40 with two
        // characters gives 0 to 80 px, and CLAMP keeps the end colour beyond that.
        float width = textSize * textView.getText().length();
        //设置画笔渐变颜色
        Shader shader = new LinearGradient(0, 0, width, 0, Color.parseColor("#e97f62"), Color.parseColor("#da3a4d"), Shader.TileMode.CLAMP);
        //给画笔设置颜色   
        tpaint.setShader(shader);
        // Forces a redraw so the new shader shows without waiting for another layout change.
        textView.invalidate();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads the course list with the saved category once tab 1 has been selected; before
        // that there is no courseFragment yet.
        if (courseFragment != null) {
            courseFragment.getCourse(SharedUtil.getString("courseCategoryId", null));
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        Log.e(TAG, "onStop: >>>>>>>>>关闭");
    }
}
