/*
 * Describes one image or document item as strings. These are configuration fields like the sample
 * entry below (sort order, upload, auth and required flags, codes, file key and name), together
 * with imaging-platform fields for type, path, compressed path and image id, plus a record id and
 * its audit status code. Each field has a plain getter and setter with no checks or defaults.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID, so Java serialization derives one from the
 * class structure, and any field change stops previously serialized instances from reading back.
 */
public class ImageBean implements Serializable {
	//{"sortNo":"22","isUp":"0","datDesc":"签名图片","isAuth":"1","sampleUrl":"","orgCd":"1","isMust":"1","  fileKey":"ab","cfgCd":"401","fileName":"nihaop","datNm":"签名图片","id":"1022","cfgDtlCd":"D1108"},
	private String sortNo;
	/**
	 * isUp, isAuth and isMust are Strings, so any text is accepted; the sample above uses "0" and
	 * "1", but nothing here restricts values to those.
	 */
	private String isUp;
	private String datDesc;
	private String isAuth;
	private String sampleUrl;
	private String orgCd;
	private String isMust;
	private String fileKey;
	private String cfgCd;
	private String fileName;
	private String datNm;
	private String id;
	private String cfgDtlCd;
	private String projectid;//项目id
	private String type;//影像平台材料种类
	/**
	 * path, ytpath and filePath are three separate strings; no getter derives one from another, so
	 * each must be set by whoever fills the bean.
	 */
	private String path;//影像平台路径
	private String ytpath;//影像平台压缩路径
	private String imgid;//影像材料id
	private String recId;
	private String recAudStsCd;
	private String cfgNm;//影像平台名称
	private String filePath;
	
	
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
	public String getIsUp() {
		return isUp;
	}
	public void setIsUp(String isUp) {
		this.isUp = isUp;
	}
	public String getProjectid() {
		return projectid;
	}
	public void setProjectid(String projectid) {
		this.projectid = projectid;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getPath() {
		return path;
	}
	public void setPath(String path) {
		this.path = path;
	}
	public String getYtpath() {
		return ytpath;
	}
	public void setYtpath(String ytpath) {
		this.ytpath = ytpath;
	}
	public String getImgid() {
		return imgid;
	}
	public void setImgid(String imgid) {
		this.imgid = imgid;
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
	public void setSortNo(String sortNo) {
		this.sortNo = sortNo;
	}
	public void setDatDesc(String datDesc) {
		this.datDesc = datDesc;
	}
	public void setIsAuth(String isAuth) {
		this.isAuth = isAuth;
	}
	public void setSampleUrl(String sampleUrl) {
		this.sampleUrl = sampleUrl;
	}
	public void setOrgCd(String orgCd) {
		this.orgCd = orgCd;
	}
	public void setIsMust(String isMust) {
		this.isMust = isMust;
	}
	public void setCfgCd(String cfgCd) {
		this.cfgCd = cfgCd;
	}
	public void setDatNm(String datNm) {
		this.datNm = datNm;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setCfgDtlCd(String cfgDtlCd) {
		this.cfgDtlCd = cfgDtlCd;
	}
	/**
	 * sortNo is a String, so sorting on it compares text: "22" comes before "3" unless the caller
	 * parses the values to numbers first.
	 */
	public String getSortNo() {
		return sortNo;
	}
	public String getDatDesc() {
		return datDesc;
	}
	public String getIsAuth() {
		return isAuth;
	}
	public String getSampleUrl() {
		return sampleUrl;
	}
	public String getOrgCd() {
		return orgCd;
	}
	public String getIsMust() {
		return isMust;
	}
	public String getCfgCd() {
		return cfgCd;
	}
	public String getDatNm() {
		return datNm;
	}
	public String getId() {
		return id;
	}
	public String getCfgDtlCd() {
		return cfgDtlCd;
	}
	
}
