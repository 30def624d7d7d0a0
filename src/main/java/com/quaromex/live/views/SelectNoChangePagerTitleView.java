/*
 * Only passes the context to the base pager title, so all selection and scroll behavior comes from
 * the base class.
 */
package com.quaromex.live.views;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 选中时只切换文字颜色，大小、字体不变，滑动过程中也不渐变
 */
public class SelectNoChangePagerTitleView extends SimplePagerTitleView {

    public SelectNoChangePagerTitleView(Context context) {
        super(context);
    }
}
