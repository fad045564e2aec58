/*
 * Plain data holder with no logic: getters and setters for one page of account records and for
 * each record's fields. currentPage and hasNextPage describe the paging, and resultList carries
 * the records. Both this class and ResultListBean are Serializable, which Java serialization needs
 * for every object in the graph, including each element of resultList.
 */
package com.helper.credit_management.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of a supplier's receiving accounts (getCompanyAccountList); a ResultListBean is one
 * account, also the answer of getCompanyAccountDetail.
 */
public class CompanyAccountListBean implements Serializable {

    /**
     * Defaults to 0 until set; nothing here checks it against the page that was asked for.
     */
    private int currentPage;
    /**
     * Defaults to false, so an object whose flag was never set reads as the last page.
     */
    private boolean hasNextPage;
    /**
     * Stays null until set, so a missing list and an empty page are different values.
     */
    private List<ResultListBean> resultList;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public List<ResultListBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<ResultListBean> resultList) {
        this.resultList = resultList;
    }

    /**
     * Every field is a String. Codes and their display names sit side by side: bizTypCd with
     * bizTypCdNm, purpCd with purpCdNm, and audStsCd with audStsCdNm.
     */
    public static class ResultListBean implements Serializable {

        /**
         * Separate from splId, which holds the supplier's id.
         */
        private String id;
        /** 供应商id */
        private String splId;
        /** 收款单位 */
        private String rcptUnt;
        /** 收款账号 */
        private String accNo;
        /** 开户行 */
        private String bkNm;
        /** 开户行行号 */
        private String bkNo;
        /** 联系电话 */
        private String contTel;
        /** 备注 */
        private String bkRem;
        /** 地区 */
        private String rgnNms;
        /** 账户类型 */
        private String bizTypCd;
        /** 账户类型名称 */
        private String bizTypCdNm;
        /** 用途（多个以;分隔） */
        private String purpCd;
        /** 用途名称 */
        private String purpCdNm;
        /** 审核状态 */
        private String audStsCd;
        /** 审核状态名称 */
        private String audStsCdNm;
        /** 流程编号 */
        private String pno;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSplId() {
            return splId;
        }

        public void setSplId(String splId) {
            this.splId = splId;
        }

        public String getRcptUnt() {
            return rcptUnt;
        }

        public void setRcptUnt(String rcptUnt) {
            this.rcptUnt = rcptUnt;
        }

        public String getAccNo() {
            return accNo;
        }

        public void setAccNo(String accNo) {
            this.accNo = accNo;
        }

        public String getBkNm() {
            return bkNm;
        }

        public void setBkNm(String bkNm) {
            this.bkNm = bkNm;
        }

        public String getBkNo() {
            return bkNo;
        }

        public void setBkNo(String bkNo) {
            this.bkNo = bkNo;
        }

        public String getContTel() {
            return contTel;
        }

        public void setContTel(String contTel) {
            this.contTel = contTel;
        }

        public String getBkRem() {
            return bkRem;
        }

        public void setBkRem(String bkRem) {
            this.bkRem = bkRem;
        }

        public String getRgnNms() {
            return rgnNms;
        }

        public void setRgnNms(String rgnNms) {
            this.rgnNms = rgnNms;
        }

        public String getBizTypCd() {
            return bizTypCd;
        }

        public void setBizTypCd(String bizTypCd) {
            this.bizTypCd = bizTypCd;
        }

        public String getBizTypCdNm() {
            return bizTypCdNm;
        }

        public void setBizTypCdNm(String bizTypCdNm) {
            this.bizTypCdNm = bizTypCdNm;
        }

        /**
         * Returned as the raw joined text, for example "01;03" holds two codes. Splitting it is up
         * to the caller.
         */
        public String getPurpCd() {
            return purpCd;
        }

        public void setPurpCd(String purpCd) {
            this.purpCd = purpCd;
        }

        public String getPurpCdNm() {
            return purpCdNm;
        }

        public void setPurpCdNm(String purpCdNm) {
            this.purpCdNm = purpCdNm;
        }

        /**
         * Returns the code only; the text to show is in audStsCdNm.
         */
        public String getAudStsCd() {
            return audStsCd;
        }

        public void setAudStsCd(String audStsCd) {
            this.audStsCd = audStsCd;
        }

        public String getAudStsCdNm() {
            return audStsCdNm;
        }

        public void setAudStsCdNm(String audStsCdNm) {
            this.audStsCdNm = audStsCdNm;
        }

        public String getPno() {
            return pno;
        }

        public void setPno(String pno) {
            this.pno = pno;
        }

    }
}
