/*
 * Holds one response envelope: an int status, an info string, a numeric id and a nested DataBean
 * whose fields are all Strings except for six ArrayLists of key/value entries. Nothing here
 * computes or checks a value. Each getter returns its field unchanged and each setter overwrites
 * it, so data goes in through the setters and comes out through the getters. Every class in the
 * file implements Serializable. Every field is a String, a primitive, a DataBean or an ArrayList
 * of CdListBean, so a whole AddBDBean graph can be written with Java serialization.
 */
package com.telbelix.zensazo.modules.payrequest.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so the JVM derives one from the shape of each class. Adding,
 * removing or retyping a field here or in the nested classes makes copies serialized earlier fail
 * to load with InvalidClassException.
 */
public class AddBDBean implements Serializable{

    /**
     * Primitive, so it reads 0 until set. A value that was never set cannot be told apart from an
     * explicit 0, and no code here gives any value a meaning.
     */
    private int success;
    private String info;
    /**
     * Stays null until setData runs. getData returns this same object, so changes made through it
     * are seen by every holder of this bean.
     */
    private DataBean data;
    /**
     * A primitive long, unlike the String id inside DataBean, so the two cannot be compared
     * without a conversion. It reads 0 until set.
     */
    private long id;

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

    /**
     * Stores the reference it is given without copying it. Passing null clears the nested data.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }




    /**
     * Static, so it can be created and serialized without an enclosing AddBDBean. Seven ...Cd
     * fields have a ...CdNm field beside them, and five of those also have a ...CdList. The class
     * keeps no link between these: setting one never updates the others, so callers must keep them
     * consistent.
     */
    public static class DataBean implements Serializable{

        /**
         * All scalar fields, insTtlFee, plcBgTm and plcEndTm among them, are plain Strings. No
         * number or date format is parsed or checked here, and any text, the empty string or null
         * is stored as given.
         */
        private String cstId;
        /**
         * A String, unlike the long id of the outer bean.
         */
        private String id;
        private String insPerNm;
        private String insPerCretNo;
        private String insCompId;
        private String insCompNm;
        private String plcExpCd;
        private String plcExpCdNm;
        private String insTtlFee;
        private String insTypCd;
        private String insTypCdNm;
        private String buyWayCd;
        private String buyWayCdNm;
        private String plcPropCd;
        private String plcPropCdNm;
        private String prdTypCd;
        private String prdTypCdNm;
        private String rgnPrCd;
        private String rgnPrCdNm;
        private String rgnCyCd;
        private String rgnCyCdNm;
        private String insCompSubNm;
        private String plcNo;
        private String prjStsCd;
        private String plcBgTm;
        private String plcEndTm;
        private String fstPer;
        private String plcRem;
        /**
         * The six lists start null and stay null unless set, so a caller that iterates one must
         * check for null first. Declaring them as ArrayList rather than List keeps each field of a
         * Serializable type.
         */
        private ArrayList<CdListBean> insTypCdList;
        private ArrayList<CdListBean> buyWayCdList;
        private ArrayList<CdListBean> plcPropCdList;
        private ArrayList<CdListBean> plcExpCdList;
        private ArrayList<CdListBean> prdTypCdList;
        private ArrayList<CdListBean> insCompList;

        public String getCstId() {
            return cstId;
        }

        public void setCstId(String cstId) {
            this.cstId = cstId;
        }

        public String getPrjStsCd() {
            return prjStsCd;
        }

        public void setPrjStsCd(String prjStsCd) {
            this.prjStsCd = prjStsCd;
        }

        public String getId() {
            return id;
        }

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

        /**
         * Returns the stored list itself, not a copy, so adding to or clearing the returned list
         * changes this bean's contents.
         */
        public ArrayList<CdListBean> getInsTypCdList() {
            return insTypCdList;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list show through the
         * getter.
         */
        public void setInsTypCdList(ArrayList<CdListBean> insTypCdList) {
            this.insTypCdList = insTypCdList;
        }

        public ArrayList<CdListBean> getBuyWayCdList() {
            return buyWayCdList;
        }

        public void setBuyWayCdList(ArrayList<CdListBean> buyWayCdList) {
            this.buyWayCdList = buyWayCdList;
        }

        public ArrayList<CdListBean> getPlcPropCdList() {
            return plcPropCdList;
        }

        public void setPlcPropCdList(ArrayList<CdListBean> plcPropCdList) {
            this.plcPropCdList = plcPropCdList;
        }

        public ArrayList<CdListBean> getPlcExpCdList() {
            return plcExpCdList;
        }

        public void setPlcExpCdList(ArrayList<CdListBean> plcExpCdList) {
            this.plcExpCdList = plcExpCdList;
        }

        public ArrayList<CdListBean> getPrdTypCdList() {
            return prdTypCdList;
        }

        public void setPrdTypCdList(ArrayList<CdListBean> prdTypCdList) {
            this.prdTypCdList = prdTypCdList;
        }

        public ArrayList<CdListBean> getInsCompList() {
            return insCompList;
        }

        public void setInsCompList(ArrayList<CdListBean> insCompList) {
            this.insCompList = insCompList;
        }

        /**
         * One key/value pair of Strings, used as the element type of all six lists. Nothing
         * requires keys to be unique within a list, or either part to be non-null.
         */
        public static class CdListBean implements Serializable{

            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
