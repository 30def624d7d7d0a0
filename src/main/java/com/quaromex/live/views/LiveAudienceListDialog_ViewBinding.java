/*
 * ButterKnife binder that fills the dialog's five @BindView fields from a view tree and clears
 * them again. The one-argument constructor uses the dialog window's decor view as that tree. Each
 * lookup requires its id to be present and of the given type.
 */
package com.quaromex.live.views;

import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class LiveAudienceListDialog_ViewBinding implements Unbinder {
  private LiveAudienceListDialog target;

  public LiveAudienceListDialog_ViewBinding(LiveAudienceListDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveAudienceListDialog_ViewBinding(LiveAudienceListDialog target, View source) {
    this.target = target;

    target.rbAudience = Utils.findRequiredViewAsType(source, R.id.rb_audience, "field 'rbAudience'", RadioButton.class);
    target.rbStar = Utils.findRequiredViewAsType(source, R.id.rb_star, "field 'rbStar'", RadioButton.class);
    target.rbManager = Utils.findRequiredViewAsType(source, R.id.rb_manager, "field 'rbManager'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.lvUser = Utils.findRequiredViewAsType(source, R.id.lv_user, "field 'lvUser'", ListView.class);
  }

  @Override
  public void unbind() {
    LiveAudienceListDialog target = this.target;
    // A second unbind throws instead of passing silently; target is cleared before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbAudience = null;
    target.rbStar = null;
    target.rbManager = null;
    target.rg = null;
    target.lvUser = null;
  }
}
