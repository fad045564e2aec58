/*
 * Holds a response as a three-level tree of mutable Serializable objects. The outer object carries
 * an int success flag, an info string, an id and one DataBean. DataBean carries a list of
 * OvdListDtlBean rows, and each row is a flat set of String fields. Every getter and setter stores
 * or returns the reference unchanged, with no validation, parsing or defaults, so each field reads
 * null, or 0 for success, until its setter runs.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so the JVM derives one from each
 * class's shape; adding, removing or retyping a field changes it, and instances serialized before
 * such a change no longer deserialize.
 */
public class PayDtlListBean implements Serializable{

    /**
     * Unlike the String success of PayTableQuoteBean, this flag is an int, so an absent value
     * reads as 0 rather than null.
     */
    private int success;
    private String info;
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

    /**
     * Static nested, so it can be created with new PayDtlListBean.DataBean() without an outer
     * instance; it must stay Serializable, or serializing the outer object throws
     * NotSerializableException once data is non-null.
     */
    public static class DataBean implements Serializable{
        private List<OvdListDtlBean> ovdListDtl;

        public List<OvdListDtlBean> getOvdListDtl() {
            return ovdListDtl;
        }

        /**
         * Stores the caller's list itself, not a copy, so later changes to that list show through
         * getOvdListDtl; for Java serialization the list's own class must be serializable too.
         */
        public void setOvdListDtl(List<OvdListDtlBean> ovdListDtl) {
            this.ovdListDtl = ovdListDtl;
        }

        public static class OvdListDtlBean implements Serializable{

            /**
             * Every row value is kept as text, including the amounts and the overdue date, so any
             * arithmetic or date handling needs the caller to parse it and cope with null.
             */
            private String lkMan;
            private String gps1;
            private String gps2;
            private String gps3;

            public String getGps3() {
                return gps3;
            }

            public void setGps3(String gps3) {
                this.gps3 = gps3;
            }

            private String audStsCdNm;
            private String recAmt;
            private String vehNo;
            private String guarStsCdNm;
            private String paySchNo;
            private String prdStsCdNm;
            private String penaltyAmount;
            private String vin;
            private String overdueDate;
            private String overdueAmount;

            public String getLkMan() {
                return lkMan;
            }

            public void setLkMan(String lkMan) {
                this.lkMan = lkMan;
            }

            public String getGps2() {
                return gps2;
            }

            public void setGps2(String gps2) {
                this.gps2 = gps2;
            }

            public String getAudStsCdNm() {
                return audStsCdNm;
            }

            public void setAudStsCdNm(String audStsCdNm) {
                this.audStsCdNm = audStsCdNm;
            }

            public String getRecAmt() {
                return recAmt;
            }

            public void setRecAmt(String recAmt) {
                this.recAmt = recAmt;
            }

            public String getVehNo() {
                return vehNo;
            }

            public void setVehNo(String vehNo) {
                this.vehNo = vehNo;
            }

            public String getGuarStsCdNm() {
                return guarStsCdNm;
            }

            public void setGuarStsCdNm(String guarStsCdNm) {
                this.guarStsCdNm = guarStsCdNm;
            }

            public String getPenaltyAmount() {
                return penaltyAmount;
            }

            public void setPenaltyAmount(String penaltyAmount) {
                this.penaltyAmount = penaltyAmount;
            }

            public String getVin() {
                return vin;
            }

            public void setVin(String vin) {
                this.vin = vin;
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

            public String getGps1() {
                return gps1;
            }

            public void setGps1(String gps1) {
                this.gps1 = gps1;
            }
        }
    }
}
