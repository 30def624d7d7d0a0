/*
 * Combines a room user record from RoomUserBean with per-row UI state for the room screen:
 * selection, unread count, last message text and time, and flags for open audio, open video and a
 * video refresh button. getName and getSendGiftName build the shown name from the hidden bit of
 * roomstatus and the logged-in user held by JiuJiuLiveApplication. getPubMicPos maps pubmic and
 * unionmic to a seat number, and two methods rank users for audience and manager lists. setPubmic
 * and setRoomstatus raise data binding notifications so bound views re-read getPubmic or getName.
 * Instances sort by user id as text, descending.
 */
package com.quaromex.live.viewModel;

import androidx.databinding.Bindable;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.bean.RoomUserBean;
import com.quaromex.live.utils.BaseConfigUtil;

public class RoomUserViewModel extends RoomUserBean implements Comparable<RoomUserViewModel>{

    //是否选中
    private boolean isChoose;

    //该用户的未读信息条数
    private int noReadMsgNum;


    //是否开启了视频
    private boolean isOpenVideo;
    //是否开启了音频
    private boolean isOpenAudio;
    //是否显示视频刷新按钮
    private boolean isShowRefresh;
    //是新消息
    private boolean haveNewMsg;

    //新消息时间
    private String lastMsgTime;
    //新消息内容
    private String lastMsg;

