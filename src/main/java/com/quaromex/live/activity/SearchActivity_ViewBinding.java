/*
 * Connects SearchActivity's annotated fields to views found by id and routes clicks on the cancel
 * view to onViewClicked through a debouncing listener. The one-argument constructor searches the
 * window's decor view. unbind nulls every field and detaches the listener, and it can succeed only
 * once.
 */
package com.quaromex.live.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View view7f090395;

  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with the quoted field description when the layout lacks the id or holds a
    // different view type there.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    // One lookup serves both the tvCancel field and the click handler, which is why the
    // description names both.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // Kept so that unbind can remove the click listener from the cancel view.
    view7f090395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvSearch = Utils.findRequiredViewAsType(source, R.id.gv_search, "field 'gvSearch'", GridView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // Once target has been cleared, a second call lands here and throws instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.tvCancel = null;
    target.gvSearch = null;
    target.ivDelete = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    view7f090395.setOnClickListener(null);
    view7f090395 = null;
  }
}
