/*
 * Shows a one-to-one chat with a single partner and sends and receives its text messages. The
 * partner's id, name and avatar come from intent extras when fromOutSide is 1, and from the base
 * activity's bundle otherwise. Stored messages for that partner and the logged-in user are loaded
 * from the local DAO into a bottom-anchored RecyclerView. Outgoing text goes from the input
 * holder's send callback through sendText to the login socket. Incoming messages arrive as
 * EventBus "friend_msg" events and are appended only when they belong to this partner. The input
 * holder follows the activity lifecycle, and EventBus registration in onCreate is paired with
 * unregistration in onDestroy.
 */
package com.quaromex.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.adapter.ChatMsgAdapterNew;
import com.quaromex.live.bean.BaseEventsBean;
import com.quaromex.live.bean.FriendPriChatBean;
import com.quaromex.live.bean.FriendPriChatListItemBean;
import com.quaromex.live.db.PriChatListItemBeanDao;
import com.quaromex.live.socket.LoginSocketUtil;
import com.quaromex.live.utils.DaoUtilsStore;
import com.quaromex.live.utils.KeyBoardUtil;
import com.quaromex.live.utils.StatusBarUtil;
import com.quaromex.live.viewModel.InputViewHolderNew;
import com.zendeza.resources.base.BaseActivity;
import com.zendeza.resources.util.RedirectUtils;
import com.zendeza.resources.widget.BoldHeadView;
import com.zendeza.resources.widget.HeadView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MsgInnerActivity extends BaseActivity  implements KeyBoardUtil.KeyBoardHeightListener {
    Unbinder unbinder;

    @BindView(R.id.head_view)
    BoldHeadView headView;
    @BindView(R.id.lv)
    RecyclerView lv;
    @BindView(R.id.input_container)
    FrameLayout inputContainer;

    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * Created in onCreate with llRoot, with this activity as its height listener; it is released
     * and nulled on back press and again in onDestroy, and the null checks keep release from
     * running twice.
     */
    protected KeyBoardUtil mKeyBoardUtil;

//保留此聊人的ID
    private long curUserId;
    /**
     * Only the bundle path sets this; 0 means no target position, so the list scrolls to the
     * bottom instead.
     */
    private int pos = 0;//需要定位到的消息位置
    private ChatMsgAdapterNew mChatMsgAdapter;
    private InputViewHolderNew mInputViewHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unbinder = ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        String headurl = "";
        String userName = "";

        Intent intent = getIntent();
        // Any value other than 1, including a missing extra that defaults to 0, takes the bundle
        // path, which also reads posId.
        int fromOutSide = intent.getIntExtra("fromOutSide", 0);
        if (fromOutSide == 1) {
            curUserId = intent.getLongExtra("userId", 0);
            userName = intent.getStringExtra("userName");
            headurl = intent.getStringExtra("userImage");
            Bundle bundle = new Bundle();
            bundle.putLong("readFriendId", curUserId);
            // Tells other EventBus subscribers, under readFriendId, which partner's chat was
            // opened from outside.
            EventBus.getDefault().post(new BaseEventsBean("join_chat_from_outside", bundle));
        } else {
            curUserId = getLongBundle("userId");
            userName = getStringBundle("userName");
            headurl = getStringBundle("userImage");
            pos = getIntBundle("posId");
        }

        //更新标题栏的名称
        headView.tvTitle.setText(userName);
        //昵称的右侧图标
        headView.setOnHeadViewOnClickListener(new HeadView.OnHeadViewOnClickListener() {
            @Override
            public void onClick(HeadView.ClickView clickView, View view) {
                // Only the right icon reacts; it opens the partner's detail page with type 1 and
                // the partner id.
                if (clickView == HeadView.ClickView.IvRight) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    bundle.putLong("userid", curUserId);
                    RedirectUtils.startActivity(MsgInnerActivity.this, UserInfoDetailsActivity.class, bundle);
                }
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false);
        // Anchors items to the bottom, so a short conversation sits next to the input bar and not
        // at the top of the screen.
        linearLayoutManager.setStackFromEnd(true);
        lv.setLayoutManager(linearLayoutManager);
        mChatMsgAdapter = new ChatMsgAdapterNew(this, headurl, curUserId);
        lv.setAdapter(mChatMsgAdapter);
        long myUserId = JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid();
        // Matching both the partner id and the current account id keeps messages stored for other
        // accounts on the same device out of this chat.
        List<FriendPriChatListItemBean> friendPriChatListItemBeans = DaoUtilsStore.getInstance().getChatMsgDaoUtil().queryWhere(PriChatListItemBeanDao.Properties.ChatUserId.eq(curUserId),
                PriChatListItemBeanDao.Properties.MUserId.eq(myUserId));
        // With no stored messages the adapter keeps its initial content and no scroll is
        // requested.
        if (null != friendPriChatListItemBeans && friendPriChatListItemBeans.size() > 0) {
            mChatMsgAdapter.setList(friendPriChatListItemBeans);
            if (pos > 0) {
                //定位到相应位置
                mChatMsgAdapter.scrollToPos(pos);
            } else {
                mChatMsgAdapter.scrollToBottom();
            }
        }

        //键盘隐藏
        lv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The listener is set before the holder exists on the next lines, hence the null
                // check; returning the holder's result lets a touch that closes the keyboard or
                // face panel be consumed instead of scrolling the list.
                if (mInputViewHolder != null) {
                    return mInputViewHolder.hideKeyBoardFaceMore();
                }
                return false;
            }
        });
        mInputViewHolder = new InputViewHolderNew(MsgInnerActivity.this, (ViewGroup) findViewById(R.id.input_container), false,
                R.layout.view_input_top_msg, getSupportFragmentManager());
        mInputViewHolder.onCreate();
        mInputViewHolder.addToParent();
        mInputViewHolder.setActionListener(new InputViewHolderNew.ActionListener() {
            @Override
            public void onSendClick(String content) {
                sendText(content);
            }
        });

        // The input holder must already be created here, because a height change forwards to it.
        if (mKeyBoardUtil == null) {
            mKeyBoardUtil = new KeyBoardUtil(llRoot, this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // mInputViewHolder is created in onCreate, so it is set before this and the other
        // lifecycle forwards run.
        mInputViewHolder.onStart();

    }

    @Override
    public void onPause() {
        super.onPause();
        mInputViewHolder.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mInputViewHolder.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hides the navigation bar again whenever the window gains or loses focus, as well as in
        // onResume.
        StatusBarUtil.hideBottomNav(MsgInnerActivity.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mInputViewHolder.onResume();
        StatusBarUtil.hideBottomNav(MsgInnerActivity.this);
    }

    //接收聊天信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEventsBean eventsBean) {
        // Events with any other key are ignored by this handler.
        if (TextUtils.equals(eventsBean.getKey(), "friend_msg")) {
            Bundle bundle = eventsBean.getBundle();
            if (bundle == null) return;
            FriendPriChatListItemBean priChatItemBean = (FriendPriChatListItemBean) bundle.getSerializable("priChatItemBean");
            if (priChatItemBean != null) {
                // A message for a different partner returns early, so it is neither inserted nor
                // marked read.
                if (priChatItemBean.getChatUserId() != curUserId) return;
                FriendPriChatBean friendPriChatBean = (FriendPriChatBean) bundle.getSerializable("friendPriChatBean");
                if (null != friendPriChatBean) {
                    // The chat is open, so the conversation's unread count is reset to 0 and
                    // written back to the chat-list table.
                    friendPriChatBean.setUnReadCount(0);
                    //更新已读未读消息数
                    DaoUtilsStore.getInstance().getChatListDaoUtil().update(friendPriChatBean);
                }
                //通知刷新未读消息数
                Bundle bundle1 = new Bundle();
                // The -1 and the refresh event are posted even when no FriendPriChatBean came with
                // the message.
                bundle1.putInt("updateNoReadMsgNum", -1);
                EventBus.getDefault().post(new BaseEventsBean("refresh_read_msg", bundle1));
                mChatMsgAdapter.insertItem(priChatItemBean);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String key) {
        if (TextUtils.equals(key, "refresh_friend_info")) {
            // Sets the title to the remark of the friend whose id equals the partner id; if
            // several entries match, the last one wins, and with no match the title is unchanged.
            for (int i = 0; i < JiuJiuLiveApplication.getInstance().getFriendInfoBeanList().size(); i++) {
                if (JiuJiuLiveApplication.getInstance().getFriendInfoBeanList().get(i).getId() == curUserId) {
                    headView.tvTitle.setText(JiuJiuLiveApplication.getInstance().getFriendInfoBeanList().get(i).getUserFriendRemark());
                }
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_msg_inner;
    }

    @Override
    public void onKeyBoardHeightChanged(int keyHeight) {
        // The list is scrolled to the bottom and redrawn before the new height is forwarded to the
        // input holder.
        if (mChatMsgAdapter != null) {
            mChatMsgAdapter.scrollToBottom();
        }
        mChatMsgAdapter.notifyDataSetChanged();
        if (mInputViewHolder != null) {
            mInputViewHolder.onKeyBoardHeightChanged(keyHeight);
        }
    }

    private void sendText(String content) {
        // Only null or zero-length text is rejected with a toast; text made of spaces is passed
        // on.
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "不能发送空白消息", Toast.LENGTH_SHORT).show();
            return;
        }
        // The message goes out over the socket with the partner id.
        LoginSocketUtil.getInstance(this).send1094New(curUserId, content);
    }

    //点击返回退出页面
    @Override
    public void onBackPressed() {
        // super runs first, then the keyboard util is released and nulled, so onDestroy's null
        // check skips a second release.
        super.onBackPressed();
        if (mKeyBoardUtil != null) {
            mKeyBoardUtil.release();
        }
        mKeyBoardUtil = null;
    }
    @Override
    protected void onDestroy() {
        // Teardown order is input holder, keyboard util, adapter, then view unbinding and EventBus
        // unregistration, with super last.
        mInputViewHolder.onDestroy();
        if (mKeyBoardUtil != null) {
            mKeyBoardUtil.release();
        }
        mKeyBoardUtil = null;
        if (mChatMsgAdapter != null) {
            mChatMsgAdapter.onDestroy();
        }
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
