/*
 * Holds one configuration detail entry and, by extending LitePal's DataSupport, can also be stored
 * as a row of its own table, while Serializable lets it be passed whole between components. Its
 * fileList carries the DBUploadFilesBean entries grouped under this detail, and
 * ResUploadFilesBean.DataBean holds lists of these objects, so the three classes form one nested
 * tree. All state is plain fields behind getters and setters, and no method validates or converts
 * a value.
 */
package com.telbelix.zensazo.modules.uploadfiles.bean.dbbean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * Des:数据表存储服务端返回值的数据
 */
public class DBCfgDtlListBean extends DataSupport implements Serializable {

    /**
     * cfgDtl_id
     */
    private String dbCfgDtl_id;
    /**
     * LitePal treats a long field named id as the table's primary key and assigns it when the row
     * is saved, so it is separate from dbCfgDtl_id, which is only an ordinary String column.
     */
    private long id;
    private String projectId;
    private String cstId;
    private String sampleUrl;
    private String cfgCd;
    private String datDesc;
    /**
     * isAuth, isMust and isWatermark are ints rather than booleans, nothing here limits their
     * values, and an unset one reads as 0.
     */
    private int isAuth;
    /**
     * sortNo and maxNum are Strings, so comparing them as text puts "10" before "9"; a caller that
     * needs them as numbers must parse them, and a null or non-numeric value will not parse.
     */
    private String sortNo;
    private String maxNum;
    private int isMust;
    private String datNm;
    private String cfgDtlCd;
    private String orgCd;
    private int isWatermark;
    /**
     * Starts as an empty list, so getFileList on a fresh object returns a usable list; after
     * setFileList(null) it returns null instead.
     */
    private List<DBUploadFilesBean> fileList = new ArrayList<>();
    private int datTypCd;

    /**
     * Prints every field, including each fileList entry through its own toString, then appends the
     * superclass's toString output.
     */
    @Override
    public String toString() {
        return "DBCfgDtlListBean{" +
                "dbCfgDtl_id='" + dbCfgDtl_id + '\'' +
                ", id=" + id +
                ", projectId='" + projectId + '\'' +
                ", cstId='" + cstId + '\'' +
                ", sampleUrl='" + sampleUrl + '\'' +
                ", cfgCd='" + cfgCd + '\'' +
                ", datDesc='" + datDesc + '\'' +
                ", isAuth=" + isAuth +
                ", sortNo='" + sortNo + '\'' +
                ", maxNum='" + maxNum + '\'' +
                ", isMust=" + isMust +
                ", datNm='" + datNm + '\'' +
                ", cfgDtlCd='" + cfgDtlCd + '\'' +
                ", orgCd='" + orgCd + '\'' +
                ", isWatermark=" + isWatermark +
                ", fileList=" + fileList +
                ", datTypCd=" + datTypCd +
                "} " + super.toString();
    }

    public String getDbCfgDtl_id() {
        return dbCfgDtl_id;
    }

    public void setDbCfgDtl_id(String dbCfgDtl_id) {
        this.dbCfgDtl_id = dbCfgDtl_id;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public String getSampleUrl() {
        return sampleUrl;
    }

    public void setSampleUrl(String sampleUrl) {
        this.sampleUrl = sampleUrl;
    }

    public String getCfgCd() {
        return cfgCd;
    }

    public void setCfgCd(String cfgCd) {
        this.cfgCd = cfgCd;
    }

    public String getDatDesc() {
        return datDesc;
    }

    public void setDatDesc(String datDesc) {
        this.datDesc = datDesc;
    }

    public int getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(int isAuth) {
        this.isAuth = isAuth;
    }

    public String getSortNo() {
        return sortNo;
    }

    public void setSortNo(String sortNo) {
        this.sortNo = sortNo;
    }

    public String getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(String maxNum) {
        this.maxNum = maxNum;
    }

    public int getIsMust() {
        return isMust;
    }

    public void setIsMust(int isMust) {
        this.isMust = isMust;
    }

    public String getDatNm() {
        return datNm;
    }

    public void setDatNm(String datNm) {
        this.datNm = datNm;
    }

    public String getCfgDtlCd() {
        return cfgDtlCd;
    }

    public void setCfgDtlCd(String cfgDtlCd) {
        this.cfgDtlCd = cfgDtlCd;
    }

    public String getOrgCd() {
        return orgCd;
    }

    public void setOrgCd(String orgCd) {
        this.orgCd = orgCd;
    }

    public int getIsWatermark() {
        return isWatermark;
    }

    public void setIsWatermark(int isWatermark) {
        this.isWatermark = isWatermark;
    }

    public List<DBUploadFilesBean> getFileList() {
        return fileList;
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes the caller makes to that
     * list show through getFileList.
     */
    public void setFileList(List<DBUploadFilesBean> fileList) {
        this.fileList = fileList;
    }

    public int getDatTypCd() {
        return datTypCd;
    }

    public void setDatTypCd(int datTypCd) {
        this.datTypCd = datTypCd;
    }
}
