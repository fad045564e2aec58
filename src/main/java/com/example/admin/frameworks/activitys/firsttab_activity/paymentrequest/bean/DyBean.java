/*
 * Holds a nested, serializable data record: an outer object carrying a message string, an int flag
 * and a string code, plus one DatasEntity payload that groups lists of small option records, two
 * single records and a few string identifiers. Every type here only stores values through plain
 * getters and setters, with no validation, parsing or defaults beyond Java's own (null for
 * objects, 0 for ints). Data is built top down. A DyBean must exist before a DatasEntity can be
 * created from it, and a DatasEntity must exist before any of its nested entities, because all of
 * them are non-static inner classes.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.paymentrequest.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing a DyBean writes out datas and every object reachable from it, which is why each
 * nested class also implements Serializable; Java serialization fails on any reachable object
 * whose class does not.
 */
public class DyBean implements Serializable {

    /**
     * msg, flag and code are set independently; nothing here ties their values to each other or to
     * whether datas is null.
     */
    private String msg;
    /**
     * An int, so a bean whose flag was never set reads back 0, the same as one set to 0
     * explicitly.
     */
    private int flag;
    private String code;
    private DatasEntity datas;

    /**
     * Non-static inner class: it can only be created through an existing DyBean (for example
     * bean.new DatasEntity()) and keeps a hidden reference to that DyBean, which is serialized
     * along with it.
     */
    public class DatasEntity implements Serializable {

        /**
         * Each list field stays null until its setter runs, so a caller must tell a null list
         * (never set) apart from an empty one.
         */
        private List<InsuBuyWayEntity> insuBuyWay;
        private List<InsuCompanyListEntity> insuCompanyList;
        private List<TripartitedutyEntity> tripartiteduty;
        /**
         * A single record rather than a list. The field keeps a capital first letter while the
         * accessors are getNatural and setNatural, so code that matches by field name sees Natural
         * and JavaBeans-style accessor matching sees natural.
         */
        private NaturalEntity Natural;
        private List<AreasListEntity> areasList;
        private List<InsuTermEntity> insuTerm;
        private List<DriverdutyEntity> driverduty;

        /**
         * Also a single record with a capitalised field name; a DatasEntity holds one
         * InsuMapEntity, not a list of them.
         */
        private InsuMapEntity InsuMap;
        /**
         * Entries here keep INTP_TYPE, MOTOR_FLAG and INTP_ID as strings, while the InsuTypeEntity
         * entries of InsuType keep the same names as ints, so matching an entry across the two
         * lists needs a conversion, for example the string "3" against the int 3.
         */
        private List<InsuTypeMapEntity> InsuTypeMap;

        private List<InsuTypeEntity> InsuType;

        /**
         * A string here, while InsuMapEntity.INCU_ID is an int; the two are separate fields and
         * setting one never updates the other.
         */
        private String INCU_ID;
        /**
         * Separate from InsuMapEntity.DIVISION, whose name differs only in letter case; neither
         * setter copies into the other.
         */
        private String Division;
        /**
         * InsuMapEntity has its own PAYLIST_CODE; the two copies are independent and can disagree.
         */
        private String PAYLIST_CODE;
        private List<PassengerdutyEntity> passengerduty;
        /**
         * Stored as a plain string; nothing in this class links it to an EquipMapBean with the
         * same EQUIPMENT_ID.
         */
        private String EQUIPMENT_ID;

        /**
         * Each getter returns the stored field itself, not a copy, so adding to or removing from a
         * returned list changes this DatasEntity's contents.
         */
        public List<InsuBuyWayEntity> getInsuBuyWay() {
            return insuBuyWay;
        }

        public List<InsuCompanyListEntity> getInsuCompanyList() {
            return insuCompanyList;
        }

        public List<TripartitedutyEntity> getTripartiteduty() {
            return tripartiteduty;
        }

        public NaturalEntity getNatural() {
            return Natural;
        }

        public List<AreasListEntity> getAreasList() {
            return areasList;
        }

        public List<InsuTermEntity> getInsuTerm() {
            return insuTerm;
        }

        public List<DriverdutyEntity> getDriverduty() {
            return driverduty;
        }

        public InsuMapEntity getInsuMap() {
            return InsuMap;
        }

        public List<InsuTypeMapEntity> getInsuTypeMap() {
            return InsuTypeMap;
        }

