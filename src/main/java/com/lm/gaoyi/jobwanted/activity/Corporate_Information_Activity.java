/*
 * Edits a company profile. initView requests company/edit, and the answer fills the form, the
 * scene-image grid and the map. Pickers, a three-level area popup, image uploads and events from
 * child screens then update private string fields, which get_compaupdate posts to company/update.
 * Every server call shares the inherited request, url and hashMap fields: each caller sets them
 * and calls userPresenter, and success or arraySuccess dispatch on whatever request holds when the
 * answer arrives. Two chains follow from this: load 0 leads to 2 and then 3, and area 6 leads to 4
 * and then 5. The map has two modes: drag mode reverse-geocodes the camera target into the address
 * field, and edit mode turns typed text into a POI search that moves the camera.
 */
package com.lm.gaoyi.jobwanted.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.StringUtils;
import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.adapter.CommonAdapter;
import com.lm.gaoyi.adapter.ViewHolder;
import com.lm.gaoyi.base.BaseTradePickerActivity;
import com.lm.gaoyi.bean.BaseEvent;
import com.lm.gaoyi.bean.UserBean;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.jobwanted.pw.PW;
import com.lm.gaoyi.jobwanted.tool.GooleMapUtils;
import com.lm.gaoyi.jobwanted.tool.MapContainer;
import com.lm.gaoyi.jobwanted.tool.Tool_Prompt;
import com.lm.gaoyi.util.Prompt;
import com.lm.gaoyi.util.RyItem;
import com.lm.gaoyi.util.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Single-object answers arrive in success and list answers in arraySuccess. The class also binds
 * the scene-image grid as a RyItem.BindAdapter and receives address searches as the POI listener.
 */
