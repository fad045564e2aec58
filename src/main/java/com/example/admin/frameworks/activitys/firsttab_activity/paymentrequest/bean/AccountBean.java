/*
 * Stores one account's details as nine plain String fields, each with a setter and a getter and no
 * logic beyond that. Every field starts as null and stays null until its setter runs. Setters and
 * getters can be called in any order, and nothing checks, trims or relates one field to another.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.paymentrequest.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * renaming a field makes copies serialized before the change fail to deserialize.
 */
public class AccountBean implements Serializable{

    /**
     * T_ID  对公账户的主键
     OPEN_STATUS  开户状态
     OPEN_PROVINCE  开户行所在省份名称
     OPEN_CITIES  开户行所在城市名称
     OPEN_ACCOUNT  开户行账号
     NUMBER_OF_ACCOUNT  账号
     BANK_OF_DEPOSIT  开户银行名称
     ACCOUNT_PROPERTIES  账户性质
     ACCOUNT_NAME  账户名称
     */



    private String BANK_OF_DEPOSIT;
    /**
     * OPEN_ACCOUNT and NUMBER_OF_ACCOUNT are stored independently, and nothing here keeps the two
     * numbers in step or checks their format.
     */
    private String ACCOUNT_NAME;
    private String T_ID;
    private String OPEN_STATUS;
    private String OPEN_PROVINCE;
    private String OPEN_ACCOUNT;
    private String ACCOUNT_PROPERTIES;
    private String NUMBER_OF_ACCOUNT;
    private String OPEN_CITIES;
    /**
     * Setters accept null or empty strings unchanged and overwrite any earlier value.
     */
    public void setBANK_OF_DEPOSIT(String BANK_OF_DEPOSIT) {
        this.BANK_OF_DEPOSIT = BANK_OF_DEPOSIT;
    }
    public void setACCOUNT_NAME(String ACCOUNT_NAME) {
        this.ACCOUNT_NAME = ACCOUNT_NAME;
    }
    public void setT_ID(String T_ID) {
        this.T_ID = T_ID;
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
    /**
     * Getters return exactly what was set, or null if that setter never ran.
     */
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
