/*
 * Carries one customer-and-project record as private fields, all Strings except a list of
 * RejectBean objects. The fields cover customer identity, contact and address details, region
 * codes, certificate validity, project and contract numbers, status and risk codes with their
 * names, and process and task identifiers. Every field has a plain getter and setter that store
 * and return the value unchanged, with no validation or cross-field logic. getSplNm is the one
 * getter that replaces null; any other unset field reads back as null, and the setters may be
 * called in any order.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure.
 * Adding, removing or retyping a field changes it, and instances written before such a change no
 * longer deserialize.
 */
public class CustBean implements Serializable{

	/**
	 * Kept apart from crtTm: both are free-form strings and nothing in this class converts one
	 * into the other, so a caller that changes one must update the other itself.
	 */
	private String crtTmStr;//创建时间
	private String procDefId;
	private String id;
	private String cstId;
	private String cstTypNm;
	private String cstTypCd;
	/**
	 * Stored separately from cstTypNm; each has its own accessors, so a value set through one
	 * never shows through the other.
	 */
	private String cstTypCdNm; //客户类型名称
	private String cstLvlCd;
	private String cstLvlCdNm;
	private String cstNm; //客户名称
	private String crtTm;//"20180303000000"
	private String cretNo;
	private String cstMgrNm;//客户经理
	private String prInsNo;//项目号
	private String lsCntNo;//合同号
	/**
	 * The field starts with a capital letter but its accessors are getLevel and setLevel. Tools
	 * that go through the accessors see a property named level, while tools that read fields
	 * directly see Level.
	 */
	private String Level;
	private String cstRlTyp;//与贷款人关系代码
	private String cstRlTypNm;//与贷款人关系
	private String certPic;
	private String genderCd;//性别代码
	private String genderCdNm;//性别
	private String birthday;//出生年月
	private String homeAddr;//户籍地址
	private String marStsCd;//婚姻状况
	private String idAddr;//身份证所在地
	/**
	 * mp2 and mp1 are independent; neither getter falls back to the other when its own value is
	 * null or empty.
	 */
	private String mp2;//手机号码
	private String postAddr;//通讯地址
	private String mp1;//手机号码
	private String certNo;
	private String prjStsCd;//项目当前状态代码
	private String workPlc;//工作地点
	private String workAddr;//单位地址
	private String prjPrdDtlId;//产品获取主键
	private String guarTypCd;//业务担保类型代码
	private String businessKey;
	/**
	 * procInstId and pInstId are separate strings, and the class never checks that the process and
	 * task identifiers held here belong together.
	 */
	private String procInstId;
	private String businessType;//业务类型 产品ID
	private String pInstId;
	private String taskDefKey;
	private String taskId;
	private String businessBean;
	private String procDefKey;
	/**
	 * Each code here and its name field, such as rskLvlCd with rskLvlCdNm or prjStsCd with
	 * prjStsCdNm, is filled by its own setter. Changing a code leaves the old name in place until
	 * that is set too.
	 */
	private String rskLvlCd;//风险等级代码
	private String rskLvlCdNm;//风险等级
	/**
	 * If a CustBean is written with Java serialization, the list object and every element in it
	 * must also be serializable, or the write fails with NotSerializableException.
	 */
	private List<RejectBean> list;
	private String bizTypCdNm;//项目阶段
	private String prjStsCdNm;//项目当前状态名称
	/**
	 * icbcFlag, isFlow and isHaveQuat are Strings, not booleans; any text is accepted and no true
	 * or false values are defined here, so callers must agree on the values they compare against.
	 */
	private String icbcFlag;
	private String isFlow;
	private String isHaveQuat;
	private String crtNm;//项目来源
	private String otherMsg;
	private String rgnPrCd;//客户所在省代码
	private String rgnCyCd;//客户所在市代码
	private String rgnPrCdNm;//客户所在省名称
	private String rgnCyCdNm;//客户所在市名称
	private String certValidSDt;//证件生效日期
	private String certValidEDt;//证件失效日期
	private String splNm;//供应商名称

	public String getRgnPrCd() {
		return rgnPrCd;
	}

	public void setRgnPrCd(String rgnPrCd) {
		this.rgnPrCd = rgnPrCd;
	}

	public String getRgnCyCd() {
		return rgnCyCd;
	}

	public void setRgnCyCd(String rgnCyCd) {
		this.rgnCyCd = rgnCyCd;
	}

	public String getRgnPrCdNm() {
		return rgnPrCdNm;
	}

