/*
 * Pairs an arbitrary dragged object with the ImageView shown for it.
 */
package com.quaromex.live.bean;

import android.widget.ImageView;

public class DragItemInfo {
    public Object obj;
    public ImageView dragImgView;
}
