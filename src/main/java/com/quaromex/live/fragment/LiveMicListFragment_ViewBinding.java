/*
 * Looks up the magic indicator and the view pager in the given root and assigns them to
 * LiveMicListFragment's fields. unbind() nulls both fields.
 */
package com.quaromex.live.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaromex.live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LiveMicListFragment_ViewBinding implements Unbinder {
  private LiveMicListFragment target;

  public LiveMicListFragment_ViewBinding(LiveMicListFragment target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LiveMicListFragment target = this.target;
    // A second unbind finds target already cleared and throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
  }
}
