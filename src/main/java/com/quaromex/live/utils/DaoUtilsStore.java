/*
 * Lazily creates one shared holder of two CommonDaoUtils, one per chat entity, both built from the
 * DaoSession of DaoManager.
 */
package com.quaromex.live.utils;

import com.quaromex.live.bean.FriendPriChatBean;
import com.quaromex.live.bean.FriendPriChatListItemBean;
import com.quaromex.live.db.DaoManager;
import com.quaromex.live.db.PriChatBeanDao;
import com.quaromex.live.db.PriChatListItemBeanDao;

public class DaoUtilsStore {
    private static volatile DaoUtilsStore instance;
    /**
     * Double-checked locking: the volatile field plus the second null check inside the lock ensure
     * that concurrent first calls create a single instance.
     */
    public static DaoUtilsStore getInstance() {
        if (instance == null) {
            synchronized (DaoUtilsStore.class) {
                if (instance == null) {
                    instance = new DaoUtilsStore();
                }
            }
        }
        return instance;
    }

    private final CommonDaoUtils<FriendPriChatListItemBean> chatMsgDaoUtil;
    public CommonDaoUtils<FriendPriChatListItemBean> getChatMsgDaoUtil() {
        return chatMsgDaoUtil;
    }

    private final CommonDaoUtils<FriendPriChatBean> chatListDaoUtil;
    public CommonDaoUtils<FriendPriChatBean> getChatListDaoUtil() {
        return chatListDaoUtil;
    }

    /**
     * chatMsgDaoUtil wraps FriendPriChatListItemBean with PriChatListItemBeanDao, and
     * chatListDaoUtil wraps FriendPriChatBean with PriChatBeanDao; both read the session here, so
     * DaoManager must be ready before the first getInstance.
     */
    private DaoUtilsStore(){
        PriChatListItemBeanDao priChatListItemBeanDao = DaoManager.getInstance().getDaoSession().getPriChatListItemBeanDao();
        chatMsgDaoUtil = new CommonDaoUtils<FriendPriChatListItemBean>(FriendPriChatListItemBean.class, priChatListItemBeanDao);
        PriChatBeanDao priChatBeanDao = DaoManager.getInstance().getDaoSession().getPriChatBeanDao();
        chatListDaoUtil = new CommonDaoUtils<FriendPriChatBean>(FriendPriChatBean.class, priChatBeanDao);
    }
}
