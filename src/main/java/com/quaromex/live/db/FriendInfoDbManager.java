/*
 * Stores friend records in the friendinfo table through one shared manager and its helper. save
 * updates the remark and group of a row whose friend_id already exists, and otherwise inserts a
 * full row. queryList reads rows back into beans, and delete and truncate remove one row or all of
 * them. Each method opens the writable database itself and closes it when its statements finish,
 * so no connection is held between calls.
 */
package com.quaromex.live.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.bean.FriendInfoBean;

import java.util.ArrayList;
import java.util.List;

public class FriendInfoDbManager {

    private FriendInfoDbHelper mDbHelper;

    /**
     * volatile makes a thread that reads a non-null value also see the fully built manager, which
     * the double-checked test in getInstace depends on.
     */
    private static volatile FriendInfoDbManager sInstace;

    private FriendInfoDbManager() {
        mDbHelper = new FriendInfoDbHelper();
    }

    /**
     * The first null test skips the lock once the instance exists. The second, inside the lock,
     * stops two threads that both saw null from each building one. The monitor is
     * GroupDbManager.class, the same one GroupDbManager's getInstace locks on.
     */
    public static FriendInfoDbManager getInstace() {
        if (sInstace == null) {
            synchronized (GroupDbManager.class) {
                if (sInstace == null) {
                    sInstace = new FriendInfoDbManager();
                }
            }
        }
        return sInstace;
    }

    public void save(FriendInfoBean bean) {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        if (db.isOpen()) {
            SQLiteStatement stmt;
            // Only whether a first row exists matters here, so the cursor is closed right after
            // the test.
            Cursor cursor = db.rawQuery("SELECT * FROM friendinfo WHERE friend_id='" + bean.getId() + "'", null);
            boolean exists = cursor.moveToNext();
            cursor.close();
            if (exists) {
                // Only remark and group change on this path; the nickname, signature and face URL
                // stored earlier stay as they were. bindString rejects null, so the remark must be
                // non-null here and every bound string must be non-null in the insert.
                stmt = db.compileStatement("UPDATE friendinfo SET friend_remark=?, group_id=? WHERE friend_id=?");
                db.beginTransaction();
                try {
                    stmt.bindString(1, bean.getUserFriendRemark());
                    stmt.bindString(2, bean.getGroupId() + "");
                    stmt.bindString(3, bean.getId() + "");
                    stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                    db.close();
                }
            } else {
                // Values are positional and must follow the table's column order, which starts
                // with user_id: the row belongs to the current user.
                stmt = db.compileStatement("INSERT INTO friendinfo VALUES(?, ?, ?, ?, ?, ?, ?)");
                db.beginTransaction();
                try {
                    // The owner comes from the application's user info bean, so getUserInfoBean
                    // must return a bean whenever a new friend is saved.
                    stmt.bindString(1, JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid() + "");
                    stmt.bindString(2, bean.getId() + "");
                    stmt.bindString(3, bean.getUserNickName());
                    stmt.bindString(4, bean.getUserSign());
                    stmt.bindString(5, bean.getUserFaceUrl());
                    stmt.bindString(6, bean.getGroupId() + "");
                    stmt.bindString(7, bean.getUserFriendRemark());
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
     * Reads every friendinfo row, whatever user saved it, and returns an empty list for an empty
     * table or null if the database did not open.
     */
    public List<FriendInfoBean> queryList() {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        if (db.isOpen()) {
            List<FriendInfoBean> list = new ArrayList<FriendInfoBean>();
            Cursor cursor = null;
            try {
                cursor = db.rawQuery("SELECT * FROM friendinfo", null);
                while (cursor.moveToNext()) {
                    FriendInfoBean userInfoBean = new FriendInfoBean();
                    // Columns are found by name, so their order does not matter here, unlike in
                    // the positional INSERT in save.
                    userInfoBean.setId(cursor.getLong(cursor.getColumnIndex("friend_id")));
                    userInfoBean.setUserNickName(cursor.getString(cursor.getColumnIndex("user_nick")));
                    userInfoBean.setUserSign(cursor.getString(cursor.getColumnIndex("user_sign")));
                    userInfoBean.setUserFaceUrl(cursor.getString(cursor.getColumnIndex("face_url")));
                    userInfoBean.setGroupId(cursor.getInt(cursor.getColumnIndex("group_id")));
                    userInfoBean.setUserFriendRemark(cursor.getString(cursor.getColumnIndex("friend_remark")));
                    list.add(userInfoBean);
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
     * The id is bound as a parameter and compared with friend_id; an id that matches no row
     * deletes nothing.
     */
    public void delete(String id) {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        if (db.isOpen()) {
            try {
                db.execSQL("DELETE FROM friendinfo WHERE friend_id=?", new Object[]{String.valueOf(id)});
            } finally {
                db.close();
            }
        }
    }

    /**
     * Removes all rows and keeps the table itself.
     */
    public void truncate() {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        if (db.isOpen()) {
            try {
                db.execSQL("DELETE FROM friendinfo");
            } finally {
                db.close();
            }
        }
    }
}
