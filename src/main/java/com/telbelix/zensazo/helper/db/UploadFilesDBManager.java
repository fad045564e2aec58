/*
 * Keeps a local SQLite copy of upload configuration per customer and project, with one CfgDtl row
 * per config entry and CfgDtl_fileList rows for the images attached to each entry. insertCfgDtlAll
 * replaces the server copy, first saving the locally captured images that are not yet uploaded and
 * then writing them back. Each file row is linked to its entry by cfgDtl_id, which holds the
 * entry's keyId. Images captured on the device start with isUpload "0" and an imgId built from the
 * current time. Upload results then find those rows by imgId and update them, while the query
 * methods narrow rows with comma-separated value lists turned into bound parameters by inClause.
 */
package com.telbelix.zensazo.helper.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.telbelix.zensazo.modules.uploadfiles.bean.UploadFilesBean;
import com.telbelix.zensazo.modules.uploadfiles.bean.UploadResultBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Each public method opens its own database handle from the helper, so calls do not share an open
 * connection or a transaction; insertCfgDtlAll does its delete and insert steps on one handle but
 * without a transaction.
 */
public class UploadFilesDBManager {

    /**
     * Source of every database handle; getWritableDatabase is used for the insert, update and
     * delete methods, and getReadableDatabase for the queries.
     */
    private UploadFilesDBHelper dbHelper;
    /**
     * Tag passed to Log.e when an insert, update or query fails.
     */
    private static final String TAG_LOG = "databaseError";

    /**
     * Only builds the helper; no database is opened until a method calls getReadableDatabase or
     * getWritableDatabase.
     */
    public UploadFilesDBManager(Context context) {
        dbHelper = new UploadFilesDBHelper(context);
    }

    /**
     * 将逗号分隔的值列表转换为占位符，并把各个值加入参数列表
     * @param list
     * @param args
     * @return
     */
    private static String inClause(String list, List<String> args) {
        // Collects one "?" per kept value; the caller pastes this inside "in (...)" and passes
        // args as the bound values, so values never become part of the SQL text.
        StringBuilder placeholders = new StringBuilder();
        // A null list gives no placeholders and adds no args, so the caller's clause becomes "in
        // ()", which SQLite evaluates as matching no row.
        if (list == null) {
            return "";
        }
        // Walks the string by index instead of splitting on commas so that a quoted value may
        // itself contain commas. Example: "A, 'b,c', null" yields "?,?" with args A and b,c.
        int i = 0;
        int n = list.length();
        // Each pass of this loop reads one value and leaves i just past the comma that ends it, or
        // at n when the list runs out.
        while (i < n) {
            while (i < n && Character.isWhitespace(list.charAt(i))) i++;
            // A list that is empty or has only trailing blanks stops here without adding a
            // placeholder.
            if (i >= n) break;
            StringBuilder value = new StringBuilder();
            // Both single and double quotes open a quoted value; the same character must close it.
            boolean quoted = list.charAt(i) == '\'' || list.charAt(i) == '"';
            if (quoted) {
                // The opening quote is consumed and kept, so only that character can end the
                // value.
                char quote = list.charAt(i++);
                while (i < n) {
                    char c = list.charAt(i++);
                    if (c == quote) {
                        // A doubled quote inside a quoted value stands for one literal quote:
                        // 'it''s' gives it's. In the earlier example, the quote after c is
                        // followed by ',' rather than another quote, so the value ends as b,c.
                        if (i < n && list.charAt(i) == quote) {
                            value.append(quote);
                            i++;
                        } else {
                            // Any text between the closing quote and the next comma is skipped by
                            // the loop below and is not part of the value.
                            break;
                        }
                    } else {
                        value.append(c);
                    }
                }
                while (i < n && list.charAt(i) != ',') i++;
            } else {
                // An unquoted value runs to the next comma and is trimmed, so " X01 " and "X01"
                // bind the same value; an empty piece such as the middle of "a,,b" binds an empty
                // string.
                int start = i;
                while (i < n && list.charAt(i) != ',') i++;
                value.append(list.substring(start, i).trim());
            }
            // Steps over the comma, or past the end when the last value had none.
            i++;
            // Only an unquoted null (in any letter case) is dropped; a quoted 'null' is bound as
            // the text null. In the example, the final null adds nothing, so the result is two
            // placeholders.
            if (!quoted && value.toString().equalsIgnoreCase("null")) {
                continue;
            }
            // Commas go only between placeholders, so the result never begins or ends with one.
            if (placeholders.length() > 0) placeholders.append(",");
            placeholders.append("?");
            args.add(value.toString());
        }
        // Because args is shared with the caller, the order of inClause calls must match the order
        // of their "?" in the SQL; Java concatenates left to right, so the queries below call it
        // in clause order.
        return placeholders.toString();
    }

    /**
     * 根据接口返回值，将该客户下，该projectId下的所有config信息全部入库
     * @param uploadFilesBean
     * @param projectId
     * @param cstId
     * @param pkIdMap
     * @return
     */
    public long insertCfgDtlAll(UploadFilesBean uploadFilesBean, String projectId, String cstId, Map<String, Object> pkIdMap) {

        // Every step below uses this one handle, and it is closed on both return paths.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        long result = -1;
        // Must run before deleteFilelist: it reads rows where isUpload is not 1 and filePath does
        // not start with http, across all customers and projects, into memory so they survive the
        // wipe.
        ArrayList<UploadFilesBean.DataBean.CfgDtlListBean.FileListBean> fileList = queryNotUpload(db);
        // Clears the whole file table, not only this project's rows; the saved local images and
        // the server's file lists together rebuild it.
        deleteFilelist(db);
        // Only this customer's and project's config rows are removed; CfgDtl rows of other
        // projects stay.
        deleteCfgDtl(db,projectId,cstId);

        // An empty data list skips the loop and returns -1 after the saved images are written
        // back.
        for (int i = 0; i < uploadFilesBean.getData().size(); i++) {
            UploadFilesBean.DataBean dataBean = uploadFilesBean.getData().get(i);
            String cfgCd = dataBean.getCfgCd();
            // pkIdMap must hold a String (or null) for each cfgCd; any other type throws
            // ClassCastException here, and a missing key gives a null pkId.
            String pkId = (String) pkIdMap.get(cfgCd);
            ArrayList<UploadFilesBean.DataBean.CfgDtlListBean> cfgDtlListBeans = dataBean.getCfgDtlList();
            // insertCfgDtl returns -1 both on a failed insert and when an entry list is empty, so
            // an empty cfgDtlList also takes the early return below.
            result = insertCfgDtl(db, cfgDtlListBeans, projectId, cstId, pkId);
            // This stops at the first failed insert and returns -1. Configs after it are not
            // written, but the kept local files are still put back.
            if (result == -1) {
                insertNotUpload(db,fileList);
                db.close();
                return result;
            }
        }

        // The local images are written back after the server rows, keeping their old imgId,
        // isUpload and paths; the insertNotUpload result is not used, and the method returns the
        // row id from the last config insert.
        insertNotUpload(db,fileList);
        db.close();
        return result;

    }

