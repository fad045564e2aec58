// Stand-in for Baidu location's LocationClientOption (com.baidu.location): the settings of a LocationClient.
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy
    }

    int scanSpan;
    boolean needAddress;
    boolean openGps;

    /**
     * Ignored in this stub, unlike Baidu's client, which picks its sources by mode; here only
     * setOpenGps decides whether GPS is asked.
     */
    public void setLocationMode(LocationMode mode) {
    }

    /** Android's LocationManager gives WGS84 positions; the stand-in reports those as they are. */
    public void setCoorType(String coorType) {
    }

    /** At least 1000 ms: report again at this interval until stop(); less: report once. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    /** Look the address up with Android's Geocoder. */
    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    /** Use the GPS provider as well as the network one. */
    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setLocationNotify(boolean notify) {
    }

    /** The place name comes with the address (setIsNeedAddress). */
    public void setIsNeedLocationDescribe(boolean needDescribe) {
    }

    public void setIsNeedLocationPoiList(boolean needPoiList) {
    }

    public void setIgnoreKillProcess(boolean ignore) {
    }

    public void SetIgnoreCacheException(boolean ignore) {
    }

    public void setEnableSimulateGps(boolean enable) {
    }
}
