/*
 * Runs a Camera1 preview on the GLSurfaceView's GL thread. onSurfaceCreated makes the OES texture,
 * its SurfaceTexture and two shader programs, then opens the camera with that texture as its
 * preview target. Each preview callback copies the NV21 bytes and requests a draw. onDrawFrame
 * latches the camera image, lets the listener process it, and draws the texture it returns on a
 * full-screen quad. Camera switching, resolution changes and pause cleanup are queued to the GL
 * thread.
 */
package com.quaromex.live.media.renderer;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Camera1预览：预览画面进入OES纹理，NV21数据和纹理交给OnRendererStatusListener处理，
 * 再把它返回的纹理绘制到GLSurfaceView
 */
public class Camera1Renderer implements GLSurfaceView.Renderer, Camera.PreviewCallback {
    private static final String TAG = "Camera1Renderer";

    private static final String VERTEX_SHADER = "uniform mat4 uMVPMatrix;\n"
            + "uniform mat4 uTexMatrix;\n"
            + "attribute vec4 aPosition;\n"
            + "attribute vec4 aTextureCoord;\n"
            + "varying vec2 vTextureCoord;\n"
            + "void main() {\n"
            + "    gl_Position = uMVPMatrix * aPosition;\n"
            + "    vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n"
            + "}\n";
    private static final String FRAGMENT_SHADER_OES = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "varying vec2 vTextureCoord;\n"
            + "uniform samplerExternalOES sTexture;\n"
            + "void main() {\n"
            + "    gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
            + "}\n";
    private static final String FRAGMENT_SHADER_2D = "precision mediump float;\n"
            + "varying vec2 vTextureCoord;\n"
            + "uniform sampler2D sTexture;\n"
            + "void main() {\n"
            + "    gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
            + "}\n";
    /**
     * A triangle strip of four corners, in the order bottom-left, bottom-right, top-left,
     * top-right, covering the whole viewport.
     */
    private static final float[] VERTICES = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    /**
     * Texture corners in the same order as VERTICES, so the image maps one to one before any
     * matrix is applied.
     */
    private static final float[] TEX_COORDS = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};
    /**
     * Used as the texture matrix for 2D textures, which have no SurfaceTexture transform.
     */
    private static final float[] IDENTITY = new float[16];

    static {
        Matrix.setIdentityM(IDENTITY, 0);
    }

    private GLSurfaceView mGlSurfaceView;
    private OnRendererStatusListener mOnRendererStatusListener;

    private Camera mCamera;
    private int mCameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
    private int mCameraOrientation;
    /**
     * Requested preview size; changeResolution replaces it and reopens the camera.
     */
    private int mCameraWidth = 320;
    private int mCameraHeight = 240;
    /**
     * Copy of the latest preview frame. It is null until the first callback and again after
     * releaseCamera, and onDrawFrame draws nothing while it is null.
     */
    private byte[] mCameraNV21;

    private SurfaceTexture mSurfaceTexture;
    private int mCameraTexId;
    private int mProgramOES;
    private int mProgram2D;
    private float[] mTexMatrix = new float[16];
    private float[] mMvpMatrix = new float[16];
    /**
     * glVertexAttribPointer reads from client memory, and it needs direct buffers in native byte
     * order.
     */
    private FloatBuffer mVertexBuffer = floatBuffer(VERTICES);
    private FloatBuffer mTexCoordBuffer = floatBuffer(TEX_COORDS);

    public Camera1Renderer(Activity activity, GLSurfaceView glSurfaceView, OnRendererStatusListener onRendererStatusListener) {
        mGlSurfaceView = glSurfaceView;
        mOnRendererStatusListener = onRendererStatusListener;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        mCameraTexId = textures[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, mCameraTexId);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        // The camera needs this SurfaceTexture as its preview target, so it must exist before
        // openCamera runs.
        mSurfaceTexture = new SurfaceTexture(mCameraTexId);
        mProgramOES = createProgram(FRAGMENT_SHADER_OES);
        mProgram2D = createProgram(FRAGMENT_SHADER_2D);
        // Opened on the GL thread, the same thread that later releases it through queued events.
        openCamera();
        mOnRendererStatusListener.onSurfaceCreated();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        mOnRendererStatusListener.onSurfaceChanged(width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // Null between onPause's cleanup and the next onSurfaceCreated.
        if (mSurfaceTexture == null) {
            return;
        }
        // Latches the newest camera image into the OES texture; the transform matrix is valid only
        // after this call.
        mSurfaceTexture.updateTexImage();
        mSurfaceTexture.getTransformMatrix(mTexMatrix);
        if (mCameraNV21 == null) {
            return;
        }
        // The listener may return the camera texture itself or a processed 2D texture.
        int texId = mOnRendererStatusListener.onDrawFrame(mCameraNV21, mCameraTexId, mCameraWidth, mCameraHeight,
                mTexMatrix, mMvpMatrix, mSurfaceTexture.getTimestamp());
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // Chooses by id: the camera texture is drawn with the OES program and its SurfaceTexture
        // transform, and any other id with the 2D program and the identity matrix.
        boolean oes = texId == mCameraTexId;
        int program = oes ? mProgramOES : mProgram2D;
        int target = oes ? GLES11Ext.GL_TEXTURE_EXTERNAL_OES : GLES20.GL_TEXTURE_2D;
        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(target, texId);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uMVPMatrix"), 1, false, mMvpMatrix, 0);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, oes ? mTexMatrix : IDENTITY, 0);
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(program, "aTextureCoord");
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, mVertexBuffer);
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, mTexCoordBuffer);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(texCoord);
        GLES20.glBindTexture(target, 0);
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Copied because the same buffer goes straight back to the camera and is overwritten by
        // the next frame. Only one callback buffer is queued, so it is reused every time.
        mCameraNV21 = data.clone();
        camera.addCallbackBuffer(data);
        // Asks the GL thread for a draw that will pick up this frame.
        mGlSurfaceView.requestRender();
    }

    private void openCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        int cameraId = 0;
        // Takes the first camera with the wanted facing; if none matches, camera 0 is used.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == mCameraFacing) {
                cameraId = i;
                break;
            }
        }
        try {
            mCamera = Camera.open(cameraId);
            Camera.getCameraInfo(cameraId, info);
            mCameraOrientation = info.orientation;
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setPreviewSize(mCameraWidth, mCameraHeight);
            mCamera.setParameters(parameters);
            // NV21 uses 12 bits per pixel, so 320 x 240 needs 320 * 240 * 3 / 2 = 115200 bytes.
            mCamera.addCallbackBuffer(new byte[mCameraWidth * mCameraHeight * 3 / 2]);
            mCamera.setPreviewCallbackWithBuffer(this);
            mCamera.setPreviewTexture(mSurfaceTexture);
            mCamera.startPreview();
        } catch (Exception e) {
            Log.e(TAG, "openCamera " + e.toString());
            // On failure the camera is released, and the previous matrix and orientation stay as
            // they were.
            releaseCamera();
            return;
        }
        //竖屏显示：旋转摄像头角度，前置摄像头左右镜像
        Matrix.setIdentityM(mMvpMatrix, 0);
        // scaleM post-multiplies, so the y flip acts on the quad before the rotation; with a 90 or
        // 270 degree turn it shows on screen as a left-right flip. A front camera mounted at 270
        // degrees is turned by -270.
        Matrix.rotateM(mMvpMatrix, 0, -mCameraOrientation, 0f, 0f, 1f);
        if (mCameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            Matrix.scaleM(mMvpMatrix, 0, 1f, -1f, 1f);
        }
    }

    private void releaseCamera() {
        // Cleared first so no frame from the old camera is handed to the listener.
        mCameraNV21 = null;
        if (mCamera != null) {
            mCamera.setPreviewCallbackWithBuffer(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    public void switchCamera() {
        // Queued to the GL thread, where the camera was opened and where the SurfaceTexture lives.
        mGlSurfaceView.queueEvent(new Runnable() {
            @Override
            public void run() {
                releaseCamera();
                mCameraFacing = mCameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT
                        ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
                openCamera();
                // Reported after reopening; if the open failed, the orientation is still the
                // previous camera's.
                mOnRendererStatusListener.onCameraChanged(mCameraFacing, mCameraOrientation);
            }
        });
    }

    public void changeResolution(final int width, final int height) {
        mGlSurfaceView.queueEvent(new Runnable() {
            @Override
            public void run() {
                releaseCamera();
                mCameraWidth = width;
                mCameraHeight = height;
                // openCamera sizes the callback buffer from the new width and height.
                openCamera();
            }
        });
    }

    public void onResume() {
        // Resuming recreates the GL surface, and onSurfaceCreated then opens the camera again.
        mGlSurfaceView.onResume();
    }

    /**
     * 暂停时在GL线程释放摄像头和纹理，GL环境随之销毁，恢复时在onSurfaceCreated中重新创建
     */
    public void onPause() {
        // Queued before mGlSurfaceView.onPause so the cleanup is submitted while the GL context
        // still exists.
        mGlSurfaceView.queueEvent(new Runnable() {
            @Override
            public void run() {
                releaseCamera();
                if (mSurfaceTexture != null) {
                    mSurfaceTexture.release();
                    mSurfaceTexture = null;
                }
                GLES20.glDeleteTextures(1, new int[]{mCameraTexId}, 0);
                GLES20.glDeleteProgram(mProgramOES);
                GLES20.glDeleteProgram(mProgram2D);
                // The listener frees its own GL objects on the same thread.
                mOnRendererStatusListener.onSurfaceDestroy();
            }
        });
        mGlSurfaceView.onPause();
    }

    /**
     * Both programs share the vertex shader, so onDrawFrame sets the same uniforms and attributes
     * on either one.
     */
    private static int createProgram(String fragmentShader) {
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, loadShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentShader));
        GLES20.glLinkProgram(program);
        return program;
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    private static FloatBuffer floatBuffer(float[] data) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(data.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // Rewound so GL reads from the first value.
        buffer.put(data).position(0);
        return buffer;
    }
}
