/*
 * Mirrors a response envelope of a success flag, a message, an id and a nested DataBean whose only
 * content is a list of overdue-detail rows. Reading goes through the outer getData, then
 * getOvdListDtl, then each row's getters. Every level is Serializable, so the whole tree can be
 * serialized together.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;
import java.util.List;

public class LookAtTheOverdueDetailsBean implements Serializable {

    /**
     * Primitive int, so a missing value reads 0; this class attaches no meaning to particular
     * numbers.
     */
    private int success;
    private String info;
    /**
     * Null until setData is called, so callers must check it before calling getOvdListDtl.
     */
    private DataBean data;
    private String id;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public static class DataBean implements Serializable {
        /**
         * The setter keeps the caller's list reference and the getter returns that same reference,
         * so changes made through either side show up in both; it stays null if never set.
         */
        private List<OvdListDtlBean> ovdListDtl;

        public List<OvdListDtlBean> getOvdListDtl() {
            return ovdListDtl;
        }

        public void setOvdListDtl(List<OvdListDtlBean> ovdListDtl) {
            this.ovdListDtl = ovdListDtl;
        }

        /**
         * Every amount and date in a row is a String, so arithmetic or sorting by date needs
         * parsing by the caller; no field here is computed from another.
         */
        public static class OvdListDtlBean implements Serializable{

            private String payPd;
            private String penaltyAmount;
            private String overdueDate;
            private String recAmt;
            private String paySchNo;
            private String prdStsCdNm;
            private String overdueAmount;

            public String getRecAmt() {
                return recAmt;
            }

            public void setRecAmt(String recAmt) {
                this.recAmt = recAmt;
            }

            public String getPayPd() {
                return payPd;
            }

            public void setPayPd(String payPd) {
                this.payPd = payPd;
            }

            public String getPenaltyAmount() {
                return penaltyAmount;
            }

            public void setPenaltyAmount(String penaltyAmount) {
                this.penaltyAmount = penaltyAmount;
            }

            public String getOverdueDate() {
                return overdueDate;
            }

            public void setOverdueDate(String overdueDate) {
                this.overdueDate = overdueDate;
            }

            public String getPaySchNo() {
                return paySchNo;
            }

            public void setPaySchNo(String paySchNo) {
                this.paySchNo = paySchNo;
            }

            public String getPrdStsCdNm() {
                return prdStsCdNm;
            }

            public void setPrdStsCdNm(String prdStsCdNm) {
                this.prdStsCdNm = prdStsCdNm;
            }

            public String getOverdueAmount() {
                return overdueAmount;
            }

            public void setOverdueAmount(String overdueAmount) {
                this.overdueAmount = overdueAmount;
            }
        }
    }
}
