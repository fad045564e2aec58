/*
 * Wraps a reply made of a status, a message and a list of type entries, each pairing a type code
 * with its display name. It has the same shape as ProjectBrandBean.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The product types of a category (PROTECTYPE), offered in the type dropdown.
 */
public class ProjectTypeBean implements Serializable {

    private int success;
    private String info;
    /**
     * Null until set; guard before filling a list from it.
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
     * Uses the same field names as prdTypCd and prdTypCdNm in ProjectChooseListBean.DataBean, so a
     * chosen type can be compared with a product's type by code.
     */
    public static class DataBean implements Serializable {

        /** 种类码 */
        private String prdTypCd;
        /** 种类名字 */
        private String prdTypCdNm;

        public String getPrdTypCd() {
            return prdTypCd;
        }

        public void setPrdTypCd(String prdTypCd) {
            this.prdTypCd = prdTypCd;
        }

        public String getPrdTypCdNm() {
            return prdTypCdNm;
        }

        public void setPrdTypCdNm(String prdTypCdNm) {
            this.prdTypCdNm = prdTypCdNm;
        }

    }

}
