// Stand-in for the FaceUnity app-side helpers (com.faceunity.utils.BitmapUtil).
package com.faceunity.utils;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class BitmapUtil {

    /**
     * The bitmap's pixels as bytes, four (R, G, B, A) per pixel for an ARGB_8888 bitmap.
     */
    public static byte[] copyRgbaByteFromBitmap(Bitmap bitmap) {
        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(buffer);
        return buffer.array();
    }
}
