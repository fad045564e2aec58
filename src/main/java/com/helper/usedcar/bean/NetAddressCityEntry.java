/*
 * Reply holding a city list. success and info follow the same shape as the other replies, and data
 * holds one row per city. Every level is Serializable, so the whole reply or a single city can go
 * into an Intent or Bundle. getData hands back the stored list itself, not a copy.
 */
package com.helper.usedcar.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Cities of one province (rgnCd), for AddressActivity: each with its code (key) and name (value).
 */
public class NetAddressCityEntry implements Serializable {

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

    /**
     * A city row; its getters and setters let it be built by a parser or by hand.
     */
    public static class DataBean implements Serializable {

        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
