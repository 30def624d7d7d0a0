/*
 * Adds a selection flag, false by default, to FriendGroupBean.
 */
package com.quaromex.live.bean;

/**
 * 好友分组，带选中状态（修改分组页面使用；列表项绑定的变量类型是 FriendGroupBean）
 */
public class FriendGroupCheckedBean extends FriendGroupBean {

    private boolean isChecked = false;

    /**
     * Named getIsChecked rather than isIsChecked; code and bindings must use this exact name.
     */
    public boolean getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
