/*
 * Binds the four views of the account-choosing screen to the activity's fields. Lookups are
 * required, so a missing id fails at construction. unbind clears the fields once and throws if it
 * is called again. No click listeners are set here, so unbind has none to remove.
 */
package com.quaromex.live.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaromex.live.R;
import com.zendeza.resources.widget.HeadView;

public class ChooseBindIDActivity_ViewBinding implements Unbinder {
  private ChooseBindIDActivity target;

  public ChooseBindIDActivity_ViewBinding(ChooseBindIDActivity target) {
    // When no root view is given, the decor view is searched, which covers the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseBindIDActivity_ViewBinding(ChooseBindIDActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
    target.lvAccount = Utils.findRequiredViewAsType(source, R.id.lv_account, "field 'lvAccount'", ListView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", TextView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChooseBindIDActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.lvAccount = null;
    target.btnLogin = null;
    target.logo = null;
  }
}
