/*
 * Holds six string values as a plain mutable bean, each accessor reading or writing its field
 * unchanged, so unset values read as null. Five field names match EquipObj and Equipment;
 * LEASE_CODE is the one only this class has.
 */
package com.example.admin.frameworks.bean;

/**
 * Not Serializable, so Java object serialization throws NotSerializableException on it.
 */
public class Leaseobj {
    private String ISNEWCAR;
    private String TOTAL;
    private String LEASE_CODE;
    private String STAYBUY_PRICE;
    private String THING_NAME;
    private String OPTIONAL_TOTAL;

    public String getOPTIONAL_TOTAL() {
        return OPTIONAL_TOTAL;
    }

    public void setOPTIONAL_TOTAL(String OPTIONAL_TOTAL) {
        this.OPTIONAL_TOTAL = OPTIONAL_TOTAL;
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

    public String getLEASE_CODE() {
        return LEASE_CODE;
    }

    public void setLEASE_CODE(String LEASE_CODE) {
        this.LEASE_CODE = LEASE_CODE;
    }

    public String getSTAYBUY_PRICE() {
        return STAYBUY_PRICE;
    }

    public void setSTAYBUY_PRICE(String STAYBUY_PRICE) {
        this.STAYBUY_PRICE = STAYBUY_PRICE;
    }

    public String getISNEWCAR() {
        return ISNEWCAR;
    }

    public void setISNEWCAR(String ISNEWCAR) {
        this.ISNEWCAR = ISNEWCAR;
    }
}
