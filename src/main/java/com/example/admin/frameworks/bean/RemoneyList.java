/*
 * Holds a per-renter money summary: renter code and name, amount due, a date, a price and a pay
 * code count. These are stored as strings behind plain accessors. The class is Serializable, so it
 * can be passed where that interface is needed.
 */
package com.example.admin.frameworks.bean;

import java.io.Serializable;

public class RemoneyList implements Serializable {

    private String RENTER_CODE;
    private String CURR_SUM_MONEY;
    private String CURR_DATE;
    private String CURR_PRICE;
    private String RENTER_NAME;
    /**
     * PAY_CODE_COUNT is a count kept as text. Callers that need a number must parse it and handle
     * null or non-numeric values themselves.
     */
    private String PAY_CODE_COUNT;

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

    public String getPAY_CODE_COUNT() {
        return PAY_CODE_COUNT;
    }

    public void setPAY_CODE_COUNT(String PAY_CODE_COUNT) {
        this.PAY_CODE_COUNT = PAY_CODE_COUNT;
    }

    public String getCURR_PRICE() {
        return CURR_PRICE;
    }

    public void setCURR_PRICE(String CURR_PRICE) {
        this.CURR_PRICE = CURR_PRICE;
    }


    public String getCURR_SUM_MONEY() {
        return CURR_SUM_MONEY;
    }

    public void setCURR_SUM_MONEY(String CURR_SUM_MONEY) {
        this.CURR_SUM_MONEY = CURR_SUM_MONEY;
    }

    public String getCURR_DATE() {
        return CURR_DATE;
    }

    public void setCURR_DATE(String CURR_DATE) {
        this.CURR_DATE = CURR_DATE;
    }
}
