/*
 * Brand list reply with the usual success, info and data shape. Each row pairs a makeid with a
 * makename, and every level is Serializable so a chosen brand can be returned through an Intent.
 */
package com.helper.usedcar.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Car brands for CarBrandActivity: each with its make id and name.
 */
public class NetCarBrandEntry implements Serializable {

    private int success;
    private String info;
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

        /**
         * makeid is kept as a String, so it is compared and passed on as text, not as a number.
         */
        private String makeid;
        private String makename;

        public String getMakeid() {
            return makeid;
        }

        public void setMakeid(String makeid) {
            this.makeid = makeid;
        }

        public String getMakename() {
            return makename;
        }

        public void setMakename(String makename) {
            this.makename = makename;
        }
    }
}
