/*
 * Holds a quote pricing response as plain data: a top-level status of success, id and info, with a
 * list of DataEntity records. Each record nests the pricing proposal, per-product payment entries
 * with fee rows, and several schedule and product detail types. No getter computes, validates or
 * defaults anything, so unset String fields read back as null. Every nested type is a non-static
 * inner class, so each instance is bound to an instance of the type that declares it. Serializing
 * one therefore also writes that enclosing chain. Amounts, rates, flags and dates are Strings,
 * except one double, leaving parsing to callers.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;
import java.util.List;

public class QuotePriceInfoBean implements Serializable {

    /**
     * Null until setData runs. getData returns this same reference, so a caller that edits the
     * returned list edits this bean's list.
     */
    private List<DataEntity> data;
    /**
     * Kept as a String here, while QuoteResultBean keeps its success flag as an int, so any check
     * against it must compare strings. It stays null when never set.
     */
    private String success;
    private String id;
    private String info;

    /**
     * Stores the list reference as given, with no copy and no null check, so passing null makes
     * getData return null.
     */
    public void setData(List<DataEntity> data) {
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
     * Returns the stored list or null. Unlike QuoteResultBean.getData, it has no empty default.
     */
    public List<DataEntity> getData() {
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
     * One priced option in the response. As a non-static inner class it can only be created from
     * an existing QuotePriceInfoBean, for example outer.new DataEntity(). It mixes two styles:
     * preRntPct and prjQuatPrps are public fields, while the others are private behind accessors.
     */
    public class DataEntity implements Serializable{
        /**
         * Public and also reachable through its accessors. PrjQuatPrpsBean has its own preRntPct
         * field, and nothing here keeps the two in step.
         */
        public String preRntPct;

        public String getPreRntPct() {
            return preRntPct;
        }

        public void setPreRntPct(String preRntPct) {
            this.preRntPct = preRntPct;
        }

        /**
         * Public with no getter or setter, so code reads and writes it directly. It is null until
         * assigned.
         */
        public PrjQuatPrpsBean prjQuatPrps;
        /**
         * String amount, unlike the double contAmt on each PrjPrdPayArrayEntity. The values are
         * independent, and nothing here sums the per-product amounts into this one.
         */
        private String contAmt;
        private String lsPd;
        /**
         * isAllowChg and isAllowAdd are Strings rather than booleans. Their accepted values are
         * whatever the producer sends, since nothing here parses them.
         */
        private String isAllowChg;
        private String isAllowAdd;
        private String payWayCdNm;
        private String firstTotalAmt;
        private String prpsCfgNm;
        private String lsCoe;
        private String payWayCd;
        private String id;
        private String prjId;
        /**
         * Each element is an inner PrjPrdPayArrayEntity, so building one requires this DataEntity
         * as its enclosing instance.
         */
        private List<PrjPrdPayArrayEntity> prjPrdPayArray;
        private String lsPdUntCd;
        /**
         * Wraps only insCode; see PrjBscInfo at the end of this class.
         */
        private PrjBscInfo prjBscInfo;

        public PrjBscInfo getPrjBscInfo() {
            return prjBscInfo;
        }

        public void setPrjBscInfo(PrjBscInfo prjBscInfo) {
            this.prjBscInfo = prjBscInfo;
        }

        public void setContAmt(String contAmt) {
            this.contAmt = contAmt;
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

        public void setPayWayCdNm(String payWayCdNm) {
            this.payWayCdNm = payWayCdNm;
        }

        public void setFirstTotalAmt(String firstTotalAmt) {
            this.firstTotalAmt = firstTotalAmt;
        }

        public void setPrpsCfgNm(String prpsCfgNm) {
            this.prpsCfgNm = prpsCfgNm;
        }

        public void setLsCoe(String lsCoe) {
            this.lsCoe = lsCoe;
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

        /**
         * Keeps the caller's list reference without copying it.
         */
        public void setPrjPrdPayArray(List<PrjPrdPayArrayEntity> prjPrdPayArray) {
            this.prjPrdPayArray = prjPrdPayArray;
        }

        public void setLsPdUntCd(String lsPdUntCd) {
            this.lsPdUntCd = lsPdUntCd;
        }

        public String getContAmt() {
            return contAmt;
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

        public String getPayWayCdNm() {
            return payWayCdNm;
        }

        public String getFirstTotalAmt() {
            return firstTotalAmt;
        }

        public String getPrpsCfgNm() {
            return prpsCfgNm;
        }

        public String getLsCoe() {
            return lsCoe;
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

        public List<PrjPrdPayArrayEntity> getPrjPrdPayArray() {
            return prjPrdPayArray;
        }

        public String getLsPdUntCd() {
            return lsPdUntCd;
        }

        /**
         * Payment entry for one product. It sits two levels deep, so creating one needs a
         * DataEntity, which in turn needs a QuotePriceInfoBean.
         */
        public class PrjPrdPayArrayEntity implements Serializable {
            /**
             * The only numeric field in these types. As a double it reads 0.0 when never set, so
             * an absent amount cannot be told from a real zero, whereas the String amounts stay
             * null.
             */
            private double contAmt;
            private String prdMdl;
            /**
             * Fee rows for this product. Each FeeArrayEntity needs a PrjPrdPayArrayEntity as its
             * enclosing instance.
             */
            private List<FeeArrayEntity> feeArray;
            private String prdTypCdNm;
            private String paySchNo;

            public void setContAmt(double contAmt) {
                this.contAmt = contAmt;
            }

            public void setPrdMdl(String prdMdl) {
                this.prdMdl = prdMdl;
            }

            public void setFeeArray(List<FeeArrayEntity> feeArray) {
                this.feeArray = feeArray;
            }

            public void setPrdTypCdNm(String prdTypCdNm) {
                this.prdTypCdNm = prdTypCdNm;
            }

            public void setPaySchNo(String paySchNo) {
                this.paySchNo = paySchNo;
            }

            public double getContAmt() {
                return contAmt;
            }

            public String getPrdMdl() {
                return prdMdl;
            }

            public List<FeeArrayEntity> getFeeArray() {
                return feeArray;
            }

            public String getPrdTypCdNm() {
                return prdTypCdNm;
            }

            public String getPaySchNo() {
                return paySchNo;
            }

            /**
             * Fee row with a getter and setter for every field. Its fields overlap
             * FeeDetailListBean and PrjPrdPaySchDListBean, but it has version and lacks actAmt,
             * fileList and paySchNo. The types are unrelated, so copying between them is done
             * field by field.
             */
            public class FeeArrayEntity implements Serializable {
                private String arAmt;
                private String isFixedAmt;
                private String mdfUsrId;
                private String payDt;
                private String cntWayCdNm;
                private String calBaseCdNm;
                private String isSysDef;
                private String payPd;
                private String feeClsCd;
                private String mdfTm;
                private String crtTm;
                private String isFixedAmtNm;
                private String calBaseCd;
                private String feeTypCd;
                private String cntWayCd;
                private String crtUsrId;
                private String feeTypCdNm;
                /**
                 * Inside this class, id and getId refer to this field and hide the id of the
                 * enclosing DataEntity. Reaching that one takes DataEntity.this.id.
                 */
                private String id;
                /**
                 * Only stored and returned; nothing here compares or increments it.
                 */
                private String version;
                private String feeAmt;
                private String paySchId;
                private String paidUpAmt;
                private String feePct;
                private String isDel;
                private String feeRem;
                private String capFlow;
                private String isModify;

                public void setArAmt(String arAmt) {
                    this.arAmt = arAmt;
                }

                public void setIsFixedAmt(String isFixedAmt) {
                    this.isFixedAmt = isFixedAmt;
                }

                public void setMdfUsrId(String mdfUsrId) {
                    this.mdfUsrId = mdfUsrId;
                }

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

                public void setPayPd(String payPd) {
                    this.payPd = payPd;
                }

                public void setFeeClsCd(String feeClsCd) {
                    this.feeClsCd = feeClsCd;
                }

                public void setMdfTm(String mdfTm) {
                    this.mdfTm = mdfTm;
                }

                public void setCrtTm(String crtTm) {
                    this.crtTm = crtTm;
                }

                public void setIsFixedAmtNm(String isFixedAmtNm) {
                    this.isFixedAmtNm = isFixedAmtNm;
                }

                public void setCalBaseCd(String calBaseCd) {
                    this.calBaseCd = calBaseCd;
                }

                public void setFeeTypCd(String feeTypCd) {
                    this.feeTypCd = feeTypCd;
                }

                public void setCntWayCd(String cntWayCd) {
                    this.cntWayCd = cntWayCd;
                }

                public void setCrtUsrId(String crtUsrId) {
                    this.crtUsrId = crtUsrId;
                }

                public void setFeeTypCdNm(String feeTypCdNm) {
                    this.feeTypCdNm = feeTypCdNm;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setVersion(String version) {
                    this.version = version;
                }

                public void setFeeAmt(String feeAmt) {
                    this.feeAmt = feeAmt;
                }

                public void setPaySchId(String paySchId) {
                    this.paySchId = paySchId;
                }

                public void setPaidUpAmt(String paidUpAmt) {
                    this.paidUpAmt = paidUpAmt;
                }

                public void setFeePct(String feePct) {
                    this.feePct = feePct;
                }

                public void setIsDel(String isDel) {
                    this.isDel = isDel;
                }

                public void setFeeRem(String feeRem) {
                    this.feeRem = feeRem;
                }

                public void setCapFlow(String capFlow) {
                    this.capFlow = capFlow;
                }

                public void setIsModify(String isModify) {
                    this.isModify = isModify;
                }

                public String getArAmt() {
                    return arAmt;
                }

                public String getIsFixedAmt() {
                    return isFixedAmt;
                }

                public String getMdfUsrId() {
                    return mdfUsrId;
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

                public String getPayPd() {
                    return payPd;
                }

                public String getFeeClsCd() {
                    return feeClsCd;
                }

                public String getMdfTm() {
                    return mdfTm;
                }

                public String getCrtTm() {
                    return crtTm;
                }

                public String getIsFixedAmtNm() {
                    return isFixedAmtNm;
                }

                public String getCalBaseCd() {
                    return calBaseCd;
                }

                public String getFeeTypCd() {
                    return feeTypCd;
                }

                public String getCntWayCd() {
                    return cntWayCd;
                }

                public String getCrtUsrId() {
                    return crtUsrId;
                }

                public String getFeeTypCdNm() {
                    return feeTypCdNm;
                }

                public String getId() {
                    return id;
                }

                public String getVersion() {
                    return version;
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

                public String getIsDel() {
                    return isDel;
                }

                public String getFeeRem() {
                    return feeRem;
                }

                public String getCapFlow() {
                    return capFlow;
                }

                public String getIsModify() {
                    return isModify;
                }
            }
        }
        /**
         * Proposal detail held entirely in public fields with no accessors. Several names repeat
         * DataEntity's fields, such as contAmt, lsPd, lsCoe, payWayCd, prpsCfgNm, isAllowChg,
         * isAllowAdd, lsPdUntCd and preRntPct. The two copies are separate values, and nothing
         * here synchronizes them.
         */
        public class PrjQuatPrpsBean implements Serializable{
            public String isBp;
            public String orgCd;
            public String annIntRatePct;
            public String isBpNm;
            public String isFormalPrps;
            public String isFormalPrpsNm;
            public String businessInsCd;
            public String businessInsCdNm;
            public String ghRntAmt;
            public String prpsCfgId;
            public String irrPct;
            public String id;
            public String prjId;
            public String crtTm;
            public String crtUsrId;
            public String lsCoe;
            public String contAmt;
            public String lsPd;
            public String lsPdUntCd;
            public String lsPdUntCdNm;
            /**
             * Code and name pairs such as payWayCd and payWayCdNm are set independently. A code
             * can therefore be present while its name is missing or out of date.
             */
            public String payWayCd;
            public String payWayCdNm;
            public String expHdlWayCd;
            public String expHdlWayCdNm;
            public String noPayWayCd;
            public String noPayWayCdNm;
            public String dpstHdlWayCd;
            public String dpstHdlWayCdNm;
            public String lsCalWayCd;
            public String lsCalWayCdNm;
            public String eachEstRntAmt;
            public String szRntAmt;
            public String intRateWayCd;
            public String intRateWayCdNm;
            public String intRateRsPct;
            public String isDel;
            public String mdfUsrId;
            public String mdfTm;
            public String isModify;
            public String sysCd;
            public String prpsTypCd;
            public String prpsCfgNm;
            public String isAllowChg;
            public String isAllowAdd;
            public String firstPayAmt;
            public String totLsItmAmt;
            public String initLsPct;
            public String quatSplitPct;
            public String preRntPct;
            public String totalIntAmt;
            public String lsPd2;
            public String totalPrinAmt;
            public String totalRemPrinAmt;
            public String totalRntAmt;
            public String isNew;
            public String actLsAmt;
            /**
             * These three are typed String, so they hold only text, and no nested structure is
             * read from them here.
             */
            public String prjQuatPrpsCfgM;
            public String prjQuatPrpsPaySchPage;
            public String prjQuatPrpsFeePage;
            public String isHaveException;
            /**
             * prjPrdPaySchList and prjPrdPaySchTList share the element type PrjPrdPaySchListBean
             * but are independent lists, and either may be null.
             */
            public List<PrjPrdPaySchListBean> prjPrdPaySchList;
            public List<PrjPrdPaySchListBean> prjPrdPaySchTList;
            /**
             * Fee and schedule entries here use the smaller PrjQuatPrpsFeelistBean and
             * PrjQuatPrpsPaySchListBean shapes, not the per-product beans.
             */
            public List<PrjQuatPrpsFeelistBean> prjQuatPrpsFeelist;
            public List<PrjQuatPrpsPaySchListBean> prjQuatPrpsPaySchList;
        }
        /**
         * Schedule row with 14 public String fields. PrjPrdPayDetailListBean has the same fields
         * plus isDel, but the types are unrelated, so converting between them means copying each
         * field.
         */
        public class PrjQuatPrpsPaySchListBean implements Serializable{
            public String mdfTm;
            public String mdfUsrId;
            public String prjId;
            public String rntAmt;
            public String id;
            public String crtTm;
            public String intAmt;
            public String isModify;
            public String remPrinAmt;
            public String prinAmt;
            public String crtUsrId;
            public String prpsId;
            public String payDt;
            public String payPd;
        }
        /**
         * Fee entry on the proposal. Unlike the per-product fee types, it carries prpsId and
         * isAllowChg and has no paySchId.
         */
        public class PrjQuatPrpsFeelistBean implements Serializable{
            public String isDel;
            public String mdfUsrId;
            public String calBaseCd;
            public String mdfTm;
            public String calBaseCdNm;
            public String crtTm;
            public String feeTypCd;
            public String isFixedAmt;
            public String feePct;
            public String cntWayCd;
            public String isSysDef;
            public String isFixedAmtNm;
            public String crtUsrId;
            public String feeAmt;
            public String id;
            public String isAllowChg;
            public String feeTypCdNm;
            public String cntWayCdNm;
            public String prpsId;
        }
        /**
         * Per-product schedule summary whose structured members are feeDetailList, prjPrdBscInfo,
         * prjPrdPayDetailList and prjPrdPaySchDList. Every other field is a public String.
         */
        public class PrjPrdPaySchListBean implements Serializable{
            public String actLsAmt;
            public String formDt;
            public String insDep;
            public String perSettFlag;
            public String totalRemPrinAmt;
            public String totalRntAmt;
            public String finalPayAmt;
            public String totalFirstPayAmt;
            public String payWayCd;
            public String firstPayAmt;
            public String feeDetailListPage;
            public String eachEstRntAmt;
            public String prjPrdId;
            public String fileList;
            public String cstNm;
            public String totalSettAmt;
            public String detAmt;
            public String totalIntAmt;
            public String insDepHandleWayCdNm;
            public String irrPct;
            public String totalActIntAmt;
            public String discountAmt;
            public String prdMdl;
            public String prjTypCd;
            public String prjTypCdNm;
            public String noPayWayCd;
            public String dpstHdlWayCd;
            public String dpstHdlWayCdNm;
            public String lsPdUntCd;
            public String lsPdUntCdNm;
            public String penaltyAmt;
            public String isDel;
            public String stlDt;
            public String startLsPd;
            public String totalActRntAmt;
            public String expHdlWayCdNm;
            public String rickDep;
            public String beforeSettRntAmt;
            public String lastPrintAmt;
            public String isModify;
            public String fstRepayDt;
            public String cstMgrNm;
            public String mdfTm;
            public String lsCntNo;
            public String expHdlWayCd;
            public String beforeSettLastIntAmt;
            public String overduePd;
            public String contAmt;
            public String lsCoe;
            public String totalPrinAmt;
            public String lastRntAmt;
            public String dtl;
            public String prdNm;
            public String beforeSettLastPrintAmt;
            public String lsCalWayCdNm;
            public String prjPrdDtlId;
            public String noPayWayCdNm;
            public String bizTypCdNm;
            public String breachAmt;
            public String backDt;
            public String prdStsCd;
            public String checkPayAmt;
            public String crtUsrId;
            public String intRateRsPct;
            public String cstMgrId;
            public String otherAmt;
            public String totLsItmAmt;
            public String overdueAmt;
            public String defStartLsPd;
            public String cstId;
            public String cstMgrOrgCd;
            public String id;
            public String prjNm;
            public String lastIntAmt;
            /**
             * settFeeAmtList, subFeeAmtDetilList and subFeeAmtTotalList are Strings, not lists, so
             * they carry only text.
             */
            public String settFeeAmtList;
            public String prdStsCdNm;
            public String subFeeAmtDetilList;
            public String isHaveException;
            public String actualAmt;
            public String lsCalWayCd;
            /**
             * A String here, whereas DataEntity.prjBscInfo is a PrjBscInfo object. The two are not
             * interchangeable.
             */
            public String prjBscInfo;
            public String prjQuatCfg;
            public String intRateWayCdNm;
            public String payWayCdNm;
            public String totalActPrinAmt;
            public String prjQuatPrpsPaySchPage;
            public String payAmount;
            public String isOdPay;
            public String annIntRatePct;
            public String quatSplitPct;
            public String intRateWayCd;
            public String bizTypCd;
            public String crtTm;
            public String cstCd;
            public String detHandleWayCdNm;
            public String dtlVO;
            /**
             * Typed list of FeeDetailListBean, even though the related feeDetailListPage field
             * above is a plain String.
             */
            public List<FeeDetailListBean> feeDetailList;
            public String fromSettLastRntAmt;
            public String lsDt;
            public String lsPd;
            public String mdfUsrId;
            public String normalSettFlag;
            public String paySchNo;
            public String prjId;
            /**
             * These bean types are inner classes of DataEntity, so each element needs a DataEntity
             * enclosing instance to be created.
             */
            public PrjPrdBscInfoBean prjPrdBscInfo;
            public List<PrjPrdPayDetailListBean> prjPrdPayDetailList;
            public List<PrjPrdPaySchDListBean> prjPrdPaySchDList;
            public String subFeeAmtTotalList;
        }
        /**
         * Fee detail row whose field set is identical to PrjPrdPaySchDListBean. The types are
         * still distinct, so a list of one cannot be assigned to a list of the other.
         */
        public class FeeDetailListBean implements Serializable{
            public String actAmt;
            public String arAmt;
            public String calBaseCd;
            public String calBaseCdNm;
            public String capFlow;
            public String cntWayCd;
            public String cntWayCdNm;
            public String crtTm;
            public String crtUsrId;
            public String feeAmt;
            public String feeClsCd;
            public String feePct;
            public String feeRem;
            public String feeTypCd;
            public String feeTypCdNm;
            public String fileList;
            public String id;
            public String isDel;
            public String isFixedAmt;
            public String isFixedAmtNm;
            public String isModify;
            public String isSysDef;
            public String mdfTm;
            public String mdfUsrId;
            public String paidUpAmt;
            public String payDt;
            public String payPd;
            public String paySchId;
            public String paySchNo;
        }
        /**
         * Same fields as PrjQuatPrpsPaySchListBean plus isDel, with no shared supertype.
         */
        public class PrjPrdPayDetailListBean implements Serializable{
            public String crtTm;
            public String crtUsrId;
            public String id;
            public String intAmt;
            public String isDel;
            public String isModify;
            public String mdfTm;
            public String mdfUsrId;
            public String payDt;
            public String payPd;
            public String prinAmt;
            public String prjId;
            public String prpsId;
            public String remPrinAmt;
            public String rntAmt;
        }
        /**
         * Same 29 public String fields as FeeDetailListBean.
         */
        public class PrjPrdPaySchDListBean implements Serializable{
            public String actAmt;
            public String arAmt;
            public String calBaseCd;
            public String calBaseCdNm;
            public String capFlow;
            public String cntWayCd;
            public String cntWayCdNm;
            public String crtTm;
            public String crtUsrId;
            public String feeAmt;
            public String feeClsCd;
            public String feePct;
            public String feeRem;
            public String feeTypCd;
            public String feeTypCdNm;
            public String fileList;
            public String id;
            public String isDel;
            public String isFixedAmt;
            public String isFixedAmtNm;
            public String isModify;
            public String isSysDef;
            public String mdfTm;
            public String mdfUsrId;
            public String paidUpAmt;
            public String payDt;
            public String payPd;
            public String paySchId;
            public String paySchNo;
        }
        /**
         * Product detail made of public String fields plus two wildcard lists.
         */
        public class PrjPrdBscInfoBean implements Serializable{
            public String bizCd;
            public String bizTypCd;
            public String brCd;
            public String brCdNm;
            public String certDt;
            public String crtTm;
            public String crtUsrId;
            public String ctrNm;
            public String ctrTel;
            public String deprAmt;
            public String deprRate;
            public String dtl;
            public String dtlId;
            public String guidePc;
            public String id;
            public String invAmt;
            public String irrPct;
            public String isDel;
            public String isNew;
            public String isNewNm;
            public String licenseCd;
            public String lnkCompId;
            public String lnkCompNm;
            public String lnkCompRList;
            public String marks;
            public String mdfTm;
            public String mdfUsrId;
            public String mfrId;
            public String mfrNm;
            public String payPd;
            public String prdAmt;
            public String prdCd;
            public String prdDtlId;
            public String prdId;
            public String prdMdl;
            public String prdNm;
            public String prdQty;
            public String prdRem;
            public String prdTypCd;
            public String prdTypCdNm;
            public String prdUntCd;
            public String prdUntCdNm;
            public String prdUseCd;
            public String prjId;
            public String prjPrdCarInfoVO;
            /**
             * With a wildcard element type, callers can read elements only as Object and can add
             * nothing but null. The element type is therefore unchecked here.
             */
            public List<?> prjPrdDtlList;
            public String prjPrdTkInfoVO;
            public List<?> prjSplBankAccRVOList;
            public String purchaseFeeAmtSum;
            public String removeFlag;
            public String rsrvPc;
            public String splAccNoId;
            public String splId;
            public String splNm;
            public String usedPd;
            public String vin;
        }
        /**
         * Wraps a single private insCode, which stays null until setInsCode is called.
         */
        public class PrjBscInfo implements Serializable{
            private String insCode;

            public String getInsCode() {
                return insCode;
            }

            public void setInsCode(String insCode) {
                this.insCode = insCode;
            }
        }
    }

}
