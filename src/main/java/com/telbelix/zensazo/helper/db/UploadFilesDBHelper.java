/*
 * Creates and upgrades the SQLite database behind the upload files module. It has two tables:
 * config items in CfgDtl, and the photos in CfgDtl_fileList, which isUpload marks as uploaded or
 * local. The database manager queries and writes these tables.
 */
package com.telbelix.zensazo.helper.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 上传资料的本地库：CfgDtl 存资料配置，CfgDtl_fileList 存每个配置下的图片（已上传的和本地待上传的）
 */
public class UploadFilesDBHelper extends SQLiteOpenHelper {

    /**
     * All config and photo rows live in this single file in the app's database directory.
     */
    private static final String DB_NAME = "upload_files.db";
    /**
     * Raising this runs onUpgrade, which drops both tables, including local photo rows not yet
     * uploaded.
     */
    private static final int DB_VERSION = 1;

    public UploadFilesDBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // sortNo, maxNum and isUpload are numeric, so "ORDER BY sortNo" sorts by number and
        // "isUpload != 1" matches the text "1" the manager stores.
        db.execSQL("create table CfgDtl (_id integer primary key autoincrement, cstId text, projectId text, "
                + "keyId text, sampleUrl text, cfgCd text, datDesc text, isAuth text, sortNo integer, "
                + "maxNum integer, isMust text, datTypCd text, datNm text, cfgDtlCd text, orgCd text, "
                + "isWatermark text, pkId text)");
        // cfgDtl_id is text, and BigImageActivity queries it with the config bean's id. Photo rows
        // also copy the project, customer and config codes, so they can be found without a join.
        db.execSQL("create table CfgDtl_fileList (_id integer primary key autoincrement, recAudStsCd text, "
                + "filePath text, recId text, imgId text, projectId text, isUpload integer, cfgDtl_id text, "
                + "orgCd text, cfgCd text, cfgDtlCd text, modulePath text, tabNm text, pkId text, cstId text, "
                + "datNm text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // No data migration: each upgrade rebuilds the schema empty.
        db.execSQL("drop table if exists CfgDtl");
        db.execSQL("drop table if exists CfgDtl_fileList");
        onCreate(db);
    }
}
