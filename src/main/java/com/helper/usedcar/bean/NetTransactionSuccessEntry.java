/*
 * Holds a result made of an info message, an integer success value and a list of DataBean code
 * records carrying code, group, name, sort number and flag fields. Unlike the other result beans
 * in this package, neither class implements Serializable, declares toString or has an id field, so
 * ObjectOutputStream throws NotSerializableException for them and printing falls back to Object's
 * class name and hash code.
 */
package com.helper.usedcar.bean;

import java.util.List;

public class NetTransactionSuccessEntry {

    private String info;
    /**
     * Primitive int, so success reads 0 when never set.
     */
    private int success;
    private List<DataBean> data;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the given list reference without copying, so later changes to that list show through
     * getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Keeps only String and int fields; isDel, isSysDef and sortNo read 0 when unset, while
     * isValid, a String, reads null.
     */
    public static class DataBean {

        private String code;
        private String codeGrpCd;
        private String codeGrpNm;
        private String codeNm;
        private int isDel;
        private int isSysDef;
        private String isValid;
        private String orgCd;
        private int sortNo;
        private String sysCd;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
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

        public String getCodeNm() {
            return codeNm;
        }

        public void setCodeNm(String codeNm) {
            this.codeNm = codeNm;
        }

        public int getIsDel() {
            return isDel;
        }

        public void setIsDel(int isDel) {
            this.isDel = isDel;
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

        public String getOrgCd() {
            return orgCd;
        }

        public void setOrgCd(String orgCd) {
            this.orgCd = orgCd;
        }

        public int getSortNo() {
            return sortNo;
        }

        public void setSortNo(int sortNo) {
            this.sortNo = sortNo;
        }

        public String getSysCd() {
            return sysCd;
        }

        public void setSysCd(String sysCd) {
            this.sysCd = sysCd;
        }
    }
}
