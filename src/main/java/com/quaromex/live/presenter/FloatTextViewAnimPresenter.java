/*
 * Queues numeric values and floats each one as a bold white FloatTextView up a vertical line. play
 * enqueues the value and posts a handler message, and the handler polls one entry and shows it on
 * a new view added to the container. The path runs straight up from one fifth of the screen width
 * and 320dp down to the top edge. release sets mEnd and drops the context, container, path and
 * handler, so later play calls return at once.
 */
package com.quaromex.live.presenter;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.quaromex.live.R;
import com.quaromex.live.utils.DpUtil;
import com.quaromex.live.utils.ScreenDimenUtil;
import com.quaromex.live.views.FloatTextView;
import com.zendeza.resources.util.ResUtils;

import java.util.concurrent.ConcurrentLinkedQueue;

public class FloatTextViewAnimPresenter {

    private Context mContext;
    private ViewGroup mContainer;
    private PathMeasure mPathMeasures;
    private int mStartX, mStartY;
    private ConcurrentLinkedQueue<Long> mFloatQueue;
    private TimeInterpolator mInterpolator;
    private Handler mHandler;
    private long diffTime=0;
    private static final int WHAT_FLOATTEXT=-1;


    private boolean mEnd;




    private long mAnimPlayTime;




    public FloatTextViewAnimPresenter(final Context context, ViewGroup container) {
        // Resets the offset that all FloatTextView instances share through this static field.
        FloatTextView.sOffsetY=0;
        mContext = context;
        mContainer = container;
        // With a 1080px-wide screen, the float line sits at x = 216.
        mStartX = ScreenDimenUtil.getInstance().getScreenWdith() / 5;
        mStartY = DpUtil.dp2px(320);
        mPathMeasures = new PathMeasure();
        Path path = new Path();
        path.moveTo(mStartX, mStartY);
        path.lineTo(mStartX, 0);
        // Replaces the empty PathMeasure created above with one over the straight upward segment,
        // not forced closed.
        mPathMeasures = new PathMeasure(path,false);
        mInterpolator = new AccelerateDecelerateInterpolator();
        mFloatQueue = new ConcurrentLinkedQueue<>();
        mHandler=new Handler(){
            @Override
            public void handleMessage(Message msg) {
                   // Each message shows at most one queued value, and play posts one message per
                   // offer, so values come out in offer order.
                   if(msg.what==WHAT_FLOATTEXT && !mFloatQueue.isEmpty()){
                       long next=mFloatQueue.poll();
                       show(next);
                   }
            }
        };

    }

    public void play(long address) {
        if (mEnd) {
            return;
        }
        if (mFloatQueue != null) {
            mFloatQueue.offer(address);
        }
        if (mHandler!=null){
            mHandler.sendEmptyMessageDelayed(WHAT_FLOATTEXT,diffTime);
        }
    }


    private void show(long address) {
        FloatTextView view = getIdleImageView();
        if (view != null) {
             view.setTextColor(ResUtils.getColor(mContext,R.color.color_white));
             view.setTextSize(12);
             view.setTypeface(Typeface.DEFAULT_BOLD);
             view.show(mPathMeasures,address);
        }
    }


    /**
     * Builds and attaches a new view on every call, sized 200x30dp. After release it returns null,
     * so messages still pending from before release draw nothing.
     */
    private FloatTextView getIdleImageView() {
        if (mEnd) {
            return null;
        }
        final FloatTextView returnView = new FloatTextView(mContext);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(DpUtil.dp2px(200),
                DpUtil.dp2px(30));
        returnView.setLayoutParams(params);
        returnView.setInterpolator(mInterpolator);
        if (mContainer != null) {
            mContainer.addView(returnView);
        }
        return returnView;

    }



    public void release() {
        mEnd = true;
        mContext = null;
        mContainer = null;
        mPathMeasures = null;
        mHandler=null;
        diffTime=0;
    }

}
