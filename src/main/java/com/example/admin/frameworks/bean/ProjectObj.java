/*
 * Gathers a project's fields from several sources, as the section comments mark, into one flat
 * object of nullable strings. Most values come in ID and display-name pairs, such as PROVINCE with
 * PROVINEC_NAME or CLERK_ID with CLERK_NAME, but the class keeps no link between them. Every
 * accessor reads or overwrites one field directly, with no validation, conversion or defaulting.
 */
package com.example.admin.frameworks.bean;

public class ProjectObj {
	//自定义表
	private String BUSINESS_TYPE;//业务类型
	//项目信息
	private String PROJECT_USERCODE;//客户统一编号
	private String PROJECT_AREA;//项目地址
	private String AREA_PROVINEC_NAME;//项目所在地区
	//合作方信息
	private String BECR_ID;//合作方ID
	/**
	 * CLERK_ID and CLERK_NAME are set separately; changing the ID does not refresh the name, so
	 * callers must set both together.
	 */
	private String CLERK_ID;//项目经理ID
	private String CLERK_NAME;//项目经理姓名
	private String CR_BECR_NAME;//合作方名称
	//授信客户
	private String CREDIT_ID;//授信客户信息ID
	//授信额度
	private String CY_BUSINESS_TYPE;//授信类型1:存量2:增量3:资产抵押4:无资产 业务专员
	//经销商信息
	private String CY_DEALERTYPE;//经销商类型
	//车辆
	private String ORD_ID;//车辆订单ID
	//主表
	private String PROJECT_CITY_ID;//项目归属地ID
	private String PROJECT_CITY;//归属地区
	private String PROJECT_NAME;//项目名称
	private String PROJECT_CODE;//项目编号
	private String PROJECT_TRADE;//所属行业
	/**
	 * PROJECT_USERID and PROJECT_USERNAME follow the same rule: setting one leaves the other
	 * untouched.
	 */
	private String PROJECT_USERID;//指定责任人ID
	private String PROJECT_USERNAME;//指定责任人姓名
	/**
	 * PROVINCE, CITY and PROJECT_CITY_ID hold IDs while PROVINEC_NAME, CITY_NAME and PROJECT_CITY
	 * hold names; keeping each pair matched is up to the caller.
	 */
	private String PROVINCE;//项目省份ID
	private String PROVINEC_NAME;//项目省份
	private String CITY;//项目城市ID
	private String CITY_NAME;//项目城市
	/**
	 * STATUS is a free string with no set of allowed values enforced here.
	 */
	private String STATUS;//状态
	/**
	 * SUMTOTAL is also text; summing several projects requires parsing each value and handling
	 * null for unset ones.
	 */
	private String SUMTOTAL;
	/**
	 * REMARK accepts any string, including empty or null.
	 */
	private String REMARK;

	public String getBUSINESS_TYPE() {
		return BUSINESS_TYPE;
	}

	/**
	 * Setters use this. because parameters share field names; dropping the qualifier would
	 * silently assign each parameter to itself.
	 */
	public void setBUSINESS_TYPE(String BUSINESS_TYPE) {
		this.BUSINESS_TYPE = BUSINESS_TYPE;
	}

	public String getPROJECT_USERCODE() {
		return PROJECT_USERCODE;
	}

	public void setPROJECT_USERCODE(String PROJECT_USERCODE) {
		this.PROJECT_USERCODE = PROJECT_USERCODE;
	}

	public String getPROJECT_AREA() {
		return PROJECT_AREA;
	}

	public void setPROJECT_AREA(String PROJECT_AREA) {
		this.PROJECT_AREA = PROJECT_AREA;
	}

	public String getAREA_PROVINEC_NAME() {
		return AREA_PROVINEC_NAME;
	}

	public void setAREA_PROVINEC_NAME(String AREA_PROVINEC_NAME) {
		this.AREA_PROVINEC_NAME = AREA_PROVINEC_NAME;
	}

	public String getBECR_ID() {
		return BECR_ID;
	}

	public void setBECR_ID(String BECR_ID) {
		this.BECR_ID = BECR_ID;
	}

	public String getCLERK_ID() {
		return CLERK_ID;
	}

	public void setCLERK_ID(String CLERK_ID) {
		this.CLERK_ID = CLERK_ID;
	}

	public String getCLERK_NAME() {
		return CLERK_NAME;
	}

