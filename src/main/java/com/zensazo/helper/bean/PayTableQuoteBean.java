/*
 * Models a response as nested mutable objects. The outer object carries a String success flag,
 * info, id and one DataEntity, and DataEntity carries String summary values plus two lists:
 * payArray of PayArrayEntity rows and feeArray of FeeArrayEntity rows. Every value is text, and
 * every accessor stores or returns the reference unchanged except getIsFixedAmt, which turns null
 * into an empty string. DataEntity and both row classes are inner, not static, so each instance is
 * tied to an enclosing instance. All four types implement Serializable, and the lists' own classes
 * must be serializable too.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the inner classes, so each gets one computed from its
 * shape; changing fields stops instances serialized before the change from being read back.
 */
public class PayTableQuoteBean implements Serializable {

    private DataEntity data;
    /**
     * success is a String here while PayDtlListBean uses an int, so checks must compare text, and
     * a missing value is null rather than 0.
     */
    private String success;
    private String id;
    private String info;

    /**
     * Stores the given DataEntity as is; that object keeps its hidden reference to whichever
     * PayTableQuoteBean created it, which need not be this one.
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

    /**
     * Returns null until setData runs, so callers walking into payArray or feeArray must check
     * each level.
     */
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
     * Non-static inner class, so outside instance code it is created as bean.new DataEntity().
     * Each instance holds a hidden reference to that bean, which default serialization writes
     * along with it.
     */
    public class DataEntity implements Serializable{

        /**
         * Every amount, rate, percentage, period and date in this object is text, so totals cannot
         * be added without parsing; "100.5" + "20" as strings gives "100.520".
         */
        private String actLsAmt;
        private String annIntRatePct;
        private String brCd;
        private String calWayCdNm;
        private String cstNm;
        private String eachEstRntAmt;
        /**
         * Stored and returned by reference; nothing copies it or replaces null with an empty list,
         * so iterating an unset feeArray throws NullPointerException.
         */
        private List<FeeArrayEntity> feeArray;
        private String firstTotalAmt;
        private String fstRepayDt;
        private String id;
        private String lsCntNo;
        private String lsPd;
        private String lsPdUntCd;
        /**
         * Same rules as feeArray: null until setPayArray runs, and shared with whoever passed it
         * in.
         */
        private List<PayArrayEntity> payArray;
        private String paySchNo;
        private String payWayCd;
        private String payWayCdNm;
        private String prdAmt;
        private String prdMdl;
        private String prdNm;
        private String prdTypCdNm;
        /**
         * Public, unlike every other field, so code can read or assign it directly and bypass the
         * accessors below; both routes reach the same field.
         */
        public String preRntPct;
        private String totalInt;
        private String totalPrint;
        private String totalRemPrintAmt;
        private String totalRnt;

        /**
         * Reads the public field, so a direct assignment made elsewhere is seen here at once.
         */
        public String getPreRntPct() {
            return preRntPct;
        }

        public void setPreRntPct(String preRntPct) {
            this.preRntPct = preRntPct;
        }

        public String getAnnIntRatePct() {
            return annIntRatePct;
        }

        public void setAnnIntRatePct(String annIntRatePct) {
            this.annIntRatePct = annIntRatePct;
        }

        public void setPrdMdl(String prdMdl) {
            this.prdMdl = prdMdl;
        }

        public void setCalWayCdNm(String calWayCdNm) {
            this.calWayCdNm = calWayCdNm;
        }

        public void setLsCntNo(String lsCntNo) {
            this.lsCntNo = lsCntNo;
        }

        /**
         * Keeps the caller's list, so adding or removing entries through either reference changes
         * what getFeeArray returns.
         */
        public void setFeeArray(List<FeeArrayEntity> feeArray) {
            this.feeArray = feeArray;
        }

        public void setTotalRnt(String totalRnt) {
            this.totalRnt = totalRnt;
        }

        public void setFstRepayDt(String fstRepayDt) {
            this.fstRepayDt = fstRepayDt;
        }

        public void setPrdTypCdNm(String prdTypCdNm) {
            this.prdTypCdNm = prdTypCdNm;
        }

        public void setTotalPrint(String totalPrint) {
            this.totalPrint = totalPrint;
        }

        public void setLsPd(String lsPd) {
            this.lsPd = lsPd;
        }

        public void setCstNm(String cstNm) {
            this.cstNm = cstNm;
        }

        /**
         * This paySchNo is independent of the paySchNo on the FeeArrayEntity rows; no method keeps
         * them equal.
         */
        public void setPaySchNo(String paySchNo) {
            this.paySchNo = paySchNo;
        }

        public void setPayWayCdNm(String payWayCdNm) {
            this.payWayCdNm = payWayCdNm;
        }

        public void setFirstTotalAmt(String firstTotalAmt) {
            this.firstTotalAmt = firstTotalAmt;
        }

        public void setEachEstRntAmt(String eachEstRntAmt) {
            this.eachEstRntAmt = eachEstRntAmt;
        }

        /**
         * As with setFeeArray, the caller's list is kept, not copied.
         */
        public void setPayArray(List<PayArrayEntity> payArray) {
            this.payArray = payArray;
        }

