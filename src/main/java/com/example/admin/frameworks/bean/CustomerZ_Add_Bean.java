/*
 * Holds a status result made of msg, flag and code, plus a datas payload that carries one custinfo
 * record, one bankinfo value and thirteen lists of coded entries. Every class is a plain holder of
 * private fields. Each setter stores its value as given and each getter returns it, with no
 * checks, copies or conversions, so unset fields read as null, or 0 for int fields. The nested
 * classes are non-static inner classes, so each level is built from the one above: bean.new
 * DatasEntity(), then datas.new CustinfoEntity() or datas.new DutyEntity(). No call order is
 * needed beyond that.
 */
package com.example.admin.frameworks.bean;

import java.io.Serializable;
import java.util.List;

/**
 * msg, flag and code get no meaning in this class; they are only stored and returned. No
 * serialVersionUID is declared, so Java derives one from the shape of the class. Adding, removing
 * or retyping a field changes that value, and copies serialized before the change then fail to
 * deserialize.
 */
public class CustomerZ_Add_Bean implements Serializable {

    private String msg;
    /**
     * flag is a primitive int, so it reads 0 until set. A 0 from getFlag therefore cannot tell an
     * unset flag from one set to 0.
     */
    private int flag;
    private String code;
    /**
     * datas stays null until setDatas is called, so a chain such as getDatas().getCustinfo()
     * throws NullPointerException on a fresh bean unless the caller checks datas first.
     */
    private DatasEntity datas;

	  /**
	   * Setters assign the reference directly, so passing null clears a field and a later getter
	   * returns exactly the object passed in.
	   */
	  public void setMsg(String msg){
	   this.msg=msg;
	  }
	  public void setFlag(int flag){
	   this.flag=flag;
	  }
	  public void setCode(String code){
	   this.code=code;
	  }
	  /**
	   * The DatasEntity passed in must already exist, so it was built from some
	   * CustomerZ_Add_Bean, not necessarily this one. It keeps a hidden reference to the bean that
	   * created it, and setDatas does not change that link.
	   */
	  public void setDatas(DatasEntity datas){
	   this.datas=datas;
	  }
	  public String getMsg(){
	   return msg;
	  }
	  public int getFlag(){
	   return flag;
	  }
	  public String getCode(){
	   return code;
	  }
	  public DatasEntity getDatas(){
	   return datas;
	  }
	/**
	 * As a non-static inner class, each DatasEntity holds a hidden reference to its enclosing
	 * bean. Serializing a DatasEntity on its own therefore also writes out that bean, and making
	 * one needs an existing bean, e.g. bean.new DatasEntity().
	 */
	public class DatasEntity  implements Serializable{

        /**
         * Each list field holds one kind of coded entry. Each is null until set, and an empty list
         * stays empty, so readers must handle both null and zero entries.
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
         * custinfo is a single record rather than a list; like the lists, it is null until
         * setCustinfo is called.
         */
        private CustinfoEntity custinfo;

        /**
         * bankinfo's type is a nested class of CustomerZList, not a class declared in this file.
         * Changing that class changes what this field holds and what gets serialized with it.
         */
        private CustomerZList.DatasEntity.BankinfoEntity bankinfo ;

        public void setBankinfo(CustomerZList.DatasEntity.BankinfoEntity bankinfo) {
            this.bankinfo = bankinfo;
        }

        public  CustomerZList.DatasEntity.BankinfoEntity getBankinfo() {
            return bankinfo;
        }

        /**
         * List setters keep the caller's list object itself, not a copy. Entries the caller later
         * adds to or removes from that list show up through the matching getter.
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
		  * The CustinfoEntity passed in needs a DatasEntity to have been built, via datas.new
		  * CustinfoEntity(), but it may belong to a different DatasEntity than this one.
		  */
		 public void setCustinfo(CustinfoEntity custinfo) {
		  this.custinfo = custinfo;
		 }
		 /**
		  * List getters hand back the stored list itself, so changing its entries through the
		  * returned reference changes this DatasEntity's contents directly.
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
		 public CustinfoEntity getCustinfo() {
		  return custinfo;
		 }
    /**
     * Flat record of String fields only. Values that look numeric, such as CR_FAMILY_INCOME or
     * CR_NATU_WORK_S_YEAR, stay text with no parsing, range or format check, so null and malformed
     * strings pass straight through. Nothing here ties fields such as CR_NATU_OCCUPATION or
     * CR_CUST_LEVEL to entries in the lists of DatasEntity; keeping them consistent is up to the
     * caller.
     */
    public class CustinfoEntity  implements Serializable{

  /**
   * These accessors come before the fields they use. Java lets a method refer to a field declared
   * later in the class, so this order has no effect.
   */
  public  void  setCR_NATU_WORK_ADDRESS(String CR_NATU_WORK_ADDRESS){
            this.CR_NATU_WORK_ADDRESS=CR_NATU_WORK_ADDRESS;
        }

