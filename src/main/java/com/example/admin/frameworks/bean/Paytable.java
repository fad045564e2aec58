/*
 * Holds one list row as strings, including a lease code, a payment-list code, a status and a
 * creation date; accessors only read or overwrite fields, with no validation or conversion.
 */
package com.example.admin.frameworks.bean;

public class Paytable{
	private String CLERK_NAME;//项目经理姓名
	private String PAY_ID;//放款清单ID
	private String LEASE_CODE;//租赁合同编号
	private String PAYLIST_CODE;//放款编号
    /**
     * Status is held as text, so checks against status codes must compare strings.
     */
    private String N_PAYSTATUS;
    
    //筛选 LEASE_TERM
    private String LEASE_TERM;
    public String getLEASE_TERM() {
		return LEASE_TERM;
	}
	public void setLEASE_TERM(String lEASE_TERM) {
		LEASE_TERM = lEASE_TERM;
	}
	private String RENTER_NAME;
	private String CREATE_DATE;
	/**
	 * NUM is a string too; a caller counting or summing must parse it.
	 */
	private String NUM;
	public String getCLERK_NAME() {
		return CLERK_NAME;
	}
	public void setCLERK_NAME(String cLERK_NAME) {
		CLERK_NAME = cLERK_NAME;
	}
	public String getPAY_ID() {
		return PAY_ID;
	}
	public void setPAY_ID(String pAY_ID) {
		PAY_ID = pAY_ID;
	}
	public String getLEASE_CODE() {
		return LEASE_CODE;
	}
	public void setLEASE_CODE(String lEASE_CODE) {
		LEASE_CODE = lEASE_CODE;
	}
	public String getPAYLIST_CODE() {
		return PAYLIST_CODE;
	}
	public void setPAYLIST_CODE(String pAYLIST_CODE) {
		PAYLIST_CODE = pAYLIST_CODE;
	}
	public String getN_PAYSTATUS() {
		return N_PAYSTATUS;
	}
	public void setN_PAYSTATUS(String n_PAYSTATUS) {
		N_PAYSTATUS = n_PAYSTATUS;
	}
	public String getRENTER_NAME() {
		return RENTER_NAME;
	}
	public void setRENTER_NAME(String rENTER_NAME) {
		RENTER_NAME = rENTER_NAME;
	}
	/**
	 * CREATE_DATE is text with no enforced format, so date ordering or arithmetic needs parsing
	 * first.
	 */
	public String getCREATE_DATE() {
		return CREATE_DATE;
	}
	public void setCREATE_DATE(String cREATE_DATE) {
		CREATE_DATE = cREATE_DATE;
	}
	public String getNUM() {
		return NUM;
	}
	public void setNUM(String nUM) {
		NUM = nUM;
	}
}
