package com.quaromex.live.db;

import android.content.Context;

/**
 * greenDAO 数据库管理：好友私聊会话（PRI_CHAT_BEAN）和聊天消息（PRI_CHAT_LIST_ITEM_BEAN）。
 * Application 中先调用 init，之后通过 getDaoSession 取得各 Dao。
 */
public class DaoManager {
    private static final String DB_NAME = "jl_pri_chat.db";

    private static volatile DaoManager mDaoManager;
    private Context mContext;
    private DaoSession mDaoSession;

    public static DaoManager getInstance() {
        if (mDaoManager == null) {
            synchronized (DaoManager.class) {
                if (mDaoManager == null) {
                    mDaoManager = new DaoManager();
                }
            }
        }
        return mDaoManager;
    }

    private DaoManager() {
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * 第一次使用时打开（或创建）数据库
     */
    public synchronized DaoSession getDaoSession() {
        if (mDaoSession == null) {
            // greenDAO's default upgrade does nothing, so a raised SCHEMA_VERSION keeps the stored
            // chats and messages; its steps belong in onUpgrade here.
            DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(mContext, DB_NAME) {
            };
            mDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return mDaoSession;
    }
}
