package com.helper.loan_by_car.bean;

import java.io.Serializable;

/**
 * 根据车辆信息识别化查询
 */
public class VinBean implements Serializable {
    /**
     * 车架号
     */
    public String vin;
}
