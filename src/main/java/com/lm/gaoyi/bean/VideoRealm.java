/*
 * A record stored through Realm. Its public getters and setters never touch the fields directly:
 * every access goes through the realmGet$/realmSet$ methods. Here those methods just read and
 * write the plain fields, so a subclass that overrides them takes over every read and write. No
 * value is checked, so id, imageUrl and name may be null.
 */
package com.lm.gaoyi.bean;

import io.realm.RealmObject;
import io.realm.VideoRealmRealmProxyInterface;

/**
 * A watched video in the local history: id, cover image and name.
 */
public class VideoRealm extends RealmObject implements VideoRealmRealmProxyInterface {

    private String id;
    private String imageUrl;
    private String name;

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getImageUrl() {
        return realmGet$imageUrl();
    }

    public void setImageUrl(String imageUrl) {
        realmSet$imageUrl(imageUrl);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    /**
     * On this class the accessors are plain field access, and nothing here makes id unique.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        id = value;
    }

    @Override
    public String realmGet$imageUrl() {
        return imageUrl;
    }

    @Override
    public void realmSet$imageUrl(String value) {
        imageUrl = value;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        name = value;
    }
}
