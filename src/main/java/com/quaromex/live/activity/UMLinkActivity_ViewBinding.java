/*
 * Assigns UMLinkActivity's mTextView from the view with id valueText, failing at bind time if that
 * view is missing or not a TextView, and clears the field on unbind.
 */
package com.quaromex.live.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class UMLinkActivity_ViewBinding implements Unbinder {
  private UMLinkActivity target;

  public UMLinkActivity_ViewBinding(UMLinkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UMLinkActivity_ViewBinding(UMLinkActivity target, View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.valueText, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    UMLinkActivity target = this.target;
    // Unbinding twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
