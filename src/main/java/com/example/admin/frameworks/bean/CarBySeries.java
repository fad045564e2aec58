/*
 * Holds one car record as five string properties, each read and written through its own getter and
 * setter with no checks or conversion; being Serializable, it can pass through Java object
 * streams.
 */
package com.example.admin.frameworks.bean;

import java.io.Serializable;

public class CarBySeries implements Serializable {

    private String CY_PRODUCT_ID;
    private String CARNAME;
    private String SERIES;
    /**
     * The price is kept as text, so any arithmetic or sorting needs a parse by the caller; an
     * unset property reads as null.
     */
    private String NEWCARPRICE;
    private String BRAND_NAME;

    public String getCY_PRODUCT_ID() {
        return CY_PRODUCT_ID;
    }

    public void setCY_PRODUCT_ID(String CY_PRODUCT_ID) {
        this.CY_PRODUCT_ID = CY_PRODUCT_ID;
    }

    public String getCARNAME() {
        return CARNAME;
    }

    public void setCARNAME(String CARNAME) {
        this.CARNAME = CARNAME;
    }

    public String getSERIES() {
        return SERIES;
    }

    public void setSERIES(String SERIES) {
        this.SERIES = SERIES;
    }

    public String getNEWCARPRICE() {
        return NEWCARPRICE;
    }

    public void setNEWCARPRICE(String NEWCARPRICE) {
        this.NEWCARPRICE = NEWCARPRICE;
    }

    public String getBRAND_NAME() {
        return BRAND_NAME;
    }

    public void setBRAND_NAME(String BRAND_NAME) {
        this.BRAND_NAME = BRAND_NAME;
    }
}
