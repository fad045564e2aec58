/*
 * Serializable response holder whose two parts are independent: pager carries one page of supplier
 * rows and flowHisObj the change data of a review, and either may be null when not set. Paging
 * state lives only in PagerBean, whose currentPage and hasNextPage tell a caller where it is and
 * whether more pages exist. Each ResultListBean row carries its own list of SupplierListButton
 * actions, so the actions offered can differ from row to row. All nested classes are static and
 * Serializable, so the whole tree can be put into an Intent or Bundle.
 */
package com.helper.credit_management.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of suppliers (getSupplierListByStatus, in pager) with the actions each one offers, and
 * the submitted changes of a review (flowHisObj).
 */
public class SupplierListBean implements Serializable {

    /** 分页的供应商 */
    private PagerBean pager;
    /** 修改、提交的数据 */
    private FlowHisObj flowHisObj;

    /**
     * Returns the page as set; null if no pager was set.
     */
    public PagerBean getPager() {
        return pager;
    }

    public void setPager(PagerBean pager) {
        this.pager = pager;
    }

    /**
     * Independent of the pager; either may be set while the other is null.
     */
    public FlowHisObj getFlowHisObj() {
        return flowHisObj;
    }

    public void setFlowHisObj(FlowHisObj flowHisObj) {
        this.flowHisObj = flowHisObj;
    }

    /**
     * One page of suppliers: its number, whether another follows, and the rows.
     */
    public static class PagerBean implements Serializable {

        /**
         * Page number as received; this class neither computes nor checks it.
         */
        private int currentPage;
        /**
         * false by default, so a bean built without this value reads as the last page.
         */
        private boolean hasNextPage;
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

        /**
         * Rows of this page, returned as is; the list may be null or empty.
         */
        public List<ResultListBean> getResultList() {
            return resultList;
        }

        public void setResultList(List<ResultListBean> resultList) {
            this.resultList = resultList;
        }
    }

    /**
     * Review data kept as plain Strings; wordsInTheTable is a single String, so any structure
     * inside it is up to the code that reads it.
     */
    public static class FlowHisObj implements Serializable {

        /** 业务类型 */
        private String busTyp;
        /** 流程系统编码 */
        private String flowSysCd;
        /** 修改、提交的内容 */
        private String wordsInTheTable;

        public String getBusTyp() {
            return busTyp;
        }

        public void setBusTyp(String busTyp) {
            this.busTyp = busTyp;
        }

        public String getFlowSysCd() {
            return flowSysCd;
        }

        public void setFlowSysCd(String flowSysCd) {
            this.flowSysCd = flowSysCd;
        }

        public String getWordsInTheTable() {
            return wordsInTheTable;
        }

        public void setWordsInTheTable(String wordsInTheTable) {
            this.wordsInTheTable = wordsInTheTable;
        }

    }

    /**
     * One supplier row. Every value, amounts included, is a String, so crLimAmt and leftAmt need
     * parsing before any arithmetic.
     */
    public static class ResultListBean implements Serializable {

        private String id;
        /** 客户id */
        private String cstId;
        /**
         * Kept beside cstId as a separate String; this class does not link the two.
         */
        private String cstAndOrgId;
        /** 供应商名称 */
        private String cstNm;
        /** 供应商名称状态 */
        private String cstStsCd;
        /** 供应商类型：1 个人，2 企业 */
        private String cstTypCode;
        /** 供应商编码 */
        private String succ;
        /** 营业执照号 */
        private String bizLicNo;
        /** 审核状态 */
        private String audStsCd;
        /** 审核状态名称 */
        private String audStsCdNm;
        /** 授信状态名称 */
        private String crStsCdNm;
        /** 授信金额 */
        private String crLimAmt;
        /** 剩余额度 */
        private String leftAmt;
        /** 可做的操作 */
        private List<SupplierListButton> butoonList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCstId() {
            return cstId;
        }

        public void setCstId(String cstId) {
            this.cstId = cstId;
        }

        public String getCstAndOrgId() {
            return cstAndOrgId;
        }

        public void setCstAndOrgId(String cstAndOrgId) {
            this.cstAndOrgId = cstAndOrgId;
        }

        public String getCstNm() {
            return cstNm;
        }

        public void setCstNm(String cstNm) {
            this.cstNm = cstNm;
        }

        public String getCstStsCd() {
            return cstStsCd;
        }

        public void setCstStsCd(String cstStsCd) {
            this.cstStsCd = cstStsCd;
        }

        /**
         * The type code is a String, so compare it with "1" or "2" rather than with numbers.
         */
        public String getCstTypCode() {
            return cstTypCode;
        }

        public void setCstTypCode(String cstTypCode) {
            this.cstTypCode = cstTypCode;
        }

        public String getSucc() {
            return succ;
        }

        public void setSucc(String succ) {
            this.succ = succ;
        }

        public String getBizLicNo() {
            return bizLicNo;
        }

        public void setBizLicNo(String bizLicNo) {
            this.bizLicNo = bizLicNo;
        }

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

        public String getCrStsCdNm() {
            return crStsCdNm;
        }

        public void setCrStsCdNm(String crStsCdNm) {
            this.crStsCdNm = crStsCdNm;
        }

        /**
         * Amount as a String; its formatting and units are whatever was set.
         */
        public String getCrLimAmt() {
            return crLimAmt;
        }

        public void setCrLimAmt(String crLimAmt) {
            this.crLimAmt = crLimAmt;
        }

        public String getLeftAmt() {
            return leftAmt;
        }

        public void setLeftAmt(String leftAmt) {
            this.leftAmt = leftAmt;
        }

        /**
         * Returns the action list as set; it may be null, so check before iterating.
         */
        public List<SupplierListButton> getButoonList() {
            return butoonList;
        }

        public void setButoonList(List<SupplierListButton> butoonList) {
            this.butoonList = butoonList;
        }

        /**
         * An action button of a supplier row: key is the action, value its label.
         */
        public static class SupplierListButton implements Serializable {

            /**
             * Both default to null; nothing here checks that key is an action a caller knows.
             */
            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

        }
    }
}
