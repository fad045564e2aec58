/*
 * Models a top-level object with a message, an integer flag, a code and a DatasEntity payload that
 * holds two lists of code entries plus a list of CrbecrlistEntity records. Values travel through
 * plain setters and getters from the outer object down to the nested entities, with no validation
 * or copying. The nested types are non-static inner classes, so each one is created from an
 * instance of its enclosing class. None of these classes implement Serializable.
 */
package com.example.admin.frameworks.bean;

import java.util.List;

/**
 * Because this class doesn't implement Serializable, ObjectOutputStream rejects it with
 * NotSerializableException, unlike the other classes in this package.
 */
public class CustomerList {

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
     * A non-static inner class, so it is created as outer.new DatasEntity(), and each instance
     * keeps a reference to its CustomerList.
     */
    public class DatasEntity {
        private List<CustTypeEntity> custType;
        private List<CustLevelEntity> custLevel;
        /**
         * Setting this stores the caller's list reference, so later edits to that list are visible
         * through getCrbecrlist.
         */
        private List<CrbecrlistEntity> crbecrlist;

        public void setCustType(List<CustTypeEntity> custType) {
            this.custType = custType;
        }

        public void setCustLevel(List<CustLevelEntity> custLevel) {
            this.custLevel = custLevel;
        }

        public void setCrbecrlist(List<CrbecrlistEntity> crbecrlist) {
            this.crbecrlist = crbecrlist;
        }

        public List<CustTypeEntity> getCustType() {
            return custType;
        }

        public List<CustLevelEntity> getCustLevel() {
            return custLevel;
        }

        public List<CrbecrlistEntity> getCrbecrlist() {
            return crbecrlist;
        }

        /**
         * Same four-property shape as the qiye-type entries elsewhere, with SHORTNAME alongside
         * CODE, DATA_ID and FLAG.
         */
        public class CustTypeEntity {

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
         * A three-property code entry that is a separate type from the CustLevelEntity classes in
         * CustomerFList and CustomerF_Add_Bean.
         */
        public class CustLevelEntity {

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
         * Twelve properties mixing int and String types; the five int fields (BECR_ID, CLERK_ID,
         * CSTATUS, REM_PAY_COUNT, ROWNO) read 0 when unset, and the strings read null.
         */
        public class CrbecrlistEntity {

            private int BECR_ID;
            private int CLERK_ID;
            private String CLERK_NAME;
            private String CR_BECR_CODE;
            private String CR_BECR_NAME;
            private String CR_BECR_TYPE;
            /**
             * Kept as an unparsed string, so ordering by it compares text, not dates.
             */
            private String CR_CREATE_DATE;
            private String CR_CUST_LEVEL;
            private int CSTATUS;
            /**
             * A String here, unlike the int EMPLOYEE_ID in CustomerFList's customer record, so any
             * non-numeric text is stored as is.
             */
            private String EMPLOYEE_ID;
            private int REM_PAY_COUNT;
            /**
             * An int with no range check; a value never set reads 0.
             */
            private int ROWNO;

            public int getBECR_ID() {
                return BECR_ID;
            }

            public void setBECR_ID(int BECR_ID) {
                this.BECR_ID = BECR_ID;
            }

            public void setCLERK_ID(int CLERK_ID) {
                this.CLERK_ID = CLERK_ID;
            }

            public void setCLERK_NAME(String CLERK_NAME) {
                this.CLERK_NAME = CLERK_NAME;
            }

            public void setCR_BECR_CODE(String CR_BECR_CODE) {
                this.CR_BECR_CODE = CR_BECR_CODE;
            }

            public void setCR_BECR_NAME(String CR_BECR_NAME) {
                this.CR_BECR_NAME = CR_BECR_NAME;
            }

            public void setCR_BECR_TYPE(String CR_BECR_TYPE) {
                this.CR_BECR_TYPE = CR_BECR_TYPE;
            }

            public void setCR_CREATE_DATE(String CR_CREATE_DATE) {
                this.CR_CREATE_DATE = CR_CREATE_DATE;
            }

            public void setCR_CUST_LEVEL(String CR_CUST_LEVEL) {
                this.CR_CUST_LEVEL = CR_CUST_LEVEL;
            }

            public void setCSTATUS(int CSTATUS) {
                this.CSTATUS = CSTATUS;
            }

            public void setEMPLOYEE_ID(String EMPLOYEE_ID) {
                this.EMPLOYEE_ID = EMPLOYEE_ID;
            }

            public void setREM_PAY_COUNT(int REM_PAY_COUNT) {
                this.REM_PAY_COUNT = REM_PAY_COUNT;
            }

            public void setROWNO(int ROWNO) {
                this.ROWNO = ROWNO;
            }

            public int getCLERK_ID() {
                return CLERK_ID;
            }

            public String getCLERK_NAME() {
                return CLERK_NAME;
            }

            public String getCR_BECR_CODE() {
                return CR_BECR_CODE;
            }

            public String getCR_BECR_NAME() {
                return CR_BECR_NAME;
            }

            public String getCR_BECR_TYPE() {
                return CR_BECR_TYPE;
            }

            public String getCR_CREATE_DATE() {
                return CR_CREATE_DATE;
            }

            public String getCR_CUST_LEVEL() {
                return CR_CUST_LEVEL;
            }

            public int getCSTATUS() {
                return CSTATUS;
            }

            public String getEMPLOYEE_ID() {
                return EMPLOYEE_ID;
            }

            public int getREM_PAY_COUNT() {
                return REM_PAY_COUNT;
            }

            public int getROWNO() {
                return ROWNO;
            }
        }
    }
}
