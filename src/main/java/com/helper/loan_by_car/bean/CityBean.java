/*
 * City entry with key, name and code strings and an isSelected flag that starts false.
 */
package com.helper.loan_by_car.bean;

import java.io.Serializable;

/**
 * 城市
 */
public class CityBean implements Serializable{

    public String cityKey;
    public String cityName;
    public String cityCd;
    public boolean isSelected;
}
