/*
 * Holds a serializable response payload: an int status, a message, an id, and a DataBean. The
 * DataBean carries many String flags, two CustBean lists, a list of InsInfoBean flag entries and
 * one nested PrjBscInfoBean project record. None of the classes holds logic beyond storing values;
 * the only behaviour is how getters treat null. Some DataBean getters turn a null String into ""
 * or a null list into a fresh empty ArrayList. The rest of its getters, and every PrjBscInfoBean
 * getter, return the field as stored. An InsInfoBean can only be created from an existing
 * DataBean, so that DataBean must exist before its flagArray entries are made.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Neither this class nor its nested classes declare a serialVersionUID, so the runtime derives
 * each one from the class shape. Adding, removing or retyping a member changes that value, and
 * instances serialized before the change can no longer be read back. Writing an instance
 * serializes the whole tree under data, so every list stored there and every element in it must
 * itself be Serializable, or writing fails with NotSerializableException.
 */
public class PrjInfoExistBean implements Serializable{

    /**
     * success : 1
     * info : 查询单笔业务信息，返回是否存在
     */

    private int success;
    private String info;
    private DataBean data;
    private String id;

    /**
     * success is an int, so it reads 0 until set and has no null state; a status of 0 received
     * from data and a status that was never set look the same.
     */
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

    /**
     * Returns data as stored, possibly null; check it before calling any DataBean getter, because
     * the null-safe defaults inside DataBean apply only once a DataBean exists.
     */
    public DataBean getData() {
        return data;
    }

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
     * Static nested, so it can be created without any PrjInfoExistBean. Getters for cstNm, rlNm,
     * isChkFlag, icbcFlag, czbankFlag, insCode, insShowFlag, mdFlag and insCanStartFlowFlag return
     * "" for null, and the three list getters return an empty list for null. All the other getters
     * return the field unchanged. Example: with both fields unset, getCstNm().length() is 0, but
     * getCstFlag().length() throws NullPointerException.
     */
    public static class DataBean implements Serializable{

        /**
         * cstFlag : N
         * cstNm :
         * prdInfoFlag : N
         * bscInfoFlag : N
         * accInfoFlag :
         * isChkFlag : N
         * rlNm : 普通客户
         * rlRcCstBscInfoList : [{}]
         * rcCstBscInfoList : [{}]
         * flagArray : [{"flag":"Y","insCode":"LH1"},{"flag":"Y","insCode":"AIG"},{"flag":"N","insCode":"SUN"}]
         * imgFlag : Y
         * icbcFlag : Y
         * quatFlag : 1
         * guarFlag : 1
         * prjTypCd : 2
         * urgertFlag : 1
         * czbankFlag : 1
         * insCode : LH1
         */

        private String cstFlag;
        private String cstNm;
        private String prdInfoFlag;
        private String bscInfoFlag;
        private String accInfoFlag;
        private String isChkFlag;
        private PrjBscInfoBean prjBscInfo;
        private String rlNm;
        private String imgFlag;
        private String icbcFlag;
        private String quatFlag;
        private String guarFlag;
        /**
         * DataBean's own prjTypCd, separate from PrjBscInfoBean.prjTypCd; setting one never
         * updates the other, so the two can disagree.
         */
        private String prjTypCd;
        private String urgertFlag;
        private String czbankFlag;
        /**
         * Independent of PrjBscInfoBean.insCode and of the insCode in each InsInfoBean of
         * flagArray; no code here keeps the three in step.
         */
        private String insCode;
        private List<CustBean> rlRcCstBscInfoList;
        private List<CustBean> rcCstBscInfoList;
        /**
         * Entries are InsInfoBean, a non-static inner class. Each instance is tied to an enclosing
         * DataBean and is Serializable, so it is written out together with that DataBean.
         */
        private List<InsInfoBean> flagArray;

        //是否需要验车1，需要
        private String validationCar;
        //1显示申报保险标识位
        public String insShowFlag;
        //根据是否存在预留手机号为N时置灰状态
        public String mdFlag;

        /**
         * 项目收入景顺分期告知---申报保险标识
         */
        private String whetherShow;

        /**
         * 创元车享贷 保险标识
         */
        private String registrationCd;

