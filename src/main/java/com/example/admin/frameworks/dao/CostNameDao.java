/*
 * Saves and lists id and costname pairs in t_calculation_costname, with a DBHelper made in the
 * constructor giving each method its own database handle.
 */
package com.example.admin.frameworks.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.example.admin.frameworks.bean.CostNames;
import com.example.admin.frameworks.db.DBHelper;

import java.util.ArrayList;
import java.util.List;

public class CostNameDao {
    private DBHelper dbHelper;

    public CostNameDao(Context context) {
        dbHelper = new DBHelper(context);
    }

    public void saveCostName(CostNames c) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Both values are bound through placeholders in column order, id then costname.
        db.execSQL("insert into t_calculation_costname(id,costname) values (?,?)", new Object[]{c.getId(), c.getCostName()});
        db.close();
    }

    /**
     * Builds one CostNames per row in the order SQLite returns them; with no rows the empty list
     * is returned, never null.
     */
    public List<CostNames> listCostName() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<CostNames> c = new ArrayList<>();
        Cursor cursor = db.query("t_calculation_costname", null, null, null, null, null, null);
        if (cursor.getCount() != 0) {
            while (cursor.moveToNext()) {
                String cid = cursor.getString(cursor.getColumnIndex("id"));
                String costname = cursor.getString(cursor.getColumnIndex("costname"));
                CostNames costNames = new CostNames(cid, costname);
                c.add(costNames);
            }
            return c;
        }
        return c;
    }
}
