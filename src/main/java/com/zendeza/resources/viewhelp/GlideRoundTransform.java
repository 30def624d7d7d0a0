/*
 * Rounds the corners of images loaded through Glide. transform first center-crops the source to
 * the requested output size. roundCrop then paints that crop through a clamped BitmapShader into a
 * same-sized ARGB_8888 bitmap, drawing only inside a rounded rectangle. The corner radius is fixed
 * in pixels when the object is built.
 */
package com.zendeza.resources.viewhelp;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {

  private float radius = 0f;

  public GlideRoundTransform() {
    this(5);
  }

  public GlideRoundTransform(int dp) {
    super();
    // Scales dp by the system display density, so dp 5 on a density 3.0 screen gives a 15 pixel
    // corner radius.
    radius = Resources.getSystem().getDisplayMetrics().density * dp;
  }

  @Override protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
    return roundCrop(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight));
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
  }

  private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
    if (source == null) return null;

    // Reuses a pooled bitmap of the crop's exact size when Glide has one, and allocates a new one
    // only otherwise.
    Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
    if (result == null) {
      result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
    }

    Canvas canvas = new Canvas(result);
    Paint paint = new Paint();
    paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    paint.setAntiAlias(true);
    RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
    canvas.drawRoundRect(rectF, radius, radius, paint);
    return result;
  }
}
