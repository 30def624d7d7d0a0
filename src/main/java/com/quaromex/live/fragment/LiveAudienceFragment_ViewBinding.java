/*
 * Connects LiveAudienceFragment's list view, three radio buttons and radio group to views looked
 * up by id under a root view, and clears those fields again on unbind.
 */
package com.quaromex.live.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class LiveAudienceFragment_ViewBinding implements Unbinder {
  private LiveAudienceFragment target;

  /**
   * findRequiredViewAsType finds each id under source and casts it to the given class; the quoted
   * field name appears in the error thrown when a view is missing.
   */
  public LiveAudienceFragment_ViewBinding(LiveAudienceFragment target, View source) {
    this.target = target;

    target.lvUser = Utils.findRequiredViewAsType(source, R.id.lv_user, "field 'lvUser'", ListView.class);
    target.rbAudience = Utils.findRequiredViewAsType(source, R.id.rb_audience, "field 'rbAudience'", RadioButton.class);
    target.rbStar = Utils.findRequiredViewAsType(source, R.id.rb_star, "field 'rbStar'", RadioButton.class);
    target.rbManager = Utils.findRequiredViewAsType(source, R.id.rb_manager, "field 'rbManager'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    LiveAudienceFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice; the
    // fragment's view fields stay null until a new binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvUser = null;
    target.rbAudience = null;
    target.rbStar = null;
    target.rbManager = null;
    target.rg = null;
  }
}
