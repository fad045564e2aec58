/*
 * Holds a response envelope whose DataBean carries one PrjPrdDtlBean record and a list of
 * GpsMfrArrayBean key/value entries. PrjPrdDtlBean repeats every field name of AddDYBean.DataBean
 * but stores each one as a String. Numbers, ids and the values AddDYBean keeps as Object therefore
 * all arrive here as text, and any numeric use needs parsing by the caller. Only the two innermost
 * classes implement Serializable: each can be serialized on its own, while DataBean and AddDYBean2
 * cannot. Getters return the stored field and setters overwrite it without checks.
 */
package com.telbelix.zensazo.modules.payrequest.bean;

import java.io.Serializable;
import java.util.List;

public class AddDYBean2 {

    private int success;
    private String info;
    private DataBean data;
    /**
     * Typed as Object and null until set, as in AddDYBean.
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
     * Static nested and not Serializable. Both fields start null, so getPrjPrdDtl and
     * getGpsMfrArray return null until a setter runs.
     */
    public static class DataBean {

        private PrjPrdDtlBean prjPrdDtl;
        /**
         * Declared as the List interface, so any List implementation can be stored. The setter
         * keeps the given reference and applies no copy or immutability, so later changes to that
         * list show through the getter.
         */
        private List<GpsMfrArrayBean> gpsMfrArray;

        /**
         * Returns the stored record itself, so edits made through it change the record this
         * DataBean holds.
         */
        public PrjPrdDtlBean getPrjPrdDtl() {
            return prjPrdDtl;
        }

        public void setPrjPrdDtl(PrjPrdDtlBean prjPrdDtl) {
            this.prjPrdDtl = prjPrdDtl;
        }

        public List<GpsMfrArrayBean> getGpsMfrArray() {
            return gpsMfrArray;
        }

        public void setGpsMfrArray(List<GpsMfrArrayBean> gpsMfrArray) {
            this.gpsMfrArray = gpsMfrArray;
        }

        /**
         * Implements Serializable although its enclosing DataBean does not. Being static, it holds
         * no hidden reference to a DataBean, so it can be serialized alone. All 36 of its fields
         * are Strings, so no other class enters its serialized graph.
         */
        public static class PrjPrdDtlBean implements Serializable{

            /**
             * Ids are held as text. A value such as "1024" stays the string "1024", comparisons
             * use String.equals rather than numeric order, and "01024" would count as a different
             * id.
             */
            private String id;
            private String crtUsrId;
            /**
             * crtTm and mdfTm are Strings here, though AddDYBean stores them as longs; no date or
             * number parsing happens in this class.
             */
            private String crtTm;
            private String mdfUsrId;
            private String mdfTm;
            private String prjPrdId;
            private String prdId;
            private String prdNm;
            private String prdMdl;
            /**
             * prdQty and isDel are text here, while AddDYBean holds them as ints. Converting them
             * is left to callers: Integer.parseInt("3") gives 3, but parseInt throws
             * NumberFormatException for null, empty or non-digit text.
             */
            private String prdQty;
            private String insStsCd;
            private String paySchId;
            private String paySchNo;
            private String isDel;
            private String insStsCdNm;
            private String prdDtlId;
            private String actPrdId;
            private String prjId;
            private String gpsCardNo;
            private String gpsCardNo2;
            private String lnkCompId;
            private String lnkCompNm;
            private String prdStsCd;
            private String stlDt;
            private String backDt;
            private String formDt;
            private String prdStsCdNm;
            private String vin;
            private String paySchTId;
            /**
             * prjPrdBscInfoVO and fileList can hold only text, not the arbitrary objects that the
             * matching Object fields of AddDYBean accept.
             */
            private String prjPrdBscInfoVO;
            private String engMdl;
            private String gpsTypCd;
            private String gpsMfr;
            private String gpsTypCd2;
            private String gpsMfr2;
            private String fileList;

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

            public Object getActPrdId() {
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

            public Object getLnkCompId() {
                return lnkCompId;
            }

            public void setLnkCompId(String lnkCompId) {
                this.lnkCompId = lnkCompId;
            }

            public Object getLnkCompNm() {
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

            public Object getStlDt() {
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

            /**
             * gpsMfr and gpsMfr2 are free text; nothing checks them against the keys or values in
             * gpsMfrArray.
             */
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

            public String getFileList() {
                return fileList;
            }

            /**
             * Stores the text as given, null or empty included.
             */
            public void setFileList(String fileList) {
                this.fileList = fileList;
            }
        }

        /**
         * Has the same shape as AddBDBean's CdListBean: one String key and one String value, both
         * null until set. Nothing here stops the holding list from containing duplicate keys or
         * null entries.
         */
        public static class GpsMfrArrayBean implements Serializable{

            private String key;
            private String value;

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
    }
}
