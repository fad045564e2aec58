/*
 * Holds a list-shaped result: an integer success value, an info message, an untyped id and a list
 * of DataBean code records carrying group, code, name, sort number and flag fields. All state sits
 * in private fields reached through plain getters and setters, so nothing is validated or derived
 * and the setters may be called in any order. Both classes implement Serializable without a
 * serialVersionUID, so their default serial version follows the field layout and changes when
 * fields are added, removed or retyped. The outer toString embeds the string of data, which for
 * standard lists prints each record through DataBean.toString.
 */
package com.helper.usedcar.bean;

import java.io.Serializable;
import java.util.List;

public class NetGetDictionAryListEntry implements Serializable {

    /**
     * success is a primitive int, so a bean whose success was never set reads back 0, the same as
     * an explicit 0.
     */
    private int success;
    private String info;
    /**
     * id is typed Object, so getId hands back whatever was stored and callers must check the
     * runtime type before casting.
     */
    private Object id;
    /**
     * data stays null until setData runs, and getData then returns null rather than an empty list.
     */
    private List<DataBean> data;

    /**
     * Joins every field with string concatenation, so null fields print as "null"; info is wrapped
     * in single quotes while id and data are not.
     */
    @Override
    public String toString() {
        return "NetGetDictionAryListEntry{" +
                "success=" + success +
                ", info='" + info + '\'' +
                ", id=" + id +
                ", data=" + data +
                '}';
    }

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

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes to that list show
     * through getData; serializing this bean also needs the list's runtime class to be
     * serializable.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested type, so it can be created without an outer instance; it must stay
     * Serializable because serializing the outer bean writes each element of data.
     */
    public static class DataBean implements Serializable{

        /**
         * Object-typed fields accept any value and default to null, so callers have to check types
         * before using them.
         */
        private Object id;
        private Object crtUsrId;
        private Object crtTm;
        private Object mdfUsrId;
        private Object mdfTm;
        private String sysCd;
        private String orgCd;
        private String codeGrpCd;
        private String codeGrpNm;
        private String code;
        private String codeNm;
        private Object codeDesc;
        /**
         * sortNo, isSysDef and isDel are primitive ints and read 0 when unset, whereas isValid is
         * a String and reads null when unset.
         */
        private int sortNo;
        /**
         * pCode and the later pcode are two separate fields with separate accessor pairs
         * (getPCode/setPCode and getPcode/setPcode); a value set through one pair is not seen by
         * the other.
         */
        private Object pCode;
        private Object codeLvl;
        private Object codeAttr1;
        private Object codeAttr2;
        private int isSysDef;
        private String isValid;
        private int isDel;
        private Object isSysDefNm;
        private Object isValidNm;
        private Object isDelNm;
        private Object strSysCd;
        private Object strOrgCd;
        private Object strCodeGrpCd;
        private Object strCode;
        private Object pcode;

