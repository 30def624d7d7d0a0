/*
 * Builds a title bar from the bold_head_view layout, configured through the HeadView styleable
 * attributes: a left icon, left text, title, right icon and right text. Each part is made visible
 * and filled only when its attribute is set, and each text part can also take a color. Every part
 * reports clicks to one optional listener with a HeadView.ClickView value, and the left icon also
 * finishes the hosting Activity. The listener and click values use HeadView's types, not the ones
 * nested here.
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

public class BoldHeadView extends FrameLayout {

    public ImageView ivLeft;
    public TextView tvLeft;

    public TextView tvTitle;
    public ImageView ivRight;
    public TextView tvRight;

    /**
     * Handlers read this field when a click happens, so a listener set after construction still
     * gets events; passing null stops the callbacks.
     */
    public void setOnHeadViewOnClickListener(HeadView.OnHeadViewOnClickListener onHeadViewOnClickListener) {
        this.onHeadViewOnClickListener = onHeadViewOnClickListener;
    }

    private HeadView.OnHeadViewOnClickListener onHeadViewOnClickListener;

    public BoldHeadView(Context context) {
        this(context, null);
    }

    public BoldHeadView(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoldHeadView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // No default style attribute or resource is passed, and the array is recycled only after
        // every read below.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.HeadView, 0, 0);
        // Inflated without a parent, so the root's layout_ attributes are ignored, and addView at
        // the end gives it FrameLayout's default match_parent size.
        View boldHeadView = View.inflate(context, R.layout.bold_head_view, null);
        //左边图标
        final int leftIcon = ta.getResourceId(R.styleable.HeadView_headViewLeftIcon, 0);
        ivLeft = (ImageView) boldHeadView.findViewById(R.id.iv_left);
        // A resource id of 0 means the attribute is absent; the icon then keeps whatever
        // visibility the layout gives it.
        if (leftIcon != 0) {
            ivLeft.setVisibility(View.VISIBLE);
            ivLeft.setImageResource(leftIcon);
        }
        ivLeft.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
                if(onHeadViewOnClickListener != null){
                    onHeadViewOnClickListener.onClick(HeadView.ClickView.IvLift, v);
                }

                // Runs after the listener, so a set callback sees the click before the screen
                // closes; contexts that are not an Activity instance skip the finish.
                if(context instanceof Activity){
                    ((Activity) context).finish();
                }
            }
        });

        //左边文字
        String leftText = ta.getString(R.styleable.HeadView_headViewLeftText);
        tvLeft = (TextView) boldHeadView.findViewById(R.id.tv_left);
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
                    onHeadViewOnClickListener.onClick(HeadView.ClickView.TvLeft, v);
                }
            }
        });

        //标题
        String title = ta.getString(R.styleable.HeadView_headViewText);
        tvTitle = (TextView) boldHeadView.findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
            // Same color rule as the left text: an absent attribute means color_black, and 0
            // leaves the layout color.
            int color = ta.getColor(R.styleable.HeadView_headViewTextColor, ResUtils.getColor(getContext(), R.color.color_black));
            if (color != 0)
                tvTitle.setTextColor(color);
        }
        tvTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onHeadViewOnClickListener != null){
                    onHeadViewOnClickListener.onClick(HeadView.ClickView.TvTitle, v);
                }
            }
        });

        //右边图标
        final int rightIcon = ta.getResourceId(R.styleable.HeadView_headViewRightIcon, 0);
        ivRight = (ImageView) boldHeadView.findViewById(R.id.iv_right);
        // Shown only for a nonzero resource id, as with the left icon.
        if (rightIcon != 0) {
            ivRight.setVisibility(View.VISIBLE);
            ivRight.setImageResource(rightIcon);
        }

        ivRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onHeadViewOnClickListener != null){
                    onHeadViewOnClickListener.onClick(HeadView.ClickView.IvRight, v);
                }
            }
        });

        //右边文字
        String rightText = ta.getString(R.styleable.HeadView_headViewRightText);
        tvRight = (TextView) boldHeadView.findViewById(R.id.tv_right);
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
                    onHeadViewOnClickListener.onClick(HeadView.ClickView.TvRight, v);
                }
            }
        });
        // Attached only after every child is set up and wired.
        addView(boldHeadView);
        ta.recycle();
    }
    public interface OnHeadViewOnClickListener {
        void onClick(HeadView.ClickView clickView, View v);
    }

    public enum ClickView {
        IvLift, TvTitle, IvRight, TvRight, TvLeft
    }
}
