/*
 * Holds one page of suppliers: a status, a message, the page number, a more-pages flag and rows
 * that each give a supplier's id, name, blacklist flag and rcCstBscInfoId.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of manufacturers / suppliers to choose from.
 */
public class SplNmBean implements Serializable {

    private int success;
    private String info;
    private int currentPage;
    /**
     * Primitive, so it reads false if never set.
     */
    private boolean hasNextPage;
    /**
     * Null until set; guard before iterating.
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
     * Serializable, so one supplier row can be serialized on its own.
     */
    public static class DataBean implements Serializable {

        /** 供应商id */
        private String splId;
        /** 供应商名称 */
        private String splNm;
        /** 是否黑名单 */
        private String isBlackList;
        private String rcCstBscInfoId;

        public String getSplId() {
            return splId;
        }

        public void setSplId(String splId) {
            this.splId = splId;
        }

        public String getSplNm() {
            return splNm;
        }

        public void setSplNm(String splNm) {
            this.splNm = splNm;
        }

        /**
         * A String flag, not a boolean, so compare it against the exact text the source uses; null
         * or an unexpected value counts here as neither true nor false.
         */
        public String getIsBlackList() {
            return isBlackList;
        }

        public void setIsBlackList(String isBlackList) {
            this.isBlackList = isBlackList;
        }

        /**
         * Returned as held; nothing here ties it to splId.
         */
        public String getRcCstBscInfoId() {
            return rcCstBscInfoId;
        }

        public void setRcCstBscInfoId(String rcCstBscInfoId) {
            this.rcCstBscInfoId = rcCstBscInfoId;
        }

    }

}
