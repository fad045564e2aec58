/*
 * Holds one record of twenty text fields, each read and written through a plain getter and setter
 * with no checks or conversions. Codes and their display names are kept side by side, audStsCd
 * with audStsCdNm and rskLvlCd with rskLvlCdNm, and nothing keeps a pair in step. Unlike some
 * sibling beans, the class does not implement Serializable.
 */
package com.zensazo.helper.bean;

public class CreditResultBean {
    /**
     * audStsDesc : 系统自动打回已根据授信结果（不通过）完成了查看并确认
     * mp1 :
     * mp2 :
     * certNo :
     * audStsCdNm : 未授信
     * rskLvlCd :
     * audStsCd : -9999
     * rskLvlCdNm :
     * crtTmStr : 2018-06-05
     * audStsDesc2 : 已根据授信结果（不通过）完成了查看并确认
     */

    private String splId;
    private String audStsDesc;
    /**
     * mp1, mp2, certNo and rskLvlCd are empty in the sample, so they may hold empty strings. Test
     * for both null and empty.
     */
    private String mp1;
    private String mp2;
    private String certNo;
    private String audStsCdNm;
    /**
     * The fields not in the sample (id, splId, splNm, cstMgrId, cstMgrNm, crtNm, crtMp, cstNm,
     * crtUsrId and mgrMp) stay null when a response omits them.
     */
    private String id;
    private String rskLvlCd;
    private String splNm;
    private String cstMgrId;
    private String cstMgrNm;
    /**
     * audStsCd is numeric text, -9999 in the sample, so compare it with String.equals. Using ==
     * compares references and can fail for equal text.
     */
    private String audStsCd;
    private String crtNm;
    private String crtMp;
    private String cstNm;
    private String rskLvlCdNm;
    /**
     * crtTmStr is date text, not a parsed date, so any sorting or comparison works on the string.
     */
    private String crtTmStr;
    private String crtUsrId;
    /**
     * audStsDesc2 is set independently of audStsDesc. The two sample values share text, but no
     * code derives one from the other.
     */
    private String audStsDesc2;
    private String mgrMp;

    public String getCstMgrId() {
        return cstMgrId;
    }

    public void setCstMgrId(String cstMgrId) {
        this.cstMgrId = cstMgrId;
    }

    public String getAudStsDesc() {
        return audStsDesc;
    }

    public void setAudStsDesc(String audStsDesc) {
        this.audStsDesc = audStsDesc;
    }

    public String getRskLvlCd() {
        return rskLvlCd;
    }

    public void setRskLvlCd(String rskLvlCd) {
        this.rskLvlCd = rskLvlCd;
    }

    public String getCstMgrNm() {
        return cstMgrNm;
    }

    public void setCstMgrNm(String cstMgrNm) {
        this.cstMgrNm = cstMgrNm;
    }

    public String getCrtNm() {
        return crtNm;
    }

    public void setCrtNm(String crtNm) {
        this.crtNm = crtNm;
    }

    public String getCrtMp() {
        return crtMp;
    }

    public void setCrtMp(String crtMp) {
        this.crtMp = crtMp;
    }

    public String getCstNm() {
        return cstNm;
    }

    public void setCstNm(String cstNm) {
        this.cstNm = cstNm;
    }

    public String getRskLvlCdNm() {
        return rskLvlCdNm;
    }

    public void setRskLvlCdNm(String rskLvlCdNm) {
        this.rskLvlCdNm = rskLvlCdNm;
    }

    public String getCrtTmStr() {
        return crtTmStr;
    }

    public void setCrtTmStr(String crtTmStr) {
        this.crtTmStr = crtTmStr;
    }

    public String getMgrMp() {
        return mgrMp;
    }

    public void setMgrMp(String mgrMp) {
        this.mgrMp = mgrMp;
    }

    public String getCrtUsrId() {
        return crtUsrId;
    }

    public void setCrtUsrId(String crtUsrId) {
        this.crtUsrId = crtUsrId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAudStsCdNm() {
        return audStsCdNm;
    }

    public void setAudStsCdNm(String audStsCdNm) {
        this.audStsCdNm = audStsCdNm;
    }

    public String getSplId() {
        return splId;
    }

    public void setSplId(String splId) {
        this.splId = splId;
    }

    public String getAudStsDesc2() {
        return audStsDesc2;
    }

    public void setAudStsDesc2(String audStsDesc2) {
        this.audStsDesc2 = audStsDesc2;
    }

    public String getMp1() {
        return mp1;
    }

    public void setMp1(String mp1) {
        this.mp1 = mp1;
    }

    public String getMp2() {
        return mp2;
    }

    public void setMp2(String mp2) {
        this.mp2 = mp2;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getSplNm() {
        return splNm;
    }

    public void setSplNm(String splNm) {
        this.splNm = splNm;
    }

    public String getAudStsCd() {
        return audStsCd;
    }

    public void setAudStsCd(String audStsCd) {
        this.audStsCd = audStsCd;
    }


}
