/*
 * Carries five scheme values as plain strings with matching getters and setters; nothing is
 * computed, validated or parsed here, and every field stays null until its setter runs.
 */
package com.example.admin.frameworks.bean;

public class PayScheme{
	private String REBATES_PRICE;//月返利
	private String GPS_FEE;//GPS费用（元）
	private String GPS_TYPE;//GPS安装方式
	/**
	 * SALVAGE_RATE and SALVAGE_VALUE are set separately, so changing one does not recompute the
	 * other.
	 */
	private String SALVAGE_RATE;//残值比例
	private String SALVAGE_VALUE;//残值金额
	public String getREBATES_PRICE() {
		return REBATES_PRICE;
	}
	public void setREBATES_PRICE(String rEBATES_PRICE) {
		REBATES_PRICE = rEBATES_PRICE;
	}
	public String getGPS_FEE() {
		return GPS_FEE;
	}
	public void setGPS_FEE(String gPS_FEE) {
		GPS_FEE = gPS_FEE;
	}
	public String getGPS_TYPE() {
		return GPS_TYPE;
	}
	public void setGPS_TYPE(String gPS_TYPE) {
		GPS_TYPE = gPS_TYPE;
	}
	public String getSALVAGE_RATE() {
		return SALVAGE_RATE;
	}
	public void setSALVAGE_RATE(String sALVAGE_RATE) {
		SALVAGE_RATE = sALVAGE_RATE;
	}
	public String getSALVAGE_VALUE() {
		return SALVAGE_VALUE;
	}
	public void setSALVAGE_VALUE(String sALVAGE_VALUE) {
		SALVAGE_VALUE = sALVAGE_VALUE;
	}
	
}
