/*
 * The same four amount and period strings as in LoanMoneyAndTimeBean, without the id, display
 * copies or unit code.
 */
package com.helper.loan_by_car.bean;

import java.io.Serializable;

public class MoneyProjectBean implements Serializable {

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
}
