/*
 * Maps one friend group to the JSON keys group_id and group_name, annotating both getter and
 * setter so the same key names apply when reading and writing.
 */
package com.quaromex.live.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 好友分组
 */

public class FriendGroupBean {

    private int groupId;
    private String groupName;

    @JSONField(name = "group_id")
    public int getId() {
        return groupId;
    }

    @JSONField(name = "group_id")
    public void setId(int groupId) {
        this.groupId = groupId;
    }

    @JSONField(name = "group_name")
    public String getName() {
        return groupName;
    }

    @JSONField(name = "group_name")
    public void setName(String groupName) {
        this.groupName = groupName;
    }

}
