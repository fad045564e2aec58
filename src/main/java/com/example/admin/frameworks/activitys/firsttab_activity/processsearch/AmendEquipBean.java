/*
 * Holds one equipment or vehicle record as plain String fields, each with a getter and setter that
 * simply store or return the value. No conversion, validation or defaults are applied, so any
 * field not set stays null. Callers must parse numeric-looking values such as prices, totals and
 * mileage themselves.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.processsearch;

/**
 * Fields keep their names exactly as written, including the mixed-case list_optional and CyEq_id,
 * and the getters and setters follow those spellings.
 */
public class AmendEquipBean {


    private String THING_NAME;//名字
    private String BRAND;
    private String SERIES;
    private String OUTDANGER;
    private String list_optional;
    private String CY_PRODUCT_ID;
    /**
     * UNIT_PRICE, TOTAL and STAYBUY_PRICE are kept as text, so arithmetic on them requires parsing
     * first and fails on non-numeric content.
     */
    private String UNIT_PRICE;
    private String TOTAL;
    private String SUPPLIERS_ID;
    private String STAYBUY_PRICE;
    private String SUPPLIERS_NAME;
    private String CARCOLOR;
    private String ID;
    private String ISNEWCAR;
    private String VIN;
    private String CyEq_id;
    /**
     * Registration time and mileage are likewise raw strings with no format enforced by this
     * class.
     */
    private String REGISTRATION_TIME;
    private String MILEAGE;

    /**
     * Accessors do no copying or checking; a setter accepts null or an empty string and the getter
     * returns it unchanged.
     */
    public String getMILEAGE() {
        return MILEAGE;
    }

    public void setMILEAGE(String MILEAGE) {
        this.MILEAGE = MILEAGE;
    }

    public String getREGISTRATION_TIME() {
        return REGISTRATION_TIME;
    }

    public void setREGISTRATION_TIME(String REGISTRATION_TIME) {
        this.REGISTRATION_TIME = REGISTRATION_TIME;
    }

    public String getCY_PRODUCT_ID() {
        return CY_PRODUCT_ID;
    }

    public void setCY_PRODUCT_ID(String CY_PRODUCT_ID) {
        this.CY_PRODUCT_ID = CY_PRODUCT_ID;
    }

    public String getUNIT_PRICE() {
        return UNIT_PRICE;
    }

    public void setUNIT_PRICE(String UNIT_PRICE) {
        this.UNIT_PRICE = UNIT_PRICE;
    }

    public String getSUPPLIERS_NAME() {
        return SUPPLIERS_NAME;
    }

    public void setSUPPLIERS_NAME(String SUPPLIERS_NAME) {
        this.SUPPLIERS_NAME = SUPPLIERS_NAME;
    }

    public String getVIN() {
        return VIN;
    }

    public void setVIN(String VIN) {
        this.VIN = VIN;
    }

    public String getSERIES() {
        return SERIES;
    }

    public void setSERIES(String SERIES) {
        this.SERIES = SERIES;
    }

    public String getCyEq_id() {
        return CyEq_id;
    }

    public void setCyEq_id(String CyEq_id) {
        this.CyEq_id = CyEq_id;
    }

    public String getTOTAL() {
        return TOTAL;
    }

    public void setTOTAL(String TOTAL) {
        this.TOTAL = TOTAL;
    }

    public String getCARCOLOR() {
        return CARCOLOR;
    }

    public void setCARCOLOR(String CARCOLOR) {
        this.CARCOLOR = CARCOLOR;
    }

    public String getList_optional() {
        return list_optional;
    }

    public void setList_optional(String list_optional) {
        this.list_optional = list_optional;
    }

    public String getISNEWCAR() {
        return ISNEWCAR;
    }

    public void setISNEWCAR(String ISNEWCAR) {
        this.ISNEWCAR = ISNEWCAR;
    }

    public String getSTAYBUY_PRICE() {
        return STAYBUY_PRICE;
    }

    public void setSTAYBUY_PRICE(String STAYBUY_PRICE) {
        this.STAYBUY_PRICE = STAYBUY_PRICE;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getSUPPLIERS_ID() {
        return SUPPLIERS_ID;
    }

    public void setSUPPLIERS_ID(String SUPPLIERS_ID) {
        this.SUPPLIERS_ID = SUPPLIERS_ID;
    }

    public String getTHING_NAME() {
        return THING_NAME;
    }

    public void setTHING_NAME(String THING_NAME) {
        this.THING_NAME = THING_NAME;
    }

    public String getOUTDANGER() {
        return OUTDANGER;
    }

    public void setOUTDANGER(String OUTDANGER) {
        this.OUTDANGER = OUTDANGER;
    }

    public String getBRAND() {
        return BRAND;
    }

    public void setBRAND(String BRAND) {
        this.BRAND = BRAND;
    }

}
