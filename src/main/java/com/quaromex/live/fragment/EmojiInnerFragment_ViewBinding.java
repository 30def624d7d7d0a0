/*
 * ButterKnife binding for EmojiInnerFragment. The constructor finds the grid and the root layout
 * in the inflated view and assigns them to the fragment's fields. unbind clears both fields and
 * can succeed only once per binding.
 */
package com.quaromex.live.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class EmojiInnerFragment_ViewBinding implements Unbinder {
  private EmojiInnerFragment target;

  @UiThread
  public EmojiInnerFragment_ViewBinding(EmojiInnerFragment target, View source) {
    this.target = target;

    target.lvEmoji = Utils.findRequiredViewAsType(source, R.id.lv_emoji, "field 'lvEmoji'", GridView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EmojiInnerFragment target = this.target;
    // target is nulled on the first unbind, so a second call finds it null and throws. That makes
    // each binding releasable exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvEmoji = null;
    target.llRoot = null;
  }
}
