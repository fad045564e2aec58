/*
 * Keeps a local LitePal store of requirement entries (DBCfgDtlListBean) and the upload rows
 * attached to them (DBUploadFilesBean), and reads and updates upload progress by file key. An
 * entry links to its files through cfgDtl_id, which holds the entry's DbCfgDtl_id, together with
 * projectId and cstId. The bulk insert, the per-entry queries and the scoped restore all filter on
 * that same trio. Upload rows are found and changed by fileKey, an MD5 string built when the row
 * is created. Errors never leave a public method as exceptions; each reports failure through its
 * return value (-1, false, "", null or an empty list).
 */
package com.zensazo.helper.utils.upload.db;

import android.content.ContentValues;

import com.zensazo.helper.utils.LoggerUtils;
import com.zensazo.helper.utils.Utils;
import com.telbelix.zensazo.modules.uploadfiles.bean.dbbean.DBCfgDtlListBean;
import com.telbelix.zensazo.modules.uploadfiles.bean.dbbean.DBUploadFilesBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * Has no state of its own beyond the shared instance; all data lives in the LitePal database.
 */
public class UploadFileDBManager {
    static UploadFileDBManager manager;

    /**
     * Synchronized so that two threads arriving together create only one instance, since the
     * second re-checks manager and finds it already set.
     */
    private synchronized static void init() {
        if (manager == null)
            manager = new UploadFileDBManager();
    }

    /**
     * Creates the instance lazily on first use; later calls return the same object.
     */
    public final static UploadFileDBManager getInstance() {
        if (manager == null)
            init();
        return manager;
    }

    /**
    * 插入新的所有的需求信息（删除旧的数据）
    *
    */
    public int insertCfgDtlAll(List<DBCfgDtlListBean> dbCfgDtlListBean, String projectId,
                               String cstId, String cfgDtlCd) {
        try {
            // The old entry rows for this project and customer are removed before the new ones are
            // saved, so repeated calls replace rather than append. cfgDtlCd is pasted verbatim
            // into the IN clause, so it must already be SQL list text such as 'PRJ001','PRJ016'.
            LoggerUtils.e("删除dbCfgDtlListBeanCount" + DataSupport.deleteAll(DBCfgDtlListBean.class, "projectId=? and cstId=? and cfgCd in ("+cfgDtlCd+")", projectId,
                            cstId));

            // Running counters: coverMaxsize counts entries seen so far and partMaxsize counts
            // files across all entries, never reset per entry; both feed into each file key.
            int coverMaxsize = 0;
            int partMaxsize = 0;

            for (DBCfgDtlListBean cfgDtlListBean : dbCfgDtlListBean) {
                coverMaxsize += 1;
                cfgDtlListBean.setProjectId(projectId);
                cfgDtlListBean.setCstId(cstId);
                // The link value comes from the incoming bean's id before the bean is saved; every
                // file row below uses it as cfgDtl_id.
                cfgDtlListBean.setDbCfgDtl_id(""+cfgDtlListBean.getId());

                //删除此需求下已上传完成的文件
                LoggerUtils.e("删除文件" + DataSupport.deleteAll(DBUploadFilesBean.class, "projectId=? and cstId=? and cfgDtl_id=? and updateStatus =?", projectId,
                                cstId, cfgDtlListBean.getDbCfgDtl_id(), "5"));

                // The list exists only when the entry has files; when getFileList() is null the
                // loop below walks an empty list, add is never reached and nothing is saved for
                // that entry.
                List<DBUploadFilesBean> tempCfgPhotos = null;

                if (cfgDtlListBean.getFileList() != null) {
                    tempCfgPhotos = new ArrayList<>();
                }
                for (DBUploadFilesBean tempFileBean : cfgDtlListBean.getFileList() != null ? cfgDtlListBean.getFileList() : new ArrayList<DBUploadFilesBean>()) {
                    partMaxsize += 1;
                    tempFileBean.setOrgCd(cfgDtlListBean.getOrgCd());
                    tempFileBean.setProjectId(projectId);
                    tempFileBean.setCstId(cstId);
                    tempFileBean.setCfgDtl_id(""+cfgDtlListBean.getDbCfgDtl_id());
                    // Files that arrive with the entry list are stored as finished rather than
                    // pending.
                    tempFileBean.setUpdateStatus(DBUploadFilesBean.FINISH);
                    tempFileBean.setCfgCd(cfgDtlListBean.getCfgCd());
                    tempFileBean.setCfgDtlCd(cfgDtlListBean.getCfgDtlCd());
                    tempFileBean.setDatNm(cfgDtlListBean.getDatNm());
                    tempFileBean.setPkId(projectId);
                    increaseColumn(tempFileBean, cfgDtlListBean.getCfgCd());

                    //确保fileKey的唯一性
                    long time = System.currentTimeMillis();
                    // Every file from this path is named after the entry's datNm plus ".MP4",
                    // whatever its real name.
                    tempFileBean.setFileName(cfgDtlListBean.getDatNm() + ".MP4");
                    // Example: projectId "P1", cstId "C1", time 1000, coverMaxsize 2 and
                    // partMaxsize 3 hash the string "P1C1100023"; because partMaxsize grows with
                    // each file, two files handled in the same millisecond hash different strings.
                    tempFileBean.setFileKey(Utils.getMD5(projectId + cstId
                            + time + coverMaxsize + partMaxsize));
                    tempCfgPhotos.add(tempFileBean);
                }
                if (tempCfgPhotos != null) {
                    DataSupport.saveAll(tempCfgPhotos);
                }

            }

            // Entries are saved after their files, once every entry has had its ids set in the
            // loop.
            DataSupport.saveAll(dbCfgDtlListBean);
            // 1 means the whole batch ran; an exception earlier returns -1, possibly after some
            // deletes and file saves have already gone through.
            return 1;
        } catch (Exception e) {
            LoggerUtils.e(e.toString());
            return -1;
        } catch (Throwable e) {
            return -1;
        }
    }

