/*
 * Stores and reads image records for an Android app in three SQLite tables (image_save,
 * idcard_images and t_calculation_images), working through a single DBHelper built from a Context.
 * Every public method asks the helper for its own database handle, runs one insert, update, delete
 * or query, and returns a row ID, a count of affected or matching rows, or a list of beans filled
 * column by column from a Cursor. image_save rows are added by insert and then changed through
 * their isup, path and ytpath columns; t_calculation_images rows are added by insert2 and later
 * changed by updatezqx or updatezqxpath. updatezqxpath writes sczt "3", and selectListXM2 and
 * selectListPz2 filter on sczt = 3. The helper is the only field, so calls need no set order,
 * except that a row must be inserted before an update or query can match it.
 */
package com.zensazo.helper.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.example.admin.frameworks.db.DBHelper;
import com.zensazo.helper.bean.IdImageBean;
import com.zensazo.helper.bean.ImageBean;
import com.zensazo.helper.bean.PzImagesBeans;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives table-level access to the image tables. Callers build one instance per Context and call
 * its methods directly; nothing is cached between calls, so every query reads the current table
 * contents.
 */
public class ImageDaos {
    /**
     * Created once in the constructor and reused by every method to obtain readable or writable
     * database handles. It is the only state the class keeps.
     */
    private DBHelper dbHelper;

    /**
     * Only the helper is built here. Each method requests the database itself, so a failure to
     * open the database appears at the first method call, not in this constructor.
     */
    public ImageDaos(Context context) {
        this.dbHelper = new DBHelper(context);
    }

    /**
     * Turns an ImageBean into one new image_save row and returns the row ID that
     * SQLiteDatabase.insert gives back, or -1 if that insert fails. The project id comes from the
     * argument, not from the bean. Any getter that returns null is stored as SQL NULL, because
     * ContentValues keeps the key with a null value.
     */
    public long insert(ImageBean bean, String project_id) {
        // A writable handle is needed because this method adds a row.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("id", bean.getId());
        cv.put("path", bean.getPath());
        cv.put("ytpath", bean.getYtpath());
        // In image_save the project column is named project_id, with an underscore. The
        // t_calculation_images methods further down use projectid, so a query on the wrong table
        // with the wrong name matches no column.
        cv.put("project_id", project_id);
        // isup starts as whatever the bean carries. selectList2 later returns only rows whose isup
        // equals 0, and update, update2 and updatebyimgid overwrite this column.
        cv.put("isup", bean.getIsUp());
        cv.put("orgCd", bean.getOrgCd());
        // The cfgCd column is filled from getCfgCd() here, and cfgDtlCd below is filled from
        // getCfgDtlCd(). Readers that filter on cfgCd therefore see the bean's config code.
        cv.put("cfgCd", bean.getCfgCd());
        cv.put("sortNo", bean.getSortNo());
        cv.put("datNm", bean.getDatNm());
        cv.put("isMust", bean.getIsMust());
        cv.put("isAuth", bean.getIsAuth());
        cv.put("datDesc", bean.getDatDesc());
        cv.put("sampleUrl", bean.getSampleUrl());
        // imgid is the key that update2 matches on, and select and selectbyimgid use it to narrow
        // their counts, so rows inserted without it cannot be reached by those methods.
        cv.put("imgid", bean.getImgid());
        cv.put("filePath", bean.getFilePath());
        cv.put("cfgDtlCd", bean.getCfgDtlCd());
        cv.put("cfgNm", bean.getCfgNm());
        cv.put("recId", bean.getRecId());
        cv.put("recAudStsCd", bean.getRecAudStsCd());
        // type is read back into ImageBean.setType by every ImageBean list reader in this class.
        cv.put("type", bean.getType());

        // With a null nullColumnHack, an empty ContentValues would make the insert fail. Here
        // every key is always put, even when its value is null, so the row is built from the full
        // column set.
        long success = db.insert("image_save", null, cv);
        //关闭数据库
        db.close();
        // Callers can test for -1 to detect a failed insert. Any other value is the new row's
        // SQLite row ID.
        return success;
    }


