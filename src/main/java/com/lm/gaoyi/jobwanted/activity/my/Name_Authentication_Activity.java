/*
 * Lets the user enter a real name, toggle anonymity and attach an ID-card photo, then posts these
 * as a BaseEvent on the default EventBus. initView prefills the form from the launching intent. A
 * picked photo is shown in onActivityResult and passed to userPresenter.getImage with url set to
 * uploadImage. success then stores the returned URL in idCardImage. Submitting requires both a
 * non-blank name and a non-blank idCardImage, so the photo must come from the intent or from a
 * completed upload.
 */
package com.lm.gaoyi.jobwanted.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.lm.gaoyi.R;
import com.lm.gaoyi.base.BaseTradePickerActivity;
import com.lm.gaoyi.bean.BaseEvent;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.jobwanted.tool.ToolBut;
import com.lm.gaoyi.util.Prompt;
import com.lm.gaoyi.util.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Name_Authentication_Activity extends BaseTradePickerActivity<UserPost<UserData>,UserPost<UserData>> {
    @Bind(R.id.Edt_name)
    EditText mEdtName;
    @Bind(R.id.Cb_anonymous)
    ImageView mCbAnonymous;
    @Bind(R.id.Img_help)
    ImageView mImgHelp;
    @Bind(R.id.Img_click_select_photos)
    ImageView mImgClickSelectPhotos;
    @Bind(R.id.Txt_editor)
    TextView mTxtEditor;
    @Bind(R.id.Rl_click_select_photos)
    RelativeLayout mRlClickSelectPhotos;
    @Bind(R.id.Txt_status)
    TextView mTxtStatus;

    @Bind(R.id.tv_authentication_fail)
    TextView tvAuthenticationFail;
    /**
     * Is_cb mirrors anonymity: true goes with "1" and the selected icon, false with "0" and the
     * unselected icon.
     */
    private boolean Is_cb=false;
    private String realName="";
    private String anonymity="0";
    private String idCardImage="";
    private int checkStatus;
    private String Img_pc ="";
    private BaseEvent mBaseEvent;
    private static final String TAG ="Name_Authentication_Activity";
    @Override
    protected int provideContentViewId() {
        return   R.layout.activity_name_authentication;
    }

    @Override
    protected void initView() {
     init("实名认证");
        if(getIntent()!=null){
                realName=getIntent().getStringExtra("realName");
                anonymity=getIntent().getStringExtra("anonymity");
                idCardImage=getIntent().getStringExtra("idCardImage");
                checkStatus = getIntent().getIntExtra("checkStatus",0);
            // A checkStatus of 20 shows the status text and locks both the name field and the
            // photo row, leaving only the anonymity toggle and submit active.
            if (checkStatus==20){
                mTxtStatus.setVisibility(View.VISIBLE);
                mEdtName.setFocusable(false);
                mRlClickSelectPhotos.setEnabled(false);
            }

                mEdtName.setText(realName);
            if (anonymity.equals("0")){
                    mCbAnonymous.setImageResource(R.drawable.ic_unselected);
                    Is_cb=false;
            }else {
                    mCbAnonymous.setImageResource(R.drawable.ic_pitch_on);
                    Is_cb=true;
            }
            Glide.with(this).load(idCardImage).into(mImgClickSelectPhotos);
        }

        mBaseEvent=new BaseEvent();
    }

    @OnClick({R.id.Img_help, R.id.Cb_anonymous, R.id.Txt_editor, R.id.Rl_click_select_photos})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.Cb_anonymous:
                if (Is_cb){
                    mCbAnonymous.setImageResource(R.drawable.ic_unselected);
                    // Is_cb is true in this branch, so the ternary just sets it to false; the else
                    // branch likewise sets it to true.
                    Is_cb=Is_cb? false:true;
                    anonymity="0";
                }else {
                    mCbAnonymous.setImageResource(R.drawable.ic_pitch_on);
                    Is_cb=Is_cb? false:true;
                    anonymity="1";
                }
                break;

            case R.id.Rl_click_select_photos:
                // The last argument, 188, is the request code that onActivityResult checks before
                // reading the picked image.
                Prompt.getPrompt().ImageSwitcher(this, null, true, false,1,1, 188);
                break;

            case R.id.Txt_editor:
                realName=mEdtName.getText().toString();
                // isSpace treats null, empty and all-whitespace text alike, so a name of only
                // spaces is rejected with a toast and nothing is posted.
                if (StringUtils.isSpace(realName)){
                    ToastUtil.showShort(this,"请输入真实姓名");
                    break;
                }
                if (StringUtils.isSpace(idCardImage)){
                    ToastUtil.showShort(this,"请添加身份证照片");
                    break;
                }
                // The event carries the type name_authentication plus the three current form
                // values; finish follows, so the screen closes right after posting.
                mBaseEvent.setType("name_authentication");
                mBaseEvent.setRealName(realName);
                mBaseEvent.setAnonymity(anonymity);
                mBaseEvent.setIdCardImage(idCardImage);
                EventBus.getDefault().post(mBaseEvent);
                ToolBut.hideKeyboard(Name_Authentication_Activity.this,mEdtName);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // url is set before the result check, so getUrl returns uploadImage after any activity
        // result, whether or not it matches.
        url="uploadImage";
        if(resultCode == Activity.RESULT_OK &&requestCode==188){
            // 图片/视频/音频选择结果回调
           List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
           // Only the first selection's compressed path is used; it is kept in Img_pc, which
           // getFile returns.
           Img_pc = selectList.get(0).getCompressPath();
           Prompt.getPrompt().glideIv(Img_pc,this,mImgClickSelectPhotos);
            // request 0 marks the pending call as the image upload, so success knows to take the
            // first URL from the response.
            request=0;
            userPresenter.getImage();

        }
    }


    @Override
    public HashMap<String, String> getHashMap() {
        return super.getHashMap();
    }

    @Override
    public String getUrl() {

        return url;
    }

    @Override
    public void success(UserPost<UserData> user) {
        super.success(user);
        if(request ==0){
                // Until this runs, idCardImage keeps its earlier value, so a submit tapped before
                // the response arrives posts the previous image URL.
                idCardImage=user.getData().getUrlList().get(0);
        }
    }

    @Override
    public String getKey() {
        return "imageName";
    }

    @Override
    public String getFile() {
        return Img_pc ;
    }
}
