/*
 * Collects app-wide helpers: JPEG compression and saving, Glide image loading, full-screen prompt
 * dialogs, refresh-layout wiring, flattening grouped data into one list, card check-digit
 * validation, sharing, logout and opening external apps. Every dialog here is built by showDialog,
 * which has already shown it on return, so callers only change texts and attach listeners. The
 * login and upRealName prompts each cache one dialog on the getPrompt instance, keyed by the
 * Context it was built on. Login state is the "state" flag in SharedUtil's personal preferences:
 * upLogin reads it and logOut sets it back to false along with id and token.
 */
package com.lm.gaoyi.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.idl.face.platform.utils.Base64Utils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.utils.SharedUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lm.gaoyi.R;
import com.lm.gaoyi.app.GYApplication;
import com.lm.gaoyi.bean.BaseEvent;
import com.lm.gaoyi.bean.MyEvent;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.data.model.ReFresh;
import com.lm.gaoyi.entity.Home;
import com.lm.gaoyi.entity.HomeItem;
import com.lm.gaoyi.main.add.face.FaceActivity;
import com.lm.gaoyi.main.add.real.PersonalActivity;
import com.lm.gaoyi.main.login.LoginActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Prompt {
    /**
     * Backing field for getPrompt. It is public and mutable, so assigning it replaces the instance
     * getPrompt hands out.
     */
    public static Prompt prompt = null;

    /**
     * Lazily creates one shared instance. The dialogs login and upRealName cache on it are kept
     * for the Context they were built on.
     */
    public static Prompt getPrompt() {
        if (prompt == null) {
            prompt = new Prompt();
        }
        return prompt;
    }

    /**
     * Target folder of compressBmpToFile. It is evaluated once, when the instance is constructed,
     * from the external storage root.
     */
    public String SDPATH = Environment.getExternalStorageDirectory().getPath() + "/com.gaoyi";

    /**
     * Encodes the bitmap as JPEG at quality 100 and re-encodes 10 points lower on each pass while
     * the result is over the 500 KB limit. It then writes the bytes to a timestamp-named .jpg in a
     * fixed folder under the app's external files path, creating that folder on first use. The
     * File is returned even when opening or writing it threw, because both exceptions are only
     * printed.
     */
    public File compressImage(Bitmap image) {
        File f;
        File appDir = new File("/storage/emulated/0/Android/data/com.lm.gaoyi/files/");
        if (!appDir.exists()) {
            boolean isSuccess = appDir.mkdirs();
            Log.e("TAG", "compressImage: >>>>>创建" + isSuccess);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // The size is floored to whole KB: 512,000 bytes counts as 500 and stops the loop, while
        // 513,024 bytes counts as 501 and triggers another pass at 10 points lower.
        while (baos.toByteArray().length / 1024 > 500) {
            baos.reset();
            options -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            long length = baos.toByteArray().length;
        }
        // Names have one-second resolution. Two calls within the same second get the same name,
        // and the second write overwrites the first file.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date(System.currentTimeMillis());
        String filename = simpleDateFormat.format(date);
        f = new File(appDir, filename + ".jpg");
        try {
            FileOutputStream fos = new FileOutputStream(f);
            try {
                fos.write(baos.toByteArray());
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return f;
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 into DCIM/Camera under a timestamp name. It also
     * inserts the bitmap through MediaStore and asks the media scanner to index the written file.
     */
    public String saveBmp2Gallery(Bitmap bmp) {
        String galleryPath = Environment.getExternalStorageDirectory()
                + File.separator + Environment.DIRECTORY_DCIM
                + File.separator + "Camera" + File.separator;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date(System.currentTimeMillis());
        String filename = simpleDateFormat.format(date);
        File file = null;
        FileOutputStream outStream = null;
        String fileName = null;
        try {
            try {
                file = new File(galleryPath, filename + ".jpg");
                fileName = file.toString();
                outStream = new FileOutputStream(fileName);
                if (null != outStream) {
                    bmp.compress(Bitmap.CompressFormat.JPEG, 90, outStream);
                }
            } catch (Exception e) {
                e.getStackTrace();
                // Returning here still runs the finally block, so a stream that was opened before
                // compress threw is closed.
                return null;
            }
        } finally {
            if (null != outStream) {
                try {
                    outStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Runs only after a successful write, because the catch above returns. fileName becomes
        // the title of the MediaStore entry.
        MediaStore.Images.Media.insertImage(GYApplication.getInstance().getContentResolver(), bmp, fileName, null);


        // 最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // Reached only when the file was written, so the scan request carries its Uri.
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        GYApplication.getInstance().sendBroadcast(intent);
        // Returns the full path of the saved file; null when it could not be written.
        return fileName;
    }


    /**
     * Tolerates null at every level. A null array returns at once, and null or already recycled
     * entries are skipped, so passing the same bitmap twice recycles it only once.
     */
    public static void recycleBitmap(Bitmap... bitmaps) {
        if (bitmaps == null) {
            return;
        }
        for (Bitmap bm : bitmaps) {
            if (null != bm && !bm.isRecycled()) {
                bm.recycle();
            }
        }
    }

    /**
     * Downsamples the image at Path, compresses it as JPEG and stores it as SDPATH/picName.jpg.
     * Any existing file with that name is deleted first, and the File is returned whether or not
     * the write succeeded.
     */
    public File compressBmpToFile(String Path, String picName) {
        File firstFolder = new File(SDPATH);
        if (!firstFolder.exists()) {
            firstFolder.mkdirs();
        }
        File f;

        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inSampleSize = 4;// 表示长宽各缩小为原来的1/4
        // decodeFile yields null when Path is not a readable image, so callers must pass a path to
        // a decodable image file.
        Bitmap bitmap = BitmapFactory.decodeFile(Path, newOpts);
        f = new File(SDPATH, picName + ".jpg");
        if (f.exists()) {
            f.delete();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality starts at 90 rather than 100, so the first pass already trades some quality for
        // size.
        int options = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);//质量压缩到原来的％90
        // Because of integer division, files of up to 103,423 bytes count as 100 KB and end the
        // loop.
        while (baos.toByteArray().length / 1024 > 100) {  //循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            options -= 10;//每次都减少10
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);//将压缩后的图片保存到baos中
        }
        try {
            FileOutputStream fos = new FileOutputStream(f);
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return f;

    }

    //登录提示
    private AlertDialog diaLog = null;
    /**
     * The Context the cached login dialog was built on. It is compared by identity, so any other
     * Context instance gets a fresh dialog attached to its own window.
     */
    private Context diaLogContext = null;

    /**
     * Returns true when logged in. Otherwise it shows the login prompt and returns false. The
     * dialog is cached on this shared instance for the Context it was built on; a call from
     * another Context builds a new one, and a call from the same one reshows it.
     */
    public boolean login(final Context activity) {
        boolean flag = true;
        if (!upLogin(activity)) {
            if (diaLog == null || diaLogContext != activity) {
                // showDialog already shows the dialog, so building it needs no explicit show().
                diaLogContext = activity;
                diaLog = showDialog(R.layout.dialog_login, activity);
                diaLog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Refers to the field rather than a local variable, so it dismisses
                        // whichever login dialog is cached at the time of the click.
                        diaLog.dismiss();
                    }
                });
                diaLog.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        diaLog.dismiss();
                        // activity is the final parameter captured when the listener was created,
                        // so LoginActivity starts from the Context the dialog belongs to.
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                    }
                });
            } else if (!diaLog.isShowing()) {
                diaLog.show();
            }
            flag = false;
        }
        return flag;
    }

    //实名认证提示
    AlertDialog realDlg = null;
    /**
     * Cache for upRealName, built on the same scheme as diaLog and diaLogContext.
     */
    Context realDlgContext = null;

    /**
     * Builds a new dialog on every call, with no caching. When upSure is 0, only the tv_real_rz
     * text is visible as the tap target; any other value hides it and shows the ly_dlg_real row
     * with its confirm and cancel buttons. Both confirm paths open PersonalActivity for realType 1
     * or 3 and FaceActivity for 2, pass realType as an extra and then dismiss. The dialog is
     * returned so the caller can also dismiss it.
     */
    public AlertDialog isRealName(final Context activity, final int realType, int upSure) {
        final AlertDialog diaReal = showDialog(R.layout.dialog_real, activity);
        TextView tvRealRz = diaReal.findViewById(R.id.tv_real_rz);
        LinearLayout lyDlgReal = diaReal.findViewById(R.id.ly_dlg_real);
        if (upSure == 0) {
            tvRealRz.setVisibility(View.VISIBLE);
            lyDlgReal.setVisibility(View.GONE);
        } else {
            tvRealRz.setVisibility(View.GONE);
            lyDlgReal.setVisibility(View.VISIBLE);
        }
        tvRealRz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = null;
                switch (realType) {
                    case 1://个人
                    case 3:
                        intent = new Intent(activity, PersonalActivity.class);
                        break;
                    case 2://人脸
                        intent = new Intent(activity, FaceActivity.class);
                        break;
                }
                intent.putExtra("realType", realType);
                activity.startActivity(intent);
                diaReal.dismiss();
            }
        });

        diaReal.findViewById(R.id.tv_dlg_rz).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = null;
                switch (realType) {
                    case 1://个人
                    case 3:
                        intent = new Intent(activity, PersonalActivity.class);
                        break;
                    case 2://人脸
                        intent = new Intent(activity, FaceActivity.class);
                        break;
                }
                intent.putExtra("realType", realType);
                activity.startActivity(intent);
                diaReal.dismiss();
            }
        });
        diaReal.findViewById(R.id.tv_dlg_qx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                diaReal.dismiss();
            }
        });
        return diaReal;
    }

    /**
     * Reuses the login layout with its prompt and button texts replaced. On confirm, it asks the
     * WeChat open SDK to launch a mini program, then dismisses. Nothing is cached or returned, so
     * each call shows a new dialog.
     */
    public void isOpenWx(final Context activity) {
        final AlertDialog diaReal = showDialog(R.layout.dialog_login, activity);
        TextView tvLogin = diaReal.findViewById(R.id.tv_login);
        tvLogin.setText("是否进入星航直播小程序?");
        TextView tvCancel = diaReal.findViewById(R.id.tv_cancel);
        tvCancel.setText("取 消");
        TextView tvSure = diaReal.findViewById(R.id.tv_sure);
        tvSure.setText("确 定");
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                diaReal.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new API object is created on every confirm tap, from the Context that was
                // passed to isOpenWx.
                IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                req.path = "";                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
                diaReal.dismiss();
            }
        });


    }


    /**
     * Loads url into ivHead and shows iv_default if the load fails. Both the source data and the
     * transformed result are cached on disk, but the memory cache is skipped, so each bind reads
     * from disk or the network.
     */
    public void glideIv(String url, Context context, ImageView ivHead) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().error(R.drawable.iv_default).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true))
                .into(ivHead);
    }

    /**
     * The same request for a drawable resource id, which Glide treats as a resource to load rather
     * than a URL.
     */
    public void glideIv(int url, Context context, ImageView ivHead) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().error(R.drawable.iv_default).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true))
                .into(ivHead);

    }

    /**
     * Inflates layout into a full-screen, non-cancelable dialog styled with loadingDialogStyle and
     * returns it already shown. Because back press and outside taps cannot cancel it, it can only
     * be closed by the layout's buttons or from code.
     */
    public AlertDialog showDialog(int layout, Context activity) {
        //初始化自定义dialog布局
        View dialog_view = LayoutInflater.from(activity).inflate(layout, null);
        final AlertDialog diaLog = new AlertDialog.Builder(activity, R.style.loadingDialogStyle).create();
        // show() must come before setContentView, because the AlertDialog installs its own content
        // the first time it is shown, which would replace a view set earlier.
        diaLog.show();
        Window window = diaLog.getWindow();
        // Clearing this flag lets input fields inside the custom layout bring up the soft
        // keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setContentView(dialog_view);
        diaLog.setCancelable(false);
        return diaLog;
    }

    //下拉刷新样式
    public void refreshStyle(TwinklingRefreshLayout refresh, Context context) {
        // Replaces the default header with an arrow-and-text view and the footer with a
        // LoadingView. The text color literal has a full 0xff alpha, so the text is opaque.
        SinaRefreshView headerView = new SinaRefreshView(context);
        headerView.setArrowResource(R.drawable.arrow);
        headerView.setTextColor(0xff745D5C);
        refresh.setHeaderView(headerView);

        LoadingView loadingView = new LoadingView(context);
        refresh.setBottomView(loadingView);
    }

    //判断登录
    public boolean upLogin(Context context) {
        // If the key is absent, the user counts as logged out. logOut writes this flag back to
        // false.
        return SharedUtil.personal(context).getBoolean("state", false);
    }

    //刷新
    public void reFreshListener(SmartRefreshLayout smartRefreshLayout, final SmartReFresh reFresh) {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                reFresh.onSmartRefresh();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                reFresh.onSmartLoadMore();
            }
        });
    }

    //下拉
    public void refresh(TwinklingRefreshLayout twinklingRefreshLayout, final ReFresh reFresh, Context context) {
        // The header and footer are styled before the listener that routes pull-down to
        // reFresh.onRefresh and pull-up to reFresh.onLoadMore is set.
        refreshStyle(twinklingRefreshLayout, context);
        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
        });
        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                reFresh.onRefresh();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                reFresh.onLoadMore();
            }
        });
    }

    //列表数据
    public List<Home> getSampleData(List<UserData> user) {


        // Flattens the groups into one list. Each group adds a Home(true, name) entry followed by
        // one Home per child, and the child's HomeItem carries its icon, name and id as a string
        // plus the group's id and name. For example, groups A with children a1 and a2 and B with
        // b1 give A, a1, a2, B, b1. A group with an empty child list still adds its own entry.
        List<Home> list = new ArrayList<>();
        for (int i = 0; i < user.size(); i++) {
            Home main = new Home(true, user.get(i).getName());
            list.add(main);
            for (int j = 0; j < user.get(i).getChildren().size(); j++) {
                HomeItem homeItem = new HomeItem(user.get(i).getChildren().get(j).getIconUrl(),
                        user.get(i).getChildren().get(j).getName(), user.get(i).getChildren().get(j).getId() + "", (int) Double.parseDouble(String.valueOf(user.get(i).getId())), user.get(i).getName());
                Home main1 = new Home(homeItem);
                list.add(main1);
            }

        }

        return list;
    }

    //新列表数据
    public List<Home> getSampleNewData(List<UserData> user) {


        // Uses the same grouping as getSampleData, but reads getCategoryVoNews, stores the group
        // id on the group entry too, and fills each HomeItem through setters with picture and
        // video URLs instead of an icon.
        List<Home> list = new ArrayList<>();
        for (int i = 0; i < user.size(); i++) {
            Home main = new Home(true, user.get(i).getName());
            main.setId((int) Double.parseDouble(user.get(i).getId() + ""));
            list.add(main);
            for (int j = 0; j < user.get(i).getCategoryVoNews().size(); j++) {
                HomeItem homeItem = new HomeItem();
                homeItem.setMainId((int) Double.parseDouble(user.get(i).getId() + ""));
                homeItem.setMainName(user.get(i).getName());
                homeItem.setPicUrl(user.get(i).getCategoryVoNews().get(j).getPicUrl());
                homeItem.setVideoUrl(user.get(i).getCategoryVoNews().get(j).getVideoUrl());
                homeItem.setName(user.get(i).getCategoryVoNews().get(j).getName());
                homeItem.setId(user.get(i).getCategoryVoNews().get(j).getId() + "");
                Home main1 = new Home(homeItem);
                list.add(main1);
            }

        }

        return list;
    }

    //检验银行卡
    public static boolean checkBankCard(String cardId) {
        // Treats the last character as the check digit and compares it with the digit computed for
        // everything before it. For "79927398713", the prefix yields '3', which matches, so the
        // result is true. A single-character input has an empty prefix, which yields 'N' and
        // therefore false.
        char bit = getBankCardCheckCode(cardId.substring(0, cardId.length() - 1));
        if (bit == 'N') {
            return false;
        }
        return cardId.charAt(cardId.length() - 1) == bit;
    }

    public static char getBankCardCheckCode(String nonCheckCodeCardId) {
        // A null, blank or not-all-digit prefix yields 'N', which no digit can equal, so
        // checkBankCard returns false.
        if (nonCheckCodeCardId == null || nonCheckCodeCardId.trim().length() == 0
                || !nonCheckCodeCardId.matches("\\d+")) {
            //如果传的不是数字返回N
            return 'N';
        }
        char[] chs = nonCheckCodeCardId.trim().toCharArray();
        int luhmSum = 0;
        // Walks from the rightmost digit leftwards with j counting positions. Even positions are
        // doubled because the check digit will occupy position 0 once it is appended, which shifts
        // every prefix digit one place to the left. A doubled value above 9 is replaced by the sum
        // of its digits, so 8 becomes 16 and then 1+6=7. For "7992739871" the sum is 67.
        for (int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
            int k = chs[i] - '0';
            if (j % 2 == 0) {
                k *= 2;
                k = k / 10 + k % 10;
            }
            luhmSum += k;
        }
        // Gives the digit that brings the sum up to a multiple of 10: a sum of 67 gives 10-7=3. A
        // sum that already ends in 0 gives '0' rather than the character ten above '0'.
        return (luhmSum % 10 == 0) ? '0' : (char) ((10 - luhmSum % 10) + '0');
    }

    //分享

    public void share(Context context, String url, String des, final ShareCallback shareCallback) {
        // Opens a share board restricted to the four platforms in setDisplayList. The shared item
        // is a web card with url, a fixed title, des as its description and the app icon as its
        // thumbnail. context is cast to Activity, so it must be one, and share results are
        // delivered to CustomShareListener together with shareCallback.
        UMShareListener mShareListener = new CustomShareListener(context, shareCallback);
        UMWeb web = new UMWeb(url);
        web.setTitle("星航培训");//标题
        web.setDescription(des);//描述
        web.setThumb(new UMImage(context, com.lm.gaoyi.R.mipmap.gaoyi));
        ShareBoardConfig config = new ShareBoardConfig();
        // Hides the page indicator on the share board.
        config.setIndicatorVisibility(false);

        ShareAction shareAction = new ShareAction((Activity) context)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setCallback(mShareListener);
        shareAction.open(config);
    }

    //登出
    public void logOut(Context context, int outType) {
        // Only outType 0 posts a BaseEvent of type "outlogin" and a MyEvent with state true on the
        // default EventBus. Any other outType skips the events and only clears the stored login.
        if (outType == 0) {
            MyEvent myEvent = new MyEvent();
            BaseEvent mBaseEvent = new BaseEvent();
            myEvent.setState(true);
            mBaseEvent.setType("outlogin");
            EventBus.getDefault().post(mBaseEvent);
            EventBus.getDefault().post(myEvent);
        }
        // Its return value is discarded. It runs before the save calls that follow, which take no
        // Context.
        SharedUtil.personal(context);
        SharedUtil.saveBoolean("state", false);
        SharedUtil.saveString("id", "");
        SharedUtil.saveString("token", "");
        // The chat client logout is asynchronous and passes true to unbind the device's push
        // token. Only success is logged.
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                Log.e("TAG", "onSuccess: 退出成功");

            }

            @Override
            public void onProgress(int i, String s) {

            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * Same caching as login: the call that builds the dialog for a Context fixes the message text
     * and the upType used on confirm. upType 1 or 3 selects the real-name text, and any other value
     * selects the face text.
     */
    public void upRealName(final Context context, final int upType) {
        if (realDlg == null || realDlgContext != context) {
            realDlgContext = context;
            realDlg = showDialog(R.layout.dialog_login, context);
            TextView tvLogin = realDlg.findViewById(R.id.tv_login);
            if (upType == 1 || upType == 3) {
                tvLogin.setText("未完成实名认证将无法使用应用,您确定要退出吗?");
            } else {
                tvLogin.setText("未完成人脸认证将无法使用应用,您确定要退出吗?");
            }
            TextView tvCancel = realDlg.findViewById(R.id.tv_cancel);
            tvCancel.setText("取消");
            TextView tvSure = realDlg.findViewById(R.id.tv_sure);
            tvSure.setText("确定");
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    realDlg.dismiss();
                }
            });
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    realDlg.dismiss();
                    // upType is passed on as outType, so the logout events are posted only when
                    // upType is 0.
                    logOut(context, upType);
                    ((Activity) context).finish();
                    // The process exits right after the Activity is finished. The chat logout
                    // started in logOut runs asynchronously and is not waited for.
                    System.exit(0);
                }
            });
        } else if (!realDlg.isShowing()) {
            realDlg.show();
        }

    }

    //调用支付宝
    public void toAliPayScan(Context context) {
        // Opens the payment app's scanner through its URI scheme. If no app handles the scheme,
        // startActivity throws and a toast is shown instead.
        try {
            Uri uri =
                    Uri.parse("alipayqr://platformapi/startapp?saId=10000007");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showShort("打开失败，请检查是否安装了支付宝");
        }
    }

    //调用微信
    public void toWxScan(Context context) {
        try {
            // If the app is not installed, getLaunchIntentForPackage returns null, putExtra
            // throws, and the catch shows the toast.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showShort("打开失败，请检查是否安装了微信");
        }
    }


    public void ImageSwitcher(Context context, List<LocalMedia> selectList, boolean isOpenCarmer, boolean isCrop, int maxSize, int resultMode, int type) {
        // Opens an image-only picker for an Activity, so context must be one. Results come back to
        // its onActivityResult under request code type, and resultMode takes the selector's
        // single- or multiple-selection constant.
        PictureSelector.create((Activity) context)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSize)// 最大图片选择数量
                .selectionMode(resultMode)// 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片
                .isCamera(isOpenCarmer)// 是否显示拍照按钮
                .enableCrop(isCrop)// 是否裁剪true or false
                .compress(true)// 是否压缩
                .imageFormat(".png")//压缩图片格式 默认jpeg
                .withAspectRatio(1, 1)// 裁剪比例
                .circleDimmedLayer(true)// 是否圆形裁剪
                .selectionMedia(selectList)// 是否传入已选图片
                .forResult(type);
    }

    public void ImageSwitcher(Fragment myFragment, List<LocalMedia> selectList, boolean isOpenCarmer, boolean isCrop, int maxSize, int resultMode, int type) {

        // The same picker configuration, but results are delivered to the Fragment's
        // onActivityResult.
        PictureSelector.create(myFragment)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSize)// 最大图片选择数量
                .selectionMode(resultMode)// 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片
                .isCamera(isOpenCarmer)// 是否显示拍照按钮
                .enableCrop(isCrop)// 是否裁剪true or false
                .compress(true)// 是否压缩
                .imageFormat(".png")//压缩图片格式 默认jpeg
                .withAspectRatio(1, 1)// 裁剪比例
                .circleDimmedLayer(true)// 是否圆形裁剪
                .selectionMedia(selectList)// 是否传入已选图片
                .forResult(type);


    }

    /**
     * Scales bm to exactly newWidth by newHeight and stretches it when the aspect ratios differ.
     * For example, 1080x1920 to 540x960 uses factors 0.5 and 0.5, while 1080x1920 to 1080x1080
     * uses 1.0 and 0.5625. Filtering is on for the scaled copy.
     */
    public Bitmap setImgSize(Bitmap bm, int newWidth, int newHeight) {

        int width = bm.getWidth();
        int height = bm.getHeight();

        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);

        Bitmap newbm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);

        return newbm;
    }

    public void showImg(Context context, Object url, final ImageView imageView) {
        // Loads url, which can be any model Glide accepts, as a Bitmap and, once it is ready,
        // stretches it to the screen width and height stored on GYApplication before setting it.
        // Nothing is set if the load fails.
        Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                imageView.setImageBitmap(setImgSize(resource, GYApplication.mScreenWidth, GYApplication.mScreenHeight));
            }
        });

    }

    /***
     * 将base64字符串转为bitmap数据
     *
     * @param base64Data 图片的base64字符串
     * @return Bitmap
     */
    public Bitmap base64ToBitmap(final String base64Data) {
        // Null or whitespace-only input returns null before any decoding. BitmapFactory also
        // returns null when the decoded bytes are not an image.
        if (StringUtils.isSpace(base64Data)) {
            return null;
        }
        // 2: 不换行的base64
        byte[] bytes = Base64Utils.decode(base64Data, Base64.NO_WRAP);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
