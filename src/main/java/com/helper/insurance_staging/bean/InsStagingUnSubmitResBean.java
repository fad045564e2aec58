/*
 * Holds an insurance selection: type, company and sub-company ids with names, province and city
 * codes with names, a certificate type, and a list of coverage entries built from
 * InsStagingInsConCommonResBean. Each code field has a matching name field that is set separately,
 * so the bean does not keep a code and its name in step.
 */
package com.helper.insurance_staging.bean;

import java.util.List;

/**
 * 保险未点提交返回参数JavaBean
 */
public class InsStagingUnSubmitResBean {
    //保险类型
    private String insPerType;
    //保险公司大类主键
    private String insCompId;
    //保险公司大类名称
    private String insCompName;
    //保险公司小类省份code
    private String insProCd;
    //保险公司小类省份名称
    private String insProName;
    //保险公司小类城市code
    private String insCityCd;
    //保险公司小类城市名称
    private String insCityName;
    //保险公司小类主键
    private String insCompSubId;
    //保险公司小类名称
    private String insCompSubName;
    //车证类型
    private String carCertType;
    //保险险种
    private List<InsStagingInsConCommonResBean> ins;

    /**
     * These accessors pass values straight through, so a field that was never set reads as null.
     */
    public String getInsPerType() {
        return insPerType;
    }

    public void setInsPerType(String insPerType) {
        this.insPerType = insPerType;
    }

    public String getInsCompId() {
        return insCompId;
    }

    public void setInsCompId(String insCompId) {
        this.insCompId = insCompId;
    }

    public String getInsCompName() {
        return insCompName;
    }

    public void setInsCompName(String insCompName) {
        this.insCompName = insCompName;
    }

    public String getInsProCd() {
        return insProCd;
    }

    public void setInsProCd(String insProCd) {
        this.insProCd = insProCd;
    }

    public String getInsProName() {
        return insProName;
    }

    public void setInsProName(String insProName) {
        this.insProName = insProName;
    }

    public String getInsCityCd() {
        return insCityCd;
    }

    public void setInsCityCd(String insCityCd) {
        this.insCityCd = insCityCd;
    }

    public String getInsCityName() {
        return insCityName;
    }

    public void setInsCityName(String insCityName) {
        this.insCityName = insCityName;
    }

    public String getInsCompSubId() {
        return insCompSubId;
    }

    public void setInsCompSubId(String insCompSubId) {
        this.insCompSubId = insCompSubId;
    }

    public String getInsCompSubName() {
        return insCompSubName;
    }

    public void setInsCompSubName(String insCompSubName) {
        this.insCompSubName = insCompSubName;
    }

    public String getCarCertType() {
        return carCertType;
    }

    public void setCarCertType(String carCertType) {
        this.carCertType = carCertType;
    }

    /**
     * Returns the stored list, not a copy, so adding entries to it changes this bean. It is null
     * until setIns is called.
     */
    public List<InsStagingInsConCommonResBean> getIns() {
        return ins;
    }

    /**
     * Stores the given list reference as is. A null or empty list is kept unchanged and the
     * entries themselves are not checked.
     */
    public void setIns(List<InsStagingInsConCommonResBean> ins) {
        this.ins = ins;
    }

}
