/*
 * Input screen for a friend search. It focuses the search field, raises the keyboard and hooks up
 * the clear button. On the keyboard's search action it opens SearchFriendResultActivity with the
 * typed text under "keyword". Views are bound in onCreate before initView runs and unbound in
 * onDestroy. StatusBarUtil.hideBottomNav is called on create, on resume and on every focus change.
 */
package com.quaromex.live.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quaromex.live.R;
import com.quaromex.live.utils.EditTextUtils;
import com.quaromex.live.utils.StatusBarUtil;
import com.zendeza.resources.base.BaseActivity;
import com.zendeza.resources.util.RedirectUtils;
import com.zendeza.resources.util.SoftKeyboardUtil;

/**
 * @描述 搜索朋友
 */

public class SearchFriendActivity extends BaseActivity {
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    private Unbinder unbinder;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_search_friend;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView and clearButtonListener, because both use the bound fields.
        unbinder = ButterKnife.bind(this);
        initView();
        SoftKeyboardUtil.showKeyboard(this, edtSearch);
        StatusBarUtil.hideBottomNav(this);
        EditTextUtils.clearButtonListener(edtSearch, ivDelete);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        StatusBarUtil.hideBottomNav(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtil.hideBottomNav(this);
    }

    private void initView() {
        edtSearch.requestFocus();

        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The text is not trimmed or checked for digits here; the result screen decides
                // what to do with it.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keywords = edtSearch.getText().toString();
                    if (!TextUtils.isEmpty(keywords)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("keyword", keywords);
                        RedirectUtils.startActivity(SearchFriendActivity.this, SearchFriendResultActivity.class, bundle);
                    }
                }
                // Returning false lets the editor carry on with its default handling of the
                // action.
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