        /**
         * registrationCd : 1
         *  insCanStartFlowFlag:是否可申报保险标识
         *  insInstallment：申报保险险种标识
         */

        private String insStagingFlag;
        private String insInstallment;

        private String insCanStartFlowFlag;

        /**
         * Returns null when unset, so "1".equals(getValidationCar()) is false both for null and
         * for any other value, while getValidationCar().equals("1") would throw on null.
         */
        public String getValidationCar() {
            return validationCar;
        }

        public void setValidationCar(String validationCar) {
            this.validationCar = validationCar;
        }

        public String getWhetherShow() {
            return whetherShow;
        }

        public void setWhetherShow(String whetherShow) {
            this.whetherShow = whetherShow;
        }

        public String getRegistrationCd() {
            return registrationCd;
        }

        public void setRegistrationCd(String registrationCd) {
            this.registrationCd = registrationCd;
        }



        public String getInsStagingFlag() {
            return insStagingFlag;
        }

        public void setInsStagingFlag(String insStagingFlag) {
            this.insStagingFlag = insStagingFlag;
        }

        public String getInsInstallment() {
            return insInstallment;
        }

        public void setInsInstallment(String insInstallment) {
            this.insInstallment = insInstallment;
        }

        /**
         * A null flag reads as "", so getInsCanStartFlowFlag().equals("1") is false when unset
         * instead of throwing; an explicit "" and an unset flag look the same to callers.
         */
        public String getInsCanStartFlowFlag() {
            return insCanStartFlowFlag==null?"":insCanStartFlowFlag;
        }

        public void setInsCanStartFlowFlag(String insCanStartFlowFlag) {
            this.insCanStartFlowFlag = insCanStartFlowFlag;
        }

        /**
         * mdFlag and insShowFlag are public, so code can assign them directly without the setter;
         * this getter and getInsShowFlag still report a directly assigned null as "".
         */
        public String getMdFlag() {
            return mdFlag==null?"":mdFlag;
        }

        public void setMdFlag(String mdFlag) {
            this.mdFlag = mdFlag;
        }



        public String getInsShowFlag() {
            return insShowFlag==null?"":insShowFlag;
        }

        public void setInsShowFlag(String insShowFlag) {
            this.insShowFlag = insShowFlag;
        }

        /**
         * When flagArray is null, a new ArrayList is built on every call and never stored. So
         * getFlagArray().add(e) followed by getFlagArray().size() gives 0; attach a list with
         * setFlagArray before adding. Once the field is set, the stored list itself is returned,
         * so changes made through it change this bean.
         */
        public List<InsInfoBean> getFlagArray() {
            return flagArray!=null?flagArray:new ArrayList<InsInfoBean>();
        }

        /**
         * Keeps the given reference without copying, so the caller and this bean share one list
         * afterwards; passing null brings back the getter's fresh-empty-list fallback.
         */
        public void setFlagArray(List<InsInfoBean> flagArray) {
            this.flagArray = flagArray;
        }

        public String getCzbankFlag() {
            return czbankFlag!=null?czbankFlag:"";
        }

        public void setCzbankFlag(String czbankFlag) {
            this.czbankFlag = czbankFlag;
        }

        /**
         * Returns null when unset, unlike getCstNm just below; an empty value in data reads as "",
         * so a caller testing for no value must handle both null and "".
         */
        public String getAccInfoFlag() {
            return accInfoFlag;
        }

        public void setAccInfoFlag(String accInfoFlag) {
            this.accInfoFlag = accInfoFlag;
        }



        public String getCstNm() {
            return cstNm==null?"":cstNm;
        }

        public void setCstNm(String cstNm) {
            this.cstNm = cstNm;
        }

        public String getRlNm() {
            return rlNm==null?"":rlNm;
        }

        public void setRlNm(String rlNm) {
            this.rlNm = rlNm;
        }

