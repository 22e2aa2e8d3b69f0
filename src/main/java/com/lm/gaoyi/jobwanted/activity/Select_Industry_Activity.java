/*
 * Shows a two-level industry picker. On start it requests the children of category "2" for the
 * first list, and when that reply arrives it requests the children of "56" for the second list.
 * Tapping a first-level row highlights it, reloads the second list for that row's id and keeps its
 * id and name. Tapping a second-level row posts a "Select_Industry" event with both levels' ids
 * and names and closes the screen. networktype is set before each request so that arraySuccess
 * knows which list a reply fills, and url and hashMap describe the request through getUrl and
 * getHashMap.
 */
package com.lm.gaoyi.jobwanted.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.lm.gaoyi.R;
import com.lm.gaoyi.adapter.CommonAdapter;
import com.lm.gaoyi.adapter.ViewHolder;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.bean.BaseEvent;
import com.lm.gaoyi.bean.UserBean;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.util.RyItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择行业
 */

public class Select_Industry_Activity extends AppActivity<UserPost<UserData>, UserPost<List<UserData>>> implements RyItem.BindAdapter<UserBean> {

    private static final String TAG = "Select_Industry_Activity";
    @Bind(R.id.Img_search)
    ImageView mImgSearch;
    @Bind(R.id.Rv_One)
    RecyclerView mRvOne;
    @Bind(R.id.Rv_Two)
    RecyclerView mRvTwo;
    private CommonAdapter<UserBean> mCommonAdapter;
    private RyItem<UserBean> ryItem;
    private String url;
    private UserBean mUserBean;
    private ArrayList<UserBean> arrayList;
    private ArrayList<UserBean> getArrayList;
    /**
     * 0 marks the first-level request and 1 the second-level one, and arraySuccess branches on
     * this value.
     */
    private int networktype;
    private RyItem<UserBean> mBeanRyItem;
    private CommonAdapter<UserBean> mUserBeanCommonAdapter;
    private UserBean getUserBean;
    /**
     * Default first-level id and label, so an event sent before any first-level tap still carries
     * the category "56" that the second list was first loaded for.
     */
    private String typeCategoryId = "56";
    private String type = "餐饮";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_select_industry;
    }

    @Override
    protected void initView() {
        // init_ builds the two RyItem helpers before the first request, because arraySuccess binds
        // its lists through them.
        init("选择行业");
        init_();
        init_data();
    }

    private void init_data() {
        networktype = 0;
        url = "categoryJson";
        // Clearing first drops the previous request's categoryId, so the map holds only the
        // headers and the new id.
        hashMap.clear();
        get_headers();
        hashMap.put("categoryId", "2");
        userPresenter.getData();

    }

    /**
     * Same request as init_data, but for the given parent id and flagged as second-level.
     */
    private void init_datatape(String categoryId) {
        networktype = 1;
        url = "categoryJson";
        hashMap.clear();
        get_headers();
        hashMap.put("categoryId", categoryId);
        userPresenter.getData();
    }

    private void init_() {
        ryItem = new RyItem<>();
        ryItem.setBinding(this);
        mBeanRyItem = new RyItem<>();
        mBeanRyItem.setBinding(this);
    }


    /**
     * subscript 1 reads the row text from arrayList and subscript 2 from getArrayList, and both
     * pass black and position_red as the two colours.
     */
    @Override
    public void bind(UserBean mUserBean, ViewHolder holder, final int position, int subscript) {
        if (subscript == 1) {
            holder.bind(mUserBean, R.id.Txt_Title, getResources().getColor(R.color.black), getResources().getColor(R.color.position_red),
                    arrayList.get(position).getTvItem(), subscript);
        }
        if (subscript == 2) {
            holder.bind(mUserBean, R.id.Txt_Title, getResources().getColor(R.color.black), getResources().getColor(R.color.position_red),
                    getArrayList.get(position).getTvItem(), subscript);
        }

    }

    @Override
    public void onBindItemClick(View view, ViewHolder holder, int position, int subscript) {

    }

    @Override
    public void onBindFollowStatusChange(ViewHolder holder, int position, int id, int subscript) {
        // Highlights only the tapped row: every num is reset to 0 and the tapped one is set to 1.
        // For example, tapping position 3 leaves exactly one row with num 1.
        if (id == R.id.Ll_housing_item) {
            for (UserBean home : arrayList) {
                home.setNum(0);

            }
            arrayList.get(position).setNum(1);
            mCommonAdapter.notifyDataSetChanged();
            init_datatape(arrayList.get(position).getId().toString());
            // These values go into the event when a second-level row is tapped later.
            typeCategoryId = arrayList.get(position).getId().toString();
            type = arrayList.get(position).getTvItem().toString();

        }
        // Uses postnum the same way, then sends the saved first-level values together with this
        // row's id and name.
        if (id == R.id.Ll_housing_itemtwo) {
            for (UserBean home : getArrayList) {
                home.setPostnum(0);

            }
            getArrayList.get(position).setPostnum(1);
            mUserBeanCommonAdapter.notifyDataSetChanged();
            BaseEvent baseEvent = new BaseEvent();
            baseEvent.setType("Select_Industry");
            baseEvent.setTypeCategoryId(typeCategoryId);
            baseEvent.setTypeCategory(type);
            baseEvent.setTypeCategoryId2(getArrayList.get(position).getId().toString());
            baseEvent.setTypeCategory2(getArrayList.get(position).getTvItem().toString());
            EventBus.getDefault().post(baseEvent);
            finish();
        }

    }

    @Override
    public String getUrl() {
        // Both requests set this to "categoryJson"; they differ only in the categoryId placed in
        // hashMap.
        return url;
    }

    @Override
    public HashMap<String, String> getHashMap() {
        return hashMap;
    }

    @Override
    public void arraySuccess(UserPost<List<UserData>> user) {
        super.arraySuccess(user);
        if (networktype == 0) {
            arrayList = new ArrayList<>();
            for (int i = 0; i < user.getData().size(); i++) {
                mUserBean = new UserBean();
                mUserBean.setTvItem(user.getData().get(i).getName());
                mUserBean.setId(user.getData().get(i).getId());
                arrayList.add(mUserBean);
            }
            // The current adapter is passed in and the returned one is kept, and the call ties the
            // first list to item id Ll_housing_item and subscript 1.
            mCommonAdapter = ryItem.boundControl(R.id.Ll_housing_item, mCommonAdapter, 1, arrayList, mRvOne, this, true, R.layout.item_select_industry, 1, 1);
            // Fills the second list right away, without waiting for a tap.
            init_datatape("56");
        } else if (networktype == 1) {
            getArrayList = new ArrayList<>();
            for (int i = 0; i < user.getData().size(); i++) {
                mUserBean = new UserBean();
                mUserBean.setTvItem(user.getData().get(i).getName());
                mUserBean.setId(user.getData().get(i).getId());
                getArrayList.add(mUserBean);
            }
            // Rebinds mRvTwo with the new list on every second-level reply, using subscript 2 and
            // item id Ll_housing_itemtwo.
            mUserBeanCommonAdapter = mBeanRyItem.boundControl(R.id.Ll_housing_itemtwo, mUserBeanCommonAdapter, 2, getArrayList, mRvTwo, this, true, R.layout.item_select_industrytwo, 1, 1);

        }

    }
}
