/*
 * Shows past search terms and returns either a chosen term or a new query to the caller through
 * EventBus. The history is one comma-joined string stored under "Search" in SharedUtil's personal
 * store. init_ splits it into UserBean rows shown by a RyItem-built adapter, and this class
 * supplies row text and click handling through the BindAdapter callbacks. Every outgoing BaseEvent
 * has the type "search_activity", the caller's "Type" extra as its id and the term as its record,
 * and the screen finishes after posting.
 */
package com.lm.gaoyi.jobwanted.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.adapter.CommonAdapter;
import com.lm.gaoyi.adapter.ViewHolder;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.bean.BaseEvent;
import com.lm.gaoyi.bean.UserBean;
import com.lm.gaoyi.jobwanted.tool.ToolBut;
import com.lm.gaoyi.util.RyItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//搜索
public class Search_Activity extends AppActivity implements RyItem.BindAdapter<UserBean> {


    @Bind(R.id.recycler)
    RecyclerView mRecycler;
    @Bind(R.id.Txt_qingchu)
    TextView mTxtQingchu;
    @Bind(R.id.Edt_search)
    EditText mEdtSearch;
    CommonAdapter<UserBean> mCommonAdapter;
    RyItem<UserBean> mRyItem;
    private List<UserBean> mBeanList;
    private ImageView mImageView;
    /**
     * Holds the raw comma-joined history string, which is rewritten on each search before it is
     * saved.
     */
    private String Search="";
    private int Type;
    public Toolbar toolBar;
    BaseEvent mBaseEvent;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_searc;
    }

    @Override
    protected void initView() {
        mBaseEvent = new BaseEvent();
        // Defaults to 0 when the caller sends no "Type". The value is only echoed back as the
        // event id.
        Type=getIntent().getIntExtra("Type",0);
        mEdtSearch.setHintTextColor(getResources().getColor(R.color.wordColor));
        ToolBut.setHintTextSize(mEdtSearch,"输入职位/公司",14);
        mImageView = (ImageView) getView(R.id.Img_search);
        init_();
    }

    private void init_() {
        mRyItem = new RyItem<>();
        mRyItem.setBinding(this);
        mBeanList = new ArrayList<>();
        // Empty pieces from split are skipped, so "a,,b," gives two rows, "a" and "b".
        Search= SharedUtil.personal(this).getString("Search","");
        if (!Search.equals("")){
            String[] aa = Search.split(",");
            for (int i = 0; i <aa.length ; i++) {
                if (!aa[i].equals("")){
                UserBean userBean=new UserBean();
                userBean.setTvItem(aa[i]);
                mBeanList.add(userBean);
                }
            }
        }

        // The returned adapter is kept because the search branch notifies it after refilling
        // mBeanList.
        mCommonAdapter = mRyItem.boundControl(mCommonAdapter, 1, (ArrayList) mBeanList, mRecycler, this, true, R.layout.item_pwcompanytwo, 3, 1);
    }

    @Override
    public void bind(UserBean userBean, ViewHolder holder, int position, int subscript) {
        // The text comes from mBeanList at position, so the list must stay in step with the
        // adapter's rows.
        holder.setText(R.id.Txt_Title,mBeanList.get(position).getTvItem());
    }

    @Override
    public void onBindItemClick(View view, ViewHolder holder, int position, int subscript) {
        mBaseEvent.setType("search_activity");
        mBaseEvent.set_id(Type);
        mBaseEvent.setRecord(mBeanList.get(position).getTvItem());
        EventBus.getDefault().post(mBaseEvent);
        finish();
    }

    @Override
    public void onBindFollowStatusChange(ViewHolder holder, int position, int viewId, int subscript) {

    }


    @OnClick({R.id.Img_back, R.id.Img_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Img_back:
                // Back posts no event, so the caller receives no result.
                finish();
                break;
            // Reloads the saved history, then saves the current query and a comma in front of it.
            // Typing "java" after "design," stores "java,design,", which loads as two entries. An
            // empty query adds only a comma, which loads as no entry.
            case R.id.Img_search:
                Search= SharedUtil.personal(this).getString("Search","");
                mBeanList.clear();
                if (!Search.equals("")){
                    String[] aa = Search.split(",");
                    for (int i = 0; i <aa.length ; i++) {
                        if (!aa[i].equals("")){
                            UserBean userBean=new UserBean();
                            userBean.setTvItem(aa[i]);
                            mBeanList.add(userBean);
                        }
                    }
                }
                mCommonAdapter.notifyDataSetChanged();
                // Prepending keeps the newest terms first. Duplicates are kept, so searching
                // "java" twice stores "java,java," ahead of the older terms.
                Search=mEdtSearch.getText().toString()+","+Search;
                SharedUtil.saveString("Search", Search);
                mBaseEvent.setType("search_activity");
                mBaseEvent.set_id(Type);
                // Sends the raw query text, which is untrimmed and can be empty.
                mBaseEvent.setRecord(mEdtSearch.getText().toString());
                EventBus.getDefault().post(mBaseEvent);
                finish();
                break;
        }
    }
}