        public void setTotalRemPrintAmt(String totalRemPrintAmt) {
            this.totalRemPrintAmt = totalRemPrintAmt;
        }

        public void setPrdAmt(String prdAmt) {
            this.prdAmt = prdAmt;
        }

        public void setPayWayCd(String payWayCd) {
            this.payWayCd = payWayCd;
        }

        /**
         * DataEntity has its own id besides the outer bean's id, and each setter changes only its
         * own object's field.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setTotalInt(String totalInt) {
            this.totalInt = totalInt;
        }

        public void setActLsAmt(String actLsAmt) {
            this.actLsAmt = actLsAmt;
        }

        public void setPrdNm(String prdNm) {
            this.prdNm = prdNm;
        }

        public void setBrCd(String brCd) {
            this.brCd = brCd;
        }

        public void setLsPdUntCd(String lsPdUntCd) {
            this.lsPdUntCd = lsPdUntCd;
        }

        public String getPrdMdl() {
            return prdMdl;
        }

        public String getCalWayCdNm() {
            return calWayCdNm;
        }

        public String getLsCntNo() {
            return lsCntNo;
        }

        /**
         * Returns the live list or null, so callers must not assume a non-null or non-empty
         * result.
         */
        public List<FeeArrayEntity> getFeeArray() {
            return feeArray;
        }

        public String getTotalRnt() {
            return totalRnt;
        }

        public String getFstRepayDt() {
            return fstRepayDt;
        }

        public String getPrdTypCdNm() {
            return prdTypCdNm;
        }

        public String getTotalPrint() {
            return totalPrint;
        }

        public String getLsPd() {
            return lsPd;
        }

        public String getCstNm() {
            return cstNm;
        }

        public String getPaySchNo() {
            return paySchNo;
        }

        public String getPayWayCdNm() {
            return payWayCdNm;
        }

        public String getFirstTotalAmt() {
            return firstTotalAmt;
        }

        public String getEachEstRntAmt() {
            return eachEstRntAmt;
        }

        /**
         * Returns the live payArray list or null, with entries in the order they were added;
         * nothing here sorts them by payDt or payPd.
         */
        public List<PayArrayEntity> getPayArray() {
            return payArray;
        }

        public String getTotalRemPrintAmt() {
            return totalRemPrintAmt;
        }

        public String getPrdAmt() {
            return prdAmt;
        }

        public String getPayWayCd() {
            return payWayCd;
        }

        public String getId() {
            return id;
        }

        public String getTotalInt() {
            return totalInt;
        }

        public String getActLsAmt() {
            return actLsAmt;
        }

        public String getPrdNm() {
            return prdNm;
        }

        public String getBrCd() {
            return brCd;
        }

        public String getLsPdUntCd() {
            return lsPdUntCd;
        }

        /**
         * Inner to DataEntity, so each row is created as data.new PayArrayEntity() and keeps a
         * hidden reference to that DataEntity, and through it to the outer bean; serializing one
         * row on its own writes that whole chain.
         */
        public class PayArrayEntity implements Serializable{

            /**
             * Creation and modification times and user ids are text like the amounts, and nothing
             * here updates them when another setter runs.
             */
            private String crtTm;
            private String crtUsrId;
            private String id;
            private String intAmt;
            private String isDel;
            private String isModify;
            private String mdfTm;
            private String mdfUsrId;
            /**
             * payDt and payPd are independent strings; no method ties a row's date to its period
             * or checks their order across rows.
             */
            private String payDt;
            private String payPd;
            private String prinAmt;
            private String remPrinAmt;

            private String prjId;
            private String prpsId;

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

