/*
 * Holds the fixed labels and drawable ids for the app's menus and tabs as static arrays. Each tv
 * array is read alongside the iv array of the same name, index by index, so both must keep the
 * same length and order. Resource labels are fetched from GYApplication.gyApplication when the
 * class first loads, so that instance must exist by then. The strings then stay fixed for the life
 * of the process.
 */
package com.lm.gaoyi.util;

import com.lm.gaoyi.R;
import com.lm.gaoyi.app.GYApplication;

/*
 * 配置
 */

public class Chart {
    //首页图片与文字
    public final static int[] ivApp={R.drawable.intro_one,R.drawable.intro_two,R.drawable.intro_there};
    /**
     * Five labels, paired one to one with the five icons in ivIcon.
     */
    public final static String[] tvWord={ GYApplication.gyApplication.getString(R.string.cook_primary),GYApplication.gyApplication.getString(R.string.cook_middle),GYApplication.gyApplication.getString(R.string.cook_senior),GYApplication.gyApplication.getString(R.string.examinations),GYApplication.gyApplication.getString(R.string.cooking)};
    public final static int[] ivIcon={ R.drawable.primary,R.drawable.middle,R.drawable.senior,R.drawable.examinations,R.drawable.cooking};
    //快捷图片与文字
    public final static String[]tv_select={"新生须知","预约课",GYApplication.gyApplication.getString(R.string.questions),GYApplication.gyApplication.getString(R.string.report),GYApplication.gyApplication.getString(R.string.home_video),GYApplication.gyApplication.getString(R.string.videoHistory),GYApplication.gyApplication.getString(R.string.surface),GYApplication.gyApplication.getString(R.string.exam),GYApplication.gyApplication.getString(R.string.home_answer),"直播"};
    /**
     * Ten icons for the ten tv_select labels; e.g. index 9 pairs 直播 with home_live_icon.
     */
    public final static int[] iv_select={ R.drawable.home_new_student,R.drawable.yu,R.drawable.questions,R.drawable.report,R.drawable.video,R.drawable.video_history,R.drawable.surface, R.drawable.exam,R.drawable.answer,R.drawable.home_live_icon};
    //我的模块
    public final static String[] tv_me={GYApplication.gyApplication.getString(R.string.me_message),GYApplication.gyApplication.getString(R.string.me_longevity),GYApplication.gyApplication.getString(R.string.me_class),GYApplication.gyApplication.getString(R.string.me_contacts)};
    /**
     * Four icons in the order of tv_me.
     */
    public final static int[] iv_me={R.drawable.me_message,R.drawable.me_longevity,R.drawable.me_class,R.drawable.me_contacts};
    public final static String[] tv_list={"我的奖学金",GYApplication.gyApplication.getString(R.string.me_recruit),GYApplication.gyApplication.getString(R.string.me_favorite),GYApplication.gyApplication.getString(R.string.me_order),GYApplication.gyApplication.getString(R.string.me_feedback),GYApplication.gyApplication.getString(R.string.me_set)};
    /**
     * Seven entries against tv_list's six. me_qiuzhi and me_company take the place of me_recruit,
     * so every later item sits one index further on; e.g. me_favorite is at 3 here but at 2 in
     * tv_list.
     */
    public final static String[] tv_listcom={"我的奖学金",GYApplication.gyApplication.getString(R.string.me_qiuzhi),GYApplication.gyApplication.getString(R.string.me_company),GYApplication.gyApplication.getString(R.string.me_favorite),GYApplication.gyApplication.getString(R.string.me_order),GYApplication.gyApplication.getString(R.string.me_feedback),GYApplication.gyApplication.getString(R.string.me_set)};
    public final static int[] iv_list={R.drawable.my_money_up,R.drawable.me_recruit,R.drawable.me_favorite,R.drawable.me_order,R.drawable.me_feedback,R.drawable.me_set};
    /**
     * Matches tv_listcom by position, with me_class added at index 2 to pair with the me_company
     * label.
     */
    public final static int[] iv_listcom={R.drawable.my_money_up,R.drawable.me_recruit,R.drawable.me_class, R.drawable.me_favorite,R.drawable.me_order,R.drawable.me_feedback,R.drawable.me_set};
    //答题记录
    public final static String[] tv_record={GYApplication.gyApplication.getString(R.string.error),GYApplication.gyApplication.getString(R.string.collect)};
    /**
     * Two icons for the two tv_record labels.
     */
    public final static int[] iv_record={ R.drawable.error,R.drawable.test_collect};
    //开始取题目
    public final static  String[] TITLES={"考点","章节"};
    //收藏
    public final static String[] Favorites={"视频课","食谱","职位"};
    /**
     * Same as Favorites except for the third tab label.
     */
    public final static String[] Favorites1={"视频课","食谱","人才"};
    //联系人
    public final static String[] interact={"对我感兴趣","看过我"};
    public final static  String[] message={"联系人","好友"};
    //我的听课
    public final static String[] detial={"全部","已获得","已使用"};
    //我的订单
    public final static String[] orderClass={"全部","未预约","已预约","已取消"};

}
