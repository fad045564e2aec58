/*
 * Models a top-level object made of a message, an integer flag, a code and a DatasEntity payload,
 * which in turn groups four lists of code entries and one detailed customer record. Data goes in
 * through setters and comes out through getters along the chain outer object, then DatasEntity,
 * then the nested entity types. Every nested type is a non-static inner class, so each instance is
 * tied to an instance of the class around it. No accessor validates, copies or converts anything.
 */
package com.example.admin.frameworks.bean;

import java.io.Serializable;
import java.util.List;

public class CustomerFList implements Serializable {

    private String msg;
    /**
     * A flag that is never set reads as 0, the int default, which can't be told apart from an
     * explicit 0.
     */
    private int flag;
    private String code;
    /**
     * Null until setDatas is called, so a chain such as getDatas().getCustLevel() fails with a
     * NullPointerException on an object whose payload was never filled.
     */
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

    /**
     * As a non-static inner class, DatasEntity is built as outer.new DatasEntity() and keeps a
     * hidden reference to its CustomerFList; Java serialization writes that enclosing object too,
     * which works only because the enclosing class is also Serializable.
     */
    public class DatasEntity implements Serializable {

        private List<CustLevelEntity> custLevel;
        private List<QiyeTypeListEntity> qiyeTypeList;
        private List<TradeTypeListEntity> tradeTypeList;
        /**
         * The field starts with a capital C, but java.beans introspection derives the property
         * name currencyList from getCurrencyList, so field-based and accessor-based tools see
         * names that differ in case.
         */
        private List<CurrencyListEntity> CurrencyList;
        private CustinfoEntity custinfo;

        /**
         * Each list setter stores the caller's reference rather than a copy, so later changes to
         * that list show up through the matching getter.
         */
        public void setCustLevel(List<CustLevelEntity> custLevel) {
            this.custLevel = custLevel;
        }

        public void setQiyeTypeList(List<QiyeTypeListEntity> qiyeTypeList) {
            this.qiyeTypeList = qiyeTypeList;
        }

        public void setTradeTypeList(List<TradeTypeListEntity> tradeTypeList) {
            this.tradeTypeList = tradeTypeList;
        }

        public void setCurrencyList(List<CurrencyListEntity> CurrencyList) {
            this.CurrencyList = CurrencyList;
        }

        public void setCustinfo(CustinfoEntity custinfo) {
            this.custinfo = custinfo;
        }

        public List<CustLevelEntity> getCustLevel() {
            return custLevel;
        }

        public List<QiyeTypeListEntity> getQiyeTypeList() {
            return qiyeTypeList;
        }

        public List<TradeTypeListEntity> getTradeTypeList() {
            return tradeTypeList;
        }

        public List<CurrencyListEntity> getCurrencyList() {
            return CurrencyList;
        }

        public CustinfoEntity getCustinfo() {
            return custinfo;
        }

        /**
         * Its fields match TradeTypeListEntity, but the two are separate types, and neither can be
         * assigned to the same-named types in CustomerF_Add_Bean or CustomerList.
         */
        public class CustLevelEntity implements Serializable {

            private String CODE;
            /**
             * An int, so a missing value reads as 0, while the String fields beside it read as
             * null.
             */
            private int DATA_ID;
            private String FLAG;

            public void setCODE(String CODE) {
                this.CODE = CODE;
            }

            public void setDATA_ID(int DATA_ID) {
                this.DATA_ID = DATA_ID;
            }

            public void setFLAG(String FLAG) {
                this.FLAG = FLAG;
            }

            public String getCODE() {
                return CODE;
            }

            public int getDATA_ID() {
                return DATA_ID;
            }

            public String getFLAG() {
                return FLAG;
            }

            /**
             * Prints DATA_ID first, then CODE and FLAG in single quotes; with DATA_ID 3, CODE "A"
             * and FLAG "1" the result is CustLevelEntity{DATA_ID=3, CODE='A', FLAG='1'}, and a
             * null string prints as 'null'.
             */
            @Override
            public String toString() {
                return "CustLevelEntity{" +
                        "DATA_ID=" + DATA_ID +
                        ", CODE='" + CODE + '\'' +
                        ", FLAG='" + FLAG + '\'' +
                        '}';
            }
        }

