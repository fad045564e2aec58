/*
 * Holds one record of project-related text values as a plain serializable bean with no logic.
 * Every field is a String that starts as null, and each has a matching getter and setter that
 * store and return the reference unchanged, with no trimming, validation or copying. Several
 * fields overlap in meaning: area, city and province each appear more than once. Nothing here
 * keeps them consistent, so callers decide which one they fill and which one they read.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.processsearch;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or renaming a field makes data written with the old shape fail to read back, with an
 * InvalidClassException.
 */
public class AmendProjectBean implements Serializable{
    private String AREA_ID;// 区域
    private String CLERK_NAME;// 员工名字/
    private String CY_BUSINESS_TYPE;// 成员业务类型
    /**
     * Kept as text rather than a number. Nothing here parses it, so an empty or non-numeric value
     * is stored as is, and any arithmetic is left to the reader.
     */
    private String SUMTOTAL;  // 总计/
    private String PROVINEC_NAME;
    private String CLERK_ID;// 员工编号/
    /**
     * Independent of AREA_ID and of the province name fields; setting one never updates the
     * others.
     */
    private String PROJECT_AREA;// 区域/
    private String PROJECT_TRADE;// 项目行业/
    private String PROJECT_CITY_ID;// 城市ID
    private String CR_BECR_NAME;
    private String AREA_PROVINEC_NAME;
    /**
     * The handler's code, ID and name are three separate fields (PROJECT_USERCODE, PROJECT_USERID,
     * PROJECT_USERNAME), and no link between them is enforced.
     */
    private String PROJECT_USERCODE;// 选择代办人编号/
    private String PROJECT_NAME;// 项目名称/
    private String STATUS;// 状态/
    private String PROJECT_USERID;// 选择代办人ID/
    private String BUSINESS_TYPE;// 业务类型
    /**
     * PROJECT_ID and PROJECT_CODE are separate strings, and neither is derived from the other.
     */
    private String PROJECT_ID;// 项目ID/
    private String PROJECT_USERNAME;// 选择代办人名字/
    private String PROJECT_CODE;// 项目编号/
    private String ORD_ID;
    /**
     * One of three separate city text fields, alongside CITY and CITY_NAME, plus the
     * PROJECT_CITY_ID code; each is set and read on its own.
     */
    private String PROJECT_CITY;// 城市/
    private String CREDIT_ID;
    private String CY_DEALERTYPE;
    private String CITY;// 城市/
    private String CITY_NAME;// 城市/
    private String BECR_ID;
    private String PROVINCE;

