/*
 * Shows bitmaps on a SurfaceView by draining a bounded queue on a background thread that lives
 * only while the surface exists. The constructor builds the queue, seeds it with a placeholder
 * image, creates the view and registers a holder callback. surfaceChanged starts the drawing
 * thread unless one is already alive, and surfaceDestroyed raises the volatile flag and joins that
 * thread. Producers put frames into the queue from getQueue(), and each frame is recycled right
 * after it is posted.
 */
package com.quaromex.live.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.quaromex.live.R;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

public class MediaPlayer {

    private SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;
    /**
     * Holds at most 100 bitmaps; add throws IllegalStateException when full, while offer returns
     * false.
     */
    private BlockingQueue<Bitmap> queue;
    /**
     * Volatile so the drawing thread sees a flag that the holder callbacks write on another
     * thread.
     */
    private volatile boolean destroyed;
    private Thread drawThread;
    private Context context;

    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    /**
     * Returns the queue built in init, so producers feed the same queue the drawing thread drains.
     */
    public BlockingQueue<Bitmap> getQueue() {
        if (queue == null) {
            queue = new ArrayBlockingQueue<Bitmap>(100);
        }
        return queue;
    }

    public MediaPlayer(Context context) {
        this.context = context;
        init();
    }

    private void init() {

        queue = new ArrayBlockingQueue<Bitmap>(100);
        // Queued before the surface exists, so the placeholder is the first thing drawn once
        // surfaceChanged starts the thread.
        Bitmap tempBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.live_back);
        queue.add(tempBitmap);
        surfaceView = new SurfaceView(context);
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {

            @Override
            public void surfaceCreated(SurfaceHolder holder) {

            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

                // Each surfaceChanged call clears the flag and starts a drawing thread if none runs.
                destroyed = false;
                // surfaceChanged can fire several times for one surface, and this check keeps a
                // single drawing thread.
                if (drawThread != null && drawThread.isAlive()) {
                    return;
                }
                drawThread = new Thread() {
                    public void run() {
                        while (!destroyed) {
                            try {
                                // A 10 ns timeout returns almost at once when the queue is empty,
                                // so the loop keeps rechecking the destroyed flag instead of
                                // blocking.
                                Bitmap bitmap = queue.poll(10, TimeUnit.NANOSECONDS);
                                if (bitmap != null) {

                                    synchronized (surfaceHolder) {

                                        // Draws at the canvas origin with no scaling, so a bitmap
                                        // larger than the surface is clipped.
                                        Canvas canvas = surfaceHolder.lockCanvas();
                                        Bitmap bitmap2 = bitmap;
                                        canvas.drawBitmap(bitmap2, 0, 0, null);
                                        surfaceHolder.unlockCanvasAndPost(canvas);
                                        // The bitmap is released after posting, so a producer must
                                        // hand over a new bitmap for every frame and not reuse one
                                        // it queued.
                                        if (!bitmap2.isRecycled()) {
                                            bitmap2.recycle();
                                        }
                                        System.gc();
                                    }
                                }

                            } catch (Exception e) {
                                // Any failure in a pass is printed and the loop goes on with the
                                // next bitmap.
                                e.printStackTrace();
                            }
                        }
                    }

                    ;
                };
                drawThread.start();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // The drawing thread stops after its current pass; wait for it to finish.
                destroyed = true;
                if (drawThread != null) {
                    try {
                        // The wait lasts at most one more pass, because the poll timeout is tiny.
                        // Clearing the field afterwards lets the next surfaceChanged start a fresh
                        // thread.
                        drawThread.join();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                    drawThread = null;
                }
            }

        });


    }

}
