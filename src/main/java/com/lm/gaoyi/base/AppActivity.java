/*
 * Base activity for the app's screens. In onCreate it binds a layout with ButterKnife when one is
 * given, builds a UserPresenter with itself as the view and an empty parameter map, runs the
 * subclass's initView, and only then reads the saved member id and token. It gives no-op or
 * default UserMain and refresh callbacks for subclasses to override. It also keeps a single
 * loading dialog, copies login data into shared preferences, and registers a JPush alias through a
 * Handler that retries after a delay. When the activity is destroyed, requests tagged with it are
 * cancelled.
 */
package com.lm.gaoyi.base;

import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.custom.ExampleUtil;
import com.lm.gaoyi.data.model.ReFresh;
import com.lm.gaoyi.data.presenter.UserPresenter;
import com.lm.gaoyi.data.view.UserMain;
import com.lm.gaoyi.util.Prompt;
import com.lm.gaoyi.util.SmartReFresh;
import com.lzy.okgo.OkGo;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.io.File;
import java.util.HashMap;
import java.util.Set;

/**
 * 自己定义的activity
 */
public abstract class AppActivity<T, Y> extends CheckPermissionsActivity implements UserMain<T, Y>, ReFresh, SmartReFresh {
    public UserPresenter userPresenter;
    public HashMap<String, String> hashMap;
    public String token;
    public String memberId;
    public String url;
    /**
     * Start values only; this class never reads or changes request or number.
     */
    public int request = 0;
    public int number = 1;
    public String filePath;
    public String imageFile;
    private static final String TAG = "AppActivity";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A subclass that returns 0 sets up its own content, and ButterKnife binding is skipped.
        if (provideContentViewId() != 0) {
            setContentView(provideContentViewId());
            //绑定到butterknife
            ButterKnife.bind(this);
        }
        // The presenter and map exist before initView, so initView can fill the map and start
        // requests.
        userPresenter = new UserPresenter(this);
        hashMap = new HashMap<>();
        initView();
        // These are read after initView, so memberId and token are still null while initView runs.
        // With no saved login they stay null.
        memberId = SharedUtil.personal(this).getString("id", null);
        token = SharedUtil.personal(this).getString("token", null);
    }

    //注入view和初始化方法
    protected abstract void initView();

    protected abstract int provideContentViewId();

    //解绑
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解绑定本页面的所有请求(tag)
        OkGo.getInstance().cancelTag(this);
    }

    //子类的url
    @Override
    public String getUrl() {
        // Returns the url field, so a subclass assigns url before the presenter asks for it.
        return this.url;
    }

    //子类需要传输的hashmap
    @Override
    public HashMap<String, String> getHashMap() {
        return this.hashMap;
    }

    //子类需要传输的类型
    @Override
    public String getKey() {
        return null;
    }

    //子类需要传输的文件
    @Override
    public String getFile() {
        return null;
    }



    //失败
    @Override
    public void failed(String bodyType) {
    }

    //身份过期
    @Override
    public void failLogin(String bodyType) {
        SharedUtil.personal(this);
        SharedUtil.saveBoolean("state", false);
        Prompt.getPrompt().login(this);
    }

    @Override
    public boolean request() {
        return true;
    }

    //需要重写的 成功返回
    @Override
    public void success(T th) {
    }

    @Override
    public void arraySuccess(Y th) {
    }

    //存储文件夹 记得设置权限
    public File file() {
        // Points to a fixed folder under external storage. The File is returned whether or not
        // mkdirs succeeds.
        File myIconDir = new File(Environment.getExternalStorageDirectory() + "/高艺/");
        if (!myIconDir.exists()) {
            myIconDir.mkdirs();
        }
        return myIconDir;
    }

    //请求的时候需要的hearder
    public void get_headers() {

    }

    /**
     * Copies the member fields and token from a login response into shared preferences. A null
     * data or member object throws a NullPointerException here. A null birthday is concatenated
     * with "" and stored as the text "null".
     */
    public void holdInfo(UserPost<UserData> userPost) {
        SharedUtil.saveString("telphone", userPost.getData().getMember().getTelphone());
        SharedUtil.saveString("birthday", userPost.getData().getMember().getBirthday() + "");
        SharedUtil.saveInt("sex", userPost.getData().getMember().getSex());
        SharedUtil.saveString("workYear", userPost.getData().getMember().getWorkYear());
        SharedUtil.saveString("id", userPost.getData().getMember().getId());
        SharedUtil.saveString("headImage", userPost.getData().getMember().getHeadImage());
        SharedUtil.saveString("token", userPost.getData().getToken());
        SharedUtil.saveString("name", userPost.getData().getMember().getRealName());
        // A null scholarship is stored as "0", so this method never writes a null "money" value.
        if (userPost.getData().getMember().getScholarship() == null) {
            SharedUtil.saveString("money", "0");
        } else {
            SharedUtil.saveString("money", userPost.getData().getMember().getScholarship());
        }
        SharedUtil.saveInt("popularity", userPost.getData().getMember().getPopularity());
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onSmartRefresh() {
    }

    @Override
    public void onSmartLoadMore() {
    }


    private QMUITipDialog tipDialog;

    public void loadShow(String str) {
        // Each call closes the dialog an earlier call left open, then builds a new one, so
        // loadDismiss has only one to close.
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(str)
                .create();
        tipDialog.show();
    }

    /**
     * The field is not cleared after dismiss, so a second call dismisses the same dialog again.
     */
    public void loadDismiss() {
        // Skips the dismiss once the activity is destroyed, when its window is already gone.
        if (this != null && !this.isDestroyed() && tipDialog != null) {
            tipDialog.dismiss();
        }
    }

    private static final int MSG_SET_ALIAS = 1001;
    private static final int MSG_SET_TAGS = 1002;

    public void setAlias(String alia) {
        // The alias goes through the Handler, so the first attempt and every delayed retry take
        // the same path into handleMessage.
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alia));
    }

    public final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            // Code 0 needs nothing more. For code 6002, the same alias is queued again after 1000
            // * 60 = 60000 ms, but only while connected, so each further 6002 schedules another
            // retry a minute later. Any other code ends without a retry.
            switch (code) {
                case 0:
                    break;
                case 6002:
                    if (ExampleUtil.isConnected(getApplicationContext())) {
                        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    }
                    break;
                default:
                    String logs = "Failed with errorCode = " + code;
            }
        }
    };

    /**
     * Created with the looper of the thread that constructs the activity, so handleMessage, and
     * with it the JPush call, runs on that thread.
     */
    public final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    // Passes null for tags, so only the alias from msg.obj is sent, with
                    // mAliasCallback receiving the result.
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, mAliasCallback);
                    break;
            }
        }
    };

    protected void addFragment(Fragment fragment, int layoutId) {
        if (fragment != null) {
            // Replaces whatever is in layoutId. The fragment's simple class name is used as both
            // its tag and its back-stack entry name. commitAllowingStateLoss commits even after
            // the state is saved, and then the change can be lost on restore. A null fragment does
            // nothing.
            getSupportFragmentManager().beginTransaction().replace(layoutId,
                    fragment, fragment.getClass().getSimpleName())
                    .addToBackStack(fragment.getClass()
                            .getSimpleName()).commitAllowingStateLoss();

        }
    }
}
