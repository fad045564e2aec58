/*
 * Holds one record of quote-progress data as eight String fields, each with a plain getter and
 * setter. The field meanings are listed in the comment above the class. Setters store values as
 * given with no checks or conversion, so any field never set stays null.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.processsearch;

//报价进度的bean数据
//SUPPLIERS_NAME: 供应商
//BECR_NAME: 申请归属
//PROJECT_NAME: 项目名称
//PROJECT_ID: 项目ID
//BECR_ID: 申请ID
//CR_BECR_TYPE: 结算报价类型名称
//ISNEWCAR: 新车旧车
//CLERK_NAME: 业务员
public class QuotePriceBean {
    /**
     * The upper-case names carry into the accessors, for example getCR_BECR_TYPE, so callers must
     * use these exact spellings.
     */
    private String CR_BECR_TYPE;
    private String SUPPLIERS_NAME;
    private String BECR_NAME;
    private String PROJECT_NAME;
    private String PROJECT_ID;
    private String BECR_ID;
    /**
     * Stored as a String rather than a boolean, so the new-or-used value is whatever text the
     * caller sets.
     */
    private String ISNEWCAR;
    private String CLERK_NAME;


    public String getSUPPLIERS_NAME() {
        return SUPPLIERS_NAME;
    }

    public void setSUPPLIERS_NAME(String SUPPLIERS_NAME) {
        this.SUPPLIERS_NAME = SUPPLIERS_NAME;
    }

    public String getBECR_NAME() {
        return BECR_NAME;
    }

    public void setBECR_NAME(String BECR_NAME) {
        this.BECR_NAME = BECR_NAME;
    }

    public String getPROJECT_NAME() {
        return PROJECT_NAME;
    }

    public void setPROJECT_NAME(String PROJECT_NAME) {
        this.PROJECT_NAME = PROJECT_NAME;
    }

    public String getPROJECT_ID() {
        return PROJECT_ID;
    }

    public void setPROJECT_ID(String PROJECT_ID) {
        this.PROJECT_ID = PROJECT_ID;
    }

    public String getBECR_ID() {
        return BECR_ID;
    }

    public void setBECR_ID(String BECR_ID) {
        this.BECR_ID = BECR_ID;
    }

    public String getCR_BECR_TYPE() {
        return CR_BECR_TYPE;
    }

    public void setCR_BECR_TYPE(String CR_BECR_TYPE) {
        this.CR_BECR_TYPE = CR_BECR_TYPE;
    }

    public String getISNEWCAR() {
        return ISNEWCAR;
    }

    public void setISNEWCAR(String ISNEWCAR) {
        this.ISNEWCAR = ISNEWCAR;
    }

    public String getCLERK_NAME() {
        return CLERK_NAME;
    }

    public void setCLERK_NAME(String CLERK_NAME) {
        this.CLERK_NAME = CLERK_NAME;
    }
}