    /**
     * 将该config信息所有内容保存到数据库
     * @param db
     * @param cfgDtlListBeans
     * @param projectId
     * @param cstId
     * @param pkId
     * @return
     */
    private long insertCfgDtl(SQLiteDatabase db, ArrayList<UploadFilesBean.DataBean.CfgDtlListBean> cfgDtlListBeans, String projectId, String cstId, String pkId) {

        // Stays -1 for an empty list, so the caller cannot tell an empty list from a failed
        // insert.
        long result = -1;
        // Inserts rows in list order and stops at the first failure, leaving earlier rows in
        // place.
        for (int i = 0; i < cfgDtlListBeans.size(); i++) {
            UploadFilesBean.DataBean.CfgDtlListBean bean = cfgDtlListBeans.get(i);
            String keyId = bean.getId();
            // The entry's files are written before its config row, with cfgDtl_id set to
            // bean.getId(), the same value stored as keyId below; its result is ignored, so a
            // failed file insert does not stop the config insert.
            insertAllFileList(db,bean,projectId,cstId,bean.getDatNm(),pkId);
            ContentValues values = new ContentValues();
            String cfgCd = bean.getCfgCd();

            values.put("cstId", cstId);
            values.put("projectId", projectId);
            //config的主键
            values.put("keyId", keyId);
            //config中的sampleurl
            values.put("sampleUrl", bean.getSampleUrl());
            //config中的cfgCd
            values.put("cfgCd", cfgCd);
            //config中的datDesc
            values.put("datDesc", bean.getDatDesc());
            //config中的isAuth
            values.put("isAuth", bean.getIsAuth());
            //config中的sortNo
            values.put("sortNo", bean.getSortNo());
            //config中的maxNum
            values.put("maxNum", bean.getMaxNum());
            //config中的isMust
            values.put("isMust", bean.getIsMust());
            //config中的datTypCd
            values.put("datTypCd", bean.getDatTypCd());
            //config中的datNm
            values.put("datNm", bean.getDatNm());
            //config中的cfgDtlCd
            values.put("cfgDtlCd", bean.getCfgDtlCd());
            //config中的orgCd
            values.put("orgCd", bean.getOrgCd());
            //config中的水印
            values.put("isWatermark", bean.getIsWatermark());
            //每个cfgCd对应的主键（Id）
            values.put("pkId", pkId);

            // SQLiteDatabase.insert returns the new row id, or -1 on error instead of throwing.
            result = db.insert("CfgDtl", null, values);
            if (result == -1) {
                Log.e(TAG_LOG, "insertCfgDtl() " + "keyId" + " = " + bean.getId());
                return result;
            }
        }

        // On success this is the row id of the last entry inserted.
        return result;
    }

    /**
     * 将没有上传的图片重新保存到CfgDtl_fileList表
     * @param db
     * @param fileList
     * @return
     */
    private long insertNotUpload(SQLiteDatabase db,ArrayList<UploadFilesBean.DataBean.CfgDtlListBean.FileListBean> fileList){
        // With an empty list, nothing is inserted and -1 is returned.
        long result = -1;
        // Each saved row is inserted again with all fifteen columns read by queryNotUpload, so the
        // row comes back as it was apart from its table row id.
        for (int j = 0; j < fileList.size(); j++) {
            ContentValues values = new ContentValues();
            UploadFilesBean.DataBean.CfgDtlListBean.FileListBean fileListBean = fileList.get(j);
            values.put("recAudStsCd",fileListBean.getRecAudStsCd());
            values.put("filePath",fileListBean.getFilePath());
            values.put("recId",fileListBean.getRecId());
            values.put("imgId",fileListBean.getImgId());
            values.put("projectId",fileListBean.getProjectId());
            values.put("isUpload",fileListBean.getIsUpload());
            values.put("cfgDtl_id",fileListBean.getCfgDtl_id());
            values.put("orgCd",fileListBean.getOrgCd());
            values.put("cfgCd",fileListBean.getCfgCd());
            values.put("cfgDtlCd",fileListBean.getCfgDtlCd());
            values.put("modulePath",fileListBean.getModulePath());
            values.put("tabNm",fileListBean.getTabNm());
            values.put("pkId",fileListBean.getPkId());
            values.put("cstId",fileListBean.getCstId());
            values.put("datNm", fileListBean.getDatNm());

            // The first failing insert ends the loop; images after it in the list are not written
            // back.
            result = db.insert("CfgDtl_fileList",null,values);
            if (result == -1) {
                Log.e(TAG_LOG, "insertNotUpload() " + "recId" + " = " + fileListBean.getRecId());
                return result;
            }
        }
        // Row id of the last image written back.
        return result;
    }

