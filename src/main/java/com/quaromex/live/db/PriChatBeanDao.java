/*
 * Maps FriendPriChatBean objects to rows of the PRI_CHAT_BEAN table for greenDAO. Properties gives
 * each field its column position and name, and createTable and dropTable manage the schema.
 * bindValues writes an entity's fields into a statement in that column order, and the readEntity
 * methods build or refill an entity from a cursor row. _id is set from the SQLite row id after an
 * insert, and whether it is null decides whether the entity has a key.
 */
package com.quaromex.live.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.quaromex.live.bean.FriendPriChatBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The Long type argument is the key type, matching the entity's nullable _id.
 */
public class PriChatBeanDao extends AbstractDao<FriendPriChatBean, Long> {

    public static final String TABLENAME = "PRI_CHAT_BEAN";

    /**
     * Each Property holds the ordinal, Java type, field name, primary-key flag and column name.
     * The ordinal equals the column's position in createTable and the offset added when readEntity
     * reads a column.
     */
    public static class Properties {
        public final static Property Id = new Property(0, long.class, "Id", true, "_id");
        public final static Property UserId = new Property(1, long.class, "userId", false, "USER_ID");
        public final static Property MUserid = new Property(2, long.class, "mUserid", false, "M_USERID");
        public final static Property UnReadCount = new Property(3, int.class, "unReadCount", false, "UN_READ_COUNT");
        public final static Property Time = new Property(4, long.class, "time", false, "TIME");
        public final static Property LastMsg = new Property(5, String.class, "lastMsg", false, "LAST_MSG");
        public final static Property Name = new Property(6, String.class, "name", false, "NAME");
        public final static Property HeadImage = new Property(7, String.class, "headImage", false, "HEAD_IMAGE");
    }


    public PriChatBeanDao(DaoConfig config) {
        super(config);
    }

    public PriChatBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing if the table already exists; with false
        // it fails in that case.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is an AUTOINCREMENT alias of the row id, so an insert that leaves it unbound gets a
        // fresh id that is never taken again from a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"PRI_CHAT_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," + // 0: Id
                "\"USER_ID\" BIGINT NOT NULL ," + // 1: userId
                "\"M_USERID\" BIGINT NOT NULL ," + // 2: mUserid
                "\"UN_READ_COUNT\" INTEGER NOT NULL ," + // 3: unReadCount
                "\"TIME\" INTEGER NOT NULL ," + // 4: time
                "\"LAST_MSG\" TEXT," + // 5: lastMsg
                "\"NAME\" TEXT," + // 6: name
                "\"HEAD_IMAGE\" TEXT );"); // 7: headImage
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there raises no error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRI_CHAT_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Bind index is ordinal plus one, e.g. Properties ordinal 0, the id, goes to index 1. A null
     * id stays unbound, i.e. NULL, so the database assigns one on insert.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, FriendPriChatBean entity) {
        // A statement can be reused for several entities, so old values are cleared first; any
        // nullable field skipped below is then NULL, not the previous entity's value.
        stmt.clearBindings();

        Long Id = entity.get_id();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
        // The four primitive fields are always bound; unReadCount is widened from int to long.
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getMUserid());
        stmt.bindLong(4, entity.getUnReadCount());
        stmt.bindLong(5, entity.getTime());

        String lastMsg = entity.getLastMsg();
        if (lastMsg != null) {
            stmt.bindString(6, lastMsg);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(7, name);
        }

        String headImage = entity.getHeadImage();
        if (headImage != null) {
            stmt.bindString(8, headImage);
        }
    }

    /**
     * Same bindings for a plain SQLiteStatement; both overloads must change together with the
     * column list in createTable.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FriendPriChatBean entity) {
        stmt.clearBindings();

        Long Id = entity.get_id();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getMUserid());
        stmt.bindLong(4, entity.getUnReadCount());
        stmt.bindLong(5, entity.getTime());

        String lastMsg = entity.getLastMsg();
        if (lastMsg != null) {
            stmt.bindString(6, lastMsg);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(7, name);
        }

        String headImage = entity.getHeadImage();
        if (headImage != null) {
            stmt.bindString(8, headImage);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // _id is NOT NULL in this table, so the key is read without an isNull test.
        return cursor.getLong(offset + 0);
    }

    @Override
    public FriendPriChatBean readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus ordinal, so the entity's eight columns may start
        // anywhere in the row; NULL text columns become null and numeric columns are read
        // directly.
        FriendPriChatBean entity = new FriendPriChatBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // Id
                cursor.getLong(offset + 1), // userId
                cursor.getLong(offset + 2), // mUserid
                cursor.getInt(offset + 3), // unReadCount
                cursor.getLong(offset + 4), // time
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // lastMsg
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // name
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // headImage
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FriendPriChatBean entity, int offset) {
        // Refills an existing instance field by field, with the same null handling as the
        // constructor path.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setMUserid(cursor.getLong(offset + 2));
        entity.setUnReadCount(cursor.getInt(offset + 3));
        entity.setTime(cursor.getLong(offset + 4));
        entity.setLastMsg(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setHeadImage(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(FriendPriChatBean entity, long rowId) {
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FriendPriChatBean entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FriendPriChatBean entity) {
        // False until an insert or the caller has set _id.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
