/*
 * Holds one customer-related response as plain serializable data: a top-level message, an int flag
 * and a string code, plus a nested payload object. The payload carries one bank-information
 * record, one customer-information record and thirteen lists of code-table entries. Each entry has
 * DATA_ID, CODE and FLAG, and eight of the thirteen entry types also have SHORTNAME. Every nested
 * type is a non-static inner class, so a CustomerZList must exist before its DatasEntity, and a
 * DatasEntity before any record or entry. No method computes or checks anything: values go in
 * through setters and come out of getters unchanged.
 */
package com.example.admin.frameworks.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in any nested class, so Java serialization computes one
 * per class from its structure. Adding, removing or retyping a field changes that class's value,
 * and bytes serialized before the change no longer read back.
 */
public class CustomerZList implements Serializable{

    /**
     * Free-text message; it stays null until setMsg is called, because nothing here initializes
     * it.
     */
    private String msg;

    /**
     * Primitive int, so a response that never sets it reads 0, and that cannot be told apart from
     * an explicit 0.
     */
    private int flag;

    /**
     * Kept as a String while flag is an int; the two are independent fields, and nothing in this
     * class keeps them consistent.
     */
    private String code;

    /**
     * The whole payload sits behind this one reference. It is null until setDatas is called, so
     * getDatas().getCustinfo() throws NullPointerException on an object that never received one.
     */
    private DatasEntity datas;

    /**
     * Setters in this file store the argument exactly as given, null included, with no validation,
     * trimming or conversion.
     */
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
     * The DatasEntity passed in keeps a hidden reference to whichever CustomerZList created it,
     * fixed at construction. If that is a different object, serializing this one also writes that
     * other instance.
     */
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

    /**
     * Returns the stored object itself, not a copy, so changes made through it are seen by
     * everything holding this CustomerZList.
     */
    public DatasEntity getDatas() {
        return datas;
    }

    /**
     * Non-static inner class: its constructor takes the enclosing CustomerZList as a hidden
     * argument, so outside code must write outer.new DatasEntity(). The object keeps that outer
     * reference for its lifetime, including when it is serialized.
     */
    public class DatasEntity implements Serializable {

        /**
         * A single record, unlike the thirteen List fields below; null until setBankinfo is
         * called.
         */
        private BankinfoEntity bankinfo;

        /**
         * Each List field may be null (never set), empty, or filled; all three cases reach callers
         * unchanged through the getters.
         */
        private List<OccupationEntity> occupation;

        private List<HighedudegreeEntity> highedudegree;

        private List<CasteEntity> caste;

        private List<IndustryEntity> industry;

        private List<CustLevelEntity> custLevel;

        private List<NaturalsexEntity> naturalsex;

        private List<AccountTypeListEntity> accountTypeList;

        private List<ResidentialEntity> residential;

        private List<BankListEntity> bankList;

        private List<DutyEntity> duty;

        private List<HyTypeListEntity> hyTypeList;

        private List<CertificateTypeListEntity> certificateTypeList;

        private List<WhTypeListEntity> whTypeList;

        /**
         * Second single record in the payload, alongside bankinfo; null until setCustinfo is
         * called.
         */
        private CustinfoEntity custinfo;

        /**
         * Stores the reference as is; a BankinfoEntity built from another DatasEntity keeps that
         * other object as its enclosing instance.
         */
        public void setBankinfo(BankinfoEntity bankinfo) {
            this.bankinfo = bankinfo;
        }

        public BankinfoEntity getBankinfo() {
            return bankinfo;
        }

        /**
         * Like every list setter here, this keeps the caller's own list, not a copy. Adding to or
         * clearing that list later changes what getOccupation returns.
         */
        public void setOccupation(List<OccupationEntity> occupation) {
            this.occupation = occupation;
        }

        public void setHighedudegree(List<HighedudegreeEntity> highedudegree) {
            this.highedudegree = highedudegree;
        }

        public void setCaste(List<CasteEntity> caste) {
            this.caste = caste;
        }

        public void setIndustry(List<IndustryEntity> industry) {
            this.industry = industry;
        }

        public void setCustLevel(List<CustLevelEntity> custLevel) {
            this.custLevel = custLevel;
        }

        public void setNaturalsex(List<NaturalsexEntity> naturalsex) {
            this.naturalsex = naturalsex;
        }

