/*
 * Stores app data as JSON text in SQLite through DBHelper: one employee record in the user
 * information table under the fixed key "123", and any number of push-message rows in umeng_tell
 * tagged with a user id. Gson turns beans into JSON on write and back into beans on read. Each
 * method fetches a connection from the helper, and most close it before returning. A row "123"
 * must already exist for update to change anything, and save fails on the primary key while that
 * row exists, so deleteInfo has to clear the table before a second save.
 */
package com.example.admin.frameworks.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.example.admin.frameworks.bean.EmployeeBean;
import com.google.gson.Gson;
import com.zensazo.helper.bean.MessageTellBean;

import java.util.ArrayList;
import java.util.List;

public class DBDao {
    private DBHelper helper;
    /**
     * Reassigned by every method, so it only ever holds the connection of the latest call.
     */
    private SQLiteDatabase database;

    public DBDao(Context context) {
        helper = new DBHelper(context);
    }

     public void save(String json) {
        try {
            database = helper.getWritableDatabase();
            String sql = "insert into " + DBHelper.TABLE_NAME_USER_INFO + "(_id," + "datas) values (?," + "?)";
            // The key is always "123", so the table keeps at most one record; a second save
            // violates the primary key, and that exception is only printed.
            database.execSQL(sql, new Object[]{"123", json});
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.close();
        }
    }

    public EmployeeBean select() {
        EmployeeBean employeeBean = null;
        database = helper.getReadableDatabase();
        List<EmployeeBean> list = new ArrayList<>();
        // Reads every row of the user table, with no ordering.
        Cursor cursor = database.query(DBHelper.TABLE_NAME_USER_INFO, null, null, null, null, null, null);
        try {
            if (cursor != null) {
                // Each row overwrites employeeBean, so with several rows the one read last wins;
                // it stays null when the table is empty.
                while (cursor.moveToNext()) {
                    String json = cursor.getString(cursor.getColumnIndex("datas"));
                    employeeBean = new Gson().fromJson(json, EmployeeBean.class);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            database.close();
        }
        return employeeBean;

    }

    public void insertTell(String userid, String json) {
        try {
            database = helper.getWritableDatabase();
            // _id is not set; because _id is a varchar primary key rather than an INTEGER one,
            // SQLite lets it stay null, so repeated inserts for the same user each add a row.
            ContentValues values = new ContentValues();
            values.put("userid", userid);
            values.put("datas", json);
            // insert returns the new rowid, or -1 when it fails, and that value is only printed.
            long insert = database.insert(DBHelper.TABLE_UMENG_TELL, null, values);
            System.out.println("insert = " + insert);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.close();
        }
    }

    public List<MessageTellBean> selectTell(String userid) {
        database = helper.getReadableDatabase();
        List<MessageTellBean> list = new ArrayList<>();
        // userid is bound as a parameter; the list is empty when no row matches, and rows come in
        // whatever order SQLite returns them.
        Cursor cursor = database.rawQuery("select * from " + DBHelper.TABLE_UMENG_TELL + " where  userid=?", new String[]{userid});
        try {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String json = cursor.getString(cursor.getColumnIndex("datas"));
                    MessageTellBean Bean = new Gson().fromJson(json, MessageTellBean.class);
                    list.add(Bean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            database.close();
        }
        return list;

    }

    /**
     * Matches only the row whose _id is "123", the key save writes; when no row has that id,
     * nothing changes.
     */
    public void update(EmployeeBean bean) {
        database = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        // The whole bean is serialised again, replacing the stored JSON rather than merging fields
        // into it.
        values.put("datas", new Gson().toJson(bean));
        database.update(DBHelper.TABLE_NAME_USER_INFO, values, "_id=?", new String[]{"123",});
        database.close();
    }

    public void updateBankID(String bankId) {
        database = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("bank_id", bankId);
        // Unlike update, rows are chosen by their flag column holding the text "true", not by _id.
        database.update(DBHelper.TABLE_NAME_USER_INFO, values, "flag=?", new String[]{"true",});
        database.close();
    }

    /**
     * Resets the sqlite_sequence counter of the user table; the connection is left open. No table
     * here uses AUTOINCREMENT, so sqlite_sequence, and a counter to reset, exists only once one does.
     */
    public void revertTable() {
        database = helper.getWritableDatabase();
        // sqlite_sequence is first looked up in sqlite_master, because updating it while it does
        // not exist would throw.
        if (DatabaseUtils.queryNumEntries(database, "sqlite_master", "type=? and name=?", new String[]{"table", "sqlite_sequence"}) > 0) {
            database.execSQL("update sqlite_sequence set seq = 0 where name = ?", new Object[]{DBHelper.TABLE_NAME_USER_INFO});
        }
    }

    public void deleteInfo() {
        // Uses a local connection that is never closed; removing every row frees the "123" key for
        // the next save.
        SQLiteDatabase wdb = helper.getWritableDatabase();
        String sql = "delete from " + DBHelper.TABLE_NAME_USER_INFO;

        wdb.execSQL(sql);

    }
}
