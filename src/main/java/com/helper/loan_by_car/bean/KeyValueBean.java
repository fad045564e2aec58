/*
 * One key-value pair; LoanInfoBean keeps three lists of these.
 */
package com.helper.loan_by_car.bean;

import java.io.Serializable;

public class KeyValueBean implements Serializable  {
    /**
     * 字典表key
     */
    public String key;
    /**
     * 字典表value
     */
    public String value;
}
