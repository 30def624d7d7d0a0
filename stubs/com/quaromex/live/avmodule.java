// Stands in for the app's native audio/video transport (avmodule): a plain stand-in with no media server connection.
package com.quaromex.live;

import com.quaromex.live.listener.OnMediaCodecTransListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the transport's state: the server address, which user each video window (1 to 3 the public
 * mics, 4 the private one) shows, whose video and audio are started, and which windows are
 * suspended. Frames that arrive through onVideoFrame and onAudioFrame are passed on to the listener
 * when that state lets them through. The own user's encoded frames (sendVideo, sendAudio) are kept
 * per sending user and can be read back with getSent.
 */
public class avmodule {
    private static final int PRI = 4;

    private String serverAddr;
    private int serverPort;
    private int userid;
    private final int[] windowUser = new int[PRI + 1];
    private final boolean[] suspended = new boolean[PRI + 1];
    private final Set<Integer> videoUsers = new HashSet<>();
    private final Set<Integer> audioUsers = new HashSet<>();
    private OnMediaCodecTransListener listener;
    private final Map<Integer, List<byte[]>> sent = new HashMap<>();

    public synchronized void setServerAddr(String addr, int port, int userid) {
        this.serverAddr = addr;
        this.serverPort = port;
        this.userid = userid;
    }

    public void setOnMediaCodecTransListener(OnMediaCodecTransListener listener) {
        this.listener = listener;
    }

    public synchronized void setUserid1(int userid) {
        windowUser[1] = userid;
    }

    public synchronized void setUserid2(int userid) {
        windowUser[2] = userid;
    }

    public synchronized void setUserid3(int userid) {
        windowUser[3] = userid;
    }

    public synchronized void setUseridPri(int userid) {
        windowUser[PRI] = userid;
    }

    public synchronized void startVideo(int userid) {
        videoUsers.add(userid);
    }

    public synchronized void stopVideo(int userid) {
        videoUsers.remove(userid);
    }

    public synchronized void startAudio(int userid) {
        audioUsers.add(userid);
    }

    public synchronized void stopAudio(int userid) {
        audioUsers.remove(userid);
    }

    /**
     * Stops every audio but the private mic's.
     */
    public synchronized void stopAllPubAudio() {
        audioUsers.retainAll(Collections.singleton(windowUser[PRI]));
    }

    public synchronized void stopAllVideo() {
        videoUsers.clear();
    }

    /**
     * Stops the window's video and empties the window.
     */
    public void stopPlay(int window) {
        stopPlay(window, true);
    }

    /**
     * Stops the window's video; clear also forgets its user, otherwise the window keeps it until
     * it is given another.
     */
    public synchronized void stopPlay(int window, boolean clear) {
        videoUsers.remove(windowUser[window]);
        if (clear) {
            windowUser[window] = 0;
        }
    }

    /**
     * Suspends every window but this one (it is shown full screen).
     */
    public synchronized void suspendPlay(int window) {
        for (int i = 1; i <= PRI; i++) {
            suspended[i] = i != window;
        }
    }

    public synchronized void suspendOnePlay(int window) {
        suspended[window] = true;
    }

    /**
     * Ends a full screen: every window plays again.
     */
    public synchronized void resumePlay(int window) {
        for (int i = 1; i <= PRI; i++) {
            suspended[i] = false;
        }
    }

    /**
     * An encoded video frame of the own user: type 1 a key frame with its codec config, 0 another,
     * of width x height; kept while connected, as the server would get it.
     */
    public synchronized void sendVideo(int type, int width, int height, byte[] frame) {
        if (serverAddr != null) {
            getSent(userid).add(frame);
        }
    }

    /**
     * An encoded (AAC) audio frame of the own user; kept while connected.
     */
    public synchronized void sendAudio(byte[] frame) {
        if (serverAddr != null) {
            getSent(userid).add(frame);
        }
    }

    /**
     * The frames sent by the user so far, video and audio in the order they came.
     */
    public synchronized List<byte[]> getSent(int userid) {
        if (!sent.containsKey(userid)) {
            sent.put(userid, new ArrayList<byte[]>());
        }
        return sent.get(userid);
    }

    /**
     * Leaves the server and forgets all state.
     */
    public synchronized void onDestroy() {
        serverAddr = null;
        serverPort = 0;
        userid = 0;
        for (int i = 1; i <= PRI; i++) {
            windowUser[i] = 0;
            suspended[i] = false;
        }
        videoUsers.clear();
        audioUsers.clear();
    }

    /**
     * A video frame of fromUserid, passed on to each connected, unsuspended window that shows
     * that user while the user's video is started.
     */
    public void onVideoFrame(int fromUserid, byte[] frame) {
        OnMediaCodecTransListener l = listener;
        boolean[] pass = new boolean[PRI + 1];
        synchronized (this) {
            for (int i = 1; i <= PRI; i++) {
                pass[i] = serverAddr != null && windowUser[i] == fromUserid && !suspended[i] && videoUsers.contains(fromUserid);
            }
        }
        if (l == null) {
            return;
        }
        if (pass[1]) {
            l.onMainVideoTrans(frame.length, frame);
        }
        if (pass[2]) {
            l.onSecondVideoTrans(frame.length, frame);
        }
        if (pass[3]) {
            l.onThirdVideoTrans(frame.length, frame);
        }
        if (pass[PRI]) {
            l.onPriVideoTrans(frame.length, frame);
        }
    }

    /**
     * An audio frame of fromUserid, passed on while connected and while that user's audio is
     * started.
     */
    public void onAudioFrame(int fromUserid, byte[] frame) {
        OnMediaCodecTransListener l = listener;
        boolean pass;
        synchronized (this) {
            pass = serverAddr != null && audioUsers.contains(fromUserid);
        }
        if (l != null && pass) {
            l.onAudioTrans(frame.length, frame);
        }
    }
}
