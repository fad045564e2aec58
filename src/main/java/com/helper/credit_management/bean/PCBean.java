/*
 * Holds one value and key String pair, plus a flag that marks the entry as hidden. The flag is
 * false unless the three-argument constructor or setIsHide sets it.
 */
package com.helper.credit_management.bean;

/**
 * 返回的bean对象
 */
public class PCBean {

    //密钥
    private String value;

    //业务参数
    private String key;


    //标识是否隐藏
    private boolean isHide;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isIsHide() {
        return isHide;
    }

    public void setIsHide(boolean isHide) {
        this.isHide = isHide;
    }

    public PCBean() {
    }

    /**
     * value comes first and key second. Both are Strings, so a call that swaps them compiles and
     * stores each in the other field.
     */
    public PCBean(String value, String key) {
        this.value = value;
        this.key = key;
    }

    public PCBean(String value, String key, boolean isHide) {
        this.value = value;
        this.key = key;
        this.isHide = isHide;
    }
}
