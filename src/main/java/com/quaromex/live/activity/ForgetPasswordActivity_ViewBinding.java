/*
 * Binds the forgot-password screen's seven views to the activity's fields. It sends clicks on the
 * retrieve button and the code link to the activity's onViewClicked. Every lookup is required, so
 * a missing id fails at construction. unbind clears the fields and both listeners once and throws
 * if it is called again.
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

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  private View btnRetrieveView;

  private View tvGetCodeView;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Without an explicit root, the decor view is searched, which covers the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    target.edtPassword2 = Utils.findRequiredViewAsType(source, R.id.edt_password2, "field 'edtPassword2'", EditText.class);
    View view;
    // The two clickable views are first looked up untyped, so each reference can fill the typed
    // field, be kept for unbind and receive the listener.
    view = Utils.findRequiredView(source, R.id.btn_retrieve, "field 'btnRetrieve' and method 'onViewClicked'");
    target.btnRetrieve = Utils.castView(view, R.id.btn_retrieve, "field 'btnRetrieve'", TextView.class);
    btnRetrieveView = view;
    // The debouncing listener drops clicks arriving in quick succession. Both views call the same
    // onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPhone = null;
    target.edtCode = null;
    target.edtPassword = null;
    target.edtPassword2 = null;
    target.btnRetrieve = null;
    target.headView = null;
    target.tvGetCode = null;

    // Listeners are detached before the references are dropped, so the views stop pointing back at
    // the activity.
    btnRetrieveView.setOnClickListener(null);
    btnRetrieveView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
  }
}
