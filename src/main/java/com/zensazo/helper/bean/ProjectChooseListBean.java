/*
 * Holds one page of products to select from: a status, a message, the page number, a more-pages
 * flag and the rows. Each DataBean carries the product's ids, name, model, brand, maker and type,
 * plus a set of vehicle specs, all as Strings. Unlike the other beans, DataBean exposes its fields
 * as public, so code may read or write them directly as well as through the accessors.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the vehicles (products) to choose from for a project; a DataBean is also the detail
 * of one (PRJ_PRD_DETAIL).
 */
public class ProjectChooseListBean implements Serializable {

    private int success;
    private String info;
    private int currentPage;
    /**
     * Primitive, so it reads false when never set and paging ends there.
     */
    private boolean hasNextPage;
    /**
     * Null until set; guard before iterating or reading size.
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

    /**
     * prdCd, hp and drvTypCd have no getter or setter, so they can be reached only as fields. A
     * tool that maps bean properties through accessors will not see them, while a field-based
     * mapper such as Gson will.
     */
    public static class DataBean implements Serializable {

        /** 商品编码 */
        public String prdCd;
        /** 商品id */
        public String prdId;
        /** 商品明细id */
        public String prdDtlId;
        /** 商品名称 */
        public String prdNm;
        /** 型号 */
        public String prdMdl;
        /** 品牌名称 */
        public String brCdNm;
        /** 生产厂商 */
        public String mfrNm;
        /** 种类码 */
        public String prdTypCd;
        /** 种类名字 */
        public String prdTypCdNm;
        /** 指导价 */
        public String guidePc;
        /** 发动机型号 */
        public String engMdl;
        /** 货箱尺寸 */
        public String cntrSz;
        /** 实际货箱尺寸 */
        public String actCntrSz;
        /** 排放标准 */
        public String emiStdCd;
        /** 动力类型 */
        public String powerTypCd;
        /** 车长 */
        public String carLen;
        /** 马力 */
        public String hp;
        /** 驱动形式 */
        public String drvTypCd;

        /**
         * prdCd, prdId and prdDtlId are three separate identifiers, and none is derived from
         * another here.
         */
        public String getPrdId() {
            return prdId;
        }

        public void setPrdId(String prdId) {
            this.prdId = prdId;
        }

        public String getPrdDtlId() {
            return prdDtlId;
        }

        public void setPrdDtlId(String prdDtlId) {
            this.prdDtlId = prdDtlId;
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

        public String getBrCdNm() {
            return brCdNm;
        }

        public void setBrCdNm(String brCdNm) {
            this.brCdNm = brCdNm;
        }

        public String getMfrNm() {
            return mfrNm;
        }

        public void setMfrNm(String mfrNm) {
            this.mfrNm = mfrNm;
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

        /**
         * Kept as text, so parse it before any arithmetic or ordering; compared as strings, "9"
         * ranks above "10".
         */
        public String getGuidePc() {
            return guidePc;
        }

        public void setGuidePc(String guidePc) {
            this.guidePc = guidePc;
        }

        public String getEngMdl() {
            return engMdl;
        }

        public void setEngMdl(String engMdl) {
            this.engMdl = engMdl;
        }

        /**
         * cntrSz and actCntrSz are stored apart and neither is computed from the other here, so
         * having one does not imply the other is set.
         */
        public String getCntrSz() {
            return cntrSz;
        }

        public void setCntrSz(String cntrSz) {
            this.cntrSz = cntrSz;
        }

        public String getActCntrSz() {
            return actCntrSz;
        }

        public void setActCntrSz(String actCntrSz) {
            this.actCntrSz = actCntrSz;
        }

        public String getEmiStdCd() {
            return emiStdCd;
        }

        public void setEmiStdCd(String emiStdCd) {
            this.emiStdCd = emiStdCd;
        }

        public String getPowerTypCd() {
            return powerTypCd;
        }

        public void setPowerTypCd(String powerTypCd) {
            this.powerTypCd = powerTypCd;
        }

        /**
         * Kept as text with no unit attached here, so any conversion is left to the caller.
         */
        public String getCarLen() {
            return carLen;
        }

        public void setCarLen(String carLen) {
            this.carLen = carLen;
        }

    }

}