        /**
         * Same rule as getFlagArray: a null field yields a new, unstored empty list, so adding to
         * it has no effect on this bean until setRlRcCstBscInfoList has stored a real list. A
         * stored list is returned uncopied.
         */
        public List<CustBean> getRlRcCstBscInfoList() {
            if (this.rlRcCstBscInfoList==null){
                return new ArrayList<>();
            }else {
                return this.rlRcCstBscInfoList;
            }
        }
        /**
         * Independent of the list above: either may be null or hold a different number of CustBean
         * entries, and each falls back to its own fresh empty list.
         */
        public List<CustBean> getRcCstBscInfoList() {
            if (this.rcCstBscInfoList==null){
                return new ArrayList<>();
            }else {
                return this.rcCstBscInfoList;
            }
        }

        public void setRlRcCstBscInfoList(List<CustBean> rlRcCstBscInfoList) {
            this.rlRcCstBscInfoList = rlRcCstBscInfoList;
        }

        public void setRcCstBscInfoList(List<CustBean> rcCstBscInfoList) {
            this.rcCstBscInfoList = rcCstBscInfoList;
        }

        public String getIsChkFlag() {
            return isChkFlag==null?"":isChkFlag;
        }

        public void setIsChkFlag(String isChkFlag) {
            this.isChkFlag = isChkFlag;
        }

        public String getIcbcFlag() {
            return icbcFlag==null?"":icbcFlag;
        }

        public void setIcbcFlag(String icbcFlag) {
            this.icbcFlag = icbcFlag;
        }

        /**
         * imgFlag, quatFlag, guarFlag, prjTypCd and urgertFlag are returned as stored, null
         * included; comparing with the literal first, as in "1".equals(getQuatFlag()), gives false
         * for null rather than throwing.
         */
        public String getImgFlag() {
            return imgFlag;
        }

        public void setImgFlag(String imgFlag) {
            this.imgFlag = imgFlag;
        }

        public String getQuatFlag() {
            return quatFlag;
        }

        public void setQuatFlag(String quatFlag) {
            this.quatFlag = quatFlag;
        }

        public String getGuarFlag() {
            return guarFlag;
        }

        public void setGuarFlag(String guarFlag) {
            this.guarFlag = guarFlag;
        }

        public String getPrjTypCd() {
            return prjTypCd;
        }

        public void setPrjTypCd(String prjTypCd) {
            this.prjTypCd = prjTypCd;
        }

        public String getUrgertFlag() {
            return urgertFlag;
        }

        public void setUrgertFlag(String urgertFlag) {
            this.urgertFlag = urgertFlag;
        }

        //传空字符串
        public String getInsCode() {
            return insCode!= null ? insCode : "";
        }
        /**
         * A stored null is reported by getInsCode as "", so an explicit "" and an unset insCode
         * look the same to callers.
         */
        public void setInsCode(String insCode) {
            this.insCode = insCode;
        }


        /**
         * The one field of a nested bean type in DataBean, returned without any fallback: with
         * nothing set, getPrjBscInfo().getId() throws NullPointerException.
         */
        public PrjBscInfoBean getPrjBscInfo() {
            return prjBscInfo;
        }

        public void setPrjBscInfo(PrjBscInfoBean prjBscInfo) {
            this.prjBscInfo = prjBscInfo;
        }


        /**
         * cstFlag, prdInfoFlag and bscInfoFlag pass null through, unlike getCstNm, so here an
         * unset flag and a flag of "" stay distinguishable.
         */
        public String getCstFlag() {
            return cstFlag;
        }

        public void setCstFlag(String cstFlag) {
            this.cstFlag = cstFlag;
        }

        public String getPrdInfoFlag() {
            return prdInfoFlag;
        }

        public void setPrdInfoFlag(String prdInfoFlag) {
            this.prdInfoFlag = prdInfoFlag;
        }

        public String getBscInfoFlag() {
            return bscInfoFlag;
        }

        public void setBscInfoFlag(String bscInfoFlag) {
            this.bscInfoFlag = bscInfoFlag;
        }


        /**
         * Being non-static, its only constructor needs an enclosing DataBean, so an entry is made
         * as dataBean.new InsInfoBean(). Plain new InsInfoBean() does not compile where no
         * DataBean instance is in scope.
         */
        public class InsInfoBean implements Serializable {
            private String flag;
            private String insCode;

            /**
             * Returns null when unset, unlike getFlag below and DataBean.getInsCode, which both
             * give "" for null.
             */
            public String getInsCode() {
                return insCode;
            }

