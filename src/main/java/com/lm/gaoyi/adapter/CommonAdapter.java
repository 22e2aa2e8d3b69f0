/*
 * Binds a list of T to a RecyclerView through one row layout and leaves the filling of each row to
 * the subclass's convert. Listeners are attached once per ViewHolder in onCreateViewHolder, not on
 * every bind, and each reads the holder's current adapter position at tap time, so rows that have
 * moved still report the right index. All three kinds of tap go to the single OnItemClickListener,
 * which may be set or replaced at any time; with none set, taps are ignored and a long press is
 * not consumed.
 */
package com.lm.gaoyi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * List adapter over one item layout. convert fills a row; a tap on the row goes to onItemClick, a
 * long press to onItemLongClick, and a tap on one of the given child views (up to three ids, 0
 * for none) to onFollowStatusChange with that view's id. The subscript tells the listener which list it is.
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas;
    protected int subscript;
    /**
     * Ids of the child views to wire for taps; the first constructor passes an empty array, so no
     * child view is wired.
     */
    private int[] childIds;
    private OnItemClickListener mOnItemClickListener;

    public CommonAdapter(int subscript, Context context, int layoutId, List<T> datas) {
        this(subscript, context, layoutId, datas, new int[0]);
    }

    public CommonAdapter(int subscript, Context context, int layoutId, List<T> datas, int childId) {
        this(subscript, context, layoutId, datas, new int[]{childId});
    }

    public CommonAdapter(int subscript, Context context, int layoutId, List<T> datas, int childId1, int childId2, int childId3) {
        this(subscript, context, layoutId, datas, new int[]{childId1, childId2, childId3});
    }

    /**
     * Every public constructor ends here. datas is kept by reference, so the caller's later edits
     * to that list show after a notify call, and a null list throws in getItemCount.
     */
    private CommonAdapter(int subscript, Context context, int layoutId, List<T> datas, int[] childIds) {
        this.subscript = subscript;
        this.mContext = context;
        this.mLayoutId = layoutId;
        this.mDatas = datas;
        this.childIds = childIds;
    }

    public abstract void convert(ViewHolder holder, T t, int position);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, mLayoutId);
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the tap lands
                    // while the row is being removed; the listener receives that value as is.
                    mOnItemClickListener.onItemClick(v, holder, holder.getAdapterPosition(), subscript);
                }
            }
        });
        holder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemLongClick(v, holder, holder.getAdapterPosition(), subscript);
                    // Returning true consumes the long press, so the view does not also treat it
                    // as a click; with no listener it returns false and the press falls through.
                    return true;
                }
                return false;
            }
        });
        for (final int id : childIds) {
            // 0 stands for no view.
            if (id == 0) {
                continue;
            }
            // holder.getView(id) must find this id in the row layout; the callback passes the id
            // so one listener can tell the child views apart.
            holder.getView(id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onFollowStatusChange(holder, holder.getAdapterPosition(), id, subscript);
                    }
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position indexes mDatas directly, so the list must not shrink before the notify call
        // that reports the change.
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    //替换数据并刷新
    public void setData(List<T> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ViewHolder holder, int position, int subscript);

        void onItemLongClick(View view, ViewHolder holder, int position, int subscript);

        void onFollowStatusChange(ViewHolder holder, int position, int viewId, int subscript);
    }
}
