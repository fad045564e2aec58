/*
 * Carries order status code, remark, id and date as strings, with no logic.
 */
package com.helper.loan_by_car.bean;

import java.io.Serializable;

/**
 * 撤销或终止申请的返回结果
 */
public class ConfirmCancelBean implements Serializable {

    public String odrStsCd;

    public String odrRem;

    public String odrId;

    public String odrDt;

}
