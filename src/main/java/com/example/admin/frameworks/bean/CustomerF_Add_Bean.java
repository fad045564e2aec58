/*
 * Models a top-level object with a message, an integer flag, a code and a DatasEntity payload that
 * holds an int counter, a four-field customer record and four lists of code entries. Callers fill
 * it through setters and read it back through getters, going from the outer object to DatasEntity
 * to the nested types. All nested types are non-static inner classes, so each is created from an
 * instance of the class around it. The entity types repeat the shapes used in CustomerFList but
 * are separate classes.
 */
package com.example.admin.frameworks.bean;

import java.io.Serializable;
import java.util.List;

public class CustomerF_Add_Bean implements Serializable {

    private String msg;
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

    /**
     * Being a non-static inner class, each DatasEntity needs an enclosing CustomerF_Add_Bean
     * (outer.new DatasEntity()) and keeps a reference to it, which Java serialization writes along
     * with it.
     */
    public class DatasEntity implements Serializable {

        /**
         * An int that reads 0 when never set, so an absent count and a real count of zero look the
         * same.
         */
        private int REM_PAY_COUNT;
        /**
         * A reduced customer record of four string properties, not the fifteen-property record of
         * CustomerFList, and not interchangeable with it.
         */
        private CustinfoEntity custinfo;
        private List<CustLevelEntity> custLevel;
        private List<QiyeTypeListEntity> qiyeTypeList;
        private List<TradeTypeListEntity> tradeTypeList;
        /**
         * Bean introspection names this property currencyList from its accessors, which differs in
         * case from the field name.
         */
        private List<CurrencyListEntity> CurrencyList;

        public void setREM_PAY_COUNT(int REM_PAY_COUNT) {
            this.REM_PAY_COUNT = REM_PAY_COUNT;
        }

        public void setCustinfo(CustinfoEntity custinfo) {
            this.custinfo = custinfo;
        }

        /**
         * Stores the given list reference itself, so the caller and this object share one list
         * afterwards.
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

        public int getREM_PAY_COUNT() {
            return REM_PAY_COUNT;
        }

        public CustinfoEntity getCustinfo() {
            return custinfo;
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

        /**
         * CR_BECR_TYPE appears here and not in CustomerFList's customer record; moving data
         * between the two records means copying the four shared-name properties one at a time.
         */
        public class CustinfoEntity implements Serializable {

            private String CR_BECR_TYPE;
            private String CR_BECR_CODE;
            private String CR_CORP_ORAGNIZATION_CODE;
            private String CR_BECR_NAME;

            public void setCR_BECR_TYPE(String CR_BECR_TYPE) {
                this.CR_BECR_TYPE = CR_BECR_TYPE;
            }

            public void setCR_BECR_CODE(String CR_BECR_CODE) {
                this.CR_BECR_CODE = CR_BECR_CODE;
            }

            public void setCR_CORP_ORAGNIZATION_CODE(String CR_CORP_ORAGNIZATION_CODE) {
                this.CR_CORP_ORAGNIZATION_CODE = CR_CORP_ORAGNIZATION_CODE;
            }

            public void setCR_BECR_NAME(String CR_BECR_NAME) {
                this.CR_BECR_NAME = CR_BECR_NAME;
            }

            public String getCR_BECR_TYPE() {
                return CR_BECR_TYPE;
            }

            public String getCR_BECR_CODE() {
                return CR_BECR_CODE;
            }

            public String getCR_CORP_ORAGNIZATION_CODE() {
                return CR_CORP_ORAGNIZATION_CODE;
            }

            public String getCR_BECR_NAME() {
                return CR_BECR_NAME;
            }
        }

        /**
         * Unlike its namesake in CustomerFList, this class has no toString override, so printing
         * it shows only the class name and a hash.
         */
        public class CustLevelEntity implements Serializable {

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
         * Carries CODE, DATA_ID, FLAG and SHORTNAME; DATA_ID reads 0 and the strings read null
         * until set.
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
         * Three properties only, with no SHORTNAME, unlike the qiye-type and currency entries.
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
         * Same four properties as QiyeTypeListEntity, kept as a distinct type with its own list in
         * DatasEntity.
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
    }
}
