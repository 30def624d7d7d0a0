/*
 * Binds MsgInnerActivity's four view fields by id from a source view and clears them on unbind.
 * The one-argument constructor uses the activity window's decor view as the source. A missing view
 * or one of the wrong type makes the lookup throw instead of leaving a null field.
 */
package com.quaromex.live.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaromex.live.R;
import com.zendeza.resources.widget.BoldHeadView;

public class MsgInnerActivity_ViewBinding implements Unbinder {
  private MsgInnerActivity target;

  public MsgInnerActivity_ViewBinding(MsgInnerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MsgInnerActivity_ViewBinding(MsgInnerActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", BoldHeadView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", RecyclerView.class);
    target.inputContainer = Utils.findRequiredViewAsType(source, R.id.input_container, "field 'inputContainer'", FrameLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MsgInnerActivity target = this.target;
    // unbind works only once: the target is cleared before the fields, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.lv = null;
    target.inputContainer = null;
    target.llRoot = null;
  }
}
