/*
 * Holds one response envelope as a tree of mutable JavaBeans. The top level has an int status, a
 * text message, an id and one DataBean payload. That payload holds a type code string plus two
 * optional detail blocks, CstCorpBscInfoVOBean and CstNpBscInfoVOBean, and the latter carries one
 * nested CstNpSocialRlVOBean. Data moves only through paired getters and setters, and each
 * accessor touches only its own field, so nothing is validated, derived or kept in sync between
 * levels. Every class in the tree implements Serializable and every field is a String, an int or
 * one of these types, so the whole graph can be written with Java serialization; a fresh instance
 * has null references and a zero success until setters fill it.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;

/**
 * No constructor is declared, so the compiler supplies a public no-argument one and every field
 * starts at its default: success is 0 until setSuccess is called, and info, data and id are null.
 * With no equals, hashCode or toString override, two instances holding the same values are unequal
 * under equals and print as class name plus hash.
 */
public class OvdCstDtlInfoBean implements Serializable {

    /**
     * Kept as an int rather than a boolean, so the meaning of particular values is up to the
     * caller; the setter accepts any int, including negatives, without checks.
     */
    private int success;
    private String info;
    /**
     * A single object, not a list, and getData hands back this stored reference itself, so changes
     * made through the returned DataBean show up in this envelope; it may be null, so check it
     * before reaching cstTypCd or either detail block.
     */
    private DataBean data;
    /**
     * Independent of the id fields inside the nested beans; nothing copies a value between them.
     */
    private String id;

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

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the argument as is, including null; setting null detaches the payload so later
     * getData calls return null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Declared static so it can be created on its own with new OvdCstDtlInfoBean.DataBean() and
     * holds no hidden reference to an enclosing envelope, so serializing it does not pull the
     * outer object along.
     */
    public static class DataBean implements Serializable {

        private CstCorpBscInfoVOBean cstCorpBscInfoVO;
        /**
         * A plain String beside the two detail blocks, and nothing here ties its value to which
         * block is set; both, one or neither of cstCorpBscInfoVO and cstNpBscInfoVO may be
         * non-null whatever this field holds, so readers should null-check the block they use
         * rather than rely on this field alone.
         */
        private String cstTypCd;
        private CstNpBscInfoVOBean cstNpBscInfoVO;

        public CstCorpBscInfoVOBean getCstCorpBscInfoVO() {
            return cstCorpBscInfoVO;
        }

        public void setCstCorpBscInfoVO(CstCorpBscInfoVOBean cstCorpBscInfoVO) {
            this.cstCorpBscInfoVO = cstCorpBscInfoVO;
        }

        public String getCstTypCd() {
            return cstTypCd;
        }

        public void setCstTypCd(String cstTypCd) {
            this.cstTypCd = cstTypCd;
        }

        public CstNpBscInfoVOBean getCstNpBscInfoVO() {
            return cstNpBscInfoVO;
        }

        public void setCstNpBscInfoVO(CstNpBscInfoVOBean cstNpBscInfoVO) {
            this.cstNpBscInfoVO = cstNpBscInfoVO;
        }

        /**
         * Every field is a String whose getter and setter store and return the reference
         * unchanged, so no trimming, format checking or conversion happens anywhere in this class.
         */
        public static class CstCorpBscInfoVOBean implements Serializable {

            private String enterpNm;
            private String enterpCertCdNm;
            private String enterpCertNo;
            private String lowerCstNm;
            private String lowerCertCdNm;
            private String lowerCertNo;
            private String shtNm;
            private String bizLicNo;
            private String loanCardCd;
            private String corpTypCdNm;
            /**
             * Kept as text, so arithmetic needs parsing first; Double.parseDouble throws
             * NumberFormatException on "1,000" or an empty string and NullPointerException on
             * null, so callers must handle those cases.
             */
            private String regCapAmt;
            private String regCapUntCdNm;
            /**
             * regDt and expDt are plain strings with no date type or parsing, so compareTo orders
             * them lexically and matches real order only when both share one fixed-width format;
             * for example "9" sorts after "10".
             */
            private String regDt;
            private String expDt;
            private String taxRegNo;
            private String officeTel;
            /**
             * officeArea and officeAreaUnit are separate strings; nothing here combines them or
             * checks that a unit is present when an area is.
             */
            private String officeArea;
            private String officeAreaUnit;
            private String isInstNm;
            private String perMitNo;
            private String indCdNm;
            private String stdIndCdNm;
            private String regProvCdNm;
            /**
             * regAddr and postAddr are independent; setting one never fills the other.
             */
            private String regAddr;
            private String postAddr;

