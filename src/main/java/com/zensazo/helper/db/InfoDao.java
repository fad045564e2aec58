/*
 * Keeps one employee record as Gson JSON in the datas column of user_information, under the fixed
 * _id "123". save inserts the row, select parses it back into an EmployeeBean, update rewrites its
 * JSON, and deleteInfo empties the table. update only changes an existing row, so save must have
 * run first.
 */
package com.zensazo.helper.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.db.DBHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InfoDao {

    /**
     * A single helper is made per instance. The database field is reassigned by each method, so
     * calls on one instance share it.
     */
    private DBHelper openhelper;
    private SQLiteDatabase database;

    public InfoDao(Context context) {
        openhelper = new DBHelper(context);
    }

    /*
     * 保存数据
     */
    public void save(String datas) {
        try {
            database = openhelper.getWritableDatabase();
            // Every save writes the same key, so the table is meant to hold one record.
            database.execSQL("insert into user_information(_id,datas) values (?,?)", new Object[]{"123", datas});
        } catch (Exception e) {
            // Failures are printed and not rethrown, so the caller cannot tell whether the row was
            // written.
            e.printStackTrace();
        } finally {
            database.close();
        }
    }

    /**
     * 查询数据
     */
    public EmployeeBean select() {
        database = openhelper.getReadableDatabase();
        EmployeeBean userInfo = null;
        List<Map<String, String>> mlist = new ArrayList<Map<String, String>>();
        Cursor cursor = database.query(InfoDBHelper.TABLE_NAME_USER_INFO, null, null, null, null, null, null);
        try {
            if (cursor != null) {
                // Each row is parsed in turn and the last one kept. A parse error ends the loop
                // through the catch, leaving userInfo as the last successful result, or null.
                while (cursor.moveToNext()) {
                    String datas = cursor.getString(cursor.getColumnIndex("datas"));
                    userInfo = new Gson().fromJson(datas, EmployeeBean.class);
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
        return userInfo;
    }

    /**
     * 更改数据
     *
     * @param userInfo
     */
    public void update(EmployeeBean userInfo) {
        // Only the row whose _id is "123" is changed. If no row has that key, nothing is written and
        // no error is raised.
        database = openhelper.getWritableDatabase();
        // 实例化内容值
        ContentValues values = new ContentValues();
        // 在values中添加内容
        values.put("datas", new Gson().toJson(userInfo));
        database.update(InfoDBHelper.TABLE_NAME_USER_INFO, values, "_id=?", new String[]{"123"});
        database.close();
    }

    /**
     * 更改 bank_id
     *
     * @param bank_id
     */
    public void updateBankID(String bank_id) {
        database = openhelper.getWritableDatabase();
        // 实例化内容值
        ContentValues values = new ContentValues();
        // 在values中添加内容
        values.put("bank_id", bank_id);
        // Writes bank_id only on rows whose flag column holds the text "true".
        database.update(InfoDBHelper.TABLE_NAME_USER_INFO, values, "flag=?", new String[]{"true"});
        database.close();
    }

    /**
     * 把数据库里面的自增归零
     */
    public void revertTable() {
        // Resets the counter of the user table, through sqlite_sequence. That table exists only
        // once some table uses AUTOINCREMENT, which none here does.
        database = openhelper.getWritableDatabase();
        // Checking sqlite_master first avoids running an update against sqlite_sequence when that
        // table does not exist.
        if (DatabaseUtils.queryNumEntries(database, "sqlite_master", "type=? and name=?", new String[]{"table", "sqlite_sequence"}) > 0) {
            database.execSQL("update sqlite_sequence set seq = 0 where name = ?", new Object[]{InfoDBHelper.TABLE_NAME_USER_INFO});
        }
    }

    /**
     * 删除表数据
     */
    public void deleteInfo() {
        // Deletes every row with no where clause, so a following select returns null. This handle
        // is not closed here.
        openhelper.getWritableDatabase().execSQL("delete from " + InfoDBHelper.TABLE_NAME_USER_INFO);
    }

}
