package com.quaromex.live.media.renderer;

/**
 * Camera1Renderer的回调，均在GL线程中调用
 */
public interface OnRendererStatusListener {

    void onSurfaceCreated();

    void onSurfaceChanged(int viewWidth, int viewHeight);

    /**
     * @param i420Img   摄像头预览数据（NV21）
     * @param texId     摄像头预览的OES纹理
     * @param cameraW   预览宽
     * @param cameraH   预览高
     * @param mtx       纹理变换矩阵
     * @param mvpMatrix 绘制矩阵
     * @param timeStamp 帧时间戳
     * @return 要绘制到屏幕上的纹理（与texId相同时按OES纹理绘制，否则按2D纹理绘制）
     */
    int onDrawFrame(byte[] i420Img, int texId, int cameraW, int cameraH, float[] mtx, float[] mvpMatrix, long timeStamp);

    void onSurfaceDestroy();

    void onCameraChanged(int cameraFacing, int cameraOrientation);
}
