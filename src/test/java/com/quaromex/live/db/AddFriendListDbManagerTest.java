/*
 * Checks under Robolectric that the friend-request store keeps one row per request and answers
 * reads only for the user id set on the application's user info bean.
 */
package com.quaromex.live.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.bean.AddFriendBean;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddFriendListDbManagerTest {

  /**
   * A request saved again (answered) updates its row; rows belong to the logged-in user. Ids are outside the
   * stand-in's seed, as the database outlives a test (the manager is a singleton).
   */
  @Test
  public void friendRequestIsUpsertedAndReadBackForItsUser() {
    // The store scopes reads to the logged-in user, so the id is set before any save or query.
    JiuJiuLiveApplication.getInstance().getUserInfoBean().setUserid(20001);
    AddFriendListDbManager db = AddFriendListDbManager.getInstace();
    // Both saves use the same id and target pair and differ only in isAgree and date, so the
    // second save is expected to update the first row, not add another.
    db.save(request(0, "2024-05-01 10:00:00"));
    db.save(request(1, "2024-05-02 11:30:00"));

    List<AddFriendBean> list = db.queryList();
    // One row, holding the later values: isAgree 1 and the second date.
    assertEquals(1, list.size());
    AddFriendBean row = list.get(0);
    assertEquals(20001, row.getId());
    assertEquals(20002, row.getTargetId());
    assertEquals("hello", row.getMsg());
    assertEquals("Tom", row.getUserNickName());
    assertEquals("tom.png", row.getUserFaceUrl());
    assertEquals(1, row.getIsAgree());
    assertEquals("2024-05-02 11:30:00", row.getAddDate());
    // query takes the two ids as strings and returns the same updated row.
    assertEquals(1, db.query("20001", "20002").getIsAgree());

    // Under a different user id the same table reads back as empty.
    JiuJiuLiveApplication.getInstance().getUserInfoBean().setUserid(20003);
    assertTrue(db.queryList().isEmpty());
  }

  /**
   * Every call builds the same id 20001 and target 20002, and only isAgree and date change.
   */
  private static AddFriendBean request(int isAgree, String date) {
    AddFriendBean bean = new AddFriendBean();
    bean.setId(20001);
    bean.setTargetId(20002);
    bean.setMsg("hello");
    bean.setUserNickName("Tom");
    bean.setUserFaceUrl("tom.png");
    bean.setIsAgree(isAgree);
    bean.setAddDate(date);
    return bean;
  }
}