        public  String  getCR_NATU_WORK_ADDRESS(){
            return  CR_NATU_WORK_ADDRESS;
        }

        //配偶姓名
        public  void  setCR_NATU_MATE_NAME(String CR_NATU_MATE_NAME){
            // The spouse fields are independent of one another; setting one never fills or clears
            // another.
            this.CR_NATU_MATE_NAME=CR_NATU_MATE_NAME;
        }

        public  String  getCR_NATU_MATE_NAME(){
            return  CR_NATU_MATE_NAME;
        }

        //配偶身份证
        public  void  setCR_NATU_MATE_IDCARD(String CR_NATU_MATE_IDCARD){
            this.CR_NATU_MATE_IDCARD=CR_NATU_MATE_IDCARD;
        }

        public  String  getCR_NATU_MATE_IDCARD(){
            return  CR_NATU_MATE_IDCARD;
        }

        //配偶手机号码
        public  void  setCR_NATU_MATE_MOBILE(String CR_NATU_MATE_MOBILE){
            this.CR_NATU_MATE_MOBILE=CR_NATU_MATE_MOBILE;
        }

        public  String  getCR_NATU_MATE_MOBILE(){
            return  CR_NATU_MATE_MOBILE;
        }

        //配偶工作单位
        public  void  setCR_NATU_MATE_WORK_UNITS(String CR_NATU_MATE_WORK_UNITS){
            this.CR_NATU_MATE_WORK_UNITS=CR_NATU_MATE_WORK_UNITS;
        }

        public  String  getCR_NATU_MATE_WORK_UNITS(){
            return  CR_NATU_MATE_WORK_UNITS;
        }

        //单位电话
        public  void  setCR_NATU_WORK_PHONE(String CR_NATU_WORK_PHONE){
            // CR_NATU_WORK_PHONE, CR_NATU_PHONE, CR_NATU_MOBILE, CR_NATU_TEL_ZIP and
            // CR_NATU_MATE_MOBILE are separate fields, and setting any one leaves the others as
            // they were.
            this.CR_NATU_WORK_PHONE=CR_NATU_WORK_PHONE;
        }

        public  String  getCR_NATU_WORK_PHONE(){
            return  CR_NATU_WORK_PHONE;
        }

        public  void  setCR_NATU_PHONE(String CR_NATU_PHONE){
            this.CR_NATU_PHONE=CR_NATU_PHONE;
        }

        public  String  getCR_NATU_PHONE(){
            return  CR_NATU_PHONE;
        }

        /**
         * The value is stored as text, so setCR_FAMILY_INCOME("120000") returns "120000" from the
         * getter. Any arithmetic needs the caller to parse it first and to handle a
         * NumberFormatException on non-numeric text.
         */
        public  void  setCR_FAMILY_INCOME(String CR_FAMILY_INCOME){
            this.CR_FAMILY_INCOME=CR_FAMILY_INCOME;
        }

        public  String  getCR_FAMILY_INCOME(){
            return  CR_FAMILY_INCOME;
        }

        /**
         * CR_NATU_ZIP and CR_NATU_WORK_CODE are kept apart; filling one never copies into the
         * other.
         */
        public  void  setCR_NATU_ZIP(String CR_NATU_ZIP){
            this.CR_NATU_ZIP=CR_NATU_ZIP;
        }

        public  String  getCR_NATU_ZIP(){
            return  CR_NATU_ZIP;
        }

