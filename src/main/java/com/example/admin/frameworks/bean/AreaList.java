/*
 * Serializable holder of three area strings with plain getters and setters. Nothing is checked, so
 * unset fields are null, and an instance can be put into a Bundle or an Intent extra.
 */
package com.example.admin.frameworks.bean;

import java.io.Serializable;

/**
 * 区域: 区域编号、名称和简称, 选区域和城市时用.
 */
public class AreaList implements Serializable {
    private String AREA_ID;
    private String AREA_NAME;
    private String SHORT_NAME;

    public String getAREA_ID() {
        return AREA_ID;
    }

    public void setAREA_ID(String AREA_ID) {
        this.AREA_ID = AREA_ID;
    }

    public String getAREA_NAME() {
        return AREA_NAME;
    }

    public void setAREA_NAME(String AREA_NAME) {
        this.AREA_NAME = AREA_NAME;
    }

    public String getSHORT_NAME() {
        return SHORT_NAME;
    }

    public void setSHORT_NAME(String SHORT_NAME) {
        this.SHORT_NAME = SHORT_NAME;
    }
}
