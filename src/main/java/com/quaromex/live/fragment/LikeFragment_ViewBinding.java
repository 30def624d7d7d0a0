/*
 * Fills LikeFragment's indicator and pager fields from its inflated layout, and both views are
 * required. unbind nulls the fields and throws if the bindings were already cleared.
 */
package com.quaromex.live.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaromex.live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LikeFragment_ViewBinding implements Unbinder {
  private LikeFragment target;

  public LikeFragment_ViewBinding(LikeFragment target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LikeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared before the fields, any later unbind call fails fast at the check
    // above.
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
  }
}
