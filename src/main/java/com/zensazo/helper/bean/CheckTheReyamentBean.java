/*
 * Holds one page of repayment records as a response gives it: an int status, a message, the page
 * number, whether another page follows, and the DataBean rows. Each row records when money
 * arrived, the paying and receiving accounts, and the amount.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of a contract's repayment records.
 */
public class CheckTheReyamentBean implements Serializable {

    private int success;
    private String info;
    /**
     * The page this response holds, as set; nothing here checks it against hasNextPage or the size
     * of data.
     */
    private int currentPage;
    private boolean hasNextPage;
    /**
     * Null when the response has no rows, so an empty page and a null one both need handling.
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /** 到账日期 */
        private String acceptDate;
        /** 付款账户 */
        private String comeName;
        /** 金额 */
        private String amount;
        /** 收款账户 */
        private String acceptName;

        /**
         * The date is text in whatever format the server sends; comparing two of them compares
         * strings, not dates.
         */
        public String getAcceptDate() {
            return acceptDate;
        }

        public void setAcceptDate(String acceptDate) {
            this.acceptDate = acceptDate;
        }

        public String getComeName() {
            return comeName;
        }

        public void setComeName(String comeName) {
            this.comeName = comeName;
        }

        /**
         * The amount is text, not a number, so sums or formatting need an explicit parse that can
         * fail on bad input.
         */
        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getAcceptName() {
            return acceptName;
        }

        public void setAcceptName(String acceptName) {
            this.acceptName = acceptName;
        }

    }

}
