/*
 * Keeps friend-request rows in the addfriendlist table through a single shared helper. save looks
 * for a row matching the request ID, the target ID and the current user, then updates that row's
 * result and date or inserts a full row. queryList and query map rows back into AddFriendBean,
 * turning text columns into long and int values. truncate and replace delete rows for the current
 * user. Writes run inside transactions, and every method reopens the database and closes it before
 * returning.
 */
package com.quaromex.live.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.bean.AddFriendBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes friend-request rows tagged with the logged-in user's ID in user_id. Every
 * method needs getUserInfoBean() to be non-null. Each method closes the database, so they are
 * synchronized: the login socket's thread and the screens share the one helper.
 */
public class AddFriendListDbManager {

    /**
     * Each method gets a writable database from this helper and closes it before returning.
     */
    public AddFriendListDbHelper mDbHelper;


    private AddFriendListDbManager() {
        mDbHelper = new AddFriendListDbHelper();
    }

    /**
     * Double-checked locking: the second null check inside the lock stops two threads that both
     * saw null from each building a manager.
     */
    public static AddFriendListDbManager getInstace(){
        if (sInstace ==null){
            synchronized (AddFriendListDbManager.class){
                if (sInstace ==null){
                    sInstace =new AddFriendListDbManager();
                }
            }
        }
        return sInstace ;
    }
    /**
     * volatile, so a thread that reads a non-null value also sees a fully built manager with its
     * helper set.
     */
    private static volatile AddFriendListDbManager sInstace ;

    public synchronized void save(AddFriendBean insertBean){
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        if (!db.isOpen()){
            return;
        }
        Cursor cursor = null;
        try {
            // The request ID is quoted and the user and target IDs are appended bare. For request
            // 7, target 9 and current user 3, the WHERE clause reads add_user_id='7' AND user_id
            // =3 AND target_user_id = 9.
            cursor = db.rawQuery(AddFriendListDbHelper.QUERY+"'"+ insertBean.getId()
                    +"' AND "+AddFriendListDbHelper.USERID+" ="+ JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid()
                    +" AND "+AddFriendListDbHelper.TARGETUSERID+" = "+ insertBean.getTargetId(), null);
            // 已存在则更新，否则插入
            if (cursor.moveToNext()) {
                // The extra conditions go after UPDATE's own WHERE, so placeholders 1 to 4 keep
                // their meaning while user_id and target_user_id are written inline.
                SQLiteStatement stat = db.compileStatement(AddFriendListDbHelper.UPDATE
                        +" AND "+AddFriendListDbHelper.USERID+" ="+ JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid()
                        +" AND "+AddFriendListDbHelper.TARGETUSERID+" = "+ insertBean.getTargetId());
                db.beginTransaction();
                try{
                    // Numbers are turned into strings with +"" to match the VARCHAR columns and
                    // the bindString calls.
                    stat.bindString(1, insertBean.getIsAgree()+"");
                    stat.bindString(2, insertBean.getAddDate());
                    stat.bindString(3, insertBean.getId()+"");
                    stat.bindString(4, insertBean.getTargetId()+"");
                    stat.executeUpdateDelete();
                    db.setTransactionSuccessful();

                }finally {
                    db.endTransaction();
                    db.close();
                }
            } else {
                SQLiteStatement stat = db.compileStatement(AddFriendListDbHelper.INSERT);
                db.beginTransaction();
                try {
                    stat.bindString(1, JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid()+"");
                    stat.bindString(2, insertBean.getId()+"");
                    stat.bindString(3, insertBean.getTargetId()+"");
                    // SQLiteStatement.bindString throws IllegalArgumentException for null. The
                    // message, date, nickname and face URL must therefore be non-null, or the
                    // insert is not made.
                    stat.bindString(4, insertBean.getMsg());
                    stat.bindString(5, insertBean.getAddDate());
                    stat.bindString(6, insertBean.getUserNickName());
                    stat.bindString(7, insertBean.getUserFaceUrl());
                    stat.bindString(8, insertBean.getIsAgree()+"");
                    stat.executeInsert();
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                    db.close();
                }
            }
        }finally {
            if (null!=cursor){
                cursor.close();
            }
        }
    }


