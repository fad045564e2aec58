/*
 * Holds the response for one car model's detail: a String status, a message, and one DataBean with
 * the product type code, two product ids and the list of colours. Colours sit one level deeper as
 * ListCarCalBean entries whose key holds the colour text.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The configuration detail of a car model (车型详情).
 */
public class CarXQBean implements Serializable {

    /**
     * A String here, unlike the int success of CarPPBean and CarXXBean, so it must be compared as
     * text.
     */
    private String success;
    private String info;
    /**
     * A single object, not a list; null when the response carries no data.
     */
    private DataBean data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * These three ids are kept as text and passed on unchanged; nothing here checks them.
         */
        private String prdTypCd;
        private String prdBscId;
        private String prdCarInfoId;
        /** 可选颜色 */
        private List<ListCarCalBean> listCarCal;

        public String getPrdTypCd() {
            return prdTypCd;
        }

        public void setPrdTypCd(String prdTypCd) {
            this.prdTypCd = prdTypCd;
        }

        public String getPrdBscId() {
            return prdBscId;
        }

        public void setPrdBscId(String prdBscId) {
            this.prdBscId = prdBscId;
        }

        public String getPrdCarInfoId() {
            return prdCarInfoId;
        }

        public void setPrdCarInfoId(String prdCarInfoId) {
            this.prdCarInfoId = prdCarInfoId;
        }

        public List<ListCarCalBean> getListCarCal() {
            return listCarCal;
        }

        public void setListCarCal(List<ListCarCalBean> listCarCal) {
            this.listCarCal = listCarCal;
        }

        public static class ListCarCalBean implements Serializable {

            /** 颜色 */
            private String key;

            /**
             * The key carries the colour itself, not a code for it.
             */
            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }
        }
    }
}
