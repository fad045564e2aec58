/*
 * Carries a city code and a city name as two independent string properties, stored and returned
 * unchanged by their accessors.
 */
package com.example.admin.frameworks.bean;

import java.io.Serializable;

public class CompList implements Serializable {

    private String CITY;
    private String CITY_NAME;

    public String getCITY() {
        return CITY;
    }

    public void setCITY(String CITY) {
        this.CITY = CITY;
    }

    public String getCITY_NAME() {
        return CITY_NAME;
    }

    public void setCITY_NAME(String CITY_NAME) {
        this.CITY_NAME = CITY_NAME;
    }
}
