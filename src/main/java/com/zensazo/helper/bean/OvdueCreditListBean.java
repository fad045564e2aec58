/*
 * Wraps a reply made of a status code, a message and a list of per-contract rows. Each DataBean
 * describes one contract with its amounts and overdue figures, all held as Strings.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The credit ratings of an overdue customer.
 */
public class OvdueCreditListBean implements Serializable {

    /**
     * An int, so it stays 0 when never set.
     */
    private int success;
    private String info;
    /**
     * Null, not empty, until set, so callers iterating it must check for null first.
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Implements Serializable too, because serializing the outer bean fails with
     * NotSerializableException if any reachable element is not serializable.
     */
    public static class DataBean implements Serializable {

        /** 合同号 */
        private String lsCntNo;
        /** 立项时间 */
        private String prjCrtTm;
        /** 数量 */
        private String prdQty;
        /** 合同金额 */
        private String contAmt;
        /** 逾期天数 */
        private String overdueDay;
        /** 逾期金额 */
        private String overdueAmount;

        public String getLsCntNo() {
            return lsCntNo;
        }

        public void setLsCntNo(String lsCntNo) {
            this.lsCntNo = lsCntNo;
        }

        public String getPrjCrtTm() {
            return prjCrtTm;
        }

        public void setPrjCrtTm(String prjCrtTm) {
            this.prjCrtTm = prjCrtTm;
        }

        public String getPrdQty() {
            return prdQty;
        }

        public void setPrdQty(String prdQty) {
            this.prdQty = prdQty;
        }

        /**
         * Amounts and day counts come back as raw text; parse them before comparing, since as
         * strings "100" sorts before "20".
         */
        public String getContAmt() {
            return contAmt;
        }

        public void setContAmt(String contAmt) {
            this.contAmt = contAmt;
        }

        public String getOverdueDay() {
            return overdueDay;
        }

        public void setOverdueDay(String overdueDay) {
            this.overdueDay = overdueDay;
        }

        public String getOverdueAmount() {
            return overdueAmount;
        }

        public void setOverdueAmount(String overdueAmount) {
            this.overdueAmount = overdueAmount;
        }

    }

}
