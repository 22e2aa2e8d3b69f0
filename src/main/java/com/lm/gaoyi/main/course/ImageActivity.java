/*
 * Shows one server image: the course syllabus or the exam image, chosen by the state intent extra.
 * initView sets the title, fills url and hashMap through course or exam, and then sends the
 * request. success passes the returned image path to loadImg, which uses Glide to download it to a
 * file and hands that file to the scale view. Zoom is turned off.
 */
package com.lm.gaoyi.main.course;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;

import java.io.File;
import java.util.HashMap;

/**
 * 描述: 查看图片
 */
public class ImageActivity extends AppActivity<UserPost<UserData>, Nullable> {

    @Bind(R.id.imageView)
    SubsamplingScaleImageView imageView;
    float d=1.0f;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_image;
    }

    @Override
    protected void initView() {
        get_headers();
        if(getIntent().getIntExtra("state",0)==0){
            init(getString(R.string.surface));
            course();
        }else {
            init(getString(R.string.exam));
            exam();
        }
        // url and hashMap must already be set, because getUrl and getHashMap return those fields
        // for this request.
        userPresenter.getUser();
        imageView.setDoubleTapZoomScale(1.0f);
        imageView.setZoomEnabled(false);

    }

    @Override
    public void success(UserPost<UserData> user) {
        super.success(user);
        // The state extra is read again, so the reply field matches the request chosen in
        // initView: 0 uses syllabusImage and any other value uses examImage.
        if(getIntent().getIntExtra("state",0)==0) {
            loadImg(user.getData().getSyllabusImage());
        }else {
            loadImg(user.getData().getExamImage());
        }

    }

    public void loadImg(String path){
        // download fetches the image into a file rather than a bitmap, because setImage here is
        // given a file uri.
        Glide.with(this)
                .download(path)
                .into(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        imageView.setImage(ImageSource.uri(resource.getAbsolutePath()));
                    }
                });
    }

    public void course(){
        url="course/syllabusLook";
        // courseCategoryId comes from the preferences saved when a course is picked on the home
        // screen; if none has been saved, null is sent.
        hashMap.put("courseCategoryId", SharedUtil.personal(this).getString("courseCategoryId",null));//课程id

    }

    public void exam(){
        url="course/examLook";
        hashMap.put("courseCategoryId", SharedUtil.personal(this).getString("courseCategoryId",null));//课程id

    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public HashMap<String, String> getHashMap() {
        return hashMap;
    }
}