        /**
         * String fields such as sysCd, code and codeNm are printed inside single quotes, while
         * Object and int fields are printed bare; null values print as "null".
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "id=" + id +
                    ", crtUsrId=" + crtUsrId +
                    ", crtTm=" + crtTm +
                    ", mdfUsrId=" + mdfUsrId +
                    ", mdfTm=" + mdfTm +
                    ", sysCd='" + sysCd + '\'' +
                    ", orgCd='" + orgCd + '\'' +
                    ", codeGrpCd='" + codeGrpCd + '\'' +
                    ", codeGrpNm='" + codeGrpNm + '\'' +
                    ", code='" + code + '\'' +
                    ", codeNm='" + codeNm + '\'' +
                    ", codeDesc=" + codeDesc +
                    ", sortNo=" + sortNo +
                    ", pCode=" + pCode +
                    ", codeLvl=" + codeLvl +
                    ", codeAttr1=" + codeAttr1 +
                    ", codeAttr2=" + codeAttr2 +
                    ", isSysDef=" + isSysDef +
                    ", isValid=" + isValid +
                    ", isDel=" + isDel +
                    ", isSysDefNm=" + isSysDefNm +
                    ", isValidNm=" + isValidNm +
                    ", isDelNm=" + isDelNm +
                    ", strSysCd=" + strSysCd +
                    ", strOrgCd=" + strOrgCd +
                    ", strCodeGrpCd=" + strCodeGrpCd +
                    ", strCode=" + strCode +
                    ", pcode=" + pcode +
                    '}';
        }

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getCrtUsrId() {
            return crtUsrId;
        }

        public void setCrtUsrId(Object crtUsrId) {
            this.crtUsrId = crtUsrId;
        }

        public Object getCrtTm() {
            return crtTm;
        }

        public void setCrtTm(Object crtTm) {
            this.crtTm = crtTm;
        }

        public Object getMdfUsrId() {
            return mdfUsrId;
        }

        public void setMdfUsrId(Object mdfUsrId) {
            this.mdfUsrId = mdfUsrId;
        }

        public Object getMdfTm() {
            return mdfTm;
        }

        public void setMdfTm(Object mdfTm) {
            this.mdfTm = mdfTm;
        }

        public String getSysCd() {
            return sysCd;
        }

        public void setSysCd(String sysCd) {
            this.sysCd = sysCd;
        }

        public String getOrgCd() {
            return orgCd;
        }

        public void setOrgCd(String orgCd) {
            this.orgCd = orgCd;
        }

        public String getCodeGrpCd() {
            return codeGrpCd;
        }

        public void setCodeGrpCd(String codeGrpCd) {
            this.codeGrpCd = codeGrpCd;
        }

        public String getCodeGrpNm() {
            return codeGrpNm;
        }

        public void setCodeGrpNm(String codeGrpNm) {
            this.codeGrpNm = codeGrpNm;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCodeNm() {
            return codeNm;
        }

        public void setCodeNm(String codeNm) {
            this.codeNm = codeNm;
        }

        public Object getCodeDesc() {
            return codeDesc;
        }

        public void setCodeDesc(Object codeDesc) {
            this.codeDesc = codeDesc;
        }

        public int getSortNo() {
            return sortNo;
        }

        public void setSortNo(int sortNo) {
            this.sortNo = sortNo;
        }

        /**
         * Returns pCode only, never the value held in pcode.
         */
        public Object getPCode() {
            return pCode;
        }

        public void setPCode(Object pCode) {
            this.pCode = pCode;
        }

        public Object getCodeLvl() {
            return codeLvl;
        }

        public void setCodeLvl(Object codeLvl) {
            this.codeLvl = codeLvl;
        }

        public Object getCodeAttr1() {
            return codeAttr1;
        }

        public void setCodeAttr1(Object codeAttr1) {
            this.codeAttr1 = codeAttr1;
        }

        public Object getCodeAttr2() {
            return codeAttr2;
        }

        public void setCodeAttr2(Object codeAttr2) {
            this.codeAttr2 = codeAttr2;
        }

        public int getIsSysDef() {
            return isSysDef;
        }

        public void setIsSysDef(int isSysDef) {
            this.isSysDef = isSysDef;
        }

        public String getIsValid() {
            return isValid;
        }

        public void setIsValid(String isValid) {
            this.isValid = isValid;
        }

        public int getIsDel() {
            return isDel;
        }

        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        public Object getIsSysDefNm() {
            return isSysDefNm;
        }

        public void setIsSysDefNm(Object isSysDefNm) {
            this.isSysDefNm = isSysDefNm;
        }

        public Object getIsValidNm() {
            return isValidNm;
        }

        public void setIsValidNm(Object isValidNm) {
            this.isValidNm = isValidNm;
        }

        public Object getIsDelNm() {
            return isDelNm;
        }

        public void setIsDelNm(Object isDelNm) {
            this.isDelNm = isDelNm;
        }

        public Object getStrSysCd() {
            return strSysCd;
        }

        public void setStrSysCd(Object strSysCd) {
            this.strSysCd = strSysCd;
        }

        public Object getStrOrgCd() {
            return strOrgCd;
        }

        public void setStrOrgCd(Object strOrgCd) {
            this.strOrgCd = strOrgCd;
        }

        public Object getStrCodeGrpCd() {
            return strCodeGrpCd;
        }

        public void setStrCodeGrpCd(Object strCodeGrpCd) {
            this.strCodeGrpCd = strCodeGrpCd;
        }

        public Object getStrCode() {
            return strCode;
        }

        public void setStrCode(Object strCode) {
            this.strCode = strCode;
        }

        /**
         * Returns pcode, which setPCode does not touch.
         */
        public Object getPcode() {
            return pcode;
        }

        public void setPcode(Object pcode) {
            this.pcode = pcode;
        }
    }
}