        public void setAccountTypeList(List<AccountTypeListEntity> accountTypeList) {
            this.accountTypeList = accountTypeList;
        }

        public void setResidential(List<ResidentialEntity> residential) {
            this.residential = residential;
        }

        public void setBankList(List<BankListEntity> bankList) {
            this.bankList = bankList;
        }

        public void setDuty(List<DutyEntity> duty) {
            this.duty = duty;
        }

        public void setHyTypeList(List<HyTypeListEntity> hyTypeList) {
            this.hyTypeList = hyTypeList;
        }

        public void setCertificateTypeList(List<CertificateTypeListEntity> certificateTypeList) {
            this.certificateTypeList = certificateTypeList;
        }

        public void setWhTypeList(List<WhTypeListEntity> whTypeList) {
            this.whTypeList = whTypeList;
        }

        /**
         * Replaces the whole record reference; passing null clears it, and a later getCustinfo
         * then returns null.
         */
        public void setCustinfo(CustinfoEntity custinfo) {
            this.custinfo = custinfo;
        }

        /**
         * Returns the held list, or null if none was set, so callers that iterate must handle
         * null. Order and duplicates are exactly what the setter received.
         */
        public List<OccupationEntity> getOccupation() {
            return occupation;
        }

        public List<HighedudegreeEntity> getHighedudegree() {
            return highedudegree;
        }

        public List<CasteEntity> getCaste() {
            return caste;
        }

        public List<IndustryEntity> getIndustry() {
            return industry;
        }

        public List<CustLevelEntity> getCustLevel() {
            return custLevel;
        }

        public List<NaturalsexEntity> getNaturalsex() {
            return naturalsex;
        }

        public List<AccountTypeListEntity> getAccountTypeList() {
            return accountTypeList;
        }

        public List<ResidentialEntity> getResidential() {
            return residential;
        }

        public List<BankListEntity> getBankList() {
            return bankList;
        }

        public List<DutyEntity> getDuty() {
            return duty;
        }

        public List<HyTypeListEntity> getHyTypeList() {
            return hyTypeList;
        }

        public List<CertificateTypeListEntity> getCertificateTypeList() {
            return certificateTypeList;
        }

        public List<WhTypeListEntity> getWhTypeList() {
            return whTypeList;
        }

        /**
         * Returns the live record, so setters called on the result change this payload directly.
         */
        public CustinfoEntity getCustinfo() {
            return custinfo;
        }

        /**
         * Inner class two levels deep: creating one needs a DatasEntity, as in datas.new
         * CustinfoEntity(), and that DatasEntity in turn needed a CustomerZList. Serializing this
         * record alone therefore also writes its DatasEntity and that object's CustomerZList.
         */
        public class CustinfoEntity implements Serializable {

            /**
             * Field names are all upper case. JavaBeans introspection leaves a name unchanged when
             * its first two letters are upper case, so getCR_NATU_SEX maps to the property
             * CR_NATU_SEX, and renaming an accessor renames the property.
             */
            private String CR_NATU_IDCARD_ADDRESS;

            private String CR_NATU_SEX;

            /**
             * One of only two int fields in this record. It reads 0 when unset, while the String
             * fields read null.
             */
            private int EMPLOYEE_ID;

            private String CR_NATU_DUTY;

            private String CR_NATU_OCCUPATION;

            private String CR_BECR_NAME;

            /**
             * Stored as text, so a value such as "0012" keeps all four characters, where an int
             * would hold 12 and lose the zeros.
             */
            private String CR_NATU_TEL_ZIP;

            private String CR_BECR_CODE;

            /**
             * Text field, so any letters or leading zeros survive exactly as set; nothing checks
             * length or format.
             */
            private String CR_NATU_IDCARD;

            private String CA_CUST_STATUS;

            private String CR_NATU_WORK_CODE;

            private String CR_MARRIAGE_STATE;

            private String CR_NATU_HOME_ADDRESS;

            private String CR_NATU_WORK_UNITS;

            private String CR_NATU_WORK_S_YEAR;

            private String CR_NATU_INDUSTRY;

            private String CR_BECR_TYPE;

            private String CR_NATU_EMAIL;

            private String CR_CUST_LEVEL;

            private String CR_NATU_MOBILE;

            private String CR_NATU_QK;

            private String CR_NATU_CASTE;

            private String CR_EDUCATION;

            private String CR_GRADE;

