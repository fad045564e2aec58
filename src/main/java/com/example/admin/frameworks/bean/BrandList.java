/*
 * Serializable pair of strings, CODE and FLAG, with getters and setters; either one is null until
 * it is set.
 */
package com.example.admin.frameworks.bean;

import java.io.Serializable;

/**
 * 设备品牌, 选设备时按 FLAG (品牌名) 联想.
 */
public class BrandList implements Serializable {
    private String CODE;
    private String FLAG;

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
}
