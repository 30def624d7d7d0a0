/*
 * Encodes camera frames into H.264 on a background thread. Frames are polled from the shared
 * UpMicPlayer.YUVQueue, converted from NV21 to NV12 and fed to an AVC MediaCodec encoder set up in
 * the constructor. Encoded output goes to OnVideoEncodeListener with type 1 for key frames, which
 * get the last codec config bytes prepended, and type 0 for other frames. Config buffers are kept
 * in configbyte and not delivered. The volatile isRuning flag is shared between the encoder thread
 * and StopThread, and the width and height fields size both the encoder format and each converted
 * frame.
 */
package com.quaromex.live.media.encoder;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Environment;

import com.quaromex.live.media.UpMicPlayer;
import com.quaromex.live.media.entity.DataBean;
import com.zendeza.resources.util.LogUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public class H264Encoder {
    private static final String TAG = "MeidaCodec";
    private OnVideoEncodeListener onVideoEncodeListener;
    /**
     * Time to wait for each output dequeue, in microseconds: 12 ms.
     */
    private int TIMEOUT_USEC = 12000;
    private BufferedOutputStream outputStream;
    private static String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/test1.h264";

    private MediaCodec mediaCodec;
    /**
     * Defaults are 240x180 at 15 fps; the constructor reads them once to build the encoder format.
     */
    int width = 240;
    int height = 180;
    int m_framerate = 15;
    /**
     * Holds the most recent BUFFER_FLAG_CODEC_CONFIG output and must be set before the first key
     * frame arrives.
     */
    public byte[] configbyte;
    public volatile boolean isRuning = false;
    public H264Encoder() {
        MediaFormat mediaFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
        mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar);
        // The bit rate is three bits per pixel: 240*180*3 = 129600 bit/s.
        mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, width*height*3);
        mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, m_framerate);
        mediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        try {
            mediaCodec = MediaCodec.createEncoderByType("video/avc");
        } catch (IOException e) {
            e.printStackTrace();
            // Returning here leaves mediaCodec null, which makes StartEncoderThread do nothing.
            return;
        }
        mediaCodec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        mediaCodec.start();
    }

    public void setOnVideoEncodeListener(OnVideoEncodeListener onVideoEncodeListener) {
        this.onVideoEncodeListener = onVideoEncodeListener;
    }

    /**
     * Replaces any existing file at path with an empty one and opens a buffered stream on it;
     * failures are printed and leave outputStream unchanged.
     */
    private void createfile() {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        try {
            outputStream = new BufferedOutputStream(new FileOutputStream(file));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the width and height that the encoding loops use to size and convert each frame and to
     * report to the listener.
     */
    public void changeSize(int w, int h) {
        this.width = w;
        this.height = h;
    }

    /**
     * Exceptions, such as those from a codec that was never created or is already released, are
     * printed and swallowed.
     */
    private void StopEncoder() {
        try {
            mediaCodec.stop();
            mediaCodec.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Clearing the flag makes the loop exit after its current pass. The codec is stopped right
     * away, so a codec call the thread is making at that moment may throw, and the loop's catch
     * absorbs it.
     */
    public void StopThread() {
        isRuning = false;
        StopEncoder();
    }

    int count = 0;
    /**
     * Each call starts a new thread that sets isRuning to true and loops until StopThread clears
     * it.
     */
    public void StartEncoderThread() {
        if (mediaCodec == null) {
            return;
        }
        Thread encoderThread = new Thread(new Runnable() {
            @Override
            public void run() {
                isRuning = true;
                // Counts accepted frames to derive presentation timestamps; it only advances when
                // the codec took the frame.
                long generateIndex = 0;
                while (isRuning) {
                    // poll runs only after a non-empty size check, and the 500 ms sleep below runs
                    // only when poll still returns null.
                    if (UpMicPlayer.YUVQueue.size() >0){
                        DataBean dataBean = UpMicPlayer.YUVQueue.poll();
                        if(dataBean != null){
                            byte[] bytes = dataBean.getData();
                            // A YUV 4:2:0 frame is width*height luma bytes plus half as many
                            // chroma bytes: 240*180*3/2 = 64800.
                            byte[] result  = new byte[width*height*3/2];
                            NV21ToNV12(bytes,result,width,height);
                            try{
                                // Blocks until an input buffer becomes free.
                                int inputBufferIndex = mediaCodec.dequeueInputBuffer(-1);
                                if(inputBufferIndex >= 0){
                                    long pts = computePresentationTime(generateIndex);
                                    ByteBuffer byteBuffer = mediaCodec.getInputBuffer(inputBufferIndex);
                                    byteBuffer.clear();
                                    byteBuffer.put(result);
                                    mediaCodec.queueInputBuffer(inputBufferIndex, 0, result.length, pts, 0);
                                    ++generateIndex;
                                }
                                MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                                // Waits up to TIMEOUT_USEC for the first output, then drains every
                                // ready buffer before taking the next frame; one input may yield
                                // zero or several outputs.
                                int outputBufferIndex2 = mediaCodec.dequeueOutputBuffer(bufferInfo, TIMEOUT_USEC);
                                while (outputBufferIndex2>= 0) {
                                    ByteBuffer byteBuffer = mediaCodec.getOutputBuffer(outputBufferIndex2);
                                    int outBitsSize = bufferInfo.size;
                                    byte[] chunk = new byte[outBitsSize];
                                    byteBuffer.get(chunk);
                                    // Flags are compared by equality, so a buffer that carries
                                    // another flag bit as well falls to the plain-frame branch.
                                    if(bufferInfo.flags == MediaCodec.BUFFER_FLAG_CODEC_CONFIG){
                                        configbyte = new byte[bufferInfo.size];
                                        // chunk replaces the freshly allocated array; the stored
                                        // config is a copy taken before the codec buffer is
                                        // released.
                                        configbyte = chunk;
                                    }else if (bufferInfo.flags == MediaCodec.BUFFER_FLAG_KEY_FRAME){
                                        // key frames are sent with the codec config (SPS/PPS) prepended
                                        byte[] keyframe = new byte[bufferInfo.size + configbyte.length];
                                        // For example, a 20-byte config and a 3000-byte key frame
                                        // give a 3020-byte array with the config first.
                                        System.arraycopy(configbyte, 0, keyframe, 0, configbyte.length);
                                        System.arraycopy(chunk, 0, keyframe, configbyte.length, outBitsSize);
                                        if (onVideoEncodeListener!=null){
                                            onVideoEncodeListener.onVideoEncode(1,width,height,keyframe);
                                        }
                                    }else{
                                        if(onVideoEncodeListener != null){
                                            onVideoEncodeListener.onVideoEncode(0,width,height,chunk);
                                        }
                                    }
                                    // Releasing returns the buffer to the codec; without it the
                                    // output buffers run out and dequeueOutputBuffer stops
                                    // returning data.
                                    mediaCodec.releaseOutputBuffer(outputBufferIndex2, false);
                                    outputBufferIndex2 = mediaCodec.dequeueOutputBuffer(bufferInfo, TIMEOUT_USEC);
                                }
                            }catch (Throwable e){
                                e.printStackTrace();
                            }
                        }else{
                            try {
                                Thread.sleep(500);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        });
        encoderThread.start();
    }

    /**
     * Runs the same loop as StartEncoderThread, but reaches codec buffers through the arrays from
     * getInputBuffers and getOutputBuffers, fetched again for every frame, and logs each input and
     * output.
     */
    public void StartEncoderThread2() {
        Thread encoderThread = new Thread(new Runnable() {
            @Override
            public void run() {
                isRuning = true;
                long generateIndex = 0;
                while (isRuning) {
                    if (UpMicPlayer.YUVQueue.size() >0){
                        DataBean dataBean = UpMicPlayer.YUVQueue.poll();
                        if(dataBean != null){
                            byte[] bytes = dataBean.getData();
                            byte[] result  = new byte[width*height*3/2];
                            NV21ToNV12(bytes,result,width,height);
                            try{
                                long startMs = System.currentTimeMillis();
                                // These arrays are indexed with the indices that the dequeue calls
                                // return.
                                ByteBuffer[] inputBuffers = mediaCodec.getInputBuffers();
                                ByteBuffer[] outputBuffers = mediaCodec.getOutputBuffers();
                                int inputBufferIndex = mediaCodec.dequeueInputBuffer(-1);
                                if(inputBufferIndex >= 0){
                                    LogUtils.i("hichat","inputBufferIndex >= 0 ");
                                    long pts = computePresentationTime(generateIndex);
                                    ByteBuffer byteBuffer = inputBuffers[inputBufferIndex];
                                    byteBuffer.clear();
                                    byteBuffer.put(result);
                                    mediaCodec.queueInputBuffer(inputBufferIndex, 0, result.length, pts, 0);
                                    ++generateIndex;
                                }
                                MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                                int outputBufferIndex2 = mediaCodec.dequeueOutputBuffer(bufferInfo, TIMEOUT_USEC);
                                while (outputBufferIndex2>= 0) {
                                    LogUtils.i("hichat","获取h264数据成功:" + bufferInfo.flags + "," + bufferInfo.size);
                                    ByteBuffer byteBuffer = outputBuffers[outputBufferIndex2];
                                    int outBitsSize = bufferInfo.size;
                                    byte[] chunk = new byte[outBitsSize];
                                    byteBuffer.get(chunk);
                                    if(bufferInfo.flags == MediaCodec.BUFFER_FLAG_CODEC_CONFIG){
                                        configbyte = new byte[bufferInfo.size];
                                        configbyte = chunk;
                                    }else if (bufferInfo.flags == MediaCodec.BUFFER_FLAG_KEY_FRAME){
                                        byte[] keyframe = new byte[bufferInfo.size + configbyte.length];
                                        System.arraycopy(configbyte, 0, keyframe, 0, configbyte.length);
                                        System.arraycopy(chunk, 0, keyframe, configbyte.length, outBitsSize);
                                        if (onVideoEncodeListener!=null){
                                            onVideoEncodeListener.onVideoEncode(1,width,height,keyframe);
                                        }
                                    }else{
                                        if(onVideoEncodeListener != null){
                                            onVideoEncodeListener.onVideoEncode(0,width,height,chunk);
                                        }
                                    }
                                    mediaCodec.releaseOutputBuffer(outputBufferIndex2, false);
                                    outputBufferIndex2 = mediaCodec.dequeueOutputBuffer(bufferInfo, TIMEOUT_USEC);
                                }
                            }catch (Throwable e){
                                e.printStackTrace();
                                LogUtils.i("hichat","编码失败:"+e.getMessage());
                            }
                        }else{
                            try {
                                Thread.sleep(500);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        });
        encoderThread.start();
    }


    /**
     * Copies the luma plane unchanged, then swaps each byte pair of the interleaved chroma plane,
     * turning NV21's V,U order into NV12's U,V order. Both arrays need at least width*height*3/2
     * bytes.
     */
    private void NV21ToNV12(byte[] nv21,byte[] nv12,int width,int height) {
        int size = width * height;
        if (nv21 == null || nv12 == null) return;
        System.arraycopy(nv21, 0, nv12, 0, size);
        for (int i = 0; i < size; i++) {
            nv12[i] = nv21[i];
        }
        // With size 43200, this gives nv12[43200] = nv21[43201] and the next loop gives
        // nv12[43201] = nv21[43200], the first U and V samples.
        for (int j = 0; j < size / 2; j += 2) {
            nv12[size + j] = nv21[j + size + 1];
        }
        for (int j = 0; j < size / 2; j += 2) {
            nv12[size + j + 1] = nv21[j + size];
        }
    }

    /**
     * Spaces frames 1000000/m_framerate microseconds apart after a fixed offset of 132: frame 3 at
     * 15 fps gives 132 + 200000 = 200132.
     */
    private long computePresentationTime(long frameIndex) {
        long result = 132 + frameIndex * 1000000L / m_framerate;
        return result;
    }

    /**
     * type is 1 for a key frame prefixed with configbyte and 0 for any other encoded frame; width
     * and height are the field values at the time the frame is sent.
     */
    public interface OnVideoEncodeListener {
        void onVideoEncode(int type, int width, int height, byte[] buffer);
    }
}
