/*
 * Wraps a serializable result with a msg string, an int flag, a code string and one nested
 * DatasEntity carrying string values plus an int EMPLOYEE_ID. Accessors on both levels read or
 * write fields directly, so datas is null until setDatas runs and callers must check it before
 * calling getDatas().getTOKEN(). flag defaults to 0 when never set, which a reader cannot tell
 * apart from an explicit 0.
 */
package com.example.admin.frameworks.bean;

import java.io.Serializable;

public class LoginBean implements Serializable{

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
     * Non-static inner class, so instances need an enclosing LoginBean, as in login.new
     * DatasEntity(), and serializing one also writes that LoginBean.
     */
    public class DatasEntity implements Serializable{
        /**
         * Each of its eleven field names also appears in EmployeeBean, which has IS_FINANCELEASE
         * besides; only EMPLOYEE_ID differs in type.
         */
        private String TOKEN;
        private String SIGN;
        private String SYSUSERFLAG;
        private String EMPLOYEE_CODE;
        private String ORG_CHILDREN;
        private String ORGID;
        /**
         * An int here but a String in EmployeeBean, so copying it across needs String.valueOf, and
         * an unset value arrives as 0 rather than null; for example 0 becomes "0".
         */
        private int EMPLOYEE_ID;
        private String ORG_NAME;
        private String EMPLOYEE_ISDEPT;
        private String EMPLOYEE_EMPT;
        private String EMPLOYEE_NAME;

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

        public String getSYSUSERFLAG() {
            return SYSUSERFLAG;
        }

        public void setSYSUSERFLAG(String SYSUSERFLAG) {
            this.SYSUSERFLAG = SYSUSERFLAG;
        }

        public void setORGID(String ORGID) {
            this.ORGID = ORGID;
        }

        public void setEMPLOYEE_ID(int EMPLOYEE_ID) {
            this.EMPLOYEE_ID = EMPLOYEE_ID;
        }

        public void setORG_NAME(String ORG_NAME) {
            this.ORG_NAME = ORG_NAME;
        }

        public void setEMPLOYEE_ISDEPT(String EMPLOYEE_ISDEPT) {
            this.EMPLOYEE_ISDEPT = EMPLOYEE_ISDEPT;
        }

        public String getEMPLOYEE_EMPT() {
            return EMPLOYEE_EMPT;
        }

        public void setEMPLOYEE_EMPT(String EMPLOYEE_EMPT) {
            this.EMPLOYEE_EMPT = EMPLOYEE_EMPT;
        }

        public void setEMPLOYEE_NAME(String EMPLOYEE_NAME) {
            this.EMPLOYEE_NAME = EMPLOYEE_NAME;
        }

        public void setEMPLOYEE_CODE(String EMPLOYEE_CODE) {
            this.EMPLOYEE_CODE = EMPLOYEE_CODE;
        }

        public void setORG_CHILDREN(String ORG_CHILDREN) {
            this.ORG_CHILDREN = ORG_CHILDREN;
        }

        public String getORGID() {
            return ORGID;
        }

        public int getEMPLOYEE_ID() {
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

        public String getEMPLOYEE_CODE() {
            return EMPLOYEE_CODE;
        }

        public String getORG_CHILDREN() {
            return ORG_CHILDREN;
        }
    }
}
