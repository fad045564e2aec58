/*
 * Plain mutable static fields with no accessors, so any code can overwrite them. In the shown
 * code, only the ImageUtils watermark reads CURRENT_LOCATION_2, and an empty value there skips the
 * address line.
 */
package com.telbelix.zensazo.utils;

/**
 * Values shared by the upload and collection screens: the last position the location service
 * reported (longitude, latitude, address) and whether one was reported at all.
 */
public class Constants {

    public static String CURRENT_LOCATION_LONGITUDE = "";
    public static String CURRENT_LOCATION_LATITUDE = "";
    /**
     * 当前位置描述（地址）
     */
    public static String CURRENT_LOCATION_2 = "";
    /**
     * 是否已定位成功
     */
    public static boolean LOCATION_SUCCESS = false;
}
