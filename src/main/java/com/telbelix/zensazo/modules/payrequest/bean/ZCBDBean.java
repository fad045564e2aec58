/*
 * Wraps a response made of a numeric success value, an info string, an id of unconstrained type
 * and a single nested DataBean. DataBean gathers customer-level values, several lists of
 * DictionaryBean entries and a list of PlcInfoBean records, each record being a flat set of string
 * fields. Every member is a plain field whose getter and setter store and return references
 * without copying or checking, so whoever calls the setters fills the whole object graph. The
 * outer class, DataBean and PlcInfoBean implement Serializable; InsCompListBean does not.
 */
package com.telbelix.zensazo.modules.payrequest.bean;

import com.zensazo.helper.bean.DictionaryBean;

import java.io.Serializable;
import java.util.List;

/**
 * 暂存保单
 */
public class ZCBDBean implements Serializable {

    private int success;
    private String info;
    /**
     * A single DataBean, not a list, and null until setData is called, so readers of getData must
     * handle null.
     */
    private ZCBDBean.DataBean data;
    /**
     * Typed as Object, so the setter accepts any value, boxed numbers or strings alike. Callers
     * must check the runtime type before casting, and serializing the bean works only if the
     * stored value is itself serializable.
     */
    private Object id;

    /**
     * Primitive int, so an unset success reads as 0.
     */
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

    public ZCBDBean.DataBean getData() {
        return data;
    }

    public void setData(ZCBDBean.DataBean data) {
        this.data = data;
    }

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    /**
     * Holds no derived state: each getter returns the last value given to its setter, and unset
     * lists stay null rather than empty, so iterating over them needs a null check.
     */
    public static class DataBean implements Serializable {

        private long cstId;                     //客户id
        /**
         * A String rather than a boolean, so its values are whatever setter callers pass; the
         * class neither parses nor validates it.
         */
        private String hasInsInfo;              //是否有保险信息
        /**
         * Stored independently of plcInfo, and nothing in this class keeps the count equal to
         * plcInfo.size(), so the two can disagree when set separately.
         */
        private int plcCount;                   //保险份数
        private String prjStsCd;                //该客户项目状态
        /**
         * These fields are declared as the List interface, so Java serialization of DataBean
         * succeeds only if the list objects assigned at runtime, and their elements, are
         * serializable.
         */
        private List<DictionaryBean> insTypCdList;     //险种列表
        private List<DictionaryBean> prdTypCdList;    //产品列表
        private List<DictionaryBean> buyWayCdList;    //购买渠道列表
        private List<DictionaryBean> plcPropCdList;   //保险性质列表
        private List<DictionaryBean> plcExpCdList;    //保险到期列表
        private List<PlcInfoBean> plcInfo;            //保险保单信息
        /**
         * Typed with DictionaryBean, not the nested InsCompListBean declared just below, so the
         * key/value class that follows is not what this list holds.
         */
        private List<DictionaryBean> insCompList;

        public List<DictionaryBean> getInsCompList() {
            return insCompList;
        }

        /**
         * Like the other list setters, keeps the caller's list instance, so mutations through
         * either reference affect both.
         */
        public void setInsCompList(List<DictionaryBean> insCompList) {
            this.insCompList = insCompList;
        }

        /**
         * Key/value pair with an int key and a String value; it does not implement Serializable,
         * so ObjectOutputStream rejects an instance of it with NotSerializableException.
         */
        public static class InsCompListBean {
            private int key;
            private String value;

            public int getKey() {
                return key;
            }

