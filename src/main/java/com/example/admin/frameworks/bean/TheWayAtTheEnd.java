/*
 * Holds two String values, CODE and FLAG, through plain getters and setters; both stay null until
 * set.
 */
package com.example.admin.frameworks.bean;

public class TheWayAtTheEnd {
    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getFLAG() {
        return FLAG;
    }

    public void setFLAG(String FLAG) {
        this.FLAG = FLAG;
    }

    private String CODE;
    private String FLAG;
}
