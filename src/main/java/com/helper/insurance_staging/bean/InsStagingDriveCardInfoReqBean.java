/*
 * Holds one request's vehicle registration details as plain strings, plus a list of attachment
 * entries, with a getter and setter for each field. Nothing is validated or converted here. Every
 * field starts null and keeps whatever the caller sets, so any parsing of dates, masses or
 * capacities is left to whoever reads the bean.
 */
package com.helper.insurance_staging.bean;

import java.util.List;

/**
 * 行驶证信息参数的JavaBean
 */
public class InsStagingDriveCardInfoReqBean {

    private String applyId;
    private String owner;
    private String vehAddress;
    private String plateNo;
    private String vehicleType;
    private String usePurpose;
    private String model;
    private String vin;
    private String engineNo;
    /**
     * regDt and issueDt are stored as raw text, so no date format is enforced and an empty or
     * malformed value is accepted as is.
     */
    private String regDt;
    private String issueDt;
    private String fileNo;
    /**
     * approPassCapacity through tractionMass hold quantity-like values but are typed String, so a
     * non-numeric or empty value is stored without error and callers must parse them themselves.
     */
    private String approPassCapacity;
    private String grossMass;
    private String curbMass;
    private String approvedLoad;
    private String overallDimension;
    private String tractionMass;
    private String rem;
    private String inspectionRecord;
    //条形码
    private String barcode;
    private String usrId;
    //复印件附件集合
    private List<UploadFileAttr> fileAttrs;

    /**
     * The getters and setters read and write the fields directly, with no trimming, defaulting or
     * checks, so a field that was never set reads back as null.
     */
    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getVehAddress() {
        return vehAddress;
    }

    public void setVehAddress(String vehAddress) {
        this.vehAddress = vehAddress;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getUsePurpose() {
        return usePurpose;
    }

    public void setUsePurpose(String usePurpose) {
        this.usePurpose = usePurpose;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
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

    public String getRegDt() {
        return regDt;
    }

    public void setRegDt(String regDt) {
        this.regDt = regDt;
    }

    public String getIssueDt() {
        return issueDt;
    }

    public void setIssueDt(String issueDt) {
        this.issueDt = issueDt;
    }

    public String getFileNo() {
        return fileNo;
    }

    public void setFileNo(String fileNo) {
        this.fileNo = fileNo;
    }

    public String getApproPassCapacity() {
        return approPassCapacity;
    }

    public void setApproPassCapacity(String approPassCapacity) {
        this.approPassCapacity = approPassCapacity;
    }

    public String getGrossMass() {
        return grossMass;
    }

    public void setGrossMass(String grossMass) {
        this.grossMass = grossMass;
    }

    public String getCurbMass() {
        return curbMass;
    }

    public void setCurbMass(String curbMass) {
        this.curbMass = curbMass;
    }

    public String getApprovedLoad() {
        return approvedLoad;
    }

    public void setApprovedLoad(String approvedLoad) {
        this.approvedLoad = approvedLoad;
    }

    public String getOverallDimension() {
        return overallDimension;
    }

    public void setOverallDimension(String overallDimension) {
        this.overallDimension = overallDimension;
    }

    public String getTractionMass() {
        return tractionMass;
    }

    public void setTractionMass(String tractionMass) {
        this.tractionMass = tractionMass;
    }

    public String getRem() {
        return rem;
    }

    public void setRem(String rem) {
        this.rem = rem;
    }

    public String getInspectionRecord() {
        return inspectionRecord;
    }

    public void setInspectionRecord(String inspectionRecord) {
        this.inspectionRecord = inspectionRecord;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getUsrId() {
        return usrId;
    }

    public void setUsrId(String usrId) {
        this.usrId = usrId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list show
     * up in this bean. It is null until setFileAttrs is called.
     */
    public List<UploadFileAttr> getFileAttrs() {
        return fileAttrs;
    }

    /**
     * Keeps the caller's list reference as given, with no copy and no null check, so a null or
     * empty list is stored unchanged.
     */
    public void setFileAttrs(List<UploadFileAttr> fileAttrs) {
        this.fileAttrs = fileAttrs;
    }
}
