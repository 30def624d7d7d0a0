/*
 * Checks under Robolectric that saving the same friend twice through FriendInfoDbManager leaves
 * one row, which holds the fields from the later save.
 */
package com.quaromex.live.db;

import static org.junit.Assert.assertEquals;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.bean.FriendInfoBean;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FriendInfoDbManagerTest {

  /** A friend saved twice keeps one row, read back field by field; the second save changes the remark. */
  @Test
  public void friendIsUpsertedAndReadBack() {
    // The user id is set on the application before the manager is used, in the same way as the
    // friend-request test.
    JiuJiuLiveApplication.getInstance().getUserInfoBean().setUserid(20001);
    FriendInfoDbManager db = FriendInfoDbManager.getInstace();
    db.save(friend("Tommy"));
    // The same friend id, 20002, is saved again, and only the remark differs.
    db.save(friend("Tom the cat"));

    List<FriendInfoBean> list = db.queryList();
    // A single row shows the second save replaced the first rather than adding to it.
    assertEquals(1, list.size());
    FriendInfoBean row = list.get(0);
    assertEquals(20002, row.getId());
    assertEquals("Tom", row.getUserNickName());
    assertEquals("hi", row.getUserSign());
    assertEquals("tom.png", row.getUserFaceUrl());
    assertEquals(3, row.getGroupId());
    // The remark comes from the later save; every other field is identical in both saves.
    assertEquals("Tom the cat", row.getUserFriendRemark());
  }

  private static FriendInfoBean friend(String remark) {
    FriendInfoBean bean = new FriendInfoBean();
    bean.setId(20002);
    bean.setUserNickName("Tom");
    bean.setUserSign("hi");
    bean.setUserFaceUrl("tom.png");
    bean.setGroupId(3);
    bean.setUserFriendRemark(remark);
    return bean;
  }
}