	public void setCLERK_NAME(String CLERK_NAME) {
		this.CLERK_NAME = CLERK_NAME;
	}

	public String getCR_BECR_NAME() {
		return CR_BECR_NAME;
	}

	public void setCR_BECR_NAME(String CR_BECR_NAME) {
		this.CR_BECR_NAME = CR_BECR_NAME;
	}

	public String getCREDIT_ID() {
		return CREDIT_ID;
	}

	public void setCREDIT_ID(String CREDIT_ID) {
		this.CREDIT_ID = CREDIT_ID;
	}

	/**
	 * Returns the credit-type code as text, so a value of 2 arrives as "2"; comparisons must use
	 * equals("2"), since == on strings checks identity.
	 */
	public String getCY_BUSINESS_TYPE() {
		return CY_BUSINESS_TYPE;
	}

	public void setCY_BUSINESS_TYPE(String CY_BUSINESS_TYPE) {
		this.CY_BUSINESS_TYPE = CY_BUSINESS_TYPE;
	}

	public String getCY_DEALERTYPE() {
		return CY_DEALERTYPE;
	}

	public void setCY_DEALERTYPE(String CY_DEALERTYPE) {
		this.CY_DEALERTYPE = CY_DEALERTYPE;
	}

	public String getORD_ID() {
		return ORD_ID;
	}

	public void setORD_ID(String ORD_ID) {
		this.ORD_ID = ORD_ID;
	}

	public String getPROJECT_CITY_ID() {
		return PROJECT_CITY_ID;
	}

	public void setPROJECT_CITY_ID(String PROJECT_CITY_ID) {
		this.PROJECT_CITY_ID = PROJECT_CITY_ID;
	}

	public String getPROJECT_CITY() {
		return PROJECT_CITY;
	}

	public void setPROJECT_CITY(String PROJECT_CITY) {
		this.PROJECT_CITY = PROJECT_CITY;
	}

	public String getPROJECT_NAME() {
		return PROJECT_NAME;
	}

	public void setPROJECT_NAME(String PROJECT_NAME) {
		this.PROJECT_NAME = PROJECT_NAME;
	}

	public String getPROJECT_CODE() {
		return PROJECT_CODE;
	}

	public void setPROJECT_CODE(String PROJECT_CODE) {
		this.PROJECT_CODE = PROJECT_CODE;
	}

	public String getPROJECT_TRADE() {
		return PROJECT_TRADE;
	}

	public void setPROJECT_TRADE(String PROJECT_TRADE) {
		this.PROJECT_TRADE = PROJECT_TRADE;
	}

	public String getPROJECT_USERID() {
		return PROJECT_USERID;
	}

	public void setPROJECT_USERID(String PROJECT_USERID) {
		this.PROJECT_USERID = PROJECT_USERID;
	}

	public String getPROJECT_USERNAME() {
		return PROJECT_USERNAME;
	}

	public void setPROJECT_USERNAME(String PROJECT_USERNAME) {
		this.PROJECT_USERNAME = PROJECT_USERNAME;
	}

	public String getPROVINCE() {
		return PROVINCE;
	}

	public void setPROVINCE(String PROVINCE) {
		this.PROVINCE = PROVINCE;
	}

	/**
	 * The property name exposed by getPROVINEC_NAME is PROVINEC_NAME exactly, since JavaBeans
	 * keeps names whose first two letters are capitals; mappings by name must use that spelling.
	 */
	public String getPROVINEC_NAME() {
		return PROVINEC_NAME;
	}

	public void setPROVINEC_NAME(String PROVINEC_NAME) {
		this.PROVINEC_NAME = PROVINEC_NAME;
	}

	public String getCITY() {
		return CITY;
	}

	public void setCITY(String CITY) {
		this.CITY = CITY;
	}

	public String getCITY_NAME() {
		return CITY_NAME;
	}

	public void setCITY_NAME(String CITY_NAME) {
		this.CITY_NAME = CITY_NAME;
	}

	public String getSTATUS() {
		return STATUS;
	}

	public void setSTATUS(String STATUS) {
		this.STATUS = STATUS;
	}

	public String getSUMTOTAL() {
		return SUMTOTAL;
	}

	public void setSUMTOTAL(String SUMTOTAL) {
		this.SUMTOTAL = SUMTOTAL;
	}

	public String getREMARK() {
		return REMARK;
	}

	public void setREMARK(String REMARK) {
		this.REMARK = REMARK;
	}
}
