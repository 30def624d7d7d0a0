/*
 * Binds the check-bind-phone screen's six views to the activity's fields and sends clicks on the
 * get-code and bind buttons to its onViewClicked. Every lookup is required, so a missing id fails
 * at construction. unbind reverses the binding exactly once, clearing the fields and both click
 * listeners.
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

public class CheckBindPhoneActivity_ViewBinding implements Unbinder {
  private CheckBindPhoneActivity target;

  private View btnGetCodeView;

  private View btnBindView;

  public CheckBindPhoneActivity_ViewBinding(CheckBindPhoneActivity target) {
    // With no explicit root, views are searched under the window's decor view, which covers the
    // whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public CheckBindPhoneActivity_ViewBinding(final CheckBindPhoneActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    View view;
    // Each button is fetched as a plain View so one reference can be cast for the field, kept for
    // unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onViewClicked'");
    target.btnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'btnGetCode'", TextView.class);
    btnGetCodeView = view;
    // The debouncing listener drops clicks arriving in quick succession, so a rapid double tap
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind, "field 'btnBind' and method 'onViewClicked'");
    target.btnBind = Utils.castView(view, R.id.btn_bind, "field 'btnBind'", TextView.class);
    btnBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CheckBindPhoneActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.tvMsg = null;
    target.edtPhone = null;
    target.edtCode = null;
    target.btnGetCode = null;
    target.btnBind = null;

    // Listeners are detached so the views stop holding anonymous listeners that reference the
    // activity.
    btnGetCodeView.setOnClickListener(null);
    btnGetCodeView = null;
    btnBindView.setOnClickListener(null);
    btnBindView = null;
  }
}
