/*
 * Defines db_information.db with a single table user_information of text rows keyed by _id.
 * InfoDao uses only the TABLE_NAME_USER_INFO constant from here and opens its database through
 * DBHelper.
 */
package com.zensazo.helper.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 项目数据库版本
 *
 */
public class InfoDBHelper extends SQLiteOpenHelper {

    public static final String TABLE_NAME_USER_INFO = "user_information";
    private final static String DATABASE_NAME = "db_information.db";
    /**
     * When this number is raised, SQLiteOpenHelper calls onUpgrade on devices whose stored version
     * is lower.
     */
    private final static int DATABASE_VERSION = 13;
    private final static String DATABASE_BASE_SQL = "create table if not exists ";

    private final static String TABLE_UPLOAD_USER_INFORMATION = DATABASE_BASE_SQL + "user_information" +
            "(_id varchar(32) primary key , " +
            "datas varchar(10000) " +
            ")";

    public InfoDBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(TABLE_UPLOAD_USER_INFORMATION);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The table dropped is db_information. Because onCreate uses "create table if not exists",
        // an existing user_information table keeps its rows through an upgrade.
        db.execSQL("drop table if exists db_information");
        onCreate(db);
    }
}
