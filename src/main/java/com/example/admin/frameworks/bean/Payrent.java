/*
 * Holds one lease-term row as strings: an ID, a period and several amounts, each set independently
 * with no checks.
 */
package com.example.admin.frameworks.bean;

public class Payrent {
	private String ID;//租期ID
	private String REN_PRICE;//折旧月租
	/**
	 * PERIOD_NUM is text, so numeric ordering needs parsing: compared as strings, "12" sorts
	 * before "6".
	 */
	private String PERIOD_NUM;//租期
	/**
	 * Nothing here relates MONTH_PRICE_PMT to REN_PRICE, PERIOD_NUM or LAST_PRICE; whoever fills
	 * the object must keep them consistent.
	 */
	private String MONTH_PRICE_PMT;//月租（元）
	private String OWN_PRICE;//收车款（元）
	private String LAST_PRICE;//末期残值（元）
	public String getID() {
		return ID;
	}
	public void setID(String iD) {
		ID = iD;
	}
	public String getREN_PRICE() {
		return REN_PRICE;
	}
	public void setREN_PRICE(String rEN_PRICE) {
		REN_PRICE = rEN_PRICE;
	}
	public String getPERIOD_NUM() {
		return PERIOD_NUM;
	}
	public void setPERIOD_NUM(String pERIOD_NUM) {
		PERIOD_NUM = pERIOD_NUM;
	}
	public String getMONTH_PRICE_PMT() {
		return MONTH_PRICE_PMT;
	}
	public void setMONTH_PRICE_PMT(String mONTH_PRICE_PMT) {
		MONTH_PRICE_PMT = mONTH_PRICE_PMT;
	}
	public String getOWN_PRICE() {
		return OWN_PRICE;
	}
	public void setOWN_PRICE(String oWN_PRICE) {
		OWN_PRICE = oWN_PRICE;
	}
	public String getLAST_PRICE() {
		return LAST_PRICE;
	}
	public void setLAST_PRICE(String lAST_PRICE) {
		LAST_PRICE = lAST_PRICE;
	}
	
}
