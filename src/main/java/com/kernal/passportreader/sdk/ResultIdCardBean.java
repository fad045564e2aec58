/*
 * Holds one recognition outcome, plus where its images were saved, in a form that can be passed
 * between components through Java serialization. Each field has a plain setter, and each getter
 * maps an unset or null value to an empty string, so readers never receive null.
 */
package com.kernal.passportreader.sdk;

import java.io.Serializable;

public class ResultIdCardBean implements Serializable {
    // 默认构造器
    public ResultIdCardBean(){

    }

    private String recogResult;
    private String exception; // 异常信息
    private String fullPagePath; // 全图路径
    private String vehicleLicenseflag;
    private String type ;
    private String custId ;
    private String cutPagePath;

    /**
     * When a field was never set or was set to null, the getter returns an empty string, so
     * callers cannot tell "missing" from "empty". Every getter below works the same way.
     */
    public String getRecogResult() {
        return recogResult == null ? "" : recogResult;
    }

    /**
     * Stores the value exactly as given, null included, with no trimming or checks. A null here
     * later reads back as "".
     */
    public void setRecogResult(String recogResult) {
        this.recogResult = recogResult;
    }

    public String getException() {
        return exception == null ? "" : exception;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public String getFullPagePath() {
        return fullPagePath == null ? "" : fullPagePath;
    }

    public void setFullPagePath(String fullPagePath) {
        this.fullPagePath = fullPagePath;
    }

    public String getVehicleLicenseflag() {
        return vehicleLicenseflag == null ? "" : vehicleLicenseflag;
    }

    public void setVehicleLicenseflag(String vehicleLicenseflag) {
        this.vehicleLicenseflag = vehicleLicenseflag;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCustId() {
        return custId == null ? "" : custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getCutPagePath() {
        return cutPagePath == null ? "" : cutPagePath;
    }

    public void setCutPagePath(String cutPagePath) {
        this.cutPagePath = cutPagePath;
    }
}
