/*
 * Holds an overdue summary response: an int success code, an info message, a String id and a
 * DataBean payload. The payload has a customer name and overdue amounts, days and counts. Every
 * payload value is a String that its getter and setter pass through unchanged, so null stays null
 * and numbers must be parsed by callers.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;

public class OvdCstDtlBean implements Serializable {

    /**
     * Primitive int, so it reads 0 until set.
     */
    private int success;
    private String info;
    private DataBean data;
    /**
     * A String here, unlike the Object id of NewProjectBean.
     */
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

        private String cstNm;
        /**
         * Amounts, days and counts are Strings, so an empty ovdDays reaches callers as text and
         * needs parsing before any comparison or sum.
         */
        private String ovdAmt; // 总逾期金额
        private String arAmt; // 未缴纳应收款
        private String ovdDays; // 总逾期天数
        private String fineAmt; // 罚息
        private String ovdCntQty; // 逾期合同数量
        private String ovdPayQty; // 逾期还款

        public String getOvdAmt() {
            return ovdAmt;
        }

        public void setOvdAmt(String ovdAmt) {
            this.ovdAmt = ovdAmt;
        }

        public String getArAmt() {
            return arAmt;
        }

        public void setArAmt(String arAmt) {
            this.arAmt = arAmt;
        }

        public String getOvdDays() {
            return ovdDays;
        }

        public void setOvdDays(String ovdDays) {
            this.ovdDays = ovdDays;
        }

        public String getFineAmt() {
            return fineAmt;
        }

        public void setFineAmt(String fineAmt) {
            this.fineAmt = fineAmt;
        }

        public String getCstNm() {
            return cstNm;
        }

        public void setCstNm(String cstNm) {
            this.cstNm = cstNm;
        }

        public String getOvdCntQty() {
            return ovdCntQty;
        }

        public void setOvdCntQty(String ovdCntQty) {
            this.ovdCntQty = ovdCntQty;
        }

        public String getOvdPayQty() {
            return ovdPayQty;
        }

        public void setOvdPayQty(String ovdPayQty) {
            this.ovdPayQty = ovdPayQty;
        }
    }
}
