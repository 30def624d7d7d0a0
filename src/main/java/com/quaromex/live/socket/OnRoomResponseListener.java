/*
 * Defines the callback contract through which room events reach a listener, with one method per
 * event kind. The events cover chat, joining and leaving, user list and user info changes, gifts
 * and lucky wins, microphone sequencing and requests, red-packet and bomb payouts, password
 * prompts and room switching. Most events carry a parsed bean. A few carry raw values instead,
 * such as a serial with a status, a mic type with a sequence string, or an amount as a long.
 */
package com.quaromex.live.socket;

import com.quaromex.live.bean.ChatBean;
import com.quaromex.live.bean.JoinRoomBean;
import com.quaromex.live.bean.LuckyGiftWinBean;
import com.quaromex.live.bean.OTOMicResponseBean;
import com.quaromex.live.bean.OnMicRadioBean;
import com.quaromex.live.bean.OnQuitRoomBean;
import com.quaromex.live.bean.OnSwitchRoomStatusBean;
import com.quaromex.live.bean.OnUnionMicDownBean;
import com.quaromex.live.bean.OnVideoChangeResponseBean;
import com.quaromex.live.bean.RoomConfigBean;
import com.quaromex.live.bean.RoomGiftBean;
import com.quaromex.live.bean.RoomUserBean;
import com.quaromex.live.bean.RunWayGiftBean;
import com.quaromex.live.viewModel.RoomUserViewModel;

/**
 * All methods are abstract, so an implementer must supply every one, even if some bodies are
 * empty.
 */
public interface OnRoomResponseListener {
  //房间聊天
  void onReceiveChatMsg(ChatBean data);

  //进入房间成功
  void onRoomResponse(JoinRoomBean data);

  //用户进出房间
  void onNotifyUserList(RoomUserBean data);

  //发送礼物成功
  void onSendGift(RoomGiftBean data);

  //房间用户信息改变
  void onRoomUserInfoChanged(RoomUserViewModel data);

  //奇数麦反馈
  void onSecMicResponse(long serial, int status);

  //上下麦列表表格
  void  onMicSeqListResponse( int type, String micseq);

  //中奖
  void onLuckyWin(LuckyGiftWinBean data);

  //进入房间配置项
  void onRoomConfig(RoomConfigBean data);

  //点亮心形成功
  void onFireResponse(int userid,int fire);

  //交友麦反馈
  void onOTOMicResponse(OTOMicResponseBean data);

  //交友麦请求
  void onRoomOTOMicRequest(OTOMicResponseBean data);

  //视频请求和脱麦下麦
  void onVideoChangeResponse(OnVideoChangeResponseBean data);

  //电台麦
  void onMicRadio(OnMicRadioBean data);

  //房间要求密码
  void onRoomNeedPwd();

  //领取红包反馈
  void onGetHongBaoMoney(long data);

  //领取红包反馈(紧致房间)
  void onGetMineHongBaoMoney(long data);

  //仅房间聊天
  void onReceiveOnlyChatMsg(ChatBean data);

  //退出房间
  void onQuitRoom(OnQuitRoomBean data);

  //领取地雷的钱
  void onGetBomb(long data);

  //切换房间
  void onSwitchRoomStatus(OnSwitchRoomStatusBean data);

  //联合麦掉线后下麦
  void onUnionMicDown(OnUnionMicDownBean data);

  //开超级大奖时的礼物展示
  void onRunwayGift(RunWayGiftBean data);

  //SL服务设置是否成功
  void onSLSuccess(String massage);
}
