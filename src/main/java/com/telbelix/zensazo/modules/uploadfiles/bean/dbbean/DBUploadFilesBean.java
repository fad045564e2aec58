/*
 * Describes one file to upload together with its chunked-upload progress, and extends LitePal's
 * DataSupport so the same object can be stored as a table row. Identifying strings such as
 * cfgDtl_id, projectId, fileKey and filePath are filled through setters, while from copies sizes,
 * fraction and speed out of an OkGo Progress and stamps the time of that copy. The int constants
 * NONE to FINISH run from 0 to 5 and are kept out of the table. No method here writes to the
 * database, so a caller must save the object for any change to be stored.
 */
package com.telbelix.zensazo.modules.uploadfiles.bean.dbbean;

import com.lzy.okgo.model.Progress;

import java.io.Serializable;

import org.litepal.annotation.Column;
import org.litepal.crud.DataSupport;

/**
 * Des: 数据库数据实体  用以兼容数据库和数据展示
 */

public class DBUploadFilesBean extends DataSupport implements Serializable {

    /**
     * 数据库数据的来源id
     * CfgDtl_id
     */
    private String cfgDtl_id;
    /**
     * id
     */
    private long id;
    /**
     * projectId
     */
    private String projectId;
    /**
     * cstId
     */
    private String cstId;
    /**
     * recAudStsCd
     */
    private String recAudStsCd;

    /**
     * The explicit no-argument constructor lets LitePal and other reflective code create empty
     * instances; every field then starts at null or 0.
     */
    public DBUploadFilesBean() {
    }
    /**
     * Reads fields declared further down the class, which Java permits inside a method body; it
     * prints TotalChunk under its capitalized name and ends with the superclass's toString output.
     */
    @Override
    public String toString() {
        return "DBUploadFilesBean{" +
                "id=" + id +
                ", cfgDtl_id='" + cfgDtl_id + '\'' +
                ", projectId='" + projectId + '\'' +
                ", cstId='" + cstId + '\'' +
                ", recAudStsCd='" + recAudStsCd + '\'' +
                ", filePath='" + filePath + '\'' +
                ", recId='" + recId + '\'' +
                ", orgCd='" + orgCd + '\'' +
                ", cfgCd='" + cfgCd + '\'' +
                ", cfgDtlCd='" + cfgDtlCd + '\'' +
                ", pkId='" + pkId + '\'' +
                ", modulePath='" + modulePath + '\'' +
                ", tabNm='" + tabNm + '\'' +
                ", datNm='" + datNm + '\'' +
                ", fileKey='" + fileKey + '\'' +
                ", fileName='" + fileName + '\'' +
                ", updateStatus=" + updateStatus +
                ", currentChunk=" + currentChunk +
                ", TotalChunk=" + TotalChunk +
                ", fileSize=" + fileSize +
                ", modifiedDate=" + modifiedDate +
                ", fraction=" + fraction +
                ", currentSize=" + currentSize +
                ", speed=" + speed +
                "} " + super.toString();
    }

    /**
     * 文件上传服务器路径
     */
    private String filePath;
    /**
     * recId
     */
    private String recId;
    /**
     * orgCd
     */
    private String orgCd;
    /**
     * cfgCd
     */
    private String cfgCd;
    /**
     * cfgDtlCd
     */
    private String cfgDtlCd;
    /**
     * pkId
     */
    private String pkId;
    /**
     * modulePath
     */
    private String modulePath;
    /**
     * tabNm
     */
    private String tabNm;
    /**
     * datNm
     */
    private String datNm;
    /**
     * fileKey
     */
    private String fileKey;
    /**
     * fileName
     */
    private String fileName;
    //----------------------------下面为文件保存才需要的字段-----------------------
    /**
     * 以下是断点上传所需字段
     */
    @Column(ignore = true)
    public static final int NONE = 0;
    @Column(ignore = true)
    public static final int WAITING = 1;
    @Column(ignore = true)
    public static final int LOADING = 2;
    @Column(ignore = true)
    public static final int PAUSE = 3;
    @Column(ignore = true)
    public static final int ERROR = 4;
    @Column(ignore = true)
    public static final int FINISH = 5;
    /**
     * updateStatus
     */
    private int updateStatus;
    /**
     * currentChunk
     */
    private int currentChunk;
    /**
     * TotalChunk
     */
    private int TotalChunk;
    /**
     * fileSize
     */
    private long fileSize;
    /**
     * modifiedDate
     */
    private long modifiedDate;
    /**
     * fraction
     */
    private float fraction;
    /**
     * currentSize
     */
    private long currentSize;
    /**
     * speed
     */
    private long speed;


