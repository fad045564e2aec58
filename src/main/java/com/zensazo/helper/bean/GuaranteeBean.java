/*
 * Holds one page of guarantors as a response gives it: an int status, a message, the page number,
 * whether more follow, and DataBean rows. ListGuaranteeAdapter shows each row's name, certificate
 * number and phone, then hands the chosen row back whole, so its ids go with it.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of guarantors (XZXMDBRLISTXZ); a DataBean is one guarantor of a project.
 */
public class GuaranteeBean implements Serializable {

    private int success;
    private String info;
    private int currentPage;
    /**
     * Starts false, so a response without this field reads as having no next page.
     */
    private boolean hasNextPage;
    /**
     * Null when the response has no rows; ListGuaranteeAdapter.addNewsItem skips a null page and
     * only refreshes.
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

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A guarantor row carries its own id along with the ids of its project and customer, all as
     * text.
     */
    public static class DataBean implements Serializable {

        /** 担保人id */
        private String id;
        /** 项目id */
        private String prjId;
        /** 客户id */
        private String cstId;
        /** 姓名 */
        private String cstNm;
        /** 证件号 */
        private String certNo;
        /** 手机号 */
        private String mp;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPrjId() {
            return prjId;
        }

        public void setPrjId(String prjId) {
            this.prjId = prjId;
        }

        public String getCstId() {
            return cstId;
        }

        public void setCstId(String cstId) {
            this.cstId = cstId;
        }

        /**
         * ListGuaranteeAdapter shows an empty cell when this, the certificate number or the phone
         * is null.
         */
        public String getCstNm() {
            return cstNm;
        }

        public void setCstNm(String cstNm) {
            this.cstNm = cstNm;
        }

        public String getCertNo() {
            return certNo;
        }

        public void setCertNo(String certNo) {
            this.certNo = certNo;
        }

        public String getMp() {
            return mp;
        }

        public void setMp(String mp) {
            this.mp = mp;
        }

    }

}
