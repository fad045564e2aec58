/*
 * Holds the amount, per-period amount and period fields as strings, with display copies contAmtD
 * and eachPayAmtD and both lsPdUntCdNm and lsPdUntCd; list is one String, not a collection.
 */
package com.helper.loan_by_car.bean;

import java.io.Serializable;

public class LoanMoneyAndTimeBean implements Serializable {

    public String id;


    /**
     * 贷款期数
     */
    public String lsPd;

    /**
     * 贷款期数单位
     */
    public String lsPdUntCdNm;

    /**
     * 贷款金额
     */
    public String contAmt;

    /**
     * 每期放款
     */
    public String eachPayAmt;

    /**
     * 贷款金额(显示)
     */
    public String contAmtD;

    /**
     * 每期放款(显示)
     */
    public String eachPayAmtD;

    /**
     * 贷款期数集合
     */
    public String list;

    public String lsPdUntCd;
}
