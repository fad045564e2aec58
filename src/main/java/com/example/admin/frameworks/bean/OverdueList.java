/*
 * Holds five string values in a serializable bean with pass-through accessors, null until set;
 * four names match OverList and PAY_COUNT is its own, and neither class offers a conversion, so
 * moving data between them means copying those four one by one.
 */
package com.example.admin.frameworks.bean;

import java.io.Serializable;

public class OverdueList implements Serializable{
    private String RENTER_NAME;
    private String RENTER_CODE;
    /**
     * Text, not a number; "3" must be parsed, for example with Integer.parseInt, which throws on
     * null or an empty string.
     */
    private String PAY_COUNT;
    private String CURR_SUM_MONEY;
    private String DUNDAY;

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

    public String getPAY_COUNT() {
        return PAY_COUNT;
    }

    public void setPAY_COUNT(String PAY_COUNT) {
        this.PAY_COUNT = PAY_COUNT;
    }

    public String getCURR_SUM_MONEY() {
        return CURR_SUM_MONEY;
    }

    public void setCURR_SUM_MONEY(String CURR_SUM_MONEY) {
        this.CURR_SUM_MONEY = CURR_SUM_MONEY;
    }

    public String getDUNDAY() {
        return DUNDAY;
    }

    public void setDUNDAY(String DUNDAY) {
        this.DUNDAY = DUNDAY;
    }
}
