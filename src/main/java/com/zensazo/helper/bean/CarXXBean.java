/*
 * Holds the response listing the series of a brand as bare name strings, with an int status and a
 * message.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The car series of a brand (车系), as names.
 */
public class CarXXBean implements Serializable {

    private int success;
    private String info;
    /**
     * Plain strings with no id, so a chosen series is known only by its text.
     */
    private List<String> data;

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

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

}
