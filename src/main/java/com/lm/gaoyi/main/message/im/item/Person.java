/*
 * The leaf row type of the expandable list; it carries only a name and has no sub items.
 */
package com.lm.gaoyi.main.message.im.item;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lm.gaoyi.main.message.im.ExpandableItemAdapter;

/**
 * Level-2 row under a FriendItem; ExpandableItemAdapter shows its name.
 */
public class Person implements MultiItemEntity {

    public String name;

    @Override
    public int getItemType() {
        return ExpandableItemAdapter.TYPE_PERSON;
    }
}
