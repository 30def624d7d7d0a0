/*
 * Encodes raw PCM audio into AAC-LC with a MediaCodec encoder that the constructor creates,
 * configures and starts, and passes each encoded buffer to a registered listener. encodeData waits
 * until the codec accepts the input, then drains every output buffer that is already ready without
 * waiting. close stops and releases the codec, and encodeData must not be called after it.
 */
package com.quaromex.live.media.encoder;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import com.quaromex.live.JiuJiuLiveApplication;

import java.io.IOException;
import java.nio.ByteBuffer;

public class AACEncoder {

    private MediaCodec mMediaCodec;
    private MediaCodec.BufferInfo mBufferInfo;
    private OnAudioEncodeListener onAudioEncodeListener;

    public interface OnAudioEncodeListener {
        void onAudioEncode(byte[] data);
    }

    public void setOnAudioEncodeListener(OnAudioEncodeListener onAudioEncodeListener) {
        this.onAudioEncodeListener = onAudioEncodeListener;
    }

    public AACEncoder() {
        try {
            // If creation throws IOException, mMediaCodec stays null: encodeData then returns at
            // once, and the NullPointerException in close is caught and printed.
            mMediaCodec = MediaCodec.createEncoderByType(mime);

            MediaFormat mediaFormat = new MediaFormat();
            mediaFormat.setString(MediaFormat.KEY_MIME,mime);
            mediaFormat.setInteger(MediaFormat.KEY_AAC_PROFILE,MediaCodecInfo.CodecProfileLevel.AACObjectLC);
            mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE,48000);
            mediaFormat.setInteger(MediaFormat.KEY_CHANNEL_COUNT,2);
            mediaFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE,1024);
            // Uses two channels at 48000 bit/s; the sample rate comes from the app-wide config and
            // must match the PCM passed to encodeData.
            mediaFormat.setInteger(MediaFormat.KEY_SAMPLE_RATE,JiuJiuLiveApplication.getInstance().getConfigList().getAudioSampleRate());
            mMediaCodec.configure(mediaFormat,null,null,MediaCodec.CONFIGURE_FLAG_ENCODE);
            mMediaCodec.start();
            mBufferInfo = new MediaCodec.BufferInfo();
        }catch (IOException e){
            e.printStackTrace();
        }

    }

    private final String mime = "audio/mp4a-latm";

    public void encodeData(byte[] data) {
        if (mMediaCodec == null) {
            return;
        }
        // A timeout of -1 waits indefinitely for a free input buffer, so the caller's thread
        // blocks while the codec is full.
        int inputBufferIndex= mMediaCodec.dequeueInputBuffer(-1);
        if (inputBufferIndex >= 0) {
            ByteBuffer inputBuffer = mMediaCodec.getInputBuffer(inputBufferIndex);
            inputBuffer.clear();
            // data must fit the input buffer's capacity or put throws BufferOverflowException;
            // every frame is queued with presentation time 0.
            inputBuffer.put(data);
            inputBuffer.limit(data.length);
            mMediaCodec.queueInputBuffer(inputBufferIndex, 0, data.length, 0, 0);
        }

        // With a zero timeout, output that is not ready yet stays in the codec and is delivered by
        // a later encodeData call. Flags are not checked, so codec config buffers reach the
        // listener like audio frames.
        int outputBufferIndex = mMediaCodec.dequeueOutputBuffer(mBufferInfo, 0);
        byte[] outData;
        while(outputBufferIndex >= 0) {
            int outBitsSize  = mBufferInfo.size;
            ByteBuffer outputBuffer = mMediaCodec.getOutputBuffer(outputBufferIndex);
            outputBuffer.position(mBufferInfo.offset);
            outputBuffer.limit(mBufferInfo.offset + mBufferInfo.size);
            outData = new byte[outBitsSize];
            outputBuffer.get(outData, 0, outBitsSize);
            outputBuffer.position(mBufferInfo.offset);
            if(onAudioEncodeListener!=null){
                onAudioEncodeListener.onAudioEncode(outData);
            }
            mMediaCodec.releaseOutputBuffer(outputBufferIndex, false);
            outputBufferIndex = mMediaCodec.dequeueOutputBuffer(mBufferInfo, 0);
        }
    }
    public void close(){
        try {
            mMediaCodec.stop();
            mMediaCodec.release();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
