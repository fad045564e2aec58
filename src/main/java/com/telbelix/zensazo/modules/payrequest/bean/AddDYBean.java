/*
 * Holds a response envelope with an int status, an info string, an id typed as Object and a nested
 * DataBean of mixed long, int, String and Object fields. Each getter returns its field unchanged
 * and each setter overwrites it; no method validates, converts or derives anything. Neither class
 * here implements Serializable, so writing an AddDYBean through Java serialization raises
 * NotSerializableException, unlike AddBDBean.
 */
package com.telbelix.zensazo.modules.payrequest.bean;

public class AddDYBean {

    /**
     * Primitive, so it reads 0 until set.
     */
    private int success;
    private String info;
    private DataBean data;
    /**
     * Typed as Object, so any reference can be stored here and it starts null. A caller must check
     * the runtime type before casting.
     */
    private Object id;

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

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    /**
     * Static nested, so it can be built without an AddDYBean instance. The primitive fields
     * default to 0 and the Object fields to null. An unset primitive therefore looks like a real
     * zero, while an unset Object field shows as null.
     */
    public static class DataBean {

        /**
         * id, prjPrdId, prdId, paySchId, prdDtlId, actPrdId and prjId are longs. crtUsrId, prdQty
         * and isDel are ints, so those three cannot hold a value outside the int range.
         */
        private long id;
        private int crtUsrId;
        /**
         * crtTm and mdfTm are plain longs; nothing here applies a unit or converts them to dates.
         */
        private long crtTm;
        /**
         * An Object, while crtUsrId is an int, so comparing the two requires converting one of
         * them first.
         */
        private Object mdfUsrId;
        private long mdfTm;
        private long prjPrdId;
        private long prdId;
        private String prdNm;
        private String prdMdl;
        private int prdQty;
        private String insStsCd;
        private long paySchId;
        private String paySchNo;
        private int isDel;
        private String insStsCdNm;
        private long prdDtlId;
        private long actPrdId;
        private long prjId;
        /**
         * There are two parallel sets of card, type and maker strings: gpsCardNo, gpsTypCd and
         * gpsMfr, and the same names ending in 2. Nothing ties the second set to the first or
         * requires either set to be filled.
         */
        private String gpsCardNo;
        private String gpsCardNo2;
        /**
         * lnkCompId, lnkCompNm, stlDt, backDt, formDt, prdStsCdNm, paySchTId, prjPrdBscInfoVO and
         * fileList are typed as Object and accept any reference. Users must test with instanceof
         * before casting to avoid a ClassCastException.
         */
        private Object lnkCompId;
        private Object lnkCompNm;
        private String prdStsCd;
        private Object stlDt;
        private Object backDt;
        private Object formDt;
        private Object prdStsCdNm;
        private String vin;
        private Object paySchTId;
        private Object prjPrdBscInfoVO;
        private String engMdl;
        private String gpsTypCd;
        private String gpsMfr;
        private String gpsTypCd2;
        private String gpsMfr2;
        private Object fileList;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getCrtUsrId() {
            return crtUsrId;
        }

        public void setCrtUsrId(int crtUsrId) {
            this.crtUsrId = crtUsrId;
        }

        public long getCrtTm() {
            return crtTm;
        }

        public void setCrtTm(long crtTm) {
            this.crtTm = crtTm;
        }

        public Object getMdfUsrId() {
            return mdfUsrId;
        }

        /**
         * Stores whatever reference it is passed, null included, with no type check.
         */
        public void setMdfUsrId(Object mdfUsrId) {
            this.mdfUsrId = mdfUsrId;
        }

        public long getMdfTm() {
            return mdfTm;
        }

        public void setMdfTm(long mdfTm) {
            this.mdfTm = mdfTm;
        }

        public long getPrjPrdId() {
            return prjPrdId;
        }

        public void setPrjPrdId(long prjPrdId) {
            this.prjPrdId = prjPrdId;
        }

        public long getPrdId() {
            return prdId;
        }

