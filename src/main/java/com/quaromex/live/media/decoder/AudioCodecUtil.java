/*
 * Decodes room audio frame by frame. playAudio builds a MediaCodec AAC decoder and a stereo 16-bit
 * AudioTrack on the first frame, then feeds in each frame and writes every ready PCM buffer to the
 * track. Both objects live only until the next release, which stop and stopDecoder call, and any
 * exception while decoding also triggers a release. playAudio and release are synchronized on the
 * instance, so a release from another thread cannot interleave with a frame being decoded.
 */
package com.quaromex.live.media.decoder;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaFormat;

import com.quaromex.live.JiuJiuLiveApplication;

import java.nio.ByteBuffer;

/**
 * 房间音频：AAC-LC（双声道，采样率取自服务器配置）用MediaCodec解码，PCM由AudioTrack播放。
 * 同一时间只播放一路音频，解码器在收到第一包数据时创建
 */
public class AudioCodecUtil {

    private static final String MIME = "audio/mp4a-latm";
    private static final int CHANNEL_COUNT = 2;
    /**
     * Standard AAC sampling-frequency table: a rate's position here is the 4-bit index written
     * into the decoder config.
     */
    private static final int[] SAMPLE_RATES = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};

    private MediaCodec mDecoder;
    private AudioTrack mAudioTrack;
    private MediaCodec.BufferInfo mBufferInfo = new MediaCodec.BufferInfo();

    /**
     * 解码并播放一帧AAC数据（带或不带ADTS头）
     */
    public synchronized void playAudio(byte[] data, int length) {
        try {
            // The first frame after a release rebuilds the decoder and the track, so a changed
            // sample rate in the config takes effect at that point.
            if (mDecoder == null) {
                start(data);
            }
            // Waits up to 10 ms for an input buffer, and if none frees up, this frame is skipped.
            int inputIndex = mDecoder.dequeueInputBuffer(10000);
            if (inputIndex >= 0) {
                ByteBuffer inputBuffer = mDecoder.getInputBuffer(inputIndex);
                inputBuffer.clear();
                inputBuffer.put(data, 0, length);
                mDecoder.queueInputBuffer(inputIndex, 0, length, 0, 0);
            }
            // Drains every output buffer that is ready now without waiting; format-change and
            // try-again codes are negative and end the loop.
            int outputIndex = mDecoder.dequeueOutputBuffer(mBufferInfo, 0);
            while (outputIndex >= 0) {
                ByteBuffer outputBuffer = mDecoder.getOutputBuffer(outputIndex);
                byte[] pcm = new byte[mBufferInfo.size];
                outputBuffer.position(mBufferInfo.offset);
                outputBuffer.get(pcm);
                mAudioTrack.write(pcm, 0, pcm.length);
                mDecoder.releaseOutputBuffer(outputIndex, false);
                outputIndex = mDecoder.dequeueOutputBuffer(mBufferInfo, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            release();
        }
    }

    private void start(byte[] firstFrame) throws Exception {
        int sampleRate = JiuJiuLiveApplication.getInstance().getConfigList().getAudioSampleRate();
        MediaFormat format = MediaFormat.createAudioFormat(MIME, sampleRate, CHANNEL_COUNT);
        // ADTS frames start with the 12-bit sync word, so the first byte is 0xFF and the top
        // nibble of the second byte is 0xF.
        boolean adts = firstFrame.length > 1 && (firstFrame[0] & 0xff) == 0xff && (firstFrame[1] & 0xf0) == 0xf0;
        if (adts) {
            format.setInteger(MediaFormat.KEY_IS_ADTS, 1);
        } else {
            //裸AAC帧需要AudioSpecificConfig：对象类型(5位,LC=2) 采样率序号(4位) 声道数(4位) 000
            int rateIndex = 4;
            for (int i = 0; i < SAMPLE_RATES.length; i++) {
                if (SAMPLE_RATES[i] == sampleRate) {
                    rateIndex = i;
                }
            }
            // For 44100 Hz, index 4, this gives 0x12 then 0x10; for 48000 Hz, index 3, it gives
            // 0x11 then 0x90.
            byte[] csd = {(byte) ((2 << 3) | (rateIndex >> 1)), (byte) (((rateIndex & 1) << 7) | (CHANNEL_COUNT << 3))};
            format.setByteBuffer("csd-0", ByteBuffer.wrap(csd));
        }
        mDecoder = MediaCodec.createDecoderByType(MIME);
        mDecoder.configure(format, null, null, 0);
        mDecoder.start();
        // The track buffer is the smallest the platform allows for this rate in stereo 16-bit PCM.
        int bufferSize = AudioTrack.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT);
        mAudioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, AudioFormat.CHANNEL_OUT_STEREO,
                AudioFormat.ENCODING_PCM_16BIT, bufferSize, AudioTrack.MODE_STREAM);
        mAudioTrack.play();
    }

    /**
     * 停止正在播放的该用户的音频，下一包数据到来时重新创建解码器
     */
    public void stopDecoder(int userid) {
        release();
    }

    public void stop() {
        release();
    }

    /**
     * Each stop call is guarded, so a codec or track in a bad state is still released and set to
     * null.
     */
    private synchronized void release() {
        if (mDecoder != null) {
            try {
                mDecoder.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mDecoder.release();
            mDecoder = null;
        }
        if (mAudioTrack != null) {
            try {
                mAudioTrack.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mAudioTrack.release();
            mAudioTrack = null;
        }
    }
}
