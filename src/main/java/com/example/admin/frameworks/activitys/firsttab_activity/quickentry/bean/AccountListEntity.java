/*
 * Serializable record of nine string fields, read and written through plain getters and setters;
 * nothing is validated or converted, so a field that was never set reads back as null.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.quickentry.bean;

import java.io.Serializable;

/**
 * With no declared serialVersionUID the runtime derives one from the fields, so changing the field
 * list makes earlier serialized copies unreadable.
 */
public class AccountListEntity implements Serializable{
    private String ACCOUNT_NAME;
    private String NUMBER_OF_ACCOUNT;
    private String OPEN_CITIES;
    private String BANK_OF_DEPOSIT;
    private String T_ID;
    private String OPEN_STATUS;
    private String OPEN_PROVINCE;
    private String OPEN_ACCOUNT;
    private String ACCOUNT_PROPERTIES;

    public void setBANK_OF_DEPOSIT(String BANK_OF_DEPOSIT) {
        this.BANK_OF_DEPOSIT = BANK_OF_DEPOSIT;
    }

    public void setACCOUNT_NAME(String ACCOUNT_NAME) {
        this.ACCOUNT_NAME = ACCOUNT_NAME;
    }

    /**
     * The parameter is spelled t_ID with a lower-case t, so T_ID here is the field itself;
     * renaming the parameter to T_ID would shadow the field, and this line would then assign the
     * parameter to itself and leave the field untouched.
     */
    public void setT_ID(String t_ID) {
        T_ID = t_ID;
    }

    public void setOPEN_STATUS(String OPEN_STATUS) {
        this.OPEN_STATUS = OPEN_STATUS;
    }

    public void setOPEN_PROVINCE(String OPEN_PROVINCE) {
        this.OPEN_PROVINCE = OPEN_PROVINCE;
    }

    public void setOPEN_ACCOUNT(String OPEN_ACCOUNT) {
        this.OPEN_ACCOUNT = OPEN_ACCOUNT;
    }

    public void setACCOUNT_PROPERTIES(String ACCOUNT_PROPERTIES) {
        this.ACCOUNT_PROPERTIES = ACCOUNT_PROPERTIES;
    }

    public void setNUMBER_OF_ACCOUNT(String NUMBER_OF_ACCOUNT) {
        this.NUMBER_OF_ACCOUNT = NUMBER_OF_ACCOUNT;
    }

    public void setOPEN_CITIES(String OPEN_CITIES) {
        this.OPEN_CITIES = OPEN_CITIES;
    }

    public String getBANK_OF_DEPOSIT() {
        return BANK_OF_DEPOSIT;
    }

    public String getACCOUNT_NAME() {
        return ACCOUNT_NAME;
    }

    public String getT_ID() {
        return T_ID;
    }

    public String getOPEN_STATUS() {
        return OPEN_STATUS;
    }

    public String getOPEN_PROVINCE() {
        return OPEN_PROVINCE;
    }

    public String getOPEN_ACCOUNT() {
        return OPEN_ACCOUNT;
    }

    public String getACCOUNT_PROPERTIES() {
        return ACCOUNT_PROPERTIES;
    }

    public String getNUMBER_OF_ACCOUNT() {
        return NUMBER_OF_ACCOUNT;
    }

    public String getOPEN_CITIES() {
        return OPEN_CITIES;
    }
}
