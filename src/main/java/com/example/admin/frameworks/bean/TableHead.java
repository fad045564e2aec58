/*
 * Plain data holder for one table header record: eighteen String properties, each reached only
 * through its own getter and setter pair, with no logic, parsing or checks between them. Callers
 * fill an instance with setters and read it back with getters; no field is derived from another.
 */
package com.example.admin.frameworks.bean;

public class TableHead {
    /**
     * All fields are Strings, even those named for dates, rates, terms and amounts, so any numeric
     * or date handling must happen in the caller; each starts as null until its setter runs.
     */
    private String START_DATE;
    private String CALCULATE_WAY;
    private String INTER_UPRATE;
    private String DEPOSIT_RATE;
    private String LEASE_CODE;
    private String FIRSTRENT_VALUE;
    private String LEASE_TOPRIC;
    private String TOPRIC_SUBFIRENT;
    private String PAYLIST_CODE;
    private String DEPOSIT_VALUE;
    private String POUNDAGE_VALUE;
    private String LEASE_TERM;
    private String POUNDAGE_RATE;
    private String YEAR_INTEREST;

    /**
     * Getters return the stored reference as is, so an unset property reads as null rather than as
     * an empty string.
     */
    public String getSTART_DATE() {
        return START_DATE;
    }

    /**
     * Setters store whatever is passed, including null, with no trimming or format check; a later
     * call simply replaces the earlier value.
     */
    public void setSTART_DATE(String START_DATE) {
        this.START_DATE = START_DATE;
    }

    public String getCALCULATE_WAY() {
        return CALCULATE_WAY;
    }

    public void setCALCULATE_WAY(String CALCULATE_WAY) {
        this.CALCULATE_WAY = CALCULATE_WAY;
    }

    public String getINTER_UPRATE() {
        return INTER_UPRATE;
    }

    public void setINTER_UPRATE(String INTER_UPRATE) {
        this.INTER_UPRATE = INTER_UPRATE;
    }

    public String getDEPOSIT_RATE() {
        return DEPOSIT_RATE;
    }

    public void setDEPOSIT_RATE(String DEPOSIT_RATE) {
        this.DEPOSIT_RATE = DEPOSIT_RATE;
    }

    public String getLEASE_CODE() {
        return LEASE_CODE;
    }

    public void setLEASE_CODE(String LEASE_CODE) {
        this.LEASE_CODE = LEASE_CODE;
    }

    public String getFIRSTRENT_VALUE() {
        return FIRSTRENT_VALUE;
    }

    public void setFIRSTRENT_VALUE(String FIRSTRENT_VALUE) {
        this.FIRSTRENT_VALUE = FIRSTRENT_VALUE;
    }

    public String getLEASE_TOPRIC() {
        return LEASE_TOPRIC;
    }

    public void setLEASE_TOPRIC(String LEASE_TOPRIC) {
        this.LEASE_TOPRIC = LEASE_TOPRIC;
    }

    public String getTOPRIC_SUBFIRENT() {
        return TOPRIC_SUBFIRENT;
    }

    public void setTOPRIC_SUBFIRENT(String TOPRIC_SUBFIRENT) {
        this.TOPRIC_SUBFIRENT = TOPRIC_SUBFIRENT;
    }

    public String getPAYLIST_CODE() {
        return PAYLIST_CODE;
    }

    public void setPAYLIST_CODE(String PAYLIST_CODE) {
        this.PAYLIST_CODE = PAYLIST_CODE;
    }

    public String getDEPOSIT_VALUE() {
        return DEPOSIT_VALUE;
    }

    public void setDEPOSIT_VALUE(String DEPOSIT_VALUE) {
        this.DEPOSIT_VALUE = DEPOSIT_VALUE;
    }

    public String getPOUNDAGE_VALUE() {
        return POUNDAGE_VALUE;
    }

    public void setPOUNDAGE_VALUE(String POUNDAGE_VALUE) {
        this.POUNDAGE_VALUE = POUNDAGE_VALUE;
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

    /**
     * These four accessor pairs serve fields declared at the bottom of the class; Java allows
     * fields to be used before their textual declaration, so the position changes nothing.
     */
    public String getFIRSTRENT_RATE() {
        return FIRSTRENT_RATE;
    }

    public void setFIRSTRENT_RATE(String FIRSTRENT_RATE) {
        this.FIRSTRENT_RATE = FIRSTRENT_RATE;
    }

    public String getRENTER_NAME() {
        return RENTER_NAME;
    }

    public void setRENTER_NAME(String RENTER_NAME) {
        this.RENTER_NAME = RENTER_NAME;
    }

    public String getPAY_WAY() {
        return PAY_WAY;
    }

    public void setPAY_WAY(String PAY_WAY) {
        this.PAY_WAY = PAY_WAY;
    }

    public String getLEASE_PERIOD() {
        return LEASE_PERIOD;
    }

    public void setLEASE_PERIOD(String LEASE_PERIOD) {
        this.LEASE_PERIOD = LEASE_PERIOD;
    }

    /**
     * Last four properties, placed after the methods; they behave like the fields at the top and
     * also default to null.
     */
    private String FIRSTRENT_RATE;
    private String RENTER_NAME;
    private String PAY_WAY;
    private String LEASE_PERIOD;
}