    /**
     * Adds one idcard_images row holding a customer id and two picture values, and returns the new
     * row ID or -1 on failure. Nothing is replaced, so repeated calls for the same customer_id add
     * more rows, and selectIDimageList then returns all of them.
     */
    public long insertIDCard(IdImageBean idimagebean) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("customer_id", idimagebean.getCustomer_id());
        cv.put("certipic", idimagebean.getCertipic());
        cv.put("certmatepic", idimagebean.getCertmatepic());
        // The table has no other columns written here, so any further columns keep their default
        // values.
        long success = db.insert("idcard_images", null, cv);
        //关闭数据库
        db.close();
        return success;
    }
    /**
     * Adds one t_calculation_images row built from a PzImagesBeans and returns the new row ID or
     * -1. The projectid column (no underscore in this table) is filled from the bean's own
     * getProject_id(). Compared with insert, this table also stores dtlId, modulePath, tabNm,
     * fileName and sczt, and it has no isup or type values.
     */
    public long insert2(PzImagesBeans bean, String project_id) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("id", bean.getId());
        cv.put("path", bean.getPath());
        cv.put("ytpath", bean.getYtpath());
        // Every reader and updater of t_calculation_images filters on this projectid value, so a
        // bean with a null project id cannot later be found by any of them.
        cv.put("projectid", bean.getProject_id());
        cv.put("orgCd", bean.getOrgCd());
        cv.put("cfgCd", bean.getCfgCd());
        cv.put("sortNo", bean.getSortNo());
        cv.put("datNm", bean.getDatNm());
        cv.put("isMust", bean.getIsMust());
        cv.put("isAuth", bean.getIsAuth());
        cv.put("datDesc", bean.getDatDesc());
        cv.put("sampleUrl", bean.getSampleUrl());
        cv.put("imgid", bean.getImgid());
        cv.put("filePath", bean.getFilePath());
        cv.put("cfgDtlCd", bean.getCfgDtlCd());
        cv.put("cfgNm", bean.getCfgNm());
        cv.put("recId", bean.getRecId());
        cv.put("recAudStsCd", bean.getRecAudStsCd());
        // dtlId is the value that selectListPz and selectListPz2 match against their dtlid
        // argument.
        cv.put("dtlId", bean.getDtlId());
        cv.put("modulePath", bean.getModulePath());
        cv.put("tabNm", bean.getTabNm());
        cv.put("fileName", bean.getFileName());
        // sczt starts with the bean's value. updatezqx replaces it with a caller-given value, and
        // updatezqxpath replaces it with "3", which is the value selectListXM2 and selectListPz2
        // require.
        cv.put("sczt", bean.getSczt());
        // Like insert, this returns -1 instead of throwing when SQLite rejects the row.
        long success = db.insert("t_calculation_images", null, cv);
        //关闭数据库
        db.close();
        return success;
    }

    /**
     * Queries image_save for rows with the given project_id and code. A non-empty imgid adds a
     * third condition. For example, imgid "img7" filters on all three values, while imgid null or
     * "" filters on project and code only.
     */
    public int select(String code, String project_id,String imgid) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor;
        // The null test runs first, so equals is never called on null. Both null and the empty
        // string fall to the two-condition query.
        if (imgid != null && !imgid.equals("")) {
            // Values go in as bound ? arguments, so quotes inside code or imgid cannot change the
            // SQL text. Android rejects a null bind value, so project_id and code must be
            // non-null.
            cursor = db.rawQuery("select path from " + "image_save" + " where project_id = ? and code=?and imgid=?", new String[]{project_id, code,imgid});
        } else {
            cursor = db.rawQuery("select path from " + "image_save" + " where project_id = ? and code=?", new String[]{project_id, code});
        }
        // Logs the match count under the tag "zqx" while the cursor is still open.
        Log.d("zqx",cursor.getCount()+">>>>>>>123");
        cursor.close();
        return cursor.getCount();
    }

    /**
     * Counts t_calculation_images rows for one projectid and imgid. Only the number of rows
     * matters; the selected recId values are never read.
     */
    public int selectIS(String project_id,String imgid) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor ;

        // All binding values must be non-null, since Android's rawQuery refuses null selection
        // arguments.
        cursor = db.rawQuery("select recId  from " + "t_calculation_images" + " where projectid = ? and imgid=?", new String[]{project_id, imgid});
        Log.d("zqx",cursor.getCount()+">>>>>>>123");
        cursor.close();
        return cursor.getCount();
    }
    /**
     * Counts image_save rows that match project_id, code and imgid together. The count is taken
     * before the cursor is closed, so the returned number reflects the query. For example, two
     * matching rows give 2 and no match gives 0.
     */
    public int selectbyimgid(String code, String project_id,String imgid) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor ;
        // Unlike select, there is no fallback for an empty imgid. An empty string is bound as-is
        // and matches only rows whose imgid is the empty string.
        cursor = db.rawQuery("select path from " + "image_save" + " where project_id = ? and code=? and imgid=?", new String[]{project_id, code,imgid});
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Updates every image_save row with this code and project_id, and returns the number of rows
     * changed (the int from SQLiteDatabase.update, widened to long). isup is always written. path
     * and ytpath are written only when path is non-null, so passing null path changes the upload
     * flag alone.
     */
    public long update(String code, String project_id,String path,String ytpath,String isup) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        // ytpath travels with path. With path "a.jpg" and ytpath null, both columns are set and
        // ytpath becomes NULL. With path null, neither column is touched even if ytpath has a
        // value.
        if(path!=null){
            cv.put("path", path);
            cv.put("ytpath",ytpath);
        }

        // isup is written unconditionally. A null isup therefore sets the column to NULL, which
        // also drops the row from selectList2's isup = 0 filter.
        cv.put("isup",isup);
        // All rows sharing the code and project are changed, not just one. A return of 0 means
        // nothing matched.
        long update=db.update("image_save", cv, "code = ? and project_id = ? ", new String[]{code, project_id});
        //关闭数据库
        db.close();
        return update;
    }
    /**
     * Sets isup on every image_save row with this imgid and returns how many rows changed. No
     * project filter is applied, so rows with the same imgid in different projects are all
     * updated.
     */
    public long update2(String imgid,String isup) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put("isup",isup);
        // The where clause has a single placeholder, matched by the single-element argument array.
        // Adding a condition requires adding its value in the same order.
        long update=db.update("image_save", cv, "imgid = ? ", new String[]{imgid});
        //关闭数据库
        db.close();
        return update;
    }
    /**
     * Works like update, but the rows are picked by sortNo, project_id and imgid. The code
     * argument is the value compared with sortNo. path and ytpath are again written only when path
     * is non-null, and the changed-row count is returned.
     */
    public long updatebyimgid(String code, String project_id,String path,String ytpath,String isup,String imgid) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        if(path!=null){
            cv.put("path", path);
            cv.put("ytpath",ytpath);
        }

        cv.put("isup",isup);
        // The string join leaves no space between "?" and "and". SQLite still parses this because
        // the placeholder ends its token. The argument order must stay code (for sortNo),
        // project_id, imgid to match the three placeholders.
        long update=db.update("image_save", cv, "sortNo = ? and project_id = ?"+"and imgid = ? ", new String[]{code, project_id,imgid});
        //关闭数据库
        db.close();
        return update;
    }

    /**
     * Returns every image_save row for one project as ImageBean objects, in the order SQLite
     * yields them. The list is never null; with no rows it is empty. Unlike selectList2,
     * selectList3, selects, selectbypid and selectsbyname, this reader does not fill fileName or
     * fileKey.
     */
    public List<ImageBean> selectList(String project_id,String type) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String sql = "select * from "+"image_save"+" where project_id=?";
        // select * pulls every column. The loop then looks each one up by name, so the table's
        // column order does not affect the mapping.
        Cursor cursor = db.rawQuery(sql, new String[]{project_id});
        List<ImageBean> list = new ArrayList<>();
        // moveToNext on an empty cursor already returns false, so this check only skips the loop
        // early. The result is an empty list either way.
        if (cursor.getCount() != 0) {
            while (cursor.moveToNext()) {
                // Column indexes are looked up again on every row. Each getString call needs the
                // index of a column present in select *, otherwise the lookup yields -1 and
                // reading it fails.
                String sortNo = cursor.getString(cursor.getColumnIndex("sortNo"));
                String datDesc = cursor.getString(cursor.getColumnIndex("datDesc"));
                String isAuth = cursor.getString(cursor.getColumnIndex("isAuth"));
                String sampleUrl = cursor.getString(cursor.getColumnIndex("sampleUrl"));
                String orgCd = cursor.getString(cursor.getColumnIndex("orgCd"));
                String isMust = cursor.getString(cursor.getColumnIndex("isMust"));
                String cfgCd = cursor.getString(cursor.getColumnIndex("cfgCd"));
                String datNm = cursor.getString(cursor.getColumnIndex("datNm"));
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String cfgDtlCd = cursor.getString(cursor.getColumnIndex("cfgDtlCd"));
                String cfgNm = cursor.getString(cursor.getColumnIndex("cfgNm"));
                String recId = cursor.getString(cursor.getColumnIndex("recId"));
                String recAudStsCd = cursor.getString(cursor.getColumnIndex("recAudStsCd"));
                String filePath = cursor.getString(cursor.getColumnIndex("filePath"));
                // The value is read from project_id and passed to ImageBean.setProjectid, so the
                // bean's name differs from the column name.
                String projectid = cursor.getString(cursor.getColumnIndex("project_id"));
                String type1 = cursor.getString(cursor.getColumnIndex("type"));
                String path = cursor.getString(cursor.getColumnIndex("path"));
                String ytpath = cursor.getString(cursor.getColumnIndex("ytpath"));
                String imgid = cursor.getString(cursor.getColumnIndex("imgid"));
                String isup = cursor.getString(cursor.getColumnIndex("isup"));

                ImageBean imageBean = new ImageBean();
                imageBean.setSortNo(sortNo);
                imageBean.setDatDesc(datDesc);
                imageBean.setIsAuth(isAuth);
                imageBean.setSampleUrl(sampleUrl);
                imageBean.setOrgCd(orgCd);
                imageBean.setIsMust(isMust);
                imageBean.setCfgCd(cfgCd);
                imageBean.setDatNm(datNm);
                imageBean.setId(id);
                imageBean.setCfgDtlCd(cfgDtlCd);
                imageBean.setCfgNm(cfgNm);
                imageBean.setRecId(recId);
                imageBean.setRecAudStsCd(recAudStsCd);
                imageBean.setFilePath(filePath);
                imageBean.setProjectid(projectid);
                imageBean.setType(type1);

                imageBean.setPath(path);
                imageBean.setYtpath(ytpath);
                imageBean.setIsUp(isup);
                imageBean.setImgid(imgid);
                list.add(imageBean);
            }
        }
        // The cursor is closed before the database handle, so the cursor is released while its
        // database is still open.
        cursor.close();
        db.close();
        return list;
    }
