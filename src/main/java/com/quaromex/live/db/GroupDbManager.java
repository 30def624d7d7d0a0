/*
 * Reads and writes friend groups in groupinfo for the user whose id the application's user info
 * bean holds. save looks for a row with the same group id and user and then renames it or inserts
 * a new one. queryList and queryCheckedList load all of that user's groups into two bean types,
 * query and query2 fetch one group by id or by name, and delete and truncate remove the user's
 * rows. Each statement is built from GroupDbHelper's fragments with the user id appended as
 * literal text.
 */
package com.quaromex.live.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.bean.FriendGroupBean;
import com.quaromex.live.bean.FriendGroupCheckedBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Manages groupinfo rows. Reads, updates and deletes are limited to the current user's user_id,
 * taken from the application's user info bean. Every method closes the database before returning,
 * so they are synchronized: the login socket's thread and the screens share the one helper.
 */
public class GroupDbManager {

    private GroupDbHelper mDbHelper;

    private static volatile GroupDbManager sInstace;

    private GroupDbManager() {
        mDbHelper = new GroupDbHelper();
    }

    /**
     * The inner null test, run under the lock, makes two threads that both passed the outer test
     * still build a single instance.
     */
    public static GroupDbManager getInstace() {
        if (sInstace == null) {
            synchronized (GroupDbManager.class) {
                if (sInstace == null) {
                    sInstace = new GroupDbManager();
                }
            }
        }
        return sInstace;
    }

