/*
 * Serializable holder of a series name and its count. SERIES_NUM is a string, so SearchAdapter
 * shows it exactly as received.
 */
package com.example.admin.frameworks.bean;

import java.io.Serializable;

/**
 * 某品牌下的一个车系及其车型数.
 */
public class CarByBrand implements Serializable {
    private String SERIES;
    private String SERIES_NUM;

    public String getSERIES() {
        return SERIES;
    }

    public void setSERIES(String SERIES) {
        this.SERIES = SERIES;
    }

    public String getSERIES_NUM() {
        return SERIES_NUM;
    }

    public void setSERIES_NUM(String SERIES_NUM) {
        this.SERIES_NUM = SERIES_NUM;
    }
}
