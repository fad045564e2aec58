/*
 * Holds GPS device numbers as strings; GPSResInfoBean carries it as prjPrdDtlVO.
 */
package com.helper.loan_by_car.bean;

import java.io.Serializable;

public class CarDetailGpsBean implements Serializable{
    /**
     * 申请后GPS设备编号
     */
    public String gpsCardNo;

    public String gpsCardNo2;
}
