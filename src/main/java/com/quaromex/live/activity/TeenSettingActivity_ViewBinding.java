/*
 * Connects TeenSettingActivity to its layout: each bound field is looked up by id and cast to its
 * type, the confirm button is wired to onViewClicked, and unbind clears all of it. The required
 * lookups fail with an exception naming the field when an id is missing or has the wrong type, so
 * a layout change shows up at bind time.
 */
package com.quaromex.live.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaromex.live.R;
import com.zendeza.resources.widget.HeadView;

public class TeenSettingActivity_ViewBinding implements Unbinder {
  private TeenSettingActivity target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View viewTvSure;

  public TeenSettingActivity_ViewBinding(TeenSettingActivity target) {
    // In the activity form, the window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public TeenSettingActivity_ViewBinding(final TeenSettingActivity target, View source) {
    this.target = target;

    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
    target.edt1 = Utils.findRequiredViewAsType(source, R.id.edt1, "field 'edt1'", EditText.class);
    target.edt2 = Utils.findRequiredViewAsType(source, R.id.edt2, "field 'edt2'", EditText.class);
    target.edt3 = Utils.findRequiredViewAsType(source, R.id.edt3, "field 'edt3'", EditText.class);
    target.edt4 = Utils.findRequiredViewAsType(source, R.id.edt4, "field 'edt4'", EditText.class);
    // The button is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewTvSure = view;
    // Debouncing suppresses rapid repeat taps, so a double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
  }

  @Override
  public void unbind() {
    TeenSettingActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.edt1 = null;
    target.edt2 = null;
    target.edt3 = null;
    target.edt4 = null;
    target.tvSure = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;

    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
  }
}
