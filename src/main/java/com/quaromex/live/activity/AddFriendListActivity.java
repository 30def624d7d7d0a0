/*
 * Shows the stored list of friend requests in a swipe-menu list. initView calls send1092 and loads
 * the rows from AddFriendListDbManager. Whenever a "refresh_addfriend_list" string event arrives,
 * the rows are read again from the database. onDestroy closes the database helper.
 */
package com.quaromex.live.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.quaromex.live.R;
import com.quaromex.live.adapter.AddFriendListAdapter;
import com.quaromex.live.bean.FriendGroupBean;
import com.quaromex.live.db.AddFriendListDbManager;
import com.quaromex.live.socket.LoginSocketUtil;
import com.quaromex.live.utils.StatusBarUtil;
import com.zendeza.resources.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddFriendListActivity extends BaseActivity{

    @BindView(R.id.lv_list)
    SwipeMenuListView lvList;

    private Unbinder unbinder;
    private FriendGroupBean curGroup;
    private long userid;
    private AddFriendListAdapter mAddFriendListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unbinder = ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        initView();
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

    private void initView() {
        // The list is filled from local storage at once; it is not filled from the reply to
        // send1092.
        LoginSocketUtil.getInstance(this).send1092();
        mAddFriendListAdapter = new AddFriendListAdapter(this, R.layout.item_add_friend_list, 2, lvList);
        mAddFriendListAdapter.setDataList(AddFriendListDbManager.getInstace().queryList());
        // The adapter is given its data before it is attached to lvList.
        mAddFriendListAdapter.notifyData();
        lvList.setAdapter(mAddFriendListAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {
        // Reacts only to this string, which AddFriendDetailsActivity posts after saving an accept
        // or refuse record.
        if (msg.equals("refresh_addfriend_list")) {
            // Clears the current list before loading the new rows from the database.
            mAddFriendListAdapter.getDataList().clear();
            mAddFriendListAdapter.setDataList(AddFriendListDbManager.getInstace().queryList());
            mAddFriendListAdapter.notifyData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Closes the shared helper that the AddFriendListDbManager singleton holds.
        AddFriendListDbManager.getInstace().mDbHelper.close();
        unbinder.unbind();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_add_friend_list;
    }
}
