/*
 * Holds an int success flag, an info text and a list of DataBean rows, each row a set of String
 * values whose getters never return null. Rows are static and Serializable, while the outer class
 * itself is not Serializable.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;
import java.util.List;

public class SplNmZhBean {

    /**
     * Defaults to 0 when never set, so a missing value cannot be told apart from an explicit 0.
     */
    private int success;
    private String info;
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

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list by reference; getData returns that same list, or null.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so a row is created as new SplNmZhBean.DataBean() without an outer instance.
     */
    public static class DataBean implements Serializable {
        /**
         * splBankId : 开户行id
         * bkNm : 开户行
         * purpCd : 用途代码
         * purpCdNm : 用途名称
         * bizTypCdNm : 业务类型名称
         * rcptUnt : 收款单位
         */

        private String splBankId;
        /**
         * accNo and bkNo are not in the field comment above; their getters follow the same
         * null-to-empty rule.
         */
        private String accNo;
        private String bkNm;
        private String bkNo;
        private String purpCd;
        private String purpCdNm;
        private String bizTypCdNm;
        private String rcptUnt;

        /**
         * Every getter in this class maps null to "": after setSplBankId(null), getSplBankId()
         * returns "", so isEmpty() is the test for a missing value, and an explicitly set "" looks
         * the same.
         */
        public String getSplBankId() {
            return splBankId==null ? "" :splBankId;
        }

        public void setSplBankId(String splBankId) {
            this.splBankId = splBankId;
        }

        public String getRcptUnt() {
            return rcptUnt==null ? "" :rcptUnt;
        }

        public void setRcptUnt(String rcptUnt) {
            this.rcptUnt = rcptUnt;
        }

        public String getBizTypCdNm() {
            return bizTypCdNm==null ? "" :bizTypCdNm;
        }

        public void setBizTypCdNm(String bizTypCdNm) {
            this.bizTypCdNm = bizTypCdNm;
        }

        public String getAccNo() {
            return accNo==null ? "" :accNo;
        }

        public void setAccNo(String accNo) {
            this.accNo = accNo;
        }

        public String getBkNm() {
            return bkNm==null ? "" :bkNm;
        }

        public void setBkNm(String bkNm) {
            this.bkNm = bkNm;
        }

        public String getBkNo() {
            return bkNo==null ? "" :bkNo;
        }

        public void setBkNo(String bkNo) {
            this.bkNo = bkNo;
        }

        public String getPurpCd() {
            return purpCd==null ? "" :purpCd;
        }

        public void setPurpCd(String purpCd) {
            this.purpCd = purpCd;
        }

        public String getPurpCdNm() {
            return purpCdNm==null ? "" :purpCdNm;
        }

        public void setPurpCdNm(String purpCdNm) {
            this.purpCdNm = purpCdNm;
        }
    }
}
