/*
 * Carries one organization record as plain mutable fields: each getter returns its field as last
 * stored and each setter stores its argument unchanged, with no validation, conversion or link
 * between fields, so calls may come in any order. Implementing Serializable lets an instance go
 * through standard Java serialization, which writes every field here since none is transient.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;

public class LicenseOrgnizationBean implements Serializable {

    private String id;
    private String crtUsrId;
    private String crtTm;
    /**
     * The modifier id is a primitive int, unlike the String creator id, so an instance where it
     * was never set reads 0 rather than null.
     */
    private int mdfUsrId;
    /**
     * Modification time is a long while creation time is a String; an unset mdfTm reads 0.
     */
    private long mdfTm;
    private String licOrgNm;
    private String provCd;
    private String cityCd;
    private String distCd;
    /**
     * Primitive int with default 0; no range is enforced, so any int is accepted.
     */
    private int isDel;
    /**
     * Typed Object, so callers must cast what they read back, and a value held here must itself be
     * Serializable or serializing the bean throws NotSerializableException; these name fields are
     * set separately and never derived from the code fields.
     */
    private Object provCdNm;
    private Object cityCdNm;
    private Object distCdNm;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCrtUsrId() {
        return crtUsrId;
    }

    public void setCrtUsrId(String crtUsrId) {
        this.crtUsrId = crtUsrId;
    }

    public String getCrtTm() {
        return crtTm;
    }

    public void setCrtTm(String crtTm) {
        this.crtTm = crtTm;
    }

    public int getMdfUsrId() {
        return mdfUsrId;
    }

    public void setMdfUsrId(int mdfUsrId) {
        this.mdfUsrId = mdfUsrId;
    }

    public long getMdfTm() {
        return mdfTm;
    }

    public void setMdfTm(long mdfTm) {
        this.mdfTm = mdfTm;
    }

    public String getLicOrgNm() {
        return licOrgNm;
    }

    public void setLicOrgNm(String licOrgNm) {
        this.licOrgNm = licOrgNm;
    }

    public String getProvCd() {
        return provCd;
    }

    public void setProvCd(String provCd) {
        this.provCd = provCd;
    }

    public String getCityCd() {
        return cityCd;
    }

    public void setCityCd(String cityCd) {
        this.cityCd = cityCd;
    }

    public String getDistCd() {
        return distCd;
    }

    public void setDistCd(String distCd) {
        this.distCd = distCd;
    }

    public int getIsDel() {
        return isDel;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public Object getProvCdNm() {
        return provCdNm;
    }

    public void setProvCdNm(Object provCdNm) {
        this.provCdNm = provCdNm;
    }

    public Object getCityCdNm() {
        return cityCdNm;
    }

    public void setCityCdNm(Object cityCdNm) {
        this.cityCdNm = cityCdNm;
    }

    public Object getDistCdNm() {
        return distCdNm;
    }

    public void setDistCdNm(Object distCdNm) {
        this.distCdNm = distCdNm;
    }
}