        public List<InsuTypeEntity> getInsuType() {
            return InsuType;
        }

        public String getINCU_ID() {
            return INCU_ID;
        }

        public String getDivision() {
            return Division;
        }

        public String getPAYLIST_CODE() {
            return PAYLIST_CODE;
        }

        public List<PassengerdutyEntity> getPassengerduty() {
            return passengerduty;
        }

        public String getEQUIPMENT_ID() {
            return EQUIPMENT_ID;
        }

        /**
         * Each setter replaces the reference outright and keeps the passed list as is, so later
         * changes the caller makes to that list also show here, and passing null clears the field.
         */
        public void setInsuBuyWay(List<InsuBuyWayEntity> insuBuyWay) {
            this.insuBuyWay = insuBuyWay;
        }

        public void setInsuCompanyList(List<InsuCompanyListEntity> insuCompanyList) {
            this.insuCompanyList = insuCompanyList;
        }

        public void setTripartiteduty(List<TripartitedutyEntity> tripartiteduty) {
            this.tripartiteduty = tripartiteduty;
        }

        /**
         * The parameter natural differs from the field Natural only in case, and Java names are
         * case-sensitive, so the plain assignment reaches the field without this.
         */
        public void setNatural(NaturalEntity natural) {
            Natural = natural;
        }

        public void setAreasList(List<AreasListEntity> areasList) {
            this.areasList = areasList;
        }

        public void setInsuTerm(List<InsuTermEntity> insuTerm) {
            this.insuTerm = insuTerm;
        }

        public void setDriverduty(List<DriverdutyEntity> driverduty) {
            this.driverduty = driverduty;
        }

        /**
         * Here the parameter has exactly the field's name, so this. is what makes the assignment
         * reach the field; without it the parameter would be assigned to itself and InsuMap would
         * stay null.
         */
        public void setInsuMap(InsuMapEntity InsuMap) {
            this.InsuMap = InsuMap;
        }

        public void setInsuTypeMap(List<InsuTypeMapEntity> InsuTypeMap) {
            this.InsuTypeMap = InsuTypeMap;
        }

        public void setInsuType(List<InsuTypeEntity> InsuType) {
            this.InsuType = InsuType;
        }

        public void setINCU_ID(String INCU_ID) {
            this.INCU_ID = INCU_ID;
        }

        public void setDivision(String Division) {
            this.Division = Division;
        }

        public void setPAYLIST_CODE(String PAYLIST_CODE) {
            this.PAYLIST_CODE = PAYLIST_CODE;
        }

        public void setPassengerduty(List<PassengerdutyEntity> passengerduty) {
            this.passengerduty = passengerduty;
        }

        public void setEQUIPMENT_ID(String EQUIPMENT_ID) {
            this.EQUIPMENT_ID = EQUIPMENT_ID;
        }





        /**
         * Inner to DatasEntity, so an instance needs one (datas.new InsuTypeMapEntity()) and, when
         * serialized, brings that DatasEntity and its DyBean along. All its values, including the
         * money amount, are strings.
         */
        public  class InsuTypeMapEntity implements Serializable{
            private String INTP_NAME;
            private String ID;

            private String INTP_ID;
            private String INSU_ID;
            private String INTP_TYPE;
            private String FLAG;

            /**
             * A string, not a boolean; its values are neither checked nor converted here.
             */
            private String  NO_DEDUCTIBLE;

            public String getNO_DEDUCTIBLE() {
                return NO_DEDUCTIBLE;
            }

            public void setNO_DEDUCTIBLE(String NO_DEDUCTIBLE) {
                this.NO_DEDUCTIBLE = NO_DEDUCTIBLE;
            }

            public String getINTP_NAME() {
                return INTP_NAME;
            }

            public void setINTP_NAME(String INTP_NAME) {
                this.INTP_NAME = INTP_NAME;
            }

            /**
             * Declared between methods; Java lets a field sit anywhere in the class body, and the
             * accessors use it the same as the fields declared above.
             */
            private String MOTOR_FLAG;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getINTP_ID() {
                return INTP_ID;
            }

            public void setINTP_ID(String INTP_ID) {
                this.INTP_ID = INTP_ID;
            }

            public String getINSU_ID() {
                return INSU_ID;
            }

            public void setINSU_ID(String INSU_ID) {
                this.INSU_ID = INSU_ID;
            }

