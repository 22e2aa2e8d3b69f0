/*
 * Runs the liveness check, then either logs the user in by face or uploads the face for real-name
 * verification. The realType intent extra picks the path: zero or less sends the captured base64
 * image to faceLogin, while a positive value decodes and compresses it, uploads it to
 * face/saveUserFace, then sends the returned file to face/setUserFaceImg. The presenter reads url,
 * hashMap, key and file back through the UserMain getters, so each step sets these fields before
 * calling getImage or getUser, and success branches on whichever url is current. A successful
 * login saves the profile, posts events, signs in to chat and opens the main screen.
 */
package com.lm.gaoyi.main.add.face;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.MainActivity;
import com.lm.gaoyi.bean.BaseEvent;
import com.lm.gaoyi.bean.MyEvent;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.data.presenter.UserPresenter;
import com.lm.gaoyi.data.view.UserMain;
import com.lm.gaoyi.main.add.bean.EventNewData;
import com.lm.gaoyi.util.Prompt;
import com.lm.gaoyi.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import static com.lm.gaoyi.main.add.bean.StaticClass.LOGIN_FACE_STATE;

public class FaceActivity extends FaceLivenessActivity implements UserMain<UserPost<UserData>,Nullable> {
    UserPresenter userPresenter;
    /**
     * Request parameters read by the presenter through getHashMap; each step clears it before
     * filling it, so keys from an earlier request are not sent again.
     */
    HashMap<String, String> hashMap;
    Bitmap bitmap;
    String  memberId;
    /**
     * url names the current request and selects the branch in success; compressedImage is the
     * upload body returned by getFile.
     */
    String url,compressedImage;
    int realType;
    /**
     * Static, so it is shared by every instance of this screen and outlives the one that created
     * it.
     */
    private static EMConnectionListener connectionListener;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedUtil.personal(this);
        // Used only by the face/setUserFaceImg step; the login path reads memberId from the intent
        // instead.
        memberId = SharedUtil.getString("id","");
        userPresenter = new UserPresenter(this);
        // A missing extra gives 0, which selects the face login path.
        realType = getIntent().getIntExtra("realType",0);
        hashMap = new HashMap<>();
        mCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In verification mode the screen closes only when isNeedVerify is false;
                // otherwise the real-name prompt is shown and the screen stays open. onKeyDown
                // applies the same rule to the back key.
                if (realType > 0){
                    if (!SharedUtil.getBoolean("isNeedVerify", false)) {
                        finish();
                    }else{

                        Prompt.getPrompt().upRealName(FaceActivity.this,realType);
                    }
                }else
                     finish();
            }
        } );
    }

    @Override
    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
        super.onLivenessCompletion(status, message, base64ImageMap);
        // mIsCompletion belongs to the base activity; work starts only when the status is OK and
        // that flag is set.
        if (status == FaceStatusEnum.OK && mIsCompletion) {
            if (realType <= 0){
                loginFace(saveImage64(base64ImageMap));
            }else{
                bitmap = saveImage(base64ImageMap);
                // The compressed result, turned to a String, becomes the file that getFile hands
                // to the presenter.
                compressedImage = Prompt.getPrompt().compressImage(bitmap).toString();
                url = "face/saveUserFace";
                userPresenter.getImage();
            }

        } else if (status == FaceStatusEnum.Error_DetectTimeout ||
                status == FaceStatusEnum.Error_LivenessTimeout ||
                status == FaceStatusEnum.Error_Timeout) {
            ToastUtils.showShort("人脸采集超时,采集失败");
            finish();
        }
    }

    /**
     * Returns the value of the last entry the map's iteration yields, or null for an empty map.
     * With one image that is simply that image; with several, HashMap order is unspecified, so
     * which one is kept is not fixed.
     */
    private String saveImage64(HashMap<String, String> base64ImageMap){
        Set<Map.Entry<String, String>> sets = base64ImageMap.entrySet();
        String  bmp = null;
        for (Map.Entry<String, String> stringStringEntry : sets) {
            bmp = stringStringEntry.getValue();
        }
        return bmp;
    }

    /**
     * Same selection as saveImage64, but it decodes every entry to a Bitmap and keeps only the
     * last; returns null for an empty map.
     */
    private Bitmap  saveImage(HashMap<String, String> base64ImageMap){
        Set<Map.Entry<String, String>> sets = base64ImageMap.entrySet();
        Bitmap bmp = null;
        for (Map.Entry<String, String> stringStringEntry : sets) {
         bmp = Prompt.getPrompt().base64ToBitmap(stringStringEntry.getValue());
        }
        return bmp;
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
    public String getKey() {
        return "uploadFile";
    }
    @Override
    public String getFile() {
        return compressedImage;
    }

    @Override
    public void failed(String message) {
        // Any failed request closes the screen without a message, whichever step it was.
        finish();
    }

    @Override
    public void success(UserPost<UserData> userPost) {
        // A url matching none of the cases does nothing.
        switch (url){
            case "faceLogin":
                holdInfo(userPost);
                MyEvent myEvent = new MyEvent();
                myEvent.setState(false);
                myEvent.setPhone(userPost.getData().getMember().getTelphone());
                myEvent.setImage(userPost.getData().getMember().getHeadImage());
                myEvent.setUserName(userPost.getData().getMember().getRealName());
                myEvent.setWorkYear(userPost.getData().getMember().getWorkYear());
                EventBus.getDefault().post(myEvent);
                // LOGIN_FACE_STATE marks this event as coming from face login; a blank
                // certification status is sent as "0".
                EventNewData eventNewData = new EventNewData(LOGIN_FACE_STATE,"face");
                eventNewData.setNeedVerify(userPost.getData().isNeedVerify());
                // Persisted so the close button and back key can later decide whether leaving
                // needs the real-name prompt.
                SharedUtil.saveBoolean("isNeedVerify",userPost.getData().isNeedVerify());
                if (StringUtils.isSpace(userPost.getData().getMember().getCertification_status())){
                    eventNewData.setCertification_status("0");
                }else {
                    eventNewData.setCertification_status(userPost.getData().getMember().getCertification_status());
                }
                eventNewData.setCheckStatus(userPost.getData().getMember().getCheckStatus());
                EventBus.getDefault().post(eventNewData);
                SharedUtil.saveBoolean("state", true);
                // Chat credentials are saved before imLogin, which signs in asynchronously; the
                // screen finishes without waiting for it.
                SharedUtil.saveString("imUsername", userPost.getData().getMember().getImUsername());
                SharedUtil.saveString("imPassword", userPost.getData().getMember().getImPassword());
                imLogin(userPost.getData().getMember().getImUsername(), userPost.getData().getMember().getImPassword());
                ToastUtil.showShort(FaceActivity.this, "登录成功");
                finish();
                startActivity(new Intent(FaceActivity.this, MainActivity.class));
                break;
            case "face/saveUserFace":
                // Chains the second request: the file reference returned by the upload plus the
                // stored memberId, sent through getUser so success then reaches the
                // face/setUserFaceImg case.
                url = "face/setUserFaceImg";
                hashMap.clear();
                hashMap.put("faceImg",userPost.getData().getFile());
                hashMap.put("memberId",memberId);
                userPresenter.getUser();
                break;
            case "face/setUserFaceImg":
                // Clears the stored upState value once the face image is attached to the member.
                SharedUtil.saveString("upState", null);
                finish();
                ToastUtils.showShort("人脸认证提交成功!");
                break;
        }
    }

    @Override
    public void arraySuccess(Nullable user) {

    }

    @Override
    public void failLogin(String message) {

    }

    @Override
    public boolean request() {
        return true;
    }

    public void loginFace(String faceImage){
        url = "faceLogin";
        hashMap.clear();
        // memberId comes from the launching intent here, unlike the stored value used for
        // setUserFaceImg; equipment is the device identifier read under the ANDROID_ID key.
        hashMap.put("memberId",getIntent().getStringExtra("memberId"));
        hashMap.put("faceImage",faceImage);
        hashMap.put("equipment",Settings.System.getString(getContentResolver(), Settings.Secure.ANDROID_ID));

        userPresenter.getUser();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed by returning true, even when the real-name prompt is
        // shown instead of finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction()
                == KeyEvent.ACTION_DOWN) {
                    if (realType > 0){
                        if (!SharedUtil.getBoolean("isNeedVerify", false)) {
                            finish();
                        }else{
                            Prompt.getPrompt().upRealName(FaceActivity.this,realType);
                        }
                    }else
                        finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    // 注册当前页的网络监听器，应对用户在线以外的其他情况（多个设备登录同一个环信账号时，来自其他设备的异地登录会强制该设备下线）


    public void imLogin(String userName, String userPwd) {
        // The chat login result arrives through callbacks; the connection listener is registered
        // only after it succeeds.
        EMClient.getInstance().login(userName, userPwd, new EMCallBack() {
            @Override
            public void onSuccess() {
                Log.e("TAG", "onSuccess: 登录成功");
                // Replaces the listener an earlier face login added, so only one stays.
                EMClient.getInstance().removeConnectionListener(connectionListener);
                connectionListener = new MyConnectionListener();
                EMClient.getInstance().addConnectionListener(connectionListener);

            }

            @Override
            public void onProgress(int i, String s) {

            }

            @Override
            public void onError(int i, String s) {
                ToastUtils.showShort("聊天室登录失败" + s);
            }
        });
    }
    // 环信网络实时监听
    private class MyConnectionListener implements EMConnectionListener {
        @Override
        public void onConnected() {
        }

        @Override
        public void onDisconnected(final int error) {
            FaceActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 账号在其他设备登录时，清除本地登录状态
                    if (error == EMError.USER_LOGIN_ANOTHER_DEVICE){
                        final MyEvent myEvent = new MyEvent();
                        BaseEvent mBaseEvent = new BaseEvent();
                        // Resets identity, login state, id and token and posts a logout event and
                        // a MyEvent with state true so other screens can react.
                        SharedUtil.saveInt("Identity",0);
                        mBaseEvent.setType("outlogin");
                        EventBus.getDefault().post(mBaseEvent);
                        myEvent.setState(true);
                        EventBus.getDefault().post(myEvent);
                        SharedUtil.saveBoolean("state", false);
                        SharedUtil.saveString("id","");
                        SharedUtil.saveString("token","");
                        ToastUtil.showShort(FaceActivity.this,"你的账号在异地登录!");
                    }
                }
            });
        }
    }



    /**
     * Copies the member profile and token from the login response into preferences; birthday is
     * stored as its string form.
     */
    public void holdInfo(UserPost<UserData> userPost) {
        SharedUtil.saveString("telphone", userPost.getData().getMember().getTelphone());
        SharedUtil.saveString("birthday", userPost.getData().getMember().getBirthday()+"");
        SharedUtil.saveInt("sex", userPost.getData().getMember().getSex());
        SharedUtil.saveString("workYear", userPost.getData().getMember().getWorkYear());
        SharedUtil.saveString("id", userPost.getData().getMember().getId());
        SharedUtil.saveString("headImage", userPost.getData().getMember().getHeadImage());
        SharedUtil.saveString("token", userPost.getData().getToken());
        SharedUtil.saveString("name", userPost.getData().getMember().getRealName());
        // A null scholarship is stored as "0" so money always has a value.
        if (userPost.getData().getMember().getScholarship() == null)
            SharedUtil.saveString("money", "0");
        else
            SharedUtil.saveString("money", userPost.getData().getMember().getScholarship());
        SharedUtil.saveInt("popularity", userPost.getData().getMember().getPopularity());

    }

}
