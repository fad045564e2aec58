/*
 * Carries two String values, a payee account id and a product code, through plain getters and
 * setters; it implements Serializable so it can go through Java serialization whole.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;

public class MyBean implements Serializable {

    /**收款id*/
    private String splAccNoId;

    /**fu贷产品*/
    private String purpCd;


    public String getSplAccNoId() {
        return splAccNoId;
    }

    public void setSplAccNoId(String splAccNoId) {
        this.splAccNoId = splAccNoId;
    }

    public String getPurpCd() {
        return purpCd;
    }

    public void setPurpCd(String purpCd) {
        this.purpCd = purpCd;
    }

}
