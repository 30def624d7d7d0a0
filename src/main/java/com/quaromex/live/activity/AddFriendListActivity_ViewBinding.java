/*
 * ButterKnife binding that gives AddFriendListActivity its SwipeMenuListView from the layout and
 * clears it again on unbind.
 */
package com.quaromex.live.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.quaromex.live.R;

public class AddFriendListActivity_ViewBinding implements Unbinder {
  private AddFriendListActivity target;

  public AddFriendListActivity_ViewBinding(AddFriendListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddFriendListActivity_ViewBinding(AddFriendListActivity target, View source) {
    this.target = target;

    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", SwipeMenuListView.class);
  }

  @Override
  public void unbind() {
    AddFriendListActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvList = null;
  }
}
