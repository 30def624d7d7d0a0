// Stand-in for the FaceUnity app-side helpers (com.faceunity.FURenderer): a plain renderer, no effects are drawn.
package com.faceunity;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the beauty settings it is given and hands camera frames through unchanged: onDrawFrame
 * returns the input texture. rotateVideo really turns an NV21 frame by the camera orientation.
 */
public class FURenderer implements OnFUControlListener {
    private final int mMaxFaces;
    private int mInputImageOrientation;
    private final int mInputTextureType;
    private int mCameraFacing;
    private boolean mBeautificationOn;
    private String mFilterName;
    private float mFilterLevel;
    private final Map<String, Float> mBeautyParams = new HashMap<>();

    private FURenderer(Builder builder) {
        mMaxFaces = builder.maxFaces;
        mInputImageOrientation = builder.inputImageOrientation;
        mInputTextureType = builder.inputTextureType;
    }

    public void onSurfaceCreated() {
    }

    public void onSurfaceDestroyed() {
    }

    public void setBeautificationOn(boolean beautificationOn) {
        mBeautificationOn = beautificationOn;
    }

    public int onDrawFrame(byte[] img, int texId, int width, int height) {
        return texId;
    }

    public void onCameraChange(int cameraFacing, int cameraOrientation) {
        mCameraFacing = cameraFacing;
        mInputImageOrientation = cameraOrientation;
    }

    /**
     * Turns a width x height NV21 frame by 270 degrees when the camera orientation is 270, by 90
     * otherwise; the result is height wide and width tall.
     */
    public byte[] rotateVideo(byte[] nv21, int width, int height) {
        byte[] out = new byte[width * height * 3 / 2];
        boolean ccw = mInputImageOrientation == 270;
        int k = 0;
        for (int x = 0; x < width; x++) {
            int col = ccw ? width - 1 - x : x;
            for (int y = 0; y < height; y++) {
                int row = ccw ? y : height - 1 - y;
                out[k++] = nv21[row * width + col];
            }
        }
        int uvStart = width * height;
        for (int x = 0; x < width; x += 2) {
            int col = ccw ? width - 2 - x : x;
            for (int y = 0; y < height / 2; y++) {
                int row = ccw ? y : height / 2 - 1 - y;
                out[k++] = nv21[uvStart + row * width + col];
                out[k++] = nv21[uvStart + row * width + col + 1];
            }
        }
        return out;
    }

    @Override
    public void onFilterNameSelected(String filterName) {
        mFilterName = filterName;
    }

    @Override
    public void onFilterLevelSelected(float level) {
        mFilterLevel = level;
    }

    @Override
    public void onBeautyParamSelected(String paramName, float level) {
        mBeautyParams.put(paramName, level);
    }

    public static class Builder {
        private int maxFaces = 1;
        private int inputImageOrientation = 270;
        private int inputTextureType;

        public Builder(Context context) {
        }

        public Builder maxFaces(int maxFaces) {
            this.maxFaces = maxFaces;
            return this;
        }

        public Builder inputImageOrientation(int inputImageOrientation) {
            this.inputImageOrientation = inputImageOrientation;
            return this;
        }

        public Builder inputTextureType(int inputTextureType) {
            this.inputTextureType = inputTextureType;
            return this;
        }

        public FURenderer build() {
            return new FURenderer(this);
        }
    }
}
