/*
 * Holds one project's identifiers and descriptors as strings and implements Serializable, so
 * instances can be written with Java serialization; every field is a String, which is itself
 * serializable.
 */
package com.example.admin.frameworks.bean;

import java.io.Serializable;

/**
 * Setters assign through this. because each parameter shares the field's name; without the
 * qualifier the parameter would be assigned to itself and the field left unchanged.
 */
public class ProjectManager implements Serializable{
	private String JBPM_ID;//放款申请流程ID
	private String SCHEME_ID;//租赁方案ID
	private String LEASE_CODE;//租赁合同编号
	private String PROJECT_ID;//项目ID
	private String PROJECT_NAME;//项目名称
	private String PROJECT_TRADE;//所属行业
	private String STATUS;
	/**
	 * PROJECT_TOTAL is text; nothing here parses or sums it, so totals must be converted by the
	 * caller, and null means never set.
	 */
	private String PROJECT_TOTAL;
	private String PLATFORM;

	public String getJBPM_ID() {
		return JBPM_ID;
	}

	public void setJBPM_ID(String JBPM_ID) {
		this.JBPM_ID = JBPM_ID;
	}

	public String getSCHEME_ID() {
		return SCHEME_ID;
	}

	public void setSCHEME_ID(String SCHEME_ID) {
		this.SCHEME_ID = SCHEME_ID;
	}

	public String getLEASE_CODE() {
		return LEASE_CODE;
	}

	public void setLEASE_CODE(String LEASE_CODE) {
		this.LEASE_CODE = LEASE_CODE;
	}

	public String getPROJECT_ID() {
		return PROJECT_ID;
	}

	public void setPROJECT_ID(String PROJECT_ID) {
		this.PROJECT_ID = PROJECT_ID;
	}

	public String getPROJECT_NAME() {
		return PROJECT_NAME;
	}

	public void setPROJECT_NAME(String PROJECT_NAME) {
		this.PROJECT_NAME = PROJECT_NAME;
	}

	public String getPROJECT_TRADE() {
		return PROJECT_TRADE;
	}

	public void setPROJECT_TRADE(String PROJECT_TRADE) {
		this.PROJECT_TRADE = PROJECT_TRADE;
	}

	public String getSTATUS() {
		return STATUS;
	}

	public void setSTATUS(String STATUS) {
		this.STATUS = STATUS;
	}

	public String getPROJECT_TOTAL() {
		return PROJECT_TOTAL;
	}

	public void setPROJECT_TOTAL(String PROJECT_TOTAL) {
		this.PROJECT_TOTAL = PROJECT_TOTAL;
	}

	public String getPLATFORM() {
		return PLATFORM;
	}

	public void setPLATFORM(String PLATFORM) {
		this.PLATFORM = PLATFORM;
	}
}
