package com.zendeza.resources.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 图片模糊(毛玻璃)
 */
public class FastBlurUtil {
    private static final int BLUR_RADIUS = 8;

    /**
     * Downloads the image, shrinks it by scaleRatio and blurs it. Runs on the calling thread, so
     * call it off the main thread. A failed download gives null.
     */
    public static Bitmap GetUrlBitmap(String urlStr, int scaleRatio) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(urlStr).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            InputStream is = null;
            Bitmap origin;
            try {
                is = conn.getInputStream();
                origin = BitmapFactory.decodeStream(is);
            } finally {
                try {
                    if (is != null) {
                        is.close();
                    }
                } finally {
                    conn.disconnect();
                }
            }
            if (origin == null) {
                return null;
            }
            int width = Math.max(1, origin.getWidth() / scaleRatio);
            int height = Math.max(1, origin.getHeight() / scaleRatio);
            Bitmap scaled = Bitmap.createScaledBitmap(origin, width, height, false);
            return doBlur(scaled, BLUR_RADIUS);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Box blur, one horizontal and one vertical pass over the ARGB pixels.
     */
    public static Bitmap doBlur(Bitmap source, int radius) {
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        blurPass(pix, tmp, w, h, radius, 1, w);   // rows
        blurPass(tmp, pix, h, w, radius, w, 1);   // columns
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * Averages each pixel with its neighbours within radius along one direction. len is the
     * length of a line, step the index distance between neighbours on it, lineStep the distance
     * between lines.
     */
    private static void blurPass(int[] in, int[] out, int len, int lines, int radius, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < len; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(len - 1, i + radius); k++) {
                    int c = in[base + k * step];
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                out[base + i * step] = ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }
}
