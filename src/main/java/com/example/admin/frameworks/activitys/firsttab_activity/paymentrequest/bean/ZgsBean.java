/*
 * Models a response whose datas object wraps a list of branch records, with msg and code as
 * strings and flag as an int. Each branch record mixes int fields (ID, MODIFY_ID, STATUS,
 * CHANNELPROPERTY) with string fields for names, contacts, dates and bank details. Getters return
 * the stored values and setters overwrite them, with no validation or conversion. The nested types
 * are non-static inner Serializable classes, so each is tied to, and serialized along with, its
 * enclosing instance.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.paymentrequest.bean;

import java.io.Serializable;
import java.util.List;

public class ZgsBean implements Serializable{

    private String msg;
    /**
     * As a primitive int, flag reads 0 until set, so an unset flag cannot be told apart from a
     * real 0.
     */
    private int flag;
    private String code;

    private DatasEntity datas;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDatas(DatasEntity datas) {
        this.datas = datas;
    }

    public String getMsg() {
        return msg;
    }

    public int getFlag() {
        return flag;
    }

    public String getCode() {
        return code;
    }

    public DatasEntity getDatas() {
        return datas;
    }

    public class DatasEntity implements Serializable{

        /**
         * branchList is null until setBranchList runs. The setter keeps the caller's list itself,
         * so changes made to that list afterward are visible through getBranchList.
         */
        private List<BranchListEntity> branchList;

        public void setBranchList(List<BranchListEntity> branchList) {
            this.branchList = branchList;
        }

        public List<BranchListEntity> getBranchList() {
            return branchList;
        }

        public class BranchListEntity implements Serializable{
            /**
             * ID, MODIFY_ID, STATUS and CHANNELPROPERTY are ints that default to 0, while every
             * String field defaults to null. A missing int value therefore shows as 0, not as
             * absent.
             */
            private int ID;
            private String INCP_ID;
            private String CITY_NAME;
            private String BRANCH_NAME;
            private String BRANCH_LINK_NAME;
            private String BRANCH_LINK_PHONE;
            private String AREA_SHORT_NAME;
            private int MODIFY_ID;
            private int STATUS;
            /**
             * MODIFY_DATE is held as text, so any date comparison or formatting needs its own
             * parse outside this class.
             */
            private String MODIFY_DATE;
            private int CHANNELPROPERTY;
            private String INSU_BUY_MODE;
            /**
             * The three bank fields are kept as strings, so a number such as "0123" keeps its
             * leading zero. An int or long field would store it as 123.
             */
            private String BRANCH_BANK;
            private String BRANCH_BANK_NUMBER;
            private String BRANCH_BANK_ACCOUNT;

            public void setID(int ID) {
                this.ID = ID;
            }

            public void setINCP_ID(String INCP_ID) {
                this.INCP_ID = INCP_ID;
            }

            public void setCITY_NAME(String CITY_NAME) {
                this.CITY_NAME = CITY_NAME;
            }

            public void setBRANCH_NAME(String BRANCH_NAME) {
                this.BRANCH_NAME = BRANCH_NAME;
            }

            public void setBRANCH_LINK_NAME(String BRANCH_LINK_NAME) {
                this.BRANCH_LINK_NAME = BRANCH_LINK_NAME;
            }

            public void setBRANCH_LINK_PHONE(String BRANCH_LINK_PHONE) {
                this.BRANCH_LINK_PHONE = BRANCH_LINK_PHONE;
            }

            public void setAREA_SHORT_NAME(String AREA_SHORT_NAME) {
                this.AREA_SHORT_NAME = AREA_SHORT_NAME;
            }

            public void setMODIFY_ID(int MODIFY_ID) {
                this.MODIFY_ID = MODIFY_ID;
            }

            public void setSTATUS(int STATUS) {
                this.STATUS = STATUS;
            }

            public void setMODIFY_DATE(String MODIFY_DATE) {
                this.MODIFY_DATE = MODIFY_DATE;
            }

            public void setCHANNELPROPERTY(int CHANNELPROPERTY) {
                this.CHANNELPROPERTY = CHANNELPROPERTY;
            }

            public void setINSU_BUY_MODE(String INSU_BUY_MODE) {
                this.INSU_BUY_MODE = INSU_BUY_MODE;
            }

            public void setBRANCH_BANK(String BRANCH_BANK) {
                this.BRANCH_BANK = BRANCH_BANK;
            }

            public void setBRANCH_BANK_NUMBER(String BRANCH_BANK_NUMBER) {
                this.BRANCH_BANK_NUMBER = BRANCH_BANK_NUMBER;
            }

            public void setBRANCH_BANK_ACCOUNT(String BRANCH_BANK_ACCOUNT) {
                this.BRANCH_BANK_ACCOUNT = BRANCH_BANK_ACCOUNT;
            }

            public int getID() {
                return ID;
            }

            public String getINCP_ID() {
                return INCP_ID;
            }

            public String getCITY_NAME() {
                return CITY_NAME;
            }

            public String getBRANCH_NAME() {
                return BRANCH_NAME;
            }

            public String getBRANCH_LINK_NAME() {
                return BRANCH_LINK_NAME;
            }

            public String getBRANCH_LINK_PHONE() {
                return BRANCH_LINK_PHONE;
            }

            public String getAREA_SHORT_NAME() {
                return AREA_SHORT_NAME;
            }

            public int getMODIFY_ID() {
                return MODIFY_ID;
            }

            public int getSTATUS() {
                return STATUS;
            }

            public String getMODIFY_DATE() {
                return MODIFY_DATE;
            }

            public int getCHANNELPROPERTY() {
                return CHANNELPROPERTY;
            }

            public String getINSU_BUY_MODE() {
                return INSU_BUY_MODE;
            }

            public String getBRANCH_BANK() {
                return BRANCH_BANK;
            }

            public String getBRANCH_BANK_NUMBER() {
                return BRANCH_BANK_NUMBER;
            }

            public String getBRANCH_BANK_ACCOUNT() {
                return BRANCH_BANK_ACCOUNT;
            }
        }
    }
}
