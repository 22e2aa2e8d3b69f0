/*
 * Runs a two-step request chain that the request field steers. Picking a picture starts an upload
 * with request 0, and its success stores the returned address. The submit button then sends the
 * record id and that address with request 1, whose success posts the event and closes. Both steps
 * set url and hashMap just before calling userPresenter. The key, path and texts are plain fields,
 * so a subclass constructor can replace them before initView reads them.
 */
package com.lm.gaoyi.jobwanted.activity.my;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.lm.gaoyi.R;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.bean.BaseEvent;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.util.Prompt;
import com.lm.gaoyi.util.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 学历认证: applies for certification of the education record given as "educationExperienceId". A
 * proof picture is uploaded first (request 0); its address is then sent to
 * education/addAuthentication (request 1), and a "Work_Experience" event makes
 * My_Qualifications_Activity reload. WorkingExperienceCertificationActivity does the same for a
 * work record with its own key, path and texts.
 */
public class EducationAddAuthentication_Activity extends AppActivity<UserPost<UserData>, UserPost<UserData>> implements View.OnClickListener {

    ImageView mImgProof;
    TextView mTxtEditor;
    /** The extra and form key of the record, the path and the texts. */
    String recordKey = "educationExperienceId";
    String path = "education/addAuthentication";
    String title = "学历认证";
    String proofMissing = "请上传学历证明";
    /**
     * Read once from the intent under recordKey and sent unchanged with the submit request.
     */
    private String recordId;
    //拍照图片
    private String Img_pc = "";
    //后台返回的图片地址
    private String imageUrl = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_education_authentication;
    }

    @Override
    protected void initView() {
        init(title);
        recordId = getIntent().getStringExtra(recordKey);
        mImgProof = (ImageView) findViewById(R.id.Img_proof);
        mTxtEditor = (TextView) findViewById(R.id.Txt_editor);
        mImgProof.setOnClickListener(this);
        mTxtEditor.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Img_proof:
                // 188 is the request code onActivityResult checks.
                Prompt.getPrompt().ImageSwitcher(this, null, true, false, 1, 1, 188);
                break;
            case R.id.Txt_editor:
                // Submitting is refused until an upload has succeeded and filled imageUrl; isSpace
                // also treats a blank address as missing.
                if (StringUtils.isSpace(imageUrl)) {
                    ToastUtil.showShort(this, proofMissing);
                } else {
                    get_addAuthentication();
                }
                break;
        }
    }

    private void get_addAuthentication() {
        // Request 1 tells success that this answer belongs to the submit, not to an upload.
        request = 1;
        url = path;
        // Cleared so that nothing from an earlier request is sent along.
        hashMap.clear();
        hashMap.put(recordKey, recordId);
        hashMap.put("imageUrl", imageUrl);
        userPresenter.getUser();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for request code 188 with RESULT_OK starts an upload; a cancelled pick
        // leaves the previous picture and address in place.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // The compressed copy is shown at once and is what getFile returns afterwards.
            Img_pc = selectList.get(0).getCompressPath();
            Prompt.getPrompt().glideIv(Img_pc, this, mImgProof);
            request = 0;
            url = "uploadImage";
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
    public String getKey() {
        return "imageName";
    }

    @Override
    public String getFile() {
        return Img_pc;
    }

    @Override
    public void success(UserPost<UserData> user) {
        super.success(user);
        if (request == 0) {
            // Keeps the first returned address; only after this can the submit go out.
            imageUrl = user.getData().getUrlList().get(0);
        } else if (request == 1) {
            BaseEvent baseEvent = new BaseEvent();
            baseEvent.setType("Work_Experience");
            EventBus.getDefault().post(baseEvent);
            finish();
        }
    }
}
