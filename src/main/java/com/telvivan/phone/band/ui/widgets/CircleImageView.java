/*
 * Project-local name for the hdodenhof CircleImageView; the three constructors only forward to the
 * library, so the view can be created from code or inflated from XML with or without a style.
 */
package com.telvivan.phone.band.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆形头像，由 de.hdodenhof 的 CircleImageView 绘制（只支持 centerCrop，边框用 app:civ_border_width / civ_border_color）
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
