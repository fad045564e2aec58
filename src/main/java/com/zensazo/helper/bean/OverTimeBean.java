/*
 * Holds one page of overdue contracts: a status, a message, the page number, a more-pages flag and
 * the rows. Each DataBean is one contract with its project, customer, organisation and type names,
 * plus a nested list of the project's products. The data is therefore three levels deep: page,
 * contract, product. Paging is left to the caller, which reads currentPage and hasNextPage;
 * nothing here fetches or merges pages.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of overdue contracts.
 */
public class OverTimeBean implements Serializable {

    private int success;
    private String info;
    private int currentPage;
    /**
     * Primitive, so a reply without the flag reads as false and paging stops there.
     */
    private boolean hasNextPage;
    /**
     * Null until set; an empty page and a missing list differ, so check for null before reading
     * size or iterating.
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
     * Serializable along with its nested product type, so the whole page, products included, can
     * be serialized.
     */
    public static class DataBean implements Serializable {

        /** 项目名称 */
        private String prjNm;
        /** 合同号 */
        private String lsCntNo;
        /** 客户名称 */
        private String cstNm;
        /** 客户经理 */
        private String cstMgrNm;
        /** 事业部 */
        private String buOrgCdNm;
        /** 所属公司 */
        private String prOrgCdNm;
        /** 项目类型 */
        private String prjTypCdNm;
        /** 业务模式 */
        private String bizTypCdNm;
        /** 申请编号 */
        private String pNo;
        /** 创建时间 */
        private String crtTm;
        /** 项目下的产品 */
        private List<PrjPrdListBean> prjPrdList;

        public String getPrjNm() {
            return prjNm;
        }

        public void setPrjNm(String prjNm) {
            this.prjNm = prjNm;
        }

        public String getLsCntNo() {
            return lsCntNo;
        }

        public void setLsCntNo(String lsCntNo) {
            this.lsCntNo = lsCntNo;
        }

        public String getCstNm() {
            return cstNm;
        }

        public void setCstNm(String cstNm) {
            this.cstNm = cstNm;
        }

        public String getCstMgrNm() {
            return cstMgrNm;
        }

        public void setCstMgrNm(String cstMgrNm) {
            this.cstMgrNm = cstMgrNm;
        }

        public String getBuOrgCdNm() {
            return buOrgCdNm;
        }

        public void setBuOrgCdNm(String buOrgCdNm) {
            this.buOrgCdNm = buOrgCdNm;
        }

        public String getPrOrgCdNm() {
            return prOrgCdNm;
        }

        public void setPrOrgCdNm(String prOrgCdNm) {
            this.prOrgCdNm = prOrgCdNm;
        }

        public String getPrjTypCdNm() {
            return prjTypCdNm;
        }

        public void setPrjTypCdNm(String prjTypCdNm) {
            this.prjTypCdNm = prjTypCdNm;
        }

        public String getBizTypCdNm() {
            return bizTypCdNm;
        }

        public void setBizTypCdNm(String bizTypCdNm) {
            this.bizTypCdNm = bizTypCdNm;
        }

        /**
         * java.beans.Introspector keeps a name unchanged when its first two letters are capitals,
         * so a tool that reads bean properties through this getter sees the property "PNo". A
         * mapper that reads the field itself uses "pNo".
         */
        public String getPNo() {
            return pNo;
        }

        public void setPNo(String pNo) {
            this.pNo = pNo;
        }

        public String getCrtTm() {
            return crtTm;
        }

        public void setCrtTm(String crtTm) {
            this.crtTm = crtTm;
        }

        /**
         * Null until set; a contract row may arrive without a product list, so guard before
         * iterating.
         */
        public List<PrjPrdListBean> getPrjPrdList() {
            return prjPrdList;
        }

        public void setPrjPrdList(List<PrjPrdListBean> prjPrdList) {
            this.prjPrdList = prjPrdList;
        }

        /**
         * Leaf of the page with no reference back to its contract, so keep the owning DataBean
         * alongside when passing a product on.
         */
        public static class PrjPrdListBean implements Serializable {

            /** 项目产品id */
            private String prjPrdId;
            /** 产品名称 */
            private String prdNm;

            public String getPrjPrdId() {
                return prjPrdId;
            }

            public void setPrjPrdId(String prjPrdId) {
                this.prjPrdId = prjPrdId;
            }

            public String getPrdNm() {
                return prdNm;
            }

            public void setPrdNm(String prdNm) {
                this.prdNm = prdNm;
            }
        }
    }
}
