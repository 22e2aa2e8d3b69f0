/*
 * Loads an order's shipping address into a form, lets the user change the region with a
 * three-level area picker, and saves the form back. The request field names the expected reply: 0
 * load, 1 save, and 2 to 4 for the first, second and third area levels. Loading the address
 * triggers the first-level area fetch. Each choice in the popup fetches the next level into the
 * same popup, and the third choice writes the joined names into etRegion. A successful save posts
 * the detailed address in a MyEvent and closes the screen.
 */
package com.lm.gaoyi.main.course;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.lm.gaoyi.R;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.bean.MyEvent;
import com.lm.gaoyi.bean.UserBean;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.jobwanted.pw.PW;
import com.lm.gaoyi.jobwanted.tool.Status_Tool;
import com.lm.gaoyi.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddressActivity extends AppActivity<UserPost<UserData>, UserPost<List<UserData>>> {


    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_region)
    TextView etRegion;
    @Bind(R.id.et_business)
    EditText etBusiness;

    /**
     * Created anew on each tap of the region field. arraySuccess writes the next level into it, so
     * a level-2 or level-3 reply needs this popup to exist.
     */
    PW.pwchooseAddress mPwchooseAddress;
    MyEvent myEvent;

    /**
     * Lists for the three area levels. Each is cleared and refilled only when the reply for its
     * own level arrives.
     */
    private List<UserBean> mAreaCategoryLists;//区域分类集合
    private List<UserBean> mAreaCategoryLists2;//区域分类集合
    private List<UserBean> mAreaCategoryLists3;//区域分类集合
    private String areaCategoryId1 = "";     //区域分类id1
    private String areaCategoryName1 = "";     //区域分类name1
    private String areaCategoryId2 = "";     //区域分类id2
    private String areaCategoryName2 = "";     //区域分类name2
    private String areaCategoryId3 = "";     //区域分类id3
    private String areaCategoryName3 = "";     //区域分类name3
    /**
     * Indexes of the first- and second-level choices. They are kept until the third choice so all
     * three names can be read back from the lists.
     */
    private int area1;
    private int area2;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_address;
    }


    @Override
    protected void initView() {

        init(getString(R.string.pay_address));

        myEvent = new MyEvent();

        mAreaCategoryLists = new ArrayList<UserBean>();
        mAreaCategoryLists2 = new ArrayList<UserBean>();
        mAreaCategoryLists3 = new ArrayList<UserBean>();

        getAddress();


    }

    /**
     * 持久层回调接口，处理持久层请求后的响应
     *
     * @param data 自定义的数据对象
     */
    @Override
    public void success(UserPost<UserData> data) {

        super.success(data);
        // Request 0 is the initial load. The fields get the stored address, then the first-level
        // areas are fetched with parent id "1" under code 2. Any other code here is taken as the
        // save reply.
        if (request == 0) {
            etName.setText(data.getData().getConsigneeName());
            etPhone.setText(data.getData().getTelephone());
            etRegion.setText(data.getData().getAreaName());
            etBusiness.setText(data.getData().getDetailedAddress());

            get_areaCategoryJson("1", 2);

        } else {
            // The event carries only the detailed-address text, not the name, phone or region.
            myEvent.setAddress(etBusiness.getText().toString());
            EventBus.getDefault().post(myEvent);

            finish();
        }
    }

    @Override
    public String getUrl() {
        return url;
    }

    /**
     * The order id comes from the "id" intent extra; the same extra is reused as orders.id when
     * saving.
     */
    public void getAddress() {
        request = 0;
        url = "orders/setAddress";
        hashMap.clear();
        hashMap.put("ordersId", getIntent().getStringExtra("id"));
        userPresenter.getUser();
    }

    /**
     * Sends all four form values under orders.* keys; success sees request 1 and posts the event.
     */
    public void writeAddress() {
        request = 1;
        url = "orders/updateAddress";
        hashMap.clear();
        hashMap.put("orders.detailedAddress", etBusiness.getText().toString());
        hashMap.put("orders.id", getIntent().getStringExtra("id"));
        hashMap.put("orders.consigneeName", etName.getText().toString());
        hashMap.put("orders.areaName", etRegion.getText().toString());
        hashMap.put("orders.telephone", etPhone.getText().toString());
        userPresenter.getUser();
    }

    @Override
    public HashMap<String, String> getHashMap() {
        return hashMap;
    }

    @OnClick({R.id.btn_keep})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_keep:

                // Checks the fields in screen order and stops at the first empty one. For example,
                // an empty name and an empty phone report only the name.
                if (StringUtils.isEmpty(etName.getText())) {
                    ToastUtil.showShort(this, "收货人姓名不能为空");
                } else if (StringUtils.isEmpty(etPhone.getText())) {
                    ToastUtil.showShort(this, "电话号码不能为空");
                } else if (StringUtils.isEmpty(etRegion.getText())) {
                    ToastUtil.showShort(this, "地区不能为空");
                } else if (StringUtils.isEmpty(etBusiness.getText())) {
                    ToastUtil.showShort(this, "详细地址不能为空");
                } else {

                    writeAddress();

                }

                break;
        }
    }

    /**
     * Each tap starts again from the first level: a new popup is filled with mAreaCategoryLists
     * and mType is set to 1.
     */
    @OnClick(R.id.et_region)
    public void onViewClicked() {
        //地址选择器
        mPwchooseAddress = new PW.pwchooseAddress(this);
        mPwchooseAddress.mBeanArrayList.clear();
        mPwchooseAddress.mBeanArrayList.addAll(mAreaCategoryLists);
        mPwchooseAddress.showPopupWindow(etRegion);
        mPwchooseAddress.mType = 1;

        mPwchooseAddress.setOnClick(new PW.pwchooseAddress.onClick() {
            @Override
            public void recommend(int s) {
                // mType tells which level the tapped row s belongs to. Example: picking row 4 at
                // level 1 stores area1 = 4 and fetches that row's children under code 3; the reply
                // then sets mType to 2.
                if (mPwchooseAddress.mType == 1) {
                    area1 = s;
                    get_areaCategoryJson(Status_Tool.subZeroAndDot(String.valueOf(mAreaCategoryLists.get(s).getId())), 3);

                } else if (mPwchooseAddress.mType == 2) {
                    area2 = s;
                    get_areaCategoryJson(Status_Tool.subZeroAndDot(String.valueOf(mAreaCategoryLists2.get(s).getId())), 4);

                } else if (mPwchooseAddress.mType == 3) {
                    // At the third level, the ids and names of all three choices are read using
                    // area1, area2 and s. The region text is the three names joined with nothing
                    // between them.
                    areaCategoryId1 = Status_Tool.subZeroAndDot(String.valueOf(mAreaCategoryLists.get(area1).getId()));
                    areaCategoryName1 = mAreaCategoryLists.get(area1).getTvItem();

                    areaCategoryId2 = Status_Tool.subZeroAndDot(String.valueOf(mAreaCategoryLists2.get(area2).getId()));
                    areaCategoryName2 = mAreaCategoryLists2.get(area2).getTvItem();

                    areaCategoryId3 = Status_Tool.subZeroAndDot(String.valueOf(mAreaCategoryLists3.get(s).getId()));
                    areaCategoryName3 = mAreaCategoryLists3.get(s).getTvItem();

                    etRegion.setText(areaCategoryName1 + areaCategoryName2 + areaCategoryName3);

                }
            }
        });


    }

    /**
     * 区域分类
     *
     * @param id
     */
    private void get_areaCategoryJson(String id, int type) {
        // The code is stored in request before sending so the reply refills the right level. A
        // second fetch sent before the first reply arrives overwrites it.
        request = type;
        url = "areaCategoryJson";
        hashMap.clear();
        hashMap.put("areaCategoryId", id);
        userPresenter.getData();
    }

    /**
     * list 数据对象
     *
     * @param data 自定义的数据对象
     */
    @Override
    public void arraySuccess(UserPost<List<UserData>> data) {
        // Each reply row becomes a UserBean holding the row's id, with its name as the item text.
        super.arraySuccess(data);
        // Code 2 refills only the first-level list and leaves the popup alone, because the popup
        // copies that list when it is opened.
        if (request == 2) {
            mAreaCategoryLists.clear();
            for (int i = 0; i < data.getData().size(); i++) {
                UserBean userBean = new UserBean();
                userBean.setId(data.getData().get(i).getId());
                userBean.setTvItem(data.getData().get(i).getName());
                mAreaCategoryLists.add(userBean);
            }


        } else if (request == 3) {
            mAreaCategoryLists2.clear();
            for (int i = 0; i < data.getData().size(); i++) {
                UserBean userBean = new UserBean();
                userBean.setId(data.getData().get(i).getId());
                userBean.setTvItem(data.getData().get(i).getName());
                mAreaCategoryLists2.add(userBean);
            }


            // Moving mType to 2 before the refresh makes the next tap count as a second-level
            // choice.
            mPwchooseAddress.mType = 2;
            mPwchooseAddress.mBeanArrayList.clear();
            mPwchooseAddress.mBeanArrayList.addAll(mAreaCategoryLists2);
            mPwchooseAddress.mCommonAdapter.notifyDataSetChanged();
        } else if (request == 4) {
            mAreaCategoryLists3.clear();
            for (int i = 0; i < data.getData().size(); i++) {
                UserBean userBean = new UserBean();
                userBean.setId(data.getData().get(i).getId());
                userBean.setTvItem(data.getData().get(i).getName());
                mAreaCategoryLists3.add(userBean);
            }

            mPwchooseAddress.mType = 3;
            mPwchooseAddress.mBeanArrayList.clear();
            mPwchooseAddress.mBeanArrayList.addAll(mAreaCategoryLists3);
            mPwchooseAddress.mCommonAdapter.notifyDataSetChanged();

        }

    }
}
