/*
 * Pairs a record id with its list of attachment entries, both null until set.
 */
package com.helper.insurance_staging.bean;

import java.util.List;

/**
 * 行驶证信息和附件的JavaBean
 */
public class InsStagingLicInfoResBean {
    //行驶证信息ID
    private String licInfoId;
    //行驶证附件
    private List<FileAttrsListBean> fileAttrsList;

    public String getLicInfoId() {
        return licInfoId;
    }

    public void setLicInfoId(String licInfoId) {
        this.licInfoId = licInfoId;
    }

    /**
     * Returns the stored list reference itself, so edits to it change this bean.
     */
    public List<FileAttrsListBean> getFileAttrsList() {
        return fileAttrsList;
    }

    public void setFileAttrsList(List<FileAttrsListBean> fileAttrsList) {
        this.fileAttrsList = fileAttrsList;
    }
}
