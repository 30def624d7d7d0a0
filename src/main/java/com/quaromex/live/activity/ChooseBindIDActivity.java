/*
 * Shows the accounts linked to a third-party login, lets the user pick one, binds the login to it
 * and then logs in over the login socket. The account list, uid, sid and type arrive as extras in
 * onCreate. A click on the login button sends the bind request through commonService, and a code-0
 * reply configures LoginSocketUtil with the resolved addresses and the returned sid and connects.
 * The socket's outcome returns as EventBus events: errors stop the socket, while success opens
 * either the main screen or, when nPhone is negative, a phone-binding web page.
 */
package com.quaromex.live.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.adapter.ChooseBindIDAdapter;
import com.quaromex.live.bean.BaseEventsBean;
import com.quaromex.live.bean.ChooseBindIDListBean;
import com.quaromex.live.constants.JiuJiuLiveConstants;
import com.quaromex.live.service.CommonService;
import com.quaromex.live.socket.LoginSocketUtil;
import com.quaromex.live.utils.StatusBarUtil;
import com.quaromex.live.viewModel.ChooseBindIDViewModel;
import com.zendeza.resources.UncaughtExceptionHandlerImpl;
import com.zendeza.resources.base.BaseActivity;
import com.zendeza.resources.util.JsonUtils;
import com.zendeza.resources.util.RedirectUtils;
import com.zendeza.resources.util.ToastUtils;
import com.zendeza.resources.widget.HeadView;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseBindIDActivity extends BaseActivity {
    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.lv_account)
    ListView lvAccount;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.logo)
    ImageView logo;

    private Unbinder unbinder;
    private ChooseBindIDAdapter chooseBindIDAdapter;
    /**
     * uid and sid come from the caller and are sent unchanged with the bind request; type is also
     * the login type handed to the socket.
     */
    private String uid;
    private String sid;
    private int type;
    /**
     * Filled by the background lookup in parseHost; null when that lookup is not run, has not
     * finished or fails, and is passed to the socket client as is.
     */
    private String[] ipStr;

    private List<ChooseBindIDViewModel> accountList;
    /**
     * The picked row; null until a pickable row is clicked, and reset to null at the start of
     * every click.
     */
    private ChooseBindIDViewModel chooseTarget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which uses logo, lvAccount and btnLogin.
        unbinder = ButterKnife.bind(this);
        // Paired with unregister in onDestroy, so login events reach this screen only while it
        // exists.
        EventBus.getDefault().register(this);
        // The account list arrives as a JSON string extra and is parsed into view models for the
        // adapter.
        accountList = JsonUtils.parseArray(getStringBundle("accountList"), ChooseBindIDViewModel.class);
        uid = getStringBundle("uid");
        sid = getStringBundle("sid");
        type = getIntBundle("type");
        // The host lookup runs only when the isoffical flag is set; otherwise ipStr stays null.
        if (JiuJiuLiveConstants.isoffical) {
            parseHost();
        }
        initView();
        // Hiding the navigation bar is also reapplied on each focus change and resume, not only at
        // creation.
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
        getAccountInfoList();
    }

    private void getAccountInfoList() {
        // Type 5 shows one logo resource; every other type shows the other one.
        logo.setImageResource(type == 5 ? R.mipmap.qq_logo : R.mipmap.weixin_logo);
        chooseBindIDAdapter = new ChooseBindIDAdapter(this, R.layout.item_choose_bind_id, 5);
        lvAccount.setAdapter(chooseBindIDAdapter);
        chooseBindIDAdapter.setDataList(accountList);
        chooseBindIDAdapter.notifyDataSetChanged();
        lvAccount.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position equal to the list size lies past the last data row, so the click is
                // ignored and the list is not redrawn.
                if (chooseBindIDAdapter.getDataList().size() == position){//是最后一个点击了
                    return;
                }else {
                    // Clearing every flag first keeps at most one row marked. It also means
                    // clicking the same row twice leaves it chosen: the loop sets it to false,
                    // then the toggle sets it back to true.
                    for (int i = 0; i < chooseBindIDAdapter.getDataList().size(); i++) {
                        chooseBindIDAdapter.getDataList().get(i).setIsChoose(false);
                    }
                    chooseTarget = null;
                    // The current user's own account cannot be picked; clicking it only clears the
                    // flags and the pick.
                    if (chooseBindIDAdapter.getDataList().size() > 0 && chooseBindIDAdapter.getDataList().get(position).getUId() != JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid()) {
                        chooseTarget = chooseBindIDAdapter.getDataList().get(position);
                        chooseTarget.setIsChoose(!chooseTarget.getIsChoose());
                    }
                }
                chooseBindIDAdapter.notifyDataSetChanged();
            }
        });
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a pick only a toast appears; otherwise the bind request carries type,
                // uid, sid and the picked account's id.
                if (chooseTarget == null){
                    ToastUtils.showShort(ChooseBindIDActivity.this, "还未选择账号");
                }else {
                    commonService.BindConnectInfoID(ChooseBindIDActivity.this, type, uid, sid, chooseTarget.getUId());
                }
            }
        });

    }

    /**
     * Being a field initializer, the service exists before any click handler can use it.
     */
    private CommonService commonService = new CommonService(){
        @Override
        protected void onBindConnectInfoSuccess(ChooseBindIDListBean data) {
            // A null reply is ignored. Only code 0 counts as success; any other code just shows
            // the server message.
            if (data != null) {
                if (data.getCode() == 0) {
                    LoginSocketUtil client = LoginSocketUtil.getInstance(ChooseBindIDActivity.this);
                    client.setIpStr(ipStr);
                    client.setLoginType((short) type);
                    // The socket logs in as the picked account, using the sid from the bind reply
                    // as the password, which is not saved. The reply's message is shown whether or
                    // not the code is 0.
                    client.setAccount(String.valueOf(chooseTarget.getUId()));
                    client.setPassword(data.getSid());
                    client.setSavePwd(false);
                    client.connect();
                    Toast.makeText(ChooseBindIDActivity.this, data.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ChooseBindIDActivity.this, data.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    };
    /**
     * 进入主页面
     * @param userid
     */
    private void gotoMainActivity(long userid){
        // Records the user id with the crash handler, then asks the application to remove all
        // activities before starting MainActivity.
        UncaughtExceptionHandlerImpl.getInstance().setUserid(userid);
        //关闭所有界面
        JiuJiuLiveApplication.getInstance().removeAllActivity();
        RedirectUtils.startActivity(this, MainActivity.class);
    }

    private void parseHost(){
        // The DNS lookup blocks, so it runs on its own thread. Nothing waits for it, so a fast
        // bind reply can still find ipStr null.
        new Thread() {
            @Override
            public void run() {
                super.run();
                ipStr = parseHostGetIPAddress("login-host.example");
            }

        }.start();
    }

    /**
     * 处理错误消息
     * @param msg
     */
    private void handleErrorMsg(String msg){
        // A "-404" message is replaced by a fixed deregistration notice; any other text is shown
        // as received. Either way the socket client is stopped and the loading indicator
        // dismissed.
        if (msg.equals("-404")){
            ToastUtils.showShort(this,"账号正在注销中");
        }else{
            ToastUtils.showShort(this,msg);
        }
        LoginSocketUtil client =  LoginSocketUtil.getInstance(this);
        client.stopSelf();
        dismissLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEventsBean messageInfo){
        // Both error keys take the same path through handleErrorMsg; an event with no bundle is
        // ignored.
        if (TextUtils.equals(messageInfo.getKey(),"login_error")){
            Bundle bundle = messageInfo.getBundle();
            if (bundle != null) {
                String msg = bundle.getString("error");
                handleErrorMsg(msg);
            }
        }else if(TextUtils.equals(messageInfo.getKey(),"login_error_logoff")){
            Bundle bundle = messageInfo.getBundle();
            if (bundle != null) {
                String msg = bundle.getString("error");
                handleErrorMsg(msg);
            }
        }else if(TextUtils.equals(messageInfo.getKey(),"notify_ui")){
            Bundle bundle = messageInfo.getBundle();
            if (bundle != null){
                int temp = bundle.getInt("nPhone");
                long userid = bundle.getLong("userid");

                // Example: nPhone 0 with userid 1001 calls gotoMainActivity(1001); nPhone -1 opens
                // the phone-binding page instead.
                if (temp >= 0){
                    gotoMainActivity(userid);
                }else{
                    //绑定手机号
                    String uid = String.valueOf(userid);
                    String sid = JiuJiuLiveApplication.getInstance().getUserInfoBean().getCguid();
                    // The {uid} and {sid} placeholders in the configured URL are filled with the
                    // event's user id and the current user's cguid.
                    String url  = JiuJiuLiveConstants.EMPHONE_CONFIG.replace("{uid}", uid).replace("{sid}",sid);
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("url",url);
                    bundle1.putBoolean("fullscreen",false);
                    bundle1.putString("title","绑定手机密保");
                    RedirectUtils.startActivity(this,H5Activity.class,bundle1);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering pairs with the registration in onCreate; unbind then clears the bound
        // views.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    public static String[] parseHostGetIPAddress(String url) {
        try {
            String[] ipStr = null;
            // Each resolved address is converted to its text form in the same order. The method
            // returns null when the host cannot be resolved.
            InetAddress[] addresses = InetAddress.getAllByName(url);
            if (addresses != null && addresses.length > 0) {
                ipStr = new String[addresses.length];
                for (int i = 0; i < addresses.length; i++) {
                    ipStr[i] = addresses[i].getHostAddress();
                }
            }
            return ipStr;
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_choose_bind_idactivity;
    }
}
