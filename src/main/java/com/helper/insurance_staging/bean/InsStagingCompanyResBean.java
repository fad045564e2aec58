/*
 * Serializable holder with no logic; each getter returns its field as set, and all fields start
 * null. The province and city codes and names are separate Strings, and nothing here keeps a code
 * in step with its name, so a caller changing one must change the other.
 */
package com.helper.insurance_staging.bean;

import java.io.Serializable;

/**
 * An insurance company (or one of its branches) with the province and city it is in.
 */
public class InsStagingCompanyResBean implements Serializable {

    /** 公司id */
    private String compId;
    /** 公司名称 */
    private String compName;
    /** 省份编码 */
    private String proCd;
    /** 省份名称 */
    private String proName;
    /** 城市编码 */
    private String cityCd;
    /** 城市名称 */
    private String cityName;

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getProCd() {
        return proCd;
    }

    public void setProCd(String proCd) {
        this.proCd = proCd;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    /**
     * City code only; this class does not check that it belongs to proCd.
     */
    public String getCityCd() {
        return cityCd;
    }

    public void setCityCd(String cityCd) {
        this.cityCd = cityCd;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

}
