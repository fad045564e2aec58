/*
 * Wraps a VIN lookup reply whose data is a single vehicle object rather than a list. The vehicle
 * holds a name, a brand code, a guide price, a type code, a model, two ids and a list of colours,
 * each colour wrapped in its own ListCarCalBean.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The vehicle found for a VIN.
 */
public class SeacherVinBean implements Serializable {

    private int success;
    private String info;
    /**
     * A single object that stays null until set, so guard before reading any vehicle field.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String prdNm;
        /**
         * Only the brand code is held, not its name; ProjectBrandBean entries share the brCd field
         * and carry the matching display text.
         */
        private String brCd;
        private String guidePc;
        private String prdTypCd;
        private String prdMdl;
        /**
         * prdBscId and prdCarInfoId are two separate ids, and neither is derived from the other
         * here.
         */
        private String prdBscId;
        private String prdCarInfoId;
        /** 可选颜色 */
        private List<ListCarCalBean> listCarCal;

        public String getPrdNm() {
            return prdNm;
        }

        public void setPrdNm(String prdNm) {
            this.prdNm = prdNm;
        }

        public String getBrCd() {
            return brCd;
        }

        public void setBrCd(String brCd) {
            this.brCd = brCd;
        }

        public String getGuidePc() {
            return guidePc;
        }

        public void setGuidePc(String guidePc) {
            this.guidePc = guidePc;
        }

        public String getPrdTypCd() {
            return prdTypCd;
        }

        public void setPrdTypCd(String prdTypCd) {
            this.prdTypCd = prdTypCd;
        }

        public String getPrdMdl() {
            return prdMdl;
        }

        public void setPrdMdl(String prdMdl) {
            this.prdMdl = prdMdl;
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

        /**
         * Null until set, and a missing list is not the same as an empty one.
         */
        public List<ListCarCalBean> getListCarCal() {
            return listCarCal;
        }

        public void setListCarCal(List<ListCarCalBean> listCarCal) {
            this.listCarCal = listCarCal;
        }

        /**
         * Each colour sits in a one-field object, so a colour is read as
         * getListCarCal().get(i).getKey().
         */
        public static class ListCarCalBean implements Serializable {

            /** 颜色 */
            private String key;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }
        }
    }
}
