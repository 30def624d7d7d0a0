/*
 * Shows a search box with the keyboard raised and a grid of recently browsed items loaded through
 * CommonService. Pressing the keyboard's search action with non-empty text opens
 * SearchResultActivity, passing the text under "keyword". onCreate binds the views first, then
 * initView wires the editor listener, creates the adapter and sends the list request. The
 * service's success callback fills that adapter, so the adapter must exist before the request goes
 * out. StatusBarUtil.hideBottomNav is called again on create, on resume and on every window focus
 * change.
 */
package com.quaromex.live.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quaromex.live.R;
import com.quaromex.live.bean.RecentlyBrowseListBean;
import com.quaromex.live.service.CommonService;
import com.quaromex.live.umeng.adapter.NewRecentlyBrowseAdapter;
import com.quaromex.live.utils.EditTextUtils;
import com.quaromex.live.utils.StatusBarUtil;
import com.zendeza.resources.base.BaseActivity;
import com.zendeza.resources.util.RedirectUtils;
import com.zendeza.resources.util.SoftKeyboardUtil;

/**
 * @描述 搜索
 */

public class SearchActivity extends BaseActivity {
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.gv_search)
    GridView gvSearch;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    private Unbinder unbinder;
    /**
     * The callback replaces the adapter's whole list and redraws it. A null bean or a negative
     * code leaves the previous grid as it was. It reads newRecentlyBrowseAdapter, which is
     * assigned in initView just before the request is sent.
     */
    private CommonService commonService = new CommonService() {
        @Override
        protected void onGetRecentlyBrowseListSuccess(RecentlyBrowseListBean recentlyBrowseListBean) {
            if (recentlyBrowseListBean != null && recentlyBrowseListBean.getCode() >= 0) {
                newRecentlyBrowseAdapter.getDataList().clear();
                newRecentlyBrowseAdapter.getDataList().addAll(recentlyBrowseListBean.getList());
                newRecentlyBrowseAdapter.notifyDataSetChanged();
            }
        }
    };
    private NewRecentlyBrowseAdapter newRecentlyBrowseAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come first, because initView and clearButtonListener both dereference the
        // bound views.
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
                // Only the search action is handled. Empty text is ignored, but text made only of
                // spaces is passed on untrimmed. Returning false leaves the editor's default
                // handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keywords = edtSearch.getText().toString();
                    if (!TextUtils.isEmpty(keywords)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("keyword", keywords);
                        RedirectUtils.startActivity(SearchActivity.this, SearchResultActivity.class, bundle);
                    }
                }
                return false;
            }
        });
        newRecentlyBrowseAdapter = new NewRecentlyBrowseAdapter(this, R.layout.item_search_result, 30);
        gvSearch.setAdapter(newRecentlyBrowseAdapter);
        // The request is made only here, so coming back to this screen in onResume does not reload
        // the grid.
        commonService.getRecentlyBrowseList(getActivity());
    }

    @OnClick({R.id.tv_cancel})
    public void onViewClicked(View view) {
        // Only tv_cancel is routed to this handler, so the switch has a single case, which closes
        // the screen.
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the bound view fields. A second unbind would throw IllegalStateException.
        unbinder.unbind();
    }
}
