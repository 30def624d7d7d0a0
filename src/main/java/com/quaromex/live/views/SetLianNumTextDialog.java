/*
 * Bottom-anchored input dialog for a gift count. The confirm button checks the trimmed text. A
 * valid number goes to the listener, then the field is cleared and the dialog closes. Invalid
 * input only shows a toast and leaves the dialog open with the text in place. show focuses the
 * field, and the window's soft input mode asks for the keyboard to appear with the dialog.
 */
package com.quaromex.live.views;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.quaromex.live.R;
import com.quaromex.live.databinding.DialogSetLiannumBinding;

/**
 * 输入自定义礼物数量（1-99999），确定后回调数量
 */
public class SetLianNumTextDialog extends Dialog {

    private DialogSetLiannumBinding binding;
    private OnSetLianNumListener onSetLianNumListener;

    public SetLianNumTextDialog(Context context) {
        super(context, R.style.InputDialog);
        binding = DialogSetLiannumBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        binding.tvDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                determine();
            }
        });
    }

    public void setOnSetLianNumListener(OnSetLianNumListener onSetLianNumListener) {
        this.onSetLianNumListener = onSetLianNumListener;
    }

    private void determine() {
        String mNum = binding.edtNum.getText().toString().trim();
        if (TextUtils.isEmpty(mNum)) {
            Toast.makeText(getContext(), "输入数字不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Rejecting more than five characters before parsing keeps the value at most 99999, far
        // inside int range. For example, "100000" is refused here without being parsed.
        if (mNum.length() > 5) {
            Toast.makeText(getContext(), "超过最大赠送数量", Toast.LENGTH_SHORT).show();
            return;
        }
        int num = Integer.parseInt(mNum);
        // This catches every value below 1. For example, "00000" passes the length check, parses
        // to 0 and is rejected here.
        if (num <= 0) {
            Toast.makeText(getContext(), "小于最小赠送数量", Toast.LENGTH_SHORT).show();
            return;
        }
        // Without a listener, a valid number is still accepted, the field is cleared and the
        // dialog closes.
        if (onSetLianNumListener != null) {
            onSetLianNumListener.onSetLianNumSend(num);
        }
        // The field is cleared so the next show starts empty.
        binding.edtNum.setText("");
        dismiss();
    }

    @Override
    public void show() {
        super.show();
        binding.edtNum.requestFocus();
    }

    public interface OnSetLianNumListener {
        void onSetLianNumSend(int num);
    }
}
