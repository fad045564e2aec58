/*
 * Stores note rows in table_bzly per project_id and moves them through a status column zt. insert
 * adds a row with zt "0" and the current time, selectResult reads the text of a "0" row, update
 * sets every row of the project to "1", and selectResults returns the "1" rows as BzlyBean
 * objects. A note therefore shows up in selectResults only after update has run for its project.
 */
package com.zensazo.helper.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.example.admin.frameworks.db.DBHelper;
import com.zensazo.helper.bean.BzlyBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 功能 补资料备注字段
 */
public class BzlyDao {

    /**
     * Each method asks this helper for its own database handle. The write methods close that
     * handle before returning.
     */
    private DBHelper dbHelper;


    public BzlyDao(Context context) {
        dbHelper = new DBHelper(context);

    }

    public long insert(String bzly, String project_id, String name) {
        String systemTime;
        // SimpleDateFormat uses the device's default time zone, so time_sj is local time stored as
        // text.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        systemTime = df.format(new Date());
        SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("time_sj", systemTime);
        contentValues.put("bzly", bzly);
        contentValues.put("project_id", project_id);
        // New rows start at "0", the only state selectResult reads, until update moves them to
        // "1".
        contentValues.put("zt", "0");
        contentValues.put("name", name);
        // SQLiteDatabase.insert returns the new row id, or -1 when the insert fails.
        long result = sqLiteDatabase.insert("table_bzly", null, contentValues);
        sqLiteDatabase.close();

        return result;
    }

    public String selectResult(String project_id) {

        SQLiteDatabase sqLiteDatabase = dbHelper.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.query("table_bzly", null, "project_id=? and zt = ?", new String[]{project_id, "0"}, null, null, null);
        // Stays null when no "0" row exists. When several exist, each pass overwrites it, so the
        // last row the cursor yields wins; with no ORDER BY, that is SQLite's return order.
        String bzly = null;
        //cursor 这时候还处于第一条记录的上一条，所以要有while moveToNext操作
        //把cursor的游标向下移动一位，并判断是否为最后一条记录，如果不是返回true
        //用游标开始查找表中的内容
        if (cursor.getCount() != 0) {
            while (cursor.moveToNext()) {

                bzly = cursor.getString(cursor.getColumnIndex("bzly"));
            }
        }

        return bzly;
    }


    public List<BzlyBean> selectResults(String project_id) {
        SQLiteDatabase sqLiteDatabase = dbHelper.getReadableDatabase();
        List<BzlyBean> list = new ArrayList<BzlyBean>();
        // Only rows already moved to "1" by update match. With no such rows the list is returned
        // empty, never null.
        Cursor cursor = sqLiteDatabase.query("table_bzly", null, "project_id=? and zt = ?", new String[]{project_id, "1"}, null, null, null);
        //cursor 这时候还处于第一条记录的上一条，所以要有while moveToNext操作
        //把cursor的游标向下移动一位，并判断是否为最后一条记录，如果不是返回true
        //用游标开始查找表中的内容
        if (cursor.getCount() != 0) {
            while (cursor.moveToNext()) {

                String time_sj = cursor.getString(cursor.getColumnIndex("time_sj"));
                String zt = cursor.getString(cursor.getColumnIndex("zt"));
                String bzly = cursor.getString(cursor.getColumnIndex("bzly"));
                String name = cursor.getString(cursor.getColumnIndex("name"));

                BzlyBean local = new BzlyBean(time_sj, zt, bzly, name);
                list.add(local);
            }
        }


        return list;
    }


    public long update(String project_id) {
        SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("zt", "1");

        // Matches on project_id alone, so rows already at "1" are rewritten too. The result is the
        // count of affected rows, for example 3 for a project with three notes.
        long result = sqLiteDatabase.update("table_bzly", values, "project_id = ? ", new String[]{project_id});
        sqLiteDatabase.close();
        return result;
    }

}
