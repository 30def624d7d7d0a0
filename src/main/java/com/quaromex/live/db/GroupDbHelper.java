/*
 * Defines the groupinfo table in the jl.chat database and the SQL fragments that GroupDbManager
 * builds its statements from. Several fragments end in an equals sign and are complete only once a
 * value or placeholder is appended. Opening a database stored at an older version runs onUpgrade,
 * which rebuilds the table under the current key.
 */
package com.quaromex.live.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.quaromex.live.JiuJiuLiveApplication;

public class GroupDbHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "jl" + ".chat";

    private static final String TABLE_NAME = "groupinfo";

    private static final int DATABASE_VERSION = 2;

    public static final String ID = "group_id";

    public static final String NAME = "group_name";

    public static final String USERID = "user_id";

    public static final String QUERY_LIST = "SELECT * FROM " + TABLE_NAME;

    /**
     * Ends at the equals sign; callers append a quoted id or a ? placeholder and then a condition
     * on user_id.
     */
    public static final String QUERY = "SELECT * FROM " + TABLE_NAME + " WHERE " +
            ID + "=";

    public static final String QUERY2 = "SELECT * FROM " + TABLE_NAME + " WHERE " +
            NAME + "=";


    public static final String UPDATE = "UPDATE " + TABLE_NAME + " SET " +
            NAME + "=? WHERE " + ID + "=?";

    /**
     * Values are taken in the column order that onCreate declares: group_id, group_name, user_id.
     */
    public static final String INSERT = "INSERT INTO " + TABLE_NAME + " VALUES(?, ?, ?)";

    public static final String TRUNCATE = "DELETE FROM " + TABLE_NAME;

    public static final String DELETE = "DELETE FROM " + TABLE_NAME + " WHERE " + ID + "=";


    public GroupDbHelper() {
        super(JiuJiuLiveApplication.getInstance(), DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // A group id is stored once per user: accounts on one device may hold the same group id.
        String sql = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME +
                "(" + ID + " VARCHAR" + " ," +
                NAME + " VARCHAR" + " ," +
                USERID + " VARCHAR" + " ," +
                "PRIMARY KEY(" + ID + ", " + USERID + "))";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Version 2 keys the table by group and user; the stored rows move over.
        db.execSQL("ALTER TABLE " + TABLE_NAME + " RENAME TO " + TABLE_NAME + "_1");
        onCreate(db);
        // SELECT * copies by position, so the old table must have the same three columns in the
        // same order, and old rows repeating a group_id and user_id pair would break the new key
        // and make the copy fail.
        db.execSQL("INSERT INTO " + TABLE_NAME + " SELECT * FROM " + TABLE_NAME + "_1");
        db.execSQL("DROP TABLE " + TABLE_NAME + "_1");
    }
}