            public void setInsCode(String insCode) {
                this.insCode = insCode;
            }

            /**
             * A missing flag reads as "", so for an entry with only insCode set,
             * getFlag().isEmpty() is true and getFlag().equals("Y") is false without a null check.
             */
            public String getFlag() {
                return flag!=null?flag:"";
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }
        }

        /**
         * Static nested project record with no null handling: every String getter returns null
         * when unset, the long fields read 0 and both lists stay null. Its cstNm, prjTypCd and
         * insCode are separate from DataBean's fields of the same names, so a value that both must
         * carry has to be set in both places.
         */
        public static class PrjBscInfoBean implements Serializable{
            /**
             * id : 1130
             * orgId : HEA
             * orgCd : 00001002
             * crtTm : 1488951360000
             * mdfTm : 1488951360000
             * prjTypCd : 2
             * prjTypCdNm : 个人
             * bizTypCd : 01
             * bizTypCdNm : 融资租赁
             * agntTypCd : 3
             * agntTypCdNm : 双代
             * prjNm : 测试
             * rgnPrCd : 210000
             * rgnCyCd : 210200
             * isGrpBiz : 0
             * isGrpBizNm : 否
             * bizResCd : 02
             * bizResCdNm : 一般
             * cstId : 0
             * cstMgrOrgCd : 00001002
             * cstMgrOrgCdNm : 测试用
             * buOrgCd : HEA
             * buOrgCdNm : 华北
             * investTypCd : 999998
             * investTypCdNm : 汽车
             * deductWayCd : 01
             * deductWayCdNm : 渠道扣款
             * insSol : 1
             * refereeTel : 1
             * purpose : 1
             * repayWay : 1
             * guarMsr :
             * othLsDesc :
             * prjRem :
             * prjStsCd : 02
             * prjStsCdNm : 待处理
             * dsCd : 01
             * dsCdNm : 正常
             * pInstId : CQ0022017—0001
             * cstNm : 普通客户
             * applyDt : 2017-03-08
             * lsCntNo :
             * isHaveQuat :
             * prjQuatPrps : 1
             * loanTypCdNm : 新车
             * cstTypCdNm : 普通客户/自然人
             * cntTypCdNm : 经销商
             * prjIndCd : 02
             * prjOthIndCd : 01
             * isDel : 0
             * pNo : 1111
             * cntTypCd :
             * certNo :
             * subBizTypCd : null
             * bizModCd :
             * buyType :
             * fundRasInsId :
             * fundRasInsNm :
             * insCode :
             * rcCstBscInfoId :
             * isChkRcCstPrj :
             * pinstId : CQ0022017—0001
             * prjPrdList : []
             * prjDtList : []
             */

            private long id;
            private String orgId;
            private String orgCd;
            private String crtUsrId;
            /**
             * id, crtTm, mdfTm and cstId are primitive longs, so each reads 0 until set and has no
             * null state; a stored 0 and an unset value cannot be told apart.
             */
            private long crtTm;
            private String mdfUsrId;
            private long mdfTm;
            private String prjTypCd;
            private String prjTypCdNm;
            private String bizTypCd;
            private String bizTypCdNm;
            private String agntTypCd;
            private String agntTypCdNm;
            private String prjNm;
            private String rgnPrCd;
            private String rgnCyCd;
            private String isGrpBiz;
            private String isGrpBizNm;
            private String bizResCd;
            private String bizResCdNm;
            private long cstId;
            private String cstMgrId;
            private String cstMgrNm;
            private String cstMgrOrgCd;
            private String cstMgrOrgCdNm;
            private String buOrgCd;
            private String buOrgCdNm;
            private String investTypCd;
            private String investTypCdNm;
            private String deductWayCd;
            private String deductWayCdNm;
            private String insSol;
            private String refereeTel;
            private String purpose;
            private String repayWay;
            private String guarMsr;
            private String othLsDesc;
            private String prjRem;
            private String prjStsCd;
            private String prjStsCdNm;
            private String dsCd;
            private String dsCdNm;
            /**
             * pInstId and pinstId are two separate fields whose names differ only in case, served
             * by getPInstId and getPinstId. Each setter fills only its own field, so setting one
             * and reading the other gives null.
             */
            private String pInstId;
            private String cstNm;
            private String applyDt;
            private String lsCntNo;
            private String isHaveQuat;
            private String prjQuatPrps;
            private String loanTypCdNm;
            private String cstTypCdNm;
            private String cntTypCdNm;
            private String prjIndCd;
            private String prjOthIndCd;
            private String isDel;
            private String pNo;
            private String cntTypCd;
            private String certNo;
            private String subBizTypCd;
            private String bizModCd;
            private String buyType;
            private String fundRasInsId;
            private String fundRasInsNm;
            private String insCode;
            private String rcCstBscInfoId;
            private String isChkRcCstPrj;
            private String pinstId;
            /**
             * Wildcard element type: callers can read entries only as Object and can add nothing
             * but null without a cast. Any elements stored must be Serializable for the enclosing
             * bean to be written out.
             */
            private List<?> prjPrdList;
            private List<?> prjDtList;

