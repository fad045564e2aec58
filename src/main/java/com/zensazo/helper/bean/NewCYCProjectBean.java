/*
 * Mirrors a response envelope of an int success flag, a message, a String id and a nested DataBean
 * describing one product record with vehicle, supplier and product fields. Every DataBean field is
 * a String read and written as is, so prices, quantities and flags reach callers as text. data is
 * null until setData is called, and nothing cross-checks the nested id against the outer id.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;

/**
 *
 * 车易诚项目
 */
public class NewCYCProjectBean implements Serializable {

    /**
     * Primitive int, so an absent flag reads 0.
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
     * Serializable, like the outer class, so the wrapper can be serialized with data set.
     */
    public static class DataBean implements Serializable {

        /**
         * Separate from the outer id; each must be set on its own.
         */
        private String id;
        private String rsrvPc;
        private String brCd;
        private String prdId;
        private String splId;
        private String vin;
        private String splAccNoId;
        private String prdNm;
        private String mfrNm;
        private String splNm;
        private String prdMdl;
        /**
         * isNew is a String, not a boolean, so callers compare text; carCl near the end is a
         * separate field and is not derived from it.
         */
        private String isNew;
        private String guidePc;
        /**
         * prdAmt, prdQty, guidePc and rsrvPc are Strings, so any sum or product of amount and
         * quantity must be parsed by the caller, who must also handle null or non-numeric text.
         */
        private String prdAmt;
        private String prdQty;
        /**
         * 品牌Id
         */
        private String mfrId;
        /**
         * 车型
         */
        private String prdTypCd;
        /**
         * 车型名称
         */
        private String prdTypCdNm;
        /**
         * 发动机型号
         */
        private String engMdl;
        /**
         * 规格配置
         */
        private String prdDtlId;
        /**
         * mfrId and mfrNm are set separately, so changing the id does not update the name.
         */
        public String getMfrId() {
            return mfrId;
        }

        /**
         * Assigns the parameter s straight to the field; passing null clears it.
         */
        public void setMfrId(String s) {
            mfrId = s;
        }

        public String getPrdTypCd() {
            return prdTypCd;
        }

        public void setPrdTypCd(String s) {
            prdTypCd = s;
        }

        /**
         * prdTypCdNm is stored separately from prdTypCd and is never derived from it.
         */
        public String getPrdTypCdNm() {
            return prdTypCdNm;
        }

        public void setPrdTypCdNm(String s) {
            prdTypCdNm = s;
        }

        public String getPrdAmt() {
            return prdAmt;
        }

        public void setPrdAmt(String prdAmt) {
            this.prdAmt = prdAmt;
        }

        public String getPrdQty() {
            return prdQty;
        }

        public void setPrdQty(String prdQty) {
            this.prdQty = prdQty;
        }

        public String getIsNew() {
            return isNew;
        }

        public void setIsNew(String isNew) {
            this.isNew = isNew;
        }

        public String getEngMdl() {
            return engMdl;
        }

        public void setEngMdl(String engMdl) {
            this.engMdl = engMdl;
        }

        public String getSplAccNoId() {
            return splAccNoId;
        }

        public void setSplAccNoId(String splAccNoId) {
            this.splAccNoId = splAccNoId;
        }

        public String getRsrvPc() {
            return rsrvPc;
        }

        public void setRsrvPc(String rsrvPc) {
            this.rsrvPc = rsrvPc;
        }

        /**
         * prdDtlId is read and written only through this pair; no other member of the class uses
         * it.
         */
        public String getPrdDtlId() {
            return prdDtlId;
        }

        public void setPrdDtlId(String prdDtlId) {
            this.prdDtlId = prdDtlId;
        }

        public String getPrdMdl() {
            return prdMdl;
        }

        public void setPrdMdl(String prdMdl) {
            this.prdMdl = prdMdl;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBrCd() {
            return brCd;
        }

        public void setBrCd(String brCd) {
            this.brCd = brCd;
        }

        public String getPrdId() {
            return prdId;
        }

        public void setPrdId(String prdId) {
            this.prdId = prdId;
        }

        public String getSplId() {
            return splId;
        }

        public void setSplId(String splId) {
            this.splId = splId;
        }

        /**
         * vin is kept as given; no length or character check is made.
         */
        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public String getPrdNm() {
            return prdNm;
        }

        public void setPrdNm(String prdNm) {
            this.prdNm = prdNm;
        }

        public String getMfrNm() {
            return mfrNm;
        }

        public void setMfrNm(String mfrNm) {
            this.mfrNm = mfrNm;
        }

        public String getSplNm() {
            return splNm;
        }

        public void setSplNm(String splNm) {
            this.splNm = splNm;
        }

        public String getGuidePc() {
            return guidePc;
        }

        public void setGuidePc(String guidePc) {
            this.guidePc = guidePc;
        }

        /**新车 二手车*/
        private String carCl;

        /**
         * carCl is declared after the other members but is an ordinary field, serialized with the
         * rest and null until setCarCl is called.
         */
        public String getCarCl() {
            return carCl;
        }

        public void setCarCl(String s) {
            carCl = s;
        }
    }
}
