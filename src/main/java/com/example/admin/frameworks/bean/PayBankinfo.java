/*
 * Holds BANK_NAME, ACCOUNT_NAME and ACCOUNT_NO as three strings with pass-through accessors;
 * ACCOUNT_NO is kept as text, so leading zeros survive that a numeric type would drop.
 */
package com.example.admin.frameworks.bean;

public class PayBankinfo {
    private String BANK_NAME;
    private String ACCOUNT_NAME;
    private String ACCOUNT_NO;

    public String getBANK_NAME() {
        return BANK_NAME;
    }

    public void setBANK_NAME(String BANK_NAME) {
        this.BANK_NAME = BANK_NAME;
    }

    public String getACCOUNT_NAME() {
        return ACCOUNT_NAME;
    }

    public void setACCOUNT_NAME(String ACCOUNT_NAME) {
        this.ACCOUNT_NAME = ACCOUNT_NAME;
    }

    public String getACCOUNT_NO() {
        return ACCOUNT_NO;
    }

    public void setACCOUNT_NO(String ACCOUNT_NO) {
        this.ACCOUNT_NO = ACCOUNT_NO;
    }
}
