/*
 * Describes one coverage option as strings, including a type id and an isCheck flag. Two
 * constructors cover a full entry or one with only the amount and date range.
 */
package com.helper.insurance_staging.bean;

/**
 * 添加保险险种列表返回参数的JavaBean
 */
public class InsStagingInsConResBean {

    private String insId;     //大类主键
    private String insName; //险种名称
    private String insTypeId;//类型主键
    private String insAmt;  //保额
    private String insBeginDt; //保险起期
    private String insEndDt;//保险止期
    /**
     * isCheck is a String rather than a boolean, so whatever text the caller passes is stored
     * unchanged and no set of allowed values is enforced here.
     */
    private String isCheck; //是否可选

    public String getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(String isCheck) {
        this.isCheck = isCheck;
    }

    public String getInsAmt() {
        return insAmt;
    }

    public void setInsAmt(String insAmt) {
        this.insAmt = insAmt;
    }

    public String getInsBeginDt() {
        return insBeginDt;
    }

    public void setInsBeginDt(String insBeginDt) {
        this.insBeginDt = insBeginDt;
    }

    public String getInsEndDt() {
        return insEndDt;
    }

    public void setInsEndDt(String insEndDt) {
        this.insEndDt = insEndDt;
    }

    public String getInsId() {
        return insId;
    }

    public void setInsId(String insId) {
        this.insId = insId;
    }

    public String getInsName() {
        return insName;
    }

    public void setInsName(String insName) {
        this.insName = insName;
    }

    public String getInsTypeId() {
        return insTypeId;
    }

    public void setInsTypeId(String insTypeId) {
        this.insTypeId = insTypeId;
    }

    /**
     * Fills every field. All seven parameters are Strings, so swapping two arguments at a call
     * site still compiles and quietly stores values in the wrong fields.
     */
    public InsStagingInsConResBean(String insId, String insName, String insTypeId, String insAmt, String insBeginDt, String insEndDt, String isCheck) {
        this.insId = insId;
        this.insName = insName;
        this.insTypeId = insTypeId;
        this.insAmt = insAmt;
        this.insBeginDt = insBeginDt;
        this.insEndDt = insEndDt;
        this.isCheck = isCheck;
    }

    /**
     * Sets only the amount and the date range. insId, insName, insTypeId and isCheck stay null, so
     * readers of an instance built this way must allow for those nulls.
     */
    public InsStagingInsConResBean(String insAmt, String insBeginDt, String insEndDt) {

        this.insAmt = insAmt;
        this.insBeginDt = insBeginDt;
        this.insEndDt = insEndDt;
    }
}
