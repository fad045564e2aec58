/*
 * Read-only id and display name, set only by deserialization since there are no setters or
 * constructor.
 */
package com.helper.usedcar.bean;

/**
 * One car type (model year and trim) of a car series, as listed by getPrdMdlListById.
 */
public class VehicleTypeBean {

    private String paraId;
    private String paraName;

    public String getParaId() {
        return paraId;
    }

    public String getParaName() {
        return paraName;
    }
}
