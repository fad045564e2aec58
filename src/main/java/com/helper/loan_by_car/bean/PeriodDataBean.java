/*
 * Period values as strings with unit name and code; maxPrdAmt is a String here but a double in
 * ProjectMoneyResBean.
 */
package com.helper.loan_by_car.bean;

import java.io.Serializable;
import java.util.List;

public class PeriodDataBean implements Serializable {

    /**
     * 期数
     */
    public List<String> list;

    /**
     * 单位
     */
    public String unit;

    /**
     * 期数单位
     */
    public String unitCd;

    /**
     * 最大金额
     */
    public String maxPrdAmt;

}
