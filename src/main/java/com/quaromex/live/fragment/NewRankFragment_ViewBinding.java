/*
 * Connects the rank fragment's root layout, tab indicator and view pager to views found in an
 * inflated layout, and clears those fields again on unbind. The constructor fills the three fields
 * and unbind sets them back to null, so the fragment must not touch them after unbinding.
 */
package com.quaromex.live.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaromex.live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewRankFragment_ViewBinding implements Unbinder {
  private NewRankFragment target;

  public NewRankFragment_ViewBinding(NewRankFragment target, View source) {
    this.target = target;

    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    NewRankFragment target = this.target;
    // The target is cleared before the fields are, so a second unbind call fails here instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.magicIndicator = null;
    target.viewPager = null;
  }
}
