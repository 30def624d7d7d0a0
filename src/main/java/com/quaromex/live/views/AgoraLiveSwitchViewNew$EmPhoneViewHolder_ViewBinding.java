/*
 * Binds the holder's llRoot field to the LinearLayout with id ll_root under the source view.
 * unbind clears that field again and throws IllegalStateException if it runs a second time.
 */
package com.quaromex.live.views;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class AgoraLiveSwitchViewNew$EmPhoneViewHolder_ViewBinding implements Unbinder {
  private AgoraLiveSwitchViewNew.EmPhoneViewHolder target;

  public AgoraLiveSwitchViewNew$EmPhoneViewHolder_ViewBinding(AgoraLiveSwitchViewNew.EmPhoneViewHolder target, View source) {
    this.target = target;

    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AgoraLiveSwitchViewNew.EmPhoneViewHolder target = this.target;
    // A null target means unbind has already run, so the binding is spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llRoot = null;

    this.target = null;
  }
}
