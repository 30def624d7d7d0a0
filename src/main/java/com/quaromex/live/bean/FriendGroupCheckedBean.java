package com.quaromex.live.bean;

/**
 * 好友分组，带选中状态（修改分组页面使用）
 */
public class FriendGroupCheckedBean {
    private int id;
    private String name;
    private boolean isChecked = false;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
