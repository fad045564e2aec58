/*
 * Holds a status part (success, id and info) and one DataEntity, which carries a flat set of
 * values plus two lists of rows, FeeArrayEntity and PayArrayEntity. Every value, including those
 * whose names suggest amounts, percentages, flags or times, is kept as a String, so any parsing,
 * arithmetic or comparison is left to callers. Each setter stores exactly the reference it is
 * given and each getter returns it unchanged, or null if it was never set; nothing is validated,
 * converted or copied. The nested types are inner, not static, classes, so a DataEntity needs an
 * enclosing bean and each row needs an enclosing DataEntity.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;
import java.util.List;

//报价划款计划接口
public class QuotedPricePlanBean implements Serializable {

    /**
     * Null until setData is called, so a chain such as getData().getPayArray() throws
     * NullPointerException on a bean whose data was never set.
     */
    private DataEntity data;
    /**
     * Kept as text, not a boolean or int; callers must test it with equals, since == on Strings
     * compares references, not contents.
     */
    private String success;
    /**
     * Independent of DataEntity.id and of the id on each fee or pay row; nothing here links or
     * compares them.
     */
    private String id;
    private String info;

    /**
     * Stores the given object itself, so later changes to that DataEntity are visible through
     * getData.
     */
    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public DataEntity getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public String getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    /**
     * An inner, non-static class: outside this bean it is created as bean.new DataEntity(), and
     * each instance keeps a hidden reference to that enclosing bean, which Java serialisation
     * writes out along with it.
     */
    public class DataEntity implements Serializable {

        /**
         * The scalar fields here are all Strings whatever their names suggest; a value set as
         * "12.50" comes back as that same text, and adding two amounts needs parsing first, for
         * example with BigDecimal.
         */
        private String irrPct;
        private String totLsItmAmt;
        private String contAmt;
        private String annIntRatePct;
        private String lsPd;
        private String lsPdUntCd;
        /**
         * isAllowChg and isAllowAdd are text flags, not booleans; which values they take is not
         * defined here.
         */
        private String isAllowChg;
        private String isAllowAdd;
        /**
         * totalRntAmt, totalPrinAmt, totalRemPrinAmt and totalStringAmt are stored as given; no
         * code here sums payArray to produce or check them.
         */
        private String totalRntAmt;
        private String payWayCdNm;
        private String firstTotalAmt;
        private String totalPrinAmt;
        private String prpsCfgNm;
        private String lsCoe;
        private String totalRemPrinAmt;
        /**
         * payWayCd and payWayCdNm are set separately; changing one never updates the other.
         */
        private String payWayCd;
        private String id;
        private String prjId;
        private String totalStringAmt;
        /**
         * Null until setFeeArray is called, and it may also hold an empty list, so callers should
         * test for both before iterating.
         */
        private List<FeeArrayEntity> feeArray;
        /**
         * Kept in the order the caller supplied; nothing here sorts the rows by payDt or payPd.
         */
        private List<PayArrayEntity> payArray;

        public String getIrrPct() {
            return irrPct;
        }

        public void setIrrPct(String irrPct) {
            this.irrPct = irrPct;
        }

        public String getTotLsItmAmt() {
            return totLsItmAmt;
        }

        public void setTotLsItmAmt(String totLsItmAmt) {
            this.totLsItmAmt = totLsItmAmt;
        }

        public void setContAmt(String contAmt) {
            this.contAmt = contAmt;
        }

        /**
         * Keeps the caller's list, not a copy, so adding to that list afterwards also changes what
         * getFeeArray returns.
         */
        public void setFeeArray(List<FeeArrayEntity> feeArray) {
            this.feeArray = feeArray;
        }

        public void setAnnIntRatePct(String annIntRatePct) {
            this.annIntRatePct = annIntRatePct;
        }

        public void setLsPd(String lsPd) {
            this.lsPd = lsPd;
        }

        public void setIsAllowChg(String isAllowChg) {
            this.isAllowChg = isAllowChg;
        }

        public void setIsAllowAdd(String isAllowAdd) {
            this.isAllowAdd = isAllowAdd;
        }

        public void setTotalRntAmt(String totalRntAmt) {
            this.totalRntAmt = totalRntAmt;
        }

        public void setPayWayCdNm(String payWayCdNm) {
            this.payWayCdNm = payWayCdNm;
        }

        public void setFirstTotalAmt(String firstTotalAmt) {
            this.firstTotalAmt = firstTotalAmt;
        }

        public void setTotalPrinAmt(String totalPrinAmt) {
            this.totalPrinAmt = totalPrinAmt;
        }

        /**
         * As with setFeeArray, the caller's list is kept by reference.
         */
        public void setPayArray(List<PayArrayEntity> payArray) {
            this.payArray = payArray;
        }

        public void setPrpsCfgNm(String prpsCfgNm) {
            this.prpsCfgNm = prpsCfgNm;
        }

        public void setLsCoe(String lsCoe) {
            this.lsCoe = lsCoe;
        }

        public void setTotalRemPrinAmt(String totalRemPrinAmt) {
            this.totalRemPrinAmt = totalRemPrinAmt;
        }

        public void setPayWayCd(String payWayCd) {
            this.payWayCd = payWayCd;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPrjId(String prjId) {
            this.prjId = prjId;
        }

        public void setTotalStringAmt(String totalStringAmt) {
            this.totalStringAmt = totalStringAmt;
        }

        public void setLsPdUntCd(String lsPdUntCd) {
            this.lsPdUntCd = lsPdUntCd;
        }

        public String getContAmt() {
            return contAmt;
        }

        /**
         * Returns the stored list itself, so a caller that modifies it modifies this bean's fee
         * rows.
         */
        public List<FeeArrayEntity> getFeeArray() {
            return feeArray;
        }

        public String getAnnIntRatePct() {
            return annIntRatePct;
        }

        public String getLsPd() {
            return lsPd;
        }

        public String getIsAllowChg() {
            return isAllowChg;
        }

        public String getIsAllowAdd() {
            return isAllowAdd;
        }

        public String getTotalRntAmt() {
            return totalRntAmt;
        }

        public String getPayWayCdNm() {
            return payWayCdNm;
        }

        public String getFirstTotalAmt() {
            return firstTotalAmt;
        }

        public String getTotalPrinAmt() {
            return totalPrinAmt;
        }

        public List<PayArrayEntity> getPayArray() {
            return payArray;
        }

        public String getPrpsCfgNm() {
            return prpsCfgNm;
        }

        public String getLsCoe() {
            return lsCoe;
        }

        public String getTotalRemPrinAmt() {
            return totalRemPrinAmt;
        }

        public String getPayWayCd() {
            return payWayCd;
        }

        public String getId() {
            return id;
        }

        public String getPrjId() {
            return prjId;
        }

        public String getTotalStringAmt() {
            return totalStringAmt;
        }

        public String getLsPdUntCd() {
            return lsPdUntCd;
        }

        /**
         * Inner class of DataEntity, created from outside as data.new FeeArrayEntity(); each row
         * keeps a hidden reference to its DataEntity and carries its own id and prpsId, which no
         * code here relates to DataEntity.id.
         */
        public class FeeArrayEntity implements Serializable {

            private String feeTypCdNm;
            /**
             * feeAmt and feePct are both stored; nothing derives one from the other or checks that
             * they agree.
             */
            private String feeAmt;
            /**
             * Each code field and its Nm counterpart (isFixedAmt and isFixedAmtNm, feeTypCd and
             * feeTypCdNm, calBaseCd and calBaseCdNm, cntWayCd and cntWayCdNm) is set separately
             * and can disagree.
             */
            private String isFixedAmt;
            private String isAllowChg;
            private String calBaseCdNm;
            private String isFixedAmtNm;
            private String cntWayCd;
            private String isSysDef;
            private String calBaseCd;
            private String isDel;
            /**
             * mdfTm and crtTm are plain text; no parsing or format check is done here.
             */
            private String mdfTm;
            private String cntWayCdNm;
            private String mdfUsrId;
            private String id;
            private String feePct;
            private String prpsId;
            private String crtUsrId;
            private String crtTm;
            private String feeTypCd;

            public void setMdfUsrId(String mdfUsrId) {
                this.mdfUsrId = mdfUsrId;
            }

            public void setCntWayCdNm(String cntWayCdNm) {
                this.cntWayCdNm = cntWayCdNm;
            }

            public void setCalBaseCdNm(String calBaseCdNm) {
                this.calBaseCdNm = calBaseCdNm;
            }

            public void setMdfTm(String mdfTm) {
                this.mdfTm = mdfTm;
            }

            public void setIsSysDef(String isSysDef) {
                this.isSysDef = isSysDef;
            }

            public void setIsAllowChg(String isAllowChg) {
                this.isAllowChg = isAllowChg;
            }

            public void setCntWayCd(String cntWayCd) {
                this.cntWayCd = cntWayCd;
            }

            public void setFeeTypCdNm(String feeTypCdNm) {
                this.feeTypCdNm = feeTypCdNm;
            }

            public void setFeeAmt(String feeAmt) {
                this.feeAmt = feeAmt;
            }

            public void setIsFixedAmtNm(String isFixedAmtNm) {
                this.isFixedAmtNm = isFixedAmtNm;
            }

            public void setCrtTm(String crtTm) {
                this.crtTm = crtTm;
            }

            public void setCalBaseCd(String calBaseCd) {
                this.calBaseCd = calBaseCd;
            }

            public void setFeePct(String feePct) {
                this.feePct = feePct;
            }

            public void setPrpsId(String prpsId) {
                this.prpsId = prpsId;
            }

            public void setFeeTypCd(String feeTypCd) {
                this.feeTypCd = feeTypCd;
            }

            public void setCrtUsrId(String crtUsrId) {
                this.crtUsrId = crtUsrId;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsDel(String isDel) {
                this.isDel = isDel;
            }

            public void setIsFixedAmt(String isFixedAmt) {
                this.isFixedAmt = isFixedAmt;
            }

            public String getMdfUsrId() {
                return mdfUsrId;
            }

            public String getCntWayCdNm() {
                return cntWayCdNm;
            }

            public String getCalBaseCdNm() {
                return calBaseCdNm;
            }

            public String getMdfTm() {
                return mdfTm;
            }

            public String getIsSysDef() {
                return isSysDef;
            }

            public String getIsAllowChg() {
                return isAllowChg;
            }

            public String getCntWayCd() {
                return cntWayCd;
            }

            public String getFeeTypCdNm() {
                return feeTypCdNm;
            }

            public String getFeeAmt() {
                return feeAmt;
            }

            public String getIsFixedAmtNm() {
                return isFixedAmtNm;
            }

            public String getCrtTm() {
                return crtTm;
            }

            public String getCalBaseCd() {
                return calBaseCd;
            }

            public String getFeePct() {
                return feePct;
            }

            public String getPrpsId() {
                return prpsId;
            }

            public String getFeeTypCd() {
                return feeTypCd;
            }

            public String getCrtUsrId() {
                return crtUsrId;
            }

            public String getId() {
                return id;
            }

            public String getIsDel() {
                return isDel;
            }

            public String getIsFixedAmt() {
                return isFixedAmt;
            }
        }

        /**
         * Inner class of DataEntity, created from outside as data.new PayArrayEntity(); like the
         * fee rows, it keeps a hidden reference to its enclosing DataEntity.
         */
        public class PayArrayEntity implements Serializable {

            /**
             * payDt and payPd are text, so sorting rows by them with String comparison orders
             * characters, not numbers: "10" sorts before "9".
             */
            private String payDt;
            private String mdfUsrId;
            private String payPd;
            private String mdfTm;
            private String isModify;
            private String remPrinAmt;
            /**
             * The field name starts with a capital letter; the setter's parameter has the same
             * name, so this. is needed to reach the field.
             */
            private String StringAmt;
            private String crtTm;
            private String prpsId;
            private String crtUsrId;
            private String id;
            private String prjId;
            /**
             * rntAmt, prinAmt and remPrinAmt are independent Strings; nothing here checks any sum
             * or balance between them or across rows.
             */
            private String rntAmt;
            private String prinAmt;

            public void setPayDt(String payDt) {
                this.payDt = payDt;
            }

            public void setMdfUsrId(String mdfUsrId) {
                this.mdfUsrId = mdfUsrId;
            }

            public void setPayPd(String payPd) {
                this.payPd = payPd;
            }

            public void setMdfTm(String mdfTm) {
                this.mdfTm = mdfTm;
            }

            public void setStringAmt(String StringAmt) {
                this.StringAmt = StringAmt;
            }

            public void setRemPrinAmt(String remPrinAmt) {
                this.remPrinAmt = remPrinAmt;
            }

            public void setCrtTm(String crtTm) {
                this.crtTm = crtTm;
            }

            public void setPrpsId(String prpsId) {
                this.prpsId = prpsId;
            }

            public void setCrtUsrId(String crtUsrId) {
                this.crtUsrId = crtUsrId;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPrjId(String prjId) {
                this.prjId = prjId;
            }

            public void setRntAmt(String rntAmt) {
                this.rntAmt = rntAmt;
            }

            public void setPrinAmt(String prinAmt) {
                this.prinAmt = prinAmt;
            }

            public void setIsModify(String isModify) {
                this.isModify = isModify;
            }

            public String getPayDt() {
                return payDt;
            }

            public String getMdfUsrId() {
                return mdfUsrId;
            }

            public String getPayPd() {
                return payPd;
            }

            public String getMdfTm() {
                return mdfTm;
            }

            public String getRemPrinAmt() {
                return remPrinAmt;
            }

            public String getStringAmt() {
                return StringAmt;
            }

            public String getCrtTm() {
                return crtTm;
            }

            public String getPrpsId() {
                return prpsId;
            }

            public String getCrtUsrId() {
                return crtUsrId;
            }

            public String getId() {
                return id;
            }

            public String getPrjId() {
                return prjId;
            }

            public String getRntAmt() {
                return rntAmt;
            }

            public String getPrinAmt() {
                return prinAmt;
            }

            public String getIsModify() {
                return isModify;
            }
        }
    }
}
