/*
 * Holds one province's id and name as strings, with a getter and a setter for each. The class is
 * Serializable and performs no checks, so unset values read as null.
 */
package com.example.admin.frameworks.bean;

import java.io.Serializable;

public class ProvinceList  implements Serializable {
    /**
     * PROVINCE_ID : 省ID
     * PROVINCE_NAME : 省名称
     *
     */

    private String PROVINCE_ID;
    private String PROVINCE_NAME;

    public String getPROVINCE_ID() {
        return PROVINCE_ID;
    }

    public void setPROVINCE_ID(String PROVINCE_ID) {
        this.PROVINCE_ID = PROVINCE_ID;
    }

    public String getPROVINCE_NAME() {
        return PROVINCE_NAME;
    }

    public void setPROVINCE_NAME(String PROVINCE_NAME) {
        this.PROVINCE_NAME = PROVINCE_NAME;
    }



}
