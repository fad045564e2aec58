/*
 * Carries the result codes and texts of the account-creation, verification-code, save and check
 * steps. Every getter maps a null field to "", so a caller can compare codes with equals without a
 * null check.
 */
package com.zensazo.helper.bean;

public class ZSBankInfoResponseBean {

	private String crtAccRstCode;//创建账户代码
	private String crtAccDesc;//创建账户描述
	private String getVCodeRst;// 获取验证码
	/**
	 * An unset code reads as "", which is neither 0 nor 1, so a missing result counts as neither
	 * success nor failure.
	 */
	private String saveRstCd;// 保存结果编号 0 成功 1 失败
	private String randomPassword;//随机验证码
	/**
	 * On an unset response, getChkRstCd().equals("1") is false and does not throw.
	 */
	private String chkRstCd;//检查结果编号 1 已开通 0 未开通 2 签约中 3 签约失败
	private String rstDesc;//检查描述
	public String getCrtAccRstCode() {
		return crtAccRstCode==null?"":crtAccRstCode;
	}
	public void setCrtAccRstCode(String crtAccRstCode) {
		this.crtAccRstCode = crtAccRstCode;
	}
	public String getCrtAccDesc() {
		return crtAccDesc==null?"":crtAccDesc;
	}
	public void setCrtAccDesc(String crtAccDesc) {
		this.crtAccDesc = crtAccDesc;
	}
	public String getGetVCodeRst() {
		return getVCodeRst==null?"":getVCodeRst;
	}
	public void setGetVCodeRst(String getVCodeRst) {
		this.getVCodeRst = getVCodeRst;
	}
	public String getSaveRstCd() {
		return saveRstCd==null?"":saveRstCd;
	}
	public void setSaveRstCd(String saveRstCd) {
		this.saveRstCd = saveRstCd;
	}
	public String getRandomPassword() {
		return randomPassword==null?"":randomPassword;
	}
	public void setRandomPassword(String randomPassword) {
		this.randomPassword = randomPassword;
	}
	public String getChkRstCd() {
		return chkRstCd==null?"":chkRstCd;
	}
	public void setChkRstCd(String chkRstCd) {
		this.chkRstCd = chkRstCd;
	}
	public String getRstDesc() {
		return rstDesc==null?"":rstDesc;
	}
	public void setRstDesc(String rstDesc) {
		this.rstDesc = rstDesc;
	}
}