public class Corporate_Information_Activity extends BaseTradePickerActivity<UserPost<UserData>, UserPost<List<UserData>>> implements RyItem.BindAdapter<UserBean>, PoiSearch.OnPoiSearchListener {
    private static final String TAG = "Corporate_Information" ;
    @Bind(R.id.Img_business_license)
    ImageView ImgBusinessLicense;
    @Bind(R.id.Img_companyprofile_develop)
    ImageView ImgCompanyprofileDevelop;
    @Bind(R.id.Img_company_logo)
    ImageView ImgCompanyLogo;
    @Bind(R.id.Img_company_logo1)
    ImageView ImgCompanyLogo1;
    /**
     * Path of the last picked compressed image; getFile returns it for the upload.
     */
    private String Img_pc;
    /**
     * Picks the slot the next upload answer fills: 1 businessLicense, 2 logoImage, 3 a new scene
     * image. It is set on click before the picker opens and read in success under request 7.
     */
    private int Img_pctype;
     @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.Txt_editor)
    TextView TxtEditor;
    /**
     * These strings mirror the company record; get_compaupdate sends each one under a company.*
     * key, so a field the user never touches is sent as empty text.
     */
    private String name = "";
    private String typeCategoryId = "";
    private String type = "";
    private String scaleCategoryId = "";
    private String scale = "";
    private String position = "";
    private String positionImage = "";
    private String areaCategoryId1 = "";
    private String areaCategoryName1 = "";
    private String areaCategoryId2 = "";
    private String areaCategoryName2 = "";
    private String areaCategoryId3 = "";
    private String areaCategoryName3 = "";
    private String presentation = "";
    private String businessLicense = "";
    private String logoImage = "";
    private String address = "";
    private String longitude = "";
    private String latitude = "";

    /**
     * Comma-joined scene-image URLs, rebuilt by set_compaupdate and sent as imageUrls.
     */
    private String strings = "";

    /**
     * Picker sources filled by arraySuccess: industries from request 2, scales from request 3, and
     * the three area levels from requests 6, 4 and 5.
     */
    private List<UserBean> mIndustryList;
    private List<UserBean> mscopeList;
    private List<UserBean> mAreaCategoryLists;
    private List<UserBean> mAreaCategoryLists2;
    private List<UserBean> mAreaCategoryLists3;

    RyItem<UserBean> mUserBeanRyItem;
    CommonAdapter<UserBean> mUserBeanCommonAdapter;
    /**
     * CertificateRecord adds one empty entry after the loaded URLs, and uploads are inserted
     * before it, so real images sit at indexes 0 to size-2.
     */
    private List<UserBean> mImageUrlBeanList;

    @Bind(R.id.Txt_workarea)
    TextView mTxtWorkarea;
    /**
     * Row indexes chosen at area levels 1 and 2, kept until the level-3 pick reads all three
     * lists.
     */
    private int area1;
    private int area2;
    /**
     * Created fresh for each request-6 answer; answers 4 and 5 refill the existing instance, so
     * they depend on a 6 having come first.
     */
    private PW.pwchooseAddress mPwchooseAddress;

    BaseEvent mBaseEvent;
    @Bind(R.id.Edt_addre)
    EditText mEdtAddre;
    @Bind(R.id.Txt_company_introduction)
    TextView mTxtCompanyIntroduction;
    @Bind(R.id.Txt_mapedit)
    TextView mTxtMapedit;
     /**
      * City code from the location callback, used as the POI search area; it is null until that
      * callback runs.
      */
     private String Citycode;
    @Bind(R.id.Edt_corporation_name)
    EditText EdtCorporationName;
    @Bind(R.id.Txt_industry)
    TextView TxtIndustry;
    @Bind(R.id.Rl_industry)
    RelativeLayout RlIndustry;
    @Bind(R.id.Txt_scale_of_company)
    TextView TxtScaleOfCompany;
    @Bind(R.id.Rl_scale_of_company)
    RelativeLayout RlScaleOfCompany;
    @Bind(R.id.Rl_position_company)
    RelativeLayout RlPositionCompany;
    @Bind(R.id.Rl_company_introduction)
    RelativeLayout RlCompanyIntroduction;
    @Bind(R.id.Rl_company_area)
    RelativeLayout RlCompanyArea;
    @Bind(R.id.Rl_corporation_name)
    RelativeLayout RlCorporationName;
    @Bind(R.id.Txt_position_company)
    TextView TxtPositionCompany;
    private UiSettings mUiSettings;
    private AMap aMap;
    private MapView mapView;
    private PoiSearch.Query query;
    private PoiResult poiResult;
    private PoiSearch poiSearch;
    private List<PoiItem> poiItems;
    private Marker marker;
    /**
     * Reset to 0 on each camera stop and sent as the POI page number.
     */
    private int currentPage = 0;
    private List<PoiItem> mPoiItems;
    LatLonPoint lp;
    /**
     * Edit-mode flag for the address field. Txt_mapedit flips it together with Is_tuodong, so the
     * two always hold opposite values.
     */
    private boolean Is_Focusable = false;
    /**
     * Starts true (drag mode): camera stops then set the coordinates and the address. It is false
     * while the user types, when text changes run POI searches instead.
     */
    private boolean Is_tuodong = true;
    /**
     * True from the camera move to the loaded point until that move finishes, so the stored
     * address is not replaced by the address found for the point.
     */
    private boolean Is_stored = false;
    /**
     * Holds the images from the last multi-image pick (request code 3).
     */
    List<LocalMedia> selectList = new ArrayList<>();
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_corporate_information;
    }

    @Override
    protected void initView() {
        init("公司信息");
         getCardData();
        mBaseEvent = new BaseEvent();
        // init_ must run before init_data, because the load answer fills mImageUrlBeanList and
        // binds through mUserBeanRyItem, and both are created in init_.
        init_();

        init_data();

        // Registered here and unregistered in onDestroy; while registered, Company_position
        // receives the results from the position and introduction screens.
        EventBus.getDefault().register(this);
        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollview);
        MapContainer map_container = (MapContainer) findViewById(R.id.map_container);
        map_container.setScrollView(scrollView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView needs its lifecycle calls forwarded; this class passes on onCreate,
        // onResume, onPause and onDestroy.
        mapView = (MapView) findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        // The window pans instead of resizing when the keyboard opens for the address field, so
        // the map keeps its size.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mPoiItems = new ArrayList<>();
        // aMap is still null here, so the controls and the camera listener are set up once for
        // this instance.
        if (aMap == null) {
            aMap = mapView.getMap();
            mUiSettings = aMap.getUiSettings();
            mUiSettings.setZoomControlsEnabled(false);
            mUiSettings.setMyLocationButtonEnabled(false);//关闭我的位置
            aMap.setMyLocationEnabled(false);//关闭我的位置
            aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {

                }

                @Override
                public void onCameraChangeFinish(CameraPosition cameraPosition) {
                    // Each camera stop starts a new page count and drops the previous POI items.
                    currentPage = 0;
                    if (mPoiItems.size() != 0) {
                        mPoiItems.clear();
                    }
                    // In drag mode (Is_tuodong true), the camera's final target becomes the stored
                    // coordinates and is reverse geocoded into the address field, except after the
                    // move to the loaded point, which keeps the loaded address. In typing mode the
                    // coordinates come from the POI result instead, so camera moves leave them
                    // unchanged.
                    if (Is_tuodong && !Is_stored){
                        latSearchList(cameraPosition.target.latitude, cameraPosition.target.longitude);
                        latitude = String.valueOf(cameraPosition.target.latitude);
                        longitude = String.valueOf(cameraPosition.target.longitude);
                    }
                    // This is cleared on every stop, so only the first stop after the move to the
                    // loaded point is skipped.
                    Is_stored = false;

                }

            });



        }
        // Location callback: stores the city code for POI searches. Only when no latitude is
        // stored yet (blank) does it centre the map on the device, and in drag mode that move then
        // fills the address through the camera listener.
        GooleMapUtils.getInstence().init(this, new GooleMapUtils.GetGooleMapListener() {
            @Override
            public void onMapListener(String gooletext, AMapLocation location, boolean isok) {
                Citycode = location.getCityCode();
                if (StringUtils.isSpace(latitude)){
                    moveMapCamera(location.getLatitude(), location.getLongitude());
                }
            }

        });

    }

    /**
     * 初始化选择器、图片列表和地址输入监听
     */

    private void init_() {
        // The address field starts unfocusable to match drag mode; only the Txt_mapedit toggle
        // lets the user type in it.
        mEdtAddre.setFocusable(false);
        mEdtAddre.setFocusableInTouchMode(false);
        initOptionPicker();
        mIndustryList = new ArrayList<>();
        mscopeList = new ArrayList<>();
         mUserBeanRyItem = new RyItem<>();
        // this supplies bind and the item callbacks that RyItem uses for the grid.
        mUserBeanRyItem.setBinding(this);

        mImageUrlBeanList = new ArrayList<>();


        mEdtAddre.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d(TAG, "onTextChanged: "+s.toString());
                // address follows every change, including text set by the load and by reverse
                // geocoding, so the update sends whatever the field shows last.
                address = s.toString();
                // Searching only in edit mode matters because in drag mode the text comes from
                // reverse geocoding; a search there would move the camera, and that would start
                // yet another reverse geocode.
                if (!Is_tuodong){
                    // onTextChanged receives the text as it is after this edit.
                    doSearchQuery(s.toString());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }


    /**
     * Sends the edited record under request 1; its success saves the identity flags, posts an
     * Identity event and finishes. It reads only the fields, not the views, so typed values must
     * be copied into them first, as set_compaupdate does for the name.
     */
    private void get_compaupdate() {

        // getUrl and getHashMap return these shared fields, so they must be set before the
        // presenter call.
        request = 1;
        url = "company/update";
        hashMap.clear();
        get_headers();

        hashMap.put("company.name",name);
        hashMap.put("company.typeCategoryId",typeCategoryId);
        hashMap.put("company.type",type);
        hashMap.put("company.scaleCategoryId",scaleCategoryId);
        hashMap.put("company.scale",scale);
        hashMap.put("company.position",position);
        hashMap.put("company.positionImage",positionImage);
        hashMap.put("company.areaCategoryId1",areaCategoryId1);
        hashMap.put("company.areaCategoryName1",areaCategoryName1);
        hashMap.put("company.areaCategoryId2",areaCategoryId2);
        hashMap.put("company.areaCategoryName2",areaCategoryName2);
        hashMap.put("company.areaCategoryId3",areaCategoryId3);
        hashMap.put("company.areaCategoryName3",areaCategoryName3);
        hashMap.put("company.presentation",presentation);
        hashMap.put("company.businessLicense",businessLicense);
        hashMap.put("company.logoImage",logoImage);
        hashMap.put("company.address",address);
        hashMap.put("company.longitude",longitude);
        hashMap.put("company.latitude",latitude);
        hashMap.put("imageUrls",strings);

     userPresenter.getUser();
    }

    /**
     * Loads the current record under request 0; its answer starts the category loads and fills the
     * form.
     */
    private void init_data() {
        request = 0;
        url = "company/edit";
        hashMap.clear();
        get_headers();
         userPresenter.getUser();
    }

    @OnClick({R.id.Img_business_license, R.id.Img_companyprofile_develop,R.id.Img_company_logo,R.id.Txt_editor,
            R.id.Img_company_logo1,R.id.Rl_industry,R.id.Rl_scale_of_company,R.id.Rl_company_area,
            R.id.Rl_company_introduction,R.id.Txt_mapedit,
            R.id.Rl_position_company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Img_business_license:
                break;
            case R.id.Img_companyprofile_develop:
                // Img_pctype is set before the picker opens because the upload answer reads it to
                // choose the field. The final ImageSwitcher arguments 1, 2 and 3 line up with the
                // request codes that onActivityResult handles.
                Img_pctype = 1;
                Prompt.getPrompt().ImageSwitcher(this, null, true, false, 1, 1, 1);
                break;
            case R.id.Img_company_logo1:
                Img_pctype = 2;
                Prompt.getPrompt().ImageSwitcher(this, null, true, false, 1, 1, 2);
                break;
            case R.id.Rl_industry:
                getCategory(mIndustryList);
                setOptions("选择行业");
                SetIntData(new BaseTradePickerActivity.setintData() {
                    @Override
                    public void setData(int options) {
                        // The id text is cut at its first dot, for example "12.0" becomes "12"; an
                        // id with no dot makes indexOf return -1, and substring then throws.
                        TxtIndustry.setText(mIndustryList.get(options).getTvItem());
                        typeCategoryId = String.valueOf(mIndustryList.get(options).getId());
                        typeCategoryId = typeCategoryId.substring(0, typeCategoryId.indexOf("."));
                        type = mIndustryList.get(options).getTvItem();
                    }
                });
                break;
            case R.id.Rl_position_company:
                // The current values are passed so the next screen can prefill them. Its result
                // comes back as a Company_position event, not through onActivityResult.
                Intent intent = new Intent(this, Company_Position_Activity.class);
                intent.putExtra("position", position);
                intent.putExtra("positionImage", positionImage);
                Jum(intent);
                break;
                case R.id.Rl_scale_of_company:
                getscope(mscopeList);
                setOptions("公司规模");
                SetIntData(new BaseTradePickerActivity.setintData() {
                    @Override
                    public void setData(int options) {
                        TxtScaleOfCompany.setText(mscopeList.get(options).getTvItem());
                        scaleCategoryId = String.valueOf(mscopeList.get(options).getId());
                        scaleCategoryId = scaleCategoryId.substring(0, scaleCategoryId.indexOf("."));
                        scale=mscopeList.get(options).getTvItem();
                    }
                });
                break;
            case R.id.Rl_company_introduction:
                Intent intent1 = new Intent(this, Company_Introduction_Activity.class);
                intent1.putExtra("presentation", presentation);
                Jum(intent1);
                break;
            case R.id.Rl_company_area:
                // Starts the area chain at top-level id "1" with request 6; the popup opens only
                // when that answer arrives.
                get_areaCategoryJson("1", 6);
                break;
            case R.id.Txt_editor:
                set_compaupdate();
                break;
                case R.id.Txt_mapedit:
                // Entering edit mode makes the field focusable and turns Is_tuodong off, so typing
                // searches POIs and camera stops stop overwriting the address; a second tap
                // reverts both.
                if (!Is_Focusable){
                    mEdtAddre.setFocusable(true);
                    mEdtAddre.setFocusableInTouchMode(true);
                    mEdtAddre.requestFocus();
                    mTxtMapedit.setText("取消编辑");
                    Is_tuodong=false;

                }else {
                    mEdtAddre.setFocusable(false);
                    mEdtAddre.setFocusableInTouchMode(false);
                    mTxtMapedit.setText("编辑");
                    Is_tuodong=true;
                }
                Is_Focusable=!Is_Focusable;

                break;
        }
    }

    /**
     * Joins all entries except the last, which skips the trailing empty entry: [a, b, empty] gives
     * "a,b". With only the empty entry (size 1) nothing is sent and a toast asks for a scene
     * image, so at least one is required.
     */
    private void set_compaupdate() {
        name = EdtCorporationName.getText().toString();
        strings = "";
        if (mImageUrlBeanList.size() > 1) {
            for (int i = 0; i < mImageUrlBeanList.size() - 1; i++) {
                if (strings.equals("")) {
                    strings = strings + mImageUrlBeanList.get(i).getTvItem();
                } else {
                    strings = strings + "," + mImageUrlBeanList.get(i).getTvItem();
                }

            }
        } else {
            strings = "";
        }
        if (strings.equals("")) {
            ToastUtil.showShort(this,"请添加公司场景图片");
        } else {
            get_compaupdate();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean bool;
        switch (item.getItemId()) {
            // Up/home shows a save prompt instead of leaving. Confirm runs the same check-and-send
            // as the editor button, and cancel finishes without saving.
            case android.R.id.home:
                Tool_Prompt.getDialog_tool().preserve(this);
                Tool_Prompt.getDialog_tool().SetClick(new Tool_Prompt.setOnClick() {
                    @Override
                    public void OnSure() {
                        set_compaupdate();
                    }

                    @Override
                    public void OnCancel() {
                        finish();
                    }
                });
                bool = true;
                break;

            default:
                bool = super.onOptionsItemSelected(item);
                break;
        }
        return bool;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // url is set to uploadImage for every result, before any request code is checked.
        url = "uploadImage";
        // Codes 1 and 2 upload the first picked image, using the path of its compressed copy.
        if (resultCode == RESULT_OK && requestCode == 1) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            Img_pc = images.get(0).getCompressPath();
            Tool_Prompt.getDialog_tool().glideIv(Img_pc, this, ImgCompanyprofileDevelop);
            request = 7;
              userPresenter.getImage();
        }
        if (resultCode == RESULT_OK && requestCode == 2) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            Img_pc = images.get(0).getCompressPath();
            Tool_Prompt.getDialog_tool().glideIv(Img_pc, this, ImgCompanyLogo1);
            request = 7;
            userPresenter.getImage();
        }
        // For code 3, each picked path is placed in Img_pc in turn and uploaded by its own
        // getImage call under request 7.
        if (resultCode == RESULT_OK && requestCode == 3) {
            selectList = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < selectList.size(); i++) {
                Img_pc = PictureSelector.obtainMultipleResult(data).get(i).getCompressPath();
            request = 7;
            userPresenter.getImage();
            }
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

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public HashMap<String, String> getHashMap() {
        return hashMap;
    }

    @Override
    public void success(UserPost<UserData> post) {
        super.success(post);

        // get_categoryJson_ runs first and changes request to 2, so the industry list answer is
        // dispatched correctly.
        if (request == 0) {
            get_categoryJson_(2, "2");
            CertificateRecord(post);
            // The company fields are filled only when the record has an id; a null id leaves the
            // defaults.
            if (post.getData().getCompany().getId() != null) {
                get_companyedit1(post);

            }

        } else if (request == 1) {
            SharedUtil.saveInt("Identity", 2);
            SharedUtil.saveInt("the_company", 1);
            mBaseEvent.setType("Identity");
            EventBus.getDefault().post(mBaseEvent);
            finish();
        } else if (request == 7) {
            if (Img_pctype == 1) {
                businessLicense = post.getData().getUrlList().get(0);
            } else if (Img_pctype == 2) {
                logoImage = post.getData().getUrlList().get(0);
            } else if (Img_pctype == 3) {
                UserBean mUserBean = new UserBean();
                mUserBean.setTvItem(post.getData().getUrlList().get(0));
                // Inserting at size-1 keeps the empty entry last: [a, empty] becomes [a, new,
                // empty].
                mImageUrlBeanList.add(mImageUrlBeanList.size() - 1, mUserBean);
                mUserBeanCommonAdapter.notifyDataSetChanged();
            }

        }
    }

    private void CertificateRecord(UserPost<UserData> post) {
        mImageUrlBeanList.clear();
         // Builds count+1 entries: two loaded images give [url0, url1, empty], and none gives
         // [empty], which set_compaupdate treats as having no images.
         for (int i = 0; i < post.getData().getCompanyImageList().size() + 1; i++) {
            UserBean mUserBean = new UserBean();
            if (post.getData().getCompanyImageList().size() > 0 && i < post.getData().getCompanyImageList().size()) {
                mUserBean.setTvItem(post.getData().getCompanyImageList().get(i).getImageUrl());
            }
            mImageUrlBeanList.add(mUserBean);
        }
        // The returned adapter is kept for the notifyDataSetChanged calls after uploads and
        // removals.
        mUserBeanCommonAdapter = mUserBeanRyItem.boundControl(R.id.Rl_companyscene,R.id.Ll_companyscene1,R.id.Txt_certificate,mUserBeanCommonAdapter,1,(ArrayList<UserBean>) mImageUrlBeanList,recycler,this, true,R.layout.item_corporate,2,1);
     }

    /**
     * Copies the loaded record into the fields that get_compaupdate sends and into the matching
     * views.
     */
    private void get_companyedit1(UserPost<UserData> post) {
        UserData.CompanyBean bean = new UserData.CompanyBean();
        bean = post.getData().getCompany();
        name = bean.getName();
        typeCategoryId = String.valueOf(bean.getTypeCategoryId());
        type = bean.getType();
        Log.d(TAG, "get_companyedit1: "+type);
        scaleCategoryId = String.valueOf(bean.getScaleCategoryId());
        scale = bean.getScale();
        position = bean.getPosition();
        positionImage = bean.getPositionImage();
        areaCategoryId1 = String.valueOf(bean.getAreaCategoryId1());
        areaCategoryName1 = bean.getAreaCategoryName1();
        areaCategoryId2 = String.valueOf(bean.getAreaCategoryId2());
        areaCategoryName2 = bean.getAreaCategoryName2();
        areaCategoryId3 = String.valueOf(bean.getAreaCategoryId3());
        areaCategoryName3 = bean.getAreaCategoryName3();
        presentation = bean.getPresentation();
        businessLicense = bean.getBusinessLicense();
        Tool_Prompt.getDialog_tool().glideIv(businessLicense, this, ImgCompanyprofileDevelop);
        logoImage = bean.getLogoImage();
        Tool_Prompt.getDialog_tool().glideIv(logoImage, this, ImgCompanyLogo1);
        if (bean.getAddress()!=null){
            address = bean.getAddress();
            // setText fires the TextWatcher, which stores the same text in address; in drag mode
            // no search follows.
            mEdtAddre.setText(address);
        }else {
            address="";
            mEdtAddre.setText(address);
        }


        TxtPositionCompany.setText(position);


        longitude = String.valueOf(bean.getLongitude());
        latitude = String.valueOf(bean.getLatitude());
        // Is_stored must be true before the move, because the camera-stop callback checks it to
        // keep the loaded address.
        if (!StringUtils.isSpace(longitude) && !StringUtils.isSpace(latitude)){
            Is_stored = true;
            moveMapCamera(Double.parseDouble(latitude), Double.parseDouble(longitude));
        }

        EdtCorporationName.setText(bean.getName());
        TxtIndustry.setText(bean.getType());
        TxtScaleOfCompany.setText(bean.getScale());
        TxtPositionCompany.setText(bean.getPosition());
        mTxtCompanyIntroduction.setText(bean.getPresentation());
        mTxtWorkarea.setText(bean.getAreaCategoryName1()+
                bean.getAreaCategoryName2()+
                bean.getAreaCategoryName3());
    }



    @Override
    public void arraySuccess(UserPost<List<UserData>> post) {
        super.arraySuccess(post);
        // Request 2 fills industries and then loads scales under request 3.
        if (request == 2) {
            for (int i = 0; i < post.getData().size(); i++) {
                UserBean mWorkNatureBean = new UserBean();
                mWorkNatureBean.setId("" + post.getData().get(i).getId());
                mWorkNatureBean.setTvItem(post.getData().get(i).getName());
                mIndustryList.add(mWorkNatureBean);
            }
            get_categoryJson_(3, "5");
        } else if (request == 3) {
            mscopeList.clear();
            for (int i = 0; i < post.getData().size(); i++) {
                UserBean mWorkNatureBean = new UserBean();
                mWorkNatureBean.setId("" + post.getData().get(i).getId());
                mWorkNatureBean.setTvItem(post.getData().get(i).getName());
                mscopeList.add(mWorkNatureBean);
            }
        } else if (request == 4) {
            mAreaCategoryLists2 = new ArrayList<>();
            mAreaCategoryLists2.clear();
            for (int i = 0; i < post.getData().size(); i++) {
                UserBean mWorkNatureBean = new UserBean();
                mWorkNatureBean.setId(post.getData().get(i).getId());
                mWorkNatureBean.setTvItem(post.getData().get(i).getName());
                mAreaCategoryLists2.add(mWorkNatureBean);
            }
            // Refilling the popup in place and setting mType to 2 makes the next pick in the same
            // popup count as a second-level choice.
            mPwchooseAddress.mType = 2;
            mPwchooseAddress.mBeanArrayList.clear();
            mPwchooseAddress.mBeanArrayList.addAll(mAreaCategoryLists2);
            mPwchooseAddress.mCommonAdapter.notifyDataSetChanged();


        } else if (request == 5) {
            mAreaCategoryLists3 = new ArrayList<>();
            mAreaCategoryLists3.clear();
            for (int i = 0; i < post.getData().size(); i++) {
                UserBean mWorkNatureBean = new UserBean();
                mWorkNatureBean.setId(post.getData().get(i).getId());
                mWorkNatureBean.setTvItem(post.getData().get(i).getName());
                mAreaCategoryLists3.add(mWorkNatureBean);

            }
            mPwchooseAddress.mType = 3;
            mPwchooseAddress.mBeanArrayList.clear();
            mPwchooseAddress.mBeanArrayList.addAll(mAreaCategoryLists3);
            mPwchooseAddress.mCommonAdapter.notifyDataSetChanged();

        } else if (request == 6) {

            mAreaCategoryLists = new ArrayList<>();
            for (int i = 0; i < post.getData().size(); i++) {
                UserBean mWorkNatureBean = new UserBean();
                mWorkNatureBean.setId(post.getData().get(i).getId());
                mWorkNatureBean.setTvItem(post.getData().get(i).getName());
                mAreaCategoryLists.add(mWorkNatureBean);
            }
            // The request-6 answer creates and shows the popup at level 1, and later levels reuse
            // it.
            mPwchooseAddress = new PW.pwchooseAddress(this);
            mPwchooseAddress.mBeanArrayList.clear();
            mPwchooseAddress.mBeanArrayList.addAll(mAreaCategoryLists);
            mPwchooseAddress.showPopupWindow(RlCompanyArea);
            mPwchooseAddress.mType = 1;
            mPwchooseAddress.setOnClick(new PW.pwchooseAddress.onClick() {
                @Override
                public void recommend(int area) {
                    // area is the row index in the list now shown, and mType says which level that
                    // list is. Levels 1 and 2 store the index and fetch that row's children. Level
                    // 3 writes all three ids and names: picks 3, 0 and 5 read
                    // mAreaCategoryLists[3], mAreaCategoryLists2[0] and mAreaCategoryLists3[5].
                    if (mPwchooseAddress.mType == 1) {
                        area1 = area;
                        get_areaCategoryJson(Job_Posted_Activity.subZeroAndDot(String.valueOf(mAreaCategoryLists.get(area).getId())), 4);
                    } else if (mPwchooseAddress.mType == 2) {
                        area2 = area;
                        get_areaCategoryJson(Job_Posted_Activity.subZeroAndDot(String.valueOf(mAreaCategoryLists2.get(area).getId())), 5);
                    } else if (mPwchooseAddress.mType == 3) {
                        areaCategoryId1 =Job_Posted_Activity.subZeroAndDot(String.valueOf(mAreaCategoryLists.get(area1).getId()));
                        areaCategoryName1 =mAreaCategoryLists.get(area1).getTvItem();
                        areaCategoryId2 =Job_Posted_Activity.subZeroAndDot(String.valueOf(mAreaCategoryLists2.get(area2).getId()));
                        areaCategoryName2 =mAreaCategoryLists2.get(area2).getTvItem();
                        areaCategoryId3 =Job_Posted_Activity.subZeroAndDot(String.valueOf(mAreaCategoryLists3.get(area).getId()));
                        areaCategoryName3 = mAreaCategoryLists3.get(area).getTvItem();
                        mTxtWorkarea.setText( areaCategoryName1+areaCategoryName2+areaCategoryName3);

                    }

                }
            });
        }

    }

    /**
     * i becomes the request code that arraySuccess dispatches on, and s is the category id sent:
     * (2, "2") loads industries and (3, "5") loads scales.
     */
    private void get_categoryJson_(int i, String s) {
        request = i;
        url = "categoryJson";
        hashMap.clear();
        hashMap.put("categoryId", s);
        userPresenter.getData();
    }

    /**
     * type becomes the request code (6, 4 or 5, one per area level), and ID is the parent area
     * whose children are fetched.
     */
    private void get_areaCategoryJson(String ID, int type) {
        request = type;
        url = "areaCategoryJson";
        hashMap.clear();
        hashMap.put("areaCategoryId", ID);
         userPresenter.getData();
    }

    /**
     * Runs on the main thread, so it may update views. The last check sets TxtPositionCompany from
     * getCompanyJob for any event type whenever that text is not empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Company_position(BaseEvent baseEvent) {
        if (baseEvent.getType().equals("Company_position")) {
            position = baseEvent.getPosition();
            positionImage = baseEvent.getPositionImage();
        }
        if (baseEvent.getType().equals("Company_Introduction")) {
            presentation = baseEvent.getRecord();
            mTxtCompanyIntroduction.setText(presentation);
        }
        if (!baseEvent.getCompanyJob().equals("")) {
            TxtPositionCompany.setText(baseEvent.getCompanyJob());
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map is released and the bus registration from initView is removed.
        mapView.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void bind(UserBean dataSource, ViewHolder viewHolder, int position, int subscript) {
        Log.d(TAG, "bind: "+mImageUrlBeanList.size());
        // Cells 0 to size-2 show their image in the Rl_companyscene state, and the last cell gets
        // the other state. With size 3, cells 0 and 1 show images and cell 2 does not; with size 1
        // the only cell gets the other state.
        if (mImageUrlBeanList.size() >1 ) {
            if ( position<mImageUrlBeanList.size() - 1) {
                Log.d(TAG, "bind: "+mImageUrlBeanList.get(position).getTvItem());
                viewHolder.setImageFit(R.id.Img_certificate, mImageUrlBeanList.get(position).getTvItem());
                viewHolder.setVisibleCorporate(R.id.Rl_companyscene,R.id.Ll_companyscene1,true);
            } else {
                viewHolder.setVisibleCorporate(R.id.Rl_companyscene,R.id.Ll_companyscene1,false);
            }
        }else {
            viewHolder.setVisibleCorporate(R.id.Rl_companyscene,R.id.Ll_companyscene1,false);
        }
    }
    @Override
    public void onBindItemClick(View itemView, ViewHolder viewHolder, int position, int subscript) {
    }

    @Override
    public void onBindFollowStatusChange(ViewHolder viewHolder, int position, int viewId, int subscript) {
        // Ll_companyscene1 opens a scene-image picker with Img_pctype 3; Txt_certificate removes
        // the entry at that position and redraws the grid.
        if (viewId == R.id.Ll_companyscene1) {
            Img_pctype = 3;
            Prompt.getPrompt().ImageSwitcher(this, null, true, false, 10, 2, 3);
        } else if (viewId == R.id.Txt_certificate) {
            mImageUrlBeanList.remove(position);
            mUserBeanCommonAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 逆地理编码地址解析查询
     */
    private void latSearchList(double latitude, double longitude) {
        // A new GeocodeSearch runs for each camera stop. The query uses a 1000-metre radius around
        // the point, and rCode 1000 is the success code. The address found is written to the
        // field, and its TextWatcher then stores it in address.
        GeocodeSearch geocoderSearch = new GeocodeSearch(this);
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latitude, longitude), 1000, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                if (rCode == 1000) {
                    if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                            && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                        String addressName = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                        Log.d(TAG, "onRegeocodeSearched: "+addressName);
                        mEdtAddre.setText(addressName);
                    }
                }
            }
            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {}
        });
    }

    /**
     * 开始进行poi搜索
     */
    private void doSearchQuery(String keyWord) {
        Log.d(TAG, "doSearchQuery: "+keyWord);
        query = new PoiSearch.Query(keyWord, "汽车服务|汽车销售|汽车维修|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|公司企业", Citycode);//第一个参数表示搜索字符串，第二个参数表示POI搜索类型，第三个参数表示POI搜索区域（空字符串代表全国）
        // Each search builds a new query, so a reply to an older search fails the equality check
        // in onPoiSearched and is ignored.
        query.setPageSize(30);// 设置每页最多返回多少条poiItem
        query.setPageNum(currentPage);//设置查询页码
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);

        if (lp != null) {
            poiSearch.setBound(new PoiSearch.SearchBound(lp, 1000, true));
        }

        poiSearch.searchPOIAsyn();
    }
    @Override
    public void onPoiSearched(PoiResult poiResult, int rcode) {
        if (rcode == 1000) {
            if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
                if (poiResult.getQuery().equals(query)) {// 是否是同一条
                    this.poiResult = poiResult;
                    poiItems = poiResult.getPois();// 取得搜索到的poiitems
                    List<SuggestionCity> suggestionCities = poiResult
                            .getSearchSuggestionCitys();// 当搜索不到poiitem数据时，会返回含有搜索关键字的城市信息
                    if (poiItems != null && poiItems.size() > 0) {
                        for (int i = 0; i < poiItems.size(); i++){
                            Log.d(TAG, "onPoiSearched: "+poiItems.get(i).getCityName());
                            Log.d(TAG, "onPoiSearched: "+poiItems.get(i).getProvinceName());
                            Log.d(TAG, "onPoiSearched: "+poiItems.get(i).getSnippet());
                            Log.d(TAG, "onPoiSearched: "+poiItems.get(i).getTitle());
                            Log.d(TAG, "onPoiSearched: "+poiItems.get(i).getAdName());
                            Log.d(TAG, "onPoiSearched: "+String.valueOf(poiItems.get(i)));
                            Log.d(TAG, "onPoiSearched: "+poiItems.get(i).getLatLonPoint());
                            // The split reads item 0, not item i, so each pass stores the first
                            // result's coordinates. The point's text is split at the comma into
                            // latitude and then longitude, and because Is_tuodong is false the
                            // camera stop keeps them.
                            String[] split = poiItems.get(0).getLatLonPoint().toString().split(",");//以“,”分开纬度和经度
                            latitude =split[0];
                            longitude =split[1];
                            System.out.println(split[0]);
                            System.out.println(split[1]);
                            moveMapCamera(Double.parseDouble(latitude), Double.parseDouble(longitude));

                        }

                    } else if (suggestionCities != null
                            && suggestionCities.size() > 0) {
                    } else {
                        Toast.makeText(getApplicationContext(), "对不起，没有搜索到相关数据！", Toast.LENGTH_LONG).show();

                    }
                }
            } else {
                Toast.makeText(getApplicationContext(), "对不起，没有搜索到相关数据！", Toast.LENGTH_LONG).show();
            }
        } else {
            // On failure the raw result code is shown.
            Toast.makeText(getApplicationContext(), String.valueOf(rcode), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
    /**
     * 将地图可视区域移动到指定经纬度
     */
    private void moveMapCamera(double latitude,double longitude) {
        // Moves the camera at once, without animation, to zoom level 14.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 14.0f));
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Forwarded so the map resumes with the activity.
        mapView.onResume();

    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Forwarded so the map pauses with the activity.
        mapView.onPause();
    }

 }