            /**
             * The other int field. An unset record reads 0 here, so 0 cannot mean "no value" as
             * distinct from a real 0.
             */
            private int CR_NATU_EDUDEGREE;

            private String CR_NATU_MAILING_ADDRESS;

            /**
             * Each setter and getter in this record works on the same field, with no conversion
             * between what goes in and what comes out.
             */
            public void setCR_NATU_IDCARD_ADDRESS(String CR_NATU_IDCARD_ADDRESS) {
                this.CR_NATU_IDCARD_ADDRESS = CR_NATU_IDCARD_ADDRESS;
            }

            public void setCR_NATU_SEX(String CR_NATU_SEX) {
                this.CR_NATU_SEX = CR_NATU_SEX;
            }

            public void setEMPLOYEE_ID(int EMPLOYEE_ID) {
                this.EMPLOYEE_ID = EMPLOYEE_ID;
            }

            public void setCR_NATU_DUTY(String CR_NATU_DUTY) {
                this.CR_NATU_DUTY = CR_NATU_DUTY;
            }

            public void setCR_NATU_OCCUPATION(String CR_NATU_OCCUPATION) {
                this.CR_NATU_OCCUPATION = CR_NATU_OCCUPATION;
            }

            public void setCR_BECR_NAME(String CR_BECR_NAME) {
                this.CR_BECR_NAME = CR_BECR_NAME;
            }

            public void setCR_NATU_TEL_ZIP(String CR_NATU_TEL_ZIP) {
                this.CR_NATU_TEL_ZIP = CR_NATU_TEL_ZIP;
            }

            public void setCR_BECR_CODE(String CR_BECR_CODE) {
                this.CR_BECR_CODE = CR_BECR_CODE;
            }

            public void setCR_NATU_IDCARD(String CR_NATU_IDCARD) {
                this.CR_NATU_IDCARD = CR_NATU_IDCARD;
            }

            public void setCA_CUST_STATUS(String CA_CUST_STATUS) {
                this.CA_CUST_STATUS = CA_CUST_STATUS;
            }

            public void setCR_NATU_WORK_CODE(String CR_NATU_WORK_CODE) {
                this.CR_NATU_WORK_CODE = CR_NATU_WORK_CODE;
            }

            public void setCR_MARRIAGE_STATE(String CR_MARRIAGE_STATE) {
                this.CR_MARRIAGE_STATE = CR_MARRIAGE_STATE;
            }

            public void setCR_NATU_HOME_ADDRESS(String CR_NATU_HOME_ADDRESS) {
                this.CR_NATU_HOME_ADDRESS = CR_NATU_HOME_ADDRESS;
            }

            public void setCR_NATU_WORK_UNITS(String CR_NATU_WORK_UNITS) {
                this.CR_NATU_WORK_UNITS = CR_NATU_WORK_UNITS;
            }

            public void setCR_NATU_WORK_S_YEAR(String CR_NATU_WORK_S_YEAR) {
                this.CR_NATU_WORK_S_YEAR = CR_NATU_WORK_S_YEAR;
            }

            public void setCR_NATU_INDUSTRY(String CR_NATU_INDUSTRY) {
                this.CR_NATU_INDUSTRY = CR_NATU_INDUSTRY;
            }

            public void setCR_BECR_TYPE(String CR_BECR_TYPE) {
                this.CR_BECR_TYPE = CR_BECR_TYPE;
            }

            public void setCR_NATU_EMAIL(String CR_NATU_EMAIL) {
                this.CR_NATU_EMAIL = CR_NATU_EMAIL;
            }

            public void setCR_CUST_LEVEL(String CR_CUST_LEVEL) {
                this.CR_CUST_LEVEL = CR_CUST_LEVEL;
            }

            public void setCR_NATU_MOBILE(String CR_NATU_MOBILE) {
                this.CR_NATU_MOBILE = CR_NATU_MOBILE;
            }

            public void setCR_NATU_QK(String CR_NATU_QK) {
                this.CR_NATU_QK = CR_NATU_QK;
            }

            public void setCR_NATU_CASTE(String CR_NATU_CASTE) {
                this.CR_NATU_CASTE = CR_NATU_CASTE;
            }

            public void setCR_EDUCATION(String CR_EDUCATION) {
                this.CR_EDUCATION = CR_EDUCATION;
            }

            public void setCR_GRADE(String CR_GRADE) {
                this.CR_GRADE = CR_GRADE;
            }

