/*
 * Wraps one inflated RecyclerView row and fills its child views through chainable setters that
 * return the same holder. Each child is found by id once and kept in a per-holder cache, so later
 * setters on the same id skip findViewById. Images are loaded with Glide, using full disk caching;
 * two loaders also resize the ImageView's height to match the loaded picture's aspect ratio. The
 * class also implements RyItem.BindAdapter for User.DataBean, and setRecycler hands this holder to
 * a nested RyItem list, so its bind and click callbacks serve that inner list.
 */
package com.lm.gaoyi.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lm.gaoyi.R;
import com.lm.gaoyi.bean.User;
import com.lm.gaoyi.bean.UserBean;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.custom.MyRecyclerView;
import com.lm.gaoyi.util.RyItem;
import com.lm.gaoyi.util.ToastUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class ViewHolder extends RecyclerView.ViewHolder implements RyItem.BindAdapter<User.DataBean> {

    /**
     * Cache of child views keyed by view id, filled lazily by getView; it lives as long as this
     * holder and its row view.
     */
    private SparseArray<View> mViews;
    private View mConvertView;
    private Context context;

    /**
     * Rescales the item's dimensions with AutoUtils before any child is looked up, and keeps the
     * context that Glide and toast calls use later.
     */
    public ViewHolder(Context mContext, View itemView) {
        super(itemView);
        AutoUtils.autoSize(itemView);
        context = mContext;
        mConvertView = itemView;
        mViews = new SparseArray<View>();
    }

    public static ViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
        // attachToRoot is false so the parent's layout params are applied while RecyclerView stays
        // in charge of adding the row.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        ViewHolder holder = new ViewHolder(context, itemView);
        return holder;
    }

    public View getConvertView() {
        return mConvertView;
    }

    /**
     * 通过viewId获取控件
     *
     * @param viewId
     * @return
     */
    public <T extends View> T getView(int viewId) {
        // A miss falls back to findViewById and stores the result; a null result is stored too, so
        // that id is searched again on the next call.
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked cast to the caller's target type; if the id belongs to a different widget
        // class, a ClassCastException is thrown where the result is assigned.
        return (T) view;
    }

    public ViewHolder setText(int viewId, String text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    /**
     * Sets the text and picks a background by num: 1 gives the talk background, 2 the error
     * background, and any other value the plain one.
     */
    public ViewHolder setText(int viewId, String text, int num) {
        TextView tv = getView(viewId);
        tv.setText(text);
        if (num == 1) {
            tv.setBackgroundResource(R.drawable.ry_talk_bg);
        } else if (num == 2) {
            tv.setBackgroundResource(R.drawable.ry_error_bg);
        }else {
            tv.setBackgroundResource(R.drawable.ry_bg);
        }
        return this;
    }

    /**
     * color is passed to setBackgroundResource, so it must be a resource id, not a colour value.
     */
    public ViewHolder setRecycler(int viewId, CommonAdapter<User.DataBean> commonAdapter, ArrayList<User.DataBean> arrayList, RyItem<User.DataBean> ryItem, int layoutId, int spanCount, int color, int state, ArrayList<User> mainList) {
        // color goes to setBackgroundResource, so it is read as a drawable or colour resource id.
        MyRecyclerView recycler = getView(viewId);
        recycler.setBackgroundResource(color);
        // This holder, a RyItem.BindAdapter, is passed to setBinding; its bind and onBindItemClick
        // methods match that interface's callbacks for the nested items.
        ryItem.setBinding(this);
        ryItem.boundControl(commonAdapter, state, arrayList, recycler, context, false, layoutId, spanCount, 1);
        return this;
    }

    public ViewHolder setColor(int viewId, int color) {
        TextView tv = getView(viewId);
        tv.setTextColor(color);
        return this;
    }


    /**
     * Shows exactly one of the two containers: visible true shows the RelativeLayout and removes
     * the LinearLayout with GONE, false does the reverse.
     */
    public ViewHolder setVisibleCorporate(int relative, int linear, boolean visible) {
        RelativeLayout relativeLayout = getView(relative);
        LinearLayout linearLayout = getView(linear);
        if (visible) {
            relativeLayout.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.GONE);
        } else {
            relativeLayout.setVisibility(View.GONE);
            linearLayout.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * visible true hides the image and shows edition as text; false shows the image again and
     * clears the text to an empty string.
     */
    public ViewHolder setVisible(int viewId, int id, boolean visible, String edition) {
        ImageView iv = getView(viewId);
        TextView tv = getView(id);
        if (visible) {
            iv.setVisibility(View.GONE);
            tv.setText(edition);
        } else {
            iv.setVisibility(View.VISIBLE);
            tv.setText("");
        }
        return this;
    }

    /**
     * visible为true时隐藏控件，否则显示
     *
     * @param viewId
     * @param visible
     * @return
     */
    public ViewHolder setVisible(int viewId, boolean visible) {
        TextView iv = getView(viewId);
        if (visible) {
            iv.setVisibility(View.GONE);
        } else {
            iv.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * The colour is set only when subscript is 1, chosen by pay type: 0 uses nochange, any other
     * value uses change; other subscripts set the text alone.
     */
    public void bind(UserData.JobList job, int viewId, int nochange, int change, String str, int subscript) {
        TextView tv = getView(viewId);
        tv.setText(str);
        if (subscript == 1) {
            if (job.getPayType() == 0) {
                tv.setTextColor(nochange);
            } else {
                tv.setTextColor(change);
            }
        }
    }

    /**
     * Chooses which count decides the colour: subscript 1 checks getNum, 3 getNumthree, 4
     * getNumfour, and every other value, 0 and 2 included, checks getPostnum. A zero count gives
     * nochange, anything else gives change; for example subscript 3 with getNumthree returning 5
     * paints the text in change.
     */
    public void bind(UserBean job, int viewId, int nochange, int change, String str, int subscript) {
        TextView tv = getView(viewId);
        tv.setText(str);
        Log.e("TAG", "bind: "+job.getNum() );
        if (subscript == 1) {
            if (job.getNum() == 0) {
                tv.setTextColor(nochange);
            } else {
                tv.setTextColor(change);
            }
        } else if (subscript == 3) {
            if (job.getNumthree() == 0) {
                tv.setTextColor(nochange);
            } else {
                tv.setTextColor(change);
            }
        } else if (subscript == 4) {
            if (job.getNumfour() == 0) {
                tv.setTextColor(nochange);
            } else {
                tv.setTextColor(change);
            }
        } else {
            if (job.getPostnum()==0) {
                tv.setTextColor(nochange);
            } else {
                tv.setTextColor(change);
            }
        }
    }
    /**
     * num 1 and 2 both show the image with the given resource and hide the text; any other num
     * shows the text and hides the image.
     */
    public ViewHolder setTrip(int viewId, int id, int num, int image) {
        ImageView iv = getView(viewId);
        TextView tv = getView(id);
        if (num == 1) {
            tv.setVisibility(View.GONE);
            iv.setVisibility(View.VISIBLE);
            iv.setImageResource(image);
        } else if (num == 2) {
            tv.setVisibility(View.GONE);
            iv.setVisibility(View.VISIBLE);
            iv.setImageResource(image);
        } else {
            tv.setVisibility(View.VISIBLE);
            iv.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * The lint suppression covers View.setAlpha, which needs API 11; the version check below keeps
     * that call off older devices.
     */
    @SuppressLint("NewApi")
    public ViewHolder setAlpha(int viewId, float alpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getView(viewId).setAlpha(alpha);
        } else {
            // On older platforms a zero-length AlphaAnimation from alpha to alpha, with fillAfter
            // set, keeps the view at that alpha once the animation ends.
            AlphaAnimation alphaAnimation = new AlphaAnimation(alpha, alpha);
            alphaAnimation.setDuration(0);
            alphaAnimation.setFillAfter(true);
            getView(viewId).startAnimation(alphaAnimation);
        }
        return this;
    }

    public ViewHolder setImageResource(int viewId, final int resId) {
        ImageView view = getView(viewId);
        // Loads a resource id through Glide instead of ImageView.setImageResource, caching every
        // stage on disk.
        Glide.with(context).load(resId)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                ).into(view);
        return this;
    }

    public ViewHolder setImageResource(int viewId, String str) {
        ImageView view = getView(viewId);
        Glide.with(context).load(str)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                ).into(view);
        return this;
    }

    public ViewHolder setImageRoundResource(int viewId, String str) {
        ImageView view = getView(viewId);
        // On failure the default drawable is shown; on success the image is centre-cropped to the
        // view and then given rounded corners with a 30 pixel radius, in that order.
        Glide.with(context).load(str)
                .apply(new RequestOptions()
                        .error(R.drawable.iv_default)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                        .transforms(new CenterCrop(), new RoundedCorners(30))
                ).into(view);
        return this;
    }

    /**
     * 图片显示全
     *
     * @param viewId
     * @param str
     * @return
     */
    public ViewHolder setImageFit(int viewId, String str) {
        ImageView view = getView(viewId);
        loadIntoUseFitWidth(context, str, view);
        return this;
    }

    /**
     * 图片拉伸填满控件
     *
     * @param viewId
     * @param str
     * @return
     */
    public ViewHolder setImageFxy(int viewId, String str) {
        ImageView view = getView(viewId);
        loadIntoUseFxyWidth(context, str, view);
        return this;
    }

    /**
     * 按图片的宽度，缩放图片，使得图片的高度完整显示
     *
     * @param context
     * @param imageUrl
     * @param imageView
     */
    public void loadIntoUseFitWidth(Context context, final String imageUrl, final ImageView imageView) {
        // Glide runs the listener before it sets the drawable; both callbacks return false, so
        // Glide still shows the result or its normal failure handling.
        Glide.with(context)
                .load(imageUrl)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (imageView != null) {
                            // FIT_CENTER keeps the whole picture visible; the scale type is set
                            // only when it differs.
                            if (imageView.getScaleType() != ImageView.ScaleType.FIT_CENTER) {
                                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            }
                            ViewGroup.LayoutParams params = imageView.getLayoutParams();
                            // Height follows the picture's aspect ratio at the view's inner width.
                            // Example: view width 300 with 10 px padding each side gives vw 280; a
                            // 560 by 400 drawable gives scale 0.5, vh 200, and the view becomes
                            // 200 plus top and bottom padding tall.
                            int vw = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
                            float scale = (float) vw / (float) resource.getIntrinsicWidth();
                            int vh = Math.round(resource.getIntrinsicHeight() * scale);
                            params.height = vh + imageView.getPaddingTop() + imageView.getPaddingBottom();
                            // setLayoutParams is needed so the changed height triggers a new
                            // layout pass.
                            imageView.setLayoutParams(params);
                        }
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * 按图片的宽度，缩放图片，使得图片的高度完整显示
     *
     * @param context
     * @param imageUrl
     * @param imageView
     */
    public void loadIntoUseFxyWidth(Context context, final String imageUrl, final ImageView imageView) {
        // Same flow as loadIntoUseFitWidth, but the picture is stretched with FIT_XY across the
        // resized view.
        Glide.with(context)
                .load(imageUrl)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (imageView != null) {
                            if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            }
                            ViewGroup.LayoutParams params = imageView.getLayoutParams();
                            // Uses the same aspect-ratio calculation as the fit loader: inner
                            // width divided by intrinsic width gives the scale, which is applied
                            // to the intrinsic height before padding is added back.
                            int vw = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
                            float scale = (float) vw / (float) resource.getIntrinsicWidth();
                            int vh = Math.round(resource.getIntrinsicHeight() * scale);
                            params.height = vh + imageView.getPaddingTop() + imageView.getPaddingBottom();
                            imageView.setLayoutParams(params);
                        }
                        return false;
                    }
                })
                .into(imageView);
    }


    /**
     * A zero getNum shows the on image; any other value shows the off image.
     */
    public void bind(UserData.QuestionListBean.QuestionOptionsListBean optionsListBean, int viewId, int on, int off) {

        ImageView view = getView(viewId);

        if (optionsListBean.getNum() == 0) {
            view.setImageResource(on);
        } else {
            view.setImageResource(off);
        }
    }

    @Override
    public void bind(User.DataBean dataBean, ViewHolder holder, int position, int subscript) {
        switch (subscript) {
            case 0:
                holder.setText(R.id.tv_cook, dataBean.getName());
                break;
            case 1:
                holder.setText(R.id.tv_cook, "卷一");
                break;
            case 2:
                holder.setText(R.id.tv_cook, "重庆");

                break;
            default:
        }
    }

    @Override
    public void onBindItemClick(View view, ViewHolder holder, int position, int subscript) {
        // Only subscript 1 reacts, with a short toast showing the clicked position; other
        // subscripts do nothing.
        switch (subscript) {
            case 1:
                ToastUtil.showShort(context, "我的课程是" + position);
                break;

            default:
        }

    }

    /**
     * No subscript has any follow-status action here.
     */
    @Override
    public void onBindFollowStatusChange(ViewHolder holder, int position, int viewId, int subscript) {
    }

    /**
     * Runs the same steps as setRecycler, but also logs the nested list's size; arrayList must not
     * be null, because size() is called on it before binding.
     */
    public ViewHolder setRecycler1(int viewId, CommonAdapter<User.DataBean> commonAdapter, ArrayList<User.DataBean> arrayList, RyItem<User.DataBean> ryItem, int layoutId, int spanCount, int color, int state, ArrayList<User> mainList) {
        MyRecyclerView recycler = getView(viewId);
        recycler.setBackgroundResource(color);
        ryItem.setBinding(this);
        Log.d("ContentValues", "setRecycler1: "+arrayList.size());
        ryItem.boundControl(commonAdapter, state, arrayList, recycler, context, false, layoutId, spanCount, 1);
        return this;
    }
}
