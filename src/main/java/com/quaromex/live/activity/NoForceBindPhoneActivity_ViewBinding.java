/*
 * Binds NoForceBindPhoneActivity's six view fields by id and wires its two buttons to click
 * listeners. Both buttons call the same onViewClicked, which tells them apart by view id. The
 * button views are also kept in fields so that unbind can remove their listeners. Lookups throw if
 * a view is missing or of the wrong type, so the activity never sees a null binding.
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

public class NoForceBindPhoneActivity_ViewBinding implements Unbinder {
  private NoForceBindPhoneActivity target;

  /**
   * Kept only so unbind can detach this button's listener.
   */
  private View btnGetCodeView;

  private View btnBindView;

  public NoForceBindPhoneActivity_ViewBinding(NoForceBindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoForceBindPhoneActivity_ViewBinding(final NoForceBindPhoneActivity target,
      View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onViewClicked'");
    target.btnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'btnGetCode'", TextView.class);
    btnGetCodeView = view;
    // The debouncing listener keeps rapid repeated taps from all reaching onViewClicked.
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
    NoForceBindPhoneActivity target = this.target;
    // unbind works only once: the target is cleared first, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.tvMsg = null;
    target.edtPhone = null;
    target.edtCode = null;
    target.btnGetCode = null;
    target.btnBind = null;

    // Removing the listeners drops their references to the activity; the stored views are then
    // nulled.
    btnGetCodeView.setOnClickListener(null);
    btnGetCodeView = null;
    btnBindView.setOnClickListener(null);
    btnBindView = null;
  }
}
