/*
 * Holds one contact row for the expandable adapter: display title and subtitle, an avatar image
 * URL, and the imPhone the adapter sends as the chat userId. It reports view type TYPE_LEVEL_1 and
 * level 1, and it can itself hold Person children.
 */
package com.lm.gaoyi.main.message.im.item;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lm.gaoyi.main.message.im.ExpandableItemAdapter;

public class FriendItem extends AbstractExpandableItem<Person> implements MultiItemEntity {

    public String title,subTitle,image,imPhone;

    public FriendItem(String title,String subTitle,String image,String imPhone) {

        this.subTitle = subTitle;
        this.title = title;
        this.image=image;
        this.imPhone=imPhone;

    }

    @Override
    public int getItemType() {
        return ExpandableItemAdapter.TYPE_LEVEL_1;
    }

    @Override
    public int getLevel() {
        // Level 1 places this row beneath level-0 headers when the adapter searches for a parent
        // position.
        return 1;
    }
}
