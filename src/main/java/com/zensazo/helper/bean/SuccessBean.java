/*
 * Carries an int status, a message and the id of what was saved; the id is a String that stays
 * null when unset.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;

/**
 * The answer to a save: success flag, message and the saved record's id.
 */
public class SuccessBean implements Serializable {

    /**
     * An int, so an unset status reads as 0.
     */
    private int success;
    private String info;
    private String id;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
