/*
 * Keeps the client-side state of one live room: connection details, per-room display toggles, gift
 * metadata and several lists of room users (everyone present, managers, primary and secondary mic
 * lists, a mic queue and six public mic seats). Gift metadata is re-read from a cache file on each
 * lookup rather than held permanently. Many getters rebuild a filtered view on every call by
 * clearing a reused list field and refilling it from userList, the seat map, the primary mic list
 * or the queue, often skipping the current user, whose id comes from the application singleton.
 * Because these views reuse one list object each, a list returned earlier changes when its getter
 * runs again. clearAllList empties the backing lists and resets the seats while keeping the seat
 * keys.
 */
package com.quaromex.live.bean;

import android.content.Context;
import android.text.TextUtils;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.utils.CacheUtil;
import com.quaromex.live.viewModel.RoomUserViewModel;
import com.zendeza.resources.util.JsonUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class RoomBaseBean {
    private int roomId;
    private int hidden;
    
    private String ip;
    private String port;
    //禁言
    private int forbidPubMsg;
    //世界发言
    private int nWorldCastValue;
    
    //大厅发言
    private int nBigCastValue;
    
    //是否收藏房间
    private boolean isCollectRoom = false;
    //礼物动画是否屏蔽
    private boolean isPbGiftAnim = false;
    //Svga礼物的动画是否屏蔽
    private boolean isPbGiftSvgaAnim = false;
    //进入房间消息是否屏蔽
    private boolean isPbEnterRoomMsg = false;
    //离开房间消息是否屏蔽
    private boolean isPbQuitRoomMsg = true;
    //聊天图片是否屏蔽
    private boolean isPbRoomChatImage = false;
    
    
    private String roomName;
    private int roomLevel;
    private int mBookingSingerGiftID;
    
    
    /**
     * Holds the last parsed gift list. It is replaced only when the cache file has content, so
     * with an empty or missing cache the getter returns whatever was last set or parsed, which may
     * be null.
     */
    private GiftInfoListBean giftInfoListBean;
    
    /**
     * Reads and parses the "giftInfoCache.log" cache file on every call, so each gift lookup pays
     * for file I/O and JSON parsing; an empty read leaves the previous value in place.
     */
    public GiftInfoListBean getGiftInfoListBean(Context rsContext) {
        String strResult = CacheUtil.readCache(rsContext, "giftInfoCache.log");
        if (!TextUtils.isEmpty(strResult)) {
            giftInfoListBean = JsonUtils.parseT(strResult, GiftInfoListBean.class);
        }
        return giftInfoListBean;
    }
    
    public void setGiftInfoListBean(GiftInfoListBean giftInfoListBean) {
        this.giftInfoListBean = giftInfoListBean;
    }
    
    /**
     * Linear search by gift id that returns the first match. It returns null when there is no gift
     * info or no gift has that id. It goes through getGiftInfoListBean, so the cache file is
     * re-read on each lookup.
     */
    public GiftListBean getGiftInfoById(Context context, int nGiftID) {
        GiftInfoListBean tmpGiftInfoListBean = getGiftInfoListBean(context);
        if (tmpGiftInfoListBean == null) {
            return null;
        }
        
        List<GiftListBean> tmpGiftList = tmpGiftInfoListBean.getGiftList();
        
        if (tmpGiftList != null && tmpGiftList.size() > 0) {
            for (int i = 0; i < tmpGiftList.size(); i++) {
                if (nGiftID == tmpGiftList.get(i).getId()) {
                    return tmpGiftList.get(i);
                }
            }
        }
        
        return null;
    }
    
    public int getmBookingSingerGiftID() {
        return mBookingSingerGiftID;
    }
    
    public void setmBookingSingerGiftID(int mBookingSingerGiftID) {
        this.mBookingSingerGiftID = mBookingSingerGiftID;
    }
    
    public boolean isCollectRoom() {
        return isCollectRoom;
    }
    
    public void setCollectRoom(boolean collectRoom) {
        isCollectRoom = collectRoom;
    }
    
    public boolean isPbRoomChatImage() {
        return isPbRoomChatImage;
    }
    public void setPbRoomChatImage(boolean pbRoomChatImage) {
        isPbRoomChatImage = pbRoomChatImage;
    }
    
    public boolean isPbGiftAnim() {
        return isPbGiftAnim;
    }
    
    public void setPbGiftAnim(boolean pbGiftAnim) {
        isPbGiftAnim = pbGiftAnim;
    }
    
    public boolean isPbGiftSvgaAnim() {
        return isPbGiftSvgaAnim;
    }
    
    public void setPbGiftSvgaAnim(boolean pbGiftSvgaAnim) {
        isPbGiftSvgaAnim = pbGiftSvgaAnim;
    }
    
    public boolean isPbEnterRoomMsg() {
        return isPbEnterRoomMsg;
    }
    
    public void setPbEnterRoomMsg(boolean pbEnterRoomMsg) {
        isPbEnterRoomMsg = pbEnterRoomMsg;
    }
    
    public boolean isPbQuitRoomMsg() {
        return isPbQuitRoomMsg;
    }
    
    public void setPbQuitRoomMsg(boolean pbQuitRoomMsg) {
        isPbQuitRoomMsg = pbQuitRoomMsg;
    }
    
    public int getRoomlevel() {
        return roomLevel;
    }
    
    public void setRoomlevel(int roomlevel) {
        this.roomLevel = roomlevel;
    }
    
    public String getRoomName() {
        return roomName;
    }
    
    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }
    
    public int getRoomId() {
        return roomId;
    }
    
    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }
    
    public int getHidden() {
        return hidden;
    }
    
    public void setHidden(int hidden) {
        this.hidden = hidden;
    }
    
    public String getIp() {
        return ip;
    }
    
    public void setIp(String ip) {
        this.ip = ip;
    }
    
    public String getPort() {
        return port;
    }
    
    public void setPort(String port) {
        this.port = port;
    }
    
    public int getForbidPubMsg() {
        return forbidPubMsg;
    }
    
    public void setForbidPubMsg(int forbidPubMsg) {
        this.forbidPubMsg = forbidPubMsg;
    }
    
    public int getnWorldCastValue() {
        return nWorldCastValue;
    }
    
    public void setnWorldCastValue(int nWorldCastValue) {
        this.nWorldCastValue = nWorldCastValue;
    }
    
    public int getnBigCastValue() {
        return nBigCastValue;
    }
    
    public void setnBigCastValue(int nBigCastValue) {
        this.nBigCastValue = nBigCastValue;
    }
    
    
    /**
     * Backs getSecMicList and setSecMicList. secMicHasThisUser reads this field directly, so it
     * answers false without creating the list when it is still null.
     */
    private List<RoomUserViewModel> priSecList;
    
    /**
     * Creates the list lazily and returns the live field, so callers that add to or remove from
     * the result change the bean's state.
     */
    public List<RoomUserViewModel> getSecMicList() {
        if (priSecList == null)
            priSecList = new ArrayList<>();
        return priSecList;
    }
    
    public void setSecMicList(List<RoomUserViewModel> secMicList) {
        this.priSecList = secMicList;
    }
    
    private List<RoomUserViewModel> priMicList;
    
    public List<RoomUserViewModel> getPriMicList() {
        if (priMicList == null)
            priMicList = new ArrayList<>();
        return priMicList;
    }
    
    public void setPriMicList(List<RoomUserViewModel> priMicList) {
        this.priMicList = priMicList;
    }
    
    //公麦上的用户，不包含自己，用于群发
    private List<RoomUserViewModel> groupSendPubMicList;
    
    /**
     * Rebuilds the reused list on every call from the seat map's values, skipping empty seats and
     * the current user. If the map came from getMapPubMic, values follow seat order 1 to 6.
     * Example: seats 1=A, 2=empty, 3=self, others empty gives [A].
     */
    public List<RoomUserViewModel> getGroupSendPubMicList() {
        if (groupSendPubMicList == null) {
            groupSendPubMicList = new ArrayList<>();
        } else {
            groupSendPubMicList.clear();
        }
        for (RoomUserViewModel roomUserBean : getMapPubMic().values()) {
            // The null check is needed because empty seats are stored as null values rather than
            // removed keys.
            if (roomUserBean != null && roomUserBean.getUserid() != JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid()) {
                groupSendPubMicList.add(roomUserBean);
            }
        }
        return groupSendPubMicList;
    }
    
    private List<RoomUserViewModel> pubBookingPubMicList;
    
    /**
     * Same scan of the seats as getGroupSendPubMicList, but only users with a singer level above
     * zero are kept.
     */
    public List<RoomUserViewModel> getBookingPubMicList() {
        
        if (pubBookingPubMicList == null) {
            pubBookingPubMicList = new ArrayList<>();
        } else {
            pubBookingPubMicList.clear();
        }
        for (RoomUserViewModel roomUserBean : getMapPubMic().values()) {
            if (roomUserBean != null && roomUserBean.getSingerlevel() > 0 && roomUserBean.getUserid() != JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid()) {
                pubBookingPubMicList.add(roomUserBean);
            }
        }
        return pubBookingPubMicList;
    }
    
    private List<RoomUserViewModel> pubBookingPriMicList;
    
    /**
     * Filters the primary mic list for singers other than the current user. Unlike the seat scan,
     * entries are not null-checked, so this list must hold no null elements.
     */
    public List<RoomUserViewModel> getBookingPriMicList() {
        
        if (pubBookingPriMicList == null) {
            pubBookingPriMicList = new ArrayList<>();
        } else {
            pubBookingPriMicList.clear();
        }
        for (RoomUserViewModel roomUserBean : getPriMicList()) {
            if (roomUserBean.getSingerlevel() > 0 && roomUserBean.getUserid() != JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid()) {
                pubBookingPriMicList.add(roomUserBean);
            }
        }
        return pubBookingPriMicList;
    }
    
    private List<RoomUserViewModel> pubBookingMicSeqList;
    
    /**
     * Filters the mic queue in its current order, keeping singers other than the current user; the
     * relative queue order is kept in the result.
     */
    public List<RoomUserViewModel> getBookingMicSeqList() {
        
        if (pubBookingMicSeqList == null) {
            pubBookingMicSeqList = new ArrayList<>();
        } else {
            pubBookingMicSeqList.clear();
        }
        for (RoomUserViewModel roomUserBean : getMicSeqList()) {
            if (roomUserBean.getSingerlevel() > 0 && roomUserBean.getUserid() != JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid()) {
                pubBookingMicSeqList.add(roomUserBean);
            }
        }
        return pubBookingMicSeqList;
    }
    
    private List<RoomUserViewModel> singerList;
    
    /**
     * Rebuilds the reused list from userList, keeping users whose singer level is above zero.
     * clearAllList also clears this list.
     */
    public List<RoomUserViewModel> getSingerList() {
        if (singerList == null) {
            singerList = new ArrayList<>();
        } else {
            singerList.clear();
        }
        for (RoomUserViewModel roomUserBean : getUserList()) {
            if (roomUserBean.getSingerlevel() > 0) {
                singerList.add(roomUserBean);
            }
        }
        return singerList;
    }
    
    private List<RoomUserViewModel> singerListWithoutMine;
    
    /**
     * Like getSingerList but also drops the current user; it has its own reused list, so it does
     * not disturb a list returned by getSingerList.
     */
    public List<RoomUserViewModel> getSingerListWithoutMine() {
        if (singerListWithoutMine == null) {
            singerListWithoutMine = new ArrayList<>();
        } else {
            singerListWithoutMine.clear();
        }
        for (RoomUserViewModel roomUserBean : getUserList()) {
            if (roomUserBean.getSingerlevel() > 0 && roomUserBean.getUserid() != JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid()) {
                singerListWithoutMine.add(roomUserBean);
            }
        }
        return singerListWithoutMine;
    }
    
    private List<RoomUserViewModel> userListWithoutSinger;
    
    /**
     * Complement of getSingerList: keeps users whose singer level is zero or negative.
     */
    public List<RoomUserViewModel> getUserListWithoutSinger() {
        if (userListWithoutSinger == null) {
            userListWithoutSinger = new ArrayList<>();
        } else {
            userListWithoutSinger.clear();
        }
        for (RoomUserViewModel roomUserBean : getUserList()) {
            if (roomUserBean.getSingerlevel() <= 0) {
                userListWithoutSinger.add(roomUserBean);
            }
        }
        return userListWithoutSinger;
    }
    
    private List<RoomUserViewModel> managerListWithoutSinger;
    
    /**
     * Lazily creates the list. Nothing in this class refills it from userList; it only changes
     * through addManagerWithoutSinger, removeUserFromManagerList and clearAllList.
     */
    public List<RoomUserViewModel> getManagerListWithoutSinger() {
        if (managerListWithoutSinger == null)
            managerListWithoutSinger = new ArrayList<>();
        return managerListWithoutSinger;
    }
    
    /**
     * Takes no argument and assigns nothing; it behaves exactly like getManagerListWithoutSinger
     * and returns the same list object.
     */
    public List<RoomUserViewModel> setManagerListWithoutSinger() {
        if (managerListWithoutSinger == null)
            managerListWithoutSinger = new ArrayList<>();
        return managerListWithoutSinger;
    }
    
    /**
     * Backs getManagerListWithoutMyself, which rebuilds it from managerList on each call.
     */
    private List<RoomUserViewModel> managerListWithoutMyself;
    
    private List<RoomUserViewModel> managerList;
    
    /**
     * Lazily creates the list. addManager does nothing while managerList is null, so this getter
     * or setManagerList must run before managers can be added.
     */
    public List<RoomUserViewModel> getManagerList() {
        if (managerList == null)
            managerList = new ArrayList<>();
        return managerList;
    }
    
    public void setManagerList(List<RoomUserViewModel> managerList) {
        this.managerList = managerList;
    }
    //公麦序号(1-6) -> 麦上用户，空麦位为null
    private Map<Integer, RoomUserViewModel> mapPubMic;
    
    /**
     * On first use builds a TreeMap with seats 1 to 6 all empty. A TreeMap iterates keys in
     * ascending order, so scans over values see seats in order 1 to 6. If setMapPubMic installs
     * another map, that map is returned as is.
     */
    public Map<Integer, RoomUserViewModel> getMapPubMic() {
        if (mapPubMic == null) {
            mapPubMic = new TreeMap<>();
            mapPubMic.put(Integer.valueOf(1), null);
            mapPubMic.put(Integer.valueOf(2), null);
            mapPubMic.put(Integer.valueOf(3), null);
            mapPubMic.put(Integer.valueOf(4), null);
            mapPubMic.put(Integer.valueOf(5), null);
            mapPubMic.put(Integer.valueOf(6), null);
        }
        
        return mapPubMic;
    }
    
    /**
     * Sets the seat entry to null, so the seat key stays present. Only the first seat holding this
     * user is affected.
     */
    public void removePubMic(long userId) {
        Iterator it = getMapPubMic().entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Integer, RoomUserViewModel> entry = (Map.Entry<Integer, RoomUserViewModel>) it.next();
            if (entry != null && entry.getValue() != null && entry.getValue().getUserid() == userId) {
                // setValue writes through to the map without a structural change, so no
                // concurrent-modification error arises while the iterator is open.
                entry.setValue(null);
                break;
            }
        }
    }
    
    /**
     * Passing null makes the next getMapPubMic call rebuild six empty seats; clearAllList only
     * resets seats when the map is non-null.
     */
    public void setMapPubMic(Map<Integer, RoomUserViewModel> mapPubMic) {
        this.mapPubMic = mapPubMic;
    }
    
    /**
     * Removes only the first entry with this user id; nothing happens if the user is not in the
     * primary mic list.
     */
    public void removePriMicUser(long userId) {
        Iterator it = getPriMicList().iterator();
        while (it.hasNext()) {
            RoomUserViewModel next = (RoomUserViewModel) it.next();
            if (next.getUserid() == userId) {
                it.remove();
                break;
            }
        }
    }
    
    /**
     * Same as removePriMicUser but for the secondary mic list; only the first matching entry is
     * removed.
     */
    public void removeSecMicUser(long userId) {
        Iterator it = getSecMicList().iterator();
        while (it.hasNext()) {
            RoomUserViewModel next = (RoomUserViewModel) it.next();
            if (next.getUserid() == userId) {
                it.remove();
                break;
            }
        }
    }
    
    /**
     * Ordered mic queue; the index in this list is the user's queue position as reported by
     * isOnMicSeq.
     */
    private List<RoomUserViewModel> micSeqList;
    
    public List<RoomUserViewModel> getMicSeqList() {
        if (micSeqList == null) {
            micSeqList = new ArrayList<>();
        }
        return micSeqList;
    }
    
    /**
     * Moves a user within the queue by removing then reinserting, so newPosInt indexes the list
     * after removal and must be between 0 and its new size, or add throws
     * IndexOutOfBoundsException. Example: [A, B, C], moving A to 2 leaves [B, C] and then gives
     * [B, C, A]. A user not in the queue causes no change.
     */
    public void changeMicSeq(int newPosInt, long selfId) {
        RoomUserViewModel roomUserBean1 = removeMicSeq(selfId);
        if (roomUserBean1 != null) {
            getMicSeqList().add(newPosInt, roomUserBean1);
        }
    }
    
    /**
     * Removes the first queue entry with this user id and returns it, or returns null if the user
     * is not queued.
     */
    public RoomUserViewModel removeMicSeq(long selfId) {
        
        Iterator it = getMicSeqList().iterator();
        while (it.hasNext()) {
            RoomUserViewModel next = (RoomUserViewModel) it.next();
            if (next.getUserid() == selfId) {
                it.remove();
                return next;
            }
        }
        return null;
    }
    
    /**
     * Returns the zero-based queue index of the user, or -1 when absent. Example: queue [A, B]
     * with B's id gives 1. The parameter is compared against getUserid.
     */
    public int isOnMicSeq(long userShowID) {
        int nPos = -1;
        for (int i = 0; i < getMicSeqList().size(); i++) {
            if (userShowID == getMicSeqList().get(i).getUserid()) {
                nPos = i;
                break;
            }
        }
        return nPos;
    }
    
    /**
     * Created eagerly, so methods here use the field directly without null checks; setUserList
     * must therefore not be given null.
     */
    private List<RoomUserViewModel> userList = new ArrayList<>();
    
    public List<RoomUserViewModel> getUserList() {
        return userList;
    }
    
    private List<RoomUserViewModel> userListWithoutMyself;
    
    
    /**
     * Rebuilds the reused list from userList, excluding the current user, users whose type is 1
     * and users whose room status has the lowest bit set. Example: status 3 gives 3 & 1 = 1 and is
     * excluded, while status 2 gives 0 and is kept.
     */
    public List<RoomUserViewModel> getUserListWithoutMyself() {
        if (userListWithoutMyself == null) {
            userListWithoutMyself = new ArrayList<>();
        } else {
            userListWithoutMyself.clear();
        }
        
        if (userList.size() > 0) {
            for (RoomUserViewModel roomUserBean : userList) {
                if (roomUserBean.getUserid() != JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid() &&
                        roomUserBean.getM_nUserType() != 1 &&
                        (roomUserBean.getRoomstatus() & 1) == 0) {
                    userListWithoutMyself.add(roomUserBean);
                }
            }
        }
        
        return userListWithoutMyself;
    }
    
    
    private List<RoomUserViewModel> userListReal;
    
    //除了拉流用户和隐身用户之外的用户
    public List<RoomUserViewModel> getRealUserList() {
        if (userListReal == null) {
            userListReal = new ArrayList<>();
        } else {
            userListReal.clear();
        }
        
        if (userList.size() > 0) {
            for (RoomUserViewModel roomUserBean : userList) {
                if (roomUserBean.getM_nUserType() != 1 && (roomUserBean.getRoomstatus() & 1) == 0) {
                    userListReal.add(roomUserBean);
                }
            }
        }
        
        return userListReal;
    }
    
    /**
     * Edits the list produced by the last getUserListWithoutMyself call, not userList. That getter
     * must have run at least once, since the field starts as null, and its next call rebuilds the
     * list from userList and brings the user back unless they were removed there too.
     */
    public void removeUserFromUserListWithoutMyself(long userId) {
        Iterator<RoomUserViewModel> itera = userListWithoutMyself.iterator();
        while (itera.hasNext()) {
            RoomUserViewModel next = itera.next();
            
            if (next.getUserid() == userId) {
                itera.remove();
                break;
            }
        }
    }
    
    /**
     * Applies the same filters as getUserListWithoutMyself to managerList; when managerList is
     * null or empty the result is an empty list.
     */
    public List<RoomUserViewModel> getManagerListWithoutMyself() {
        if (managerListWithoutMyself == null) {
            managerListWithoutMyself = new ArrayList<>();
        } else {
            managerListWithoutMyself.clear();
        }
        
        if (managerList != null && managerList.size() > 0) {
            for (RoomUserViewModel roomUserBean : managerList) {
                if (roomUserBean.getUserid() != JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid() &&
                        roomUserBean.getM_nUserType() != 1 &&
                        (roomUserBean.getRoomstatus() & 1) == 0) {
                    managerListWithoutMyself.add(roomUserBean);
                }
            }
        }
        return managerListWithoutMyself;
    }
    
    public void setUserList(List<RoomUserViewModel> userList) {
        this.userList = userList;
    }
    
    private List<RoomUserViewModel> chooseUserList;
    
    public List<RoomUserViewModel> getChooseUserList() {
        if (chooseUserList == null)
            chooseUserList = new ArrayList<>();
        return chooseUserList;
    }
    
    public void setChooseUserList(List<RoomUserViewModel> chooseUserList) {
        this.chooseUserList = chooseUserList;
    }
    
    /**
     * Linear search over userList that returns the first user with this id, or null.
     */
    public RoomUserViewModel getUserInfoById(long userId) {
        for (int i = 0; i < userList.size(); i++) {
            if (userId == userList.get(i).getUserid()) {
                return userList.get(i);
            }
        }
        return null;
    }
    
    /**
     * Duplicates are detected with contains, which relies on RoomUserViewModel's equals rather
     * than on comparing user ids. A null user is ignored.
     */
    public void addUser(RoomUserViewModel roomUserBean) {
        if (roomUserBean != null) {
            if (!userList.contains(roomUserBean)) {
                userList.add(roomUserBean);
            }
        }
    }
    
    /**
     * Silently does nothing while managerList is null; see getManagerList.
     */
    public void addManager(RoomUserViewModel roomUserBean) {
        if (managerList != null && !managerList.contains(roomUserBean)) {
            managerList.add(roomUserBean);
        }
    }
    
    /**
     * Silently does nothing while managerListWithoutSinger is null; getManagerListWithoutSinger
     * creates it.
     */
    public void addManagerWithoutSinger(RoomUserViewModel roomUserBean) {
        if (managerListWithoutSinger != null && !managerListWithoutSinger.contains(roomUserBean)) {
            managerListWithoutSinger.add(roomUserBean);
        }
    }
    
    
    /**
     * Removes the first user with this id from userList and returns it, or null when none matches.
     */
    public RoomUserViewModel removeUserFromUserList(long userId) {
        if (userList.size() > 0) {
            Iterator<RoomUserViewModel> iterator = userList.iterator();
            while (iterator.hasNext()) {
                RoomUserViewModel next = iterator.next();
                if (next.getUserid() == userId) {
                    iterator.remove();
                    return next;
                }
            }
        }
        return null;
    }
    
    /**
     * managerList is searched first and the method returns on the first hit, so a user present in
     * both lists is removed only from managerList; managerListWithoutSinger is searched only when
     * managerList had no match.
     */
    public RoomUserViewModel removeUserFromManagerList(long userId) {
        if (managerList != null && managerList.size() > 0) {
            Iterator<RoomUserViewModel> iterator = managerList.iterator();
            while (iterator.hasNext()) {
                RoomUserViewModel next = iterator.next();
                if (next.getUserid() == userId) {
                    iterator.remove();
                    return next;
                }
            }
        }
        
        if (managerListWithoutSinger != null && managerListWithoutSinger.size() > 0) {
            Iterator<RoomUserViewModel> iterator = managerListWithoutSinger.iterator();
            while (iterator.hasNext()) {
                RoomUserViewModel next = iterator.next();
                if (next.getUserid() == userId) {
                    iterator.remove();
                    return next;
                }
            }
        }
        
        
        return null;
    }
    
    public boolean hasThisUser(long userId) {
        for (int i = 0; i < userList.size(); i++) {
            if (userId == userList.get(i).getUserid()) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Reads managerList directly without a null check, so getManagerList or setManagerList must
     * have created the list before this is called.
     */
    public boolean managerHasThisUser(long userId) {
        for (int i = 0; i < managerList.size(); i++) {
            if (userId == managerList.get(i).getUserid()) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Null-safe: returns false when the primary mic list has not been created yet.
     */
    public boolean priMicHasThisUser(long userId) {
        if (priMicList != null && priMicList.size() > 0) {
            for (int i = 0; i < priMicList.size(); i++) {
                if (userId == priMicList.get(i).getUserid()) {
                    return true;
                }
            }
        }
        
        return false;
    }
    
    /**
     * Checks the secondary mic list through its field, so an uncreated list simply yields false.
     */
    public boolean secMicHasThisUser(long userId) {
        if (priSecList != null && priSecList.size() > 0) {
            for (int i = 0; i < priSecList.size(); i++) {
                if (userId == priSecList.get(i).getUserid()) {
                    return true;
                }
            }
        }
        
        return false;
    }
    
    public boolean hasThisChooseUser(long userId) {
        for (int i = 0; i < getChooseUserList().size(); i++) {
            if (userId == getChooseUserList().get(i).getUserid()) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Unlike addUser there is no duplicate check, so callers use hasThisChooseUser first when a
     * user must appear only once.
     */
    public void addChooseUser(RoomUserViewModel roomUserBean) {
        if (getChooseUserList() != null && roomUserBean != null) {
            getChooseUserList().add(roomUserBean);
        }
    }
    
    public RoomUserViewModel getChooseUserInfoById(long userId) {
        for (int i = 0; i < getChooseUserList().size(); i++) {
            if (userId == getChooseUserList().get(i).getUserid()) {
                return getChooseUserList().get(i);
            }
        }
        return null;
    }
    
    /**
     * Removes the first chosen user with this id and returns it, or null when none matches.
     */
    public RoomUserViewModel removeChooseUserFromUserList(long userId) {
        if (getChooseUserList().size() > 0) {
            Iterator<RoomUserViewModel> iterator = getChooseUserList().iterator();
            while (iterator.hasNext()) {
                RoomUserViewModel next = iterator.next();
                if (next.getUserid() == userId) {
                    iterator.remove();
                    return next;
                }
            }
        }
        return null;
    }
    
    /**
     * Empties userList, the manager lists, singerList, both mic lists and the mic queue, and
     * empties every seat. chooseUserList, the other rebuilt views, the gift data and the scalar
     * fields are left as they are.
     */
    public void clearAllList() {
        if (userList != null) {
            userList.clear();
        }
        if (managerList != null) {
            managerList.clear();
        }
        
        if (managerListWithoutSinger != null) {
            managerListWithoutSinger.clear();
        }
        
        if (singerList != null) {
            singerList.clear();
        }
        
        if (priMicList != null) {
            priMicList.clear();
        }
        
        if (priSecList != null) {
            priSecList.clear();
        }
        
        // The seats are reset by putting null rather than clearing the map. This keeps keys 1 to 6
        // present.
        if (mapPubMic != null) {
            // put replaces the values of existing keys; any extra keys in a map installed through
            // setMapPubMic keep their values.
            mapPubMic.put(1, null);
            mapPubMic.put(2, null);
            mapPubMic.put(3, null);
            mapPubMic.put(4, null);
            mapPubMic.put(5, null);
            mapPubMic.put(6, null);
        }
        
        // The queue is cleared only if it has been created; a null queue is created later by
        // getMicSeqList.
        if (micSeqList != null) {
            micSeqList.clear();
        }
    }
}