/**
 * Returns all idcard_images rows for one customer_id, in row order. Because insertIDCard never
 * replaces rows, one customer can yield several beans. No match gives an empty list.
 */
public List<IdImageBean> selectIDimageList(String code) {
    SQLiteDatabase db = dbHelper.getReadableDatabase();
    String sql = "select * from "+"idcard_images"+" where customer_id=?";
    // The code argument is bound to customer_id. Its name does not match the column it filters.
    Cursor cursor = db.rawQuery(sql, new String[]{code});
    List<IdImageBean> list = new ArrayList<>();
    if (cursor.getCount() != 0) {
        while (cursor.moveToNext()) {
           String customer_id = cursor.getString(cursor.getColumnIndex("customer_id"));
            String certipic  = cursor.getString(cursor.getColumnIndex("certipic"));
            String certmatepic  = cursor.getString(cursor.getColumnIndex("certmatepic"));

            IdImageBean imageBean = new IdImageBean();
            imageBean.setCertipic(certipic);
            imageBean.setCertmatepic(certmatepic);
            imageBean.setCustomer_id(customer_id);
            list.add(imageBean);
        }
    }
    cursor.close();
    db.close();
    return list;
}
/**
 * For t_calculation_images rows matching imgid and projectid, stores value in recId and sczt as
 * given, then returns how many rows changed. Passing "3" as sczt makes those rows appear in
 * selectListXM2 and selectListPz2.
 */
