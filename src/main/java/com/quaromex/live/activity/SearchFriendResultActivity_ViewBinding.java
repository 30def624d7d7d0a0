/*
 * Finds SearchFriendResultActivity's search field, cancel view, SListView and clear button by id,
 * and routes cancel clicks to onViewClicked through a DebouncingOnClickListener. The cancel view
 * is kept in its own field so that unbind can remove that listener after nulling the activity's
 * fields. Calling unbind twice throws IllegalStateException.
 */
package com.quaromex.live.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaromex.live.R;
import com.zendeza.resources.slistview.SListView;

public class SearchFriendResultActivity_ViewBinding implements Unbinder {
  private SearchFriendResultActivity target;

  private View view7f090395;

  public SearchFriendResultActivity_ViewBinding(SearchFriendResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchFriendResultActivity_ViewBinding(final SearchFriendResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    // A single lookup feeds both the tvCancel field and the click handler, which is why the error
    // description mentions both.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f090395 = view;
    // The listener captures the final target and calls onViewClicked on it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view under lv_users must be an SListView, otherwise the lookup fails with the quoted
    // description.
    target.lvUsers = Utils.findRequiredViewAsType(source, R.id.lv_users, "field 'lvUsers'", SListView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchFriendResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.tvCancel = null;
    target.lvUsers = null;
    target.ivDelete = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    view7f090395.setOnClickListener(null);
    view7f090395 = null;
  }
}
