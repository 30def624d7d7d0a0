/*
 * Captures the local camera and microphone for an on-mic view and passes encoded media to a
 * listener. The constructor calls startPush, which inflates the layout, binds its views, attaches
 * Camera1Renderer and mFURenderer to the GLSurfaceView, and then starts an AudioRecord with its
 * own reading thread. Each camera frame is filtered, rotated, cropped and placed in the public
 * static YUVQueue. An H264Encoder made in onSurfaceCreated sends its output to onVideoData. Audio
 * is read in 4096-byte chunks and passed to an AACEncoder whose output goes to onAudioData. Mic
 * and video clicks only ask the listener for a change; the status setters then update the icons.
 */
package com.quaromex.live.media;

import android.app.Activity;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.opengl.GLSurfaceView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.faceunity.FURenderer;
import com.faceunity.gles.core.GlUtil;
import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.media.encoder.AACEncoder;
import com.quaromex.live.media.encoder.H264Encoder;
import com.quaromex.live.media.entity.DataBean;
import com.quaromex.live.media.mediaTool.CameraUtils;
import com.quaromex.live.media.renderer.Camera1Renderer;
import com.quaromex.live.media.renderer.OnRendererStatusListener;

import java.lang.ref.WeakReference;
import java.util.concurrent.ArrayBlockingQueue;

public class UpMicPlayer implements OnRendererStatusListener {

