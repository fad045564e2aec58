/*
 * Holds a quote calculation result: an int success code, info, id, and a DataEntity with summary
 * amounts, payment sections and a nested proposal carrying a fee list. Most getters replace null
 * with an empty string, a new empty list or a new DataEntity, so callers can read them without
 * null checks. getId and getPrjQuatPrps have no such default.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QuoteResultBean implements Serializable {

    private DataEntity data;
    /**
     * An int, so it reads 0 when never set; QuotePriceInfoBean keeps the same flag as a String.
     */
    private int          success;
    private String       info;
    private String id;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public String getInfo() {
        return info == null ? "" : info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * When data is null, each call returns a new DataEntity that is not stored, so values set on
     * it are lost. Call setData first to keep changes.
     */
    public DataEntity getData() {
        return data == null ? new DataEntity() : data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Static nested, so it can be built without a QuoteResultBean, unlike PrjQuatPrpsBean below.
     */
    public static class DataEntity implements Serializable {

        private List<PrjPaySectionArrayBean> prjPaySectionArray;
        private String irrPct;  // 内部收益率
        private String firstTotalAmt;  //  预付款小计
        private String eachEstRntAmt;  // 每期应付租金
        private String ghRntAmt;  // 购回款
        private String szRntAmt;  //手续费小计

        private PrjQuatPrpsBean prjQuatPrps;


        public List<PrjPaySectionArrayBean> getPrjPaySectionArray() {
            // The empty list returned for null is not kept, so adding to it leaves this bean
            // unchanged.
            if (prjPaySectionArray == null) {
                return new ArrayList<>();
            }

            return prjPaySectionArray;
        }

        public void setPrjPaySectionArray(List<PrjPaySectionArrayBean> prjPaySectionArray) {
            this.prjPaySectionArray = prjPaySectionArray;
        }

        public String getEachEstRntAmt() {
            return eachEstRntAmt == null ? "" : eachEstRntAmt;
        }

        public void setEachEstRntAmt(String eachEstRntAmt) {
            this.eachEstRntAmt = eachEstRntAmt;
        }

        public String getGhRntAmt() {
            return ghRntAmt == null ? "" : ghRntAmt;
        }

        public void setGhRntAmt(String ghRntAmt) {
            this.ghRntAmt = ghRntAmt;
        }

        public String getIrrPct() {
            return irrPct == null ? "" : irrPct;
        }

        public void setIrrPct(String irrPct) {
            this.irrPct = irrPct;
        }

        public String getFirstTotalAmt() {
            return firstTotalAmt == null ? "" : firstTotalAmt;
        }

        public void setFirstTotalAmt(String firstTotalAmt) {
            this.firstTotalAmt = firstTotalAmt;
        }

        public String getSzRntAmt() {
            return szRntAmt == null ? "" : szRntAmt;
        }

        public void setSzRntAmt(String szRntAmt) {
            this.szRntAmt = szRntAmt;
        }


        /**
         * Returns null when unset, with no default, unlike the other getters here.
         */
        public PrjQuatPrpsBean getPrjQuatPrps() {
            return prjQuatPrps;
        }

        public void setPrjQuatPrps(PrjQuatPrpsBean prjQuatPrps) {
            this.prjQuatPrps = prjQuatPrps;
        }

        /**
         * This inner class is non-static, so it needs an enclosing DataEntity to be created. It
         * implements Serializable itself.
         */
        public class PrjQuatPrpsBean implements Serializable {
            /**
             * The element type comes from SchmeBean's nested CfgdArrayEntity class.
             */
            private List<SchmeBean.DataEntity.CfgdArrayEntity> prjQuatPrpsFeelist;

            public List<SchmeBean.DataEntity.CfgdArrayEntity> getPrjQuatPrpsFeelist() {
                if (prjQuatPrpsFeelist == null) {
                    return new ArrayList<>();
                }
                return prjQuatPrpsFeelist;
            }

            public void setPrjQuatPrpsFeelist(List<SchmeBean.DataEntity.CfgdArrayEntity> prjQuatPrpsFeelist) {
                this.prjQuatPrpsFeelist = prjQuatPrpsFeelist;
            }
        }

    }

}
