/*
 * Binds SearchMsgResultActivity's four views and its cancel click when ButterKnife.bind(this) is
 * called in onCreate. The one-argument constructor looks views up from the window's decor view.
 * Each findRequired call throws, naming the field, if the id is missing or the view has the wrong
 * type. The cancel view is kept in its own field so unbind can detach its listener. unbind clears
 * the activity's view fields and may run only once.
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

/**
 * Description: 搜索消息结果
 */

public class SearchMsgResultActivity_ViewBinding implements Unbinder {
    private SearchMsgResultActivity target;

    private View view2131297173;

    public SearchMsgResultActivity_ViewBinding(SearchMsgResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchMsgResultActivity_ViewBinding(final SearchMsgResultActivity target, View source) {
        this.target = target;

        View view;
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        view2131297173 = view;
        // ButterKnife's debouncing listener drops quick repeat clicks before it passes the click
        // on to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lvUsers = Utils.findRequiredViewAsType(source, R.id.lv_users, "field 'lvUsers'", SListView.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    }

    @Override
    public void unbind() {
        SearchMsgResultActivity target = this.target;
        // A second unbind throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtSearch = null;
        target.tvCancel = null;
        target.lvUsers = null;
        target.ivDelete = null;

        view2131297173.setOnClickListener(null);
        view2131297173 = null;
    }
}
