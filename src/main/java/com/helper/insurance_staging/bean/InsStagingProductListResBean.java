/*
 * Describes one selectable product entry as strings with a getter and setter each: ids, brand and
 * category codes, supplier names, quantity, manufacturer, price and model details. Fields are
 * declared in three groups, with the prjPrdDtlId and splNm accessors placed between them. Java
 * allows this, and the placement has no effect on behaviour.
 */
package com.helper.insurance_staging.bean;

/**
 * 选择产品返回参数JavaBean
 */

public class InsStagingProductListResBean {
    // 级联id
    private String id;
    // 品牌
    private String brCd;
    // 产品分类
    private String prdTypCd;
    // 产品分类name
    private String prdTypCdNm;
    // 产品id
    private String prdId;
    // 产品prjPrdDtlId
    private String prjPrdDtlId;
    public String getPrjPrdDtlId() {
        return prjPrdDtlId;
    }

    public void setPrjPrdDtlId(String prjPrdDtlId) {
        this.prjPrdDtlId = prjPrdDtlId;
    }

    /**
     * splNm and vsplNm are separate fields with their own accessors, so setting one never fills
     * the other.
     */
    private String splNm;
    private String vsplNm;

    public String getSplNm() {
        return splNm;
    }

    public void setSplNm(String splNm) {
        this.splNm = splNm;
    }

    //跟配置信息的dtlId
    private String dtlId;
    private String vin;
    /**
     * prdQty is a String, so a quantity such as "2" is stored as text and nothing checks that it
     * is a positive number.
     */
    private String prdQty;
    //制造商名称
    private String mfrNm;
    //制造商价格
    private String prdAmt;
    //产品名称
    private String prdNm;
    //产品型号
    private String prdMdl;
    //车型指导价
    private String prdMdlguidePc;

    /**
     * All accessors pass values straight through, so an unset field reads as null.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBrCd() {
        return brCd;
    }

    public void setBrCd(String brCd) {
        this.brCd = brCd;
    }

    public String getPrdTypCd() {
        return prdTypCd;
    }

    public void setPrdTypCd(String prdTypCd) {
        this.prdTypCd = prdTypCd;
    }

    public String getPrdTypCdNm() {
        return prdTypCdNm;
    }

    public void setPrdTypCdNm(String prdTypCdNm) {
        this.prdTypCdNm = prdTypCdNm;
    }

    public String getPrdId() {
        return prdId;
    }

    public void setPrdId(String prdId) {
        this.prdId = prdId;
    }

    public String getDtlId() {
        return dtlId;
    }

    public void setDtlId(String dtlId) {
        this.dtlId = dtlId;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getVsplNm() {
        return vsplNm;
    }

    public void setVsplNm(String vsplNm) {
        this.vsplNm = vsplNm;
    }

    public String getPrdQty() {
        return prdQty;
    }

    public void setPrdQty(String prdQty) {
        this.prdQty = prdQty;
    }

    public String getMfrNm() {
        return mfrNm;
    }

    public void setMfrNm(String mfrNm) {
        this.mfrNm = mfrNm;
    }

    public String getPrdAmt() {
        return prdAmt;
    }

    public void setPrdAmt(String prdAmt) {
        this.prdAmt = prdAmt;
    }

    public String getPrdNm() {
        return prdNm;
    }

    public void setPrdNm(String prdNm) {
        this.prdNm = prdNm;
    }

    public String getPrdMdl() {
        return prdMdl;
    }

    public void setPrdMdl(String prdMdl) {
        this.prdMdl = prdMdl;
    }

    /**
     * prdAmt and prdMdlguidePc both hold price text. The bean neither converts nor compares them,
     * so any difference between the two is left to the caller.
     */
    public String getPrdMdlguidePc() {
        return prdMdlguidePc;
    }

    public void setPrdMdlguidePc(String prdMdlguidePc) {
        this.prdMdlguidePc = prdMdlguidePc;
    }
}
