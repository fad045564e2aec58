/*
 * Holds one response envelope whose payload is a list of DataBean records, each a flat set of
 * String fields with a getter and setter. Data moves only through those accessors: nothing is
 * validated, copied or derived, and no field is linked to another. Both classes implement
 * Serializable, though serializing the list field depends on the concrete List passed to setData.
 * A new instance has success 0 and null info, id and data until the setters run.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;
import java.util.List;

public class OvdueFileListBean implements Serializable {

    private int success;
    private String info;
    private String id;
    /**
     * Declared as the List interface, so whether serialization succeeds depends on the
     * implementation assigned; an ArrayList serializes, while a list type that does not implement
     * Serializable fails with NotSerializableException.
     */
    private List<DataBean> data;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through the result changes
     * this bean; it is null when nothing was set, so callers iterating it need a null check first.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later changes the caller makes
     * to that list show up here too.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so records can be created alone as new OvdueFileListBean.DataBean(). With no equals
     * override, two records holding the same values are still distinct, and duplicates in the list
     * are neither detected nor merged.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String crtUsrId;
        private String crtTm;
        private String mdfUsrId;
        private String mdfTm;
        private String pkId;
        private String tabNm;
        /**
         * pInstId/tInstId and pinstId/tinstId are four separate fields. Under JavaBeans naming,
         * getPInstId maps to a property named PInstId while getPinstId maps to pinstId, so the two
         * pairs are read and written independently and setting one never changes the other.
         */
        private String pInstId;
        private String tInstId;
        private String pinstId;
        private String tinstId;

        public String getPinstId() {
            return pinstId;
        }

        public void setPinstId(String pinstId) {
            this.pinstId = pinstId;
        }

        public String getTinstId() {
            return tinstId;
        }

        public void setTinstId(String tinstId) {
            this.tinstId = tinstId;
        }

        /**
         * Declaring these fields after the accessors above has no effect in Java; every field
         * starts as null when the object is created, wherever it appears in the class body.
         */
        private String fileNm;
        /**
         * filePath and absLocPath are separate strings; neither is built from the other or from
         * fileNm.
         */
        private String filePath;
        private String fileRem;
        private String sysCd;
        private String transFlg;
        private String isDel;
        private String datNm;
        private String cfgCd;
        private String orgCd;
        private String cfgDtlCd;
        private String audStsCd;
        private String absLocPath;
        private String crtUsrRlNm;
        /**
         * beginDt and endDt are plain strings with no ordering check, so an end before a begin is
         * stored as is; compareTo on them is lexical, where "9" sorts after "10".
         */
        private String beginDt;
        private String endDt;
        /**
         * Kept as text rather than a boolean, so what counts as success is decided by whoever
         * reads it; null and empty are both possible and distinct.
         */
        private String succFlag;
        private String fileKey;
        private String recId;
        private String gpsCd;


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

        public String getPkId() {
            return pkId;
        }

        public void setPkId(String pkId) {
            this.pkId = pkId;
        }

        public String getTabNm() {
            return tabNm;
        }

        public void setTabNm(String tabNm) {
            this.tabNm = tabNm;
        }

        public String getPInstId() {
            return pInstId;
        }

        public void setPInstId(String pInstId) {
            this.pInstId = pInstId;
        }

        public String getTInstId() {
            return tInstId;
        }

        public void setTInstId(String tInstId) {
            this.tInstId = tInstId;
        }

        public String getFileNm() {
            return fileNm;
        }

        public void setFileNm(String fileNm) {
            this.fileNm = fileNm;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getFileRem() {
            return fileRem;
        }

        public void setFileRem(String fileRem) {
            this.fileRem = fileRem;
        }

        public String getSysCd() {
            return sysCd;
        }

        public void setSysCd(String sysCd) {
            this.sysCd = sysCd;
        }

        public String getTransFlg() {
            return transFlg;
        }

        public void setTransFlg(String transFlg) {
            this.transFlg = transFlg;
        }

        public String getIsDel() {
            return isDel;
        }

        public void setIsDel(String isDel) {
            this.isDel = isDel;
        }

        public String getDatNm() {
            return datNm;
        }

        public void setDatNm(String datNm) {
            this.datNm = datNm;
        }

        public String getCfgCd() {
            return cfgCd;
        }

        public void setCfgCd(String cfgCd) {
            this.cfgCd = cfgCd;
        }

        public String getOrgCd() {
            return orgCd;
        }

        public void setOrgCd(String orgCd) {
            this.orgCd = orgCd;
        }

        public String getCfgDtlCd() {
            return cfgDtlCd;
        }

        public void setCfgDtlCd(String cfgDtlCd) {
            this.cfgDtlCd = cfgDtlCd;
        }

        public String getAudStsCd() {
            return audStsCd;
        }

        public void setAudStsCd(String audStsCd) {
            this.audStsCd = audStsCd;
        }

        public String getAbsLocPath() {
            return absLocPath;
        }

        public void setAbsLocPath(String absLocPath) {
            this.absLocPath = absLocPath;
        }

        public String getCrtUsrRlNm() {
            return crtUsrRlNm;
        }

        public void setCrtUsrRlNm(String crtUsrRlNm) {
            this.crtUsrRlNm = crtUsrRlNm;
        }

        public String getBeginDt() {
            return beginDt;
        }

        public void setBeginDt(String beginDt) {
            this.beginDt = beginDt;
        }

        public String getEndDt() {
            return endDt;
        }

        public void setEndDt(String endDt) {
            this.endDt = endDt;
        }

        public String getSuccFlag() {
            return succFlag;
        }

        public void setSuccFlag(String succFlag) {
            this.succFlag = succFlag;
        }

        public String getFileKey() {
            return fileKey;
        }

        public void setFileKey(String fileKey) {
            this.fileKey = fileKey;
        }

        public String getRecId() {
            return recId;
        }

        public void setRecId(String recId) {
            this.recId = recId;
        }

        public String getGpsCd() {
            return gpsCd;
        }

        public void setGpsCd(String gpsCd) {
            this.gpsCd = gpsCd;
        }

    }
}
