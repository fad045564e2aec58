/*
 * Holds a response envelope: a success code, an info string, an id of any type and a list of
 * DataBean groups, each holding its DBCfgDtlListBean details, which in turn hold their
 * DBUploadFilesBean files. Unlike those two classes it does not extend DataSupport, so LitePal
 * never maps it to a table and it lives only in memory or in serialized form.
 */
package com.telbelix.zensazo.modules.uploadfiles.bean.dbbean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Des: 配置文件 和 已传文件外层数据
 */
public class ResUploadFilesBean implements Serializable {

    private int success;
    private String info;
    /**
     * Typed as Object, so any value fits and a caller must check its runtime type before casting.
     */
    private Object id;
    /**
     * Left uninitialized, so getData returns null until setData is called, unlike
     * DBCfgDtlListBean's fileList, which starts empty.
     */
    private ArrayList<DataBean> data;

    @Override
    public String toString() {
        return "ResUploadFilesBean{" +
                "success=" + success +
                ", info='" + info + '\'' +
                ", id=" + id +
                ", data=" + data +
                '}';
    }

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

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so a DataBean can be created without an enclosing ResUploadFilesBean instance; its
     * cfgDtlList is likewise null until set.
     */
    public static class DataBean implements Serializable{

        private String cfgCd;
        private String cfgNm;
        private String orgCd;
        private ArrayList<DBCfgDtlListBean> cfgDtlList;

        @Override
        public String toString() {
            return "DataBean{" +
                    "cfgCd='" + cfgCd + '\'' +
                    ", cfgNm='" + cfgNm + '\'' +
                    ", orgCd='" + orgCd + '\'' +
                    ", cfgDtlList=" + cfgDtlList +
                    '}';
        }

        public String getCfgCd() {
            return cfgCd;
        }

        public void setCfgCd(String cfgCd) {
            this.cfgCd = cfgCd;
        }

        public String getCfgNm() {
            return cfgNm;
        }

        public void setCfgNm(String cfgNm) {
            this.cfgNm = cfgNm;
        }

        public String getOrgCd() {
            return orgCd;
        }

        public void setOrgCd(String orgCd) {
            this.orgCd = orgCd;
        }

        public ArrayList<DBCfgDtlListBean> getCfgDtlList() {
            return cfgDtlList;
        }

        public void setCfgDtlList(ArrayList<DBCfgDtlListBean> cfgDtlList) {
            this.cfgDtlList = cfgDtlList;
        }
    }
}