    @BindView(R.id.gl_surface_view)
    GLSurfaceView glSurfaceView;
    @BindView(R.id.iv_beauty)
    ImageView ivBeauty;
    @BindView(R.id.iv_switch_camera)
    ImageView ivSwitchCamera;
    @BindView(R.id.iv_mic)
    ImageView ivMic;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.iv_close_video)
    ImageView ivCloseVideo;

    protected Camera1Renderer mCameraRenderer;
    protected FURenderer mFURenderer;
    protected int mFrontCameraOrientation;

    /**
     * 本地YUV视频
     */
    private int width;//本地视频宽
    private int height;//本地视频高

    private static int yuvqueuesize = 10;
    /**
     * Static, so every instance shares it. putYUVData drops the oldest entry once 10 are held.
     */
    public static ArrayBlockingQueue<DataBean> YUVQueue = new ArrayBlockingQueue<DataBean>(yuvqueuesize);

    private View view;
    private Context context;
    private AudioRecord audioRecord;
    private H264Encoder h264Encoder;
    private AACEncoder aacEncoder;
    private int audioSource = MediaRecorder.AudioSource.MIC;

    /**
     * 音频采样率
     */
    private static int sampleRateInHz = JiuJiuLiveApplication.getInstance().getConfigList().getAudioSampleRate();
    /**
     * Stereo 16-bit PCM. The sample rate above is read once, from app config, when the class
     * loads.
     */
    private static int channelConfig = AudioFormat.CHANNEL_IN_STEREO;
    private static int audioFormat = AudioFormat.ENCODING_PCM_16BIT;

    /**
     * Set to 4096 in initAudioRecord and used both as the AudioRecord buffer size and as the size
     * of each read.
     */
    private int bufferSizeInBytes = 0;
    private volatile boolean isRecord = false;// 设置正在录制的状态

    /**
     * A value of 0 means on: setAudioStatus shows the mic icon and setVideoStatus shows video_open
     * and hides ivCloseVideo. So the defaults start with audio off and video on.
     */
    private byte audioStatus = 1;
    private byte videoStatus = 0;
    private OnUpMicListener onUpMicListener;

    public UpMicPlayer(Context context, int width, int height) {
        this.context = context;
        this.width = width;
        this.height = height;
        startPush();
    }

    public View getView() {
        return view;
    }

    public GLSurfaceView getGlSurfaceView() {
        return glSurfaceView;
    }

    public byte getAudioStatus() {
        return audioStatus;
    }

    /**
     * Touches ivMic, so it works only after initSurfaceView has bound the views.
     */
    public void setAudioStatus(byte audioStatus) {
        this.audioStatus = audioStatus;
        ivMic.setImageResource(audioStatus == 0 ? R.mipmap.mic : R.mipmap.mic_close);
    }

    public byte getVideoStatus() {
        return videoStatus;
    }

    public void setVideoStatus(byte videoStatus) {
        this.videoStatus = videoStatus;
        ivVideo.setImageResource(videoStatus == 0 ? R.mipmap.video_open : R.mipmap.video_close);
        ivCloseVideo.setVisibility(videoStatus == 0 ? View.GONE : View.VISIBLE);
    }

    public void setOnUpMicListener(OnUpMicListener onUpMicListener) {
        this.onUpMicListener = onUpMicListener;
    }

    public FURenderer getmFURenderer() {
        return mFURenderer;
    }

    /**
     * Each call inflates a new view and opens a new AudioRecord with its own reading thread.
     */
    public void startPush() {
        initSurfaceView();
        initAudioRecord();
    }

    private void initSurfaceView() {
        view = LayoutInflater.from(context).inflate(R.layout.view_up_mic, null);
        ButterKnife.bind(this, view);

        // GLSurfaceView needs the EGL version set before setRenderer is called.
        glSurfaceView.setEGLContextClientVersion(GlUtil.getSupportGLVersion(context));
        // The context is cast to Activity, so building this with any other Context throws
        // ClassCastException.
        mCameraRenderer = new Camera1Renderer((Activity) context, glSurfaceView, this);
        mFrontCameraOrientation = CameraUtils.getFrontCameraOrientation();
        mFURenderer = new FURenderer.Builder(context)
                .maxFaces(4)
                .inputImageOrientation(mFrontCameraOrientation)
                .inputTextureType(1)
                .build();
        glSurfaceView.setRenderer(mCameraRenderer);
        glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
    }

    private void initAudioRecord() {
        bufferSizeInBytes = 4096;
        audioRecord = new AudioRecord(audioSource, sampleRateInHz, channelConfig, audioFormat, bufferSizeInBytes);
        audioRecord.startRecording();
        // 让录制状态为true
        isRecord = true;
        // isRecord is set first, so the new thread's loop runs as soon as it starts.
        new Thread(new AudioRecordThread(this)).start(); // 开启音频录制线程
    }

    @OnClick({R.id.iv_beauty, R.id.iv_switch_camera, R.id.iv_mic, R.id.iv_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_beauty:
                // Beauty and camera switching are refused with a toast while video is off, that
                // is, when videoStatus is not 0.
                if (videoStatus != 0) {
                    Toast.makeText(context, "当前视频已关闭", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (onUpMicListener != null) {
                    onUpMicListener.onBeautyClick();
                }
                break;
            case R.id.iv_switch_camera:
                if (videoStatus != 0) {
                    Toast.makeText(context, "当前视频已关闭", Toast.LENGTH_SHORT).show();
                    return;
                }
                mCameraRenderer.switchCamera();
                break;
            case R.id.iv_mic:
                if (onUpMicListener != null) {
                    // Sends the status being requested and leaves audioStatus unchanged, for
                    // example 4 when audio is on (0) and 3 otherwise; the video button does the
                    // same with 2 and 1.
                    onUpMicListener.onSwitchVideoStatus((byte) (audioStatus == 0 ? 4 : 3));
                }
                break;
            case R.id.iv_video:
                if (onUpMicListener != null) {
                    onUpMicListener.onSwitchVideoStatus((byte) (videoStatus == 0 ? 2 : 1));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onSurfaceCreated() {
        // Runs every time the GL surface is created, so a new H264Encoder is made and started each
        // time, and its frames go to the listener unchanged.
        mFURenderer.onSurfaceCreated();
        mFURenderer.setBeautificationOn(true);

        h264Encoder = new H264Encoder();
        h264Encoder.setOnVideoEncodeListener(new H264Encoder.OnVideoEncodeListener() {
            @Override
            public void onVideoEncode(int frameSize, int fType, int type, byte[] buffer) {
                if (onUpMicListener != null) {
                    onUpMicListener.onVideoData(frameSize, fType, type, buffer);
                }
            }
        });
        h264Encoder.StartEncoderThread();
    }

    @Override
    public void onSurfaceChanged(int viewWidth, int viewHeight) {
    }

    @Override
    public int onDrawFrame(byte[] i420Img, int texId, int cameraW, int cameraH, float[] mtx, float[] mvpMatrix, long timeStamp) {
        // The filtered texture id is returned so the renderer draws the beautified image.
        int fuTex = mFURenderer.onDrawFrame(i420Img, texId, cameraW, cameraH);

        // Fixed sizes, not the width and height fields: the frame is rotated to 240 wide by 320
        // tall, then the middle 180 rows are kept, giving a 240x180 frame of 64800 bytes.
        byte[] rotateFromNV21 = mFURenderer.rotateVideo(i420Img, 320, 240);
        byte[] cropYUV420 = cropYUV420(rotateFromNV21, 240, 320, 180);
        putYUVData(cropYUV420, 0);
        return fuTex;
    }

    @Override
    public void onSurfaceDestroy() {
        Log.i("zyt", "onSurfaceDestroy");
        mFURenderer.onSurfaceDestroyed();
        if (h264Encoder != null) {
            // The encoder thread stops with the surface, and onSurfaceCreated makes a new one.
            h264Encoder.StopThread();
        }
    }

    @Override
    public void onCameraChanged(int cameraFacing, int cameraOrientation) {
        mFURenderer.onCameraChange(cameraFacing, cameraOrientation);
    }

    public void changeResolution(int width, int height) {
        this.width = width;
        this.height = height;
        // The renderer is always updated, but the encoder only if onSurfaceCreated has already
        // made it.
        mCameraRenderer.changeResolution(this.width, this.height);
        if (h264Encoder != null) {
            h264Encoder.changeSize(this.width, this.height);
        }
    }

    /*
    截断YUV视频源中间的若干行数据，a代表原数据X轴大小，b代表Y轴大小，size代表截取的行数
    */
    public byte[] cropYUV420(byte[] data, int a, int b, int size) {
        //新建个数组用来装新的数据
        byte[] yuv = new byte[(a * size * 3) / 2];
        // The output index runs through both copy loops, filling the luma rows and then the chroma
        // rows. The chroma is read as one plane of b/2 rows, each a bytes wide. data must hold at
        // least a*b*3/2 bytes, and size should be even and no larger than b.
        int k = 0;
        //Y数据的起始行 = (原数据Y行数 - size)/2
        int Y = (b - size) / 2;

        //UV数据的起始行 = 原数据Y行数 + Y数据的起始行/2
        int UV = b + Y / 2;
        // With a=240, b=320, size=180 the luma start row is 70, so rows 70 to 249 give 43200
        // bytes.
        for (int i = Y; i < Y + size; i++) {
            for (int j = 0; j < a; j++, k++) {
                yuv[k] = data[i * a + j];
            }
        }
        // With the same numbers the chroma start row is 320 + 35 = 355, so 90 rows give 21600
        // bytes, for 64800 bytes in total.
        for (int i = UV; i < UV + size / 2; i++) {
            for (int j = 0; j < a; j++, k++) {
                yuv[k] = data[i * a + j];
            }
        }
        return yuv;
    }


    public void putYUVData(byte[] buffer, int length) {
        // Keeps only the newest 10 frames by removing the head before adding, so add does not hit
        // a full queue in the single-producer case.
        if (YUVQueue.size() >= 10) {
            YUVQueue.poll();
        }
        YUVQueue.add(new DataBean(length, buffer));
    }

    /**
     * Runs on the AudioRecordThread until close clears isRecord. The same array is refilled on
     * every pass, and the encoder is created on the first pass that finds the recorder recording.
     */
    private void audioRun() {
        // buffersize就是放置录制出来的原始数据的地方自己定了一个。
        byte[] buffer = new byte[bufferSizeInBytes];
        while (isRecord) {
            audioRecord.read(buffer, 0, bufferSizeInBytes);

            // 开始编码
            if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                if (aacEncoder == null) {
                    aacEncoder = new AACEncoder();
                    aacEncoder.setOnAudioEncodeListener(new AACEncoder.OnAudioEncodeListener() {
                        @Override
                        public void onAudioEncode(byte[] buffer) {
                            if (onUpMicListener != null) {
                                onUpMicListener.onAudioData(buffer);
                            }
                        }
                    });
                }
                aacEncoder.encodeData(buffer);
            }
        }
    }


    /**
     * The thread holds a weak reference until run starts. From then on, the local variable keeps
     * the player reachable for the whole loop.
     */
    private static class AudioRecordThread implements Runnable {
        private WeakReference<UpMicPlayer> upMicPlayerWeakReference;

        public AudioRecordThread(UpMicPlayer upMicPlayer) {
            upMicPlayerWeakReference = new WeakReference<UpMicPlayer>(upMicPlayer);
        }

        @Override
        public void run() {
            UpMicPlayer upMicPlayer = upMicPlayerWeakReference.get();
            if (null != upMicPlayer) {
                upMicPlayer.audioRun();
            }
        }
    }

    /**
     * Reapplies both status icons, which resetVideoAndAudioStatus does not update, before resuming
     * the camera renderer.
     */
    public void onResume() {
        setVideoStatus(videoStatus);
        setAudioStatus(audioStatus);
        mCameraRenderer.onResume();
    }

    public void onPause() {
        mCameraRenderer.onPause();
    }


    public void resetVideoAndAudioStatus() {
        audioStatus = 1;
        videoStatus = 0;
    }

    public void close() {
        if (audioRecord != null) {
            // The flag is cleared before stop and release, so the reading loop exits on its next
            // check.
            this.isRecord = false;
            audioRecord.stop();
            audioRecord.release();// 释放资源
        }
        if (aacEncoder != null) {
            aacEncoder.close();
        }
    }

    public interface OnUpMicListener {
        void onSwitchVideoStatus(byte videoStatus);

        void onBeautyClick();

        void onVideoData(int frameSize, int fType, int type, byte[] buffer);

        void onAudioData(byte[] buffer);
    }
}
