/*
 * Holds one record as String values, each in a private field with a setter and a getter that store
 * and return the reference unchanged. Amounts, the time value and the code-name fields are all
 * text, and no method parses, checks or defaults them, so every field stays null until its setter
 * runs. Setters are grouped ahead of getters apart from the first two pairs, and that order has no
 * effect on behaviour.
 */
package com.zensazo.helper.bean;

/**
 * Unlike PayDtlListBean and PayTableQuoteBean, this class does not implement Serializable, so
 * passing it through Java object serialization, directly or as a field of a serializable object,
 * throws NotSerializableException.
 */
public class PayInfoBean {
    private String accNo;
    private String bkAccTypCdNm;
    private String cstNm;
    private String paySchNo;
    private String payWayCdNm;
    private String payeeBkNm;
    private String contNo;
    private String buOrgCdNm;
    /**
     * payAmt, actPayAmt, initPayAmt, prdAmt and rebateAmt are all text, so summing or comparing
     * them needs explicit parsing; as strings, "10".compareTo("9") is negative, so "10" sorts
     * before "9".
     */
    private String payAmt;
    private String actPayTm;
    private String payeeBkNo;
    private String isFstColNm;
    private String rcptUnt;
    private String prInsNo;
    private String prdAmt;
    private String actPayAmt;
    private String initPayAmt;
    private String id;
    private String prInsId;
    private String payeeTypCdNm;
    private String prjTypCdNm;
    private String prdLicInfo;
    private String payRem;
    /**
     * hasOrNotRebate and rebateAmt are set independently, and nothing here keeps one consistent
     * with the other, so a reader must not infer whether rebateAmt is filled from the flag.
     */
    private String hasOrNotRebate;
    private String rebateAmt;

    public String getHasOrNotRebate() {
        return hasOrNotRebate;
    }

    public void setHasOrNotRebate(String hasOrNotRebate) {
        this.hasOrNotRebate = hasOrNotRebate;
    }

    /**
     * Returns the stored reference as is, null included; unlike getIsFixedAmt in
     * PayTableQuoteBean, no getter here swaps null for an empty string.
     */
    public String getRebateAmt() {
        return rebateAmt;
    }

    public void setRebateAmt(String rebateAmt) {
        this.rebateAmt = rebateAmt;
    }

    /**
     * Each setter overwrites its field on every call with no guard against null or empty input, so
     * a later call replaces an earlier value outright.
     */
    public void setPrjTypCdNm(String prjTypCdNm) {
        this.prjTypCdNm = prjTypCdNm;
    }

    public void setAccNo(String accNo) {
        this.accNo = accNo;
    }

    public void setBkAccTypCdNm(String bkAccTypCdNm) {
        this.bkAccTypCdNm = bkAccTypCdNm;
    }

    public void setCstNm(String cstNm) {
        this.cstNm = cstNm;
    }

    public void setPaySchNo(String paySchNo) {
        this.paySchNo = paySchNo;
    }

    public void setPayWayCdNm(String payWayCdNm) {
        this.payWayCdNm = payWayCdNm;
    }

    public void setPayeeBkNm(String payeeBkNm) {
        this.payeeBkNm = payeeBkNm;
    }

    public void setContNo(String contNo) {
        this.contNo = contNo;
    }

    public void setBuOrgCdNm(String buOrgCdNm) {
        this.buOrgCdNm = buOrgCdNm;
    }

    public void setPayAmt(String payAmt) {
        this.payAmt = payAmt;
    }

    public void setActPayTm(String actPayTm) {
        this.actPayTm = actPayTm;
    }

    public void setPayeeBkNo(String payeeBkNo) {
        this.payeeBkNo = payeeBkNo;
    }

    public void setIsFstColNm(String isFstColNm) {
        this.isFstColNm = isFstColNm;
    }

    public void setRcptUnt(String rcptUnt) {
        this.rcptUnt = rcptUnt;
    }

    public void setPrdAmt(String prdAmt) {
        this.prdAmt = prdAmt;
    }

    public void setActPayAmt(String actPayAmt) {
        this.actPayAmt = actPayAmt;
    }

    public void setInitPayAmt(String initPayAmt) {
        this.initPayAmt = initPayAmt;
    }

    public void setPrInsNo(String prInsNo) {
        this.prInsNo = prInsNo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrInsId(String prInsId) {
        this.prInsId = prInsId;
    }

    public void setPayeeTypCdNm(String payeeTypCdNm) {
        this.payeeTypCdNm = payeeTypCdNm;
    }

    public void setPrdLicInfo(String prdLicInfo) {
        this.prdLicInfo = prdLicInfo;
    }

    public void setPayRem(String payRem) {
        this.payRem = payRem;
    }

    public String getPrjTypCdNm() {
        return prjTypCdNm;
    }

    public String getAccNo() {
        return accNo;
    }

    public String getBkAccTypCdNm() {
        return bkAccTypCdNm;
    }

    public String getCstNm() {
        return cstNm;
    }

    public String getPaySchNo() {
        return paySchNo;
    }

    public String getPayWayCdNm() {
        return payWayCdNm;
    }

    public String getPayeeBkNm() {
        return payeeBkNm;
    }

    public String getContNo() {
        return contNo;
    }

    public String getBuOrgCdNm() {
        return buOrgCdNm;
    }

    public String getPayAmt() {
        return payAmt;
    }

    public String getActPayTm() {
        return actPayTm;
    }

    public String getPayeeBkNo() {
        return payeeBkNo;
    }

    public String getIsFstColNm() {
        return isFstColNm;
    }

    public String getRcptUnt() {
        return rcptUnt;
    }

    public String getPrdAmt() {
        return prdAmt;
    }

    public String getActPayAmt() {
        return actPayAmt;
    }

    public String getInitPayAmt() {
        return initPayAmt;
    }

    public String getPrInsNo() {
        return prInsNo;
    }

    public String getId() {
        return id;
    }

    public String getPrInsId() {
        return prInsId;
    }

    public String getPayeeTypCdNm() {
        return payeeTypCdNm;
    }

    public String getPrdLicInfo() {
        return prdLicInfo;
    }

    public String getPayRem() {
        return payRem;
    }
}
