/*
 * Response holder of six string fields with plain getters and setters; it repeats certNo, certNm,
 * insPerSubType and insPerMobile from the matching request and adds idenFirPho and idenSecPho.
 */
package com.helper.insurance_staging.bean;

public class InsStagingCardInfResBean {

    private String certNo;
    private String insPerSubType;
    private String insPerMobile;
    /**
     * Two separate strings rather than a list, so each is read and set on its own and either may
     * be null while the other is set.
     */
    private String idenFirPho;
    private String idenSecPho;
    private String certNm;

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getInsPerSubType() {
        return insPerSubType;
    }

    public void setInsPerSubType(String insPerSubType) {
        this.insPerSubType = insPerSubType;
    }

    public String getInsPerMobile() {
        return insPerMobile;
    }

    public void setInsPerMobile(String insPerMobile) {
        this.insPerMobile = insPerMobile;
    }

    public String getIdenFirPho() {
        return idenFirPho;
    }

    public void setIdenFirPho(String idenFirPho) {
        this.idenFirPho = idenFirPho;
    }

    public String getIdenSecPho() {
        return idenSecPho;
    }

    public void setIdenSecPho(String idenSecPho) {
        this.idenSecPho = idenSecPho;
    }

    public String getCertNm() {
        return certNm;
    }

    public void setCertNm(String certNm) {
        this.certNm = certNm;
    }
}