            public String getEnterpNm() {
                return enterpNm;
            }

            public void setEnterpNm(String enterpNm) {
                this.enterpNm = enterpNm;
            }

            public String getEnterpCertCdNm() {
                return enterpCertCdNm;
            }

            public void setEnterpCertCdNm(String enterpCertCdNm) {
                this.enterpCertCdNm = enterpCertCdNm;
            }

            public String getEnterpCertNo() {
                return enterpCertNo;
            }

            public void setEnterpCertNo(String enterpCertNo) {
                this.enterpCertNo = enterpCertNo;
            }

            public String getLowerCstNm() {
                return lowerCstNm;
            }

            public void setLowerCstNm(String lowerCstNm) {
                this.lowerCstNm = lowerCstNm;
            }

            public String getLowerCertCdNm() {
                return lowerCertCdNm;
            }

            public void setLowerCertCdNm(String lowerCertCdNm) {
                this.lowerCertCdNm = lowerCertCdNm;
            }

            public String getLowerCertNo() {
                return lowerCertNo;
            }

            public void setLowerCertNo(String lowerCertNo) {
                this.lowerCertNo = lowerCertNo;
            }

            public String getShtNm() {
                return shtNm;
            }

            public void setShtNm(String shtNm) {
                this.shtNm = shtNm;
            }

            public String getBizLicNo() {
                return bizLicNo;
            }

            public void setBizLicNo(String bizLicNo) {
                this.bizLicNo = bizLicNo;
            }

            public String getLoanCardCd() {
                return loanCardCd;
            }

            public void setLoanCardCd(String loanCardCd) {
                this.loanCardCd = loanCardCd;
            }

            public String getCorpTypCdNm() {
                return corpTypCdNm;
            }

            public void setCorpTypCdNm(String corpTypCdNm) {
                this.corpTypCdNm = corpTypCdNm;
            }

            public String getRegCapAmt() {
                return regCapAmt;
            }

            public void setRegCapAmt(String regCapAmt) {
                this.regCapAmt = regCapAmt;
            }

            public String getRegCapUntCdNm() {
                return regCapUntCdNm;
            }

            public void setRegCapUntCdNm(String regCapUntCdNm) {
                this.regCapUntCdNm = regCapUntCdNm;
            }

            public String getRegDt() {
                return regDt;
            }

            public void setRegDt(String regDt) {
                this.regDt = regDt;
            }

            public String getExpDt() {
                return expDt;
            }

            public void setExpDt(String expDt) {
                this.expDt = expDt;
            }

            public String getTaxRegNo() {
                return taxRegNo;
            }

            public void setTaxRegNo(String taxRegNo) {
                this.taxRegNo = taxRegNo;
            }

            public String getOfficeTel() {
                return officeTel;
            }

            public void setOfficeTel(String officeTel) {
                this.officeTel = officeTel;
            }

            public String getOfficeArea() {
                return officeArea;
            }

            public void setOfficeArea(String officeArea) {
                this.officeArea = officeArea;
            }

            public String getOfficeAreaUnit() {
                return officeAreaUnit;
            }

            public void setOfficeAreaUnit(String officeAreaUnit) {
                this.officeAreaUnit = officeAreaUnit;
            }

            public String getIsInstNm() {
                return isInstNm;
            }

            public void setIsInstNm(String isInstNm) {
                this.isInstNm = isInstNm;
            }

            public String getPerMitNo() {
                return perMitNo;
            }

            public void setPerMitNo(String perMitNo) {
                this.perMitNo = perMitNo;
            }

            public String getIndCdNm() {
                return indCdNm;
            }

            public void setIndCdNm(String indCdNm) {
                this.indCdNm = indCdNm;
            }

            public String getStdIndCdNm() {
                return stdIndCdNm;
            }

