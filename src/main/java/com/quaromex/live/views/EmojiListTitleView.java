/*
 * Pager title for one emoji group tab: whenever the indicator reports a selection change, it
 * switches between the selected color in bold type and the normal color in regular type.
 */
package com.quaromex.live.views;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 表情分组标题：选中的分组加粗并显示选中颜色
 */
public class EmojiListTitleView extends SimplePagerTitleView {

    public EmojiListTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(getSelectedColor());
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(getNormalColor());
        setTypeface(Typeface.DEFAULT);
    }
}
