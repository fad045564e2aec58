/*
 * Holds one dropdown entry as a SHORTNAME label and a CODE value, both strings that stay null
 * until set.
 */
package com.example.admin.frameworks.bean;

public class PenaltyInterest {//(违约类型、罚息比例)下拉列表对象
	private String SHORTNAME;
	
	private String CODE;
	public String getSHORTNAME() {
		return SHORTNAME;
	}
	public void setSHORTNAME(String sHORTNAME) {
		SHORTNAME = sHORTNAME;
	}
	public String getCODE() {
		return CODE;
	}
	public void setCODE(String cODE) {
		CODE = cODE;
	}
	
}
