/*
 * Runs the QR scanner while this screen is visible and routes each decoded result. Scanning starts
 * in onStart and stops in onStop, and the scanner is released in onDestroy. After a decode,
 * onScanQRCodeSuccess vibrates and then either opens the text as a link in AboutActivity or posts
 * it as a phone value on EventBus; in both cases it closes the screen.
 */
package com.lm.gaoyi.main.course;

import android.content.Intent;
import android.os.Vibrator;
import android.util.Log;

import butterknife.Bind;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.lm.gaoyi.R;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.bean.MyEvent;
import com.lm.gaoyi.main.login.AboutActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述: 扫一扫
 */
public class BarCodeActivity extends AppActivity implements QRCodeView.Delegate {

    @Bind(R.id.zxingview)
    ZXingView mQRCodeView;
    MyEvent myEvent;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_bar_code;
    }

    @Override
    protected void initView() {
        init("添加好友");
        // Registers this activity for scan callbacks, so decoded text arrives in
        // onScanQRCodeSuccess and camera failures arrive in onScanQRCodeOpenCameraError.
        mQRCodeView.setDelegate(this);
        myEvent=new MyEvent();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mQRCodeView.startSpot();
    }

    @Override
    protected void onStop() {
        mQRCodeView.stopSpot();
        super.onStop();
    }


    @Override
    protected void onDestroy() {
        mQRCodeView.onDestroy();
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e("TAG", "打开相机出错");
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        if(!isNumeric(result)){//非纯数字时作为链接打开
            Intent intent=new Intent(this, AboutActivity.class);
            intent.putExtra("url",result);
            intent.putExtra("num",1);
            startActivity(intent);

        }else {
            // A result made only of digits, such as 12345, is stored in the shared MyEvent and
            // posted to EventBus subscribers instead of being opened.
            myEvent.setZxPhone(result);
            EventBus.getDefault().post(myEvent);
        }
        // Runs after both branches, so each successful scan ends this screen.
        finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    /**
     * Matches [0-9]* against the whole string, so an empty string counts as numeric, while any
     * letter, space or sign, as in "12a" or "-5", does not.
     */
    public boolean isNumeric(String str){

        Pattern pattern = Pattern.compile("[0-9]*");

        Matcher isNum = pattern.matcher(str);

        return isNum.matches();

    }



}
