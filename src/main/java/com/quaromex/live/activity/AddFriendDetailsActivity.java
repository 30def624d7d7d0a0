/*
 * Shows one incoming friend request and lets the user accept or refuse it. onCreate reads the user
 * id, message and date from the launch bundle and calls send1074 with the id. The screen fills in
 * only when a "search_user_info" BaseEventsBean arrives on the main thread; that handler also
 * builds the group picker and wires every button. Both buttons call send1078, store the outcome
 * through AddFriendListDbManager, post "refresh_addfriend_list" and close the screen. Accepting
 * also adds a FriendInfoBean to the application's friend list and posts "refresh_friend_info".
 */
package com.quaromex.live.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.quaromex.live.bean.FriendInfoBean;
import com.quaromex.live.bean.SearchUserBean;
import com.quaromex.live.db.AddFriendListDbManager;
import com.quaromex.live.db.GroupDbManager;
import com.quaromex.live.socket.LoginSocketUtil;
import com.quaromex.live.utils.BaseConfigUtil;
import com.quaromex.live.utils.StatusBarUtil;
import com.zendeza.resources.base.BaseActivity;
import com.zendeza.resources.viewhelp.GlideRoundTransform;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddFriendDetailsActivity extends BaseActivity {

    /**
     * Bound by ButterKnife.bind in onCreate and set back to null by unbind in onDestroy, so these
     * views are only usable between those two calls.
     */
    @BindView(R.id.s_name)
    TextView sName;
    @BindView(R.id.s_avatar)
    ImageView sAvatar;
    @BindView(R.id.s_userid)
    TextView sUserid;
    @BindView(R.id.s_remark)
    EditText sRemark;
    @BindView(R.id.s_group)
    TextView sGroup;
    @BindView(R.id.btn_refuse)
    TextView btnRefuse;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.btn_agree)
    TextView btnAgree;
    @BindView(R.id.lv_group)
    ListView lvGroup;
    @BindView(R.id.ll_info_bg)
    LinearLayout llInfoBg;

    private Unbinder unbinder;
    /**
     * Id of the requesting user, read from the bundle and passed to send1074; the button handlers
     * use the id from the received SearchUserBean instead.
     */
    private long userid;

    /**
     * Request text and date from the bundle; they are shown or saved unchanged with the refuse or
     * accept record.
     */
    private String msg;
    private String date;

    /**
     * Group chosen for the new friend; it starts as the default group looked up by name and
     * changes when a row in lvGroup is tapped.
     */
    private FriendGroupBean curGroup;
    private ChangeGroupAdapter mChangeGroupAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before initView and the event handler touch any view field.
        unbinder = ButterKnife.bind(this);
        // Registering early lets the reply event reach onMessageEvent while the activity is alive.
        EventBus.getDefault().register(this);

        userid = getLongBundle("userid");
        msg = getStringBundle("msg");
        date = getStringBundle("date");

        initView(userid);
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

    /**
     * Only sends the request; all views are filled later in onMessageEvent.
     */
    private void initView(long userId) {
        LoginSocketUtil.getInstance(this).send1074(userId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEventsBean bean) {
        // Other keys are ignored, so this screen shows nothing until this event arrives.
        if (TextUtils.equals(bean.getKey(), "search_user_info")) {
            final SearchUserBean mSearchUserBean = bean.getSearchUserBean();
            sName.setText(mSearchUserBean.getUserNickName());
            sUserid.setText(mSearchUserBean.getUserId() + "");
            // The same group name is both the label and the key for query2, so the label and
            // curGroup agree until the user picks another group.
            sGroup.setText("我的好友");
            curGroup = GroupDbManager.getInstace().query2("我的好友");
            tvMsg.setText(msg);
            Glide
                    .with(AddFriendDetailsActivity.this)
                    .load(BaseConfigUtil.getHeadUrl(mSearchUserBean.getHeadUrl()))
                    .apply(new RequestOptions().transform(new GlideRoundTransform(5)))
                    .error(R.mipmap.default_head)
                    .placeholder(R.mipmap.default_head)
                    .into(sAvatar);

            // Each matching event builds a new adapter and sets new listeners, replacing any from
            // an earlier event.
            mChangeGroupAdapter = new ChangeGroupAdapter(this, R.layout.item_group, 12);
            lvGroup.setAdapter(mChangeGroupAdapter);
            mChangeGroupAdapter.setDataList(GroupDbManager.getInstace().queryList());
            mChangeGroupAdapter.notifyDataSetChanged();
            lvGroup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Ignores taps past the loaded data, for example position 3 when only 3 groups
                    // are loaded.
                    if (mChangeGroupAdapter.getDataList().size() <= i) return;

                    curGroup = (FriendGroupBean) mChangeGroupAdapter.getDataList().get(i);
                    sGroup.setText(((FriendGroupBean) mChangeGroupAdapter.getDataList().get(i)).getName());
                    lvGroup.setVisibility(View.GONE);
                }
            });
            sGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the group label opens or closes the picker; tapping the info
                    // background below always closes it.
                    lvGroup.setVisibility(lvGroup.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
            });
            llInfoBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    lvGroup.setVisibility(View.GONE);
                }
            });
            btnRefuse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Refusing passes 0x00 and the trimmed remark, which may be empty.
                    LoginSocketUtil.getInstance(AddFriendDetailsActivity.this).
                            send1078(mSearchUserBean.getUserId(), (byte) 0x00, curGroup.getId(), sRemark.getText().toString().trim());
                    AddFriendBean bean = new AddFriendBean();
                    bean.setId(mSearchUserBean.getUserId());
                    bean.setTargetId(JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
                    bean.setMsg(msg);
                    bean.setAddDate(date);
                    bean.setUserNickName(mSearchUserBean.getUserNickName());
                    bean.setUserFaceUrl(mSearchUserBean.getHeadUrl());
                    bean.setIsAgree(2);    // 2 已拒绝
                    AddFriendListDbManager.getInstace().save(bean);
                    EventBus.getDefault().post("refresh_addfriend_list");
                    onBackPressed();
                }
            });
            btnAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Accepting passes 0x01 and uses the nickname as the remark when the remark
                    // field is empty.
                    LoginSocketUtil.getInstance(AddFriendDetailsActivity.this).
                            send1078(mSearchUserBean.getUserId(), (byte) 0x01, curGroup.getId(),
                                    sRemark.getText().toString().equals("") ? mSearchUserBean.getUserNickName() : sRemark.getText().toString().trim());

                    FriendInfoBean friendInfoBean = new FriendInfoBean();
                    friendInfoBean.setId(mSearchUserBean.getUserId());
                    friendInfoBean.setUserNickName(mSearchUserBean.getUserNickName());
                    friendInfoBean.setGroupId(curGroup.getId());
                    friendInfoBean.setUserSign(mSearchUserBean.getSign());
                    friendInfoBean.setUserFaceUrl(mSearchUserBean.getHeadUrl());
                    friendInfoBean.setUserFriendRemark(sRemark.getText().toString().equals("") ? mSearchUserBean.getUserNickName() : sRemark.getText().toString().trim());
                    // Adds to the in-memory list held by the application, then posts an event so
                    // other screens can reload.
                    JiuJiuLiveApplication.getInstance().getFriendInfoBeanList().add(friendInfoBean);
                    EventBus.getDefault().post("refresh_friend_info");

                    AddFriendBean bean = new AddFriendBean();
                    bean.setId(mSearchUserBean.getUserId());
                    bean.setTargetId(JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
                    bean.setMsg(msg);
                    bean.setAddDate(date);
                    bean.setUserNickName(mSearchUserBean.getUserNickName());
                    bean.setUserFaceUrl(mSearchUserBean.getHeadUrl());
                    bean.setIsAgree(1);    // 1 已同意
                    AddFriendListDbManager.getInstace().save(bean);
                    EventBus.getDefault().post("refresh_addfriend_list");
                    onBackPressed();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering before unbinding stops late events from reaching views that have been set
        // to null.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_add_friend_details;
    }
}
