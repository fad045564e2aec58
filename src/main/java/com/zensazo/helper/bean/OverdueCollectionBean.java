/*
 * Holds a page of overdue customers: a status, a message, the page number, a more-pages flag,
 * totalCount and the rows. Each DataBean is one customer with a phone number and overdue, penalty
 * and due amounts, all kept as Strings.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of overdue customers to collect from.
 */
public class OverdueCollectionBean implements Serializable {

    private int success;
    private String info;
    private int currentPage;
    private boolean hasNextPage;
    /**
     * An int that stays 0 when unset, so 0 alone does not prove the result is empty; look at data
     * as well.
     */
    private int totalCount;
    /**
     * Null until set; check before iterating.
     */
    private List<DataBean> data;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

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

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable, so a single customer row can be serialized on its own or as part of the page.
     */
    public static class DataBean implements Serializable {

        /** 客户id */
        private String cstId;
        /** 客户名称 */
        private String cstNm;
        /** 客户电话 */
        private String usrPhone;
        /** 逾期天数 */
        private String ovdDays;
        /** 罚息 */
        private String fineAmt;
        /** 应还金额 */
        private String arAmt;
        /** 逾期金额 */
        private String ovdAmt;

        public String getCstId() {
            return cstId;
        }

        public void setCstId(String cstId) {
            this.cstId = cstId;
        }

        public String getCstNm() {
            return cstNm;
        }

        public void setCstNm(String cstNm) {
            this.cstNm = cstNm;
        }

        /**
         * Returned as stored, with no format or length check, so a caller that dials it must
         * handle null or empty text.
         */
        public String getUsrPhone() {
            return usrPhone;
        }

        public void setUsrPhone(String usrPhone) {
            this.usrPhone = usrPhone;
        }

        public String getOvdDays() {
            return ovdDays;
        }

        public void setOvdDays(String ovdDays) {
            this.ovdDays = ovdDays;
        }

        /**
         * The three amounts are separate strings and none is derived from another here; arAmt, for
         * instance, is not computed as ovdAmt plus fineAmt.
         */
        public String getFineAmt() {
            return fineAmt;
        }

        public void setFineAmt(String fineAmt) {
            this.fineAmt = fineAmt;
        }

        public String getArAmt() {
            return arAmt;
        }

        public void setArAmt(String arAmt) {
            this.arAmt = arAmt;
        }

        public String getOvdAmt() {
            return ovdAmt;
        }

        public void setOvdAmt(String ovdAmt) {
            this.ovdAmt = ovdAmt;
        }

    }

}
