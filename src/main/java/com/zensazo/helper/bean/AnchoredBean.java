/*
 * Holds one page of anchoring companies as a response gives it: a status, a message, the page
 * number, whether more pages follow, and the page's DataBean rows. Each row pairs an id with the
 * company name shown to the user. There is no logic beyond getters and setters, and every field
 * keeps its Java default (0, false or null) until set.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the anchored (挂靠) companies to choose from.
 */
public class AnchoredBean implements Serializable {

    /**
     * Kept as an int, whereas CarXQBean and CheckOrgCdBean hold success as a String.
     */
    private int success;
    private String info;
    private int currentPage;
    private boolean hasNextPage;
    /**
     * Null until set, so check it before iterating.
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

    public static class DataBean implements Serializable {

        /**
         * Text id, compared with equals rather than numerically.
         */
        private String id;
        /** 挂靠公司名称 */
        private String lnkCompNm;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLnkCompNm() {
            return lnkCompNm;
        }

        public void setLnkCompNm(String lnkCompNm) {
            this.lnkCompNm = lnkCompNm;
        }

    }

}
