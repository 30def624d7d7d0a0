/*
 * Horn-page notice response: the BaseBean fields plus a list whose items carry only a title.
 */
package com.quaromex.live.bean;

import java.util.List;

/**
 * 喇叭页公告（Client cmd 10034）
 */
public class PublicHornBean extends BaseBean {
    /**
     * Stays null until set, because getList does not create an empty list, so callers must check
     * for null.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
