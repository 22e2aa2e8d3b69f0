/*
 * Lets the user pick a city from a hot-city grid or from a lettered, sectioned list, then posts
 * the pick as a "SelectCity" BaseEvent and closes. Both lists arrive as the Serializable extras
 * "City" and "HotCity". init_ binds the hot cities through RyItem with this class as BindAdapter.
 * It then groups the full list by the first letter of each abbreviation, flattens the groups into
 * header and item Home rows with getSampleData, and hands them to a SectionAdapter on a
 * three-column grid.
 */
package com.lm.gaoyi.jobwanted.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.gaoyi.R;
import com.lm.gaoyi.adapter.CommonAdapter;
import com.lm.gaoyi.adapter.SectionAdapter;
import com.lm.gaoyi.adapter.ViewHolder;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.bean.BaseEvent;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.entity.Home;
import com.lm.gaoyi.entity.HomeItem;
import com.lm.gaoyi.util.RyItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//选择城市
public class SelectCityActivity extends AppActivity implements RyItem.BindAdapter<UserData.HotCityListBean> {
    private static final String TAG = "SelectCityActivity";
    private List<UserData.HotCityListBean> mHotCityListBeen;@Bind(R.id.Edt_search)
    EditText mEdtSearch;
    @Bind(R.id.Img_search)
    ImageView mImgSearch;
    @Bind(R.id.Rv_tags)
    RecyclerView mRvTags;
    List<Home> home;
    @Bind(R.id.Rv_buse)
    RecyclerView mRvBuse;
    RyItem<UserData.HotCityListBean> mHotCityListBeanRyItem;
    CommonAdapter<UserData.HotCityListBean> mHotCityListBeanCommonAdapter;
    SectionAdapter sectionAdapter;
    private List<UserData.CityListBean> mCityListBeen;
    BaseEvent mBaseEvent;
    /**
     * Lists the section letters in display order, and getSampleData indexes this array by
     * position. An abbreviation starting with a letter absent here, or with a lowercase letter,
     * falls into no section.
     */
    static String[] az = {"A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "L", "M", "N", "P", "Q", "R", "S", "T", "W", "X", "Y","Z"};

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_select_city;
    }

    @Override
    protected void initView() {
        init(getString(R.string.select_city));
        if (getIntent()!=null){
            // init_ reads mCityListBeen directly, so the "City" extra is required, and each
            // abbreviation needs at least one character for substring(0,1).
            mCityListBeen = (List<UserData.CityListBean>) getIntent().getSerializableExtra("City");
            mHotCityListBeen = (List<UserData.HotCityListBean>) getIntent().getSerializableExtra("HotCity");
        }
        mBaseEvent = new BaseEvent();
        init_();
    }
    private void init_() {

        mHotCityListBeanRyItem = new RyItem<>();
        mHotCityListBeanRyItem.setBinding(this);

        mHotCityListBeanRyItem.boundControl(mHotCityListBeanCommonAdapter, 1, (ArrayList) mHotCityListBeen, mRvTags, this, false, R.layout.item_citysecond, 5, 1);

        HashMap<String, List<UserData.CityListBean>> stringListHashMap=new HashMap<>();
        // Puts every letter in the map, even one with no cities, so the map always has az.length
        // entries. Each pass scans the whole city list, giving 22 × n comparisons.
        for (int j = 0; j < az.length; j++) {
            List<UserData.CityListBean> list =new ArrayList<>();
            for (int i = 0; i <mCityListBeen.size() ; i++) {
                if (mCityListBeen.get(i).getAbbreviation().substring(0,1).equals(az[j])){
                    list.add(mCityListBeen.get(i));
                }
            }
            stringListHashMap.put(az[j],list);
        }
        home=new ArrayList<>();
        mRvBuse.setLayoutManager(new GridLayoutManager(this, 3));
        home= getSampleData(stringListHashMap);
        sectionAdapter = new SectionAdapter(R.layout.item_citysecond, R.layout.item_selectcity, home,this);
        sectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Home mHome = home.get(position);
                // Header rows hold letters, not cities, so clicks on them are ignored.
                if(!mHome.isHeader) {
                    mBaseEvent.setType("SelectCity");
                    // getSampleData stored the id as a String, and it is parsed back to an int
                    // here. A non-numeric id would throw NumberFormatException.
                    mBaseEvent.set_id(Integer.parseInt(mHome.t.getId()));
                    mBaseEvent.setRecord(mHome.t.getName());
                    EventBus.getDefault().post(mBaseEvent);
                    finish();
                }
            }
        });
        mRvBuse.setAdapter(sectionAdapter);
    }
    public static List<Home> getSampleData(HashMap<String,List<UserData.CityListBean>> user) {
        List<Home> list = new ArrayList<>();
        // The loop runs up to the map size but takes keys from az by index. This works because the
        // map holds exactly one key per az entry. For example, two cities abbreviated "BJ" and
        // "SH" give 22 headers in total, with one item row after header B and one after header S.
        for (int i = 0; i <user.size(); i++) {
            Home main = new Home(true, az[i]);
            list.add(main);
            for (int j = 0; j < user.get(az[i]).size(); j++) {
                HomeItem homeItem = new HomeItem(user.get(az[i]).get(j).getName(), user.get(az[i]).get(j).getName(), String.valueOf(user.get(az[i]).get(j).getId()), i, "");
                Home main1 = new Home(homeItem);
                list.add(main1);
            }
        }
        return list;
    }
    @OnClick(R.id.Img_search)
    public void onViewClicked() {
    }

    @Override
    public void bind(UserData.HotCityListBean hotCityListBean, ViewHolder holder, int position, int subscript) {
        holder.setText(R.id.tv_cook,hotCityListBean.getName());
    }

    @Override
    public void onBindItemClick(View view, ViewHolder holder, int position, int subscript) {
        // A hot-city pick sends its id as an int directly. Both lists post the same event type, so
        // the receiver cannot tell which list was used.
        mBaseEvent.setType("SelectCity");
        mBaseEvent.set_id(mHotCityListBeen.get(position).getId());
        mBaseEvent.setRecord(mHotCityListBeen.get(position).getName());
        EventBus.getDefault().post(mBaseEvent);
        finish();
    }

    @Override
    public void onBindFollowStatusChange(ViewHolder holder, int position, int viewId, int subscript) {

    }
}
