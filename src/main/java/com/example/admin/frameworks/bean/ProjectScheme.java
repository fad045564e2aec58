/*
 * Holds one project's lease scheme as a flat set of text values: rates, term, payment way, totals,
 * deposit, fees, salvage figures and GPS entries. Each field has a getter and a setter that read
 * or write it directly. There is no parsing, no range check and no cross-field logic, so a field
 * that was never set reads as null. The class does not implement Serializable, so unlike several
 * sibling beans it can't be passed to APIs that require that interface.
 */
package com.example.admin.frameworks.bean;

public class ProjectScheme {
    /**
     * DAY_PUACCRATE : 日罚息
     * BAIL_PERCENT : 保证金比例
     * ID : 项目ID
     * LEASE_TERM : 租期
     * POUNDAGE_RATE : 服务费率
     * YEAR_INTEREST : 年利息
     * PAY_WAY : 付款方式
     * LEASE_TOPRIC : 租金总额
     * LEASE_BAIL : 保证金
     * LEASE_COURSE : 起租日
     * FLOAT_RATE : 浮动比例
     * TOPRIC_SUBFIRENT : 租金总额 - 首付保证金
     * LEASE_POUNDAGE : 服务费
     */

    private String DAY_PUACCRATE;
    private String BAIL_PERCENT;
    private String ID;
    private String LEASE_TERM;
    /**
     * Rates and percentages are kept as text, and the class fixes no format for them. Whether a
     * value is a fraction or a percent, and how a null or non-numeric string is handled, is left
     * to whatever code parses it.
     */
    private String POUNDAGE_RATE;
    private String YEAR_INTEREST;
    private String PAY_WAY;
    private String LEASE_TOPRIC;
    private String LEASE_BAIL;
    private String LEASE_COURSE;
    private String FLOAT_RATE;
    /**
     * TOPRIC_SUBFIRENT is stored on its own, and nothing here derives it from LEASE_TOPRIC or any
     * other field. If LEASE_TOPRIC is later set to a new value, this one keeps whatever was last
     * assigned until a caller sets it again.
     */
    private String TOPRIC_SUBFIRENT;
    private String LEASE_POUNDAGE;
    /**
     * HEAD_HIRE through REBATES_PRICE, and GPS_FEE below, have no entry in the field notes above.
     * In this class they are only stored and returned as set.
     */
    private String HEAD_HIRE;
    private String HIRE_PERCENT;
    private String SALVAGE_VALUE;
    private String SALVAGE_RATE;
    private String GPS_TYPE;
    private String REBATES_PRICE;

    public String getGPS_FEE() {
        return GPS_FEE;
    }

    public void setGPS_FEE(String GPS_FEE) {
        this.GPS_FEE = GPS_FEE;
    }

    /**
     * GPS_FEE is declared after its accessors. Java lets methods use a field declared later in the
     * class body, so this order has no effect on behaviour.
     */
    private String GPS_FEE;

    public String getREBATES_PRICE() {
        return REBATES_PRICE;
    }

    public void setREBATES_PRICE(String REBATES_PRICE) {
        this.REBATES_PRICE = REBATES_PRICE;
    }

    public String getGPS_TYPE() {
        return GPS_TYPE;
    }

    public void setGPS_TYPE(String GPS_TYPE) {
        this.GPS_TYPE = GPS_TYPE;
    }

    public String getSALVAGE_RATE() {
        return SALVAGE_RATE;
    }

    public void setSALVAGE_RATE(String SALVAGE_RATE) {
        this.SALVAGE_RATE = SALVAGE_RATE;
    }

    public String getSALVAGE_VALUE() {
        return SALVAGE_VALUE;
    }

    public void setSALVAGE_VALUE(String SALVAGE_VALUE) {
        this.SALVAGE_VALUE = SALVAGE_VALUE;
    }

    public String getHIRE_PERCENT() {
        return HIRE_PERCENT;
    }

    public void setHIRE_PERCENT(String HIRE_PERCENT) {
        this.HIRE_PERCENT = HIRE_PERCENT;
    }

    public String getHEAD_HIRE() {
        return HEAD_HIRE;
    }

    public void setHEAD_HIRE(String HEAD_HIRE) {
        this.HEAD_HIRE = HEAD_HIRE;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getLEASE_TERM() {
        return LEASE_TERM;
    }

    public void setLEASE_TERM(String LEASE_TERM) {
        this.LEASE_TERM = LEASE_TERM;
    }

    public String getPOUNDAGE_RATE() {
        return POUNDAGE_RATE;
    }

    public void setPOUNDAGE_RATE(String POUNDAGE_RATE) {
        this.POUNDAGE_RATE = POUNDAGE_RATE;
    }

    public String getYEAR_INTEREST() {
        return YEAR_INTEREST;
    }

    public void setYEAR_INTEREST(String YEAR_INTEREST) {
        this.YEAR_INTEREST = YEAR_INTEREST;
    }

    public String getPAY_WAY() {
        return PAY_WAY;
    }

    public void setPAY_WAY(String PAY_WAY) {
        this.PAY_WAY = PAY_WAY;
    }

    public String getLEASE_TOPRIC() {
        return LEASE_TOPRIC;
    }

    public void setLEASE_TOPRIC(String LEASE_TOPRIC) {
        this.LEASE_TOPRIC = LEASE_TOPRIC;
    }

    public String getLEASE_BAIL() {
        return LEASE_BAIL;
    }

    public void setLEASE_BAIL(String LEASE_BAIL) {
        this.LEASE_BAIL = LEASE_BAIL;
    }

    public String getLEASE_COURSE() {
        return LEASE_COURSE;
    }

    public void setLEASE_COURSE(String LEASE_COURSE) {
        this.LEASE_COURSE = LEASE_COURSE;
    }

    public String getFLOAT_RATE() {
        return FLOAT_RATE;
    }

    public void setFLOAT_RATE(String FLOAT_RATE) {
        this.FLOAT_RATE = FLOAT_RATE;
    }

    public String getTOPRIC_SUBFIRENT() {
        return TOPRIC_SUBFIRENT;
    }

    public void setTOPRIC_SUBFIRENT(String TOPRIC_SUBFIRENT) {
        this.TOPRIC_SUBFIRENT = TOPRIC_SUBFIRENT;
    }

    public String getLEASE_POUNDAGE() {
        return LEASE_POUNDAGE;
    }

    public void setLEASE_POUNDAGE(String LEASE_POUNDAGE) {
        this.LEASE_POUNDAGE = LEASE_POUNDAGE;
    }

    public String getDAY_PUACCRATE() {
        return DAY_PUACCRATE;
    }

    public void setDAY_PUACCRATE(String DAY_PUACCRATE) {
        this.DAY_PUACCRATE = DAY_PUACCRATE;
    }

    public String getBAIL_PERCENT() {
        return BAIL_PERCENT;
    }

    public void setBAIL_PERCENT(String BAIL_PERCENT) {
        this.BAIL_PERCENT = BAIL_PERCENT;
    }
}
