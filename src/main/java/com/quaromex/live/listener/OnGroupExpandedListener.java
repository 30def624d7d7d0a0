/*
 * Passes the position of the group that has just expanded.
 */
package com.quaromex.live.listener;

/**
 * 好友分组展开
 */
public interface OnGroupExpandedListener {
    void onGroupExpanded(int groupPosition);
}
