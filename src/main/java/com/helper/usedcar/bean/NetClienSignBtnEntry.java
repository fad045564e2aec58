/*
 * Holds a response made of a status code, a message text, an id and a nested DataBean payload, all
 * as plain serializable beans with getters and setters and no logic. The payload carries a Places
 * string and a list of ListBean rows, each a flat record of code-group and code fields. The types
 * nest three levels deep: the outer class owns one DataBean, which owns a List of ListBean. No
 * method validates or converts anything, and no call order is needed; unset fields stay null, or 0
 * for the int fields.
 */
package com.helper.usedcar.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 客户签到配置项
 */
public class NetClienSignBtnEntry implements Serializable{

    /**
     * Primitive int, so an instance whose setter was never called reports 0 rather than null.
     */
    private int success;
    private String info;
    private DataBean data;
    /**
     * Typed as Object, so any value is accepted; when this object is serialized, the value held
     * here must itself be Serializable or writing fails with NotSerializableException.
     */
    private Object id;

    @Override
    public String toString() {
        // String concatenation prints null references as the text null, so this never throws on
        // unset fields; for example success=1, info="ok" and nothing else set gives
        // NetClienSignBtnEntry{success=1, info='ok', data=null, id=null}.
        return "NetClienSignBtnEntry{" +
                "success=" + success +
                ", info='" + info + '\'' +
                ", data=" + data +
                ", id=" + id +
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

    /**
     * Returns the held reference itself, so changes made through it show up in this object; it is
     * null until setData is called.
     */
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
     * Static nested class, so a DataBean can be created and serialized without an outer instance;
     * it has its own Serializable marker because the outer object's serialization writes it too.
     */
    public static class DataBean implements Serializable{

        /**
         * The field name starts with a capital letter, and its accessors are getPlaces and
         * setPlaces.
         */
        private String Places;
        private List<ListBean> list;

        @Override
        public String toString() {
            // Printing list calls the List's own toString, which in turn calls ListBean.toString
            // for each row, so one call on the outer object prints the whole tree.
            return "DataBean{" +
                    "Places='" + Places + '\'' +
                    ", list=" + list +
                    '}';
        }

        public String getPlaces() {
            return Places;
        }

        public void setPlaces(String Places) {
            this.Places = Places;
        }

        /**
         * Returns the stored list without copying, so adding or removing rows through it changes
         * this bean; it may be null if never set.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Flat record whose fields use a mix of String, int and Object types; the Object-typed
         * fields accept any value, and each must be Serializable for the enclosing object to
         * serialize.
         */
        public static class ListBean  implements Serializable{

            private String id;
            private String crtUsrId;
            private Object crtTm;
            private String mdfUsrId;
            private Object mdfTm;
            private String sysCd;
            private String orgCd;
            private String codeGrpCd;
            private String codeGrpNm;
            private String code;
            private String codeNm;
            private Object codeDesc;
            /**
             * Primitive int, so it reads 0 when never set and cannot tell "unset" apart from an
             * actual 0.
             */
            private int sortNo;
            /**
             * pCode and pcode are two separate fields with separate accessors, getPCode and
             * getPcode; setting one leaves the other unchanged.
             */
            private Object pCode;
            private Object codeLvl;
            private Object codeAttr1;
            private Object codeAttr2;
            /**
             * isSysDef and isDel are ints while isValid is a String, so the three are set and
             * compared in different ways.
             */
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

            @Override
            public String toString() {
                // Only some String fields are wrapped in single quotes in the output; id,
                // crtUsrId, mdfUsrId and isValid are printed bare, so output for these cannot show
                // whether a value is null or the text null.
                return "ListBean{" +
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

            public Object getCrtTm() {
                return crtTm;
            }

            public void setCrtTm(Object crtTm) {
                this.crtTm = crtTm;
            }

            public String getMdfUsrId() {
                return mdfUsrId;
            }

            public void setMdfUsrId(String mdfUsrId) {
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
             * Reads pCode, not the lowercase pcode field further down.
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
             * Reads the lowercase pcode field, which is independent of pCode and its getPCode
             * accessor.
             */
            public Object getPcode() {
                return pcode;
            }

            /**
             * Last accessor of the nested record; none of these classes declare a
             * serialVersionUID, so Java derives one from the class structure, and adding, removing
             * or retyping a field makes older serialized instances unreadable.
             */
            public void setPcode(Object pcode) {
                this.pcode = pcode;
            }
        }
    }
}