            public void setIntAmt(String intAmt) {
                this.intAmt = intAmt;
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

            /**
             * Overwrites rntAmt with no check; rntAmt, prinAmt, intAmt and remPrinAmt are separate
             * fields, so nothing here keeps a row's amounts consistent with one another.
             */
            public void setRntAmt(String rntAmt) {
                this.rntAmt = rntAmt;
            }

            public void setPrinAmt(String prinAmt) {
                this.prinAmt = prinAmt;
            }

            public void setIsModify(String isModify) {
                this.isModify = isModify;
            }

            public void setIsDel(String isDel) {
                this.isDel = isDel;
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

            public String getIntAmt() {
                return intAmt;
            }

            public String getRemPrinAmt() {
                return remPrinAmt;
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

            public String getIsDel() {
                return isDel;
            }

            /**
             * Declared after the accessors that use it; a field's position has no effect on its
             * scope or default value, so it starts null like the rest.
             */
            private String rntAmt;
        }

        /**
         * Inner to DataEntity like PayArrayEntity, with the same creation and serialization rules;
         * all of its values, including the is-fields and fileList, are Strings.
         */
        public class FeeArrayEntity implements Serializable{

            private String actAmt;
            private String arAmt;
            private String calBaseCd;
            private String calBaseCdNm;
            private String capFlow;
            private String cntWayCd;
            private String cntWayCdNm;
            private String crtTm;
            private String crtUsrId;
            /**
             * feeAmt, arAmt, actAmt, paidUpAmt and feePct are separate text fields, and no method
             * derives one from another, so they can disagree and callers must pick the one they
             * need.
             */
            private String feeAmt;
            private String feeClsCd;
            private String feePct;
            private String feeRem;
            private String feeTypCd;
            private String feeTypCdNm;
            /**
             * fileList is a single String, not a List, so splitting any entries inside it is left
             * to the caller.
             */
            private String fileList;
            private String id;
            private String isDel;
            private String isFixedAmt;
            private String isFixedAmtNm;
            private String isModify;
            private String isSysDef;
            private String mdfTm;
            private String mdfUsrId;
            private String paidUpAmt;
            private String payDt;
            private String payPd;
            private String paySchId;
            private String paySchNo;

            /**
             * A fee row's payDt is independent of any PayArrayEntity's payDt; nothing links the
             * two lists.
             */
            public void setPayDt(String payDt) {
                this.payDt = payDt;
            }

            public void setCntWayCdNm(String cntWayCdNm) {
                this.cntWayCdNm = cntWayCdNm;
            }

            public void setCalBaseCdNm(String calBaseCdNm) {
                this.calBaseCdNm = calBaseCdNm;
            }

            public void setIsSysDef(String isSysDef) {
                this.isSysDef = isSysDef;
            }

            public void setPaySchNo(String paySchNo) {
                this.paySchNo = paySchNo;
            }

            public void setFeeClsCd(String feeClsCd) {
                this.feeClsCd = feeClsCd;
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

            public void setFeeTypCd(String feeTypCd) {
                this.feeTypCd = feeTypCd;
            }

            public void setCrtUsrId(String crtUsrId) {
                this.crtUsrId = crtUsrId;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setArAmt(String arAmt) {
                this.arAmt = arAmt;
            }

            public void setFileList(String fileList) {
                this.fileList = fileList;
            }

            public void setIsFixedAmt(String isFixedAmt) {
                this.isFixedAmt = isFixedAmt;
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

            public void setCntWayCd(String cntWayCd) {
                this.cntWayCd = cntWayCd;
            }

            public void setFeeTypCdNm(String feeTypCdNm) {
                this.feeTypCdNm = feeTypCdNm;
            }

            public void setFeeAmt(String feeAmt) {
                this.feeAmt = feeAmt;
            }

            /**
             * paySchId and paySchNo hold whatever was set, and nothing here checks them against
             * the enclosing DataEntity's id or paySchNo.
             */
            public void setPaySchId(String paySchId) {
                this.paySchId = paySchId;
            }

            public void setPaidUpAmt(String paidUpAmt) {
                this.paidUpAmt = paidUpAmt;
            }

            public void setFeePct(String feePct) {
                this.feePct = feePct;
            }

            public void setFeeRem(String feeRem) {
                this.feeRem = feeRem;
            }

            public void setActAmt(String actAmt) {
                this.actAmt = actAmt;
            }

            public void setCapFlow(String capFlow) {
                this.capFlow = capFlow;
            }

            public void setIsModify(String isModify) {
                this.isModify = isModify;
            }

            /**
             * Like every setter here, it stores the value with no check, so any text, or null, is
             * accepted.
             */
            public void setIsDel(String isDel) {
                this.isDel = isDel;
            }

            public String getPayDt() {
                return payDt;
            }

            public String getCntWayCdNm() {
                return cntWayCdNm;
            }

            public String getCalBaseCdNm() {
                return calBaseCdNm;
            }

            public String getIsSysDef() {
                return isSysDef;
            }

            public String getPaySchNo() {
                return paySchNo;
            }

            public String getFeeClsCd() {
                return feeClsCd;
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

            public String getFeeTypCd() {
                return feeTypCd;
            }

            public String getCrtUsrId() {
                return crtUsrId;
            }

            public String getId() {
                return id;
            }

            public String getArAmt() {
                return arAmt;
            }

            public String getFileList() {
                return fileList;
            }

            /**
             * The only accessor in these types that alters its value: after setIsFixedAmt(null)
             * this returns "" while the field, and Java serialization of it, still hold null; any
             * other value, such as "1", is returned unchanged.
             */
            public String getIsFixedAmt() {
                return isFixedAmt==null?"":isFixedAmt;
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

            public String getCntWayCd() {
                return cntWayCd;
            }

            public String getFeeTypCdNm() {
                return feeTypCdNm;
            }

            public String getFeeAmt() {
                return feeAmt;
            }

            public String getPaySchId() {
                return paySchId;
            }

            public String getPaidUpAmt() {
                return paidUpAmt;
            }

            public String getFeePct() {
                return feePct;
            }

            public String getFeeRem() {
                return feeRem;
            }

            public String getActAmt() {
                return actAmt;
            }

            public String getCapFlow() {
                return capFlow;
            }

            public String getIsModify() {
                return isModify;
            }

            /**
             * Returns isDel exactly as stored, null included, unlike getIsFixedAmt above, so
             * callers testing the flag must handle null themselves.
             */
            public String getIsDel() {
                return isDel;
            }
        }

    }
}
