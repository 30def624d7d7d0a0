/*
 * Binds SearchResultActivity's views and its cancel click when ButterKnife.bind(this) runs in
 * onCreate. The one-argument constructor searches the window's decor view. A missing id or wrong
 * view type throws an exception that names the field. The cancel view is kept in its own field so
 * unbind can remove its listener later. unbind nulls the activity's view fields and throws
 * IllegalStateException if it is called a second time.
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

/**
 * Description: 发现--搜索
 */

public class SearchResultActivity_ViewBinding implements Unbinder {
    private SearchResultActivity target;

    private View view2131297173;

    public SearchResultActivity_ViewBinding(SearchResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
        this.target = target;

        View view;
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        view2131297173 = view;
        // The click goes through ButterKnife's debouncing listener, which drops quick repeats, to
        // onViewClicked, where it finishes the activity.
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
        SearchResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtSearch = null;
        target.tvCancel = null;
        target.gvSearch = null;
        target.ivDelete = null;

        view2131297173.setOnClickListener(null);
        view2131297173 = null;
    }
}
