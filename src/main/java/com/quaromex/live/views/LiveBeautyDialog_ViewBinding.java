/*
 * ButterKnife binder that looks up the single beauty control view, by default in the dialog
 * window's decor view, and assigns it to the dialog's field. unbind nulls the field and throws if
 * called a second time.
 */
package com.quaromex.live.views;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaromex.live.R;
import com.quaromex.live.media.ui.BeautyControlView;

public class LiveBeautyDialog_ViewBinding implements Unbinder {
  private LiveBeautyDialog target;

  public LiveBeautyDialog_ViewBinding(LiveBeautyDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveBeautyDialog_ViewBinding(LiveBeautyDialog target, View source) {
    this.target = target;

    target.fuBeautyControl = Utils.findRequiredViewAsType(source, R.id.fu_beauty_control, "field 'fuBeautyControl'", BeautyControlView.class);
  }

  @Override
  public void unbind() {
    LiveBeautyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fuBeautyControl = null;
  }
}
