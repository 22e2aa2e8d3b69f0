/*
 * Renders a two-level expandable contact list: group headers of type Friend and contact rows of
 * type FriendItem, with convert() choosing the branch by the holder's view type. Tapping a header
 * expands or collapses it at the holder's current adapter position. The arrow icon then follows
 * isExpanded() on the next bind. Tapping a contact starts ChatImActivity with the contact's
 * imPhone as userId and a nickname, then toggles that row without animation. The context given to
 * the constructor is shared by the chat intent and the Glide avatar loads.
 */
package com.lm.gaoyi.main.message.im;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lm.gaoyi.R;
import com.lm.gaoyi.main.im.ChatImActivity;
import com.lm.gaoyi.main.message.im.item.Friend;
import com.lm.gaoyi.main.message.im.item.FriendItem;
import com.lm.gaoyi.main.message.im.item.Person;

import java.util.List;

public class ExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View type constants matched against each entity's getItemType(); FriendItem, for example,
     * returns TYPE_LEVEL_1.
     */
    public static final int TYPE_LEVEL_0    = 0;
    public static final int TYPE_LEVEL_1    = 1;

    public static final int TYPE_PERSON     = 2;

    /**
     * Used to build and start the chat intent, and as the scope for Glide image requests.
     */
    Context context;

    public ExpandableItemAdapter(List<MultiItemEntity> data, Context context) {
        super(data);
        /*
         * provide two item layouts, one per level.
         */
        addItemType(TYPE_LEVEL_0, R.layout.ry_im);



        addItemType(TYPE_LEVEL_1, R.layout.ry_friend);


        this.context=context;


    }

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final Friend lv0 = (Friend) item;
                holder.setText(R.id.tv_company, lv0.title)
                        .setImageResource(R.id.iv_group, lv0.isExpanded() ? R.drawable.group_open : R.drawable.group_close);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than captured at bind, because
                        // expanding or collapsing an earlier group shifts every row below it.
                        int pos = holder.getAdapterPosition();
                        Log.d(TAG, "Level 0 item pos: " + pos);
                        // Expanding inserts the group's sub-items right after pos, and collapsing
                        // removes them, so the header's own position does not change.
                        if (lv0.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;



            case TYPE_LEVEL_1:
                final FriendItem lv1 = (FriendItem) item;

                holder.setText(R.id.tv_service, lv1.subTitle);

                holder.setText(R.id.tv_message, lv1.title);

                // Avatar is fetched from the image URL by Glide instead of from a local resource.
                setImageResource(R.id.iv_service,lv1.image,holder);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getAdapterPosition();
                        Log.d(TAG, "Level 1 item pos: " + pos);

                        Intent intent=new Intent(context, ChatImActivity.class);

                        intent.putExtra("userId",lv1.imPhone);

                        // isSpace treats null, empty and whitespace-only names alike, and any of
                        // them sends the fixed anonymous label as the nickname.
                        if (StringUtils.isSpace(lv1.subTitle)){
                            intent.putExtra("nickName", "匿名");
                        }else {
                            intent.putExtra("nickName",lv1.subTitle);
                        }

                        context.startActivity(intent);

                        // Runs right after the chat screen is launched; the false argument turns
                        // off the expand or collapse animation.
                        if (lv1.isExpanded()) {
                            collapse(pos, false);
                        } else {
                            expand(pos, false);
                        }



                    }
                });
                // Long clicks on the ry_item child go to the adapter's item-child long-click
                // listener, separate from the whole-row click set above.
                holder.addOnLongClickListener(R.id.ry_item);
                break;



            case TYPE_PERSON:
                Person person = (Person) item;

                // Appends the index of the enclosing expandable item, as found by
                // getParentPosition(), to the person's name.
                holder.setText(R.id.tv, person.name + " parent pos: " + getParentPosition(person));
                break;
        }
    }

    /**
     * Looks up the view with viewid inside helper and lets Glide load url into it, tied to the
     * adapter's context.
     */
    public void setImageResource(int viewid,String url,BaseViewHolder helper){
        ImageView imageView = helper.getView(viewid);
        Glide.with(context).load(url).into(imageView);
    }
}
