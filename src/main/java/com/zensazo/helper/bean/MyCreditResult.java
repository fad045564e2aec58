/*
 * Mirrors a response envelope of an int success flag, a message, an untyped id and a DataBean of
 * credit-review details for one customer. Callers read getData and then its getters; data stays
 * null until set, and neither class computes or checks any value. Status and risk fields come as
 * code and name pairs stored independently, so whoever fills the bean must set each one.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;

public class MyCreditResult implements Serializable {

    /**
     * Primitive int, so an absent value reads 0.
     */
    private int success;
    private String info;
    private DataBean data;
    /**
     * Typed Object, unlike the String id of the other envelope classes here, so callers must cast
     * it; if a non-Serializable object is stored, serializing the result throws
     * NotSerializableException.
     */
    private Object id;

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

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    /**
     * Serializable, like the outer class, so a MyCreditResult with data set can be serialized
     * whole.
     */
    public static class DataBean implements Serializable {

        private String cstMgrId;
        private String audStsDesc;
        /**
         * rskLvlCdNm is a separate field, not derived from this one, so the pair can disagree if
         * only one is set.
         */
        private String rskLvlCd;
        private String cstMgrNm;
        private String cstNm;
        private String rskLvlCdNm;
        private String dataStatus;
        private String crtTmStr;
        /**
         * salesManId, id and splId are primitive longs, so unset values read 0 rather than null,
         * while cstMgrId stays a String.
         */
        private long salesManId;
        private String audStsCdNm;
        private long id;
        private long splId;
        private String companyMp;
        private String mp1;
        private String audTm;
        /**
         * mp2 is typed Object while mp1 and companyMp are Strings, so callers must cast it, and a
         * value stored here must be Serializable for the bean to serialize.
         */
        private Object mp2;
        private String certNo;
        private String splNm;
        /**
         * audStsCd, audStsCdNm and audStsDesc are three separate fields; setting one leaves the
         * others untouched.
         */
        private String audStsCd;
        private String salesManNm;

        public String getCstMgrId() {
            return cstMgrId;
        }

        public void setCstMgrId(String cstMgrId) {
            this.cstMgrId = cstMgrId;
        }

        public String getAudStsDesc() {
            return audStsDesc;
        }

        public void setAudStsDesc(String audStsDesc) {
            this.audStsDesc = audStsDesc;
        }

        public String getRskLvlCd() {
            return rskLvlCd;
        }

        public void setRskLvlCd(String rskLvlCd) {
            this.rskLvlCd = rskLvlCd;
        }

        public String getCstMgrNm() {
            return cstMgrNm;
        }

        public void setCstMgrNm(String cstMgrNm) {
            this.cstMgrNm = cstMgrNm;
        }

        public String getCstNm() {
            return cstNm;
        }

        public void setCstNm(String cstNm) {
            this.cstNm = cstNm;
        }

        public String getRskLvlCdNm() {
            return rskLvlCdNm;
        }

        public void setRskLvlCdNm(String rskLvlCdNm) {
            this.rskLvlCdNm = rskLvlCdNm;
        }

        public String getCrtTmStr() {
            return crtTmStr;
        }

        public void setCrtTmStr(String crtTmStr) {
            this.crtTmStr = crtTmStr;
        }

        public long getSalesManId() {
            return salesManId;
        }

        public void setSalesManId(long salesManId) {
            this.salesManId = salesManId;
        }

        /**
         * This long id belongs to the nested data and is separate from the outer class's Object
         * id.
         */
        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getAudStsCdNm() {
            return audStsCdNm;
        }

        public void setAudStsCdNm(String audStsCdNm) {
            this.audStsCdNm = audStsCdNm;
        }

        public long getSplId() {
            return splId;
        }

        public void setSplId(long splId) {
            this.splId = splId;
        }

        public String getCompanyMp() {
            return companyMp;
        }

        public void setCompanyMp(String companyMp) {
            this.companyMp = companyMp;
        }

        public String getMp1() {
            return mp1;
        }

        public void setMp1(String mp1) {
            this.mp1 = mp1;
        }

        public String getAudTm() {
            return audTm;
        }

        public void setAudTm(String audTm) {
            this.audTm = audTm;
        }

        public Object getMp2() {
            return mp2;
        }

        public void setMp2(Object mp2) {
            this.mp2 = mp2;
        }

        public String getDataStatus() {
            return dataStatus;
        }

        public void setDataStatus(String dataStatus) {
            this.dataStatus = dataStatus;
        }

        public String getCertNo() {
            return certNo;
        }

        public void setCertNo(String certNo) {
            this.certNo = certNo;
        }

        public String getSplNm() {
            return splNm;
        }

        public void setSplNm(String splNm) {
            this.splNm = splNm;
        }

        public String getAudStsCd() {
            return audStsCd;
        }

        public void setAudStsCd(String audStsCd) {
            this.audStsCd = audStsCd;
        }

        public String getSalesManNm() {
            return salesManNm;
        }

        public void setSalesManNm(String salesManNm) {
            this.salesManNm = salesManNm;
        }
    }
}
