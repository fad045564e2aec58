/*
 * Holds three strings, customer_id, certipic and certmatepic. The snake_case accessors
 * getCustomer_id and setCustomer_id make bean tools see a property named customer_id.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;

public class IdImageBean implements Serializable {
	private String customer_id;
	private String certipic;
	private String certmatepic;
	
	
	public String getCustomer_id() {
		return customer_id;
	}
	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}
	public String getCertipic() {
		return certipic;
	}
	public void setCertipic(String certipic) {
		this.certipic = certipic;
	}
	public String getCertmatepic() {
		return certmatepic;
	}
	public void setCertmatepic(String certmatepic) {
		this.certmatepic = certmatepic;
	}
}
