/*
 * Holds one equipment record entirely as strings, including the two prices, with a plain getter
 * and setter per field and no checks; unlike DyBean it does not implement Serializable.
 * EQUIPMENT_ID shares its name with a string field in DyBean.DatasEntity, but nothing here links
 * the two.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.paymentrequest.bean;

public class EquipMapBean {
    /**
     * Prices are strings, so comparing or summing them means parsing first; nothing in this class
     * does that.
     */
    private String UNIT_PRICE;
    private String SUPPLIERS_NAME;
    private String STAYBUY_PRICE;

    public String getEQUIPMENT_ID() {
        return EQUIPMENT_ID;
    }

    public void setEQUIPMENT_ID(String EQUIPMENT_ID) {
        this.EQUIPMENT_ID = EQUIPMENT_ID;
    }

    private String THING_NAME;
    private String EQUIPMENT_ID;
    private String ISNEWCAR;

    public void setSUPPLIERS_NAME(String SUPPLIERS_NAME) {
        this.SUPPLIERS_NAME = SUPPLIERS_NAME;
    }

    public void setTHING_NAME(String THING_NAME) {
        this.THING_NAME = THING_NAME;
    }

    public void setISNEWCAR(String ISNEWCAR) {
        this.ISNEWCAR = ISNEWCAR;
    }

    public void setUNIT_PRICE(String UNIT_PRICE) {
        this.UNIT_PRICE = UNIT_PRICE;
    }

    public void setSTAYBUY_PRICE(String STAYBUY_PRICE) {
        this.STAYBUY_PRICE = STAYBUY_PRICE;
    }

    public String getSUPPLIERS_NAME() {
        return SUPPLIERS_NAME;
    }

    public String getTHING_NAME() {
        return THING_NAME;
    }

    public String getISNEWCAR() {
        return ISNEWCAR;
    }

    public String getUNIT_PRICE() {
        return UNIT_PRICE;
    }

    public String getSTAYBUY_PRICE() {
        return STAYBUY_PRICE;
    }
}
