/*
 * Pairs a status string with a statusStr, both public and unchecked.
 */
package com.helper.loan_by_car.bean;

import java.io.Serializable;

public class OrderStatusBean implements Serializable {

    public String statusStr;
    public String status;
}