            public String getINTP_TYPE() {
                return INTP_TYPE;
            }

            public void setINTP_TYPE(String INTP_TYPE) {
                this.INTP_TYPE = INTP_TYPE;
            }

            public String getFLAG() {
                return FLAG;
            }

            public void setFLAG(String FLAG) {
                this.FLAG = FLAG;
            }

            public String getMOTOR_FLAG() {
                return MOTOR_FLAG;
            }

            public void setMOTOR_FLAG(String MOTOR_FLAG) {
                this.MOTOR_FLAG = MOTOR_FLAG;
            }

            public String getINSURE_MONEY() {
                return INSURE_MONEY;
            }

            public void setINSURE_MONEY(String INSURE_MONEY) {
                this.INSURE_MONEY = INSURE_MONEY;
            }

            /**
             * Kept as a string, so any arithmetic on the amount means parsing it first; nothing
             * here parses or rounds it.
             */
            private String INSURE_MONEY;
        }

        /**
         * Uses the names INTP_NAME, INTP_TYPE, MOTOR_FLAG and INTP_ID, as InsuTypeMapEntity does,
         * but holds the numeric ones as int, and adds CODE and INSURE_TYPE.
         */
        public  class InsuTypeEntity implements Serializable {
            private String CODE;

            private String INTP_NAME;

            public String getCODE() {
                return CODE;
            }

            public void setCODE(String CODE) {
                this.CODE = CODE;
            }

            public String getINTP_NAME() {
                return INTP_NAME;
            }

            public void setINTP_NAME(String INTP_NAME) {
                this.INTP_NAME = INTP_NAME;
            }

            /**
             * Returns 0 when setINSURE_TYPE was never called, since the int field starts at 0; the
             * same holds for the other int getters in this class.
             */
            public int getINSURE_TYPE() {
                return INSURE_TYPE;
            }

            public void setINSURE_TYPE(int INSURE_TYPE) {
                this.INSURE_TYPE = INSURE_TYPE;
            }

            public int getINTP_TYPE() {
                return INTP_TYPE;
            }

            public void setINTP_TYPE(int INTP_TYPE) {
                this.INTP_TYPE = INTP_TYPE;
            }

            public int getMOTOR_FLAG() {
                return MOTOR_FLAG;
            }

            public void setMOTOR_FLAG(int MOTOR_FLAG) {
                this.MOTOR_FLAG = MOTOR_FLAG;
            }

            public int getINTP_ID() {
                return INTP_ID;
            }

            public void setINTP_ID(int INTP_ID) {
                this.INTP_ID = INTP_ID;
            }

            private int INSURE_TYPE;
            private int INTP_TYPE;
            private int MOTOR_FLAG;
            private int INTP_ID;
        }

        /**
         * Mixes two int fields, TYPE and INCU_ID, with string fields for everything else, dates
         * and money included.
         */
        public  class InsuMapEntity implements Serializable{
            private int TYPE;
            private int INCU_ID;
            private String CITY;
            /**
             * Dates are plain strings with no parsing, so neither their format nor the order of
             * INSU_START_DATE and INSU_END_DATE is checked here.
             */
            private String INSU_END_DATE;
            private String INCU_CODE;
            private String PROVINCE;
            private String BRANCH_COMPANY;
            private String CITY_NAME;
            private String MORTGAGE;
            private String INSU_DEADLINE;
            private String INSU_CERTIFICATE;
            private String PROVINCE_NAME;
            private String INCP_ID;
            private String DIVISION;

            public void setINSU_CERTIFICATE(String INSU_CERTIFICATE) {
                this.INSU_CERTIFICATE = INSU_CERTIFICATE;
            }

            public void setINSU_DEADLINE(String INSU_DEADLINE) {
                this.INSU_DEADLINE = INSU_DEADLINE;
            }

            public void setMORTGAGE(String MORTGAGE) {
                this.MORTGAGE = MORTGAGE;
            }

            public void setBRANCH_COMPANY(String BRANCH_COMPANY) {
                this.BRANCH_COMPANY = BRANCH_COMPANY;
            }

            /**
             * Stores the amount text unchanged; because it is never parsed, "1,200.00" and "1200"
             * stay two different strings.
             */
            public void setINSU_COMMERCIAL_MONEY(String INSU_COMMERCIAL_MONEY) {
                this.INSU_COMMERCIAL_MONEY = INSU_COMMERCIAL_MONEY;
            }

