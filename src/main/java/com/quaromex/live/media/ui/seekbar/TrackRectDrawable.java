/*
 * Draws its entire bounds as a filled rectangle with the Paint the StateDrawable base supplies,
 * coloured from the given state list.
 */
package com.quaromex.live.media.ui.seekbar;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;

public class TrackRectDrawable extends StateDrawable {
    public TrackRectDrawable(ColorStateList color)
    {
        super(color);
    }

    @Override
    void doDraw(Canvas canvas, Paint paint) {
        canvas.drawRect(getBounds(),paint);
    }
}
