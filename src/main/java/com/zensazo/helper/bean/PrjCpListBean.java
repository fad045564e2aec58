/*
 * Wraps a list of DataBean rows together with three top-level text values, all exposed through
 * plain getters and setters. Both the outer class and the nested DataBean implement Serializable,
 * so an instance can pass through Java serialization as long as every object it reaches is
 * serializable too. No method computes, validates or copies anything: each setter stores its
 * argument and each getter returns that same reference. The list and its rows are therefore shared
 * between whoever set them and whoever reads them.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class's shape; adding, removing
 * or retyping a field changes that value, and previously serialized forms then fail to read with
 * InvalidClassException.
 */
public class PrjCpListBean implements Serializable {

    /**
     * success is text rather than a boolean, so checking it means a string comparison by the
     * caller; like every field here it is null until set.
     */
    private String success;
    private String info;
    private String id;
    /**
     * setData keeps the reference it is given, so later changes to that list are visible through
     * getData, and getData returns null if the list was never set. Serialization succeeds only if
     * the List implementation stored here is itself serializable.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * This top-level id is separate from each DataBean's own id; nothing in this class links or
     * compares the two.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Being static, DataBean holds no reference to an enclosing PrjCpListBean, so it can be
     * created, stored and serialized on its own. All of its fields are String except
     * prjPrdBscInfoVO.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String crtUsrId;
        /**
         * crtTm, mdfTm and the Dt-suffixed fields below are plain strings, so no date format is
         * enforced and any ordering of them is a text comparison.
         */
        private String crtTm;
        private String mdfUsrId;
        private String mdfTm;
        private String prjPrdId;
        private String prjId;
        private String prdId;
        private String prdNm;
        private String prdMdl;
        /**
         * prdQty is text, so a caller needing a count must parse it and handle null or non-numeric
         * input.
         */
        private String prdQty;
        private String insStsCd;
        private String insStsCdNm;
        private String paySchId;
        private String paySchNo;
        /**
         * isDel is a string, not a boolean; deciding what counts as set is left entirely to the
         * caller.
         */
        private String isDel;
        private String prdDtlId;
        private String actPrdId;
        private String prdStsCd;
        private String prdStsCdNm;
        private String vin;
        private String gpsCardNo;
        /**
         * gpsCardNo and gpsCardNo2 are independent fields; nothing here requires either one or
         * keeps the two in step.
         */
        private String gpsCardNo2;
        private String lnkCompId;
        private String lnkCompNm;
        private String formDt;
        private String backDt;
        private String stlDt;
        private String paySchTId;
        /**
         * Typed Object, so any value may be stored here. When the enclosing bean is serialized, a
         * value that is not serializable makes writeObject throw NotSerializableException.
         */
        private Object prjPrdBscInfoVO;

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

        public String getPrjPrdId() {
            return prjPrdId;
        }

        public void setPrjPrdId(String prjPrdId) {
            this.prjPrdId = prjPrdId;
        }

        public String getPrdId() {
            return prdId;
        }

        public void setPrdId(String prdId) {
            this.prdId = prdId;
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

        public String getPrdQty() {
            return prdQty;
        }

        public void setPrdQty(String prdQty) {
            this.prdQty = prdQty;
        }

        public String getInsStsCd() {
            return insStsCd;
        }

        public void setInsStsCd(String insStsCd) {
            this.insStsCd = insStsCd;
        }

        public String getPaySchId() {
            return paySchId;
        }

        public void setPaySchId(String paySchId) {
            this.paySchId = paySchId;
        }

        public String getPaySchNo() {
            return paySchNo;
        }

        public void setPaySchNo(String paySchNo) {
            this.paySchNo = paySchNo;
        }

        public String getIsDel() {
            return isDel;
        }

        public void setIsDel(String isDel) {
            this.isDel = isDel;
        }

        public String getInsStsCdNm() {
            return insStsCdNm;
        }

        public void setInsStsCdNm(String insStsCdNm) {
            this.insStsCdNm = insStsCdNm;
        }

        public String getPrdDtlId() {
            return prdDtlId;
        }

        public void setPrdDtlId(String prdDtlId) {
            this.prdDtlId = prdDtlId;
        }

        public String getActPrdId() {
            return actPrdId;
        }

        public void setActPrdId(String actPrdId) {
            this.actPrdId = actPrdId;
        }

        public String getPrjId() {
            return prjId;
        }

        public void setPrjId(String prjId) {
            this.prjId = prjId;
        }

        public String getGpsCardNo() {
            return gpsCardNo;
        }

        public void setGpsCardNo(String gpsCardNo) {
            this.gpsCardNo = gpsCardNo;
        }

        public String getLnkCompId() {
            return lnkCompId;
        }

        public void setLnkCompId(String lnkCompId) {
            this.lnkCompId = lnkCompId;
        }

        public String getLnkCompNm() {
            return lnkCompNm;
        }

        public void setLnkCompNm(String lnkCompNm) {
            this.lnkCompNm = lnkCompNm;
        }

        public String getPrdStsCd() {
            return prdStsCd;
        }

        public void setPrdStsCd(String prdStsCd) {
            this.prdStsCd = prdStsCd;
        }

        public String getStlDt() {
            return stlDt;
        }

        public void setStlDt(String stlDt) {
            this.stlDt = stlDt;
        }

        public String getBackDt() {
            return backDt;
        }

        public void setBackDt(String backDt) {
            this.backDt = backDt;
        }

        public String getFormDt() {
            return formDt;
        }

        public void setFormDt(String formDt) {
            this.formDt = formDt;
        }

        public String getPrdStsCdNm() {
            return prdStsCdNm;
        }

        public void setPrdStsCdNm(String prdStsCdNm) {
            this.prdStsCdNm = prdStsCdNm;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public String getGpsCardNo2() {
            return gpsCardNo2;
        }

        public void setGpsCardNo2(String gpsCardNo2) {
            this.gpsCardNo2 = gpsCardNo2;
        }

        /**
         * paySchTId, paySchId and paySchNo are three separate fields; setting one never updates
         * another.
         */
        public String getPaySchTId() {
            return paySchTId;
        }

        public void setPaySchTId(String paySchTId) {
            this.paySchTId = paySchTId;
        }

        /**
         * Returns the stored value exactly as it was set; a caller must cast it, and a cast to the
         * wrong type throws ClassCastException.
         */
        public Object getPrjPrdBscInfoVO() {
            return prjPrdBscInfoVO;
        }

        /**
         * Accepts null or any object without checking its type.
         */
        public void setPrjPrdBscInfoVO(Object prjPrdBscInfoVO) {
            this.prjPrdBscInfoVO = prjPrdBscInfoVO;
        }
    }
}
