/*
 * Shows the signed-in user's stored private chat messages that contain a keyword, grouped into one
 * list row per chat partner. The keyword comes from the launch bundle under "keyword" or from the
 * keyboard's search action. Either way, refreshSearchInfo queries the local chat message store,
 * rebuilds mSearchMsgListBeans and copies it into the adapter. Item clicks use the row position as
 * an index into that same list to open SearchMsgListResultActivity with the partner's matches as
 * JSON. Pull-to-refresh re-runs the latest keyword, and load-more does nothing.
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
import com.quaromex.live.adapter.SearchMsgResultAdapter;
import com.quaromex.live.bean.FriendInfoBean;
import com.quaromex.live.bean.FriendPriChatListItemBean;
import com.quaromex.live.bean.SearchMsgBean;
import com.quaromex.live.db.PriChatListItemBeanDao;
import com.quaromex.live.utils.DaoUtilsStore;
import com.quaromex.live.utils.EditTextUtils;
import com.quaromex.live.utils.StatusBarUtil;
import com.zendeza.resources.base.BaseActivity;
import com.zendeza.resources.slistview.OnSListViewListener;
import com.zendeza.resources.slistview.SListView;
import com.zendeza.resources.util.JsonUtils;
import com.zendeza.resources.util.RedirectUtils;
import com.zendeza.resources.util.SoftKeyboardUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 搜索消息结果
 */


