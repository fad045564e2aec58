/*
 * Holds a numeric maxPrdAmt, 0.0 until set, plus nested period options and amount data.
 */
package com.helper.loan_by_car.bean;

import java.io.Serializable;

public class ProjectMoneyResBean implements Serializable {

    /**
     * 最大金额
     */
    public double maxPrdAmt;

    /**
     * 各种期数
     */
    public PeriodDataBean periodData;

    /**
     * 金额以及期数
     */
    public LoanMoneyAndTimeBean odrQuatPrpsVO;
}
