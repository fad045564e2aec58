/*
 * Holds a nested data tree: a top-level record with an int success value, an info string, an
 * untyped id and a list of DataBean records, each of which carries its own lists of
 * SysRoleDTOListBean and SysOrgDTOListBean records. Each of the four classes is a mutable bean
 * with the implicit no-argument constructor and one getter and one setter per field, so it can be
 * filled field by field and read back the same way. No accessor validates, copies or converts
 * anything, so a value passed to a setter is exactly the value the matching getter later returns.
 * All four classes implement Serializable so the whole tree can pass through Java serialization
 * together, and that also requires every object placed in an Object-typed field or a list to be
 * serializable at that moment.
 */
package com.helper.usedcar.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level holder: one status-like int, one text field, one untyped id and the list of DataBean
 * entries. No serialVersionUID is declared, so the JVM derives one from the class structure, and
 * adding, removing or retyping a field changes it; bytes written before such a change then fail to
 * deserialize with InvalidClassException.
 */
public class NetClueAllotEntry implements Serializable {
    /**
     * Primitive int, so it is 0 until set; a missing value and a real 0 look the same to callers.
     */
    private int success;
    private String info;
    /**
     * Declared as Object, so any value, including null, a String or a number, fits here; callers
     * must check the runtime type before casting, or a ClassCastException follows.
     */
    private Object id;
    /**
     * Null until setData is called; callers must handle both a null list and an empty one before
     * iterating.
     */
    private List<DataBean> data;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this object's contents directly.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference as is; later changes the caller makes to that list show up
     * here, and passing null clears the field.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry of the data list. It is static, so it holds no hidden link to an outer
     * NetClueAllotEntry and can be built and serialized on its own. The fields mix three typing
     * styles: primitives (int, long, boolean) that default to 0 or false, Strings, and Object
     * fields that accept any value. Code reading the Object fields has to check the runtime type
     * of each one.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String crtUsrId;
        /**
         * The long fields here (crtTm, mdfTm, refId, refRegDt) default to 0L when never set, so a
         * reader cannot tell an unset value from an explicit 0.
         */
        private long crtTm;
        private String mdfUsrId;
        private long mdfTm;
        /**
         * This and the other Object-typed fields need no cast to store, but each value kept here
         * must itself be Serializable, or serializing the enclosing tree throws
         * NotSerializableException.
         */
        private Object crtUsrName;
        private Object mdfUsrName;
        private String usrNm;
        private String usrTypCd;
        private Object openId;
        private String mp;
        private String qq;
        /**
         * isSysDef and isDel are ints while isValid is a String, so the same kind of value is
         * compared with == in one case and with equals in the other; comparing a String field with
         * == checks identity, not content.
         */
        private int isSysDef;
        private String isValid;
        private int isDel;
        private String regChlCd;
        private Object splId;
        private Object isSplChg;
        /**
         * Typed as Object rather than as a List, so getSysUsrAppExtDTOList gives back whatever was
         * stored, and iterating it requires a cast that can fail.
         */
        private Object sysUsrAppExtDTOList;
        private String refRlNm;
        private long refId;
        private String refPwd;
        private String refSysCd;
        private String refRegTypCd;
        private long refRegDt;
        private String refIsValid;
        private int refIsDel;
        private Object refRegTypCdNm;
        private int refIsSysDef;
        private Object refCertTypCd;
        private Object refCertNo;
        private Object refRefMp;
        private Object isValidNm;
        private Object refIsValidNm;
        private Object isChgNm;
        private Object usrTypCdNm;
        private Object sysUsrFunAuthRDTOList;
        private Object orgCd;
        private Object orgCdNm;
        private Object isSysDefNmFromDataAuth;
        private Object isSysDefFromDataAuth;
        private Object sysUsrSysRDTO;
        private Object splNm;
        private Object splBuOrgCdNm;
        private Object splProvinceNm;
        private Object splCityNm;
        private String thdOrgId;
        /**
         * Primitive boolean, so it is false until set; its accessor pair is isChg and setChg, not
         * getChg.
         */
        private boolean chg;
        private Object email;
        /**
         * Like data in the outer class, this list is null until set and is shared by reference
         * with whoever passed it in.
         */
        private List<SysRoleDTOListBean> sysRoleDTOList;
        /**
         * Same rules as sysRoleDTOList: null by default, stored and returned without copying.
         */
        private List<SysOrgDTOListBean> sysOrgDTOList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCrtUsrId() {
            return crtUsrId;
        }

        public void setCrtUsrId(String crtUsrId) {
            this.crtUsrId = crtUsrId;
        }

