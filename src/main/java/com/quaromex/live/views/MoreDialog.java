/*
 * Shows a dialog on the right edge at full screen height, with a button that expands or collapses
 * a row of background choices. A pick is reported through OnSetBgListener as 0 for default or 1
 * for gradient. Clicks arrive in onViewClicked through the binding, and with no listener set the
 * two choices do nothing.
 */
package com.quaromex.live.views;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaromex.live.R;
import com.zendeza.resources.dialog.EasyDialog;

public class MoreDialog extends EasyDialog {

    @BindView(R.id.btn_switch_bg)
    TextView btnSwitchBg;

    @BindView(R.id.ll_bg)
    LinearLayout llBg;

    @BindView(R.id.tv_default_bg)
    TextView tvDefaultBg;
    @BindView(R.id.tv_gradient_bg)
    TextView tvGradientBg;

    /**
     * Starts false, so the first toggle click makes llBg visible.
     */
    private boolean isOpenBg = false;

    public MoreDialog(Context context) {
        super(context, R.style.dialogNoDimFalse);
        setFullScreenHeight();
        setGravity(Gravity.RIGHT);
        setContentView(R.layout.dialog_more);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_switch_bg,R.id.tv_default_bg,R.id.tv_gradient_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_switch_bg:
                // The flag, not llBg's current visibility, decides the next state on each toggle
                // click.
                isOpenBg = !isOpenBg;
                llBg.setVisibility(isOpenBg?View.VISIBLE:View.GONE);
                break;
            case R.id.tv_default_bg:
                if(onSetBgListener!=null)onSetBgListener.onChangeBg(0);
                break;
            case R.id.tv_gradient_bg:
                if(onSetBgListener!=null)onSetBgListener.onChangeBg(1);
                break;
        }
    }

    public interface OnSetBgListener{
        void onChangeBg(int bgType);
    }

    private OnSetBgListener onSetBgListener;
    public void setOnSetBgListener(OnSetBgListener l){
        onSetBgListener = l;
    }
}
