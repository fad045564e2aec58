/*
 * Carries a car make's id and name for the used-car brand lists, with plain getters and setters.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;

/**
 * A car make (品牌) of the used-car brand lists: its id and name.
 */
public class MakeBean implements Serializable {

    /** 品牌id */
    private String makeid;
    /** 品牌名称 */
    private String makename;

    /**
     * A text id, so equal makes compare with equals, not numerically; null until set.
     */
    public String getMakeid() {
        return makeid;
    }

    public void setMakeid(String makeid) {
        this.makeid = makeid;
    }

    public String getMakename() {
        return makename;
    }

    public void setMakename(String makename) {
        this.makename = makename;
    }

}