    /**
     * Setters assign the given reference directly, including null, and overwrite any earlier
     * value. There is no check that IDs, codes or names agree with each other.
     */
    public void setAREA_ID(String AREA_ID){
        this.AREA_ID = AREA_ID;
    }
    public void setCLERK_NAME(String CLERK_NAME){
        this.CLERK_NAME = CLERK_NAME;
    }
    public void setCY_BUSINESS_TYPE(String CY_BUSINESS_TYPE){
        this.CY_BUSINESS_TYPE = CY_BUSINESS_TYPE;
    }
    public void setSUMTOTAL(String SUMTOTAL){
        this.SUMTOTAL = SUMTOTAL;
    }
    public void setPROVINEC_NAME(String PROVINEC_NAME){
        this.PROVINEC_NAME = PROVINEC_NAME;
    }
    public void setCLERK_ID(String CLERK_ID){
        this.CLERK_ID = CLERK_ID;
    }
    public void setPROJECT_AREA(String PROJECT_AREA){
        this.PROJECT_AREA = PROJECT_AREA;
    }
    public void setPROJECT_TRADE(String PROJECT_TRADE){
        this.PROJECT_TRADE = PROJECT_TRADE;
    }
    public void setPROJECT_CITY_ID(String PROJECT_CITY_ID){
        this.PROJECT_CITY_ID = PROJECT_CITY_ID;
    }
    public void setCR_BECR_NAME(String CR_BECR_NAME){
        this.CR_BECR_NAME = CR_BECR_NAME;
    }
    public void setAREA_PROVINEC_NAME(String AREA_PROVINEC_NAME){
        this.AREA_PROVINEC_NAME = AREA_PROVINEC_NAME;
    }
    public void setPROJECT_USERCODE(String PROJECT_USERCODE){
        this.PROJECT_USERCODE = PROJECT_USERCODE;
    }
    public void setPROJECT_NAME(String PROJECT_NAME){
        this.PROJECT_NAME = PROJECT_NAME;
    }
    public void setSTATUS(String STATUS){
        this.STATUS = STATUS;
    }
    public void setPROJECT_USERID(String PROJECT_USERID){
        this.PROJECT_USERID = PROJECT_USERID;
    }
    public void setBUSINESS_TYPE(String BUSINESS_TYPE){
        this.BUSINESS_TYPE = BUSINESS_TYPE;
    }
    public void setPROJECT_ID(String PROJECT_ID){
        this.PROJECT_ID = PROJECT_ID;
    }
    public void setPROJECT_USERNAME(String PROJECT_USERNAME){
        this.PROJECT_USERNAME = PROJECT_USERNAME;
    }
    public void setPROJECT_CODE(String PROJECT_CODE){
        this.PROJECT_CODE = PROJECT_CODE;
    }
    public void setORD_ID(String ORD_ID){
        this.ORD_ID = ORD_ID;
    }
    public void setPROJECT_CITY(String PROJECT_CITY){
        this.PROJECT_CITY = PROJECT_CITY;
    }
    public void setCREDIT_ID(String CREDIT_ID){
        this.CREDIT_ID = CREDIT_ID;
    }
    public void setCY_DEALERTYPE(String CY_DEALERTYPE){
        this.CY_DEALERTYPE = CY_DEALERTYPE;
    }
    public void setCITY(String CITY){
        this.CITY = CITY;
    }
    public void setCITY_NAME(String CITY_NAME){
        this.CITY_NAME = CITY_NAME;
    }
    public void setBECR_ID(String BECR_ID){
        this.BECR_ID = BECR_ID;
    }
    public void setPROVINCE(String PROVINCE){
        this.PROVINCE = PROVINCE;
    }
    /**
     * Getters return the stored reference, so a field that was never set returns null and callers
     * should test for it before use.
     */
    public String getAREA_ID(){
        return this.AREA_ID;
    }
    public String getCLERK_NAME(){
        return this.CLERK_NAME;
    }
    public String getCY_BUSINESS_TYPE(){
        return this.CY_BUSINESS_TYPE;
    }
    public String getSUMTOTAL(){
        return this.SUMTOTAL;
    }
    public String getPROVINEC_NAME(){
        return this.PROVINEC_NAME;
    }
    public String getCLERK_ID(){
        return this.CLERK_ID;
    }
    public String getPROJECT_AREA(){
        return this.PROJECT_AREA;
    }
    public String getPROJECT_TRADE(){
        return this.PROJECT_TRADE;
    }
    public String getPROJECT_CITY_ID(){
        return this.PROJECT_CITY_ID;
    }
    public String getCR_BECR_NAME(){
        return this.CR_BECR_NAME;
    }
    public String getAREA_PROVINEC_NAME(){
        return this.AREA_PROVINEC_NAME;
    }
    public String getPROJECT_USERCODE(){
        return this.PROJECT_USERCODE;
    }
    public String getPROJECT_NAME(){
        return this.PROJECT_NAME;
    }
    public String getSTATUS(){
        return this.STATUS;
    }
    public String getPROJECT_USERID(){
        return this.PROJECT_USERID;
    }
    public String getBUSINESS_TYPE(){
        return this.BUSINESS_TYPE;
    }
    public String getPROJECT_ID(){
        return this.PROJECT_ID;
    }
    public String getPROJECT_USERNAME(){
        return this.PROJECT_USERNAME;
    }
    public String getPROJECT_CODE(){
        return this.PROJECT_CODE;
    }
    public String getORD_ID(){
        return this.ORD_ID;
    }
    public String getPROJECT_CITY(){
        return this.PROJECT_CITY;
    }
    public String getCREDIT_ID(){
        return this.CREDIT_ID;
    }
    public String getCY_DEALERTYPE(){
        return this.CY_DEALERTYPE;
    }
    public String getCITY(){
        return this.CITY;
    }
    public String getCITY_NAME(){
        return this.CITY_NAME;
    }
    public String getBECR_ID(){
        return this.BECR_ID;
    }
    public String getPROVINCE(){
        return this.PROVINCE;
    }
}
