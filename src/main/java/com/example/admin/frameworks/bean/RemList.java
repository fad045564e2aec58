/*
 * Holds one repayment row: renter code and name, current price, due date, amount due, period
 * number, a separate date, a pay id and a pay list code. Each is a string with a plain getter and
 * setter. Nothing is parsed, compared or derived here, so unset fields read as null and amounts
 * and dates keep whatever text they were given.
 */
package com.example.admin.frameworks.bean;

/**
 * Unlike RemoneyList, this class does not implement Serializable, so it can't be passed where that
 * interface is required.
 */
public class RemList {

    /**
     * CURR_PRICE : 首付租金
     * CURR_ARD : 到期日
     * CURR_SUM_MONEY : 当期应付
     * CURR_PERIOD_NUM : 期数
     */

    private String RENTER_CODE;
    private String CURR_PRICE;
    private String CURR_ARD;
    private String CURR_SUM_MONEY;
    private String CURR_PERIOD_NUM;
    /**
     * CURR_DATE is a separate field from CURR_ARD, and nothing here ties the two together or
     * checks their order.
     */
    private String CURR_DATE;
    private String RENTER_NAME;
    private String PAY_ID;
    private String PAYLIST_CODE;

    public String getRENTER_NAME() {
        return RENTER_NAME;
    }

    public void setRENTER_NAME(String RENTER_NAME) {
        this.RENTER_NAME = RENTER_NAME;
    }

    public String getRENTER_CODE() {
        return RENTER_CODE;
    }

    public void setRENTER_CODE(String RENTER_CODE) {
        this.RENTER_CODE = RENTER_CODE;
    }

    public String getPAYLIST_CODE() {
        return PAYLIST_CODE;
    }

    public void setPAYLIST_CODE(String PAYLIST_CODE) {
        this.PAYLIST_CODE = PAYLIST_CODE;
    }

    public String getPAY_ID() {
        return PAY_ID;
    }

    public void setPAY_ID(String PAY_ID) {
        this.PAY_ID = PAY_ID;
    }

    public String getCURR_PRICE() {
        return CURR_PRICE;
    }

    public void setCURR_PRICE(String CURR_PRICE) {
        this.CURR_PRICE = CURR_PRICE;
    }

    public String getCURR_ARD() {
        return CURR_ARD;
    }

    public void setCURR_ARD(String CURR_ARD) {
        this.CURR_ARD = CURR_ARD;
    }

    public String getCURR_SUM_MONEY() {
        return CURR_SUM_MONEY;
    }

    public void setCURR_SUM_MONEY(String CURR_SUM_MONEY) {
        this.CURR_SUM_MONEY = CURR_SUM_MONEY;
    }

    public String getCURR_PERIOD_NUM() {
        return CURR_PERIOD_NUM;
    }

    public void setCURR_PERIOD_NUM(String CURR_PERIOD_NUM) {
        this.CURR_PERIOD_NUM = CURR_PERIOD_NUM;
    }

    public String getCURR_DATE() {
        return CURR_DATE;
    }

    public void setCURR_DATE(String CURR_DATE) {
        this.CURR_DATE = CURR_DATE;
    }
}