    /**
     * 插入新的未上传的文件
     *
     * @param filePath
     * @return
     */
    public String insertUnuploadFile(DBCfgDtlListBean dbCfgDtlListBean,
                                        String filePath) {
        try {
            // Builds a pending row for one local file, copied from the entry's identifiers; status
            // NONE, chunk 0 of 1 and an empty recId mark it as not yet sent.
            DBUploadFilesBean dbHttpUploadInfo = new DBUploadFilesBean();
            dbHttpUploadInfo.setProjectId(dbCfgDtlListBean.getProjectId());
            dbHttpUploadInfo.setCstId(dbCfgDtlListBean.getCstId());
            dbHttpUploadInfo.setCfgCd(dbCfgDtlListBean.getCfgCd());
            dbHttpUploadInfo.setOrgCd(dbCfgDtlListBean.getOrgCd());
            dbHttpUploadInfo.setPkId(dbCfgDtlListBean.getProjectId());
            dbHttpUploadInfo.setDatNm(dbCfgDtlListBean.getDatNm());
            dbHttpUploadInfo.setCfgDtlCd(dbCfgDtlListBean.getCfgDtlCd());
            dbHttpUploadInfo.setRecAudStsCd("0");
            dbHttpUploadInfo.setUpdateStatus(DBUploadFilesBean.NONE);
            dbHttpUploadInfo.setCfgDtl_id(dbCfgDtlListBean.getDbCfgDtl_id());
            dbHttpUploadInfo.setFilePath(filePath);
            dbHttpUploadInfo.setRecId("");
            dbHttpUploadInfo.setCurrentChunk(0);
            dbHttpUploadInfo.setTotalChunk(1);
            long time = System.currentTimeMillis();
            // Unlike the bulk path, this key mixes only projectId, cstId and the current time.
            dbHttpUploadInfo.setFileKey(Utils.getMD5(dbCfgDtlListBean.getProjectId() + dbCfgDtlListBean.getCstId() + time));
            // Sets modulePath and tabNm from cfgCd; a null cfgCd throws here and the method
            // returns "".
            increaseColumn(dbHttpUploadInfo, dbCfgDtlListBean.getCfgCd());

            File file = new File(filePath);
            // A missing file is still saved, with size 0 and a placeholder name asking the user to
            // delete it, so it appears in the list instead of vanishing.
            if (file.exists()) {
                dbHttpUploadInfo.setFileSize(file.length());
                dbHttpUploadInfo.setFileName(file.getName());
            } else {
                dbHttpUploadInfo.setFileSize(0);
                dbHttpUploadInfo.setFileName("文件错误，请删除");
            }
            dbHttpUploadInfo.setModifiedDate(System.currentTimeMillis());
            // The returned key is what callers pass to get, update, updateUploadStatus and delete;
            // "" means nothing was stored.
            if (dbHttpUploadInfo.save())
                return dbHttpUploadInfo.getFileKey();
            else
                return "";
        } catch (Exception e) {
            LoggerUtils.e(e.toString());
            return "";
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * 此需求下的所有文件
     *
     * @param projectId
     * @param cstId
     * @return
     */
    public List<DBUploadFilesBean> getAllFiles(String projectId, String cstId,
                                               String dbCfgDtlId) {
        try {
            // Newest rows come first (id desc); queryAllCfgDtls attaches the same rows in the
            // opposite order.
            return DataSupport
                    .where("projectId=? and cstId=? and cfgDtl_id=?", projectId, cstId, dbCfgDtlId)
                    .order("id desc").find(DBUploadFilesBean.class);
        } catch (Exception e) {
            // Failures give an empty list, so callers cannot tell an error from an entry with no
            // files.
            List<DBUploadFilesBean> mList = new ArrayList<DBUploadFilesBean>();
            LoggerUtils.e(e.toString());
            return mList;
        } catch (Throwable e) {
            return new ArrayList<DBUploadFilesBean>();
        }
    }

    /**
     * 此项目下，所有的cfgDtls和file内容
     *
     * @param projectId
     * @param cstId
     * @return
     */
    public List<DBCfgDtlListBean> queryAllCfgDtls(String projectId, String cstId, String cfgDtlCd) {
        List<DBCfgDtlListBean> list = new ArrayList<>();

        try {
            // Same verbatim IN-list rule as insertCfgDtlAll: cfgDtlCd must be SQL list text.
            list = DataSupport.where(" projectId=? and cstId=? and cfgCd in (" + cfgDtlCd + ")", projectId,
                    cstId).find(DBCfgDtlListBean.class);

            for (int i = 0; i < list.size(); i++) {
                // One extra query per entry, oldest file first, matched through the entry's own
                // projectId, cstId and DbCfgDtl_id.
                List<DBUploadFilesBean> filesBeen = DataSupport.where("projectId=? and cstId=? and cfgDtl_id=?", list.get(i).getProjectId(),
                        list.get(i).getCstId(), list.get(i).getDbCfgDtl_id()).order("id asc").find(DBUploadFilesBean.class);

                if (filesBeen != null)
                    list.get(i).setFileList(filesBeen);
            }
            return list;
        } catch (Exception e) {
            LoggerUtils.e("获取失败"+e.toString());
            // An Exception discards any entries already loaded and returns an empty list.
            return new ArrayList<>();
        } catch (Throwable e) {
            // Any other Throwable returns whatever list holds at that moment, which may be only
            // partly filled with files.
            return list;
        }
    }


    /**
     * 插入新的上传信息
     *
     * @return 是否成功插入
     */
    public boolean insert(DBUploadFilesBean dbHttpUploadInfo) {
        try {
            // save() gives false when LitePal does not store the row; a thrown error also maps to
            // false.
            return dbHttpUploadInfo.save();
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * 恢复所有未上传完成的上传信息
     * 注：将状态不为5的都恢复为0。
     *
     * @return 1 错误状态的恢复，-1恢复错误
     */
    public int restore() {
        try {
            ContentValues values = new ContentValues();
            // Resets every row not in status '5' across all projects and customers, including rows
            // already at 0.
            values.put("updateStatus", 0);
            DataSupport.updateAll(
                    DBUploadFilesBean.class,
                    values,
                    " updateStatus not in ('5')");
            // 1 is returned however many rows changed, including none.
            return 1;
        } catch (Throwable e) {
            return -1;
        }
    }

    /**
     * 恢复此需求下未上传完成的上传信息
     * 注：将状态为1到4的都恢复为0。
     *
     * @return 1 错误状态的恢复，-1恢复错误
     */
    public int restore(String projectId, String cstId, String cfgDtlId) {
        try {
            ContentValues values = new ContentValues();
            values.put("updateStatus", 0);

            // Builds the quoted list for the IN clause; with the four values added below, the loop
            // produces '3','2','1','4', putting a comma after every item except the last.
            String pauseUpStatesStr = "";
            List<Integer> pauseUpStatus = new ArrayList<>();
            pauseUpStatus.add(3);
            pauseUpStatus.add(2);
            pauseUpStatus.add(1);
            pauseUpStatus.add(4);
            for (int i = 0; i < pauseUpStatus.size(); i++) {
                if (i == (pauseUpStatus.size() - 1))
                    pauseUpStatesStr = pauseUpStatesStr + "'" + pauseUpStatus.get(i) + "'";
                else
                    pauseUpStatesStr = pauseUpStatesStr + "'" + pauseUpStatus.get(i) + "'" + ",";
            }

            // Unlike the global restore, this touches only the given entry, and rows at status 5
            // or any status outside 1 to 4 keep their value.
            DataSupport.updateAll(
                    DBUploadFilesBean.class,
                    values,
                    "projectId=? and cstId=? and cfgDtl_id=? and updateStatus in ( " + pauseUpStatesStr + " )", projectId, cstId, cfgDtlId);
            return 1;
        } catch (Throwable e) {
            return -1;
        }
    }

    /**
     * Updates each key in its own statement; an empty list returns 1 with no writes, and a failure
     * partway keeps the keys already updated.
     */
    public int updateUploadStatus(List<String> fileKeys, int updateStatus) {
        try {
            for (String fileKey : fileKeys) {
                ContentValues values = new ContentValues();
                values.put("updateStatus", updateStatus);
                DataSupport.updateAll(DBUploadFilesBean.class, values, "fileKey=?", fileKey);
            }
            return 1;
        } catch (Throwable e) {
            return -1;
        }
    }

    /**
     * Writes only the six progress columns of the row with the same fileKey; path, name, chunk
     * fields and links stay as stored. Returns 1 even when no row has that key.
     */
    public int update(DBUploadFilesBean newHttpUploadInfo) {
        try {
            ContentValues values = new ContentValues();
            values.put("fileSize", newHttpUploadInfo.getFileSize());
            values.put("currentSize", newHttpUploadInfo.getCurrentSize());
            values.put("fraction", newHttpUploadInfo.getFraction());
            values.put("speed", newHttpUploadInfo.getSpeed());
            values.put("updateStatus", newHttpUploadInfo.getUpdateStatus());
            values.put("modifiedDate", newHttpUploadInfo.getModifiedDate());
            DataSupport.updateAll(DBUploadFilesBean.class, values, "fileKey=?",
                    newHttpUploadInfo.getFileKey());
            return 1;
        } catch (Throwable e) {
            return -1;
        }
    }

    public boolean insertList(List<DBUploadFilesBean> dbHttpUploadInfo) {
        try {
            DataSupport.saveAll(dbHttpUploadInfo);
        } catch (Throwable e) {
        }
        return false;
    }

    /**
     * findFirst gives the first row with this key, or null when none matches; errors also give
     * null, so null alone does not say which happened.
     */
    public DBUploadFilesBean get(String fileKey) {
        try {
            return DataSupport
                    .where("fileKey=?", fileKey)
                    .findFirst(DBUploadFilesBean.class);
        } catch (Exception e) {
            LoggerUtils.e(e.toString());
            return null;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Returns the number of rows removed, 0 when the key is unknown, and -1 on error.
     */
    public int delete(String fileKey) {
        try {
            return DataSupport.deleteAll(DBUploadFilesBean.class, "fileKey=?", fileKey);
        } catch (Exception e) {
            LoggerUtils.e(e.toString());
            return -1;
        } catch (Throwable e) {
            return -1;
        }
    }



    /**
     * Maps a cfgCd to the module path and table name stored on the upload row. Several codes share
     * a pair; for example, PRJ015, PRJ007 and PRJ023 all give capital/capPayInfo/ and PRJ_PRD_DTL.
     * An unknown code leaves both fields as they were, and a null code throws from equals.
     */
    private void increaseColumn(DBUploadFilesBean dbUploadFilesBean,String cfgCd){

        if(cfgCd.equals("CST004")){
            dbUploadFilesBean.setModulePath("customer/");
            dbUploadFilesBean.setTabNm("CST_NP_BSC_INFO");
        }else if(cfgCd.equals("PRJ016")) {
            dbUploadFilesBean.setModulePath("prjFileInfo/");
            dbUploadFilesBean.setTabNm("PRJ_BSC_INFO");
        }else if(cfgCd.equals("PRJ015")) {
            dbUploadFilesBean.setModulePath("capital/capPayInfo/");
            dbUploadFilesBean.setTabNm("PRJ_PRD_DTL");
        }else if(cfgCd.equals("PRJ001")) {
            dbUploadFilesBean.setModulePath("surveryPhotos/");
            dbUploadFilesBean.setTabNm("PRJ_BSC_INFO");
        }else if(cfgCd.equals("PRJ010")) {
            dbUploadFilesBean.setModulePath("guarsurveryphotos/");
            dbUploadFilesBean.setTabNm("PRJ_CST_BSC_INFO");
        }else if(cfgCd.equals("PRJ007")) {
            dbUploadFilesBean.setModulePath("capital/capPayInfo/");
            dbUploadFilesBean.setTabNm("PRJ_PRD_DTL");
        }else if(cfgCd.equals("PRJ018")) {
            dbUploadFilesBean.setModulePath("insPlcInfo/");
            dbUploadFilesBean.setTabNm("INS_PLC_BSC_INFO");
        }else if(cfgCd.equals("PRJ006")) {
            dbUploadFilesBean.setModulePath("prjprdlicinfo/");
            dbUploadFilesBean.setTabNm("PRJ_PRD_LIC_INFO");
        }else if(cfgCd.equals("PRJ019")) {
            dbUploadFilesBean.setModulePath("gustcont/");
            dbUploadFilesBean.setTabNm("PRJ_BSC_INFO");
        }else if(cfgCd.equals("PRJ020")) {
            dbUploadFilesBean.setModulePath("tcgustcont/");
            dbUploadFilesBean.setTabNm("PRJ_BSC_INFO");
        }else if(cfgCd.equals("PRJ021")) {
            dbUploadFilesBean.setModulePath("tcgustvideo/");
            dbUploadFilesBean.setTabNm("PRJ_BSC_INFO");
        }else if(cfgCd.equals("RSK002")) {
            dbUploadFilesBean.setModulePath("rskcommrec/");
            dbUploadFilesBean.setTabNm("RSK_COMM_REC");
        }else if(cfgCd.equals("KCRZSPL001")) {
            dbUploadFilesBean.setModulePath("cst/");
            dbUploadFilesBean.setTabNm("KCRZ_CST_BSC_INFO");
        }else if(cfgCd.equals("KCRZBANK001")) {
            dbUploadFilesBean.setModulePath("bank/");
            dbUploadFilesBean.setTabNm("SPL_BANK_ACC");
        }else if(cfgCd.equals("VEH008")) {
            dbUploadFilesBean.setModulePath("veh/video/");
            dbUploadFilesBean.setTabNm("VEH_SRC_INF");
        }else if(cfgCd.equals("PRJ022")) {
            dbUploadFilesBean.setModulePath("prjFileInfo/");
            dbUploadFilesBean.setTabNm("PRJ_BSC_INFO");
        }else if(cfgCd.equals("PRJ023")) {
            dbUploadFilesBean.setModulePath("capital/capPayInfo/");
            dbUploadFilesBean.setTabNm("PRJ_PRD_DTL");
        }
    }
}
