/*
 * Shows and edits the user's own profile. initView loads it with member/editInfo, success fills
 * the private fields and labels from the reply, and then the first address level is requested.
 * Taps open pickers, a residence popup or child screens. The child screens report back as EventBus
 * events handled by name_authentication, while picker callbacks write straight into the fields.
 * Every network call sets the inherited url, hashMap and request just before calling
 * userPresenter, and success and arraySuccess branch on request, so each reply is read against
 * whatever request holds at that moment. Work photos live in mWorksListBeen with a trailing blank
 * entry. Picked images upload one at a time and are inserted before that entry, and Txt_editor or
 * the back dialog joins the photo URLs into imageUrls and saves.
 */
package com.lm.gaoyi.jobwanted.activity.my;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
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
import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.adapter.CommonAdapter;
import com.lm.gaoyi.adapter.ViewHolder;
import com.lm.gaoyi.base.BaseTradePickerActivity;
import com.lm.gaoyi.bean.BaseEvent;
import com.lm.gaoyi.bean.UserBean;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.custom.MyRecyclerView;
import com.lm.gaoyi.jobwanted.activity.Job_Intention_Management_Activity;
import com.lm.gaoyi.jobwanted.pw.PW;
import com.lm.gaoyi.jobwanted.tool.AndroidBug5497Workaround;
import com.lm.gaoyi.jobwanted.tool.Status_Tool;
import com.lm.gaoyi.jobwanted.tool.Tool_Prompt;
import com.lm.gaoyi.main.add.face.FaceActivity;
import com.lm.gaoyi.util.Prompt;
import com.lm.gaoyi.util.RyItem;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//我的信息
public class My_Information_Activity extends BaseTradePickerActivity<UserPost<UserData>, UserPost<List<UserData>>> implements RyItem.BindAdapter<UserData.PersonalWorksListBean> {
    private final static String TAG = "My_Information_Activity";
    @Bind(R.id.Rl_name)
    RelativeLayout mRlName;
    @Bind(R.id.Rl_sex)
    RelativeLayout mRlSex;
    @Bind(R.id.Txt_date_birth)
    TextView mTxtDateBirth;
    @Bind(R.id.Rl_date_birth)
    RelativeLayout mRlDateBirth;
    @Bind(R.id.Txt_participate_years)
    TextView mTxtParticipateYears;
    @Bind(R.id.Rl_participate_years)
    RelativeLayout mRlParticipateYears;
    @Bind(R.id.Txt_management_intention)
    TextView mTxtManagementIntention;
    @Bind(R.id.Rl_management_intention)
    RelativeLayout mRlManagementIntention;
    @Bind(R.id.Txt_available_date)
    TextView mTxtAvailableDate;
    @Bind(R.id.Rl_available_date)
    RelativeLayout mRlAvailableDate;
    @Bind(R.id.Txt_contact_information)
    TextView mTxtContactInformation;
    @Bind(R.id.Rl_contact_information)
    RelativeLayout mRlContactInformation;
    @Bind(R.id.Rl_personal_specialty)
    RelativeLayout mRlPersonalSpecialty;
    @Bind(R.id.Rl_individual_resume)
    RelativeLayout mRlIndividualResume;
    @Bind(R.id.Edt_current_residence)
    TextView mEdtCurrentResidence;
    @Bind(R.id.Rl_current_residence)
    RelativeLayout mRlCurrentResidence;
    @Bind(R.id.Img_help)
    ImageView mImgHelp;
    @Bind(R.id.Rl_personal_work)
    RelativeLayout mRlPersonalWork;
    @Bind(R.id.Rv_personal_work)
    MyRecyclerView mRvPersonalWork;
    @Bind(R.id.Txt_editor)
    TextView mTxtEditor;
    @Bind(R.id.Txt_name)
    TextView TxtName;
    @Bind(R.id.Img_nan)
    ImageView ImgNan;
    @Bind(R.id.Txt_nan)
    TextView TxtNan;
    @Bind(R.id.Ll_nan)
    LinearLayout LlNan;
    @Bind(R.id.Img_nv)
    ImageView ImgNv;
    @Bind(R.id.Txt_nv)
    TextView TxtNv;
    @Bind(R.id.tv_authentication)
    TextView tvAuthentication;
    @Bind(R.id.Ll_nv)
    LinearLayout LlNv;
    @Bind(R.id.Txt_personal_specialty)
    TextView mTxtPersonalSpecialty;
    @Bind(R.id.Txt_individual_resume)
    TextView mTxtIndividualResume;
    @Bind(R.id.tv_face_state)
    TextView tvFaceState;
    @Bind(R.id.Cb_anonymous)
    ImageView mCbAnonymous;
    
