/*
 * Carries sixteen string values as a mutable bean with one getter and one setter per field, each
 * passing the value straight through with no parsing, trimming or validation. Fields start as null
 * and stay null until their setter runs, so callers must handle null even for values that read
 * like numbers, such as UNIT_PRICE or TOTAL. Nothing here computes anything, so the setters can be
 * called in any order. Five of its field names, ISNEWCAR, TOTAL, STAYBUY_PRICE, THING_NAME and
 * OPTIONAL_TOTAL, also appear in Equipment and Leaseobj.
 */
package com.example.admin.frameworks.bean;

/**
 * Unlike EmployeeBean it does not implement Serializable, so writing one with ObjectOutputStream,
 * directly or inside a serializable object, throws NotSerializableException.
 */
public class EquipObj {
    private String ISNEWCAR;
    private String TOTAL;
    private String STAYBUY_PRICE;
    private String VEHICLE_USE_PERIOD;
    private String SERIES;
    private String CARCOLOR;
    private String SUPPLIERS_NAME;
    private String CY_PRODUCT_ID;
    /**
     * Held as text, so arithmetic needs parsing first; for example "12.50" passed to new
     * BigDecimal gives 12.50, while a null or empty value makes that constructor throw.
     */
    private String UNIT_PRICE;
    /**
     * Kept as whatever string the caller sets; no date format is parsed or checked here.
     */
    private String REGISTRATION_TIME;
    private String BRAND;
    private String THING_NAME;
    private String MILEAGE;
    private String OUTDANGER;
    private String SUPPLIERS_ID;
    private String OPTIONAL_TOTAL;

    public String getOPTIONAL_TOTAL() {
        return OPTIONAL_TOTAL;
    }

    public void setOPTIONAL_TOTAL(String OPTIONAL_TOTAL) {
        this.OPTIONAL_TOTAL = OPTIONAL_TOTAL;
    }

    public String getCY_PRODUCT_ID() {
        return CY_PRODUCT_ID;
    }

    public void setCY_PRODUCT_ID(String CY_PRODUCT_ID) {
        this.CY_PRODUCT_ID = CY_PRODUCT_ID;
    }

    public String getBRAND() {
        return BRAND;
    }

    public void setBRAND(String BRAND) {
        this.BRAND = BRAND;
    }

    public String getCARCOLOR() {
        return CARCOLOR;
    }

    public void setCARCOLOR(String CARCOLOR) {
        this.CARCOLOR = CARCOLOR;
    }

    public String getISNEWCAR() {
        return ISNEWCAR;
    }

    public void setISNEWCAR(String ISNEWCAR) {
        this.ISNEWCAR = ISNEWCAR;
    }

    public String getMILEAGE() {
        return MILEAGE;
    }

    public void setMILEAGE(String MILEAGE) {
        this.MILEAGE = MILEAGE;
    }

    public String getOUTDANGER() {
        return OUTDANGER;
    }

    public void setOUTDANGER(String OUTDANGER) {
        this.OUTDANGER = OUTDANGER;
    }

    public String getSERIES() {
        return SERIES;
    }

    public void setSERIES(String SERIES) {
        this.SERIES = SERIES;
    }

    public String getSTAYBUY_PRICE() {
        return STAYBUY_PRICE;
    }

    public void setSTAYBUY_PRICE(String STAYBUY_PRICE) {
        this.STAYBUY_PRICE = STAYBUY_PRICE;
    }

    public String getSUPPLIERS_ID() {
        return SUPPLIERS_ID;
    }

    public void setSUPPLIERS_ID(String SUPPLIERS_ID) {
        this.SUPPLIERS_ID = SUPPLIERS_ID;
    }

    public String getSUPPLIERS_NAME() {
        return SUPPLIERS_NAME;
    }

    public void setSUPPLIERS_NAME(String SUPPLIERS_NAME) {
        this.SUPPLIERS_NAME = SUPPLIERS_NAME;
    }

    public String getTHING_NAME() {
        return THING_NAME;
    }

    public void setTHING_NAME(String THING_NAME) {
        this.THING_NAME = THING_NAME;
    }

    public String getTOTAL() {
        return TOTAL;
    }

    public void setTOTAL(String TOTAL) {
        this.TOTAL = TOTAL;
    }

    public String getUNIT_PRICE() {
        return UNIT_PRICE;
    }

    public void setUNIT_PRICE(String UNIT_PRICE) {
        this.UNIT_PRICE = UNIT_PRICE;
    }

    public String getVEHICLE_USE_PERIOD() {
        return VEHICLE_USE_PERIOD;
    }

    public void setVEHICLE_USE_PERIOD(String VEHICLE_USE_PERIOD) {
        this.VEHICLE_USE_PERIOD = VEHICLE_USE_PERIOD;
    }

    public String getREGISTRATION_TIME() {
        return REGISTRATION_TIME;
    }

    public void setREGISTRATION_TIME(String REGISTRATION_TIME) {
        this.REGISTRATION_TIME = REGISTRATION_TIME;
    }
}
