/*
 * Shows a cookbook entry's material, tips and procedure HTML in three web views once the fragment
 * is prepared and visible and a cookbook id has been set. setCookId stores the id, lazyLoad checks
 * the guard and calls the presenter, and getUrl and getHashMap supply a path and a cookbookId
 * parameter. success receives the UserPost and loads each HTML part. It also keeps the procedure
 * in html, which thread's image getter can parse with Html.fromHtml and post to handler.
 */
package com.lm.gaoyi.main;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;

import butterknife.Bind;

import com.blankj.utilcode.util.StringUtils;
import com.lm.gaoyi.R;
import com.lm.gaoyi.base.BaseLazyFragment;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.custom.WebViewMod;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

public class RecipeFragment extends BaseLazyFragment<UserPost<UserData>, Nullable> {

    @Bind(R.id.web_practice)
    WebViewMod webPractice;
    @Bind(R.id.web_procedure)
    WebViewMod webProcedure;
    @Bind(R.id.webView)
    WebViewMod webView;
    String cookbookId;
    String html;

    /**
     * 异步 拿图片
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages tagged 0x101 come from thread and carry the parsed procedure in obj; all
            // messages then go to the default handling.
            if (msg.what == 0x101) {
            }
            super.handleMessage(msg);
        }
    };
    /**
     * The body runs only once the thread is started, and it reads html, which success fills in.
     */
    Thread thread = new Thread(new Runnable() {
        // Obtained from the pool once, when the Runnable is built, and filled in by run.
        Message msg = Message.obtain();// 实例化消息对象

        @Override
        public void run() {
            // Html.fromHtml calls this for each image source, and the image is downloaded on the
            // calling thread.
            Html.ImageGetter imgGetter = new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    Drawable drawable = null;
                    URL url;
                    try {
                        url = new URL(source);
                        drawable = Drawable.createFromStream(url.openStream(), null); // 获取网路图片
                        // Spans draw a drawable inside its bounds, so the bounds are set to its
                        // intrinsic size; for example, a 200×100 image gets 0,0,200,100.
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Returns null if the URL is malformed or reading the stream fails.
                    return drawable;
                }
            };
            // With a null tag handler, Html.fromHtml applies only its own tag handling.
            CharSequence charSequence = Html.fromHtml(html, imgGetter, null);
            msg.what = 0x101;
            msg.obj = charSequence;
            // The no-argument Handler is tied to the looper of the thread that created the
            // fragment, so handleMessage runs there.
            handler.sendMessage(msg);
        }
    });

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Set before lazyLoad so that its guard can pass once the views are bound.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recipe;
    }

    @Override
    public void bindData(int state) {
    }

    public void setCookId(String cookbookId) {
        this.cookbookId = cookbookId;
    }

    @Override
    protected void lazyLoad() {
        // StringUtils.isSpace is true for null or whitespace, so nothing is requested until
        // setCookId gives a real id.
        if (!isPrepared || !isVisible || StringUtils.isSpace(cookbookId))
            return;
        userPresenter.getUser();
    }

    @Override
    public HashMap<String, String> getHashMap() {
        // Overwrites any earlier cookbookId in the shared map, so only the latest id is sent.
        hashMap.put("cookbookId", cookbookId);
        return hashMap;
    }

    @Override
    public String getUrl() {
        return "cookbook/look";
    }

    @Override
    public void success(UserPost<UserData> data) {
        super.success(data);
        html = data.getData().getProcedure();
        // The base URL is empty and there is no history URL. The pairing is material into
        // webProcedure, tips into webView and procedure into webPractice.
        webProcedure.loadDataWithBaseURL("", data.getData().getMaterial(), "text/html", "utf-8", null);
        webView.loadDataWithBaseURL("", data.getData().getTips(), "text/html", "utf-8", null);
        webPractice.loadDataWithBaseURL("", data.getData().getProcedure(), "text/html", "utf-8", null);
    }

}
