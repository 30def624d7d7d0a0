/*
 * ButterKnife binding for AddFriendDetailsActivity: the constructor finds each annotated view by
 * id and casts it to its field's type, and unbind sets every field to null so the activity no
 * longer holds the views.
 */
package com.quaromex.live.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class AddFriendDetailsActivity_ViewBinding implements Unbinder {
  private AddFriendDetailsActivity target;

  /**
   * Uses the window's decor view as the root, so every id is searched in the whole activity
   * layout.
   */
  public AddFriendDetailsActivity_ViewBinding(AddFriendDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddFriendDetailsActivity_ViewBinding(AddFriendDetailsActivity target, View source) {
    this.target = target;

    // Each lookup is required; a missing id or a wrong view type fails here, and the quoted field
    // name appears in the error.
    target.sName = Utils.findRequiredViewAsType(source, R.id.s_name, "field 'sName'", TextView.class);
    target.sAvatar = Utils.findRequiredViewAsType(source, R.id.s_avatar, "field 'sAvatar'", ImageView.class);
    target.sUserid = Utils.findRequiredViewAsType(source, R.id.s_userid, "field 'sUserid'", TextView.class);
    target.sRemark = Utils.findRequiredViewAsType(source, R.id.s_remark, "field 'sRemark'", EditText.class);
    target.sGroup = Utils.findRequiredViewAsType(source, R.id.s_group, "field 'sGroup'", TextView.class);
    target.btnRefuse = Utils.findRequiredViewAsType(source, R.id.btn_refuse, "field 'btnRefuse'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.btnAgree = Utils.findRequiredViewAsType(source, R.id.btn_agree, "field 'btnAgree'", TextView.class);
    target.lvGroup = Utils.findRequiredViewAsType(source, R.id.lv_group, "field 'lvGroup'", ListView.class);
    target.llInfoBg = Utils.findRequiredViewAsType(source, R.id.ll_info_bg, "field 'llInfoBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddFriendDetailsActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sName = null;
    target.sAvatar = null;
    target.sUserid = null;
    target.sRemark = null;
    target.sGroup = null;
    target.btnRefuse = null;
    target.tvMsg = null;
    target.btnAgree = null;
    target.lvGroup = null;
    target.llInfoBg = null;
  }
}
