/*
 * Holds one parsed response as plain mutable objects. A top-level envelope carries success, info
 * and id, and its data field nests a DataBean record, which in turn nests two organisation-shaped
 * beans under licOrg and licOrgId. Each class here has only fields, a public getter and setter for
 * each field, and the implicit no-argument constructor, so a caller or reflection-based mapper can
 * create an instance empty and fill it field by field. There is no validation, no defaulting and
 * no shared state: each value read back is exactly what was last set, or the Java default if
 * nothing was set.
 */
package com.telbelix.zensazo.modules.payrequest.bean;

import java.io.Serializable;

/**
 * equals and hashCode are inherited from Object, so two instances holding identical values compare
 * unequal and hash differently. Content checks have to compare fields one by one.
 */
public class LicenseBean implements Serializable {

    /**
     * success is a String here, so checks against it need String comparison with equals rather
     * than ==, and must allow for null when it was never set.
     */
    private String success;
    private String info;
    /**
     * data is null until setData is called, so on a freshly built bean getData().getVehNo() throws
     * NullPointerException.
     */
    private DataBean data;
    /**
     * id is typed Object, so it keeps whatever value type was put in (a number, a string or null),
     * and a reader must check its runtime type before casting.
     */
    private Object id;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    /**
     * DataBean is a static nested class, so it can be created without an outer LicenseBean. The
     * outer bean reaches it only through its data field.
     */
    public static class DataBean {

        private String carOwner;
        /**
         * id is a primitive long, so an absent value reads as 0 rather than null, and code cannot
         * tell an unset id from a real 0.
         */
        private long id;
        private LicOrgBean licOrg;
        /**
         * isDel is an untyped Object here, while both nested organisation beans type their isDel
         * as String, so the same field name does not mean the same Java type across these classes.
         */
        private Object isDel;
        private String vehNo;
        private Object licRem;
        private String audStsCd;
        /**
         * licOrgId holds a LicOrgIdBean, an unrelated class with the same fields as LicOrgBean. A
         * LicOrgBean therefore cannot be assigned here, and copying between the two has to go
         * field by field.
         */
        private LicOrgIdBean licOrgId;
        private String licDt;

        public String getCarOwner() {
            return carOwner;
        }