            public void setStdIndCdNm(String stdIndCdNm) {
                this.stdIndCdNm = stdIndCdNm;
            }

            public String getRegProvCdNm() {
                return regProvCdNm;
            }

            public void setRegProvCdNm(String regProvCdNm) {
                this.regProvCdNm = regProvCdNm;
            }

            public String getRegAddr() {
                return regAddr;
            }

            public void setRegAddr(String regAddr) {
                this.regAddr = regAddr;
            }

            public String getPostAddr() {
                return postAddr;
            }

            public void setPostAddr(String postAddr) {
                this.postAddr = postAddr;
            }
        }

        /**
         * Follows the same plain pattern as the corporate block, except that cstNpSocialRlVO is a
         * nested bean rather than a String; every other field is a String passed through
         * untouched.
         */
        public static class CstNpBscInfoVOBean implements Serializable {

            /**
             * id, crtUsrId, crtTm, mdfUsrId and mdfTm change only through their own setters;
             * nothing in this class stamps a creation or modification value automatically.
             */
            private String id;
            private String crtUsrId;
            private String crtTm;
            private String mdfUsrId;
            private String mdfTm;
            private String cstNm;
            private String mp1;
            private String certNo;
            private String idAddr;
            private String postAddr;
            private String rskLvlCdNm;
            private String cstRem;
            private String mp2;
            /**
             * age and birthday are both stored as given, and nothing here derives one from the
             * other, so they can disagree. A reader wanting a number must parse age itself:
             * Integer.parseInt("35") gives 35, while null or "" throws NumberFormatException.
             */
            private String age;
            private String cstRlTypNm;
            private String birthday;
            private String marStsCdNm;
            private String prjCtrlCdNm;
            private String cstTypCdNm;
            private String cstLvlCdNm;
            private String payTypCdNm;
            private String workPlc;
            private String workAddr;
            private String workYrs;
            /**
             * Both image fields hold text only; no URL parsing, fetching or format check happens
             * here, so a malformed value is stored and returned unchanged.
             */
            private String mySelfIDImgUrl;
            private String myPeiOuIDImgUrl;
            /**
             * One nested object per instance, not a collection. It stays null until
             * setCstNpSocialRlVO is called, and the setter keeps the argument itself, so the
             * caller and this bean share that object.
             */
            private CstNpSocialRlVOBean cstNpSocialRlVO;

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

            public String getCrtTm() {
                return crtTm;
            }

            public void setCrtTm(String crtTm) {
                this.crtTm = crtTm;
            }

            public String getMdfUsrId() {
                return mdfUsrId;
            }

            public void setMdfUsrId(String mdfUsrId) {
                this.mdfUsrId = mdfUsrId;
            }

            public String getMdfTm() {
                return mdfTm;
            }

            public void setMdfTm(String mdfTm) {
                this.mdfTm = mdfTm;
            }

            public String getCstNm() {
                return cstNm;
            }

            public void setCstNm(String cstNm) {
                this.cstNm = cstNm;
            }

            public String getMp1() {
                return mp1;
            }

            public void setMp1(String mp1) {
                this.mp1 = mp1;
            }

            public String getCertNo() {
                return certNo;
            }

            public void setCertNo(String certNo) {
                this.certNo = certNo;
            }

            public String getIdAddr() {
                return idAddr;
            }

            public void setIdAddr(String idAddr) {
                this.idAddr = idAddr;
            }

            public String getPostAddr() {
                return postAddr;
            }

            public void setPostAddr(String postAddr) {
                this.postAddr = postAddr;
            }

            public String getRskLvlCdNm() {
                return rskLvlCdNm;
            }

            public void setRskLvlCdNm(String rskLvlCdNm) {
                this.rskLvlCdNm = rskLvlCdNm;
            }

            public String getCstRem() {
                return cstRem;
            }

            public void setCstRem(String cstRem) {
                this.cstRem = cstRem;
            }

            public String getMp2() {
                return mp2;
            }

            public void setMp2(String mp2) {
                this.mp2 = mp2;
            }

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getCstRlTypNm() {
                return cstRlTypNm;
            }

