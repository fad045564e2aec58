/*
 * Carries the plate number and VIN already on record for a project, stored and returned as text
 * with no checks.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;

/**
 * Plate number and VIN already recorded for a project (data of CHECK_CAR_GET_VIN_VEH).
 */
public class CheckCarInfoBean implements Serializable {

    /** 车牌号 */
    private String vehNo;
    /** 车架号 */
    private String vin;

    public String getVehNo() {
        return vehNo;
    }

    public void setVehNo(String vehNo) {
        this.vehNo = vehNo;
    }

    /**
     * Null until set.
     */
    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

}
