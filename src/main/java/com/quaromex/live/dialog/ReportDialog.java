/*
 * Popup that collects a report on one user. Six reason rows act as a single-choice group, and an
 * edit box holds extra text. Submit hands userId, the chosen row's text and the trimmed note to
 * the listener. setUserId resets the choice and the note between uses, so one popup instance can
 * serve several users.
 */
package com.quaromex.live.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.quaromex.live.databinding.DialogReportBinding;

/**
 * 举报用户：选择一个举报原因（tv1-tv6的文字），可填写补充说明，提交后回调被举报用户id、原因和说明
 */
public class ReportDialog extends PopupWindow {

    private Context context;
    private DialogReportBinding binding;
    private TextView[] reasonViews;
    /**
     * The chosen reason row, or null until one is tapped; its visible text becomes the reason
     * string.
     */
    private TextView curReason;
    /**
     * Stays 0 until setUserId is called.
     */
    private long userId;
    private OnReportListener onReportListener;

    public ReportDialog(Context context) {
        super(context);
        this.context = context;
        binding = DialogReportBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Focus lets the edit box take typed input; with the transparent background set above, a
        // touch outside closes the popup.
        setFocusable(true);
        setOutsideTouchable(true);

        reasonViews = new TextView[]{binding.tv1, binding.tv2, binding.tv3, binding.tv4, binding.tv5, binding.tv6};
        // One listener is shared by all six rows; each click passes in the tapped row itself.
        View.OnClickListener reasonListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectReason((TextView) v);
            }
        };
        for (TextView reasonView : reasonViews) {
            reasonView.setOnClickListener(reasonListener);
        }
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void selectReason(TextView reasonView) {
        curReason = reasonView;
        for (TextView view : reasonViews) {
            // Only the tapped row ends up selected, so tapping another row moves the choice and
            // tapping the same one keeps it.
            view.setSelected(view == reasonView);
        }
    }

    private void submit() {
        if (curReason == null) {
            Toast.makeText(context, "请选择举报原因", Toast.LENGTH_SHORT).show();
            // The popup stays open so the user can still pick a reason.
            return;
        }
        if (onReportListener != null) {
            // The note may be empty after trimming; it is then sent as an empty string, not null.
            onReportListener.onReport(userId, curReason.getText().toString(), binding.edtMsg.getText().toString().trim());
        }
        // Closes even when no listener is set.
        dismiss();
    }

    /**
     * 每次打开时设置被举报的用户，并清空上次的选择
     */
    public void setUserId(long userId) {
        this.userId = userId;
        curReason = null;
        for (TextView view : reasonViews) {
            view.setSelected(false);
        }
        // Clearing the note here keeps the previous user's text from being sent with the next
        // report.
        binding.edtMsg.setText("");
    }

    public void setOnReportListener(OnReportListener onReportListener) {
        this.onReportListener = onReportListener;
    }

    public interface OnReportListener {
        void onReport(long userId, String reason, String content);
    }
}
