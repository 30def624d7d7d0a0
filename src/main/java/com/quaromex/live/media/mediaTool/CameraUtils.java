/*
 * Looks through the cameras in index order and takes the first front-facing one.
 */
package com.quaromex.live.media.mediaTool;

import android.hardware.Camera;

public class CameraUtils {

    /**
     * 前置摄像头的安装角度，没有前置摄像头时返回270
     */
    public static int getFrontCameraOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            // One CameraInfo is reused and overwritten for each index.
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return info.orientation;
            }
        }
        return 270;
    }
}
