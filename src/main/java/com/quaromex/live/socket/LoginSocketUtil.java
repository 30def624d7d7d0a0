/*
 * Keeps one TCP connection to the login server and speaks a numbered binary command protocol over
 * it. The send methods build request packets in a shared header and write buffer, and a receive
 * thread reads length-prefixed frames and dispatches them in handleLoginResponse. Login is a chain
 * of replies: the first host to connect sends 1061, the 1062 reply triggers 1003, the 1004 salt
 * triggers 1007, and 1008 stores the user, starts a 30-second heartbeat and asks for the gift
 * version with 1065. Results go out as EventBus posts and as writes to the application's shared
 * beans, file caches and chat databases. A lost socket goes through close, which can start
 * reConnectRun.
 */
package com.quaromex.live.socket;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.activity.LivePlay2Activity;
import com.quaromex.live.activity.LoginActivity;
import com.quaromex.live.activity.MainActivity;
import com.quaromex.live.bean.AddFriendBean;
import com.quaromex.live.bean.BaseEventsBean;
import com.quaromex.live.bean.ChatBean;
import com.quaromex.live.bean.ErrorMsgBean;
import com.quaromex.live.bean.FriendGroupBean;
import com.quaromex.live.bean.FriendInfoBean;
import com.quaromex.live.bean.FriendPriChatBean;
import com.quaromex.live.bean.FriendPriChatListItemBean;
import com.quaromex.live.bean.GiftInfoListBean;
import com.quaromex.live.bean.GiftListBean;
import com.quaromex.live.bean.HongBaoBean;
import com.quaromex.live.bean.HongBaoConfigBean;
import com.quaromex.live.bean.MyPackageBean;
import com.quaromex.live.bean.OpenHongBaoBean;
import com.quaromex.live.bean.RoomInfoBean;
import com.quaromex.live.bean.RoomInfoListBean;
import com.quaromex.live.bean.RunWayGiftBean;
import com.quaromex.live.bean.SearchUserBean;
import com.quaromex.live.bean.SwitchAccountListBean;
import com.quaromex.live.bean.UserInfoBean;
import com.quaromex.live.constants.JiuJiuLiveConstants;
import com.quaromex.live.db.AddFriendListDbManager;
import com.quaromex.live.db.GroupDbManager;
import com.quaromex.live.db.PriChatBeanDao;
import com.quaromex.live.service.ForegroundService;
import com.quaromex.live.utils.BaseConfigUtil;
import com.quaromex.live.utils.CacheUtil;
import com.quaromex.live.utils.CheckWordsUtil;
import com.quaromex.live.utils.DaoUtilsStore;
import com.quaromex.live.utils.FaceTextUtil;
import com.quaromex.live.utils.FloatWindowUtil;
import com.quaromex.live.utils.ToBase64Util;
import com.quaromex.live.utils.UpdateUtil;
import com.quaromex.live.viewModel.SwitchAccountViewModel;
import com.zendeza.resources.BaseApplication;
import com.zendeza.resources.UncaughtExceptionHandlerImpl;
import com.zendeza.resources.base.BaseActivity;
import com.zendeza.resources.util.AppInfoUtils;
import com.zendeza.resources.util.JsonUtils;
import com.zendeza.resources.util.LogUtils;
import com.zendeza.resources.util.SharedPreUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * One instance is shared across the process through getInstance. Its fields are read and written
 * from connect, send, receive, timer and main-thread code, and the synchronized methods and blocks
 * all lock this one instance.
 */
public class LoginSocketUtil {
    /**
     * The account and login type are set before connect and written into the 1003 login request.
     */
    private String account;
    /**
     * The password is salted into the 1007 packet. When isSavePwd is set, the 1008 handler also
     * copies it into the switch-account cache.
     */
    private String password;
    private boolean isSavePwd;
    /**
     * This value is sent as the first field of 1003 and copied into the user bean and the
     * switch-account entry on 1008.
     */
    private short loginType;
    /**
     * Both streams are created lazily from the current socket on first use. close nulls them, so
     * the next socket gets fresh streams instead of wrapping a closed one.
     */
    private DataInputStream inputStream;
    private DataOutputStream outputStream;
    private Context context;
    /**
     * This is the context passed to getIpPort. The 1033 reply uses it to start the live-play
     * screen and to dismiss its loading view.
     */
    private Context activity;
    /**
     * This header and write buffer are scratch objects reused by every outgoing packet. The
     * methods that fill them are synchronized so two packets are not built into them at once.
     */
    private MsgHeader msgHeader;
    private WriteDataBuffer writeDataBuffer;
    private Socket socket;
    /**
     * Set to true when the 1008 user-info reply arrives. Apart from that it changes only through
     * setLogin.
     */
    private boolean isLogin = false;
    private static volatile LoginSocketUtil loginSocketUtil;
    /**
     * Taken by reference from the user bean at construction. The 1021 and 1060 handlers edit this
     * list and then store it back on the bean.
     */
    private List<MyPackageBean> packageBeanList;
    /**
     * In-memory list of room addresses, rewritten to roomInfoCache.log after each change. It is
     * emptied after 1008 and after a successful 1049 re-authentication.
     */
    private RoomInfoListBean roomInfoListBean;
    /**
     * Error ids that handleError compares with the nErrID field of a 1999 packet to choose a
     * message or action.
     */
    private int ERROR_LOGIN_OTHERS = -2002;
    private int ERROR_CHECKMSG = -1007;
    private int ERROR_LOGINERROR = -1009;
    private int ERROR_LOGINTYPE = -1003; //非法的登陆类型
    private int ERROR_CHECKCODE = -2000;
    private int JLoginPASSSrvError = -8002;
    /**
     * The flag given to getIpPort, passed on unchanged with the room address when the 1033 reply
     * arrives.
     */
    private int hidden = 0;
    /**
     * Set by the 1008 reply and cleared by close. The 3-second watchdog armed after connecting
     * reports a timeout and closes the connection when this is still false.
     */
    private boolean isLoginSuccess = false;
    /**
     * Lets only the first connect thread keep its socket. The winner sets it under the lock, later
     * threads see it set and close their own sockets, and close clears it for the next attempt.
     */
    private boolean isSocketConn = false;
    /**
     * connCount is the highest tag started by connect, and exceptionCount counts the threads that
     * failed. When the two are equal, the failing thread reports a login error.
     */
    private int connCount = 1;
    private int exceptionCount = 0;
    /**
     * Wait in milliseconds before the next round of reconnect attempts. It starts at 5000, doubles
     * after each round in which every host failed, and returns to 5000 on success.
     */
    private long reConnTime = 5000;
    /**
     * Running attempt number. reConnectRun uses it modulo the host count to pick the next host,
     * and resets it to 0 after a successful connect.
     */
    private int reConnCount = 0;
    /**
     * Set by backToLogin, reLogin and stopSelf, cleared when a new socket wins. When the receive
     * loop ends while it is set, the loop closes without reconnecting.
     */
    private boolean isReLogin = false;
    /**
     * Set when the 1066 gift version differs from the stored one, or when none is stored. close
     * clears it.
     */
    private boolean needGetGiftList = false;
    /**
     * Extra login hosts tried after JiuJiuLiveConstants.LOGIN_IP. Empty entries are skipped by
     * connect and replaced by LOGIN_IP in reConnectRun.
     */
    private String[] ipStr;
    /**
     * Created by sendHeartBeat and cancelled and nulled by close.
     */
    private Timer heartbeatTimer;
    private TimerTask heartbeatTimerTask;
    /**
     * Receives the 5064 gift broadcast. When no listener is set, the packet is parsed and dropped.
     */
    private OnRoomResponseListener onRoomResponseListener;

    public void setIpStr(String[] ipStr) {
        this.ipStr = ipStr;
    }