        public void setCarOwner(String carOwner) {
            this.carOwner = carOwner;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public LicOrgBean getLicOrg() {
            return licOrg;
        }

        public void setLicOrg(LicOrgBean licOrg) {
            this.licOrg = licOrg;
        }

        public Object getIsDel() {
            return isDel;
        }

        public void setIsDel(Object isDel) {
            this.isDel = isDel;
        }

        public String getVehNo() {
            return vehNo;
        }

        public void setVehNo(String vehNo) {
            this.vehNo = vehNo;
        }

        public Object getLicRem() {
            return licRem;
        }

        public void setLicRem(Object licRem) {
            this.licRem = licRem;
        }

        public String getAudStsCd() {
            return audStsCd;
        }

        public void setAudStsCd(String audStsCd) {
            this.audStsCd = audStsCd;
        }

        public LicOrgIdBean getLicOrgId() {
            return licOrgId;
        }

        public void setLicOrgId(LicOrgIdBean licOrgId) {
            this.licOrgId = licOrgId;
        }

        public String getLicDt() {
            return licDt;
        }

        public void setLicDt(String licDt) {
            this.licDt = licDt;
        }

        /**
         * LicOrgBean has six String fields and seven Object fields. The Object ones (provCdNm,
         * cityCdNm, distCdNm, crtUsrId, crtTm, mdfUsrId, mdfTm) keep whatever value type was put
         * in, so a reader must check and cast before use.
         */
        public static class LicOrgBean {

            private String licOrgNm;
            private String cityCd;
            private String provCd;
            /**
             * id is a String here, unlike DataBean's primitive long id, so null rather than 0
             * marks a value that was never set.
             */
            private String id;
            private String distCd;
            private String isDel;
            private Object provCdNm;
            private Object cityCdNm;
            private Object distCdNm;
            private Object crtUsrId;
            private Object crtTm;
            private Object mdfUsrId;
            private Object mdfTm;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public Object getCrtUsrId() {
                return crtUsrId;
            }

            public void setCrtUsrId(Object crtUsrId) {
                this.crtUsrId = crtUsrId;
            }

            public Object getCrtTm() {
                return crtTm;
            }

            public void setCrtTm(Object crtTm) {
                this.crtTm = crtTm;
            }

            public Object getMdfUsrId() {
                return mdfUsrId;
            }

            public void setMdfUsrId(Object mdfUsrId) {
                this.mdfUsrId = mdfUsrId;
            }

            public Object getMdfTm() {
                return mdfTm;
            }

            public void setMdfTm(Object mdfTm) {
                this.mdfTm = mdfTm;
            }

            public String getLicOrgNm() {
                return licOrgNm;
            }

            public void setLicOrgNm(String licOrgNm) {
                this.licOrgNm = licOrgNm;
            }

            public String getProvCd() {
                return provCd;
            }

            public void setProvCd(String provCd) {
                this.provCd = provCd;
            }

            public String getCityCd() {
                return cityCd;
            }

            public void setCityCd(String cityCd) {
                this.cityCd = cityCd;
            }

            public String getDistCd() {
                return distCd;
            }

            public void setDistCd(String distCd) {
                this.distCd = distCd;
            }

            public String getIsDel() {
                return isDel;
            }

            public void setIsDel(String isDel) {
                this.isDel = isDel;
            }

            public Object getProvCdNm() {
                return provCdNm;
            }

            public void setProvCdNm(Object provCdNm) {
                this.provCdNm = provCdNm;
            }

            public Object getCityCdNm() {
                return cityCdNm;
            }

            public void setCityCdNm(Object cityCdNm) {
                this.cityCdNm = cityCdNm;
            }

            public Object getDistCdNm() {
                return distCdNm;
            }

            public void setDistCdNm(Object distCdNm) {
                this.distCdNm = distCdNm;
            }
        }

        /**
         * LicOrgIdBean repeats LicOrgBean field for field with the same types. Nothing links the
         * two declarations, so a field added to or retyped in one is not reflected in the other;
         * edit both if they are to stay alike.
         */
        public static class LicOrgIdBean {

            private String licOrgNm;
            private String cityCd;
            private String provCd;
            private String id;
            private String distCd;
            private String isDel;
            private Object provCdNm;
            private Object cityCdNm;
            private Object distCdNm;
            private Object crtUsrId;
            private Object crtTm;
            private Object mdfUsrId;
            private Object mdfTm;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public Object getCrtUsrId() {
                return crtUsrId;
            }

            public void setCrtUsrId(Object crtUsrId) {
                this.crtUsrId = crtUsrId;
            }

            public Object getCrtTm() {
                return crtTm;
            }

            public void setCrtTm(Object crtTm) {
                this.crtTm = crtTm;
            }

            public Object getMdfUsrId() {
                return mdfUsrId;
            }

            public void setMdfUsrId(Object mdfUsrId) {
                this.mdfUsrId = mdfUsrId;
            }

            public Object getMdfTm() {
                return mdfTm;
            }

            public void setMdfTm(Object mdfTm) {
                this.mdfTm = mdfTm;
            }

            public String getLicOrgNm() {
                return licOrgNm;
            }

            public void setLicOrgNm(String licOrgNm) {
                this.licOrgNm = licOrgNm;
            }

            public String getCityCd() {
                return cityCd;
            }

            public void setCityCd(String cityCd) {
                this.cityCd = cityCd;
            }

            public String getProvCd() {
                return provCd;
            }

            public void setProvCd(String provCd) {
                this.provCd = provCd;
            }

            public String getDistCd() {
                return distCd;
            }

            public void setDistCd(String distCd) {
                this.distCd = distCd;
            }

            public String getIsDel() {
                return isDel;
            }

            public void setIsDel(String isDel) {
                this.isDel = isDel;
            }

            public Object getProvCdNm() {
                return provCdNm;
            }

            public void setProvCdNm(Object provCdNm) {
                this.provCdNm = provCdNm;
            }

            public Object getCityCdNm() {
                return cityCdNm;
            }

            public void setCityCdNm(Object cityCdNm) {
                this.cityCdNm = cityCdNm;
            }

            public Object getDistCdNm() {
                return distCdNm;
            }

            public void setDistCdNm(Object distCdNm) {
                this.distCdNm = distCdNm;
            }
        }
    }
}