            public void setCR_NATU_EDUDEGREE(int CR_NATU_EDUDEGREE) {
                this.CR_NATU_EDUDEGREE = CR_NATU_EDUDEGREE;
            }

            public void setCR_NATU_MAILING_ADDRESS(String CR_NATU_MAILING_ADDRESS) {
                this.CR_NATU_MAILING_ADDRESS = CR_NATU_MAILING_ADDRESS;
            }

            public String getCR_NATU_IDCARD_ADDRESS() {
                return CR_NATU_IDCARD_ADDRESS;
            }

            public String getCR_NATU_SEX() {
                return CR_NATU_SEX;
            }

            public int getEMPLOYEE_ID() {
                return EMPLOYEE_ID;
            }

            public String getCR_NATU_DUTY() {
                return CR_NATU_DUTY;
            }

            public String getCR_NATU_OCCUPATION() {
                return CR_NATU_OCCUPATION;
            }

            public String getCR_BECR_NAME() {
                return CR_BECR_NAME;
            }

            public String getCR_NATU_TEL_ZIP() {
                return CR_NATU_TEL_ZIP;
            }

            public String getCR_BECR_CODE() {
                return CR_BECR_CODE;
            }

            public String getCR_NATU_IDCARD() {
                return CR_NATU_IDCARD;
            }

            public String getCA_CUST_STATUS() {
                return CA_CUST_STATUS;
            }

            public String getCR_NATU_WORK_CODE() {
                return CR_NATU_WORK_CODE;
            }

            public String getCR_MARRIAGE_STATE() {
                return CR_MARRIAGE_STATE;
            }

            public String getCR_NATU_HOME_ADDRESS() {
                return CR_NATU_HOME_ADDRESS;
            }

            public String getCR_NATU_WORK_UNITS() {
                return CR_NATU_WORK_UNITS;
            }

            public String getCR_NATU_WORK_S_YEAR() {
                return CR_NATU_WORK_S_YEAR;
            }

            public String getCR_NATU_INDUSTRY() {
                return CR_NATU_INDUSTRY;
            }

            public String getCR_BECR_TYPE() {
                return CR_BECR_TYPE;
            }

            public String getCR_NATU_EMAIL() {
                return CR_NATU_EMAIL;
            }

            public String getCR_CUST_LEVEL() {
                return CR_CUST_LEVEL;
            }

            public String getCR_NATU_MOBILE() {
                return CR_NATU_MOBILE;
            }

            public String getCR_NATU_QK() {
                return CR_NATU_QK;
            }

            public String getCR_NATU_CASTE() {
                return CR_NATU_CASTE;
            }

            public String getCR_EDUCATION() {
                return CR_EDUCATION;
            }

            public String getCR_GRADE() {
                return CR_GRADE;
            }

            /**
             * Returns the primitive directly, which is 0 if the setter was never called.
             */
            public int getCR_NATU_EDUDEGREE() {
                return CR_NATU_EDUDEGREE;
            }

            public String getCR_NATU_MAILING_ADDRESS() {
                return CR_NATU_MAILING_ADDRESS;
            }
        }

        /**
         * Three-field entry shape (DATA_ID, CODE, FLAG) with no SHORTNAME, shared with
         * ResidentialEntity, NaturalsexEntity, CustLevelEntity and HighedudegreeEntity.
         */
        public class WhTypeListEntity implements Serializable{

            /**
             * Primitive, so an entry whose id was never set reads 0.
             */
            private int DATA_ID;

            private String CODE;

            /**
             * Entry FLAG is a String, unlike the outer flag int; no class here converts between
             * the two.
             */
            private String FLAG;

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
        }

        /**
         * Four-field shape that adds SHORTNAME, shared with seven other entry types. equals and
         * hashCode are not overridden, so two entries with the same DATA_ID and CODE are still
         * unequal, and contains, sets and duplicate checks work by object identity.
         */
        public class CertificateTypeListEntity implements Serializable{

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
         * Same four members as CertificateTypeListEntity but a separate type, so a
         * List<HyTypeListEntity> cannot be assigned to any other entry list field.
         */
        public class HyTypeListEntity implements Serializable{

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
         * Four-field entry type held in DatasEntity.duty. Like each entry type it is an inner
         * class of DatasEntity, created as datas.new DutyEntity().
         */
        public class DutyEntity implements Serializable {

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
         * Four-field entry type for bankList; its CODE and DATA_ID are stored independently of
         * BankinfoEntity.BANK_ID, and no code here compares them.
         */
        public class BankListEntity implements Serializable {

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
         * Three-field shape with no SHORTNAME field or accessor, so code handling entries
         * generically cannot call getSHORTNAME on it.
         */
        public class ResidentialEntity implements Serializable {

