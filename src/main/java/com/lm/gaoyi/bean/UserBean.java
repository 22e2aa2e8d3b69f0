/*
 * Holds a label string, an int, four int counters and an id typed as Object, each behind a getter
 * and setter that only store and return it. The fields have package access.
 */
package com.lm.gaoyi.bean;

public class UserBean {
    String tvItem;
    int ivIcon;

    int num;
    int numthree;
    int numfour;
    int postnum;
    /**
     * id is an Object, so callers must cast what getId returns to the type they stored, and a
     * wrong cast fails at run time.
     */
    Object id;

    public int getNumthree() {
        return numthree;
    }

    public void setNumthree(int numthree) {
        this.numthree = numthree;
    }

    public int getNumfour() {
        return numfour;
    }

    public void setNumfour(int numfour) {
        this.numfour = numfour;
    }

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public int getPostnum() {
        return postnum;
    }

    public void setPostnum(int postnum) {
        this.postnum = postnum;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getIvIcon() {
        return ivIcon;
    }

    public void setIvIcon(int ivIcon) {
        this.ivIcon = ivIcon;
    }

    public String getTvItem() {
        return tvItem;
    }

    public void setTvItem(String tvItem) {
        this.tvItem = tvItem;
    }
}
