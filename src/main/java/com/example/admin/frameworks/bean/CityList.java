/*
 * Pairs a city label with its identifier as two string properties behind plain accessors; both
 * start null, and nothing keeps the two in step.
 */
package com.example.admin.frameworks.bean;

import java.io.Serializable;

public class CityList implements Serializable {

    private String PROJECT_CITY;
    private String PROJECT_CITY_ID;

    public String getPROJECT_CITY() {
        return PROJECT_CITY;
    }

    public void setPROJECT_CITY(String PROJECT_CITY) {
        this.PROJECT_CITY = PROJECT_CITY;
    }

    public String getPROJECT_CITY_ID() {
        return PROJECT_CITY_ID;
    }

    public void setPROJECT_CITY_ID(String PROJECT_CITY_ID) {
        this.PROJECT_CITY_ID = PROJECT_CITY_ID;
    }
}
