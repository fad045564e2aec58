/*
 * Pairs basic vehicle data with its extended specs; either part stays null until assigned.
 */
package com.helper.loan_by_car.bean;

import java.io.Serializable;

public class CarDetailResBean implements Serializable{

    /**
     * 车辆基本信息
     */
    public CarDetailBean odrPrd;
    /**
     * 车辆扩展信息
     */
    public CarDetailExtendBean odrPrdExtend;
}
