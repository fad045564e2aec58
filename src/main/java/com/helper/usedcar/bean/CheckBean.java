/*
 * Holds a list of code entries plus an int success value and info text, and lets each entry serve
 * as a picker item through IPickerViewData, labelled by its codeNm. Each entry also carries a
 * mutable isSelect flag that callers can toggle to track selection. All fields are public, so
 * direct writes bypass the setters. Only getCodeAttr1 alters what it returns.
 */
package com.helper.usedcar.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization succeeds only if the list held in data is itself serializable, such as ArrayList.
 * With no declared serialVersionUID, Java derives one from the class shape, so changing fields
 * breaks reading older serialized copies.
 */
public class CheckBean implements Serializable {

    public int success;
    public String info;
    public List<DataBean> data;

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

    public static class DataBean implements Serializable,IPickerViewData{

        public String codeDesc;
        public String codeAttr1;
        /**
         * A plain boolean that defaults to false, accessed through isSelect() and setSelect().
         */
        public boolean isSelect;
        public String code;
        public String codeGrpCd;
        public String codeGrpNm;
        public String codeNm;
        public String isDel;
        /**
         * Held as a String, so comparing values orders "10" before "9"; parse them before any
         * numeric ordering.
         */
        public String sortNo;
        public String sysCd;
        public String isSysDef;
        public String isValid;
        public String orgCd;

        public String getCodeDesc() {
            return codeDesc;
        }

        public void setCodeDesc(String codeDesc) {
            this.codeDesc = codeDesc;
        }

        /**
         * Substitutes "" for null, so callers can use the result without a null check, but an
         * explicit "" and an unset value then look the same.
         */
        public String getCodeAttr1() {
            return codeAttr1==null?"":codeAttr1;
        }

        public void setCodeAttr1(String codeAttr1) {
            this.codeAttr1 = codeAttr1;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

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

        public String getIsDel() {
            return isDel;
        }

        public void setIsDel(String isDel) {
            this.isDel = isDel;
        }

        public String getIsSysDef() {
            return isSysDef;
        }

        public void setIsSysDef(String isSysDef) {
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

        public String getSortNo() {
            return sortNo;
        }

        public void setSortNo(String sortNo) {
            this.sortNo = sortNo;
        }

        public String getSysCd() {
            return sysCd;
        }

        public void setSysCd(String sysCd) {
            this.sysCd = sysCd;
        }

        @Override
        public String getPickerViewText() {
            // The label the picker shows for this entry; it returns null when codeNm was never
            // set, with no fallback as in getCodeAttr1.
            return codeNm;
        }
    }
}
