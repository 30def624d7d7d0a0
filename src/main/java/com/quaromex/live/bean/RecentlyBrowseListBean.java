/*
 * Holds search result items; getList turns a null list into an empty one and returns that live
 * list, not a copy.
 */
package com.quaromex.live.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 最近浏览
 */

public class RecentlyBrowseListBean extends BaseBean {
    private List<SearchResultListItem> List;

    public List<SearchResultListItem> getList() {
        if (List == null) {
            List = new ArrayList<>();
        }
        return List;
    }

    public void setList(List<SearchResultListItem> list) {
        List = list;
    }
}