    public void setOnRoomResponseListener(OnRoomResponseListener onRoomResponseListener) {
        this.onRoomResponseListener = onRoomResponseListener;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setLoginType(short loginType) {
        this.loginType = loginType;
    }

    public void setSavePwd(boolean savePwd) {
        isSavePwd = savePwd;
    }

    /**
     * Uses double-checked locking on the volatile field so only one instance is built, and stores
     * the application context so no activity is held. The first caller also fixes the thread whose
     * Looper the handler field binds to.
     */
    public static LoginSocketUtil getInstance(Context context) {
        if (loginSocketUtil == null) {
            synchronized (LoginSocketUtil.class) {
                if (loginSocketUtil == null) {
                    loginSocketUtil = new LoginSocketUtil(context.getApplicationContext());
                }
            }
        }
        return loginSocketUtil;
    }

    /**
     * Runs the handler field initializer, which creates a platform Handler without an explicit
     * Looper. The constructing thread therefore needs a Looper. The user bean must already exist,
     * because its package list is read here.
     */
    public LoginSocketUtil(Context context) {
        this.context = context;
        this.msgHeader = new MsgHeader();
        this.writeDataBuffer = new WriteDataBuffer();
        packageBeanList = JiuJiuLiveApplication
                .getInstance()
                .getUserInfoBean()
                .getMyPackageBeanList();
        roomInfoListBean = new RoomInfoListBean();
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public Socket getSocket() {
        return socket;
    }

    public boolean isNeedGetGiftList() {
        return needGetGiftList;
    }

    /**
     * Starts one connect thread for LOGIN_IP with tag 1, then one for each non-empty extra host
     * with tag index+2. The threads race, and the first socket to connect is kept. For example,
     * with ipStr of two non-empty hosts, tags 1, 2 and 3 start, and connCount ends at 3.
     */
    public synchronized void connect() {
        Log.i("zyt", "login....");
        exceptionCount = 0;
        connCount = 1;
        ConnectThread connectThread = new ConnectThread(this, JiuJiuLiveConstants.LOGIN_IP, 1);
        connectThread.start();
        if (ipStr != null) {
            for (int i = 0; i < ipStr.length; i++) {
                String ip = ipStr[i];
                if (!TextUtils.isEmpty(ip)) {
                    connectThread = new ConnectThread(this, ip, i + 2);
                    connectThread.start();
                    connCount = i + 2;
                }
            }
        }
    }

    /**
     * Runs the same host race as connect, but the winner only stores the socket and arms the
     * 3-second watchdog. No 1061 is sent and no receive thread is started, so the caller has to
     * drive the exchange.
     */
    public synchronized void connectNoReceive() {
        Log.i("zyt", "login....");
        exceptionCount = 0;
        connCount = 1;
        ConnectThreadNoReceive connectThread = new ConnectThreadNoReceive(this, JiuJiuLiveConstants.LOGIN_IP, 1);
        connectThread.start();
        if (ipStr != null) {
            for (int i = 0; i < ipStr.length; i++) {
                String ip = ipStr[i];
                if (!TextUtils.isEmpty(ip)) {
                    connectThread = new ConnectThreadNoReceive(this, ip, i + 2);
                    connectThread.start();
                    connCount = i + 2;
                }
            }
        }
    }

    /**
     * Holds the utility only through a weak reference. If the instance has been collected by the
     * time the thread runs, no connection attempt is made.
     */
    private static class ConnectThread extends Thread {
        private String ip;
        private int tag;
        private WeakReference<LoginSocketUtil> loginSocketUtilWeakReference;

        public ConnectThread(LoginSocketUtil loginSocketUtil, String ip, int tag) {
            loginSocketUtilWeakReference = new WeakReference<LoginSocketUtil>(loginSocketUtil);
            this.ip = ip;
            this.tag = tag;
        }

        @Override
        public void run() {
            LoginSocketUtil loginSocketUtil = loginSocketUtilWeakReference.get();
            if (loginSocketUtil != null) {
                loginSocketUtil.connRun(ip, tag);
            }
        }
    }

    private static class ConnectThreadNoReceive extends Thread {
        private String ip;
        private int tag;
        private WeakReference<LoginSocketUtil> loginSocketUtilWeakReference;

        public ConnectThreadNoReceive(LoginSocketUtil loginSocketUtil, String ip, int tag) {
            loginSocketUtilWeakReference = new WeakReference<LoginSocketUtil>(loginSocketUtil);
            this.ip = ip;
            this.tag = tag;
        }

        @Override
        public void run() {
            LoginSocketUtil loginSocketUtil = loginSocketUtilWeakReference.get();
            if (loginSocketUtil != null) {
                loginSocketUtil.connRunNoRecieve(ip, tag);
            }
        }
    }

    /**
     * Runs reConnectRun on a new thread so the caller, often close on a receive or handler thread,
     * does not block on the 3-second connect.
     */
    public void reConn() {
        ReconnectThread reconnectThread = new ReconnectThread(this);
        reconnectThread.start();
    }

    private static class ReconnectThread extends Thread {
        private WeakReference<LoginSocketUtil> loginSocketUtilWeakReference;

        public ReconnectThread(LoginSocketUtil loginSocketUtil) {
            loginSocketUtilWeakReference = new WeakReference<LoginSocketUtil>(loginSocketUtil);
        }

        @Override
        public void run() {
            LoginSocketUtil loginSocketUtil = loginSocketUtilWeakReference.get();
            if (loginSocketUtil != null) {
                loginSocketUtil.reConnectRun();
            }
        }
    }

    /**
     * Picks a host by rotating through LOGIN_IP and the extra hosts. With two extra hosts the
     * modulus is 3: count 1 gives LOGIN_IP, 2 gives ipStr[0], 3 gives mod 0 and ipStr[1], and 4
     * starts over. Without extra hosts the modulus is 1, so every attempt uses LOGIN_IP.
     */
    private void reConnectRun() {
        reConnCount++;
        int mod = reConnCount % (ipStr != null ? (ipStr.length + 1) : 1);
        String reLoginIp;
        if (mod == 1) {
            reLoginIp = JiuJiuLiveConstants.LOGIN_IP;
        } else if (mod == 0) {
            if (ipStr != null) {
                reLoginIp = ipStr[ipStr.length - 1];
                if (TextUtils.isEmpty(reLoginIp)) {
                    reLoginIp = JiuJiuLiveConstants.LOGIN_IP;
                }
            } else {
                reLoginIp = JiuJiuLiveConstants.LOGIN_IP;
            }
        } else {
            reLoginIp = ipStr[mod - 2];
            if (TextUtils.isEmpty(reLoginIp)) {
                reLoginIp = JiuJiuLiveConstants.LOGIN_IP;
            }
        }
        LogUtils.i("zyt", "reLoginIp=====" + reLoginIp + "  reConnCount====" + reConnCount + "  reConnTime" + reConnTime);

        // close nulls the socket, so a failed or closed connection is replaced here by a fresh
        // unconnected Socket.
        if (socket == null) {
            socket = new Socket();
        }
        InetSocketAddress isa = new InetSocketAddress(reLoginIp, JiuJiuLiveConstants.LOGIN_PORT);
        try {
            // Waits at most 3000 ms. A timeout or refusal lands in the catch block below as an
            // IOException.
            socket.connect(isa, 3000);
            LogUtils.i("zyt", "onLoginReConnectionSuccess?" + socket.isConnected());
            if (socket.isConnected()) {
                reConnTime = 5000;
                reConnCount = 0;
                // A reconnect re-authenticates with the stored user id through 1048 rather than
                // repeating the 1061–1007 login chain. The 1049 reply then restarts the heartbeat.
                send1048();
                recieve();
            }
        } catch (IOException e) {
            e.printStackTrace();
            LogUtils.i("zyt", "login error:" + e);
            // Only the attempt that closes a full rotation waits. With two extra hosts, attempts 1
            // and 2 fail straight into close(true, 2), which reconnects at once, while attempt 3
            // waits reConnTime before closing.
            if (reConnCount % (ipStr != null ? (ipStr.length + 1) : 1) == 0) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delay doubles after the wait, so successive full-round failures wait
                        // 5000, 10000, 20000 ms and so on.
                        reConnTime = reConnTime * 2;
                        LogUtils.i("zyt", "登录重连时间;" + reConnTime);
                        // close only reconnects again when the application reports it is in front.
                        // Otherwise the loop stops here until something calls connect or reConn.
                        close(true, 1);
                    }
                }, reConnTime);
            } else {
                close(true, 2);
            }
        }
    }

    /**
     * Shares the race logic of connRun. Each thread uses its own temporary socket, so a slow host
     * cannot disturb the one that has already won.
     */
    private void connRunNoRecieve(String ip, int tag) {
        LogUtils.i("zyt", "connect" + tag + " " + ip);
        Socket tempSocket = new Socket();
        InetSocketAddress isa = new InetSocketAddress(ip, JiuJiuLiveConstants.LOGIN_PORT);
        try {
            tempSocket.connect(isa, 3000);
            LogUtils.i("zyt", "connectSuccess" + tag + tempSocket.isConnected() + " " + ip);
            synchronized (this) {
                // The check and the set happen under one lock, so at most one temporary socket
                // becomes the shared socket per round. The others fall to the else branch and
                // close.
                if (!isSocketConn && tempSocket.isConnected()) {
                    isSocketConn = true;
                    LogUtils.i("zyt", "login  connectSuccess" + tag + " " + System.currentTimeMillis());
                    socket = tempSocket;
                    isReLogin = false;
                    // Arms a 3-second watchdog on the handler. If no 1008 has set isLoginSuccess
                    // by then, a login_error event is posted and the connection is closed without
                    // reconnecting.
                    if (!isLoginSuccess) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!isLoginSuccess) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("error", "连接超时,请稍后重试");
                                    EventBus.getDefault().post(new BaseEventsBean("login_error", bundle));
                                    LoginSocketUtil.this.close(false, 3);
                                }
                            }
                        }, 3000);
                    }

                } else {
                    LogUtils.i("zyt", "login close" + tag);
                    tempSocket.close();
                    tempSocket = null;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            // exceptionCount is raised under the lock, so only the failing thread that brings it
            // up to connCount sees allFailed. The user gets one error event when every started
            // attempt has failed.
            boolean allFailed = false;
            try {
                LogUtils.i("zyt", "login exception close" + tag);
                synchronized (this) {
                    exceptionCount++;
                    allFailed = exceptionCount == connCount;
                }
                tempSocket.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            // The event text depends on the last failure only. A timeout gives the retry-later
            // message, a refused connection gives the check-network message, and any other
            // IOException passes its own toString.
            if (allFailed) {
                if (e instanceof SocketTimeoutException) {
                    LogUtils.i("zyt", "连接超时，正在重连");
                    Bundle bundle = new Bundle();
                    bundle.putString("error", "连接超时,请稍后重试");
                    EventBus.getDefault().post(new BaseEventsBean("login_error", bundle));
                } else if (e instanceof ConnectException) {
                    LogUtils.i("zyt", "登录连接异常");
                    Bundle bundle = new Bundle();
                    bundle.putString("error", "登录连接异常,请检查网络");
                    EventBus.getDefault().post(new BaseEventsBean("login_error", bundle));
                } else {
                    LogUtils.i("zyt", e.toString());
                    Bundle bundle = new Bundle();
                    bundle.putString("error", e.toString());
                    EventBus.getDefault().post(new BaseEventsBean("login_error", bundle));
                }
            }
        }
    }

    /**
     * Same race as connRunNoRecieve, but the winner also starts the login chain with 1061 and the
     * receive thread while still holding the lock. isSocketConn is already set then, so a second
     * winner cannot start another receiver.
     */
    private void connRun(String ip, int tag) {
        LogUtils.i("zyt", "connect" + tag + " " + ip);
        Socket tempSocket = new Socket();
        InetSocketAddress isa = new InetSocketAddress(ip, JiuJiuLiveConstants.LOGIN_PORT);
        try {
            tempSocket.connect(isa, 3000);
            LogUtils.i("zyt", "connectSuccess" + tag + tempSocket.isConnected() + " " + ip);
            synchronized (this) {
                if (!isSocketConn && tempSocket.isConnected()) {
                    isSocketConn = true;
                    LogUtils.i("zyt", "login  connectSuccess" + tag + " " + System.currentTimeMillis());
                    socket = tempSocket;
                    isReLogin = false;
                    // send queues the packet on its own thread and recieve starts the reader. The
                    // 1062 reply to this request is handled on the receive thread, which continues
                    // with send1003.
                    send1061();
                    recieve();
                    if (!isLoginSuccess) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!isLoginSuccess) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("error", "连接超时,请稍后重试");
                                    EventBus.getDefault().post(new BaseEventsBean("login_error", bundle));
                                    LoginSocketUtil.this.close(false, 3);
                                }
                            }
                        }, 3000);
                    }
                } else {
                    LogUtils.i("zyt", "login close" + tag);
                    tempSocket.close();
                    tempSocket = null;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            boolean allFailed = false;
            try {
                LogUtils.i("zyt", "login exception close" + tag);
                synchronized (this) {
                    exceptionCount++;
                    allFailed = exceptionCount == connCount;
                }
                tempSocket.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }

            // The error event is posted only by the thread that completes the failure count. The
            // others just close their sockets and log.
            if (allFailed) {
                if (e instanceof SocketTimeoutException) {
                    LogUtils.i("zyt", "连接超时，正在重连");
                    Bundle bundle = new Bundle();
                    bundle.putString("error", "连接超时,请稍后重试");
                    EventBus.getDefault().post(new BaseEventsBean("login_error", bundle));
                } else if (e instanceof ConnectException) {
                    LogUtils.i("zyt", "登录连接异常");
                    Bundle bundle = new Bundle();
                    bundle.putString("error", "登录连接异常,请检查网络");
                    EventBus.getDefault().post(new BaseEventsBean("login_error", bundle));
                } else {
                    LogUtils.i("zyt", e.toString());
                    Bundle bundle = new Bundle();
                    bundle.putString("error", e.toString());
                    EventBus.getDefault().post(new BaseEventsBean("login_error", bundle));
                }
            }
        }
    }


    /**
     * Each packet is written on a fresh thread, so callers on the main thread never block on
     * socket I/O. Nothing orders two calls made close together, so their packets may reach the
     * socket in either order.
     */
    public void send(byte[] bytes, int cmd) {
        SendThread sendThread = new SendThread(this, bytes, cmd);
        sendThread.start();
    }

    private static class SendThread extends Thread {
        private byte[] bytes;
        private int cmd;
        private WeakReference<LoginSocketUtil> loginSocketUtilWeakReference;

        public SendThread(LoginSocketUtil loginSocketUtil, byte[] bytes, int cmd) {
            loginSocketUtilWeakReference = new WeakReference<LoginSocketUtil>(loginSocketUtil);
            this.bytes = bytes;
            this.cmd = cmd;
        }

        @Override
        public void run() {
            LoginSocketUtil loginSocketUtil = loginSocketUtilWeakReference.get();
            if (loginSocketUtil != null) {
                loginSocketUtil.sendRun(bytes, cmd);
            }
        }
    }

    /**
     * The bytes arrive fully framed and are written as they are. When the socket is absent, not
     * connected or shut down for output, the packet is dropped silently, and write errors are only
     * printed.
     */
    private void sendRun(byte[] bytes, int cmd) {
        LogUtils.i("zyt", "登录发包:" + cmd + "  长度:" + bytes.length);
        // The command number is handed to UncaughtExceptionHandlerImpl before the write, so its
        // value is the last command attempted.
        UncaughtExceptionHandlerImpl.getInstance().setSendcmd(cmd);
        try {
            if (socket != null && socket.isConnected() && socket.getOutputStream() != null && !socket.isOutputShutdown()) {
                // The stream wraps the current socket once and is reused for later packets until
                // close nulls it.
                if (outputStream == null) {
                    outputStream = new DataOutputStream(socket.getOutputStream());
                }
                outputStream.write(bytes);
                if (outputStream != null) {
                    outputStream.flush();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The 1018 packet is built once with the given user id, and the same byte array is resent
     * every 30 seconds, starting at once. The timer thread calls sendRun directly, so heartbeats
     * bypass the per-packet send threads. Callers are the 1008 and 1049 handlers.
     */
    private synchronized void sendHeartBeat(long userid) {
        msgHeader.init(1018, 8);
        msgHeader.setLuserid(JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
        msgHeader.setCguid(Util.getByte(JiuJiuLiveApplication.getInstance().getUserInfoBean().getCguid(), 33));
        msgHeader.setCmd2(0);
        writeDataBuffer.writeHead(msgHeader);
        writeDataBuffer.writeLong(userid);
        final byte[] bytes = writeDataBuffer.getByteBodyOut().toByteArray();
        // close cancels and nulls both the timer and the task, which stops the heartbeat when the
        // connection goes away.
        heartbeatTimer = new Timer();
        heartbeatTimerTask = new TimerTask() {
            @Override
            public void run() {
                sendRun(bytes, 1018);
            }
        };
        heartbeatTimer.schedule(heartbeatTimerTask, 0, 30 * 1000);
    }

    /**
     * Reading blocks, so it runs on its own thread. It is started by connRun after a winning
     * connect and by reConnectRun after a successful reconnect.
     */
    private void recieve() {
        RecieveThread recieveThread = new RecieveThread(this);
        recieveThread.start();
    }

    private static class RecieveThread extends Thread {
        private WeakReference<LoginSocketUtil> loginSocketUtilWeakReference;

        public RecieveThread(LoginSocketUtil loginSocketUtil) {
            loginSocketUtilWeakReference = new WeakReference<LoginSocketUtil>(loginSocketUtil);
        }

        @Override
        public void run() {
            LoginSocketUtil loginSocketUtil = loginSocketUtilWeakReference.get();
            if (loginSocketUtil != null) {
                loginSocketUtil.recieveRun();
            }
        }
    }

    /**
     * Reads frames until the socket is missing, disconnected or input-shutdown, or a read throws.
     * Each frame body goes to handleLoginResponse on this same thread, so a slow handler delays
     * the next frame.
     */
    private void recieveRun() {
        boolean flag = this.socket != null && this.socket.isConnected() && !this.socket.isInputShutdown();
        while (flag) {
            flag =
                    this.socket != null && this.socket.isConnected() && !this.socket.isInputShutdown();

            if (flag) {
                try {
                    byte[] head_raw = new byte[4];
                    if (inputStream == null) {
                        inputStream = new DataInputStream(this.socket.getInputStream());
                    }
                    // Every frame starts with a 4-byte length. readFully blocks until all four
                    // bytes arrive, and it throws EOFException if the server closes the stream.
                    inputStream.readFully(head_raw);
                    int len = Util.byte2Int(head_raw);
                    int dataLen = 0;
                    // After Util.reverse the announced length includes these 4 prefix bytes. A
                    // frame announcing 100 therefore has a 96-byte body.
                    dataLen = Util.reverse(len) - 4;

                    // A frame whose length is 4 or less carries no body and is skipped, and the
                    // loop reads the next prefix.
                    if (dataLen > 0) {
                        byte[] data = readPacket(inputStream, dataLen);
                        handleLoginResponse(data);
                    }
                } catch (IOException e) {
                    flag = false;
                    e.printStackTrace();
                    LogUtils.i("zyt", "recieve login error:" + e);
                } finally {
                    // Runs only once the loop is ending. A deliberate logout or re-login closes
                    // without reconnecting, while any other loss of input closes with reconnect,
                    // which leads to reConnectRun.
                    if (!flag) {
                        if (isReLogin) {
                            close(false, 5);
                        } else {
                            close(true, 6);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns exactly length bytes or throws. Bodies up to 8192 bytes are read in one readFully.
     * Larger ones are read in 8192-byte pieces, so a 20000-byte body is read as 8192 + 8192 +
     * 3616.
     */
    private static byte[] readPacket(DataInputStream in, int length) throws IOException {
        final int chunkSize = 8192;
        if (length <= chunkSize) {
            byte[] data = new byte[length];
            in.readFully(data);
            return data;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunkSize);
        byte[] chunk = new byte[chunkSize];
        int remaining = length;
        while (remaining > 0) {
            // read may return fewer bytes than asked, so remaining is reduced by the actual count.
            // A return of -1 means the stream ended before the body did.
            int n = in.read(chunk, 0, Math.min(chunk.length, remaining));
            if (n < 0) {
                throw new EOFException();
            }
            out.write(chunk, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

    /**
     * Reconnect authentication: the body is the 8-byte user id, and the header carries the same id
     * and the stored cguid. The server answers with 1049.
     */
    private synchronized void send1048() {
        msgHeader.init(1048, 8);
        msgHeader.setCmd2(0xc7);
        msgHeader.setLuserid(JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
        msgHeader.setCguid(Util.getByte(JiuJiuLiveApplication.getInstance().getUserInfoBean().getCguid(), 33));
        writeDataBuffer.writeHead(msgHeader);
        writeDataBuffer.writeLong(JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
        send(writeDataBuffer.getByteBodyOut().toByteArray(), 1048);
    }

    /**
     * First packet of a fresh login, with a 4-byte body holding the app version code. If the
     * package lookup fails, 1 is sent instead, and the login still continues with the 1062 reply.
     */
    private synchronized void send1061() {
        msgHeader.init(1061, 4);
        PackageInfo packageInfo = null;
        try {
            packageInfo = AppInfoUtils.getPackageInfo(JiuJiuLiveApplication.getApplication());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        msgHeader.setCmd2(0xc7);
        writeDataBuffer.writeHead(msgHeader);
        writeDataBuffer.writeInt(packageInfo == null ? 1 : packageInfo.versionCode);
        send(writeDataBuffer.getByteBodyOut().toByteArray(), 1061);
    }

    /**
     * A request with an empty body, marked by the 0 length, sent after 1008 or a successful 1049.
     * The 1066 reply carries the gift version that decides whether the gift list is fetched.
     */
    public synchronized void send1065() {
        msgHeader.init(1065, 0);
        msgHeader.setLuserid(JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
        msgHeader.setCguid(Util.getByte(JiuJiuLiveApplication.getInstance().getUserInfoBean().getCguid(), 33));
        msgHeader.setCmd2(0);
        writeDataBuffer.writeHead(msgHeader);
        send(writeDataBuffer.getByteBodyOut().toByteArray(), 1065);
    }

    /**
     * The body is 16 bytes: the 8-byte user id, then the given md5 string written as an 8-byte
     * field by Util.getByte.
     */
    public synchronized void send1070(String md5) {
        long userid = JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid();
        msgHeader.init(1070, 16);
        msgHeader.setLuserid(JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
        msgHeader.setCmd2(0xc7);
        writeDataBuffer.writeHead(msgHeader);
        writeDataBuffer.writeLong(userid);
        writeDataBuffer.writeChar(Util.getByte(md5, 8));
        send(writeDataBuffer.getByteBodyOut().toByteArray(), 1070);
    }

    /**
     * Answers the 1004 salt. The body is a 33-byte field holding the password bytes, each shifted
     * by salt % 10, with unused bytes left at zero. An empty password sends nothing, so no 1008
     * arrives and the watchdog reports a timeout.
     */
    private synchronized void send1007(long salt) {
        byte[] bSalted_MD5_code = new byte[33];
        if (TextUtils.isEmpty(password)) {
            return;
        }
        byte[] bRaw_MD5_code = password.getBytes();

        for (int i = 0; i < bRaw_MD5_code.length; i++) {
            // A salt of 1234 adds 4 to each byte, so 'a' (97) becomes 101. Java's remainder keeps
            // the sign, so a salt of -17 subtracts 7.
            bSalted_MD5_code[i] = (byte) (bRaw_MD5_code[i] + ((salt) % 10));
        }
        msgHeader.init(1007, 33);
        msgHeader.setCmd2(0);
        writeDataBuffer.writeHead(msgHeader);
        writeDataBuffer.writeChar(bSalted_MD5_code);
        send(writeDataBuffer.getByteBodyOut().toByteArray(), 1007);
    }

    /**
     * Login request sent after the 1062 network-info reply. It carries the login type, the
     * account, a zeroed client-type field, the device UUID from CacheUtil written twice, a zeroed
     * auth field and two zero ints.
     */
    private synchronized void send1003() {
        byte[] clienttype = new byte[32];
        String des = CacheUtil.getUUID(context);
        byte[] authcode = new byte[32];
        // The second init argument is the body length that follows the header: 2 for the short, 5
        // × 32 for the five fixed fields and 2 × 4 for the ints, which makes 170.
        msgHeader.init(1003, 170);
        msgHeader.setCmd2(0);
        writeDataBuffer.writeHead(msgHeader);
        writeDataBuffer.writeShort(loginType);
        writeDataBuffer.writeChar(Util.getByte(account, 32));
        writeDataBuffer.writeChar(clienttype);
        writeDataBuffer.writeChar(Util.getByte(des, 32));
        writeDataBuffer.writeChar(Util.getByte(des, 32));
        writeDataBuffer.writeChar(authcode);
        writeDataBuffer.writeInt(0);
        writeDataBuffer.writeInt(0); // isReConn 1 重连 0 首次连接
        send(writeDataBuffer.getByteBodyOut().toByteArray(), 1003);
    }

    /**
     * Sends the user id in an 8-byte body. stopSelf sends it just before closing the socket.
     */
    public synchronized void send1017() {
        long userid = JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid();
        msgHeader.init(1017, 8);
        msgHeader.setLuserid(JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
        msgHeader.setCguid(Util.getByte(JiuJiuLiveApplication.getInstance().getUserInfoBean().getCguid(), 33));
        msgHeader.setCmd2(0);
        writeDataBuffer.writeHead(msgHeader);
        writeDataBuffer.writeLong(userid);
        send(writeDataBuffer.getByteBodyOut().toByteArray(), 1017);
    }

    /**
     * Asks for a room's address, with a body of the 4-byte room id and a byte 1, which gives 5.
     * The reply is 1033, handled with the activity and hidden value saved by getIpPort.
     */
    public synchronized void send1032(int roomId) {
        msgHeader.init(1032, 5);
        msgHeader.setLuserid(JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
        msgHeader.setCguid(Util.getByte(JiuJiuLiveApplication.getInstance().getUserInfoBean().getCguid(), 33));
        msgHeader.setCmd2(0);
        writeDataBuffer.writeHead(msgHeader);
        writeDataBuffer.writeInt(roomId); // 房间id
        writeDataBuffer.writeByte(1);
        send(writeDataBuffer.getByteBodyOut().toByteArray(), 1032);
    }

    /**
     * The body is the user id, the collect flag byte and the room id, 8 + 1 + 4 = 13. The reply is
     * 1039.
     */
    public synchronized void send1038(int roomId, byte isCollect) {
        UserInfoBean userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();
        msgHeader.init(1038, 13);
        msgHeader.setLuserid(userInfoBean.getUserid());
        msgHeader.setCguid(Util.getByte(userInfoBean.getCguid(), 33));
        msgHeader.setCmd2(0);
        writeDataBuffer.writeHead(msgHeader);
        writeDataBuffer.writeLong(userInfoBean.getUserid());
        writeDataBuffer.writeByte(isCollect);
        writeDataBuffer.writeInt(roomId);
        send(writeDataBuffer.getByteBodyOut().toByteArray(), 1038);
    }

    /**
     * The body is two user ids and two ints, 8 + 8 + 4 + 4 = 24. The state value is sent as given.
     */
    public synchronized void send1072(long userId, int pageSize, int state) {
        //state 0 活跃粉丝，1关注，2粉丝
        UserInfoBean userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();
        msgHeader.init(1072, 24);
        msgHeader.setLuserid(userInfoBean.getUserid());
        msgHeader.setCguid(Util.getByte(userInfoBean.getCguid(), 33));
        msgHeader.setCmd2(0);
        writeDataBuffer.writeHead(msgHeader);
        writeDataBuffer.writeLong(userInfoBean.getUserid());
        writeDataBuffer.writeLong(userId);
        writeDataBuffer.writeInt(pageSize);
        writeDataBuffer.writeInt(state);
        send(writeDataBuffer.getByteBodyOut().toByteArray(), 1072);
    }

    /**
     * The body is the own id and the target id, 16 bytes.
     */
    public synchronized void send1074(long userId) {
        UserInfoBean userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();
        msgHeader.init(1074, 16);
        msgHeader.setLuserid(userInfoBean.getUserid());
        msgHeader.setCguid(Util.getByte(userInfoBean.getCguid(), 33));
        msgHeader.setCmd2(0);
        writeDataBuffer.writeHead(msgHeader);
        writeDataBuffer.writeLong(userInfoBean.getUserid());
        writeDataBuffer.writeLong(userId);
        send(writeDataBuffer.getByteBodyOut().toByteArray(), 1074);
    }

    /**
     * Friend request: own id, target id, 32-byte message, group id and 64-byte remark, 8 + 8 + 32
     * + 4 + 64 = 116.
     */
    public synchronized void send1076(long userId, String addMsg, int groupId, String userRemark) {
        UserInfoBean userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();
        msgHeader.init(1076, 116);
        msgHeader.setLuserid(userInfoBean.getUserid());
        msgHeader.setCguid(Util.getByte(userInfoBean.getCguid(), 33));
        msgHeader.setCmd2(0);
        writeDataBuffer.writeHead(msgHeader);
        writeDataBuffer.writeLong(userInfoBean.getUserid());
        writeDataBuffer.writeLong(userId);
        writeDataBuffer.writeChar(Util.getByte(addMsg, 32));
        writeDataBuffer.writeInt(groupId);
        writeDataBuffer.writeChar(Util.getByte(userRemark, 64));
        send(writeDataBuffer.getByteBodyOut().toByteArray(), 1076);
    }

    /**
     * Answer to a friend request: requester id first, then own id, the decision byte and the group
     * id, 8 + 8 + 1 + 4 = 21. The server echoes it as 1078.
     */
    public synchronized void send1078(long findUserId, byte opFlag, int groupId, String msg) {
        UserInfoBean userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();
        msgHeader.init(1078, 21);
        msgHeader.setLuserid(userInfoBean.getUserid());
        msgHeader.setCguid(Util.getByte(userInfoBean.getCguid(), 33));
        msgHeader.setCmd2(0);
        writeDataBuffer.writeHead(msgHeader);
        writeDataBuffer.writeLong(findUserId);
        writeDataBuffer.writeLong(userInfoBean.getUserid());
        writeDataBuffer.writeByte(opFlag);
        writeDataBuffer.writeInt(groupId);
        send(writeDataBuffer.getByteBodyOut().toByteArray(), 1078);
    }

    /**
     * Acknowledges a received chat message by peer id and message time. The 1099 handler sends it
     * with 0 and -1 after processing deletions.
     */
    public synchronized void send1079(long userid, long time) {
        UserInfoBean userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();
        msgHeader.init(1079, 24);
        msgHeader.setLuserid(userInfoBean.getUserid());
        msgHeader.setCguid(Util.getByte(userInfoBean.getCguid(), 33));
        msgHeader.setCmd2(0);
        writeDataBuffer.writeHead(msgHeader);
        writeDataBuffer.writeLong(userInfoBean.getUserid());
        writeDataBuffer.writeLong(userid);
        writeDataBuffer.writeLong(time);
        send(writeDataBuffer.getByteBodyOut().toByteArray(), 1079);
    }
    /**
     * The body is the own id, the other user id and the operation code, 8 + 8 + 4 = 20.
     */
    public synchronized void send1080(long userId, int operate) {
        UserInfoBean userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();
        msgHeader.init(1080, 20);
        msgHeader.setLuserid(userInfoBean.getUserid());
        msgHeader.setCguid(Util.getByte(userInfoBean.getCguid(), 33));
        msgHeader.setCmd2(0);
        writeDataBuffer.writeHead(msgHeader);
        writeDataBuffer.writeLong(userInfoBean.getUserid());
        writeDataBuffer.writeLong(userId);
        writeDataBuffer.writeInt(operate);
        send(writeDataBuffer.getByteBodyOut().toByteArray(), 1080);
    }

    /**
     * The body is the own id, the friend id and a 32-byte remark, 48 in all. The result arrives as
     * 1083.
     */
    public synchronized void send1082(long friendId, String remark) {
        UserInfoBean userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();
        msgHeader.init(1082, 48);
        msgHeader.setLuserid(userInfoBean.getUserid());
        msgHeader.setCguid(Util.getByte(userInfoBean.getCguid(), 33));
        msgHeader.setCmd2(0);
        writeDataBuffer.writeHead(msgHeader);
        writeDataBuffer.writeLong(userInfoBean.getUserid());
        writeDataBuffer.writeLong(friendId);
        writeDataBuffer.writeChar(Util.getByte(remark, 32));
        send(writeDataBuffer.getByteBodyOut().toByteArray(), 1082);
    }

    /**
     * The body is the own id and the friend id, 16 bytes. The result arrives as 1085.
     */
    public synchronized void send1084(long friendId) {
        UserInfoBean userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();
        msgHeader.init(1084, 16);
        msgHeader.setLuserid(userInfoBean.getUserid());
        msgHeader.setCguid(Util.getByte(userInfoBean.getCguid(), 33));
        msgHeader.setCmd2(0);
        writeDataBuffer.writeHead(msgHeader);
        writeDataBuffer.writeLong(userInfoBean.getUserid());
        writeDataBuffer.writeLong(friendId);
        send(writeDataBuffer.getByteBodyOut().toByteArray(), 1084);
    }

    /**
     * Group operation with a declared 32-byte body: user id, operate, 16-byte name and group id.
     * Operate 1 sends the name with id 0, 2 sends the name with the id, and 3 sends a fixed name
     * with the id. For any other value only the user id and operate are written.
     */
    public synchronized void send1086(int operate, String groupName, int groupId) {
        UserInfoBean userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();
        msgHeader.init(1086, 32);
        msgHeader.setLuserid(userInfoBean.getUserid());
        msgHeader.setCguid(Util.getByte(userInfoBean.getCguid(), 33));
        msgHeader.setCmd2(0);
        writeDataBuffer.writeHead(msgHeader);
        writeDataBuffer.writeLong(userInfoBean.getUserid());
        writeDataBuffer.writeInt(operate);
        if (operate == 1) {
            writeDataBuffer.writeChar(Util.getByte(groupName, 16));
            writeDataBuffer.writeInt(0);
        } else if (operate == 2) {
            writeDataBuffer.writeChar(Util.getByte(groupName, 16));
            writeDataBuffer.writeInt(groupId);
        } else if (operate == 3) {
            writeDataBuffer.writeChar(Util.getByte("jiujiu", 16));
            writeDataBuffer.writeInt(groupId);
        }
        send(writeDataBuffer.getByteBodyOut().toByteArray(), 1086);
    }

    /**
     * Sends just the own user id, 8 bytes.
     */
    public synchronized void send1088() {
        UserInfoBean userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();
        msgHeader.init(1088, 8);
        msgHeader.setLuserid(userInfoBean.getUserid());
        msgHeader.setCguid(Util.getByte(userInfoBean.getCguid(), 33));
        msgHeader.setCmd2(0);
        writeDataBuffer.writeHead(msgHeader);
        writeDataBuffer.writeLong(userInfoBean.getUserid());
        send(writeDataBuffer.getByteBodyOut().toByteArray(), 1088);
    }

    /**
     * Sends the own id followed by -1 in place of a specific user id.
     */
    public synchronized void send1090() {
        UserInfoBean userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();
        msgHeader.init(1090, 16);
        msgHeader.setLuserid(userInfoBean.getUserid());
        msgHeader.setCguid(Util.getByte(userInfoBean.getCguid(), 33));
        msgHeader.setCmd2(0);
        writeDataBuffer.writeHead(msgHeader);
        writeDataBuffer.writeLong(userInfoBean.getUserid());
        writeDataBuffer.writeLong(-1L);
        send(writeDataBuffer.getByteBodyOut().toByteArray(), 1090);
    }

    /**
     * Same command and layout as send1090, with a chosen user id as the second long.
     */
    public synchronized void send1090WithUserId(Long userid) {
        UserInfoBean userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();
        msgHeader.init(1090, 16);
        msgHeader.setLuserid(userInfoBean.getUserid());
        msgHeader.setCguid(Util.getByte(userInfoBean.getCguid(), 33));
        msgHeader.setCmd2(0);
        writeDataBuffer.writeHead(msgHeader);
        writeDataBuffer.writeLong(userInfoBean.getUserid());
        writeDataBuffer.writeLong(userid);
        send(writeDataBuffer.getByteBodyOut().toByteArray(), 1090);
    }
    /**
     * Sends just the own user id, 8 bytes.
     */
    public synchronized void send1092() {
        UserInfoBean userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();
        msgHeader.init(1092, 8);
        msgHeader.setLuserid(userInfoBean.getUserid());
        msgHeader.setCguid(Util.getByte(userInfoBean.getCguid(), 33));
        msgHeader.setCmd2(0);
        writeDataBuffer.writeHead(msgHeader);
        writeDataBuffer.writeLong(userInfoBean.getUserid());
        send(writeDataBuffer.getByteBodyOut().toByteArray(), 1092);
    }

    /**
     * Plain private-message send. The UTF-8 length is checked before anything is built, so text
     * over 511 bytes only shows a toast and returns. The message is then saved locally as sent.
     */
    public synchronized void send1094(long userId, String inputMsg) {
        int length = 0;
        try {
            length = inputMsg.getBytes("UTF-8").length;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (length > 511) {
            Toast.makeText(context, "消息过长", Toast.LENGTH_SHORT).show();
            return;
        }
        UserInfoBean userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();
        // One extra byte is reserved after the text. For "hi", length is 2 and the body is 16 + 3
        // = 19 bytes.
        msgHeader.init(1094, 16 + (length + 1));
        msgHeader.setLuserid(userInfoBean.getUserid());
        msgHeader.setCguid(Util.getByte(userInfoBean.getCguid(), 33));
        msgHeader.setCmd2(0);
        writeDataBuffer.writeHead(msgHeader);
        writeDataBuffer.writeLong(userInfoBean.getUserid());
        //对方id
        writeDataBuffer.writeLong(userId);
        //消息
        writeDataBuffer.writeChar(Util.getByte(inputMsg, (length + 1)));
        send(writeDataBuffer.getByteBodyOut().toByteArray(), 1094);

        String s = new String(Util.getByte(inputMsg, (length + 1)));
        // Stores the message as sent by this user. Because myId equals the own id, saveMsg records
        // it with type 0 against the peer.
        saveMsg(userInfoBean.getUserid(), userId, System.currentTimeMillis(), inputMsg);
    }

    /**
     * Rich private-message send. Bracketed names such as [smile.gif] become face segments and the
     * rest become text segments, each written with the tag layout that readChatData parses. The
     * packet is checked against a 589-byte limit before sending.
     */
    public synchronized void send1094New(long userId, String inputMsg) {
        Pattern pattern = Pattern.compile("\\[(.*?)\\]");
        Matcher matcher = pattern.matcher(inputMsg);
        String s = inputMsg;
        // Wraps each bracket name in a%, so "hi[smile.gif]!" becomes "hia%smile.gifa%!". Splitting
        // on a% and dropping empty pieces gives ["hi", "smile.gif", "!"].
        while (matcher.find()) {
            String src = matcher.group();
            s = s.replace(src, "a%" + src.substring(1, src.length() - 1) + "a%");
        }
        String[] strs = s.split("a%");
        List<String> list = new ArrayList<>();
        for (int i = 0; i < strs.length; i++) {
            if (!strs[i].equals("")) {
                list.add(strs[i]);
            }
        }
        StringBuilder mMsgSb = new StringBuilder();
        int textTotalLen = 0;
        int faceCount = 0;
        // The counters count segments, not characters. The example gives textTotalLen 2 and
        // faceCount 1, and len is the UTF-8 byte count of all segments together, 2 + 9 + 1 = 12.
        for (int i = 0; i < list.size(); i++) {
            mMsgSb.append(list.get(i));
            if (list.get(i).endsWith(".gif") || list.get(i).endsWith(".png")) {//表情
                faceCount += 1;
            } else {
                textTotalLen += 1;
            }
        }
        int len = 0;
        String msg = mMsgSb.toString();
        try {
            len = msg.getBytes("UTF-8").length;
            // A text segment costs 10 tag bytes and a face segment 6, on top of its text. The body
            // adds 16 for the two ids, 2 for the length field and 37 for the style block. The
            // example gives 55 + 20 + 6 + 12 = 93.
            msgHeader.init(1094, 55 + textTotalLen * 10 + faceCount * 6
                    + len);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        UserInfoBean userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();
        msgHeader.setLuserid(userInfoBean.getUserid());
        msgHeader.setCguid(Util.getByte(userInfoBean.getCguid(), 33));
        msgHeader.setCmd2(0);
        writeDataBuffer.writeHead(msgHeader);
        writeDataBuffer.writeLong(userInfoBean.getUserid());
        //对方id
        writeDataBuffer.writeLong(userId);
        //消息
        writeArrayMsgData(list, 37 + textTotalLen * 10 + faceCount * 6
                + len);
        // The size check runs on the finished packet, header included. An over-long message shows
        // a toast and is neither sent nor saved.
        if (writeDataBuffer.getByteBodyOut().toByteArray().length > 589) {
            Toast.makeText(context, "发送的文字太多,请重新输入", Toast.LENGTH_SHORT).show();
            return;
        }
        send(writeDataBuffer.getByteBodyOut().toByteArray(), 1094);

        saveMsg(userInfoBean.getUserid(), userId, System.currentTimeMillis(), inputMsg);
    }

    /**
     * Sends just the own user id, 8 bytes.
     */
    public synchronized void send1096() {
        UserInfoBean userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();
        msgHeader.init(1096, 8);
        msgHeader.setLuserid(userInfoBean.getUserid());
        msgHeader.setCguid(Util.getByte(userInfoBean.getCguid(), 33));
        msgHeader.setCmd2(0);
        writeDataBuffer.writeHead(msgHeader);
        writeDataBuffer.writeLong(userInfoBean.getUserid());
        send(writeDataBuffer.getByteBodyOut().toByteArray(), 1096);
    }

    /**
     * A header-only request with an empty body.
     */
    public synchronized void send1995() {
        UserInfoBean userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();
        msgHeader.init(1995, 0);
        msgHeader.setLuserid(userInfoBean.getUserid());
        msgHeader.setCguid(Util.getByte(userInfoBean.getCguid(), 33));
        msgHeader.setCmd2(0);
        writeDataBuffer.writeHead(msgHeader);
        send(writeDataBuffer.getByteBodyOut().toByteArray(), 1995);
    }

    /**
     * A header-only request with an empty body.
     */
    public synchronized void send1996() {
        UserInfoBean userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();
        msgHeader.init(1996, 0);
        msgHeader.setLuserid(userInfoBean.getUserid());
        msgHeader.setCguid(Util.getByte(userInfoBean.getCguid(), 33));
        msgHeader.setCmd2(0);
        writeDataBuffer.writeHead(msgHeader);
        send(writeDataBuffer.getByteBodyOut().toByteArray(), 1996);
    }

    /**
     * 获取公告
     */
    public synchronized void send5133(int roomId) {
        // The body is the room id, then the user id, 4 + 8 = 12 bytes.
        UserInfoBean userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();
        msgHeader.init(5133, 12);
        msgHeader.setLuserid(userInfoBean.getUserid());
        msgHeader.setCguid(Util.getByte(userInfoBean.getCguid(), 33));
        msgHeader.setCmd2(0);
        writeDataBuffer.writeHead(msgHeader);
        writeDataBuffer.writeInt(roomId);
        writeDataBuffer.writeLong(userInfoBean.getUserid());
        send(writeDataBuffer.getByteBodyOut().toByteArray(), 5133);
    }

    /**
     * Dispatches one frame body by its command number. The code treats the first 65 bytes of data
     * as the header, so data.length - 65 is the byte count of the remaining body. Each case reads
     * its fields in wire order and usually ends in an EventBus post.
     */
    private void handleLoginResponse(byte[] data) {
        MsgHeader msgHeader = new MsgHeader();//the reader's own: the send methods build theirs in the field meanwhile
        ReadDataBuffer readDataBuffer = new ReadDataBuffer(data, msgHeader);
        readDataBuffer.setHead(msgHeader);
        LogUtils.i("zyt", "登录回包:" + msgHeader.getCmd1() + "    " + data.length);
        switch (msgHeader.getCmd1()) {
            // Second step of login: after the salt, the body holds a 32-byte string that is read
            // to move past it but otherwise not used.
            case 1004://盐值,加密用

                try {
                    long salt = readDataBuffer.readLong();
                    String ip = readDataBuffer.readString(32);
                    // Answers at once with the salted password, and the server replies with 1008
                    // on success.
                    send1007(salt);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case 1008://用户信息
                // These flags are set before any field is read. A parse failure below still counts
                // as a successful login for the watchdog.
                isLogin = true;
                isLoginSuccess = true;
                long userid;
                try {
                    // Fields are read in the fixed wire order, including ones not stored. Skipping
                    // any read would shift every later field.
                    userid = readDataBuffer.readLong(); // 8
                    long money = readDataBuffer.readLong(); // 8
                    long score = readDataBuffer.readLong(); // 8
                    int level = readDataBuffer.readInt(); // 4
                    int honorLevel = readDataBuffer.readInt(); // 4
                    int singerLevel = readDataBuffer.readInt();
                    String userfaceurl = readDataBuffer.readString(128); // 128
                    byte sex = readDataBuffer.readByte(); // 1
                    String unickname = readDataBuffer.readString(32); // 32
                    String userdefined = readDataBuffer.readString(256); // 256
                    byte ndefendservice = readDataBuffer.readByte(); // 1 1为开通密保
                    int ndiscount = readDataBuffer.readInt(); // 4
                    int nPhone = readDataBuffer.readInt(); // 4
                    byte nPriRoomView = readDataBuffer.readByte(); // 1 1允许，0 屏蔽
                    byte nAllowMessageView = readDataBuffer.readByte(); // 1 1允许，0 屏蔽
                    String cguid = readDataBuffer.readString(33); // 33
                    int srvgroupid = readDataBuffer.readInt(); // 4
                    int practiselevel = readDataBuffer.readInt(); // 4 练习等级
                    long gym = readDataBuffer.readLong();
                    int nChildFlag = readDataBuffer.readInt();
                    UserInfoBean userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();
                    userInfoBean.setUserid(userid);
                    userInfoBean.setHeadUrl(userfaceurl);
                    userInfoBean.setUnickName(unickname);
                    userInfoBean.setUserSex(sex);
                    userInfoBean.setCguid(cguid);
                    userInfoBean.setMoney(money);
                    userInfoBean.setLevel(level);
                    userInfoBean.setHonorLevel(honorLevel);
                    userInfoBean.setNPhone(nPhone);
                    userInfoBean.setScore(score);
                    userInfoBean.setCidiography(userdefined);
                    userInfoBean.setLoginType(loginType);
                    userInfoBean.setNChildFlag(nChildFlag);
                    userInfoBean.setSingerLevel(singerLevel);

                    // The heartbeat and the 1065 gift-version request start only after a
                    // successful login. The reconnect path does the same on 1049.
                    sendHeartBeat(userid);
                    send1065();

                    // The switch-account list is stored as JSON in accountInfoCache.log. An
                    // unreadable or missing file gives a fresh empty bean.
                    String accountCache = CacheUtil.readCache(context, "accountInfoCache.log");
                    SwitchAccountListBean switchAccountListBean = JsonUtils.parseT(accountCache, SwitchAccountListBean.class);
                    if (switchAccountListBean == null) {
                        switchAccountListBean = new SwitchAccountListBean();
                    }
                    List<SwitchAccountViewModel> accountList = switchAccountListBean.getAccountList();
                    // Everything from here through the notify_ui event runs only when
                    // getAccountList returns a list. Otherwise the cache, the package list and the
                    // room cache are left unchanged.
                    if (accountList != null) {
                        if (accountList.size() > 0) {
                            Iterator<SwitchAccountViewModel> iterator = accountList.iterator();
                            while (iterator.hasNext()) {
                                SwitchAccountViewModel switchAccount = iterator.next();
                                // Earlier entries with the same user id are removed, so each
                                // account appears once and the latest login goes to the end of the
                                // list.
                                if (switchAccount.getUserid() == userid) {
                                    iterator.remove();
                                }
                            }
                        }
                        //添加用户到切换账号列表
                        SwitchAccountViewModel switchAccountViewModel = new SwitchAccountViewModel();
                        switchAccountViewModel.setUserid(userid);
                        switchAccountViewModel.setNickname(unickname);
                        switchAccountViewModel.setHeadurl(userfaceurl);
                        switchAccountViewModel.setLevel(level);
                        switchAccountViewModel.setHonorlevel(honorLevel);
                        // Without a saved password a marker string is stored instead, so the entry
                        // keeps its place but carries no password.
                        if (isSavePwd) {
                            switchAccountViewModel.setPwd(password);
                        } else {
                            switchAccountViewModel.setPwd(":NULL_PWD");//没保存密码
                        }
                        switchAccountViewModel.setLoginType(loginType);
                        accountList.add(switchAccountViewModel);
                        CacheUtil.saveCache(context, JsonUtils.toStr(switchAccountListBean), "accountInfoCache.log");
                        //清除缓存的礼包信息
                        JiuJiuLiveApplication.getInstance().getUserInfoBean().getMyPackageBeanList().clear();
                        //清除缓存房间信息
                        roomInfoListBean.getRoomList().clear();
                        // The room address cache is reset for the new session, so addresses from a
                        // previous account are not reused.
                        CacheUtil.saveCache(context, JsonUtils.toStr(roomInfoListBean), "roomInfoCache.log");
                        Bundle bundle = new Bundle();
                        bundle.putLong("userid", userid);
                        bundle.putInt("nPhone", nPhone);
                        // The teen-mode flag is set from nChildFlag before notify_ui is posted, so
                        // listeners see the new mode.
                        if (nChildFlag == 1) {
                            JiuJiuLiveApplication.getInstance().setTeenMode(true);
                        } else {
                            JiuJiuLiveApplication.getInstance().setTeenMode(false);
                        }
                        EventBus.getDefault().post(new BaseEventsBean("notify_ui", bundle));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            // Updates one backpack item, matched by nid. A count of 0 removes an existing entry
            // and any other count replaces it. An unknown item with a count of 0 or less returns
            // before the refresh event.
            case 1021://自己的礼物背包信息
                MyPackageBean myPackageBean = new MyPackageBean(readDataBuffer, 1021);

                boolean hastGift = false;
                // Only the first match is changed, because the loop breaks right after it.
                if (packageBeanList.size() > 0) {
                    for (int i = 0; i < packageBeanList.size(); i++) {
                        if (myPackageBean.getNid() == packageBeanList.get(i).getNid()) {
                            if (myPackageBean.getNnum() == 0) {
                                packageBeanList.remove(i);
                            } else {
                                packageBeanList.set(i, myPackageBean);
                            }
                            hastGift = true;
                            break;
                        }
                    }
                }
                if (!hastGift) {
                    if (myPackageBean.getNnum() <= 0) {
                        return;
                    } else {
                        packageBeanList.add(myPackageBean);
                    }
                }
                JiuJiuLiveApplication.getInstance().getUserInfoBean().setMyPackageBeanList(packageBeanList);
                EventBus.getDefault().post("refresh_package");
                break;
            // Reply to send1032 with a room's address: the room id, then eight net-type bytes,
            // eight 20-byte host strings and eight shorts. Each group is joined with trailing
            // commas, so the net types give a string like "1,0,0,0,0,0,0,0,".
            case 1033://房间信息
                try {
                    int roomId = readDataBuffer.readInt();
                    StringBuilder netType = new StringBuilder();
                    for (int i = 0; i < 8; i++) {
                        netType.append(readDataBuffer.readByte());
                        netType.append(",");
                    }
                    StringBuilder ip = new StringBuilder();
                    // Each host here is followed by a space and then a comma. The 1055 handler
                    // joins its hosts with a comma only.
                    for (int i = 0; i < 8; i++) {
                        ip.append(readDataBuffer.readString(20));
                        ip.append(" ");
                        ip.append(",");
                    }
                    StringBuilder port = new StringBuilder();
                    for (int i = 0; i < 8; i++) {
                        port.append(readDataBuffer.readShort());
                        port.append(",");
                    }

                    RoomInfoBean roomInfoBean = new RoomInfoBean();
                    roomInfoBean.setRoomId(roomId);
                    roomInfoBean.setNetType(netType.toString());
                    roomInfoBean.setIp(ip.toString());
                    roomInfoBean.setPort(port.toString());
                    // The room is appended even when it is already in the list, then the whole
                    // list is cached.
                    roomInfoListBean.getRoomList().add(roomInfoBean);

                    CacheUtil.saveCache(context, JsonUtils.toStr(roomInfoListBean), "roomInfoCache.log");
                    // Inside a room the address is handed to the open player by event. Otherwise a
                    // new live-play screen is started from the context saved by getIpPort, which
                    // must have been called first.
                    if (JiuJiuLiveApplication.getInstance().isInRoom()) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("hidden", hidden);
                        bundle.putInt("roomId", roomId);
                        bundle.putString("ip", ip.toString());
                        bundle.putString("port", port.toString());
                        EventBus.getDefault().post(new BaseEventsBean("scorll_live_play", bundle));
                    } else {
                        Intent intent = new Intent(context, LivePlay2Activity.class);
                        intent.putExtra("roomId", roomId);
                        intent.putExtra("hidden", hidden);
                        intent.putExtra("ip", ip.toString());
                        intent.putExtra("port", port.toString());
                        activity.startActivity(intent);
                    }
                    if (activity instanceof BaseActivity) {
                        Log.i("zyt", "dismissLoading 1033");
                        ((BaseActivity) activity).dismissLoading();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            // Result of send1038. Types 1 and 2 both post the same collect_room_success event, and
            // only when nState is 1.
            case 1039:
                try {
                    long type = readDataBuffer.readLong();
                    byte[] nDstRoomName = readDataBuffer.readBytes(80);
                    byte nState = readDataBuffer.readByte();
                    if (type == 1) {//收藏房间成功
                        //刷新房间状态
                        if (nState == 1) {
                            EventBus.getDefault().post("collect_room_success");
                        }
                    } else if (type == 2) {//取消收藏？
                        if (nState == 1) {
                            EventBus.getDefault().post("collect_room_success");
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            // Room list reply. After an 8-byte parameter, the remaining text holds ';'-separated
            // entries of the form roomId,net:host:port,net:host:port and so on, and each entry
            // becomes one RoomInfoBean with comma-joined fields.
            case 1041://房间列表
                try {
                    long nParm = readDataBuffer.readLong();
                    // The 8-byte parameter just read is subtracted as well, so the string covers
                    // only the list text.
                    String s = readDataBuffer.readString(data.length - 65 - 8);
                    String[] result = s.split(";");
                    for (int i = 0; i < result.length; i++) {
                        String[] items = result[i].split(",");
                        StringBuilder netType = new StringBuilder();
                        StringBuilder ip = new StringBuilder();
                        StringBuilder port = new StringBuilder();
                        for (int j = 1; j < items.length; j++) {
                            String[] netIpPort = items[j].split(":");
                            // A part with fewer than three ':' pieces returns from the whole
                            // handler. Rooms already added are kept in memory, but the cache file
                            // is not rewritten.
                            if (netIpPort.length < 3) {
                                return;
                            }
                            netType.append(netIpPort[0]);
                            netType.append(",");
                            ip.append(netIpPort[1]);
                            ip.append(",");
                            port.append(netIpPort[2]);
                            port.append(",");
                        }

                        RoomInfoBean roomInfoBean = new RoomInfoBean();
                        roomInfoBean.setRoomId(Integer.parseInt(items[0]));
                        roomInfoBean.setNetType(netType.toString());
                        roomInfoBean.setIp(ip.toString());
                        roomInfoBean.setPort(port.toString());
                        roomInfoListBean.getRoomList().add(roomInfoBean);
                    }
                    CacheUtil.saveCache(context, JsonUtils.toStr(roomInfoListBean), "roomInfoCache.log");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            // Text of ';'-separated friend ids removed on the server. Each id is dropped from the
            // in-memory friend list and gets its own delete_friend_info event. An empty string
            // returns before the acknowledgement.
            case 1099:
                try {
                    String s = readDataBuffer.readString(data.length - 65);
                    if (s.equals("")) {
                        return;
                    }
                    String[] ids = s.split(";");
                    for (String id : ids) {
                        long deleteFriendId = Long.parseLong(id);
                        for (int i = 0; i < JiuJiuLiveApplication.getInstance().getFriendInfoBeanList().size(); i++) {
                            if (JiuJiuLiveApplication.getInstance().getFriendInfoBeanList().get(i).getId() == deleteFriendId) {
                                JiuJiuLiveApplication.getInstance().getFriendInfoBeanList().remove(i);
                            }
                        }
                        Bundle bundle = new Bundle();
                        bundle.putLong("deleteFriendId", deleteFriendId);
                        EventBus.getDefault().post(new BaseEventsBean("delete_friend_info", bundle));
                    }
                    // Sends the acknowledgement after all ids are processed, with peer 0 and time
                    // -1.
                    send1079(0L, -1);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            // Both commands carry a user id, a 4-byte value and a 32-byte reason. Only a packet
            // naming the current user acts: it starts the re-login flow and then shows the reason
            // as a toast.
            case 1043://提出房间
            case 1045://提出房间
                try {
                    long userId = readDataBuffer.readLong();
                    int sec = readDataBuffer.readInt();
                    String reason = readDataBuffer.readString(32);
                    if (userId == JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid()) {
                        Message message = Message.obtain();
                        message.obj = reason;
                        reLogin();
                        // Messages from Message.obtain have what 0, so MyHandler shows obj as a
                        // toast rather than opening a room.
                        handler.sendMessage(message);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            // Reply to the reconnect authentication 1048. With isAuth 1 it repeats the post-login
            // steps: heartbeat, gift version request, room cache reset, update check and a money
            // refresh. Any other value does nothing.
            case 1049:
                try {
                    long userId = readDataBuffer.readLong();
                    byte isAuth = readDataBuffer.readByte();
                    if (isAuth == 1) {
                        sendHeartBeat(userId);
                        send1065();
                        roomInfoListBean.getRoomList().clear();
                        CacheUtil.saveCache(context, JsonUtils.toStr(roomInfoListBean), "roomInfoCache.log");
                        UpdateUtil updateUtil = new UpdateUtil(context, true);
                        updateUtil.checkUpdate();
                        EventBus.getDefault().post("refresh_money");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            // Same address layout as 1033, but it only replaces entries whose room id is already
            // in the list. An unknown room is ignored, and the cache is still rewritten.
            case 1055:
                try {
                    int roomId = readDataBuffer.readInt();
                    StringBuilder netType = new StringBuilder();
                    for (int i = 0; i < 8; i++) {
                        netType.append(readDataBuffer.readByte());
                        netType.append(",");
                    }
                    StringBuilder ip = new StringBuilder();
                    for (int i = 0; i < 8; i++) {
                        ip.append(readDataBuffer.readString(20));
                        ip.append(",");
                    }
                    StringBuilder port = new StringBuilder();
                    for (int i = 0; i < 8; i++) {
                        port.append(readDataBuffer.readShort());
                        port.append(",");
                    }
                    for (int i = 0; i < roomInfoListBean.getRoomList().size(); i++) {
                        if (roomInfoListBean.getRoomList().get(i).getRoomId() == roomId) {
                            RoomInfoBean roomInfoBean = new RoomInfoBean();
                            roomInfoBean.setRoomId(roomId);
                            roomInfoBean.setNetType(netType.toString());
                            roomInfoBean.setIp(ip.toString());
                            roomInfoBean.setPort(port.toString());
                            roomInfoListBean.getRoomList().set(i, roomInfoBean);
                        }
                    }
                    CacheUtil.saveCache(context, JsonUtils.toStr(roomInfoListBean), "roomInfoCache.log");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            // The server reports that the current user's id is logged in elsewhere. Only a
            // matching id triggers re-login and the toast.
            case 1058:
                try {
                    long userId = readDataBuffer.readLong();
                    if (userId == JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid()) {
                        Message msg = Message.obtain();
                        msg.obj = "您的账号已在别处登录";
                        reLogin();
                        handler.sendMessage(msg);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            // Same update as 1021, but an entry matches only when both nid and roomId are equal,
            // so one item can be held separately per room.
            case 1060://更新礼物
                myPackageBean = new MyPackageBean(readDataBuffer, 1060);

                hastGift = false;
                if (packageBeanList.size() > 0) {
                    for (int i = 0; i < packageBeanList.size(); i++) {
                        if (myPackageBean.getNid() == packageBeanList.get(i).getNid() && myPackageBean.getRoomId() == packageBeanList.get(i).getRoomId()) {
                            if (myPackageBean.getNnum() == 0) {
                                packageBeanList.remove(i);
                            } else {
                                packageBeanList.set(i, myPackageBean);
                            }
                            hastGift = true;
                            break;
                        }
                    }
                }
                if (!hastGift) {
                    if (myPackageBean.getNnum() <= 0) {
                        return;
                    } else {
                        packageBeanList.add(myPackageBean);
                    }
                }
                JiuJiuLiveApplication.getInstance().getUserInfoBean().setMyPackageBeanList(packageBeanList);
                EventBus.getDefault().post("refresh_package");
                break;
            // Network information sent in answer to 1061. The current network type is stored on
            // the application, then the login request 1003 follows.
            case 1062://网络信息
                try {
                    int validflag = readDataBuffer.readInt();
                    int nWifiRoomLimit = readDataBuffer.readInt();
                    byte currentNetType = readDataBuffer.readByte();
                    JiuJiuLiveApplication.getInstance().setNetType(currentNetType);
                    msgHeader.setCmd2(0);
                    send1003();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            // Compares the server gift version with gift_version in shared preferences. A stored
            // 12 against a server 13 sets the flag and asks for the list, while a stored 13 does
            // nothing. A stored value of 0 or less always asks.
            case 1066://返回礼物版本号
                try {
                    int version = readDataBuffer.readInt();
                    int oldVersion = SharedPreUtils.getInt(context, "gift_version");
                    // The stored version is written by handleGiftList when a 7037 gift packet
                    // arrives, not here.
                    if (oldVersion > 0) {
                        if (oldVersion != version) {
                            needGetGiftList = true;
                            EventBus.getDefault().post("get_gift_list");
                            return;
                        }
                    } else {
                        needGetGiftList = true;
                        EventBus.getDefault().post("get_gift_list");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            // The first long is skipped. A result of 1 turns teen mode on, and any other value
            // turns it off.
            case 1071://设置未成年标识
                try {
                    readDataBuffer.readLong();
                    int result = readDataBuffer.readInt();
                    if (result == 1) {
                        JiuJiuLiveApplication.getInstance().setTeenMode(true);
                    } else {
                        JiuJiuLiveApplication.getInstance().setTeenMode(false);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            // Search results as '$'-separated records, each id&nickname&faceUrl. They are appended
            // to the application's search list without clearing it, and an empty result only posts
            // the refresh event.
            case 1073://搜索好友
                try {
                    String s = readDataBuffer.readString(data.length - 65);
                    if (s == null || s.equals("")) {
                        EventBus.getDefault().post("refresh_search_friend_info");
                        return;
                    }
                    String[] result = s.split("\\$");
                    for (int i = 0; i < result.length; i++) {
                        String[] resultItems = result[i].split("&");
                        SearchUserBean searchUserBean = new SearchUserBean();
                        searchUserBean.setUserId(Integer.parseInt(resultItems[0]));
                        searchUserBean.setUserNickName(resultItems[1]);
                        searchUserBean.setHeadUrl(resultItems[2]);
                        JiuJiuLiveApplication.getInstance().getSearchUserBeanList().add(searchUserBean);
                    }
                    EventBus.getDefault().post("refresh_search_friend_info");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            // A single user record with seven '&' fields: id, nickname, sign, face URL, friend
            // flag, remark and group id. The group id carries a trailing '$' that is stripped
            // before parsing.
            case 1075://搜索关注好友的详细信息
                try {
                    String s = readDataBuffer.readString(data.length - 65);
                    if (s == null || s.equals("")) {
                        return;
                    }
                    String[] result = s.split("&");
                    SearchUserBean searchUserBean = new SearchUserBean();
                    searchUserBean.setUserId(Integer.parseInt(result[0]));
                    searchUserBean.setUserNickName(result[1]);
                    searchUserBean.setSign(result[2]);
                    searchUserBean.setHeadUrl(result[3]);
                    searchUserBean.setIsFriend(Integer.parseInt(result[4]));
                    searchUserBean.setUserRemark(result[5]);
                    String replace = result[6].replace("$", "");
                    searchUserBean.setUserGroupId(Integer.parseInt(replace));

                    // For a user already marked as a friend, the matching friend-list entry is
                    // replaced with the fresh data before the search event goes out.
                    if (searchUserBean.getIsFriend() == 1) {
                        FriendInfoBean friendInfoBean = new FriendInfoBean();
                        friendInfoBean.setId(Integer.parseInt(result[0]));
                        friendInfoBean.setUserNickName(result[1]);
                        friendInfoBean.setUserSign(result[2]);
                        friendInfoBean.setUserFaceUrl(result[3]);
                        friendInfoBean.setUserFriendRemark(result[5]);
                        friendInfoBean.setGroupId(searchUserBean.getUserGroupId());
                        for (int i = 0; i < JiuJiuLiveApplication.getInstance().getFriendInfoBeanList().size(); i++) {
                            if (JiuJiuLiveApplication.getInstance().getFriendInfoBeanList().get(i).getId() == friendInfoBean.getId()) {
                                JiuJiuLiveApplication.getInstance().getFriendInfoBeanList().set(i, friendInfoBean);
                            }
                        }
                    }
                    EventBus.getDefault().post(new BaseEventsBean("search_user_info", searchUserBean));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            // Incoming friend request: requester id, target id, then '$'-separated date, nickname,
            // face URL and message. It is stored as pending, with isAgree 0, only when the target
            // is this user, but the list refresh is posted either way.
            case 1077:
                try {
                    long requestId = readDataBuffer.readLong();
                    long requestedId = readDataBuffer.readLong();
                    if (requestedId == JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid()) {
                        String s = readDataBuffer.readString(data.length - 65);
                        if (s == null || s.equals("")) {
                            return;
                        }
                        String[] result = s.split("\\$");
                        AddFriendBean addFriendBean = new AddFriendBean();
                        addFriendBean.setIsAgree(0);
                        addFriendBean.setId(requestId);
                        addFriendBean.setTargetId(requestedId);
                        addFriendBean.setAddDate(result[0]);
                        addFriendBean.setUserNickName(result[1]);
                        addFriendBean.setUserFaceUrl(result[2]);
                        addFriendBean.setMsg(result[3].replace("$", ""));
                        AddFriendListDbManager.getInstace().save(addFriendBean);
                        EventBus.getDefault().post("update_addfriend_red_dot");
                    }
                    EventBus.getDefault().post("refresh_addfriend_list");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            // Outcome of a friend request. Only an accepted one, isAgree 1, whose first id is this
            // user adds a friend. The new friend's id is the second long, with remark, nickname,
            // face URL and sign taken from '&'-separated text.
            case 1078:
                try {
                    long friendId = readDataBuffer.readLong();
                    long myId = readDataBuffer.readLong();
                    byte isAgree = readDataBuffer.readByte();
                    int groupId = readDataBuffer.readInt();
                    if (isAgree == 1) {
                        if (friendId == JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid()) {
                            String s = readDataBuffer.readString(data.length);
                            if (s == null || s.equals("")) {
                                return;
                            }
                            String[] result = s.split("&");
                            String remark = result[0];
                            String nickName = result[1];
                            String faceUrl = result[2];
                            String userSign = result[3];

                            FriendInfoBean friendInfoBean = new FriendInfoBean();
                            friendInfoBean.setId(myId);
                            friendInfoBean.setGroupId(groupId);
                            friendInfoBean.setUserFaceUrl(faceUrl);
                            friendInfoBean.setUserNickName(nickName);
                            friendInfoBean.setUserFriendRemark(remark);
                            friendInfoBean.setUserSign(userSign);
                            JiuJiuLiveApplication.getInstance().getFriendInfoBeanList().add(friendInfoBean);
                            EventBus.getDefault().post("refresh_friend_info");

                            //更新状态到添加好友数据库 （待处理 或 已通过  或 已忽略）
                            AddFriendBean addFriendBean = AddFriendListDbManager.getInstace().query(friendId + "", myId + "");
                            //数据库中没有该条记录时补全信息
                            if (addFriendBean.getId() == 0) {
                                // These fields are filled only when the database query returned a
                                // record with id 0, meaning no stored request. An existing record
                                // keeps its own message and details.
                                addFriendBean.setId(friendId);
                                addFriendBean.setTargetId(myId);
                                addFriendBean.setMsg("");
                                addFriendBean.setUserFaceUrl(faceUrl);
                                addFriendBean.setUserNickName(nickName);
                            }
                            addFriendBean.setIsAgree(isAgree);
                            Date date = new Date(System.currentTimeMillis());
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            String format = simpleDateFormat.format(date);
                            // The decision time is set from the device clock as yyyy-MM-dd
                            // HH:mm:ss.
                            addFriendBean.setAddDate(format);
                            AddFriendListDbManager.getInstace().save(addFriendBean);
                            //更新待处理好友请求列表
                            EventBus.getDefault().post("refresh_addfriend_list");
                            //更新红点显示
                            EventBus.getDefault().post("update_addfriend_red_dot");
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            // Moves the friend with the destination id into the given group in memory. The source
            // id is read only to reach the group field.
            case 1081:
                try {
                    long sourceUserid = readDataBuffer.readLong();
                    long destUserid = readDataBuffer.readLong();
                    int group = readDataBuffer.readInt();

                    for (int i = 0; i < JiuJiuLiveApplication.getInstance().getFriendInfoBeanList().size(); i++) {
                        if (JiuJiuLiveApplication.getInstance().getFriendInfoBeanList().get(i).getId() == destUserid) {
                            JiuJiuLiveApplication.getInstance().getFriendInfoBeanList().get(i).setGroupId(group);
                        }
                    }
                    EventBus.getDefault().post("refresh_group_info");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            // Replaces the remark of the matching friend in memory with the 32-byte string.
            case 1083:
                try {
                    long sourceUserid = readDataBuffer.readLong();
                    long destUserid = readDataBuffer.readLong();
                    String nUserReMark = readDataBuffer.readString(32);

                    for (int i = 0; i < JiuJiuLiveApplication.getInstance().getFriendInfoBeanList().size(); i++) {
                        if (JiuJiuLiveApplication.getInstance().getFriendInfoBeanList().get(i).getId() == destUserid) {
                            JiuJiuLiveApplication.getInstance().getFriendInfoBeanList().get(i).setUserFriendRemark(nUserReMark);
                        }
                    }
                    EventBus.getDefault().post("refresh_friend_info");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            // Friend deletion: acts only when the second id is this user, then removes the first
            // id from the friend list and announces it.
            case 1085:
                try {
                    long friendId = readDataBuffer.readLong();
                    long myId = readDataBuffer.readLong();
                    if (myId == JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid()) {
                        for (int i = 0; i < JiuJiuLiveApplication.getInstance().getFriendInfoBeanList().size(); i++) {
                            if (JiuJiuLiveApplication.getInstance().getFriendInfoBeanList().get(i).getId() == friendId) {
                                JiuJiuLiveApplication.getInstance().getFriendInfoBeanList().remove(i);
                            }
                        }
                        Bundle bundle = new Bundle();
                        bundle.putLong("deleteFriendId", friendId);
                        EventBus.getDefault().post(new BaseEventsBean("delete_friend_info", bundle));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            // Result of a group operation. Flags 1 and 2 carry a 16-byte name and an id that are
            // saved to the group table. Flag 3 only consumes the name. In every case a group
            // refresh is posted.
            case 1087:
                try {
                    readDataBuffer.readLong();
                    int resultFlag = readDataBuffer.readInt();
                    if (resultFlag == 1 || resultFlag == 2) {
                        FriendGroupBean friendGroupBean = new FriendGroupBean();
                        friendGroupBean.setName(readDataBuffer.readString(16));
                        friendGroupBean.setId(readDataBuffer.readInt());
                        GroupDbManager.getInstace().save(friendGroupBean);
                    } else if (resultFlag == 3) {
                        readDataBuffer.readString(16);
                    }
                    EventBus.getDefault().post("refresh_group_info");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            // Group list as '$'-separated id&name records, each saved to the group table. An empty
            // string returns without posting.
            case 1089://分组列表
                try {
                    String s = readDataBuffer.readString(data.length - 65);
                    if (s == null || s.equals("")) {
                        return;
                    }
                    String[] result = s.split("\\$");
                    for (int i = 0; i < result.length; i++) {
                        String[] items = result[i].split("&");
                        FriendGroupBean friendGroupBean = new FriendGroupBean();
                        friendGroupBean.setId(Integer.parseInt(items[0]));
                        friendGroupBean.setName(items[1]);
                        GroupDbManager.getInstace().save(friendGroupBean);
                    }
                    EventBus.getDefault().post("refresh_group_info");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            // Full friend list. The in-memory list is cleared only after a non-empty string
            // arrives, and then rebuilt from records of id&nick&sign&faceUrl&groupId&remark, with
            // nick, sign and remark Base64-encoded. No event is posted.
            case 1091:
                try {
                    String s = readDataBuffer.readString(data.length - 65);
                    if (s == null || s.equals("")) {
                        return;
                    }
                    String[] result = s.split("\\$");
                    JiuJiuLiveApplication.getInstance().getFriendInfoBeanList().clear();
                    for (int i = 0; i < result.length; i++) {
                        String[] items = result[i].split("&");
                        FriendInfoBean friendInfoBean = new FriendInfoBean();
                        friendInfoBean.setId(Long.parseLong(items[0]));
                        friendInfoBean.setUserNickName(ToBase64Util.Base64ToString(items[1]));
                        friendInfoBean.setUserSign(ToBase64Util.Base64ToString(items[2]));
                        friendInfoBean.setUserFaceUrl(items[3]);
                        friendInfoBean.setGroupId(Integer.parseInt(items[4]));
                        friendInfoBean.setUserFriendRemark(ToBase64Util.Base64ToString(items[5]));
                        JiuJiuLiveApplication.getInstance().getFriendInfoBeanList().add(friendInfoBean);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            // Pending friend requests as records of id&message&date&nickname&faceUrl. Each is
            // saved to the request table.
            case 1093:
                try {
                    String s = readDataBuffer.readString(data.length - 65);
                    if (s == null || s.equals("")) {
                        return;
                    }
                    String[] result = s.split("\\$");
                    for (int i = 0; i < result.length; i++) {
                        String[] items = result[i].split("&");
                        AddFriendBean query = AddFriendListDbManager.getInstace().query(items[0], JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid() + "");
                        // A requester with no stored record, shown by an id of 0, is new. It
                        // raises the unread counter in shared preferences by one and posts the
                        // unread refresh.
                        if (query.getId() == 0) {
                            int unReadAddFriendMsgNum = SharedPreUtils.getInt(context, "unReadAddFriendMsgNum");
                            SharedPreUtils.putInt(context, "unReadAddFriendMsgNum", (unReadAddFriendMsgNum + 1));
                            //刷新主页未读数据
                            Bundle bundle = new Bundle();
                            bundle.putInt("updateNoReadMsgNum", 1);
                            EventBus.getDefault().post(new BaseEventsBean("refresh_read_msg", bundle));
                        }
                        AddFriendBean addFriendBean = new AddFriendBean();
                        addFriendBean.setId(Integer.parseInt(items[0]));
                        addFriendBean.setTargetId(JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
                        addFriendBean.setMsg(items[1]);
                        addFriendBean.setAddDate(items[2]);
                        addFriendBean.setUserNickName(items[3]);
                        addFriendBean.setUserFaceUrl(items[4]);
                        AddFriendListDbManager.getInstace().save(addFriendBean);
                    }
                    EventBus.getDefault().post("refresh_addfriend_list");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            // Incoming private message from a friend to this user. The payload starts with a
            // 2-byte big-endian length, read high byte first, so bytes 0x00 0x4B give 75.
            case 1095:
                try {
                    long friendId = readDataBuffer.readLong();
                    long myId = readDataBuffer.readLong();
                    long time = readDataBuffer.readLong();
                    if (myId == JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid()) {
                        int length = 0;
                        int temp = readDataBuffer.readUnsignedByte();
                        if (temp < 0) {
                            temp = 256 + temp;
                        }
                        length += temp << 8;
                        temp = readDataBuffer.readUnsignedByte();
                        if (temp < 0) {
                            temp = 256 + temp;
                        }
                        length += temp;

                        // The length counts the 37-byte style block plus the segments, matching
                        // what send1094New writes. That block is skipped and only the segment
                        // bytes are decoded.
                        if (length > 37) {
                            readDataBuffer.readBytes(37);
                            byte[] bytes = readDataBuffer.readBytes(length - 37);
                            // Both buffer arguments start as the same array. The first stays the
                            // whole payload for position math while the second is narrowed as tags
                            // are parsed.
                            String chatMsg = readChatData(bytes, bytes, new StringBuffer(), 0);
                            if (TextUtils.isEmpty(chatMsg)) {
                                return;
                            }
                            saveMsg(friendId, myId, time, chatMsg);
                            // The message is acknowledged with the peer id and its time only after
                            // it is stored. A payload that decodes to empty text returns earlier
                            // and is not acknowledged.
                            send1079(friendId, time);

                            //刷新主页未读数据
                            Bundle bundle = new Bundle();
                            bundle.putInt("updateNoReadMsgNum", 1);
                            EventBus.getDefault().post(new BaseEventsBean("refresh_read_msg", bundle));

                            // The notification shows the friend's remark and face when the sender
                            // is in the friend list, and the bare id with no face otherwise.
                            FriendInfoBean friendInfoBean = getFriendInfoBean(friendId);
                            if (friendInfoBean != null) {
                                ForegroundService.showNotification(context, friendId, friendInfoBean.getUserFriendRemark(), FaceTextUtil.renderChatMessage3(context, chatMsg), friendInfoBean.getUserFaceUrl());
                            } else {
                                ForegroundService.showNotification(context, friendId, friendId + "", FaceTextUtil.renderChatMessage3(context, chatMsg), "");
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            // Same payload handling as 1095, but the first id is this user's and no notification
            // is shown.
            case 1097:
                try {
                    long myId = readDataBuffer.readLong();
                    long friendId = readDataBuffer.readLong();
                    long time = readDataBuffer.readLong();
                    if (myId == JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid()) {
                        byte[] bytes;
                        int length = 0;
                        int temp = readDataBuffer.readUnsignedByte();
                        if (temp < 0) {
                            temp = 256 + temp;
                        }
                        length += temp << 8;
                        temp = readDataBuffer.readUnsignedByte();
                        if (temp < 0) {
                            temp = 256 + temp;
                        }
                        length += temp;
                        if (length > 37) {
                            readDataBuffer.readBytes(37);
                            bytes = readDataBuffer.readBytes(length - 37);
                            String message = readChatData(bytes, bytes, new StringBuffer(), 0);
                            if (TextUtils.isEmpty(message)){
                                return;
                            }
                            saveMsg(friendId, myId, time, message);
                            send1079(friendId, time);

                            //刷新主页未读数据
                            Bundle bundle = new Bundle();
                            bundle.putInt("updateNoReadMsgNum", 1);
                            EventBus.getDefault().post(new BaseEventsBean("refresh_read_msg", bundle));
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            // Carries no fields that are read, and it only posts a room refresh.
            case 1101:
                EventBus.getDefault().post("refresh_room_info");
                break;
            // Profile update read in wire order. Only id, level, sex, nickname, signature, face
            // URL and discount are stored. The 32-byte string read into the local password is
            // discarded, as are the phone, money and group fields.
            case 5041://更新用户信息
                try {
                    UserInfoBean userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();
                    long userId = readDataBuffer.readLong();
                    userInfoBean.setUserid(userId);
                    userInfoBean.setLevel(readDataBuffer.readInt());
                    userInfoBean.setUserSex(readDataBuffer.readByte());
                    String password = readDataBuffer.readString(32);
                    String nickName = readDataBuffer.readString(32);
                    userInfoBean.setUnickName(nickName);
                    String cidiograph = readDataBuffer.readString(128);
                    userInfoBean.setCidiography(cidiograph);
                    String faceUrl = readDataBuffer.readString(32);
                    userInfoBean.setHeadUrl(faceUrl);
                    int discount = readDataBuffer.readInt();
                    userInfoBean.setNdiscount(discount);
                    String nTeleNum = readDataBuffer.readString(16);
                    int nMoney = readDataBuffer.readInt();
                    int nServGrp = readDataBuffer.readInt();
                    EventBus.getDefault().post("refresh_user_info");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            // Balance update. The leading result int is read and not checked, and
            // refreshMoneyAndScore applies the values only when the id is this user's.
            case 5057: //修改用户金币返回
                try {
                    int result = readDataBuffer.readInt();
                    long userId = readDataBuffer.readLong();
                    long money = readDataBuffer.readLong();
                    long score = readDataBuffer.readLong();//竞猜币
                    refreshMoneyAndScore(userId, money, score);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            // Parsing is done by RunWayGiftBean's constructor. Without a registered listener the
            // result is dropped.
            case 5064://得到全服走马灯礼物信息
                RunWayGiftBean runWayGiftBean = new RunWayGiftBean(readDataBuffer);
                if (onRoomResponseListener != null) {
                    onRoomResponseListener.onRunwayGift(runWayGiftBean);
                }
                break;
            // Broadcast red packet. It is turned into a chat entry with horn type 20 plus its
            // packet data and posted to listeners. When this user is the sender, the packet amount
            // is subtracted from the locally held money.
            case 5130:
                try {
                    int hongbaoId = readDataBuffer.readInt();
                    long sendUserId = readDataBuffer.readLong();
                    int roomId = readDataBuffer.readInt();
                    int type = readDataBuffer.readInt();
                    long money = readDataBuffer.readLong();
                    int flag = readDataBuffer.readInt();
                    int num = readDataBuffer.readInt();
                    String msg = readDataBuffer.readString(64);
                    String sendUserNick = readDataBuffer.readString(32);
                    //horn
                    int level = readDataBuffer.readInt();
                    long userId = readDataBuffer.readLong();
                    String nickname = readDataBuffer.readString(32);

                    ChatBean chatBean = new ChatBean();
                    chatBean.setNickid(roomId);
                    chatBean.setInit_userid(sendUserId);
                    chatBean.setInitNickName(sendUserNick);
                    chatBean.setInitLevel(level);
                    chatBean.setRoomId(roomId);
                    chatBean.setRecei_userid(0L);
                    chatBean.setRecName("");
                    chatBean.setHornType(20);
                    chatBean.setContent(nickname + "(" + roomId + ")派发全站红包");
                    HongBaoBean bean = new HongBaoBean();
                    bean.setHongbaoId(hongbaoId);
                    bean.setSendUserId(sendUserId);
                    bean.setRoomId(roomId);
                    bean.setType(type);
                    bean.setMoney(money);
                    bean.setFlag(flag);
                    bean.setNum(num);
                    bean.setMsg(msg);
                    chatBean.setHongBaoBean(bean);

                    EventBus.getDefault().post(new BaseEventsBean("get_horn_hongbao", chatBean));
                    if (sendUserId == JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid()) {
                        // For example, a balance of 1000 and a packet of 300 leave 700 locally,
                        // without waiting for a balance packet from the server.
                        long surplusMoney = JiuJiuLiveApplication.getInstance().getUserInfoBean().getMoney() - money;
                        JiuJiuLiveApplication.getInstance().getUserInfoBean().setMoney(surplusMoney);
                        EventBus.getDefault().post("refresh_money");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            // Details of an opened red packet, copied field for field into an OpenHongBaoBean and
            // posted.
            case 5134:
                try {
                    int hongbaoId = readDataBuffer.readInt();
                    long sendUserId = readDataBuffer.readLong();
                    int type = readDataBuffer.readInt();
                    long money = readDataBuffer.readLong();
                    long moneySurplus = readDataBuffer.readLong();
                    int num = readDataBuffer.readInt();
                    int numSurplus = readDataBuffer.readInt();
                    long hasGet = readDataBuffer.readLong();
                    int isEnd = readDataBuffer.readInt();
                    String msg = readDataBuffer.readString(64);
                    String sendUserNick = readDataBuffer.readString(32);
                    OpenHongBaoBean bean = new OpenHongBaoBean();
                    bean.setHongbaoId(hongbaoId);
                    bean.setSendUserId(sendUserId);
                    bean.setType(type);
                    bean.setMoney(money);
                    bean.setMoneySurplus(moneySurplus);
                    bean.setNum(num);
                    bean.setNumSurplus(numSurplus);
                    bean.setHasGet(hasGet);
                    bean.setIsEnd(isEnd);
                    bean.setMsg(msg);
                    bean.setSendUserNick(sendUserNick);
                    EventBus.getDefault().post(new BaseEventsBean("open_hongbao_info", bean));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            // Red-packet limits: four longs and seven ints in wire order, stored on the
            // application as one config bean with no event.
            case 5135:
                try {
                    long maxCoinRoom = readDataBuffer.readLong();
                    long minCoinRoom = readDataBuffer.readLong();
                    long maxCoin = readDataBuffer.readLong();
                    long minCoin = readDataBuffer.readLong();
                    int roomMem = readDataBuffer.readInt();
                    int countMaxRoom = readDataBuffer.readInt();
                    int countMinRoom = readDataBuffer.readInt();
                    int countMax = readDataBuffer.readInt();
                    int countMin = readDataBuffer.readInt();
                    int waterRoom = readDataBuffer.readInt();
                    int water = readDataBuffer.readInt();
                    HongBaoConfigBean hongBaoConfigBean = new HongBaoConfigBean();
                    hongBaoConfigBean.setWater(water);
                    hongBaoConfigBean.setWaterRoom(waterRoom);
                    hongBaoConfigBean.setMaxCoin(maxCoin);
                    hongBaoConfigBean.setMaxCoinRoom(maxCoinRoom);
                    hongBaoConfigBean.setMinCoin(minCoin);
                    hongBaoConfigBean.setMinCoinRoom(minCoinRoom);
                    hongBaoConfigBean.setMaxSum(countMax);
                    hongBaoConfigBean.setMaxSumRoom(countMaxRoom);
                    hongBaoConfigBean.setMinSum(countMin);
                    hongBaoConfigBean.setMinSumRoom(countMinRoom);
                    hongBaoConfigBean.setRoomMem(roomMem);
                    JiuJiuLiveApplication.getInstance().setHongBaoConfigBean(hongBaoConfigBean);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            // Sets the flag of one gift, by id, in giftInfoCache.log.
            case 7029: //更新背包礼物更新
                try {
                    int giftId = readDataBuffer.readInt();
                    long flag = readDataBuffer.readLong();
                    handleGiftFlag(giftId, flag);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            // The remaining body is one gift as JSON, merged into the gift cache by
            // handleGiftList.
            case 7037://更新礼物列表
                try {
                    String jsonData = readDataBuffer.readString(data.length - 65);
                    handleGiftList(jsonData);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case 7045:
                EventBus.getDefault().post("to_main");
                break;
            case 7047:
                EventBus.getDefault().post("reset_audiovideo_net");
                break;
            // The body is read as GBK text, but handle9997Update does not use it and only runs
            // CheckWordsUtil's update check.
            case 9997://app版本信息
                try {
                    String updateJson = readDataBuffer.readStringGBK(data.length - 65);
                    handle9997Update(updateJson);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            // The body is GBK JSON whose action byte selects what to close, show or restart,
            // decoded in handle9999Error.
            case 9999://错误码
                try {
                    String errJson = readDataBuffer.readStringGBK(data.length - 65);
                    handle9999Error(errJson);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            // Error callback parsed by handleError. It covers login failures such as a wrong
            // password as well as forced re-login.
            case 1999://错误回调
                handleError(readDataBuffer);
                break;
            default:
                break;
        }
    }

    /**
     * Negative money or score leaves that field unchanged, so either value can be omitted with -1.
     * The refresh event is posted only for this user's id.
     */
    private void refreshMoneyAndScore(long userId, long money, long score) {
        UserInfoBean userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();
        if (userId == userInfoBean.getUserid()) {
            if (money >= 0) {
                userInfoBean.setMoney(money);
            }
            if (score >= 0) {
                userInfoBean.setScore(score);
            }
            EventBus.getDefault().post("refresh_money");
        }
    }

    /**
     * Works only on an existing, parsable cache. An empty or unreadable cache leaves the gift
     * unchanged, and only the first matching id is updated.
     */
    private void handleGiftFlag(int giftId, long flag) {
        String jsonStr = CacheUtil.readCache(context, "giftInfoCache.log");
        if (!TextUtils.isEmpty(jsonStr)) {
            GiftInfoListBean giftInfoListBean = JsonUtils.parseT(jsonStr, GiftInfoListBean.class);
            if (giftInfoListBean == null) {
                return;
            }
            for (int i = 0; i < giftInfoListBean.getGiftList().size(); i++) {
                if (giftInfoListBean.getGiftList().get(i).getId() == giftId) {
                    giftInfoListBean.getGiftList().get(i).setFlag(flag);
                    break;
                }
            }
            CacheUtil.saveCache(context, JsonUtils.toStr(giftInfoListBean), "giftInfoCache.log");
        }
    }

    /**
     * Saves the gift version before touching the cache, so later 1066 comparisons use it even when
     * no cache exists yet. Merging happens only into an existing cache: a status of -2 deletes the
     * gift, a known id is replaced and a new id is appended.
     */
    private void handleGiftList(String jsonData) {
        GiftListBean giftListBean = JsonUtils.parseT(jsonData, GiftListBean.class);
        SharedPreUtils.putInt(context, "gift_version", giftListBean.getVer());
        String jsonStr = CacheUtil.readCache(context, "giftInfoCache.log");
        if (!TextUtils.isEmpty(jsonStr)) {
            GiftInfoListBean giftInfoListBean = JsonUtils.parseT(jsonStr, GiftInfoListBean.class);
            if (giftInfoListBean == null) {
                return;
            }
            boolean hastGift = false;
            for (int i = 0; i < giftInfoListBean.getGiftList().size(); i++) {
                if (giftInfoListBean.getGiftList().get(i).getId() == giftListBean.getId()) {
                    if (giftListBean.getStatus() == -2) {
                        giftInfoListBean.getGiftList().remove(i);
                    } else {
                        giftInfoListBean.getGiftList().set(i, giftListBean);
                    }
                    hastGift = true;
                    break;
                }
            }
            if (!hastGift) {
                giftInfoListBean.getGiftList().add(giftListBean);
            }
            CacheUtil.saveCache(context, JsonUtils.toStr(giftInfoListBean), "giftInfoCache.log");
            // Events are posted only for gifts with rid 0. A removal sends roomId -1 with the id
            // and status, and any other change sends a plain refresh_gift.
            if (giftListBean.getRid() == 0) {//房间礼物
                if (giftListBean.getStatus() == -2) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("roomId", -1);
                    bundle.putInt("id", giftListBean.getId());
                    bundle.putInt("status", giftListBean.getStatus());
                    EventBus.getDefault().post(new BaseEventsBean("refresh_gift_in_room", bundle));
                } else {
                    EventBus.getDefault().post("refresh_gift");
                }
            }
        }
    }

    private void handle9997Update(String json) {
        CheckWordsUtil checkWordsUtil = new CheckWordsUtil(context);
        checkWordsUtil.checkUpdate();
    }

    /**
     * Decodes the action byte into eight '0'/'1' characters. Adding 256 forces a 9-digit binary
     * string whose leading 1 is then dropped. Action 5 gives 261, then "100000101", then
     * "00000101". The last character stands for bit 0, so bits 0 and 2 are set.
     */
    private void handle9999Error(String json) {
        ErrorMsgBean errorMsgBean = JsonUtils.parseT(json, ErrorMsgBean.class);
        int action = errorMsgBean.getAction() & 0xff;
        int a = 256 + action;
        String binaryAction = Integer.toBinaryString(a);
        binaryAction = binaryAction.substring(1);
        byte[] bs = binaryAction.getBytes();

        // With the 256 offset the string always has 8 characters, so the per-bit checks below stay
        // inside the array.
        if (bs.length < 8) {
            return;
        }
        LogUtils.i("zyt", errorMsgBean.getMsg());
        // A showID of 0 shows the message as a toast through the handler, independently of the
        // action bits.
        if (errorMsgBean.getShowID() == 0) {//仅仅开启了弹窗提示哦
            Message message = Message.obtain();
            message.obj = errorMsgBean.getMsg();
            handler.sendMessage(message);
        }
        // 49 is the character '1'. Bits 0 and 1 both leave any open room through send5001 and
        // remove the activities other than the main one. Bit 2 only removes them.
        if (bs[bs.length - 1] == 49) {//关闭整个app
            if (LivePlay2Activity.activity != null) {
                LivePlay2Activity.activity.getRoomSocketUtil().send5001();
            }
            BaseApplication.getApplication().removeActivityWithoutActivity(MainActivity.activity);
        }
        if (bs[bs.length - 2] == 49) {//关闭房间
            //关闭提出房间界面
            if (LivePlay2Activity.activity != null) {
                LivePlay2Activity.activity.getRoomSocketUtil().send5001();
            }
            BaseApplication.getApplication().removeActivityWithoutActivity(MainActivity.activity);
        }
        if (bs[bs.length - 3] == 49) {//关闭登录界面
            BaseApplication.getApplication().removeActivityWithoutActivity(MainActivity.activity);
        }
        // Bit 3 posts a popup with the message. Bit 4 runs the full re-login and bit 5 starts the
        // update check, all of which can apply together.
        if (bs[bs.length - 4] == 49) {//弹窗提示，点确定关闭
            Bundle bundle = new Bundle();
            bundle.putString("msg", errorMsgBean.getMsg());
            EventBus.getDefault().post(new BaseEventsBean("show_error_pop", bundle));
        }
        if (bs[bs.length - 5] == 49) {//重新登录
            reLogin();
        }
        if (bs[bs.length - 6] == 49) {//更新
            UpdateUtil updateUtil = new UpdateUtil(context, false);
            updateUtil.checkUpdate();
        }
    }

    /**
     * Reads a 4-byte error id and a 128-byte message. Password and account errors become
     * login_error events with fixed texts. Login-elsewhere and -1111 force a re-login with a
     * toast. -1003 and -8002 are ignored, and unknown ids pass the server text through.
     */
    private void handleError(ReadDataBuffer readDataBuffer) {
        try {
            int nErrID = readDataBuffer.readInt();
            String pErrMsg = readDataBuffer.readString(128);
            LogUtils.i("zyt", "错误回调  " + pErrMsg + "  " + nErrID);
            if (nErrID == ERROR_CHECKCODE) {
                Bundle bundle = new Bundle();
                bundle.putString("error", "密码错误");
                EventBus.getDefault().post(new BaseEventsBean("login_error", bundle));
            } else if (nErrID == ERROR_CHECKMSG) {
                Bundle bundle = new Bundle();
                bundle.putString("error", "账号不存在或者密码错误");
                EventBus.getDefault().post(new BaseEventsBean("login_error", bundle));
            } else if (nErrID == ERROR_LOGIN_OTHERS) {
                Message msg = Message.obtain();
                msg.obj = "您的账号已在别处登录";
                reLogin();
                handler.sendMessage(msg);
            } else if (nErrID == ERROR_LOGINERROR) {
                Bundle bundle = new Bundle();
                bundle.putString("error", "登录异常");
                EventBus.getDefault().post(new BaseEventsBean("login_error", bundle));
            } else if (nErrID == ERROR_LOGINTYPE || nErrID == JLoginPASSSrvError) {
                // 这两种错误不做处理
            } else if (nErrID == -1111) {
                // For -1111 the toast shows the server's own message text rather than a fixed one.
                Message msg = Message.obtain();
                msg.obj = pErrMsg;
                reLogin();
                handler.sendMessage(msg);
            } else if (nErrID == -1002) {
                Bundle bundle = new Bundle();
                bundle.putString("error", "账号不存在或者密码错误");
                EventBus.getDefault().post(new BaseEventsBean("login_error", bundle));
            } else if (nErrID == -404) {//账号注销后登录
                // For -404 the message field is passed on as uid with a separate
                // login_error_logoff event, not as error text.
                Bundle bundle = new Bundle();
                bundle.putString("error", "-404");
                bundle.putString("uid", pErrMsg);
                EventBus.getDefault().post(new BaseEventsBean("login_error_logoff", bundle));
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("error", pErrMsg);
                EventBus.getDefault().post(new BaseEventsBean("login_error", bundle));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the activity and hidden flag in fields before the request goes out. The 1033 reply
     * reads them later, and a second call before that reply overwrites them.
     */
    public void getIpPort(Context activity, int roomId, int hidden) {
        this.hidden = hidden;
        this.activity = activity;
        send1032(roomId);
    }

    /**
     * Forwards to send1038, and the result comes back as 1039.
     */
    public void collectRoom(int roomId, byte isCollect) {
        send1038(roomId, isCollect);
    }

    /**
     * 数据库保存收发的消息
     *
     * @param friendId
     * @param myId
     * @param time
     * @param msg
     */
    private void saveMsg(long friendId, long myId, long time, String msg) {
        // Records one private message and its conversation row. When friendId is this user, the
        // message is stored with type 1 against myId. When myId is this user, it is stored with
        // type 0 against friendId. A type 0 message raises the unread count.
        FriendPriChatListItemBean priChatBean = new FriendPriChatListItemBean();
        long userid = JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid();
        if (friendId == userid) {
            priChatBean.setChatUserId(myId);
            //接收自己发送的消息回调
            priChatBean.setType(1);
        } else if (myId == userid) {
            priChatBean.setChatUserId(friendId);
            //接收别人发来的消息
            priChatBean.setType(0);
        }
        priChatBean.setMUserId(userid);
        priChatBean.setMsg(msg);
        priChatBean.setCTime(time);
        DaoUtilsStore.getInstance().getChatMsgDaoUtil().insert(priChatBean);

        // Looks up the conversation row for this peer and this user. None found means a new
        // conversation, and addChat in the event is then true.
        FriendPriChatBean priChatItemBean = (FriendPriChatBean) DaoUtilsStore.getInstance().getChatListDaoUtil()
                .queryUnique(PriChatBeanDao.Properties.UserId.eq(priChatBean.getChatUserId()),
                        PriChatBeanDao.Properties.MUserid.eq(userid));
        boolean tag = false;
        if (priChatItemBean == null) {
            tag = true;
            //还没有该好友的聊天列表
            priChatItemBean = new FriendPriChatBean();
            priChatItemBean.setTime(time);
            priChatItemBean.setUserId(priChatBean.getChatUserId());
            priChatItemBean.setMUserid(userid);
            if (priChatBean.getType() == 0) {
                //接收到别人发来的消息，才会有加 1 的未读状态
                priChatItemBean.setUnReadCount(1);
            }
            priChatItemBean.setLastMsg(priChatBean.getMsg());
            //设置头像和名字
            for (int i = 0; i < JiuJiuLiveApplication.getInstance().getFriendInfoBeanList().size(); i++) {
                if (JiuJiuLiveApplication.getInstance().getFriendInfoBeanList().get(i).getId() == priChatItemBean.getUserId()) {
                    priChatItemBean.setHeadImage(JiuJiuLiveApplication.getInstance().getFriendInfoBeanList().get(i).getUserFaceUrl());
                    // The friend's remark is shown when it is not null, otherwise the nickname. A
                    // peer who is not in the friend list gets no name or face.
                    priChatItemBean.setName(JiuJiuLiveApplication.getInstance().getFriendInfoBeanList().get(i).getUserFriendRemark() != null
                            ? JiuJiuLiveApplication.getInstance().getFriendInfoBeanList().get(i).getUserFriendRemark()
                            : JiuJiuLiveApplication.getInstance().getFriendInfoBeanList().get(i).getUserNickName());
                }
            }
            DaoUtilsStore.getInstance().getChatListDaoUtil().insert(priChatItemBean);
        } else {
            // An existing conversation gains one unread only for type 0 messages. Its time and
            // last message are updated either way.
            if (priChatBean.getType() == 0) {
                priChatItemBean.setUnReadCount(priChatItemBean.getUnReadCount() + 1);
            }
            priChatItemBean.setTime(time);
            priChatItemBean.setLastMsg(priChatBean.getMsg());
            DaoUtilsStore.getInstance().getChatListDaoUtil().update(priChatItemBean);
        }

        // Listeners get the stored message, whether a conversation was created, and the updated
        // conversation row.
        Bundle bundle = new Bundle();
        bundle.putSerializable("priChatItemBean", priChatBean);
        bundle.putBoolean("addChat", tag);
        bundle.putSerializable("friendPriChatBean", priChatItemBean);
        EventBus.getDefault().post(new BaseEventsBean("friend_msg", bundle));
    }

    /**
     * Sets isReLogin so a receive loop that ends afterwards closes without reconnecting. Unlike
     * reLogin, it leaves the room, the socket and the handler untouched.
     */
    public void backToLogin() {
        isReLogin = true;
        JiuJiuLiveApplication.getApplication().removeAllActivity();

        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Leaves any open room through send5001, clears every activity, opens the login screen as a
     * new task and tears down this connection with stopSelf.
     */
    public void reLogin() {
        if (LivePlay2Activity.activity != null) {
            LivePlay2Activity.activity.getRoomSocketUtil().send5001();
        }
        isReLogin = true;
        JiuJiuLiveApplication.getApplication().removeAllActivity();

        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        stopSelf();
    }

    /**
     * The 1017 packet is queued on its own thread while close runs right away on this one. Pending
     * handler work, including the login watchdog, is dropped first, and the socket is then closed
     * without reconnecting.
     */
    public void stopSelf() {
        FloatWindowUtil.getInstance().dismiss();
        isReLogin = true;

        LogUtils.i("zyt", "stopself");
        send1017();
        handler.removeCallbacksAndMessages(null);
        close(false, 4);
    }

    /**
     * Resets the login flags, stops the heartbeat, closes and nulls both streams and the socket,
     * and clears the shared header. A reconnect follows only when asked for and when the
     * application reports it is in front.
     */
    public void close(boolean isReConnect, int tag) {
        LogUtils.i("zyt", "登录关闭socket,是否重连:" + isReConnect + " tag:" + tag);
        needGetGiftList = false;
        isLoginSuccess = false;
        isSocketConn = false;
        msgHeader.clearData();
        if (heartbeatTimer != null) {
            heartbeatTimer.cancel();
            heartbeatTimer = null;
        }
        if (heartbeatTimerTask != null) {
            heartbeatTimerTask.cancel();
            heartbeatTimerTask = null;
        }
        if (outputStream != null) {
            try {
                outputStream.close();
                outputStream = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (inputStream != null) {
            try {
                inputStream.close();
                inputStream = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (socket != null) {
            try {
                socket.close();
                socket = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // reConn starts a thread, so this call returns immediately even when a reconnect follows.
        if (isReConnect && JiuJiuLiveApplication.getInstance().isFront()) {
            reConn();
        }
    }

    /**
     * Writes the style block whose length field is the given value, then each segment: names
     * ending in .gif or .png as face segments and everything else as text.
     */
    private void writeArrayMsgData(List<String> content, int length) {
        writeBigHeadData(length);
        for (int i = 0; i < content.size(); i++) {
            if (content.get(i).endsWith(".gif") || content.get(i).endsWith(".png")) {//表情
                writeBodyData(content.get(i), 0);
            } else {
                writeBodyData(content.get(i), 1);
            }

        }
    }

    /**
     * Writes the 39-byte style block. It is a 2-byte big-endian length, here the value passed in,
     * followed by 37 bytes of format fields, a color string and a 22-byte font-name field. The
     * receiver skips exactly those 37 bytes.
     */
    private void writeBigHeadData(int version) {
        try {
            // Values above 32767 wrap when cast to short, but the two bytes written still hold the
            // low 16 bits.
            short len = (short) version;
            writeDataBuffer.writeByte((byte) ((len >> 8) & 0xFF));
            writeDataBuffer.writeByte((byte) (len & 0xFF));
            writeDataBuffer.writeByte((byte) 'f');
            writeDataBuffer.writeByte((byte) 0);
            writeDataBuffer.writeByte((byte) '"');
            writeDataBuffer.writeChar("#000000".getBytes());
            writeDataBuffer.writeByte((byte) 0);
            writeDataBuffer.writeByte((byte) 0);
            writeDataBuffer.writeByte((byte) 0);
            writeDataBuffer.writeByte((byte) 0);
            writeDataBuffer.writeByte((byte) (char) 17);
            String fontString = "微软雅黑";
            String s = new String(fontString.getBytes(), "UTF-8");
            writeDataBuffer.writeChar(Util.getByte(s, 22));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * A face segment is written as tag 105 ('i') with length and offset both set to name bytes +
     * 1, then the name and a trailing byte 6. A text segment is an outer tag 115 ('s') with length
     * bytes + 5, wrapping an inner tag 116 ('t') with the text.
     */
    private void writeBodyData(String str, int isText) {
        int imageSizeNoP = 0;
        try {
            imageSizeNoP = str.getBytes("UTF-8").length;
            short imageSize = (short) (imageSizeNoP + 5);
            if (isText == 0) {//表情
                // "smile.gif" is 9 bytes, so this writes 'i' 00 0A 00 0A, the name, then 06: 15
                // bytes, which is the 6 + length counted in send1094New.
                writeTagHead(105, imageSizeNoP + 1, imageSizeNoP + 1);
                writeDataBuffer.writeChar(str.getBytes("UTF-8"));
                writeDataBuffer.writeByte((byte) 6);
            } else if (isText == 1) {
                writeTagHead(115, imageSize, 0);
                writeTagHead(116, imageSizeNoP, 0);
                writeDataBuffer.writeChar(str.getBytes("UTF-8"));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each tag head is 5 bytes: the tag, then two big-endian 16-bit values, the length and then
     * the offset.
     */
    private void writeTagHead(int tag, int len, int len2) {
        writeDataBuffer.writeByte((byte) tag);
        short length = (short) len;
        writeDataBuffer.writeByte((byte) ((length >> 8) & 0xFF));
        writeDataBuffer.writeByte((byte) (length & 0xFF));
        len = (short) len2;
        writeDataBuffer.writeByte((byte) ((len >> 8) & 0xFF));
        writeDataBuffer.writeByte((byte) (len & 0xFF));
    }

    /**
     * Decodes the tag segments into text. Position is counted in rawByteBuffer, while byteBuffer
     * is the part still being read. For "hi", 's' with length 7 holds 't' with length 2 and "hi":
     * the 's' moves pos to 5, the 't' appends "hi", and 2 + 5 + 5 = 12 reaches the end.
     */
    private String readChatData(byte[] rawByteBuffer, byte[] byteBuffer, StringBuffer stringBuffer, int pos) {
        try {
            byte tag_name = byteBuffer[0];
            int index = 0;
            // Each leading tag 114 ('r') adds a line break and moves one byte on. Running past the
            // payload returns what has been decoded so far.
            while (tag_name == 114) {
                //换行位置
                stringBuffer.append("\r\n");
                pos += 1;
                //越界处理
                if (rawByteBuffer.length <= pos) {
                    return stringBuffer.toString();
                }
                index++;
                tag_name = byteBuffer[index];
            }

            // The length and offset are read big-endian from the four bytes after the tag. An
            // offset of 65535 is treated as 0.
            int temp = byteBuffer[index + 1] & 0xFF;
            int data_len = temp;
            temp = byteBuffer[index + 2] & 0xFF;
            data_len = (data_len << 8) + temp;
            int offset = (byteBuffer[index + 3] & 0xFF) << 8;
            offset += (byteBuffer[index + 4] & 0xFF);
            if (offset == 65535) {
                offset = 0;
            }
            if (data_len < 0) {
                return "";
            }
            byte[] data_buff = new byte[data_len];
            System.arraycopy(byteBuffer, index + 5, data_buff, 0, data_len);
            // Container tags carry nested segments. The call recurses into their data and adds 5,
            // plus the offset when it is positive, to the position.
            if (tag_name == 's' || tag_name == 'd' || tag_name == 'p') {
                if (offset > 0) {
                    pos += offset + 5;
                } else {
                    pos += 5;
                }
                return readChatData(rawByteBuffer, data_buff, stringBuffer, pos);
            } else if (tag_name == 't') {
                try {
                    String string_buff = new String(data_buff, 0, data_len, "UTF-8");
                    stringBuffer.append(string_buff);
                    int haverun = data_len + 5 + pos;
                    if (rawByteBuffer.length > haverun) {
                        byte[] restData = new byte[rawByteBuffer.length - haverun];
                        System.arraycopy(rawByteBuffer, haverun, restData, 0, rawByteBuffer.length
                                - haverun);
                        return readChatData(rawByteBuffer, restData, stringBuffer, haverun);
                    } else {
                        return stringBuffer.toString();
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else if (tag_name == 'i') {
                stringBuffer.append("[");
                // The last byte of a face segment, the 6 written by writeBodyData, is dropped, so
                // 'i' with length 10 yields "[smile.gif]", the same bracket form that send1094New
                // accepts.
                stringBuffer.append(new String(data_buff, 0, data_len - 1, "UTF-8").trim());
                stringBuffer.append("]");
                int haverun = data_len + 5 + pos;
                if (rawByteBuffer.length > haverun) {
                    byte[] restData = new byte[rawByteBuffer.length - haverun];
                    System.arraycopy(rawByteBuffer, haverun, restData, 0, rawByteBuffer.length
                            - haverun);
                    return readChatData(rawByteBuffer, restData, stringBuffer, haverun);
                } else {
                    return stringBuffer.toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Linear search of the application's friend list by id, returning the first match or null. The
     * Long argument is unboxed, so a null id would throw.
     */
    public FriendInfoBean getFriendInfoBean(Long userid) {
        for (int i = 0; i < JiuJiuLiveApplication.getInstance().getFriendInfoBeanList().size(); i++) {
            if (JiuJiuLiveApplication.getInstance().getFriendInfoBeanList().get(i).getId() == userid.longValue()) {
                return JiuJiuLiveApplication.getInstance().getFriendInfoBeanList().get(i);
            }
        }
        return null;
    }

    /**
     * Runs on the Looper of the thread that built the singleton. It holds the utility weakly and
     * drops messages once it is gone.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<LoginSocketUtil> mLoginSocket;

        public MyHandler(LoginSocketUtil socket) {
            mLoginSocket = new WeakReference<LoginSocketUtil>(socket);
        }

        @Override
        public void handleMessage(Message msg) {
            if (mLoginSocket.get() == null) {
                return;
            }
            // A message with what 1 opens a room, with obj as the Context and arg1 and arg2 as the
            // two room arguments. Every message posted in this class has what 0, which shows obj
            // as a toast string.
            if (msg.what == 1) {
                BaseConfigUtil.toLivePlayActivity((Context) msg.obj, msg.arg1, msg.arg2);
            } else {
                Toast.makeText(JiuJiuLiveApplication.getContext(), (String) msg.obj, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The field initializer runs inside the constructor. Watchdog runnables, reconnect delays and
     * toasts are all posted to this handler.
     */
    private final MyHandler handler = new MyHandler(this);
}
