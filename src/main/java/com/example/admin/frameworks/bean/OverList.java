/*
 * Holds eight string values as a serializable mutable bean whose accessors pass each value through
 * unchanged, so fields read as null until set. Values such as CURR_SUM_MONEY, SUM_FINE and DUNDAY
 * are text and must be parsed before arithmetic or numeric sorting; compared as strings, "10"
 * sorts before "9". It shares RENTER_NAME, RENTER_CODE, CURR_SUM_MONEY and DUNDAY with
 * OverdueList.
 */
package com.example.admin.frameworks.bean;

import java.io.Serializable;

/**
 * Its serialVersionUID is computed from the class shape, so any change to its members alters it
 * and breaks reading earlier serialized copies.
 */
public class OverList implements Serializable {
    private String RENTER_NAME;
    private String CURR_SUM_MONEY;
    private String CURR_OVERDUN_PRICE;
    private String RENTER_CODE;
    private String SUM_FINE;
    private String DUNDAY;
    private String BEGINNING_RECEIVE_DATA;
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

    public String getCURR_SUM_MONEY() {
        return CURR_SUM_MONEY;
    }

    public void setCURR_SUM_MONEY(String CURR_SUM_MONEY) {
        this.CURR_SUM_MONEY = CURR_SUM_MONEY;
    }

    public String getCURR_OVERDUN_PRICE() {
        return CURR_OVERDUN_PRICE;
    }

    public void setCURR_OVERDUN_PRICE(String CURR_OVERDUN_PRICE) {
        this.CURR_OVERDUN_PRICE = CURR_OVERDUN_PRICE;
    }

    public String getSUM_FINE() {
        return SUM_FINE;
    }

    public void setSUM_FINE(String SUM_FINE) {
        this.SUM_FINE = SUM_FINE;
    }

    public String getDUNDAY() {
        return DUNDAY;
    }

    public void setDUNDAY(String DUNDAY) {
        this.DUNDAY = DUNDAY;
    }

    public String getBEGINNING_RECEIVE_DATA() {
        return BEGINNING_RECEIVE_DATA;
    }

    public void setBEGINNING_RECEIVE_DATA(String BEGINNING_RECEIVE_DATA) {
        this.BEGINNING_RECEIVE_DATA = BEGINNING_RECEIVE_DATA;
    }

    public String getPAYLIST_CODE() {
        return PAYLIST_CODE;
    }

    public void setPAYLIST_CODE(String PAYLIST_CODE) {
        this.PAYLIST_CODE = PAYLIST_CODE;
    }
}
