/*
 * A mutable holder that screens fill through the constructor or the setters.
 */
package com.lm.gaoyi.entity;

/**
 * The item of a section list row: image, name and id of the entry, and the id and name of the
 * group it belongs to (some screens keep another value in mainName, e.g. a collection id).
 */
public class HomeItem {
    /**
     * img has no setter, so it is fixed at construction, and it stays null when the empty
     * constructor is used.
     */
    private String img;
    private String name;
    private String id;
    private int mainId;
    private String mainName;
    private String picUrl;
    private String videoUrl;

    /**
     * Leaves every field at its default: null strings and a mainId of 0.
     */
    public HomeItem() {
    }

    /**
     * picUrl and videoUrl are not taken here and stay null until their setters are called.
     */
    public HomeItem(String img, String name, String id, int mainId, String mainName) {
        this.img = img;
        this.name = name;
        this.id = id;
        this.mainId = mainId;
        this.mainName = mainName;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getMainId() {
        return mainId;
    }

    public void setMainId(int mainId) {
        this.mainId = mainId;
    }

    public String getMainName() {
        return mainName;
    }

    public void setMainName(String mainName) {
        this.mainName = mainName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
