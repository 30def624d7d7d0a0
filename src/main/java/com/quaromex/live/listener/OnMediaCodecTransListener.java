/*
 * Five callbacks, one per stream, each deliver an int together with the raw bytes, so audio and
 * each video slot arrive separately.
 */
package com.quaromex.live.listener;

/**
 * 音视频模块收到的数据：音频、三个公麦视频和私麦视频
 */
public interface OnMediaCodecTransListener {
    void onAudioTrans(int i, byte[] bytes);

    void onMainVideoTrans(int i, byte[] bytes);

    void onSecondVideoTrans(int i, byte[] bytes);

    void onThirdVideoTrans(int i, byte[] bytes);

    void onPriVideoTrans(int i, byte[] bytes);
}
