/*
 * Holds order number, paySchNo and customer name strings; LoanInfoBean carries it as odrInfo.
 */
package com.helper.loan_by_car.bean;

import java.io.Serializable;

public class OrderInfoBean implements Serializable {
    /**
     * 工单编号
     */
    public String odrNo;
    /**
     * 申请ID
     */
    public String paySchNo;
    /**
     * 客户名称
     */
    public String cstNm;
}
