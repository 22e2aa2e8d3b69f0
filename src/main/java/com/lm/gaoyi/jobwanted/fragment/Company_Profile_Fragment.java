/*
 * Shows a company's profile: its introduction text, a contact's avatar, name and position, a
 * popularity figure and a grid of company images. After the activity is created, the fragment
 * reads the company id saved under the key "companyfra", fills the inherited url and hashMap with
 * it and asks userPresenter for the data. success then writes the reply into the bound views and
 * hands the image list to RyItem, with this fragment registered as its BindAdapter. The arrow
 * toggles the introduction's line limit, and the contact text opens a chat with the company's
 * contact.
 */
package com.lm.gaoyi.jobwanted.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.adapter.CommonAdapter;
import com.lm.gaoyi.adapter.ViewHolder;
import com.lm.gaoyi.base.BaseLazyFragment;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.jobwanted.tool.photo.PhotoViewport;
import com.lm.gaoyi.main.im.ChatImActivity;
import com.lm.gaoyi.util.RyItem;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Company_Profile_Fragment extends  BaseLazyFragment<UserPost<UserData>,UserPost<UserData>> implements RyItem.BindAdapter<UserData.CompanyImageList> {


    @Bind(R.id.Txt_introduce)
    TextView mTxtIntroduce;
    @Bind(R.id.Rl_introduce)
    RelativeLayout mRlIntroduce;
    @Bind(R.id.Img_companyprofile_develop)
    ImageView mImgCompanyprofileDevelop;
    @Bind(R.id.recycler)
    RecyclerView mRecycler;
    private RyItem<UserData.CompanyImageList> mListRyItem;
    private CommonAdapter<UserData.CompanyImageList> mCommonAdapter;
    private List<String> mImg_list;
    private String companyId = "";
    private String mPresentation = "";



    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // lazyLoad has an empty body here, so the profile request is started from
        // onActivityCreated instead.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_profile;
    }

    @Override
    public void bindData(int num) {

    }

    @Override
    protected void lazyLoad() {
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Hot_Positions_Fragment reads the same key, so both fragments ask for the same company.
        companyId = SharedUtil.company(getActivity()).getString("companyfra",null);
        // These are created before get_companylook runs, because success writes into mImg_list and
        // mListRyItem when the reply arrives.
        mListRyItem = new RyItem<UserData.CompanyImageList>();
        mListRyItem.setBinding(this);
        mImg_list = new ArrayList<>();
        get_companylook();
    }
   private void get_companylook(){

       // The map is cleared first to drop parameters left from an earlier request, so it holds
       // only what get_headers and the companyId line add.
       request = 0;
       url = "company/look";
       hashMap.clear();
       get_headers();
       hashMap.put("companyId",companyId);
       userPresenter.getUser();
   }
    @OnClick(R.id.Img_companyprofile_develop)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Img_companyprofile_develop:
                // flag starts false, so the first click takes the else branch and expands the
                // text. Each later click flips flag and swaps the arrow icon.
                if (flag) {
                    flag = flag ? false : true;

                    mTxtIntroduce.setMaxLines(4);//这里是自定义行数
                    mImgCompanyprofileDevelop.setImageDrawable(getResources().getDrawable(R.drawable.ic_companyprodile_contract));

                } else {
                    flag = flag ? false : true;

                    mTxtIntroduce.setMaxLines(getTextViewHeight(mTxtIntroduce));
                    mImgCompanyprofileDevelop.setImageDrawable(getResources().getDrawable(R.drawable.ic_companyprofile_develop));

                }
                break;
        }
    }

    private boolean flag = false;
    //一行小技巧 在实现展开和合并功能时的关键
    private int getTextViewHeight(TextView textView) {
        // getLineTop at the line count is the pixel offset below the last line, which is the full
        // text height; the top and bottom compound padding are added to it. getLayout is non-null
        // only after the TextView has been laid out, so this must run after layout.
        Layout layout = textView.getLayout();
        int desired = layout.getLineTop(textView.getLineCount());
        int padding = textView.getCompoundPaddingTop() + textView.getCompoundPaddingBottom();
        return desired + padding;
    }
    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public HashMap<String, String> getHashMap() {
        return hashMap;
    }
    private String imUsername = "";
    private String MemberRealName ="";
    @Override
    public void success(UserPost<UserData> user) {
        super.success(user);
        mPresentation = user.getData().getCompanyView().getPresentation();

        // imUsername and MemberRealName are kept for the contact click in onViewClicked().
        imUsername=user.getData().getCompanyView().getImUsername();
        MemberRealName=user.getData().getCompanyView().getRealName();
        mTxtIntroduce.setText(mPresentation);

        Glide.with(getActivity()).load(user.getData().getCompanyView().getPositionImage());
        Glide.with(getActivity()).load(user.getData().getCompanyView().getHeadImage()).apply(new RequestOptions()
                .error(R.drawable.user_login)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .skipMemoryCache(true)
        ).into(mImgPositiondetailsHead);
        // An anonymity of 0 shows the real name, e.g. realName "A" and position "HR" give "A |
        // HR". Any other value replaces the name with a fixed anonymous label before the same " |
        // position" suffix.
        if(user.getData().getCompanyView().getAnonymity()==0){
            mTxtResources.setText(user.getData().getCompanyView().getRealName()
                    +" | "+user.getData().getCompanyView().getPosition());
        }else {
            mTxtResources.setText("匿名"+" | "+user.getData().getCompanyView().getPosition());
        }

        mTxtPeoplevalue.setText("人值:"+user.getData().getCompanyView().getPopularity());

        // mImg_list collects the image URLs in the same order as the list shown below, so grid
        // position p matches mImg_list index p for the photo viewer.
        for(int i=0;i<user.getData().getCompanyImageList().size();i++){
            mImg_list.add(user.getData().getCompanyImageList().get(i).getImageUrl());
        }

        // Hands the images and the item_companyprofile row layout to RyItem to show in mRecycler,
        // and bind fills each row.
        mListRyItem.boundControl(mCommonAdapter,2,
                (ArrayList<UserData.CompanyImageList>) user.getData().getCompanyImageList(),mRecycler,getActivity(),true,R.layout.item_companyprofile,2,1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields through the view binder, so no view is kept after the view
        // is destroyed. The view fields must not be used after this.
        ButterKnife.unbind(this);
    }



    /**
     * 绑定数据
     */
    @Override
    public void bind(UserData.CompanyImageList companyImageList, ViewHolder viewHolder, int position, int subscript) {

        // Passes this image's URL to the row's Img_certificate view.
        viewHolder.setImageFxy(R.id.Img_certificate,companyImageList.getImageUrl());
    }
    /**
     * 绑定点击事件
     */
    @Override
    public void onBindItemClick(View view, ViewHolder viewHolder, int position, int subscript) {
        // num is one-based: tapping the third image (position 2) sends 3, along with the whole
        // mImg_list.
        Intent intent = new Intent(getActivity(), PhotoViewport.class);
        intent.putExtra("num",position+1);
        Log.d("PushSelfShowLog", "onBindItemClick: "+position);
        intent.putExtra("img_list", (Serializable) mImg_list);
        startActivity(intent);
    }

    @Override
    public void onBindFollowStatusChange(ViewHolder viewHolder, int position, int viewId, int subscript) {

    }

    @Bind(R.id.Txt_contact)
    TextView mTxtContact;
    @Bind(R.id.Txt_peoplevalue)
    TextView mTxtPeoplevalue;
    @Bind(R.id.Img_positiondetails_head)
    CircleImageView mImgPositiondetailsHead;
    @Bind(R.id.Txt_resources)
    TextView mTxtResources;

    @OnClick(R.id.Txt_contact)
    public void onViewClicked() {
        Log.e("TAG", "userId: "+imUsername );
        Log.e("TAG", "nickName: "+ MemberRealName );

        // isSpace is true for null or whitespace-only text. The chat opens when the contact's user
        // id has visible text; a blank nickname is shown as the user id.
        if (!StringUtils.isSpace(imUsername)) {

            // The chat screen receives the contact's id as userId and the name as nickName.
            Intent intent =new Intent(getActivity(), ChatImActivity.class);
            intent.putExtra("userId",imUsername);
            intent.putExtra("nickName", MemberRealName);
            Jum(intent);
        }

    }
}
