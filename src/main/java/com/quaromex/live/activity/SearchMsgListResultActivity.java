/*
 * Shows the messages in one chat that matched a keyword search. The matches arrive as JSON under
 * "msgList" and fill the adapter through refreshSearchInfo, along with the keyword, nick name and
 * avatar URL for display. The full chat history with that user, stored for the logged-in user, is
 * read from the database. Tapping a result looks up that message's position in the full history
 * and opens MsgInnerActivity with it under "posId". Refresh is disabled, so the list is filled
 * once, in onCreate.
 */
package com.quaromex.live.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.adapter.SearchMsgListResultAdapter;
import com.quaromex.live.bean.FriendPriChatListItemBean;
import com.quaromex.live.db.PriChatListItemBeanDao;
import com.quaromex.live.utils.DaoUtilsStore;
import com.quaromex.live.utils.StatusBarUtil;
import com.zendeza.resources.base.BaseActivity;
import com.zendeza.resources.slistview.SListView;
import com.zendeza.resources.util.JsonUtils;
import com.zendeza.resources.util.RedirectUtils;
import com.zendeza.resources.widget.HeadView;

import java.util.ArrayList;
import java.util.List;

public class SearchMsgListResultActivity extends BaseActivity {
    @BindView(R.id.msg_num_content)
    TextView msgNumContent;
    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.lv_users)
    SListView lvUsers;

    private Unbinder unbinder;
    /**
     * Chat partner id read from "userId" and used to filter the database query.
     */
    private Long curUserId;
    private SearchMsgListResultAdapter mSearchMsgListResultAdapter;
    private String keywords;
    private String headUrl;
    private String nickName;
    /**
     * Replaced in onCreate by the parsed "msgList". The adapter shows exactly this list, so a
     * click position indexes into it.
     */
    private List<FriendPriChatListItemBean> mFriendPriChatListItemBeans = new ArrayList<FriendPriChatListItemBean>();
    /**
     * The full history from the database, used only to turn a clicked message into a position.
     */
    private List<FriendPriChatListItemBean> mAllFriendPriChatListItemBeans = new ArrayList<FriendPriChatListItemBean>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unbinder = ButterKnife.bind(this);
        curUserId = getLongBundle("userId");
        keywords = getStringBundle("keyword");
        headUrl = getStringBundle("headUrl");
        nickName = getStringBundle("nickName");
        mFriendPriChatListItemBeans = JsonUtils.parseArray(getStringBundle("msgList"), FriendPriChatListItemBean.class);
        // getUserInfoBean() is dereferenced here, so user info must already be set on the
        // application object.
        long mUserId = JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid();

        // Both conditions apply: messages with this partner that are stored under the logged-in
        // user's id.
        mAllFriendPriChatListItemBeans = DaoUtilsStore.getInstance().getChatMsgDaoUtil().
                queryWhere(PriChatListItemBeanDao.Properties.ChatUserId.eq(curUserId), PriChatListItemBeanDao.Properties.MUserId.eq(mUserId));
        // Runs after both lists are loaded, because refreshSearchInfo reads the matched list.
        initView(keywords);
        StatusBarUtil.hideBottomNav(this);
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

        headView.tvTitle.setText(this.nickName);

        mSearchMsgListResultAdapter = new SearchMsgListResultAdapter(this, R.layout.item_search_msg_list, 28);
        // The adapter receives the keyword, nick name and avatar URL before refreshSearchInfo
        // gives it data.
        mSearchMsgListResultAdapter.setKeyword(keywords);
        mSearchMsgListResultAdapter.setNickName(this.nickName);
        mSearchMsgListResultAdapter.setHeadUrl(this.headUrl);
        refreshSearchInfo();
        lvUsers.setAdapter(mSearchMsgListResultAdapter);
        lvUsers.setEnableRefresh(false);
        lvUsers.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Bundle bundle = new Bundle();
                // The partner id is taken from the clicked message itself, not from curUserId.
                bundle.putLong("userId", mFriendPriChatListItemBeans.get(i).getChatUserId());
                bundle.putString("userName", nickName);
                bundle.putString("userImage", headUrl);
                // position of the clicked message within the whole chat history
                int posId = 0;
                // Compares record ids, and the last match found is kept. If no id matches, posId
                // stays 0.
                for (int j = 1; j < mAllFriendPriChatListItemBeans.size(); j++) {
                    if (mFriendPriChatListItemBeans.get(i).get_id() == mAllFriendPriChatListItemBeans.get(j).get_id()) {
                        posId = j;
                    }
                }
                bundle.putInt("posId", posId);
                RedirectUtils.startActivity(SearchMsgListResultActivity.this, MsgInnerActivity.class, bundle);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_search_msg_list_result;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    public void refreshSearchInfo() {
        // The adapter's list is cleared and refilled, so calling this again shows the current
        // matched list without duplicates.
        if (mSearchMsgListResultAdapter.getDataList() != null) {
            mSearchMsgListResultAdapter.getDataList().clear();
        }
        mSearchMsgListResultAdapter.getDataList().addAll(mFriendPriChatListItemBeans);
        mSearchMsgListResultAdapter.notifyDataSetChanged();
        lvUsers.init();
        // Shows the match count followed by a fixed label, so three matches display "3" and then
        // the label.
        msgNumContent.setText(mFriendPriChatListItemBeans.size() + "" + "条相关记录");
    }
}