            public void setKey(int key) {
                this.key = key;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * cstId is a primitive long, so an absent value reads as 0 rather than null and cannot be
         * told apart from an explicit zero.
         */
        public long getCstId() {
            return cstId;
        }

        public void setCstId(long cstId) {
            this.cstId = cstId;
        }

        public String getHasInsInfo() {
            return hasInsInfo;
        }

        public void setHasInsInfo(String hasInsInfo) {
            this.hasInsInfo = hasInsInfo;
        }

        public int getPlcCount() {
            return plcCount;
        }

        public void setPlcCount(int plcCount) {
            this.plcCount = plcCount;
        }

        public String getPrjStsCd() {
            return prjStsCd;
        }

        public void setPrjStsCd(String prjStsCd) {
            this.prjStsCd = prjStsCd;
        }

        public List<DictionaryBean> getInsTypCdList() {
            return insTypCdList;
        }

        public void setInsTypCdList(List<DictionaryBean> insTypCdList) {
            this.insTypCdList = insTypCdList;
        }

        public List<DictionaryBean> getPlcPropCdList() {
            return plcPropCdList;
        }

        public void setPlcPropCdList(List<DictionaryBean> plcPropCdList) {
            this.plcPropCdList = plcPropCdList;
        }

        public List<DictionaryBean> getBuyWayCdList() {
            return buyWayCdList;
        }

        public void setBuyWayCdList(List<DictionaryBean> buyWayCdList) {
            this.buyWayCdList = buyWayCdList;
        }

        public List<DictionaryBean> getPlcExpCdList() {
            return plcExpCdList;
        }

        public void setPlcExpCdList(List<DictionaryBean> plcExpCdList) {
            this.plcExpCdList = plcExpCdList;
        }

        public List<DictionaryBean> getPrdTypCdList() {
            return prdTypCdList;
        }

        public void setPrdTypCdList(List<DictionaryBean> prdTypCdList) {
            this.prdTypCdList = prdTypCdList;
        }

        /**
         * Returns the stored list itself, so adding or removing records through it changes this
         * bean's contents without updating plcCount.
         */
        public List<PlcInfoBean> getPlcInfo() {
            return plcInfo;
        }

        public void setPlcInfo(List<PlcInfoBean> plcInfo) {
            this.plcInfo = plcInfo;
        }

        /**
         * One record in which every value, fee and times included, is held as a String exactly as
         * set. No numeric or date parsing happens here, so any format rules belong to the code
         * that fills or reads it.
         */
        public static class PlcInfoBean implements Serializable {
            private String id;                        //保单id
            private String insPerNm;                  //被保险人姓名
            private String insPerCretNo;              //被保险人证件号码
            private String insCompId;              //保险公司id
            private String insCompNm;              //保险公司名称
            /**
             * Each code field is paired with a name field, such as plcExpCd with plcExpCdNm or
             * insTypCd with insTypCdNm. Each half of a pair has its own setter, so nothing here
             * keeps a name matching its code.
             */
            private String plcExpCd;                  //保险到期信息id
            private String plcExpCdNm;                  //保险到期信息名称
            private String insTtlFee;                 //保费
            private String insTypCd;                  //险种id
            private String insTypCdNm;                  //险种名称
            private String buyWayCd;                  //购买渠道id
            private String buyWayCdNm;                  //购买渠道名称
            private String plcPropCd;                 //保险性质id
            private String plcPropCdNm;                 //保险性质名称
            private String prdTypCd;                  //产品类型id
            private String prdTypCdNm;                  //产品类型名称
            /**
             * Province and city are independent code/name pairs, and no check ties a city to the
             * province set alongside it.
             */
            private String rgnPrCd;               //省Id
            private String rgnPrCdNm;               //省名称
            private String rgnCyCd;               //市id
            private String rgnCyCdNm;               //市名称
            private String insCompSubId;              //子公司id
            private String insCompSubNm;              //子公司名称
            private String plcNo;                     //保单号
            private String plcBgTm;                   //保单起始时间
            private String plcEndTm;                  //保单结束时间
            private String fstPer;
            private String plcRem;                    //保单备注
            private String cstNm;                //客户姓名


            public String getId() {
                return id;
            }

            /**
             * The record id is a String, unlike the outer Object id and DataBean's long cstId, so
             * comparisons across them need conversion.
             */
            public void setId(String id) {
                this.id = id;
            }

            public String getInsPerNm() {
                return insPerNm;
            }

            public void setInsPerNm(String insPerNm) {
                this.insPerNm = insPerNm;
            }

            public String getInsPerCretNo() {
                return insPerCretNo;
            }

            public void setInsPerCretNo(String insPerCretNo) {
                this.insPerCretNo = insPerCretNo;
            }

            public String getInsCompId() {
                return insCompId;
            }

            public void setInsCompId(String insCompId) {
                this.insCompId = insCompId;
            }

            public String getInsCompNm() {
                return insCompNm;
            }

            public void setInsCompNm(String insCompNm) {
                this.insCompNm = insCompNm;
            }

            public String getPlcExpCd() {
                return plcExpCd;
            }

            public void setPlcExpCd(String plcExpCd) {
                this.plcExpCd = plcExpCd;
            }

            public String getPlcExpCdNm() {
                return plcExpCdNm;
            }

            public void setPlcExpCdNm(String plcExpCdNm) {
                this.plcExpCdNm = plcExpCdNm;
            }

            public String getInsTtlFee() {
                return insTtlFee;
            }

            /**
             * The fee arrives and leaves as text, so callers that need arithmetic must parse it
             * and handle null or non-numeric values themselves.
             */
            public void setInsTtlFee(String insTtlFee) {
                this.insTtlFee = insTtlFee;
            }

            public String getInsTypCd() {
                return insTypCd;
            }

            public void setInsTypCd(String insTypCd) {
                this.insTypCd = insTypCd;
            }

            public String getInsTypCdNm() {
                return insTypCdNm;
            }

            public void setInsTypCdNm(String insTypCdNm) {
                this.insTypCdNm = insTypCdNm;
            }

            public String getBuyWayCd() {
                return buyWayCd;
            }

            public void setBuyWayCd(String buyWayCd) {
                this.buyWayCd = buyWayCd;
            }

            public String getBuyWayCdNm() {
                return buyWayCdNm;
            }

            public void setBuyWayCdNm(String buyWayCdNm) {
                this.buyWayCdNm = buyWayCdNm;
            }

            public String getPlcPropCd() {
                return plcPropCd;
            }

            public void setPlcPropCd(String plcPropCd) {
                this.plcPropCd = plcPropCd;
            }

            public String getPlcPropCdNm() {
                return plcPropCdNm;
            }

            public void setPlcPropCdNm(String plcPropCdNm) {
                this.plcPropCdNm = plcPropCdNm;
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

            public String getRgnPrCd() {
                return rgnPrCd;
            }

            public void setRgnPrCd(String rgnPrCd) {
                this.rgnPrCd = rgnPrCd;
            }

            public String getRgnPrCdNm() {
                return rgnPrCdNm;
            }

            public void setRgnPrCdNm(String rgnPrCdNm) {
                this.rgnPrCdNm = rgnPrCdNm;
            }

            public String getRgnCyCd() {
                return rgnCyCd;
            }

            public void setRgnCyCd(String rgnCyCd) {
                this.rgnCyCd = rgnCyCd;
            }

            public String getRgnCyCdNm() {
                return rgnCyCdNm;
            }

            public void setRgnCyCdNm(String rgnCyCdNm) {
                this.rgnCyCdNm = rgnCyCdNm;
            }

            public String getInsCompSubId() {
                return insCompSubId;
            }

            public void setInsCompSubId(String insCompSubId) {
                this.insCompSubId = insCompSubId;
            }

            public String getInsCompSubNm() {
                return insCompSubNm;
            }

            public void setInsCompSubNm(String insCompSubNm) {
                this.insCompSubNm = insCompSubNm;
            }

            public String getPlcNo() {
                return plcNo;
            }

            public void setPlcNo(String plcNo) {
                this.plcNo = plcNo;
            }

            /**
             * Begin and end times are separate strings with no check that the end follows the
             * begin.
             */
            public String getPlcBgTm() {
                return plcBgTm;
            }

            public void setPlcBgTm(String plcBgTm) {
                this.plcBgTm = plcBgTm;
            }

            public String getPlcEndTm() {
                return plcEndTm;
            }

            public void setPlcEndTm(String plcEndTm) {
                this.plcEndTm = plcEndTm;
            }

            public String getFstPer() {
                return fstPer;
            }

            public void setFstPer(String fstPer) {
                this.fstPer = fstPer;
            }

            public String getPlcRem() {
                return plcRem;
            }

            public void setPlcRem(String plcRem) {
                this.plcRem = plcRem;
            }

            public String getCstNm() {
                return cstNm;
            }

            /**
             * Adding a field to PlcInfoBean also changes its computed serialization UID, since
             * none is declared.
             */
            public void setCstNm(String cstNm) {
                this.cstNm = cstNm;
            }
        }
    }
}
