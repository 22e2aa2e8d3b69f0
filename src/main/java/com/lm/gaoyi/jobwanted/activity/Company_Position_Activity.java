/*
 * Edits the user's position at a company together with a photo that proves it, and returns both by
 * event. The screen starts from the position and photo URL passed in. Choosing a photo opens a
 * picker with request code 188; the result shows the local file and starts an upload. getUrl,
 * getKey and getFile give the upload its endpoint, form key and file, and success stores the
 * returned URL. Saving checks both values, then posts them on the default EventBus before closing.
 */
package com.lm.gaoyi.jobwanted.activity;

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
import com.lm.gaoyi.jobwanted.tool.Tool_Prompt;
import com.lm.gaoyi.util.Prompt;
import com.lm.gaoyi.util.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

//在公司任职
public class Company_Position_Activity extends AppActivity<UserPost<UserData>, UserPost<UserData>> {
    @Bind(R.id.Img_business_license)
    ImageView mImgBusinessLicense;
    @Bind(R.id.Txt_editor)
    TextView mTxtEditor;
    @Bind(R.id.Img_companyprofile_develop)
    ImageView mImgCompanyprofileDevelop;
    @Bind(R.id.Edt_position)
    EditText mEdtPosition;

    /**
     * Path or URL of the photo now shown: a local path right after picking, otherwise a server
     * URL. getFile hands it to the upload.
     */
    private String positionImage = "";//照片
    /**
     * The server URL of the photo, the one saved: the one passed in, then each upload's answer.
     */
    private String positionUrl = "";

    private String position;

    BaseEvent mBaseEvent;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_company_position;
    }

    @Override
    protected void initView() {
        init("在公司职位");
        if (getIntent() != null) {
            // A missing extra yields null, so positionUrl stays null and saving stops at the photo
            // check until an upload succeeds.
            position = getIntent().getStringExtra("position");
            positionImage = getIntent().getStringExtra("positionImage");
            positionUrl = positionImage;
            mEdtPosition.setText(position);
            // Shows the photo passed in, the URL saved last.
            Tool_Prompt.getDialog_tool().glideIv(positionImage, Company_Position_Activity.this, mImgCompanyprofileDevelop);
        }

        mBaseEvent = new BaseEvent();
    }

    @OnClick({R.id.Img_business_license, R.id.Txt_editor, R.id.Img_companyprofile_develop})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.Img_business_license:
                break;
            case R.id.Img_companyprofile_develop://公司出镜照片
                // The last argument, 188, is the request code that onActivityResult matches when
                // it reads the pick.
                Prompt.getPrompt().ImageSwitcher(Company_Position_Activity.this, null, true, false, 1, 1, 188);
                break;
            case R.id.Txt_editor://保存
                // Reads the box at save time, so any edits replace the value passed in.
                position = mEdtPosition.getText().toString();
                // isSpace treats null, empty and whitespace-only text as missing. For example, a
                // position of three spaces shows the corporatejobs prompt and nothing is posted.
                if (StringUtils.isSpace(position)) {
                    ToastUtil.showShort(Company_Position_Activity.this, getString(R.string.corporatejobs));
                    return;
                }
                if (StringUtils.isSpace(positionUrl)) {
                    ToastUtil.showShort(Company_Position_Activity.this, getString(R.string.photosprove));
                    return;
                }
                mBaseEvent.setType("Company_position");
                mBaseEvent.setPosition(position);
                // The same text goes into both the position field and the company job field of the
                // event.
                mBaseEvent.setCompanyJob(position);
                mBaseEvent.setPositionImage(positionUrl);
                EventBus.getDefault().post(mBaseEvent);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves both the shown photo and positionUrl unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // Only the first picked item is used, through its compressed file path.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // The local path is shown and uploaded at once; saving sends positionUrl, which
                    // only success replaces.
                    positionImage = selectList.get(0).getCompressPath();
                    Tool_Prompt.getDialog_tool().glideIv(positionImage, Company_Position_Activity.this, mImgCompanyprofileDevelop);
                    // Starts the upload after positionImage holds the new path, because getFile
                    // returns that field.
                    userPresenter.getImage();
                    break;
            }
        }
    }

    @Override
    public String getUrl() {
        return "uploadImage";
    }

    @Override
    public String getKey() {
        return "imageName";
    }

    @Override
    public String getFile() {
        return positionImage;
    }

    @Override
    public void success(UserPost<UserData> user) {
        // Takes the first URL in the answer; both fields now hold the server URL, so a later save
        // sends it.
        positionImage = user.getData().getUrlList().get(0);
        positionUrl = positionImage;
    }
}
