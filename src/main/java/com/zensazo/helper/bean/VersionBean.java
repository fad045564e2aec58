/*
 * Holds eight String values with plain setters and getters; nothing is parsed, validated or
 * defaulted, so any value that was never set reads back as null.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;

public class VersionBean implements Serializable {

    private String verid;
    /**
     * Stored as given; no check is made that the text is a well-formed URL.
     */
    private String instfileurl;
    private String syscd;
    private String optypcd;
    private String retdt;
    /**
     * Kept as text, so comparing two verno values with compareTo orders characters, not numbers:
     * "10" sorts before "9".
     */
    private String verno;
    private String verdscr;
    /**
     * A String, not a boolean; callers must compare its text with equals.
     */
    private String isforceupdate;

    public void setVerid(String verid) {
        this.verid = verid;
    }

    public void setInstfileurl(String instfileurl) {
        this.instfileurl = instfileurl;
    }

    public void setSyscd(String syscd) {
        this.syscd = syscd;
    }

    public void setOptypcd(String optypcd) {
        this.optypcd = optypcd;
    }

    public void setRetdt(String retdt) {
        this.retdt = retdt;
    }

    public void setVerno(String verno) {
        this.verno = verno;
    }

    public void setVerdscr(String verdscr) {
        this.verdscr = verdscr;
    }

    public void setIsforceupdate(String isforceupdate) {
        this.isforceupdate = isforceupdate;
    }

    public String getVerid() {
        return verid;
    }

    public String getInstfileurl() {
        return instfileurl;
    }

    public String getSyscd() {
        return syscd;
    }

    public String getOptypcd() {
        return optypcd;
    }

    public String getRetdt() {
        return retdt;
    }

    public String getVerno() {
        return verno;
    }

    public String getVerdscr() {
        return verdscr;
    }

    public String getIsforceupdate() {
        return isforceupdate;
    }
}