            public long getId() {
                return id;
            }

            public void setId(long id) {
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

            public String getPrjTypCd() {
                return prjTypCd;
            }

            public void setPrjTypCd(String prjTypCd) {
                this.prjTypCd = prjTypCd;
            }

            public String getBizTypCd() {
                return bizTypCd;
            }

            public void setBizTypCd(String bizTypCd) {
                this.bizTypCd = bizTypCd;
            }

            public String getAgntTypCd() {
                return agntTypCd;
            }

            public void setAgntTypCd(String agntTypCd) {
                this.agntTypCd = agntTypCd;
            }

            public String getPrjNm() {
                return prjNm;
            }

            public void setPrjNm(String prjNm) {
                this.prjNm = prjNm;
            }

            public String getRgnPrCd() {
                return rgnPrCd;
            }

            public void setRgnPrCd(String rgnPrCd) {
                this.rgnPrCd = rgnPrCd;
            }

            public String getRgnCyCd() {
                return rgnCyCd;
            }

            public void setRgnCyCd(String rgnCyCd) {
                this.rgnCyCd = rgnCyCd;
            }

            public String getIsGrpBiz() {
                return isGrpBiz;
            }

            public void setIsGrpBiz(String isGrpBiz) {
                this.isGrpBiz = isGrpBiz;
            }

            public String getBizResCd() {
                return bizResCd;
            }

            public void setBizResCd(String bizResCd) {
                this.bizResCd = bizResCd;
            }

            public long getCstId() {
                return cstId;
            }

            public void setCstId(long cstId) {
                this.cstId = cstId;
            }

            public String getCstMgrId() {
                return cstMgrId;
            }

            public void setCstMgrId(String cstMgrId) {
                this.cstMgrId = cstMgrId;
            }

            public String getCstMgrNm() {
                return cstMgrNm;
            }

            public void setCstMgrNm(String cstMgrNm) {
                this.cstMgrNm = cstMgrNm;
            }

            public String getCstMgrOrgCd() {
                return cstMgrOrgCd;
            }

            public void setCstMgrOrgCd(String cstMgrOrgCd) {
                this.cstMgrOrgCd = cstMgrOrgCd;
            }

            public String getBuOrgCd() {
                return buOrgCd;
            }

            public void setBuOrgCd(String buOrgCd) {
                this.buOrgCd = buOrgCd;
            }

            public String getInvestTypCd() {
                return investTypCd;
            }

            public void setInvestTypCd(String investTypCd) {
                this.investTypCd = investTypCd;
            }

            public String getDeductWayCd() {
                return deductWayCd;
            }

            public void setDeductWayCd(String deductWayCd) {
                this.deductWayCd = deductWayCd;
            }

            public String getInsSol() {
                return insSol;
            }

            public void setInsSol(String insSol) {
                this.insSol = insSol;
            }

            public String getRefereeTel() {
                return refereeTel;
            }

            public void setRefereeTel(String refereeTel) {
                this.refereeTel = refereeTel;
            }

            public String getPurpose() {
                return purpose;
            }

            public void setPurpose(String purpose) {
                this.purpose = purpose;
            }

            public String getRepayWay() {
                return repayWay;
            }

            public void setRepayWay(String repayWay) {
                this.repayWay = repayWay;
            }

            public String getGuarMsr() {
                return guarMsr;
            }

            public void setGuarMsr(String guarMsr) {
                this.guarMsr = guarMsr;
            }

            public String getOthLsDesc() {
                return othLsDesc;
            }

            public void setOthLsDesc(String othLsDesc) {
                this.othLsDesc = othLsDesc;
            }

            public String getPrjRem() {
                return prjRem;
            }

            public void setPrjRem(String prjRem) {
                this.prjRem = prjRem;
            }

            public String getDsCd() {
                return dsCd;
            }

            public void setDsCd(String dsCd) {
                this.dsCd = dsCd;
            }

            public String getPrjStsCd() {
                return prjStsCd;
            }

            public void setPrjStsCd(String prjStsCd) {
                this.prjStsCd = prjStsCd;
            }

            /**
             * By the java.beans naming rule, a name whose first two letters are upper case keeps
             * its case. So getPInstId and setPInstId expose a property named PInstId, while
             * getPinstId exposes pinstId, and property-based mapping sees two different
             * properties.
             */
            public String getPInstId() {
                return pInstId;
            }

            public void setPInstId(String pInstId) {
                this.pInstId = pInstId;
            }

            /**
             * Returns null when unset, whereas DataBean.getCstNm returns "" in the same case; the
             * two names are stored separately and may disagree.
             */
            public String getCstNm() {
                return cstNm;
            }

            public void setCstNm(String cstNm) {
                this.cstNm = cstNm;
            }

            public String getApplyDt() {
                return applyDt;
            }

            public void setApplyDt(String applyDt) {
                this.applyDt = applyDt;
            }

            public String getLsCntNo() {
                return lsCntNo;
            }

            public void setLsCntNo(String lsCntNo) {
                this.lsCntNo = lsCntNo;
            }

            public String getIsHaveQuat() {
                return isHaveQuat;
            }

            public void setIsHaveQuat(String isHaveQuat) {
                this.isHaveQuat = isHaveQuat;
            }

            public String getPrjTypCdNm() {
                return prjTypCdNm;
            }

            public void setPrjTypCdNm(String prjTypCdNm) {
                this.prjTypCdNm = prjTypCdNm;
            }

            public String getBizTypCdNm() {
                return bizTypCdNm;
            }

            public void setBizTypCdNm(String bizTypCdNm) {
                this.bizTypCdNm = bizTypCdNm;
            }

            public String getAgntTypCdNm() {
                return agntTypCdNm;
            }

            public void setAgntTypCdNm(String agntTypCdNm) {
                this.agntTypCdNm = agntTypCdNm;
            }

            public String getIsGrpBizNm() {
                return isGrpBizNm;
            }

            public void setIsGrpBizNm(String isGrpBizNm) {
                this.isGrpBizNm = isGrpBizNm;
            }

            public String getBizResCdNm() {
                return bizResCdNm;
            }

            public void setBizResCdNm(String bizResCdNm) {
                this.bizResCdNm = bizResCdNm;
            }

            public String getInvestTypCdNm() {
                return investTypCdNm;
            }

            public void setInvestTypCdNm(String investTypCdNm) {
                this.investTypCdNm = investTypCdNm;
            }

            public String getDeductWayCdNm() {
                return deductWayCdNm;
            }

            public void setDeductWayCdNm(String deductWayCdNm) {
                this.deductWayCdNm = deductWayCdNm;
            }

            public String getDsCdNm() {
                return dsCdNm;
            }

            public void setDsCdNm(String dsCdNm) {
                this.dsCdNm = dsCdNm;
            }

            public String getPrjStsCdNm() {
                return prjStsCdNm;
            }

            public void setPrjStsCdNm(String prjStsCdNm) {
                this.prjStsCdNm = prjStsCdNm;
            }

            public String getLoanTypCdNm() {
                return loanTypCdNm;
            }

            public void setLoanTypCdNm(String loanTypCdNm) {
                this.loanTypCdNm = loanTypCdNm;
            }

            public String getCstTypCdNm() {
                return cstTypCdNm;
            }

            public void setCstTypCdNm(String cstTypCdNm) {
                this.cstTypCdNm = cstTypCdNm;
            }

            public String getCntTypCdNm() {
                return cntTypCdNm;
            }

            public void setCntTypCdNm(String cntTypCdNm) {
                this.cntTypCdNm = cntTypCdNm;
            }

            public String getCstMgrOrgCdNm() {
                return cstMgrOrgCdNm;
            }

            public void setCstMgrOrgCdNm(String cstMgrOrgCdNm) {
                this.cstMgrOrgCdNm = cstMgrOrgCdNm;
            }

            public String getPrjIndCd() {
                return prjIndCd;
            }

            public void setPrjIndCd(String prjIndCd) {
                this.prjIndCd = prjIndCd;
            }

            public String getPrjOthIndCd() {
                return prjOthIndCd;
            }

            public void setPrjOthIndCd(String prjOthIndCd) {
                this.prjOthIndCd = prjOthIndCd;
            }

            public String getIsDel() {
                return isDel;
            }

            public void setIsDel(String isDel) {
                this.isDel = isDel;
            }

            /**
             * Under the same java.beans rule as getPInstId, this pair exposes a property named
             * PNo, not the field name pNo.
             */
            public String getPNo() {
                return pNo;
            }

            public void setPNo(String pNo) {
                this.pNo = pNo;
            }

            public String getCntTypCd() {
                return cntTypCd;
            }

            public void setCntTypCd(String cntTypCd) {
                this.cntTypCd = cntTypCd;
            }

            public String getPrjQuatPrps() {
                return prjQuatPrps;
            }

            public void setPrjQuatPrps(String prjQuatPrps) {
                this.prjQuatPrps = prjQuatPrps;
            }

            public String getCertNo() {
                return certNo;
            }

            public void setCertNo(String certNo) {
                this.certNo = certNo;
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

            public String getBuyType() {
                return buyType;
            }

            public void setBuyType(String buyType) {
                this.buyType = buyType;
            }

            public String getFundRasInsId() {
                return fundRasInsId;
            }

            public void setFundRasInsId(String fundRasInsId) {
                this.fundRasInsId = fundRasInsId;
            }

            public String getFundRasInsNm() {
                return fundRasInsNm;
            }

            public void setFundRasInsNm(String fundRasInsNm) {
                this.fundRasInsNm = fundRasInsNm;
            }

            public String getInsCode() {
                return insCode;
            }

            public void setInsCode(String insCode) {
                this.insCode = insCode;
            }

            public String getRcCstBscInfoId() {
                return rcCstBscInfoId;
            }

            public void setRcCstBscInfoId(String rcCstBscInfoId) {
                this.rcCstBscInfoId = rcCstBscInfoId;
            }

            public String getIsChkRcCstPrj() {
                return isChkRcCstPrj;
            }

            public void setIsChkRcCstPrj(String isChkRcCstPrj) {
                this.isChkRcCstPrj = isChkRcCstPrj;
            }

            public String getBuOrgCdNm() {
                return buOrgCdNm;
            }

            public void setBuOrgCdNm(String buOrgCdNm) {
                this.buOrgCdNm = buOrgCdNm;
            }

            public String getOrgId() {
                return orgId;
            }

            public void setOrgId(String orgId) {
                this.orgId = orgId;
            }

            public String getOrgCd() {
                return orgCd;
            }

            public void setOrgCd(String orgCd) {
                this.orgCd = orgCd;
            }

            /**
             * Reads pinstId only; a value set through setPInstId is not seen here.
             */
            public String getPinstId() {
                return pinstId;
            }

            public void setPinstId(String pinstId) {
                this.pinstId = pinstId;
            }

            /**
             * Returns the stored list or null, with no empty-list fallback unlike DataBean's list
             * getters, so check for null before iterating; getPrjDtList behaves the same.
             */
            public List<?> getPrjPrdList() {
                return prjPrdList;
            }

            public void setPrjPrdList(List<?> prjPrdList) {
                this.prjPrdList = prjPrdList;
            }

            public List<?> getPrjDtList() {
                return prjDtList;
            }

            public void setPrjDtList(List<?> prjDtList) {
                this.prjDtList = prjDtList;
            }
        }

    }

}
