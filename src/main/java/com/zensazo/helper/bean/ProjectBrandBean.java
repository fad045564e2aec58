/*
 * Wraps a reply made of a status, a message and a list of brand entries, each pairing a brand code
 * with its display name.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The brands of a product category, offered in the brand dropdown.
 */
public class ProjectBrandBean implements Serializable {

    private int success;
    private String info;
    /**
     * Null, not empty, until set, so guard before filling a dropdown from it.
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

    public static class DataBean implements Serializable {

        /** 品牌编码 */
        private String brCd;
        /** 品牌名称 */
        private String brCdNm;

        /**
         * The code identifies the brand, while getBrCdNm gives the text to show; keep the two
         * paired when a choice is made.
         */
        public String getBrCd() {
            return brCd;
        }

        public void setBrCd(String brCd) {
            this.brCd = brCd;
        }

        public String getBrCdNm() {
            return brCdNm;
        }

        public void setBrCdNm(String brCdNm) {
            this.brCdNm = brCdNm;
        }

    }

}
