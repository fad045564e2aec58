/*
 * Carries one project entry: credit, contract, lessee, supplier, clerk and workflow identifiers,
 * status text, and an attached list of account entries. Every field is public and also has a
 * getter and a setter, so callers can go either way and both routes touch the same state. Values
 * are stored exactly as given, with no checks or conversions. Reference fields start as null and
 * the two int fields start at 0.
 */
package com.example.admin.frameworks.bean;

import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.bean.AccountListEntity;

import java.util.List;

public class ProjectSelect {
    /**
     * Because the fields are public, direct assignments bypass the setters, so any rule placed in
     * a setter would not cover code that writes the field itself.
     */
    public String CREDIT_ID;

    /**
     * Returns the list reference held by this object, not a copy. Adding or removing entries
     * through the result changes this object's list, and the result is null until a list is set.
     */
    public List<AccountListEntity> getAccountListEntityList() {
        return accountListEntityList;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * up here. Passing null clears it.
     */
    public void setAccountListEntityList(List<AccountListEntity> accountListEntityList) {
        this.accountListEntityList = accountListEntityList;
    }

    public List<AccountListEntity> accountListEntityList;

    public String getBECR_NAME() {
        return BECR_NAME;
    }

    public void setBECR_NAME(String BECR_NAME) {
        this.BECR_NAME = BECR_NAME;
    }

    public String BECR_NAME;
    /**
     * ISNEWCAR, INVALID_FLAG and STATUS are plain strings with no allowed values enforced here.
     * Any comparison must match the stored text exactly, including case.
     */
    public String ISNEWCAR;
    public String PROJECT_ID;
    public String BECR_CODE;
    public String BECR_ID;
    public String SUPPLIERS_NAME;
    public String CLERK_ID;
    public String CA_NATU_PERSON_TYPE;
    public String CONTRACT_ID;
    public String JBPM_ID;
    public String INVALID_FLAG;
    public String PROJECT_TRADE;
    public String CR_BECR_NAME;
    public String CLERK_NAME;
    public String LEASE_CODE;
    /**
     * ROWNO and ID are int, so an unset value reads as 0 and can't be told apart from a real 0.
     * Changing either one to String would change its getter and setter signatures for every
     * caller.
     */
    public int ROWNO;
    public String STATUS;
    public String CR_BECR_TYPE;
    public String PLATFORM;
    public int ID;
    public String PROJECT_NAME;
    /**
     * JBPMPASS_DATE is kept as text with no date parsing, so its format is whatever the source
     * supplied.
     */
    public String JBPMPASS_DATE;

    public String getCREDIT_ID() {
        return CREDIT_ID;
    }

    public void setCREDIT_ID(String CREDIT_ID) {
        this.CREDIT_ID = CREDIT_ID;
    }

    public String getISNEWCAR() {
        return ISNEWCAR;
    }

    public void setISNEWCAR(String ISNEWCAR) {
        this.ISNEWCAR = ISNEWCAR;
    }

    public String getPROJECT_ID() {
        return PROJECT_ID;
    }

    public void setPROJECT_ID(String PROJECT_ID) {
        this.PROJECT_ID = PROJECT_ID;
    }

    public String getBECR_CODE() {
        return BECR_CODE;
    }

    public void setBECR_CODE(String BECR_CODE) {
        this.BECR_CODE = BECR_CODE;
    }

    public String getBECR_ID() {
        return BECR_ID;
    }

    public void setBECR_ID(String BECR_ID) {
        this.BECR_ID = BECR_ID;
    }

    public String getSUPPLIERS_NAME() {
        return SUPPLIERS_NAME;
    }

    public void setSUPPLIERS_NAME(String SUPPLIERS_NAME) {
        this.SUPPLIERS_NAME = SUPPLIERS_NAME;
    }

    public String getCLERK_ID() {
        return CLERK_ID;
    }

    public void setCLERK_ID(String CLERK_ID) {
        this.CLERK_ID = CLERK_ID;
    }

    public String getCA_NATU_PERSON_TYPE() {
        return CA_NATU_PERSON_TYPE;
    }

    public void setCA_NATU_PERSON_TYPE(String CA_NATU_PERSON_TYPE) {
        this.CA_NATU_PERSON_TYPE = CA_NATU_PERSON_TYPE;
    }

    public String getCONTRACT_ID() {
        return CONTRACT_ID;
    }

    public void setCONTRACT_ID(String CONTRACT_ID) {
        this.CONTRACT_ID = CONTRACT_ID;
    }

    public String getJBPM_ID() {
        return JBPM_ID;
    }

    public void setJBPM_ID(String JBPM_ID) {
        this.JBPM_ID = JBPM_ID;
    }

    public String getINVALID_FLAG() {
        return INVALID_FLAG;
    }

    public void setINVALID_FLAG(String INVALID_FLAG) {
        this.INVALID_FLAG = INVALID_FLAG;
    }

    public String getPROJECT_TRADE() {
        return PROJECT_TRADE;
    }

    public void setPROJECT_TRADE(String PROJECT_TRADE) {
        this.PROJECT_TRADE = PROJECT_TRADE;
    }

    public String getCR_BECR_NAME() {
        return CR_BECR_NAME;
    }

    public void setCR_BECR_NAME(String CR_BECR_NAME) {
        this.CR_BECR_NAME = CR_BECR_NAME;
    }

    public String getCLERK_NAME() {
        return CLERK_NAME;
    }

    public void setCLERK_NAME(String CLERK_NAME) {
        this.CLERK_NAME = CLERK_NAME;
    }

    public String getLEASE_CODE() {
        return LEASE_CODE;
    }

    public void setLEASE_CODE(String LEASE_CODE) {
        this.LEASE_CODE = LEASE_CODE;
    }

    public int getROWNO() {
        return ROWNO;
    }

    public void setROWNO(int ROWNO) {
        this.ROWNO = ROWNO;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getCR_BECR_TYPE() {
        return CR_BECR_TYPE;
    }

    public void setCR_BECR_TYPE(String CR_BECR_TYPE) {
        this.CR_BECR_TYPE = CR_BECR_TYPE;
    }

    public String getPLATFORM() {
        return PLATFORM;
    }

    public void setPLATFORM(String PLATFORM) {
        this.PLATFORM = PLATFORM;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getPROJECT_NAME() {
        return PROJECT_NAME;
    }

    public void setPROJECT_NAME(String PROJECT_NAME) {
        this.PROJECT_NAME = PROJECT_NAME;
    }

    public String getJBPMPASS_DATE() {
        return JBPMPASS_DATE;
    }

    public void setJBPMPASS_DATE(String JBPMPASS_DATE) {
        this.JBPMPASS_DATE = JBPMPASS_DATE;
    }
}