    public synchronized void save(FriendGroupBean bean) {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        if (db.isOpen()) {
            SQLiteStatement stmt;
            // The group id is quoted into the SQL and the user id appended bare, e.g. SELECT *
            // FROM groupinfo WHERE group_id='7' AND user_id =42.
            Cursor cursor = db.rawQuery(GroupDbHelper.QUERY + "'" + bean.getId() + "'" + " AND " + GroupDbHelper.USERID + " =" + JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid(), null);
            boolean exists;
            // The cursor is closed in finally, so it is released even if moveToNext throws, before
            // either write path starts.
            try {
                exists = cursor.moveToNext();
            } finally {
                cursor.close();
            }
            if (exists) {
                // UPDATE ends with WHERE group_id=?, so the appended AND limits the rename to this
                // user's row, and only the two placeholders below are bound.
                stmt = db.compileStatement(GroupDbHelper.UPDATE + " AND " + GroupDbHelper.USERID + " =" + JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
                db.beginTransaction();
                try {
                    stmt.bindString(1, bean.getName());
                    // The id is bound as text, in the same form the insert writes into the VARCHAR
                    // column.
                    stmt.bindString(2, bean.getId() + "");
                    stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                    db.close();
                }
            } else {
                stmt = db.compileStatement(GroupDbHelper.INSERT);
                db.beginTransaction();
                try {
                    stmt.bindString(1, bean.getId() + "");
                    stmt.bindString(2, bean.getName());
                    // The user id comes from the same bean the WHERE clauses use, so this user's
                    // later reads find the row.
                    stmt.bindString(3, JiuJiuLiveApplication.getInstance().
                            getUserInfoBean().getUserid() + "");
                    stmt.executeInsert();
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                    db.close();
                }
            }
        }
    }

    /**
     * Returns the current user's groups: an empty list if there are none, or null if the database
     * did not open.
     */
    public synchronized List<FriendGroupBean> queryList() {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        if (db.isOpen()) {
            List<FriendGroupBean> list = new ArrayList<FriendGroupBean>();
            Cursor cursor = null;
            try {
                cursor = db.rawQuery(GroupDbHelper.QUERY_LIST + " WHERE " + GroupDbHelper.USERID + " =" + JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid(), null);
                while (cursor.moveToNext()) {
                    FriendGroupBean bean = new FriendGroupBean();
                    // group_id is stored as text; getInt turns an id stored as "7" back into 7.
                    bean.setId(cursor.getInt(cursor.getColumnIndex(GroupDbHelper.ID)));
                    bean.setName(cursor.getString(cursor.getColumnIndex(GroupDbHelper.NAME)));
                    list.add(bean);
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                db.close();
            }
            return list;
        }
        return null;
    }

    /**
     * Runs the same query as queryList but fills FriendGroupCheckedBean, setting only id and name
     * on each bean.
     */
    public synchronized List<FriendGroupCheckedBean> queryCheckedList() {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        if (db.isOpen()) {
            List<FriendGroupCheckedBean> list = new ArrayList<FriendGroupCheckedBean>();
            Cursor cursor = null;
            try {
                cursor = db.rawQuery(GroupDbHelper.QUERY_LIST + " WHERE " + GroupDbHelper.USERID + " =" + JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid(), null);
                while (cursor.moveToNext()) {
                    FriendGroupCheckedBean bean = new FriendGroupCheckedBean();
                    bean.setId(cursor.getInt(cursor.getColumnIndex(GroupDbHelper.ID)));
                    bean.setName(cursor.getString(cursor.getColumnIndex(GroupDbHelper.NAME)));
                    list.add(bean);
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                db.close();
            }
            return list;
        }
        return null;
    }

    /**
     * If no row matches, the result is the empty bean made before the query, with id and name
     * never set; null comes back only if the database did not open. group_id and user_id form the
     * key, so at most one row can match.
     */
    public synchronized FriendGroupBean query(String id) {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        if (db.isOpen()) {
            FriendGroupBean bean = new FriendGroupBean();
            Cursor cursor = null;
            try {
                // The group id is bound through the placeholder, while the user id is appended as
                // text.
                cursor = db.rawQuery(GroupDbHelper.QUERY + "?" + " AND " + GroupDbHelper.USERID + " =" + JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid(), new String[]{String.valueOf(id)});
                while (cursor.moveToNext()) {
                    bean = new FriendGroupBean();
                    bean.setId(cursor.getInt(cursor.getColumnIndex(GroupDbHelper.ID)));
                    bean.setName(cursor.getString(cursor.getColumnIndex(GroupDbHelper.NAME)));
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                db.close();
            }
            return bean;
        }
        return null;
    }

    /**
     * Names are not part of the key, so several of the user's rows can match; the loop replaces
     * bean on each row and the last row read wins. With no match, the empty bean comes back.
     */
    public synchronized FriendGroupBean query2(String name) {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        if (db.isOpen()) {
            FriendGroupBean bean = new FriendGroupBean();
            Cursor cursor = null;
            try {
                cursor = db.rawQuery(GroupDbHelper.QUERY2 + "?" + " AND " + GroupDbHelper.USERID + " =" + JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid(), new String[]{String.valueOf(name)});
                while (cursor.moveToNext()) {
                    bean = new FriendGroupBean();
                    bean.setId(cursor.getInt(cursor.getColumnIndex(GroupDbHelper.ID)));
                    bean.setName(cursor.getString(cursor.getColumnIndex(GroupDbHelper.NAME)));
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                db.close();
            }
            return bean;
        }
        return null;
    }

    /**
     * Rows with the same group id that belong to other users stay.
     */
    public synchronized void delete(String id) {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        if (db.isOpen()) {
            try {
                db.execSQL(GroupDbHelper.DELETE + "?" + " AND " + GroupDbHelper.USERID + " =" + JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid(), new Object[]{String.valueOf(id)});
            } finally {
                db.close();
            }
        }
    }

    /**
     * The WHERE on user_id limits the delete to the current user's groups, where a bare TRUNCATE
     * fragment would empty the table.
     */
    public synchronized void truncate() {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        if (db.isOpen()) {
            try {
                db.execSQL(GroupDbHelper.TRUNCATE + " WHERE " + GroupDbHelper.USERID + " =" + JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
            } finally {
                db.close();
            }
        }
    }
}