	public void setRgnPrCdNm(String rgnPrCdNm) {
		this.rgnPrCdNm = rgnPrCdNm;
	}

	public String getRgnCyCdNm() {
		return rgnCyCdNm;
	}

	public void setRgnCyCdNm(String rgnCyCdNm) {
		this.rgnCyCdNm = rgnCyCdNm;
	}

	public String getOtherMsg() {
		return otherMsg;
	}

	public void setOtherMsg(String otherMsg) {
		this.otherMsg = otherMsg;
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

	public String getSplNm() {
		// After setSplNm(null), getSplNm() returns an empty string, while getCstNm() on an unset
		// field returns null; the field itself still holds null.
		return splNm == null ? "" : splNm;
	}

	public void setSplNm(String splNm) {
		this.splNm = splNm;
	}

	public String getIcbcFlag() {
		return icbcFlag;
	}

	public void setIcbcFlag(String icbcFlag) {
		this.icbcFlag = icbcFlag;
	}

	public String getIsFlow() {
		return isFlow;
	}

	public void setIsFlow(String isFlow) {
		this.isFlow = isFlow;
	}

	public String getIsHaveQuat() {
		return isHaveQuat;
	}

	public void setIsHaveQuat(String isHaveQuat) {
		this.isHaveQuat = isHaveQuat;
	}

	public String getCrtNm() {
		return crtNm;
	}

	public void setCrtNm(String crtNm) {
		this.crtNm = crtNm;
	}

	public String getRskLvlCd() {
		return rskLvlCd;
	}

	public void setRskLvlCd(String rskLvlCd) {
		this.rskLvlCd = rskLvlCd;
	}

	public String getRskLvlCdNm() {
		return rskLvlCdNm;
	}

	public void setRskLvlCdNm(String rskLvlCdNm) {
		this.rskLvlCdNm = rskLvlCdNm;
	}

	public String getCrtTmStr() {
		return crtTmStr;
	}

	public void setCrtTmStr(String crtTmStr) {
		this.crtTmStr = crtTmStr;
	}

	public String getCstTypNm() {
		return cstTypNm;
	}

	public void setCstTypNm(String cstTypNm) {
		this.cstTypNm = cstTypNm;
	}

	public String getCretNo() {
		return cretNo;
	}

	public void setCretNo(String cretNo) {
		this.cretNo = cretNo;
	}

	public String getGuarTypCd() {
		return guarTypCd;
	}

	public void setGuarTypCd(String guarTypCd) {
		this.guarTypCd = guarTypCd;
	}

	public String getPrjPrdDtlId() {
		return prjPrdDtlId;
	}

	public void setPrjPrdDtlId(String prjPrdDtlId) {
		this.prjPrdDtlId = prjPrdDtlId;
	}

	public String getWorkPlc() {
		return workPlc;
	}

	public void setWorkPlc(String workPlc) {
		this.workPlc = workPlc;
	}

	public String getWorkAddr() {
		return workAddr;
	}

	public void setWorkAddr(String workAddr) {
		this.workAddr = workAddr;
	}

	public String getPrjStsCd() {
		return prjStsCd;
	}

	public void setPrjStsCd(String prjStsCd) {
		this.prjStsCd = prjStsCd;
	}

	public String getPrInsNo() {
		return prInsNo;
	}

	public void setPrInsNo(String prInsNo) {
		this.prInsNo = prInsNo;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getBusinessBean() {
		return businessBean;
	}

	public void setBusinessBean(String businessBean) {
		this.businessBean = businessBean;
	}

	public String getProcDefKey() {
		return procDefKey;
	}

	public void setProcDefKey(String procDefKey) {
		this.procDefKey = procDefKey;
	}

	public List<RejectBean> getList() {
		return list;
	}

	public void setList(List<RejectBean> list) {
		// Keeps the caller's list itself, not a copy, so later changes made through that list or
		// through getList are seen by both; null is stored as null.
		this.list = list;
	}

	public String getTaskDefKey() {
		return taskDefKey;
	}

	public void setTaskDefKey(String taskDefKey) {
		this.taskDefKey = taskDefKey;
	}

	public String getBusinessKey() {
		return businessKey;
	}

	public void setBusinessKey(String businessKey) {
		this.businessKey = businessKey;
	}

	public String getProcInstId() {
		return procInstId;
	}

	public void setProcInstId(String procInstId) {
		this.procInstId = procInstId;
	}

	public String getBusinessType() {
		return businessType;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	public String getProcDefId() {
		return procDefId;
	}

	public void setProcDefId(String procDefId) {
		this.procDefId = procDefId;
	}

	/**
	 * The lowercase p after get mirrors the field, so JavaBeans decapitalization yields the
	 * property pInstId. A getter named getPInstId would map to PInstId instead, because names that
	 * start with two capitals are left unchanged.
	 */
	public String getpInstId() {
		return pInstId;
	}

	public void setpInstId(String pInstId) {
		this.pInstId = pInstId;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPrjStsCdNm() {
		return prjStsCdNm;
	}

	public void setPrjStsCdNm(String prjStsCdNm) {
		this.prjStsCdNm = prjStsCdNm;
	}

	public String getBizTypCdNm() {
		return bizTypCdNm;
	}

	public void setBizTypCdNm(String bizTypCdNm) {
		this.bizTypCdNm = bizTypCdNm;
	}

	public String getLsCntNo() {
		return lsCntNo;
	}

	public void setLsCntNo(String lsCntNo) {
		this.lsCntNo = lsCntNo;
	}

	public String getCstMgrNm() {
		return cstMgrNm;
	}

	public void setCstMgrNm(String cstMgrNm) {
		this.cstMgrNm = cstMgrNm;
	}

	public String getLevel() {
		return Level;
	}

	public void setLevel(String level) {
		// No this is needed because the parameter and the field differ only in case; renaming the
		// parameter to Level would shadow the field and turn this line into a self-assignment.
		Level = level;
	}

	public String getCstRlTyp() {
		return cstRlTyp;
	}

	public void setCstRlTyp(String cstRlTyp) {
		this.cstRlTyp = cstRlTyp;
	}

	public String getCstRlTypNm() {
		return cstRlTypNm;
	}

	public void setCstRlTypNm(String cstRlTypNm) {
		this.cstRlTypNm = cstRlTypNm;
	}

	public String getCertPic() {
		return certPic;
	}

	public void setCertPic(String certPic) {
		this.certPic = certPic;
	}

	public String getGenderCd() {
		return genderCd;
	}

	public void setGenderCd(String genderCd) {
		this.genderCd = genderCd;
	}

	public String getGenderCdNm() {
		return genderCdNm;
	}

	public void setGenderCdNm(String genderCdNm) {
		this.genderCdNm = genderCdNm;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getHomeAddr() {
		return homeAddr;
	}

	public void setHomeAddr(String homeAddr) {
		this.homeAddr = homeAddr;
	}

	public String getMarStsCd() {
		return marStsCd;
	}

	public void setMarStsCd(String marStsCd) {
		this.marStsCd = marStsCd;
	}

	public String getIdAddr() {
		return idAddr;
	}

	public void setIdAddr(String idAddr) {
		this.idAddr = idAddr;
	}

	public String getMp2() {
		return mp2;
	}

	public void setMp2(String mp2) {
		this.mp2 = mp2;
	}

	public String getPostAddr() {
		return postAddr;
	}

	public void setPostAddr(String postAddr) {
		this.postAddr = postAddr;
	}

	public String getMp1() {
		return mp1;
	}

	public void setMp1(String mp1) {
		this.mp1 = mp1;
	}

	public void setCertNo(String certNo) {
		this.certNo = certNo;
	}

	public void setCstTypCd(String cstTypCd) {
		this.cstTypCd = cstTypCd;
	}

	public void setCstId(String cstId) {
		this.cstId = cstId;
	}

	public void setCstLvlCd(String cstLvlCd) {
		this.cstLvlCd = cstLvlCd;
	}

	public void setCrtTm(String crtTm) {
		this.crtTm = crtTm;
	}

	public void setCstNm(String cstNm) {
		this.cstNm = cstNm;
	}

	public void setCstTypCdNm(String cstTypCdNm) {
		this.cstTypCdNm = cstTypCdNm;
	}

	public void setCstLvlCdNm(String cstLvlCdNm) {
		this.cstLvlCdNm = cstLvlCdNm;
	}

	public String getCertNo() {
		return certNo;
	}

	public String getCstTypCd() {
		return cstTypCd;
	}

	public String getCstId() {
		return cstId;
	}

	public String getCstLvlCd() {
		return cstLvlCd;
	}

	public String getCrtTm() {
		return crtTm;
	}

	public String getCstNm() {
		return cstNm;
	}

	public String getCstTypCdNm() {
		return cstTypCdNm;
	}

	public String getCstLvlCdNm() {
		return cstLvlCdNm;
	}
}
