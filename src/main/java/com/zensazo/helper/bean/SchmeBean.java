/*
 * Holds a response-shaped record: three status strings plus a DataEntity payload, all moved in and
 * out through plain getters and setters with no validation or conversion. DataEntity gathers
 * scalar strings, lists of key/value option entries and nested record beans. The only branches
 * anywhere are the null fallbacks in getData, CfgdArrayEntity.getPrePct and
 * CfgdArrayEntity.getFeeTypCd. Seven nested types are inner classes and need an existing
 * DataEntity to be created, while AnnListBean, CntWayCdArrayEntity and PrjQuatPrpsCfgMVOBean are
 * static. Every class here implements Serializable, but fields typed Object or List<?> accept
 * values whose own serializability is not checked.
 */
package com.zensazo.helper.bean;

import com.helper.crm.inter.ISelectDIalogViewData;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level holder whose fields start out null and change only through the setters below; no
 * constructor or copy logic fills them.
 */
public class SchmeBean implements Serializable{

    /**
     * Kept as a String rather than a boolean, so a check means comparing its text, and null means
     * setSuccess has not run.
     */
    private String success;
    private String info;
    /**
     * Stays null until setData runs; getData hides that null from callers.
     */
    private DataEntity data;
    /**
     * Separate from DataEntity.id, so setting one leaves the other unchanged.
     */
    private String id;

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

