/*
 * Province entry; ProviceAdapter shows proName and changes isSelected so that one entry is marked.
 */
package com.helper.loan_by_car.bean;

import java.io.Serializable;

/**
 * 省
 */
public class ProviceBean implements Serializable{
    public String proKey;
    public String proName;
    public String proCd;
    public boolean isSelected;
}
