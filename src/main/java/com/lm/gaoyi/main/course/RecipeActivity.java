/*
 * Shows one recipe and lets the user collect it or remove it from their collection. initView sets
 * the title from an intent extra and requests the recipe by the cookbookId extra. success fills
 * the text fields, the three WebViews and the cover, then asks whether the recipe is already
 * collected. All requests go through the inherited url, hashMap and userPresenter, and the state
 * field tells success which request it is answering. A separate Runnable can turn the same HTML
 * into Spanned text, with images fetched over HTTP, and hand it to the handler for the three text
 * views.
 */
package com.lm.gaoyi.main.course;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.lm.gaoyi.R;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.util.Prompt;
import com.lm.gaoyi.util.ToastUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

public class RecipeActivity extends AppActivity<UserPost<UserData>, Nullable> {
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.simple_bar)
    SimpleRatingBar simpleBar;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_evaluate)
    TextView tvEvaluate;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.tv_read)
    TextView tvRead;
    @Bind(R.id.tv_collect_num)
    TextView tvCollectNum;
    @Bind(R.id.iv_cover)
    ImageView ivCover;
    @Bind(R.id.tv_procedure)
    TextView tvProcedure;
    @Bind(R.id.tv_collect)
    TextView tvCollect;
    @Bind(R.id.tv_practice)
    TextView tvPractice;
    @Bind(R.id.tv_knack)
    TextView tvKnack;
    @Bind(R.id.web_practice)
    WebView webPractice;
    @Bind(R.id.web_knack)
    WebView webKnack;
    @Bind(R.id.web_procedure)
    WebView webProcedure;
    /**
     * Request code read by success: 0 is recipe details, 1 is collect, 2 is the collection-status
     * query, and any other value is removal (delete sets 3).
     */
    int state = 0;
    /**
     * success fills these HTML strings and the Runnable reads them. html holds getProcedure and is
     * shown in webPractice, while htmlProcedure holds getMaterial.
     */
    String htmlKnack;
    String htmlProcedure;
    Spanned practiceText;
    Spanned knackText;
    Spanned procedureText;

    String html;

    /**
     * Handles only message 257, which the worker thread sends after parsing. The null check covers
     * a message that arrives after unbind has cleared the view fields.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 257) {
                if (tvPractice != null) {
                    tvPractice.setText(practiceText);
                    tvKnack.setText(knackText);
                    tvProcedure.setText(procedureText);
                }
            }
            super.handleMessage(msg);
        }

        ;
    };
    /**
     * Parses each non-blank HTML string into its Spanned field on this thread, then sends message
     * 257 so the text views are updated on the handler's thread.
     */
    Thread t = new Thread(new Runnable() {
        Message msg = Message.obtain();

        @Override
        public void run() {
            Html.ImageGetter imageGetter = new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    //获取图片
                    Drawable drawable = getImageFromNetwork(source);
                    //凑宽
                    int screenWidth = RecipeActivity.this.getWindowManager().getDefaultDisplay().getWidth();
                    int screenHeight = RecipeActivity.this.getWindowManager().getDefaultDisplay().getHeight();
                    if (drawable != null) {
                        Log.e("TAG", ">>>>>>>>>>>>>>>>>>>>>>>>>>" + "screenWidth=" + screenWidth + "; screenHeight=" + screenHeight);
                        //按照比例拉伸
                        int width = screenWidth / 2;
                        // Sizing example: a 1080-pixel-wide screen gives width 540. An 800x400
                        // image gives ratio 2 and bounds 540x270. A 400x800 image gives ratio 0
                        // through integer division, so the bounds fall back to a 540x540 square.
                        int ratio = drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();

                        drawable.setBounds(0, 0, width, ratio == 0 ? width / 1 : width / ratio);
                    }

                    return drawable;
                }
            };

            // StringUtils.isSpace is true for null or whitespace-only text. In that case the
            // Spanned field stays null, and setText(null) leaves that view empty.
            if (!StringUtils.isSpace(html)) {
                Log.e("TAG", "run: html>>>>>我的数据是" + html);
                practiceText = Html.fromHtml(html, imageGetter, null);
            }
            if (!StringUtils.isSpace(htmlKnack)) {
                knackText = Html.fromHtml(htmlKnack, imageGetter, null);
            }
            if (!StringUtils.isSpace(htmlProcedure)) {
                procedureText = Html.fromHtml(htmlProcedure, imageGetter, null);
            }
            msg.what = 257;
            handler.sendMessage(msg);
        }
    });

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_recipe;
    }

    @Override
    protected void initView() {
        init(getIntent().getStringExtra("cookName"));
        cookBook();
    }

    /**
     * Blocking HTTP fetch used by the ImageGetter. It returns null for a malformed URL, and also
     * when an IOException occurs before the drawable is decoded.
     */
    Drawable getImageFromNetwork(String imageUrl) {
        URL myFileUrl = null;
        Drawable drawable = null;
        try {
            myFileUrl = new URL(imageUrl);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        if (myFileUrl == null) {
            return null;
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) myFileUrl
                    .openConnection();
            conn.setDoInput(true);
            conn.connect();

            InputStream is = conn.getInputStream();
            drawable = Drawable.createFromStream(is, null);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return drawable;
    }

    @Override
    public void success(UserPost<UserData> user) {
        super.success(user);
        // State 0 is the detail response. It fills the page from user.getData().
        if (state == 0) {
            tvName.setText(user.getData().getName());
            tvEvaluate.setText(user.getData().getEvaluateNumber() + "位评价");
            tvNumber.setText("食谱号：" + user.getData().getSerialNumber());
            tvRead.setText("阅读" + user.getData().getHits() + "次");
            tvCollectNum.setText("收藏" + user.getData().getCollection() + "次");
            htmlProcedure = user.getData().getMaterial();
            html = user.getData().getProcedure();
            htmlKnack = user.getData().getTips();


            // An empty base URL and utf-8 encoding are passed, so each fragment renders as plain
            // HTML data in its own WebView.
            webPractice.loadDataWithBaseURL("", html, "text/html", "utf-8", null);
            webProcedure.loadDataWithBaseURL("", htmlProcedure, "text/html", "utf-8", null);
            webKnack.loadDataWithBaseURL("", htmlKnack, "text/html", "utf-8", null);


            Prompt.getPrompt().glideIv(user.getData().getCoverImage(), this, ivCover);
            // The status query starts only once the details have arrived, so the collect label is
            // set after the page is filled. This call moves state to 2.
            upCollect();
        } else if (state == 1) {
            tvCollect.setText("已收藏");
            ToastUtil.showShort(this, "收藏成功");
        } else if (state == 2) {
            // The status query answers through getMsg. "未收藏" sets the label to "收藏", and any other
            // message sets it to "已收藏".
            if (user.getMsg().equals("未收藏")) {
                tvCollect.setText("收藏");
            } else {
                tvCollect.setText("已收藏");
            }
        } else {
            tvCollect.setText("收藏");
            ToastUtil.showShort(this, "取消收藏");
        }
    }

    @Override
    public HashMap<String, String> getHashMap() {
        return hashMap;
    }

    /**
     * Each request method follows the same order: set state, set url, clear hashMap and put the
     * parameters, then call the presenter. getUrl and getHashMap return these values, and success
     * relies on state being set before the response arrives.
     */
    public void cookBook() {
        state = 0;
        url = "cookbook/look";
        hashMap.clear();
        hashMap.put("cookbookId", getIntent().getStringExtra("cookbookId"));
        userPresenter.getUser();
    }

    public void collect() {
        state = 1;
        url = "cookbook/collections";
        hashMap.clear();
        hashMap.put("cookbookId", getIntent().getStringExtra("cookbookId"));
        userPresenter.getUser();
    }

    /**
     * Sends the recipe id as "id" with type "2" and calls getError rather than getUser.
     */
    public void upCollect() {
        state = 2;
        url = "collections/queryCollections";
        hashMap.clear();
        hashMap.put("id", getIntent().getStringExtra("cookbookId"));
        hashMap.put("type", "2");
        userPresenter.getError();
    }

    /**
     * Sends the cookbookId extra as "collectionsId" with type "2".
     */
    public void delete() {
        state = 3;
        url = "collections/delete";
        hashMap.clear();
        hashMap.put("collectionsId", getIntent().getStringExtra("cookbookId"));
        hashMap.put("type", "2");
        userPresenter.getUser();
    }

    @Override
    public String getUrl() {
        return url;
    }

    @OnClick(R.id.ly_collect)
    public void onClick() {
        // The label text decides the action: "已收藏" removes the recipe from the collection, and any
        // other text collects it. The label therefore has to match what the last status response
        // set.
        if (tvCollect.getText().toString().equals("已收藏")) {
            delete();
        } else {
            collect();
        }
    }
}
