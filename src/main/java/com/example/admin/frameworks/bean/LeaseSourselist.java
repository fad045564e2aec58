/*
 * Holds two string values, CODE and FLAG, with pass-through accessors; both stay null until set.
 */
package com.example.admin.frameworks.bean;

public class LeaseSourselist {
    private String CODE;
    private String FLAG;

    public String getFLAG() {
        return FLAG;
    }

    public void setFLAG(String FLAG) {
        this.FLAG = FLAG;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }
}
