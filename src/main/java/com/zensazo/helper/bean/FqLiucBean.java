/*
 * Holds the two strings procDefKey and procNm behind plain getters and setters with no checks, and
 * does not implement Serializable.
 */
package com.zensazo.helper.bean;

public class FqLiucBean{
	private String procDefKey;
	private String procNm;
	public String getProcDefKey() {
		return procDefKey;
	}
	public void setProcDefKey(String procDefKey) {
		this.procDefKey = procDefKey;
	}
	public String getProcNm() {
		return procNm;
	}
	public void setProcNm(String procNm) {
		this.procNm = procNm;
	}
}
