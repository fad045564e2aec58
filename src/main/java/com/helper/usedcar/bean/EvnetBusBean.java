/*
 * Carries a small set of selection values as a mutable object with no logic: an int type, carType,
 * brCd, priceRange, prvCode, cityCode and filterName. type defaults to 0 and each string to null
 * until set.
 */
package com.helper.usedcar.bean;

public class EvnetBusBean {
    /**
     * Reads as 0 when unset, which cannot be told apart from an explicit 0.
     */
    private int type;
    /**
     * 车辆类型
     */
    private String carType;
    /**
     * 车辆品牌
     */
    private String brCd;
    /**
     * 车辆价格
     */
    private String priceRange;
    private String prvCode;
    private String cityCode;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getBrCd() {
        return brCd;
    }

    public void setBrCd(String brCd) {
        this.brCd = brCd;
    }

    public String getPriceRange() {
        return priceRange;
    }

    public void setPriceRange(String priceRange) {
        this.priceRange = priceRange;
    }

    public String getPrvCode() {
        return prvCode;
    }

    public void setPrvCode(String prvCode) {
        this.prvCode = prvCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    private String filterName;

    /**
     * Sets only filterName; every other field keeps its default, so callers using this constructor
     * must fill the rest through setters.
     */
    public EvnetBusBean(String filterName) {
        this.filterName = filterName;
    }

    public EvnetBusBean() {

    }

    public String getFilterName() {
        return filterName;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }
}