public  long updatezqx(String imgid,String value,String projectid,String sczt){
    SQLiteDatabase db = dbHelper.getWritableDatabase();
    ContentValues cv = new ContentValues();
    cv.put("sczt",sczt);
    cv.put("recId",value);
    // Both conditions are bound, so a row is changed only when its imgid and its projectid both
    // match.
    long update=db.update("t_calculation_images", cv, "imgid = ? and projectid = ? ", new String[]{imgid,projectid});
    //关闭数据库
    db.close();
    return update;
}
    /**
     * For t_calculation_images rows matching imgid and projectid, sets sczt to "3" and replaces
     * path and ytpath, then returns the changed-row count. recId is left as it was.
     */
    public  long updatezqxpath(String imgid,String value,String path,String ytpath,String projectid){
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        // The literal "3" is the sczt value that selectListXM2 and selectListPz2 filter on, so
        // rows updated here become visible to those two readers.
        cv.put("sczt","3");
        // Unlike update in image_save, path and ytpath are written even when null, which clears
        // the stored values.
        cv.put("path",path);
        cv.put("ytpath",ytpath);
        long update=db.update("t_calculation_images", cv, "imgid = ? and projectid = ? ", new String[]{imgid,projectid});
        //关闭数据库
        db.close();
        return update;
    }
    /**
     * Returns the t_calculation_images rows of one project whose cfgCd is one of the three codes
     * listed in the SQL, whatever their sczt. Each row becomes a PzImagesBeans with all 23 mapped
     * columns. No match gives an empty list.
     */
    public List<PzImagesBeans> selectListXM(String projectId) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // The code list is written into the SQL text. selectListXM2 repeats the same list, so
        // changing one without the other makes the two readers select different row sets.
        String sql = "select * from "+"t_calculation_images"+" where projectid = ? and cfgCd in ('PRJ016','CST004','PRJ001')";
        Cursor cursor = db.rawQuery(sql, new String[]{projectId});
        List<PzImagesBeans> list = new ArrayList<>();
        if (cursor.getCount() != 0) {
            while (cursor.moveToNext()) {
                String sortNo = cursor.getString(cursor.getColumnIndex("sortNo"));
                String datDesc = cursor.getString(cursor.getColumnIndex("datDesc"));
                String isAuth = cursor.getString(cursor.getColumnIndex("isAuth"));
                String sampleUrl = cursor.getString(cursor.getColumnIndex("sampleUrl"));
                String orgCd = cursor.getString(cursor.getColumnIndex("orgCd"));
                String isMust = cursor.getString(cursor.getColumnIndex("isMust"));
                String cfgCd = cursor.getString(cursor.getColumnIndex("cfgCd"));
                String datNm = cursor.getString(cursor.getColumnIndex("datNm"));
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String cfgDtlCd = cursor.getString(cursor.getColumnIndex("cfgDtlCd"));
                String cfgNm = cursor.getString(cursor.getColumnIndex("cfgNm"));
                String recId = cursor.getString(cursor.getColumnIndex("recId"));
                String recAudStsCd = cursor.getString(cursor.getColumnIndex("recAudStsCd"));
                String filePath = cursor.getString(cursor.getColumnIndex("filePath"));
                // This table's project column is projectid. The value is passed to setProject_id,
                // the reverse of the naming in image_save.
                String projectid = cursor.getString(cursor.getColumnIndex("projectid"));

                String path = cursor.getString(cursor.getColumnIndex("path"));
                String ytpath = cursor.getString(cursor.getColumnIndex("ytpath"));
                String imgid = cursor.getString(cursor.getColumnIndex("imgid"));
                // The column is looked up by the name dtlid while insert2 writes it as dtlId. The
                // value is copied to setDtlId.
                String dtlId = cursor.getString(cursor.getColumnIndex("dtlid"));
                String modulePath = cursor.getString(cursor.getColumnIndex("modulePath"));
                String tabNm = cursor.getString(cursor.getColumnIndex("tabNm"));
                String fileName = cursor.getString(cursor.getColumnIndex("fileName"));
                // sczt is read back so callers can tell apart rows already marked by updatezqxpath
                // ("3") from the others.
                String sczt = cursor.getString(cursor.getColumnIndex("sczt"));
                PzImagesBeans imageBean = new PzImagesBeans();
                imageBean.setSortNo(sortNo);
                imageBean.setDatDesc(datDesc);
                imageBean.setIsAuth(isAuth);
                imageBean.setSampleUrl(sampleUrl);
                imageBean.setOrgCd(orgCd);
                imageBean.setIsMust(isMust);
                imageBean.setCfgCd(cfgCd);
                imageBean.setDatNm(datNm);
                imageBean.setId(id);
                imageBean.setCfgDtlCd(cfgDtlCd);
                imageBean.setCfgNm(cfgNm);
                imageBean.setRecId(recId);
                imageBean.setRecAudStsCd(recAudStsCd);
                imageBean.setFilePath(filePath);
                imageBean.setProject_id(projectid);
                imageBean.setPath(path);
                imageBean.setYtpath(ytpath);
                imageBean.setImgid(imgid);
                imageBean.setDtlId(dtlId);
                imageBean.setModulePath(modulePath);
                imageBean.setTabNm(tabNm);
                imageBean.setFileName(fileName);
                imageBean.setSczt(sczt);
                list.add(imageBean);
            }
        }
        cursor.close();
        db.close();
        return list;
    }
    /**
     * Returns the t_calculation_images rows for one projectid and one dtlid value, whatever their
     * sczt, as PzImagesBeans. selectListPz2 runs the same filter and keeps only rows with sczt =
     * 3.
     */
    public List<PzImagesBeans> selectListPz(String projectId,String dtlid) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String sql = "select * from "+"t_calculation_images"+" where projectid = ? and dtlid =?";
        // Both values are bound in the order projectid, dtlid, matching the two placeholders.
        Cursor cursor = db.rawQuery(sql, new String[]{projectId,dtlid});
        List<PzImagesBeans> list = new ArrayList<>();
        if (cursor.getCount() != 0) {
            while (cursor.moveToNext()) {
                String sortNo = cursor.getString(cursor.getColumnIndex("sortNo"));
                String datDesc = cursor.getString(cursor.getColumnIndex("datDesc"));
                String isAuth = cursor.getString(cursor.getColumnIndex("isAuth"));
                String sampleUrl = cursor.getString(cursor.getColumnIndex("sampleUrl"));
                String orgCd = cursor.getString(cursor.getColumnIndex("orgCd"));
                String isMust = cursor.getString(cursor.getColumnIndex("isMust"));
                String cfgCd = cursor.getString(cursor.getColumnIndex("cfgCd"));
                String datNm = cursor.getString(cursor.getColumnIndex("datNm"));
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String cfgDtlCd = cursor.getString(cursor.getColumnIndex("cfgDtlCd"));
                String cfgNm = cursor.getString(cursor.getColumnIndex("cfgNm"));
                String recId = cursor.getString(cursor.getColumnIndex("recId"));
                String recAudStsCd = cursor.getString(cursor.getColumnIndex("recAudStsCd"));
                String filePath = cursor.getString(cursor.getColumnIndex("filePath"));
                String projectid = cursor.getString(cursor.getColumnIndex("projectid"));
                String path = cursor.getString(cursor.getColumnIndex("path"));
                String ytpath = cursor.getString(cursor.getColumnIndex("ytpath"));
                String imgid = cursor.getString(cursor.getColumnIndex("imgid"));
                String dtlId = cursor.getString(cursor.getColumnIndex("dtlid"));
                String modulePath = cursor.getString(cursor.getColumnIndex("modulePath"));
                String tabNm = cursor.getString(cursor.getColumnIndex("tabNm"));
                String fileName = cursor.getString(cursor.getColumnIndex("fileName"));
                String sczt = cursor.getString(cursor.getColumnIndex("sczt"));

                PzImagesBeans imageBean = new PzImagesBeans();
                imageBean.setSortNo(sortNo);
                imageBean.setDatDesc(datDesc);
                imageBean.setIsAuth(isAuth);
                imageBean.setSampleUrl(sampleUrl);
                imageBean.setOrgCd(orgCd);
                imageBean.setIsMust(isMust);
                imageBean.setCfgCd(cfgCd);
                imageBean.setDatNm(datNm);
                imageBean.setId(id);
                imageBean.setCfgDtlCd(cfgDtlCd);
                imageBean.setCfgNm(cfgNm);
                imageBean.setRecId(recId);
                imageBean.setRecAudStsCd(recAudStsCd);
                imageBean.setFilePath(filePath);
                imageBean.setProject_id(projectid);
                imageBean.setPath(path);
                imageBean.setYtpath(ytpath);
                imageBean.setImgid(imgid);
                imageBean.setDtlId(dtlId);
                imageBean.setModulePath(modulePath);
                imageBean.setTabNm(tabNm);
                imageBean.setFileName(fileName);
                imageBean.setSczt(sczt);
                list.add(imageBean);
            }
        }
        cursor.close();
        db.close();
        return list;
    }
    /**
     * Runs the same query and mapping as selectListXM, with the added condition sczt = 3. That
     * limits the result to rows marked by updatezqxpath, by updatezqx with "3", or inserted by
     * insert2 with sczt 3.
     */
    public List<PzImagesBeans> selectListXM2(String projectId) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // The sczt condition is a literal in the SQL, so no extra binding argument is needed and
        // the argument array still holds only projectId.
        String sql = "select * from "+"t_calculation_images"+" where projectid = ? and cfgCd in ('PRJ016','CST004','PRJ001') and sczt = 3";
        Cursor cursor = db.rawQuery(sql, new String[]{projectId});
        List<PzImagesBeans> list = new ArrayList<>();
        if (cursor.getCount() != 0) {
            while (cursor.moveToNext()) {
                String sortNo = cursor.getString(cursor.getColumnIndex("sortNo"));
                String datDesc = cursor.getString(cursor.getColumnIndex("datDesc"));
                String isAuth = cursor.getString(cursor.getColumnIndex("isAuth"));
                String sampleUrl = cursor.getString(cursor.getColumnIndex("sampleUrl"));
                String orgCd = cursor.getString(cursor.getColumnIndex("orgCd"));
                String isMust = cursor.getString(cursor.getColumnIndex("isMust"));
                String cfgCd = cursor.getString(cursor.getColumnIndex("cfgCd"));
                String datNm = cursor.getString(cursor.getColumnIndex("datNm"));
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String cfgDtlCd = cursor.getString(cursor.getColumnIndex("cfgDtlCd"));
                String cfgNm = cursor.getString(cursor.getColumnIndex("cfgNm"));
                String recId = cursor.getString(cursor.getColumnIndex("recId"));
                String recAudStsCd = cursor.getString(cursor.getColumnIndex("recAudStsCd"));
                String filePath = cursor.getString(cursor.getColumnIndex("filePath"));
                String projectid = cursor.getString(cursor.getColumnIndex("projectid"));
                String path = cursor.getString(cursor.getColumnIndex("path"));
                String ytpath = cursor.getString(cursor.getColumnIndex("ytpath"));
                String imgid = cursor.getString(cursor.getColumnIndex("imgid"));
                String dtlId = cursor.getString(cursor.getColumnIndex("dtlid"));
                String modulePath = cursor.getString(cursor.getColumnIndex("modulePath"));
                String tabNm = cursor.getString(cursor.getColumnIndex("tabNm"));
                String fileName = cursor.getString(cursor.getColumnIndex("fileName"));
                String sczt = cursor.getString(cursor.getColumnIndex("sczt"));

                PzImagesBeans imageBean = new PzImagesBeans();
                imageBean.setSortNo(sortNo);
                imageBean.setDatDesc(datDesc);
                imageBean.setIsAuth(isAuth);
                imageBean.setSampleUrl(sampleUrl);
                imageBean.setOrgCd(orgCd);
                imageBean.setIsMust(isMust);
                imageBean.setCfgCd(cfgCd);
                imageBean.setDatNm(datNm);
                imageBean.setId(id);
                imageBean.setCfgDtlCd(cfgDtlCd);
                imageBean.setCfgNm(cfgNm);
                imageBean.setRecId(recId);
                imageBean.setRecAudStsCd(recAudStsCd);
                imageBean.setFilePath(filePath);
                imageBean.setProject_id(projectid);
                imageBean.setPath(path);
                imageBean.setYtpath(ytpath);
                imageBean.setImgid(imgid);
                imageBean.setDtlId(dtlId);
                imageBean.setModulePath(modulePath);
                imageBean.setTabNm(tabNm);
                imageBean.setFileName(fileName);
                imageBean.setSczt(sczt);
                list.add(imageBean);
            }
        }
        cursor.close();
        db.close();
        return list;
    }
    /**
     * Returns t_calculation_images rows that match projectid, cfgCd and id together. The mapping
     * is the same as selectListXM. With no match the list is empty; with duplicate ids in the same
     * project and code, all of them are returned.
     */
    public List<PzImagesBeans> selectListXS(String projectId,String cfgCd,String id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String sql = "select * from "+"t_calculation_images"+" where projectid = ? and cfgCd =? and id = ?";
        Cursor cursor = db.rawQuery(sql, new String[]{projectId,cfgCd,id});
        List<PzImagesBeans> list = new ArrayList<>();
        if (cursor.getCount() != 0) {
            while (cursor.moveToNext()) {
                String sortNo = cursor.getString(cursor.getColumnIndex("sortNo"));
                String datDesc = cursor.getString(cursor.getColumnIndex("datDesc"));
                String isAuth = cursor.getString(cursor.getColumnIndex("isAuth"));
                String sampleUrl = cursor.getString(cursor.getColumnIndex("sampleUrl"));
                String orgCd = cursor.getString(cursor.getColumnIndex("orgCd"));
                String isMust = cursor.getString(cursor.getColumnIndex("isMust"));
                // cfgCds and id1 hold the row values. They are named apart from the parameters
                // cfgCd and id so the arguments are not shadowed inside the loop.
                String cfgCds = cursor.getString(cursor.getColumnIndex("cfgCd"));
                String datNm = cursor.getString(cursor.getColumnIndex("datNm"));
                String id1 = cursor.getString(cursor.getColumnIndex("id"));
                String cfgDtlCd = cursor.getString(cursor.getColumnIndex("cfgDtlCd"));
                String cfgNm = cursor.getString(cursor.getColumnIndex("cfgNm"));
                String recId = cursor.getString(cursor.getColumnIndex("recId"));
                String recAudStsCd = cursor.getString(cursor.getColumnIndex("recAudStsCd"));
                String filePath = cursor.getString(cursor.getColumnIndex("filePath"));
                String projectid = cursor.getString(cursor.getColumnIndex("projectid"));
                String path = cursor.getString(cursor.getColumnIndex("path"));
                String ytpath = cursor.getString(cursor.getColumnIndex("ytpath"));
                String imgid = cursor.getString(cursor.getColumnIndex("imgid"));
                String dtlId = cursor.getString(cursor.getColumnIndex("dtlid"));
                String modulePath = cursor.getString(cursor.getColumnIndex("modulePath"));
                String tabNm = cursor.getString(cursor.getColumnIndex("tabNm"));
                String fileName = cursor.getString(cursor.getColumnIndex("fileName"));
                String sczt = cursor.getString(cursor.getColumnIndex("sczt"));

                PzImagesBeans imageBean = new PzImagesBeans();
                imageBean.setSortNo(sortNo);
                imageBean.setDatDesc(datDesc);
                imageBean.setIsAuth(isAuth);
                imageBean.setSampleUrl(sampleUrl);
                imageBean.setOrgCd(orgCd);
                imageBean.setIsMust(isMust);
                imageBean.setCfgCd(cfgCds);
                imageBean.setDatNm(datNm);
                imageBean.setId(id1);
                imageBean.setCfgDtlCd(cfgDtlCd);
                imageBean.setCfgNm(cfgNm);
                imageBean.setRecId(recId);
                imageBean.setRecAudStsCd(recAudStsCd);
                imageBean.setFilePath(filePath);
                imageBean.setProject_id(projectid);
                imageBean.setPath(path);
                imageBean.setYtpath(ytpath);
                imageBean.setImgid(imgid);
                imageBean.setDtlId(dtlId);
                imageBean.setModulePath(modulePath);
                imageBean.setTabNm(tabNm);
                imageBean.setFileName(fileName);
                imageBean.setSczt(sczt);
                list.add(imageBean);
            }
        }
        cursor.close();
        db.close();
        return list;
    }
    /**
     * Uses the same SQL, the same arguments and the same mapping as selectListXS, so both return
     * identical lists for identical inputs.
     */
    public List<PzImagesBeans> selectListXS2(String projectId,String cfgCd,String id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String sql = "select * from "+"t_calculation_images"+" where projectid = ? and cfgCd =? and id = ?";
        // Values are bound in the order projectId, cfgCd, id, matching the placeholders.
        Cursor cursor = db.rawQuery(sql, new String[]{projectId,cfgCd,id});
        List<PzImagesBeans> list = new ArrayList<>();
        if (cursor.getCount() != 0) {
            while (cursor.moveToNext()) {
                String sortNo = cursor.getString(cursor.getColumnIndex("sortNo"));
                String datDesc = cursor.getString(cursor.getColumnIndex("datDesc"));
                String isAuth = cursor.getString(cursor.getColumnIndex("isAuth"));
                String sampleUrl = cursor.getString(cursor.getColumnIndex("sampleUrl"));
                String orgCd = cursor.getString(cursor.getColumnIndex("orgCd"));
                String isMust = cursor.getString(cursor.getColumnIndex("isMust"));
                String cfgCds = cursor.getString(cursor.getColumnIndex("cfgCd"));
                String datNm = cursor.getString(cursor.getColumnIndex("datNm"));
                String id1 = cursor.getString(cursor.getColumnIndex("id"));
                String cfgDtlCd = cursor.getString(cursor.getColumnIndex("cfgDtlCd"));
                String cfgNm = cursor.getString(cursor.getColumnIndex("cfgNm"));
                String recId = cursor.getString(cursor.getColumnIndex("recId"));
                String recAudStsCd = cursor.getString(cursor.getColumnIndex("recAudStsCd"));
                String filePath = cursor.getString(cursor.getColumnIndex("filePath"));
                String projectid = cursor.getString(cursor.getColumnIndex("projectid"));
                String path = cursor.getString(cursor.getColumnIndex("path"));
                String ytpath = cursor.getString(cursor.getColumnIndex("ytpath"));
                String imgid = cursor.getString(cursor.getColumnIndex("imgid"));
                String dtlId = cursor.getString(cursor.getColumnIndex("dtlid"));
                String modulePath = cursor.getString(cursor.getColumnIndex("modulePath"));
                String tabNm = cursor.getString(cursor.getColumnIndex("tabNm"));
                String fileName = cursor.getString(cursor.getColumnIndex("fileName"));
                String sczt = cursor.getString(cursor.getColumnIndex("sczt"));

                PzImagesBeans imageBean = new PzImagesBeans();
                imageBean.setSortNo(sortNo);
                imageBean.setDatDesc(datDesc);
                imageBean.setIsAuth(isAuth);
                imageBean.setSampleUrl(sampleUrl);
                imageBean.setOrgCd(orgCd);
                imageBean.setIsMust(isMust);
                imageBean.setCfgCd(cfgCds);
                imageBean.setDatNm(datNm);
                imageBean.setId(id1);
                imageBean.setCfgDtlCd(cfgDtlCd);
                imageBean.setCfgNm(cfgNm);
                imageBean.setRecId(recId);
                imageBean.setRecAudStsCd(recAudStsCd);
                imageBean.setFilePath(filePath);
                imageBean.setProject_id(projectid);
                imageBean.setPath(path);
                imageBean.setYtpath(ytpath);
                imageBean.setImgid(imgid);
                imageBean.setDtlId(dtlId);
                imageBean.setModulePath(modulePath);
                imageBean.setTabNm(tabNm);
                imageBean.setFileName(fileName);
                imageBean.setSczt(sczt);
                list.add(imageBean);
            }
        }
        cursor.close();
        db.close();
        return list;
    }
    /**
     * Returns rows for one projectid and dtlid that also have sczt = 3. It is the marked subset of
     * what selectListPz returns for the same arguments.
     */
    public List<PzImagesBeans> selectListPz2(String projectId,String dtlid) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // As in selectListXM2, the sczt condition is written into the SQL, so only two values are
        // bound.
        String sql = "select * from "+"t_calculation_images"+" where projectid = ? and dtlid = ? and sczt = 3";
        Cursor cursor = db.rawQuery(sql, new String[]{projectId,dtlid});
        List<PzImagesBeans> list = new ArrayList<>();
        if (cursor.getCount() != 0) {
            while (cursor.moveToNext()) {
                String sortNo = cursor.getString(cursor.getColumnIndex("sortNo"));
                String datDesc = cursor.getString(cursor.getColumnIndex("datDesc"));
                String isAuth = cursor.getString(cursor.getColumnIndex("isAuth"));
                String sampleUrl = cursor.getString(cursor.getColumnIndex("sampleUrl"));
                String orgCd = cursor.getString(cursor.getColumnIndex("orgCd"));
                String isMust = cursor.getString(cursor.getColumnIndex("isMust"));
                String cfgCds = cursor.getString(cursor.getColumnIndex("cfgCd"));
                String datNm = cursor.getString(cursor.getColumnIndex("datNm"));
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String cfgDtlCd = cursor.getString(cursor.getColumnIndex("cfgDtlCd"));
                String cfgNm = cursor.getString(cursor.getColumnIndex("cfgNm"));
                String recId = cursor.getString(cursor.getColumnIndex("recId"));
                String recAudStsCd = cursor.getString(cursor.getColumnIndex("recAudStsCd"));
                String filePath = cursor.getString(cursor.getColumnIndex("filePath"));
                String projectid = cursor.getString(cursor.getColumnIndex("projectid"));
                String path = cursor.getString(cursor.getColumnIndex("path"));
                String ytpath = cursor.getString(cursor.getColumnIndex("ytpath"));
                String imgid = cursor.getString(cursor.getColumnIndex("imgid"));
                String dtlId = cursor.getString(cursor.getColumnIndex("dtlid"));
                String modulePath = cursor.getString(cursor.getColumnIndex("modulePath"));
                String tabNm = cursor.getString(cursor.getColumnIndex("tabNm"));
                String fileName = cursor.getString(cursor.getColumnIndex("fileName"));
                String sczt = cursor.getString(cursor.getColumnIndex("sczt"));

                PzImagesBeans imageBean = new PzImagesBeans();
                imageBean.setSortNo(sortNo);
                imageBean.setDatDesc(datDesc);
                imageBean.setIsAuth(isAuth);
                imageBean.setSampleUrl(sampleUrl);
                imageBean.setOrgCd(orgCd);
                imageBean.setIsMust(isMust);
                imageBean.setCfgCd(cfgCds);
                imageBean.setDatNm(datNm);
                imageBean.setId(id);
                imageBean.setCfgDtlCd(cfgDtlCd);
                imageBean.setCfgNm(cfgNm);
                imageBean.setRecId(recId);
                imageBean.setRecAudStsCd(recAudStsCd);
                imageBean.setFilePath(filePath);
                imageBean.setProject_id(projectid);
                imageBean.setPath(path);
                imageBean.setYtpath(ytpath);
                imageBean.setImgid(imgid);
                imageBean.setDtlId(dtlId);
                imageBean.setModulePath(modulePath);
                imageBean.setTabNm(tabNm);
                imageBean.setFileName(fileName);
                imageBean.setSczt(sczt);
                list.add(imageBean);
            }
        }
        cursor.close();
        db.close();
        return list;
    }
    /**
     * Returns the image_save rows of one project whose isup equals 0. Each row becomes an
     * ImageBean with two derived fields: fileName is datNm plus ".jpg", and fileKey copies imgid.
     * Rows whose isup was set to anything else, or to NULL, by the update methods are left out.
     */
    public List<ImageBean> selectList2(String project_id,String type) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // isup = 0 is a literal in the SQL, so only project_id is bound.
        Cursor cursor = db.rawQuery("select * from "+"image_save"+" where project_id =? and isup =0", new String[]{project_id});
        // Logs the number of matching rows under the "zqx" tag before the rows are read.
        Log.d("zqx",cursor.getCount()+">>>>>>>123");
        List<ImageBean> list = new ArrayList<>();
        if (cursor.getCount() != 0) {
            while (cursor.moveToNext()) {
                String sortNo = cursor.getString(cursor.getColumnIndex("sortNo"));
                String datDesc = cursor.getString(cursor.getColumnIndex("datDesc"));
                String isAuth = cursor.getString(cursor.getColumnIndex("isAuth"));
                String sampleUrl = cursor.getString(cursor.getColumnIndex("sampleUrl"));
                String orgCd = cursor.getString(cursor.getColumnIndex("orgCd"));
                String isMust = cursor.getString(cursor.getColumnIndex("isMust"));
                String cfgCd = cursor.getString(cursor.getColumnIndex("cfgCd"));
                String datNm = cursor.getString(cursor.getColumnIndex("datNm"));
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String cfgDtlCd = cursor.getString(cursor.getColumnIndex("cfgDtlCd"));
                String cfgNm = cursor.getString(cursor.getColumnIndex("cfgNm"));
                String recId = cursor.getString(cursor.getColumnIndex("recId"));
                String recAudStsCd = cursor.getString(cursor.getColumnIndex("recAudStsCd"));
                String filePath = cursor.getString(cursor.getColumnIndex("filePath"));
                String projectid = cursor.getString(cursor.getColumnIndex("project_id"));
                String type1 = cursor.getString(cursor.getColumnIndex("type"));
                String path = cursor.getString(cursor.getColumnIndex("path"));
                String ytpath = cursor.getString(cursor.getColumnIndex("ytpath"));
                String imgid = cursor.getString(cursor.getColumnIndex("imgid"));
                String isup = cursor.getString(cursor.getColumnIndex("isup"));

                ImageBean imageBean = new ImageBean();
                imageBean.setSortNo(sortNo);
                imageBean.setDatDesc(datDesc);
                imageBean.setIsAuth(isAuth);
                imageBean.setSampleUrl(sampleUrl);
                imageBean.setOrgCd(orgCd);
                imageBean.setIsMust(isMust);
                imageBean.setCfgCd(cfgCd);
                imageBean.setDatNm(datNm);
                // The file name is derived, not stored. For example, datNm "front" gives
                // "front.jpg". A null datNm gives "null.jpg", because Java string concatenation
                // prints null as that text.
                imageBean.setFileName(datNm+".jpg");
                imageBean.setId(id);
                imageBean.setCfgDtlCd(cfgDtlCd);
                imageBean.setCfgNm(cfgNm);
                imageBean.setRecId(recId);
                imageBean.setRecAudStsCd(recAudStsCd);
                imageBean.setFilePath(filePath);
                imageBean.setProjectid(projectid);
                imageBean.setType(type1);

                imageBean.setPath(path);
                imageBean.setYtpath(ytpath);
                imageBean.setIsUp(isup);
                imageBean.setImgid(imgid);
                // fileKey is a second copy of imgid, so both fields hold the same value after this
                // reader.
                imageBean.setFileKey(imgid);
                list.add(imageBean);
            }
        }
        cursor.close();
        db.close();
        return list;
    }
    /**
     * Returns image_save rows that match one sortNo and one project_id, with the same mapping and
     * the same derived fileName and fileKey as selectList2, but without the isup filter.
     */
    public List<ImageBean> selectList3(String sortno,String project_id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // The concatenation produces "?and", which SQLite accepts because the placeholder ends its
        // token. Arguments are bound as sortno, then project_id.
        Cursor cursor = db.rawQuery("select * from "+"image_save"+" where sortNo =?"+"and project_id=?", new String[]{sortno,project_id});
        Log.d("zqx",cursor.getCount()+">>>>>>>123");
        List<ImageBean> list = new ArrayList<>();
        if (cursor.getCount() != 0) {
            while (cursor.moveToNext()) {
                String sortNo = cursor.getString(cursor.getColumnIndex("sortNo"));
                String datDesc = cursor.getString(cursor.getColumnIndex("datDesc"));
                String isAuth = cursor.getString(cursor.getColumnIndex("isAuth"));
                String sampleUrl = cursor.getString(cursor.getColumnIndex("sampleUrl"));
                String orgCd = cursor.getString(cursor.getColumnIndex("orgCd"));
                String isMust = cursor.getString(cursor.getColumnIndex("isMust"));
                String cfgCd = cursor.getString(cursor.getColumnIndex("cfgCd"));
                String datNm = cursor.getString(cursor.getColumnIndex("datNm"));
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String cfgDtlCd = cursor.getString(cursor.getColumnIndex("cfgDtlCd"));
                String cfgNm = cursor.getString(cursor.getColumnIndex("cfgNm"));
                String recId = cursor.getString(cursor.getColumnIndex("recId"));
                String recAudStsCd = cursor.getString(cursor.getColumnIndex("recAudStsCd"));
                String filePath = cursor.getString(cursor.getColumnIndex("filePath"));
                String projectid = cursor.getString(cursor.getColumnIndex("project_id"));
                String type1 = cursor.getString(cursor.getColumnIndex("type"));
                String path = cursor.getString(cursor.getColumnIndex("path"));
                String ytpath = cursor.getString(cursor.getColumnIndex("ytpath"));
                String imgid = cursor.getString(cursor.getColumnIndex("imgid"));
                String isup = cursor.getString(cursor.getColumnIndex("isup"));

                ImageBean imageBean = new ImageBean();
                imageBean.setSortNo(sortNo);
                imageBean.setDatDesc(datDesc);
                imageBean.setIsAuth(isAuth);
                imageBean.setSampleUrl(sampleUrl);
                imageBean.setOrgCd(orgCd);
                imageBean.setIsMust(isMust);
                imageBean.setCfgCd(cfgCd);
                imageBean.setDatNm(datNm);
                imageBean.setFileName(datNm+".jpg");
                imageBean.setId(id);
                imageBean.setCfgDtlCd(cfgDtlCd);
                imageBean.setCfgNm(cfgNm);
                imageBean.setRecId(recId);
                imageBean.setRecAudStsCd(recAudStsCd);
                imageBean.setFilePath(filePath);
                imageBean.setProjectid(projectid);
                imageBean.setType(type1);

                imageBean.setPath(path);
                imageBean.setYtpath(ytpath);
                imageBean.setIsUp(isup);
                imageBean.setImgid(imgid);
                imageBean.setFileKey(imgid);
                list.add(imageBean);
            }
        }
        cursor.close();
        db.close();
        return list;
    }
    /**
     * Returns every image_save row across all projects, mapped the same way as selectList2
     * including fileName and fileKey. With an empty table the list is empty.
     */
    public List<ImageBean> selects() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // The SQL has no placeholders, so the selection argument array is null.
        Cursor cursor = db.rawQuery("select * from "+"image_save", null);
        Log.d("zqx",cursor.getCount()+">>>>>>>123");
        List<ImageBean> list = new ArrayList<>();
        if (cursor.getCount() != 0) {
            while (cursor.moveToNext()) {
                String sortNo = cursor.getString(cursor.getColumnIndex("sortNo"));
                String datDesc = cursor.getString(cursor.getColumnIndex("datDesc"));
                String isAuth = cursor.getString(cursor.getColumnIndex("isAuth"));
                String sampleUrl = cursor.getString(cursor.getColumnIndex("sampleUrl"));
                String orgCd = cursor.getString(cursor.getColumnIndex("orgCd"));
                String isMust = cursor.getString(cursor.getColumnIndex("isMust"));
                String cfgCd = cursor.getString(cursor.getColumnIndex("cfgCd"));
                String datNm = cursor.getString(cursor.getColumnIndex("datNm"));
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String cfgDtlCd = cursor.getString(cursor.getColumnIndex("cfgDtlCd"));
                String cfgNm = cursor.getString(cursor.getColumnIndex("cfgNm"));
                String recId = cursor.getString(cursor.getColumnIndex("recId"));
                String recAudStsCd = cursor.getString(cursor.getColumnIndex("recAudStsCd"));
                String filePath = cursor.getString(cursor.getColumnIndex("filePath"));
                String projectid = cursor.getString(cursor.getColumnIndex("project_id"));
                String type1 = cursor.getString(cursor.getColumnIndex("type"));
                String path = cursor.getString(cursor.getColumnIndex("path"));
                String ytpath = cursor.getString(cursor.getColumnIndex("ytpath"));
                String imgid = cursor.getString(cursor.getColumnIndex("imgid"));
                String isup = cursor.getString(cursor.getColumnIndex("isup"));

                ImageBean imageBean = new ImageBean();
                imageBean.setSortNo(sortNo);
                imageBean.setDatDesc(datDesc);
                imageBean.setIsAuth(isAuth);
                imageBean.setSampleUrl(sampleUrl);
                imageBean.setOrgCd(orgCd);
                imageBean.setIsMust(isMust);
                imageBean.setCfgCd(cfgCd);
                imageBean.setDatNm(datNm);
                imageBean.setFileName(datNm+".jpg");
                imageBean.setId(id);
                imageBean.setCfgDtlCd(cfgDtlCd);
                imageBean.setCfgNm(cfgNm);
                imageBean.setRecId(recId);
                imageBean.setRecAudStsCd(recAudStsCd);
                imageBean.setFilePath(filePath);
                imageBean.setProjectid(projectid);
                imageBean.setType(type1);

                imageBean.setPath(path);
                imageBean.setYtpath(ytpath);
                imageBean.setIsUp(isup);
                imageBean.setImgid(imgid);
                imageBean.setFileKey(imgid);
                list.add(imageBean);
            }
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * Returns all image_save rows for one project. The filter matches selectList, but this reader
     * also fills the derived fileName (datNm plus ".jpg") and fileKey (imgid).
     */
    public List<ImageBean> selectbypid(String projectId) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // projectId is the only bound value. It must be non-null for rawQuery to accept it.
        Cursor cursor = db.rawQuery("select * from "+"image_save"+" where project_id = ?", new String[]{projectId});
        Log.d("zqx",cursor.getCount()+">>>>>>>123");
        List<ImageBean> list = new ArrayList<>();
        if (cursor.getCount() != 0) {
            while (cursor.moveToNext()) {
                String sortNo = cursor.getString(cursor.getColumnIndex("sortNo"));
                String datDesc = cursor.getString(cursor.getColumnIndex("datDesc"));
                String isAuth = cursor.getString(cursor.getColumnIndex("isAuth"));
                String sampleUrl = cursor.getString(cursor.getColumnIndex("sampleUrl"));
                String orgCd = cursor.getString(cursor.getColumnIndex("orgCd"));
                String isMust = cursor.getString(cursor.getColumnIndex("isMust"));
                String cfgCd = cursor.getString(cursor.getColumnIndex("cfgCd"));
                String datNm = cursor.getString(cursor.getColumnIndex("datNm"));
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String cfgDtlCd = cursor.getString(cursor.getColumnIndex("cfgDtlCd"));
                String cfgNm = cursor.getString(cursor.getColumnIndex("cfgNm"));
                String recId = cursor.getString(cursor.getColumnIndex("recId"));
                String recAudStsCd = cursor.getString(cursor.getColumnIndex("recAudStsCd"));
                String filePath = cursor.getString(cursor.getColumnIndex("filePath"));
                String projectid = cursor.getString(cursor.getColumnIndex("project_id"));
                String type1 = cursor.getString(cursor.getColumnIndex("type"));
                String path = cursor.getString(cursor.getColumnIndex("path"));
                String ytpath = cursor.getString(cursor.getColumnIndex("ytpath"));
                String imgid = cursor.getString(cursor.getColumnIndex("imgid"));
                String isup = cursor.getString(cursor.getColumnIndex("isup"));

                ImageBean imageBean = new ImageBean();
                imageBean.setSortNo(sortNo);
                imageBean.setDatDesc(datDesc);
                imageBean.setIsAuth(isAuth);
                imageBean.setSampleUrl(sampleUrl);
                imageBean.setOrgCd(orgCd);
                imageBean.setIsMust(isMust);
                imageBean.setCfgCd(cfgCd);
                imageBean.setDatNm(datNm);
                imageBean.setFileName(datNm+".jpg");
                imageBean.setId(id);
                imageBean.setCfgDtlCd(cfgDtlCd);
                imageBean.setCfgNm(cfgNm);
                imageBean.setRecId(recId);
                imageBean.setRecAudStsCd(recAudStsCd);
                imageBean.setFilePath(filePath);
                imageBean.setProjectid(projectid);
                imageBean.setType(type1);

                imageBean.setPath(path);
                imageBean.setYtpath(ytpath);
                imageBean.setIsUp(isup);
                imageBean.setImgid(imgid);
                imageBean.setFileKey(imgid);
                list.add(imageBean);
            }
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * Returns image_save rows whose datNm equals dfhm within one project, mapped with the derived
     * fileName and fileKey. Several rows can share the same name, so the list may hold more than
     * one bean.
     */
    public List<ImageBean> selectsbyname(String dfhm,String projectId) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // dfhm is bound to datNm and projectId to project_id, in that order. The match is exact
        // string equality.
        Cursor cursor = db.rawQuery("select * from "+"image_save"+" where datNm=?"+" and project_id=?", new String[]{dfhm,projectId});
        Log.d("zqx",cursor.getCount()+">>>>>>>123");
        List<ImageBean> list = new ArrayList<>();

        // The empty check only skips the loop. An unmatched name yields an empty list, not null.
        if (cursor.getCount() != 0) {
            while (cursor.moveToNext()) {
                String sortNo = cursor.getString(cursor.getColumnIndex("sortNo"));
                String datDesc = cursor.getString(cursor.getColumnIndex("datDesc"));
                String isAuth = cursor.getString(cursor.getColumnIndex("isAuth"));
                String sampleUrl = cursor.getString(cursor.getColumnIndex("sampleUrl"));
                String orgCd = cursor.getString(cursor.getColumnIndex("orgCd"));
                String isMust = cursor.getString(cursor.getColumnIndex("isMust"));
                String cfgCd = cursor.getString(cursor.getColumnIndex("cfgCd"));
                String datNm = cursor.getString(cursor.getColumnIndex("datNm"));
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String cfgDtlCd = cursor.getString(cursor.getColumnIndex("cfgDtlCd"));
                String cfgNm = cursor.getString(cursor.getColumnIndex("cfgNm"));
                String recId = cursor.getString(cursor.getColumnIndex("recId"));
                String recAudStsCd = cursor.getString(cursor.getColumnIndex("recAudStsCd"));
                String filePath = cursor.getString(cursor.getColumnIndex("filePath"));
                String projectid = cursor.getString(cursor.getColumnIndex("project_id"));
                String type1 = cursor.getString(cursor.getColumnIndex("type"));
                String path = cursor.getString(cursor.getColumnIndex("path"));
                String ytpath = cursor.getString(cursor.getColumnIndex("ytpath"));
                String imgid = cursor.getString(cursor.getColumnIndex("imgid"));
                String isup = cursor.getString(cursor.getColumnIndex("isup"));

                ImageBean imageBean = new ImageBean();
                imageBean.setSortNo(sortNo);
                imageBean.setDatDesc(datDesc);
                imageBean.setIsAuth(isAuth);
                imageBean.setSampleUrl(sampleUrl);
                imageBean.setOrgCd(orgCd);
                imageBean.setIsMust(isMust);
                imageBean.setCfgCd(cfgCd);
                imageBean.setDatNm(datNm);
                imageBean.setFileName(datNm+".jpg");
                imageBean.setId(id);
                imageBean.setCfgDtlCd(cfgDtlCd);
                imageBean.setCfgNm(cfgNm);
                imageBean.setRecId(recId);
                imageBean.setRecAudStsCd(recAudStsCd);
                imageBean.setFilePath(filePath);
                imageBean.setProjectid(projectid);
                imageBean.setType(type1);

                imageBean.setPath(path);
                imageBean.setYtpath(ytpath);
                imageBean.setIsUp(isup);
                imageBean.setImgid(imgid);
                imageBean.setFileKey(imgid);
                list.add(imageBean);
            }
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * Deletes every image_save row with this datNm in this project (project_id). The handle
     * comes from getReadableDatabase(); Android normally returns a writable
     * database from that call unless opening for writing fails, in which case the delete throws.
     */
    public void deleteinfo(String datNm, String project_id){
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.delete("image_save", "datNm=? and project_id=?",
                new String[] {datNm, project_id});
        // The number of deleted rows from db.delete is discarded, so callers cannot tell whether
        // any row matched. The handle is closed right after the delete.
        db.close();
    }


    }