    /**
     * When data is null this returns a new empty DataEntity without storing it. Two calls in a row
     * then give two different objects, and setters called on the fallback reach neither this bean
     * nor a later getData. To fill the payload in place, a DataEntity must first be passed to
     * setData. The fallback's fields are all null except prdNum, which is 0.
     */
    public DataEntity getData() {
        return data!=null?data:new DataEntity();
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
     * Static, so it can be built without a SchmeBean. It is also the enclosing instance that the
     * seven inner classes below require, as in data.new CfgdArrayEntity().
     */
    public static class DataEntity implements Serializable{

        /**
         * All scalar fields except prdNum are Strings, contAmt and totLsItmAmt included. Any
         * arithmetic on them means parsing in the caller, and an unparsable text throws
         * NumberFormatException there, not here.
         */
        private String isSysDef;
        private String id;
        private String contAmt;
        private String payWayCdNm;
        private String prpsCfgNm;
        private String totalRsrvPc;
        /**
         * Its type is static, so a value can be built on its own and attached with
         * setPrjQuatPrpsCfgMVO.
         */
        private PrjQuatPrpsCfgMVOBean prjQuatPrpsCfgMVO;
        /**
         * A String here, while PrjQuatPrpsCfgMVOBean.lsPd is an Object. Copying from that bean
         * into this field needs a cast or a toString call.
         */
        private String lsPd;
        private String isAllowAdd;
        private String isAllowChg;
        private String payWayCd;
        private String lsPdUntCd;
        private String totLsItmAmt;
        /**
         * An int, so a value that was never set reads as 0 and cannot be told apart from an
         * explicit 0.
         */
        private int prdNum;
        private String msg;
        /**
         * Access is mixed from here on. prjTypCd, isShowBp, prjPreRntPctArray, isBpArray,
         * yesNoArray, ycPdList and businessInsCdArray are public, so they can be read and written
         * directly as well as through accessors. This prjTypCd is separate from
         * PrjBscInfo.prjTypCd.
         */
        public String prjTypCd;
        public String isShowBp;
        /**
         * Five lists share LsPdUntCdArrayEntity as their element type: prjPreRntPctArray,
         * isBpArray, yesNoArray, lsPdUntCdArray and businessInsCdArray. An entry carries just a
         * key and a value whichever list holds it.
         */
        public List<LsPdUntCdArrayEntity> prjPreRntPctArray;
        /**
         * This class has no getter or setter for isBpArray; it is reached through the public
         * field.
         */
        public List<LsPdUntCdArrayEntity> isBpArray;
        public List<LsPdUntCdArrayEntity> yesNoArray;
        /**
         * Elements are inner CfgdArrayEntity objects, each bound to the DataEntity instance used
         * to create it.
         */
        private List<CfgdArrayEntity> cfgdArray;
        /**
         * AnnListBean is static, so these entries need no DataEntity to be built.
         */
        private List<AnnListBean> annList;
        /**
         * The entry classes of payWayCdArray, quatSplitPctArray, calBaseCdArray and cntWayCdArray
         * share one key/value shape but are distinct types. An entry of one cannot be placed in
         * another's list without copying key and value across.
         */
        private List<PayWayCdArrayEntity> payWayCdArray;
        private List<QuatSplitPctArrayEntity> quatSplitPctArray;
        private List<CalBaseCdArrayEntity> calBaseCdArray;
        private List<LsPdUntCdArrayEntity> lsPdUntCdArray;
        private List<CntWayCdArrayEntity> cntWayCdArray;
        /**
         * Plain strings with no key, unlike the option lists around it.
         */
        public List<String> ycPdList;
        /**
         * PrjBscInfo is an inner class, so a value is created from a DataEntity before it is set
         * here.
         */
        private PrjBscInfo prjBscInfo;
        private List<PrjConsSplitPctArrayEntity> prjConsSplitPctArray;
        public List<LsPdUntCdArrayEntity> businessInsCdArray;

        public String getIsShowBp() {
            return isShowBp;
        }

        public void setIsShowBp(String isShowBp) {
            this.isShowBp = isShowBp;
        }

        public List<LsPdUntCdArrayEntity> getYesNoArray() {
            return yesNoArray;
        }

        public void setYesNoArray(List<LsPdUntCdArrayEntity> yesNoArray) {
            this.yesNoArray = yesNoArray;
        }

        public String getPrjTypCd() {
            return prjTypCd;
        }

        public void setPrjTypCd(String prjTypCd) {
            this.prjTypCd = prjTypCd;
        }

        public List<LsPdUntCdArrayEntity> getBusinessInsCdArray() {
            return businessInsCdArray;
        }

        public void setBusinessInsCdArray(List<LsPdUntCdArrayEntity> businessInsCdArray) {
            this.businessInsCdArray = businessInsCdArray;
        }

        /**
         * Returns 0 when setPrdNum has not been called, since the field is a primitive.
         */
        public int getPrdNum() {
            return prdNum;
        }

        public List<String> getYcPdList() {
            return ycPdList;
        }

        public void setYcPdList(List<String> ycPdList) {
            this.ycPdList = ycPdList;
        }

        public void setPrdNum(int prdNum) {
            this.prdNum = prdNum;
        }

        public  PrjBscInfo getPrjBscInfo() {
            return prjBscInfo;
        }

        public void setPrjBscInfo( PrjBscInfo prjBscInfo) {
            this.prjBscInfo = prjBscInfo;
        }

        public List<LsPdUntCdArrayEntity> getPrjPreRntPctArray() {
            return prjPreRntPctArray;
        }

        public void setPrjPreRntPctArray(List<LsPdUntCdArrayEntity> prjPreRntPctArray) {
            this.prjPreRntPctArray = prjPreRntPctArray;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public List<PrjConsSplitPctArrayEntity> getPrjConsSplitPctArray() {
            return prjConsSplitPctArray;
        }

        public void setPrjConsSplitPctArray(List<PrjConsSplitPctArrayEntity> prjConsSplitPctArray) {
            this.prjConsSplitPctArray = prjConsSplitPctArray;
        }

        public String getContAmt() {
            return contAmt;
        }

        public void setContAmt(String contAmt) {
            this.contAmt = contAmt;
        }

        public String getPayWayCdNm() {
            return payWayCdNm;
        }

        public void setPayWayCdNm(String payWayCdNm) {
            this.payWayCdNm = payWayCdNm;
        }

        public String getPrpsCfgNm() {
            return prpsCfgNm;
        }

        public void setPrpsCfgNm(String prpsCfgNm) {
            this.prpsCfgNm = prpsCfgNm;
        }

        public String getIsAllowAdd() {
            return isAllowAdd;
        }

        public void setIsAllowAdd(String isAllowAdd) {
            this.isAllowAdd = isAllowAdd;
        }

        public String getTotalRsrvPc() {
            return totalRsrvPc;
        }

        public void setTotalRsrvPc(String totalRsrvPc) {
            this.totalRsrvPc = totalRsrvPc;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIsSysDef() {
            return isSysDef;
        }

        public void setIsSysDef(String isSysDef) {
            this.isSysDef = isSysDef;
        }

        public String getLsPdUntCd() {
            return lsPdUntCd;
        }

        public void setLsPdUntCd(String lsPdUntCd) {
            this.lsPdUntCd = lsPdUntCd;
        }

        public String getPayWayCd() {
            return payWayCd;
        }

        public void setPayWayCd(String payWayCd) {
            this.payWayCd = payWayCd;
        }

        public String getIsAllowChg() {
            return isAllowChg;
        }

        public void setIsAllowChg(String isAllowChg) {
            this.isAllowChg = isAllowChg;
        }

        public String getTotLsItmAmt() {
            return totLsItmAmt;
        }

        public void setTotLsItmAmt(String totLsItmAmt) {
            this.totLsItmAmt = totLsItmAmt;
        }

        public PrjQuatPrpsCfgMVOBean getPrjQuatPrpsCfgMVO() {
            return prjQuatPrpsCfgMVO;
        }

        public void setPrjQuatPrpsCfgMVO(PrjQuatPrpsCfgMVOBean prjQuatPrpsCfgMVO) {
            this.prjQuatPrpsCfgMVO = prjQuatPrpsCfgMVO;
        }

        public String getLsPd() {
            return lsPd;
        }

        public void setLsPd(String lsPd) {
            this.lsPd = lsPd;
        }

        public List<CalBaseCdArrayEntity> getCalBaseCdArray() {
            return calBaseCdArray;
        }

        public void setCalBaseCdArray(List<CalBaseCdArrayEntity> calBaseCdArray) {
            this.calBaseCdArray = calBaseCdArray;
        }

        public List<LsPdUntCdArrayEntity> getLsPdUntCdArray() {
            return lsPdUntCdArray;
        }

        public void setLsPdUntCdArray(List<LsPdUntCdArrayEntity> lsPdUntCdArray) {
            this.lsPdUntCdArray = lsPdUntCdArray;
        }

        public List<CntWayCdArrayEntity> getCntWayCdArray() {
            return cntWayCdArray;
        }

        public void setCntWayCdArray(List<CntWayCdArrayEntity> cntWayCdArray) {
            this.cntWayCdArray = cntWayCdArray;
        }

        /**
         * Returns null until setCfgdArray runs. Unlike getData, the list getters here have no
         * empty fallback, so iterating the result needs a null check.
         */
        public List<CfgdArrayEntity> getCfgdArray() {
            return cfgdArray;
        }

        /**
         * Stores the caller's list itself, so later edits to that list show up here, and null is
         * accepted as given.
         */
        public void setCfgdArray(List<CfgdArrayEntity> cfgdArray) {
            this.cfgdArray = cfgdArray;
        }

        public List<AnnListBean> getAnnList() {
            return annList;
        }

        public void setAnnList(List<AnnListBean> annList) {
            this.annList = annList;
        }

        public List<PayWayCdArrayEntity> getPayWayCdArray() {
            return payWayCdArray;
        }

        public void setPayWayCdArray(List<PayWayCdArrayEntity> payWayCdArray) {
            this.payWayCdArray = payWayCdArray;
        }

        public List<QuatSplitPctArrayEntity> getQuatSplitPctArray() {
            return quatSplitPctArray;
        }

        public void setQuatSplitPctArray(List<QuatSplitPctArrayEntity> quatSplitPctArray) {
            this.quatSplitPctArray = quatSplitPctArray;
        }

        /**
         * A non-static inner class, so an instance is created through an existing DataEntity, as
         * in data.new LsPdUntCdArrayEntity(). Each entry is bound to that DataEntity, and
         * serializing the entry also serializes the DataEntity with it. Fields are public, so key
         * and value can be set without the setters.
         */
        public class LsPdUntCdArrayEntity implements Serializable,ISelectDIalogViewData {

            public String value;
            public String key;

            public void setValue(String value) {
                this.value = value;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getValue() {
                return value;
            }

            public String getKey() {
                return key;
            }

            /**
             * The interface text comes from value, not key. For an entry with key "A" and value
             * "Alpha", this returns "Alpha". A null value is returned as null.
             */
            @Override
            public String getSelectDIalogViewText() {
                return value;
            }
        }

        /**
         * Same key/value shape as LsPdUntCdArrayEntity, but the fields are private and
         * ISelectDIalogViewData is not implemented. Its entries therefore cannot be passed where
         * that interface is required.
         */
        public class PayWayCdArrayEntity implements Serializable {

            private String value;
            private String key;

            public void setValue(String value) {
                this.value = value;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getValue() {
                return value;
            }

            public String getKey() {
                return key;
            }
        }

        /**
         * A separate type from PrjConsSplitPctArrayEntity even though both hold the same two
         * strings, so their entries are not interchangeable between the two lists.
         */
        public class QuatSplitPctArrayEntity implements Serializable {

            private String value;
            private String key;

            public void setValue(String value) {
                this.value = value;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getValue() {
                return value;
            }

            public String getKey() {
                return key;
            }
        }
        /**
         * Built through a DataEntity like the other inner classes; both fields stay null until
         * set.
         */
        public class PrjConsSplitPctArrayEntity implements Serializable {

            private String value;
            private String key;

            public void setValue(String value) {
                this.value = value;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getValue() {
                return value;
            }

            public String getKey() {
                return key;
            }
        }


        /**
         * Implements the same interface as LsPdUntCdArrayEntity and also supplies value as its
         * text, but keeps its fields private.
         */
        public class CalBaseCdArrayEntity implements Serializable,ISelectDIalogViewData {

            private String value;
            private String key;

            public void setValue(String value) {
                this.value = value;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getValue() {
                return value;
            }

            public String getKey() {
                return key;
            }

            /**
             * Returns value as stored; key never appears in the text.
             */
            @Override
            public String getSelectDIalogViewText() {
                return value;
            }
        }

        /**
         * Inner record for one entry of cfgdArray. getPrePct and getFeeTypCd turn null into an
         * empty string; every other getter returns its field as stored, null included. isFixedAmt
         * and isAllowChg are ints here and default to 0, whereas isAllowChg is a String in
         * DataEntity, AnnListBean and PrjQuatPrpsCfgMVOBean.
         */
        public class CfgdArrayEntity implements Serializable{

            /**
             * These two setters sit above the field declarations. Java resolves the fields
             * regardless of declaration order, so moving them changes nothing.
             */
            public void setPrePct(String prePct) {
                this.prePct = prePct;
            }

            public void setFeeAmt(String feeAmt) {
                this.feeAmt = feeAmt;
            }

            private String prePct;
            private String id;
            private String prpsCfgId;
            /**
             * An int paired by name with fixedAmt and isFixedAmtNm. The three are set separately,
             * and nothing here keeps them consistent.
             */
            private int isFixedAmt;
            private String crtTm;
            private String isAllowChgNm;
            /**
             * feePctMin and feePctMax are doubles that read 0.0 when unset, while feePct is a
             * String. Checking feePct against the bounds means parsing it first. If both bounds
             * read 0.0, that may only mean neither was set.
             */
            private double feePctMin;
            private String fixedAmt;
            private String feeTypCd;
            private String flagNm;
            private String feeAmt;
            private String calBaseCd;
            private String crtUsrId;
            private String isDel;
            private double feePctMax;
            private String feeTypCdNm;
            private String cntWayCd;
            private String isDefVisNm;
            private String isSysDefNm;
            private String feePct;
            private String cntWayCdNm;
            private String isDefVis;
            private String flag;
            private String mdfTm;
            private String calBaseCdNm;
            private String mdfUsrId;
            /**
             * An int here but a String in the other beans in this class, so comparing across them
             * needs a conversion such as Integer.parseInt on the String side.
             */
            private int isAllowChg;
            private String isSysDef;
            private String isFixedAmtNm;

            /**
             * Null comes back as an empty string, so the result is never null. A stored empty
             * string returns the same thing, so callers cannot tell the two cases apart.
             */
            public String getPrePct() {
                return prePct == null ? "" : prePct;
            }

            /**
             * Unlike getPrePct, this returns null when feeAmt was never set.
             */
            public String getFeeAmt() {
                return feeAmt;
            }

            public void setCntWayCdNm(String cntWayCdNm) {
                this.cntWayCdNm = cntWayCdNm;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            public void setCalBaseCdNm(String calBaseCdNm) {
                this.calBaseCdNm = calBaseCdNm;
            }

            public void setFeePctMin(double feePctMin) {
                this.feePctMin = feePctMin;
            }

            public void setIsSysDef(String isSysDef) {
                this.isSysDef = isSysDef;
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

            public void setPrpsCfgId(String prpsCfgId) {
                this.prpsCfgId = prpsCfgId;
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

            public void setFixedAmt(String fixedAmt) {
                this.fixedAmt = fixedAmt;
            }

            public void setIsFixedAmt(int isFixedAmt) {
                this.isFixedAmt = isFixedAmt;
            }

            public void setMdfUsrId(String mdfUsrId) {
                this.mdfUsrId = mdfUsrId;
            }

            public void setIsAllowChgNm(String isAllowChgNm) {
                this.isAllowChgNm = isAllowChgNm;
            }

            public void setFlagNm(String flagNm) {
                this.flagNm = flagNm;
            }

            public void setMdfTm(String mdfTm) {
                this.mdfTm = mdfTm;
            }

            public void setIsAllowChg(int isAllowChg) {
                this.isAllowChg = isAllowChg;
            }

            public void setCntWayCd(String cntWayCd) {
                this.cntWayCd = cntWayCd;
            }

            public void setFeeTypCdNm(String feeTypCdNm) {
                this.feeTypCdNm = feeTypCdNm;
            }

            public void setFeePctMax(double feePctMax) {
                this.feePctMax = feePctMax;
            }

            public void setIsDefVis(String isDefVis) {
                this.isDefVis = isDefVis;
            }

            public void setFeePct(String feePct) {
                this.feePct = feePct;
            }

            public void setIsSysDefNm(String isSysDefNm) {
                this.isSysDefNm = isSysDefNm;
            }

            public void setIsDefVisNm(String isDefVisNm) {
                this.isDefVisNm = isDefVisNm;
            }

            public void setIsDel(String isDel) {
                this.isDel = isDel;
            }

            public String getCntWayCdNm() {
                return cntWayCdNm;
            }

            public String getFlag() {
                return flag;
            }

            public String getCalBaseCdNm() {
                return calBaseCdNm;
            }

            public double getFeePctMin() {
                return feePctMin;
            }

            public String getIsSysDef() {
                return isSysDef;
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

            public String getPrpsCfgId() {
                return prpsCfgId;
            }

            /**
             * Null becomes an empty string, so calling equals on the result cannot throw
             * NullPointerException; getFeeTypCdNm has no such fallback.
             */
            public String getFeeTypCd() {
                return feeTypCd==null?"":feeTypCd;
            }

            public String getCrtUsrId() {
                return crtUsrId;
            }

            public String getId() {
                return id;
            }

            public String getFixedAmt() {
                return fixedAmt;
            }

            public int getIsFixedAmt() {
                return isFixedAmt;
            }

            public String getMdfUsrId() {
                return mdfUsrId;
            }

            public String getIsAllowChgNm() {
                return isAllowChgNm;
            }

            public String getFlagNm() {
                return flagNm;
            }

            public String getMdfTm() {
                return mdfTm;
            }

            public int getIsAllowChg() {
                return isAllowChg;
            }

            public String getCntWayCd() {
                return cntWayCd;
            }

            public String getFeeTypCdNm() {
                return feeTypCdNm;
            }

            public double getFeePctMax() {
                return feePctMax;
            }

            public String getIsDefVis() {
                return isDefVis;
            }

            public String getFeePct() {
                return feePct;
            }

            public String getIsSysDefNm() {
                return isSysDefNm;
            }

            public String getIsDefVisNm() {
                return isDefVisNm;
            }

            public String getIsDel() {
                return isDel;
            }
        }

        /**
         * Static, so instances can be made without a DataEntity. Every field is a String stored
         * and returned unchanged, including stNum, endNum and annStringRatePct. Comparing stNum
         * with endNum as numbers means parsing both, since in string order "10" sorts before "9".
         */
        public static class AnnListBean implements Serializable{

            private String id;
            private String crtUsrId;
            private String crtTm;
            private String mdfUsrId;
            private String mdfTm;
            private String prpsCfgId;
            private String stNum;
            private String endNum;
            /**
             * Sits beside lsPdUntCdNm. The two are set separately, and nothing here keeps them in
             * step.
             */
            private String lsPdUntCd;
            private String annStringRatePct;
            /**
             * A String here, while CfgdArrayEntity.isAllowChg is an int.
             */
            private String isAllowChg;
            private String isDel;
            private String lsPdUntCdNm;
            private String isAllowChgNm;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCrtUsrId() {
                return crtUsrId;
            }

            public void setCrtUsrId(String crtUsrId) {
                this.crtUsrId = crtUsrId;
            }

            public String getCrtTm() {
                return crtTm;
            }

            public void setCrtTm(String crtTm) {
                this.crtTm = crtTm;
            }

            public String getMdfUsrId() {
                return mdfUsrId;
            }

            public void setMdfUsrId(String mdfUsrId) {
                this.mdfUsrId = mdfUsrId;
            }

            public String getMdfTm() {
                return mdfTm;
            }

            public void setMdfTm(String mdfTm) {
                this.mdfTm = mdfTm;
            }

            public String getPrpsCfgId() {
                return prpsCfgId;
            }

            public void setPrpsCfgId(String prpsCfgId) {
                this.prpsCfgId = prpsCfgId;
            }

            public String getStNum() {
                return stNum;
            }

            public void setStNum(String stNum) {
                this.stNum = stNum;
            }

            public String getEndNum() {
                return endNum;
            }

            public void setEndNum(String endNum) {
                this.endNum = endNum;
            }

            public String getLsPdUntCd() {
                return lsPdUntCd;
            }

            public void setLsPdUntCd(String lsPdUntCd) {
                this.lsPdUntCd = lsPdUntCd;
            }

            public String getAnnStringRatePct() {
                return annStringRatePct;
            }

            public void setAnnStringRatePct(String annStringRatePct) {
                this.annStringRatePct = annStringRatePct;
            }

            public String getIsAllowChg() {
                return isAllowChg;
            }

            public void setIsAllowChg(String isAllowChg) {
                this.isAllowChg = isAllowChg;
            }

            public String getIsDel() {
                return isDel;
            }

            public void setIsDel(String isDel) {
                this.isDel = isDel;
            }

            public String getLsPdUntCdNm() {
                return lsPdUntCdNm;
            }

            public void setLsPdUntCdNm(String lsPdUntCdNm) {
                this.lsPdUntCdNm = lsPdUntCdNm;
            }

            public String getIsAllowChgNm() {
                return isAllowChgNm;
            }

            public void setIsAllowChgNm(String isAllowChgNm) {
                this.isAllowChgNm = isAllowChgNm;
            }
        }

        /**
         * A key/value pair like the inner entry types, but static, so cntWayCdArray entries can be
         * built without a DataEntity. It does not implement ISelectDIalogViewData.
         */
        public static class CntWayCdArrayEntity implements Serializable{

            private String value;
            private String key;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }
        }

        /**
         * Static record attached to DataEntity through prjQuatPrpsCfgMVO. Six fields are typed
         * Object: lsPdUntCdNm, lsCoe, lsPd, prjQuatPrpsCfgDVOList, prjQuatPrpsAttrVOList and
         * prjQuatPrpsAttrPageVO. Readers test the runtime type with instanceof before casting,
         * because a wrong cast throws ClassCastException. The other fields are Strings returned as
         * stored.
         */
        public static class PrjQuatPrpsCfgMVOBean implements Serializable{

            private String crtUsrId;
            private String dpstHdlWayCdNm;
            private String crtTm;
            private String isValidNm;
            private String payWayCdNm;
            private String buOrgCd;
            private String prpsTypCdNm;
            private String id;
            /**
             * Typed Object although lsPdUntCd beside it is a String; AnnListBean's field of the
             * same name is a String too.
             */
            private Object lsPdUntCdNm;
            private String isSysDef;
            private String mdfUsrId;
            private String payWayCd;
            private String isDel;
            private String expHdlWayCdNm;
            private String lsPdUntCd;
            /**
             * expStDt and expEndDt are plain Strings with no parsing or ordering check, so a start
             * later than the end is stored as given.
             */
            private String expEndDt;
            private String expHdlWayCd;
            private String isAllowAdd;
            private String dpstHdlWayCd;
            private String isValid;
            private String prpsCfgNm;
            private Object lsCoe;
            private Object lsPd;
            private String buOrgCdNm;
            private String mdfTm;
            private String isAllowChg;
            private String isAllowAddNm;
            private String splRebPolicy;
            private String expStDt;
            private String prpsTypCd;
            private String isSysDefNm;
            /**
             * Despite List in their names, prjQuatPrpsCfgDVOList and prjQuatPrpsAttrVOList are
             * declared Object. A caller needing list operations checks for java.util.List and
             * casts first.
             */
            private Object prjQuatPrpsCfgDVOList;
            private Object prjQuatPrpsAttrVOList;
            private Object prjQuatPrpsAttrPageVO;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCrtUsrId() {
                return crtUsrId;
            }

            public void setCrtUsrId(String crtUsrId) {
                this.crtUsrId = crtUsrId;
            }

            public String getCrtTm() {
                return crtTm;
            }

            public void setCrtTm(String crtTm) {
                this.crtTm = crtTm;
            }

            public String getMdfUsrId() {
                return mdfUsrId;
            }

            public void setMdfUsrId(String mdfUsrId) {
                this.mdfUsrId = mdfUsrId;
            }

            public String getMdfTm() {
                return mdfTm;
            }

            public void setMdfTm(String mdfTm) {
                this.mdfTm = mdfTm;
            }

            public String getPrpsCfgNm() {
                return prpsCfgNm;
            }

            public void setPrpsCfgNm(String prpsCfgNm) {
                this.prpsCfgNm = prpsCfgNm;
            }

            public String getPrpsTypCd() {
                return prpsTypCd;
            }

            public void setPrpsTypCd(String prpsTypCd) {
                this.prpsTypCd = prpsTypCd;
            }

            public String getExpStDt() {
                return expStDt;
            }

            public void setExpStDt(String expStDt) {
                this.expStDt = expStDt;
            }

            public String getExpEndDt() {
                return expEndDt;
            }

            public void setExpEndDt(String expEndDt) {
                this.expEndDt = expEndDt;
            }

            /**
             * Returns Object, while DataEntity.getLsPd returns a String. Moving a value across
             * with String.valueOf turns a null here into the four-character text "null", not into
             * null.
             */
            public Object getLsPd() {
                return lsPd;
            }

            public void setLsPd(Object lsPd) {
                this.lsPd = lsPd;
            }

            public String getLsPdUntCd() {
                return lsPdUntCd;
            }

            public void setLsPdUntCd(String lsPdUntCd) {
                this.lsPdUntCd = lsPdUntCd;
            }

            public String getPayWayCd() {
                return payWayCd;
            }

            public void setPayWayCd(String payWayCd) {
                this.payWayCd = payWayCd;
            }

            public String getDpstHdlWayCd() {
                return dpstHdlWayCd;
            }

            public void setDpstHdlWayCd(String dpstHdlWayCd) {
                this.dpstHdlWayCd = dpstHdlWayCd;
            }

            public String getExpHdlWayCd() {
                return expHdlWayCd;
            }

            public void setExpHdlWayCd(String expHdlWayCd) {
                this.expHdlWayCd = expHdlWayCd;
            }

            public Object getLsCoe() {
                return lsCoe;
            }

            public void setLsCoe(Object lsCoe) {
                this.lsCoe = lsCoe;
            }

            public String getIsAllowChg() {
                return isAllowChg;
            }

            public void setIsAllowChg(String isAllowChg) {
                this.isAllowChg = isAllowChg;
            }

            public String getBuOrgCd() {
                return buOrgCd;
            }

            public void setBuOrgCd(String buOrgCd) {
                this.buOrgCd = buOrgCd;
            }

            public String getIsSysDef() {
                return isSysDef;
            }

            public void setIsSysDef(String isSysDef) {
                this.isSysDef = isSysDef;
            }

            public String getIsDel() {
                return isDel;
            }

            public void setIsDel(String isDel) {
                this.isDel = isDel;
            }

            public String getIsValid() {
                return isValid;
            }

            public void setIsValid(String isValid) {
                this.isValid = isValid;
            }

            public String getIsAllowAdd() {
                return isAllowAdd;
            }

            public void setIsAllowAdd(String isAllowAdd) {
                this.isAllowAdd = isAllowAdd;
            }

            public Object getPrjQuatPrpsAttrVOList() {
                return prjQuatPrpsAttrVOList;
            }

            public void setPrjQuatPrpsAttrVOList(Object prjQuatPrpsAttrVOList) {
                this.prjQuatPrpsAttrVOList = prjQuatPrpsAttrVOList;
            }

            public Object getPrjQuatPrpsCfgDVOList() {
                return prjQuatPrpsCfgDVOList;
            }

            public void setPrjQuatPrpsCfgDVOList(Object prjQuatPrpsCfgDVOList) {
                this.prjQuatPrpsCfgDVOList = prjQuatPrpsCfgDVOList;
            }

            public String getPrpsTypCdNm() {
                return prpsTypCdNm;
            }

            public void setPrpsTypCdNm(String prpsTypCdNm) {
                this.prpsTypCdNm = prpsTypCdNm;
            }

            public Object getLsPdUntCdNm() {
                return lsPdUntCdNm;
            }

            public void setLsPdUntCdNm(Object lsPdUntCdNm) {
                this.lsPdUntCdNm = lsPdUntCdNm;
            }

            public String getPayWayCdNm() {
                return payWayCdNm;
            }

            public void setPayWayCdNm(String payWayCdNm) {
                this.payWayCdNm = payWayCdNm;
            }

            public String getDpstHdlWayCdNm() {
                return dpstHdlWayCdNm;
            }

            public void setDpstHdlWayCdNm(String dpstHdlWayCdNm) {
                this.dpstHdlWayCdNm = dpstHdlWayCdNm;
            }

            public String getExpHdlWayCdNm() {
                return expHdlWayCdNm;
            }

            public void setExpHdlWayCdNm(String expHdlWayCdNm) {
                this.expHdlWayCdNm = expHdlWayCdNm;
            }

            public String getBuOrgCdNm() {
                return buOrgCdNm;
            }

            public void setBuOrgCdNm(String buOrgCdNm) {
                this.buOrgCdNm = buOrgCdNm;
            }

            public String getIsAllowAddNm() {
                return isAllowAddNm;
            }

            public void setIsAllowAddNm(String isAllowAddNm) {
                this.isAllowAddNm = isAllowAddNm;
            }

            public String getIsSysDefNm() {
                return isSysDefNm;
            }

            public void setIsSysDefNm(String isSysDefNm) {
                this.isSysDefNm = isSysDefNm;
            }

            public String getIsValidNm() {
                return isValidNm;
            }

            public void setIsValidNm(String isValidNm) {
                this.isValidNm = isValidNm;
            }

            public String getSplRebPolicy() {
                return splRebPolicy;
            }

            public void setSplRebPolicy(String splRebPolicy) {
                this.splRebPolicy = splRebPolicy;
            }

            public Object getPrjQuatPrpsAttrPageVO() {
                return prjQuatPrpsAttrPageVO;
            }

            public void setPrjQuatPrpsAttrPageVO(Object prjQuatPrpsAttrPageVO) {
                this.prjQuatPrpsAttrPageVO = prjQuatPrpsAttrPageVO;
            }
        }

        /**
         * Inner record held by DataEntity.prjBscInfo, so it is created from a DataEntity, as in
         * data.new PrjBscInfo(), and serialized along with that DataEntity. Code fields and their
         * Nm partners, such as bizTypCd and bizTypCdNm, are set independently. Object-typed fields
         * need runtime type checks before use.
         */
        public class PrjBscInfo implements Serializable{

            private String id;
            private String crtUsrId;
            private String crtTm;
            private String mdfUsrId;
            private String mdfTm;
            private String prjTypCd;
            private String bizTypCd;
            private String agntTypCd;
            private String prjNm;
            /**
             * Object-typed like many fields below, so the stored value's class is whatever the
             * caller set; nothing here narrows it.
             */
            private Object rgnPrCd;
            private Object rgnCyCd;
            private String isGrpBiz;
            private String bizResCd;
            private String cstId;
            private String cstMgrId;
            private String cstMgrNm;
            private String cstMgrOrgCd;
            private String buOrgCd;
            private Object investTypCd;
            private Object deductWayCd;
            private Object insSol;
            private Object refereeTel;
            private Object purpose;
            private Object repayWay;
            private Object guarMsr;
            private Object othLsDesc;
            private Object prjRem;
            private String dsCd;
            private String prjStsCd;
            /**
             * pInstId and pinstId, declared further down, are two separate fields with accessor
             * pairs getPInstId/setPInstId and getPinstId/setPinstId. Writing one leaves the other
             * unchanged, so a reader has to use the accessor that matches the writer.
             */
            private Object pInstId;
            private String cstNm;
            private Object applyDt;
            private String lsCntNo;
            /**
             * isHaveQuat is an Object while isHaveUpStruct right below is a String, so the two
             * flags are read differently.
             */
            private Object isHaveQuat;
            private String isHaveUpStruct;
            private String prjTypCdNm;
            private String bizTypCdNm;
            private String agntTypCdNm;
            private String isGrpBizNm;
            private String bizResCdNm;
            private Object investTypCdNm;
            private Object deductWayCdNm;
            private String dsCdNm;
            private String prjStsCdNm;
            private Object loanTypCdNm;
            private String cstTypCdNm;
            private Object cntTypCdNm;
            private String cstMgrOrgCdNm;
            private Object prjIndCd;
            private Object prjOthIndCd;
            private String isDel;
            private Object pNo;
            private String cntTypCd;
            /**
             * An untyped Object with no link to DataEntity.prjQuatPrpsCfgMVO; setting one does not
             * affect the other.
             */
            private Object prjQuatPrps;
            private String certNo;
            private Object subBizTypCd;
            private Object bizModCd;
            private Object buyType;
            private String fundRasInsId;
            private String fundRasInsNm;
            private String insCode;
            private String rcCstBscInfoId;
            private String isChkRcCstPrj;
            private String orgSignStsCd;
            private Object orgSignDt;
            private Object orgLoanNo;
            private String buOrgCdNm;
            private Object orgId;
            private Object orgCd;
            /**
             * Distinct from pInstId above; only getPinstId and setPinstId touch this field.
             */
            private Object pinstId;
            /**
             * Wildcard lists: elements come out as Object, and through this type the compiler
             * accepts nothing but null in add. Contents are therefore supplied by passing a whole
             * list to the setter.
             */
            private List<?> prjPrdList;
            private List<?> prjDtList;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCrtUsrId() {
                return crtUsrId;
            }

            public void setCrtUsrId(String crtUsrId) {
                this.crtUsrId = crtUsrId;
            }

            public String getCrtTm() {
                return crtTm;
            }

            public void setCrtTm(String crtTm) {
                this.crtTm = crtTm;
            }

            public String getMdfUsrId() {
                return mdfUsrId;
            }

            public void setMdfUsrId(String mdfUsrId) {
                this.mdfUsrId = mdfUsrId;
            }

            public String getMdfTm() {
                return mdfTm;
            }

            public void setMdfTm(String mdfTm) {
                this.mdfTm = mdfTm;
            }

            public String getPrjTypCd() {
                return prjTypCd;
            }

            public void setPrjTypCd(String prjTypCd) {
                this.prjTypCd = prjTypCd;
            }

            public String getBizTypCd() {
                return bizTypCd;
            }

            public void setBizTypCd(String bizTypCd) {
                this.bizTypCd = bizTypCd;
            }

            public String getAgntTypCd() {
                return agntTypCd;
            }

            public void setAgntTypCd(String agntTypCd) {
                this.agntTypCd = agntTypCd;
            }

            public String getPrjNm() {
                return prjNm;
            }

            public void setPrjNm(String prjNm) {
                this.prjNm = prjNm;
            }

            public Object getRgnPrCd() {
                return rgnPrCd;
            }

            public void setRgnPrCd(Object rgnPrCd) {
                this.rgnPrCd = rgnPrCd;
            }

            public Object getRgnCyCd() {
                return rgnCyCd;
            }

            public void setRgnCyCd(Object rgnCyCd) {
                this.rgnCyCd = rgnCyCd;
            }

            public String getIsGrpBiz() {
                return isGrpBiz;
            }

            public void setIsGrpBiz(String isGrpBiz) {
                this.isGrpBiz = isGrpBiz;
            }

            public String getBizResCd() {
                return bizResCd;
            }

            public void setBizResCd(String bizResCd) {
                this.bizResCd = bizResCd;
            }

            public String getCstId() {
                return cstId;
            }

            public void setCstId(String cstId) {
                this.cstId = cstId;
            }

            public String getCstMgrId() {
                return cstMgrId;
            }

            public void setCstMgrId(String cstMgrId) {
                this.cstMgrId = cstMgrId;
            }

            public String getCstMgrNm() {
                return cstMgrNm;
            }

            public void setCstMgrNm(String cstMgrNm) {
                this.cstMgrNm = cstMgrNm;
            }

            public String getCstMgrOrgCd() {
                return cstMgrOrgCd;
            }

            public void setCstMgrOrgCd(String cstMgrOrgCd) {
                this.cstMgrOrgCd = cstMgrOrgCd;
            }

            public String getBuOrgCd() {
                return buOrgCd;
            }

            public void setBuOrgCd(String buOrgCd) {
                this.buOrgCd = buOrgCd;
            }

            public Object getInvestTypCd() {
                return investTypCd;
            }

            public void setInvestTypCd(Object investTypCd) {
                this.investTypCd = investTypCd;
            }

            public Object getDeductWayCd() {
                return deductWayCd;
            }

            public void setDeductWayCd(Object deductWayCd) {
                this.deductWayCd = deductWayCd;
            }

            public Object getInsSol() {
                return insSol;
            }

            public void setInsSol(Object insSol) {
                this.insSol = insSol;
            }

            public Object getRefereeTel() {
                return refereeTel;
            }

            public void setRefereeTel(Object refereeTel) {
                this.refereeTel = refereeTel;
            }

            public Object getPurpose() {
                return purpose;
            }

            public void setPurpose(Object purpose) {
                this.purpose = purpose;
            }

            public Object getRepayWay() {
                return repayWay;
            }

            public void setRepayWay(Object repayWay) {
                this.repayWay = repayWay;
            }

            public Object getGuarMsr() {
                return guarMsr;
            }

            public void setGuarMsr(Object guarMsr) {
                this.guarMsr = guarMsr;
            }

            public Object getOthLsDesc() {
                return othLsDesc;
            }

            public void setOthLsDesc(Object othLsDesc) {
                this.othLsDesc = othLsDesc;
            }

            public Object getPrjRem() {
                return prjRem;
            }

            public void setPrjRem(Object prjRem) {
                this.prjRem = prjRem;
            }

            public String getDsCd() {
                return dsCd;
            }

            public void setDsCd(String dsCd) {
                this.dsCd = dsCd;
            }

            public String getPrjStsCd() {
                return prjStsCd;
            }

            public void setPrjStsCd(String prjStsCd) {
                this.prjStsCd = prjStsCd;
            }

            /**
             * Accessor for pInstId; the two getters for the similar fields differ in the case of a
             * single letter.
             */
            public Object getPInstId() {
                return pInstId;
            }

            public void setPInstId(Object pInstId) {
                this.pInstId = pInstId;
            }

            public String getCstNm() {
                return cstNm;
            }

            public void setCstNm(String cstNm) {
                this.cstNm = cstNm;
            }

            public Object getApplyDt() {
                return applyDt;
            }

            public void setApplyDt(Object applyDt) {
                this.applyDt = applyDt;
            }

            public String getLsCntNo() {
                return lsCntNo;
            }

            public void setLsCntNo(String lsCntNo) {
                this.lsCntNo = lsCntNo;
            }

            public Object getIsHaveQuat() {
                return isHaveQuat;
            }

            public void setIsHaveQuat(Object isHaveQuat) {
                this.isHaveQuat = isHaveQuat;
            }

            public String getIsHaveUpStruct() {
                return isHaveUpStruct;
            }

            public void setIsHaveUpStruct(String isHaveUpStruct) {
                this.isHaveUpStruct = isHaveUpStruct;
            }

            public String getPrjTypCdNm() {
                return prjTypCdNm;
            }

            public void setPrjTypCdNm(String prjTypCdNm) {
                this.prjTypCdNm = prjTypCdNm;
            }

            public String getBizTypCdNm() {
                return bizTypCdNm;
            }

            public void setBizTypCdNm(String bizTypCdNm) {
                this.bizTypCdNm = bizTypCdNm;
            }

            public String getAgntTypCdNm() {
                return agntTypCdNm;
            }

            public void setAgntTypCdNm(String agntTypCdNm) {
                this.agntTypCdNm = agntTypCdNm;
            }

            public String getIsGrpBizNm() {
                return isGrpBizNm;
            }

            public void setIsGrpBizNm(String isGrpBizNm) {
                this.isGrpBizNm = isGrpBizNm;
            }

            public String getBizResCdNm() {
                return bizResCdNm;
            }

            public void setBizResCdNm(String bizResCdNm) {
                this.bizResCdNm = bizResCdNm;
            }

            public Object getInvestTypCdNm() {
                return investTypCdNm;
            }

            public void setInvestTypCdNm(Object investTypCdNm) {
                this.investTypCdNm = investTypCdNm;
            }

            public Object getDeductWayCdNm() {
                return deductWayCdNm;
            }

            public void setDeductWayCdNm(Object deductWayCdNm) {
                this.deductWayCdNm = deductWayCdNm;
            }

            public String getDsCdNm() {
                return dsCdNm;
            }

            public void setDsCdNm(String dsCdNm) {
                this.dsCdNm = dsCdNm;
            }

            public String getPrjStsCdNm() {
                return prjStsCdNm;
            }

            public void setPrjStsCdNm(String prjStsCdNm) {
                this.prjStsCdNm = prjStsCdNm;
            }

            public Object getLoanTypCdNm() {
                return loanTypCdNm;
            }

            public void setLoanTypCdNm(Object loanTypCdNm) {
                this.loanTypCdNm = loanTypCdNm;
            }

            public String getCstTypCdNm() {
                return cstTypCdNm;
            }

            public void setCstTypCdNm(String cstTypCdNm) {
                this.cstTypCdNm = cstTypCdNm;
            }

            public Object getCntTypCdNm() {
                return cntTypCdNm;
            }

            public void setCntTypCdNm(Object cntTypCdNm) {
                this.cntTypCdNm = cntTypCdNm;
            }

            public String getCstMgrOrgCdNm() {
                return cstMgrOrgCdNm;
            }

            public void setCstMgrOrgCdNm(String cstMgrOrgCdNm) {
                this.cstMgrOrgCdNm = cstMgrOrgCdNm;
            }

            public Object getPrjIndCd() {
                return prjIndCd;
            }

            public void setPrjIndCd(Object prjIndCd) {
                this.prjIndCd = prjIndCd;
            }

            public Object getPrjOthIndCd() {
                return prjOthIndCd;
            }

            public void setPrjOthIndCd(Object prjOthIndCd) {
                this.prjOthIndCd = prjOthIndCd;
            }

            public String getIsDel() {
                return isDel;
            }

            public void setIsDel(String isDel) {
                this.isDel = isDel;
            }

            /**
             * Accessors for pNo are getPNo and setPNo, with a capital P after get and set.
             */
            public Object getPNo() {
                return pNo;
            }

            public void setPNo(Object pNo) {
                this.pNo = pNo;
            }

            public String getCntTypCd() {
                return cntTypCd;
            }

            public void setCntTypCd(String cntTypCd) {
                this.cntTypCd = cntTypCd;
            }

            public Object getPrjQuatPrps() {
                return prjQuatPrps;
            }

            public void setPrjQuatPrps(Object prjQuatPrps) {
                this.prjQuatPrps = prjQuatPrps;
            }

            public String getCertNo() {
                return certNo;
            }

            public void setCertNo(String certNo) {
                this.certNo = certNo;
            }

            public Object getSubBizTypCd() {
                return subBizTypCd;
            }

            public void setSubBizTypCd(Object subBizTypCd) {
                this.subBizTypCd = subBizTypCd;
            }

            public Object getBizModCd() {
                return bizModCd;
            }

            public void setBizModCd(Object bizModCd) {
                this.bizModCd = bizModCd;
            }

            public Object getBuyType() {
                return buyType;
            }

            public void setBuyType(Object buyType) {
                this.buyType = buyType;
            }

            public String getFundRasInsId() {
                return fundRasInsId;
            }

            public void setFundRasInsId(String fundRasInsId) {
                this.fundRasInsId = fundRasInsId;
            }

            public String getFundRasInsNm() {
                return fundRasInsNm;
            }

            public void setFundRasInsNm(String fundRasInsNm) {
                this.fundRasInsNm = fundRasInsNm;
            }

            public String getInsCode() {
                return insCode;
            }

            public void setInsCode(String insCode) {
                this.insCode = insCode;
            }

            public String getRcCstBscInfoId() {
                return rcCstBscInfoId;
            }

            public void setRcCstBscInfoId(String rcCstBscInfoId) {
                this.rcCstBscInfoId = rcCstBscInfoId;
            }

            public String getIsChkRcCstPrj() {
                return isChkRcCstPrj;
            }

            public void setIsChkRcCstPrj(String isChkRcCstPrj) {
                this.isChkRcCstPrj = isChkRcCstPrj;
            }

            public String getOrgSignStsCd() {
                return orgSignStsCd;
            }

            public void setOrgSignStsCd(String orgSignStsCd) {
                this.orgSignStsCd = orgSignStsCd;
            }

            public Object getOrgSignDt() {
                return orgSignDt;
            }

            public void setOrgSignDt(Object orgSignDt) {
                this.orgSignDt = orgSignDt;
            }

            public Object getOrgLoanNo() {
                return orgLoanNo;
            }

            public void setOrgLoanNo(Object orgLoanNo) {
                this.orgLoanNo = orgLoanNo;
            }

            public String getBuOrgCdNm() {
                return buOrgCdNm;
            }

            public void setBuOrgCdNm(String buOrgCdNm) {
                this.buOrgCdNm = buOrgCdNm;
            }

            public Object getOrgId() {
                return orgId;
            }

            public void setOrgId(Object orgId) {
                this.orgId = orgId;
            }

            public Object getOrgCd() {
                return orgCd;
            }

            public void setOrgCd(Object orgCd) {
                this.orgCd = orgCd;
            }

            /**
             * Returns pinstId, not pInstId.
             */
            public Object getPinstId() {
                return pinstId;
            }

            public void setPinstId(Object pinstId) {
                this.pinstId = pinstId;
            }

            /**
             * Returns the stored list itself, not a copy, so a removal made through the result
             * shows up in this bean.
             */
            public List<?> getPrjPrdList() {
                return prjPrdList;
            }

            public void setPrjPrdList(List<?> prjPrdList) {
                this.prjPrdList = prjPrdList;
            }

            public List<?> getPrjDtList() {
                return prjDtList;
            }

            /**
             * Stores the given list as is, null included; later changes the caller makes to that
             * list are visible through getPrjDtList.
             */
            public void setPrjDtList(List<?> prjDtList) {
                this.prjDtList = prjDtList;
            }
        }
    }
}
