/*
 * Decodes a stream of H.264 NAL units straight onto a SurfaceHolder's surface. startCodec must run
 * once the surface exists. onFrame then queues each unit and renders every finished frame.
 * stopCodec releases the decoder so that a later startCodec can build a new one.
 */
package com.quaromex.live.media.decoder;

import android.content.Context;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.Log;
import android.view.SurfaceHolder;

import java.nio.ByteBuffer;

/**
 * H.264解码，画面直接输出到SurfaceHolder的Surface
 */
public class MediaCodecUtil {

    private static final String MIME = "video/avc";
    private SurfaceHolder holder;
    private MediaCodec mCodec;
    private MediaCodec.BufferInfo mBufferInfo = new MediaCodec.BufferInfo();
    private long mFrameIndex = 0;

    public MediaCodecUtil(SurfaceHolder holder, Context context) {
        this.holder = holder;
    }

    public void startCodec() {
        Rect frame = holder.getSurfaceFrame();
        //实际宽高以码流中的SPS为准
        MediaFormat format = MediaFormat.createVideoFormat(MIME, Math.max(frame.width(), 1), Math.max(frame.height(), 1));
        try {
            mCodec = MediaCodec.createDecoderByType(MIME);
            mCodec.configure(format, holder.getSurface(), null, 0);
            mCodec.start();
        } catch (Exception e) {
            Log.i("zyt", "startCodec " + e.toString());
            // Left null on failure, so onFrame drops every frame until startCodec succeeds.
            mCodec = null;
        }
    }

    /**
     * 送入一个NAL单元（带起始码），并把已解码的帧渲染到Surface
     */
    public synchronized void onFrame(byte[] buf, int offset, int length) {
        if (mCodec == null) {
            return;
        }
        int inputIndex = mCodec.dequeueInputBuffer(10000);
        if (inputIndex >= 0) {
            ByteBuffer inputBuffer = mCodec.getInputBuffer(inputIndex);
            inputBuffer.clear();
            inputBuffer.put(buf, offset, length);
            // Timestamps assume 15 frames a second: the unit at index 30 gets 2,000,000
            // microseconds.
            mCodec.queueInputBuffer(inputIndex, 0, length, mFrameIndex++ * 1000000 / 15, 0);
        }
        int outputIndex = mCodec.dequeueOutputBuffer(mBufferInfo, 0);
        while (outputIndex >= 0) {
            // Passing true renders the buffer to the configured surface as it is released.
            mCodec.releaseOutputBuffer(outputIndex, true);
            outputIndex = mCodec.dequeueOutputBuffer(mBufferInfo, 0);
        }
    }

    public synchronized void stopCodec() {
        if (mCodec != null) {
            try {
                mCodec.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mCodec.release();
            mCodec = null;
        }
    }
}
