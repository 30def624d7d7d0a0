/*
 * Binds the holder's llRoot field to the LinearLayout with id ll_root under source. unbind clears
 * that field once; a second call throws IllegalStateException.
 */
package com.quaromex.live.views;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class AgoraLiveSwitchViewNew$RewardViewHolder_ViewBinding implements Unbinder {
  private AgoraLiveSwitchViewNew.RewardViewHolder target;

  public AgoraLiveSwitchViewNew$RewardViewHolder_ViewBinding(AgoraLiveSwitchViewNew.RewardViewHolder target, View source) {
    this.target = target;

    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AgoraLiveSwitchViewNew.RewardViewHolder target = this.target;
    // target is nulled at the end of unbind, so null here means the binding is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llRoot = null;

    this.target = null;
  }
}
