/*
 * Binds a RoomPwdViewHolder: a close image, a password EditText, a confirm TextView and a message
 * TextView are looked up by resource ID into the holder, and clicks on close and confirm both go
 * to the holder's onViewClicked with the clicked view. unbind clears the four fields and detaches
 * both listeners through references this binding keeps.
 */
package com.quaromex.live.views;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class AgoraLiveSwitchView$RoomPwdViewHolder_ViewBinding implements Unbinder {

    private AgoraLiveSwitchView.RoomPwdViewHolder target;
    private View ivCloseView;
    private View tvSureView;

    public AgoraLiveSwitchView$RoomPwdViewHolder_ViewBinding(final AgoraLiveSwitchView.RoomPwdViewHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        this.ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The password field gets no listener; its text is reachable only through the holder's
        // edtPwd while bound.
        target.edtPwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edtPwd'", EditText.class);

        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        this.tvSureView = view;
        // Shares onViewClicked with the close button, so the handler tells confirm from close by
        // the view's ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    }

    @Override
    public void unbind() {
        AgoraLiveSwitchView.RoomPwdViewHolder target = this.target;
        // A second unbind throws here instead of reaching the nulled ivCloseView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;

        target.edtPwd = null;

        target.tvSure = null;

        target.tvMsg = null;

        // Detaching both listeners releases the holder they captured.
        this.ivCloseView.setOnClickListener(null);
        this.ivCloseView = null;

        this.tvSureView.setOnClickListener(null);
        this.tvSureView = null;

    }
}
