/*
 * Groups a handful of figures and a code as nullable strings; each setter just overwrites its
 * field, and no value is checked or derived from another.
 */
package com.example.admin.frameworks.bean;

public class Payfkqk{
	//include表
	
	//项目经理可用额度
	private String ZJ;
	private String BEGINNING_MONEY;//放款时地区存量客户可用授信额度（元）
	private String FUND_RECEIVE_MONEY;//下游库存司机额度（元）
	/**
	 * Stores a date as free text, so no format is enforced and callers must parse it themselves.
	 */
	private String BEGINNING_RECEIVE_DATA;//放款时地区存量司机最近上传资金情况统计日期
	/**
	 * Kept as a string, so a count such as 12 arrives as "12" and needs parsing before use.
	 */
	private String BEGINNING_NUM;//存量司机数
	
	private String PAYLIST_CODE;//放款编号
	public String getPAYLIST_CODE() {
		return PAYLIST_CODE;
	}
	public void setPAYLIST_CODE(String pAYLIST_CODE) {
		PAYLIST_CODE = pAYLIST_CODE;
	}
	public String getZJ() {
		return ZJ;
	}
	public void setZJ(String zJ) {
		ZJ = zJ;
	}
	public String getBEGINNING_MONEY() {
		return BEGINNING_MONEY;
	}
	public void setBEGINNING_MONEY(String bEGINNING_MONEY) {
		BEGINNING_MONEY = bEGINNING_MONEY;
	}
	public String getFUND_RECEIVE_MONEY() {
		return FUND_RECEIVE_MONEY;
	}
	public void setFUND_RECEIVE_MONEY(String fUND_RECEIVE_MONEY) {
		FUND_RECEIVE_MONEY = fUND_RECEIVE_MONEY;
	}
	public String getBEGINNING_RECEIVE_DATA() {
		return BEGINNING_RECEIVE_DATA;
	}
	public void setBEGINNING_RECEIVE_DATA(String bEGINNING_RECEIVE_DATA) {
		BEGINNING_RECEIVE_DATA = bEGINNING_RECEIVE_DATA;
	}
	public String getBEGINNING_NUM() {
		return BEGINNING_NUM;
	}
	public void setBEGINNING_NUM(String bEGINNING_NUM) {
		BEGINNING_NUM = bEGINNING_NUM;
	}
	
}
