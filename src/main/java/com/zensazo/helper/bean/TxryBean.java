/*
 * Serializable holder for a single name string, read and written only through its getter and
 * setter.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;

/**
 * A staff member who took part in a collection (同行人员).
 */
public class TxryBean implements Serializable {

    private String userNm;

    public String getUserNm() {
        return userNm;
    }

    public void setUserNm(String userNm) {
        this.userNm = userNm;
    }

}
