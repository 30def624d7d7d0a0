/*
 * Lets the user edit a friend's remark name, opening with the text field focused and the keyboard
 * shown. For an existing friend, confirm sends the trimmed remark over the login socket and posts
 * refresh_friend_info. Otherwise it posts the remark as an update_remark event on EventBus. Either
 * way the screen then closes. Empty input shows a toast and keeps the screen open.
 */
package com.quaromex.live.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quaromex.live.R;
import com.quaromex.live.bean.BaseEventsBean;
import com.quaromex.live.socket.LoginSocketUtil;
import com.quaromex.live.utils.EditTextUtils;
import com.quaromex.live.utils.StatusBarUtil;
import com.zendeza.resources.util.ToastUtils;
import com.zendeza.resources.base.BaseActivity;
import com.zendeza.resources.util.SoftKeyboardUtil;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 修改好友备注名
 */
public class UpdateFriendRemarkActivity extends BaseActivity {

    @BindView(R.id.edt_remark)
    EditText edtRemark;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.remark_num)
    TextView remarkNum;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;

    private Unbinder unbinder;
    private long updateUserId = 0;//当前好友的uid
    /**
     * Selects the confirm path: true sends the remark over the socket, false returns it to another
     * screen via EventBus.
     */
    private boolean isMyFriend = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unbinder = ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        isMyFriend = getBooleanBundle("isMyFriend");
        updateUserId = getLongBundle("userId");
        initView();

        // Runs after initView has requested focus on the field, so the keyboard opens for it.
        SoftKeyboardUtil.showKeyboard(this, edtRemark);
        StatusBarUtil.hideBottomNav(this);
        //点击“x”图标清除输入框内容
        EditTextUtils.clearButtonListener(edtRemark, ivDelete);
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
        edtRemark.requestFocus();
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check uses the untrimmed text, so input made only of spaces passes and is
                // later sent trimmed to an empty string.
                if (edtRemark.getText().toString() == null || Objects.equals(edtRemark.getText().toString(), "")) {
                    ToastUtils.show("不能为空");
                } else {
                    if (isMyFriend) {
                        if (edtRemark.getText().toString() != null && !Objects.equals(edtRemark.getText().toString(), "")) {
                            // The remark is trimmed before sending, so "  a b " goes out as "a b".
                            LoginSocketUtil.getInstance(UpdateFriendRemarkActivity.this).send1082(updateUserId, edtRemark.getText().toString().trim());
                        }
                        // Posted right after sending so listeners can reload the friend's details;
                        // the toast does not wait for a reply.
                        EventBus.getDefault().post("refresh_friend_info");
                        ToastUtils.show("修改成功");
                    } else {
                        String newRemark = edtRemark.getText().toString().trim();
                        Bundle bundle = new Bundle();
                        bundle.putString("newRemark", newRemark);
                        // Carries the trimmed text under newRemark for a listener elsewhere.
                        EventBus.getDefault().post(new BaseEventsBean("update_remark", bundle));
                    }
                    onBackPressed();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // unbind throws on a second call, so this must run only once.
        unbinder.unbind();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_update_friend_remark;
    }
}
