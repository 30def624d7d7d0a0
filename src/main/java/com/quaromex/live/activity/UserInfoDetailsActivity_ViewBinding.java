/*
 * Fills each annotated view field of UserInfoDetailsActivity by looking up its id in a source
 * view, and sets them all back to null on unbind. The one-argument constructor uses the activity
 * window's decor view as the source. Each lookup is "required", so a missing id or a view of the
 * wrong type fails during binding rather than later.
 */
package com.quaromex.live.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class UserInfoDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind, which marks the binding as used up.
   */
  private UserInfoDetailsActivity target;

  public UserInfoDetailsActivity_ViewBinding(UserInfoDetailsActivity target) {
    // Lookups start at the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoDetailsActivity_ViewBinding(UserInfoDetailsActivity target, View source) {
    this.target = target;

    // Each description string names the field in the error raised when its lookup fails.
    target.sName = Utils.findRequiredViewAsType(source, R.id.s_name, "field 'sName'", TextView.class);
    target.sSign = Utils.findRequiredViewAsType(source, R.id.s_sign, "field 'sSign'", TextView.class);
    target.sAvatar = Utils.findRequiredViewAsType(source, R.id.s_avatar, "field 'sAvatar'", ImageView.class);
    target.sUserid = Utils.findRequiredViewAsType(source, R.id.s_userid, "field 'sUserid'", TextView.class);
    target.sNick = Utils.findRequiredViewAsType(source, R.id.s_nick, "field 'sNick'", TextView.class);
    target.llGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'llGroup'", LinearLayout.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.sRemark = Utils.findRequiredViewAsType(source, R.id.s_remark, "field 'sRemark'", TextView.class);
    target.sNote = Utils.findRequiredViewAsType(source, R.id.s_note, "field 'sNote'", TextView.class);
    target.sGroup = Utils.findRequiredViewAsType(source, R.id.s_group, "field 'sGroup'", TextView.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", TextView.class);
    target.btnSendMsg = Utils.findRequiredViewAsType(source, R.id.btn_sendmsg, "field 'btnSendMsg'", TextView.class);
    target.lvGroup = Utils.findRequiredViewAsType(source, R.id.lv_group, "field 'lvGroup'", ListView.class);
    target.llInfoBg = Utils.findRequiredViewAsType(source, R.id.ll_info_bg, "field 'llInfoBg'", LinearLayout.class);
    target.llNote = Utils.findRequiredViewAsType(source, R.id.ll_note, "field 'llNote'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserInfoDetailsActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the view references, so the activity no longer holds its views
    // after unbinding.
    target.sName = null;
    target.sSign = null;
    target.sAvatar = null;
    target.sUserid = null;
    target.sNick = null;
    target.llGroup = null;
    target.llRemark = null;
    target.sRemark = null;
    target.sNote = null;
    target.sGroup = null;
    target.btnAdd = null;
    target.btnSendMsg = null;
    target.lvGroup = null;
    target.llInfoBg = null;
    target.llNote = null;
  }
}
