// Stand-in for Baidu location's BDLocation (com.baidu.location): one position from Android's LocationManager, with the address Android's Geocoder finds for it (if any).
package com.baidu.location;

import android.location.Address;
import android.location.Location;
import android.location.LocationManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BDLocation {

    public static final int TypeServerError = 167;
    private static final int TYPE_GPS = 61;
    private static final int TYPE_NETWORK = 161;

    private final Location location;
    private final Address address;

    BDLocation(Location location, Address address) {
        this.location = location;
        this.address = address;
    }

    public String getTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(location.getTime()));
    }

    /**
     * Only 61 or 161 come back in this stub, never TypeServerError or the other failure types
     * Baidu's client reports.
     */
    public int getLocType() {
        return LocationManager.GPS_PROVIDER.equals(location.getProvider()) ? TYPE_GPS : TYPE_NETWORK;
    }

    public String getLocTypeDescription() {
        return getLocType() == TYPE_GPS ? "GPS定位成功" : "网络定位成功";
    }

    public double getLatitude() {
        return location.getLatitude();
    }

    public double getLongitude() {
        return location.getLongitude();
    }

    public float getRadius() {
        return location.getAccuracy();
    }

    public String getCountryCode() {
        return address != null ? address.getCountryCode() : null;
    }

    public String getCountry() {
        return address != null ? address.getCountryName() : null;
    }

    /** Android's Geocoder gives no city code. */
    public String getCityCode() {
        return null;
    }

    public String getCity() {
        return address != null ? address.getLocality() : null;
    }

    public String getDistrict() {
        return address != null ? address.getSubLocality() : null;
    }

    public String getStreet() {
        return address != null ? address.getThoroughfare() : null;
    }

    /** The first address line, or null without an address. */
    public String getAddrStr() {
        return address != null && address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null;
    }

    /** Android's LocationManager can't tell indoors from outdoors: -1. */
    public int getUserIndoorState() {
        return -1;
    }

    /** Bearing in degrees, -1 when the provider gives none. */
    public float getDirection() {
        return location.hasBearing() ? location.getBearing() : -1;
    }

    /** The place name of the address, or null. */
    public String getLocationDescribe() {
        return address != null ? address.getFeatureName() : null;
    }
}