        /**
         * Adds SHORTNAME to the three fields of CustLevelEntity; with no toString override, it
         * prints in Object's default class-and-hash form.
         */
        public class QiyeTypeListEntity implements Serializable {

            private String CODE;
            private int DATA_ID;
            private String FLAG;
            private String SHORTNAME;

            public void setCODE(String CODE) {
                this.CODE = CODE;
            }

            public void setDATA_ID(int DATA_ID) {
                this.DATA_ID = DATA_ID;
            }

            public void setFLAG(String FLAG) {
                this.FLAG = FLAG;
            }

            public void setSHORTNAME(String SHORTNAME) {
                this.SHORTNAME = SHORTNAME;
            }

            public String getCODE() {
                return CODE;
            }

            public int getDATA_ID() {
                return DATA_ID;
            }

            public String getFLAG() {
                return FLAG;
            }

            public String getSHORTNAME() {
                return SHORTNAME;
            }
        }

        /**
         * Same three fields as CustLevelEntity, kept as its own type, so a list of one can't be
         * passed where a list of the other is expected.
         */
        public class TradeTypeListEntity implements Serializable {

            private String CODE;
            private int DATA_ID;
            private String FLAG;

            public void setCODE(String CODE) {
                this.CODE = CODE;
            }

            public void setDATA_ID(int DATA_ID) {
                this.DATA_ID = DATA_ID;
            }

            public void setFLAG(String FLAG) {
                this.FLAG = FLAG;
            }

            public String getCODE() {
                return CODE;
            }

            public int getDATA_ID() {
                return DATA_ID;
            }

            public String getFLAG() {
                return FLAG;
            }
        }

        /**
         * Its fields are identical to those of QiyeTypeListEntity, yet the types are distinct, so
         * moving entries between the two lists means copying them field by field.
         */
        public class CurrencyListEntity implements Serializable {

            private String CODE;
            private int DATA_ID;
            private String FLAG;
            private String SHORTNAME;

            public void setCODE(String CODE) {
                this.CODE = CODE;
            }

            public void setDATA_ID(int DATA_ID) {
                this.DATA_ID = DATA_ID;
            }

            public void setFLAG(String FLAG) {
                this.FLAG = FLAG;
            }

            public void setSHORTNAME(String SHORTNAME) {
                this.SHORTNAME = SHORTNAME;
            }

            public String getCODE() {
                return CODE;
            }

            public int getDATA_ID() {
                return DATA_ID;
            }

            public String getFLAG() {
                return FLAG;
            }

            public String getSHORTNAME() {
                return SHORTNAME;
            }
        }

        /**
         * Fifteen properties, each with a getter and a setter, declared in an order that doesn't
         * follow the fields; EMPLOYEE_ID is the only int, and every other property is a String
         * stored as given.
         */
        public class CustinfoEntity implements Serializable {

            /**
             * Typed int here, while the EMPLOYEE_ID of CustomerList's CrbecrlistEntity is a
             * String, so moving a value between them needs a conversion that can fail on
             * non-numeric text.
             */
            private int EMPLOYEE_ID;
            private String RMATION_ID;
            private String CR_CORP_BUSINESS_LICENSE;
            private String CR_CORP_ORAGNIZATION_CODE;
            /**
             * The capital is held as text; nothing here parses it or checks that it is numeric.
             */
            private String CR_CORP_REGISTE_CAPITAL;
            private String CR_BECR_NAME;
            private String CR_TRADE_TYPE;
            private String CR_CORP_ENTERPRISES_PROPERTY;
            private String CR_CUST_LEVEL;
            private String CR_BECR_CODE;
            private String MONEY_TYPE;
            private String CR_CORP_REGISTE_ADDRESS;
            private String RMATION_NAME;
            private String RMATION_PHONE1;
            /**
             * Stored as a plain string with no date parsing or format check.
             */
            private String CR_CORP_PERIOD_VALIDITY;

            public int getEMPLOYEE_ID() {
                return EMPLOYEE_ID;
            }

            public void setEMPLOYEE_ID(int EMPLOYEE_ID) {
                this.EMPLOYEE_ID = EMPLOYEE_ID;
            }

