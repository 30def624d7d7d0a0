// Stand-in for android-gif-drawable (pl.droidsonroids.gif.GifDrawable), decoding with the platform's decoders.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An animated GIF drawn with android.graphics.Movie, stretched to the bounds. Where Movie cannot
 * decode the data (as on a plain JVM), BitmapFactory's first frame is drawn instead. It plays from
 * creation until stop.
 */
public class GifDrawable extends Drawable implements Animatable, Runnable {
    private static final long FRAME_DELAY = 16;

    private final Movie mMovie;
    private final Bitmap mFrame;
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private long mStartTime = SystemClock.uptimeMillis();
    private boolean mRunning = true;

    public GifDrawable(byte[] bytes) throws IOException {
        // When Movie cannot read the bytes, any image that BitmapFactory reads, even a PNG or
        // JPEG, is taken as a still frame. The library decodes GIF data only and throws
        // GifIOException for anything else.
        mMovie = Movie.decodeByteArray(bytes, 0, bytes.length);
        mFrame = mMovie == null ? BitmapFactory.decodeByteArray(bytes, 0, bytes.length) : null;
        if (mMovie == null && mFrame == null) {
            throw new IOException("GIF cannot be decoded");
        }
    }

    public GifDrawable(InputStream stream) throws IOException {
        this(readAll(stream));
    }

    public GifDrawable(File file) throws IOException {
        this(readAll(new FileInputStream(file)));
    }

    public GifDrawable(String filePath) throws IOException {
        this(new File(filePath));
    }

    public GifDrawable(Resources res, int id) throws IOException {
        this(readAll(res.openRawResource(id)));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return mMovie != null ? mMovie.width() : mFrame.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return mMovie != null ? mMovie.height() : mFrame.getHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (mMovie == null) {
            canvas.drawBitmap(mFrame, null, bounds, mPaint);
            return;
        }
        int duration = mMovie.duration();
        // The time wraps modulo the duration, so playback here loops for ever. The library honours
        // the GIF's loop count and stops after it.
        mMovie.setTime(duration > 0 ? (int) ((SystemClock.uptimeMillis() - mStartTime) % duration) : 0);
        canvas.save();
        canvas.translate(bounds.left, bounds.top);
        canvas.scale(bounds.width() / (float) Math.max(1, mMovie.width()), bounds.height() / (float) Math.max(1, mMovie.height()));
        mMovie.draw(canvas, 0, 0, mPaint);
        canvas.restore();
        if (mRunning && duration > 0) {
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_DELAY);
        }
    }

    @Override
    public void run() {
        invalidateSelf();
    }

    @Override
    public void start() {
        if (!mRunning) {
            mRunning = true;
            mStartTime = SystemClock.uptimeMillis();
            invalidateSelf();
        }
    }

    @Override
    public void stop() {
        mRunning = false;
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return mRunning;
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