public class SearchMsgResultActivity extends BaseActivity {

    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.lv_users)
    SListView lvUsers;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    private Unbinder unbinder;
    private SearchMsgResultAdapter mSearchMsgResultAdapter;
    /**
     * Holds one entry per chat partner with matches, in the order refreshSearchInfo built them.
     * The adapter's rows are copied from it and click positions index into it, so the two must be
     * refilled together.
     */
    private List<SearchMsgBean> mSearchMsgListBeans = new ArrayList<>();
    /**
     * Holds the latest keyword searched. refreshSearchInfo overwrites it, so refresh and the
     * bundle built on click use the newest search rather than the launch value.
     */
    private String keywords;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView, which reads edtSearch and lvUsers.
        unbinder = ButterKnife.bind(this);
        // May be null or empty when the screen opens without a keyword; initView then only focuses
        // the field and runs no search.
        keywords = getStringBundle("keyword");
        initView();
        //隐藏底部虚拟导航栏
        StatusBarUtil.hideBottomNav(this);
        EditTextUtils.clearButtonListener(edtSearch, ivDelete);
    }

    //隐藏底部虚拟导航栏
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hides the navigation bar again each time window focus changes, on top of the calls in
        // onCreate and onResume.
        StatusBarUtil.hideBottomNav(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        //隐藏最底部虚拟导航栏
        StatusBarUtil.hideBottomNav(this);
    }

    private void initView() {
        edtSearch.requestFocus();
        // The keyboard search runs only if the trimmed text is non-empty and differs from the
        // adapter's current keyword, so pressing search twice on the same text does not query
        // again.
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keywords1 = edtSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(keywords1) && !TextUtils.equals(mSearchMsgResultAdapter.getKeyword(),
                            keywords1)) {
                        SoftKeyboardUtil.hideKeyboard(SearchMsgResultActivity.this, edtSearch);
                        refreshSearchInfo(keywords1);
                    }
                }
                // Returning false reports the action as unhandled, so the editor's default
                // handling still runs.
                return false;
            }
        });
        if (TextUtils.isEmpty(keywords)) {
            edtSearch.requestFocus();
        } else {
            edtSearch.setText(keywords);
        }
        // The adapter must exist before the first refreshSearchInfo call below, because that
        // method writes the keyword and the rows into it.
        mSearchMsgResultAdapter = new SearchMsgResultAdapter(this, R.layout.item_search_msg, 29);
        mSearchMsgResultAdapter.setKeyword(keywords);
        if (!TextUtils.isEmpty(keywords)) {
            refreshSearchInfo(keywords);
        }
        lvUsers.setAdapter(mSearchMsgResultAdapter);
        lvUsers.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Bundle bundle = new Bundle();
                // Position i is used directly as an index into mSearchMsgListBeans, whose order
                // the adapter rows copy.
                bundle.putLong("userId", mSearchMsgListBeans.get(i).getUid());
                bundle.putString("keyword", keywords);
                bundle.putString("nickName", mSearchMsgListBeans.get(i).getNickName());
                bundle.putString("headUrl", mSearchMsgListBeans.get(i).getHeadUrl());
                // The partner's matching messages are passed on as one JSON string made by
                // JsonUtils.
                bundle.putString("msgList", JsonUtils.toStr(mSearchMsgListBeans.get(i).getFriendPriChatListItemBeans()));
                RedirectUtils.startActivity(SearchMsgResultActivity.this, SearchMsgListResultActivity.class, bundle);
            }
        });
        lvUsers.setOnSListViewListener(new OnSListViewListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh re-runs the local query for the latest keyword stored in the field.
                refreshSearchInfo(keywords);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_search_msg_result;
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

    /**
     * 根据用户ID查找用户信息
     *
     * @param userId
     */
    public FriendInfoBean getUserInfoFromCache(Long userId) {
        // Scans the application's cached friend list and returns the first entry whose id equals
        // userId, or null if none does. On null, callers leave the group's name and avatar unset.
        for (int i = 0; i < JiuJiuLiveApplication.getInstance().getFriendInfoBeanList().size(); i++) {
            if (JiuJiuLiveApplication.getInstance().getFriendInfoBeanList().get(i).getId() == userId) {
                return JiuJiuLiveApplication.getInstance().getFriendInfoBeanList().get(i);
            }
        }
        return null;
    }

    /**
     * Searches the signed-in user's stored chat messages for the keyword and groups the hits by
     * chat user, in order of each user's first hit. Example: hits from users 7, 3, 7 give two
     * groups: 7 with two messages, then 3 with one.
     */
    public void refreshSearchInfo(String keywords) {
        // The keyword is stored first, so later refreshes and item clicks reuse it.
        this.keywords = keywords;
        mSearchMsgResultAdapter.setKeyword(keywords);
        mSearchMsgListBeans.clear();
        // This is a SQL LIKE substring match on the message text, limited to rows owned by the
        // signed-in user's id. An empty keyword gives the pattern "%%", which matches every
        // message of that user, and a null keyword gives "%null%".
        List<FriendPriChatListItemBean> friendPriChatListItemBeans =
                DaoUtilsStore.getInstance().getChatMsgDaoUtil().queryWhere(PriChatListItemBeanDao.Properties.Msg.like
                        ("%" + keywords + "%"), PriChatListItemBeanDao.Properties.MUserId.eq(JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid()));
        if (friendPriChatListItemBeans == null) {
            return;
        }
        for (int i = 0; i < friendPriChatListItemBeans.size(); i++) {
            // The first hit always opens a new group, since there is no group yet to search.
            if (mSearchMsgListBeans.size() == 0) {
                SearchMsgBean searchMsgBean = new SearchMsgBean();
                searchMsgBean.setUid(friendPriChatListItemBeans.get(i).getChatUserId());
                FriendInfoBean friendInfoBean = getUserInfoFromCache(friendPriChatListItemBeans.get(i).getChatUserId
                        ());
                if (friendInfoBean != null) {
                    searchMsgBean.setNickName(friendInfoBean.getUserFriendRemark());
                    searchMsgBean.setHeadUrl(friendInfoBean.getUserFaceUrl());
                }
                searchMsgBean.getFriendPriChatListItemBeans().add(friendPriChatListItemBeans.get(i));
                mSearchMsgListBeans.add(searchMsgBean);
            } else {
                // 查找该消息所属用户是否已有分组
                int j = -1;
                // Searches the groups in order by chat user id and keeps the first matching index;
                // j stays -1 when no group matches.
                for (int k = 0; k < mSearchMsgListBeans.size(); k++) {
                    if (friendPriChatListItemBeans.get(i).getChatUserId() == mSearchMsgListBeans.get(k).getUid()) {
                        j = k;
                        break;
                    }
                }
                if (j < 0) {
                    SearchMsgBean searchMsgBean = new SearchMsgBean();
                    searchMsgBean.setUid(friendPriChatListItemBeans.get(i).getChatUserId());
                    FriendInfoBean friendInfoBean = getUserInfoFromCache(friendPriChatListItemBeans.get(i)
                            .getChatUserId());
                    if (friendInfoBean != null) {
                        searchMsgBean.setNickName(friendInfoBean.getUserFriendRemark());
                        searchMsgBean.setHeadUrl(friendInfoBean.getUserFaceUrl());
                    }
                    searchMsgBean.getFriendPriChatListItemBeans().add(friendPriChatListItemBeans.get(i));
                    mSearchMsgListBeans.add(searchMsgBean);
                } else {
                    // For an existing group, the uid is set to the value it already has, and the
                    // name and avatar are read from the cache again before the message is
                    // appended.
                    mSearchMsgListBeans.get(j).setUid(friendPriChatListItemBeans.get(i).getChatUserId());
                    FriendInfoBean friendInfoBean = getUserInfoFromCache(friendPriChatListItemBeans.get(i)
                            .getChatUserId());
                    if (friendInfoBean != null) {
                        mSearchMsgListBeans.get(j).setNickName(friendInfoBean.getUserFriendRemark());
                        mSearchMsgListBeans.get(j).setHeadUrl(friendInfoBean.getUserFaceUrl());
                    }
                    mSearchMsgListBeans.get(j).getFriendPriChatListItemBeans().add(friendPriChatListItemBeans.get
                            (i));
                }

            }
        }

        // Empties the adapter's list and refills it from the grouped list, then redraws the rows;
        // the adapter holds the same bean objects, not copies.
        if (mSearchMsgResultAdapter.getDataList() != null) {
            mSearchMsgResultAdapter.getDataList().clear();
        }
        mSearchMsgResultAdapter.getDataList().addAll(mSearchMsgListBeans);
        mSearchMsgResultAdapter.notifyDataSetChanged();
        lvUsers.init();
    }
}
