/*
 * Mirrors a response envelope of success, info, id and a nested DataBean describing one project
 * product with its identifiers, payment-schedule links, status codes, GPS card numbers and dates.
 * Unlike the other envelopes here, success is a String, and every DataBean field is a String too,
 * so numbers, flags and timestamps reach callers as unparsed text. The getters return fields as
 * last set and the setters store arguments unchanged; data stays null until setData is called.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;

public class NewProductBean implements Serializable {

    /**
     * success is a String here, so callers compare text rather than the int used by the other
     * envelope classes; null means it was never set.
     */
    private String success;
    private String info;
    private DataBean data;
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public static class DataBean implements Serializable {
        /**
         * Nested id, separate from the outer envelope id; nothing keeps the two in step.
         */
        private String id;
        private String crtUsrId;
        private String crtTm;
        /**
         * crtUsrId, mdfUsrId, crtTm and mdfTm are all Strings here, whereas LicenseOrgnizationBean
         * stores mdfUsrId as int and mdfTm as long, so values cannot move between the two classes
         * without conversion.
         */
        private String mdfUsrId;
        private String mdfTm;
        /**
         * prjPrdId, prdId and actPrdId are three independent identifiers; setting one leaves the
         * others unchanged.
         */
        private String prjPrdId;
        private String prdId;
        private String prdNm;
        private String prdMdl;
        private String prdQty;
        private String insStsCd;
        /**
         * paySchId, paySchNo and paySchTId are stored independently, so the bean keeps no link
         * between an id and its number.
         */
        private String paySchId;
        private String paySchNo;
        /**
         * isDel is a String, not the int used in LicenseOrgnizationBean, so a flag check is a text
         * comparison and an unset value is null rather than 0.
         */
        private String isDel;
        private String prdDtlId;
        private String actPrdId;
        private String prjId;
        /**
         * gpsCardNo and gpsCardNo2 are separate fields with separate accessors; neither falls back
         * to the other when null.
         */
        private String gpsCardNo;
        private String lnkCompId;
        private String lnkCompNm;
        private String insStsCdNm;
        private String prdStsCd;
        /**
         * stlDt, backDt and formDt are Strings with no parsing or ordering check, so whatever
         * format the caller stores is kept.
         */
        private String stlDt;
        private String backDt;
        private String formDt;
        /**
         * prdStsCdNm is not derived from prdStsCd; whoever fills the bean must set both.
         */
        private String prdStsCdNm;
        private String vin;
        private String gpsCardNo2;
        private String paySchTId;
        /**
         * Held as a String like every other field here, not as a nested object.
         */
        private String prjPrdBscInfoVO;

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


        /**
         * insStsCdNm is set independently of insStsCd, so the two can disagree.
         */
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

        /**
         * Declared to return Object although the field and setter are String, so callers see an
         * Object and need a cast or toString to use it as text.
         */
        public Object getPrdStsCdNm() {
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

        public String getPaySchTId() {
            return paySchTId;
        }

        public void setPaySchTId(String paySchTId) {
            this.paySchTId = paySchTId;
        }

        public String getPrjPrdBscInfoVO() {
            return prjPrdBscInfoVO;
        }

        public void setPrjPrdBscInfoVO(String prjPrdBscInfoVO) {
            this.prjPrdBscInfoVO = prjPrdBscInfoVO;
        }
    }
}
