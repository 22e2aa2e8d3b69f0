/*
 * Extends WebView without adding behaviour; the three constructors pass straight through for use
 * from code, from XML, and with a default style.
 */
package com.lm.gaoyi.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Web view for the agreement and notice pages.
 */
public class SPWebView extends WebView {

    public SPWebView(Context context) {
        super(context);
    }

    public SPWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SPWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
