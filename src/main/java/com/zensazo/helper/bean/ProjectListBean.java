/*
 * Holds a result wrapper of an int success value, an info message and a list of DataBean rows,
 * each row describing one product line by identifiers, model, name, type code and name, supplier,
 * manufacturer, amounts and quantity. Every getter returns its field as stored, including null,
 * with no defaults or conversion.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;
import java.util.List;

public class ProjectListBean implements Serializable {

    /**
     * A primitive int, so it reads 0 until set and an absent value cannot be told apart from an
     * explicit 0.
     */
    private int success;
    private String info;
    /**
     * getData returns this list itself or null, with no empty-list substitute, so callers must
     * check for null before iterating; changes made through a non-null result alter this bean's
     * list.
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
     * Static nested and Serializable, so each row can be built without an outer bean and is
     * written along with the list when the outer bean is serialized.
     */
    public static class DataBean implements Serializable{

        private String brCd;
        private String prdMdl; // 型号
        private String prdNm; // 商品名称
        private String id; // id标识
        private String prdId; // 商品id
        private String dtlId;
        private String vin;
        private String splNm; // 厂家名字 or 总重
        /**
         * No getter in this row maps null to "", so display code reading this or any other field
         * must handle null itself.
         */
        private String guidePc; // 第一提示 or 含税单价
        private String prdTypCd; // 种类码
        private String prdTypCdNm; // 种类名字
        /**
         * Amounts and quantity are kept as Strings, so totals need parsing by the caller; a null
         * or non-numeric value reaches the parser unchanged and any parse error surfaces there.
         */
        private String prdAmt; // 商品总价
        private String mfrNm; // 生产厂商
        private String prdQty; // 数量

        public String getPrdQty() {
            return prdQty;
        }

        public void setPrdQty(String prdQty) {
            this.prdQty = prdQty;
        }

        public String getMfrNm() {
            return mfrNm;
        }

        public void setMfrNm(String mfrNm) {
            this.mfrNm = mfrNm;
        }

        public String getPrdAmt() {
            return prdAmt;
        }

        public void setPrdAmt(String prdAmt) {
            this.prdAmt = prdAmt;
        }

        public String getPrdNm() {
            return prdNm;
        }

        public void setPrdNm(String prdNm) {
            this.prdNm = prdNm;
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

        public String getPrdTypCd() {
            return prdTypCd;
        }

        public void setPrdTypCd(String prdTypCd) {
            this.prdTypCd = prdTypCd;
        }

        public String getPrdTypCdNm() {
            return prdTypCdNm;
        }

        public void setPrdTypCdNm(String prdTypCdNm) {
            this.prdTypCdNm = prdTypCdNm;
        }

        public String getPrdId() {
            return prdId;
        }

        public void setPrdId(String prdId) {
            this.prdId = prdId;
        }

        public String getDtlId() {
            return dtlId;
        }

        public void setDtlId(String dtlId) {
            this.dtlId = dtlId;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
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
    }
}
