/*
 * Checks under Robolectric that chat messages inserted through DaoUtilsStore's chat DAO come back
 * only for the conversation that matches both the chat partner id and the user's own id.
 */
package com.quaromex.live.db;

import static org.junit.Assert.assertEquals;

import com.quaromex.live.bean.FriendPriChatListItemBean;
import com.quaromex.live.utils.CommonDaoUtils;
import com.quaromex.live.utils.DaoUtilsStore;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PriChatStoreTest {

  /**
   * Messages are saved as LoginSocketUtil.saveMsg does and read back per conversation as MsgInnerActivity does.
   * Ids are outside the stand-in's seed, as DaoManager keeps its session from test to test.
   */
  @Test
  public void messageIsReadBackByItsConversation() {
    CommonDaoUtils<FriendPriChatListItemBean> store = DaoUtilsStore.getInstance().getChatMsgDaoUtil();
    // Only this message has both chat user 20002 and own id 20001; the next one differs in chat
    // user and the third in own id.
    store.insert(message(20002, 20001, 0, "hi there", 1000L));
    store.insert(message(20004, 20001, 1, "hi again", 2000L));
    store.insert(message(20002, 20003, 0, "hi other", 3000L));

    // Both conditions must hold, so exactly one of the three inserts matches.
    List<FriendPriChatListItemBean> chat = store.queryWhere(PriChatListItemBeanDao.Properties.ChatUserId.eq(20002L),
        PriChatListItemBeanDao.Properties.MUserId.eq(20001L));
    assertEquals(1, chat.size());
    FriendPriChatListItemBean read = chat.get(0);
    assertEquals("hi there", read.getMsg());
    assertEquals(0, read.getType());
    // The creation time comes back as the same long value it was saved with.
    assertEquals(1000L, read.getCTime());
  }

  /**
   * The arguments are in the order chat partner, own id, type, text, time.
   */
  private static FriendPriChatListItemBean message(long chatUserId, long myId, int type, String msg, long time) {
    FriendPriChatListItemBean bean = new FriendPriChatListItemBean();
    bean.setChatUserId(chatUserId);
    bean.setMUserId(myId);
    bean.setType(type);
    bean.setMsg(msg);
    bean.setCTime(time);
    return bean;
  }
}
