/*
 * Carries a status, a message and a single String payload. Unlike SuccessBean, the returned id
 * sits under data rather than id, so the two classes are not interchangeable.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;

/**
 * The answer to adding a collection record: the new record's id in data.
 */
public class Success1Bean implements Serializable {

    private int success;
    private String info;
    /**
     * A plain String rather than a nested object, so it holds exactly one value.
     */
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
