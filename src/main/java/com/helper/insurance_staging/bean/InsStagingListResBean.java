/*
 * Represents one row of a summary list: id, status code, three amounts, an end date, model and
 * plate number. All are kept as plain strings with pass-through accessors and no logic.
 */
package com.helper.insurance_staging.bean;

/**
 * 查询分期主列表返回JavaBean
 */

public class InsStagingListResBean {

    private String applyId; //主键
    private String applyStsCd; //申请书状态
    /**
     * The three amounts are text. Nothing here adds them or checks that they are numbers, so any
     * total or comparison has to be computed by the reader after parsing.
     */
    private String firstAmt; //首期款
    private String insBusiAmt; //商业险金额
    private String insCompAmt; //交强险金额
    private String insEndDt; //商业险止期
    private String model;  //模型
    private String plateNo; //牌照号

    /**
     * An unset field reads back as null, and a setter accepts null or empty text without
     * complaint.
     */
    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public String getInsEndDt() {
        return insEndDt;
    }

    public void setInsEndDt(String insEndDt) {
        this.insEndDt = insEndDt;
    }

    public String getApplyStsCd() {
        return applyStsCd;
    }

    public void setApplyStsCd(String applyStsCd) {
        this.applyStsCd = applyStsCd;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getFirstAmt() {
        return firstAmt;
    }

    public void setFirstAmt(String firstAmt) {
        this.firstAmt = firstAmt;
    }

    public String getInsBusiAmt() {
        return insBusiAmt;
    }

    public void setInsBusiAmt(String insBusiAmt) {
        this.insBusiAmt = insBusiAmt;
    }

    public String getInsCompAmt() {
        return insCompAmt;
    }

    public void setInsCompAmt(String insCompAmt) {
        this.insCompAmt = insCompAmt;
    }
}