    //认证状态
    String certification_status ;
    //审核状态
    private int checkStatus;
    //姓名
    private String realName = "";
    //匿名
    private String anonymity = "";
    //身份证正反面
    private String idCardImage = "";
    //男0女1
    private String sex = "0";
    //出生年月日
    private String birthday = "";
    //是否有工作经验
    private String isWork = "";
    //工作年份
    private String workYear = "";
    //到岗时间Id
    private String arrivalCategoryId = "";
    //到岗时间
    private String arrivalTime = "";
    //联系方式
    private String contactInformation = "";
    /**
     * contactOpen goes to and comes back from the contact screen together with contactInformation,
     * and is sent as member.contactOpen. A load fills it with String.valueOf of the member value.
     */
    private String contactOpen = "";
    //个人特长
    private String personalSpecialty = "";
    //个人简历
    private String individualResume= "";
    //详细地址
    private String detailedAddress = "";
    //工作照片
    String imageUrls = "";
    //单张图片
    private String Img_pc = "";
    //居住地Id
    private String areaCategoryId1 = "";
    /**
     * These id/name pairs are filled only when a third-level area is picked in the residence
     * popup. Only the joined names reach the save, through mEdtCurrentResidence into
     * detailedAddress.
     */
    private String areaCategoryName1 = "";
    private String areaCategoryId2 = "";
    private String areaCategoryName2 = "";
    private String areaCategoryId3 = "";
    private String areaCategoryName3 = "";