    /**
     * 查询没有上传的本地图片
     * @param db
     * @return
     */
    private ArrayList<UploadFilesBean.DataBean.CfgDtlListBean.FileListBean> queryNotUpload(SQLiteDatabase db) {

        // Reads all customers and projects at once, since insertCfgDtlAll then wipes the whole
        // file table.
        StringBuilder sql = new StringBuilder();
        sql.append("select * from ");
        sql.append("CfgDtl_fileList");
        // A row counts as local and pending when isUpload is not 1 and its path does not start
        // with http. Server files are stored with isUpload "1" by insertAllFileList, so they are
        // left out and rebuilt from the server data instead.
        sql.append(" where isUpload != 1 and filePath not like 'http%' ");

        Cursor cursor = db.rawQuery(sql.toString(), null);
        ArrayList<UploadFilesBean.DataBean.CfgDtlListBean.FileListBean> fileListBeans = new ArrayList<>();
        // An empty result gives an empty list, never null.
        if (cursor.getCount() != 0) {
            while (cursor.moveToNext()) {
                String recId = cursor.getString(cursor.getColumnIndex("recId"));
                String filePath = cursor.getString(cursor.getColumnIndex("filePath"));
                String recAudStsCd = cursor.getString(cursor.getColumnIndex("recAudStsCd"));
                String imgId = cursor.getString(cursor.getColumnIndex("imgId"));
                String isUpload = cursor.getString(cursor.getColumnIndex("isUpload"));
                String orgCd = cursor.getString(cursor.getColumnIndex("orgCd"));
                String cfgCd = cursor.getString(cursor.getColumnIndex("cfgCd"));
                String cfgDtlCd = cursor.getString(cursor.getColumnIndex("cfgDtlCd"));
                String pkId = cursor.getString(cursor.getColumnIndex("pkId"));
                String modulePath = cursor.getString(cursor.getColumnIndex("modulePath"));
                String tabNm = cursor.getString(cursor.getColumnIndex("tabNm"));
                String datNm = cursor.getString(cursor.getColumnIndex("datNm"));
                String cfgDtl_id = cursor.getString(cursor.getColumnIndex("cfgDtl_id"));
                String cstId = cursor.getString(cursor.getColumnIndex("cstId"));
                String projectId = cursor.getString(cursor.getColumnIndex("projectId"));

                UploadFilesBean.DataBean.CfgDtlListBean.FileListBean fileListBean = new UploadFilesBean.DataBean.CfgDtlListBean.FileListBean();
                fileListBean.setRecId(recId);
                fileListBean.setCstId(cstId);
                fileListBean.setFilePath(filePath);
                fileListBean.setRecAudStsCd(recAudStsCd);
                fileListBean.setImgId(imgId);
                fileListBean.setProjectId(projectId);
                fileListBean.setCfgDtl_id(cfgDtl_id);
                fileListBean.setIsUpload(isUpload);
                fileListBean.setOrgCd(orgCd);
                fileListBean.setCfgCd(cfgCd);
                fileListBean.setCfgDtlCd(cfgDtlCd);
                fileListBean.setPkId(pkId);
                fileListBean.setModulePath(modulePath);
                fileListBean.setTabNm(tabNm);
                fileListBean.setDatNm(datNm);

                fileListBeans.add(fileListBean);
            }
        }

        return fileListBeans;
    }

