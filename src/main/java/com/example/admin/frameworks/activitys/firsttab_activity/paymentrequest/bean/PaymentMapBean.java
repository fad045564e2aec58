/*
 * Holds one payment request's details as plain strings, each written and read through its own
 * setter and getter with no checks, conversion or links between fields. Every field is null until
 * its setter runs, and a setter given null simply stores null. Because all fields are Strings, a
 * whole instance can go through standard Java serialization.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.paymentrequest.bean;

import java.io.Serializable;

public class PaymentMapBean implements Serializable{
    private String BUY_ID; //资金用途
    private String OPEN_ACCOUNT; //开户行
    private String SELLER_UNIT_NAME; //供应商名称
    private String RENTER_NAME; //收款人姓名
    private String CONTRACT_ID; //合同编号
    //卖方银行账号
    private String SELLER_BANK_ACCO;
    //卖方账号
    private String SELLER_ACCOUNT;
    //承租人证件
    private String RENTER_ID_CARD;

    /**
     * PAY_ID has no inline note. It and seven other fields here (BUY_ID, RENTER_NAME, CONTRACT_ID,
     * LEASE_CODE, PAYLIST_CODE, PROJECT_ID, RENTER_ID_CARD) also appear by the same names in
     * RequestCarBean's PaymentMapEntity, but nothing here copies values between the two.
     */
    private String PAY_ID;

    public void setBUY_ID(String BUY_ID) {
        this.BUY_ID = BUY_ID;
    }

    public void setOPEN_ACCOUNT(String OPEN_ACCOUNT) {
        this.OPEN_ACCOUNT = OPEN_ACCOUNT;
    }

    public void setSELLER_UNIT_NAME(String SELLER_UNIT_NAME) {
        this.SELLER_UNIT_NAME = SELLER_UNIT_NAME;
    }

    public void setRENTER_NAME(String RENTER_NAME) {
        this.RENTER_NAME = RENTER_NAME;
    }

    public void setCONTRACT_ID(String CONTRACT_ID) {
        this.CONTRACT_ID = CONTRACT_ID;
    }

    public void setSELLER_BANK_ACCO(String SELLER_BANK_ACCO) {
        this.SELLER_BANK_ACCO = SELLER_BANK_ACCO;
    }

    public void setSELLER_ACCOUNT(String SELLER_ACCOUNT) {
        this.SELLER_ACCOUNT = SELLER_ACCOUNT;
    }

    public void setRENTER_ID_CARD(String RENTER_ID_CARD) {
        this.RENTER_ID_CARD = RENTER_ID_CARD;
    }

    public void setPAY_ID(String PAY_ID) {
        this.PAY_ID = PAY_ID;
    }

    /**
     * This setter comes before the field it writes is declared. Java lets methods use fields
     * declared anywhere in the class, so moving the declarations would not change behavior.
     */
    public void setACCOUNT_PROPERTIES(String ACCOUNT_PROPERTIES) {
        this.ACCOUNT_PROPERTIES = ACCOUNT_PROPERTIES;
    }

    public void setLEASE_CODE(String LEASE_CODE) {
        this.LEASE_CODE = LEASE_CODE;
    }

    public void setPAYLIST_CODE(String PAYLIST_CODE) {
        this.PAYLIST_CODE = PAYLIST_CODE;
    }

    public void setPROJECT_ID(String PROJECT_ID) {
        this.PROJECT_ID = PROJECT_ID;
    }

    /**
     * ACCOUNT_PROPERTIES and OPEN_ACCOUNT also exist by name in RequestCarBean's
     * AccountListEntity. Here they hold a single value for the whole request rather than one value
     * per account entry.
     */
    private String ACCOUNT_PROPERTIES;
    private String LEASE_CODE;
    private String PAYLIST_CODE;
    private String PROJECT_ID;

    public String getBUY_ID() {
        return BUY_ID;
    }

    public String getOPEN_ACCOUNT() {
        return OPEN_ACCOUNT;
    }

    public String getSELLER_UNIT_NAME() {
        return SELLER_UNIT_NAME;
    }

    public String getRENTER_NAME() {
        return RENTER_NAME;
    }

    public String getCONTRACT_ID() {
        return CONTRACT_ID;
    }

    public String getSELLER_BANK_ACCO() {
        return SELLER_BANK_ACCO;
    }

    public String getSELLER_ACCOUNT() {
        return SELLER_ACCOUNT;
    }

    public String getRENTER_ID_CARD() {
        return RENTER_ID_CARD;
    }

    public String getPAY_ID() {
        return PAY_ID;
    }

    public String getACCOUNT_PROPERTIES() {
        return ACCOUNT_PROPERTIES;
    }

    public String getLEASE_CODE() {
        return LEASE_CODE;
    }

    public String getPAYLIST_CODE() {
        return PAYLIST_CODE;
    }

    public String getPROJECT_ID() {
        return PROJECT_ID;
    }

}
