/*
 * Describes one attachment or image slot as a flat set of String fields: dictionary codes and a
 * name for the slot, ordering, record and project links, audit and upload status, several path and
 * key fields, a sample address and an image count. Each getter returns its field as stored and
 * each setter overwrites it, with no validation, defaults or derived values, so any field may read
 * null.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;

//图片Bean
public class PzImagesBeans implements Serializable{

    private String dtlId;
    private String tabNm;
    private String id;
    private String orgCd;
    private String cfgNm; //附件名字
    private String cfgCd; //字典码
    private String cfgDtlCd; //字典详细码
    /**
     * Held as text, so ordering by it compares characters: "10" sorts before "9" unless callers
     * parse the values to numbers first.
     */
    private String sortNo; //排序
    private String datNm; //文档名称
    private String recId; //关联id
    private String recAudStsCd; //审核状态代码
    /**
     * A String flag with no getter default, so a required-file check must handle null as well as
     * whatever text marks a file as required.
     */
    private String isMust; //是否必传文件
    private String datDesc; //说明描述
    /**
     * The underscore carries into the accessor names, which are getProject_id and setProject_id.
     */
    private String project_id; //项目id
    /**
     * path, ytpath, filePath and modulePath are independent fields; setting one leaves the others
     * unchanged, so callers decide which one a given use reads.
     */
    private String path;
    private String fileName;
    private String fileKey;
    private String ytpath;
    private String imgid;
    /**
     * Upload status is only stored here; nothing in this class changes it when path, fileKey or
     * any other field is set.
     */
    private String sczt; //上传状态
    private String isAuth; //是否需要授权
    private String sampleUrl; //示例图片地址
    private String filePath; //filePath地址
    private String modulePath;
    /**
     * A count kept as a String, so an unset value reads null rather than 0 and must be parsed
     * before any arithmetic.
     */
    private String imageNum; //图片数量

    public String getImageNum() {
        return imageNum;
    }

    public void setImageNum(String imageNum) {
        this.imageNum = imageNum;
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

    public String getDtlId() {
        return dtlId;
    }

    public void setDtlId(String dtlId) {
        this.dtlId = dtlId;
    }

    public String getImgid() {
        return imgid;
    }

    public void setImgid(String imgid) {
        this.imgid = imgid;
    }

    public String getYtpath() {
        return ytpath;
    }

    public void setYtpath(String ytpath) {
        this.ytpath = ytpath;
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

    /**
     * The parameter is spelled filename, but it is stored in fileName, so this setter and
     * getFileName still form one fileName property.
     */
    public void setFileName(String filename) {
        this.fileName = filename;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getSczt() {
        return sczt;
    }

    public void setSczt(String sczt) {
        this.sczt = sczt;
    }

    public String getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(String isAuth) {
        this.isAuth = isAuth;
    }

    public String getCfgCd() {
        return cfgCd;
    }

    public void setCfgCd(String cfgCd) {
        this.cfgCd = cfgCd;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getCfgNm() {
        return cfgNm;
    }

    public void setCfgNm(String cfgNm) {
        this.cfgNm = cfgNm;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrgCd() {
        return orgCd;
    }

    public void setOrgCd(String orgCd) {
        this.orgCd = orgCd;
    }

    public String getCfgDtlCd() {
        return cfgDtlCd;
    }

    public void setCfgDtlCd(String cfgDtlCd) {
        this.cfgDtlCd = cfgDtlCd;
    }

    /**
     * Returns the raw text; see the field for why sorting on it needs a numeric parse.
     */
    public String getSortNo() {
        return sortNo;
    }

    public void setSortNo(String sortNo) {
        this.sortNo = sortNo;
    }

    public String getDatNm() {
        return datNm;
    }

    public void setDatNm(String datNm) {
        this.datNm = datNm;
    }

    public String getRecId() {
        return recId;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public String getRecAudStsCd() {
        return recAudStsCd;
    }

    public void setRecAudStsCd(String recAudStsCd) {
        this.recAudStsCd = recAudStsCd;
    }

    public String getIsMust() {
        return isMust;
    }

    public void setIsMust(String isMust) {
        this.isMust = isMust;
    }

    public String getDatDesc() {
        return datDesc;
    }

    public void setDatDesc(String datDesc) {
        this.datDesc = datDesc;
    }

    public String getSampleUrl() {
        return sampleUrl;
    }

    public void setSampleUrl(String sampleUrl) {
        this.sampleUrl = sampleUrl;
    }
}