            public void setINSU_NAME(String INSU_NAME) {
                this.INSU_NAME = INSU_NAME;
            }

            public void setPROVINCE_NAME(String PROVINCE_NAME) {
                this.PROVINCE_NAME = PROVINCE_NAME;
            }

            public void setINSU_END_DATE(String INSU_END_DATE) {
                this.INSU_END_DATE = INSU_END_DATE;
            }

            public void setDIVISION(String DIVISION) {
                this.DIVISION = DIVISION;
            }

            public void setINCU_CODE(String INCU_CODE) {
                this.INCU_CODE = INCU_CODE;
            }

            public void setCITY(String CITY) {
                this.CITY = CITY;
            }

            public void setCITY_NAME(String CITY_NAME) {
                this.CITY_NAME = CITY_NAME;
            }

            public void setINSU_START_DATE(String INSU_START_DATE) {
                this.INSU_START_DATE = INSU_START_DATE;
            }

            /**
             * Takes an int, unlike DatasEntity.setINCU_ID, which takes a string.
             */
            public void setINCU_ID(int INCU_ID) {
                this.INCU_ID = INCU_ID;
            }

            public void setPROVINCE(String PROVINCE) {
                this.PROVINCE = PROVINCE;
            }

            public void setINCP_NAME(String INCP_NAME) {
                this.INCP_NAME = INCP_NAME;
            }

            public void setPAYLIST_CODE(String PAYLIST_CODE) {
                this.PAYLIST_CODE = PAYLIST_CODE;
            }

            public void setINSU_BUY_MODE(String INSU_BUY_MODE) {
                this.INSU_BUY_MODE = INSU_BUY_MODE;
            }

            public void setTYPE(int TYPE) {
                this.TYPE = TYPE;
            }

            public void setINCP_ID(String INCP_ID) {
                this.INCP_ID = INCP_ID;
            }

            public String getINSU_CERTIFICATE() {
                return INSU_CERTIFICATE;
            }

            public String getINSU_DEADLINE() {
                return INSU_DEADLINE;
            }

            public String getMORTGAGE() {
                return MORTGAGE;
            }

            public String getBRANCH_COMPANY() {
                return BRANCH_COMPANY;
            }

            public String getINSU_COMMERCIAL_MONEY() {
                return INSU_COMMERCIAL_MONEY;
            }

            public String getINSU_NAME() {
                return INSU_NAME;
            }

            public String getPROVINCE_NAME() {
                return PROVINCE_NAME;
            }

            public String getINSU_END_DATE() {
                return INSU_END_DATE;
            }

            public String getDIVISION() {
                return DIVISION;
            }

            public String getINCU_CODE() {
                return INCU_CODE;
            }

            public String getCITY() {
                return CITY;
            }

            public String getCITY_NAME() {
                return CITY_NAME;
            }

            public String getINSU_START_DATE() {
                return INSU_START_DATE;
            }

            public int getINCU_ID() {
                return INCU_ID;
            }

            public String getPROVINCE() {
                return PROVINCE;
            }

            public String getINCP_NAME() {
                return INCP_NAME;
            }

            public String getPAYLIST_CODE() {
                return PAYLIST_CODE;
            }

            public String getINSU_BUY_MODE() {
                return INSU_BUY_MODE;
            }

            public int getTYPE() {
                return TYPE;
            }

            public String getINCP_ID() {
                return INCP_ID;
            }

            /**
             * These six fields are declared after their accessors; field position has no effect on
             * the methods, and all six start null.
             */
            private String INCP_NAME;
            private String PAYLIST_CODE;
            private String INSU_BUY_MODE;

            private String INSU_NAME;
            private String INSU_COMMERCIAL_MONEY;
            private String INSU_START_DATE;
        }

        /**
         * The single record behind DatasEntity.getNatural; INSURANCE_LIST_ID is an int and reads 0
         * until set, while the three string fields read null.
         */
        public  class NaturalEntity implements Serializable{
            private String CR_BECR_NAME;
            private String ADDRESS;
            private String CODE;
            private int INSURANCE_LIST_ID;

            public void setCODE(String CODE) {
                this.CODE = CODE;
            }

            public void setADDRESS(String ADDRESS) {
                this.ADDRESS = ADDRESS;
            }

