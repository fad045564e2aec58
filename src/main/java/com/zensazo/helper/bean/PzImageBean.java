/*
 * Describes the documents a project needs photographed, as a reply made of a status, a message and
 * a list of groups. Each DataBean is one named group holding its detail entries. Each
 * CfgDtlListBean is one photo slot with its codes, organisation code, name, description, a
 * must-upload flag, a sort key and a sample image address. Every value is a String, flags and
 * numbers included.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The photo slots (配置) of a project's documents.
 */
public class PzImageBean implements Serializable {

    private int success;
    private String info;
    /**
     * Null until set; guard before iterating the groups.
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

        /** 资料名称 */
        private String cfgNm;
        /** 资料明细 */
        private List<CfgDtlListBean> cfgDtlList;

        public String getCfgNm() {
            return cfgNm;
        }

        public void setCfgNm(String cfgNm) {
            this.cfgNm = cfgNm;
        }

        /**
         * May be null for a group whose slots were never set, so check before iterating.
         */
        public List<CfgDtlListBean> getCfgDtlList() {
            return cfgDtlList;
        }

        public void setCfgDtlList(List<CfgDtlListBean> cfgDtlList) {
            this.cfgDtlList = cfgDtlList;
        }

        /**
         * Slots stay in list order; sortNo is only a value here and nothing sorts by it, so a
         * caller that wants that order must sort the list itself.
         */
        public static class CfgDtlListBean implements Serializable {

            private String id;
            /** 配置编码 */
            private String cfgCd;
            /** 配置明细编码 */
            private String cfgDtlCd;
            /** 机构编码 */
            private String orgCd;
            /** 资料名称 */
            private String datNm;
            /** 资料说明 */
            private String datDesc;
            /** 是否必传 */
            private String isMust;
            /** 排序 */
            private String sortNo;
            /** 示例图片地址 */
            private String sampleUrl;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCfgCd() {
                return cfgCd;
            }

            public void setCfgCd(String cfgCd) {
                this.cfgCd = cfgCd;
            }

            public String getCfgDtlCd() {
                return cfgDtlCd;
            }

            public void setCfgDtlCd(String cfgDtlCd) {
                this.cfgDtlCd = cfgDtlCd;
            }

            public String getOrgCd() {
                return orgCd;
            }

            public void setOrgCd(String orgCd) {
                this.orgCd = orgCd;
            }

            public String getDatNm() {
                return datNm;
            }

            public void setDatNm(String datNm) {
                this.datNm = datNm;
            }

            public String getDatDesc() {
                return datDesc;
            }

            public void setDatDesc(String datDesc) {
                this.datDesc = datDesc;
            }

            /**
             * A String, not a boolean, so test it against the exact text the source sends; a null
             * or unexpected value is treated here as neither required nor optional.
             */
            public String getIsMust() {
                return isMust;
            }

            public void setIsMust(String isMust) {
                this.isMust = isMust;
            }

            /**
             * Sorting on this text directly puts "10" before "9", so parse it to a number first.
             */
            public String getSortNo() {
                return sortNo;
            }

            public void setSortNo(String sortNo) {
                this.sortNo = sortNo;
            }

            /**
             * Held exactly as given; nothing here checks the address or loads the image.
             */
            public String getSampleUrl() {
                return sampleUrl;
            }

            public void setSampleUrl(String sampleUrl) {
                this.sampleUrl = sampleUrl;
            }
        }
    }
}
