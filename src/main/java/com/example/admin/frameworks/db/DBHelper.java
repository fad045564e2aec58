/*
 * Defines the app's SQLite schema and opens db_framework.db for DBDao. Each table is a
 * create-if-not-exists statement built from a shared prefix and a public table-name constant, and
 * onCreate runs all ten when the database file is first made. Changing DATABASE_VERSION makes
 * SQLiteOpenHelper call onUpgrade on devices that hold an older version. onUpgrade drops a table
 * named db_framework and then runs onCreate again.
 */
package com.example.admin.frameworks.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {
    /**
     * Raising this above the version stored on a device triggers onUpgrade on the next open;
     * lowering it makes SQLiteOpenHelper's default onDowngrade throw.
     */
    private static final int DATABASE_VERSION = 10;
    public static final String TABLE_NAME_USER_INFO = "user_information";
    /**
     * Shared prefix of every create statement; "if not exists" lets onCreate run again over
     * existing tables without error, leaving them and their rows as they are.
     */
    private static final String DATABASE_BASE_SQL = "create table if not exists ";

    private static final String DATABASE_NAME = "db_framework.db";
    public static final String TABLE_NAME_CALCULATION_IMAGE_UPDATE = "t_calculation_image_update";
    /**
     * SQLite does not enforce varchar lengths and uses declared types only for affinity; varchr,
     * like every other declared type here, contains CHAR and so gets text affinity.
     */
    private static final String TABLE_UPLOAD_IMAGE_UPDATE_SQL = DATABASE_BASE_SQL
            + TABLE_NAME_CALCULATION_IMAGE_UPDATE
            + "(_id varchar(32) primary key ,name varchar(50),type varchar(50),path varchr(150),pid varchar(150),ty varchar(50), ytpath varchar(150),code varchar(20),isup varchar(10),encode varchar(10),imgid varchar(10))";
    //>>>>>>>>>>>>>>>>>>>>>>>>>   图片数据批量上传    <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<< 存储上传的图片
    public static final String TABLE_NAME_CALCULATION_IMAGE = "t_calculation_image";
    private static final String TABLE_UPLOAD_IMAGE_SQL = DATABASE_BASE_SQL
            + TABLE_NAME_CALCULATION_IMAGE
            + "(_id varchar(32) primary key ,name varchar(50))";
    //>>>>>>>>>>>>>>>>>>>>>>>>>>   计算结果表   <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<
    //表名：t_calculation_results
    public static final String TABLE_NAME_CALCULATION_RESULTS = "t_calculation_results";
    private static final String TABLE_UPLOAD_RESULTS_SQL = DATABASE_BASE_SQL
            + TABLE_NAME_CALCULATION_RESULTS
            + " (_id varchar(32) primary key,qc varchar(20),zj varchar(100),bj varchar(100),lx varchar(100),sybj varchar(100) )";
    //表名：t_calculation_costname(费用名称)
    public static final String TABLE_NAME_CALCULATION_COSTNAME = "t_calculation_costname";
    private static final String TABLE_UPLOAD_COSTNAME_SQL = DATABASE_BASE_SQL
            + TABLE_NAME_CALCULATION_COSTNAME
            + "(_id varchar(32) primary key ,costname varchar(50))";
    /**
     * Holds the single JSON record DBDao writes under _id "123"; the 10000 limit on datas is not
     * enforced, so longer JSON still fits.
     */
    private static final String TABLE_UPLOAD_USER_INFORMATION = DATABASE_BASE_SQL
            + TABLE_NAME_USER_INFO
            + "(_id varchar(32) primary key , datas varchar(10000) )";


    /**
     * Differs from TABLE_NAME_CALCULATION_IMAGE only by the trailing s; the two are separate
     * tables with different columns.
     */
    public static final String TABLE_NAME_CALCULATION_IMAGE2 = "t_calculation_images";
    public static final String IMAGE= "image_save";
    /**
     * Like every _id in this schema, this is a text primary key, not an INTEGER one, so SQLite
     * generates no value for it and a row gets an _id only when the caller supplies one.
     */
    private static final String IMAGE_UPDATE_SQL = DATABASE_BASE_SQL
            + IMAGE
            + "(_id varchar(32) primary key ,datNm varchar(50),orgCd varchar(50),sortNo varchar(150),imgid varchar(150),datDesc varchar(50), isMust varchar(150),project_id varchar(20),isAuth varchar(10),sampleUrl varchar(101)," +
            "filePath varchar(100),id varchar(100),path varchar(100),ytpath varchar(100),isup varchar(100),cfgCd varchar(100),cfgDtlCd varchar(100),cfgNm varchar(100)," +
            "recId varchar(100),recAudStsCd varchar(100),type varchar(100))";

    private static final String IMAGE_UPDATE_SQL_IMAGE = DATABASE_BASE_SQL
            + TABLE_NAME_CALCULATION_IMAGE2
            + "(_id varchar(32) primary key ,cfgCd varchar(50),cfgNm varchar(50),orgCd varchar(150),cfgDtlCd varchar(150),sortNo varchar(50), datNm varchar(150),"
            + "recId varchar(20),recAudStsCd varchar(10),isMust varchar(101),isAuth varchar(100),id varchar(100),datDesc varchar(100),sampleUrl varchar(100)," +
            "filePath varchar(100),sczt varchar(100),projectid varchar(100),path varchar(100),fileKey varchar(100)," +
            "fileName varchar(100),ytpath varchar(100),imgid varchar(100),dtlid varchar(100),modulePath varchar(100),tabNm varchar(100))";

    //>>>>>>>>>>>>>>>>>>>>>>>>>>   身份证存储表   <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<
    public static final String CUSTOMER_IDIMAGE= "idcard_images";
    private static final String IDIMAGE_SAVE = DATABASE_BASE_SQL
            + CUSTOMER_IDIMAGE
            + "(_id varchar(32) primary key , customer_id varchar(1000), certipic varchar(1000), certmatepic varchar(1000) )";

    //>>>>>>>>>>>>>>>>>>>>>>>>>>   补正理由存储表   <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<
    public static final String TABLE_NAME_BZLY= "table_bzly";
    private static final String BZLY = DATABASE_BASE_SQL
            + TABLE_NAME_BZLY
            + "(_id varchar(32) primary key , project_id varchar(100), time_sj varchar(100), bzly varchar(1000), zt varchar(10) , name varchar(100) )";

    //>>>>>>>>>>>>>>>>>>>>>>>>>>   umeng推送记录存储表   <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<
    public static final String TABLE_UMENG_TELL= "umeng_tell";
    /**
     * Public, unlike the other statements; DBDao inserts rows here without an _id and reads them
     * back by userid, and the 100 limit on datas is not enforced.
     */
    public static final String CREAT_TELL_TABLE= DATABASE_BASE_SQL
            + TABLE_UMENG_TELL
            + "(_id varchar(32) primary key , userid varchar(100), datas varchar(100) )";

    /**
     * The null factory selects the default cursor; the file is opened or created only on the first
     * getReadableDatabase or getWritableDatabase call.
     */
    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the file does not exist yet; the order carries no dependency, since no
        // statement refers to another table.
        db.execSQL(TABLE_UPLOAD_RESULTS_SQL);
        db.execSQL(TABLE_UPLOAD_COSTNAME_SQL);
        db.execSQL(TABLE_UPLOAD_IMAGE_SQL);
        db.execSQL(TABLE_UPLOAD_IMAGE_UPDATE_SQL);
        db.execSQL(IMAGE_UPDATE_SQL);
        db.execSQL(TABLE_UPLOAD_USER_INFORMATION);
        db.execSQL(IMAGE_UPDATE_SQL_IMAGE);
        db.execSQL(IDIMAGE_SAVE);
        db.execSQL(BZLY);
        db.execSQL(CREAT_TELL_TABLE);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // No create statement uses the name db_framework; running onCreate again adds only tables
        // missing from the file, while existing tables keep their old columns and rows.
        db.execSQL("drop table if exists db_framework");
        onCreate(db);
    }
}
