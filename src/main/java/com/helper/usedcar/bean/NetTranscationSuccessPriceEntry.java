/*
 * Plain data holder of the charge query's answer. The charge comes as a String in data, so a
 * reader that calculates with it must parse it and cope with null or non-numeric text.
 */
package com.helper.usedcar.bean;

import java.io.Serializable;

/**
 * Answer of the service-charge query for a successful deal: data is the charge in yuan.
 */
public class NetTranscationSuccessPriceEntry implements Serializable {

    private int success;
    private String info;
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
