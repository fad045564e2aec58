/*
 * Request payload of seven fields, read and written through plain getters and setters with no
 * checks, so any field may still be null when the object is used.
 */
package com.helper.insurance_staging.bean;

import java.util.List;

public class InsStagingBusinessInfoReqBean {

    private String applyId;
    private String busType;
    private String insPerSubType;
    private String insPerMobile;
    /**
     * blNo and blCompNm are set independently of each other and of the person fields; nothing
     * keeps them consistent.
     */
    private String blNo;
    private String blCompNm;
    /**
     * Attached files as UploadFileAttr entries; may be null or empty, since nothing here enforces
     * a count.
     */
    private List<UploadFileAttr> fileAttrs;

    public String getInsPerMobile() {
        return insPerMobile;
    }

    public void setInsPerMobile(String insPerMobile) {
        this.insPerMobile = insPerMobile;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getBusType() {
        return busType;
    }

    public void setBusType(String busType) {
        this.busType = busType;
    }

    public List<UploadFileAttr> getFileAttrs() {
        return fileAttrs;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getFileAttrs.
     */
    public void setFileAttrs(List<UploadFileAttr> fileAttrs) {
        this.fileAttrs = fileAttrs;
    }

    public String getInsPerSubType() {
        return insPerSubType;
    }

    public void setInsPerSubType(String insPerSubType) {
        this.insPerSubType = insPerSubType;
    }

    public String getBlNo() {
        return blNo;
    }

    public void setBlNo(String blNo) {
        this.blNo = blNo;
    }

    public String getBlCompNm() {
        return blCompNm;
    }

    public void setBlCompNm(String blCompNm) {
        this.blCompNm = blCompNm;
    }
}
