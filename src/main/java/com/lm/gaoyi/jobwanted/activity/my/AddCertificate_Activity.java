/*
 * Lets the user attach a certificate photo, enter its number and type, and save it to the server,
 * then notifies subscribers through EventBus and closes. Picking a photo uploads it at once:
 * onActivityResult stores the compressed path, sets url and request to 0 and calls
 * userPresenter.getImage, and success keeps the first returned URL. Saving sets url, sets request
 * to 1 and fills the shared hashMap before calling userPresenter.getUser. The request flag alone
 * tells success which call answered, so it must be set before each call.
 */
package com.lm.gaoyi.jobwanted.activity.my;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.lm.gaoyi.R;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.bean.BaseEvent;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.jobwanted.tool.AndroidBug5497Workaround;
import com.lm.gaoyi.util.Prompt;
import com.lm.gaoyi.util.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe:添加证书
 */
public class AddCertificate_Activity extends AppActivity<UserPost<UserData>, UserPost<UserData>> {

    @Bind(R.id.Img_certificate)
    ImageView mImgCertificate;
    @Bind(R.id.Edt_certificatenum)
    EditText mEdtCertificatenum;
    @Bind(R.id.Edt_certificatetype)
    EditText mEdtCertificatetype;
    @Bind(R.id.Txt_edit)
    TextView mTxtEdit;
    //拍照图片
    private String Img_pc = "";
    //后台返回的图片地址
    private String imageUrl = "";
    //证书编号
    private String certificateNumber = "";
    //证书名称
    private String certificateName = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_addcertificate;
    }

    @Override
    protected void initView() {
        AndroidBug5497Workaround.assistActivity(findViewById(android.R.id.content));
        init("添加证书");
    }

    @OnClick({R.id.Img_certificate, R.id.Txt_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Img_certificate:
                // Opens the picture picker with request code 188, which onActivityResult checks
                // before it reads the result.
                Prompt.getPrompt().ImageSwitcher(this, null, true, false, 1, 1, 188);

                break;
            case R.id.Txt_edit:
                certificateNumber = mEdtCertificatenum.getText().toString();
                certificateName = mEdtCertificatetype.getText().toString();
                // The checks run in the order image, number, type and stop at the first blank one.
                // imageUrl is filled only after an upload succeeds, so saving is refused while no
                // upload has answered.
                if (StringUtils.isSpace(imageUrl)) {

                    ToastUtil.showShort(AddCertificate_Activity.this, "添加证书");

                } else if (StringUtils.isSpace(certificateNumber)) {

                    ToastUtil.showShort(AddCertificate_Activity.this, "请填写证书编号");

                } else if (StringUtils.isSpace(certificateName)) {

                    ToastUtil.showShort(AddCertificate_Activity.this, "请填写证书类型");

                } else {

                    set_certificatesave();


                }
                break;
        }
    }

    //保存证书信息
    private void set_certificatesave() {
        url = "certificate/save";
        request = 1;
        // The map is cleared first so entries left from an earlier request are not sent; all three
        // keys carry the certificateRecord. prefix.
        hashMap.clear();
        hashMap.put("certificateRecord.imageUrl", imageUrl);
        hashMap.put("certificateRecord.certificateNumber", certificateNumber);
        hashMap.put("certificateRecord.certificateName", certificateName);
        userPresenter.getUser();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // url is set before the checks, so it reads uploadImage after any returned result, not
        // only after a successful pick.
        url = "uploadImage";
        if (resultCode == RESULT_OK && requestCode == 188) {

            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

            // Only the first selected item is used. Its compressed path is shown in the image view
            // and is returned by getFile for the upload.
            Img_pc = selectList.get(0).getCompressPath();
            Prompt.getPrompt().glideIv(Img_pc, this, mImgCertificate);
            request = 0;
            userPresenter.getImage();
        }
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
        // request 0 means the upload answered, and the first entry of the URL list becomes
        // imageUrl for the later save. request 1 means the save answered, so a Work_Experience
        // event is posted and the screen finishes.
        if (request == 0) {
            imageUrl = user.getData().getUrlList().get(0);
        } else if (request == 1) {
            BaseEvent baseEvent = new BaseEvent();
            baseEvent.setType("Work_Experience");
            EventBus.getDefault().post(baseEvent);
            finish();
        }
    }

    @Override
    public String getKey() {
        return "imageName";
    }

    @Override
    public String getFile() {
        return Img_pc;
    }

}
