/*
 * Lets the user type a note for a friend request. The keyboard opens on the note field. On
 * confirm, the trimmed text is posted as an "add_friend_note" BaseEventsBean whose bundle holds
 * the text under "addFriendNote", and the screen closes.
 */
package com.quaromex.live.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quaromex.live.R;
import com.quaromex.live.bean.BaseEventsBean;
import com.quaromex.live.utils.StatusBarUtil;
import com.zendeza.resources.base.BaseActivity;
import com.zendeza.resources.util.SoftKeyboardUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddFriendNoteActivity extends BaseActivity {

    @BindView(R.id.edt_note)
    EditText edtNote;
    @BindView(R.id.remark_num)
    TextView remarkNum;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unbinder = ButterKnife.bind(this);
        // EventBus.register requires at least one @Subscribe method, so the empty handler below
        // keeps this call from throwing.
        EventBus.getDefault().register(this);

        initView();
        // Runs after initView has given the note field focus, so the keyboard types into it.
        SoftKeyboardUtil.showKeyboard(this, edtNote);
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
        edtNote.requestFocus();
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Spaces at the start and end are removed, so a note of only spaces is sent as an
                // empty string.
                String remark = edtNote.getText().toString().trim();
                Bundle bundle = new Bundle();
                bundle.putString("addFriendNote", remark == null ? "" : remark);
                // Posts the note before the screen closes, so a subscriber gets it while this
                // activity is finishing.
                EventBus.getDefault().post(new BaseEventsBean("add_friend_note", bundle));

                onBackPressed();
            }
        });
    }

    /**
     * Empty by design; it only exists so that registration succeeds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_add_friend_note;
    }
}
