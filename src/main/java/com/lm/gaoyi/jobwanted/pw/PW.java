/*
 * Groups full-screen picker popups, each a nested PopupWindow subclass that inflates its own
 * layout and fills one or more RecyclerViews through RyItem. Each class passes itself to
 * RyItem.setBinding, and calls come back into its bind, onBindItemClick and
 * onBindFollowStatusChange methods. A pick is marked by setting a flag on the chosen UserBean and
 * clearing it on the others, then refreshing the adapter. The result goes to the listener given to
 * setOnClick or setOnClickRecommend, either at once or when Txt_editor is tapped. That listener
 * must be set before the user can tap, since it is called without a null check.
 */
package com.lm.gaoyi.jobwanted.pw;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lm.gaoyi.R;
import com.lm.gaoyi.adapter.CommonAdapter;
import com.lm.gaoyi.adapter.ViewHolder;
import com.lm.gaoyi.bean.UserBean;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.jobwanted.tool.Record;
import com.lm.gaoyi.jobwanted.tool.Status_Tool;
import com.lm.gaoyi.util.RyItem;

import java.util.ArrayList;
import java.util.List;

import static android.content.ContentValues.TAG;

/**
 * Holds no state of its own; every nested class is static, so it can be built from a Context and
 * its data alone, with no outer instance.
 */
public class PW {
    /**
     * Single-list popup whose list starts empty; rows are read from the public mBeanArrayList, and
     * the caller decides through mType whether a tap also closes it.
     */
    public static class pwPositionAddress extends PopupWindow implements RyItem.BindAdapter<UserBean>{
        private onClick mOnClick;
        private Context mContext;
        private RecyclerView mRecyclerView;
        private RyItem<UserBean> ryItem;
        /**
         * Only the value 3 makes a row tap dismiss the popup; any other value, including the
         * default 0, keeps it open after reporting the position.
         */
        public int mType;
        public CommonAdapter<UserBean> mCommonAdapter;
        /**
         * Created as an ArrayList, which is what makes the cast in the constructor succeed; it
         * holds no rows until a caller adds them through this public field.
         */
        public List<UserBean> mBeanArrayList=new ArrayList<>();
        /**
         * Sets the popup to fill the window and be focusable and outside-touchable, then binds the
         * RecyclerView through a new RyItem and makes the Ll_pw view close the popup without
         * reporting anything.
         */
        public pwPositionAddress(final Context context) {
            mContext=context;
            final View conentView = View.inflate(mContext, R.layout.pw_address, null);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // A non-null background is what lets outside touches and the back key dismiss a
            // PopupWindow on older platform versions; without it setOutsideTouchable has no
            // visible effect there.
            this.setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(conentView);
            setAnimationStyle(android.R.style.Animation_InputMethod);
            update();
            mRecyclerView=conentView.findViewById(R.id.Rv_buse);
            ryItem = new RyItem<>();
            ryItem.setBinding(this);
            // mCommonAdapter is still null here because the field has no initialiser, so the
            // adapter in use is whatever boundControl returns, and it is stored so the caller can
            // refresh it after changing mBeanArrayList.
            mCommonAdapter = ryItem.boundControl(mCommonAdapter, 1, (ArrayList<UserBean>) mBeanArrayList, mRecyclerView, context, true, R.layout.item_select_industrytwo, 1, 1);
            conentView.findViewById(R.id.Ll_pw).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        /**
         * Must be called before the popup is shown; onBindItemClick calls the listener directly,
         * so a row tap with no listener set throws a NullPointerException.
         */
        public void setOnClick(onClick onClick){
            this.mOnClick=onClick;
        }

        public interface onClick {
            void recommend(int positon);
        }

        /**
         * Toggles the popup: the first call shows it at offset 0,0 with no gravity, where the
         * MATCH_PARENT size makes it cover the window of parent; a call while it is showing closes
         * it instead.
         */
        public void showPopupWindow(View parent) {
            if (!this.isShowing()) {
                this.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
            } else {
                this.dismiss();
            }
        }
        /**
         * Takes the label from mBeanArrayList by position rather than from the userBean argument,
         * so the list and the adapter's rows must stay the same length or get throws
         * IndexOutOfBoundsException.
         */
        @Override
        public void bind(UserBean userBean, ViewHolder holder, int position, int subscript) {
            holder.setText(R.id.Txt_Title, mBeanArrayList.get(position).getTvItem());
        }

        /**
         * Reports the tapped row index to the listener first and only then, when mType is 3,
         * closes the popup; for example with mType 0 a tap on row 2 calls recommend(2) and the
         * popup stays open.
         */
        @Override
        public void onBindItemClick(View view, ViewHolder holder, int position, int subscript) {
            Log.d(TAG, "onBindItemClick: ");
            mOnClick.recommend(position);
            if (mType ==3) {
                dismiss();
            }
        }

        @Override
        public void onBindFollowStatusChange(ViewHolder holder, int position, int viewId, int subscript) {
        }
    }
    /**
     * Same behaviour as pwPositionAddress, but inflates pw_chooseaddress; it has its own mType,
     * list and listener, so the two classes share no state.
     */
    public static class pwchooseAddress extends PopupWindow implements RyItem.BindAdapter<UserBean>{
        private onClick mOnClick;
        private Context mContext;
        private RecyclerView mRecyclerView;
        private RyItem<UserBean> ryItem;
        /**
         * Compared against 3 in onBindItemClick; only that value closes the popup after a row is
         * reported.
         */
        public int mType;
        public CommonAdapter<UserBean> mCommonAdapter;
        public List<UserBean> mBeanArrayList=new ArrayList<>();
        public pwchooseAddress(final Context context) {
            mContext=context;
            final View conentView = View.inflate(mContext, R.layout.pw_chooseaddress, null);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            this.setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(conentView);
            setAnimationStyle(android.R.style.Animation_InputMethod);
            update();
            mRecyclerView=conentView.findViewById(R.id.Rv_buse);
            ryItem = new RyItem<>();
            ryItem.setBinding(this);
            // The adapter field is null when passed in; the returned adapter is the one kept, and
            // the caller refreshes it after filling mBeanArrayList.
            mCommonAdapter = ryItem.boundControl(mCommonAdapter, 1, (ArrayList<UserBean>) mBeanArrayList, mRecyclerView, context, true, R.layout.item_select_industrytwo, 1, 1);
            conentView.findViewById(R.id.Ll_pw).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        public void setOnClick(onClick onClick){
            this.mOnClick=onClick;
        }

        public interface onClick {
            void recommend(int positon);
        }

        /**
         * Shows the popup when hidden and hides it when shown, so calling it twice in a row leaves
         * the popup closed.
         */
        public void showPopupWindow(View parent) {
            if (!this.isShowing()) {
                this.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
            } else {
                this.dismiss();
            }
        }
        @Override
        public void bind(UserBean userBean, ViewHolder holder, int position, int subscript) {
            holder.setText(R.id.Txt_Title, mBeanArrayList.get(position).getTvItem());
        }

        /**
         * Calls the listener before the mType check, so the position is reported even when the
         * popup then closes.
         */
        @Override
        public void onBindItemClick(View view, ViewHolder holder, int position, int subscript) {
            Log.d(TAG, "onBindItemClick: ");
            mOnClick.recommend(position);
            if (mType ==3) {
                dismiss();
            }
        }

        @Override
        public void onBindFollowStatusChange(ViewHolder holder, int position, int viewId, int subscript) {
        }
    }
    /*
     * 导航菜单
     */
    public static class recommend extends PopupWindow {
        private View conentView;
        private Context mContext;
        /**
         * Receives the label and index of the row tapped; must be set before the first tap,
         * because both row listeners call it unguarded.
         */
        private onClickRecommend mOnClickRecommend;
        private LinearLayout activity_add_friends;
        TextView mTxtRecommend;
        ImageView mImgRecommend;
        LinearLayout mLlRecommend;
        TextView mTxtMinute;
        ImageView mImgMinute;
        LinearLayout mLlMinute;

