/*
 * Carries only a status code and a message; success is an int that stays 0 when unset, and info
 * may be null.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;

/**
 * The answer to a rebate request.
 */
public class OverBackBean implements Serializable {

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
