/*
 * Serializable holder of bank details with plain getters and setters and no checks. BABA_ID has
 * only a setter, yet its value is still written when the object is serialized.
 */
package com.example.admin.frameworks.bean;

import java.io.Serializable;

/**
 * 一条收款银行信息: 开户行, 户名, 账号 (立项拆分支付表、选择银行时传递).
 */
public class BankInfo implements Serializable {
    private String BABA_ID;
    private String BANK_NAME;
    private String ACCOUNT_NAME;
    private String ACCOUNT_NO;

    public void setBABA_ID(String BABA_ID) {
        this.BABA_ID = BABA_ID;
    }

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