        public long getCrtTm() {
            return crtTm;
        }

        public void setCrtTm(long crtTm) {
            this.crtTm = crtTm;
        }

        public String getMdfUsrId() {
            return mdfUsrId;
        }

        public void setMdfUsrId(String mdfUsrId) {
            this.mdfUsrId = mdfUsrId;
        }

        public long getMdfTm() {
            return mdfTm;
        }

        public void setMdfTm(long mdfTm) {
            this.mdfTm = mdfTm;
        }

        public Object getCrtUsrName() {
            return crtUsrName;
        }

        public void setCrtUsrName(Object crtUsrName) {
            this.crtUsrName = crtUsrName;
        }

        public Object getMdfUsrName() {
            return mdfUsrName;
        }

        public void setMdfUsrName(Object mdfUsrName) {
            this.mdfUsrName = mdfUsrName;
        }

        public String getUsrNm() {
            return usrNm;
        }

        public void setUsrNm(String usrNm) {
            this.usrNm = usrNm;
        }

        public String getUsrTypCd() {
            return usrTypCd;
        }

        public void setUsrTypCd(String usrTypCd) {
            this.usrTypCd = usrTypCd;
        }

        public Object getOpenId() {
            return openId;
        }

        public void setOpenId(Object openId) {
            this.openId = openId;
        }

        public String getMp() {
            return mp;
        }

