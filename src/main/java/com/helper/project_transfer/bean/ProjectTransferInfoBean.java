/*
 * Holds one project transfer record as string fields with getters and setters, plus a nested list
 * of ListDtlBean detail entries. ProjectTransferItemAdapter reads cstNm, prjStsCdNm, bizTypCdNm,
 * crtTm, crtUsrNm and crtUsrPhone to fill a list row, and shows a no-data string for any of them
 * that is empty. No accessor here checks or converts its value: each getter returns what was last
 * set, or null for a field never set. The pInstId field is reached through two accessor pairs that
 * differ only in letter case.
 */
package com.helper.project_transfer.bean;

import java.util.List;

public class ProjectTransferInfoBean {

    /**
     * Creation time kept as text and shown unchanged in the list row; ListDtlBean keeps its own
     * crtTm as a long instead.
     */
    private String crtTm;
    private String icbcFlag;
    private String id;
    private String isFlow;
    private String prjStsCd;
    /**
     * Read and written by both getpInstId/setpInstId and getPInstId/setPInstId, so a value set
     * through one pair is returned by the other.
     */
    private String pInstId;
    private String bizModCd;
    private String prInsNo;
    /**
     * Shown as the row title by ProjectTransferItemAdapter.
     */
    private String cstNm;
    private String cstTypCdNm;
    private String bizTypCdNm; //业务类型
    private String subBizTypCd; //子业务类型
    /**
     * Display text for the status view; prjStsCd holds a separate value that the adapter does not
     * show.
     */
    private String prjStsCdNm;
    private String lsCntNo;
    private String cstId;
    private String certNo; //证件号
    private String cstMgrId; //客户经理ID
    private String cstMgrOrgCd; //客户经理机构代码
    private String cstMgrNm; //客户经理名称
    private String crtUsrNm; //创建客户名称
    private String crtUsrPhone; //创建客户电话
    /**
     * Null until setListDtl is called; the getter hands back the same list reference it was given,
     * so changes made through it show in this bean.
     */
    private List<ListDtlBean> listDtl;

    /**
     * Feeds the creator label; when it is empty the adapter puts the no-data string before any
     * phone part.
     */
    public String getCrtUsrNm() {
        return crtUsrNm;
    }

    public void setCrtUsrNm(String crtUsrNm) {
        this.crtUsrNm = crtUsrNm;
    }

    /**
     * Lower-case accessor pair for pInstId; getPInstId and setPInstId reach the same field.
     */
    public String getpInstId() {
        return pInstId;
    }

    public void setpInstId(String pInstId) {
        this.pInstId = pInstId;
    }

    public String getCstMgrId() {
        return cstMgrId;
    }

    public void setCstMgrId(String cstMgrId) {
        this.cstMgrId = cstMgrId;
    }

    public String getCstMgrOrgCd() {
        return cstMgrOrgCd;
    }

    public void setCstMgrOrgCd(String cstMgrOrgCd) {
        this.cstMgrOrgCd = cstMgrOrgCd;
    }

    /**
     * When empty, the creator label ends after the name with no parentheses.
     */
    public String getCrtUsrPhone() {
        return crtUsrPhone;
    }

    public void setCrtUsrPhone(String crtUsrPhone) {
        this.crtUsrPhone = crtUsrPhone;
    }

    public String getPrInsNo() {
        return prInsNo;
    }

    public void setPrInsNo(String prInsNo) {
        this.prInsNo = prInsNo;
    }

    public String getPrjStsCd() {
        return prjStsCd;
    }

    public void setPrjStsCd(String prjStsCd) {
        this.prjStsCd = prjStsCd;
    }

    public String getCstMgrNm() {
        return cstMgrNm;
    }

    public void setCstMgrNm(String cstMgrNm) {
        this.cstMgrNm = cstMgrNm;
    }

    public String getIcbcFlag() {
        return icbcFlag;
    }

    public void setIcbcFlag(String icbcFlag) {
        this.icbcFlag = icbcFlag;
    }

    public String getCstNm() {
        return cstNm;
    }

    public void setCstNm(String cstNm) {
        this.cstNm = cstNm;
    }

    public String getCrtTm() {
        return crtTm;
    }

    public void setCrtTm(String crtTm) {
        this.crtTm = crtTm;
    }

    public String getCstTypCdNm() {
        return cstTypCdNm;
    }

    public void setCstTypCdNm(String cstTypCdNm) {
        this.cstTypCdNm = cstTypCdNm;
    }

    /**
     * Second accessor pair over the same pInstId field as getpInstId.
     */
    public String getPInstId() {
        return pInstId;
    }

    public void setPInstId(String pInstId) {
        this.pInstId = pInstId;
    }