            public String getRMATION_ID() {
                return RMATION_ID;
            }

            public void setRMATION_ID(String RMATION_ID) {
                this.RMATION_ID = RMATION_ID;
            }

            public void setCR_CORP_BUSINESS_LICENSE(String CR_CORP_BUSINESS_LICENSE) {
                this.CR_CORP_BUSINESS_LICENSE = CR_CORP_BUSINESS_LICENSE;
            }

            public void setCR_CORP_ORAGNIZATION_CODE(String CR_CORP_ORAGNIZATION_CODE) {
                this.CR_CORP_ORAGNIZATION_CODE = CR_CORP_ORAGNIZATION_CODE;
            }

            public void setCR_CORP_REGISTE_CAPITAL(String CR_CORP_REGISTE_CAPITAL) {
                this.CR_CORP_REGISTE_CAPITAL = CR_CORP_REGISTE_CAPITAL;
            }

            public void setCR_BECR_NAME(String CR_BECR_NAME) {
                this.CR_BECR_NAME = CR_BECR_NAME;
            }

            public void setCR_TRADE_TYPE(String CR_TRADE_TYPE) {
                this.CR_TRADE_TYPE = CR_TRADE_TYPE;
            }

            public void setCR_CORP_ENTERPRISES_PROPERTY(String CR_CORP_ENTERPRISES_PROPERTY) {
                this.CR_CORP_ENTERPRISES_PROPERTY = CR_CORP_ENTERPRISES_PROPERTY;
            }

            public void setCR_CUST_LEVEL(String CR_CUST_LEVEL) {
                this.CR_CUST_LEVEL = CR_CUST_LEVEL;
            }

            public void setCR_BECR_CODE(String CR_BECR_CODE) {
                this.CR_BECR_CODE = CR_BECR_CODE;
            }

            public String getRMATION_NAME() {
                return RMATION_NAME;
            }

            public void setRMATION_NAME(String RMATION_NAME) {
                this.RMATION_NAME = RMATION_NAME;
            }

            public void setMONEY_TYPE(String MONEY_TYPE) {
                this.MONEY_TYPE = MONEY_TYPE;
            }

            public void setCR_CORP_REGISTE_ADDRESS(String CR_CORP_REGISTE_ADDRESS) {
                this.CR_CORP_REGISTE_ADDRESS = CR_CORP_REGISTE_ADDRESS;
            }

            public String getRMATION_PHONE1() {
                return RMATION_PHONE1;
            }

            public void setRMATION_PHONE1(String RMATION_PHONE1) {
                this.RMATION_PHONE1 = RMATION_PHONE1;
            }

            public void setCR_CORP_PERIOD_VALIDITY(String CR_CORP_PERIOD_VALIDITY) {
                this.CR_CORP_PERIOD_VALIDITY = CR_CORP_PERIOD_VALIDITY;
            }

            public String getCR_CORP_BUSINESS_LICENSE() {
                return CR_CORP_BUSINESS_LICENSE;
            }

            public String getCR_CORP_ORAGNIZATION_CODE() {
                return CR_CORP_ORAGNIZATION_CODE;
            }

            public String getCR_CORP_REGISTE_CAPITAL() {
                return CR_CORP_REGISTE_CAPITAL;
            }

            public String getCR_BECR_NAME() {
                return CR_BECR_NAME;
            }

            public String getCR_TRADE_TYPE() {
                return CR_TRADE_TYPE;
            }

            public String getCR_CORP_ENTERPRISES_PROPERTY() {
                return CR_CORP_ENTERPRISES_PROPERTY;
            }

            public String getCR_CUST_LEVEL() {
                return CR_CUST_LEVEL;
            }

            public String getCR_BECR_CODE() {
                return CR_BECR_CODE;
            }

            public String getMONEY_TYPE() {
                return MONEY_TYPE;
            }

            public String getCR_CORP_REGISTE_ADDRESS() {
                return CR_CORP_REGISTE_ADDRESS;
            }

            public String getCR_CORP_PERIOD_VALIDITY() {
                return CR_CORP_PERIOD_VALIDITY;
            }
        }
    }
}
