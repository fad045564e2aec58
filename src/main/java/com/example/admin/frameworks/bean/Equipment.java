/*
 * Carries ten string values as a mutable bean, each with a getter and setter that pass the value
 * through unchanged, so unset fields read as null. It repeats five field names of EquipObj and
 * Leaseobj and adds ID and AMOUNT, but none of the three has a constructor or method that fills it
 * from another, so moving data between them is done field by field.
 */
package com.example.admin.frameworks.bean;

/**
 * Not Serializable, unlike EmployeeBean, so Java object serialization rejects it.
 */
public class Equipment {
    private String ID;
    private String OPTIONAL_TOTAL;
    private String UNIT_PRICE;
    private String SERIES;
    private String TOTAL;
    /**
     * A String like the rest, so a count stored here must be parsed before use.
     */
    private String AMOUNT;
    private String STAYBUY_PRICE;
    private String THING_NAME;
    private String BRAND;
    private String ISNEWCAR;

    public String getOPTIONAL_TOTAL() {
        return OPTIONAL_TOTAL;
    }

    public void setOPTIONAL_TOTAL(String OPTIONAL_TOTAL) {
        this.OPTIONAL_TOTAL = OPTIONAL_TOTAL;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getUNIT_PRICE() {
        return UNIT_PRICE;
    }

    public void setUNIT_PRICE(String UNIT_PRICE) {
        this.UNIT_PRICE = UNIT_PRICE;
    }

    public String getSTAYBUY_PRICE() {
        return STAYBUY_PRICE;
    }

    public void setSTAYBUY_PRICE(String STAYBUY_PRICE) {
        this.STAYBUY_PRICE = STAYBUY_PRICE;
    }

    public String getSERIES() {
        return SERIES;
    }

    public void setSERIES(String SERIES) {
        this.SERIES = SERIES;
    }

    public String getTOTAL() {
        return TOTAL;
    }

    public void setTOTAL(String TOTAL) {
        this.TOTAL = TOTAL;
    }

    public String getTHING_NAME() {
        return THING_NAME;
    }

    public void setTHING_NAME(String THING_NAME) {
        this.THING_NAME = THING_NAME;
    }

    public String getAMOUNT() {
        return AMOUNT;
    }

    public void setAMOUNT(String AMOUNT) {
        this.AMOUNT = AMOUNT;
    }

    public String getBRAND() {
        return BRAND;
    }

    public void setBRAND(String BRAND) {
        this.BRAND = BRAND;
    }

    public String getISNEWCAR() {
        return ISNEWCAR;
    }

    public void setISNEWCAR(String ISNEWCAR) {
        this.ISNEWCAR = ISNEWCAR;
    }
}
