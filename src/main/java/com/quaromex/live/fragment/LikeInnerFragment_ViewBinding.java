/*
 * Fills LikeInnerFragment's grid field from its layout and fails if that view is missing. unbind
 * clears the field once and throws if it is called again.
 */
package com.quaromex.live.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaromex.live.R;
import com.zendeza.resources.sgridview.SGridView;

public class LikeInnerFragment_ViewBinding implements Unbinder {
  private LikeInnerFragment target;

  public LikeInnerFragment_ViewBinding(LikeInnerFragment target, View source) {
    this.target = target;

    target.lvLike = Utils.findRequiredViewAsType(source, R.id.lv_like, "field 'lvLike'", SGridView.class);
  }

  @Override
  public void unbind() {
    LikeInnerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind throw at the check above.
    this.target = null;

    target.lvLike = null;
  }
}
