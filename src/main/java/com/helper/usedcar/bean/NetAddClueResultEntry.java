/*
 * Reply with plain getters and setters. data is typed Object, so a JSON parser fills it with its
 * generic form rather than a specific bean. Serializable lets the whole reply travel in an Intent
 * or Bundle.
 */
package com.helper.usedcar.bean;

import java.io.Serializable;

/**
 * Answer to saving a clue or a look-car result: success 1 when saved, info the message shown.
 */
public class NetAddClueResultEntry implements Serializable {

    private int success;
    private String info;
    private Object data;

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