            public void setCstRlTypNm(String cstRlTypNm) {
                this.cstRlTypNm = cstRlTypNm;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getMarStsCdNm() {
                return marStsCdNm;
            }

            public void setMarStsCdNm(String marStsCdNm) {
                this.marStsCdNm = marStsCdNm;
            }

            public String getPrjCtrlCdNm() {
                return prjCtrlCdNm;
            }

            public void setPrjCtrlCdNm(String prjCtrlCdNm) {
                this.prjCtrlCdNm = prjCtrlCdNm;
            }

            public String getCstTypCdNm() {
                return cstTypCdNm;
            }

            public void setCstTypCdNm(String cstTypCdNm) {
                this.cstTypCdNm = cstTypCdNm;
            }

            public String getCstLvlCdNm() {
                return cstLvlCdNm;
            }

            public void setCstLvlCdNm(String cstLvlCdNm) {
                this.cstLvlCdNm = cstLvlCdNm;
            }

            public String getPayTypCdNm() {
                return payTypCdNm;
            }

            public void setPayTypCdNm(String payTypCdNm) {
                this.payTypCdNm = payTypCdNm;
            }

            public String getWorkPlc() {
                return workPlc;
            }

            public void setWorkPlc(String workPlc) {
                this.workPlc = workPlc;
            }

            public String getWorkAddr() {
                return workAddr;
            }

            public void setWorkAddr(String workAddr) {
                this.workAddr = workAddr;
            }

            public String getWorkYrs() {
                return workYrs;
            }

            public void setWorkYrs(String workYrs) {
                this.workYrs = workYrs;
            }

            /**
             * Returns the stored reference, so edits through it change this bean's nested state; a
             * caller wanting an independent copy has to build one.
             */
            public CstNpSocialRlVOBean getCstNpSocialRlVO() {
                return cstNpSocialRlVO;
            }

            public void setCstNpSocialRlVO(CstNpSocialRlVOBean cstNpSocialRlVO) {
                this.cstNpSocialRlVO = cstNpSocialRlVO;
            }

            public String getMySelfIDImgUrl() {
                return mySelfIDImgUrl;
            }

            public void setMySelfIDImgUrl(String mySelfIDImgUrl) {
                this.mySelfIDImgUrl = mySelfIDImgUrl;
            }

            public String getMyPeiOuIDImgUrl() {
                return myPeiOuIDImgUrl;
            }

            public void setMyPeiOuIDImgUrl(String myPeiOuIDImgUrl) {
                this.myPeiOuIDImgUrl = myPeiOuIDImgUrl;
            }

            /**
             * Nested two levels deep and static, so it can be instantiated without either
             * enclosing bean. It has to stay Serializable, or writing a CstNpBscInfoVOBean that
             * holds one fails with NotSerializableException.
             */
            public static class CstNpSocialRlVOBean implements Serializable {

                private String id;
                private String crtUsrId;
                private String crtTm;
                private String mdfUsrId;
                private String mdfTm;
                /**
                 * cstId and rlCstId are independent strings, and neither is checked against the
                 * parent bean's id.
                 */
                private String cstId;
                /**
                 * The code fields rlTypCd, certTypCd and genderCd each have a matching ...Nm
                 * field, but they are separate strings. setRlTypCd does not update rlTypCdNm or
                 * the reverse, so when both are read, both need setting.
                 */
                private String rlTypCd;
                private String rlTypCdNm;
                private String mp;
                private String tel;
                private String zipNo;
                private String pos;
                private String idAddr;
                private String homeAddr;
                private String postAddr;
                private String workPlc;
                private String workAddr;
                private String orgCd;
                private String buOrgCd;
                private String birthday;
                private String rlNm;
                /**
                 * Stored as a String, not a boolean, so any test of it is a string comparison
                 * chosen by the caller, and null is a possible value distinct from any text.
                 */
                private String isDel;
                private String rlRem;
                private String certNo;
                private String certTypCd;
                private String certTypCdNm;
                private String genderCdNm;
                private String rlCstId;
                /**
                 * Declared last but used by getGenderCd and setGenderCd earlier in the class;
                 * field order has no effect here, since each accessor touches only its own field.
                 */
                private String genderCd;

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

                public String getCrtTm() {
                    return crtTm;
                }

                public void setCrtTm(String crtTm) {
                    this.crtTm = crtTm;
                }

                public String getMdfUsrId() {
                    return mdfUsrId;
                }

                public void setMdfUsrId(String mdfUsrId) {
                    this.mdfUsrId = mdfUsrId;
                }

                public String getMdfTm() {
                    return mdfTm;
                }

                public void setMdfTm(String mdfTm) {
                    this.mdfTm = mdfTm;
                }

                public String getCstId() {
                    return cstId;
                }

                public void setCstId(String cstId) {
                    this.cstId = cstId;
                }

                public String getBirthday() {
                    return birthday;
                }

                public void setBirthday(String birthday) {
                    this.birthday = birthday;
                }

                public String getRlNm() {
                    return rlNm;
                }

                public void setRlNm(String rlNm) {
                    this.rlNm = rlNm;
                }

                public String getRlTypCd() {
                    return rlTypCd;
                }

                public void setRlTypCd(String rlTypCd) {
                    this.rlTypCd = rlTypCd;
                }

                public String getGenderCd() {
                    return genderCd;
                }

                public void setGenderCd(String genderCd) {
                    this.genderCd = genderCd;
                }

                public String getMp() {
                    return mp;
                }

                public void setMp(String mp) {
                    this.mp = mp;
                }

                public String getTel() {
                    return tel;
                }

                public void setTel(String tel) {
                    this.tel = tel;
                }

                public String getZipNo() {
                    return zipNo;
                }

                public void setZipNo(String zipNo) {
                    this.zipNo = zipNo;
                }

                public String getPos() {
                    return pos;
                }

                public void setPos(String pos) {
                    this.pos = pos;
                }

                public String getIdAddr() {
                    return idAddr;
                }

                public void setIdAddr(String idAddr) {
                    this.idAddr = idAddr;
                }

                public String getHomeAddr() {
                    return homeAddr;
                }

                public void setHomeAddr(String homeAddr) {
                    this.homeAddr = homeAddr;
                }

                public String getPostAddr() {
                    return postAddr;
                }

                public void setPostAddr(String postAddr) {
                    this.postAddr = postAddr;
                }

                public String getWorkAddr() {
                    return workAddr;
                }

                public void setWorkAddr(String workAddr) {
                    this.workAddr = workAddr;
                }

                public String getIsDel() {
                    return isDel;
                }

                public void setIsDel(String isDel) {
                    this.isDel = isDel;
                }

                public String getRlRem() {
                    return rlRem;
                }

                public void setRlRem(String rlRem) {
                    this.rlRem = rlRem;
                }

                public String getWorkPlc() {
                    return workPlc;
                }

                public void setWorkPlc(String workPlc) {
                    this.workPlc = workPlc;
                }

                public String getCertTypCd() {
                    return certTypCd;
                }

                public void setCertTypCd(String certTypCd) {
                    this.certTypCd = certTypCd;
                }

                public String getCertNo() {
                    return certNo;
                }

                public void setCertNo(String certNo) {
                    this.certNo = certNo;
                }

                public String getBuOrgCd() {
                    return buOrgCd;
                }

                public void setBuOrgCd(String buOrgCd) {
                    this.buOrgCd = buOrgCd;
                }

                public String getOrgCd() {
                    return orgCd;
                }

                public void setOrgCd(String orgCd) {
                    this.orgCd = orgCd;
                }

                public String getCertTypCdNm() {
                    return certTypCdNm;
                }

                public void setCertTypCdNm(String certTypCdNm) {
                    this.certTypCdNm = certTypCdNm;
                }

                public String getRlTypCdNm() {
                    return rlTypCdNm;
                }

                public void setRlTypCdNm(String rlTypCdNm) {
                    this.rlTypCdNm = rlTypCdNm;
                }

                public String getGenderCdNm() {
                    return genderCdNm;
                }

                public void setGenderCdNm(String genderCdNm) {
                    this.genderCdNm = genderCdNm;
                }

                public String getRlCstId() {
                    return rlCstId;
                }

                public void setRlCstId(String rlCstId) {
                    this.rlCstId = rlCstId;
                }
            }
        }
    }
}
