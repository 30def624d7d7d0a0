/*
 * ButterKnife binding for GrouSendGiftInnerFragment: the constructor finds the root layout and the
 * gift grid in the inflated view and assigns them to the fragment's fields, and unbind sets them
 * back to null.
 */
package com.quaromex.live.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class GrouSendGiftInnerFragment_ViewBinding implements Unbinder {
  private GrouSendGiftInnerFragment target;

  public GrouSendGiftInnerFragment_ViewBinding(GrouSendGiftInnerFragment target, View source) {
    this.target = target;

    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", LinearLayout.class);
    target.lvGift = Utils.findRequiredViewAsType(source, R.id.lv_gift, "field 'lvGift'", GridView.class);
  }

  @Override
  public void unbind() {
    GrouSendGiftInnerFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRoot = null;
    target.lvGift = null;
  }
}
