/*
 * Same shape as OverBackBean: an int status that stays 0 when unset and a message, with no
 * payload, so no list of search results is carried here.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;

/**
 * The answer to a product search.
 */
public class SeacherBean implements Serializable {

    private int success;
    private String info;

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

}
