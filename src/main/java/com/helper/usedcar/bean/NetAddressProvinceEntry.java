/*
 * Holds a response envelope made of an int success value, info text and a list of DataBean
 * entries. Each entry is a code row with its group code and group name, display name, flags and
 * sort order. Nothing is computed: getters return stored values, ints read 0 and references read
 * null when absent.
 */
package com.helper.usedcar.bean;

import java.io.Serializable;
import java.util.List;

public class NetAddressProvinceEntry implements Serializable {

    private int success;
    private String info;
    /**
     * Stored and returned by reference, so changes made to the list through getData affect this
     * object. Serialization succeeds only if the runtime list is itself serializable.
     */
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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * With no declared serialVersionUID, Java derives one from the class shape, so adding or
     * removing fields makes previously serialized instances unreadable.
     */
    public static class DataBean implements Serializable {

        private String codeGrpCd;
        private String code;
        private String codeNm;
        private String codeGrpNm;
        /**
         * isDel, isSysDef and isValid are ints here, while CheckBean.DataBean keeps same-named
         * fields as Strings, so converting between the two needs Integer.parseInt or
         * String.valueOf.
         */
        private int isDel;
        private String sysCd;
        private int isSysDef;
        private int isValid;
        private String orgCd;
        /**
         * An int, so entries compare numerically: 9 orders before 10, unlike string comparison,
         * where "10" comes before "9".
         */
        private int sortNo;

        public String getCodeGrpCd() {
            return codeGrpCd;
        }

        public void setCodeGrpCd(String codeGrpCd) {
            this.codeGrpCd = codeGrpCd;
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

        public String getCodeGrpNm() {
            return codeGrpNm;
        }

        public void setCodeGrpNm(String codeGrpNm) {
            this.codeGrpNm = codeGrpNm;
        }

        public int getIsDel() {
            return isDel;
        }

        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        public String getSysCd() {
            return sysCd;
        }

        public void setSysCd(String sysCd) {
            this.sysCd = sysCd;
        }

        public int getIsSysDef() {
            return isSysDef;
        }

        public void setIsSysDef(int isSysDef) {
            this.isSysDef = isSysDef;
        }

        public int getIsValid() {
            return isValid;
        }

        public void setIsValid(int isValid) {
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
    }
}
