/*
 * Creates the SQLite database file jl.friendinfo with one table, friendinfo, made of seven VARCHAR
 * columns. It exposes the column names and SQL fragments for callers to complete. QUERY and DELETE
 * end in friend_id= and need the value appended.
 */
package com.quaromex.live.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.quaromex.live.JiuJiuLiveApplication;

public class FriendInfoDbHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "jl.friendinfo";
    private static final int DATABASE_VERSION = 1;

    private static final String TABLE_NAME = "friendinfo";
    public static final String USERID = "user_id";
    public static final String FRIENDID = "friend_id";
    public static final String USERNICK = "user_nick";
    public static final String USERSIGN = "user_sign";
    public static final String FACEURL = "face_url";
    public static final String GROUPID = "group_id";
    public static final String FRIENDREMARK = "friend_remark";

    public static final String QUERY = "SELECT * FROM " + TABLE_NAME + " WHERE friend_id=";
    /**
     * Seven placeholders follow the column order: user_id, friend_id, user_nick, user_sign,
     * face_url, group_id, friend_remark.
     */
    public static final String INSERT = "INSERT INTO "+TABLE_NAME+" VALUES(?, ?, ?, ?, ?, ?, ?)";
    public static final String QUERY_LIST = "SELECT * FROM " + TABLE_NAME;
    public static final String DELETE = "DELETE FROM " + TABLE_NAME + " WHERE friend_id=";
    public static final String TRUNCATE = "DELETE FROM "+TABLE_NAME;
    /**
     * Binds friend_remark, group_id and friend_id as parameters 1 to 3. It matches on friend_id
     * alone, so it updates every row with that friend ID whatever its user_id.
     */
    public static final String UPDATE = "UPDATE "+TABLE_NAME+" SET friend_remark=?, group_id=? WHERE friend_id=?";

    /**
     * Uses the application singleton as the context, so that instance must exist before the helper
     * is built.
     */
    public FriendInfoDbHelper() {
        super(JiuJiuLiveApplication.getInstance(), DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // There is no key or unique constraint, so the same user and friend pair can be stored
        // more than once.
        String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS "+ TABLE_NAME + "(user_id VARCHAR ,friend_id VARCHAR ," +
                "user_nick VARCHAR ,user_sign VARCHAR ,face_url VARCHAR ,group_id VARCHAR ,friend_remark VARCHAR)";
        db.execSQL(CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
