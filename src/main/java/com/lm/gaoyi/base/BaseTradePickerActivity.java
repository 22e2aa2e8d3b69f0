/*
 * Supplies three bottom pickers, with one, two and three columns, that share a custom layout and a
 * confirm/cancel pair, plus fill methods that load the columns with option labels. A fill method
 * writes cardItem (and, for linked columns, options2Items and options3Items). Then setOptions,
 * setOptionstwo or setOptionsthere sets the title, hands those lists to the matching picker and
 * shows it. Each picker must first be built by its initOptionPicker method, since that is where
 * pvOptions* and the title views are assigned. On confirm the chosen positions go to the receiver
 * registered through SetIntData, setSetData or SetDatathere, so a subclass registers one before
 * the user can confirm.
 */
package com.lm.gaoyi.base;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.lm.gaoyi.R;
import com.lm.gaoyi.bean.UserBean;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.jobwanted.tool.Record;
import com.lm.gaoyi.jobwanted.tool.TradePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * <p>Title:选择器</p>
 */
public abstract class BaseTradePickerActivity<T,Y> extends AppActivity<T,Y> {

    /**
     * pvOptions reports one index, pvOptions1 two labels and pvOptions2 three labels; each stays
     * null until its init method runs.
     */
    public TradePickerView pvOptions,pvOptions1,pvOptions2;
    /**
     * First-column labels, replaced wholesale by every fill method, so whichever fill ran last
     * decides what the next shown picker lists.
     */
    public ArrayList<String> cardItem;
    private static final String TAG = "BaseTradePickerActivity";
    /**
     * Receivers for the one-label-pair, one-index and three-label results; each stays null until
     * its setter runs and is read only when a selection is reported.
     */
    public  setData mSetData;
    public  setintData mSetIntData;
    public  setDatathere mSetDatathere;
    /**
     * Title views found in each picker's custom layout and assigned in customLayout, so the
     * matching setOptions method throws a NullPointerException if called before that layout has
     * been set up.
     */
    public  TextView Txt_title;
    public  TextView Txt_title1;
    public  TextView Txt_title2;
    /**
     * One second-column list per first-column entry, in the same order, so options2Items.get(i)
     * belongs to cardItem.get(i); only the two- and three-level fills rewrite it.
     */
    private ArrayList<ArrayList<String>> options2Items;
    /**
     * Third-column lists indexed by first and then second position; only getentry_time and
     * getentry_time1 write it.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items;



    /**
     * 通过此方法进行初始化
     * 自定义布局中，自定义控件监听
     */
    public void initOptionPicker() {        //条件选择器初始化
        // Single-column picker; only the first-column index is passed on, to mSetIntData, so the
        // caller maps it back to its own data.
        pvOptions = new TradePickerView.Builder(this, new TradePickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                mSetIntData.setData(options1);
            }
        })
                .setLayoutRes(R.layout.pickerview, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The delete and opposite rows act as the layout's cancel and confirm
                        // areas, and the title view is kept so each setOptions call can change it.
                        RelativeLayout Rl_pickerview_delete = (RelativeLayout) v.findViewById(R.id.Rl_pickerview_delete);
                        RelativeLayout  Rl_pickerview_opposite =(RelativeLayout)   v.findViewById(R.id.Rl_pickerview_opposite);
                        Txt_title=(TextView)   v.findViewById(R.id.Txt_Title);
                        Rl_pickerview_opposite.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The confirm row calls returnData before dismissing, while the
                                // delete row only dismisses, so only confirm goes through
                                // returnData.
                                pvOptions.returnData();
                                pvOptions.dismiss();
                            }
                        });
                        Rl_pickerview_delete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOptions.dismiss();
                            }
                        });
                    }
                })
                .setSelectOptions(0, 0)
                .build();
    }
    public void initOptionPicker1() {        //条件选择器初始化
        // Two-column picker; the listener turns both positions back into labels by reading
        // cardItem and options2Items when it fires, so no other fill may run between showing the
        // picker and the user confirming.
        pvOptions1 = new TradePickerView.Builder(this, new TradePickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                mSetData.setData( cardItem.get(options1),options2Items.get(options1).get(option2));
            }
        })
                .setLayoutRes(R.layout.pickerview, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        RelativeLayout Rl_pickerview_delete = (RelativeLayout) v.findViewById(R.id.Rl_pickerview_delete);
                        RelativeLayout  Rl_pickerview_opposite =(RelativeLayout)   v.findViewById(R.id.Rl_pickerview_opposite);
                        Txt_title1=(TextView)   v.findViewById(R.id.Txt_Title);
                        Rl_pickerview_opposite.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvOptions1.returnData();
                                pvOptions1.dismiss();
                            }
                        });
                        Rl_pickerview_delete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOptions1.dismiss();
                            }
                        });
                    }
                })
                .setSelectOptions(0, 0)
                .build();
    }
    public void initOptionPicker2() {        //条件选择器初始化
        // Three-column picker; labels come from cardItem, options2Items and options3Items at the
        // three positions, so it fits only data from getentry_time or getentry_time1, the only
        // fills that write the third column.
        pvOptions2 = new TradePickerView.Builder(this, new TradePickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                mSetDatathere.setData( cardItem.get(options1),options2Items.get(options1).get(option2),options3Items.get(options1).get(option2).get(options3));
            }
        })
                .setLayoutRes(R.layout.pickerview, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        RelativeLayout Rl_pickerview_delete = (RelativeLayout) v.findViewById(R.id.Rl_pickerview_delete);
                        RelativeLayout  Rl_pickerview_opposite =(RelativeLayout)   v.findViewById(R.id.Rl_pickerview_opposite);
                        Txt_title2=(TextView)   v.findViewById(R.id.Txt_Title);
                        Rl_pickerview_opposite.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvOptions2.returnData();
                                pvOptions2.dismiss();
                            }
                        });
                        Rl_pickerview_delete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOptions2.dismiss();
                            }
                        });
                    }
                })
                .setSelectOptions(0, 0,0)
                .build();
    }
    //学历要求
    public void geteducational_requirementsData() {
        // Copies the educational_requirements string resource, entry by entry, into the first
        // column.
        cardItem=new ArrayList<>();
        for (int i = 0;i<getResources().getStringArray(R.array.educational_requirements).length;i++){
            cardItem.add(getResources().getStringArray(R.array.educational_requirements)[i]);
        }
    }
    //工作年限
    public void getexperienceCategory(List<UserData.ExperienceCategory> experienceCategories) {
        // Each list-based fill copies the name of every entry in order, so first-column position i
        // maps back to element i of the list the caller passed, which is what the index-only
        // picker relies on.
        cardItem=new ArrayList<>();
        for (int i = 0;i<experienceCategories.size();i++){
            cardItem.add(experienceCategories.get(i).getName());
        }
    }
    //职位
    public void getCompetence_level(List<UserData.GradeCategoryIdBean> GradeCategoryIdBean) {
        cardItem=new ArrayList<>();
        for (int i = 0;i<GradeCategoryIdBean.size();i++){
            cardItem.add(GradeCategoryIdBean.get(i).getName());
        }
    }
    //职级
    public void getGradeCategories(List<UserData.GradeCategory> gradeCategories) {
        cardItem=new ArrayList<>();
        for (int i = 0;i<gradeCategories.size();i++){
            cardItem.add(gradeCategories.get(i).getName());
        }
    }
    //工作情况
    public void getCardData() {
        cardItem=new ArrayList<>();
        // Copies the static Record.experience array; get_friendGroup does the same with
        // Record.groupingfriend.
        for (int i = 0;i<Record.experience.length;i++){
            cardItem.add(Record.experience[i]);
        }
    }
    //交友分组
    public void get_friendGroup() {
        cardItem=new ArrayList<>();
        for (int i = 0;i<Record.groupingfriend.length;i++){
            cardItem.add(Record.groupingfriend[i]);
        }
    }
    //工具行业
    public void getCategory(List<UserBean> userBeanList) {
        cardItem=new ArrayList<>();
        for (int i = 0;i<userBeanList.size();i++){
            cardItem.add(userBeanList.get(i).getTvItem());
        }
    }
    //工具行业
    public void getscope(List<UserBean> userBeanList) {
        // Same as getCategory apart from logging the list size.
        Log.d(TAG, "getscope: "+userBeanList.size());
        cardItem=new ArrayList<>();
        for (int i = 0;i<userBeanList.size();i++){
            cardItem.add(userBeanList.get(i).getTvItem());
        }
    }
    //工作起始年份
    public void get_operatetime() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        cardItem=new ArrayList<>();
        // With current year Y there are Y-1986 entries: the years 1987 to Y-1 as numbers, and a
        // last slot for Y itself labelled 应届生 instead of the year.
        for (int i = 1987;i<=year;i++){
            if(i<year){
                cardItem.add(i+"");
            }else if( i==year){
                cardItem.add("应届生");
            }
        }
    }
    //工作状态
    public void get_Job_Status(List<UserData.ArrivalCategoryBean> arrivalCategoryBeen) {
        cardItem=new ArrayList<>();
        for (int i = 0;i<arrivalCategoryBeen.size();i++){
            cardItem.add(arrivalCategoryBeen.get(i).getName());
        }
    }
    //离职原因
    public void getReason_Leaving(List<UserData.DimissionCategoryEntity> dimissioncategories) {
        cardItem=new ArrayList<>();
        for (int i = 0;i<dimissioncategories.size();i++){
            cardItem.add(dimissioncategories.get(i).getName());
        }
    }
    //学历要求
    public void geteducational_requirements(List<UserData.EducationCategory> educationCategories) {
        cardItem=new ArrayList<>();
        for (int i = 0;i<educationCategories.size();i++){
            cardItem.add(educationCategories.get(i).getName());
        }
    }
    //职能
    public void getjob_title(List<UserData.TypeCategory> typeCategories) {
        cardItem=new ArrayList<>();
        for (int i = 0;i<typeCategories.size();i++){
            cardItem.add(typeCategories.get(i).getName());
        }
    }
    //薪资范围
    public void getsalary() {
        cardItem=new ArrayList<>();
        options2Items=new ArrayList<>();
        ArrayList<String> options2Items_01 ;
        // Builds 21 first-column entries: index 0 is 面议 and index i is "iK" for i from 1 to 20.
        for (int i = 0;i<=20;i++){
            options2Items_01=new ArrayList<>();
            if(i==0){
                cardItem.add("面议");
                // For 面议 the second column holds 21 blank strings rather than none, so the
                // two-level callback gets "" as the second label.
                for (int j=i;j<=20;j++){
                    options2Items_01.add("");
                }
            }else{
                cardItem.add(i+"K");
                // The upper bound starts one above the lower: for i=5, j runs 5..20 and gives "6
                // K" to "21 K", 16 entries; for i=20 the only choice is "21 K".
                for (int j=i;j<=20;j++){
                    options2Items_01.add((j+1)+" K");
                }
            }
            options2Items.add(options2Items_01);
        }
    }
    //入职时间
    public void getentry_time() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        cardItem=new ArrayList<>();
        options2Items=new ArrayList<>();
        options3Items=new ArrayList<>();
        ArrayList<String> options2Items_01 ;
        ArrayList<ArrayList<String>>options3Items_01;
        // Years count down from the current one over 81 entries; each year gets months 1 to 12,
        // and each month gets days 1 to 31, so every month lists 31 days.
        for (int i = year;i>=year-80;i--){
            cardItem.add(i+"");
            options2Items_01=new ArrayList<>();
            options3Items_01=new ArrayList<>();
            for (int j=1;j<=12;j++){
                options2Items_01.add(j+"");
                ArrayList<String> options3Items_02 =new ArrayList<>();
                for(int q=1;q<=31;q++){
                    options3Items_02.add(""+q);
                }
                options3Items_01.add(options3Items_02);
            }
            options3Items.add(options3Items_01);
            options2Items.add(options2Items_01);

        }
    }
    //入职时间，当年显示为“至今”
    public void getentry_time1() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        cardItem=new ArrayList<>();
        options2Items=new ArrayList<>();
        options3Items=new ArrayList<>();
        ArrayList<String> options2Items_01 ;
        ArrayList<ArrayList<String>>options3Items_01;
        for (int i = year;i>=year-80;i--){
            // The current year is shown as 至今, and its 12 months and 31 days per month are blank
            // strings, keeping the list sizes equal to those of other years so positions stay
            // valid.
            if(i==year){
                cardItem.add("至今");
            }else{
                cardItem.add(i+"");
            }
            options2Items_01=new ArrayList<>();
            options3Items_01=new ArrayList<>();
            for (int j=1;j<=12;j++){
                if(i==year){
                    options2Items_01.add("");
                }else{
                    options2Items_01.add(j+"");
                }
                ArrayList<String> options3Items_02 =new ArrayList<>();
                for(int q=1;q<=31;q++){
                    if(i==year){
                        options3Items_02.add("");
                    }else{
                        options3Items_02.add(""+q);
                    }

                }
                options3Items_01.add(options3Items_02);
            }
            options3Items.add(options3Items_01);
            options2Items.add(options2Items_01);

        }
    }
    //出生日期
    public void getentry_datebirth() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        cardItem=new ArrayList<>();
        options2Items=new ArrayList<>();
        ArrayList<String> options2Items_01 ;
        // Two columns only: 81 years counting down from the current one, each paired with months 1
        // to 12; options3Items is left unchanged.
        for (int i = year;i>=year-80;i--){
            cardItem.add(i+"");
            options2Items_01=new ArrayList<>();
            for (int j=1;j<=12;j++){
                options2Items_01.add(j+"");
            }
            options2Items.add(options2Items_01);

        }
    }
    public void gettime_quantum(){
        int year = Calendar.getInstance().get(Calendar.YEAR);
        cardItem=new ArrayList<>();
        options2Items=new ArrayList<>();
        ArrayList<String> options2Items_01 ;
        // Both columns span 1985 to the current year, and every year gets the same full second
        // list, so nothing ties the second year to the first.
        for (int i = 1985;i<=year;i++){
            cardItem.add(i+"");
            options2Items_01=new ArrayList<>();
            for (int j=1985;j<=year;j++){
                options2Items_01.add(j+"");
            }

            options2Items.add(options2Items_01);
        }
    }
    public void setOptions(String s) {        //显示单级选择器
        // Shows whatever the last fill left in cardItem; Txt_title comes from customLayout, so
        // initOptionPicker must have set up the layout first.
        Txt_title.setText(s);
        pvOptions.setPicker(cardItem);
        pvOptions.show();
    }
    public void setOptionstwo(String s) {        //显示两级选择器
        Txt_title1.setText(s);
        Log.d(TAG, "setOptionstwo: "+cardItem.size()+"       "+options2Items.size());
        // cardItem and options2Items must have matching sizes, which holds only when both came
        // from the same two-level fill such as getsalary, getentry_datebirth or gettime_quantum.
        pvOptions1.setPicker(cardItem,options2Items);
        pvOptions1.show();
    }
    public void setOptionsthere(String s) {        //显示三级选择器
        Txt_title2.setText(s);
        Log.d(TAG, "setOptionstwo: "+cardItem.size()+"       "+options2Items.size());
        // Needs all three lists from one call of getentry_time or getentry_time1.
        pvOptions2.setPicker(cardItem,options2Items,options3Items);
        pvOptions2.show();
    }
    /**
     * Receives the first and second labels as shown on the wheels, for example "5K" and "10 K"
     * from getsalary.
     */
    public interface  setData{
        void setData(String s,String b);
    }
    public interface  setDatathere{
        void setData(String s,String b,String c);
    }
    /**
     * Receives the first-column position, not its label.
     */
    public interface  setintData{
        void setData(int s);
    }

    /**
     * Plain assignments: a later call replaces the earlier receiver, and every result of that kind
     * goes to the one receiver held.
     */
    public void setSetData(BaseTradePickerActivity.setData setData) {
        mSetData=setData;
    }
    public void SetIntData(BaseTradePickerActivity.setintData setData) {
        mSetIntData=setData;
    }
    public void SetDatathere(BaseTradePickerActivity.setDatathere setData) {
        mSetDatathere=setData;
    }
}
