/*
 * Holds five string values with pass-through getters and setters, null until set. No method here
 * relates or parses them, so PERIOD_NUM "12" stays the string "12", and any sum over MONTHPRICE,
 * OWNPRICE, LASTPRICE and RENPRICE needs parsing first.
 */
package com.example.admin.frameworks.bean;

public class PayDetails {
    private String MONTHPRICE;
    private String PERIOD_NUM;
    private String OWNPRICE;
    private String LASTPRICE;
    private String RENPRICE;

    public String getMONTHPRICE() {
        return MONTHPRICE;
    }

    public void setMONTHPRICE(String MONTHPRICE) {
        this.MONTHPRICE = MONTHPRICE;
    }

    public String getLASTPRICE() {
        return LASTPRICE;
    }

    public void setLASTPRICE(String LASTPRICE) {
        this.LASTPRICE = LASTPRICE;
    }

    public String getOWNPRICE() {
        return OWNPRICE;
    }

    public void setOWNPRICE(String OWNPRICE) {
        this.OWNPRICE = OWNPRICE;
    }

    public String getPERIOD_NUM() {
        return PERIOD_NUM;
    }

    public void setPERIOD_NUM(String PERIOD_NUM) {
        this.PERIOD_NUM = PERIOD_NUM;
    }

    public String getRENPRICE() {
        return RENPRICE;
    }

    public void setRENPRICE(String RENPRICE) {
        this.RENPRICE = RENPRICE;
    }
}
