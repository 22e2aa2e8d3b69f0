/*
 * Lists the user's bank cards so one can be picked, added or unbound. Each onResume reloads the
 * list through getBankCard, and the reply in arraySuccess replaces arrayList and refreshes the
 * adapter built in initView. RyItemLong calls back bind, onBindItemClick and onBindLongItemClick
 * for the rows. A tap posts the chosen card on EventBus and closes the screen, a confirmed long
 * press calls deleteBank, and success then reloads the list. Both requests share url, hashMap and
 * request, so each request method resets them before calling the presenter, and getUrl and
 * getHashMap hand them out.
 */
package com.lm.gaoyi.main.bursary.postal;

import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lm.gaoyi.R;
import com.lm.gaoyi.adapter.CommonAdapter;
import com.lm.gaoyi.adapter.ViewHolder;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.bean.MyEvent;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.util.Prompt;
import com.lm.gaoyi.util.RyItemLong;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BankActivity extends AppActivity<UserPost<UserData>, UserPost<List<UserData>>>
        implements RyItemLong.BindAdapter<UserData> {


    @Bind(R.id.recycler)
    RecyclerView recycler;
    RyItemLong<UserData> ryItem;
    CommonAdapter<UserData> commonAdapter;
    ArrayList<UserData> arrayList;


    @Bind(R.id.tv_service)
    TextView tvService;

    /**
     * Becomes 1 once the add screen is opened and is never reset, so the empty-list hint appears
     * only on loads before that.
     */
    int reNum=0;

    AlertDialog diaLog;

    TextView tvCancel, tvSure, tvLogin;

    // Position of the card the unbind dialog was last opened for
    int selectPosition;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_bank;
    }

    @Override
    protected void initView() {
        init("选择银行卡");
        arrayList = new ArrayList<>();
        tvService.setText("添加");
        tvService.setVisibility(View.VISIBLE);
        ryItem=new RyItemLong<>();
        ryItem.setBinding(this);
        commonAdapter=ryItem.boundControl(commonAdapter, 1, arrayList, recycler, this, true, R.layout.ry_bank, 1, 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here also picks up a card added in BankAddActivity once that screen closes.
        getBankCard();
    }

    public void getBankCard(){
        request = 0;
        url = "bankCard/queryList";
        // Clearing drops the id left by deleteBank, so the list query carries no parameters.
        hashMap.clear();
        userPresenter.getData();
    }

    @OnClick(R.id.tv_service)
    public void onViewClicked() {
        reNum=1;
        Jum(BankAddActivity.class);
    }

    @Override
    public void bind(UserData bean, ViewHolder viewHolder, int position, int type) {
        viewHolder.setText(R.id.tv_name, bean.getBank()+"\t\t尾号"+bean.getCardid()+bean.getCardtype());
        // Marks the card whose id, turned into a string, equals the id extra the screen was
        // started with; for example id 12 matches the extra "12". With no extra, equals(null) is
        // false and every mark stays hidden.
        if ((arrayList.get(position).getId() + "").equals(getIntent().getStringExtra("id"))) {
            viewHolder.getView(R.id.iv_select).setVisibility(View.VISIBLE);
        } else {
            viewHolder.getView(R.id.iv_select).setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindItemClick(View v, ViewHolder viewHolder, int position, int type) {
        MyEvent user=new MyEvent();
        user.setBankId(arrayList.get(position).getId()+"");
        user.setBankName(arrayList.get(position).getBank()+"\t\t尾号"+arrayList.get(position).getCardid()+arrayList.get(position).getCardtype());
        // The event carries both the id and the same label bind shows, so a subscriber needs no
        // further lookup.
        EventBus.getDefault().post(user);
        finish();
    }

    @Override
    public void onBindLongItemClick(View v, final ViewHolder viewHolder, final int position, int type) {
        // The dialog and its listeners are built only once, so the confirm listener reads
        // selectPosition at click time instead of keeping the position from the first long press.
        selectPosition = position;
        if (diaLog == null) {
            diaLog = Prompt.getPrompt().showDialog(R.layout.dialog_login, this);
            tvCancel = (TextView) diaLog.findViewById(R.id.tv_cancel);
            tvCancel.setText("取 消");
            tvSure = (TextView) diaLog.findViewById(R.id.tv_sure);
            tvSure.setText("确 定");
            tvLogin = (TextView) diaLog.findViewById(R.id.tv_login);
            tvLogin.setText("银行卡解绑");
            tvCancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    diaLog.dismiss();
                }
            });
            tvSure.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    diaLog.dismiss();
                    deleteBank(arrayList.get(selectPosition).getId() + "");
                }
            });
        } else {
            diaLog.show();
        }
    }

    @Override
    public void onBindFollowStatusChange(ViewHolder viewHolder, int position, int followStatus, int type) {

    }

    public void deleteBank(String bankId) {
        request=1;
        url= "bankCard/delBankCard";
        // Clearing before adding keeps only this card's id in the request.
        hashMap.clear();
        hashMap.put("id", bankId);
        userPresenter.getUser();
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
    public void success(UserPost<UserData> user) {
        super.success( user);
        ToastUtils.showShort("解绑成功!");
        getBankCard();
    }

    @Override
    public void arraySuccess(UserPost<List<UserData>> user) {
        super.arraySuccess(user);
        arrayList.clear();
        // When the reply has cards, arrayList becomes the reply's own list, which the cast
        // requires to be an ArrayList. Otherwise it stays cleared and the adapter shows no rows.
        if(user.getData().size()>0){
            arrayList = (ArrayList<UserData>) user.getData();
        }else {
            if(reNum==0)
                ToastUtils.showShort("暂无银行卡，去添加一张吧!");
        }
        commonAdapter.setData(arrayList);
        commonAdapter.notifyDataSetChanged();
    }
}
