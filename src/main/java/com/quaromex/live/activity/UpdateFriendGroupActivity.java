/*
 * Lets the user move a friend to another friend group, or pick a group that a different screen
 * will use. The group list is read from the local group database on creation and shown as a
 * single-choice list. For an existing friend, confirm sends the change over the login socket.
 * Otherwise it posts the chosen group's id and name on EventBus as a check_group event. Either way
 * it then closes. A popup collects a name for a new group and sends it over the socket, and a
 * refresh_group_info string event reloads the list from the database.
 */
package com.quaromex.live.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quaromex.live.R;
import com.quaromex.live.adapter.FriendGroupListAdapter;
import com.quaromex.live.bean.BaseEventsBean;
import com.quaromex.live.bean.FriendGroupCheckedBean;
import com.quaromex.live.db.GroupDbManager;
import com.quaromex.live.socket.LoginSocketUtil;
import com.quaromex.live.utils.StatusBarUtil;
import com.zendeza.resources.base.BaseActivity;
import com.zendeza.resources.popwin.EasyPopup;
import com.zendeza.resources.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 好友分组修改
 */
public class UpdateFriendGroupActivity extends BaseActivity {

    @BindView(R.id.add_group)
    TextView addGroup;
    @BindView(R.id.lv_group)
    ListView lvGroup;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    private EasyPopup addGroupEasyPop;
    private Unbinder unbinder;
    private AddGroupViewHolder addGroupViewHolder;
    private FriendGroupListAdapter mFriendGroupListAdapter;
    /**
     * Reassigned from the database query in initView and on each refresh; initView allows the
     * query to come back null or empty.
     */
    private List<FriendGroupCheckedBean> mFriendGroupBeanCheckedList = new ArrayList<>();
    /**
     * The row last tapped; it stays null until a tap, and the confirm handler checks for that
     * before acting.
     */
    private FriendGroupCheckedBean curGroup;
    private long updateUserId = 0;//当前好友的uid
    /**
     * Selects the confirm path: true sends the new group over the socket, false hands the choice
     * back through EventBus.
     */
    private boolean isMyFriend = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unbinder = ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so onMessageEvent can receive
        // refresh_group_info while the screen exists.
        EventBus.getDefault().register(this);