            private int DATA_ID;

            private String CODE;


            private String FLAG;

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
        }

        /**
         * toString is not overridden, so logging an entry prints the class name and identity hash,
         * not its DATA_ID or CODE.
         */
        public class AccountTypeListEntity implements Serializable {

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
         * Serializing any entry, including this three-field one, also writes its enclosing
         * DatasEntity, so a single entry carries the whole payload with it.
         */
        public class NaturalsexEntity implements Serializable {

            private int DATA_ID;

            private String CODE;

            private String FLAG;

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
        }

        /**
         * Three-field shape for the custLevel list; CustinfoEntity keeps its own CR_CUST_LEVEL
         * String, which is set separately from these entries.
         */
        public class CustLevelEntity implements Serializable {

            private int DATA_ID;

            private String CODE;

            private String FLAG;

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
        }

        /**
         * Four-field entry type for the industry list; its getters return exactly what was set, or
         * null and 0 when unset.
         */
        public class IndustryEntity implements Serializable {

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
         * Four-field entry type for the caste list; each entry is mutable through its setters, so
         * changes show in every list holding it.
         */
        public class CasteEntity implements Serializable {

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
         * Three-field shape for the highedudegree list; its DATA_ID is an int, like
         * CustinfoEntity.CR_NATU_EDUDEGREE.
         */
        public class HighedudegreeEntity implements Serializable {

            private int DATA_ID;

            private String CODE;

            private String FLAG;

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
        }

        /**
         * Last of the thirteen entry types, with the four-field shape; it is held in
         * DatasEntity.occupation.
         */
        public class OccupationEntity implements Serializable {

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
         * Nine fields, all String, with no primitives, so every unset value here reads null rather
         * than 0.
         */
        public class BankinfoEntity implements Serializable{

            private String OPENACCDEPT;

            private String IDTYPE;

            private String BANKACCTID;

            private String IDCODE;

            private String BANK_ID;

            private String BANKACCTNAME;

            private String ACC_TYPE;

            private String TBB_ID;

            /**
             * Held as a String, not a boolean, so callers must test its text; an unset value is
             * null, not false.
             */
            private String IS_MODIFY;

            public String getIS_MODIFY() {
                return IS_MODIFY;
            }

            public void setIS_MODIFY(String IS_MODIFY) {
                this.IS_MODIFY = IS_MODIFY;
            }

            public void setOPENACCDEPT(String OPENACCDEPT) {
                this.OPENACCDEPT = OPENACCDEPT;
            }

            public void setIDTYPE(String IDTYPE) {
                this.IDTYPE = IDTYPE;
            }

            /**
             * Account id kept as text, so its length and leading zeros are preserved; "0012" stays
             * four characters.
             */
            public void setBANKACCTID(String BANKACCTID) {
                this.BANKACCTID = BANKACCTID;
            }

            public void setIDCODE(String IDCODE) {
                this.IDCODE = IDCODE;
            }

            public void setBANK_ID(String BANK_ID) {
                this.BANK_ID = BANK_ID;
            }

            public void setBANKACCTNAME(String BANKACCTNAME) {
                this.BANKACCTNAME = BANKACCTNAME;
            }

            public void setACC_TYPE(String ACC_TYPE) {
                this.ACC_TYPE = ACC_TYPE;
            }

            public void setTBB_ID(String TBB_ID) {
                this.TBB_ID = TBB_ID;
            }

            public String getOPENACCDEPT() {
                return OPENACCDEPT;
            }

            public String getIDTYPE() {
                return IDTYPE;
            }

            public String getBANKACCTID() {
                return BANKACCTID;
            }

            public String getIDCODE() {
                return IDCODE;
            }

            public String getBANK_ID() {
                return BANK_ID;
            }

            public String getBANKACCTNAME() {
                return BANKACCTNAME;
            }

            public String getACC_TYPE() {
                return ACC_TYPE;
            }

            public String getTBB_ID() {
                return TBB_ID;
            }
        }
    }
}
