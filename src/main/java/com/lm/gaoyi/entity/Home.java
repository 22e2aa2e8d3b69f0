/*
 * The constructor used decides the row kind: the header constructor sets the header flag and
 * title, and the item constructor wraps a HomeItem. id starts at 0 until it is set.
 */
package com.lm.gaoyi.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * A row of a section list: a header with a title, or an item carrying a HomeItem in t.
 * id marks a row (VideoFragment sets 1 on the picked video and 0 on the others).
 */
public class Home extends SectionEntity<HomeItem> {
    private int id;

    public Home(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public Home(HomeItem t) {
        super(t);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