    /**
     * 删除该客户下，该projectId下的所有config信息
     * @param db
     * @param projectId
     * @param cstId
     */
    private void deleteCfgDtl(SQLiteDatabase db, String projectId, String cstId) {
        // A SQLException is printed and swallowed, so insertCfgDtlAll goes on and inserts next to
        // any rows that were not deleted.
        try{
            StringBuilder sql = new StringBuilder();
            sql.append("delete from ");
            sql.append("CfgDtl");
            sql.append(" where projectId = ? " + "and " + "cstId = ?");
            // projectId and cstId are bound as parameters; SQL "=" never matches NULL, so a null
            // argument deletes nothing.
            db.execSQL(sql.toString(), new String[]{projectId, cstId});
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据cfgCd增加对应的modulePath以及tabNm
     * @param values
     * @param cfgCd
     */
    private void increaseColumn(ContentValues values, String cfgCd) {
        // Maps a config code to the modulePath and tabNm columns stored on each file row. An
        // unknown code puts neither key, so those columns are left out of the insert. cfgCd must
        // not be null, since equals is called on it.
        if (cfgCd.equals("CST004")) {
            values.put("modulePath", "customer/");
            values.put("tabNm", "CST_NP_BSC_INFO");
        } else if (cfgCd.equals("PRJ016")) {
            values.put("modulePath", "prjFileInfo/");
            values.put("tabNm", "PRJ_BSC_INFO");
        }  else if (cfgCd.equals("PRJ015")) {
            values.put("modulePath", "capital/capPayInfo/");
            values.put("tabNm", "PRJ_PRD_DTL");
        } else if (cfgCd.equals("PRJ001")) {
            values.put("modulePath", "surveryPhotos/");
            values.put("tabNm", "PRJ_BSC_INFO");
        } else if (cfgCd.equals("PRJ010")) {
            values.put("modulePath", "guarsurveryphotos/");
            values.put("tabNm", "PRJ_CST_BSC_INFO");
        } else if (cfgCd.equals("PRJ007")) {
            values.put("modulePath", "capital/capPayInfo/");
            values.put("tabNm", "PRJ_PRD_DTL");
        } else if (cfgCd.equals("PRJ018")) {
            values.put("modulePath", "insPlcInfo/");
            values.put("tabNm", "INS_PLC_BSC_INFO");
        } else if (cfgCd.equals("PRJ006")) {
            values.put("modulePath", "prjprdlicinfo/");
            values.put("tabNm", "PRJ_PRD_LIC_INFO");
        } else if (cfgCd.equals("RSK002")) {
            values.put("modulePath", "rskcommrec/");
            values.put("tabNm", "RSK_COMM_REC");
        } else if (cfgCd.equals("VEH001")) {
            values.put("modulePath", "veh/source/");
            values.put("tabNm", "VEH_SRC_INF");
        } else if (cfgCd.equals("VEH002")) {
            values.put("modulePath", "veh/source/");
            values.put("tabNm", "VEH_SRC_INF");
        } else if (cfgCd.equals("VEH0044")) {
            values.put("modulePath", "veh/detection/");
            values.put("tabNm", "VEH_SRC_INF");
        } else if (cfgCd.equals("VEH0040")) {
            values.put("modulePath", "veh/detection/");
            values.put("tabNm", "VEH_SRC_INF");
        } else if (cfgCd.equals("VEH0042")) {
            values.put("modulePath", "veh/detection/");
            values.put("tabNm", "VEH_SRC_INF");
        } else if (cfgCd.equals("VEH0043")) {
            values.put("modulePath", "veh/detection/");
            values.put("tabNm", "VEH_SRC_INF");
        } else if (cfgCd.equals("VEH0041")) {
            values.put("modulePath", "veh/detection/");
            values.put("tabNm", "VEH_SRC_INF");
        } else if (cfgCd.equals("VEH008")) {
            values.put("modulePath", "veh/video/");
            values.put("tabNm", "VEH_SRC_INF");
        } else if (cfgCd.equals("SPL005")) {
            values.put("modulePath", "shop/bscInfo");
            values.put("tabNm", "SPL_BSC_INFO");
        } else if (cfgCd.equals("SPL017")) {
            values.put("modulePath", "shop/npspl");
            values.put("tabNm", "SPL_BSC_INFO");
        } else if (cfgCd.equals("SPL018")) {
            values.put("modulePath", "shop/npspl");
            values.put("tabNm", "SPL_NP_SOCIAL_RL");
        } else if (cfgCd.equals("SPL013")) {
            values.put("modulePath", "flhelper/bscInfo");
            values.put("tabNm", "SPL_BSC_INFO");
        } else if (cfgCd.equals("SPL012")) {
            values.put("modulePath", "flhelper/visitRec");
            values.put("tabNm", "SPL_VISIT_REC");
        }
    }

    /**
     * 删除该表中所有信息
     * @param db
     */
    private void deleteFilelist(SQLiteDatabase db) {
        // Removes every row of the file table for all customers and projects; errors are printed
        // and swallowed like in deleteCfgDtl.
        try{
            StringBuilder sql = new StringBuilder();
            sql.append("delete from ");
            sql.append("CfgDtl_fileList");
            db.execSQL(sql.toString());
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询config表中的信息返回到list集合
     * @param projectId
     * @param cstId
     * @param cfgCd
     * @param pkId
     * @param cfgDtlCd
     * @return
     */
    public ArrayList<UploadFilesBean.DataBean.CfgDtlListBean> queryCfgDtl(String projectId, String cstId, String cfgCd, String pkId, String cfgDtlCd) {

        // This handle is also passed to queryCfgDtlfileList for each row and is closed at the end
        // of this method.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = null;
        List<String> args = new ArrayList<>();
        args.add(projectId);
        args.add(cstId);

        // A null or blank cfgDtlCd drops the cfgDtlCd filter, so all entry codes for the given
        // cfgCd and pkId lists are returned. projectId and cstId are bound first, then the values
        // of each inClause in the order they appear in the SQL.
        if (cfgDtlCd == null || cfgDtlCd.trim().equals(""))
            cursor = db.rawQuery("select * from " + "CfgDtl"
                    + " where " + "projectId" + " = ? " + "and " + "cstId"
                    + " = ?" + " and " + "cfgCd" + " in (" + inClause(cfgCd, args) + ")" + " and " + "pkId" + " in (" + inClause(pkId, args) + ")" +" ORDER BY " + "sortNo" + " asc", args.toArray(new String[0]));
        else
            cursor = db.rawQuery("select * from " + "CfgDtl"
                    + " where " + "projectId" + " = ? " + "and " + "cstId"
                    + " = ?" + " and " + "cfgDtlCd" + " in (" + inClause(cfgDtlCd, args) + ")" + " and " + "cfgCd" + " in (" + inClause(cfgCd, args) + ")" + " and " + "pkId" + " in (" + inClause(pkId, args) + ")" +" ORDER BY " + "sortNo" + " asc", args.toArray(new String[0]));

        // Returns null only when the cursor is null; no matching rows give an empty list.
        if (cursor == null) {
            Log.e(TAG_LOG, "queryCfgDtl() " + "查询失败");
            return null;
        }

        ArrayList<UploadFilesBean.DataBean.CfgDtlListBean> fileListBeans = new ArrayList<>();
        if (cursor.getCount() != 0) {
            while (cursor.moveToNext()) {
                String keyId = cursor.getString(cursor.getColumnIndex("keyId"));
                String sampleUrl = cursor.getString(cursor.getColumnIndex("sampleUrl"));
                String CFG_CD = cursor.getString(cursor.getColumnIndex("cfgCd"));
                String datDesc = cursor.getString(cursor.getColumnIndex("datDesc"));
                int isAuth = cursor.getInt(cursor.getColumnIndex("isAuth"));
                String sortNo = cursor.getString(cursor.getColumnIndex("sortNo"));
                int datTypCd = cursor.getInt(cursor.getColumnIndex("datTypCd"));
                String maxNum = cursor.getString(cursor.getColumnIndex("maxNum"));
                int isMust = cursor.getInt(cursor.getColumnIndex("isMust"));
                int isWatermark = cursor.getInt(cursor.getColumnIndex("isWatermark"));
                String datNm = cursor.getString(cursor.getColumnIndex("datNm"));
                String cfgDtlcd = cursor.getString(cursor.getColumnIndex("cfgDtlCd"));
                String orgCd = cursor.getString(cursor.getColumnIndex("orgCd"));
                String PkId = cursor.getString(cursor.getColumnIndex("pkId"));
                // The nested query is passed this row's keyId as cfgDtl_id but the method's own
                // cfgCd, cfgDtlCd and pkId arguments, not this row's values, so each entry gets
                // its images under the same filter lists as the outer query.
                ArrayList<UploadFilesBean.DataBean.CfgDtlListBean.FileListBean>
                        cfgDtlfileList = queryCfgDtlfileList(db, keyId, projectId, cstId, cfgCd, cfgDtlCd,pkId);

                UploadFilesBean.DataBean.CfgDtlListBean cfgDtlListBean = new UploadFilesBean.DataBean.CfgDtlListBean();
                cfgDtlListBean.setFileList(cfgDtlfileList);
                cfgDtlListBean.setId(keyId);
                cfgDtlListBean.setSampleUrl(sampleUrl);
                cfgDtlListBean.setCfgCd(CFG_CD);
                cfgDtlListBean.setDatDesc(datDesc);
                cfgDtlListBean.setIsAuth(isAuth);
                cfgDtlListBean.setSortNo(sortNo);
                cfgDtlListBean.setMaxNum(maxNum);
                cfgDtlListBean.setIsMust(isMust);
                cfgDtlListBean.setDatTypCd(datTypCd);
                cfgDtlListBean.setIsWatermark(isWatermark);
                cfgDtlListBean.setDatNm(datNm);
                cfgDtlListBean.setCfgDtlCd(cfgDtlcd);
                cfgDtlListBean.setOrgCd(orgCd);
                cfgDtlListBean.setPkId(PkId);
                // cstId comes from the argument rather than the row; the row matched it in the
                // WHERE clause, so the values agree.
                cfgDtlListBean.setCstId(cstId);

                fileListBeans.add(cfgDtlListBean);
            }
        }
        // Closing the database here also ends the handle used by the nested queries, so they must
        // finish first, as they do inside the loop.
        cursor.close();
        db.close();
        return fileListBeans;
    }

    /**
     * 查询每个模块中没有上传的图片
     * @param projectId
     * @param cstId
     * @param cfgCd
     * @param pkId
     * @return
     */
    public ArrayList<UploadFilesBean.DataBean.CfgDtlListBean.FileListBean> queryNotUploadFileGroup(String projectId, String cstId, String cfgCd, String pkId) {

        // The database is not closed here; the caller gets only the returned list.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = null;
        List<String> args = new ArrayList<>();
        args.add(projectId);
        args.add(cstId);
        // GROUP BY cfgDtl_id returns one row per config entry that has at least one image not yet
        // uploaded. The other columns of that row come from one row of the group, not chosen by
        // the query. So the result says which entries have pending images, not which images they
        // are.
        cursor = db.rawQuery("select * from " + "CfgDtl_fileList"
                + " where " + "isUpload" + " != 1 and " + "projectId" + " = ? " + "and " + "cstId"
                + " = ?" + " and " + "cfgCd" + " in (" + inClause(cfgCd, args) + ")" + " and " + "pkId" + " in (" + inClause(pkId, args) + ")" + " GROUP BY " + "cfgDtl_id", args.toArray(new String[0]));

        if (cursor == null) {
            Log.e(TAG_LOG, "queryNotUploadFileGroup() " + "查询失败");
            return null;
        }

        ArrayList<UploadFilesBean.DataBean.CfgDtlListBean.FileListBean> fileListBeans = new ArrayList<>();
        if (cursor.getCount() != 0) {
            while (cursor.moveToNext()) {
                String recId = cursor.getString(cursor.getColumnIndex("recId"));
                String filePath = cursor.getString(cursor.getColumnIndex("filePath"));
                String recAudStsCd = cursor.getString(cursor.getColumnIndex("recAudStsCd"));
                String imgId = cursor.getString(cursor.getColumnIndex("imgId"));
                String isUpload = cursor.getString(cursor.getColumnIndex("isUpload"));
                String orgCd = cursor.getString(cursor.getColumnIndex("orgCd"));
                String cfgcd = cursor.getString(cursor.getColumnIndex("cfgCd"));
                String cfgDtlCd = cursor.getString(cursor.getColumnIndex("cfgDtlCd"));
                String PkId = cursor.getString(cursor.getColumnIndex("pkId"));
                String modulePath = cursor.getString(cursor.getColumnIndex("modulePath"));
                String tabNm = cursor.getString(cursor.getColumnIndex("tabNm"));
                String datNm = cursor.getString(cursor.getColumnIndex("datNm"));
                String cfgDtl_id = cursor.getString(cursor.getColumnIndex("cfgDtl_id"));

                UploadFilesBean.DataBean.CfgDtlListBean.FileListBean fileListBean = new UploadFilesBean.DataBean.CfgDtlListBean.FileListBean();
                fileListBean.setRecId(recId);
                // cstId and projectId are copied from the arguments, which the WHERE clause
                // matched; the other fields come from the row.
                fileListBean.setCstId(cstId);
                fileListBean.setFilePath(filePath);
                fileListBean.setRecAudStsCd(recAudStsCd);
                fileListBean.setImgId(imgId);
                fileListBean.setProjectId(projectId);
                fileListBean.setCfgDtl_id(cfgDtl_id);
                fileListBean.setIsUpload(isUpload);
                fileListBean.setOrgCd(orgCd);
                fileListBean.setCfgCd(cfgcd);
                fileListBean.setCfgDtlCd(cfgDtlCd);
                fileListBean.setPkId(PkId);
                fileListBean.setModulePath(modulePath);
                fileListBean.setTabNm(tabNm);
                fileListBean.setDatNm(datNm);

                fileListBeans.add(fileListBean);
            }
        }
        cursor.close();
        return fileListBeans;
    }

    /**
     * 统计某个模块中所有图片的数量
     * @param projectId
     * @param cstId
     * @param cfgDtlId
     * @param cfgCd
     * @param pkid
     * @return
     */
    public int countCfgDtlImgList(String projectId, String cstId, String cfgDtlId, String cfgCd, String pkid) {

        // Counts uploaded and not-uploaded rows alike. args start with projectId, cstId and
        // cfgDtlId to match the first three "?", then get the cfgCd values and the pkId values.
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        List<String> args = new ArrayList<>();
        args.add(projectId);
        args.add(cstId);
        args.add(cfgDtlId);
        Cursor cursor = database.rawQuery("select * from " + "CfgDtl_fileList"
                + " where " + "projectId" + " = ? " + "and " + "cstId"
                + " = ?" + " and " + "cfgDtl_id" + " = ?" + " and " + "cfgCd" + " in (" + inClause(cfgCd, args) + ")" + " and " + "pkId" + " in (" + inClause(pkid, args) + ")", args.toArray(new String[0]));
        // The count is the cursor's row count, so every column is selected but only the number of
        // rows is used.
        int count = cursor.getCount();
        return count;
    }

    /**
     * Returns every image row of one config entry, uploaded or not, under the same filter as
     * countCfgDtlImgList, so the list length equals that count when the data has not changed
     * between calls.
     */
    public ArrayList<UploadFilesBean.DataBean.CfgDtlListBean.FileListBean> querycfgDtlImgList(String projectId, String cstId,
                                                                                              String cfgDtlId,String cfgCd,String pkId) {

        SQLiteDatabase database = dbHelper.getReadableDatabase();
        List<String> args = new ArrayList<>();
        args.add(projectId);
        args.add(cstId);
        args.add(cfgDtlId);
        Cursor cursor = database.rawQuery("select * from " + "CfgDtl_fileList"
                + " where " +  "projectId" + " = ? " + "and " + "cstId"
                + " = ?" + " and " + "cfgDtl_id" + " = ?" +" and " + "cfgCd" + " in (" + inClause(cfgCd, args) + ")" + " and " + "pkId" + " in (" + inClause(pkId, args) + ")", args.toArray(new String[0]));

        ArrayList<UploadFilesBean.DataBean.CfgDtlListBean.FileListBean> fileListBeans = new ArrayList<>();
        if (cursor.getCount() != 0) {
            while (cursor.moveToNext()) {
                String recId = cursor.getString(cursor.getColumnIndex("recId"));
                String filePath = cursor.getString(cursor.getColumnIndex("filePath"));
                String recAudStsCd = cursor.getString(cursor.getColumnIndex("recAudStsCd"));
                String imgId = cursor.getString(cursor.getColumnIndex("imgId"));
                String isUpload = cursor.getString(cursor.getColumnIndex("isUpload"));
                String orgCd = cursor.getString(cursor.getColumnIndex("orgCd"));
                String cfgcd = cursor.getString(cursor.getColumnIndex("cfgCd"));
                String cfgDtlCd = cursor.getString(cursor.getColumnIndex("cfgDtlCd"));
                String PkId = cursor.getString(cursor.getColumnIndex("pkId"));
                String modulePath = cursor.getString(cursor.getColumnIndex("modulePath"));
                String tabNm = cursor.getString(cursor.getColumnIndex("tabNm"));
                String datNm = cursor.getString(cursor.getColumnIndex("datNm"));

                UploadFilesBean.DataBean.CfgDtlListBean.FileListBean fileListBean = new UploadFilesBean.DataBean.CfgDtlListBean.FileListBean();
                fileListBean.setRecId(recId);
                fileListBean.setCstId(cstId);
                fileListBean.setFilePath(filePath);
                fileListBean.setRecAudStsCd(recAudStsCd);
                fileListBean.setImgId(imgId);
                fileListBean.setProjectId(projectId);
                // cfgDtl_id is taken from the argument; the WHERE clause matched it on each row.
                fileListBean.setCfgDtl_id(cfgDtlId);
                fileListBean.setIsUpload(isUpload);
                fileListBean.setOrgCd(orgCd);
                fileListBean.setCfgCd(cfgcd);
                fileListBean.setCfgDtlCd(cfgDtlCd);
                fileListBean.setPkId(PkId);
                fileListBean.setModulePath(modulePath);
                fileListBean.setTabNm(tabNm);
                fileListBean.setDatNm(datNm);

                fileListBeans.add(fileListBean);
            }
        }
        cursor.close();
        return fileListBeans;
    }

    /**
     * 查询某个模块中没有上传的图片
     * @param projectId
     * @param cstId
     * @param cfgDtlId
     * @param cfgCd
     * @param pkId
     * @return
     */
    public ArrayList<UploadFilesBean.DataBean.CfgDtlListBean.FileListBean> queryNotUploadFileList(String projectId, String cstId, String cfgDtlId, String cfgCd, String pkId) {

        // Same filter as querycfgDtlImgList plus isUpload not 1, so only images still waiting to
        // be uploaded are returned.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = null;
        List<String> args = new ArrayList<>();
        args.add(projectId);
        args.add(cstId);
        args.add(cfgDtlId);
        cursor = db.rawQuery("select * from " + "CfgDtl_fileList"
                + " where " + "isUpload" + " != 1 and " + "projectId" + " = ? " + "and " + "cstId"
                + " = ?" + " and " + "cfgDtl_id" + " = ? "+ " and " + "cfgCd" + " in (" + inClause(cfgCd, args) + ")" + " and " + "pkId" + " in (" + inClause(pkId, args) + ")", args.toArray(new String[0]));

        if (cursor == null) {
            Log.e(TAG_LOG, "queryNotUploadFileList() " + "查询失败");
            return null;
        }

        // Only recId, imgId, filePath and datNm are filled in; other fields of each bean stay at
        // their defaults.
        ArrayList<UploadFilesBean.DataBean.CfgDtlListBean.FileListBean> fileListBeans = new ArrayList<>();
        if (cursor.getCount() != 0) {
            while (cursor.moveToNext()) {
                String recId = cursor.getString(cursor.getColumnIndex("recId"));
                String imgId = cursor.getString(cursor.getColumnIndex("imgId"));
                String filePath = cursor.getString(cursor.getColumnIndex("filePath"));
                String datNm = cursor.getString(cursor.getColumnIndex("datNm"));

                UploadFilesBean.DataBean.CfgDtlListBean.FileListBean fileListBean = new UploadFilesBean.DataBean.CfgDtlListBean.FileListBean();
                fileListBean.setRecId(recId);
                fileListBean.setImgId(imgId);
                fileListBean.setFilePath(filePath);
                fileListBean.setDatNm(datNm);

                fileListBeans.add(fileListBean);
            }
        }
        cursor.close();
        return fileListBeans;
    }

    /**
     * 判断是否是本地图片
     * @param imgId
     * @return
     */
    public Boolean isNativeFile(String imgId){

        // Looks only for a pending row with this imgId, whatever the customer or project.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = null;
        StringBuilder sql = new StringBuilder();
        sql.append("select ");
        sql.append("imgId");
        sql.append(" from ");
        sql.append("CfgDtl_fileList");
        sql.append(" where isUpload != 1 and imgId = ?");
        cursor = db.rawQuery(sql.toString(), new String[]{imgId});
        // True when at least one row matches; rows with isUpload 1 and imgIds that do not exist
        // both give false.
        if(cursor.getCount() == 0){
            return false;
        }else{
            return true;
        }
    }

    /**
     * Uses the caller's open handle and does not close it, so queryCfgDtl can call it for each row
     * before closing the database itself.
     */
    private ArrayList<UploadFilesBean.DataBean.CfgDtlListBean.FileListBean> queryCfgDtlfileList(SQLiteDatabase database,
                                                                                                String cfgDtlId, String projectId, String cstId,String cfgCd,String cfgDtlCd,String pkId) {

        Cursor cursor = null;
        List<String> args = new ArrayList<>();
        args.add(cfgDtlId);
        args.add(projectId);
        // Filters by cfgDtl_id and projectId but not by customer. A blank cfgDtlCd drops that
        // filter. args order is cfgDtl_id, projectId, then the cfgCd values, then the cfgDtlCd
        // values (when used), then the pkId values, matching the "?" order in each branch.
        if (cfgDtlCd == null || cfgDtlCd.trim().equals(""))
            cursor = database.rawQuery("select * from " + "CfgDtl_fileList"
                    + " where " + "cfgDtl_id" + " = ? " + "and " + "projectId"
                    + " = ?" + " and " + "cfgCd" + " in (" + inClause(cfgCd, args) + ")" + " and " + "pkId" + " in (" + inClause(pkId, args) + ")", args.toArray(new String[0]));
        else
            cursor = database.rawQuery("select * from " + "CfgDtl_fileList"
                    + " where " + "cfgDtl_id" + " = ? " + "and " + "projectId"
                    + " = ?" + " and " + "cfgCd" + " in (" + inClause(cfgCd, args) + ")" + " and " + "cfgDtlCd" + " in (" + inClause(cfgDtlCd, args) + ")"
                    + " and " + "pkId" + " in (" + inClause(pkId, args) + ")", args.toArray(new String[0]));

        if (cursor == null) {
            Log.e(TAG_LOG, "queryCfgDtlfileList() " + "查询失败");
            return null;
        }

        ArrayList<UploadFilesBean.DataBean.CfgDtlListBean.FileListBean> cfgDtlfileList = new ArrayList<>();

        if (cursor.getCount() != 0) {
            while (cursor.moveToNext()) {
                String recId = cursor.getString(cursor.getColumnIndex("recId"));
                String filePath = cursor.getString(cursor.getColumnIndex("filePath"));
                String recAudStsCd = cursor.getString(cursor.getColumnIndex("recAudStsCd"));
                String imgId = cursor.getString(cursor.getColumnIndex("imgId"));
                String isUpload = cursor.getString(cursor.getColumnIndex("isUpload"));
                String orgCd = cursor.getString(cursor.getColumnIndex("orgCd"));
                String cfgcd = cursor.getString(cursor.getColumnIndex("cfgCd"));
                String CfgDtlCd = cursor.getString(cursor.getColumnIndex("cfgDtlCd"));
                String PkId = cursor.getString(cursor.getColumnIndex("pkId"));
                String modulePath = cursor.getString(cursor.getColumnIndex("modulePath"));
                String tabNm = cursor.getString(cursor.getColumnIndex("tabNm"));
                String datNm = cursor.getString(cursor.getColumnIndex("datNm"));

                UploadFilesBean.DataBean.CfgDtlListBean.FileListBean fileListBean = new UploadFilesBean.DataBean.CfgDtlListBean.FileListBean();
                fileListBean.setRecId(recId);
                // cstId, projectId and cfgDtl_id are set from the arguments; cstId is not part of
                // the WHERE clause here.
                fileListBean.setCstId(cstId);
                fileListBean.setFilePath(filePath);
                fileListBean.setRecAudStsCd(recAudStsCd);
                fileListBean.setImgId(imgId);
                fileListBean.setProjectId(projectId);
                fileListBean.setCfgDtl_id(cfgDtlId);
                fileListBean.setIsUpload(isUpload);
                fileListBean.setOrgCd(orgCd);
                fileListBean.setCfgCd(cfgcd);
                fileListBean.setCfgDtlCd(CfgDtlCd);
                fileListBean.setPkId(PkId);
                fileListBean.setModulePath(modulePath);
                fileListBean.setTabNm(tabNm);
                fileListBean.setDatNm(datNm);

                cfgDtlfileList.add(fileListBean);
            }
        }
        cursor.close();
        return cfgDtlfileList;
    }

    /**
     * Writes the server's file list for one config entry and stops at the first failed insert. An
     * empty file list inserts nothing and returns -1; insertCfgDtl ignores the result.
     */
    private long insertAllFileList(SQLiteDatabase database, UploadFilesBean.DataBean.CfgDtlListBean bean, String projectId, String cstId, String datNm, String pkId) {
        ArrayList<UploadFilesBean.DataBean.CfgDtlListBean.FileListBean> fileLists = bean.getFileList();
        long result = -1;
        for (int i = 0; i < fileLists.size(); i++) {
            ContentValues values = new ContentValues();
            UploadFilesBean.DataBean.CfgDtlListBean.FileListBean fileListBean =
                    fileLists.get(i);
            String cfgCd = bean.getCfgCd();
            values.put("recAudStsCd", fileListBean.getRecAudStsCd());
            values.put("filePath", fileListBean.getFilePath());
            values.put("recId", fileListBean.getRecId());
            // Server files get imgId equal to their recId, so later lookups by imgId find them
            // under the server record id, unlike local captures whose imgId comes from the clock.
            values.put("imgId", fileListBean.getRecId());
            values.put("projectId", projectId);
            // Marks these rows as already uploaded, which keeps them out of queryNotUpload,
            // isNativeFile and the pending-image queries.
            values.put("isUpload", "1");
            values.put("cfgDtl_id", bean.getId());
            values.put("orgCd", bean.getOrgCd());
            values.put("cfgCd", cfgCd);
            values.put("cfgDtlCd", bean.getCfgDtlCd());
            // Adds modulePath and tabNm from the entry's cfgCd when the code is known.
            increaseColumn(values, cfgCd);
            values.put("cstId", cstId);
            values.put("datNm", datNm);
            values.put("pkId",pkId);

            result = database.insert("CfgDtl_fileList", null, values);
            if (result == -1) {
                Log.e(TAG_LOG, "insertAllFileList() " + "recId" + " = " + fileListBean.getRecId());
                return result;
            }
        }

        return result;
    }

    /**
     * Stores one captured image as pending, with an empty recId and isUpload "0", until an upload
     * result fills them in.
     */
    public long insertFile(UploadFilesBean.DataBean.CfgDtlListBean bean, String filePath, String projectId, String cstId,String pkId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        long result = -1;
        ContentValues values = new ContentValues();
        // imgId is the current time in milliseconds plus "_0". A capture at time T gets "T_0",
        // while insertFileList uses suffixes from "_1" up, so the two never clash when called
        // within the same millisecond.
        String imgId = String.valueOf(System.currentTimeMillis());
        String cfgCd = bean.getCfgCd();
        values.put("recAudStsCd", "0");
        values.put("filePath", filePath);
        values.put("recId", "");
        values.put("imgId", imgId + "_" + 0);
        values.put("projectId", projectId);
        values.put("isUpload", "0");
        values.put("cfgDtl_id", bean.getId());
        values.put("orgCd", bean.getOrgCd());
        values.put("cfgCd", cfgCd);
        values.put("cfgDtlCd", bean.getCfgDtlCd());
        // The module columns depend on cfgCd, as for server rows, so later uploads can read
        // modulePath and tabNm from the row.
        increaseColumn(values, cfgCd);
        values.put("cstId", cstId);
        values.put("datNm", bean.getDatNm());
        values.put("pkId",pkId);

        result = db.insert("CfgDtl_fileList", null, values);
        if (result == -1) {
            Log.e(TAG_LOG, "insertFile() " + "filepath" + " = " + filePath);
        }

        // Returns the new row id, or -1 when the insert failed.
        db.close();
        return result;
    }

    /**
     * Adds several captured images to one config entry as pending rows.
     */
    public long insertFileList(UploadFilesBean.DataBean.CfgDtlListBean bean, ArrayList<String> filePathList,
                               String projectId, String cstId,String pkId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        long result = -1;
        // One timestamp T is taken for the whole batch, and row i gets imgId "T_(i+1)": three
        // paths give T_1, T_2, T_3.
        String imgId = String.valueOf(System.currentTimeMillis());
        for (int i = 0; i < filePathList.size(); i++) {
            String filePath = filePathList.get(i);
            ContentValues values = new ContentValues();
            String cfgCd = bean.getCfgCd();
            values.put("recAudStsCd", "0");
            values.put("filePath", filePath);
            values.put("recId", "");
            values.put("imgId", imgId + "_" + (i+1));
            values.put("projectId", projectId);
            values.put("isUpload", "0");
            values.put("cfgDtl_id", bean.getId());
            values.put("orgCd", bean.getOrgCd());
            values.put("cfgCd", cfgCd);
            values.put("cfgDtlCd", bean.getCfgDtlCd());
            values.put("cstId", cstId);
            values.put("datNm", bean.getDatNm());
            increaseColumn(values, cfgCd);
            values.put("pkId",pkId);

            result = db.insert("CfgDtl_fileList", null, values);
            // A failed insert is logged and the loop goes on with the next path.
            if (result == -1) {
                Log.e(TAG_LOG, "insertFileList() " + "filePath" + " = " + filePath);
            }
        }

        db.close();
        // This is the result of the last insert only; an empty path list returns -1.
        return result;
    }

    /**
     * Replaces the file path of the row with this imgId, whatever its customer or project, and
     * resets it to pending so it is uploaded again.
     */
    public long updateFile(String filePath, String imgId){
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        long result = -1;
        ContentValues values = new ContentValues();

        values.put("filePath",filePath);
        values.put("recAudStsCd", "0");
        values.put("isUpload","0");

        // update returns the number of rows changed, so 0 means no row had this imgId.
        result = db.update("CfgDtl_fileList",values,"imgId" + " = ?",new String[]{imgId});
        db.close();
        return result;
    }

    /**
     * Applies a failed-upload result to each listed image. Rows are matched by project, customer
     * and imgId equal to the bean's fileKey; isUpload is set to the caller's value, and orgCd and
     * cfgDtlCd are taken from the result.
     */
    public long updateUploadFailFile(ArrayList<UploadResultBean.DataBean.FailBean> failBeanList,String projectId,String cstId,
                                     String isUpload){
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        long result = -1;
        for (int i = 0; i < failBeanList.size(); i++) {

            UploadResultBean.DataBean.FailBean failBean = failBeanList.get(i);
            ContentValues values = new ContentValues();

            values.put("recAudStsCd","0");
            // isUpload comes from the caller, so the value recorded for a failure is decided
            // there.
            values.put("isUpload", isUpload);
            values.put("orgCd",failBean.getOrgCd());
            values.put("cfgDtlCd", failBean.getCfgDtlCd());

            // A fileKey matching no row changes nothing and gives 0; the loop goes on.
            result = db.update("CfgDtl_fileList",values,"projectId" + " = ? and "
                    + "cstId" + " = ? and " +  "imgId" + " = ?",new String[]{projectId,cstId,failBean.getFileKey()});
            if (result == -1) {
                Log.e(TAG_LOG, "updateUploadSuccessFile() " + "imgId" + " = " + failBean.getFileKey());
            }
        }
        db.close();
        // The count from the last bean only; an empty list returns -1.
        return result;
    }

    /**
     * Applies successful upload results: each matched row gets the server recId and the caller's
     * isUpload value, found by project, customer and imgId equal to the fileKey.
     */
    public long updateUploadSuccessFile(ArrayList<UploadResultBean.DataBean.SuccBean> succBeanList,String projectId,String cstId,
                                        String isUpload){
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        long result = -1;
        for (int i = 0; i < succBeanList.size(); i++) {

            UploadResultBean.DataBean.SuccBean succBean = succBeanList.get(i);
            ContentValues values = new ContentValues();
            // recId must be a decimal number string; Long.valueOf throws NumberFormatException
            // otherwise, ending the loop. It is stored as a number, while updateUpSuccFile stores
            // it as text.
            values.put("recId",Long.valueOf(succBean.getRecId()));
            values.put("recAudStsCd","0");
            values.put("isUpload", isUpload);
            values.put("orgCd",succBean.getOrgCd());
            values.put("cfgDtlCd", succBean.getCfgDtlCd());

            // Rows changed for this bean; the method returns the value from the last bean, or -1
            // for an empty list.
            result = db.update("CfgDtl_fileList",values,"projectId" + " = ? and "
                    + "cstId" + " = ? and " +  "imgId" + " = ?",new String[]{projectId,cstId,succBean.getFileKey()});
            if (result == -1) {
                Log.e(TAG_LOG, "updateUploadSuccessFile() " + "imgId" + " = " + succBean.getRecId());
            }
        }
        db.close();
        return result;
    }

    /**
     * Records the result for one image: sets its recId as text, recAudStsCd "0" and the given
     * isUpload, for the row found by project, customer and imgId.
     */
    public long updateUpSuccFile(String imgId, String recId, String projectId, String cstId,
                                                 String isUpload){
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        long result = -1;
        ContentValues values = new ContentValues();
        values.put("recId",recId);
        values.put("recAudStsCd","0");
        values.put("isUpload", isUpload);

        // Returns the number of rows changed, 0 when no row matches.
        result = db.update("CfgDtl_fileList",values,"projectId" + " = ? and "
                + "cstId" + " = ? and " +  "imgId" + " = ?",new String[]{projectId,cstId,imgId});
        if (result == -1) {
            Log.e(TAG_LOG, "updateUpSuccFile() " + "imgId" + " = " + imgId);
        }

        db.close();
        return result;
    }

    /**
     * Removes the image row or rows with this imgId across all customers and projects; a
     * SQLException is printed and not passed on.
     */
    public void deleteFile(String imgId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        try {
            StringBuilder sql = new StringBuilder();
            sql.append("delete from ");
            sql.append("CfgDtl_fileList");
            sql.append(" where imgId = ?");
            // imgId is bound as a parameter; a null imgId matches no row, since SQL "=" never
            // matches NULL.
            db.execSQL(sql.toString(), new String[]{imgId});
        } catch (SQLException e) {
            db.close();
            e.printStackTrace();
        }
        db.close();
    }
}
