/*
 * Carries a response envelope whose data is a list of product rows, each a flat set of text
 * fields. It is filled through the setters from a response whose keys match the field names, as
 * the sample comments show, and rows are read back with getData(). The envelope and its rows
 * implement Serializable so the whole graph can be written out as one object. That holds only
 * while each DataBean in the list, and the list itself, are serializable.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;
import java.util.List;

public class CYCProjectListBean implements Serializable {

    /**
     * info : success
     * id : -8503851393198225928
     * success : true
     */

    private String success;
    private String info;
    /**
     * The sample id is a long negative number. Keeping it as String carries every digit through
     * untouched, and nothing here parses it.
     */
    private String id;
    /**
     * Null until set. getData() hands back the stored list itself, so changes made through it
     * reach this bean.
     */
    private List<DataBean> data;

    /**
     * success is text here, unlike the int used by the other envelopes, so callers must compare it
     * as a String such as "true", the sample value, with equals.
     */
    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Must stay Serializable, because serializing the outer bean walks into this list and a
     * non-serializable element would throw NotSerializableException. No serialVersionUID is
     * declared in either class, so adding or removing a field changes the computed one and breaks
     * reading copies serialized before the change.
     */
    public static class DataBean implements Serializable {
        /**
         * carLen : 8
         * powerTypCd : 2
         * emiStdCd : 11
         * prdId : 11
         * brCd : 豫王
         * id : 22673
         * dtlId : 22673
         * prdTypCdNm : 南骏
         * prdTypCd : 273382
         * prdAmt : 40.00
         * prdQty : 1.0000
         * prdNm : 4x2/南骏/Q250/南骏/载货汽车
         * vin : 222222222222222
         * prdMdl : 西南/10/0
         */

        private String carLen;
        private String powerTypCd;
        private String emiStdCd;
        private String prdId;
        private String brCd;
        /**
         * In the sample, id and dtlId carry the same value, 22673, but the code keeps them as
         * independent fields that nothing keeps in step.
         */
        private String id;
        private String dtlId;
        private String prdTypCdNm;
        private String prdTypCd;
        /**
         * Amounts and quantities stay as text, so formatting such as the sample's 40.00 and 1.0000
         * survives. Parse them before any arithmetic, and expect parsing to fail on an empty or
         * null value.
         */
        private String prdAmt;
        private String prdQty;
        private String prdNm;
        private String vin;
        /**
         * mfrNm, splNm and guidePc are absent from the sample above, so they stay null whenever a
         * response lacks them.
         */
        private String mfrNm;
        private String splNm;
        private String guidePc;
        private String prdMdl;

        public String getCarLen() {
            return carLen;
        }

        public void setCarLen(String carLen) {
            this.carLen = carLen;
        }

        public String getPowerTypCd() {
            return powerTypCd;
        }

        public void setPowerTypCd(String powerTypCd) {
            this.powerTypCd = powerTypCd;
        }

        public String getEmiStdCd() {
            return emiStdCd;
        }

        public void setEmiStdCd(String emiStdCd) {
            this.emiStdCd = emiStdCd;
        }

        public String getPrdId() {
            return prdId;
        }

        public void setPrdId(String prdId) {
            this.prdId = prdId;
        }

        public String getBrCd() {
            return brCd;
        }

        public void setBrCd(String brCd) {
            this.brCd = brCd;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDtlId() {
            return dtlId;
        }

        public void setDtlId(String dtlId) {
            this.dtlId = dtlId;
        }

        public String getPrdTypCdNm() {
            return prdTypCdNm;
        }

        public void setPrdTypCdNm(String prdTypCdNm) {
            this.prdTypCdNm = prdTypCdNm;
        }

        public String getPrdTypCd() {
            return prdTypCd;
        }

        public void setPrdTypCd(String prdTypCd) {
            this.prdTypCd = prdTypCd;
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

        public String getPrdNm() {
            return prdNm;
        }

        public void setPrdNm(String prdNm) {
            this.prdNm = prdNm;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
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

        public String getPrdMdl() {
            return prdMdl;
        }

        public void setPrdMdl(String prdMdl) {
            this.prdMdl = prdMdl;
        }
    }
}
