/*
 * Popup prompt with a message, a confirm button and a cancel button. The cancel text and the close
 * icon share one listener, so both report onCancel. Clicks only notify the listener, and nothing
 * here dismisses the popup, so the callbacks must call dismiss to close it. hideCancel hides only
 * the cancel text, so the close icon still reports onCancel. Set the message and the listener
 * before the popup is shown.
 */
package com.quaromex.live.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.quaromex.live.databinding.DialogUniversalBinding;

/**
 * 通用提示框：一段提示文字，确定、取消两个按钮（取消可隐藏），关闭按钮同取消
 */
public class UniversalDialog extends PopupWindow {

    private DialogUniversalBinding binding;
    private OnUniversalDialogClick onUniversalDialogClick;

    public UniversalDialog(Context context) {
        super(context);
        binding = DialogUniversalBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background drawable makes the popup draw only its own layout, with no
        // default frame around it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Focusable lets the popup take key events such as back. With outside touches off, taps
        // beyond the popup do not reach it.
        setFocusable(true);
        setOutsideTouchable(false);
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onUniversalDialogClick != null) {
                    onUniversalDialogClick.onSure();
                }
            }
        });
        // A single listener instance, so the two cancel paths cannot drift apart.
        View.OnClickListener cancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onUniversalDialogClick != null) {
                    onUniversalDialogClick.onCancel();
                }
            }
        };
        binding.tvCancel.setOnClickListener(cancelListener);
        binding.ivClose.setOnClickListener(cancelListener);
    }

    public void setMessage(String message) {
        binding.tvMsg.setText(message);
    }

    public void hideCancel() {
        binding.tvCancel.setVisibility(View.GONE);
    }

    public void setOnUniversalDialogClick(OnUniversalDialogClick onUniversalDialogClick) {
        this.onUniversalDialogClick = onUniversalDialogClick;
    }

    public interface OnUniversalDialogClick {
        void onSure();

        void onCancel();
    }
}