    /**
     * New rows start with audio and video open and every other flag cleared, so isOpenAudio and
     * isOpenVideo read true until a setter changes them.
     */
    public RoomUserViewModel(){
        isOpenVideo = true;
        isOpenAudio = true;
        isShowRefresh = false;
        haveNewMsg = false;
        isChoose = false;
        noReadMsgNum = 0;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setIsChoose(boolean choose) {
        isChoose = choose;
    }

    public int getNoReadMsgNum() {
        return noReadMsgNum;
    }

    public void setNoReadMsgNum(int noReadMsgNum) {
        this.noReadMsgNum = noReadMsgNum;
    }

    /**
     * Adds one per call with no upper bound; setNoReadMsgNum(0) is the only way to clear the count
     * here.
     */
    public void addNoReadMsgNum(){
        this.noReadMsgNum++;
    }

    public String getLastMsg() {
        return lastMsg;
    }

    public void setLastMsg(String lastMsg) {
        this.lastMsg = lastMsg;
    }

    public String getLastMsgTime() {
        return lastMsgTime;
    }

    public void setLastMsgTime(String lastMsgTime) {
        this.lastMsgTime = lastMsgTime;
    }

    public boolean isHaveNewMsg() {
        return haveNewMsg;
    }

    public void setHaveNewMsg(boolean haveNewMsg) {
        this.haveNewMsg = haveNewMsg;
    }

    public boolean isShowRefresh() {
        return isShowRefresh;
    }

    public void setShowRefresh(boolean showRefresh) {
        isShowRefresh = showRefresh;
    }

    public boolean isOpenVideo() {
        return isOpenVideo;
    }

    public void setOpenVideo(boolean openVideo) {
        isOpenVideo = openVideo;
    }

    public boolean isOpenAudio() {
        return isOpenAudio;
    }

    public void setOpenAudio(boolean openAudio) {
        isOpenAudio = openAudio;
    }

    @Override
    public byte getN_videostatus() {
        return super.getN_videostatus();
    }

    @Override
    public void setN_videostatus(byte n_videostatus) {
        super.setN_videostatus(n_videostatus);
    }

    @Override
    public byte getN_audiostatus() {
        return super.getN_audiostatus();
    }

    @Override
    public void setN_audiostatus(byte n_audiostatus) {
        super.setN_audiostatus(n_audiostatus);
    }

    @Override
    public void setUnionmic(byte unionmic) {
        super.setUnionmic(unionmic);
    }

    @Override
    public byte getUnionmic() {
        return super.getUnionmic();
    }

    @Override
    public void setNforbbidchat(byte nforbbidchat) {
        super.setNforbbidchat(nforbbidchat);
    }

    @Override
    public byte getNforbbidchat() {
        return super.getNforbbidchat();
    }

    @Bindable
    @Override
    public byte getPubmic() {
        return super.getPubmic();
    }

    @Override
    public void setPrimic(byte primic) {
        super.setPrimic(primic);
    }

    @Override
    public void setPubmic(byte pubmic) {
        super.setPubmic(pubmic);
        // 数据绑定中 pubmic 属性的 id
        notifyPropertyChanged(24);
    }

    @Override
    public byte getPrimic() {
        return super.getPrimic();
    }

    /**
     * Seat number from 1 to 6 for a user on a public mic, or 0 when pubmic is not 1, 2 or 3. Each
     * pubmic value n owns seats 2n-1 and 2n, and the second seat is chosen only when unionmic
     * equals -2n; any other unionmic gives the first. Example: pubmic 2 with unionmic -4 gives 4,
     * with unionmic 0 gives 3.
     */
    public int getPubMicPos(){
        if(getPubmic() == 1){
            if(getUnionmic() == -1){
                return 1;
            }else if(getUnionmic() == -2){
                return 2;
            }else {
                return 1;
            }
        }else if(getPubmic() == 2){
            if(getUnionmic() == -3){
                return 3;
            }else if(getUnionmic() == -4){
                return 4;
            }else {
                return 3;
            }
        }else if(getPubmic() == 3){
            if(getUnionmic() == -5){
                return 5;
            }else if(getUnionmic() == -6){
                return 6;
            }else {
                return 5;
            }
        }
        return 0;
    }

    @Override
    public void setSecmic(byte secmic) {
        super.setSecmic(secmic);
    }

    @Override
    public byte getSecmic() {
        return super.getSecmic();
    }

    @Override
    public void setUsersex(int usersex) {
        super.setUsersex(usersex);
    }

    @Override
    public int getUsersex() {
        return super.getUsersex();
    }

    @Override
    public int getSequence() {
        return super.getSequence();
    }

    @Override
    public void setSequence(int sequence) {
        super.setSequence(sequence);
    }

    @Override
    public int getRoomstatus() {
        return super.getRoomstatus();
    }

    @Override
    public void setRoomstatus(int roomstatus) {
        super.setRoomstatus(roomstatus);
        // A name change notification goes out only when the logged-in user's level is 430: the
        // room screen refreshes or removes the row of a hidden user for everyone else.
        if(JiuJiuLiveApplication.getInstance().getUserInfoBean().getLevel() == 430) {
            // 数据绑定中 name 属性的 id
            notifyPropertyChanged(19);
        }
    }

    @Override
    public void setHonorlevel(int honorlevel) {
        super.setHonorlevel(honorlevel);
    }

    @Override
    public void setSzActivityStart(byte[] szActivityStart) {
        super.setSzActivityStart(szActivityStart);
    }

    @Override
    public void setM_nUserType(byte m_nUserType) {
        super.setM_nUserType(m_nUserType);
    }

    @Override
    public byte getM_nUserType() {
        return super.getM_nUserType();
    }

    @Override
    public byte[] getSzActivityStart() {
        return super.getSzActivityStart();
    }

    @Override
    public int getHonorlevel() {
        return super.getHonorlevel();
    }

    @Override
    public String getCidiograph() {
        return super.getCidiograph();
    }

    @Override
    public void setCidiograph(String cidiograph) {
        super.setCidiograph(cidiograph);
    }

    @Override
    public int getSingerlevel() {
        return super.getSingerlevel();
    }

    @Override
    public void setSingerlevel(int singerlevel) {
        super.setSingerlevel(singerlevel);
    }

    @Override
    public void setRoomlevel(int roomlevel) {
        super.setRoomlevel(roomlevel);
    }

    @Override
    public int getRoomlevel() {
        return super.getRoomlevel();
    }

    @Override
    public void setUserid(long userid) {
        super.setUserid(userid);
    }

    @Override
    public long getUserid() {
        return super.getUserid();
    }

    @Override
    public void setHeadpicurl(String headpicurl) {
        super.setHeadpicurl(headpicurl);
    }

    @Override
    public String getHeadpicurl() {
        return super.getHeadpicurl();
    }

    @Override
    public void setUnickname(String unickname) {
        super.setUnickname(unickname);
    }

    @Override
    public String getUnickname() {
        return super.getUnickname();
    }

    @Override
    public void setLevel(int level) {
        super.setLevel(level);
    }

    @Override
    public int getLevel() {
        return super.getLevel();
    }


    /**
     * Bit 0 of roomstatus marks a hidden user, shown as "[隐]nickname(id)" only to a logged-in user
     * whose level is 430 or who has the same user id, and as "神秘用户" to everyone else. A visible
     * user is shown as "nickname(id)", except that user id -1 shows the nickname alone. Example:
     * nickname abc, id 123 and roomstatus 3, seen by another ordinary user, gives "神秘用户"; with
     * roomstatus 2 it gives "abc(123)".
     */
    @Bindable
    public String getName() {
        if ((getRoomstatus() & 1) > 0) {
            if(JiuJiuLiveApplication.getInstance().getUserInfoBean().getLevel() == 430  || JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid() == getUserid() ){
                return "[隐]" + getUnickname() + "(" + getUserid() + ")";
            }else {
                return "神秘用户";
            }
        } else {
            if (getUserid() == -1) {
                return getUnickname();
            }
            return getUnickname() + "(" + getUserid() + ")";
        }
    }

    /**
     * Returns exactly what getName returns for the same state, by the same rules.
     */
    public String getSendGiftName() {
        if ((getRoomstatus() & 1) > 0) {
            if(JiuJiuLiveApplication.getInstance().getUserInfoBean().getLevel() == 430  || JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid() == getUserid() ){
                return "[隐]" + getUnickname() + "(" + getUserid() + ")";
            }else {
                return "神秘用户";
            }
        } else {
            if (getUserid() == -1) {
                return getUnickname();
            }
            return getUnickname() + "(" + getUserid() + ")";
        }

    }



    /**
     * Audience-list rank, checked in order: m_nUserType 1 gives 4 and any negative m_nUserType
     * gives 5, then activity bytes accepted by BaseConfigUtil.isFJTX give 1, a level accepted by
     * BaseConfigUtil.isOffical gives 3, and everyone else gets 2. The user type checks come first,
     * so a type-1 user gets 4 even when a later check would match.
     */
    public int getAudienceUserType(){
        if(getM_nUserType() < 0 || getM_nUserType() == 1){
            if(getM_nUserType() == 1){
                return 4;
            }else {
                return 5;
            }
        }

        if(BaseConfigUtil.isFJTX(getSzActivityStart())){
            return 1;
        }

        if(BaseConfigUtil.isOffical(getLevel())){
            return 3;
        }

        return 2;
    }


    /**
     * Manager-list rank in the same pattern: m_nUserType 1 gives 5 and negative gives 6, then a
     * singer level above 0 gives 1, isFJTX gives 2, isOffical gives 4, and otherwise 3. Unlike
     * getAudienceUserType, singer level is checked here and outranks the activity and level
     * checks.
     */
    public int getManagerUserType(){
        if(getM_nUserType() < 0 || getM_nUserType() == 1){
            if(getM_nUserType() == 1){
                return 5;
            }else {
                return 6;
            }
        }

        if(getSingerlevel() > 0){
            return 1;
        }

        if(BaseConfigUtil.isFJTX(getSzActivityStart())){
            return 2;
        }

        if(BaseConfigUtil.isOffical(getLevel())){
            return 4;
        }

        return 3;
    }


    @Override
    public String toString() {
        // Joins the display name, the raw user type and both ranks with spaces; since getName
        // reads the logged-in user from JiuJiuLiveApplication, that instance must be in place.
        return getName()+"   "+getM_nUserType()+"  "+getManagerUserType()+"   "+getAudienceUserType();
    }

    @Override
    public int compareTo(RoomUserViewModel o) {
        // The arguments are swapped, so the order is descending, and ids are compared as strings,
        // not numbers. Example: ids 9 and 10 compare "10" with "9", which gives a negative value,
        // so 9 sorts before 10; an id of -1 starts with '-' and sorts after all non-negative ids.
        return String.valueOf(o.getUserid()).compareTo(String.valueOf(getUserid()));
    }
}
