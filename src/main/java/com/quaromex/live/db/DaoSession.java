/*
 * Holds the greenDAO DAOs for the FriendPriChatBean and FriendPriChatListItemBean entities within
 * one session over a Database. For each DAO, the constructor copies its config from the supplied
 * map, gives the copy an identity scope of the requested type, builds the DAO, and registers it
 * under its entity class so the session's generic methods can find it.
 */
package com.quaromex.live.db;

import com.quaromex.live.bean.FriendPriChatBean;
import com.quaromex.live.bean.FriendPriChatListItemBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig priChatBeanDaoConfig;
    private final DaoConfig priChatListItemBeanDaoConfig;

    private final PriChatBeanDao priChatBeanDao;
    private final PriChatListItemBeanDao priChatListItemBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // The config is cloned so this session's identity scope is not shared with other sessions
        // built from the same map. The map must hold an entry for both DAO classes, or get returns
        // null and clone throws.
        priChatBeanDaoConfig = daoConfigMap.get(PriChatBeanDao.class).clone();
        priChatBeanDaoConfig.initIdentityScope(type);

        priChatListItemBeanDaoConfig = daoConfigMap.get(PriChatListItemBeanDao.class).clone();
        priChatListItemBeanDaoConfig.initIdentityScope(type);

        priChatBeanDao = new PriChatBeanDao(priChatBeanDaoConfig, this);
        priChatListItemBeanDao = new PriChatListItemBeanDao(priChatListItemBeanDaoConfig, this);

        registerDao(FriendPriChatBean.class, priChatBeanDao);
        registerDao(FriendPriChatListItemBean.class, priChatListItemBeanDao);
    }
    
    /**
     * Empties both identity scopes so cached entities are dropped and later loads read from the
     * database again.
     */
    public void clear() {
        priChatBeanDaoConfig.clearIdentityScope();
        priChatListItemBeanDaoConfig.clearIdentityScope();
    }

    public PriChatBeanDao getPriChatBeanDao() {
        return priChatBeanDao;
    }

    public PriChatListItemBeanDao getPriChatListItemBeanDao() {
        return priChatListItemBeanDao;
    }

}
