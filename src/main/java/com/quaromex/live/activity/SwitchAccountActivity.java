/*
 * Lists saved accounts from a cached JSON file and switches the login to the account the user
 * taps. A tap sets up the shared LoginSocketUtil with that account's id and password, saves both
 * to preferences and connects. The result comes back as EventBus events in onMessageEvent, which
 * shows an error and stops the socket, opens the main screen, or opens a web page to bind a phone
 * number. The header's right button toggles an edit mode in the adapter. The activity registers
 * with EventBus in onCreate and unregisters in onDestroy.
 */
package com.quaromex.live.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.bean.BaseEventsBean;
import com.quaromex.live.bean.SwitchAccountListBean;
import com.quaromex.live.constants.JiuJiuLiveConstants;
import com.quaromex.live.socket.LoginSocketUtil;
import com.quaromex.live.umeng.adapter.SwitchAccountAdapter;
import com.quaromex.live.utils.CacheUtil;
import com.quaromex.live.utils.StatusBarUtil;
import com.quaromex.live.viewModel.SwitchAccountViewModel;
import com.zendeza.resources.UncaughtExceptionHandlerImpl;
import com.zendeza.resources.base.BaseActivity;
import com.zendeza.resources.util.JsonUtils;
import com.zendeza.resources.util.RedirectUtils;
import com.zendeza.resources.util.SharedPreUtils;
import com.zendeza.resources.util.ToastUtils;
import com.zendeza.resources.widget.HeadView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SwitchAccountActivity extends BaseActivity {
    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.lv_account)
    ListView lvAccount;
    private Unbinder unbinder;
    /**
     * Starts false; flipped only by the header's right button, and only while an adapter exists.
     */
    private boolean isEdit = false;
    /**
     * The account from the most recent item tap; it is set right before currentLoginAccount reads
     * it.
     */
    private SwitchAccountViewModel switchTarget;
    /**
     * Stays null when the cache is empty or cannot be parsed; the header toggle checks for that
     * before use.
     */
    private SwitchAccountAdapter switchAccountAdapter;

    /**
     * Delivered on the main thread; "login_error" and "login_error_logoff" are handled the same
     * way, and any other key except "notify_ui" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEventsBean bean) {
        if (TextUtils.equals(bean.getKey(), "login_error")) {
            Bundle bundle = bean.getBundle();
            if (bundle != null) {
                String error = bundle.getString("error");
                handleErrorMsg(error);
            }
        } else if (TextUtils.equals(bean.getKey(), "login_error_logoff")) {
            Bundle bundle = bean.getBundle();
            if (bundle != null) {
                String error = bundle.getString("error");
                handleErrorMsg(error);
            }
        } else if (TextUtils.equals(bean.getKey(), "notify_ui")) {
            Bundle bundle = bean.getBundle();
            if (bundle != null) {
                //帐号登录成功
                int nPhone = bundle.getInt("nPhone");
                long userid = bundle.getLong("userid");
                if (nPhone >= 0) {
                    //已经绑定手机号码
                    gotoMainActivity(userid);
                } else {
                    //进行手机号码绑定操作
                    String cguid = JiuJiuLiveApplication.getInstance().getUserInfoBean().getCguid();

                    // Both placeholders in the template are replaced: {uid} with the user id from
                    // the event and {sid} with the stored user's cguid.
                    String url = JiuJiuLiveConstants.EMPHONE_CONFIG
                            .replace("{uid}", String.valueOf(userid))
                            .replace("{sid}", cguid);

                    Bundle param = new Bundle();
                    param.putString("url", url);
                    param.putBoolean("fullscreen", false);
                    param.putString("title", "绑定手机密保");
                    RedirectUtils.startActivity(this, H5Activity.class, param);
                }
            }
        }
    }

    /**
     * 跳转到主页面
     *
     * @param userid
     */
    private void gotoMainActivity(long userid) {
        // The crash handler is given the user id before the activity stack is cleared and
        // MainActivity is started.
        UncaughtExceptionHandlerImpl.getInstance().setUserid(userid);
        JiuJiuLiveApplication.getInstance().removeAllActivity();
        RedirectUtils.startActivity(this, MainActivity.class);
    }

    /**
     * 处理登录相关的错误信息
     *
     * @param errorMsg 错误信息
     */
    private void handleErrorMsg(String errorMsg) {
        // "-404" is mapped to a fixed message that the account is being deregistered; any other
        // string is shown as it is. The socket is then stopped and the loading indicator from the
        // tap is dismissed.
        if (errorMsg.equals("-404")) {
            ToastUtils.showShort(this, "账号正在注销中");
        } else {
            ToastUtils.showShort(this, errorMsg);
        }
        LoginSocketUtil.getInstance(this).stopSelf();
        dismissLoading();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unbinder = ButterKnife.bind(this);
        // Registered for the whole lifetime so that login results started by a tap reach
        // onMessageEvent.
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
        headView.setOnHeadViewOnClickListener(new HeadView.OnHeadViewOnClickListener() {
            @Override
            public void onClick(HeadView.ClickView clickView, View view) {
                if (HeadView.ClickView.TvRight == clickView) {
                    if (switchAccountAdapter != null) {
                        // Flip the mode, set the header text to "完成" while editing and "编辑"
                        // otherwise, and redraw the rows.
                        isEdit = !isEdit;
                        headView.tvRight.setText(isEdit ? "完成" : "编辑");
                        switchAccountAdapter.setEdit(isEdit);
                        switchAccountAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        getAccountInfoList();

    }

    private void getAccountInfoList() {
        // With no cache text, or unparsable text, no adapter or footer is added and only the item
        // click listener below is set.
        String readCache = CacheUtil.readCache(this, "accountInfoCache.log");
        if (!TextUtils.isEmpty(readCache)) {
            SwitchAccountListBean switchAccountListBean = JsonUtils.parseT(readCache, SwitchAccountListBean.class);
            if (switchAccountListBean != null) {
                List<SwitchAccountViewModel> list = new ArrayList<>();
                for (int i = 0; i < switchAccountListBean.getAccountList().size(); i++) {
                    // Entries whose password equals the ":NULL_PWD" marker are left out, so only
                    // accounts with a stored password can be picked.
                    if (!TextUtils.equals(switchAccountListBean.getAccountList().get(i).getPwd(), ":NULL_PWD")) {
                        list.add(switchAccountListBean.getAccountList().get(i));
                    }
                }

                View footer = LayoutInflater.from(this).inflate(R.layout.view_add_account_footer, null);
                TextView tvAddAccount = footer.findViewById(R.id.tv_add_account);
                tvAddAccount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on the footer calls reLogin on the socket helper and does not
                        // switch to a listed account.
                        LoginSocketUtil.getInstance(SwitchAccountActivity.this).reLogin();
                    }
                });
                lvAccount.addFooterView(footer);
                switchAccountAdapter = new SwitchAccountAdapter(this, R.layout.item_switch_account, 32);
                lvAccount.setAdapter(switchAccountAdapter);
                switchAccountAdapter.setDataList(list);
                switchAccountAdapter.notifyDataSetChanged();
            }
        }

        lvAccount.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no header view, the footer sits at index size: with three accounts,
                // positions 0 to 2 are accounts and 3 is the footer, which returns here.
                if (switchAccountAdapter.getDataList().size() == position) {
                    return;
                }
                if (switchAccountAdapter.getDataList().size() > 0) {
                    // A tap on the account already logged in does nothing; any other account shows
                    // loading and starts the switch.
                    if (switchAccountAdapter.getDataList().get(position).getUserid() != JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid()) {
                        showLoading();
                        switchTarget = switchAccountAdapter.getDataList().get(position);
                        currentLoginAccount();
                    }
                }
            }
        });
    }

    /**
     * 准备切换账号
     */

    private void currentLoginAccount() {
        // The running connection is stopped before the helper is reconfigured, and connect at the
        // end starts a new login with the new values.
        LoginSocketUtil socketUtil = LoginSocketUtil.getInstance(this);
        socketUtil.stopSelf();
        socketUtil.setLogin(false);
        socketUtil.setLoginType((short) 1);
        socketUtil.setAccount(String.valueOf(switchTarget.getUserid()));
        socketUtil.setPassword(switchTarget.getPwd());
        socketUtil.setSavePwd(true);
        SharedPreUtils.putString(this, "edit_name", String.valueOf(switchTarget.getUserid()));
        // The name is saved as the user id string, and the password is saved with the ":D_P:"
        // prefix in front of it.
        SharedPreUtils.putString(this, "edit_pwd", ":D_P:" + switchTarget.getPwd());
        socketUtil.connect();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_switch_account;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register call in onCreate, so no further events reach
        // this destroyed activity.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
