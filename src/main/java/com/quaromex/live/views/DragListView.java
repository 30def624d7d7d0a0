/*
 * A ListView subclass adding no behavior: each constructor only forwards its arguments to the
 * matching ListView constructor.
 */
package com.quaromex.live.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 分组管理弹框（dialog_update_group_info）中的分组列表
 */
public class DragListView extends ListView {

    public DragListView(Context context) {
        super(context);
    }

    public DragListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
