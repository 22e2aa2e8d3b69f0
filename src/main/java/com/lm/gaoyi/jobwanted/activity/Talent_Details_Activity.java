/*
 * Shows one person's profile: contact, expectations, skills, works, work history, education,
 * certificates and, in one case, their company, plus favourite, call, interview-invite and company
 * links. Each server call sets the shared request code, url and hashMap from AppActivity, then
 * calls userPresenter. success then branches on request to decide what the reply means. initView
 * reads the launch type and id, and loads the profile. Once the profile arrives, success fills the
 * views and starts the favourite-status query, because that query uses the id taken from the
 * profile reply. Because request is a single field, a new call overwrites the code of any call
 * still waiting.
 */
package com.lm.gaoyi.jobwanted.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.adapter.CommonAdapter;
import com.lm.gaoyi.adapter.ViewHolder;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.bean.TalentDetailsData;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.jobwanted.tool.Status_Tool;
import com.lm.gaoyi.jobwanted.tool.photo.PhotoViewport;
import com.lm.gaoyi.main.im.ChatImActivity;
import com.lm.gaoyi.util.RyItem;
import com.lm.gaoyi.util.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * RyItem.BindAdapter lets this activity fill and handle clicks for the five RecyclerView lists,
 * told apart by the subscript argument.
 */
public class Talent_Details_Activity extends AppActivity<UserPost<UserData>, UserPost<UserData>> implements RyItem.BindAdapter<TalentDetailsData> {
    private static final String TAG = "Talent_Details_Activity";
    @Bind(R.id.Txt_name)
    TextView mTxtName;
    @Bind(R.id.Img_sex)
    ImageView mImgSex;
    @Bind(R.id.Txt_phone)
    TextView mTxtPhone;
    @Bind(R.id.Txt_position)
    TextView mTxtPosition;
    @Bind(R.id.Txt_salary)
    TextView mTxtSalary;
    @Bind(R.id.Txt_agelimit)
    TextView mTxtAgelimit;
    @Bind(R.id.Txt_educational)
    TextView mTxtEducational;
    @Bind(R.id.Txt_person_value)
    TextView mTxtPersonValue;
    @Bind(R.id.Txt_eag)
    TextView mTxtEag;
    @Bind(R.id.Img_location)
    ImageView mImgLocation;
    @Bind(R.id.Txt_address)
    TextView mTxtAddress;
    @Bind(R.id.Rv_technical_ability)
    RecyclerView mRvTechnicalAbility;
    @Bind(R.id.Img_positiondetails_company)
    ImageView mImgPositiondetailsCompany;
    @Bind(R.id.Txt_positiondetails_company)
    TextView mTxtPositiondetailsCompany;
    @Bind(R.id.Txt_attestation)
    TextView mTxtAttestation;
    @Bind(R.id.Rv_opus)
    RecyclerView mRvOpus;
    @Bind(R.id.Rv_work_history)
    RecyclerView mRvWorkHistory;
    @Bind(R.id.Rv_education)
    RecyclerView mRvEducation;
    @Bind(R.id.Rv_certificate)
    RecyclerView mRvCertificate;
    @Bind(R.id.Txt_resume)
    TextView mTxtResume;

