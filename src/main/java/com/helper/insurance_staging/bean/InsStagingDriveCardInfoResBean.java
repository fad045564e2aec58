/*
 * Serializable holder with getters and setters only. The two photo fields hold addresses as
 * Strings, not image data. The vehicle fields are plain Strings, so nothing here checks the plate
 * or VIN format or that they match the photos. Every field is null until its setter is called.
 */
package com.helper.insurance_staging.bean;

import java.io.Serializable;

/**
 * The saved driving licence of an insurance staging application: its two photos (addresses)
 * and the plate number, VIN, engine number and model read from it.
 */
public class InsStagingDriveCardInfoResBean implements Serializable {

    /** 行驶证正页照片 */
    private String driFirPho;
    /** 行驶证副页照片 */
    private String driSecPho;
    /** 车牌号 */
    private String plateNo;
    /** 车架号 */
    private String vin;
    /** 发动机号 */
    private String engineNo;
    /** 品牌型号 */
    private String model;

    /**
     * Front-page photo address as a String; null when none has been set.
     */
    public String getDriFirPho() {
        return driFirPho;
    }

    public void setDriFirPho(String driFirPho) {
        this.driFirPho = driFirPho;
    }

    public String getDriSecPho() {
        return driSecPho;
    }

    public void setDriSecPho(String driSecPho) {
        this.driSecPho = driSecPho;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

}
