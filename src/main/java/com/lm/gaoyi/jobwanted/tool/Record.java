/*
 * Fixed arrays of localized labels for option lists: industry types, work experience ranges, a
 * two-entry experience list and friend groups. Each array is filled once, when the class is first
 * loaded, by reading string resources through the application singleton, so that singleton must be
 * set before any field here is touched.
 */
package com.lm.gaoyi.jobwanted.tool;

import com.lm.gaoyi.R;
import com.lm.gaoyi.app.GYApplication;

/**
 * 行业种类
 */
public class Record {
    /**
     * Because the labels are read during class initialization, a later change of app language does
     * not refresh them. `final` fixes only the array reference, so any caller can still overwrite
     * an element.
     */
    public static final String[] industry = {
            GYApplication.gyApplication.getString(R.string.catering)
            ,GYApplication.gyApplication.getString(R.string.life_service)
            ,GYApplication.gyApplication.getString(R.string.education_training)
            ,GYApplication.gyApplication.getString(R.string.other)
            };
    /**
     * 工作经验
     */
    public static final String[] experience = {
            GYApplication.gyApplication.getString(R.string.unlimited),
            GYApplication.gyApplication.getString(R.string.fresh_graduate),
            GYApplication.gyApplication.getString(R.string.within_oneyears),
            GYApplication.gyApplication.getString(R.string.within_one_threeyears),
            GYApplication.gyApplication.getString(R.string.within_three_fiveyears),
            GYApplication.gyApplication.getString(R.string.within_five_tenyears),
            GYApplication.gyApplication.getString(R.string.within_tenyears)
    };
    /**
     工作经验
     */
    public static final String[] experience1 = {
            GYApplication.gyApplication.getString(R.string.unlimited),
            GYApplication.gyApplication.getString(R.string.fresh_graduate)
    };
    /**
     * 朋友分组
     */
    public static final String[] groupingfriend = {

            GYApplication.gyApplication.getString(R.string.apprentice),
            GYApplication.gyApplication.getString(R.string.friend),
            GYApplication.gyApplication.getString(R.string.overman)

    };
}