            public void setCR_BECR_NAME(String CR_BECR_NAME) {
                this.CR_BECR_NAME = CR_BECR_NAME;
            }

            public void setINSURANCE_LIST_ID(int INSURANCE_LIST_ID) {
                this.INSURANCE_LIST_ID = INSURANCE_LIST_ID;
            }

            public String getCODE() {
                return CODE;
            }

            public String getADDRESS() {
                return ADDRESS;
            }

            public String getCR_BECR_NAME() {
                return CR_BECR_NAME;
            }

            public int getINSURANCE_LIST_ID() {
                return INSURANCE_LIST_ID;
            }
        }

        /**
         * Has the same four fields as InsuTermEntity (DATA_ID, CODE, SHORTNAME, FLAG) but is a
         * distinct type, so a list declared for one cannot hold the other without copying.
         */
        public  class InsuBuyWayEntity implements Serializable {
            private int DATA_ID;
            private String CODE;

            private String SHORTNAME;

            public void setDATA_ID(int DATA_ID) {
                this.DATA_ID = DATA_ID;
            }

            public void setCODE(String CODE) {
                this.CODE = CODE;
            }

            public void setSHORTNAME(String SHORTNAME) {
                this.SHORTNAME = SHORTNAME;
            }

            public void setFLAG(String FLAG) {
                this.FLAG = FLAG;
            }

            public int getDATA_ID() {
                return DATA_ID;
            }

            public String getCODE() {
                return CODE;
            }

            public String getSHORTNAME() {
                return SHORTNAME;
            }

            public String getFLAG() {
                return FLAG;
            }

            private String FLAG;
        }
        /**
         * INCP_ID is a string, the same type as InsuMapEntity.INCP_ID, so the two can be compared
         * with equals directly; MODIFY_ID is an int while CREATE_ID is a string.
         */
        public  class InsuCompanyListEntity implements Serializable {
            private String INCP_NAME;
            private int MODIFY_ID;
            private int STATUS;
            private String INCP_CODE;
            private String MODIFY_DATE;
            private String INCP_LINKMAN;
            private String CREATE_ID;
            private String INCP_ID;
            private String INCP_LINKTEL;

            public void setMODIFY_ID(int MODIFY_ID) {
                this.MODIFY_ID = MODIFY_ID;
            }

            public void setSTATUS(int STATUS) {
                this.STATUS = STATUS;
            }

            public void setINCP_CODE(String INCP_CODE) {
                this.INCP_CODE = INCP_CODE;
            }

            public void setMODIFY_DATE(String MODIFY_DATE) {
                this.MODIFY_DATE = MODIFY_DATE;
            }

            public void setINCP_LINKMAN(String INCP_LINKMAN) {
                this.INCP_LINKMAN = INCP_LINKMAN;
            }

            public void setINCP_NAME(String INCP_NAME) {
                this.INCP_NAME = INCP_NAME;
            }

            public void setCREATE_ID(String CREATE_ID) {
                this.CREATE_ID = CREATE_ID;
            }

            public void setINCP_ID(String INCP_ID) {
                this.INCP_ID = INCP_ID;
            }

            public void setINCP_LINKTEL(String INCP_LINKTEL) {
                this.INCP_LINKTEL = INCP_LINKTEL;
            }

            public int getMODIFY_ID() {
                return MODIFY_ID;
            }

            public int getSTATUS() {
                return STATUS;
            }

            public String getINCP_CODE() {
                return INCP_CODE;
            }

            public String getMODIFY_DATE() {
                return MODIFY_DATE;
            }

            public String getINCP_LINKMAN() {
                return INCP_LINKMAN;
            }

            public String getINCP_NAME() {
                return INCP_NAME;
            }

            public String getCREATE_ID() {
                return CREATE_ID;
            }

            public String getINCP_ID() {
                return INCP_ID;
            }

            public String getINCP_LINKTEL() {
                return INCP_LINKTEL;
            }
        }

        /**
         * Shares its three fields (int DATA_ID, CODE, FLAG) with PassengerdutyEntity and
         * DriverdutyEntity, yet the three have no shared superclass beyond Object, so each list
         * accepts only its own class.
         */
        public  class TripartitedutyEntity implements Serializable {
            private int DATA_ID;
            private String CODE;

            public void setDATA_ID(int DATA_ID) {
                this.DATA_ID = DATA_ID;
            }

