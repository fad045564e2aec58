/*
 * Serializable holder for six string values; each setter stores its argument as given, with no
 * check, so null or empty values pass through, and each getter returns exactly what was last set,
 * or null if it was never set.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.quickentry.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * retyping a field changes it and breaks reading instances serialized before the change.
 */
public class AccepterdBean implements Serializable{
    private String PLATFORM;
    private String respomsg;
    private String THING_NAME;
    private String UNIT_PRICE;
    private String PROJECT_TRADE;
    private String jbpmid;

    public void setPLATFORM(String PLATFORM) {
        this.PLATFORM = PLATFORM;
    }

    public void setRespomsg(String respomsg) {
        this.respomsg = respomsg;
    }

    public void setTHING_NAME(String THING_NAME) {
        this.THING_NAME = THING_NAME;
    }

    public void setUNIT_PRICE(String UNIT_PRICE) {
        this.UNIT_PRICE = UNIT_PRICE;
    }

    public void setPROJECT_TRADE(String PROJECT_TRADE) {
        this.PROJECT_TRADE = PROJECT_TRADE;
    }

    public void setJbpmid(String jbpmid) {
        this.jbpmid = jbpmid;
    }

    public String getPLATFORM() {
        return PLATFORM;
    }

    public String getRespomsg() {
        return respomsg;
    }

    public String getTHING_NAME() {
        return THING_NAME;
    }

    public String getUNIT_PRICE() {
        return UNIT_PRICE;
    }

    public String getPROJECT_TRADE() {
        return PROJECT_TRADE;
    }

    public String getJbpmid() {
        return jbpmid;
    }
}
