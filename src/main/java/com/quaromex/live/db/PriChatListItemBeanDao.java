/*
 * Maps FriendPriChatListItemBean objects to the PRI_CHAT_LIST_ITEM_BEAN table for greenDAO, in the
 * same way as PriChatBeanDao: Properties gives column positions, bindValues writes fields in that
 * order, and readEntity reads them back. Here _id is not declared NOT NULL, so both readKey and
 * readEntity check it for NULL. The key is copied into the entity from the row id after each
 * insert.
 */
package com.quaromex.live.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.quaromex.live.bean.FriendPriChatListItemBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class PriChatListItemBeanDao extends AbstractDao<FriendPriChatListItemBean, Long> {

    public static final String TABLENAME = "PRI_CHAT_LIST_ITEM_BEAN";

    /**
     * Properties of entity FriendPriChatListItemBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key has the boxed Long type because a new item has no id until it is inserted.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Type = new Property(1, int.class, "type", false, "TYPE");
        public final static Property Msg = new Property(2, String.class, "msg", false, "MSG");
        public final static Property ChatUserId = new Property(3, long.class, "chatUserId", false, "CHAT_USER_ID");
        public final static Property MUserId = new Property(4, long.class, "mUserId", false, "M_USER_ID");
        /**
         * C_TIME is the last column, written at bind index 6 and read at offset plus 5.
         */
        public final static Property cTime = new Property(5, long.class, "cTime", false, "C_TIME");
    }


    public PriChatListItemBeanDao(DaoConfig config) {
        super(config);
    }

    public PriChatListItemBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Apart from _id, MSG is the only column without NOT NULL, so every primitive field of the
        // entity always has a value to bind.
        db.execSQL("CREATE TABLE " + constraint + "\"PRI_CHAT_LIST_ITEM_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"TYPE\" INTEGER NOT NULL ," + // 1: type
                "\"MSG\" TEXT," + // 2: msg
                "\"CHAT_USER_ID\" BIGINT NOT NULL ," + // 3: chatUserId
                "\"M_USER_ID\" BIGINT NOT NULL ," + // 4: mUserId
                "\"C_TIME\" BIGINT NOT NULL );"); // 5: cTime
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRI_CHAT_LIST_ITEM_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FriendPriChatListItemBean entity) {
        // Clearing first leaves _id and msg as NULL when they are skipped below, instead of
        // keeping values bound for an earlier entity.
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        // type is an int and is bound through bindLong.
        stmt.bindLong(2, entity.getType());

        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(3, msg);
        }
        stmt.bindLong(4, entity.getChatUserId());
        stmt.bindLong(5, entity.getMUserId());
        stmt.bindLong(6, entity.getCTime());
    }

    /**
     * Same bindings for a plain SQLiteStatement; keep both overloads in step with createTable's
     * columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FriendPriChatListItemBean entity) {
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getType());

        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(3, msg);
        }
        stmt.bindLong(4, entity.getChatUserId());
        stmt.bindLong(5, entity.getMUserId());
        stmt.bindLong(6, entity.getCTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Checking for NULL first makes a row with no _id give a null key rather than the 0 that
        // getLong returns for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FriendPriChatListItemBean readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal, e.g. with offset 3 the msg is read from
        // column 5 and cTime from column 8.
        FriendPriChatListItemBean entity = new FriendPriChatListItemBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
                cursor.getInt(offset + 1), // type
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // msg
                cursor.getLong(offset + 3), // chatUserId
                cursor.getLong(offset + 4), // mUserId
                cursor.getLong(offset + 5) // cTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FriendPriChatListItemBean entity, int offset) {
        // Overwrites every field of the given instance, setting _id to null when the column is
        // NULL.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setMsg(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChatUserId(cursor.getLong(offset + 3));
        entity.setMUserId(cursor.getLong(offset + 4));
        entity.setCTime(cursor.getLong(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(FriendPriChatListItemBean entity, long rowId) {
        // The returned row id equals _id, because the INTEGER PRIMARY KEY column is an alias for
        // the row id.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FriendPriChatListItemBean entity) {
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FriendPriChatListItemBean entity) {
        // False until an insert or the caller gives the entity an _id.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
