// Stand-in for the FaceUnity app-side helpers (com.faceunity.gles.core.GlUtil).
package com.faceunity.gles.core;

import android.app.ActivityManager;
import android.content.Context;

public class GlUtil {

    /**
     * 3 when the device supports OpenGL ES 3.0, else 2.
     */
    public static int getSupportGLVersion(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return am.getDeviceConfigurationInfo().reqGlEsVersion >= 0x30000 ? 3 : 2;
    }
}
