/*
 * Stores and reads rows of t_calculation_results through a DBHelper created once per DAO. Each
 * method asks the helper for its own database handle, so the methods can be called in any order;
 * each row maps onto one CalculationResults built from the six String columns id, qc, zj, bj, lx
 * and sybj.
 */
package com.example.admin.frameworks.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.example.admin.frameworks.bean.CalculationResults;
import com.example.admin.frameworks.db.DBHelper;

import java.util.ArrayList;
import java.util.List;

public class CalculationResultsDao {
    private DBHelper dbHelper;

    public CalculationResultsDao(Context context) {
        dbHelper = new DBHelper(context);
    }

    public void saveResults(CalculationResults c) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Values are bound to the placeholders in the order of the getters, so the column list and
        // the array must stay aligned; the spaces inside the value list do not change the SQL.
        db.execSQL("insert into t_calculation_results(id,qc,zj,bj,lx,sybj) values (?,?    ,?,?,?,?)", new Object[]{c.getId(), c.getQc(), c.getZj(), c.getBj(), c.getLx(),c.getSybj()});
        db.close();
    }

    /**
     * Returns every row in the order SQLite yields them; an empty table gives an empty list, never
     * null.
     */
    public List<CalculationResults> selectResults() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<CalculationResults> c = new ArrayList<>();
        Cursor cursor = db.query("t_calculation_results", null, null, null, null, null, null);
        if (cursor.getCount()!=0){
            while (cursor.moveToNext()){
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String qc = cursor.getString(cursor.getColumnIndex("qc"));
                String zj = cursor.getString(cursor.getColumnIndex("zj"));
                String bj = cursor.getString(cursor.getColumnIndex("bj"));
                String lx = cursor.getString(cursor.getColumnIndex("lx"));
                String sybj = cursor.getString(cursor.getColumnIndex("sybj"));
                c.add(new CalculationResults(id,qc,zj,bj,lx,sybj));
            }
        }

        return c;
    }

    public CalculationResults selectResults(String id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query("t_calculation_results", null, "id=?", new String[]{id}, null, null, null);
        CalculationResults c = null;
        // Yields null when no row has this id; if several rows share it, the loop overwrites c
        // each time and the last row read wins.
        if (cursor.getCount()!=0){
            while (cursor.moveToNext()){
                String ID = cursor.getString(cursor.getColumnIndex("id"));
                String qc = cursor.getString(cursor.getColumnIndex("qc"));
                String zj = cursor.getString(cursor.getColumnIndex("zj"));
                String bj = cursor.getString(cursor.getColumnIndex("bj"));
                String lx = cursor.getString(cursor.getColumnIndex("lx"));
                String sybj = cursor.getString(cursor.getColumnIndex("sybj"));
                c =new CalculationResults(ID,qc,zj,bj,lx,sybj);
            }
        }
        return c;
    }

    public void DelResults() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // A null where clause deletes every row of the table; the returned count is only printed
        // to standard output.
        int delete = db.delete("t_calculation_results", null, new String[]{});
        System.out.println(delete);
    }
}
