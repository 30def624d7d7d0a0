/*
 * Manages one TCP connection to a live-room server on Android. It sends binary request packets and
 * dispatches the server's replies. connect tries every configured address at once and keeps the
 * first that connects, then sends the join packet and starts a receive thread. Each send method is
 * synchronized: it fills the shared msgHeader and writeDataBuffer, then hands a byte copy to a
 * short-lived thread. The receive loop splits length-prefixed frames, and handleResponse switches
 * on the command number to update the cached user bean and local room state, then tells the
 * OnRoomResponseListener. Chat and horn text use a tagged byte format built by the write* helpers
 * and read back by readHornData. A 30-second heartbeat starts after the own join reply; a read
 * failure leads to close, which reconnects with a doubling delay while the app is in the
 * foreground.
 */
package com.quaromex.live.socket;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.activity.LivePlay2Activity;
import com.quaromex.live.activity.MainActivity;
import com.quaromex.live.bean.BaseConfigBean;
import com.quaromex.live.bean.BaseEventsBean;
import com.quaromex.live.bean.ChatBean;
import com.quaromex.live.bean.ErrorMsgBean;
import com.quaromex.live.bean.ForbidChatBean;
import com.quaromex.live.bean.ForbidChatListBean;
import com.quaromex.live.bean.ForbidChatRoomListBean;
import com.quaromex.live.bean.GiftBean;
import com.quaromex.live.bean.GiftListBean;
import com.quaromex.live.bean.HongBaoBean;
import com.quaromex.live.bean.JoinRoomBean;
import com.quaromex.live.bean.LevelInfoListBean;
import com.quaromex.live.bean.LuckyGiftWinBean;
import com.quaromex.live.bean.MyPackageBean;
import com.quaromex.live.bean.OTOMicResponseBean;
import com.quaromex.live.bean.OnMicRadioBean;
import com.quaromex.live.bean.OnQuitRoomBean;
import com.quaromex.live.bean.OnSwitchRoomStatusBean;
import com.quaromex.live.bean.OnUnionMicDownBean;
import com.quaromex.live.bean.OnVideoChangeResponseBean;
import com.quaromex.live.bean.RoomBaseBean;
import com.quaromex.live.bean.RoomConfigBean;
import com.quaromex.live.bean.RoomGiftBean;
import com.quaromex.live.bean.RoomUserBean;
import com.quaromex.live.bean.RunWayGiftBean;
import com.quaromex.live.bean.ShuaLiangBean;
import com.quaromex.live.bean.UserInfoBean;
import com.quaromex.live.utils.BaseConfigUtil;
import com.quaromex.live.utils.CacheUtil;
import com.quaromex.live.utils.UpdateUtil;
import com.quaromex.live.viewModel.RoomUserViewModel;
import com.zendeza.resources.BaseApplication;
import com.zendeza.resources.UncaughtExceptionHandlerImpl;
import com.zendeza.resources.util.JsonUtils;
import com.zendeza.resources.util.LogUtils;
import com.zendeza.resources.util.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class RoomSocketUtil {
    /**
     * Server value copied from the header of the current user's own join reply (5004/5063) and put
     * into every outgoing header by setHeadParams; it is 0 until that reply arrives.
     */
    private int timer = 0;
    /**
     * Set by send5001, send5001ByRoomId and setLogout. While true, every packet that sendRun
     * handles also fires onQuitRoom, and a receive loop that ends calls close(false) instead of
     * close(true).
     */
    private boolean isLogout = false;//是否退出了房间
    /**
     * Becomes true only when close actually starts a reconnect; only setReconnect clears it again.
     */
    private boolean isReconnect = false;//是否是socket异常以后进入的房间
    /**
     * This room's entry inside forbidChatRoomListBean: a room id plus the ids of users who,
     * according to 5034 type 8 notices, refuse chat with the current user. send5015 checks it and
     * the 5034 handler edits it.
     */
    private ForbidChatBean forbidChatBeanList = new ForbidChatBean();
    /**
     * The current user's record inside allForbidChatListBean, holding one ForbidChatBean per room.
     */
    private ForbidChatRoomListBean forbidChatRoomListBean = new ForbidChatRoomListBean();
    /**
     * Whole persisted structure, one record per user id, saved as JSON under the cache key
     * "forbid_chat_list" and reloaded by setData.
     */
    private ForbidChatListBean allForbidChatListBean = new ForbidChatListBean();
    /**
     * Parallel to portArrs: index i of portArrs is the port for ipArrs[i], so portArrs needs at
     * least as many entries as ipArrs.
     */
    private String[] ipArrs;  // IP地址
    private String[] portArrs; // 端口号
    private int roomId;
    /**
     * Set by connectRun for the winning connection, created by reConnectRun when null, and nulled
     * by close. The send, receive and timer threads all read it.
     */
    private Socket socket;
    /**
     * Created from the socket on first use by the receive loop and sendRun, and nulled by close so
     * the next connection builds fresh streams.
     */
    private DataInputStream inputStream;
    private DataOutputStream outputStream;
    /**
     * Heartbeat timer and task are created together by sendHeartBeat and cancelled together by
     * close and by the 5099 case.
     */
    private Timer heartbeatTimer; // 心跳包定时器
    private HeartBeatTimerTask heartbeatTimerTask; // 心跳包任务
    private OnRoomResponseListener onRoomResponseListener;// 房间回调
    /**
     * Cast to LivePlay2Activity by send5015, send5039 and several handleResponse cases, so an
     * instance that sends chat or receives those packets must be built with that activity.
     */
    private Context context;
    /**
     * Shared by all send methods. Each one inits it with the command number and body length, then
     * setHeadParams fills the user fields and writes it into writeDataBuffer. handleResponse
     * builds a separate header of its own.
     */
    private MsgHeader msgHeader; // 网络报文头
    /**
     * Shared output buffer. The send methods are synchronized on this instance, so one packet is
     * assembled at a time before toByteArray copies it out for the sending thread.
     */
    private WriteDataBuffer writeDataBuffer; // 发送报文
    private UserInfoBean userInfoBean; // 当前用户信息
    private MyHandler handler;
    /**
     * Guards connectRun. The first parallel connection that completes under the lock sets it and
     * is kept; any later one finds it true and is closed.
     */
    private boolean isSocketConn = false;
    /**
     * Written into the relogin field of both 5003 and 5062.
     */
    private int mRoomStatus; // 申请房间时的房间状态
    /**
     * Backoff state for reConnectRun. reConnCount picks the next address round-robin, and
     * reConnTime doubles after each full round in which every address failed. A successful
     * reconnect resets both.
     */
    private long reConnTime = 5 * 1000;//重连间隔时间（毫秒）
    private int reConnCount = 0;//重连次数
    /**
     * Replaced by every send5003 call, even with an empty string, so that send5062 sends the same
     * password again after a reconnect.
     */
    private String roomPwd = "";//房间密码


    public Socket getSocket() {
        return socket;
    }


    public boolean isReconnect() {
        return isReconnect;
    }

    public void setReconnect(boolean reconnect) {
        isReconnect = reconnect;
    }

    /**
     * Must run before connect or reConn, which index ipArrs and portArrs. Both lists are split on
     * commas; only the addresses are trimmed later, so a port entry must not carry spaces or
     * Integer.parseInt throws. It then restores this room's refusal list from the cache.
     */
    public void setData(String ipArr, String portArr, int id, int roomStatus) {
        ipArrs = ipArr.split(",");
        portArrs = portArr.split(",");
        roomId = id;
        mRoomStatus = roomStatus;

        // Parses the cached JSON, then takes the first record whose user id equals the logged-in
        // user's. An empty or missing cache skips this step, and forbidChatRoomListBean keeps
        // whatever object it already held.
        String forbidChatString = CacheUtil.readCache(context, "forbid_chat_list");//初始化cache永久禁止房间聊天列表
        if (null != forbidChatString && !forbidChatString.equals("")) {
            allForbidChatListBean = JsonUtils.parseT(forbidChatString, ForbidChatListBean.class);
            for (int i = 0; i < allForbidChatListBean.getForbidChatListAll().size(); i++) {
                if (allForbidChatListBean.getForbidChatListAll().get(i).getUserId() == JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid()) {
                    forbidChatRoomListBean = allForbidChatListBean.getForbidChatListAll().get(i);
                    break;
                }
            }
        }

        // Picks the first entry whose room id equals id. With no match, forbidChatBeanList keeps
        // its earlier object.
        for (int i = 0; i < forbidChatRoomListBean.getForbidChatBeanList().size(); i++) {
            if (forbidChatRoomListBean.getForbidChatBeanList().get(i).getRoomId() == roomId) {
                forbidChatBeanList = forbidChatRoomListBean.getForbidChatBeanList().get(i);
                break;
            }
        }
    }

    public void setOnRoomResponseListener(OnRoomResponseListener onRoomResponseListener) {
        this.onRoomResponseListener = onRoomResponseListener;
    }

    /**
     * The Handler is created with no Looper argument, so the constructor must run on a thread that
     * has a Looper, normally the main thread. The 9999 toasts are later posted to that Looper. The
     * user bean is taken from the application singleton once, here.
     */
    public RoomSocketUtil(Context context) {
        this.context = context;
        msgHeader = new MsgHeader();
        writeDataBuffer = new WriteDataBuffer();
        userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();
        handler = new MyHandler(this);
    }

    // 断线重连
    public void reConn() {
        // Each call starts a new ReconnectThread that tries a single address. A failed try ends in
        // close(true), which calls reConn again, so attempts chain until one connects or the
        // application is no longer in the foreground.
        new ReconnectThread(this).start();
    }

    /**
     * Runs on a ReconnectThread. The counter is incremented before use, so it is 1-based.
     */
    private void reConnectRun() {
        reConnCount++;
        String ip;
        String port;
        // Round-robin with a 1-based counter. A remainder of 0 picks the last address, and any
        // other remainder r picks index r - 1. With three addresses, counts 1, 2, 3, 4 pick
        // indexes 0, 1, 2, 0.
        if (reConnCount % ipArrs.length == 0) {
            ip = ipArrs[ipArrs.length - 1].trim();
            port = portArrs[portArrs.length - 1];
        } else {
            ip = ipArrs[reConnCount % ipArrs.length - 1].trim();
            port = portArrs[reConnCount % ipArrs.length - 1];
        }
        LogUtils.i("zyt", "roomReConn=====" + ip + ":" + port + "  reConnCount====" + reConnCount + "  reConnTime" + reConnTime);
        // close sets socket to null, so every retry after a failure starts with a new Socket.
        if (socket == null) {
            socket = new Socket();
        }
        try {
            // Each attempt waits at most 3000 ms for the connection.
            socket.connect(new InetSocketAddress(ip, Integer.parseInt(port)), 3000);
            LogUtils.i("zyt", "onRoomReConnectionSuccess?" + socket.isConnected());
            if (socket == null) {
                return;
            }
            // On success the backoff is reset, the 5062 reconnect packet is queued, and a new
            // receive loop starts. The 5063 reply then goes through the same join handling as
            // 5004.
            if (socket.isConnected()) {
                reConnTime = 5 * 1000;
                reConnCount = 0;
                send5062();
                recieve();
            }
        } catch (IOException e) {
            e.printStackTrace();
            LogUtils.i("zyt", "room error:" + e);
            // Backoff applies only after a full round. With reConnTime at 5000 ms, the first round
            // that fails waits 5 s and then sets 10 s; the next failed round waits 10 s and sets
            // 20 s. A failure in mid-round moves to the next address at once. The delayed task
            // runs on handler, so any close called in the meantime removes it.
            if (reConnCount % ipArrs.length == 0) {//连接所有IP都不成功后计算下次重连间隔
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        reConnTime = reConnTime * 2;
                        close(true);
                    }
                }, reConnTime);
            } else {
                close(true);
            }
        }
    }

    /**
     * Starts one ConnectThread per non-blank address, so all addresses are tried in parallel.
     * Blank entries are skipped but still keep their index pairing with portArrs.
     */
    public void connect() {
        for (int i = 0; i < ipArrs.length; i++) {
            if (!TextUtils.isEmpty(ipArrs[i].trim())) {
                new ConnectThread(this, ipArrs[i].trim(), Integer.parseInt(portArrs[i])).start();
            }
        }
    }

    /**
     * Runs on a ConnectThread. It connects a local socket so losing attempts never touch the
     * field. The lock on this instance makes the isSocketConn check and the swap into this.socket
     * one step, so only the first connection to complete sends the 5003 join (with an empty
     * password) and starts the receive loop.
     */
    private void connectRun(String ip, int port) {
        LogUtils.i("zyt", "conn ip:" + ip + " port:" + port);
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(ip, port), 3000);
            synchronized (this) {
                if (!isSocketConn && socket.isConnected()) {
                    isSocketConn = true;
                    this.socket = socket;
                    if (socket.isConnected()) {
                        send5003("");
                        recieve();
                    } else {
                        ToastUtils.showShort(context, "房间连接异常,请稍后重试");
                        send5001();
                    }
                } else {
                    // A connection that completes after the winner, or one that reports not
                    // connected, is closed here.
                    socket.close();
                    socket = null;
                }
            }
        } catch (IOException e) {
            // A failure on one address is only logged. The other threads may still connect; if
            // every address fails, nothing here schedules a retry.
            e.printStackTrace();
            try {
                socket.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Every call runs sendRun on its own new thread and returns at once. Thread scheduling, not
     * call order, decides which of two quick sends reaches the stream first.
     */
    public void send(byte buf[], int cmd) {
        new SendThread(this, buf, cmd).start();
    }

    /**
     * The command number is first handed to the exception handler through setSendcmd. Nothing is
     * written, and nothing is reported, when the socket is missing, not connected or shut for
     * output. IOExceptions are only logged, so a dead connection is noticed by the receive loop,
     * not here.
     */
    private void sendRun(byte buf[], int cmd) {
        UncaughtExceptionHandlerImpl.getInstance().setSendcmd(cmd);
        try {
            if (socket != null && socket.isConnected() && !socket.isOutputShutdown()) {
                // Created on first use and reused until close nulls it.
                if (null == outputStream) {
                    outputStream = new DataOutputStream(socket.getOutputStream());
                }
                outputStream.write(buf);
                outputStream.flush();
                LogUtils.i("zyt", "房间发出包:" + cmd + " 长度:" + buf.length);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Runs even when the write was skipped or failed. After send5001 sets isLogout, this quit
        // callback fires once for every later packet, heartbeats included, until setLogout(false)
        // is called.
        if (isLogout) {
            if (onRoomResponseListener != null) {
                OnQuitRoomBean onQuitRoomBean = new OnQuitRoomBean(userInfoBean.getUserid());
                onRoomResponseListener.onQuitRoom(onQuitRoomBean);
            }
        }
    }

    public void recieve() {
        new RecieveThread(this).start();
    }

    /**
     * Loop body for a RecieveThread. Each frame starts with a 4-byte length that counts itself,
     * followed by the rest of the frame, which handleResponse parses starting with the header. The
     * loop ends on an IOException (including EOF) or when the socket is gone. Only the IOException
     * path calls close, which reconnects unless isLogout is set. An exception of any other type
     * thrown while handling a packet leaves the method without calling close.
     */
    private void recieveRun() {
        boolean flag = socket != null && socket.isConnected() && !socket.isInputShutdown();
        while (flag) {
            if (socket != null && socket.isConnected() && !socket.isInputShutdown()) {
                byte[] head;
                head = new byte[4];
                int headlen = 0;
                try {
                    if (inputStream == null && socket != null) {
                        inputStream = new DataInputStream(socket.getInputStream());
                    }
                    if (inputStream != null) {
                        inputStream.readFully(head);
                    }

                    // The converted prefix includes its own 4 bytes. For example, a prefix worth
                    // 77 means 73 more bytes follow. A value of 4 or less yields no body, and the
                    // loop simply reads the next prefix.
                    headlen = Util.reverse(Util.byte2Int(head)) - 4;
                    if (headlen > 0) {
                        byte[] bodybytes;
                        if (inputStream == null && socket != null) {
                            inputStream = new DataInputStream(socket.getInputStream());
                        }
                        if (inputStream != null) {
                            bodybytes = readBody(inputStream, headlen);
                            handleResponse(bodybytes);
                        }
                    }
                } catch (IOException e) {
                    flag = false;
                    e.printStackTrace();
                    LogUtils.i("zyt", "recieve room error:" + e);
                } finally {
                    // Reached with flag false only after the catch; a normal pass leaves flag true
                    // and keeps looping.
                    if (!flag) {
                        if (!isLogout) {
                            close(true);
                        } else {
                            close(false);
                        }
                    }
                }
            } else {
                flag = false;
            }
        }
    }

    // 按实际到达的数据逐块读取报文体
    private byte[] readBody(DataInputStream in, int length) throws IOException {
        // Reads exactly length bytes in pieces of at most 8192 and accepts short reads from read.
        // If the stream ends first it throws EOFException, which the receive loop treats like any
        // other IOException. For example, length 20000 needs at least three reads into the
        // 8192-byte scratch array, the last asking for at most 3616 bytes.
        int chunkSize = Math.min(length, 8192);
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunkSize);
        byte[] chunk = new byte[chunkSize];
        int remaining = length;
        while (remaining > 0) {
            int n = in.read(chunk, 0, Math.min(remaining, chunk.length));
            if (n < 0) {
                throw new EOFException();
            }
            out.write(chunk, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

    // 每30秒发送一次
    private synchronized void sendHeartBeat() {
        // Encodes the 5044 body once: user id (8) + room id (4) = 12, the declared length. A Timer
        // then sends these same bytes at once and every 30 s, calling sendRun on the timer's
        // thread. Because the bytes are fixed here, the header keeps the timer value in effect
        // now. This method replaces both heartbeat references, which is why the 5099 case cancels
        // the old ones first.
        long luserid = userInfoBean.getUserid();
        int areaid = roomId;

        msgHeader.init(5044, 12);
        setHeadParams();

        writeDataBuffer.writeLong(luserid);
        writeDataBuffer.writeInt(areaid);
        byte[] buf = writeDataBuffer.getByteBodyOut().toByteArray();

        heartbeatTimer = new Timer();
        heartbeatTimerTask = new HeartBeatTimerTask(this, buf);
        heartbeatTimer.schedule(heartbeatTimerTask, 0, 30 * 1000);
    }

    /**
     * Leave-room request. isLogout is set before the packet is queued, so sendRun fires onQuitRoom
     * after writing it, and a receive loop that then ends closes without reconnecting. The body is
     * room id 4 + user id 8 + login type 2 + flag 1 + 4 = 19 bytes, the length given to init.
     */
    public synchronized void send5001() {
        isLogout = true;
        int areaid = roomId;
        long luserid = userInfoBean.getUserid();
        short loginType = userInfoBean.getLoginType();
        char NLoginFlag = ' ';
        int autoentid = 0;

        msgHeader.init(5001, 19);
        setHeadParams();

        writeDataBuffer.writeInt(areaid);
        writeDataBuffer.writeLong(luserid);
        writeDataBuffer.writeShort(loginType);
        // The flag takes one byte of the 19; Util.getByte is asked for exactly 1 byte.
        writeDataBuffer.writeChar(Util.getByte(NLoginFlag + "", 1));
        writeDataBuffer.writeInt(autoentid);

        byte[] buf = writeDataBuffer.getByteBodyOut().toByteArray();
        send(buf, 5001);
    }

    /**
     * Same 19-byte packet as send5001, for a room id passed in rather than the current one. It
     * still sets isLogout for this connection.
     */
    public synchronized void send5001ByRoomId(int areaid) {
        isLogout = true;
        long luserid = userInfoBean.getUserid();
        short loginType = userInfoBean.getLoginType();
        char NLoginFlag = ' ';
        int autoentid = 0;

        msgHeader.init(5001, 19);
        setHeadParams();

        writeDataBuffer.writeInt(areaid);
        writeDataBuffer.writeLong(luserid);
        writeDataBuffer.writeShort(loginType);
        writeDataBuffer.writeChar(Util.getByte(NLoginFlag + "", 1));
        writeDataBuffer.writeInt(autoentid);

        byte[] buf = writeDataBuffer.getByteBodyOut().toByteArray();
        send(buf, 5001);
    }

    /**
     * Header-only packet. The body length is 0, so the bytes sent are just what setHeadParams
     * wrote.
     */
    private synchronized void send5100() {
        msgHeader.init(5100, 0);
        setHeadParams();
        byte[] buf = writeDataBuffer.getByteBodyOut().toByteArray();

        send(buf, 5100);
    }

    /**
     * Join request, sent by connectRun on the winning connection with an empty password, and
     * callable again with one. The 119-byte body is 4 + 4 + 8 + 2 + 4, then 32 zero bytes, the
     * password in a 33-byte field and the cached device UUID in a 32-byte field.
     */
    public synchronized void send5003(String pwd) {
        roomPwd = pwd;
        int areaid = roomId;
        int nentryflat = 1;//进房间标记
        long luserid = userInfoBean.getUserid();
        short loginType = userInfoBean.getLoginType();
        int nrelogin = mRoomStatus;
        byte[] initnulbuf = new byte[32];
        String nuuid = CacheUtil.getUUID(context);

        msgHeader.init(5003, 119);
        setHeadParams();

        writeDataBuffer.writeInt(areaid);

        writeDataBuffer.writeInt(nentryflat);

        writeDataBuffer.writeLong(luserid);

        writeDataBuffer.writeShort(loginType);

        writeDataBuffer.writeInt(nrelogin);

        writeDataBuffer.writeChar(initnulbuf);
        writeDataBuffer.writeChar(Util.getByte(pwd, 33));
        writeDataBuffer.writeChar(Util.getByte(nuuid, 32));
        byte[] buf = writeDataBuffer.getByteBodyOut().toByteArray();
        send(buf, 5003);
    }


    /**
     * Body of 16 bytes: room id, own user id and isMax.
     */
    public synchronized void send5037(int isMax) {
        msgHeader.init(5037, 16);
        setHeadParams();

        writeDataBuffer.writeInt(roomId);
        writeDataBuffer.writeLong(userInfoBean.getUserid());
        writeDataBuffer.writeInt(isMax);
        byte[] buf = writeDataBuffer.getByteBodyOut().toByteArray();

        send(buf, 5037);
    }

    // 重连房间
    private synchronized void send5062() {
        // Reconnect form of the join packet, with the same 119-byte layout as 5003. Only
        // reConnectRun sends it, after a retry connects. It reuses roomPwd and mRoomStatus from
        // the original join.
        int areaid = roomId;
        long luserid = userInfoBean.getUserid();
        int entryFlag = 1;
        byte[] initnulbuf = new byte[32];
        String nuuid = CacheUtil.getUUID(context);

        msgHeader.init(5062, 119);
        setHeadParams();

        writeDataBuffer.writeInt(areaid);
        writeDataBuffer.writeInt(entryFlag);
        writeDataBuffer.writeLong(luserid);
        writeDataBuffer.writeShort(userInfoBean.getLoginType());
        writeDataBuffer.writeInt(mRoomStatus);
        writeDataBuffer.writeChar(initnulbuf);
        writeDataBuffer.writeChar(Util.getByte(roomPwd, 33));
        writeDataBuffer.writeChar(Util.getByte(nuuid, 32));
        byte[] buf = writeDataBuffer.getByteBodyOut().toByteArray();
        send(buf, 5062);
    }

    /**
     * 送礼
     *
     * @param bean     礼物信息
     * @param sendType 赠送类型
     * @param sendnum  赠送模式
     */
    public synchronized void send5017(GiftBean bean, int sendType, int sendnum) {
        // The 117-byte body is room 4, sender 8, receiver 8, gift id 4, count 4, class type 0 (4),
        // send type 1 byte, sendnum 4 and two zero longs. The message follows in a 64-byte GBK
        // field.
        int areaid = roomId;
        long luserid = userInfoBean.getUserid();
        long nrecuserid = bean.getRecieveId();
        int nid = bean.getGiftId();
        int ncount = bean.getGiftNum();
        String message = bean.getMessage();
        int ngsclasstype = 0;

        msgHeader.init(5017, 117);

        setHeadParams();

        writeDataBuffer.writeInt(areaid);
        writeDataBuffer.writeLong(luserid);
        writeDataBuffer.writeLong(nrecuserid);
        writeDataBuffer.writeInt(nid);
        writeDataBuffer.writeInt(ncount);
        writeDataBuffer.writeInt(ngsclasstype);

        writeDataBuffer.writeByte(sendType);
        writeDataBuffer.writeInt(sendnum);
        writeDataBuffer.writeLong(0);
        writeDataBuffer.writeLong(0);
        writeDataBuffer.writeChar(Util.getGBKByte(message, 64));

        byte[] buf = writeDataBuffer.getByteBodyOut().toByteArray();
        send(buf, 5017);
    }

    /**
     * 包场点播
     */
    public synchronized void send5084(GiftBean bean, int type, int userSize, String wish) {
        // nmoney is price × count × userSize in int arithmetic; for example price 10, count 2 and
        // userSize 3 give 60. The 1053-byte body is 4 + 8 + four ints (16) + 1 type byte + a
        // 1024-byte GBK wish field.
        int roomid = roomId;//房间ID
        long userId = userInfoBean.getUserid();//发送者ID
        int nvideoid = bean.getGiftId();//点播ID
        int ncount = bean.getGiftNum();//单次点播数量
        int nprice = bean.getGiftPrice();//单价
        int nmoney = nprice * ncount * userSize;//总价

        msgHeader.init(5084, 1053);

        setHeadParams();

        writeDataBuffer.writeInt(roomid);
        writeDataBuffer.writeLong(userId);
        writeDataBuffer.writeInt(nvideoid);
        writeDataBuffer.writeInt(ncount);
        writeDataBuffer.writeInt(nmoney);
        writeDataBuffer.writeInt(nprice);
        writeDataBuffer.writeByte(type);
        writeDataBuffer.writeChar(Util.getGBKByte(wish, 1024));


        byte[] buf = writeDataBuffer.getByteBodyOut().toByteArray();
        send(buf, 5084);
    }


    /**
     * 发送聊天信息
     *
     * @param recipientId 接收者ID,为-1时按0发送
     * @param banspeek    0公聊,1私聊,2临时公告
     * @param text        消息内容
     */
    public synchronized void send5015(long recipientId, int banspeek, String text) {
        // Text first passes BaseConfigUtil.checkWord2. Every check below runs before anything goes
        // into the shared buffer, and each rejection shows a toast and returns without sending; a
        // missing sender returns silently. The Toast calls need a thread with a Looper.
        String content = BaseConfigUtil.checkWord2(text);
        RoomBaseBean roomBaseBean = ((LivePlay2Activity) context).getRoomBaseBean();

        // Public chat (0) and temporary notices (2) are refused while the lowest bit of the room
        // bean's hidden value is set; private chat (1) passes this check.
        if (!((banspeek != 0 && banspeek != 2) || (roomBaseBean.getHidden() & 0x00000001) <= 0)) {
            Toast.makeText(context, "隐身不能发送" + ((banspeek == 0) ? "公聊消息" : "临时公告"), Toast.LENGTH_SHORT).show();
            return;
        }
        // A getForbidPubMsg() of 0 blocks public chat only.
        if (banspeek == 0 && roomBaseBean.getForbidPubMsg() == 0) {
            Toast.makeText(context, "该房间禁止公聊", Toast.LENGTH_SHORT).show();
            return;
        }

        // Only positive recipient ids are looked up, so 0 and -1 skip the presence check and the
        // hidden-recipient check.
        if (recipientId > 0) {
            RoomUserViewModel recUserBean = roomBaseBean.getUserInfoById(recipientId);
            if (null == recUserBean) {
                Toast.makeText(context, "该用户已经退出房间,不能发送消息", Toast.LENGTH_LONG).show();
                return;
            }
            // When bit 0 of the recipient's roomstatus is set, public chat to them is refused, and
            // private chat is refused unless the sender's level is 430.
            if ((recUserBean.getRoomstatus() & 0x00000001) > 0) {//对方隐身
                if (banspeek == 0) {
                    Toast.makeText(context, "对方隐身不能接受公聊消息", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (banspeek == 1 && userInfoBean.getLevel() != 430) {
                    Toast.makeText(context, "对方隐身不能向他发送消息", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }

        // If the sender is not in the room's user list, nothing is sent and no toast is shown.
        RoomUserViewModel meBean = roomBaseBean.getUserInfoById(userInfoBean.getUserid());
        if (null == meBean) {
            return;
        }

        if ((banspeek == 0 || banspeek == 1) && meBean.getNforbbidchat() == 1) {
            Toast.makeText(context, "您已被禁止本房间聊天", Toast.LENGTH_SHORT).show();
            return;
        }

        // A temporary notice needs the sender's room level to be one of 2100 to 2800 in steps of
        // 100.
        if (banspeek == 2
                && meBean.getRoomlevel() != 2100
                && meBean.getRoomlevel() != 2200
                && meBean.getRoomlevel() != 2300
                && meBean.getRoomlevel() != 2400
                && meBean.getRoomlevel() != 2500
                && meBean.getRoomlevel() != 2600
                && meBean.getRoomlevel() != 2700
                && meBean.getRoomlevel() != 2800) {
            Toast.makeText(context, "临时公告需要正管权限(快来加入吧)", Toast.LENGTH_SHORT).show();
            return;
        }

        // The refusal list from setData and the 5034 type 8 path blocks public and private chat to
        // any listed recipient id.
        if (banspeek == 0 || banspeek == 1) {
            for (int i = 0; i < forbidChatBeanList.getUseridList().size(); i++) {
                if (forbidChatBeanList.getUseridList().get(i) == recipientId) {
                    ToastUtils.showShort(context, "对方拒绝和你聊天");
                    return;
                }
            }
        }

        int areaId = roomId;
        long userid = userInfoBean.getUserid();

        List<String> arrayMsgList = new ArrayList<>();
        // 图片表情,用正则表达式提取表情
        String regex = "\\[(.*?)\\]";
        // Each [name] becomes a%name a%, and the text is then split on "a%" with empty pieces
        // dropped. For example, "hi[smile.gif]" becomes "hia%smile.gifa%" and then ["hi",
        // "smile.gif"]. A literal "a%" in the user's text also splits it. A bracketed name that
        // does not end in .gif or .png is later sent as plain text without its brackets.
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(content);
        while (matcher.find()) {
            String emoji = matcher.group();
            content = content.replace(emoji, "a%" + emoji.substring(1, emoji.length() - 1) + "a%");
        }
        String[] msgStrArr = content.split("a%");
        for (int i = 0; i < msgStrArr.length; i++) {
            if (!msgStrArr[i].equals("")) {
                arrayMsgList.add(msgStrArr[i]);
            }
        }
        // A piece ending in .gif or .png counts as an emoji and costs 6 bytes of tagging: a 5-byte
        // tag head plus a trailing 0x06. Any other piece is text and costs 10 bytes: two 5-byte
        // tag heads.
        int wordNum = 0; // 计算聊天文字的个数
        int emojiNum = 0;// 计算聊天表情的个数
        StringBuilder msg = new StringBuilder();
        for (int i = 0; i < arrayMsgList.size(); i++) {
            msg.append(arrayMsgList.get(i));
            if (arrayMsgList.get(i).endsWith(".gif") || arrayMsgList.get(i).endsWith(".png")) {
                emojiNum += 1;
            } else {
                wordNum += 1;
            }
        }
        // Declared length = 21 fixed body bytes + the 39-byte style block (its 2 length bytes
        // included) + tagging + UTF-8 text bytes. For ["hi", "smile.gif"], wordNum is 1, emojiNum
        // is 1 and length is 11, giving 60 + 10 + 6 + 11 = 87. Every Java platform must support
        // UTF-8, so the catch does not run in practice.
        int length = 0;
        try {
            length = msg.toString().getBytes("UTF-8").length;
            msgHeader.init(5015, 60 + wordNum * 10 + emojiNum * 6 + length);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


        setHeadParams();
        writeDataBuffer.writeInt(areaId);
        writeDataBuffer.writeLong(userid);
        // -1 goes out on the wire as 0; the refusal check above still compared against -1.
        if (recipientId == -1) {
            writeDataBuffer.writeLong(0);
        } else {
            writeDataBuffer.writeLong(recipientId);
        }
        writeDataBuffer.writeByte(banspeek);

        // The style block's own 16-bit length leaves out its two length bytes, 39 - 2 = 37. For
        // the example it writes 37 + 10 + 6 + 11 = 64.
        writeArrayMsgData(arrayMsgList, 37 + wordNum * 10 + emojiNum * 6 + length);

        // Checked after the packet is assembled. 65 + 524 = 589 bytes is the largest whole packet
        // accepted, header included; a longer one shows a toast and is not sent.
        if (writeDataBuffer.getByteBodyOut().toByteArray().length > 65 + 524) {
            Toast.makeText(context, "发送的文字太多,请重新输入", Toast.LENGTH_SHORT).show();
            return;
        }
        byte[] buf = writeDataBuffer.getByteBodyOut().toByteArray();
        send(buf, 5015);
    }

    // 控制设备
    public synchronized void send5021(byte deviceindex, byte deviceOp, byte control) {
        // Body of 27 bytes: room 4, own user id written twice (16), device index 1, operation 1, a
        // zero int 4 and the control byte 1.
        msgHeader.init(5021, 27);
        setHeadParams();

        writeDataBuffer.writeInt(roomId);
        writeDataBuffer.writeLong(userInfoBean.getUserid());
        writeDataBuffer.writeLong(userInfoBean.getUserid());
        writeDataBuffer.writeByte(deviceindex);
        writeDataBuffer.writeByte(deviceOp);
        writeDataBuffer.writeInt(0);
        writeDataBuffer.writeByte(control);
        byte[] buf = writeDataBuffer.getByteBodyOut().toByteArray();
        send(buf, 5021);
    }


    /**
     * Body of 28 bytes: type, operation type, album, own user id and room id. The server's 5047
     * reply reaches the listener only when its room id matches and its result is 1.
     */
    public synchronized void send5047(int ntype, int nOptType, long album) {
        msgHeader.init(5047, 28);
        setHeadParams();

        writeDataBuffer.writeInt(ntype);
        writeDataBuffer.writeInt(nOptType);
        writeDataBuffer.writeLong(album);
        writeDataBuffer.writeLong(userInfoBean.getUserid());
        writeDataBuffer.writeInt(roomId);
        byte[] buf = writeDataBuffer.getByteBodyOut().toByteArray();
        send(buf, 5047);
    }


    /**
     * Written in order: room id, own user id, target userid, mictype and accstate.
     */
    public synchronized void send5101(long userid, int mictype, int accstate) {
        msgHeader.init(5101, 13);
        setHeadParams();

        writeDataBuffer.writeInt(roomId);
        writeDataBuffer.writeLong(userInfoBean.getUserid());
        writeDataBuffer.writeLong(userid);
        writeDataBuffer.writeInt(mictype);
        writeDataBuffer.writeInt(accstate);
        byte[] buf = writeDataBuffer.getByteBodyOut().toByteArray();
        send(buf, 5101);
    }


    /**
     * Body of 13 bytes: room id, own user id and the unlock byte.
     */
    public synchronized void send5058(byte nSafePwdUnlock) {
        msgHeader.init(5058, 13);
        setHeadParams();

        writeDataBuffer.writeInt(roomId);
        writeDataBuffer.writeLong(userInfoBean.getUserid());
        writeDataBuffer.writeByte(nSafePwdUnlock);
        byte[] buf = writeDataBuffer.getByteBodyOut().toByteArray();
        send(buf, 5058);
    }


    /**
     * 发送喇叭
     * nbigflag 喇叭类型,1和2时检查喇叭封禁、隐身和余额
     */
    public synchronized void send5039(final int nbigflag, String nickname, String wordData) {
        // Horn message. Only flags 1 and 2 are checked here, in this order: broadcast block,
        // hidden room, sender present, then cost unless the sender's room level is 2700 or 2800.
        // Every other flag goes straight to encoding. The text first passes
        // BaseConfigUtil.checkWord2.
        String content = BaseConfigUtil.checkWord2(wordData);

        if (nbigflag == 1 || nbigflag == 2) {
            // A stored block flag of 0 means blocked; the 5068 handler stores 0 for that state and
            // 1 for any other.
            if (userInfoBean.getM_nBlockBroadCast() == 0) {
                Toast.makeText(context, "您的喇叭已被封,详情联系官方客服", Toast.LENGTH_SHORT).show();
                return;
            }
            //房间是否隐身
            RoomBaseBean roomBaseBean = ((LivePlay2Activity) context).getRoomBaseBean();
            if ((roomBaseBean.getHidden() & 0x00000001) > 0) {
                Toast.makeText(context, "隐身不能发送喇叭", Toast.LENGTH_SHORT).show();
                return;
            }

            RoomUserViewModel meBean = roomBaseBean.getUserInfoById(userInfoBean.getUserid());
            if (null == meBean) {
                return;
            }

            // Cost is base × discount / 100, where the base is getnWorldCastValue() for flag 1 and
            // getnBigCastValue() for flag 2. For example, base 1000 with discount 80 costs 800, so
            // a cached balance of 799 is refused. Only the locally cached balance is compared.
            if (!(meBean.getRoomlevel() == 2700 || meBean.getRoomlevel() == 2800)) {
                long musthornnumber = (nbigflag == 1 ? roomBaseBean.getnWorldCastValue() : roomBaseBean
                        .getnBigCastValue()) * userInfoBean.getNdiscount() / 100;
                long hasHornCount = userInfoBean.getMoney();
                if (hasHornCount < musthornnumber) {
                    Toast.makeText(context, "余额不足,请充值", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }

        long luserId = userInfoBean.getUserid();
        int level = userInfoBean.getLevel(); // 用户等级

        // The body is fixed at 728 bytes. User id 8, level 4, room id 4, flag 4 and a zero long 8
        // make 28; the encoded message follows, then zero padding.
        msgHeader.init(5039, 728);
        setHeadParams();
        writeDataBuffer.writeLong(luserId); // 8个字节
        writeDataBuffer.writeInt(level); // 4个字节
        writeDataBuffer.writeInt(roomId);
        writeDataBuffer.writeInt(nbigflag);
        writeDataBuffer.writeLong(0);
        // msg
        writeMsgDataNew(content, nickname, nbigflag);

        // A packet longer than 728 header-plus-body bytes is refused. A shorter one is padded with
        // zeros to exactly that size, so the body always matches the declared 728.
        if (writeDataBuffer.getByteBodyOut().toByteArray().length > 728 + MsgHeader.HEAD_LENGTH) {
            Toast.makeText(context, "发送的文字太多,请重新输入", Toast.LENGTH_SHORT).show();
            return;
        }

        // 不足长度补零
        if (writeDataBuffer.getByteBodyOut().toByteArray().length < 728 + MsgHeader.HEAD_LENGTH) {
            byte b[] = new byte[728 + MsgHeader.HEAD_LENGTH - writeDataBuffer.getByteBodyOut().toByteArray().length];
            writeDataBuffer.writeChar(b);
        }

        writeDataBuffer.getByteBodyOut().toByteArray();
        byte[] buf = writeDataBuffer.getByteBodyOut().toByteArray();
        send(buf, 5039);
    }

    /**
     * Writes the 16-bit-length style block plus the tagged text, the same layout as
     * writeMsgDataNew without the leading int and trailing nickname. An empty msg writes nothing.
     * For plain text the length is 47 + text bytes: 37 style bytes after the length field plus two
     * 5-byte tag heads.
     */
    private void writeMsgData(String msg, String nickname, int nbigflag) {
        if (msg.equals("")) {
            return;
        }
        try {

            int length = 0;
            byte[] sendByte = msg.getBytes("UTF-8");

            if (nbigflag == 9 || nbigflag == 10) { // 彩色小喇叭
                length = nickname.getBytes("UTF-8").length + 58 + 41 + 5 + sendByte.length;// 彩色小喇叭头部长度
            } else {
                length = sendByte.length + 47;
            }
            // Cut to 16 bits and written high byte first; for example 300 becomes 0x01, 0x2C.
            short sendLength = (short) length;
            int high = (sendLength >> 8) & 0xff; // 将高8位转换成整数
            int low = sendLength & 0xff; // 将低位8转换成整数
            writeDataBuffer.writeByte(high);
            writeDataBuffer.writeByte(low);

            // The style block after the length is 37 bytes: 3 fixed bytes, a 7-character color
            // string, 3 zero bytes, a 2-byte font size and a 22-byte font-name field. This is the
            // block the readers skip with readBytes(37).
            writeDataBuffer.writeByte(102);
            writeDataBuffer.writeByte(0);
            writeDataBuffer.writeByte(34);
            String colorSendChat = "#000000";
            if (nbigflag == 9) {
                colorSendChat = "#fc4242";
            } else if (nbigflag == 10) {
                colorSendChat = "#5400ff";
            }
            writeDataBuffer.writeChar(colorSendChat.getBytes());
            writeDataBuffer.writeByte(0);
            writeDataBuffer.writeByte(0);
            writeDataBuffer.writeByte(0);
            // 字体大小
            int fontSize = 17;
            // Font size is 17 for flag -1, 16 for flags 1, 2 and 15, and 13 for every other flag.
            if (nbigflag == -1) {
                fontSize = 17;
            } else if (nbigflag == 1 || nbigflag == 2 || nbigflag == 15) {
                fontSize = 16;
            } else {
                fontSize = 13;
            }
            writeDataBuffer.writeByte((fontSize >> 8) & 0xff); // 将高8位转换成整数
            writeDataBuffer.writeByte(fontSize & 0xff);
            // 微软雅黑
            String a = "微软雅黑";
            // The font name is encoded with the platform default charset and decoded as UTF-8
            // before Util.getByte fits it into the 22-byte field.
            String fontName = new String(a.getBytes(), "UTF-8");
            writeDataBuffer.writeChar(Util.getByte(fontName, 22));

            if (nbigflag == 9 || nbigflag == 10) {
                writeHornData(nickname, sendByte, nbigflag);
            } else {
                writeChatData(sendByte);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Encoder used by send5039. For flags other than 1, 4, 5, 14 and 15 it adds a leading int
     * length and, after the content, the logged-in user's nickname as an int length plus UTF-8
     * bytes. The 5040 reader skips that int and reads that nickname for exactly the same set of
     * horn types. An empty message writes nothing, and send5039 then pads the body with zeros.
     */
    private void writeMsgDataNew(String msg, String nickname, int nbigflag) {
        if (msg.equals("")) {
            return;
        }
        try {
            // myName(0)
            String m_NickName = JiuJiuLiveApplication.getInstance().getUserInfoBean().getUnickName();
            int m_NickName_len = m_NickName.getBytes("UTF-8").length;

            // Example: 6 UTF-8 text bytes with a framed flag give an int of 6 + 10 + 39 = 55 and a
            // 16-bit length of 6 + 47 = 53. The int also covers the 2 length bytes themselves.
            int length = 0;
            byte[] sendByte = msg.getBytes("UTF-8");

            if (nbigflag == 9 || nbigflag == 10) { // 彩色小喇叭
                length = getHeadAndContentLength(nickname, sendByte, nbigflag);// 彩色小喇叭头部长度
            } else {
                length = sendByte.length + 10;
            }
            if (nbigflag != 1 && nbigflag != 4 && nbigflag != 5 && nbigflag != 14 && nbigflag != 15) {
                length = length + 39;
                writeDataBuffer.writeInt(length);
            }

            short sendLength;
            // For flags 9 and 10, 58 + 41 + 5 = 104 fixed bytes are the 37-byte style block, 26
            // bytes of tag heads and prefix word, and the 41-byte itemStyle string of
            // writeHornData, which is 41 bytes for both flags. For example, a 6-byte nickname and
            // a 9-byte message give 119.
            if (nbigflag == 9 || nbigflag == 10) { // 彩色小喇叭
                sendLength = (short) (nickname.getBytes("UTF-8").length + 58 + 41 + 5 + sendByte.length);// 彩色小喇叭头部长度
            } else {
                sendLength = (short) (sendByte.length + 47);
            }
            int high = (sendLength >> 8) & 0xff; // 将高8位转换成整数
            int low = sendLength & 0xff; // 将低位8转换成整数
            writeDataBuffer.writeByte(high);
            writeDataBuffer.writeByte(low);

            writeDataBuffer.writeByte(102);
            writeDataBuffer.writeByte(0);
            writeDataBuffer.writeByte(34);
            String colorSendChat = "#000000";
            if (nbigflag == 9) {
                colorSendChat = "#fc4242";
            } else if (nbigflag == 10) {
                colorSendChat = "#5400ff";
            }
            writeDataBuffer.writeChar(colorSendChat.getBytes());
            writeDataBuffer.writeByte(0);
            writeDataBuffer.writeByte(0);
            writeDataBuffer.writeByte(0);
            // 字体大小
            int fontSize = 17;
            if (nbigflag == -1) {
                fontSize = 17;
            } else if (nbigflag == 1 || nbigflag == 2 || nbigflag == 15) {
                fontSize = 16;
            } else {
                fontSize = 13;
            }
            writeDataBuffer.writeByte((fontSize >> 8) & 0xff); // 将高8位转换成整数
            writeDataBuffer.writeByte(fontSize & 0xff);
            // 微软雅黑
            String a = "微软雅黑";
            String fontName = new String(a.getBytes(), "UTF-8");
            writeDataBuffer.writeChar(Util.getByte(fontName, 22));

            if (nbigflag == 9 || nbigflag == 10) {
                writeHornData(nickname, sendByte, nbigflag);
            } else {
                writeChatData(sendByte);
            }

            if (nbigflag != 1 && nbigflag != 4 && nbigflag != 5 && nbigflag != 14 && nbigflag != 15) {
                writeDataBuffer.writeInt(m_NickName_len); // 昵称长度
                writeDataBuffer.writeChar(m_NickName.getBytes("UTF-8")); // myName
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Byte count of what writeHornData writes: four 5-byte tag heads, the 6-byte UTF-8 prefix
     * word, the nickname, the style string and the message. For example, nickname 6, style 41 and
     * message 9 give 5 + 6 + 5 + 5 + 6 + 41 + 5 + 9 = 82. It returns 0 only if an encoding call
     * throws.
     */
    private int getHeadAndContentLength(String nickname, byte[] sendByte, int nbigflag) {
        int length = 0;
        try {
            String itemStyle = "";
            if (nbigflag == 9)
                itemStyle = "color:#5400ff;text-decoration: underline;";
            else if (nbigflag == 10) itemStyle = "color:#ff4c4c;text-decoration: underline;";

            length = 5 +
                    "送给".getBytes("UTF-8").length + 5
                    + 5 + nickname.getBytes("UTF-8").length
                    + itemStyle.getBytes("UTF-8").length
                    + 5 + sendByte.length;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return length;
    }

    /**
     * Layout: a text tag with the prefix word; then a 0x73 group of length 5 + nickname + style,
     * with the style length in its style field, holding a text tag for the nickname followed by
     * the raw style bytes; then a text tag with the message. readHornData skips the style bytes by
     * adding the group's style length to its offset.
     */
    private void writeHornData(String nickname, byte[] sendByte, int nbigflag) {
        try {

            writeTagHead(0x74, "送给".getBytes("UTF-8").length, 0);
            writeDataBuffer.writeChar("送给".getBytes("UTF-8"));

            String itemStyle = "";
            if (nbigflag == 9)
                itemStyle = "color:#5400ff;text-decoration: underline;";
            else if (nbigflag == 10) itemStyle = "color:#ff4c4c;text-decoration: underline;";

            int itemStyle_len = itemStyle.getBytes("UTF-8").length;
            int nickName_len = nickname.getBytes("UTF-8").length;
            writeTagHead(0x73, 5 + nickName_len + itemStyle_len, itemStyle_len);
            writeTagHead(0x74, nickName_len, 0);
            writeDataBuffer.writeChar(nickname.getBytes("UTF-8"));
            writeDataBuffer.writeChar(itemStyle.getBytes("UTF-8"));
            writeTagHead(0x74, sendByte.length, 0);
            writeDataBuffer.writeChar(sendByte);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * One 0x73 group of length 5 + len wrapping one 0x74 text tag. For example, "hi" is written as
     * 73 00 07 00 00 74 00 02 00 00 68 69.
     */
    private void writeChatData(byte[] sendByte) {
        int len = sendByte.length; // 内容长度
        short cmdLen = (short) (5 + len); // 内容长度加标签头长度
        writeTagHead(0x73, cmdLen, 0);
        // 内容字段长度
        writeTagHead(0x74, len, 0);
        // 内容
        writeDataBuffer.writeChar(sendByte);
    }

    /**
     * Five bytes: the tag, the 16-bit length high byte first, and a 16-bit style value high byte
     * first. Any bits above 16 are dropped.
     */
    private void writeTagHead(int tag, int length, int itemStyle) {
        writeDataBuffer.writeByte(tag);
        writeDataBuffer.writeByte((length >> 8) & 0xff); // 将高8位转换成整数
        writeDataBuffer.writeByte(length & 0xff);
        writeDataBuffer.writeByte((itemStyle >> 8) & 0xff);
        writeDataBuffer.writeByte(itemStyle & 0xff);
    }

    /**
     * The body is just the 4-byte room id.
     */
    private synchronized void send5009() {
        msgHeader.init(5009, 4);
        setHeadParams();

        int areaid = roomId;
        writeDataBuffer.writeInt(areaid);

        byte[] buf = writeDataBuffer.getByteBodyOut().toByteArray();
        send(buf, 5009);
    }


    /**
     * Body of 9 bytes: own user id and the auto-play flag byte 1.
     */
    private synchronized void send5107() {
        byte AutoPlayflag = 1;// 自动开播标志

        msgHeader.init(5107, 9);

        setHeadParams();
        writeDataBuffer.writeLong(userInfoBean.getUserid());
        writeDataBuffer.writeByte(AutoPlayflag);

        byte[] buf = writeDataBuffer.getByteBodyOut().toByteArray();
        send(buf, 5107);
    }

    /**
     * Body of 20 bytes: room id, own user id and target user id. The Long parameter is unboxed, so
     * null throws NullPointerException.
     */
    public synchronized void send5125(Long userid) {
        msgHeader.init(5125, 20);
        setHeadParams();

        writeDataBuffer.writeInt(roomId);
        writeDataBuffer.writeLong(userInfoBean.getUserid());
        writeDataBuffer.writeLong(userid);
        byte[] buf = writeDataBuffer.getByteBodyOut().toByteArray();
        send(buf, 5125);
    }

    /**
     * Same 20-byte layout as send5125, under command 5127.
     */
    public synchronized void send5127(Long userid) {
        msgHeader.init(5127, 20);
        setHeadParams();

        writeDataBuffer.writeInt(roomId);
        writeDataBuffer.writeLong(userInfoBean.getUserid());
        writeDataBuffer.writeLong(userid);
        byte[] buf = writeDataBuffer.getByteBodyOut().toByteArray();
        send(buf, 5127);
    }

    /**
     * Body of 104 bytes: own id 8, room 4, config type 4, target id 8, switch 4, flag 4, a zero
     * long 8 and a 64-byte note.
     */
    public synchronized void send5129(int configtype, long userid, int configSwitch, int flag,
                         String configInfo) {
        msgHeader.init(5129, 104);
        setHeadParams();

        writeDataBuffer.writeLong(userInfoBean.getUserid());
        writeDataBuffer.writeInt(roomId);
        writeDataBuffer.writeInt(configtype); // 设置类型
        writeDataBuffer.writeLong(userid); // 被设置用户userid
        writeDataBuffer.writeInt(configSwitch);
        writeDataBuffer.writeInt(flag);
        writeDataBuffer.writeLong(0);
        writeDataBuffer.writeChar(Util.getByte(configInfo, 64)); // 备注

        byte[] buf = writeDataBuffer.getByteBodyOut().toByteArray();
        send(buf, 5129);
    }

    // 开启自动禁言
    public synchronized void send5131(int autoBanValue) {
        // Body of 16 bytes. Unlike most packets, the value comes first, then own user id, then
        // room id.
        msgHeader.init(5131, 16);
        setHeadParams();

        writeDataBuffer.writeInt(autoBanValue);
        writeDataBuffer.writeLong(userInfoBean.getUserid());
        writeDataBuffer.writeInt(roomId);

        byte[] buf = writeDataBuffer.getByteBodyOut().toByteArray();
        send(buf, 5131);
    }

    /**
     * Must be called after msgHeader.init and before any body write, since it writes the header
     * into writeDataBuffer first. It copies the user id, the 33-byte cguid field and the server
     * timer into the header, and sets cmd3 to 199 for every command.
     */
    public synchronized void setHeadParams() {
        msgHeader.setLuserid(userInfoBean.getUserid());
        msgHeader.setCguid(Util.getByte(userInfoBean.getCguid(), 33));
        msgHeader.setTimer(timer);
        if (msgHeader.getCmd1() == 5062) {
            msgHeader.setCmd3(199);
        } else {
            msgHeader.setCmd3(199);
        }
        writeDataBuffer.writeHead(msgHeader);
    }

    /**
     * Runs on the receive thread for each frame. bodybytes holds the 65-byte header followed by
     * the payload, so the variable-length cases size their last string as bodybytes.length - 65
     * minus the fixed fields before it. Each case reads fields strictly in wire order, and reads
     * whose values are discarded still advance the offset for later fields.
     */
    private void handleResponse(byte[] bodybytes) {
        MyPackageBean myPackageBean;
        MsgHeader msgHeader = new MsgHeader();//the reader's own: the send methods build theirs in the field meanwhile
        ReadDataBuffer readDataBuffer = new ReadDataBuffer(bodybytes, msgHeader);
        readDataBuffer.setHead(msgHeader);
        LogUtils.i("zyt", "房间回包:" + msgHeader.getCmd1() + "    " + bodybytes.length);

        switch (msgHeader.getCmd1()) {
            // Updates or inserts by item id. Count 0 removes the entry, any other count replaces
            // it, and an unknown id is appended even with count 0. The "refresh_package" event is
            // posted only when the user bean and its list exist.
            case 1021: // 背包物品变更
                myPackageBean = new MyPackageBean(readDataBuffer, 1021);
                if (userInfoBean != null && userInfoBean.getMyPackageBeanList() != null) {
                    List<MyPackageBean> myPackageBeanList = userInfoBean.getMyPackageBeanList();
                    boolean isFound = false;
                    for (int i = 0; i < myPackageBeanList.size(); i++) {
                        if (myPackageBean.getNid() == myPackageBeanList.get(i).getNid()) {
                            if (myPackageBean.getNnum() == 0) {
                                myPackageBeanList.remove(i);
                            } else {
                                myPackageBeanList.set(i, myPackageBean);
                            }
                            isFound = true;
                            break;
                        }
                    }
                    if (!isFound) {
                        myPackageBeanList.add(myPackageBean);
                    }
                    EventBus.getDefault().post("refresh_package");
                }
                return;
            // Like 1021, but an entry matches only when item id and room id both agree, and an
            // unknown entry with count 0 or less is dropped without an event.
            case 1060: // 房间背包物品变更
                myPackageBean = new MyPackageBean(readDataBuffer, 1060);
                if (userInfoBean != null && userInfoBean.getMyPackageBeanList() != null) {
                    List<MyPackageBean> myPackageBeanList = userInfoBean.getMyPackageBeanList();
                    boolean isFound = false;
                    for (int i = 0; i < myPackageBeanList.size(); i++) {
                        if (myPackageBean.getNid() == myPackageBeanList.get(i).getNid()
                                && myPackageBean.getRoomId() == myPackageBeanList.get(i).getRoomId()) {
                            if (myPackageBean.getNnum() == 0) {
                                myPackageBeanList.remove(i);
                            } else {
                                myPackageBeanList.set(i, myPackageBean);
                            }
                            isFound = true;
                            break;
                        }
                    }
                    if (!isFound) {
                        if (myPackageBean.getNnum() <= 0) {
                            return;
                        }
                        myPackageBeanList.add(myPackageBean);
                    }
                    EventBus.getDefault().post("refresh_package");
                }
                return;
            case 5002: // 退出房间
                OnQuitRoomBean quitRoomBean = new OnQuitRoomBean(readDataBuffer);
                if (onRoomResponseListener != null) {
                    onRoomResponseListener.onQuitRoom(quitRoomBean);
                }
                return;
            // Join reply; 5063 answers a 5062 reconnect. Only the reply for the current user
            // starts the session: it updates the bean, starts the heartbeat, sends 1065 on the
            // login socket and runs an update check. The listener receives every join reply, the
            // current user's or another user's.
            case 5004:
            case 5063:
                JoinRoomBean joinRoomBean = new JoinRoomBean(readDataBuffer);
                if (joinRoomBean.getUserid() == userInfoBean.getUserid()) {
                    // Must be set before sendHeartBeat, which builds the current timer value into
                    // its fixed heartbeat bytes.
                    timer = msgHeader.getTimer();
                    sendHeartBeat();
                    LoginSocketUtil.getInstance(context).send1065();
                    // 检查更新
                    new UpdateUtil(context, true).checkUpdate();

                    // 房间信息
                    userInfoBean.setM_nBlockBroadCast(joinRoomBean.getM_nBlockBroadCast());
                    userInfoBean.setNdiscount(joinRoomBean.getNdiscount());
                    userInfoBean.setMoney(joinRoomBean.getMoney());
                    userInfoBean.setScore(joinRoomBean.getnScore());
                    userInfoBean.setLevel(joinRoomBean.getLevel());
                    // nGiftPriceSum is copied only for levels that BaseConfigUtil.isCanShualiang
                    // accepts.
                    if (BaseConfigUtil.isCanShualiang(joinRoomBean.getLevel())) {
                        userInfoBean.setnGiftPriceSum(joinRoomBean.getnGiftPriceSum());
                    }
                }
                if (onRoomResponseListener != null) {
                    onRoomResponseListener.onRoomResponse(joinRoomBean);
                }
                return;
            case 5006:
            case 5073:
                RoomConfigBean roomConfigBean = new RoomConfigBean(readDataBuffer);
                if (onRoomResponseListener != null) {
                    onRoomResponseListener.onRoomConfig(roomConfigBean);
                }
                return;
            case 5010: // 通知房间成员列表
                RoomUserBean roomUserBean = new RoomUserBean(readDataBuffer);
                if (onRoomResponseListener != null) {
                    onRoomResponseListener.onNotifyUserList(roomUserBean);
                }
                return;
            // After the fixed fields comes a 16-bit size covering the 37-byte style block plus the
            // tags. Sizes of 37 or less carry no text and are dropped. For example, size bytes 00
            // 35 give 53, so 37 bytes are skipped and 16 tagged bytes are parsed. An empty parse
            // result is not passed on.
            case 5016: // 收到聊天包
                try {
                    ChatBean chatBean = new ChatBean();
                    chatBean.setNickid(readDataBuffer.readInt());
                    chatBean.setInit_userid(readDataBuffer.readLong());
                    chatBean.setRecei_userid(readDataBuffer.readLong());
                    chatBean.setChatmode(readDataBuffer.readByte());

                    int initNickname_Len = readDataBuffer.readUnsignedByte();
                    int initNickname_Len_2 = readDataBuffer.readUnsignedByte();
                    int msgsize = (short) initNickname_Len << 8 | (short) initNickname_Len_2 | 0;

                    if (msgsize <= 37) {
                        return;
                    }
                    readDataBuffer.readBytes(37);
                    byte[] a = readDataBuffer.readBytes(msgsize - 37);

                    String content = readChatData(a, a, new StringBuffer(), 0);
                    if (TextUtils.isEmpty(content)) return;

                    chatBean.setContent(content);
                    if (onRoomResponseListener != null) {
                        onRoomResponseListener.onReceiveChatMsg(chatBean);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            // The trailing 32-byte string and long are read only to complete the record.
            case 5018: // 送礼回包
                try {
                    int roomid = readDataBuffer.readInt();
                    long userid = readDataBuffer.readLong();
                    long userMoney = readDataBuffer.readLong();
                    int giftId = readDataBuffer.readInt();
                    int giftNum = readDataBuffer.readInt();
                    long recUserid = readDataBuffer.readLong();
                    long recMoney = readDataBuffer.readLong();
                    long recScore = readDataBuffer.readLong();
                    byte classType = readDataBuffer.readByte();
                    String messages = readDataBuffer.readStringGBK(64);
                    readDataBuffer.readString(32);
                    readDataBuffer.readLong();

                    // This gift id is not shown as a gift. It only calls onGetBomb with the sender
                    // when the current user is the receiver, and no balance is refreshed.
                    if (giftId == 7755) {//炸弹
                        if (recUserid == userInfoBean.getUserid() && null != onRoomResponseListener) {
                            onRoomResponseListener.onGetBomb(userid);
                        }
                        return;
                    }

                    // refreshMoneyAndScore ignores both calls unless the id is the current user's.
                    refreshMoneyAndScore(userid, userMoney, 0);
                    refreshMoneyAndScore(recUserid, recMoney, recScore);

                    RoomGiftBean roomGiftBean = new RoomGiftBean();
                    roomGiftBean.setRoomId(roomid);
                    roomGiftBean.setUserid(userid);
                    roomGiftBean.setRecUserid(recUserid);
                    roomGiftBean.setGiftNum(giftNum);
                    roomGiftBean.setClasstype(classType);
                    roomGiftBean.setGiftId(giftId);
                    roomGiftBean.setMessage(messages);
                    if (onRoomResponseListener != null) {
                        onRoomResponseListener.onSendGift(roomGiftBean);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            // Only the winner's balance is refreshed, and only if the winner is the current user.
            case 5019: // 福袋中奖
                LuckyGiftWinBean luckyGiftWinBean = new LuckyGiftWinBean(readDataBuffer);
                refreshMoneyAndScore(luckyGiftWinBean.getInit_userid(), luckyGiftWinBean.getInit_money(), 0);
                if (onRoomResponseListener != null) {
                    onRoomResponseListener.onLuckyWin(luckyGiftWinBean);
                }
                return;
            // Passed on only when the bean's nickid equals this room and it names a positive
            // target user.
            case 5022: // 电台广播
                OnMicRadioBean onMicRadioBean = new OnMicRadioBean(readDataBuffer);
                if (onMicRadioBean.getNickid() == roomId && onMicRadioBean.getToUserid() > 0) {
                    if (onRoomResponseListener != null) {
                        onRoomResponseListener.onMicRadio(onMicRadioBean);
                    }
                }
                return;
            // Two ints are read and discarded.
            case 5032:
                try {
                    readDataBuffer.readInt();
                    readDataBuffer.readInt();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            // Room management notice. A non-zero result shows the server's message and stops.
            // Otherwise both users must be in the local room list, or the notice is ignored. Kick
            // types 1, 2 and 12 aimed at the current user send 5001 so the client leaves; for
            // anyone else only a toast is shown.
            case 5034: // 房间管理操作通知
                try {
                    int result = readDataBuffer.readInt();
                    int type = readDataBuffer.readInt();
                    long initUserid = readDataBuffer.readLong();
                    long recUserid = readDataBuffer.readLong();
                    String msg = readDataBuffer.readString(128);

                    if (result != 0) {
                        ToastUtils.showShort(context, msg);
                        return;
                    }
                    RoomUserViewModel recUser = ((LivePlay2Activity) context).getRoomBaseBean()
                            .getUserInfoById(recUserid);
                    RoomUserViewModel initUser = ((LivePlay2Activity) context).getRoomBaseBean()
                            .getUserInfoById(initUserid);
                    if (recUser == null || initUser == null) {
                        return;
                    }
                    if (type == 1) {
                        if (recUserid == userInfoBean.getUserid()) {
                            send5001();//主动发退房包
                            ToastUtils.showShort(context, "您被" + initUser.getName() + "踢出房间");
                        } else {
                            ToastUtils.showShort(context, recUser.getName() + "被" + initUser.getName() + "踢出房间");
                        }
                    } else if (type == 2) {
                        if (recUserid == userInfoBean.getUserid()) {
                            send5001();//主动发退房包
                            ToastUtils.showShort(context, "您被" + initUser.getName() + "加入房间黑名单并踢出房间");
                        } else {
                            ToastUtils.showShort(context, recUser.getName() + "被" + initUser.getName() + "加入房间黑名单并踢出房间");
                        }
                    } else if (type == 12) {
                        if (recUserid == userInfoBean.getUserid()) {
                            send5001();//主动发退房包
                            ToastUtils.showShort(context, "您被" + initUser.getName() + "踢出房间并封IP一小时");
                        } else {
                            ToastUtils.showShort(context, recUser.getName() + "被" + initUser.getName() + "踢出房间并封IP一小时");
                        }
                    } else if (type == 8) {//永久禁止聊天列表
                        boolean hasForbidId = false;
                        for (int i = 0; i < forbidChatBeanList.getUseridList().size(); i++) {
                            if (forbidChatBeanList.getUseridList().get(i) == initUserid) {
                                hasForbidId = true;
                                if (msg.contains("1")) {
                                    return;
                                }
                                forbidChatBeanList.getUseridList().remove(i);
                                boolean isAdd = false;
                                for (int j = 0; j < forbidChatRoomListBean.getForbidChatBeanList().size(); j++) {
                                    if (forbidChatRoomListBean.getForbidChatBeanList().get(j).getRoomId() == forbidChatBeanList.getRoomId()) {
                                        isAdd = true;
                                        forbidChatRoomListBean.getForbidChatBeanList().remove(j);
                                        forbidChatRoomListBean.setUserId(JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
                                        forbidChatRoomListBean.getForbidChatBeanList().add(forbidChatBeanList);
                                        break;
                                    }
                                }
                                if (!isAdd) {
                                    forbidChatRoomListBean.setUserId(JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
                                    forbidChatRoomListBean.getForbidChatBeanList().add(forbidChatBeanList);
                                }
                                boolean isAddAll = false;
                                for (int k = 0; k < allForbidChatListBean.getForbidChatListAll().size(); k++) {
                                    if (allForbidChatListBean.getForbidChatListAll().get(k).getUserId() == JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid()) {
                                        isAddAll = true;
                                        allForbidChatListBean.getForbidChatListAll().remove(k);
                                        allForbidChatListBean.getForbidChatListAll().add(forbidChatRoomListBean);
                                        break;
                                    }
                                }
                                if (!isAddAll) {
                                    allForbidChatListBean.getForbidChatListAll().add(forbidChatRoomListBean);
                                }
                                CacheUtil.saveCache(context, JsonUtils.toStr(allForbidChatListBean), "forbid_chat_list");
                                break;
                            }
                        }
                        if (!hasForbidId) {
                            if (msg.contains("0")) {
                                return;
                            }
                            forbidChatBeanList.setRoomId(roomId);
                            forbidChatBeanList.getUseridList().add(initUserid);
                            boolean isAdd = false;
                            for (int i = 0; i < forbidChatRoomListBean.getForbidChatBeanList().size(); i++) {
                                if (forbidChatRoomListBean.getForbidChatBeanList().get(i).getRoomId() == forbidChatBeanList.getRoomId()) {
                                    isAdd = true;
                                    forbidChatRoomListBean.getForbidChatBeanList().remove(i);
                                    forbidChatRoomListBean.setUserId(JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
                                    forbidChatRoomListBean.getForbidChatBeanList().add(forbidChatBeanList);
                                    break;
                                }
                            }
                            if (!isAdd) {
                                forbidChatRoomListBean.setUserId(JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
                                forbidChatRoomListBean.getForbidChatBeanList().add(forbidChatBeanList);
                            }
                            boolean isAddAll = false;
                            for (int i = 0; i < allForbidChatListBean.getForbidChatListAll().size(); i++) {
                                if (allForbidChatListBean.getForbidChatListAll().get(i).getUserId() == JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid()) {
                                    isAddAll = true;
                                    allForbidChatListBean.getForbidChatListAll().remove(i);
                                    allForbidChatListBean.getForbidChatListAll().add(forbidChatRoomListBean);
                                    break;
                                }
                            }
                            if (!isAddAll) {
                                allForbidChatListBean.getForbidChatListAll().add(forbidChatRoomListBean);
                            }
                            CacheUtil.saveCache(context, JsonUtils.toStr(allForbidChatListBean), "forbid_chat_list");
                        }
                    } else if (type == 9) {//禁言
                        // Toggles the locally held mute flag: 1 becomes 0, 0 becomes 1, and any
                        // other value stays. Nothing new is read from the packet. The toast
                        // follows the new value, and the changed user is reported to the listener.
                        byte forbidden = recUser.getNforbbidchat();
                        if (forbidden == 1) {
                            forbidden = 0;
                        } else if (forbidden == 0) {
                            forbidden = 1;
                        }
                        recUser.setNforbbidchat(forbidden);
                        if (recUserid == userInfoBean.getUserid()) {
                            if (recUser.getNforbbidchat() == 1) {
                                ToastUtils.showShort(context, "您被" + initUser.getName() + "禁言了");
                            } else if (recUser.getNforbbidchat() == 0) {
                                ToastUtils.showShort(context, initUser.getName() + "解除了你的禁言");
                            }
                        } else {
                            if (recUser.getNforbbidchat() == 1) {
                                ToastUtils.showShort(context, recUser.getName() + "被禁止在本房间聊天");
                            } else if (recUser.getNforbbidchat() == 0) {
                                ToastUtils.showShort(context, recUser.getName() + "被允许在本房间聊天");
                            }
                        }
                        if (onRoomResponseListener != null) {
                            onRoomResponseListener.onRoomUserInfoChanged(recUser);
                        }
                    } else if (type == 5) {//临时管理员
                        // Appointment or removal is judged from the target's room level as
                        // currently held locally; a positive level means appointed.
                        if (recUser.getRoomlevel() > 0) {
                            ToastUtils.showShort(context, initUser.getName() + "任命" + recUser.getName() + "为临时管理员");
                        } else {
                            ToastUtils.showShort(context, initUser.getName() + "取消" + recUser.getName() + "临时管理员");
                        }
                    } else if (type == 6) {//房间管理员
                        if (recUser.getRoomlevel() > 0) {
                            ToastUtils.showShort(context, initUser.getName() + "任命" + recUser.getName() + "为房间管理员");
                        } else {
                            ToastUtils.showShort(context, initUser.getName() + "取消" + recUser.getName() + "房间管理员");
                        }
                    } else if (type == 7) {//房间副室主
                        if (recUser.getRoomlevel() > 0) {
                            ToastUtils.showShort(context, initUser.getName() + "任命" + recUser.getName() + "为房间副室主");
                        } else {
                            ToastUtils.showShort(context, initUser.getName() + "取消" + recUser.getName() + "房间副室主");
                        }
                    } else if (type == 10) {
                        if (recUserid == userInfoBean.getUserid()) {
                            send5001();//主动发退房包
                            LoginSocketUtil.getInstance(context).reLogin();
                        }
                        ToastUtils.showShort(context, recUser.getName() + "被" + initUser.getName() + "查封并踢出本站！");
                    } else {
                        ToastUtils.showShort(context, msg);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            // Reads the whole fixed-size record in wire order, discarding the first int and two
            // longs, and copies the rest into the matching local user. Unknown users are ignored.
            case 5035: // 房间用户信息更新
                try {
                    readDataBuffer.readInt();
                    long userid = readDataBuffer.readLong();
                    readDataBuffer.readLong();
                    String uphoto = readDataBuffer.readString(32);
                    String unikname = readDataBuffer.readString(32);
                    int sex = readDataBuffer.readInt();
                    String csginaturel = readDataBuffer.readString(128);
                    int level = readDataBuffer.readInt();
                    int roomlevel = readDataBuffer.readInt();
                    int singlevel = readDataBuffer.readInt();
                    readDataBuffer.readLong();
                    int sealid = readDataBuffer.readInt();
                    byte userType = readDataBuffer.readByte();

                    RoomUserViewModel userViewModel = ((LivePlay2Activity) context).getRoomBaseBean().getUserInfoById(userid);
                    if (null == userViewModel) {
                        return;
                    }

                    userViewModel.setUserid(userid);
                    userViewModel.setHeadpicurl(uphoto);
                    userViewModel.setUnickname(unikname);
                    userViewModel.setUsersex(sex);
                    userViewModel.setCidiograph(csginaturel);
                    userViewModel.setLevel(level);
                    userViewModel.setSingerlevel(singlevel);
                    userViewModel.setRoomlevel(roomlevel);
                    userViewModel.setSealid(sealid);
                    userViewModel.setM_nUserType(userType);
                    if (onRoomResponseListener != null) {
                        onRoomResponseListener.onRoomUserInfoChanged(userViewModel);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            case 5038: // 收到主播状态切换消息
                OnSwitchRoomStatusBean onSwitchRoomStatusBean = new OnSwitchRoomStatusBean(readDataBuffer);
                if (onRoomResponseListener != null) {
                    onRoomResponseListener.onSwitchRoomStatus(onSwitchRoomStatusBean);
                }
                return;
            // Horn message. When msgstyle is 0 the packet carries the sender's new balance. Types
            // 11, 7 and 13 get fixed texts, and nothing more is read for them.
            case 5040: // 喇叭消息
                try {
                    int msgstyle = readDataBuffer.readInt();
                    int roomid = readDataBuffer.readInt();
                    long initUserid = readDataBuffer.readLong();
                    long money = readDataBuffer.readLong();
                    int initLevel = readDataBuffer.readInt();
                    String initNick = readDataBuffer.readString(32);
                    int hornType = readDataBuffer.readInt();
                    readDataBuffer.readLong();
                    if (msgstyle == 0) {
                        refreshMoneyAndScore(initUserid, money, 0);
                    }

                    ChatBean chatBean = new ChatBean();
                    chatBean.setNickid(roomid);
                    chatBean.setInit_userid(initUserid);
                    chatBean.setInitNickName(initNick);
                    chatBean.setInitLevel(initLevel);
                    chatBean.setHornType(hornType);
                    chatBean.setRoomId(roomid);
                    chatBean.setNo_Hidden_userid(readDataBuffer.getUserId());
                    if (hornType == 11) {
                        chatBean.setContent("绽放了大烟花，延迟10秒后，房间全部号码得币!");
                    } else if (hornType == 7) {
                        chatBean.setContent("燃放了小烟花，延迟10秒后，房间全部管理得币!");
                    } else if (hornType == 13) {
                        chatBean.setContent("赠送了进房红包，延迟10秒后，7天以内有充值记录的号码得币!");
                    } else {
                        // 这几种类型之外的消息前后带有长度字段和昵称
                        boolean hasNickName = hornType != 1 && hornType != 4 && hornType != 5
                                && hornType != 14 && hornType != 15;
                        if (hasNickName) {
                            readDataBuffer.readInt();
                        }
                        int initNickname_Len = readDataBuffer.readUnsignedByte();
                        int initNickname_Len_2 = readDataBuffer.readUnsignedByte();
                        int msgsize = (short) initNickname_Len << 8 | (short) initNickname_Len_2 | 0;
                        if (msgsize <= 37) {
                            return;
                        }
                        readDataBuffer.readBytes(37);
                        byte[] a = readDataBuffer.readBytes(msgsize - 37);

                        // Passing hornType lets the parser add the %EnterRoom% marker for the
                        // types it lists.
                        String content = readHornData(a, a, hornType, new StringBuffer(), 0);
                        if (TextUtils.isEmpty(content)) return;

                        if (hasNickName) {
                            chatBean.setInitNickName(readDataBuffer.readString(readDataBuffer.readInt()));
                        }
                        // Types 9 and 10 carry a line addressed to a receiver. Type 10 is dropped.
                        // For type 9, the text after the 2-character prefix is split into receiver
                        // name, receiver id and message.
                        if (hornType != 9 && hornType != 10) {
                            chatBean.setContent(content);
                        } else {
                            if (hornType == 10) {
                                return;
                            }

                            int beginindex;
                            int endindex;
                            long recei_userid;
                            if (content.contains("神秘用户")) {
                                beginindex = content.indexOf("户") + 1;
                                endindex = content.indexOf("户");
                                recei_userid = -1;
                            } else if (content.contains("匿名用户")) {
                                beginindex = content.indexOf("户") + 1;
                                endindex = content.indexOf("户");
                                recei_userid = -2;
                            } else {
                                // For example, "送给xy(123)hello" gives name "xy", id 123 and
                                // message "hello". The id is the text between the last
                                // parentheses. Content containing 神秘用户 or 匿名用户 instead splits at
                                // the first 户 and gets id -1 or -2.
                                beginindex = content.lastIndexOf("(");
                                endindex = content.lastIndexOf(")");
                                if (beginindex < 0 || endindex < 0) {
                                    return;
                                }
                                recei_userid = Long.parseLong(content.substring(beginindex + 1,
                                        endindex));
                            }
                            chatBean.setRecei_userid(recei_userid);
                            chatBean.setRecName(content.substring(2, beginindex));
                            chatBean.setContent(content.substring(endindex + 1,
                                    content.length()));
                        }
                    }

                    if (onRoomResponseListener != null) {
                        onRoomResponseListener.onReceiveChatMsg(chatBean);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            // Profile change. Like 5035 but without room level, seal or user type; unknown users
            // are ignored.
            case 5041: // 用户资料变更
                try {
                    long userid = readDataBuffer.readLong();
                    int level = readDataBuffer.readInt();
                    byte sex = readDataBuffer.readByte();
                    readDataBuffer.readString(32);
                    String unikname = readDataBuffer.readString(32);
                    String csginaturel = readDataBuffer.readString(128);
                    String uphoto = readDataBuffer.readString(32);
                    readDataBuffer.readString(20);
                    int singlevel = readDataBuffer.readInt();
                    readDataBuffer.readInt();

                    RoomUserViewModel userViewModel = ((LivePlay2Activity) context).getRoomBaseBean().getUserInfoById(userid);
                    if (null == userViewModel) {
                        return;
                    }

                    userViewModel.setUserid(userid);
                    userViewModel.setHeadpicurl(uphoto);
                    userViewModel.setUnickname(unikname);
                    userViewModel.setUsersex(sex);
                    userViewModel.setCidiograph(csginaturel);
                    userViewModel.setLevel(level);
                    userViewModel.setSingerlevel(singlevel);
                    if (onRoomResponseListener != null) {
                        onRoomResponseListener.onRoomUserInfoChanged(userViewModel);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            // Seat request; the first int is stored as the bean's type.
            case 5046: //OTO请求座位
                try {
                    int size = readDataBuffer.readInt();
                    long userid = readDataBuffer.readLong();
                    long toId = readDataBuffer.readLong();
                    readDataBuffer.readInt();

                    OTOMicResponseBean otoMicResponseBean = new OTOMicResponseBean();
                    otoMicResponseBean.setSrcUserid(userid);
                    otoMicResponseBean.setDesUserid(toId);
                    otoMicResponseBean.setType(size);
                    if (onRoomResponseListener != null) {
                        onRoomResponseListener.onRoomOTOMicRequest(otoMicResponseBean);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            case 5047: //OTO回包
                try {
                    int size = readDataBuffer.readInt();
                    int httpRet = readDataBuffer.readInt();
                    long userid = readDataBuffer.readLong();
                    long toId = readDataBuffer.readLong();
                    int roomid = readDataBuffer.readInt();

                    OTOMicResponseBean otoMicResponseBean = new OTOMicResponseBean();
                    otoMicResponseBean.setSrcUserid(userid);
                    otoMicResponseBean.setDesUserid(toId);
                    otoMicResponseBean.setType(size);

                    if (roomid == roomId && httpRet == 1) {
                        if (onRoomResponseListener != null) {
                            onRoomResponseListener.onOTOMicResponse(otoMicResponseBean);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            // Money and score are both applied if the id is the current user's.
            case 5057: // 余额与积分更新
                try {
                    readDataBuffer.readInt();
                    long userid = readDataBuffer.readLong();
                    long money = readDataBuffer.readLong();
                    long score = readDataBuffer.readLong();
                    refreshMoneyAndScore(userid, money, score);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            case 5059: // 视频变更通知
                OnVideoChangeResponseBean onVideoChangeResponseBean = new OnVideoChangeResponseBean(readDataBuffer);
                if (onVideoChangeResponseBean.getRoomid() == roomId) {
                    if (onRoomResponseListener != null) {
                        onRoomResponseListener.onVideoChangeResponse(onVideoChangeResponseBean);
                    }
                }
                return;
            case 5064: // 跑道礼物
                RunWayGiftBean runWayGiftBean = new RunWayGiftBean(readDataBuffer);
                if (onRoomResponseListener != null) {
                    onRoomResponseListener.onRunwayGift(runWayGiftBean);
                }
                return;
            // Updates only the current user's balance, and only for a non-negative amount; -1
            // leaves the score unchanged.
            case 5065: // 余额更新
                try {
                    readDataBuffer.readInt();
                    readDataBuffer.readInt();
                    long spmoney = readDataBuffer.readLong();
                    if (spmoney >= 0) {
                        refreshMoneyAndScore(userInfoBean.getUserid(), spmoney, -1);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            // Stored as 0 when blockFlag is 0 and as 1 for any other value, the encoding that
            // send5039 checks.
            case 5068: // 喇叭封禁状态
                try {
                    long userid = readDataBuffer.readLong();
                    readDataBuffer.readInt();
                    byte blockFlag = readDataBuffer.readByte();
                    String reason = readDataBuffer.readString(32);
                    if (userid == userInfoBean.getUserid()) {
                        userInfoBean.setM_nBlockBroadCast((byte) (blockFlag == 0 ? 0 : 1));
                        String state = blockFlag == 0 ? "被封" : "已解封";
                        ToastUtils.showShort(context, "您的喇叭" + state + "，原因：" + reason);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            // When the id matches the current user, the client shows a toast and leaves with 5001.
            case 5069: // 被挤出房间
                try {
                    readDataBuffer.readInt();
                    if (readDataBuffer.readLong() == userInfoBean.getUserid()) {
                        ToastUtils.showShort(context, "您已被挤出该房间");
                        send5001();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            case 5081: // 通知麦序列表
                try {
                    int size = readDataBuffer.readInt();
                    // The JSON fills the rest of the frame: total length minus 65 header bytes
                    // minus the 4-byte count.
                    String json = readDataBuffer.readString(bodybytes.length - 65 - 4);//data
                    Log.i("zyt", size + "-麦序:" + json);
                    if (onRoomResponseListener != null) {
                        onRoomResponseListener.onMicSeqListResponse(size, json);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            case 5085: // 群发礼物
                try {
                    readDataBuffer.readInt();
                    long userid = readDataBuffer.readLong();
                    int giftId = readDataBuffer.readInt();
                    int giftNum = readDataBuffer.readInt();
                    readDataBuffer.readLong();
                    byte classType = readDataBuffer.readByte();
                    // The comma-separated receiver list fills the rest of the frame after 29 fixed
                    // bytes (4 + 8 + 4 + 4 + 8 + 1). Each non-empty id becomes its own onSendGift
                    // call with the same gift and count. No balance changes here.
                    String[] recUserids = readDataBuffer.readString(bodybytes.length - 65 - 29).split(",");
                    for (int i = 0; i < recUserids.length; i++) {
                        if (!TextUtils.isEmpty(recUserids[i])) {
                            RoomGiftBean roomGiftBean = new RoomGiftBean();
                            roomGiftBean.setUserid(userid);
                            roomGiftBean.setRecUserid(Long.parseLong(recUserids[i]));
                            roomGiftBean.setGiftNum(giftNum);
                            roomGiftBean.setClasstype(classType);
                            roomGiftBean.setGiftId(giftId);
                            if (onRoomResponseListener != null) {
                                onRoomResponseListener.onSendGift(roomGiftBean);
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            case 5087: // 通知用户余额
                try {
                    readDataBuffer.readInt();
                    long userid = readDataBuffer.readLong();
                    long money = readDataBuffer.readLong();
                    long score = readDataBuffer.readLong();
                    readDataBuffer.readLong();
                    refreshMoneyAndScore(userid, money, score);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            // After one discarded long, the next long is the sender's new balance. The two counts
            // are read as ints and shown in the toast.
            case 5088: // 包场点播回包
                try {
                    readDataBuffer.readInt();
                    long userid = readDataBuffer.readLong();
                    long agreeNum = readDataBuffer.readInt();//同意的人数
                    long peopleNum = readDataBuffer.readInt();//点播人数
                    readDataBuffer.readLong();
                    refreshMoneyAndScore(userid, readDataBuffer.readLong(), -1);

                    ToastUtils.showShort(context, "本次包场点播共" + peopleNum + "人，其中" + agreeNum + "位佳丽同意点播要求！请查收账户余额");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            // If the current user was bombed out, the client leaves with 5001; otherwise the
            // listener is told that user quit.
            case 5094: // 被炸出房间
                try {
                    readDataBuffer.readLong();
                    long kickUserid = readDataBuffer.readLong();
                    if (kickUserid == userInfoBean.getUserid()) {
                        ToastUtils.showShort(context, "您已被炸出该房间");
                        send5001();
                    } else {
                        OnQuitRoomBean onQuitRoomBean = new OnQuitRoomBean(kickUserid);
                        if (onRoomResponseListener != null) {
                            onRoomResponseListener.onQuitRoom(onQuitRoomBean);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            // Cancels the old timer and task first so only one heartbeat keeps running, then
            // rebuilds it with the current timer value.
            case 5099: // 重新开始心跳
                if (heartbeatTimer != null) {
                    heartbeatTimer.cancel();
                    heartbeatTimer = null;
                }
                if (heartbeatTimerTask != null) {
                    heartbeatTimerTask.cancel();
                    heartbeatTimerTask = null;
                }
                sendHeartBeat();
                return;
            case 5102: // 联麦下麦
                OnUnionMicDownBean onUnionMicDownBean = new OnUnionMicDownBean(readDataBuffer);
                if (onUnionMicDownBean.getRoomid() == roomId && onUnionMicDownBean.getMicOpen() == 2) {
                    if (onRoomResponseListener != null) {
                        onRoomResponseListener.onUnionMicDown(onUnionMicDownBean);
                    }
                }
                return;
            // For the current user only. On ret 0, the new level's name is looked up in the pay
            // level list and reported. Gift sum, level and discount are stored whatever ret is.
            case 5108: // 刷量回包
                ShuaLiangBean shuaLiangBean = new ShuaLiangBean(readDataBuffer);
                if (shuaLiangBean.getUserid() == userInfoBean.getUserid()) {
                    if (shuaLiangBean.getRet() == 0) {
                        LevelInfoListBean levelInfoListBean = JiuJiuLiveApplication.getInstance().getLevelInfoListBean();
                        if (levelInfoListBean != null) {
                            List<BaseConfigBean.LevelListBean> payLevelList = levelInfoListBean.getPayLevelList();
                            for (int i = 0; i < payLevelList.size(); i++) {
                                if (shuaLiangBean.getLevel() == payLevelList.get(i).getLevel()) {
                                    if (onRoomResponseListener != null) {
                                        onRoomResponseListener.onSLSuccess(payLevelList.get(i).getName());
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    userInfoBean.setnGiftPriceSum(shuaLiangBean.getnGiftPriceSum());
                    userInfoBean.setLevel(shuaLiangBean.getLevel());
                    userInfoBean.setNdiscount(shuaLiangBean.getNdiscount());
                }
                return;
            // Passed on only for this room, with the target user and the value.
            case 5126: // 次麦回包
                try {
                    int roomid = readDataBuffer.readInt();
                    readDataBuffer.readLong();
                    long desU = readDataBuffer.readLong();
                    int value = readDataBuffer.readInt();

                    if (roomid == roomId) {
                        if (onRoomResponseListener != null) {
                            onRoomResponseListener.onSecMicResponse(desU, value);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            // In this case roomId is a local read from the packet and hides the field, so the chat
            // line and bean use the packet's room. money_type 2 is labelled site-wide and any
            // other value room-wide.
            case 5130: // 派发红包
                try {
                    int hongbaoId = readDataBuffer.readInt();
                    long sendUserId = readDataBuffer.readLong();
                    int roomId = readDataBuffer.readInt();
                    int money_type = readDataBuffer.readInt();
                    long money = readDataBuffer.readLong();
                    int num = readDataBuffer.readInt();
                    int count = readDataBuffer.readInt();//个数
                    String msg = readDataBuffer.readString(64);
                    String sendNickName = readDataBuffer.readString(32);
                    int initlevel = readDataBuffer.readInt();
                    readDataBuffer.readLong();
                    readDataBuffer.readString(32);

                    ChatBean chatBean = new ChatBean();
                    chatBean.setNickid(roomId);
                    chatBean.setInit_userid(sendUserId);
                    chatBean.setInitNickName(sendNickName);
                    chatBean.setInitLevel(initlevel);
                    chatBean.setRoomId(roomId);
                    chatBean.setRecei_userid(0);
                    chatBean.setRecName("");
                    chatBean.setContent(sendNickName + "(" + sendUserId + ") " + "派发" + (money_type == 2 ? "全站" : "房间") + "运气红包快来抢吧");

                    HongBaoBean hongBaoBean = new HongBaoBean();
                    hongBaoBean.setHongbaoId(hongbaoId);
                    hongBaoBean.setSendUserId(sendUserId);
                    hongBaoBean.setRoomId(roomId);
                    hongBaoBean.setType(money_type);
                    hongBaoBean.setMoney(money);
                    hongBaoBean.setFlag(num);
                    hongBaoBean.setNum(count);
                    hongBaoBean.setMsg(msg);
                    chatBean.setHongBaoBean(hongBaoBean);

                    if (onRoomResponseListener != null) {
                        onRoomResponseListener.onReceiveOnlyChatMsg(chatBean);
                    }

                    // When the current user sent the packet, the amount is taken off the cached
                    // balance locally and a "refresh_money" event is posted.
                    if (sendUserId == JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid()) {
                        long resultMoney = JiuJiuLiveApplication.getInstance().getUserInfoBean().getMoney() - money;
                        JiuJiuLiveApplication.getInstance().getUserInfoBean().setMoney(resultMoney);
                        EventBus.getDefault().post("refresh_money");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            // Result of grabbing a red packet. For a positive receiver id and positive money, type
            // 1 also announces the win as public chat through send5015, which runs all its checks.
            // The listener gets the amount whether or not money is positive. With no receiver id,
            // the listener is told only when num is 1.
            case 5132: // 抢红包回包
                try {
                    readDataBuffer.readLong();
                    readDataBuffer.readInt();
                    long beDonateUserId = readDataBuffer.readLong();
                    int type = readDataBuffer.readInt();
                    long money = readDataBuffer.readLong();
                    int num = readDataBuffer.readInt();
                    String sendNickName = readDataBuffer.readString(32);
                    String msg = readDataBuffer.readString(64);

                    if (beDonateUserId > 0) {
                        if (money > 0) {
                            if (type == 1) {
                                if (msg.equals("")) {
                                    send5015(0, 0, sendNickName + "(" + beDonateUserId + ") " + "派发的" + (type != 2 ? "房间" : "全站") + "运气红包抢到了" + money + "金币");
                                } else {
                                    send5015(0, 0, sendNickName + "(" + beDonateUserId + ") " + "派发的" + (type != 2 ? "房间" : "全站") + "运气红包抢到了" + money + "金币 (" + msg + ")");
                                }
                            }
                            if (onRoomResponseListener != null) {
                                onRoomResponseListener.onGetHongBaoMoney(money);
                            }
                        } else {
                            if (onRoomResponseListener != null) {
                                onRoomResponseListener.onGetHongBaoMoney(money);
                            }
                        }
                    } else {
                        if (num == 1) {
                            if (onRoomResponseListener != null) {
                                onRoomResponseListener.onGetHongBaoMoney(money);
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            case 5999: // 错误处理
                handleError(readDataBuffer);
                return;
            // The JSON fills everything after the 65-byte header.
            case 7037: // 房间礼物列表
                try {
                    String json = readDataBuffer.readString(bodybytes.length - 65);
                    handleGiftList(json);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            // GBK text fills everything after the 65-byte header.
            case 9999: // 弹出框错误提示
                try {
                    String straddress = readDataBuffer.readStringGBK(bodybytes.length - 65);
                    handle9999Error(straddress);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            default:
                return;
        }

    }

    /**
     * Only a gift list with a positive room id is broadcast, as a "refresh_gift_in_room" event
     * carrying room id, gift id and status.
     */
    private void handleGiftList(String json) {
        GiftListBean giftListBean = JsonUtils.parseT(json, GiftListBean.class);
        if (giftListBean.getRid() > 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("roomId", giftListBean.getRid());
            bundle.putInt("id", giftListBean.getId());
            bundle.putInt("status", giftListBean.getStatus());
            EventBus.getDefault().post(new BaseEventsBean("refresh_gift_in_room", bundle));
        }
    }

    // money,score(小于0不变)
    private void refreshMoneyAndScore(long userId, long money, long score) {
        // Ignores any other user. For the current user, 0 is a real value and is stored. The event
        // is posted even when neither value changes.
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

    /* 聊天信息解析 */
    private String readChatData(byte[] bodybytes, byte[] in, StringBuffer outStr, int len) {
        // Chat packets use the horn parser with type -1, which never adds the %EnterRoom% marker.
        return readHornData(bodybytes, in, -1, outStr, len);
    }

    /**
     * Recursive parser for tagged content. bodybytes is the whole content and never changes; in is
     * the slice being read; len is the absolute offset in bodybytes reached so far. A 0x73, 0x64
     * or 0x70 group recurses into its inner bytes. After a leaf tag (0x74, 0x69, 0x61), parsing
     * resumes from bodybytes at len. It returns the accumulated text, or "" on an unknown tag or
     * any exception, such as reading past the end.
     */
    private String readHornData(byte[] bodybytes, byte[] in, int type, StringBuffer outStr, int len) {
        try {
            int i = 0;
            // Each 0x72 byte becomes a line break and advances one byte. If that reaches the end,
            // the text so far is returned.
            while (in[i] == 0x72) { // r == 0x72
                outStr.append("\r\n");
                len += 1;
                i = i + 1;
                if (bodybytes.length <= len) {
                    return outStr.toString();
                }
            }

            byte b = in[i];
            int headlen = 0;
            int initNickname_Len = in[i + 1] & 0xff;
            int initNickname_Len_2 = in[i + 2] & 0xff;
            // Example: for the chat "hi" (73 00 07 00 00 74 00 02 00 00 68 69), the group head
            // gives headlen 7 and recursion at len 5. The text tag then appends "hi" and sets len
            // to 5 + 5 + 2 = 12, the array length, so "hi" is returned.
            headlen = (int) (initNickname_Len << 8)
                    | (int) (initNickname_Len_2) | 0;

            int itemStyle = in[i + 3] & 0xff;
            int itemStyle_2 = in[i + 4] & 0xff;
            itemStyle = (int) (itemStyle << 8)
                    | (int) (itemStyle_2) | 0;

            // A style of 0xffff is treated as no style.
            if (itemStyle == 0xffff) {
                itemStyle = 0;
            }
            if (headlen < 0) {
                return "";
            }
            byte[] abyte0 = new byte[headlen];
            System.arraycopy(in, 5 + i, abyte0, 0, headlen);

            if (b == 0x73 || b == 0x64 || b == 0x70) { // s == 0x73
                if (itemStyle > 0) {
                    // Adding the group's style length to len makes the resume offset skip the raw
                    // style bytes that follow the group's inner text tag, as written by
                    // writeHornData.
                    return readHornData(bodybytes, abyte0, type, outStr, len + 5
                            + itemStyle);
                } else {
                    return readHornData(bodybytes, abyte0, type, outStr, len + 5);
                }

            } else if (b == 0x74) { //t == 0x74

                try {
                    outStr.append(new String(abyte0, 0, abyte0.length, "UTF-8"));
                    len = len + 5 + abyte0.length;
                    if (bodybytes.length > len) {
                        int size = bodybytes.length - len;
                        byte[] abyte2 = new byte[size];

                        System.arraycopy(bodybytes, len, abyte2, 0,
                                bodybytes.length - len);
                        return readHornData(bodybytes, abyte2, type, outStr, len);
                    } else {
                        return outStr.toString();
                    }

                } catch (UnsupportedEncodingException e1) {
                    e1.printStackTrace();
                }
                return "";
            } else if (b == 0x69) { //i == 0x69
                // Emoji round trip: the writer stores the name plus a trailing 0x06 with length
                // name + 1. Here the last byte is dropped and the name is wrapped in brackets,
                // giving back "[smile.gif]".
                outStr.append("[");
                String temstr = new String(abyte0, 0, abyte0.length - 1, "UTF-8").trim();
                outStr.append(temstr);
                outStr.append("]");
                len = len + 5 + abyte0.length;
                if (bodybytes.length > len) {
                    int size = bodybytes.length - len;
                    byte[] abyte2 = new byte[size];

                    System.arraycopy(bodybytes, len, abyte2, 0,
                            bodybytes.length - len);
                    return readHornData(bodybytes, abyte2, type, outStr, len);
                } else {
                    return outStr.toString();
                }
            } else if (b == 0x61) { // a == 0x61
                // The marker is added only for types 1, 2, 4, 5, 14 and 15; the tag's bytes are
                // skipped either way.
                if ((type == 1 || type == 4) || type == 2 || (type == 5) || (type == 14) || (type == 15)) {
                    outStr.append("%EnterRoom%");
                }
                len = len + 5 + abyte0.length;
                if (bodybytes.length > len) {
                    int size = bodybytes.length - len;
                    byte[] abyte2 = new byte[size];

                    System.arraycopy(bodybytes, len, abyte2, 0,
                            bodybytes.length - len);
                    return readHornData(bodybytes, abyte2, type, outStr, len);
                } else {
                    return outStr.toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Same parser as readHornData, except that a headlen of 0xffff is read as 0 in place of the
     * negative check. It recurses only into itself.
     */
    private String readHornData2(byte[] bodybytes, byte[] in, int type, StringBuffer outStr, int len) {
        try {
            int i = 0;
            while (in[i] == 0x72) { // r == 0x72
                outStr.append("\r\n");
                len += 1;
                i = i + 1;
                if (bodybytes.length <= len) {
                    return outStr.toString();
                }
            }

            byte b = in[i];
            int headlen = 0;
            int initNickname_Len = in[i + 1] & 0xff;
            int initNickname_Len_2 = in[i + 2] & 0xff;
            headlen = (int) (initNickname_Len << 8)
                    | (int) (initNickname_Len_2) | 0;

            int itemStyle = in[i + 3] & 0xff;
            int itemStyle_2 = in[i + 4] & 0xff;
            itemStyle = (int) (itemStyle << 8)
                    | (int) (itemStyle_2) | 0;

            if (itemStyle == 0xffff) {
                itemStyle = 0;
            }
            if (headlen == 0xffff) {
                headlen = 0;
            }
            byte[] abyte0 = new byte[headlen];
            System.arraycopy(in, 5 + i, abyte0, 0, headlen);

            if (b == 0x73 || b == 0x64 || b == 0x70) { // s == 0x73
                if (itemStyle > 0) {
                    return readHornData2(bodybytes, abyte0, type, outStr, len + 5
                            + itemStyle);
                } else {
                    return readHornData2(bodybytes, abyte0, type, outStr, len + 5);
                }

            } else if (b == 0x74) { //t == 0x74

                try {
                    outStr.append(new String(abyte0, 0, abyte0.length, "UTF-8"));
                    len = len + 5 + abyte0.length;
                    if (bodybytes.length > len) {
                        int size = bodybytes.length - len;
                        byte[] abyte2 = new byte[size];

                        System.arraycopy(bodybytes, len, abyte2, 0,
                                bodybytes.length - len);
                        return readHornData2(bodybytes, abyte2, type, outStr, len);
                    } else {
                        return outStr.toString();
                    }

                } catch (UnsupportedEncodingException e1) {
                    e1.printStackTrace();
                }
                return "";
            } else if (b == 0x69) { //i == 0x69
                outStr.append("[");
                String temstr = new String(abyte0, 0, abyte0.length - 1, "UTF-8").trim();
                outStr.append(temstr);
                outStr.append("]");
                len = len + 5 + abyte0.length;
                if (bodybytes.length > len) {
                    int size = bodybytes.length - len;
                    byte[] abyte2 = new byte[size];

                    System.arraycopy(bodybytes, len, abyte2, 0,
                            bodybytes.length - len);
                    return readHornData2(bodybytes, abyte2, type, outStr, len);
                } else {
                    return outStr.toString();
                }
            } else if (b == 0x61) { // a == 0x61
                if ((type == 1 || type == 4) || type == 2 || (type == 5) || (type == 14) || (type == 15)) {
                    outStr.append("%EnterRoom%");
                }
                len = len + 5 + abyte0.length;
                if (bodybytes.length > len) {
                    int size = bodybytes.length - len;
                    byte[] abyte2 = new byte[size];

                    System.arraycopy(bodybytes, len, abyte2, 0,
                            bodybytes.length - len);
                    return readHornData2(bodybytes, abyte2, type, outStr, len);
                } else {
                    return outStr.toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    // 按action的各个二进制位执行对应操作
    private void handle9999Error(String josnStr) {
        // Acts on the low 8 bits of action. Adding 256 always gives a 9-digit binary string, and
        // dropping the leading 1 leaves exactly 8 characters. So array[length - 1 - k] is '1'
        // (0x31) when bit k is set, and the length check never fires for parsed input. Example:
        // action 5 gives 261, then "100000101", then "00000101": bits 0 and 2, so the client
        // leaves the room and closes every activity except the main one.
        ErrorMsgBean errorMsgBean = JsonUtils.parseT(josnStr, ErrorMsgBean.class);
        int a = errorMsgBean.getAction() & 0x000000ff;
        int b = 256 + a;
        String str = Integer.toBinaryString(b).substring(1);
        byte[] array = str.getBytes();
        if (array.length < 8) return;

        LogUtils.i("zyt", errorMsgBean.getMsg());
        // With showID 0 the message is toasted through handler, on the Looper the instance was
        // created on.
        if (errorMsgBean.getShowID() == 0) {
            Message message = Message.obtain();
            message.obj = errorMsgBean.getMsg();
            handler.sendMessage(message);
        }

        // Bits 0 and 1 both leave the room; when both are set, 5001 and the quit callback happen
        // twice.
        if (array[array.length - 1] == 0x31) { // 退出房间
            send5001();
            quitRoom();
        }
        if (array[array.length - 2] == 0x31) { // 退出房间
            send5001();
            quitRoom();
        }
        if (array[array.length - 3] == 0x31) { // 关闭主界面以外的界面
            BaseApplication.getApplication().removeActivityWithoutActivity(MainActivity.activity);
        }
        if (array[array.length - 4] == 0x31) { // 弹出错误提示
            Bundle bundle = new Bundle();
            bundle.putString("msg", errorMsgBean.getMsg());
            EventBus.getDefault().post(new BaseEventsBean("show_error_pop", bundle));
        }
        // Bit 4 asks the login socket to log in again, and bit 5 runs a non-silent update check.
        if (array[array.length - 5] == 0x31) { // 重新登录
            LoginSocketUtil.getInstance(context).reLogin();
        }
        if (array[array.length - 6] == 0x31) { // 检查更新
            new UpdateUtil(context, false).checkUpdate();
        }
    }

    /**
     * Reports the current user as quit without waiting for any server reply.
     */
    private void quitRoom() {
        OnQuitRoomBean onQuitRoomBean = new OnQuitRoomBean(userInfoBean.getUserid());
        if (onRoomResponseListener != null) {
            onRoomResponseListener.onQuitRoom(onQuitRoomBean);
        }
    }

    /**
     * The first int is the error code, followed by a 128-byte reason. Not-rented, full-room and
     * the codes -2223, -1111, -1011 and -1002 make the client leave with 5001. -5117 and -5119
     * only show a toast. -1000 asks the listener for a password. Any other code shows the server's
     * reason.
     */
    private void handleError(ReadDataBuffer readDataBuffer) {
        try {
            int len = readDataBuffer.readInt();
            String reason = readDataBuffer.readString(128);
            LogUtils.i("zyt", "错误回调  " + reason + "  " + len);
            switch (len) {
                case -5106:
                    ToastUtils.showShort(context, "房间未被租用无法进入");
                    EventBus.getDefault().post("toast_info");
                    send5001();
                    break;
                case -2223:
                case -1111:
                case -1011:
                case -1002:
                    ToastUtils.showShort(context, reason);
                    send5001();
                    break;
                case -5114:
                    ToastUtils.showShort(context, "房间人数已满,请稍后再试");
                    send5001();
                    break;
                case -5117:
                    ToastUtils.showShort(context, "包场在进行中，请稍后点播！");
                    break;
                case -5119:
                    ToastUtils.showShort(context, "后台数据处理错误！");
                    break;
                case -1000:
                    if (onRoomResponseListener != null) {
                        onRoomResponseListener.onRoomNeedPwd();
                    }
                    break;
                default:
                    ToastUtils.showShort(context, reason);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setLogout(boolean logout) {
        isLogout = logout;
    }

    /**
     * Tears down in this order: pending handler tasks (including a scheduled backoff), the
     * heartbeat, both streams, then the socket. Each is nulled so the next connection recreates
     * it; one whose close throws keeps its old reference. The parameter hides the field.
     */
    public void close(boolean isReconnect) {
        LogUtils.i("zyt", "房间关闭socket,是否重连:" + isReconnect);

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        if (heartbeatTimer != null) {
            heartbeatTimer.cancel();
            heartbeatTimer = null;
        }
        if (heartbeatTimerTask != null) {
            heartbeatTimerTask.cancel();
            heartbeatTimerTask = null;
        }

        if (inputStream != null) {
            try {
                inputStream.close();
                inputStream = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (outputStream != null) {
            try {
                outputStream.close();
                outputStream = null;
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

        if (isReconnect) {
            // A reconnect is started, and the field set, only while the application reports being
            // in the foreground; otherwise the connection stays closed.
            if (JiuJiuLiveApplication.getInstance().isFront()) {//--应用是否在前台
                this.isReconnect = true;
                reConn();
            }
        }

    }

    /**
     * Writes the style block with the given length, then each piece as an emoji (.gif or .png) or
     * as text, in the order the user typed them.
     */
    private void writeArrayMsgData(List<String> list, int length) {

        writeBigHeadData(length); // 写入大气泡头部数据

        for (int i = 0; i < list.size(); i++) {// 写入内容数据
            if (!list.get(i).endsWith(".gif") && !list.get(i).endsWith(".png")) {
                writeBodyData(list.get(i), 1);
            } else {
                writeBodyData(list.get(i), 0);
            }
        }
    }

    // 写入大气泡头部数据
    private void writeBigHeadData(int length) {
        // Same 37-byte block that writeMsgDataNew writes after its 16-bit length, with black text
        // and size 0x11 (17). This is what the 5016 reader skips.
        short sendLength = (short) length;
        int high = (sendLength >> 8) & 0xff; // 将高8位转换成整数
        int low = sendLength & 0xff; // 将低位8转换成整数
        try {
            writeDataBuffer.writeByte(high);
            writeDataBuffer.writeByte(low);
            writeDataBuffer.writeByte(0x66);
            writeDataBuffer.writeByte(0x00);
            writeDataBuffer.writeByte(0x22);
            // 字体颜色
            String colorString = "#000000";
            byte[] colorByte = colorString.getBytes();
            writeDataBuffer.writeChar(colorByte);
            writeDataBuffer.writeByte(0x00);
            writeDataBuffer.writeByte(0x00);
            writeDataBuffer.writeByte(0x00);
            // 字体大小(2 bytes)
            writeDataBuffer.writeByte(0x00);
            writeDataBuffer.writeByte(0x11);
            String a = "微软雅黑";
            String fontName = new String(a.getBytes(), "UTF-8");
            writeDataBuffer.writeChar(Util.getByte(fontName, 22));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // 写入内容数据,flag 0为表情,1为文字
    private void writeBodyData(String node, int flag) {
        // Emoji: one 0x69 tag whose length and style both hold name + 1, then the name bytes and a
        // 0x06 terminator, 6 + name bytes in all. Text: a 0x73 group of 5 + len wrapping a 0x74
        // tag, 10 + len in all. Any other flag writes nothing.
        try {
            int len = node.getBytes("UTF-8").length;
            short cmdlen = (short) (5 + len);
            if (flag == 0) {
                writeTagHead(0x69, len + 1, len + 1);
                writeDataBuffer.writeChar(node.getBytes("UTF-8"));
                writeDataBuffer.writeByte(0x06);
            } else if (flag == 1) {
                writeTagHead(0x73, cmdlen, 0);
                writeTagHead(0x74, len, 0);
                writeDataBuffer.writeChar(node.getBytes("UTF-8"));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows 9999 messages as toasts on the Looper of the thread that built the owner. The weak
     * reference lets the owner be collected, after which messages are ignored.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<RoomSocketUtil> roomSocketUtilWeakReference;

        public MyHandler(RoomSocketUtil roomSocketUtil) {
            roomSocketUtilWeakReference = new WeakReference<RoomSocketUtil>(roomSocketUtil);
        }

        @Override
        public void handleMessage(Message msg) {
            RoomSocketUtil roomSocketUtil = roomSocketUtilWeakReference.get();
            if (roomSocketUtil != null) {
                Toast.makeText(JiuJiuLiveApplication.getContext(), (String) msg.obj, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Runs on the Timer's thread and calls sendRun directly, so heartbeats do not start a thread
     * each. It holds the packet bytes and only a weak reference to the owner.
     */
    private static class HeartBeatTimerTask extends TimerTask {
        private byte[] bytes;
        private WeakReference<RoomSocketUtil> roomSocketUtilWeakReference;

        public HeartBeatTimerTask(RoomSocketUtil roomSocketUtil, byte[] bytes) {
            roomSocketUtilWeakReference = new WeakReference<RoomSocketUtil>(roomSocketUtil);
            this.bytes = bytes;
        }

        @Override
        public void run() {
            RoomSocketUtil roomSocketUtil = roomSocketUtilWeakReference.get();
            if (roomSocketUtil != null) {
                roomSocketUtil.sendRun(bytes, 5044);
            }
        }
    }

    /**
     * Like the other thread wrappers below, it holds only a weak reference; if the owner has been
     * collected by the time the thread runs, it does nothing.
     */
    private static class RecieveThread extends Thread {
        private WeakReference<RoomSocketUtil> roomSocketUtilWeakReference;

        public RecieveThread(RoomSocketUtil roomSocketUtil) {
            roomSocketUtilWeakReference = new WeakReference<RoomSocketUtil>(roomSocketUtil);
        }

        @Override
        public void run() {
            RoomSocketUtil roomSocketUtil = roomSocketUtilWeakReference.get();
            if (roomSocketUtil != null) {
                roomSocketUtil.recieveRun();
            }
        }
    }

    /**
     * Carries one packet and its command number to sendRun.
     */
    private static class SendThread extends Thread {
        private byte[] bytes;
        private int cmd;
        private WeakReference<RoomSocketUtil> roomSocketUtilWeakReference;

        public SendThread(RoomSocketUtil roomSocketUtil, byte[] bytes, int cmd) {
            this.bytes = bytes;
            this.cmd = cmd;
            roomSocketUtilWeakReference = new WeakReference<RoomSocketUtil>(roomSocketUtil);
        }

        @Override
        public void run() {
            RoomSocketUtil roomSocketUtil = roomSocketUtilWeakReference.get();
            if (roomSocketUtil != null) {
                roomSocketUtil.sendRun(bytes, cmd);
            }
        }
    }

    /**
     * One is started per non-blank address by connect, all running at the same time.
     */
    private static class ConnectThread extends Thread {
        private String ip;
        private int port;
        private WeakReference<RoomSocketUtil> roomSocketUtilWeakReference;

        public ConnectThread(RoomSocketUtil roomSocketUtil, String ip, int port) {
            roomSocketUtilWeakReference = new WeakReference<RoomSocketUtil>(roomSocketUtil);
            this.ip = ip;
            this.port = port;
        }

        @Override
        public void run() {
            RoomSocketUtil roomSocketUtil = roomSocketUtilWeakReference.get();
            if (roomSocketUtil != null) {
                roomSocketUtil.connectRun(ip, port);
            }
        }
    }

    /**
     * Makes one reconnect attempt; the next attempt comes from close(true) after a failure.
     */
    private static class ReconnectThread extends Thread {
        private WeakReference<RoomSocketUtil> roomSocketUtilWeakReference;

        public ReconnectThread(RoomSocketUtil roomSocketUtil) {
            roomSocketUtilWeakReference = new WeakReference<RoomSocketUtil>(roomSocketUtil);
        }

        @Override
        public void run() {
            RoomSocketUtil roomSocketUtil = roomSocketUtilWeakReference.get();
            if (roomSocketUtil != null) {
                roomSocketUtil.reConnectRun();
            }
        }
    }
}
