/*
 * Shows the message page: a friend-request entry with an unread dot, a search box, and the stored
 * conversations of the logged-in user. Opening a conversation or the request list zeroes its
 * unread count and posts the negative amount as refresh_read_msg. This fragment receives that
 * event itself and reloads, along with friend_msg. It subscribes to EventBus only while its view
 * exists.
 */
package com.quaromex.live.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.activity.AddFriendListActivity;
import com.quaromex.live.activity.MsgInnerActivity;
import com.quaromex.live.activity.SearchMsgResultActivity;
import com.quaromex.live.adapter.MsgListAdapter;
import com.quaromex.live.bean.BaseEventsBean;
import com.quaromex.live.bean.FriendPriChatBean;
import com.quaromex.live.databinding.FragmentMessageInnerBinding;
import com.quaromex.live.db.PriChatBeanDao;
import com.quaromex.live.utils.DaoUtilsStore;
import com.zendeza.resources.base.BaseFragment;
import com.zendeza.resources.util.RedirectUtils;
import com.zendeza.resources.util.SharedPreUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息页：好友申请入口（带未读红点）、聊天记录搜索、会话列表（PRI_CHAT_BEAN）
 */
public class MessageInnerFragment extends BaseFragment {

    private FragmentMessageInnerBinding binding;
    private MsgListAdapter msgListAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMessageInnerBinding.inflate(inflater, container, false);
        // Paired with the unregister in onDestroyView, so each view lifetime registers exactly
        // once.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        msgListAdapter = new MsgListAdapter(getContext(), R.layout.item_msg_list, 18, binding.lvUser);
        binding.lvUser.setAdapter(msgListAdapter);
        binding.lvUser.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FriendPriChatBean chat = msgListAdapter.getDataList().get(position);
                // Skipping chats with no unread messages avoids writing to the database and
                // posting a zero change.
                if (chat.getUnReadCount() > 0) {
                    readChat(chat);
                }
                Bundle bundle = new Bundle();
                bundle.putLong("userId", chat.getUserId());
                // An empty name falls back to the id as text, for example "12345".
                bundle.putString("userName", TextUtils.isEmpty(chat.getName()) ? String.valueOf(chat.getUserId()) : chat.getName());
                bundle.putString("userImage", chat.getHeadImage());
                RedirectUtils.startActivity(getContext(), MsgInnerActivity.class, bundle);
            }
        });
        binding.rlAddFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入好友申请列表，清除申请未读数
                int addFriendNum = SharedPreUtils.getInt(getContext(), "unReadAddFriendMsgNum");
                SharedPreUtils.putInt(getContext(), "unReadAddFriendMsgNum", 0);
                postReadMsg(-addFriendNum);
                RedirectUtils.startActivity(getContext(), AddFriendListActivity.class);
            }
        });
        binding.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Bundle bundle = new Bundle();
                    // The keyword is trimmed and may be empty. The search screen opens either way.
                    bundle.putString("keyword", binding.edtSearch.getText().toString().trim());
                    RedirectUtils.startActivity(getContext(), SearchMsgResultActivity.class, bundle);
                }
                // Returning false leaves the action unconsumed, so the default handling still
                // runs.
                return false;
            }
        });
        refreshChatList();
    }

    private void refreshChatList() {
        // Only conversations whose MUserid matches the logged-in user are loaded. The result
        // replaces the adapter's data.
        msgListAdapter.setDataList(DaoUtilsStore.getInstance().getChatListDaoUtil().queryWhere(
                PriChatBeanDao.Properties.MUserid.eq(JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid())));
        msgListAdapter.notifyData();
        int addFriendNum = SharedPreUtils.getInt(getContext(), "unReadAddFriendMsgNum");
        // The dot hides at 0, but its text is still set, so it shows the right number when it
        // becomes visible.
        binding.tvChatDot.setVisibility(addFriendNum > 0 ? View.VISIBLE : View.GONE);
        binding.tvChatDot.setText(String.valueOf(addFriendNum));
    }

    /**
     * 会话置为已读并通知刷新未读数
     */
    private void readChat(FriendPriChatBean chat) {
        int unRead = chat.getUnReadCount();
        chat.setUnReadCount(0);
        // The zero is saved before posting. The refresh_read_msg event makes this fragment reload
        // from the database, and that reload must see the cleared count.
        DaoUtilsStore.getInstance().getChatListDaoUtil().update(chat);
        postReadMsg(-unRead);
    }

    private void postReadMsg(int num) {
        Bundle bundle = new Bundle();
        // A negative amount means that many messages were just read, for example -2.
        bundle.putInt("updateNoReadMsgNum", num);
        EventBus.getDefault().post(new BaseEventsBean("refresh_read_msg", bundle));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEventsBean bean) {
        if (TextUtils.equals(bean.getKey(), "friend_msg") || TextUtils.equals(bean.getKey(), "refresh_read_msg")) {
            refreshChatList();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
