/*
 * Stores and reads image records in the SQLite table t_calculation_image_update through a DBHelper
 * built from the caller's Context. Rows are matched by pid together with code, and sometimes also
 * by imgid, name or ty. The isup column is rewritten by the update methods, and selectList2 reads
 * back only rows where it is 0. Each call opens its own database handle and runs one insert,
 * update, count, delete or query, so no cursor is kept between calls. Every query method turns
 * each row into an Image with the same column-by-column copy.
 */
package com.example.admin.frameworks.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.example.admin.frameworks.bean.Image;
import com.example.admin.frameworks.db.DBHelper;

import java.util.ArrayList;
import java.util.List;

public class ImageDao {
    /**
     * Created once per DAO. Each method asks it for a database handle, and most of them close that
     * handle before returning.
     */
    private DBHelper dbHelper;

    public ImageDao(Context context) {
        this.dbHelper = new DBHelper(context);
    }


    /**
     * 插入图片
     * @param info
     * @param pid
     * @return
     */
    public long insert(Image info, String pid) {
        // The pid comes from the argument, not from the Image. The result is
        // SQLiteDatabase.insert's new row id, or -1 if the insert fails.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("code", info.getCode());
        values.put("path", info.getPath());
        values.put("ytpath", info.getYtpath());
        // Nothing here checks for an existing row, so calling insert twice with the same pid, code
        // and imgid stores two rows. selectbyimgid can count them first.
        values.put("pid", pid);
        values.put("isup", info.getIsUp());
        values.put("name", info.getName());
        values.put("ty", info.getTy());
        values.put("type", info.getType());
        values.put("encode", info.getEncode());
        values.put("imgid", info.getImgid());
        // With code 3, pid "p1" and imgid "a", a second insert adds another row with the same
        // values, and later code-and-pid updates change both rows.
        long row = db.insert("t_calculation_image_update", null, values);
        db.close();
        return row;
    }