        public void setMp(String mp) {
            this.mp = mp;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public int getIsSysDef() {
            return isSysDef;
        }

        public void setIsSysDef(int isSysDef) {
            this.isSysDef = isSysDef;
        }

        public String getIsValid() {
            return isValid;
        }

        public void setIsValid(String isValid) {
            this.isValid = isValid;
        }

        public int getIsDel() {
            return isDel;
        }

        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        public String getRegChlCd() {
            return regChlCd;
        }

        public void setRegChlCd(String regChlCd) {
            this.regChlCd = regChlCd;
        }

        public Object getSplId() {
            return splId;
        }

        public void setSplId(Object splId) {
            this.splId = splId;
        }

        public Object getIsSplChg() {
            return isSplChg;
        }

        public void setIsSplChg(Object isSplChg) {
            this.isSplChg = isSplChg;
        }

        public Object getSysUsrAppExtDTOList() {
            return sysUsrAppExtDTOList;
        }

        public void setSysUsrAppExtDTOList(Object sysUsrAppExtDTOList) {
            this.sysUsrAppExtDTOList = sysUsrAppExtDTOList;
        }

        public String getRefRlNm() {
            return refRlNm;
        }

        public void setRefRlNm(String refRlNm) {
            this.refRlNm = refRlNm;
        }

        public long getRefId() {
            return refId;
        }

        public void setRefId(long refId) {
            this.refId = refId;
        }

        public String getRefPwd() {
            return refPwd;
        }

        public void setRefPwd(String refPwd) {
            this.refPwd = refPwd;
        }

        public String getRefSysCd() {
            return refSysCd;
        }

        public void setRefSysCd(String refSysCd) {
            this.refSysCd = refSysCd;
        }

        public String getRefRegTypCd() {
            return refRegTypCd;
        }

        public void setRefRegTypCd(String refRegTypCd) {
            this.refRegTypCd = refRegTypCd;
        }

        public long getRefRegDt() {
            return refRegDt;
        }

        public void setRefRegDt(long refRegDt) {
            this.refRegDt = refRegDt;
        }

        public String getRefIsValid() {
            return refIsValid;
        }

        public void setRefIsValid(String refIsValid) {
            this.refIsValid = refIsValid;
        }

        public int getRefIsDel() {
            return refIsDel;
        }

        public void setRefIsDel(int refIsDel) {
            this.refIsDel = refIsDel;
        }

        public Object getRefRegTypCdNm() {
            return refRegTypCdNm;
        }

        public void setRefRegTypCdNm(Object refRegTypCdNm) {
            this.refRegTypCdNm = refRegTypCdNm;
        }

        public int getRefIsSysDef() {
            return refIsSysDef;
        }

        public void setRefIsSysDef(int refIsSysDef) {
            this.refIsSysDef = refIsSysDef;
        }

        public Object getRefCertTypCd() {
            return refCertTypCd;
        }

        public void setRefCertTypCd(Object refCertTypCd) {
            this.refCertTypCd = refCertTypCd;
        }

        public Object getRefCertNo() {
            return refCertNo;
        }

        public void setRefCertNo(Object refCertNo) {
            this.refCertNo = refCertNo;
        }

        public Object getRefRefMp() {
            return refRefMp;
        }

        public void setRefRefMp(Object refRefMp) {
            this.refRefMp = refRefMp;
        }

        public Object getIsValidNm() {
            return isValidNm;
        }

        public void setIsValidNm(Object isValidNm) {
            this.isValidNm = isValidNm;
        }

        public Object getRefIsValidNm() {
            return refIsValidNm;
        }

        public void setRefIsValidNm(Object refIsValidNm) {
            this.refIsValidNm = refIsValidNm;
        }

        public Object getIsChgNm() {
            return isChgNm;
        }

        public void setIsChgNm(Object isChgNm) {
            this.isChgNm = isChgNm;
        }

        public Object getUsrTypCdNm() {
            return usrTypCdNm;
        }

        public void setUsrTypCdNm(Object usrTypCdNm) {
            this.usrTypCdNm = usrTypCdNm;
        }

        public Object getSysUsrFunAuthRDTOList() {
            return sysUsrFunAuthRDTOList;
        }

        public void setSysUsrFunAuthRDTOList(Object sysUsrFunAuthRDTOList) {
            this.sysUsrFunAuthRDTOList = sysUsrFunAuthRDTOList;
        }

        public Object getOrgCd() {
            return orgCd;
        }

        public void setOrgCd(Object orgCd) {
            this.orgCd = orgCd;
        }

        public Object getOrgCdNm() {
            return orgCdNm;
        }

        public void setOrgCdNm(Object orgCdNm) {
            this.orgCdNm = orgCdNm;
        }

        public Object getIsSysDefNmFromDataAuth() {
            return isSysDefNmFromDataAuth;
        }

        public void setIsSysDefNmFromDataAuth(Object isSysDefNmFromDataAuth) {
            this.isSysDefNmFromDataAuth = isSysDefNmFromDataAuth;
        }

        public Object getIsSysDefFromDataAuth() {
            return isSysDefFromDataAuth;
        }

        public void setIsSysDefFromDataAuth(Object isSysDefFromDataAuth) {
            this.isSysDefFromDataAuth = isSysDefFromDataAuth;
        }

        public Object getSysUsrSysRDTO() {
            return sysUsrSysRDTO;
        }

        public void setSysUsrSysRDTO(Object sysUsrSysRDTO) {
            this.sysUsrSysRDTO = sysUsrSysRDTO;
        }

        public Object getSplNm() {
            return splNm;
        }

        public void setSplNm(Object splNm) {
            this.splNm = splNm;
        }

        public Object getSplBuOrgCdNm() {
            return splBuOrgCdNm;
        }

        public void setSplBuOrgCdNm(Object splBuOrgCdNm) {
            this.splBuOrgCdNm = splBuOrgCdNm;
        }

        public Object getSplProvinceNm() {
            return splProvinceNm;
        }

        public void setSplProvinceNm(Object splProvinceNm) {
            this.splProvinceNm = splProvinceNm;
        }

        public Object getSplCityNm() {
            return splCityNm;
        }

        public void setSplCityNm(Object splCityNm) {
            this.splCityNm = splCityNm;
        }

        public String getThdOrgId() {
            return thdOrgId;
        }

        public void setThdOrgId(String thdOrgId) {
            this.thdOrgId = thdOrgId;
        }

        /**
         * The is-prefix getter with a boolean return type makes JavaBeans introspection report a
         * property named chg; renaming this method or changing its return type to Boolean changes
         * how that property is found.
         */
        public boolean isChg() {
            return chg;
        }

        public void setChg(boolean chg) {
            this.chg = chg;
        }

        public Object getEmail() {
            return email;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        /**
         * Returns the live list; callers that sort or filter it in place change the contents this
         * DataBean holds.
         */
        public List<SysRoleDTOListBean> getSysRoleDTOList() {
            return sysRoleDTOList;
        }

        public void setSysRoleDTOList(List<SysRoleDTOListBean> sysRoleDTOList) {
            this.sysRoleDTOList = sysRoleDTOList;
        }

        /**
         * Returns the live list, so any change made through it is seen by every other holder of
         * this DataBean.
         */
        public List<SysOrgDTOListBean> getSysOrgDTOList() {
            return sysOrgDTOList;
        }

        /**
         * Stores the reference without a copy; a later clear() by the caller empties this field's
         * contents as well.
         */
        public void setSysOrgDTOList(List<SysOrgDTOListBean> sysOrgDTOList) {
            this.sysOrgDTOList = sysOrgDTOList;
        }

        /**
         * One role record inside DataBean.sysRoleDTOList. It repeats the id, crtUsrId, crtTm,
         * mdfUsrId, mdfTm, isSysDef, isValid and isDel fields of DataBean with the same types, but
         * it is a separate class, so a value of one type cannot be assigned to the other and
         * copying between them must go field by field.
         */
        public static class SysRoleDTOListBean implements Serializable {
            private String id;
            private String crtUsrId;
            /**
             * Primitive long: 0L when never set, the same as the matching DataBean field.
             */
            private long crtTm;
            private String mdfUsrId;
            private long mdfTm;
            private Object crtUsrName;
            private Object mdfUsrName;
            private String roleNm;
            private String roleTypCd;
            private String sysCd;
            /**
             * isSysDef and isDel are ints and isValid is a String here too, matching DataBean, so
             * the same comparison rules apply.
             */
            private int isSysDef;
            private String isValid;
            private int isDel;
            /**
             * The remaining fields from here down are Object-typed, so they take any value and
             * need a type check before a cast.
             */
            private Object roleRem;
            private Object isVisNm;
            private Object isValidNm;
            private Object roleTypCdNm;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCrtUsrId() {
                return crtUsrId;
            }

            public void setCrtUsrId(String crtUsrId) {
                this.crtUsrId = crtUsrId;
            }

            public long getCrtTm() {
                return crtTm;
            }

            public void setCrtTm(long crtTm) {
                this.crtTm = crtTm;
            }

            public String getMdfUsrId() {
                return mdfUsrId;
            }

            public void setMdfUsrId(String mdfUsrId) {
                this.mdfUsrId = mdfUsrId;
            }

            public long getMdfTm() {
                return mdfTm;
            }

            public void setMdfTm(long mdfTm) {
                this.mdfTm = mdfTm;
            }

            public Object getCrtUsrName() {
                return crtUsrName;
            }

            public void setCrtUsrName(Object crtUsrName) {
                this.crtUsrName = crtUsrName;
            }

            public Object getMdfUsrName() {
                return mdfUsrName;
            }

            public void setMdfUsrName(Object mdfUsrName) {
                this.mdfUsrName = mdfUsrName;
            }

            public String getRoleNm() {
                return roleNm;
            }

            public void setRoleNm(String roleNm) {
                this.roleNm = roleNm;
            }

            public String getRoleTypCd() {
                return roleTypCd;
            }

            public void setRoleTypCd(String roleTypCd) {
                this.roleTypCd = roleTypCd;
            }

            public String getSysCd() {
                return sysCd;
            }

            public void setSysCd(String sysCd) {
                this.sysCd = sysCd;
            }

            public int getIsSysDef() {
                return isSysDef;
            }

            public void setIsSysDef(int isSysDef) {
                this.isSysDef = isSysDef;
            }

            public String getIsValid() {
                return isValid;
            }

            public void setIsValid(String isValid) {
                this.isValid = isValid;
            }

            public int getIsDel() {
                return isDel;
            }

            public void setIsDel(int isDel) {
                this.isDel = isDel;
            }

            public Object getRoleRem() {
                return roleRem;
            }

            public void setRoleRem(Object roleRem) {
                this.roleRem = roleRem;
            }

            public Object getIsVisNm() {
                return isVisNm;
            }

            public void setIsVisNm(Object isVisNm) {
                this.isVisNm = isVisNm;
            }

            public Object getIsValidNm() {
                return isValidNm;
            }

            public void setIsValidNm(Object isValidNm) {
                this.isValidNm = isValidNm;
            }

            public Object getRoleTypCdNm() {
                return roleTypCdNm;
            }

            /**
             * Plain setter; it stores null or any object without checks, like every setter in this
             * tree.
             */
            public void setRoleTypCdNm(Object roleTypCdNm) {
                this.roleTypCdNm = roleTypCdNm;
            }
        }

        /**
         * One organisation record inside DataBean.sysOrgDTOList. It repeats the common id, creator
         * and modifier fields, but mdfTm here is an Object rather than a long, so code that treats
         * timestamps the same across the three nested classes cannot read this one as a primitive.
         */
        public static class SysOrgDTOListBean implements Serializable {
            private String id;
            private String crtUsrId;
            private long crtTm;
            private String mdfUsrId;
            /**
             * Unlike the long mdfTm in DataBean and SysRoleDTOListBean, this can be null or any
             * type; for example a stored Long 5 must be cast or unboxed before arithmetic, and a
             * stored null has to be checked first.
             */
            private Object mdfTm;
            private Object crtUsrName;
            private Object mdfUsrName;
            private String orgCd;
            private String orgNm;
            private String orgShtNm;
            private String orgDispNm;
            /**
             * A plain String; no code in this class checks it against the id of any other
             * SysOrgDTOListBean, so any links between records are left to the callers.
             */
            private String orgPid;
            /**
             * Primitive int, so it is 0 when unset; callers ordering or grouping by it cannot tell
             * 0 from absent.
             */
            private int orgLvl;
            private String orgTypCd;
            /**
             * Primitive int with the same 0 default; if records are ordered by this field, those
             * never set all share 0, and their relative order then depends on the sort used.
             */
            private int sortNo;
            private String sysCd;
            private int isSysDef;
            /**
             * This class has isSysDef and isDel as ints but, unlike its siblings, no isValid
             * field.
             */
            private int isDel;
            private Object orgRem;
            private Object pidNm;
            private Object orgTypCdNm;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCrtUsrId() {
                return crtUsrId;
            }

            public void setCrtUsrId(String crtUsrId) {
                this.crtUsrId = crtUsrId;
            }

            public long getCrtTm() {
                return crtTm;
            }

            public void setCrtTm(long crtTm) {
                this.crtTm = crtTm;
            }

            public String getMdfUsrId() {
                return mdfUsrId;
            }

            public void setMdfUsrId(String mdfUsrId) {
                this.mdfUsrId = mdfUsrId;
            }

            /**
             * Returns the Object as stored, so callers get null, a boxed number or any other type,
             * and must branch on which before use.
             */
            public Object getMdfTm() {
                return mdfTm;
            }

            /**
             * Accepts any object, so a caller can store a Long here and another caller a String;
             * nothing keeps the type consistent between records.
             */
            public void setMdfTm(Object mdfTm) {
                this.mdfTm = mdfTm;
            }

            public Object getCrtUsrName() {
                return crtUsrName;
            }

            public void setCrtUsrName(Object crtUsrName) {
                this.crtUsrName = crtUsrName;
            }

            public Object getMdfUsrName() {
                return mdfUsrName;
            }

            public void setMdfUsrName(Object mdfUsrName) {
                this.mdfUsrName = mdfUsrName;
            }

            public String getOrgCd() {
                return orgCd;
            }

            public void setOrgCd(String orgCd) {
                this.orgCd = orgCd;
            }

            public String getOrgNm() {
                return orgNm;
            }

            public void setOrgNm(String orgNm) {
                this.orgNm = orgNm;
            }

            public String getOrgShtNm() {
                return orgShtNm;
            }

            public void setOrgShtNm(String orgShtNm) {
                this.orgShtNm = orgShtNm;
            }

            public String getOrgDispNm() {
                return orgDispNm;
            }

            public void setOrgDispNm(String orgDispNm) {
                this.orgDispNm = orgDispNm;
            }

            public String getOrgPid() {
                return orgPid;
            }

            public void setOrgPid(String orgPid) {
                this.orgPid = orgPid;
            }

            public int getOrgLvl() {
                return orgLvl;
            }

            public void setOrgLvl(int orgLvl) {
                this.orgLvl = orgLvl;
            }

            public String getOrgTypCd() {
                return orgTypCd;
            }

            public void setOrgTypCd(String orgTypCd) {
                this.orgTypCd = orgTypCd;
            }

            public int getSortNo() {
                return sortNo;
            }

            public void setSortNo(int sortNo) {
                this.sortNo = sortNo;
            }

            public String getSysCd() {
                return sysCd;
            }

            public void setSysCd(String sysCd) {
                this.sysCd = sysCd;
            }

            public int getIsSysDef() {
                return isSysDef;
            }

            public void setIsSysDef(int isSysDef) {
                this.isSysDef = isSysDef;
            }

            public int getIsDel() {
                return isDel;
            }

            public void setIsDel(int isDel) {
                this.isDel = isDel;
            }

            public Object getOrgRem() {
                return orgRem;
            }

            public void setOrgRem(Object orgRem) {
                this.orgRem = orgRem;
            }

            public Object getPidNm() {
                return pidNm;
            }

            public void setPidNm(Object pidNm) {
                this.pidNm = pidNm;
            }

            /**
             * Returns whatever was last set, with no lookup or derivation from orgTypCd; the two
             * fields are filled separately.
             */
            public Object getOrgTypCdNm() {
                return orgTypCdNm;
            }

            /**
             * Plain setter; as with the other Object fields, the stored value must be Serializable
             * for the enclosing tree to serialize.
             */
            public void setOrgTypCdNm(Object orgTypCdNm) {
                this.orgTypCdNm = orgTypCdNm;
            }
        }
    }
}
