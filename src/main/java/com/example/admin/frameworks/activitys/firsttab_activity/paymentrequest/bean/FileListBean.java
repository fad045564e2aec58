/*
 * Holds one file attachment record entirely as strings, with a getter and setter for each of its
 * nine fields and no validation; unlike DyBean it is not Serializable. PAYMENT_ID is a string like
 * PaymentBean's ID, so the two can be compared with equals, though nothing here checks that a
 * matching PaymentBean exists.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.paymentrequest.bean;

public class FileListBean {
    private String ATTACHMENT_TYPE;
    private String PAYMENT_ID;
    private String FLAG;
    private String DESCRIPTION;
    private String FILE_NAME;
    private String ID;
    /**
     * FILE_PATH and FILE_NAME are stored separately and never combined or checked against each
     * other here.
     */
    private String FILE_PATH;
    /**
     * Text, not a date type, so ordering files by it depends entirely on the string format.
     */
    private String CREATE_DATE;
    private String FILE_TYPE;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getPAYMENT_ID() {
        return PAYMENT_ID;
    }

    public void setPAYMENT_ID(String PAYMENT_ID) {
        this.PAYMENT_ID = PAYMENT_ID;
    }

    public String getFILE_NAME() {
        return FILE_NAME;
    }

    public void setFILE_NAME(String FILE_NAME) {
        this.FILE_NAME = FILE_NAME;
    }

    public String getATTACHMENT_TYPE() {
        return ATTACHMENT_TYPE;
    }

    public void setATTACHMENT_TYPE(String ATTACHMENT_TYPE) {
        this.ATTACHMENT_TYPE = ATTACHMENT_TYPE;
    }

    public String getDESCRIPTION() {
        return DESCRIPTION;
    }

    public void setDESCRIPTION(String DESCRIPTION) {
        this.DESCRIPTION = DESCRIPTION;
    }

    public String getCREATE_DATE() {
        return CREATE_DATE;
    }

    public void setCREATE_DATE(String CREATE_DATE) {
        this.CREATE_DATE = CREATE_DATE;
    }

    public String getFILE_PATH() {
        return FILE_PATH;
    }

    public void setFILE_PATH(String FILE_PATH) {
        this.FILE_PATH = FILE_PATH;
    }

    public String getFLAG() {
        return FLAG;
    }

    public void setFLAG(String FLAG) {
        this.FLAG = FLAG;
    }

    public String getFILE_TYPE() {
        return FILE_TYPE;
    }

    public void setFILE_TYPE(String FILE_TYPE) {
        this.FILE_TYPE = FILE_TYPE;
    }
}
