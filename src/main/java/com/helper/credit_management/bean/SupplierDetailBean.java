/*
 * Carries one supplier's credit detail as values ready to show: names and status labels as
 * Strings, dates as text and the three amounts crAmtD, crLimAmtD and leftAmtD as long. The class
 * does no arithmetic, so leftAmtD is whatever the source supplied and is not worked out from the
 * other two amounts. Only the default constructor exists, so each field is null, or 0 for the
 * amounts, until set.
 */
package com.helper.credit_management.bean;

/**
 * 供应商详情
 */
public class SupplierDetailBean {
    public String getRgnNms() {
        return rgnNms;
    }

    public void setRgnNms(String rgnNms) {
        this.rgnNms = rgnNms;
    }

    /**
     * Region names are held as one String, not a list.
     */
    private String rgnNms;


    public String getEndDt() {
        return endDt;
    }

    public void setEndDt(String endDt) {
        this.endDt = endDt;
    }

    /**
     * 授信有效期结束日期
     */
    private String endDt;//授信有效期结束日期

    /**
     * 授信额度
     */
    private long crAmtD;

    /**
     * A primitive long defaults to 0, so an amount that was never set reads the same as a real
     * zero amount. Callers cannot tell the two apart from this bean.
     */
    public long getCrAmtD() {
        return crAmtD;
    }

    public void setCrAmtD(long crAmtD) {
        this.crAmtD = crAmtD;
    }

    /**
     * 授信类型Name
     */
    private String assTypCdNm;

    public String getAssTypCdNm() {
        return assTypCdNm;
    }

    public void setAssTypCdNm(String assTypCdNm) {
        this.assTypCdNm = assTypCdNm;
    }

    /**
     * 所属公司
     */
    private String orgDispNm;

    /**
     * Defaults to 0 like crAmtD and leftAmtD. The bean places no ordering or bound between the
     * three amounts.
     */
    private long crLimAmtD;

    /**
     * 供应商名称
     */
    private String splNm;
    /**
     * 经营类型
     */
    private String bizTypCdNm;

    /**
     * id
     */
    private String id;
    /**
     * 审核状态
     */
    private String audStsCdNm;
    /**
     * 额度使用状态
     */
    private String crStsCdNm;
    /**
     * 额度类型
     */
    private String crTypCdNm;
    /**
     * 授信剩余额度
     */
    private long leftAmtD;

    public String getOrgDispNm() {
        return orgDispNm;
    }

    public void setOrgDispNm(String orgDispNm) {
        this.orgDispNm = orgDispNm;
    }

    public long getCrLimAmtD() {
        return crLimAmtD;
    }

    public void setCrLimAmtD(long crLimAmtD) {
        this.crLimAmtD = crLimAmtD;
    }

    public String getBizTypCdNm() {
        return bizTypCdNm;
    }

    public void setBizTypCdNm(String bizTypCdNm) {
        this.bizTypCdNm = bizTypCdNm;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAudStsCdNm() {
        return audStsCdNm;
    }

    public void setAudStsCdNm(String audStsCdNm) {
        this.audStsCdNm = audStsCdNm;
    }

    public String getCrStsCdNm() {
        return crStsCdNm;
    }

    public void setCrStsCdNm(String crStsCdNm) {
        this.crStsCdNm = crStsCdNm;
    }

    public String getCrTypCdNm() {
        return crTypCdNm;
    }

    public void setCrTypCdNm(String crTypCdNm) {
        this.crTypCdNm = crTypCdNm;
    }

    /**
     * Accepts any long, negative values included. No check against crAmtD or crLimAmtD is made
     * here.
     */
    public long getLeftAmtD() {
        return leftAmtD;
    }

    public void setLeftAmtD(long leftAmtD) {
        this.leftAmtD = leftAmtD;
    }

    /**
     * The accessors keep the field's lower-case p after get and set, so callers must use getpCrtTm
     * and setpCrtTm exactly.
     */
    public String getpCrtTm() {
        return pCrtTm;
    }

    public void setpCrtTm(String pCrtTm) {
        this.pCrtTm = pCrtTm;
    }

    /**
     * 创建时间
     */
    private String pCrtTm;

    /**
     * 授信期限起始日期
     */
    private String startDt;

    /**
     * startDt and endDt are free text. Nothing checks that the start date comes before the end
     * date.
     */
    public String getStartDt() {
        return startDt;
    }

    public void setStartDt(String startDt) {
        this.startDt = startDt;
    }

    /**
     * otherinfocd
     */
    private String othInfoCd;

    public String getOthInfoCd() {
        return othInfoCd;
    }

    public void setOthInfoCd(String othInfoCd) {
        this.othInfoCd = othInfoCd;
    }


    public String getSplNm() {
        return splNm;
    }

    public void setSplNm(String splNm) {
        this.splNm = splNm;
    }
}