    /**
     * Returns null if the database is not open, and an empty list when the current user has no
     * rows. There is no ORDER BY, so row order is whatever SQLite returns.
     */
    public synchronized List<AddFriendBean> queryList(){
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        if (!db.isOpen()) return null;
        List<AddFriendBean> list =new ArrayList<>();
        Cursor cursor =null;
        try {
            cursor=db.rawQuery(AddFriendListDbHelper.QUERY_LIST+" WHERE " + AddFriendListDbHelper.USERID+" ="+JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid()
                    ,null);
            while (cursor.moveToNext()){
                AddFriendBean addFriendBean =new AddFriendBean();
                // Text IDs are read with getLong, which SQLite converts from numeric text. For
                // example, '7' becomes 7, while text that is not a number becomes 0.
                addFriendBean.setId(cursor.getLong(cursor.getColumnIndex(AddFriendListDbHelper.ADDUSERID)));
                addFriendBean.setTargetId(cursor.getLong(cursor.getColumnIndex(AddFriendListDbHelper.TARGETUSERID)));
                addFriendBean.setMsg(cursor.getString(cursor.getColumnIndex(AddFriendListDbHelper.MSG)));
                addFriendBean.setAddDate(cursor.getString(cursor.getColumnIndex(AddFriendListDbHelper.DATE)));
                addFriendBean.setUserNickName(cursor.getString(cursor.getColumnIndex(AddFriendListDbHelper.NAME)));
                addFriendBean.setUserFaceUrl(cursor.getString(cursor.getColumnIndex(AddFriendListDbHelper.HEADURL)));
                addFriendBean.setIsAgree(cursor.getInt(cursor.getColumnIndex(AddFriendListDbHelper.RESULT)));
                list.add(addFriendBean);
            }
        }finally {
            if (null!=cursor){
                cursor.close();
            }
            db.close();
        }
        return list;
    }
    /**
     * The two IDs are bound as parameters and the current user is written inline.
     */
    public synchronized AddFriendBean query(String addUserId, String targetUserId){
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        if (!db.isOpen()) return null;
        Cursor cursor =null;
        // Created before the query, so no match returns this empty bean rather than null. Null
        // comes back only when the database is not open.
        AddFriendBean addFriendBean =new AddFriendBean();
        try {
            cursor=db.rawQuery(AddFriendListDbHelper.QUERY +"? AND "+AddFriendListDbHelper.TARGETUSERID+" =?"
                    +" AND "+AddFriendListDbHelper.USERID+" ="+ JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid(),
                    new String[]{String.valueOf(addUserId), String.valueOf(targetUserId)});
            while (cursor.moveToNext()){
                // Each row replaces the bean, so with several matches the last row returned is the
                // one kept.
                addFriendBean =new AddFriendBean();
                addFriendBean.setId(cursor.getLong(cursor.getColumnIndex(AddFriendListDbHelper.ADDUSERID)));
                addFriendBean.setTargetId(cursor.getLong(cursor.getColumnIndex(AddFriendListDbHelper.TARGETUSERID)));
                addFriendBean.setMsg(cursor.getString(cursor.getColumnIndex(AddFriendListDbHelper.MSG)));
                addFriendBean.setAddDate(cursor.getString(cursor.getColumnIndex(AddFriendListDbHelper.DATE)));
                addFriendBean.setUserNickName(cursor.getString(cursor.getColumnIndex(AddFriendListDbHelper.NAME)));
                addFriendBean.setUserFaceUrl(cursor.getString(cursor.getColumnIndex(AddFriendListDbHelper.HEADURL)));
                addFriendBean.setIsAgree(cursor.getInt(cursor.getColumnIndex(AddFriendListDbHelper.RESULT)));

            }
        }finally {
            if (null!=cursor){
                cursor.close();
            }
            db.close();
        }

        return addFriendBean;
    }
    /**
     * 删除当前用户的所有数据
     */

    public synchronized void truncate(){
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        if (!db.isOpen()) return;
        try {
            // Runs as a single statement without an explicit transaction.
            db.execSQL(AddFriendListDbHelper.TRUNCATE+" WHERE " + AddFriendListDbHelper.USERID+" ="+JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
        }finally {
            db.close();
        }
    }

    /**
     * Removes the current user's rows whose add_user_id equals data's target ID, then inserts data
     * as a new row with the same column layout as save.
     */
    public synchronized void replace(AddFriendBean data){
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        if (!db.isOpen()) return;
        // This delete runs before and outside the transaction below. If the insert then fails, the
        // deleted rows stay deleted.
        db.execSQL(AddFriendListDbHelper.TRUNCATE+" WHERE "+AddFriendListDbHelper.USERID+" ="+JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid()
                + " AND "+AddFriendListDbHelper.ADDUSERID+" = "+data.getTargetId());

        SQLiteStatement stat = db.compileStatement(AddFriendListDbHelper.INSERT);
        db.beginTransaction();
        try {
            stat.bindString(1, JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid()+"");
            stat.bindString(2, data.getId()+"");
            stat.bindString(3, data.getTargetId()+"");
            stat.bindString(4, data.getMsg());
            stat.bindString(5, data.getAddDate());
            stat.bindString(6, data.getUserNickName());
            stat.bindString(7, data.getUserFaceUrl());
            stat.bindString(8, data.getIsAgree()+"");
            stat.executeInsert();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            db.close();
        }
    }
}
