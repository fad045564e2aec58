/*
 * Holds one record as public String fields plus a long id, and pairs each field with a
 * JavaBean-style getter and setter that only read or assign it. Because the fields stay public,
 * code can bypass the accessors; both routes touch the same storage, so the results match.
 * Numeric-looking values such as mileage, price and age are text and must be parsed before use.
 * The class implements Serializable, and the id default of 0 differs from the null default of the
 * other fields.
 */
package com.helper.usedcar.bean.response;

import java.io.Serializable;

/**
 * Has no explicit constructor, so the default one leaves id at 0 and every String field null.
 */
public class GetByEstTranRecordResBean implements Serializable {

    /**
     * id (integer,optional): 主键ID ,
     * crtUsrId (string,optional): 创建人ID ,
     * crtUsrName (string,optional): 创建人 ,
     * crtTm (string,optional): 创建时间 ,
     * mdfUsrId (string,optional): 修改人ID ,
     * mdfUsrName (string,optional): 修改人 ,
     * mdfTm (string,optional): 修改时间 ,
     * purposeName (string,optional): 运输用途 ,
     * makeName (string,optional): 品牌 ,
     * modelName (string,optional): 车系 ,
     * prName (string,optional): 车间 ,
     * prId (string,optional): 车间id ,
     * drivemode (string,optional): 驱动模式 ,
     * semSize (string,optional): 排量 ,
     * emissionStandard (string,optional): 排放标准 ,
     * fuelType (string,optional): 燃油类型 ,
     * engineBrand (string,optional): 发动机 ,
     * horsePower (string,optional): 功率 ,
     * gerrboxBrand (string,optional): 变速箱类型 ,
     * mileage (string,optional): 表显里程 ,
     * styleMsrp (string,optional): 官方指导价 ,
     * carAge (string,optional): 车龄 ,
     * tranPrice (string,optional): 交易价格
     */
    public long id;
    public String crtUsrId;
    public String crtUsrName;
    public String crtTm;
    public String mdfUsrId;
    public String mdfUsrName;
    public String mdfTm;
    public String purposeName;
    public String makeName;
    public String modelName;
    public String prName;
    public String prId;
    public String drivemode;
    public String semSize;
    public String emissionStandard;
    public String fuelType;
    public String engineBrand;
    public String horsePower;
    /**
     * The field and its accessors share the spelling gerrboxBrand, so a bean property lookup must
     * use that exact name.
     */
    public String gerrboxBrand;
    /**
     * mileage, styleMsrp, carAge and tranPrice are strings; for example, a ratio of tranPrice to
     * styleMsrp means parsing both first, and a null or non-numeric value makes the parse throw.
     */
    public String mileage;
    public String styleMsrp;
    public String carAge;
    public String tranPrice;

    /**
     * Returns the primitive, so an id that was never set reads as 0 and cannot be told apart from
     * a real id of 0.
     */
    public long getId() {
        return id;
    }

    /**
     * Takes a primitive long, so null cannot be passed in and the field always holds some number.
     */
    public void setId(long id) {
        this.id = id;
    }

    public String getCrtUsrId() {
        return crtUsrId;
    }

    public void setCrtUsrId(String crtUsrId) {
        this.crtUsrId = crtUsrId;
    }

    public String getCrtTm() {
        return crtTm;
    }

    public void setCrtTm(String crtTm) {
        this.crtTm = crtTm;
    }

    public String getMdfUsrId() {
        return mdfUsrId;
    }

    public void setMdfUsrId(String mdfUsrId) {
        this.mdfUsrId = mdfUsrId;
    }

    public String getMdfTm() {
        return mdfTm;
    }

    public void setMdfTm(String mdfTm) {
        this.mdfTm = mdfTm;
    }

    public String getCrtUsrName() {
        return crtUsrName;
    }

    public void setCrtUsrName(String crtUsrName) {
        this.crtUsrName = crtUsrName;
    }

    public String getMdfUsrName() {
        return mdfUsrName;
    }

    public void setMdfUsrName(String mdfUsrName) {
        this.mdfUsrName = mdfUsrName;
    }

    public String getPurposeName() {
        return purposeName;
    }

    public void setPurposeName(String purposeName) {
        this.purposeName = purposeName;
    }

    public String getMakeName() {
        return makeName;
    }

    public void setMakeName(String makeName) {
        this.makeName = makeName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getPrName() {
        return prName;
    }

    public void setPrName(String prName) {
        this.prName = prName;
    }

    /**
     * Under JavaBean naming, getPrId maps to the property prId, because only the first letter
     * after get is lowered.
     */
    public String getPrId() {
        return prId;
    }

    public void setPrId(String prId) {
        this.prId = prId;
    }

    /**
     * getDrivemode keeps the m lowercase, so bean introspection exposes the property as drivemode,
     * matching the field name.
     */
    public String getDrivemode() {
        return drivemode;
    }

    public void setDrivemode(String drivemode) {
        this.drivemode = drivemode;
    }

    public String getSemSize() {
        return semSize;
    }

    public void setSemSize(String semSize) {
        this.semSize = semSize;
    }

    public String getEmissionStandard() {
        return emissionStandard;
    }

    public void setEmissionStandard(String emissionStandard) {
        this.emissionStandard = emissionStandard;
    }

    public String getFuelType() {
        return fuelType;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public String getEngineBrand() {
        return engineBrand;
    }

    public void setEngineBrand(String engineBrand) {
        this.engineBrand = engineBrand;
    }

    public String getHorsePower() {
        return horsePower;
    }

    public void setHorsePower(String horsePower) {
        this.horsePower = horsePower;
    }

    public String getGerrboxBrand() {
        return gerrboxBrand;
    }

    public void setGerrboxBrand(String gerrboxBrand) {
        this.gerrboxBrand = gerrboxBrand;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getStyleMsrp() {
        return styleMsrp;
    }

    public void setStyleMsrp(String styleMsrp) {
        this.styleMsrp = styleMsrp;
    }

    public String getCarAge() {
        return carAge;
    }

    public void setCarAge(String carAge) {
        this.carAge = carAge;
    }

    public String getTranPrice() {
        return tranPrice;
    }

    /**
     * Like every setter here, it stores the reference as given, with no trimming, parsing or null
     * check.
     */
    public void setTranPrice(String tranPrice) {
        this.tranPrice = tranPrice;
    }
}
