/*
 * Creates the SQLite database file jl.addfriend with one table, addfriendlist, made of eight
 * VARCHAR columns. It exposes the column names and SQL fragments that the manager class completes.
 * Several fragments end in add_user_id= or have no WHERE clause, and callers append the value and
 * further conditions.
 */
package com.quaromex.live.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.quaromex.live.JiuJiuLiveApplication;

public class AddFriendListDbHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "jl.addfriend";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_NAME = "addfriendlist";


    public static final String USERID = "user_id";
    public static final String ADDUSERID = "add_user_id";
    public static final String TARGETUSERID = "target_user_id";
    public static final String MSG = "add_msg";
    public static final String DATE = "add_date";
    public static final String NAME = "userNick";
    public static final String HEADURL = "user_head";
    public static final String RESULT = "result";

    public static final String QUERY="SELECT * FROM "+ TABLE_NAME +" WHERE add_user_id=";
    public static final String QUERY_LIST="SELECT * FROM "+ TABLE_NAME;
    public static final String DELETE="DELETE FROM "+ TABLE_NAME +" WHERE add_user_id=";
    public static final String QUERYLAST= "SELECT * FROM "+TABLE_NAME;
    public static final String TRUNCATE="DELETE FROM "+ TABLE_NAME;
    /**
     * Eight positional placeholders follow the table's column order: user_id, add_user_id,
     * target_user_id, add_msg, add_date, userNick, user_head, result. Bind indexes must follow the
     * same order.
     */
    public static final String INSERT = "INSERT INTO "+ TABLE_NAME+" VALUES(?, ?, ?, ?, ?, ?, ?, ?)";
    /**
     * Parameters 1 to 4 are result, add_date, add_user_id and target_user_id. Callers may append
     * more AND conditions after the last placeholder.
     */
    public static final String UPDATE="UPDATE "+ TABLE_NAME +" SET result=? " +
            " , add_date=? WHERE add_user_id=? AND target_user_id=?";


    /**
     * Uses the application singleton as the context, so that instance must exist before the first
     * helper is built.
     */
    public AddFriendListDbHelper(){
        super(JiuJiuLiveApplication.getInstance(), DATABASE_NAME, null, DATABASE_VERSION);
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every column is text and there is no key or unique constraint. IDs and the result code
        // are stored as strings, and the schema allows duplicate rows.
        String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS "+ TABLE_NAME + "(user_id VARCHAR  ,add_user_id VARCHAR  ,target_user_id VARCHAR" +
                "  ,add_msg VARCHAR ,add_date VARCHAR ,userNick VARCHAR ,user_head VARCHAR ,result VARCHAR)";
        db.execSQL(CREATE_TABLE);
    }
    /**
     * Empty. With DATABASE_VERSION at 1 it is not called, and raising the version without adding
     * code here leaves existing tables as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
