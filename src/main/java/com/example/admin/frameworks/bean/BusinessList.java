/*
 * Serializable dictionary item with the same four string fields as
 * AddProjectBean.DatasEntity.DicOptionalEntity, but as a top-level class. No checks are made, so
 * unset fields are null.
 */
package com.example.admin.frameworks.bean;

import java.io.Serializable;

/**
 * 业务种类字典项.
 */
public class BusinessList implements Serializable {
    private String DATA_ID;
    private String CODE;
    private String SHORTNAME;
    private String FLAG;

    public String getDATA_ID() {
        return DATA_ID;
    }

    public void setDATA_ID(String DATA_ID) {
        this.DATA_ID = DATA_ID;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getSHORTNAME() {
        return SHORTNAME;
    }

    public void setSHORTNAME(String SHORTNAME) {
        this.SHORTNAME = SHORTNAME;
    }

    public String getFLAG() {
        return FLAG;
    }

    public void setFLAG(String FLAG) {
        this.FLAG = FLAG;
    }
}
