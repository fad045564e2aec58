/*
 * Holds one pay-request row as a flat mutable bean of String and int fields, plus a list of
 * SupportFlowList items and a DbTaskInfoBean. No import names those two types, so they come from
 * this same package. Values go in and come out unchanged through setters and getters, except in
 * getPrjPrdDtlId, which turns null into an empty string.
 */
package com.telbelix.zensazo.modules.payrequest.bean;

import java.io.Serializable;
import java.util.List;

/**
 * equals and hashCode are inherited from Object, so identical field values do not make two
 * instances equal.
 */
public class PayRequestBean implements Serializable {

    private String payStsCd;//支付状态
    /**
     * insAudStsCd, isNew, isInsured and isExistsCert are primitive ints, so each reads 0 until
     * set, and an unset value cannot be told from a real 0. payStsCd, being a String, stays null
     * instead.
     */
    private int insAudStsCd;//保险审核状态
    private int isNew;
    private int isInsured;
    private int isExistsCert;
    private String payStsCdNm;//支付状态名称
    private String prInsNo;//保费申请编号
    private String cstNm;//客户名称
    private String id;//放款申请ID
    private String paySchNo;//还款计划编号
    private String contNo;//合同编号
    private String prInsId;//保费申请ID
    /**
     * payAmt and rebateAmt are Strings, so arithmetic on them needs parsing, with null and
     * non-numeric text handled by the caller.
     */
    private String payAmt;//放款金额
    private String actPayTm;//支付日期
    private String cstMgrNm;//客户经理名称
    private String payTypCd;//支付类型
    private String rebateAmt;//産品返利金額
    private String splId;
    private String splRebateBankAccId;
    private String prjPrdDtlId;
    private String hasOrNotRebate;
    private String prjTypCd;
    private String prjTypCdNm;
    private List<SupportFlowList> supportFlowList;
    private DbTaskInfoBean dbTaskInfoBean;
    /**
     * Substitutes an empty string for null: after setPrjPrdDtlId(null), or if it was never set,
     * this returns "", so callers can use isEmpty() without a null check. No other getter here
     * does this, so getId or getContNo can still return null.
     */
    public String getPrjPrdDtlId() {
        return prjPrdDtlId==null?"":prjPrdDtlId;
    }

    public void setPrjPrdDtlId(String prjPrdDtlId) {
        this.prjPrdDtlId = prjPrdDtlId;
    }


    public String getHasOrNotRebate() {
        return hasOrNotRebate;
    }

    public void setHasOrNotRebate(String hasOrNotRebate) {
        this.hasOrNotRebate = hasOrNotRebate;
    }


    /**
     * Returns the stored list reference rather than a copy, so edits through it change this bean.
     * The result is null until setSupportFlowList is called.
     */
    public List<SupportFlowList> getSupportFlowList() {
        return supportFlowList;
    }

    public void setSupportFlowList(List<SupportFlowList> supportFlowList) {
        this.supportFlowList = supportFlowList;
    }

    public String getPayTypCd() {
        return payTypCd;
    }

    public void setPayTypCd(String payTypCd) {
        this.payTypCd = payTypCd;
    }

    public String getPrjTypCd() {
        return prjTypCd;
    }

    public void setPrjTypCd(String prjTypCd) {
        this.prjTypCd = prjTypCd;
    }

    public String getPrjTypCdNm() {
        return prjTypCdNm;
    }

    public void setPrjTypCdNm(String prjTypCdNm) {
        this.prjTypCdNm = prjTypCdNm;
    }

    public String getRebateAmt() {
        return rebateAmt;
    }

    public void setRebateAmt(String rebateAmt) {
        this.rebateAmt = rebateAmt;
    }

    public String getSplId() {
        return splId;
    }

    public void setSplId(String splId) {
        this.splId = splId;
    }


    public String getSplRebateBankAccId() {
        return splRebateBankAccId;
    }

    public void setSplRebateBankAccId(String splRebateBankAccId) {
        this.splRebateBankAccId = splRebateBankAccId;
    }
    public DbTaskInfoBean getDbTaskInfoBean() {
        return dbTaskInfoBean;
    }

    public void setDbTaskInfoBean(DbTaskInfoBean dbTaskInfoBean) {
        this.dbTaskInfoBean = dbTaskInfoBean;
    }
    public int getInsAudStsCd() {
        return insAudStsCd;
    }

    public void setInsAudStsCd(int insAudStsCd) {
        this.insAudStsCd = insAudStsCd;
    }

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public int getIsInsured() {
        return isInsured;
    }

    public void setIsInsured(int isInsured) {
        this.isInsured = isInsured;
    }

    public int getIsExistsCert() {
        return isExistsCert;
    }

    public void setIsExistsCert(int isExistsCert) {
        this.isExistsCert = isExistsCert;
    }

    public void setCstMgrNm(String cstMgrNm) {
        this.cstMgrNm = cstMgrNm;
    }

    public void setPayStsCdNm(String payStsCdNm) {
        this.payStsCdNm = payStsCdNm;
    }

    public String getPayStsCd() {
        return payStsCd;
    }

    public void setPayStsCd(String payStsCd) {
        this.payStsCd = payStsCd;
    }

    public void setPrInsNo(String prInsNo) {
        this.prInsNo = prInsNo;
    }

    public void setCstNm(String cstNm) {
        this.cstNm = cstNm;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPaySchNo(String paySchNo) {
        this.paySchNo = paySchNo;
    }

    public void setContNo(String contNo) {
        this.contNo = contNo;
    }

    public void setPrInsId(String prInsId) {
        this.prInsId = prInsId;
    }

    public void setPayAmt(String payAmt) {
        this.payAmt = payAmt;
    }

    public void setActPayTm(String actPayTm) {
        this.actPayTm = actPayTm;
    }

    public String getCstMgrNm() {
        return cstMgrNm;
    }

    public String getPayStsCdNm() {
        return payStsCdNm;
    }

    public String getPrInsNo() {
        return prInsNo;
    }

    public String getCstNm() {
        return cstNm;
    }

    public String getId() {
        return id;
    }

    public String getPaySchNo() {
        return paySchNo;
    }

    public String getContNo() {
        return contNo;
    }

    public String getPrInsId() {
        return prInsId;
    }

    public String getPayAmt() {
        return payAmt;
    }

    public String getActPayTm() {
        return actPayTm;
    }
}
