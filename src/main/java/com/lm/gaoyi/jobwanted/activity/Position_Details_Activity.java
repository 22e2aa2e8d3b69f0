/*
 * Shows one job posting. initView reads the position id from the launching Intent and requests
 * position/look; success then fills the text and image views from the returned PositionViewBean,
 * loads two images with Glide and centres an AMap view with a marker on the job's coordinates.
 * Every network call shares the inherited request, url and hashMap fields: each helper sets them
 * and then asks userPresenter to send, and success branches on request to decide what the reply
 * means. A collection toggle sends collect or delete calls and switches the icon from the reply,
 * and the Rl_rests row reloads the page with another id.
 */
package com.lm.gaoyi.jobwanted.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.jobwanted.tool.Status_Tool;
import com.lm.gaoyi.main.im.ChatImActivity;
import com.lm.gaoyi.util.ToastUtil;

import java.util.HashMap;

/**
 * Both generic parameters are UserPost<UserData>, the reply type that success receives; as the
 * map's InfoWindowAdapter, the activity also builds the marker's popup view.
 */
public class Position_Details_Activity extends AppActivity<UserPost<UserData>, UserPost<UserData>> implements AMap.InfoWindowAdapter {

    private static final String TAG = "Position_Details_Activity";

    @Bind(R.id.Txt_position)
    TextView mTxtPosition;
    @Bind(R.id.Txt_salary)
    TextView mTxtSalary;
    @Bind(R.id.Rl_position)
    RelativeLayout mRlPosition;
    @Bind(R.id.Txt_company)
    TextView mTxtCompany;
    @Bind(R.id.Txt_attestation)
    TextView mTxtAttestation;
    @Bind(R.id.Txt_number)
    TextView mTxtNumber;
    @Bind(R.id.Img_location)
    ImageView mImgLocation;
    @Bind(R.id.Txt_address)
    TextView mTxtAddress;
    @Bind(R.id.Img_agelimit)
    ImageView mImgAgelimit;
    @Bind(R.id.Txt_agelimit)
    TextView mTxtAgelimit;
    @Bind(R.id.Img_educational)
    ImageView mImgEducational;
    @Bind(R.id.Txt_educational)
    TextView mTxtEducational;
    @Bind(R.id.Img_positiondetails_head)
    ImageView mImgPositiondetailsHead;
    @Bind(R.id.Txt_resources)
    TextView mTxtResources;
    @Bind(R.id.Txt_active)
    TextView mTxtActive;
    @Bind(R.id.Txt_publishtime)
    TextView mTxtPublishtime;
    @Bind(R.id.Img_positiondetails_company)
    ImageView mImgPositiondetailsCompany;
    @Bind(R.id.Txt_positiondetails_company)
    TextView mTxtPositiondetailsCompany;
    @Bind(R.id.Txt_other)
    TextView mTxtOther;
    /**
     * The _othe fields show the same values as the main card, since set_positionlook fills both
     * sets from the same bean.
     */
    @Bind(R.id.Txt_position_othe)
    TextView mTxtPositionOthe;
    @Bind(R.id.Txt_salary_othe)
    TextView mTxtSalaryOthe;
    @Bind(R.id.Rl_position_othe)
    RelativeLayout mRlPositionOthe;
    @Bind(R.id.Txt_company_othe)
    TextView mTxtCompanyOthe;
    @Bind(R.id.Txt_number_othe)
    TextView mTxtNumberOthe;
    @Bind(R.id.Img_location_othe)
    ImageView mImgLocationOthe;
    @Bind(R.id.Txt_address_othe)
    TextView mTxtAddressOthe;
    @Bind(R.id.Img_agelimit_othe)
    ImageView mImgAgelimitOthe;
    @Bind(R.id.Txt_agelimit_othe)
    TextView mTxtAgelimitOthe;
    @Bind(R.id.Img_educational_othe)
    ImageView mImgEducationalOthe;
    @Bind(R.id.Txt_educational_othe)
    TextView mTxtEducationalOthe;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.Rl_position_seach)
    RelativeLayout mRlPositionSeach;
    @Bind(R.id.Rl_immediately)
    RelativeLayout mRlImmediately;
    @Bind(R.id.Txt_Requirements)
    TextView mTxtRequirements;
    @Bind(R.id.Txt_dimensions)
    TextView mTxtDimensions;
    @Bind(R.id.Img_shoucang)
    ImageView mImgShoucang;
    @Bind(R.id.Rl_rests)
    RelativeLayout mRlRests;

    /**
     * Found and created in onCreate; the lifecycle overrides below forward their calls to it.
     */
    private MapView mapView;
    /**
     * Fetched once from mapView; the null check in onCreate keeps the adapter and UI settings from
     * being applied twice.
     */
    private AMap aMap;
    /**
     * positionId is the id sent with every request; positionId_orth is taken from the loaded
     * bean's id and becomes positionId when Rl_rests is clicked.
     */
    private String positionId, positionId_orth;
    /**
     * Both start empty, so a chat opened before the page has loaded passes empty strings rather
     * than null.
     */
    private String imUsername = "", MemberRealName = "";
    /**
     * Set to 0 when the bean has no coordinate, which puts the camera at 0,0.
     */
    private double Latitude, Longitude;
    /**
     * Local copy of the collection state; only replies to requests 1 and 3, or the
     * duplicate-collection message, change it.
     */
    private boolean shoucang = false;
    /**
     * Company id, saved to SharedUtil under companyfra before the company page opens.
     */
    private String companyfra = "";
    private Marker marker;
    /**
     * Serves both as the marker title and as the info window text; it stays empty until a position
     * has loaded.
     */
    private String C_address = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_position_details;
    }

    @Override
    protected void initView() {
        init("职位详情");
        // A missing extra leaves positionId null, and the position/look request then carries that
        // null value.
        if (getIntent() != null) {
            positionId = getIntent().getStringExtra("positionId");
        }
        get_positionlook();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The map lookup follows super.onCreate, which must already have set the content view for
        // findViewById to find R.id.map.
        super.onCreate(savedInstanceState);
        mapView = (MapView) findViewById(R.id.map);
        // MapView must receive onCreate with the saved state before getMap is used.
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setInfoWindowAdapter(this);
            // Hides the map's zoom buttons.
            aMap.getUiSettings().setZoomControlsEnabled(false);
        }
    }

    /**
     * Request code 0: success answers it by first sending the collection check and then filling
     * the views.
     */
    private void get_positionlook() {
        this.request = 0;
        this.url = "position/look";
        // Cleared so that keys from an earlier request, such as type or collectionsId, are not
        // sent again.
        hashMap.clear();
        hashMap.put("positionId", positionId);
        userPresenter.getUser();
    }

    /**
     * Both getters return the fields last set by a request helper, so they must be read after that
     * helper runs and before the next one overwrites them.
     */
    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public HashMap<String, String> getHashMap() {
        return this.hashMap;
    }

    /**
     * super.success runs first for every reply. The branch then depends on the request code when
     * the reply arrives, which is whatever the last helper set.
     */
    @Override
    public void success(UserPost<UserData> userPost) {
        super.success(userPost);
        if (request == 0) {
            // get_upCollections switches request to 2 before the views are filled; if that reply
            // comes back through success, it falls to the last branch.
            get_upCollections();
            set_positionlook(userPost);
        } else if (request == 1) {
            ToastUtil.showShort(this, "收藏成功");
            shoucang = true;
            mImgShoucang.setImageResource(R.drawable.video_upcollect);
        } else if (request == 3) {
            ToastUtil.showShort(this, "取消收藏");
            shoucang = false;
            mImgShoucang.setImageResource(R.drawable.video_collect);
        } else if (userPost.getMsg().equals("请勿重复收藏")) {
            shoucang = true;
            mImgShoucang.setImageResource(R.drawable.video_upcollect);
        }
    }

    /**
     * Code 2 with type 3 asks whether positionId is already collected; unlike the other helpers,
     * it goes through userPresenter.getError instead of getUser.
     */
    private void get_upCollections() {
        this.request = 2;
        this.url = "collections/queryCollections";
        hashMap.clear();
        hashMap.put("id", positionId);
        hashMap.put("type", "3");
        userPresenter.getError();
    }

    /**
     * Fills every view from the PositionViewBean in user's data, then positions the map.
     * user.getData must hold a position view and a position list with at least one entry, because
     * imUsername is read from index 0.
     */
    private void set_positionlook(UserPost<UserData> user) {
        UserData.PositionViewBean positionViewBean = new UserData.PositionViewBean();
        positionViewBean = user.getData().getPositionView();
        positionId_orth = positionViewBean.getId();
        companyfra = user.getData().getPositionView().getCompanyId();
        mTxtPosition.setText(positionViewBean.getP_name());                                   //职位名字
        // A minimum salary of 0 shows 面议; otherwise, for example, a minimum of 8 and a maximum of
        // 15 give "8K - 15K".
        if (positionViewBean.getMinSalary() == 0)
        {
            mTxtSalary.setText("面议");
        }else{
            mTxtSalary.setText(positionViewBean.getMinSalary() + "K - " + positionViewBean.getMaxSalary() + "K");    //薪水
        }
        mTxtCompany.setText(positionViewBean.getCompanyName());                                //公司
        // Status_Tool.Status1 maps the company status to the text shown.
        mTxtAttestation.setText(Status_Tool.Status1(positionViewBean.getCompanyStatus())); //公司状态
        mTxtNumber.setText(positionViewBean.getScale());                                      //人数
        C_address = positionViewBean.getC_address();
        // The address label joins the three area category names with single spaces; C_address,
        // saved just before, feeds the map marker instead.
        mTxtAddress.setText(positionViewBean.getAreaCategoryName1() + " " + positionViewBean.getAreaCategoryName2() + " " + positionViewBean.getAreaCategoryName3())  ;                   //地址
        mTxtAgelimit.setText(positionViewBean.getExperience());                               //工作年限
        mTxtEducational.setText(positionViewBean.getGrade());                                 //学历
        mTxtRequirements.setText(positionViewBean.getQualifications());                       //要求任职
        Glide.with(this).load(positionViewBean.getHeadImage()).into(mImgPositiondetailsHead);//头像
        MemberRealName = positionViewBean.getMemberRealName();
        // Anonymity 0 shows the member's real name; any other value shows 匿名 in its place, while
        // MemberRealName still keeps the real name for the chat screen.
        if (positionViewBean.getMemberAnonymity() == 0) {
            mTxtResources.setText(positionViewBean.getMemberRealName() + " | " + positionViewBean.getPosition());//名字  职位
        } else {
            mTxtResources.setText("匿名" + " | " + positionViewBean.getPosition()) ;  //名字  职位
        }
        mTxtActive.setText(positionViewBean.getUpdateTime());                                 //活跃时间
        // Keeps the first ten characters of the creation time, so that value must be at least ten
        // characters long.
        mTxtPublishtime.setText(positionViewBean.getCreateTime().toString().substring(0, 10));//发布时间
        Glide.with(this).load(positionViewBean.getLogoImage()).into(mImgPositiondetailsCompany);//公司头像
        mTxtPositiondetailsCompany.setText(positionViewBean.getCompanyName()) ;//公司名字
        mTxtDimensions.setText(positionViewBean.getType() + " | " + positionViewBean.getScale());//公司性质  公司人数
        mTxtPositionOthe.setText(positionViewBean.getP_name());                               //其他职位 职位
        if (positionViewBean.getMinSalary() == 0)
        {
            mTxtSalaryOthe.setText("面议");
        }else {
            mTxtSalaryOthe.setText(positionViewBean.getMinSalary() + "K - " + positionViewBean.getMaxSalary() + "K");        //其他职位 薪水
        }
        mTxtCompanyOthe.setText(positionViewBean.getCompanyName());                           //其他职位 公司
        mTxtNumberOthe.setText(positionViewBean.getScale());                                  //其他职位 人数
        mTxtAddressOthe.setText(positionViewBean.getAreaCategoryName1() + " " + positionViewBean.getAreaCategoryName2() + " " + positionViewBean.getAreaCategoryName3());                  //其他职位 地址
        mTxtAgelimitOthe.setText(positionViewBean.getExperience());                           //其他职位 工作年限
        mTxtEducationalOthe.setText(positionViewBean.getGrade());                             //其他职位 学历
        // The chat partner comes from the first entry of the position list, not from the position
        // view.
        imUsername = user.getData().getPositionList().getList().get(0).getImUsername();
        // A null latitude or longitude becomes 0; otherwise the value goes through String.valueOf
        // and parseDouble, so it must print as a number.
        if (positionViewBean.getLatitude() == null) {
            Latitude = 0;
        } else
            Latitude = Double.parseDouble(String.valueOf(positionViewBean.getLatitude()));
        if (positionViewBean.getLongitude() == null)
            Longitude = 0;
        else
            Longitude = Double.parseDouble(String.valueOf(positionViewBean.getLongitude()));
        // Runs last, after C_address is set, so the marker title and the info window already have
        // the address.
        moveMapCamera(Latitude, Longitude);
    }

    /**
     * All five clickable ids share this handler and are told apart by view id; Rl_2 does nothing.
     */
    @OnClick({R.id.Rl_immediately, R.id.Rl_position_seach, R.id.Rl_rests, R.id.Rl_gongsi, R.id.Rl_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Rl_2:
                break;
            case R.id.Rl_gongsi:
                // The company page gets its id through SharedUtil rather than through the Intent.
                SharedUtil.saveString("companyfra", companyfra);
                Jum(Company_Details_Activity.class);
                break;
            case R.id.Rl_immediately:    //立即沟通
                Intent intent = new Intent(this, ChatImActivity.class);
                // The logs print the values passed to the chat screen, which are still empty if no
                // position has loaded.
                Log.e("TAG", "userId: " + imUsername);
                intent.putExtra("userId", imUsername);
                Log.e("TAG", "nickName: " + MemberRealName);
                intent.putExtra("nickName", MemberRealName);
                Jum(intent);
                break;
            case R.id.Rl_position_seach:
                // When not collected this sends collect (code 1); when collected it sends delete
                // (code 3) with positionId as the collection id. The icon changes only in success,
                // so nothing changes if no reply arrives.
                if (!shoucang){
                    get_positioncollections();
                }else{
                    delete(3,positionId);
                }
                break;
            case R.id.Rl_rests:
                // Reloads the page for positionId_orth; from then on, collect and delete calls use
                // the new id as well.
                positionId = positionId_orth;
                get_positionlook();
                break;
        }
    }
    private void get_positioncollections(){
        this.request = 1;
        this.url= "position/collections";
        hashMap.clear();
        hashMap.put("positionId", positionId);
        userPresenter.getUser();
    }
    /**
     * requ becomes the request code that success branches on; type 3 matches the type used by the
     * collection check.
     */
    private void delete(int requ, String id){
        this.request = requ;
        this.url = "collections/delete";
        this.hashMap.clear();
        this.hashMap.put("type","3");
        this.hashMap.put("collectionsId", id);
        userPresenter.getUser();
    }

    /**
     * Centres the camera on the given point at zoom level 14, then places the marker.
     */
    private void moveMapCamera(double mLatitude, double mLongitude) {
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mLatitude, mLongitude), 14));
        addmark(Latitude, Longitude);
    }

    private void addmark(double mLatitude, double mLongitude) {
        // The marker is created only on the first call; later loads keep the existing marker and
        // its title.
        if (marker == null) {
            marker = aMap.addMarker(new MarkerOptions().position(new LatLng(mLatitude, mLongitude))
                    .title(C_address)
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.poi_marker_pressed)))
                    .draggable(true));
            // Opens the info window right away, and the map asks getInfoWindow for its view.
            marker.showInfoWindow();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each lifecycle call is passed on to MapView after the activity's own handling; onResume
        // and onPause below do the same.
        mapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * Inflates a fresh popup on every call and shows C_address, the same value used as the
     * marker's title.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        View view = getLayoutInflater().inflate(R.layout.display,
                null);
        TextView dis = (TextView) view.findViewById(R.id.inforwindow_text);
        dis.setText(C_address);
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // getInfoWindow always returns a view, so this adapter supplies no separate contents.
        return null;
    }
}