    /**
     * Created in init_data before the first request, because get_jobperson uses it to bind every
     * list.
     */
    RyItem<TalentDetailsData> ryItem;
    /**
     * Passed unchanged to each boundControl call.
     */
    CommonAdapter<TalentDetailsData> mCommonAdapter;
    /**
     * Scratch list that is replaced with a new ArrayList before each boundControl call, so each
     * RecyclerView gets its own list.
     */
    private List<TalentDetailsData> mRecordListEntities;
    /**
     * Scratch item for the list-building loops; each loop iteration assigns a new instance to it.
     */
    TalentDetailsData TalentDetailsData;
    @Bind(R.id.activity_talent_details)
    LinearLayout mActivityTalentDetails;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.Rl_position_seach)
    RelativeLayout mRlPositionSeach;
    @Bind(R.id.iv_head)
    CircleImageView mIvHead;
    @Bind(R.id.Img_shoucang)
    ImageView mImgShoucang;

    /**
     * Taken from the intent for types 0 and 2. For types other than 1 it is replaced by the
     * job-intension id from the profile reply. It is later sent to the favourite, delete and
     * interview calls.
     */
    private String jobIntensionId;
    @Bind(R.id.tool_bar)
    Toolbar mToolBar;
    @Bind(R.id.appbar)
    AppBarLayout mAppbar;
    @Bind(R.id.Rl_gongsi)
    RelativeLayout mRlGongsi;
    /**
     * Created once in init_. get_jobperson appends each work image URL, and the photo viewer
     * receives the whole list.
     */
    private List<String> mImg_list;
    /**
     * Launch mode from the intent extra "type": 0 loads by job-intension id, 1 loads member/info
     * with no parameters, 2 sends the extra under the key imUsername.
     */
    private int type = 0;
    /**
     * Filled only when the profile's contact is public and not blank. Otherwise it stays empty.
     */
    private String phonenumber = "";
    /**
     * Favourite state. It decides whether a tap on the favourite row deletes or adds, and each
     * favourite reply sets it.
     */
    private boolean shoucang = false;
    /**
     * Company id taken from a type 1 reply. onViewClicked() saves it for the company screen and
     * passes the empty string when no company came back.
     */
    private String companyfra = "";
    @Bind(R.id.Txt_typenum)
    TextView mTxtTypenum;
    @Bind(R.id.Txt_position1)
    TextView mTxtPosition1;
    @Bind(R.id.Txt_status)
    TextView mTxtStatus;
    @Bind(R.id.Txt_interview)
    TextView mTxtInterview;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_talent_details;
    }

    /**
     * Set from the profile reply and needed, together with MemberRealName, to open a chat after an
     * interview invite.
     */
    private String imUsername = "";
    private String MemberRealName = "";
    /**
     * Copied from the profile. 0 means the contact is public, and the phone click checks it again.
     */
    private int ContactOpen;

    /**
     * init_ must run first, because get_jobpersonLook branches on the type that init_ reads from
     * the intent.
     */
    @Override
    protected void initView() {
        init_();
        init_data();
    }

    private void init_data() {
        ryItem = new RyItem<>();
        ryItem.setBinding(this);
        get_jobpersonLook();

    }


    /**
     * Adds the profile to favourites. Its reply arrives as request 1.
     */
    private void get_jobpersonCollections() {
        request = 1;
        url = "job/personCollections";
        hashMap.clear();
        hashMap.put("jobIntensionId", jobIntensionId);
        userPresenter.getUser();
    }

    /**
     * Picks the profile request by type. Any type other than 0, 1 or 2 sends no request, so the
     * screen stays empty.
     */
    private void get_jobpersonLook() {
        if (type == 0) {
            request = 0;
            url = "job/personLook";
            hashMap.clear();
            hashMap.put("jobIntensionId", jobIntensionId);
            userPresenter.getUser();
        } else if (type == 1) {
            // Identity 1 hides the company row and 2 shows it. Any other value leaves the layout's
            // default. get_jobperson fills the row only for Identity 2.
            if (SharedUtil.personal(this).getInt("Identity", 0) == 1) {
                mRlGongsi.setVisibility(View.GONE);
            } else if (SharedUtil.personal(this).getInt("Identity", 0) == 2) {
                mRlGongsi.setVisibility(View.VISIBLE);
            }
            request = 0;
            url = "member/info";
            // The map is cleared and left empty, so member/info carries no id.
            hashMap.clear();

            userPresenter.getUser();
        } else if (type == 2) {
            request = 0;
            url = "job/personLook";
            hashMap.clear();
            // Same endpoint as type 0, but the intent value is sent under the imUsername key.
            hashMap.put("imUsername", jobIntensionId);
            userPresenter.getUser();
        }
    }

    /**
     * Sets up the toolbar and back arrow, then reads the launch extras that later steps depend on.
     */
    private void init_() {
        mTvTitle.setText("个人介绍");
        mToolBar.setNavigationIcon(R.drawable.bar_back);
        mToolBar.setTitle("");
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        mImg_list = new ArrayList<>();
        // Types 0 and 2 keep the id extra. Any other type hides the interview and favourite
        // controls and leaves jobIntensionId null.
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 0);
            if (type == 0) {
                jobIntensionId = getIntent().getStringExtra("jobIntensionId");
            } else if (type == 2) {
                jobIntensionId = getIntent().getStringExtra("jobIntensionId");
            } else {
                mTxtInterview.setVisibility(View.GONE);
                mRlPositionSeach.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The home id comes from the back arrow enabled in init_, and tapping it closes the screen.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fills one row. The subscript matches the values 1 to 5 that get_jobperson passes to
     * boundControl: skills, works, work history, education and certificates.
     */
    @Override
    public void bind(TalentDetailsData talentDetailsData, final ViewHolder holder, int position, int subscript) {

        if (subscript == 1) {
            // Skill rows keep their text in the imageUrl field, which get_jobperson fills with
            // each split piece.
            holder.setText(R.id.Txt_Title, talentDetailsData.getImageUrl());
        } else if (subscript == 2) {
            Log.d(TAG, "bind: " + TalentDetailsData.getImageUrl());
            holder.setImageFit(R.id.Img_opus, talentDetailsData.getImageUrl());
        } else if (subscript == 3) {
            holder.setText(R.id.Txt_company, talentDetailsData.getCompanyName());
            // A blank leave date means the job is current. For example, an entry of 2015.03 with
            // no leave date shows "2015.03至 至今".
            if (StringUtils.isSpace(talentDetailsData.getDimissionDate1())) {
                holder.setText(R.id.Txt_time, talentDetailsData.getEntryDate1() + "至" + " 至今");
            } else {
                holder.setText(R.id.Txt_time, talentDetailsData.getEntryDate1() + "至" + talentDetailsData.getDimissionDate1());
            }

            holder.setText(R.id.Txt_occupation, talentDetailsData.getPositionName() + "  " + talentDetailsData.getSalary());
            holder.setText(R.id.Txt_attestation, Status_Tool.Status2(talentDetailsData.getStatus()));
        } else if (subscript == 4) {

            holder.setText(R.id.Txt_school, talentDetailsData.getName());
            holder.setText(R.id.Txt_time, talentDetailsData.getStartDate1() + "至" + talentDetailsData.getEndDate1());
            holder.setText(R.id.Txt_school_type, talentDetailsData.getEducation() + " | " + talentDetailsData.getSpeciality());
            holder.setText(R.id.Txt_attestation, Status_Tool.Status2(talentDetailsData.getStatus()));

        } else if (subscript == 5) {
            holder.setImageFit(R.id.Img_certificate, talentDetailsData.getImageUrl());
            holder.setText(R.id.Txt_certificate, talentDetailsData.getCertificateName());
            holder.setText(R.id.Txt_status, Status_Tool.Status2(talentDetailsData.getStatus()));
        }
    }

    /**
     * Only works images respond to taps. The viewer gets a 1-based "num", so tapping the third
     * image (position 2) sends 3.
     */
    @Override
    public void onBindItemClick(View view, ViewHolder holder, int position, int subscript) {
        if (subscript == 2) {
            Intent intent1 = new Intent(this, PhotoViewport.class);
            intent1.putExtra("num", position + 1);
            Log.d(TAG, "onBindItemClick: " + position);
            intent1.putExtra("img_list", (Serializable) mImg_list);
            startActivity(intent1);
        }
    }

    /**
     * Left empty: none of these lists reacts to status changes.
     */
    @Override
    public void onBindFollowStatusChange(ViewHolder holder, int position, int viewId, int subscript) {

    }

    /**
     * Returns the url that the most recent request method set.
     */
    @Override
    public String getUrl() {
        return url;
    }

    /**
     * Returns the shared map, which each request method clears and refills before calling the
     * presenter.
     */
    @Override
    public HashMap<String, String> getHashMap() {
        return hashMap;
    }

    /**
     * The branches follow the request code: 0 is the profile, 1 adds a favourite, 2 is the
     * favourite query, 3 is a delete and 4 is an interview invite.
     */
    @Override
    public void success(UserPost<UserData> user) {
        super.success(user);
        if (request == 0) {
            get_jobperson(user);
            // Runs after get_jobperson so that the query uses the jobIntensionId just read from
            // the reply.
            get_upCollections();
        } else if (request == 1) {
            ToastUtil.showShort(this, "收藏成功");
            mImgShoucang.setImageResource(R.drawable.video_upcollect);
            shoucang = true;
        } else if (request == 2) {
            // The query is sent through getError. Only a reply message equal to this exact
            // duplicate-favourite text marks the profile as a favourite. Any other reply leaves
            // the state unchanged.
            if (user.getMsg().equals("请勿重复收藏")) {
                shoucang = true;
                mImgShoucang.setImageResource(R.drawable.video_upcollect);
            }
        } else if (request == 3) {
            ToastUtil.showShort(this, "取消收藏");
            shoucang = false;
            mImgShoucang.setImageResource(R.drawable.video_collect);
        } else if (request == 4) {
            ToastUtil.showShort(this, "邀约面试发送成功");
            Log.e("TAG", "userId: " + imUsername);
            Log.e("TAG", "nickName: " + MemberRealName);
            // The chat opens only when both the IM user name and the display name are non-blank.
            if (!StringUtils.isSpace(imUsername) && !StringUtils.isSpace(MemberRealName)) {
                Intent intent = new Intent(this, ChatImActivity.class);
                intent.putExtra("userId", imUsername);
                intent.putExtra("nickName", MemberRealName);
                Jum(intent);
            }

        }

    }


    /**
     * Fills the header, the profile fields and the five lists from the profile reply. Each list is
     * rebuilt from scratch and handed to RyItem with its subscript and item layout.
     */
    private void get_jobperson(UserPost<UserData> user) {

        // The head image is loaded only when its URL is non-blank. Glide shows user_login if the
        // load fails.
        if (!StringUtils.isSpace(user.getData().getMember().getHeadImage())) {

            Glide.with(this).load(user.getData().getMember().getHeadImage()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.user_login).centerCrop()).into(mIvHead);

        }
        imUsername = user.getData().getMember().getImUsername();
        // Types 0 and 2 take the job-intension id that later favourite and interview calls need.
        // Type 1 instead keeps the company id, if there is one.
        if (type != 1) {
            jobIntensionId = user.getData().getJobIntension1().getId();
        } else if (type == 1 && user.getData().getCompany() != null) {
            companyfra = user.getData().getCompany().getId();
        }
        // Anonymity 0 shows the real name and 1 shows the anonymous label. Any other value keeps
        // the previous name, which starts as the empty string.
        if (user.getData().getMember().getAnonymity() == 0) {
            MemberRealName = user.getData().getMember().getRealName();
        } else if (user.getData().getMember().getAnonymity() == 1) {
            MemberRealName = "匿名";
        }
        mTxtName.setText(MemberRealName);

        // A sex value of 0 picks the nan drawable, and any other value picks nv.
        if (user.getData().getMember().getSex() == 0) {
            mImgSex.setImageResource(R.drawable.nan);
        } else {
            mImgSex.setImageResource(R.drawable.nv);
        }
        ContactOpen = user.getData().getMember().getContactOpen();
        if (ContactOpen == 0) {
            if (!StringUtils.isSpace(user.getData().getMember().getContactInformation())) {
                mTxtPhone.setText(user.getData().getMember().getContactInformation());
                phonenumber = user.getData().getMember().getContactInformation();
            }
        } else {
            mTxtPhone.setText("未公开");
        }


        // Position and salary are filled only for type 0. Other types keep whatever the layout
        // shows.
        if (type == 0) {
            mTxtPosition.setText("期望职位:" + user.getData().getJobIntension1().getType2());

        }
        mTxtStatus.setText(user.getData().getMember().getArrivalTime());
        if (type == 0) {
            // A minimum salary of 0 shows the negotiable label. Otherwise min 8 and max 12 show
            // "8K-12K".
            if (user.getData().getJobIntension1().getMinSalary() == 0) {
                mTxtSalary.setText("面议");
            } else {
                mTxtSalary.setText(user.getData().getJobIntension1().getMinSalary() + "K" + "-" + user.getData().getJobIntension1().getMaxSalary() + "K");
            }
        }

        mTxtAgelimit.setText(Status_Tool.subZeroAndDot(String.valueOf(user.getData().getMember().getWork() + "年")));
        mTxtEducational.setText(user.getData().getMember().getEducation());
        mTxtPersonValue.setText("人值:" + Status_Tool.subZeroAndDot(String.valueOf(user.getData().getMember().getPopularity())));
        mTxtEag.setText("年龄:" + Status_Tool.subZeroAndDot(String.valueOf(user.getData().getMember().getAge())));
        mTxtAddress.setText(user.getData().getMember().getDetailedAddress());
        mTxtResume.setText(user.getData().getMember().getIndividualResume());
        // The company block is filled only for type 1 when the viewer's Identity is 2, the same
        // case in which the company row is made visible, and only when the reply has a company.
        if (type == 1 && SharedUtil.personal(this).getInt("Identity", 0) == 2 && user.getData().getCompany() != null) {
            if (!StringUtils.isSpace(user.getData().getCompany().getLogoImage())) {
                Glide.with(this).load(user.getData().getCompany().getLogoImage()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()).into(mImgPositiondetailsCompany);
            }
            mTxtPositiondetailsCompany.setText(user.getData().getCompany().getName());
            mTxtAttestation.setText(Status_Tool.Status1(user.getData().getCompany().getStatus()));
            mTxtTypenum.setText(user.getData().getCompany().getType() + " | " + user.getData().getCompany().getScale());
            mTxtPosition1.setText("职位：" + user.getData().getCompany().getPosition());
        }
        if (!StringUtils.isSpace(user.getData().getMember().getPersonalSpecialty())) {
            mRecordListEntities = new ArrayList<>();
            // Splits on the full-width comma and skips empty pieces, so "Java，，Android" gives two
            // skill items.
            String[] gnItems_ = user.getData().getMember().getPersonalSpecialty().split("，");
            for (int i = 0; i < gnItems_.length; i++) {
                if (!gnItems_[i].equals("")) {
                    TalentDetailsData = new TalentDetailsData();
                    TalentDetailsData.setImageUrl(gnItems_[i]);
                    mRecordListEntities.add(TalentDetailsData);
                }
            }
            ryItem.boundControl(mCommonAdapter, 1, (ArrayList<TalentDetailsData>) mRecordListEntities, mRvTechnicalAbility, this, false, R.layout.item_pwcompanytwo, 4, 1);
        }


        mRecordListEntities = new ArrayList<>();
        for (int i = 0; i < user.getData().getPersonalWorksList().size(); i++) {
            TalentDetailsData = new TalentDetailsData();
            TalentDetailsData.setImageUrl(user.getData().getPersonalWorksList().get(i).getImageUrl());
            mRecordListEntities.add(TalentDetailsData);
            // The image URLs are kept in the same order as the grid, so the viewer's index matches
            // the tapped position.
            mImg_list.add(user.getData().getPersonalWorksList().get(i).getImageUrl());
        }
        ryItem.boundControl(mCommonAdapter, 2, (ArrayList<TalentDetailsData>) mRecordListEntities, mRvOpus, this, false, R.layout.item_opus, 4, 1);


        mRecordListEntities = new ArrayList<>();
        for (int i = 0; i < user.getData().getWorkExperienceList().size(); i++) {
            TalentDetailsData = new TalentDetailsData();
            TalentDetailsData.setCompanyName(user.getData().getWorkExperienceList().get(i).getCompanyName());
            TalentDetailsData.setEntryDate(user.getData().getWorkExperienceList().get(i).getEntryDate());
            TalentDetailsData.setDimissionDate(user.getData().getWorkExperienceList().get(i).getDimissionDate());
            TalentDetailsData.setPositionName(user.getData().getWorkExperienceList().get(i).getPositionName());
            TalentDetailsData.setStatus(user.getData().getWorkExperienceList().get(i).getStatus());
            TalentDetailsData.setDimissionDate1(user.getData().getWorkExperienceList().get(i).getDimissionDate1());
            TalentDetailsData.setEntryDate1(user.getData().getWorkExperienceList().get(i).getEntryDate1());
            TalentDetailsData.setSalary(user.getData().getWorkExperienceList().get(i).getSalary());
            mRecordListEntities.add(TalentDetailsData);
        }
        // Unlike the other lists, work history passes true here, with a single column of
        // item_workhistory rows.
        ryItem.boundControl(mCommonAdapter, 3, (ArrayList<TalentDetailsData>) mRecordListEntities, mRvWorkHistory, this, true, R.layout.item_workhistory, 1, 1);


        mRecordListEntities = new ArrayList<>();
        for (int i = 0; i < user.getData().getEducationExperienceList().size(); i++) {
            TalentDetailsData = new TalentDetailsData();
            TalentDetailsData.setName(user.getData().getEducationExperienceList().get(i).getName());
            TalentDetailsData.setSpeciality(user.getData().getEducationExperienceList().get(i).getSpeciality());
            TalentDetailsData.setEducation(user.getData().getEducationExperienceList().get(i).getEducation());
            TalentDetailsData.setStatus(user.getData().getEducationExperienceList().get(i).getStatus());
            TalentDetailsData.setStartDate(user.getData().getEducationExperienceList().get(i).getStartDate());
            TalentDetailsData.setCreateTime(user.getData().getEducationExperienceList().get(i).getCreateTime());
            TalentDetailsData.setStartDate1(user.getData().getEducationExperienceList().get(i).getStartDate1());
            TalentDetailsData.setEndDate1(user.getData().getEducationExperienceList().get(i).getEndDate1());
            mRecordListEntities.add(TalentDetailsData);
        }

        // Education rows use subscript 4, and bind formats them as start to end dates.
        ryItem.boundControl(mCommonAdapter, 4, (ArrayList<TalentDetailsData>) mRecordListEntities, mRvEducation, this, false, R.layout.item_education, 1, 1);


        mRecordListEntities = new ArrayList<>();
        for (int i = 0; i < user.getData().getCertificateRecordList().size(); i++) {
            TalentDetailsData = new TalentDetailsData();
            TalentDetailsData.setImageUrl(user.getData().getCertificateRecordList().get(i).getImageUrl());
            TalentDetailsData.setCertificateName(user.getData().getCertificateRecordList().get(i).getCertificateName());
            TalentDetailsData.setStatus(user.getData().getCertificateRecordList().get(i).getStatus());
            mRecordListEntities.add(TalentDetailsData);
        }
        // Certificates use subscript 5 in a two-column item_certificate layout.
        ryItem.boundControl(mCommonAdapter, 5, (ArrayList<TalentDetailsData>) mRecordListEntities, mRvCertificate, this, false, R.layout.item_certificate, 2, 1);
    }

    /**
     * Checks whether the profile is already a favourite. The reply arrives as request 2, and this
     * call goes through getError rather than getUser.
     */
    private void get_upCollections() {
        request = 2;
        url = "collections/queryCollections";
        hashMap.clear();
        hashMap.put("id", jobIntensionId);
        hashMap.put("type", "4");
        userPresenter.getError();
    }

    /**
     * requ becomes the request code. The only call passes 3, which success treats as a removal,
     * and the passed id is sent as collectionsId.
     */
    private void delete(int requ, String id) {
        request = requ;
        url = "collections/delete";
        hashMap.clear();
        hashMap.put("type", "4");
        hashMap.put("collectionsId", id);
        userPresenter.getUser();
    }

    /**
     * companyfra is saved before the jump, so the company screen gets an empty string when no type
     * 1 company was loaded.
     */
    @OnClick(R.id.Rl_gongsi)
    public void onViewClicked() {
        SharedUtil.saveString("companyfra", companyfra);
        Jum(Company_Details_Activity.class);
    }

    /**
     * A single handler for the three clickable views that the binder routes through the View
     * overload.
     */
    @OnClick({R.id.Rl_position_seach, R.id.Txt_phone, R.id.Txt_interview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Rl_position_seach:
                // Toggles the favourite: delete when it is already a favourite, otherwise add. The
                // icon changes only when the reply arrives.
                if (shoucang) {
                    delete(3, jobIntensionId);
                } else {
                    get_jobpersonCollections();
                }
                break;
            case R.id.Txt_phone:
                // Type 1 ignores the phone tap.
                if (type == 1) {
                } else {
                    if (ContactOpen == 0) {
                        // ACTION_CALL starts the call directly instead of opening the dialer, and
                        // Android requires the CALL_PHONE permission for it.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phonenumber));
                        Jum(intent);
                    } else {
                        ToastUtil.showShort(this, "该用户未公开联系方式");
                    }

                }
                break;
            case R.id.Txt_interview:
                if (type == 1) {
                } else {
                    // Type 1 ignores the tap. Otherwise the invite sends jobIntensionId as job_id,
                    // and its reply arrives as request 4.
                    request = 4;
                    url = "job/saveResume";
                    hashMap.clear();
                    hashMap.put("job_id", jobIntensionId);
                    userPresenter.getUser();
                }
                break;
        }
    }
}
