/*
 * Opens the video.realm database when constructed and offers adding, listing and a lookup by id
 * for VideoRealm history entries.
 */
package com.lm.gaoyi.util;

import android.content.Context;

import com.lm.gaoyi.bean.VideoRealm;

import java.util.ArrayList;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * The local video history, kept in the "video.realm" database.
 */
public class RealmHelper {

    public static final String DB_NAME = "video.realm";
    private Realm mRealm;

    public RealmHelper(Context context) {
        // Realm.init has to run before the first getInstance.
        Realm.init(context);
        RealmConfiguration config = new RealmConfiguration.Builder().name(DB_NAME).build();
        mRealm = Realm.getInstance(config);
    }

    //保存一条历史
    public void addVideo(VideoRealm video) {
        mRealm.beginTransaction();
        // copyToRealm must run inside a write transaction, hence the begin and commit around it.
        mRealm.copyToRealm(video);
        mRealm.commitTransaction();
    }

    //全部历史, 先看的在前
    public ArrayList<VideoRealm> queryAllVideos() {
        // copyFromRealm returns detached copies, so the list stays usable after the database
        // changes.
        return new ArrayList<>(mRealm.copyFromRealm(mRealm.where(VideoRealm.class).findAll()));
    }

    public boolean isVideoExist(String id) {
        // Matches the id field exactly; findFirst gives null when no entry matches.
        return mRealm.where(VideoRealm.class).equalTo("id", id).findFirst() != null;
    }
}
