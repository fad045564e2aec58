/*
 * Holds a lease scheme's pricing inputs and totals: interest, deposit and fee rates, the lease
 * total, the hire ratio, the purchase-option price, and the car and optional-equipment totals.
 * Each is a string with a plain getter and setter. The class computes nothing, so no total is kept
 * in step with the rates or prices around it.
 */
package com.example.admin.frameworks.bean;

public class Scheme {

    /**
     * P_INTEREST : 利率
     * BAIL_PERCENT : 保证金比例
     * POUNDAGE_RATE : 服务费率
     * LEASE_TOPRIC : 租金总额
     * HIRE_PERCENT : 租赁比例
     * STAYBUY_PRICE : 留购价
     * ALL_OPTIONAL_TOTAL : 共选装总价
     * ALL_CAR_PRICE : 车总价
     *
     */

    private String P_INTEREST;
    private String BAIL_PERCENT;
    private String POUNDAGE_RATE;
    /**
     * LEASE_TOPRIC is not recalculated when ALL_CAR_PRICE, ALL_OPTIONAL_TOTAL or any percentage
     * changes. It keeps the last value set until a caller sets it again.
     */
    private String LEASE_TOPRIC;
    private String HIRE_PERCENT;
    private String STAYBUY_PRICE;
    private String ALL_OPTIONAL_TOTAL;
    private String ALL_CAR_PRICE;

    public String getALL_CAR_PRICE() {
        return ALL_CAR_PRICE;
    }

    public void setALL_CAR_PRICE(String ALL_CAR_PRICE) {
        this.ALL_CAR_PRICE = ALL_CAR_PRICE;
    }

    public String getALL_OPTIONAL_TOTAL() {
        return ALL_OPTIONAL_TOTAL;
    }

    public void setALL_OPTIONAL_TOTAL(String ALL_OPTIONAL_TOTAL) {
        this.ALL_OPTIONAL_TOTAL = ALL_OPTIONAL_TOTAL;
    }

    public String getSTAYBUY_PRICE() {
        return STAYBUY_PRICE;
    }

    public void setSTAYBUY_PRICE(String STAYBUY_PRICE) {
        this.STAYBUY_PRICE = STAYBUY_PRICE;
    }

    public String getBAIL_PERCENT() {
        return BAIL_PERCENT;
    }

    public void setBAIL_PERCENT(String BAIL_PERCENT) {
        this.BAIL_PERCENT = BAIL_PERCENT;
    }

    public String getHIRE_PERCENT() {
        return HIRE_PERCENT;
    }

    public void setHIRE_PERCENT(String HIRE_PERCENT) {
        this.HIRE_PERCENT = HIRE_PERCENT;
    }

    public String getLEASE_TOPRIC() {
        return LEASE_TOPRIC;
    }

    public void setLEASE_TOPRIC(String LEASE_TOPRIC) {
        this.LEASE_TOPRIC = LEASE_TOPRIC;
    }

    public String getP_INTEREST() {
        return P_INTEREST;
    }

    public void setP_INTEREST(String P_INTEREST) {
        this.P_INTEREST = P_INTEREST;
    }

    public String getPOUNDAGE_RATE() {
        return POUNDAGE_RATE;
    }

    public void setPOUNDAGE_RATE(String POUNDAGE_RATE) {
        this.POUNDAGE_RATE = POUNDAGE_RATE;
    }
}
