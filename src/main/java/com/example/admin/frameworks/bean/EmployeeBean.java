/*
 * Holds a set of string values and lists in a mutable, serializable bean, plus two inner entity
 * types whose lists it carries. Every accessor reads or writes its field directly with no checks
 * or copying, so unset fields read as null and a returned list is the very object the bean stores,
 * which callers can change in place. The inner types are non-static, so each instance is tied to
 * an enclosing EmployeeBean, and serializing one also writes that outer bean. No method calls
 * another, so calls can come in any order.
 */
package com.example.admin.frameworks.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Its serialVersionUID is computed from the class shape, so adding, removing or renaming a member
 * makes instances serialized before the change fail to read back; the inner classes behave the
 * same way.
 */
public class EmployeeBean implements Serializable {

    /**
     * Exposed as the bean property funauthList through getFunauthList and setFunauthList, not
     * under the field name funauth, so tools that map by property name and tools that map by field
     * name see different keys.
     */
    private List<FunauthEntity> funauth;
    /**
     * Read and written by two accessor pairs, getGenderCdlist/setGenderCdlist and
     * getGenderCdList/setGenderCdList; both touch this one field, so a list set through either
     * pair is returned by both getters.
     */
    private List<PrdTypCateListEntity> genderCdList;
    private String buOrgCd;
    private String device_token;

    public String getDevice_token() {
        return device_token;
    }

    public void setDevice_token(String device_token) {
        this.device_token = device_token;
    }

    /**
     * Same element type as genderCdList but a separate reference; setting one list never changes
     * the other.
     */
    private List<PrdTypCateListEntity> prdTypCateList;
    private String TOKEN;
    private String SIGN;
    private String ORGID;
    private String EMPLOYEE_ID;
    private String ORG_NAME;
    private String EMPLOYEE_ISDEPT;
    private String EMPLOYEE_NAME;
    private String IS_FINANCELEASE;
    private String EMPLOYEE_CODE;
    private String ORG_CHILDREN;
    private String SYSUSERFLAG;
    private String EMPLOYEE_EMPT;

    public List<FunauthEntity> getFunauthList() {
        return funauth;
    }

    public void setFunauthList(List<FunauthEntity> funauth) {
        this.funauth = funauth;
    }

    public List<PrdTypCateListEntity> getGenderCdlist() {
        return genderCdList;
    }

    public void setGenderCdlist(List<PrdTypCateListEntity> genderCdlist) {
        this.genderCdList = genderCdlist;
    }

    public List<PrdTypCateListEntity> getGenderCdList() {
        return genderCdList;
    }

    public void setGenderCdList(List<PrdTypCateListEntity> genderCdlist) {
        this.genderCdList = genderCdlist;
    }

    public String getBuOrgCd() {
        return buOrgCd;
    }

    public void setBuOrgCd(String buOrgCd) {
        this.buOrgCd = buOrgCd;
    }

    public String getTOKEN() {
        return TOKEN;
    }

    public void setTOKEN(String TOKEN) {
        this.TOKEN = TOKEN;
    }

    public String getSIGN() {
        return SIGN;
    }

    public void setSIGN(String SIGN) {
        this.SIGN = SIGN;
    }

    public void setORGID(String ORGID) {
        this.ORGID = ORGID;
    }

    public void setEMPLOYEE_ID(String EMPLOYEE_ID) {
        this.EMPLOYEE_ID = EMPLOYEE_ID;
    }

    public void setORG_NAME(String ORG_NAME) {
        this.ORG_NAME = ORG_NAME;
    }

    public void setEMPLOYEE_ISDEPT(String EMPLOYEE_ISDEPT) {
        this.EMPLOYEE_ISDEPT = EMPLOYEE_ISDEPT;
    }

    public void setEMPLOYEE_NAME(String EMPLOYEE_NAME) {
        this.EMPLOYEE_NAME = EMPLOYEE_NAME;
    }

    public void setIS_FINANCELEASE(String IS_FINANCELEASE) {
        this.IS_FINANCELEASE = IS_FINANCELEASE;
    }

    public void setEMPLOYEE_CODE(String EMPLOYEE_CODE) {
        this.EMPLOYEE_CODE = EMPLOYEE_CODE;
    }

    public void setORG_CHILDREN(String ORG_CHILDREN) {
        this.ORG_CHILDREN = ORG_CHILDREN;
    }

    public void setSYSUSERFLAG(String SYSUSERFLAG) {
        this.SYSUSERFLAG = SYSUSERFLAG;
    }

    public void setEMPLOYEE_EMPT(String EMPLOYEE_EMPT) {
        this.EMPLOYEE_EMPT = EMPLOYEE_EMPT;
    }

    public void setPrdTypCateList(List<PrdTypCateListEntity> prdTypCateList) {
        this.prdTypCateList = prdTypCateList;
    }

    public String getORGID() {
        return ORGID;
    }

    public String getEMPLOYEE_ID() {
        return EMPLOYEE_ID;
    }

    public String getORG_NAME() {
        return ORG_NAME;
    }

    public String getEMPLOYEE_ISDEPT() {
        return EMPLOYEE_ISDEPT;
    }

    public String getEMPLOYEE_NAME() {
        return EMPLOYEE_NAME;
    }

    public String getIS_FINANCELEASE() {
        return IS_FINANCELEASE;
    }

    public String getEMPLOYEE_CODE() {
        return EMPLOYEE_CODE;
    }

    public String getORG_CHILDREN() {
        return ORG_CHILDREN;
    }

    public String getSYSUSERFLAG() {
        return SYSUSERFLAG;
    }

    public String getEMPLOYEE_EMPT() {
        return EMPLOYEE_EMPT;
    }

    public List<PrdTypCateListEntity> getPrdTypCateList() {
        return prdTypCateList;
    }

    /**
     * Non-static inner class: creating one needs an enclosing instance, as in bean.new
     * FunauthEntity(), and it keeps a hidden reference to that EmployeeBean. Its six string fields
     * have pass-through accessors and are null until set.
     */
    public class FunauthEntity implements Serializable{
        private String isdisusr;
        private String orgid;
        private String orgdispnm;
        private String roleid;
        private String rolename;
        private String roleisvis;

        public String getIsdisusr() {
            return isdisusr;
        }

        public void setIsdisusr(String isdisusr) {
            this.isdisusr = isdisusr;
        }

        public String getOrgid() {
            return orgid;
        }

        public void setOrgid(String orgid) {
            this.orgid = orgid;
        }

        public String getOrgdispnm() {
            return orgdispnm;
        }

        public void setOrgdispnm(String orgdispnm) {
            this.orgdispnm = orgdispnm;
        }

        public String getRoleid() {
            return roleid;
        }

        public void setRoleid(String roleid) {
            this.roleid = roleid;
        }

        public String getRolename() {
            return rolename;
        }

        public void setRolename(String rolename) {
            this.rolename = rolename;
        }

        public String getRoleisvis() {
            return roleisvis;
        }

        public void setRoleisvis(String roleisvis) {
            this.roleisvis = roleisvis;
        }
    }

    /**
     * Key/value string pair used as the element type of both genderCdList and prdTypCateList; like
     * FunauthEntity it is non-static and needs an enclosing EmployeeBean to be created.
     */
    public class PrdTypCateListEntity implements Serializable{
        private String key;
        private String value;

        public void setValue(String value) {
            this.value = value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public String getKey() {
            return key;
        }
    }
}
