/*
 * Holds five text fields of extra vehicle specs and is carried as odrPrdExtend in
 * CarDetailResBean; CarDetailBean has fields of the same names.
 */
package com.helper.loan_by_car.bean;

import java.io.Serializable;

public class CarDetailExtendBean implements Serializable{
    /**
     * 排放标准
     */
    public String emissionStandardName;
    /**
     * 发动机最大马力
     */
    public String engineMaxHorsepower;
    /**
     * 变速箱
     */
    public String gerrbox;
    /**
     * 后桥型号
     */
    public String rearAxle;
    /**
     * 发动机型号
     */
    public String styleEngine;
}