        // Read before initView, because its click handlers use both values.
        isMyFriend = getBooleanBundle("isMyFriend");
        updateUserId = getLongBundle("userId");
        initView();
        // Called again on focus change and on resume, so the effect is reapplied each time the
        // window regains focus or the screen returns.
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
        mFriendGroupBeanCheckedList = GroupDbManager.getInstace().queryCheckedList();
        // When the query yields no groups, no adapter, row click, confirm or add-group listener is
        // set. A later refresh_group_info then cannot fill the list, since mFriendGroupListAdapter
        // stays null.
        if (mFriendGroupBeanCheckedList != null && mFriendGroupBeanCheckedList.size() > 0) {
            mFriendGroupListAdapter = new FriendGroupListAdapter(this, R.layout.item_friend_group_list, 7, lvGroup);
            lvGroup.setAdapter(mFriendGroupListAdapter);
            mFriendGroupListAdapter.setDataList(mFriendGroupBeanCheckedList);
            mFriendGroupListAdapter.notifyDataSetChanged();

            //设置列表的点击事件
            lvGroup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                    // Ignores a tap position beyond the adapter's current data.
                    if (mFriendGroupListAdapter.getDataList().size() <= i) return;
                    // Clears every row before checking the tapped one, so at most one group is
                    // checked. For example, with three groups, tapping index 1 leaves only index 1
                    // checked and curGroup pointing to it.
                    for (int k = 0; k < mFriendGroupListAdapter.getDataList().size(); k++) {
                        mFriendGroupListAdapter.getDataList().get(k).setIsChecked(false);
                    }
                    mFriendGroupListAdapter.getDataList().get(i).setIsChecked(true);
                    curGroup = mFriendGroupListAdapter.getDataList().get(i);
                    mFriendGroupListAdapter.notifyDataSetChanged();
                }
            });

            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no row tapped, nothing is sent and the screen stays open.
                    if (curGroup == null) {
                        ToastUtils.show("请选择新分组");
                        return;
                    }
                    if (isMyFriend) {
                        // Sends the group id with the friend's uid; the success toast shows right
                        // after sending, without waiting for any reply.
                        LoginSocketUtil.getInstance(UpdateFriendGroupActivity.this).send1080(updateUserId, curGroup.getId());
                        ToastUtils.show("修改成功");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("checkGroupId", curGroup.getId());
                        bundle.putString("checkGroupName", curGroup.getName());
                        // A listener elsewhere receives the choice under the check_group key, with
                        // checkGroupId and checkGroupName in the bundle.
                        EventBus.getDefault().post(new BaseEventsBean("check_group", bundle));
                    }
                    // Both branches close the screen after acting.
                    onBackPressed();
                }
            });

            addGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showAddGroupInfoDialog();
                }
            });
        }
    }

    public void showAddGroupInfoDialog() {
        // The holder and popup are built on first use and then reused, so the name field keeps any
        // text left from an earlier opening.
        if (addGroupViewHolder == null) {
            addGroupViewHolder = new AddGroupViewHolder();
        }

        if (addGroupEasyPop == null) {
            addGroupEasyPop = new EasyPopup(UpdateFriendGroupActivity.this)
                    .setAnimationStyle(R.style.the_bottom_up_animation)
                    .setContentView(addGroupViewHolder.getAddGroupInfoView())
                    .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setFocusAndOutsideEnable(true)
                    .setBackgroundDimEnable(true)
                    .createPopup();
        }

        // Anchored to llRoot with zero offsets; CENTER gravity places it in the middle of the
        // window.
        addGroupEasyPop.showAtLocation(llRoot, Gravity.CENTER, 0, 0);
    }

    /**
     * Owns the add-group dialog's inflated view. It is an inner class because its constructor uses
     * the activity as the inflater's context and its handler reaches the activity's popup.
     */
    class AddGroupViewHolder {

        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_sure)
        TextView tvSure;
        @BindView(R.id.edit_group_name)
        EditText editGroupName;

        private final View addGroupView;

        public View getAddGroupInfoView() {
            return addGroupView;
        }

        public AddGroupViewHolder() {
            // Inflated with a null parent; the popup's own MATCH_PARENT width and WRAP_CONTENT
            // height size it instead.
            addGroupView = LayoutInflater.from(UpdateFriendGroupActivity.this).inflate(R.layout.dialog_group_add, null);
            ButterKnife.bind(this, addGroupView);
        }

        @OnClick({R.id.tv_cancel, R.id.tv_sure})
        public void onViewClicked(View view) {
            // Both buttons share this handler, and the view id picks the branch.
            switch (view.getId()) {
                case R.id.tv_cancel:
                    if (addGroupEasyPop != null && addGroupEasyPop.isShowing()) {
                        addGroupEasyPop.dismiss();
                    }
                    break;
                case R.id.tv_sure:
                    String editGroupNameStr = editGroupName.getText().toString();
                    // Only an empty string is rejected; a name made only of spaces passes and is
                    // sent as typed.
                    if (Objects.equals(editGroupNameStr, null) || editGroupNameStr.equals("")) {
                        ToastUtils.showShort(UpdateFriendGroupActivity.this, "请输入分组名称");
                        return;
                    }
                    // Sends the typed name with the other two arguments fixed at 1 and 0. Nothing
                    // here changes the list; it changes only when refresh_group_info is received.
                    LoginSocketUtil.getInstance(UpdateFriendGroupActivity.this).send1086(1, editGroupNameStr, 0);
                    addGroupEasyPop.dismiss();
                    break;
            }
        }
    }


    /**
     * Runs on the main thread, so the adapter can be updated here directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {
        if (TextUtils.equals(msg, "refresh_group_info")) {
            // The old list is emptied, then replaced by a fresh query result that becomes both
            // this field and the adapter's data.
            if (mFriendGroupBeanCheckedList != null) {
                mFriendGroupBeanCheckedList.clear();
            }
            List<FriendGroupCheckedBean> list = GroupDbManager.getInstace().queryCheckedList();
            mFriendGroupBeanCheckedList = list;
            // Null when the first query found no groups; in that case the reloaded list is stored
            // but not displayed.
            if (mFriendGroupListAdapter != null) {
                mFriendGroupListAdapter.setDataList(list);
                mFriendGroupListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // unbind throws if called twice, so onDestroy must be its only caller.
        unbinder.unbind();
    }

    @Override
    public int getLayoutResId() {
        // Every view bound in onCreate must exist in this layout, since binding fails on a missing
        // id.
        return R.layout.activity_update_friend_group;
    }
}
