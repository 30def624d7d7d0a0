package com.quaromex.live.socket;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.quaromex.live.AppTestBase;
import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.activity.LoginActivity;
import com.quaromex.live.bean.FriendPriChatListItemBean;
import com.quaromex.live.db.PriChatListItemBeanDao;
import com.quaromex.live.utils.DaoUtilsStore;

import java.util.List;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatPayloadTest extends AppTestBase {

  /**
   * A private message with text, an emoji tag and a newline is built by send1094New, carried by the
   * stand-in unchanged as 1095 (here to the sender herself), parsed by the 1095 handler and stored.
   */
  @Test
  public void richTextMessageRoundTrips() {
    LoginActivity login = startToLogin();
    ((EditText) login.findViewById(R.id.edt_username)).setText("alice");
    ((EditText) login.findViewById(R.id.edt_password)).setText("alice123");
    login.findViewById(R.id.tv_login).performClick();
    waitFor("login", () -> shadowOf(login).peekNextStartedActivity() != null);

    String text = "早上好[face/12.gif]\nsee you";
    LoginSocketUtil.getInstance(login).send1094New(10001, text);
    Supplier<List<FriendPriChatListItemBean>> chat = () -> DaoUtilsStore.getInstance().getChatMsgDaoUtil().queryWhere(
        PriChatListItemBeanDao.Properties.ChatUserId.eq(10001L), PriChatListItemBeanDao.Properties.MUserId.eq(10001L));
    waitFor("sent and received copies", () -> chat.get().size() == 2);

    assertEquals(text, chat.get().get(0).getMsg());//saved as typed
    assertEquals(text, chat.get().get(1).getMsg());//parsed from the 1095 payload
  }
}