        /**
         * From here, setters for the remaining fields come in one block and their getters in the
         * next. Each pair touches only its own field.
         */
        public void setCR_NATU_IDCARD_ADDRESS(String CR_NATU_IDCARD_ADDRESS) {
            this.CR_NATU_IDCARD_ADDRESS = CR_NATU_IDCARD_ADDRESS;
        }
        public void setCR_NATU_SEX(String CR_NATU_SEX) {
            this.CR_NATU_SEX = CR_NATU_SEX;
        }
        public void setEMPLOYEE_ID(String EMPLOYEE_ID) {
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
        /**
         * No length or checksum test is applied to the id number; any string, or null, is
         * accepted.
         */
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
        /**
         * The start year stays text, e.g. "2015". Working out years of service needs the caller to
         * parse it and to decide how to treat null.
         */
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
        public void setCR_NATU_EDUDEGREE(String CR_NATU_EDUDEGREE) {
            this.CR_NATU_EDUDEGREE = CR_NATU_EDUDEGREE;
        }
        public void setCR_NATU_MAILING_ADDRESS(String CR_NATU_MAILING_ADDRESS) {
            this.CR_NATU_MAILING_ADDRESS = CR_NATU_MAILING_ADDRESS;
        }
        /**
         * Getters return whatever the matching setter last stored, or null if it was never called.
         */
        public String getCR_NATU_IDCARD_ADDRESS() {
            return CR_NATU_IDCARD_ADDRESS;
        }
        public String getCR_NATU_SEX() {
            return CR_NATU_SEX;
        }
        public String getEMPLOYEE_ID() {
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
        public String getCR_NATU_EDUDEGREE() {
            return CR_NATU_EDUDEGREE;
        }
        public String getCR_NATU_MAILING_ADDRESS() {
            return CR_NATU_MAILING_ADDRESS;
        }
  /**
   * Field declarations come after all accessors. Moving them makes no difference to behavior, but
   * renaming one changes the derived serialization identity of this class.
   */
  private  String CR_NATU_WORK_ADDRESS;//工作地址
  private  String CR_NATU_MATE_NAME;//配偶姓名
  private  String CR_NATU_MATE_IDCARD;//配偶身份证
  private  String CR_NATU_MATE_MOBILE;//配偶手机号码

  private  String CR_NATU_MATE_WORK_UNITS;//配偶工作单位
  private  String CR_NATU_WORK_PHONE;//单位电话

    private  String CR_NATU_PHONE;//固定电话
    private  String CR_FAMILY_INCOME;//家庭年收入
    private  String CR_NATU_ZIP;//邮编


        /**
         * Every field in this group is a String with no default beyond null.
         */
        private String CR_NATU_IDCARD_ADDRESS;//证件地址
        private String CR_NATU_SEX;//性别
        private String EMPLOYEE_ID;//员工号
        private String CR_NATU_DUTY;//职务
        private String CR_NATU_OCCUPATION;//职业
        private String CR_BECR_NAME;//介绍人员
        private String CR_NATU_TEL_ZIP;//办公电话
        private String CR_BECR_CODE;//介绍人工号
        private String CR_NATU_IDCARD;//证件号码
        private String CA_CUST_STATUS;//客户状态
        private String CR_NATU_WORK_CODE;//工作邮编
        private String CR_MARRIAGE_STATE;//婚姻情况
        private String CR_NATU_HOME_ADDRESS;//住宅地址
        private String CR_NATU_WORK_UNITS;//工作单位
        private String CR_NATU_WORK_S_YEAR;//工作起始年份
        private String CR_NATU_INDUSTRY;//行业
        private String CR_BECR_TYPE;//介绍人岗位
        private String CR_NATU_EMAIL;//电子邮箱
        private String CR_CUST_LEVEL;//客户等级
        private String CR_NATU_MOBILE;//手机号码
        private String CR_NATU_QK;//国籍
        private String CR_NATU_CASTE;//民族
        private String CR_EDUCATION;//学校
        private String CR_GRADE;//级
        private String CR_NATU_EDUDEGREE;//学位
        private String CR_NATU_MAILING_ADDRESS;//通信地址
    }

        /**
         * Coded entry with DATA_ID, CODE and FLAG but no SHORTNAME. As an inner class of
         * DatasEntity, it is built with datas.new WhTypeListEntity(), and serializing one also
         * serializes that DatasEntity and its bean.
         */
        public class WhTypeListEntity implements Serializable {

            /**
             * DATA_ID is a primitive int and reads 0 when never set. FLAG here is a String, unlike
             * the int flag on the outer bean.
             */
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
         * Four-field entry with DATA_ID, CODE, SHORTNAME and FLAG. The entry classes share no base
         * class or interface, so code written for one kind cannot accept another without separate
         * handling.
         */
        public class CertificateTypeListEntity implements Serializable {

            private int DATA_ID;
            private String CODE;
            private String SHORTNAME;
            private String FLAG;

            /**
             * As in every entry class, these setters do no checking; duplicate DATA_ID or CODE
             * values across entries in a list are neither detected nor rejected.
             */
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
         * Same four fields as CertificateTypeListEntity but a distinct type; a list of one cannot
         * be assigned to the field for the other.
         */
        public class HyTypeListEntity implements Serializable {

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
         * Entry for the duty list with SHORTNAME. CustinfoEntity's CR_NATU_DUTY is not linked to
         * it by any code here.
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
         * Entry for bankList with SHORTNAME. It is separate from the bankinfo value, which uses a
         * type from CustomerZList.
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
         * Three-field entry without SHORTNAME. Its getters return null for CODE and FLAG until
         * they are set.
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
         * Four-field entry for accountTypeList, built through an existing DatasEntity like the
         * rest.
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
         * Three-field entry without SHORTNAME. CR_NATU_SEX in CustinfoEntity is a plain String
         * that no code here checks against these entries.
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
         * Three-field entry for custLevel without SHORTNAME. No code here matches CR_CUST_LEVEL to
         * it.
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
         * Four-field entry for the industry list. Its DATA_ID defaults to 0 until set.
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
         * Four-field entry for the caste list, built with datas.new CasteEntity().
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
         * Three-field entry without SHORTNAME for the highedudegree list.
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
         * Four-field entry for the occupation list. Like every entry type, it carries a hidden
         * reference to its DatasEntity, which is serialized along with it.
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
    }
}