    /**
     * img_i is the index of the next picked image to upload. onActivityResult resets it to 1
     * because it sends index 0 itself.
     */
    private int img_i = 1;
    /**
     * update becomes 1 on any handled tap or photo-cell action and is never set back to 0 in this
     * class. The home button uses it to choose between finishing and asking to save.
     */
    int update = 0;
    /**
     * The three area lists hold the levels that arraySuccess receives for request codes 2, 3 and
     * 4. Each reply clears and refills its own list.
     */
    private List<UserBean> mAreaCategoryLists;
    private List<UserBean> mAreaCategoryLists2;
    private List<UserBean> mAreaCategoryLists3;
    /**
     * area1 and area2 remember the positions picked at the first two popup levels, so the final
     * pick can look their ids and names up again.
     */
    private int area1;
    private int area2;
    /**
     * A new popup is created on each residence tap. arraySuccess for requests 3 and 4 reaches into
     * it, and those requests are only sent from a pick inside this popup.
     */
    PW.pwchooseAddress mPwchooseAddress;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_information;
    }

    @Override
    protected void initView() {
        init("我的信息");
        AndroidBug5497Workaround.assistActivity(findViewById(android.R.id.content));
        initOptionPicker1();
        initOptionPicker();
        // initdata creates the lists and sends the profile load. The option pickers are prepared
        // first, on the line above.
        initdata();
        // This registration is paired with the unregister in onDestroy. Without it, the child
        // screens' events would never reach name_authentication.
        EventBus.getDefault().register(this);
    }

    /**
     * Creates every list and the RyItem helper before get_membereditInfo runs, because the reply
     * clears arrayList and mWorksListBeen, and the adapter setup casts mWorksListBeen to
     * ArrayList.
     */
    private void initdata() {
        mAreaCategoryLists = new ArrayList<>();
        mAreaCategoryLists2 = new ArrayList<>();
        mAreaCategoryLists3 = new ArrayList<>();
        arrayList = new ArrayList<>();
        mWorksListBeen = new ArrayList<>();
        mWorksRyItem = new RyItem<>();
        mWorksRyItem.setBinding(this);
        get_membereditInfo();
    }

    /**
     * arrayList holds the arrival-time choices. success replaces it with the server's list, and
     * the available-date picker indexes it by the picked position.
     */
    private List<UserData.ArrivalCategoryBean> arrayList;
    private List<UserData.PersonalWorksListBean> mWorksListBeen;

    /**
     * Is_cb mirrors the anonymity icon: true whenever anonymity was last set to "1" by a load or a
     * tap.
     */
    private boolean Is_cb = false;
    private RyItem<UserData.PersonalWorksListBean> mWorksRyItem;

    /**
     * One handler serves every clickable id. update is set before the switch, so even the empty
     * branches count as an edit for the back-button check.
     */
    @OnClick({R.id.Rl_name, R.id.Rl_sex, R.id.Rl_date_birth, R.id.Rl_participate_years, R.id.Rl_management_intention, R.id.Rl_available_date, R.id.Rl_personal_specialty, R.id.Rl_individual_resume, R.id.Rl_current_residence, R.id.Rl_contact_information, R.id.Img_help, R.id.Rl_personal_work, R.id.Txt_editor, R.id.Ll_nan, R.id.Ll_nv, R.id.Cb_anonymous, R.id.ry_date_face})
    public void onViewClicked(View view) {
        update = 1;
        switch (view.getId()) {
            case R.id.ry_date_face:
                // StringUtils.isSpace is true for null as well as blank text. A profile without
                // certification_status, or one not yet loaded, therefore goes straight to the face
                // screen, and only "1" blocks it with a toast.
                if (StringUtils.isSpace(certification_status)) {
                    Intent intent = new Intent(this, FaceActivity.class);
                    intent.putExtra("realType", 2);
                    startActivity(intent);
                } else {
                    if (certification_status.equals("1")) {
                        ToastUtils.showShort("已通过识别认证,再次修改请联系管理员");
                    } else {
                        Intent intent = new Intent(this, FaceActivity.class);
                        intent.putExtra("realType", 2);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.Cb_anonymous:
                // Is_cb follows the loaded anonymity, so a tap turns it over.
                if (Is_cb) {
                    mCbAnonymous.setImageResource(R.drawable.ic_unselected);
                    Is_cb = !Is_cb;
                    anonymity = "0";
                } else {
                    mCbAnonymous.setImageResource(R.drawable.ic_pitch_on);
                    Is_cb = !Is_cb;
                    anonymity = "1";
                }
                break;
            case R.id.Rl_sex:   //性别
                break;
            case R.id.Rl_date_birth:  //出生年月
                getentry_datebirth();
                setOptionstwo("出生年月");
                setSetData(new setData() {
                    @Override
                    public void setData(String op1, String op2) {
                        mTxtDateBirth.setText(op1 + "-" + op2);
                        // The picker returns two labels, and the day is fixed at 01. Labels A and
                        // B give the text A-B and store the birthday A-B-01.
                        birthday = op1 + "-" + op2 + "-" + "01";
                    }
                });
                break;
            case R.id.Rl_participate_years:    //参加工作年份
                // get_operatetime rebuilds cardItem before the picker shows, so option 0 is the
                // 应届生 entry for the current year.
                get_operatetime();
                setOptions("参加工作年份");
                SetIntData(new setintData() {
                    @Override
                    public void setData(int options1) {
                        // Option 0 clears workYear and sets isWork to "1". Any other option k
                        // stores that year followed by -01-01 and sets isWork to "0". For example,
                        // with current year Y, option 3 stores Y-3 followed by -01-01.
                        if (options1 == 0) {
                            mTxtParticipateYears.setText(cardItem.get(options1));
                            isWork = "1";
                            workYear = "";
                        } else {
                            mTxtParticipateYears.setText(cardItem.get(options1));
                            isWork = "0";
                            workYear = cardItem.get(options1) + "-01-01";
                        }
                    }
                });
                break;
            case R.id.Rl_management_intention: //求职意向
                Jum(Job_Intention_Management_Activity.class);
                break;
            case R.id.Rl_available_date: //到岗时间
                // arrayList holds server categories only after the profile load. If the profile
                // has not loaded, the picker is built from an empty list.
                get_Job_Status(arrayList);
                setOptions("到岗时间");
                SetIntData(new setintData() {
                    @Override
                    public void setData(int options1) {
                        // The picked position indexes the same list that fed the picker. Its name
                        // becomes both the label and arrivalTime, and its id becomes
                        // arrivalCategoryId.
                        mTxtAvailableDate.setText(arrayList.get(options1).getName());
                        arrivalTime = Status_Tool.subZeroAndDot(arrayList.get(options1).getName());
                        arrivalCategoryId = Status_Tool.subZeroAndDot(String.valueOf(arrayList.get(options1).getId()));
                    }
                });
                break;
            case R.id.Rl_name: //实名认证
                // The real-name screen receives the current values as extras. Its edits come back
                // as a name_authentication event, handled below, not through onActivityResult.
                Intent intent_name = new Intent(this, Name_Authentication_Activity.class);
                intent_name.putExtra("realName", realName);
                intent_name.putExtra("anonymity", anonymity);
                intent_name.putExtra("idCardImage", idCardImage);
                intent_name.putExtra("checkStatus", checkStatus);
                Jum(intent_name);
                break;
            case R.id.Rl_contact_information: //联系方式
                // The contact, specialty and resume screens follow the same pattern. Current
                // values go out as extras, and edits return as contact_information,
                // Personalstrengths or IndividualResume events.
                Intent intent_phone = new Intent(this, Contact_Information_Activity.class);
                intent_phone.putExtra("contactInformation", contactInformation);
                intent_phone.putExtra("contactOpen", contactOpen);
                Jum(intent_phone);
                break;
            case R.id.Rl_personal_specialty: //个人特长
                Intent intent = new Intent(this, PersonalStrengths_Activity.class);
                intent.putExtra("personalSpecialty", personalSpecialty);
                Jum(intent);
                break;
            case R.id.Rl_individual_resume: //个人简历
                Intent intent1 = new Intent(this, IndividualResume_Activity.class);
                intent1.putExtra("individualResume", individualResume);
                Jum(intent1);
                break;
            case R.id.Rl_current_residence: //居住地址
                // The popup is seeded with the first-level list loaded after the profile. If that
                // reply has not arrived, addAll copies an empty list and the popup opens empty.
                mPwchooseAddress = new PW.pwchooseAddress(this);
                mPwchooseAddress.mBeanArrayList.clear();
                mPwchooseAddress.mBeanArrayList.addAll(mAreaCategoryLists);
                mPwchooseAddress.showPopupWindow(mEdtCurrentResidence);
                // mType is the popup's current level. It starts at 1 and is raised to 2 and 3 by
                // arraySuccess when each child list arrives.
                mPwchooseAddress.mType = 1;
                mPwchooseAddress.setOnClick(new PW.pwchooseAddress.onClick() {
                    @Override
                    public void recommend(int position) {
                        // A pick at level 1 requests children with request 3, and a pick at level
                        // 2 with request 4. The popup only moves on once arraySuccess handles that
                        // reply.
                        if (mPwchooseAddress.mType == 1) {
                            area1 = position;
                            get_areaCategoryJson(Status_Tool.subZeroAndDot(String.valueOf(mAreaCategoryLists.get(position).getId())), 3);
                        } else if (mPwchooseAddress.mType == 2) {
                            area2 = position;
                            get_areaCategoryJson(Status_Tool.subZeroAndDot(String.valueOf(mAreaCategoryLists2.get(position).getId())), 4);
                        } else if (mPwchooseAddress.mType == 3) {
                            //地址回显
                            areaCategoryId1 = Status_Tool.subZeroAndDot(String.valueOf(mAreaCategoryLists.get(area1).getId()));
                            areaCategoryName1 = mAreaCategoryLists.get(area1).getTvItem();
                            areaCategoryId2 = Status_Tool.subZeroAndDot(String.valueOf(mAreaCategoryLists2.get(area2).getId()));
                            areaCategoryName2 = mAreaCategoryLists2.get(area2).getTvItem();
                            areaCategoryId3 = Status_Tool.subZeroAndDot(String.valueOf(mAreaCategoryLists3.get(position).getId()));
                            areaCategoryName3 = mAreaCategoryLists3.get(position).getTvItem();
                            // The three names are joined with no separator, so A, B and C show as
                            // ABC. set_memberupdateInfo later saves this text as detailedAddress.
                            mEdtCurrentResidence.setText(areaCategoryName1 + areaCategoryName2 + areaCategoryName3);
                        }
                    }
                });
                break;
            case R.id.Img_help:
                break;
            case R.id.Rl_personal_work:  //职业照片
                break;
            case R.id.Txt_editor://修改记录
                set_memberupdateInfo();
                break;
            case R.id.Ll_nan://男
                // Both icons are set on every tap, so exactly one of the two shows as selected.
                ImgNan.setImageResource(R.drawable.ic_pitch_on);
                ImgNv.setImageResource(R.drawable.ic_unselected);
                sex = "0";
                break;
            case R.id.Ll_nv://女
                ImgNan.setImageResource(R.drawable.ic_unselected);
                ImgNv.setImageResource(R.drawable.ic_pitch_on);
                sex = "1";
                break;
        }
    }

    /**
     * Collects values that live only in views or the photo list, then saves. The loop stops one
     * short of the end to skip the trailing blank entry. With entries p1, p2 and the blank,
     * imageUrls becomes "p1,p2", and with only the blank it stays empty.
     */
    private void set_memberupdateInfo() {
        //居住地址
        detailedAddress = mEdtCurrentResidence.getText().toString();
        //工作照片
        imageUrls = "";
        //工作照片
        if (mWorksListBeen.size() > 1) {
            for (int i = 0; i < mWorksListBeen.size() - 1; i++) {
                if (imageUrls.equals("")) {
                    imageUrls += mWorksListBeen.get(i).getImageUrl();
                } else {
                    imageUrls += "," + mWorksListBeen.get(i).getImageUrl();
                }
            }
        }
        get_memberupdateInfo();
    }

    /**
     * With update still 0, the home button just finishes. Otherwise the preserve dialog offers two
     * paths: OnSure saves and finishes only when success sees the save reply, and OnCancel
     * finishes without saving.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isReturn = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                if (update == 0) {
                    finish();
                } else {
                    Tool_Prompt.getDialog_tool().preserve(this);
                    Tool_Prompt.getDialog_tool().SetClick(new Tool_Prompt.setOnClick() {
                        @Override
                        public void OnSure() {
                            set_memberupdateInfo();
                        }

                        @Override
                        public void OnCancel() {
                            finish();
                        }
                    });
                }
                break;
            default:
                isReturn = super.onOptionsItemSelected(item);
        }
        return isReturn;
    }

    /**
     * The request methods set url and hashMap right before calling userPresenter. These getters
     * return whatever was set last.
     */
    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public HashMap<String, String> getHashMap() {
        return hashMap;
    }


    /**
     * Handles every single-object reply. An image upload reply is told by its urlList, so uploads
     * leave request alone. Other replies are read from request, so request must still hold the
     * value set when that call went out: 0 is the profile load, 2 the save. List replies for
     * address levels 2, 3 and 4 arrive in arraySuccess instead, so there 2 means the first address
     * level, not the save.
     */
    @Override
    public void success(UserPost<UserData> user) {
        super.success(user);
        if (request == 0) {
            // getMember may be null. certification_status then becomes null, which isSpace treats
            // the same as blank, so the label shows 未认证.
            certification_status = user.getData().getMember() == null ? null : user.getData().getMember().getCertification_status();
            if (StringUtils.isSpace(certification_status)) {
                tvFaceState.setText("未认证");
                tvFaceState.setTextColor(ContextCompat.getColor(this, R.color.main_grey));
                tvFaceState.setBackgroundResource(R.drawable.message_face_grey);
            } else {
                if (certification_status.equals("1")) {
                    tvFaceState.setText("已认证");
                    tvFaceState.setTextColor(ContextCompat.getColor(this, R.color.green_info));
                    tvFaceState.setBackgroundResource(R.drawable.message_face_green);
                } else {
                    tvFaceState.setText("未认证");
                    tvFaceState.setTextColor(ContextCompat.getColor(this, R.color.main_grey));
                    tvFaceState.setBackgroundResource(R.drawable.message_face_grey);
                }
            }
            arrayList.clear();
            // arrayList now refers to the server's category list, which the available-date picker
            // later indexes by position.
            arrayList = user.getData().getArrivalCategory();
            // Fields are filled from the reply first. get_areaCategoryJson then sets request to 2,
            // so later replies no longer see the profile-load code.
            get_membereditInfo1(user);
            //获取居住地省份
            get_areaCategoryJson("1", 2);
        } else if (user.getData() != null && user.getData().getUrlList() != null) {
            // Upload replies are recognised by urlList, and only its first URL is used.
            UserData.PersonalWorksListBean worksListBean = new UserData.PersonalWorksListBean();
            worksListBean.setImageUrl(user.getData().getUrlList().get(0));
            Log.d(TAG, "success: " + user.getData().getUrlList().get(0));
            // The new photo goes just before the trailing blank entry, so that entry stays last.
            // With two photos and the blank, the new one lands at index 2 and the blank moves to
            // index 3.
            mWorksListBeen.add(mWorksListBeen.size() - 1, worksListBean);
            mWorksAdapter.notifyDataSetChanged();
            //个人工作照片
            if (img_i < selectList.size()) {
                // Uploads run one after another, with each reply sending the next image. For three
                // picked images, onActivityResult sends index 0 and the replies send indexes 1 and
                // 2. img_i is then 3, so the third reply sends nothing more.
                Img_pc = selectList.get(img_i).getCompressPath();
                img_i++;
                // Only url changes here, and request and hashMap are left as they were. getFile
                // and getKey supply the path and part name for the upload.
                url = "uploadImage";
                userPresenter.getImage();
            }
        } else if (request == 2) {
            // Stores the saved name and anonymity in SharedUtil and posts a My_Information event
            // before finishing. Integer.parseInt needs anonymity to hold a numeric string, as a
            // load or a checkbox tap leaves it.
            SharedUtil.saveInt("anonymity", Integer.parseInt(anonymity));
            SharedUtil.saveString("name", realName);
            BaseEvent baseEvent = new BaseEvent();
            baseEvent.setType("My_Information");
            EventBus.getDefault().post(baseEvent);
            finish();
        }
    }

    //获取个人信息
    private void get_membereditInfo() {
        // request 0 marks the profile load for success. The cleared hashMap means the call carries
        // no parameters.
        request = 0;
        url = "member/editInfo";
        hashMap.clear();
        userPresenter.getUser();
    }

    //保存个人信息
    private void get_memberupdateInfo() {
        // request 2 marks the save for success. Every field is sent each time, including untouched
        // ones, so the values from the load must already be in place.
        request = 2;
        url = "member/updateInfo";
        hashMap.clear();
        hashMap.put("member.realName", realName);
        hashMap.put("member.anonymity", anonymity);
        hashMap.put("member.idCardImage", idCardImage);
        hashMap.put("member.sex", sex);
        hashMap.put("member.birthday", birthday);
        hashMap.put("member.isWork", isWork);
        hashMap.put("member.workYear", workYear);
        hashMap.put("member.arrivalCategoryId", arrivalCategoryId);
        hashMap.put("member.arrivalTime", arrivalTime);
        hashMap.put("member.contactInformation", contactInformation);
        hashMap.put("member.contactOpen", contactOpen);
        hashMap.put("member.personalSpecialty", personalSpecialty);
        hashMap.put("member.individualResume", individualResume);
        hashMap.put("member.detailedAddress", detailedAddress);
        hashMap.put("imageUrls", imageUrls);
        userPresenter.getUser();
    }

    /**
     * Copies the member record into the private fields and views. When getMember is null, only the
     * work photos are filled, and every other field keeps its initial value.
     */
    private void get_membereditInfo1(UserPost<UserData> user) {
        get_personalWorksList(user);
        UserData.MemberBean memberBean = new UserData.MemberBean();
        if (user.getData().getMember() != null) {
            memberBean = user.getData().getMember();
            checkStatus = memberBean.getCheckStatus();
            // checkStatus 10, 20 and 30 each get their own label and colour. Any other value falls
            // to the grey 未审核 label.
            switch (checkStatus) {
                case 10:
                    tvAuthentication.setText("待审核");
                    tvAuthentication.setTextColor(ContextCompat.getColor(this, R.color.green_info));
                    tvAuthentication.setBackgroundResource(R.drawable.message_face_green);
                    break;
                case 20:
                    tvAuthentication.setText("审核通过");
                    tvAuthentication.setTextColor(ContextCompat.getColor(this, R.color.green_info));
                    tvAuthentication.setBackgroundResource(R.drawable.message_face_green);
                    break;
                case 30:
                    tvAuthentication.setText("审核未通过");
                    tvAuthentication.setTextColor(ContextCompat.getColor(this, R.color.deep_red));
                    tvAuthentication.setBackgroundResource(R.drawable.message_name);
                    break;
                default:
                    tvAuthentication.setText("未审核");
                    tvAuthentication.setTextColor(ContextCompat.getColor(this, R.color.main_grey));
                    tvAuthentication.setBackgroundResource(R.drawable.message_face_grey);
                    break;
            }
            //姓名
            realName = memberBean.getRealName();
            //性别
            if (memberBean.getSex() == 0) {
                ImgNan.setImageResource(R.drawable.ic_pitch_on);
                ImgNv.setImageResource(R.drawable.ic_unselected);
                sex = "0";
            } else if (memberBean.getSex() == 1) {
                ImgNan.setImageResource(R.drawable.ic_unselected);
                ImgNv.setImageResource(R.drawable.ic_pitch_on);
                sex = "1";
            }
            anonymity = String.valueOf(memberBean.getAnonymity());
            Is_cb = memberBean.getAnonymity() == 1;
            mCbAnonymous.setImageResource(Is_cb ? R.drawable.ic_pitch_on : R.drawable.ic_unselected);
            idCardImage = memberBean.getIdCardImage();
            sex = String.valueOf(memberBean.getSex());
            //出生年月
            if (StringUtils.isSpace(String.valueOf(memberBean.getBirthday())) || String.valueOf(memberBean.getBirthday()).equals("null")) {
                // Reached for a blank birthday and also for a null one, since String.valueOf(null)
                // gives the text "null". The same test guards workYear below.
                birthday = "";
            } else {
                birthday = String.valueOf(memberBean.getBirthday());
            }
            isWork = String.valueOf(memberBean.getIsWork());
            if (String.valueOf(memberBean.getWorkYear()).equals("null")) {
                workYear = "";
            } else {
                if (StringUtils.isSpace(String.valueOf(memberBean.getWorkYear()))) {
                    workYear = "";
                } else {
                    Log.d(TAG, "get_membereditInfo1: " + memberBean.getWorkYear());
                    workYear = String.valueOf(memberBean.getWorkYear());
                }
            }
            arrivalCategoryId = String.valueOf(memberBean.getArrivalCategoryId());
            arrivalTime = memberBean.getArrivalTime();
            contactInformation = memberBean.getContactInformation();
            contactOpen = String.valueOf(memberBean.getContactOpen());
            if (!StringUtils.isSpace(memberBean.getPersonalSpecialty())) {
                personalSpecialty = memberBean.getPersonalSpecialty();
            } else {
                personalSpecialty = "";
            }
            mTxtPersonalSpecialty.setText(personalSpecialty);
            if (!StringUtils.isSpace(memberBean.getIndividualResume())) {
                individualResume = memberBean.getIndividualResume();
            } else {
                individualResume = "";
            }
            detailedAddress = memberBean.getDetailedAddress();
            mTxtIndividualResume.setText(individualResume);
            //个人信息-姓名
            TxtName.setText(realName);
            //个人信息-工作年份
            if (!StringUtils.isSpace(workYear)) {
                // Only the first four characters are shown, so a non-blank workYear needs at least
                // four characters, led by the year, as the picker's year-01-01 value is. An empty
                // workYear shows 应届生.
                mTxtParticipateYears.setText(workYear.substring(0, 4));
            } else {
                mTxtParticipateYears.setText("应届生");
            }
            //个人信息-生日
            if (!StringUtils.isSpace(birthday)) {
                // substring(0, 7) keeps the year and month of a YYYY-MM-DD value, so a non-blank
                // birthday needs at least seven characters.
                mTxtDateBirth.setText(birthday.substring(0, 7));
            }
            //个人信息-到岗时间
            mTxtAvailableDate.setText(arrivalTime);
            //个人信息-联系方式
            mTxtContactInformation.setText(contactInformation);
            //居住地址
            mEdtCurrentResidence.setText(detailedAddress);
        }

    }

    //展示工作照片
    CommonAdapter<UserData.PersonalWorksListBean> mWorksAdapter;

    /**
     * Builds one entry per server photo plus a blank one at the end. Two photos give three
     * entries, with the last URL unset, and no photos give just the blank entry.
     */
    private void get_personalWorksList(UserPost<UserData> user) {
        mWorksListBeen.clear();
        for (int i = 0; i < user.getData().getPersonalWorksList().size() + 1; i++) {
            UserData.PersonalWorksListBean worksListBean = new UserData.PersonalWorksListBean();
            if (user.getData().getPersonalWorksList().size() > 0) {
                if (i < user.getData().getPersonalWorksList().size()) {
                    worksListBean.setImageUrl(user.getData().getPersonalWorksList().get(i).getImageUrl());
                }
            }
            mWorksListBeen.add(worksListBean);
        }
        // The cast requires mWorksListBeen to be an ArrayList, which initdata ensures. The adapter
        // kept is the one boundControl returns, and success and onBindFollowStatusChange later
        // refresh that same adapter.
        mWorksAdapter = mWorksRyItem.boundControl(R.id.Txt_delete, R.id.Rl_companyscene, R.id.Ll_companyscene1, mWorksAdapter, 3, (ArrayList<UserData.PersonalWorksListBean>) mWorksListBeen, mRvPersonalWork, this, false, R.layout.item_information, 2, 1);
    }

    /**
     * Handles child-screen results by event type. Any other type, including the My_Information
     * event this screen posts itself, changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void name_authentication(BaseEvent event) {
        if (event.getType().equals("name_authentication")) {
            realName = event.getRealName();
            TxtName.setText(realName);
            anonymity = event.getAnonymity();
            idCardImage = event.getIdCardImage();
        } else if (event.getType().equals("contact_information")) {
            contactInformation = event.getContactInformation();
            contactOpen = event.getContactOpen();
            mTxtContactInformation.setText(contactInformation);
        } else if (event.getType().equals("IndividualResume")) {
            individualResume = event.getRecord();
            mTxtIndividualResume.setText(individualResume);
        } else if (event.getType().equals("Personalstrengths")) {
            personalSpecialty = event.getRecord();
            Log.d(TAG, "name_authentication: " + personalSpecialty);
            mTxtPersonalSpecialty.setText(personalSpecialty);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Builds 81 entries from the current year Y down to Y-80. Index 0 is 应届生 for Y itself, and
     * index k is the year Y-k as text.
     */
    @Override
    public void get_operatetime() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        cardItem = new ArrayList<>();
        //设置最小年，比当前年份小80
        for (int i = year; i >= year - 80; i--) {
            //设置每一年的格式
            if (i < year) {
                cardItem.add("" + i);
            } else if (i == year) {
                cardItem.add("应届生");
            }
        }
    }

    /**
     * Rows before the last show their photo through setImageFit and pass true to
     * setVisibleCorporate. The final row, which is the blank entry, passes false, and an empty
     * list passes false as well.
     */
    @Override
    public void bind(UserData.PersonalWorksListBean personalWorksListBean, ViewHolder holder, int position, int subscript) {
        if (mWorksListBeen.size() > 0) {
            if (position < mWorksListBeen.size() - 1) {
                holder.setImageFit(R.id.Img_certificate, mWorksListBeen.get(position).getImageUrl()); //图片
                holder.setVisibleCorporate(R.id.Rl_companyscene, R.id.Ll_companyscene1, true);
            } else {
                holder.setVisibleCorporate(R.id.Rl_companyscene, R.id.Ll_companyscene1, false);
            }
        } else {
            holder.setVisibleCorporate(R.id.Rl_companyscene, R.id.Ll_companyscene1, false);
        }
    }

    @Override
    public void onBindItemClick(View view, ViewHolder holder, int position, int subscript) {

    }

    /**
     * Both actions count as an edit. Ll_companyscene1 opens the image picker with request code
     * 188, which onActivityResult handles, and Txt_delete removes the entry at position.
     */
    @Override
    public void onBindFollowStatusChange(ViewHolder holder, int position, int viewId, int subscript) {
        update = 1;
        if (viewId == R.id.Ll_companyscene1) {
            //添加图片
            Prompt.getPrompt().ImageSwitcher(this, null, true, false, 9, 2, 188);
        } else if (viewId == R.id.Txt_delete) {
            mWorksListBeen.remove(position);
            mWorksAdapter.notifyDataSetChanged();
        }
    }

    Intent mData;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {  //返回成功
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    img_i = 1;
                    // Only a successful result with code 188 gets here. selectList is replaced by
                    // the new picks, the first compressed path is sent now, and success sends the
                    // rest in order.
                    mData = data;
                    selectList = PictureSelector.obtainMultipleResult(data);
                    Img_pc = selectList.get(0).getCompressPath();
                    url = "uploadImage";
                    userPresenter.getImage();
                    break;
            }
        }
    }

    /**
     * selectList keeps the current batch of picked images until the next pick replaces it. success
     * reads it to find the next image to upload.
     */
    List<LocalMedia> selectList = new ArrayList<>();

    /**
     * getKey and getFile give the part name and the path of the image being sent, which is
     * whatever Img_pc holds at that moment.
     */
    @Override
    public String getKey() {
        return "imageName";
    }

    @Override
    public String getFile() {
        return Img_pc;
    }


    /**
     * type doubles as the request code. 2 loads the first level into mAreaCategoryLists, while 3
     * and 4 load the children of a picked level-1 or level-2 area.
     */
    private void get_areaCategoryJson(String id, int type) {
        request = type;
        url = "areaCategoryJson";
        hashMap.clear();
        hashMap.put("areaCategoryId", id);
        userPresenter.getData();
    }

    /**
     * Each branch turns the reply into UserBean id/name pairs for its level. Branches 3 and 4 also
     * move the open popup to the next level and refresh its adapter. Branch 2 only fills the list
     * that the next residence tap copies into a new popup.
     */
    @Override
    public void arraySuccess(UserPost<List<UserData>> user) {
        super.arraySuccess(user);
        if (request == 2) {
            mAreaCategoryLists.clear();
            for (int i = 0; i < user.getData().size(); i++) {
                UserBean userBean = new UserBean();
                userBean.setId(user.getData().get(i).getId());
                userBean.setTvItem(user.getData().get(i).getName());
                mAreaCategoryLists.add(userBean);
            }
        } else if (request == 3) {
            mAreaCategoryLists2.clear();
            for (int i = 0; i < user.getData().size(); i++) {
                UserBean userBean = new UserBean();
                userBean.setId(user.getData().get(i).getId());
                userBean.setTvItem(user.getData().get(i).getName());
                mAreaCategoryLists2.add(userBean);
            }
            mPwchooseAddress.mType = 2;
            mPwchooseAddress.mBeanArrayList.clear();
            mPwchooseAddress.mBeanArrayList.addAll(mAreaCategoryLists2);
            mPwchooseAddress.mCommonAdapter.notifyDataSetChanged();
        } else if (request == 4) {
            mAreaCategoryLists3.clear();
            for (int i = 0; i < user.getData().size(); i++) {
                UserBean userBean = new UserBean();
                userBean.setId(user.getData().get(i).getId());
                userBean.setTvItem(user.getData().get(i).getName());
                mAreaCategoryLists3.add(userBean);
            }
            mPwchooseAddress.mType = 3;
            mPwchooseAddress.mBeanArrayList.clear();
            mPwchooseAddress.mBeanArrayList.addAll(mAreaCategoryLists3);
            mPwchooseAddress.mCommonAdapter.notifyDataSetChanged();
        }
    }
}