        public void setPrdId(long prdId) {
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

        /**
         * Any int is accepted, zero and negatives included; nothing here checks the range.
         */
        public int getPrdQty() {
            return prdQty;
        }

        public void setPrdQty(int prdQty) {
            this.prdQty = prdQty;
        }

        public String getInsStsCd() {
            return insStsCd;
        }

        public void setInsStsCd(String insStsCd) {
            this.insStsCd = insStsCd;
        }

        public long getPaySchId() {
            return paySchId;
        }

        public void setPaySchId(long paySchId) {
            this.paySchId = paySchId;
        }

        public String getPaySchNo() {
            return paySchNo;
        }

        public void setPaySchNo(String paySchNo) {
            this.paySchNo = paySchNo;
        }

        public int getIsDel() {
            return isDel;
        }

        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        public String getInsStsCdNm() {
            return insStsCdNm;
        }

        public void setInsStsCdNm(String insStsCdNm) {
            this.insStsCdNm = insStsCdNm;
        }

        public long getPrdDtlId() {
            return prdDtlId;
        }

        public void setPrdDtlId(long prdDtlId) {
            this.prdDtlId = prdDtlId;
        }

        public long getActPrdId() {
            return actPrdId;
        }

        public void setActPrdId(long actPrdId) {
            this.actPrdId = actPrdId;
        }

        public long getPrjId() {
            return prjId;
        }

        public void setPrjId(long prjId) {
            this.prjId = prjId;
        }

        public String getGpsCardNo() {
            return gpsCardNo;
        }

        public void setGpsCardNo(String gpsCardNo) {
            this.gpsCardNo = gpsCardNo;
        }

        public Object getLnkCompId() {
            return lnkCompId;
        }

        public void setLnkCompId(Object lnkCompId) {
            this.lnkCompId = lnkCompId;
        }

        public Object getLnkCompNm() {
            return lnkCompNm;
        }

        public void setLnkCompNm(Object lnkCompNm) {
            this.lnkCompNm = lnkCompNm;
        }

        public String getPrdStsCd() {
            return prdStsCd;
        }

        public void setPrdStsCd(String prdStsCd) {
            this.prdStsCd = prdStsCd;
        }

        public Object getStlDt() {
            return stlDt;
        }

        public void setStlDt(Object stlDt) {
            this.stlDt = stlDt;
        }

        public Object getBackDt() {
            return backDt;
        }

        public void setBackDt(Object backDt) {
            this.backDt = backDt;
        }

        public Object getFormDt() {
            return formDt;
        }

        public void setFormDt(Object formDt) {
            this.formDt = formDt;
        }

        public Object getPrdStsCdNm() {
            return prdStsCdNm;
        }

        public void setPrdStsCdNm(Object prdStsCdNm) {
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

        public Object getPaySchTId() {
            return paySchTId;
        }

        public void setPaySchTId(Object paySchTId) {
            this.paySchTId = paySchTId;
        }

        public Object getPrjPrdBscInfoVO() {
            return prjPrdBscInfoVO;
        }

        public void setPrjPrdBscInfoVO(Object prjPrdBscInfoVO) {
            this.prjPrdBscInfoVO = prjPrdBscInfoVO;
        }

        public String getEngMdl() {
            return engMdl;
        }

        public void setEngMdl(String engMdl) {
            this.engMdl = engMdl;
        }

        public String getGpsTypCd() {
            return gpsTypCd;
        }

        public void setGpsTypCd(String gpsTypCd) {
            this.gpsTypCd = gpsTypCd;
        }

        public String getGpsMfr() {
            return gpsMfr;
        }

        public void setGpsMfr(String gpsMfr) {
            this.gpsMfr = gpsMfr;
        }

        public String getGpsTypCd2() {
            return gpsTypCd2;
        }

        public void setGpsTypCd2(String gpsTypCd2) {
            this.gpsTypCd2 = gpsTypCd2;
        }

        public String getGpsMfr2() {
            return gpsMfr2;
        }

        public void setGpsMfr2(String gpsMfr2) {
            this.gpsMfr2 = gpsMfr2;
        }

        /**
         * Returns the raw Object; the caller decides what type it holds.
         */
        public Object getFileList() {
            return fileList;
        }

        public void setFileList(Object fileList) {
            this.fileList = fileList;
        }
    }
}
