/*
 * Builds a modal loading dialog entirely in code: a vertical, centred panel holds a spinner above
 * one line of text, on a rounded, translucent black background, and becomes the dialog's content.
 * setContent replaces the default text afterward.
 */
package com.zendeza.resources.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zendeza.resources.util.PixelUtils;

/**
 * 加载框: a spinner over a message on a dark rounded panel, built in code.
 */
public class LoadDialog extends EasyDialog {
    private TextView tvContent;

    public LoadDialog(Context context) {
        super(context);
        // Touches outside the panel leave the dialog open.
        setCanceledOnTouchOutside(false);
        int padding = PixelUtils.dip2px(context, 16);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        layout.setMinimumWidth(PixelUtils.dip2px(context, 100));
        GradientDrawable bg = new GradientDrawable();
        // ARGB form: alpha 0xCC is 204 of 255, so the black is about 80% opaque.
        bg.setColor(0xCC000000);
        bg.setCornerRadius(PixelUtils.dip2px(context, 8));
        layout.setBackground(bg);
        layout.addView(new ProgressBar(context));
        tvContent = new TextView(context);
        tvContent.setTextColor(Color.WHITE);
        tvContent.setTextSize(14);
        // The top padding is half the panel's padding, which puts a gap between the spinner and
        // the text.
        tvContent.setPadding(0, padding / 2, 0, 0);
        tvContent.setText("加载中...");
        layout.addView(tvContent);
        setContentView(layout);
    }

    //设置提示信息
    public void setContent(String content) {
        // tvContent is created in the constructor, so this works at any time, including while the
        // dialog is showing.
        tvContent.setText(content);
    }
}
