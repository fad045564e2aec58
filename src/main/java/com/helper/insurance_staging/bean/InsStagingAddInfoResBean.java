/*
 * Holds a single applyId string, read and written through one plain getter and setter pair.
 */
package com.helper.insurance_staging.bean;

public class InsStagingAddInfoResBean {

    private String applyId;

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }
}
