/*
 * Holds the response listing car brands: an int status, a message, and DataBean rows that each
 * carry a brand code and its first letter. There is no logic beyond getters and setters.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The car brands to choose from (品牌).
 */
public class CarPPBean implements Serializable {

    private int success;
    private String info;
    /**
     * Null when the response has no list, so both null and empty must be handled before use.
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A row holds only the code and the first letter, with no brand name field, so any name shown
     * must come from elsewhere.
     */
    public static class DataBean implements Serializable {

        /** 品牌编码 */
        private String brcd;
        /** 品牌首字母 */
        private String brfstchar;

        public String getBrcd() {
            return brcd;
        }

        public void setBrcd(String brcd) {
            this.brcd = brcd;
        }

        public String getBrfstchar() {
            return brfstchar;
        }

        public void setBrfstchar(String brfstchar) {
            this.brfstchar = brfstchar;
        }

    }

}
