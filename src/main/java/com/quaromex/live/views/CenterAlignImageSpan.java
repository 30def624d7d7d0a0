/*
 * An ImageSpan that centres its drawable on the vertical middle of the line's font metrics.
 */
package com.quaromex.live.views;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenterAlignImageSpan extends ImageSpan {

	public CenterAlignImageSpan(Drawable drawable) {
		super(drawable);
	}

	public CenterAlignImageSpan(Bitmap bitmap) {
		super(bitmap);
	}

	@Override
	public void draw(Canvas canvas, CharSequence text,
			int start, int end, float x,
			int top, int y, int bottom, Paint paint) {
		Drawable b = getDrawable();
		Paint.FontMetricsInt fm = paint.getFontMetricsInt();	
		// Ascent is negative: y 100, descent 10 and ascent -40 give a text middle of 85, so a 40
		// px drawable starts at 65.
		int transY = (y + fm.descent + y + fm.ascent)/2 - (b.getBounds().bottom)/2;
		canvas.save();			
		canvas.translate(x, transY);
		b.draw(canvas);
		canvas.restore();
	}
}
