/*
 * Response holder of five string fields with plain accessors; it carries blNo, blCompNm,
 * insPerSubType and insPerMobile like the matching request type, but no applyId, busType or file
 * list.
 */
package com.helper.insurance_staging.bean;

public class InsStagingBusinessInfoResBean {

    private String blNo;
    /**
     * A single string where the request holds a list of file attributes; nothing here converts
     * between the two forms.
     */
    private String busiFirPho;
    private String insPerSubType;
    private String insPerMobile;
    private String blCompNm;

    public String getBlNo() {
        return blNo;
    }

    public void setBlNo(String blNo) {
        this.blNo = blNo;
    }

    public String getBusiFirPho() {
        return busiFirPho;
    }

    public void setBusiFirPho(String busiFirPho) {
        this.busiFirPho = busiFirPho;
    }

    public String getBlCompNm() {
        return blCompNm;
    }

    public void setBlCompNm(String blCompNm) {
        this.blCompNm = blCompNm;
    }

    public String getInsPerSubType() {
        return insPerSubType;
    }

    public void setInsPerSubType(String insPerSubType) {
        this.insPerSubType = insPerSubType;
    }

    public String getInsPerMobile() {
        return insPerMobile;
    }

    public void setInsPerMobile(String insPerMobile) {
        this.insPerMobile = insPerMobile;
    }
}
