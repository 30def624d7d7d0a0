/*
 * Shows the friends as an expandable list, with groups from GroupDbManager and friends from the
 * application-wide list. Tapping a friend opens MsgInnerActivity. Long-pressing a friend asks for
 * confirmation and then sends 1084 with that friend's id. The list is reloaded from those same
 * sources when refresh_friend_info or refresh_group_info arrives as a String event, or
 * delete_friend_info arrives as a BaseEventsBean. EventBus registration lasts from onCreateView to
 * onDestroyView.
 */
package com.quaromex.live.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.activity.MsgInnerActivity;
import com.quaromex.live.adapter.NormalExpandableListAdapter;
import com.quaromex.live.bean.BaseEventsBean;
import com.quaromex.live.bean.FriendInfoBean;
import com.quaromex.live.databinding.FragmentMyFriendInnerBinding;
import com.quaromex.live.db.GroupDbManager;
import com.quaromex.live.socket.LoginSocketUtil;
import com.quaromex.live.views.UniversalDialog;
import com.zendeza.resources.base.BaseFragment;
import com.zendeza.resources.util.RedirectUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 好友页：按分组显示好友（MainActivity 登录后请求 1090 好友列表、1088 分组列表），点击好友进入聊天，长按删除好友（1084）。
 * 好友列表回包（1091）不发事件，随后的分组回包（1089）发 refresh_group_info 时一起刷新。
 */
public class MyFriendInnerFragment extends BaseFragment {

    private FragmentMyFriendInnerBinding binding;
    private NormalExpandableListAdapter adapter;
    /**
     * Created on first use and reused. Its message and click handler are replaced on every show.
     */
    private UniversalDialog deleteDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyFriendInnerBinding.inflate(inflater, container, false);
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new NormalExpandableListAdapter(getContext(), GroupDbManager.getInstace().queryList(),
                JiuJiuLiveApplication.getInstance().getFriendInfoBeanList());
        binding.expandableList.setAdapter(adapter);
        binding.expandableList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Returning true marks the tap as handled.
                FriendInfoBean friend = (FriendInfoBean) adapter.getChild(groupPosition, childPosition);
                Bundle bundle = new Bundle();
                bundle.putLong("userId", friend.getId());
                // The remark is passed as the name as it is, with no fallback to the id.
                bundle.putString("userName", friend.getUserFriendRemark());
                bundle.putString("userImage", friend.getUserFaceUrl());
                RedirectUtils.startActivity(getContext(), MsgInnerActivity.class, bundle);
                return true;
            }
        });
        binding.expandableList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The long-click position is a flat list position. Converting it to a packed
                // position shows whether it is a group header or a friend.
                long packed = binding.expandableList.getExpandableListPosition(position);
                if (ExpandableListView.getPackedPositionType(packed) != ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
                    // Returning false on a group header leaves that long press unconsumed.
                    return false;
                }
                showDeleteDialog((FriendInfoBean) adapter.getChild(ExpandableListView.getPackedPositionGroup(packed), ExpandableListView.getPackedPositionChild(packed)));
                return true;
            }
        });
    }

    private void showDeleteDialog(final FriendInfoBean friend) {
        if (deleteDialog == null) {
            deleteDialog = new UniversalDialog(getContext());
        }
        deleteDialog.setMessage("删除好友\n\n是否确定删除好友" + friend.getUserFriendRemark() + "？");
        // The handler is reset each time so onSure captures the friend just pressed. Keeping the
        // old one would send the previous friend's id.
        deleteDialog.setOnUniversalDialogClick(new UniversalDialog.OnUniversalDialogClick() {
            @Override
            public void onSure() {
                // Only the request is sent here. The list reloads when delete_friend_info arrives.
                LoginSocketUtil.getInstance(getContext()).send1084(friend.getId());
                deleteDialog.dismiss();
            }

            @Override
            public void onCancel() {
                deleteDialog.dismiss();
            }
        });
        deleteDialog.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
    }

    private void refreshFriendList() {
        adapter.setGroupData(GroupDbManager.getInstace().queryList());
        adapter.setFriendData(JiuJiuLiveApplication.getInstance().getFriendInfoBeanList());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        if (TextUtils.equals(event, "refresh_friend_info") || TextUtils.equals(event, "refresh_group_info")) {
            refreshFriendList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEventsBean bean) {
        if (TextUtils.equals(bean.getKey(), "delete_friend_info")) {
            refreshFriendList();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the subscription started in onCreateView, so events stop once the view is gone.
        EventBus.getDefault().unregister(this);
    }
}
