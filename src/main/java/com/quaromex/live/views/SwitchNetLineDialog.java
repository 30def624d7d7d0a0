package com.quaromex.live.views;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.databinding.DialogSwitchNetLineBinding;
import com.quaromex.live.umeng.adapter.SwitchNetAdapter;
import com.zendeza.resources.dialog.EasyDialog;

/**
 * 切换线路: the three lines of SwitchNetAdapter (电信, 联通, 移动). tv_sure hands the ticked line to the
 * listener as net type row + 1 (电信 1, 联通 2, 移动 3), the numbering of the video server list.
 */
public class SwitchNetLineDialog extends EasyDialog {

    private DialogSwitchNetLineBinding binding;
    private SwitchNetAdapter switchNetAdapter;
    private OnSwitchNetListener onSwitchNetListener;

    public interface OnSwitchNetListener {
        void onSwitchNet(byte netType);
    }

    public void setOnSwitchNetListener(OnSwitchNetListener onSwitchNetListener) {
        this.onSwitchNetListener = onSwitchNetListener;
    }

    public SwitchNetLineDialog(Context context) {
        super(context, R.style.dialogNoDimFalse);
        setGravity(Gravity.BOTTOM);
        binding = DialogSwitchNetLineBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        switchNetAdapter = new SwitchNetAdapter(context);
        // The line in use starts ticked.
        switchNetAdapter.setPos(JiuJiuLiveApplication.getInstance().getConnNetType() - 1);
        binding.lvSwitch.setAdapter(switchNetAdapter);
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                byte netType = (byte) (switchNetAdapter.getPos() + 1);
                if (onSwitchNetListener != null) {
                    onSwitchNetListener.onSwitchNet(netType);
                }
                switchNetAdapter.setCurUse(netType);
                dismiss();
            }
        });
    }
}
