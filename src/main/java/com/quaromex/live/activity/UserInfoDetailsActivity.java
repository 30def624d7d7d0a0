/*
 * Shows one user's profile by id and lets the viewer either send a friend request or change an
 * existing friend's group and remark. onCreate binds the views, registers with EventBus and asks
 * the socket layer for the user with send1074. The reply arrives as a "search_user_info"
 * BaseEventsBean, which fills the screen and sets up every click handler. The remark, group and
 * note screens report back through further events that change the shown text and curGroup, and the
 * add button reads those values when it sends. The string events "refresh_group_info" and
 * "refresh_friend_info" request the same user again.
 */
package com.quaromex.live.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.adapter.ChangeGroupAdapter;
import com.quaromex.live.bean.AddFriendBean;
import com.quaromex.live.bean.BaseEventsBean;
import com.quaromex.live.bean.FriendGroupBean;
import com.quaromex.live.bean.SearchUserBean;
import com.quaromex.live.db.AddFriendListDbManager;
import com.quaromex.live.db.GroupDbManager;
import com.quaromex.live.socket.LoginSocketUtil;
import com.quaromex.live.utils.BaseConfigUtil;
import com.quaromex.live.utils.StatusBarUtil;
import com.zendeza.resources.util.ToastUtils;
import com.zendeza.resources.base.BaseActivity;
import com.zendeza.resources.util.RedirectUtils;
import com.zendeza.resources.viewhelp.GlideRoundTransform;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserInfoDetailsActivity extends BaseActivity {


    @BindView(R.id.s_name)
    TextView sName;
    @BindView(R.id.s_sign)
    TextView sSign;
    @BindView(R.id.s_avatar)
    ImageView sAvatar;
    @BindView(R.id.s_userid)
    TextView sUserid;
    @BindView(R.id.s_nick)
    TextView sNick;
    @BindView(R.id.ll_group)
    LinearLayout llGroup;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.s_remark)
    TextView sRemark;
    @BindView(R.id.s_note)
    TextView sNote;
    @BindView(R.id.s_group)
    TextView sGroup;
    @BindView(R.id.btn_add)
    TextView btnAdd;
    @BindView(R.id.btn_sendmsg)
    TextView btnSendMsg;
    @BindView(R.id.lv_group)
    ListView lvGroup;
    @BindView(R.id.ll_info_bg)
    LinearLayout llInfoBg;
    @BindView(R.id.ll_note)
    LinearLayout llNote;

    /**
     * Adapter for the inline group picker; a new one is created each time user info arrives.
     */
    private   ChangeGroupAdapter       mChangeGroupAdapter;
    /**
     * Group that the add or move request will use. It is first taken from the local group store
     * when info arrives, then replaced by a pick from lvGroup or by a "check_group" event.
     */
    private   FriendGroupBean curGroup;


    /**
     * Id read from the "userid" extra and kept so that refresh events can request the same user
     * again.
     */
    private long userid;

    /**
     * Handle from ButterKnife.bind, released in onDestroy.
     */
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before registering with EventBus, because any delivered event writes
        // straight into these fields.
        unbinder = ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        userid = getLongBundle("userid");
        // This only sends the request; the screen stays empty until onMessageEvent handles the
        // "search_user_info" reply.
        initView(userid);
        StatusBarUtil.hideBottomNav(this);



    }

    /**
     * Bottom navigation is hidden again whenever focus returns, as in onCreate and onResume, so it
     * stays hidden after other windows take focus.
     */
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

    private void initView(long userid) {
        LoginSocketUtil.getInstance(this).send1074(userid);
        //在这里2个逻辑
        //1.我加陌生人
        //2.改我的某个好友信息。
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_user_info_details;
    }

    /**
     * Runs on the main thread because every branch writes to views; each branch is chosen by the
     * event key.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEventsBean baseEventsBean) {
        if (TextUtils.equals(baseEventsBean.getKey(), "search_user_info")) {
            final SearchUserBean mSearchUserBean = baseEventsBean.getSearchUserBean();
            // The title prefers a non-empty remark and falls back to the nickname. For example,
            // remark "" and nickname "Ann" shows "Ann".
            sName.setText(mSearchUserBean.getUserRemark() != null && !mSearchUserBean.getUserRemark().equals("") ? mSearchUserBean
                    .getUserRemark() : mSearchUserBean.getUserNickName());
            sSign.setText(mSearchUserBean.getSign());
            sUserid.setText(mSearchUserBean.getUserId() + "");
            sNick.setText(mSearchUserBean.getUserNickName());
            // The remark field gets the same fallback, so it already holds the nickname when the
            // add button later reads sRemark for a user with no remark.
            sRemark.setText(mSearchUserBean.getUserRemark() != null && !mSearchUserBean.getUserRemark().equals("") ? mSearchUserBean
                    .getUserRemark() : mSearchUserBean.getUserNickName());
            // isFriend 0 is the stranger path: it shows the note row and add button, hides
            // send-message, and finds the default group by its name. 1 is the friend path: the
            // group is found by the user's group id. Any other value leaves visibility and
            // curGroup unchanged.
            if (mSearchUserBean.getIsFriend() == 0) {
                llNote.setVisibility(View.VISIBLE);
                btnSendMsg.setVisibility(View.GONE);
                sGroup.setText("我的好友");
                curGroup = GroupDbManager.getInstace().query2("我的好友");
                btnAdd.setVisibility(View.VISIBLE);
            } else if (mSearchUserBean.getIsFriend() == 1) {
                llNote.setVisibility(View.GONE);
                btnSendMsg.setVisibility(View.VISIBLE);
                curGroup = GroupDbManager.getInstace().query(String.valueOf(mSearchUserBean.getUserGroupId()));
                sGroup.setText(GroupDbManager.getInstace().query(String.valueOf(mSearchUserBean.getUserGroupId())).getName());
                btnAdd.setVisibility(View.GONE);
            }

            //拿到用户信息
            Glide.with(this)
                    .load(BaseConfigUtil.getHeadUrl(mSearchUserBean.getHeadUrl()))
                    .apply(new RequestOptions().transform(new GlideRoundTransform(5)))
                    .error(R.mipmap.default_head)
                    .placeholder(R.mipmap.default_head)
                    .into(sAvatar);

            // A new adapter is built on every info event, so a refresh replaces the group list
            // instead of adding to it.
            mChangeGroupAdapter = new ChangeGroupAdapter(this, R.layout.item_group, 12);

            lvGroup.setAdapter(mChangeGroupAdapter);

            // Every group from GroupDbManager is offered in the picker.
            mChangeGroupAdapter.setDataList(GroupDbManager.getInstace().queryList());

            mChangeGroupAdapter.notifyDataSetChanged();
            lvGroup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Ignores positions past the end of the data list; for example, position 3 in
                    // a list of 3 groups returns at once.
                    if (mChangeGroupAdapter.getDataList().size() <= position) {
                        return;
                    }


                    // A pick updates both curGroup and the label, then closes the list.
                    curGroup = mChangeGroupAdapter.getDataList().get(position);
                    sGroup.setText(mChangeGroupAdapter.getDataList().get(position).getName());

                    lvGroup.setVisibility(View.GONE);

                }
            });

            // Tapping the background closes the group list without changing the selection.
            llInfoBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    lvGroup.setVisibility(View.GONE);

                }
            });


            // What the button does depends on the isFriend value held by this event's bean:
            // strangers get a request, friends get their edits saved.
            btnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Comparing with the logged-in user's id stops a request to oneself with a
                    // toast.
                    if (mSearchUserBean.getUserId() == JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid()) {
                        ToastUtils.show("不能加自己为好友");
                        return;
                    }

                    // The request's remark falls back to the nickname if sRemark is empty, the
                    // group id comes from curGroup, and the note is sent with one space appended.
                    if (mSearchUserBean.getIsFriend() == 0) {
                        //发送添加好友 1076 任务
                        LoginSocketUtil.getInstance(UserInfoDetailsActivity.this).send1076(mSearchUserBean.getUserId(), sRemark.getText().toString().equals("") ? mSearchUserBean.getUserNickName() : sRemark.getText().toString(), curGroup.getId(), sNote.getText().toString() + " ");

                        //创建数据入库，好友申请
                        AddFriendBean addFriendBean = new AddFriendBean();
                        // Local record of the outgoing request: id is the current user, targetId
                        // is the recipient, isAgree starts at 0, and the date is formatted
                        // "yyyy-MM-dd HH:mm:ss" in the device's default time zone.
                        addFriendBean.setId(JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
                        addFriendBean.setTargetId(mSearchUserBean.getUserId());
                        addFriendBean.setMsg(sNote.getText().toString());
                        addFriendBean.setUserNickName(mSearchUserBean.getUserNickName());
                        addFriendBean.setUserFaceUrl(mSearchUserBean.getHeadUrl());
                        addFriendBean.setIsAgree(0);
                        Date date = new Date(System.currentTimeMillis());
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        addFriendBean.setAddDate(formatter.format(date));
                        // The record is saved before "refresh_addfriend_list" is posted, so
                        // listeners that reload the store will see it.
                        AddFriendListDbManager.getInstace().save(addFriendBean);

                        ToastUtils.show("好友申请发送成功");
                        EventBus.getDefault().post("refresh_addfriend_list");




                        // The screen closes right after sending, without waiting for any server
                        // reply.
                        onBackPressed();
                    } else {
                        // Friend path: the move request is sent only if the group label is
                        // non-empty, and the remark request only if the remark is non-empty. One
                        // tap can send both.
                        if (sGroup.getText().toString() == null || Objects.equals(sGroup.getText().toString(), "")) {


                        } else {

                            //发送移动好友分组
                            LoginSocketUtil.getInstance(UserInfoDetailsActivity.this).send1080(mSearchUserBean.getUserId(), curGroup.getId());
                        }

                        if (sRemark.getText().toString() == null || Objects.equals(sRemark.getText().toString(), "")) {


                        } else {

                            //修改好友备注
                            LoginSocketUtil.getInstance(UserInfoDetailsActivity.this).send1082(mSearchUserBean.getUserId(), sRemark.getText().toString().trim());
                        }

                        // The success toast shows as soon as the requests are sent, not after a
                        // reply.
                        ToastUtils.show("修改成功");
                        onBackPressed();
                    }


                }
            });
            btnSendMsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //直接发送信息不做其他处理
                    Bundle bundle = new Bundle();
                    // The name passed on is the shown title, which is the remark when one is set.
                    bundle.putLong("userId", mSearchUserBean.getUserId());
                    bundle.putString("userName", sName.getText().toString());
                    bundle.putString("userImage", mSearchUserBean.getHeadUrl());
                    RedirectUtils.startActivity(UserInfoDetailsActivity.this, MsgInnerActivity.class, bundle);

                }
            });
            llRemark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //设置备注
                    Bundle bundle = new Bundle();

                    // The child screens get isMyFriend and userId; their results come back as
                    // "update_remark" and "check_group" events.
                    bundle.putBoolean("isMyFriend", mSearchUserBean.getIsFriend() == 1 ? true : false);
                    bundle.putLong("userId", mSearchUserBean.getUserId());
                    RedirectUtils.startActivity(UserInfoDetailsActivity.this, UpdateFriendRemarkActivity.class, bundle);


                }
            });
            llGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //设置好友分组
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isMyFriend", mSearchUserBean.getIsFriend() == 1 ? true : false);
                    bundle.putLong("userId", mSearchUserBean.getUserId());

                    RedirectUtils.startActivity(UserInfoDetailsActivity.this, UpdateFriendGroupActivity.class, bundle);
                }
            });
            // The note screen gets no extras; its result comes back as "add_friend_note".
            llNote.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //添加好友备注
                    //跳到添加好友备注界面
                    RedirectUtils.startActivity(UserInfoDetailsActivity.this, AddFriendNoteActivity.class);

                }
            });

        } else if (TextUtils.equals(baseEventsBean.getKey(), "check_group")) {
            // Changes the existing curGroup object in place, so it needs the info event to have
            // set curGroup first.
            Bundle bundle = baseEventsBean.getBundle();
            int checkGroupId = bundle.getInt("checkGroupId");
            String checkGroupName = bundle.getString("checkGroupName");
            curGroup.setId(checkGroupId);
            curGroup.setName(checkGroupName);
            sGroup.setText(checkGroupName);


        } else if (TextUtils.equals(baseEventsBean.getKey(), "update_remark")) {
            Bundle bundle = baseEventsBean.getBundle();
            String newRemark = bundle.getString("newRemark");
            // Only the label changes here; the new remark is sent when the add button is pressed.
            sRemark.setText(newRemark);


        } else if (TextUtils.equals(baseEventsBean.getKey(), "add_friend_note")) {
            Bundle bundle = baseEventsBean.getBundle();
            String addFriendNote = bundle.getString("addFriendNote");
            // The note is kept only in the label until the add button sends it.
            sNote.setText(addFriendNote);


        }
    }



    /**
     * Both refresh keys send the info request again, and the reply rebuilds the screen through the
     * BaseEventsBean handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String type) {
        if (TextUtils.equals(type, "refresh_group_info")) {
            LoginSocketUtil.getInstance(this).send1074(userid);
        } else if (TextUtils.equals(type, "refresh_friend_info")) {
            LoginSocketUtil.getInstance(this).send1074(userid);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering before unbinding means no later event can write to the views after they
        // are cleared.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
