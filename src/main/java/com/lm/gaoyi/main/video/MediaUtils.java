/*
 * Static helper that either takes or gives up transient audio focus on the music stream, and
 * reports whether the system accepted.
 */
package com.lm.gaoyi.main.video;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

public class MediaUtils
{
    private MediaUtils() 
    {
        // Throwing here keeps the class static-only, even if the private constructor is reached by
        // reflection.
        throw new UnsupportedOperationException("cannot be instantiated");
    }
    
    /*****
     * 静音操作 获得和放弃音频焦点(Build.VERSION_CODES.FROYO 2.2 8) 
     * 
     * @param context
     * @param bMute true 获取焦点, false 放弃焦点
     * @return bool 成功与否
     */
    @TargetApi(Build.VERSION_CODES.FROYO)
    public static boolean muteAudioFocus(Context context, boolean bMute) 
    {  
        //焦点
        int result;
        boolean bool = false;

        //音频管理对象
        AudioManager am = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        
        // Both calls pass a null listener, so focus changes caused by other apps are not reported
        // back.
        if (bMute)  
        {
            /** 
             * 要申请的焦点 
             * AUDIOFOCUS_GAIN_TRANSIENT: 临时获取一段时间焦点 
             */  
            //获取焦点
            result = am.requestAudioFocus(null, AudioManager.STREAM_MUSIC,  
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            bool = (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
            
        } else 
        {
            //放弃焦点
            result = am.abandonAudioFocus(null);
            
            // Abandoning also reports success as AUDIOFOCUS_REQUEST_GRANTED, so true means the
            // call succeeded in either branch.
            bool = (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
        }
        return bool;
    }
    
}
