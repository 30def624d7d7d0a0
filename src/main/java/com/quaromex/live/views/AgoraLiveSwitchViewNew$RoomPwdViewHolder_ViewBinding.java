/*
 * Binds four views under source into the holder. ivClose and tvSure get debounced listeners that
 * both call onViewClicked(v), so that method must distinguish them by the clicked view. edtPwd and
 * tvMsg are stored without listeners. unbind clears all four holder fields, detaches the two
 * listeners through the views saved here, and throws if it runs twice.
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

public class AgoraLiveSwitchViewNew$RoomPwdViewHolder_ViewBinding implements Unbinder {
  private AgoraLiveSwitchViewNew.RoomPwdViewHolder target;

  /**
   * The two clickable views, kept only so unbind can remove their listeners.
   */
  private View view2131296607;

  private View view2131296650;

  public AgoraLiveSwitchViewNew$RoomPwdViewHolder_ViewBinding(final AgoraLiveSwitchViewNew.RoomPwdViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131296607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // edtPwd must be an EditText; it gets no listener here, so typing in it raises no callback
    // through this binding.
    target.edtPwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edtPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view2131296650 = view;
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
    AgoraLiveSwitchViewNew.RoomPwdViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivClose = null;
    target.edtPwd = null;
    target.tvSure = null;
    target.tvMsg = null;

    // Listeners are removed after the holder fields are cleared. Each listener captured the
    // holder, so removing it drops that reference from the views.
    view2131296607.setOnClickListener(null);
    view2131296607 = null;
    view2131296650.setOnClickListener(null);
    view2131296650 = null;

    this.target = null;
  }
}