        /**
         * zuixin picks which of the two rows starts highlighted: 0 colours 推荐 red and shows its
         * image, 1 does the same for 最新, and any other value leaves both as the pw_recommend
         * layout draws them.
         */
        @SuppressLint("WrongConstant")
        public recommend(Context context, int zuixin) {
            mContext=context;
            final View conentView = View.inflate(context, R.layout.pw_recommend, null);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            this.setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(conentView);
            setAnimationStyle(android.R.style.Animation_InputMethod);
            update();

            // The activity_add_friends view acts as the backdrop; tapping it closes the menu
            // without calling the listener.
            activity_add_friends = (LinearLayout) conentView.findViewById(R.id.activity_add_friends);
            activity_add_friends.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    dismiss();
                }
            });

            mTxtRecommend=conentView.findViewById(R.id.Txt_recommend);
            mImgRecommend=conentView.findViewById(R.id.Img_recommend);
            mLlRecommend=conentView.findViewById(R.id.Ll_recommend);
            mTxtMinute=conentView.findViewById(R.id.Txt_minute);
            mImgMinute=conentView.findViewById(R.id.Img_minute);
            mLlMinute=conentView.findViewById(R.id.Ll_minute);
            if (zuixin==0){
                mTxtRecommend.setTextColor(mContext.getResources().getColor(R.color.position_red));
                mTxtMinute.setTextColor(mContext.getResources().getColor(R.color.black));
                mImgRecommend.setVisibility(View.VISIBLE);
                mImgMinute.setVisibility(View.GONE);
            }else if (zuixin==1){
                mImgRecommend.setVisibility(View.GONE);
                mImgMinute.setVisibility(View.VISIBLE);
                mTxtMinute.setTextColor(mContext.getResources().getColor(R.color.position_red));
                mTxtRecommend.setTextColor(mContext.getResources().getColor(R.color.black));
            }
            // Rehighlights the tapped row before reporting it, so a later showPopupWindow on this
            // same instance opens with the new choice marked; the callback then receives ("推荐", 0)
            // and the popup closes.
            mLlRecommend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mTxtRecommend.setTextColor(mContext.getResources().getColor(R.color.position_red));
                    mTxtMinute.setTextColor(mContext.getResources().getColor(R.color.black));
                    mImgRecommend.setVisibility(View.VISIBLE);
                    mImgMinute.setVisibility(View.GONE);
                    mOnClickRecommend.recommend("推荐",0);
                    dismiss();
                }
            });
            // Mirror of the row above for the other entry, reporting ("最新", 1); the type numbers
            // match the zuixin values the constructor accepts, so a caller can pass the reported
            // type back in.
            mLlMinute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mImgRecommend.setVisibility(View.GONE);
                    mImgMinute.setVisibility(View.VISIBLE);
                    mTxtMinute.setTextColor(mContext.getResources().getColor(R.color.position_red));
                    mTxtRecommend.setTextColor(mContext.getResources().getColor(R.color.black));
                    mOnClickRecommend.recommend("最新",1);
                    dismiss();
                }
            });
        }
        /*
         * 监听
         */
        public void setOnClickRecommend(onClickRecommend onClickRecommend){
            // Stores the one listener both rows report to; a second call replaces the first.
            this.mOnClickRecommend=onClickRecommend;
        }
        public interface onClickRecommend{
            void recommend(String title,int type);
        }
        /**
         * Toggle: opens the menu at 0,0 over the window of parent if hidden, otherwise closes it.
         */
        public void showPopupWindow(View parent) {
            if (!this.isShowing()) {
                this.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
            } else {
                this.dismiss();
            }
        }
    }
    /**
     * Single-choice list popup over the caller's scale list; tapping a row only marks it, and the
     * chosen index is reported when Txt_editor is tapped.
     */
    public static class pwCompanySize extends PopupWindow implements RyItem.BindAdapter<UserBean>{
        private View conentView;
        private Context mContext;
        private LinearLayout mLinearLayout;
        private onClick mOnClick;
        private RecyclerView mRecyclerView;
        private RyItem<UserBean> ryItem;
        private List<UserBean> mScale=new ArrayList<>();
        private CommonAdapter<UserBean> mCommonAdapter;
        private TextView medite;
        /**
         * Static, so the last picked index is shared by every pwCompanySize instance and survives
         * the popup being rebuilt; it is -1 until a row has been picked since the class was
         * loaded, and Txt_editor reports -1 in that case.
         */
        private static int mCompany=-1;
        /**
         * scale is kept as mScale and also handed to boundControl; bind and
         * onBindFollowStatusChange index into mScale by adapter position, so the caller should not
         * resize it while the popup is in use.
         */
        public pwCompanySize(final Context context, ArrayList<UserBean> scale) {
            mContext=context;
            mScale=scale;
            final View conentView = View.inflate(mContext, R.layout.pw_companysize, null);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            this.setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(conentView);
            setAnimationStyle(android.R.style.Animation_InputMethod);
            update();
            mRecyclerView=conentView.findViewById(R.id.Rv_company);
            medite = conentView.findViewById(R.id.Txt_editor);
            ryItem = new RyItem<>();
            ryItem.setBinding(this);
            // Registers Ll_housing_item as the row view whose taps come back through
            // onBindFollowStatusChange with that view id, and 1 as the subscript that bind checks.
            mCommonAdapter = ryItem.boundControl(R.id.Ll_housing_item, mCommonAdapter, 1,scale, mRecyclerView, mContext, true,R.layout.item_pwcompany, 4, 1);

            // Confirm action: reports the static mCompany, not a per-instance value, so it can be
            // a pick made in an earlier instance, then closes.
            medite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnClick.recommend(mCompany);
                    dismiss();
                }
            });
            conentView.findViewById(R.id.Ll_pw).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        public void setOnClick(onClick onClick){
            this.mOnClick=onClick;
        }

        /**
         * Handles only subscript 1, the single list bound in the constructor; it passes the bean,
         * the normal colour wordColor, the highlight colour position_red and the label read from
         * mScale.
         */
        @Override
        public void bind(UserBean userBean, ViewHolder holder, int position, int subscript) {
            if (subscript == 1) {
                holder.bind(userBean, R.id.Txt_Title, mContext.getResources().getColor(R.color.wordColor), mContext.getResources().getColor(R.color.position_red), mScale.get(position).getTvItem(), subscript);
            }
        }

        /**
         * Left empty; picks are handled through onBindFollowStatusChange for the Ll_housing_item
         * view.
         */
        @Override
        public void onBindItemClick(View view, ViewHolder holder, int position, int subscript) {

        }

        /**
         * Single choice: clears num on every bean, sets num to 1 on the tapped one and redraws, so
         * exactly one row is marked after any tap; for example tapping row 2 of 5 leaves only row
         * 2 with num 1 and sets mCompany to 2.
         */
        @Override
        public void onBindFollowStatusChange(ViewHolder holder, int position, int viewId, int subscript) {
            if (viewId == R.id.Ll_housing_item) {
                for (UserBean bean : mScale) {
                    bean.setNum(0);
                }
                mScale.get(position).setNum(1);
                mCommonAdapter.notifyDataSetChanged();
                mCompany = position;

            }
        }
        /**
         * Shows the popup if hidden, hides it if shown.
         */
        public void showPopupWindow(View parent) {
            if (!this.isShowing()) {
                this.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
            } else {
                this.dismiss();
            }
        }
        /*
         * 监听
         */
        public interface onClick{
            /**
             * Receives the picked index, or -1 if nothing has been picked since the class was
             * loaded.
             */
            void recommend(int positon);
        }
    }
    /**
     * Same single-choice flow as pwCompanySize on the pw_trade layout; it keeps its own static
     * mCompany, separate from that class's field.
     */
    public static class pwtrade extends PopupWindow implements RyItem.BindAdapter<UserBean>{
        private Context mContext;
        private RecyclerView mRecyclerView;
        private RyItem<UserBean> ryItem;
        private CommonAdapter<UserBean> mCommonAdapter;
        private onClick mOnClick;
        private List<UserBean> mScale=new ArrayList<>();
        private TextView medite;
        /**
         * Static, so it is shared by all pwtrade instances; it stays at -1 until a row is picked
         * and is never reset when a popup is created.
         */
        private static int  mCompany=-1;

        /**
         * The scale list is both stored and bound; positions coming back from RyItem index into it
         * directly.
         */
        public pwtrade(final Context context, ArrayList<UserBean> scale) {
            mContext=context;
            mScale=scale;
            final View conentView = View.inflate(mContext, R.layout.pw_trade, null);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            this.setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(conentView);
            setAnimationStyle(android.R.style.Animation_InputMethod);
            update();

            mRecyclerView=conentView.findViewById(R.id.Rv_company);
            medite = conentView.findViewById(R.id.Txt_editor);
            ryItem = new RyItem<>();
            ryItem.setBinding(this);
            // Ll_housing_item is the view whose taps arrive in onBindFollowStatusChange; subscript
            // 1 is the only branch bind handles.
            mCommonAdapter = ryItem.boundControl(R.id.Ll_housing_item, mCommonAdapter, 1,scale, mRecyclerView, mContext, true,R.layout.item_pwcompany, 4, 1);

            // Reports the shared last pick on confirm, then dismisses.
            medite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnClick.recommend(mCompany);
                    dismiss();
                }
            });
            conentView.findViewById(R.id.Ll_pw).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        /*
         * 监听
         */
        public interface onClick{
            void recommend(int positon);
        }
        /**
         * Must precede the first Txt_editor tap, where the listener is called without a check.
         */
        public void setOnClick(onClick onClick){
            this.mOnClick=onClick;
        }
        /**
         * Only subscript 1 is drawn, matching the single list registered in the constructor.
         */
        @Override
        public void bind(UserBean userBean, ViewHolder holder, int position, int subscript) {
            if (subscript == 1) {
                holder.bind(userBean, R.id.Txt_Title, mContext.getResources().getColor(R.color.wordColor), mContext.getResources().getColor(R.color.position_red), mScale.get(position).getTvItem(), subscript);
            }
        }

        @Override
        public void onBindItemClick(View view, ViewHolder holder, int position, int subscript) {

        }

        /**
         * Clears num on all beans and sets it on the tapped one before notifyDataSetChanged, so
         * the redraw sees one marked row; the index is kept in the static mCompany for the confirm
         * tap.
         */
        @Override
        public void onBindFollowStatusChange(ViewHolder holder, int position, int viewId, int subscript) {
            if (viewId == R.id.Ll_housing_item) {
                for (UserBean bean : mScale) {
                    bean.setNum(0);
                }
                mScale.get(position).setNum(1);
                mCommonAdapter.notifyDataSetChanged();
                mCompany = position;
            }
        }
        /**
         * Toggle between showing over the window of parent and dismissing.
         */
        public void showPopupWindow(View parent) {
            if (!this.isShowing()) {
                this.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
            } else {
                this.dismiss();
            }
        }
    }

    /**
     * Four-group filter popup that builds its own rows from category lists, a string array and
     * Record.experience, keeps one pick per group, and reports all six filter strings on
     * Txt_editor.
     */
    public static class pwdemandpersonnel extends PopupWindow implements RyItem.BindAdapter<UserBean>{
        private onClick mOnClick;
        private Context mContext;
        private RecyclerView Rv_educational;
        private RecyclerView Rv_experience1;
        private RecyclerView Rv_salary;
        private RecyclerView Rv_competence_level;
        private RyItem<UserBean> mEducationalRyItem;
        private CommonAdapter<UserBean> mEducationalAdapter;
        private CommonAdapter<UserBean> mExperience1Adapter;
        private CommonAdapter<UserBean> mSalaryAdapter;
        private CommonAdapter<UserBean> mCompetence_levelAdapter;
        private ArrayList<UserBean> mEducational;
        private ArrayList<UserBean> mExperience1;
        private ArrayList<UserBean> mSalary;
        private ArrayList<UserBean> mCompetence_level;
        private UserBean mUserBean;
        /**
         * The six filter values all start as "", so a group the user never touches is reported as
         * "".
         */
        private String educationCategoryId="";
        private String minSalary="";
        private String maxSalary="";
        private String minWork="";
        private String maxWork="";
        private String gradeCategoryId="";
        /**
         * Builds the four row lists, binds each to its RecyclerView through one RyItem, and wires
         * Ll_pw to close and Txt_editor to report and close.
         */
        public pwdemandpersonnel(final Context context,  List<UserData.EducationCategory> educationCategories,
                                 List<UserData.ArrivalCategoryBean> experienceCategories, List<UserData.GradeCategory> gradeCategories) {
            mContext=context;
            final View conentView = View.inflate(mContext, R.layout.pw_demandpersonnel, null);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            this.setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(conentView);
            setAnimationStyle(android.R.style.Animation_InputMethod);
            update();
            Rv_educational = conentView.findViewById(R.id.Rv_educational);
            Rv_experience1 = conentView.findViewById(R.id.Rv_experience1);
            Rv_salary = conentView.findViewById(R.id.Rv_salary);
            Rv_competence_level = conentView.findViewById(R.id.Rv_competence_level);
            mEducational = new ArrayList<>();
            mExperience1 = new ArrayList<>();
            mSalary = new ArrayList<>();
            mCompetence_level = new ArrayList<>();
            // Runs size()+1 times so row 0 is a 不限 entry with id "" and row i holds category i-1;
            // for example three education categories give four rows, with row 3 taken from index
            // 2.
            for (int i=0;i<educationCategories.size()+1;i++){
                mUserBean = new UserBean();
                if (i==0){
                    mUserBean.setId("");
                    mUserBean.setTvItem("不限");
                }else {
                    mUserBean.setId(educationCategories.get(i-1).getId());
                    mUserBean.setTvItem(educationCategories.get(i-1).getName());

                }
                mEducational.add(mUserBean);
            }
            // Same layout as the education list: a 不限 row with id "" first, then one row per
            // experience category, each keeping its id.
            for (int i=0;i<experienceCategories.size()+1;i++){
                mUserBean = new UserBean();
                if (i==0){
                    mUserBean.setId("");
                    mUserBean.setTvItem("不限");
                }else {
                    mUserBean.setId(experienceCategories.get(i-1).getId());
                    mUserBean.setTvItem(experienceCategories.get(i-1).getName());
                }
                mExperience1.add(mUserBean);
            }

            // Salary rows carry only a label, no id; the string array is fetched again on each
            // pass, and the label is what Status_Tool.minSalary reads later.
            for (int i=0;i<context.getResources().getStringArray(R.array.Salary).length;i++){
                mUserBean = new UserBean();
                mUserBean.setTvItem(context.getResources().getStringArray(R.array.Salary)[i]);
                mSalary.add(mUserBean);
            }

            // Rows here come from Record.experience labels with no ids; onBindFollowStatusChange
            // turns the tapped label into minWork and maxWork by exact text match.
            for (int i=0;i<Record.experience.length;i++){
                mUserBean = new UserBean();
                mUserBean.setTvItem(Record.experience[i]);
                mCompetence_level.add(mUserBean);
            }

            mEducationalRyItem = new RyItem<>();
            mEducationalRyItem.setBinding(this);
            // Each call pairs a click view id, a subscript and a list; the subscript is the number
            // bind branches on, and the view id is the one onBindFollowStatusChange branches on.
            mEducationalAdapter = mEducationalRyItem.boundControl(R.id.Ll_housing_item, mEducationalAdapter, 1,mEducational, Rv_educational, mContext, false,R.layout.item_pwcompany, 4, 1);

            // The same RyItem is reused for all four lists, with this set as the binding again
            // before each boundControl call.
            mEducationalRyItem.setBinding(this);
            // Binds the Record.experience labels to Rv_experience1 with subscript 2 and click view
            // Ll_competence_level_item, so taps there set minWork and maxWork.
            mExperience1Adapter = mEducationalRyItem.boundControl(R.id.Ll_competence_level_item, mExperience1Adapter, 2,mCompetence_level, Rv_experience1, mContext, false,R.layout.item_pwcompetence_level, 4, 1);

            mEducationalRyItem.setBinding(this);
            mSalaryAdapter = mEducationalRyItem.boundControl(R.id.Ll_salary_item, mSalaryAdapter,3, mSalary, Rv_salary, mContext, false,R.layout.item_pwsalary, 4, 1);

            mEducationalRyItem.setBinding(this);
            // Binds the experience-category rows built above to Rv_competence_level with subscript
            // 4 and click view Ll_housing_itemtwo, so taps there set gradeCategoryId.
            mCompetence_levelAdapter = mEducationalRyItem.boundControl(R.id.Ll_housing_itemtwo, mCompetence_levelAdapter,4, mExperience1, Rv_competence_level, mContext, false,R.layout.item_pwcompanytwo, 4, 1);//经验


            conentView.findViewById(R.id.Ll_pw).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            // Passes the current six values in the order the interface declares, with maxWork
            // before minWork, then closes.
            conentView.findViewById(R.id.Txt_editor).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnClick.recommend(educationCategoryId,minSalary,maxSalary,maxWork,minWork,gradeCategoryId);
                    dismiss();
                }
            });
        }
        /**
         * Each argument is the string held for that group, "" when the group was never picked.
         */
        public interface onClick {
            void recommend(String educationCategoryId,String minSalary,String maxSalary,String maxWork,String minWork
                    ,String gradeCategoryId);
        }
        /**
         * The subscript selects which list the label is read from: 1 education, 2 the
         * Record.experience labels, 3 salary, 4 the experience categories, matching the numbers
         * given to boundControl.
         */
        @Override
        public void bind(UserBean userBean, ViewHolder holder, int position, int subscript) {
            if (subscript == 1) {
                holder.bind(userBean, R.id.Txt_Title, mContext.getResources().getColor(R.color.wordColor), mContext.getResources().getColor(R.color.position_red), mEducational.get(position).getTvItem(), subscript);
            }
            if (subscript == 2) {
                holder.bind(userBean, R.id.Txt_Title, mContext.getResources().getColor(R.color.wordColor), mContext.getResources().getColor(R.color.position_red), mCompetence_level.get(position).getTvItem(), subscript);
            }
            if (subscript == 3) {
                holder.bind(userBean, R.id.Txt_Title, mContext.getResources().getColor(R.color.wordColor), mContext.getResources().getColor(R.color.position_red),mSalary.get(position).getTvItem(), subscript);
            }
            if (subscript == 4) {
                holder.bind(userBean, R.id.Txt_Title, mContext.getResources().getColor(R.color.wordColor), mContext.getResources().getColor(R.color.position_red),mExperience1.get(position).getTvItem(), subscript);
            }
        }

        /**
         * Left empty; all four groups react through onBindFollowStatusChange.
         */
        @Override
        public void onBindItemClick(View view, ViewHolder holder, int position, int subscript) {

        }

        /**
         * Each group marks its pick on a different UserBean flag (num, postnum, numthree,
         * numfour), so a pick in one group never clears the mark in another.
         */
        @Override
        public void onBindFollowStatusChange(ViewHolder holder, int position, int viewId, int subscript) {
            if (viewId == R.id.Ll_housing_item) {
                for (UserBean bean : mEducational) {
                    bean.setNum(0);
                }
                mEducational.get(position).setNum(1);
                // Row 0 holds the 不限 entry with id "", so choosing it sets educationCategoryId
                // from that empty id.
                educationCategoryId = Status_Tool.subZeroAndDot(String.valueOf(mEducational.get(position).getId()));
                mEducationalAdapter.notifyDataSetChanged();
                Log.d(TAG, "onBindFollowStatusChange: educationCategoryId"+educationCategoryId);
            }
            if (viewId == R.id.Ll_competence_level_item) {
                for (UserBean bean : mCompetence_level) {
                    bean.setPostnum(0);
                }
                mCompetence_level.get(position).setPostnum(1);
                // Maps the tapped label to a range by exact text; for example 3-5年 gives minWork
                // "3" and maxWork "5", and 10年以内 gives "0" and "10". A label matching none of
                // these branches keeps the previous values.
                if (mCompetence_level.get(position).getTvItem().equals("不限")){
                    minWork="";
                    maxWork="-1";
                }else if (mCompetence_level.get(position).getTvItem().equals("应届生")){
                    minWork="";
                    maxWork="0";
                }
                else if (mCompetence_level.get(position).getTvItem().equals("1年以内")){
                    minWork="0";
                    maxWork="1";
                }else if (mCompetence_level.get(position).getTvItem().equals("1-3年")){
                    minWork="1";
                    maxWork="3";
                }else if (mCompetence_level.get(position).getTvItem().equals("3-5年")){
                    minWork="3";
                    maxWork="5";
                }else if (mCompetence_level.get(position).getTvItem().equals("5-10年")){
                    minWork="5";
                    maxWork="10";
                }else if (mCompetence_level.get(position).getTvItem().equals("10年以内")){
                    minWork="0";
                    maxWork="10";
                }
                mExperience1Adapter.notifyDataSetChanged();
            }
            if (viewId == R.id.Ll_salary_item) {
                for (UserBean bean : mSalary) {
                    bean.setNumthree(0);
                }
                mSalary.get(position).setNumthree(1);
               // Status_Tool.minSalary turns the label into a code that picks the range below; for
               // example code 4 yields minSalary "5" and maxSalary "10", and code 6 leaves
               // maxSalary "" for an open top.
               int Salary= Status_Tool.minSalary(mSalary.get(position).getTvItem());
               // Codes 0 and 1 clear both bounds; a code outside 0 to 6 leaves both as they were.
               if (Salary==0||Salary==1){
                   minSalary="";
                   maxSalary="";
               }else if (Salary==2){
                   minSalary="0";
                   maxSalary="3";
               }else if (Salary==3){
                   minSalary="3";
                   maxSalary="5";
               }else if (Salary==4){
                   minSalary="5";
                   maxSalary="10";
               }else if (Salary==5){
                   minSalary="10";
                   maxSalary="20";
               }else if (Salary==6){
                   minSalary="20";
                   maxSalary="";
               }
               Log.d(TAG, "onBindFollowStatusChange: "+minSalary+"    "+maxSalary);
                mSalaryAdapter.notifyDataSetChanged();
            }
            if (viewId == R.id.Ll_housing_itemtwo) {
                for (UserBean bean : mExperience1) {
                    bean.setNumfour(0);
                }
                mExperience1.get(position).setNumfour(1);
                // The arrival pick (ids of mExperience1) is reported in gradeCategoryId, which
                // CompanyFragment stores as arrivalCategoryId. Row 0 there carries id "".
                gradeCategoryId = Status_Tool.subZeroAndDot(String.valueOf(mExperience1.get(position).getId()));
                mCompetence_levelAdapter.notifyDataSetChanged();
                Log.d(TAG, "onBindFollowStatusChange: gradeCategoryId"+gradeCategoryId);
            }
        }
        /**
         * Stores the listener that the Txt_editor tap calls; it must be set before that tap.
         */
        public void setOnClick(onClick onClick) {
            this.mOnClick = onClick;
        }
        /**
         * Shows the popup at 0,0 over the window of parent when hidden, otherwise dismisses it.
         */
        public void showPopupWindow(View parent) {
            if (!this.isShowing()) {
                this.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
            } else {
                this.dismiss();
            }
        }
    }

    /**
     * Four-group filter popup like pwdemandpersonnel, but the caller supplies all four row lists
     * with their ids, and each group's pick is reported by id.
     */
    public static class pwdemand extends PopupWindow implements RyItem.BindAdapter<UserBean>{
        private onClick mOnClick;
        private Context mContext;
        private RecyclerView Rv_educational;
        private RecyclerView Rv_experience1;
        private RecyclerView Rv_salary;
        private RecyclerView Rv_competence_level;
        private RyItem<UserBean> mEducationalRyItem;
        private CommonAdapter<UserBean> mEducationalAdapter;
        private CommonAdapter<UserBean> mExperience1Adapter;
        private CommonAdapter<UserBean> mSalaryAdapter;
        private CommonAdapter<UserBean> mCompetence_levelAdapter;
        ArrayList<UserBean> mEducational;
        ArrayList<UserBean> mExperience1;
        ArrayList<UserBean> mSalary;
        ArrayList<UserBean> mCompetence_level;
        private UserBean mUserBean;
        /**
         * All five reported values start as "", which is what an untouched group sends.
         */
        private String educationCategoryId="";
        private String experienceCategoryId="";
        private String minSalary="";
        private String maxSalary="";
        private String gradeCategoryId="";
        /**
         * Each list is cast to ArrayList, so callers must pass ArrayList instances or the
         * constructor throws ClassCastException.
         */
        public pwdemand(final Context context, List<UserBean> Educational,List<UserBean> Experience1,
                                 List<UserBean> Salary,List<UserBean> Competence_leve) {
            mContext=context;
            final View conentView = View.inflate(mContext, R.layout.pw_demand, null);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            this.setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(conentView);
            setAnimationStyle(android.R.style.Animation_InputMethod);
            update();
            Rv_educational = conentView.findViewById(R.id.Rv_educational);
            Rv_experience1 = conentView.findViewById(R.id.Rv_experience1);
            Rv_salary = conentView.findViewById(R.id.Rv_salary);
            Rv_competence_level = conentView.findViewById(R.id.Rv_competence_level);
            mEducational=(ArrayList<UserBean>) Educational;
            mExperience1=(ArrayList<UserBean>) Experience1;
            mSalary=(ArrayList<UserBean>) Salary;
            mCompetence_level=(ArrayList<UserBean>) Competence_leve;
            mEducationalRyItem = new RyItem<>();
            mEducationalRyItem.setBinding(this);
            // Education rows use click view Ll_housing_item and subscript 1; the other three calls
            // below pair Ll_housing_itemtwo, Ll_salary_item and Ll_competence_level_item with
            // subscripts 2, 3 and 4.
            mEducationalAdapter = mEducationalRyItem.boundControl(R.id.Ll_housing_item, mEducationalAdapter, 1,mEducational, Rv_educational, mContext, false,R.layout.item_pwcompany, 4, 1);

            // One RyItem serves all four RecyclerViews, with the binding set again before each
            // boundControl call.
            mEducationalRyItem.setBinding(this);
            mExperience1Adapter = mEducationalRyItem.boundControl(R.id.Ll_housing_itemtwo, mExperience1Adapter, 2,mExperience1, Rv_experience1, mContext, false,R.layout.item_pwcompanytwo, 4, 1);

            mEducationalRyItem.setBinding(this);
            mSalaryAdapter = mEducationalRyItem.boundControl(R.id.Ll_salary_item, mSalaryAdapter,3, mSalary, Rv_salary, mContext, false,R.layout.item_pwsalary, 4, 1);

            mEducationalRyItem.setBinding(this);
            mCompetence_levelAdapter = mEducationalRyItem.boundControl(R.id.Ll_competence_level_item, mCompetence_levelAdapter,4, mCompetence_level, Rv_competence_level, mContext, false,R.layout.item_pwcompetence_level, 4, 1);


            conentView.findViewById(R.id.Ll_pw).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            // Sends the current five values in interface order and closes.
            conentView.findViewById(R.id.Txt_editor).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnClick.recommend(educationCategoryId,experienceCategoryId,minSalary,maxSalary,gradeCategoryId);
                    dismiss();
                }
            });
        }
        /**
         * Five strings, one per group, each "" until that group has a pick.
         */
        public interface onClick {
            void recommend(String educationCategoryId,String experienceCategoryId,String minSalary,String maxSalary
                    ,String gradeCategoryId);
        }
        /**
         * The subscript decides which caller list supplies the label: 1 education, 2 experience, 3
         * salary, 4 competence level.
         */
        @Override
        public void bind(UserBean userBean, ViewHolder holder, int position, int subscript) {
            if (subscript == 1) {
                holder.bind(userBean, R.id.Txt_Title, mContext.getResources().getColor(R.color.wordColor), mContext.getResources().getColor(R.color.position_red), mEducational.get(position).getTvItem(), subscript);
            }
            if (subscript == 2) {
                holder.bind(userBean, R.id.Txt_Title, mContext.getResources().getColor(R.color.wordColor), mContext.getResources().getColor(R.color.position_red), mExperience1.get(position).getTvItem(), subscript);
            }
            if (subscript == 3) {
                holder.bind(userBean, R.id.Txt_Title, mContext.getResources().getColor(R.color.wordColor), mContext.getResources().getColor(R.color.position_red),mSalary.get(position).getTvItem(), subscript);
            }
            if (subscript == 4) {
                holder.bind(userBean, R.id.Txt_Title, mContext.getResources().getColor(R.color.wordColor), mContext.getResources().getColor(R.color.position_red), mCompetence_level.get(position).getTvItem(), subscript);
            }
        }

        /**
         * Left empty; selection is handled in onBindFollowStatusChange.
         */
        @Override
        public void onBindItemClick(View view, ViewHolder holder, int position, int subscript) {

        }

        /**
         * Each branch clears and sets its own flag field, then stores the picked id as a string
         * through Status_Tool.subZeroAndDot, so the four groups keep independent single choices.
         */
        @Override
        public void onBindFollowStatusChange(ViewHolder holder, int position, int viewId, int subscript) {
            if (viewId == R.id.Ll_housing_item) {
                for (UserBean bean : mEducational) {
                    bean.setNum(0);
                }
                mEducational.get(position).setNum(1);
                educationCategoryId = Status_Tool.subZeroAndDot(String.valueOf(mEducational.get(position).getId()));
                mEducationalAdapter.notifyDataSetChanged();
            }
            if (viewId == R.id.Ll_housing_itemtwo) {
                for (UserBean bean : mExperience1) {
                    bean.setPostnum(0);
                }
                mExperience1.get(position).setPostnum(1);
                experienceCategoryId = Status_Tool.subZeroAndDot(String.valueOf(mExperience1.get(position).getId()));
                mExperience1Adapter.notifyDataSetChanged();
            }
            if (viewId == R.id.Ll_salary_item) {
                for (UserBean bean : mSalary) {
                    bean.setNumthree(0);
                }
                mSalary.get(position).setNumthree(1);
                // Same salary code mapping as in pwdemandpersonnel; for example code 2 gives "0"
                // and "3", and codes 0 and 1 clear both.
                int Salary= Status_Tool.minSalary(mSalary.get(position).getTvItem());
                if (Salary==0||Salary==1){
                    minSalary="";
                    maxSalary="";
                }else if (Salary==2){
                    minSalary="0";
                    maxSalary="3";
                }else if (Salary==3){
                    minSalary="3";
                    maxSalary="5";
                }else if (Salary==4){
                    minSalary="5";
                    maxSalary="10";
                }else if (Salary==5){
                    minSalary="10";
                    maxSalary="20";
                }else if (Salary==6){
                    minSalary="20";
                    maxSalary="";
                }
                mSalaryAdapter.notifyDataSetChanged();
            }
            // Competence-level picks use numfour, so they do not disturb the postnum marks of the
            // experience group.
            if (viewId == R.id.Ll_competence_level_item) {
                for (UserBean bean : mCompetence_level) {
                    bean.setNumfour(0);
                }
                mCompetence_level.get(position).setNumfour(1);
                gradeCategoryId = Status_Tool.subZeroAndDot(String.valueOf(mCompetence_level.get(position).getId()));
                mCompetence_levelAdapter.notifyDataSetChanged();
            }
        }
        /**
         * Needed before the Txt_editor tap, which calls the listener unguarded.
         */
        public void setOnClick(onClick onClick) {
            this.mOnClick = onClick;
        }
        /**
         * Toggle: show over the window of parent when hidden, dismiss when shown.
         */
        public void showPopupWindow(View parent) {
            if (!this.isShowing()) {
                this.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
            } else {
                this.dismiss();
            }
        }
    }

    /**
     * Two-list popup, company scale and trade, each with its own RyItem and its own single choice;
     * both picked ids are reported together on Txt_editor.
     */
    public static class pwCompany extends PopupWindow implements RyItem.BindAdapter<UserBean>{
        private View conentView;
        private Context mContext;
        private LinearLayout mLinearLayout;
        private onClick mOnClick;
        private RecyclerView mRecyclerView;
        private RecyclerView getRecyclerView;
        private RyItem<UserBean> ryItem;
        private List<UserBean> mScale=new ArrayList<>();
        private List<UserBean> mTrade=new ArrayList<>();
        private CommonAdapter<UserBean> mCommonAdapter;
        private CommonAdapter<UserBean> mUserBeanCommonAdapter;
        private TextView medite;
        /**
         * Static with an initial value of "", so the picked scale id and, below, the trade id are
         * shared by all pwCompany instances and carry over into a newly built popup.
         */
        private static String mCompany="";
        private static String mTradestring="";
        private RyItem<UserBean> mBeanRyItem;
        @SuppressLint("WrongConstant")
        public pwCompany(final Context context, ArrayList<UserBean> scale, ArrayList<UserBean> trade) {
            mContext=context;
            mScale=scale;
            mTrade=trade;
            final View conentView = View.inflate(mContext, R.layout.pw_company, null);

            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            this.setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(conentView);
            setAnimationStyle(android.R.style.Animation_InputMethod);
            update();

            mRecyclerView=conentView.findViewById(R.id.Rv_company);
            getRecyclerView=conentView.findViewById(R.id.Rv_trade);
            medite = conentView.findViewById(R.id.Txt_editor);
            ryItem = new RyItem<>();
            ryItem.setBinding(this);
            // Scale rows use click view Ll_housing_item and subscript 1; the trade list below uses
            // Ll_housing_itemtwo and subscript 2.
            mCommonAdapter = ryItem.boundControl(R.id.Ll_housing_item, mCommonAdapter, 1,scale, mRecyclerView, mContext, true,R.layout.item_pwcompany, 4, 1);

            mBeanRyItem = new RyItem<>();
            mBeanRyItem.setBinding(this);
            mUserBeanCommonAdapter = mBeanRyItem.boundControl(R.id.Ll_housing_itemtwo, mUserBeanCommonAdapter, 2,trade, getRecyclerView,mContext, true,R.layout.item_pwcompanytwo, 4, 1);

            // Reports both static ids, "" for any list never picked, then closes.
            medite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnClick.recommend(mCompany,mTradestring);
                    dismiss();
                }
            });
            conentView.findViewById(R.id.Ll_pw).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        public void setOnClick(onClick onClick){
            this.mOnClick=onClick;
        }

        /*
         * 监听
         */
        public interface onClick{
            /**
             * company and trade are the id strings of the last picks, or "" if none.
             */
            void recommend(String company,String trade);
        }

        /**
         * Subscript 1 reads labels from mScale and 2 from mTrade, matching the numbers registered
         * in the constructor.
         */
        @Override
        public void bind(UserBean userBean, ViewHolder holder, int position, int subscript) {
            if (subscript==1) {
                holder.bind(userBean, R.id.Txt_Title,mContext.getResources().getColor(R.color.wordColor),mContext.getResources().getColor(R.color.position_red), mScale.get(position).getTvItem(), subscript);
            }
            if (subscript==2) {
                holder.bind(userBean, R.id.Txt_Title,mContext.getResources().getColor(R.color.wordColor),mContext.getResources().getColor(R.color.position_red), mTrade.get(position).getTvItem(), subscript);
            }
        }

        /**
         * Left empty; both lists react through onBindFollowStatusChange.
         */
        @Override
        public void onBindItemClick(View view, ViewHolder holder, int position, int subscript) {

        }

        /**
         * Scale picks use the num flag and trade picks use postnum, so choosing in one list never
         * clears the mark in the other; each branch then stores the id as a string.
         */
        @Override
        public void onBindFollowStatusChange(ViewHolder holder, int position, int viewId, int subscript) {
            if (viewId == R.id.Ll_housing_item) {
                for (UserBean bean : mScale) {
                    bean.setNum(0);
                }
                mScale.get(position).setNum(1);
                mCommonAdapter.notifyDataSetChanged();
                mCompany=Status_Tool.subZeroAndDot(String.valueOf(mScale.get(position).getId()));
            }
            if (viewId == R.id.Ll_housing_itemtwo) {
                for (UserBean bean : mTrade) {
                    bean.setPostnum(0);
                }
                mTrade.get(position).setPostnum(1);
                mUserBeanCommonAdapter.notifyDataSetChanged();
                mTradestring=Status_Tool.subZeroAndDot(String.valueOf(mTrade.get(position).getId()));
            }
        }
        /**
         * Shows at 0,0 over the window of parent when hidden, otherwise dismisses.
         */
        public void showPopupWindow(View parent) {
            if (!this.isShowing()) {
                this.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
            } else {
                this.dismiss();
            }
        }
    }
    /**
     * Single-list popup over a caller list where one tap marks the row, reports its position and
     * closes, with no confirm step.
     */
    public static class pwAddress extends PopupWindow implements RyItem.BindAdapter<UserBean>{
        private View conentView;
        private Context mContext;
        private LinearLayout mLinearLayout;
        private onClick mOnClick;
        private RecyclerView mRecyclerView;
        private RyItem<UserBean> ryItem;
        CommonAdapter<UserBean> mCommonAdapter;
        ArrayList<UserBean> mBeanArrayList=new ArrayList<>();
        /**
         * tList is both stored for bind and the click handler and passed to boundControl, so
         * positions reported back index into it directly.
         */
        public pwAddress(final Context context, ArrayList<UserBean> tList) {
            mContext=context;
            mBeanArrayList=tList;
            final View conentView = View.inflate(mContext, R.layout.pw_address, null);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            this.setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(conentView);
            setAnimationStyle(android.R.style.Animation_InputMethod);
            update();

            mLinearLayout=conentView.findViewById(R.id.Ll_pw);
            mRecyclerView=conentView.findViewById(R.id.Rv_buse);
            ryItem = new RyItem<>();
            ryItem.setBinding(this);
            // Registers Ll_housing_itemtwo as the clickable row view; onBindFollowStatusChange
            // does not check viewId, so any view RyItem reports through it counts as a pick.
            mCommonAdapter = ryItem.boundControl(R.id.Ll_housing_itemtwo, mCommonAdapter, 1,tList, mRecyclerView, context, true,R.layout.item_select_industrytwo, 1, 1);
            conentView.findViewById(R.id.Ll_pw).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        /**
         * Must be set before the first row tap, because onBindFollowStatusChange calls the
         * listener unguarded.
         */
        public void setOnClick(onClick onClick){
            this.mOnClick=onClick;
        }

        /*
         * 监听
         */
        public interface onClick{
            void recommend(int positon);
        }
        /**
         * Toggle between showing over the window of parent and dismissing.
         */
        public void showPopupWindow(View parent) {
            if (!this.isShowing()) {
                this.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
            } else {
                this.dismiss();
            }
        }
        /**
         * Uses black rather than wordColor as the normal colour, with position_red as the
         * highlight, and reads the label from mBeanArrayList by position.
         */
        @Override
        public void bind(UserBean userBean, ViewHolder holder, int position, int subscript) {
            holder.bind(userBean, R.id.Txt_Title,mContext.getResources().getColor(R.color.black),mContext.getResources().getColor(R.color.position_red), mBeanArrayList.get(position).getTvItem(), subscript);
        }

        /**
         * Only logs; the pick is handled in onBindFollowStatusChange.
         */
        @Override
        public void onBindItemClick(View view, ViewHolder holder, int position, int subscript) {
            Log.d(TAG, "onBindItemClick: ");
        }

        /**
         * Marks the tapped row as the only one with num 1 and redraws, then reports its position
         * and closes; for example tapping row 4 calls recommend(4) and dismisses, so a reopened
         * popup still shows row 4 marked.
         */
        @Override
        public void onBindFollowStatusChange(ViewHolder holder, int position, int viewId, int subscript) {
            Log.d(TAG, "onBindFollowStatusChange: ");
            for (UserBean bean:mBeanArrayList){
                bean.setNum(0);
            }
            mBeanArrayList.get(position).setNum(1);
            mCommonAdapter.notifyDataSetChanged();
            mOnClick.recommend(position);
            dismiss();
        }
    }
}
