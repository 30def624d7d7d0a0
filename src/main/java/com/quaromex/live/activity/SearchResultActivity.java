/*
 * Runs a server search through CommonService and shows the results in a grid. A keyword in the
 * launch bundle is searched at once without showing the loading indicator. Searches from the
 * keyboard show the indicator, and the service's onAfter callback hides it. Results arrive in the
 * callbacks of the anonymous commonService field. A non-null response with code zero or more
 * replaces the grid's contents; any other response leaves the previous results on screen.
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
import com.quaromex.live.bean.SearchResultListBean;
import com.quaromex.live.service.CommonService;
import com.quaromex.live.umeng.adapter.SearchResultAdapter;
import com.quaromex.live.utils.EditTextUtils;
import com.quaromex.live.utils.StatusBarUtil;
import com.zendeza.resources.base.BaseActivity;

/**
 * Description: 发现--搜索
 */

public class SearchResultActivity extends BaseActivity {
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.gv_search)
    GridView gvSearch;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    private Unbinder unbinder;
    private String keywords;
    private SearchResultAdapter searchResultAdapter;
    /**
     * Created with the activity, before the adapter exists. Its success callback writes into
     * searchResultAdapter, so no search may start before initView creates it.
     */
    private CommonService commonService = new CommonService() {
        @Override
        protected void onGetSearchResultSuccess(SearchResultListBean searchResultListBean) {
            if (searchResultListBean != null && searchResultListBean.getCode() >= 0) {
                // Clears the list before adding, so each successful search shows only its own
                // results.
                searchResultAdapter.getDataList().clear();
                searchResultAdapter.getDataList().addAll(searchResultListBean.getList());
                searchResultAdapter.notifyDataSetChanged();
            }
        }

        @Override
        protected void onAfter() {
            // Pairs with showLoading in the keyboard search handler. It also runs for the launch
            // search, which never showed the indicator.
            dismissLoading();
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unbinder = ButterKnife.bind(this);
        keywords = getStringBundle("keyword");
        initView(keywords);
        //隐藏底部虚拟导航栏
        StatusBarUtil.hideBottomNav(this);
        EditTextUtils.clearButtonListener(edtSearch, ivDelete);
    }

    //隐藏底部虚拟导航栏
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        StatusBarUtil.hideBottomNav(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        //隐藏最底部虚拟导航栏
        StatusBarUtil.hideBottomNav(this);
    }

    /**
     * The parameter hides the keywords field of the same name. Only the launch keyword is searched
     * here, and later searches never update the field.
     */
    private void initView(final String keywords) {
        edtSearch.requestFocus();
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchKeywords = edtSearch.getText().toString().trim();
                    // Any non-empty text is searched, including the same text again; only empty
                    // text is ignored.
                    if (!TextUtils.isEmpty(searchKeywords)) {
                        showLoading();
                        commonService.getSearchResult(getActivity(), searchKeywords);
                    }
                }
                return false;
            }
        });
        // The adapter is attached before the launch search, so the success callback has a list to
        // fill.
        searchResultAdapter = new SearchResultAdapter(this, R.layout.item_search_result, 30);
        gvSearch.setAdapter(searchResultAdapter);
        if (TextUtils.isEmpty(keywords)) {
            edtSearch.requestFocus();
        } else {
            edtSearch.setText(keywords);
            commonService.getSearchResult(getActivity(), keywords);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_search_result;
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
