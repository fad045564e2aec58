/*
 * Models a nested response with top-level msg, flag and code strings plus a datas object. datas
 * groups one payment map, one equipment map, a list of type entries, a list of account entries and
 * a workflow flag. Every value, including prices and flags, is kept as a String, and nothing is
 * parsed or checked here. The nested types are non-static inner classes, so creating one needs an
 * enclosing instance (outer.new Inner()). Serializing an inner instance also writes the enclosing
 * objects it references.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.paymentrequest.bean;

import java.io.Serializable;
import java.util.List;

public class RequestCarBean implements Serializable {

    private String msg;
    /**
     * flag is a String here, while ZgsBean keeps its flag as an int. Unset, this one reads null
     * rather than 0, so the two response types' flags are tested differently.
     */
    private String flag;
    private String code;

    /**
     * datas stays null until setDatas runs, so a caller chaining getDatas().getPaymentMap() or
     * getDatas().getAccountList() must allow for null at each step.
     */
    private DatasEntity datas;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setFlag(String flag) {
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

    public String getFlag() {
        return flag;
    }

    public String getCode() {
        return code;
    }

    public DatasEntity getDatas() {
        return datas;
    }

    public class DatasEntity implements Serializable{

        private PaymentMapEntity paymentMap;

        private EquipMapEntity equipMap;
        /**
         * JBPMFLAG is a String, so the values in its note are matched as the text "0" and "1". An
         * unset value is null and matches neither.
         */
        private String JBPMFLAG; //是否走工作流 0不走工作流直接走现流程 1 走工作流

        public void setJBPMFLAG(String JBPMFLAG) {
            this.JBPMFLAG = JBPMFLAG;
        }

        public void setPaymentMap(PaymentMapEntity paymentMap) {
            this.paymentMap = paymentMap;
        }

        /**
         * typeList and accountList are declared further down, after their accessors. Both setters
         * store the caller's list itself, not a copy, so later changes to that list show through
         * the getters.
         */
        public void setTypeList(List<TypeListEntity> typeList) {
            this.typeList = typeList;
        }

        public void setEquipMap(EquipMapEntity equipMap) {
            this.equipMap = equipMap;
        }

        public void setAccountList(List<AccountListEntity> accountList) {
            this.accountList = accountList;
        }

        public String getJBPMFLAG() {
            return JBPMFLAG;
        }

        public PaymentMapEntity getPaymentMap() {
            return paymentMap;
        }

        public List<TypeListEntity> getTypeList() {
            return typeList;
        }

        public EquipMapEntity getEquipMap() {
            return equipMap;
        }

        public List<AccountListEntity> getAccountList() {
            return accountList;
        }

        /**
         * Both lists are null until set. A caller should treat null (never set) and an empty list
         * (set with no entries) as separate cases before iterating.
         */
        private List<TypeListEntity> typeList;

        private List<AccountListEntity> accountList;

        /**
         * Carries eight identifier and name fields, all of which also exist by name in
         * PaymentMapBean. That class adds seller, bank and account fields on top of these.
         */
        public class PaymentMapEntity implements Serializable{
            private String BUY_ID;
            private String RENTER_NAME;
            private String CONTRACT_ID;
            private String PAY_ID;
            private String LEASE_CODE;
            private String PAYLIST_CODE;
            private String PROJECT_ID;
            private String RENTER_ID_CARD;

            public void setBUY_ID(String BUY_ID) {
                this.BUY_ID = BUY_ID;
            }

            public void setRENTER_NAME(String RENTER_NAME) {
                this.RENTER_NAME = RENTER_NAME;
            }

            public void setCONTRACT_ID(String CONTRACT_ID) {
                this.CONTRACT_ID = CONTRACT_ID;
            }

            public void setPAY_ID(String PAY_ID) {
                this.PAY_ID = PAY_ID;
            }

            public void setLEASE_CODE(String LEASE_CODE) {
                this.LEASE_CODE = LEASE_CODE;
            }

            public void setPAYLIST_CODE(String PAYLIST_CODE) {
                this.PAYLIST_CODE = PAYLIST_CODE;
            }

            public void setPROJECT_ID(String PROJECT_ID) {
                this.PROJECT_ID = PROJECT_ID;
            }

            public void setRENTER_ID_CARD(String RENTER_ID_CARD) {
                this.RENTER_ID_CARD = RENTER_ID_CARD;
            }

            public String getBUY_ID() {
                return BUY_ID;
            }

            public String getRENTER_NAME() {
                return RENTER_NAME;
            }

            public String getCONTRACT_ID() {
                return CONTRACT_ID;
            }

            public String getPAY_ID() {
                return PAY_ID;
            }

            public String getLEASE_CODE() {
                return LEASE_CODE;
            }

            public String getPAYLIST_CODE() {
                return PAYLIST_CODE;
            }

            public String getPROJECT_ID() {
                return PROJECT_ID;
            }

            public String getRENTER_ID_CARD() {
                return RENTER_ID_CARD;
            }
        }

        /**
         * UNIT_PRICE and STAYBUY_PRICE are held as text, so any sum or comparison needs a parse
         * first. Parsing a null or non-numeric value with the standard number parsers throws.
         * ISNEWCAR is likewise text, not a boolean.
         */
        public class EquipMapEntity implements Serializable{
            private String SUPPLIERS_NAME;
            private String THING_NAME;
            private String ISNEWCAR;
            private String UNIT_PRICE;
            private String STAYBUY_PRICE;
            private String EQUIPMENT_ID;

            public void setSUPPLIERS_NAME(String SUPPLIERS_NAME) {
                this.SUPPLIERS_NAME = SUPPLIERS_NAME;
            }

            public void setTHING_NAME(String THING_NAME) {
                this.THING_NAME = THING_NAME;
            }

            public void setISNEWCAR(String ISNEWCAR) {
                this.ISNEWCAR = ISNEWCAR;
            }

            public void setUNIT_PRICE(String UNIT_PRICE) {
                this.UNIT_PRICE = UNIT_PRICE;
            }

            public void setSTAYBUY_PRICE(String STAYBUY_PRICE) {
                this.STAYBUY_PRICE = STAYBUY_PRICE;
            }

            public void setEQUIPMENT_ID(String EQUIPMENT_ID) {
                this.EQUIPMENT_ID = EQUIPMENT_ID;
            }

            public String getSUPPLIERS_NAME() {
                return SUPPLIERS_NAME;
            }

            public String getTHING_NAME() {
                return THING_NAME;
            }

            public String getISNEWCAR() {
                return ISNEWCAR;
            }

            public String getUNIT_PRICE() {
                return UNIT_PRICE;
            }

            public String getSTAYBUY_PRICE() {
                return STAYBUY_PRICE;
            }

            public String getEQUIPMENT_ID() {
                return EQUIPMENT_ID;
            }
        }

        /**
         * A flat record of four strings. The class attaches no meaning to CODE or CODESTR and
         * enforces no link between them or with FLAG.
         */
        public class TypeListEntity implements Serializable{
            private String DATA_ID;
            private String CODE;
            private String CODESTR;
            private String FLAG;

            public void setDATA_ID(String DATA_ID) {
                this.DATA_ID = DATA_ID;
            }

            public void setCODE(String CODE) {
                this.CODE = CODE;
            }

            public void setCODESTR(String CODESTR) {
                this.CODESTR = CODESTR;
            }

            public void setFLAG(String FLAG) {
                this.FLAG = FLAG;
            }

            public String getDATA_ID() {
                return DATA_ID;
            }

            public String getCODE() {
                return CODE;
            }

            public String getCODESTR() {
                return CODESTR;
            }

            public String getFLAG() {
                return FLAG;
            }
        }

        /**
         * Each instance is one entry of accountList. Its OPEN_ACCOUNT and ACCOUNT_PROPERTIES share
         * names with PaymentMapBean fields, and no code here moves values from one to the other.
         */
        public class AccountListEntity implements Serializable{
            private String BANK_OF_DEPOSIT;
            private String ACCOUNT_NAME;
            private String T_ID;
            private String OPEN_STATUS;
            private String OPEN_PROVINCE;
            private String OPEN_ACCOUNT;
            private String ACCOUNT_PROPERTIES;
            private String NUMBER_OF_ACCOUNT;
            private String OPEN_CITIES;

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
    }
}
