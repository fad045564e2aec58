/*
 * Holds a record made of a message, an int flag, a code and a nested DatasEntity that carries
 * employee and organisation fields. The outer object only links to the nested one, so reading
 * employee data means calling getDatas() and then a getter on its result, which is null if
 * setDatas was never called.
 */
package com.example.admin.frameworks.bean;

public class UserInfo {
    private String msg;
    /**
     * Primitive int, so an unset flag reads as 0 and cannot be told apart from an explicit 0.
     */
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
     * Non-static inner class: creating one directly needs an enclosing UserInfo instance, as in
     * outer.new DatasEntity(), though the instance passed to setDatas need not belong to the same
     * outer object.
     */
    public class DatasEntity {
        private String ORGID;
        /**
         * Only numeric field of the nested record; it defaults to 0 when never set, unlike the
         * String fields, which default to null.
         */
        private int EMPLOYEE_ID;
        private String ORG_NAME;
        private String EMPLOYEE_ISDEPT;
        private String EMPLOYEE_EMPT;
        private String EMPLOYEE_NAME;
        private String EMPLOYEE_CODE;
        private String ORG_CHILDREN;
        private String SYSUSERFLAG;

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