    /**
     * Supplies the business type view text; subBizTypCd is stored beside it but not shown by the
     * adapter.
     */
    public String getBizTypCdNm() {
        return bizTypCdNm;
    }

    public void setBizTypCdNm(String bizTypCdNm) {
        this.bizTypCdNm = bizTypCdNm;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSubBizTypCd() {
        return subBizTypCd;
    }

    public void setSubBizTypCd(String subBizTypCd) {
        this.subBizTypCd = subBizTypCd;
    }

    public String getBizModCd() {
        return bizModCd;
    }

    public void setBizModCd(String bizModCd) {
        this.bizModCd = bizModCd;
    }

    public String getPrjStsCdNm() {
        return prjStsCdNm;
    }

    public void setPrjStsCdNm(String prjStsCdNm) {
        this.prjStsCdNm = prjStsCdNm;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getIsFlow() {
        return isFlow;
    }

    public void setIsFlow(String isFlow) {
        this.isFlow = isFlow;
    }

    public String getCstId() {
        return cstId;
    }

    public void setCstId(String cstId) {
        this.cstId = cstId;
    }

    public String getLsCntNo() {
        return lsCntNo;
    }

    public void setLsCntNo(String lsCntNo) {
        this.lsCntNo = lsCntNo;
    }

    public List<ListDtlBean> getListDtl() {
        return listDtl;
    }

    public void setListDtl(List<ListDtlBean> listDtl) {
        this.listDtl = listDtl;
    }

    /**
     * Nested detail entry; being static, it holds no reference to an enclosing
     * ProjectTransferInfoBean and can be created on its own.
     */
    public static class ListDtlBean {

        /**
         * Numeric fields are primitives, so a value never set reads as 0 rather than null, and an
         * id of 0 cannot be told apart from an unset id.
         */
        private long id;
        private long crtUsrId;
        /**
         * Unlike the outer crtTm, this time is held as a long number rather than text.
         */
        private long crtTm;
        private long mdfUsrId;
        private long mdfTm;
        private long prjId;
        private long prjPrdId;
        /**
         * Object-typed fields accept any value and are returned unconverted, so callers must check
         * the runtime type before casting.
         */
        private Object prdId;
        private String prdNm;
        private String prdMdl;
        /**
         * prdQty and isDel are int and read as 0 when never set.
         */
        private int prdQty;
        private String insStsCd;
        private long paySchId;
        private String paySchNo;
        private int isDel;
        private String insStsCdNm;
        private Object prdDtlId;
        private long actPrdId;
        private Object gpsCardNo;
        private Object lnkCompId;
        private Object lnkCompNm;
        private String prdStsCd;
        private Object stlDt;
        private Object backDt;
        private Object formDt;
        /**
         * prdStsCdNm is typed Object while prdStsCd is a String, so their getters return different
         * types.
         */
        private Object prdStsCdNm;
        private String vin;
        /**
         * gpsCardNo2, gpsTypCd2 and gpsMfr2 sit alongside gpsCardNo, gpsTypCd and gpsMfr, each
         * kept in its own field with its own accessors.
         */
        private Object gpsCardNo2;
        private Object paySchTId;
        private Object prjPrdBscInfoVO;
        private String engMdl;
        private Object gpsTypCd;
        private Object gpsMfr;
        private Object gpsTypCd2;
        private Object gpsMfr2;
        private String engNo;
        private Object fileList;

        public long getId() {
            return id;
        }

        /**
         * Accepts any long, negatives included, without checking.
         */
        public void setId(long id) {
            this.id = id;
        }

        public long getCrtUsrId() {
            return crtUsrId;
        }

        public void setCrtUsrId(long crtUsrId) {
            this.crtUsrId = crtUsrId;
        }

        public long getCrtTm() {
            return crtTm;
        }

        public void setCrtTm(long crtTm) {
            this.crtTm = crtTm;
        }

        public long getMdfUsrId() {
            return mdfUsrId;
        }

        public void setMdfUsrId(long mdfUsrId) {
            this.mdfUsrId = mdfUsrId;
        }

        public long getMdfTm() {
            return mdfTm;
        }

        public void setMdfTm(long mdfTm) {
            this.mdfTm = mdfTm;
        }

        public long getPrjPrdId() {
            return prjPrdId;
        }

        public void setPrjPrdId(long prjPrdId) {
            this.prjPrdId = prjPrdId;
        }

        /**
         * Returns the stored Object as it was set, or null when never set.
         */
        public Object getPrdId() {
            return prdId;
        }

        public void setPrdId(Object prdId) {
            this.prdId = prdId;
        }

        public String getPrdNm() {
            return prdNm;
        }

        public void setPrdNm(String prdNm) {
            this.prdNm = prdNm;
        }

        public String getPrdMdl() {
            return prdMdl;
        }

        public void setPrdMdl(String prdMdl) {
            this.prdMdl = prdMdl;
        }

        public int getPrdQty() {
            return prdQty;
        }

        public void setPrdQty(int prdQty) {
            this.prdQty = prdQty;
        }

        public String getInsStsCd() {
            return insStsCd;
        }

        public void setInsStsCd(String insStsCd) {
            this.insStsCd = insStsCd;
        }

        public long getPaySchId() {
            return paySchId;
        }

        public void setPaySchId(long paySchId) {
            this.paySchId = paySchId;
        }

        public String getPaySchNo() {
            return paySchNo;
        }

        public void setPaySchNo(String paySchNo) {
            this.paySchNo = paySchNo;
        }

        /**
         * Returns 0 when never set; no other value is given a meaning by this class.
         */
        public int getIsDel() {
            return isDel;
        }

        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        public String getInsStsCdNm() {
            return insStsCdNm;
        }

        public void setInsStsCdNm(String insStsCdNm) {
            this.insStsCdNm = insStsCdNm;
        }

        public Object getPrdDtlId() {
            return prdDtlId;
        }

        public void setPrdDtlId(Object prdDtlId) {
            this.prdDtlId = prdDtlId;
        }

        public long getActPrdId() {
            return actPrdId;
        }

        public void setActPrdId(long actPrdId) {
            this.actPrdId = actPrdId;
        }

        public long getPrjId() {
            return prjId;
        }

        public void setPrjId(long prjId) {
            this.prjId = prjId;
        }

        public Object getGpsCardNo() {
            return gpsCardNo;
        }

        public void setGpsCardNo(Object gpsCardNo) {
            this.gpsCardNo = gpsCardNo;
        }

        public Object getLnkCompId() {
            return lnkCompId;
        }

        public void setLnkCompId(Object lnkCompId) {
            this.lnkCompId = lnkCompId;
        }

        public Object getLnkCompNm() {
            return lnkCompNm;
        }

        public void setLnkCompNm(Object lnkCompNm) {
            this.lnkCompNm = lnkCompNm;
        }

        public String getPrdStsCd() {
            return prdStsCd;
        }

        public void setPrdStsCd(String prdStsCd) {
            this.prdStsCd = prdStsCd;
        }

        public Object getStlDt() {
            return stlDt;
        }

        public void setStlDt(Object stlDt) {
            this.stlDt = stlDt;
        }

        public Object getBackDt() {
            return backDt;
        }

        public void setBackDt(Object backDt) {
            this.backDt = backDt;
        }

        public Object getFormDt() {
            return formDt;
        }

        public void setFormDt(Object formDt) {
            this.formDt = formDt;
        }

        public Object getPrdStsCdNm() {
            return prdStsCdNm;
        }

        public void setPrdStsCdNm(Object prdStsCdNm) {
            this.prdStsCdNm = prdStsCdNm;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public Object getGpsCardNo2() {
            return gpsCardNo2;
        }

        public void setGpsCardNo2(Object gpsCardNo2) {
            this.gpsCardNo2 = gpsCardNo2;
        }

        public Object getPaySchTId() {
            return paySchTId;
        }

        public void setPaySchTId(Object paySchTId) {
            this.paySchTId = paySchTId;
        }

        public Object getPrjPrdBscInfoVO() {
            return prjPrdBscInfoVO;
        }

        public void setPrjPrdBscInfoVO(Object prjPrdBscInfoVO) {
            this.prjPrdBscInfoVO = prjPrdBscInfoVO;
        }

        public String getEngMdl() {
            return engMdl;
        }

        public void setEngMdl(String engMdl) {
            this.engMdl = engMdl;
        }

        public Object getGpsTypCd() {
            return gpsTypCd;
        }

        public void setGpsTypCd(Object gpsTypCd) {
            this.gpsTypCd = gpsTypCd;
        }

        public Object getGpsMfr() {
            return gpsMfr;
        }

        public void setGpsMfr(Object gpsMfr) {
            this.gpsMfr = gpsMfr;
        }

        public Object getGpsTypCd2() {
            return gpsTypCd2;
        }

        public void setGpsTypCd2(Object gpsTypCd2) {
            this.gpsTypCd2 = gpsTypCd2;
        }

        public Object getGpsMfr2() {
            return gpsMfr2;
        }

        public void setGpsMfr2(Object gpsMfr2) {
            this.gpsMfr2 = gpsMfr2;
        }

        public String getEngNo() {
            return engNo;
        }

        public void setEngNo(String engNo) {
            this.engNo = engNo;
        }

        /**
         * fileList is typed Object rather than List, so its contents must be cast by the caller.
         */
        public Object getFileList() {
            return fileList;
        }

        public void setFileList(Object fileList) {
            this.fileList = fileList;
        }
    }
}
