/*
 * Holds the response that says whether a credit pre-check must come first: a String status, a
 * message, and a DataBean with one boolean flag.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;

/**
 * Whether the user's organisation must pass the credit pre-check before a project is entered.
 */
public class CheckOrgCdBean implements Serializable {

    private String success;
    private String info;
    private DataBean data;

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

    public static class DataBean implements Serializable {

        /** 是否需先征信预审 */
        private boolean isCheckOrgCd;

        /**
         * The flag is a primitive, so a response without it reads as false; getData() may still be
         * null and must be checked before this call. The getter name isIsCheckOrgCd comes from the
         * is-prefix rule applied to a field already named isCheckOrgCd.
         */
        public boolean isIsCheckOrgCd() {
            return isCheckOrgCd;
        }

        public void setIsCheckOrgCd(boolean isCheckOrgCd) {
            this.isCheckOrgCd = isCheckOrgCd;
        }

    }

}
