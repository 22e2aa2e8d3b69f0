/*
 * Mutable holder pairing one tag's position, text and on-screen `TextView`.
 */
package com.lm.gaoyi.jobwanted.tool;

import android.widget.TextView;

public class TagItem {
    public int idx;
    public TextView mView;
    public  String tagText;
    public  boolean tagCustomEdit;   //标志是否为添加标签按钮
}
