/*
 * Bottom-aligned, full-width dialog that hosts the face beauty control panel and routes the
 * panel's changes to the FURenderer given at construction.
 */
package com.quaromex.live.views;

import android.content.Context;
import android.view.Gravity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.faceunity.FURenderer;
import com.quaromex.live.R;
import com.quaromex.live.media.ui.BeautyControlView;
import com.zendeza.resources.dialog.EasyDialog;

public class LiveBeautyDialog extends EasyDialog {

    @BindView(R.id.fu_beauty_control)
    BeautyControlView fuBeautyControl;
    private FURenderer fuRenderer;

    public LiveBeautyDialog(Context context, FURenderer fuRenderer) {
        super(context, R.style.dialogNoDimFalse);
        // Stored before initView runs, because initView registers the renderer as the panel's
        // listener.
        this.fuRenderer = fuRenderer;
        setFullScreenWidth();
        setGravity(Gravity.BOTTOM);
        setContentView(R.layout.dialog_beauty);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        fuBeautyControl.setOnFUControlListener(fuRenderer);
    }

    @Override
    public void show() {
        super.show();
        // The panel's onResume runs each time, after the dialog is shown.
        fuBeautyControl.onResume();
    }
}