    /**
     * Overwrites fileSize, currentSize, fraction and speed with the matching Progress fields, with
     * fileSize taking totalSize. For example, a Progress with totalSize 2048, currentSize 512,
     * fraction 0.25 and speed 100 leaves fileSize 2048, currentSize 512, fraction 0.25 and speed
     * 100. updateStatus, currentChunk and TotalChunk stay as they were, nothing is saved, and a
     * null argument throws NullPointerException.
     */
    public void from(Progress progress) {
        this.fileSize = progress.totalSize;
        this.currentSize = progress.currentSize;
        this.fraction = progress.fraction;
        this.speed = progress.speed;
        // modifiedDate becomes the wall-clock time of this call in epoch milliseconds, not any
        // time taken from the file, so it changes on every call.
        this.modifiedDate = System.currentTimeMillis();
    }

    /**
     * id is LitePal's own primary key, assigned when the row is saved, and is unrelated to the
     * cfgDtl_id and pkId strings.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCfgDtl_id() {
        return cfgDtl_id;
    }

    public void setCfgDtl_id(String cfgDtl_id) {
        this.cfgDtl_id = cfgDtl_id;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getCstId() {
        return cstId;
    }

    public void setCstId(String cstId) {
        this.cstId = cstId;
    }

    public String getRecAudStsCd() {
        return recAudStsCd;
    }

    public void setRecAudStsCd(String recAudStsCd) {
        this.recAudStsCd = recAudStsCd;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getRecId() {
        return recId;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public String getOrgCd() {
        return orgCd;
    }

    public void setOrgCd(String orgCd) {
        this.orgCd = orgCd;
    }

    public String getCfgCd() {
        return cfgCd;
    }

    public void setCfgCd(String cfgCd) {
        this.cfgCd = cfgCd;
    }

    public String getCfgDtlCd() {
        return cfgDtlCd;
    }

    public void setCfgDtlCd(String cfgDtlCd) {
        this.cfgDtlCd = cfgDtlCd;
    }

    public String getPkId() {
        return pkId;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }

    public String getModulePath() {
        return modulePath;
    }

    public void setModulePath(String modulePath) {
        this.modulePath = modulePath;
    }

    public String getTabNm() {
        return tabNm;
    }

    public void setTabNm(String tabNm) {
        this.tabNm = tabNm;
    }

    public String getDatNm() {
        return datNm;
    }

    public void setDatNm(String datNm) {
        this.datNm = datNm;
    }

    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getUpdateStatus() {
        return updateStatus;
    }

    public void setUpdateStatus(int updateStatus) {
        this.updateStatus = updateStatus;
    }

    public int getCurrentChunk() {
        return currentChunk;
    }

    public void setCurrentChunk(int currentChunk) {
        this.currentChunk = currentChunk;
    }

    public int getTotalChunk() {
        return TotalChunk;
    }

    /**
     * The field is spelled TotalChunk with a capital T, so the lowercase parameter does not shadow
     * it and no this. prefix is needed; if the field were renamed to totalChunk, this line would
     * assign the parameter to itself.
     */
    public void setTotalChunk(int totalChunk) {
        TotalChunk = totalChunk;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getModifiedDate() {
        return modifiedDate;
    }

    /**
     * Callers can set the timestamp directly, but the next call to from overwrites it with the
     * current time.
     */
    public void setModifiedDate(long modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public float getFraction() {
        return fraction;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    public void setCurrentSize(long currentSize) {
        this.currentSize = currentSize;
    }

    public long getSpeed() {
        return speed;
    }

    public void setSpeed(long speed) {
        this.speed = speed;
    }
}
