/*
 * Holds five String fields about one user and organization, each read and written by a plain
 * getter and setter with no checks; orgCdNm is stored independently of orgCd, so setting the code
 * does not change the name.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;

public class MgrBean implements Serializable {

    private String id;
    private String orgCd;
    private String orgCdNm;
    private String usrNm;
    private String refRlNm;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrgCd() {
        return orgCd;
    }

    public void setOrgCd(String orgCd) {
        this.orgCd = orgCd;
    }

    public String getOrgCdNm() {
        return orgCdNm;
    }

    public void setOrgCdNm(String orgCdNm) {
        this.orgCdNm = orgCdNm;
    }

    public String getUsrNm() {
        return usrNm;
    }

    public void setUsrNm(String usrNm) {
        this.usrNm = usrNm;
    }

    public String getRefRlNm() {
        return refRlNm;
    }

    public void setRefRlNm(String refRlNm) {
        this.refRlNm = refRlNm;
    }

}
