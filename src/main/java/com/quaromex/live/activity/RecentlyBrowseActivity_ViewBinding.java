/*
 * Generated ButterKnife binder for the browse screen. It finds head_view and lv_recently_browse in
 * the decor view and assigns them. unbind nulls both fields and can run only once.
 */
package com.quaromex.live.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaromex.live.R;
import com.zendeza.resources.widget.HeadView;

@SuppressWarnings("ALL")
public class RecentlyBrowseActivity_ViewBinding implements Unbinder {
  private RecentlyBrowseActivity target;

  public RecentlyBrowseActivity_ViewBinding(RecentlyBrowseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecentlyBrowseActivity_ViewBinding(RecentlyBrowseActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
    // Throws if lv_recently_browse is missing from the layout or is not a ListView.
    target.lvRecentlyBrowse = Utils.findRequiredViewAsType(source, R.id.lv_recently_browse, "field 'lvRecentlyBrowse'", ListView.class);
  }

  @Override
  public void unbind() {
    RecentlyBrowseActivity target = this.target;
    // The second unbind, or one after the target was cleared, fails here instead of silently
    // nulling nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.lvRecentlyBrowse = null;
  }
}