    /**
     * 获取根据pid,code,imageid
     * @param code
     * @param pid
     * @return
     */
    public int select(String code, String pid, String imageid) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = null;
        // A null or empty imageid drops the imgid condition, so the count covers every imgid
        // stored under that pid and code. For example, two rows with imgids "a" and "b" give 2.
        if(imageid != null && !imageid.equals("")) {
             cursor = db.rawQuery("select path from " + "t_calculation_image_update" + " where pid = ?" + " and code=?"+"and imgid=?", new String[]{pid, code, imageid});
        }
        else {
             cursor = db.rawQuery("select path from " + "t_calculation_image_update" + " where pid = ?" + " and code=?", new String[]{pid, code});
        }
        // Only writes the match count to the debug log. The query itself has no effect on the
        // data.
        Log.d("zqx", cursor.getCount() + ">>>>>>>123");
        cursor.close();
        return cursor.getCount();
    }

    /**
     * 根据id,pid,code
     * @param code
     * @param pid
     * @param imgid
     * @return
     */
    public int selectbyimgid(String code, String pid, String imgid)
    {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select path from " + "t_calculation_image_update" + " where pid = ?" + " and code=?"+" and imgid=?" , new String[]{pid, code,imgid});
        // The number of rows that match all three keys. With the single-insert pattern this is 0
        // or 1, but duplicate inserts can make it larger.
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * 根据code,pid进行更新
     *
     * @param code
     * @param pid
     * @return
     */
    public long update(String code, String pid, String path, String ypath, String isup) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        // With a null path, both path and ytpath keep their stored values and only isup changes. A
        // non-null path overwrites both, even when ypath is null.
        if (path != null) {
            values.put("path", path);
            values.put("ytpath",ypath);
        }
        values.put("isup", isup);
        // All rows with that code and pid change, whatever their imgid, and the return value is
        // how many rows changed.
        long row = db.update("t_calculation_image_update", values, "code = ? and pid = ? ", new String[]{code, pid});
        db.close();
        return row;
    }
    /**
     * Works like update, but the imgid condition limits the change to rows that also have this
     * imgid. The return value is the number of rows changed, so 0 means no row had that pid, code
     * and imgid.
     */
    public long updatebyimgid(String code, String pid, String path, String ypath, String isup,String imgid) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        if (path != null) {
            values.put("path", path);
            values.put("ytpath",ypath);
        }
        values.put("isup", isup);
        long row = db.update("t_calculation_image_update", values, "code = ? and pid = ?"+"and imgid = ? ", new String[]{code, pid,imgid});
        db.close();
        return row;
    }
    /**
     * Changes only isup and leaves path and ytpath as they are. The rows are matched by code, pid
     * and imgid, and the count of changed rows is returned.
     */
    public long update2(String code, String pid, String isup,String imgid) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();

        // Changing isup away from 0 here is what drops a row out of the results of selectList2.
        values.put("isup", isup);
        long row = db.update("t_calculation_image_update", values, "code = ? and pid = ? and imgid = ? ", new String[]{code, pid,imgid});
        db.close();
        return row;
    }

    /**
     * 根据type,pid获取数据
     *
     * @return
     */
    public List<Image> selectList(String pid, String ty) {
        List<Image> list;
        SQLiteDatabase db;
        db = dbHelper.getReadableDatabase();
        // Both pid and ty must match. ty is used only as a filter and is never copied onto the
        // Image objects built below.
        Cursor cursor = db.rawQuery("select * from " + "t_calculation_image_update" + " where pid=? and ty =?", new String[]{pid, ty});
        Log.d("zqx", cursor.getCount() + ">>>>>>>123");
        list = new ArrayList<>();
        // An empty result gives an empty list, never null, so callers can iterate it without a
        // null check.
        if (cursor.getCount() != 0) {
            while (cursor.moveToNext()) {
                // The same column copy appears in selectList, selectList2, selectList3, selects,
                // selectbypid and selectsbyname. A new or renamed column has to be changed in all
                // six.
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String code = cursor.getString(cursor.getColumnIndex("code"));
                String path = cursor.getString(cursor.getColumnIndex("path"));
                String ytpath = cursor.getString(cursor.getColumnIndex("ytpath"));
                String isup = cursor.getString(cursor.getColumnIndex("isup"));
                String type = cursor.getString(cursor.getColumnIndex("type"));
                String encode = cursor.getString(cursor.getColumnIndex("encode"));
                String imgid = cursor.getString(cursor.getColumnIndex("imgid"));
                Image info = new Image();
                info.setName(name);
                // code and isup are read as text and parsed with Integer.valueOf. A null or
                // non-numeric value in either column throws NumberFormatException and ends the
                // whole query.
                info.setCode(Integer.valueOf(code));
                info.setPath(path);
                info.setYtpath(ytpath);
                info.setIsUp(Integer.valueOf(isup));
                info.setType(type);
                info.setEncode(encode);
                info.setImgid(imgid);
                list.add(info);
            }
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * 根据type,pid获取未上传的数据
     *
     * @return
     */
    public List<Image> selectList2(String pid, String ty) {
        List<Image> list;
        SQLiteDatabase db;
        db = dbHelper.getReadableDatabase();
        // Besides pid and ty, only rows whose isup equals 0 are returned. A row with isup 1 stays
        // out of this list even when pid and ty match.
        String sql = "select * from " + "t_calculation_image_update" + " where pid =? and ty =? and isup =0";
        Cursor cursor = db.rawQuery(sql, new String[]{pid, ty});
        Log.d("zqx", cursor.getCount() + ">>>>>>>123");
        list = new ArrayList<>();
        if (cursor.getCount() != 0) {
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String code = cursor.getString(cursor.getColumnIndex("code"));
                String path = cursor.getString(cursor.getColumnIndex("path"));
                String ytpath = cursor.getString(cursor.getColumnIndex("ytpath"));
                String isup = cursor.getString(cursor.getColumnIndex("isup"));
                String type = cursor.getString(cursor.getColumnIndex("type"));
                String encode = cursor.getString(cursor.getColumnIndex("encode"));
                String imgid = cursor.getString(cursor.getColumnIndex("imgid"));
                Image info = new Image();
                info.setName(name);
                info.setCode(Integer.valueOf(code));
                info.setPath(path);
                info.setYtpath(ytpath);
                info.setIsUp(Integer.valueOf(isup));
                info.setType(type);
                info.setEncode(encode);
                info.setImgid(imgid);
                list.add(info);
            }
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * 根据code,pid获取数据
     *
     * @return
     */
    public List<Image> selectList3(int code, String pid) {
        List<Image> list;
        SQLiteDatabase db;
        db = dbHelper.getReadableDatabase();
        // The int code is turned into text for binding, because rawQuery takes only String
        // arguments. For example, code 7 is bound as "7".
        Cursor cursor = db.rawQuery("select * from " + "t_calculation_image_update" + " where code =?"+"and pid=?", new String[]{String.valueOf(code), pid});
        Log.d("zqx", cursor.getCount() + ">>>>>>>123");
        list = new ArrayList<>();
        if (cursor.getCount() != 0) {
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex("name"));
                // Named code1 so that it does not hide the int parameter code in the query above.
                String code1 = cursor.getString(cursor.getColumnIndex("code"));
                String path = cursor.getString(cursor.getColumnIndex("path"));
                String ytpath = cursor.getString(cursor.getColumnIndex("ytpath"));
                String isup = cursor.getString(cursor.getColumnIndex("isup"));
                String type = cursor.getString(cursor.getColumnIndex("type"));
                String encode = cursor.getString(cursor.getColumnIndex("encode"));
                String imgid = cursor.getString(cursor.getColumnIndex("imgid"));
                Image info = new Image();
                info.setName(name);
                info.setCode(Integer.valueOf(code1));
                info.setPath(path);
                info.setYtpath(ytpath);
                info.setIsUp(Integer.valueOf(isup));
                info.setType(type);
                info.setEncode(encode);
                info.setImgid(imgid);
                list.add(info);
            }
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * 获取全部数据
     *
     * @return
     */
    public List<Image> selects() {
        List<Image> list;
        SQLiteDatabase db;
        db = dbHelper.getReadableDatabase();
        // There is no where clause, so the selection arguments are null and every row in the table
        // is loaded into memory at once.
        Cursor cursor = db.rawQuery("select * from " + "t_calculation_image_update", null);
        Log.d("zqx", cursor.getCount() + ">>>>>>>123");
        list = new ArrayList<>();
        if (cursor.getCount() != 0) {
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String code = cursor.getString(cursor.getColumnIndex("code"));
                String path = cursor.getString(cursor.getColumnIndex("path"));
                String ytpath = cursor.getString(cursor.getColumnIndex("ytpath"));
                String isup = cursor.getString(cursor.getColumnIndex("isup"));
                String type = cursor.getString(cursor.getColumnIndex("type"));
                String encode = cursor.getString(cursor.getColumnIndex("encode"));
                String imgid = cursor.getString(cursor.getColumnIndex("imgid"));
                Image info = new Image();
                info.setName(name);
                info.setCode(Integer.valueOf(code));
                info.setPath(path);
                info.setYtpath(ytpath);
                info.setIsUp(Integer.valueOf(isup));
                info.setType(type);
                info.setEncode(encode);
                info.setImgid(imgid);
                list.add(info);
            }
        }
        cursor.close();
        db.close();
        return list;
    }


    /**
     * 根据pid获取数据
     *
     * @return
     */
    public List<Image> selectbypid(String pid) {
        List<Image> list;
        SQLiteDatabase db;
        db = dbHelper.getReadableDatabase();
        // Matches on pid alone, so the list mixes every code, ty, imgid and isup value stored
        // under that pid.
        Cursor cursor = db.rawQuery("select * from " + "t_calculation_image_update"+" where pid = ?", new String[]{pid});
        Log.d("zqx", cursor.getCount() + ">>>>>>>123");
        list = new ArrayList<>();
        if (cursor.getCount() != 0) {
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String code = cursor.getString(cursor.getColumnIndex("code"));
                String path = cursor.getString(cursor.getColumnIndex("path"));
                String ytpath = cursor.getString(cursor.getColumnIndex("ytpath"));
                String isup = cursor.getString(cursor.getColumnIndex("isup"));
                String type = cursor.getString(cursor.getColumnIndex("type"));
                String encode = cursor.getString(cursor.getColumnIndex("encode"));
                String imgid = cursor.getString(cursor.getColumnIndex("imgid"));
                Image info = new Image();
                info.setName(name);
                info.setCode(Integer.valueOf(code));
                info.setPath(path);
                info.setYtpath(ytpath);
                info.setIsUp(Integer.valueOf(isup));
                info.setType(type);
                info.setEncode(encode);
                info.setImgid(imgid);
                list.add(info);
            }
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * 根据name,pid获取数据
     *
     * @return
     */
    public List<Image> selectsbyname(String imageName,String pid) {
        List<Image> list;
        SQLiteDatabase db;
        db = dbHelper.getReadableDatabase();
        // A name match is exact and also limited to one pid. The same name under another pid is
        // not returned.
        Cursor cursor = db.rawQuery("select * from " + "t_calculation_image_update"+" where name=?"+" and pid=?", new String[]{imageName,pid});
        Log.d("zqx", cursor.getCount() + ">>>>>>>123");
        list = new ArrayList<>();
        if (cursor.getCount() != 0) {
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String code = cursor.getString(cursor.getColumnIndex("code"));
                String path = cursor.getString(cursor.getColumnIndex("path"));
                String ytpath = cursor.getString(cursor.getColumnIndex("ytpath"));
                String isup = cursor.getString(cursor.getColumnIndex("isup"));
                String type = cursor.getString(cursor.getColumnIndex("type"));
                String encode = cursor.getString(cursor.getColumnIndex("encode"));
                String imgid = cursor.getString(cursor.getColumnIndex("imgid"));
                Image info = new Image();
                info.setName(name);
                info.setCode(Integer.valueOf(code));
                info.setPath(path);
                info.setYtpath(ytpath);
                info.setIsUp(Integer.valueOf(isup));
                info.setType(type);
                info.setEncode(encode);
                info.setImgid(imgid);
                list.add(info);
            }
        }
        cursor.close();
        db.close();
        return list;
    }



    /**
     * 删除数据
     *
     * @param name
     * @param pid
     */
    public void deleteinfo(String name, String pid) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Only rows with this name in this pid are removed. The method opens the
        // database from getReadableDatabase but still deletes through it.
        db.delete("t_calculation_image_update", "name=? and pid=?", new String[]{name, pid});
        // The handle is closed right after the delete. The deleted-row count that
        // SQLiteDatabase.delete returns is dropped, so callers cannot tell whether any row
        // matched.
        db.close();
    }
}