            public void setCODE(String CODE) {
                this.CODE = CODE;
            }

            public void setFLAG(String FLAG) {
                this.FLAG = FLAG;
            }

            public int getDATA_ID() {
                return DATA_ID;
            }

            public String getCODE() {
                return CODE;
            }

            public String getFLAG() {
                return FLAG;
            }

            private String FLAG;
        }

        /**
         * Each area carries its own AREA_ID and a PARENT_ID, both strings; nothing here builds a
         * tree from them, so finding children means scanning areasList for a matching PARENT_ID.
         */
        public  class AreasListEntity implements Serializable {
            private String PARENT_ID;
            private String AREA_ID;

            private String LESSEE_AREA;
            private String SHORT_NAME;
            private String NAME;

            public void setAREA_ID(String AREA_ID) {
                this.AREA_ID = AREA_ID;
            }

            public void setLESSEE_AREA(String LESSEE_AREA) {
                this.LESSEE_AREA = LESSEE_AREA;
            }

            public void setSHORT_NAME(String SHORT_NAME) {
                this.SHORT_NAME = SHORT_NAME;
            }

            public void setNAME(String NAME) {
                this.NAME = NAME;
            }

            public void setPARENT_ID(String PARENT_ID) {
                this.PARENT_ID = PARENT_ID;
            }

            public String getAREA_ID() {
                return AREA_ID;
            }

            public String getLESSEE_AREA() {
                return LESSEE_AREA;
            }

            public String getSHORT_NAME() {
                return SHORT_NAME;
            }

            public String getNAME() {
                return NAME;
            }

            public String getPARENT_ID() {
                return PARENT_ID;
            }
        }

        /**
         * Same layout as TripartitedutyEntity; DATA_ID reads 0 until set.
         */
        public  class PassengerdutyEntity implements Serializable {
            private int DATA_ID;
            private String CODE;

            public void setDATA_ID(int DATA_ID) {
                this.DATA_ID = DATA_ID;
            }

            public void setCODE(String CODE) {
                this.CODE = CODE;
            }

            public void setFLAG(String FLAG) {
                this.FLAG = FLAG;
            }

            public int getDATA_ID() {
                return DATA_ID;
            }

            public String getCODE() {
                return CODE;
            }

            public String getFLAG() {
                return FLAG;
            }

            private String FLAG;
        }

        /**
         * Field for field the same as InsuBuyWayEntity, but kept in its own list, insuTerm.
         */
        public  class InsuTermEntity implements Serializable {
            private int DATA_ID;
            private String CODE;
            private String SHORTNAME;
            private String FLAG;

            public void setDATA_ID(int DATA_ID) {
                this.DATA_ID = DATA_ID;
            }

            public void setCODE(String CODE) {
                this.CODE = CODE;
            }

            public void setSHORTNAME(String SHORTNAME) {
                this.SHORTNAME = SHORTNAME;
            }

            public void setFLAG(String FLAG) {
                this.FLAG = FLAG;
            }

            public int getDATA_ID() {
                return DATA_ID;
            }

            public String getCODE() {
                return CODE;
            }

            public String getSHORTNAME() {
                return SHORTNAME;
            }

            public String getFLAG() {
                return FLAG;
            }
        }

        /**
         * Same layout as TripartitedutyEntity, stored in the driverduty list.
         */
        public class DriverdutyEntity implements Serializable {
            private int DATA_ID;
            private String CODE;

            public void setDATA_ID(int DATA_ID) {
                this.DATA_ID = DATA_ID;
            }

            public void setCODE(String CODE) {
                this.CODE = CODE;
            }

            public void setFLAG(String FLAG) {
                this.FLAG = FLAG;
            }

            public int getDATA_ID() {
                return DATA_ID;
            }

            public String getCODE() {
                return CODE;
            }

            public String getFLAG() {
                return FLAG;
            }

            private String FLAG;
        }

    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Replaces the whole payload. Nested entities keep the hidden reference to the DatasEntity
     * they were created from, so an entity created from another DatasEntity and then put into this
     * one's lists still points at its creator.
     */
    public void setDatas(DatasEntity datas) {
        this.datas = datas;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns 0 if setFlag was never called.
     */
    public int getFlag() {
        return flag;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns null until setDatas has been called; the nested lists and records are reached only
     * through this object.
     */
    public DatasEntity getDatas() {
        return datas;
    }
}
