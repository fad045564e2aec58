/*
 * Holds one record of twelve string fields covering a renter, lease, amount, state and several
 * ids, each with its own getter and setter. Nothing validates or converts the values, and any
 * field never set reads back null. Unlike DyBean it does not implement Serializable.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.paymentrequest.bean;

public class PaymentBean {

    private String RENTER_NAME;
    private String LEASE_CODE;
    private String APPLICATION_STATE;
    private String ID;
    /**
     * Text rather than a number, so totals or comparisons need parsing first; "100.5" and "100.50"
     * differ as strings though they are equal as numbers.
     */
    private String PAY_AMOUNT;


    private String PROJECT_ID;
    /**
     * A string, so no date format is enforced and sorting by it follows character order.
     */
    private String REAL_DATE;
    /**
     * EquipMapBean has its own ISNEWCAR field; the two are separate strings and nothing keeps them
     * in step.
     */
    private String ISNEWCAR;
    private String NATU_MOBILE;
    private String ORGANIZATION_CODE;
    private String UNIT_NAME;
    private String CREDIT_ID;

    public String getCREDIT_ID() {
        return CREDIT_ID;
    }

    public void setCREDIT_ID(String CREDIT_ID) {
        this.CREDIT_ID = CREDIT_ID;
    }

    public String getUNIT_NAME() {
        return UNIT_NAME;
    }

    public void setUNIT_NAME(String UNIT_NAME) {
        this.UNIT_NAME = UNIT_NAME;
    }

    public String getORGANIZATION_CODE() {
        return ORGANIZATION_CODE;
    }

    public void setORGANIZATION_CODE(String ORGANIZATION_CODE) {
        this.ORGANIZATION_CODE = ORGANIZATION_CODE;
    }

    public String getNATU_MOBILE() {
        return NATU_MOBILE;
    }

    public void setNATU_MOBILE(String NATU_MOBILE) {
        this.NATU_MOBILE = NATU_MOBILE;
    }

    public void setAPPLICATION_STATE(String APPLICATION_STATE) {
        this.APPLICATION_STATE = APPLICATION_STATE;
    }

    public String getISNEWCAR() {
        return ISNEWCAR;
    }

    public void setISNEWCAR(String ISNEWCAR) {
        this.ISNEWCAR = ISNEWCAR;
    }

    public String getREAL_DATE() {
        return REAL_DATE;
    }

    public void setREAL_DATE(String REAL_DATE) {
        this.REAL_DATE = REAL_DATE;
    }

    public void setPAY_AMOUNT(String PAY_AMOUNT) {
        this.PAY_AMOUNT = PAY_AMOUNT;
    }

    public void setRENTER_NAME(String RENTER_NAME) {
        this.RENTER_NAME = RENTER_NAME;
    }

    public void setLEASE_CODE(String LEASE_CODE) {
        this.LEASE_CODE = LEASE_CODE;
    }
    public void setID(String ID) {
        this.ID = ID;
    }

    public void setPROJECT_ID(String PROJECT_ID) {
        this.PROJECT_ID = PROJECT_ID;
    }

    public String getAPPLICATION_STATE() {
        return APPLICATION_STATE;
    }

    public String getPAY_AMOUNT() {
        return PAY_AMOUNT;
    }

    public String getRENTER_NAME() {
        return RENTER_NAME;
    }

    public String getLEASE_CODE() {
        return LEASE_CODE;
    }

    public String getID() {
        return ID;
    }

    public String getPROJECT_ID() {
        return PROJECT_ID;
    }
}
