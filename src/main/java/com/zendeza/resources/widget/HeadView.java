/*
 * Builds the general title bar from the head_view layout, reading the HeadView styleable
 * attributes for a left icon, left text, title, right icon and right text. A part is shown and
 * filled only when its attribute holds a value, and each text part can also take a color. Clicks
 * on any part go to a single optional listener tagged with a ClickView value. The left icon also
 * finishes the hosting Activity after notifying the listener.
 */
package com.zendeza.resources.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendeza.resources.R;
import com.zendeza.resources.util.ResUtils;

/**
 * 通用HeadView
 */

public class HeadView extends FrameLayout {

    public ImageView ivLeft;
    public TextView tvLeft;

    public TextView tvTitle;
    public ImageView ivRight;
    public TextView tvRight;

    /**
     * The click handlers look up this field at click time, so setting or replacing the listener
     * after construction works; null silences the callbacks.
     */
    public void setOnHeadViewOnClickListener(OnHeadViewOnClickListener onHeadViewOnClickListener) {
        this.onHeadViewOnClickListener = onHeadViewOnClickListener;
    }

    private OnHeadViewOnClickListener onHeadViewOnClickListener;

    public HeadView(Context context) {
        this(context, null);
    }

    public HeadView(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads attributes with no default style attribute or resource; the array is recycled only
        // once all reads below are done.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.HeadView, 0, 0);
        // With no parent at inflation, the root's layout_ attributes are dropped, and addView
        // gives it FrameLayout's default match_parent width and height.
        View headView = View.inflate(context, R.layout.head_view, null);
        //左边图标
        final int leftIcon = ta.getResourceId(R.styleable.HeadView_headViewLeftIcon, 0);
        ivLeft = (ImageView) headView.findViewById(R.id.iv_left);
        // Resource id 0 marks an absent attribute, leaving the icon at the visibility declared in
        // the layout.
        if (leftIcon != 0) {
            ivLeft.setVisibility(View.VISIBLE);
            ivLeft.setImageResource(leftIcon);
        }
        ivLeft.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
                if(onHeadViewOnClickListener != null){
                    onHeadViewOnClickListener.onClick(ClickView.IvLift, v);
                }

                // Checked after the listener runs, so a set callback fires first; a context that
                // is not an Activity instance is not finished.
                if(context instanceof Activity){
                    ((Activity) context).finish();
                }
            }
        });

        //左边文字
        String leftText = ta.getString(R.styleable.HeadView_headViewLeftText);
        tvLeft = (TextView) headView.findViewById(R.id.tv_left);
        if (!TextUtils.isEmpty(leftText)) {
            tvLeft.setVisibility(View.VISIBLE);
            tvLeft.setText(leftText);
            //改变文字颜色
            int color = ta.getColor(R.styleable.HeadView_headViewLeftTextColor, ResUtils.getColor(getContext(), R.color.color_black));
            if (color != 0)
                tvLeft.setTextColor(color);
        }

        tvLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onHeadViewOnClickListener != null){
                    onHeadViewOnClickListener.onClick(ClickView.TvLeft, v);
                }
            }
        });

        //标题
        String title = ta.getString(R.styleable.HeadView_headViewText);
        tvTitle = (TextView) headView.findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
            // The title color uses the same default and skips 0 the same way.
            int color = ta.getColor(R.styleable.HeadView_headViewTextColor, ResUtils.getColor(getContext(), R.color.color_black));
            if (color != 0)
                tvTitle.setTextColor(color);
        }
        tvTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onHeadViewOnClickListener != null){
                    onHeadViewOnClickListener.onClick(ClickView.TvTitle, v);
                }
            }
        });

        //右边图标
        final int rightIcon = ta.getResourceId(R.styleable.HeadView_headViewRightIcon, 0);
        ivRight = (ImageView) headView.findViewById(R.id.iv_right);
        // Like the left icon, shown only when a nonzero id is set.
        if (rightIcon != 0) {
            ivRight.setVisibility(View.VISIBLE);
            ivRight.setImageResource(rightIcon);
        }
        ivRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onHeadViewOnClickListener != null){
                    onHeadViewOnClickListener.onClick(ClickView.IvRight, v);
                }
            }
        });

        //右边文字
        String rightText = ta.getString(R.styleable.HeadView_headViewRightText);
        tvRight = (TextView) headView.findViewById(R.id.tv_right);
        if (!TextUtils.isEmpty(rightText)) {
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText(rightText);
            //改变文字颜色
            int color = ta.getColor(R.styleable.HeadView_headViewRightTextColor, ResUtils.getColor(getContext(), R.color.color_black));
            if (color != 0)
                tvRight.setTextColor(color);
        }

        tvRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onHeadViewOnClickListener != null){
                    onHeadViewOnClickListener.onClick(ClickView.TvRight, v);
                }
            }
        });
        // Added only after all children are configured.
        addView(headView);
        ta.recycle();
    }
    /**
     * Callback for clicks on any header part; clickView names which part was clicked and v is the
     * clicked child view.
     */
    public interface OnHeadViewOnClickListener {
        void onClick(ClickView clickView, View v);
    }

    /**
     * Values passed to the listener, one per clickable part; IvLift is sent by the left icon.
     */
    public enum ClickView {
        IvLift, TvTitle, IvRight, TvRight, TvLeft
    }
}
