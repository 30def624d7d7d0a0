/*
 * Binds SearchMsgListResultActivity's count label, header view and SListView by id from the given
 * root, and nulls all three on unbind. No click listeners are attached here; item clicks are set
 * by the activity itself. A second unbind throws IllegalStateException.
 */
package com.quaromex.live.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaromex.live.R;
import com.zendeza.resources.slistview.SListView;
import com.zendeza.resources.widget.HeadView;

public class SearchMsgListResultActivity_ViewBinding implements Unbinder {
  private SearchMsgListResultActivity target;

  public SearchMsgListResultActivity_ViewBinding(SearchMsgListResultActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public SearchMsgListResultActivity_ViewBinding(SearchMsgListResultActivity target, View source) {
    this.target = target;

    // Each lookup fails with its quoted field description if the id is absent or the view has a
    // different type.
    target.msgNumContent = Utils.findRequiredViewAsType(source, R.id.msg_num_content, "field 'msgNumContent'", TextView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
    target.lvUsers = Utils.findRequiredViewAsType(source, R.id.lv_users, "field 'lvUsers'", SListView.class);
  }

  @Override
  public void unbind() {
    SearchMsgListResultActivity target = this.target;
    // A cleared target means unbind already ran, so it throws rather than touching the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgNumContent = null;
    target.headView = null;
    target.lvUsers = null;
  }
}
