/*
 * Two static helpers for input fields: one sets an `EditText` hint at a chosen size, the other
 * closes the soft keyboard.
 */
package com.lm.gaoyi.jobwanted.tool;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * In `setHintTextSize`, the size is treated as dp because the span is built with `dip` set to
 * true, and the span covers the whole hint.
 */
public class ToolBut {

    /**
     * 重设Hint大小
     */
    public static void setHintTextSize(EditText editText, String hintText, int textSize) {
        //新建一个可以添加属性的文本对象
        SpannableString ss = new SpannableString(hintText);
        //新建一个属性对象,设置文字的大小
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(textSize, true);
        //附加属性到文本
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置hint
        editText.setHint(new SpannedString(ss)); // 一定要进行转换,否则属性会消失
    }


    public static void  hideKeyboard(Context context, EditText editText){
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token is taken from the given `EditText`, so that view must be attached to a
        // window. Flag 0 asks for no extra hide conditions.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

}
