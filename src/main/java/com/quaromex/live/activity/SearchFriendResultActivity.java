/*
 * Lists users whose id matches a numeric keyword. The id arrives as "keyword" and is sent with
 * LoginSocketUtil.send1072, with 20 and a page number. Replies come back through a list shared on
 * the application object: an EventBus string event "refresh_search_friend_info" copies that list
 * into the adapter and calls init on the list view. Pull-to-refresh clears the shared list and
 * restarts at page 1. Load-more increments pageNum. A new keyboard search replaces keywords and
 * resets the page. EventBus registration in onCreate is paired with unregistration in onDestroy.
 */
package com.quaromex.live.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.adapter.SearchUserResultAdapter;
import com.quaromex.live.bean.SearchUserBean;
import com.quaromex.live.socket.LoginSocketUtil;
import com.quaromex.live.utils.EditTextUtils;
import com.quaromex.live.utils.StatusBarUtil;
import com.zendeza.resources.base.BaseActivity;
import com.zendeza.resources.slistview.OnSListViewListener;
import com.zendeza.resources.slistview.SListView;
import com.zendeza.resources.util.RedirectUtils;
import com.zendeza.resources.util.SoftKeyboardUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @描述 搜索朋友
 */

public class SearchFriendResultActivity extends BaseActivity {
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.lv_users)
    SListView lvUsers;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    private Unbinder unbinder;
    private String keywords;
    /**
     * Page counter for load-more. It is reset to 1 by onRefresh and by each new keyboard search.
     */
    private int pageNum = 1;
    private SearchUserResultAdapter mSearchUserResultAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_search_friend_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unbinder = ButterKnife.bind(this);
        // While registered, onMessageEvent receives string events on the main thread. This must be
        // undone in onDestroy.
        EventBus.getDefault().register(this);
        keywords = getStringBundle("keyword");
        initView(keywords);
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

    private void initView(String keywords) {
        JiuJiuLiveApplication.getInstance().getSearchUserBeanList().clear();
        // The keyword is parsed as a long; one that is no id, such as too many digits, sends
        // nothing. The last argument is the page number. The shared list is cleared first, and
        // onMessageEvent copies it into the adapter when "refresh_search_friend_info" arrives.
        try {
            LoginSocketUtil.getInstance(this).send1072(Long.parseLong(keywords), 20, 1);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        edtSearch.requestFocus();

        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Unlike the first request, this text is trimmed before parsing, so "  42 "
                    // searches for 42.
                    String text = edtSearch.getText().toString().trim();
                    // Also skips the request when the text equals the adapter's stored keyword.
                    if (!TextUtils.isEmpty(text) && !TextUtils.equals(mSearchUserResultAdapter.getKeyword(), text)) {
                        long searchId;
                        try {
                            searchId = Long.parseLong(text);
                        } catch (NumberFormatException e) {
                            // Text that is not a number leaves the keyboard open and the current
                            // results on screen.
                            return false;
                        }
                        SoftKeyboardUtil.hideKeyboard(SearchFriendResultActivity.this, edtSearch);
                        JiuJiuLiveApplication.getInstance().getSearchUserBeanList().clear();
                        // Stored so that onRefresh and onLoadMore re-query with this id.
                        SearchFriendResultActivity.this.keywords = text;
                        pageNum = 1;
                        LoginSocketUtil.getInstance(SearchFriendResultActivity.this).send1072(searchId, 20, 1);
                    }
                }
                return false;
            }
        });
        // setText does not fire the editor action, so filling in the keyword here does not send a
        // second request.
        if (!TextUtils.isEmpty(keywords)) {
            edtSearch.setText(keywords);
        } else {
            edtSearch.requestFocus();
        }
        mSearchUserResultAdapter = new SearchUserResultAdapter(this, R.layout.item_search, 31);
        lvUsers.setAdapter(mSearchUserResultAdapter);
        lvUsers.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Bundle bundle = new Bundle();
                // The adapter's list holds the items copied in onMessageEvent. The clicked user's
                // id goes to UserInfoDetailsActivity under "userid".
                bundle.putLong("userid", ((SearchUserBean) mSearchUserResultAdapter.getDataList().get(i)).getUserId());
                RedirectUtils.startActivity(SearchFriendResultActivity.this, UserInfoDetailsActivity.class, bundle);
            }
        });
        lvUsers.setOnSListViewListener(new OnSListViewListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before page 1 keeps earlier results out of the reply that
                // onMessageEvent will copy.
                JiuJiuLiveApplication.getInstance().getSearchUserBeanList().clear();
                pageNum = 1;
                try {
                    LoginSocketUtil.getInstance(SearchFriendResultActivity.this).send1072(Long.parseLong(SearchFriendResultActivity.this.keywords), 20, pageNum);
                } catch (NumberFormatException e) {
                    // A keyword that is not a number, such as "abc", gets the same lvUsers.init()
                    // call that arriving results get, instead of a request.
                    lvUsers.init();
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Unlike onRefresh, this does not clear the shared list, so whatever it holds
                // stays in it when this page's reply arrives. pageNum is raised even if the parse
                // below fails.
                pageNum++;
                try {
                    LoginSocketUtil.getInstance(SearchFriendResultActivity.this).send1072(Long.parseLong(SearchFriendResultActivity.this.keywords), 20, pageNum);
                } catch (NumberFormatException e) {
                    lvUsers.init();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        // Any other string event is ignored. A matching event replaces the adapter's contents with
        // everything now in the shared list.
        if (TextUtils.equals(event, "refresh_search_friend_info")) {
            mSearchUserResultAdapter.getDataList().clear();
            mSearchUserResultAdapter.getDataList().addAll(JiuJiuLiveApplication.getInstance().getSearchUserBeanList());
            mSearchUserResultAdapter.notifyDataSetChanged();
            lvUsers.init();
        }
    }

    @OnClick({R.id.tv_cancel})
    public void onViewClicked(View view) {
        // Only tv_cancel is routed here, and it closes the screen.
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
        // Unregistering stops EventBus from delivering events to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
