/*
 * Holds the customer, certificate, bank-account, region and image data for a bank-information
 * request as mutable fields with getters and setters, and no other logic. The getters split into
 * two groups: the region, bank-code, insurance, flag, certificate-image and insCode getters turn a
 * null field into an empty string, while the identity, account and status getters hand back
 * whatever was stored, null included. Several fields are public, so callers can write them
 * directly without going through the setters.
 */
package com.zensazo.helper.bean;

import java.io.File;
import java.util.Map;

/**
 * @description：银行信息请求
 **/


public class ZSBankInfoBean {
	
	/**
	 * The getters for this block of fields, and for thdaccsts and thdaccrem, return null when
	 * nothing was set, so callers must check these fields for null themselves.
	 */
	private String id;//id
	private String prjId;//项目id
	private String cstId;//客户id
	private String cstNm;//客户名称
	private String mp;//手机号
	private String certNo;//证件号码
	private String certTypCd;//证件类型
	private String accNo;//账号
	private String bkNm;//银行
	private String bkNo;//银行编号
	private String certValidSDt;//证件有效期起始日期
	private String certValidEDt;//证件有效期截止日期
	private String thdaccsts;//三方开户状态
	public String getThdaccsts() {
		return thdaccsts;
	}
	public void setThdaccsts(String thdaccsts) {
		this.thdaccsts = thdaccsts;
	}
	public String getThdaccrem() {
		return thdaccrem;
	}
	public void setThdaccrem(String thdaccrem) {
		this.thdaccrem = thdaccrem;
	}
	/**
	 * Declared after its accessors, which Java allows because methods may use a field declared
	 * anywhere in the class.
	 */
	private String thdaccrem;//三方开户结果

	private String rgnCountyCd;//县区编号
	private String rgnCountyCdNm;//县区名称
	
	public String getRgnCountyCd() {
		// The setter stores null as given, so the empty-string default is applied on every read:
		// after setRgnCountyCd(null) the field is null but getRgnCountyCd() returns "".
		return rgnCountyCd==null?"":rgnCountyCd;
	}
	public void setRgnCountyCd(String rgnCountyCd) {
		this.rgnCountyCd = rgnCountyCd;
	}
	public String getRgnCountyCdNm() {
		return rgnCountyCdNm==null?"":rgnCountyCdNm;
	}
	public void setRgnCountyCdNm(String rgnCountyCdNm) {
		this.rgnCountyCdNm = rgnCountyCdNm;
	}
	public String getBkCd() {
		return bkCd==null?"":bkCd;
	}
	public void setBkCd(String bkCd) {
		this.bkCd = bkCd;
	}
	public String getRgnPrCd() {
		return rgnPrCd==null?"":rgnPrCd;
	}
	public void setRgnPrCd(String rgnPrCd) {
		this.rgnPrCd = rgnPrCd;
	}
	public String getRgnCyCd() {
		return rgnCyCd==null?"":rgnCyCd;
	}
	public void setRgnCyCd(String rgnCyCd) {
		this.rgnCyCd = rgnCyCd;
	}
	public String getRgnPrCdNm() {
		return rgnPrCdNm==null?"":rgnPrCdNm;
	}
	public void setRgnPrCdNm(String rgnPrCdNm) {
		this.rgnPrCdNm = rgnPrCdNm;
	}
	public String getRgnCyCdNm() {
		return rgnCyCdNm==null?"":rgnCyCdNm;
	}
	public void setRgnCyCdNm(String rgnCyCdNm) {
		this.rgnCyCdNm = rgnCyCdNm;
	}
	public String getInsAccNo() {
		return insAccNo==null?"":insAccNo;
	}
	public void setInsAccNo(String insAccNo) {
		this.insAccNo = insAccNo;
	}
	public String getMrInc() {
		return mrInc==null?"":mrInc;
	}
	public void setMrInc(String mrInc) {
		this.mrInc = mrInc;
	}
	/**
	 * bkCd and bkNo are separate fields with their own accessors, and only getBkCd maps null to
	 * "".
	 */
	private String bkCd;//银行编号
	private String rgnPrCd;//省份编号
	private String rgnCyCd;//城市编号
	private String rgnPrCdNm;//省名称
	private String rgnCyCdNm;//城市名称
	
	private String insAccNo;//保险账号
	private String mrInc;
	/**
	 * The field is public, so a direct write skips setMdFlag, but getMdFlag still maps null to "".
	 */
	public String mdFlag;//银行url标记
	public String getMdFlag() {
		return mdFlag==null?"":mdFlag;
	}
	public void setMdFlag(String mdFlag) {
		this.mdFlag = mdFlag;
	}
	public String getCertZPath() {
		return certZPath==null?"":certZPath;
	}
	public void setCertZPath(String certZPath) {
		this.certZPath = certZPath;
	}
	public String getCertZpicId() {
		return certZpicId==null?"":certZpicId;
	}
	public void setCertZpicId(String certZpicId) {
		this.certZpicId = certZpicId;
	}
	public String getCertFPath() {
		return certFPath==null?"":certFPath;
	}
	public void setCertFPath(String certFPath) {
		this.certFPath = certFPath;
	}
	public String getCertFpicId() {
		return certFpicId==null?"":certFpicId;
	}
	public void setCertFpicId(String certFpicId) {
		this.certFpicId = certFpicId;
	}
	/**
	 * These four image fields are public as well, and their getters map null to "".
	 */
	public String certFPath;
	public String certFpicId;
	public String certZPath;
	public String certZpicId;
	public String insCode;
	public String getInsCode() {
		return insCode==null?"":insCode;
	}
	public void setInsCode(String insCode) {
		this.insCode = insCode;
	}
	/**
	 * getAttrsFile returns this same map object, so changes made through it show up in the bean.
	 * It is null until set, and no empty default is applied.
	 */
	public Map<String, File> attrsFile;//存放图片集合
	public Map<String, File> getAttrsFile() {
		return attrsFile;
	}
	public void setAttrsFile(Map<String, File> attrsFile) {
		this.attrsFile = attrsFile;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getPrjId() {
		return prjId;
	}
	public void setPrjId(String prjId) {
		this.prjId = prjId;
	}
	public String getCstId() {
		return cstId;
	}
	public void setCstId(String cstId) {
		this.cstId = cstId;
	}
	public String getCstNm() {
		return cstNm;
	}
	public void setCstNm(String cstNm) {
		this.cstNm = cstNm;
	}
	public String getMp() {
		return mp;
	}
	public void setMp(String mp) {
		this.mp = mp;
	}
	public String getCertNo() {
		return certNo;
	}
	public void setCertNo(String certNo) {
		this.certNo = certNo;
	}
	public String getCertTypCd() {
		return certTypCd;
	}
	public void setCertTypCd(String certTypCd) {
		this.certTypCd = certTypCd;
	}
	public String getAccNo() {
		return accNo;
	}
	public void setAccNo(String accNo) {
		this.accNo = accNo;
	}
	public String getBkNm() {
		return bkNm;
	}
	public void setBkNm(String bkNm) {
		this.bkNm = bkNm;
	}
	public String getBkNo() {
		return bkNo;
	}
	public void setBkNo(String bkNo) {
		this.bkNo = bkNo;
	}
	public String getCertValidSDt() {
		return certValidSDt;
	}
	public void setCertValidSDt(String certValidSDt) {
		this.certValidSDt = certValidSDt;
	}
	public String getCertValidEDt() {
		return certValidEDt;
	}
	public void setCertValidEDt(String certValidEDt) {
		this.certValidEDt = certValidEDt;
	}
}
