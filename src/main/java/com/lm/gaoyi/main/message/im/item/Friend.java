/*
 * The group header of the friend list, holding its FriendItem rows as sub items for the expandable
 * adapter.
 */
package com.lm.gaoyi.main.message.im.item;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lm.gaoyi.main.message.im.ExpandableItemAdapter;

/**
 * Level-0 friend group header; its item type 0 selects the ExpandableItemAdapter.TYPE_LEVEL_0
 * layout, and its sub items are the group's FriendItem rows.
 */
public class Friend extends AbstractExpandableItem<FriendItem> implements MultiItemEntity {

    /**
     * The group name shown on the header, taken from Record.groupingfriend by FriendFragment.
     */
    public String title;

    public Friend(String title) {
        this.title = title;
    }

    @Override
    public int getItemType() {
        return ExpandableItemAdapter.TYPE_LEVEL_0;
    }

    @Override
    public int getLevel() {
        // Level 0 marks the top of the expand hierarchy.
        return 0;
    }
}
