/*
 * Carries a project's basic information as flat code strings, their display names, and option
 * lists a form can offer for each code, plus a list of FundBean entries for funding parties. Every
 * String getter returns an empty string for null and every List getter returns a new empty
 * ArrayList for null, so readers never see null from a getter while the fields themselves may stay
 * null. Codes, names and lists are independent fields: setting a code does not check it against
 * its list or fill its name, so keeping them consistent is left to callers. FundBean pairs a
 * funding party's id, code and name with a default-selection flag.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, including nested
 * FundBean's own; changing fields alters it and breaks reading of instances serialized earlier.
 */
public class ProBasicinfoBean implements Serializable {
    private String id;
    private String prjTypCd;         //";项目类型代码(CPT006输出码)"
    private String crtTm;            // ";创建时间"
    private String prjStsCd;        //";项目状态代码(CPT004输出码)"
    private String cstTypCdNm;        //";客户类别代码名称(CPT005输出码)"
    /**
     * Like every list here, it may hold null while its getter reports an empty list, so an
     * explicit empty list and an unset one read the same.
     */
    private List<DictionaryBean> bizTypeArray;        //";业务类型列表"
    private List<DictionaryBean> agntTypCdArray;        //";代理类型列表"
    private List<DictionaryBean> bizModCdArray;        //";商业模式列表"
    private List<DictionaryBean> subBizTypCdArray;        //";业务子类型列表"
    private String prjStsCdNm;            // ";项目状态名称"
    private String goodsRes;            // ";货物来源"
    private String cntTypCd;        //";契约类别代码(CPT013输出码)"
    private List<DictionaryBean> cntTypCdArray;        //";契约类别代码列表"
    private List<DictionaryBean> goodsResList;            //货物来源列表
    private List<DictionaryBean> prjTypCdArray;        //";项目类型列表"
    private String bizTypCd;        //    ;业务类型代码(CPT009输出码)"
    private String isGrpBiz;        //    ;是否集团客户(CPT010输出码)"
    private List<DictionaryBean> isGrpBizArray;        //";是否集团客户列表"
    private List<DictionaryBean> bizResCdArray;        //";业务来源列表"
    /**
     * Holds nested FundBean entries rather than DictionaryBean; each entry has fields named like
     * fundId, insCode and fundRasInsNm below, but nothing in this class copies values between an
     * entry and those fields.
     */
    private List<FundBean> iFriBaseInfoArray;        //";支撑移动实施基本信息"
    private String cstMgrNm;                    //    ;经纪人名称
    private List<DictionaryBean> mainGdsTypCdList;            //需求货物性质列表
    private String bizModCd;        //";商业模式代码(CPT012输出码)"
    private String agntTypCd;        //";代理类型代码(CPT011输出码)"
    private String subBizTypCd;        //";业务子类型代码(CPT020输出码)"
    private List<DictionaryBean> prjIndCdArray;        //行业列表
    private String fundId;        //";资金方ID"
    private String fundRasInsNm;        //";资金方机构名称"
    private String insCode;         //";资金方机构代码"
    private String insMdfFlag;        //";资金方机构代码是否修改     0是1否        是：展示机构代码 否：不展示"
    private String prjTypMdfFlag;        //";项目类型是否修改    0是1否        "
    /**
     * The code and its name field rgnPrCdNm are stored separately; setRgnPrCd leaves the name
     * unchanged, and the same holds for rgnCyCd and rgnCyCdNm.
     */
    private String rgnPrCd;        //";区域省份代码(CPT007输出码)"
    private String rgnCyCd;        //";区域城市代码(CPT008输出码)"
    private String rgnPrCdNm;        //";区域省份名称(CPT007输出码)"
    private String rgnCyCdNm;        //";区域城市名称(CPT008输出码)"
    private String isHaveUpStruct;        //";是否存在上游(CPT034输出码)"
    /**
     * Only a code; the matching choices sit in prjIndCdArray, and nothing here checks that the
     * code appears in that list.
     */
    private String prjIndCd;        //行业代码
    private String pledgeCd;        //代承质押标识

    public String getPrjTypMdfFlag() {
        // Maps null to an empty string, so a flag that was never set reads as "" and matches
        // neither of the two values the field's comment lists; callers testing for one value must
        // decide how "" is treated.
        return prjTypMdfFlag == null ? "" : prjTypMdfFlag;

    }

    public void setPrjTypMdfFlag(String prjTypMdfFlag) {
        this.prjTypMdfFlag = prjTypMdfFlag;
    }

    public String getInsMdfFlag() {
        return insMdfFlag == null ? "" : insMdfFlag;
    }

    public void setInsMdfFlag(String insMdfFlag) {
        this.insMdfFlag = insMdfFlag;
    }

    /**
     * Returns a fresh empty list when the field is null, without storing it, so additions to that
     * result are lost: with the field unset, getiFriBaseInfoArray().add(f) leaves the field null
     * and the next call returns another empty list. Once a list is set, that same list is returned
     * and changes through it stick.
     */
    public List<FundBean> getiFriBaseInfoArray() {
        if (iFriBaseInfoArray == null) {
            return new ArrayList<>();
        }
        return iFriBaseInfoArray;
    }

    /**
     * Accepts null, which the getter then reports as an empty list; to add entries reliably, set a
     * list first and then add through the getter.
     */
    public void setiFriBaseInfoArray(List<FundBean> iFriBaseInfoArray) {
        this.iFriBaseInfoArray = iFriBaseInfoArray;
    }

    public String getPrjTypCd() {
        return prjTypCd == null ? "" : prjTypCd;
    }

    public void setPrjTypCd(String prjTypCd) {
        this.prjTypCd = prjTypCd;
    }

    /**
     * Follows the same null rule as getiFriBaseInfoArray; while the field is null, two calls give
     * two different new lists, so comparing results by identity reports them as different.
     */
    public List<DictionaryBean> getBizTypeArray() {
        if (bizTypeArray == null) {
            return new ArrayList<>();
        }
        return bizTypeArray;
    }

    public void setBizTypeArray(List<DictionaryBean> bizTypeArray) {
        this.bizTypeArray = bizTypeArray;
    }

    public List<DictionaryBean> getAgntTypCdArray() {
        if (agntTypCdArray == null) {
            return new ArrayList<>();
        }
        return agntTypCdArray;
    }

    public void setAgntTypCdArray(List<DictionaryBean> agntTypCdArray) {
        this.agntTypCdArray = agntTypCdArray;
    }

    public List<DictionaryBean> getBizModCdArray() {
        if (bizModCdArray == null) {
            return new ArrayList<>();
        }
        return bizModCdArray;
    }

    public void setBizModCdArray(List<DictionaryBean> bizModCdArray) {
        this.bizModCdArray = bizModCdArray;
    }

    public List<DictionaryBean> getSubBizTypCdArray() {
        if (subBizTypCdArray == null) {
            return new ArrayList<>();
        }
        return subBizTypCdArray;
    }

    public void setSubBizTypCdArray(List<DictionaryBean> subBizTypCdArray) {
        this.subBizTypCdArray = subBizTypCdArray;
    }

    public String getPrjStsCdNm() {
        return prjStsCdNm == null ? "" : prjStsCdNm;
    }

    public void setPrjStsCdNm(String prjStsCdNm) {
        this.prjStsCdNm = prjStsCdNm;
    }

    public String getBizResCd() {
        return bizResCd == null ? "" : bizResCd;
    }

    public void setBizResCd(String bizResCd) {
        this.bizResCd = bizResCd;
    }

    /**
     * Declared after its accessors, which Java allows for instance fields; its position has no
     * effect since it has no initializer.
     */
    private String bizResCd;        //";业务来源代码(CPT009输出码)"


    public String getCntTypCd() {
        return cntTypCd == null ? "" : cntTypCd;
    }

    public void setCntTypCd(String cntTypCd) {
        this.cntTypCd = cntTypCd;
    }

    public List<DictionaryBean> getCntTypCdArray() {
        if (cntTypCdArray == null) {
            return new ArrayList<>();
        }
        return cntTypCdArray;
    }

    public void setCntTypCdArray(List<DictionaryBean> cntTypCdArray) {
        this.cntTypCdArray = cntTypCdArray;
    }

    public List<DictionaryBean> getPrjTypCdArray() {
        if (prjTypCdArray == null) {
            return new ArrayList<>();
        }
        return prjTypCdArray;
    }

    public void setPrjTypCdArray(List<DictionaryBean> prjTypCdArray) {
        this.prjTypCdArray = prjTypCdArray;
    }

    public String getBizTypCd() {
        return bizTypCd == null ? "" : bizTypCd;
    }

    public void setBizTypCd(String bizTypCd) {
        this.bizTypCd = bizTypCd;
    }

    public String getIsGrpBiz() {
        return isGrpBiz == null ? "" : isGrpBiz;
    }

    public void setIsGrpBiz(String isGrpBiz) {
        this.isGrpBiz = isGrpBiz;
    }

    public String getCstMgrNm() {
        return cstMgrNm == null ? "" : cstMgrNm;
    }

    public void setCstMgrNm(String cstMgrNm) {
        this.cstMgrNm = cstMgrNm;
    }

    public List<DictionaryBean> getIsGrpBizArray() {
        if (isGrpBizArray == null) {
            return new ArrayList<>();
        }
        return isGrpBizArray;
    }

    public void setIsGrpBizArray(List<DictionaryBean> isGrpBizArray) {
        this.isGrpBizArray = isGrpBizArray;
    }

    public List<DictionaryBean> getBizResCdArray() {
        if (bizResCdArray == null) {
            return new ArrayList<>();
        }
        return bizResCdArray;
    }

    public void setBizResCdArray(List<DictionaryBean> bizResCdArray) {
        this.bizResCdArray = bizResCdArray;
    }

    public List<DictionaryBean> getPrjIndCdArray() {
        if (prjIndCdArray == null) {
            return new ArrayList<>();
        }
        return prjIndCdArray;
    }

    public void setPrjIndCdArray(List<DictionaryBean> prjIndCdArray) {
        this.prjIndCdArray = prjIndCdArray;
    }

    public String getCrtTm() {
        return crtTm == null ? "" : crtTm;
    }

    public void setCrtTm(String crtTm) {
        this.crtTm = crtTm;
    }

    public String getPrjStsCd() {
        return prjStsCd == null ? "" : prjStsCd;
    }

    public void setPrjStsCd(String prjStsCd) {
        this.prjStsCd = prjStsCd;
    }

    public String getCstTypCdNm() {
        return cstTypCdNm == null ? "" : cstTypCdNm;
    }

    public void setCstTypCdNm(String cstTypCdNm) {
        this.cstTypCdNm = cstTypCdNm;
    }

    /**
     * A missing id and an empty id both read as "", so callers cannot use this getter to tell an
     * unset id from one set to an empty string.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAgntTypCd() {
        return agntTypCd == null ? "" : agntTypCd;
    }

    public void setAgntTypCd(String agntTypCd) {
        this.agntTypCd = agntTypCd;
    }

    public String getBizModCd() {
        return bizModCd == null ? "" : bizModCd;
    }

    public void setBizModCd(String bizModCd) {
        this.bizModCd = bizModCd;
    }

    public String getSubBizTypCd() {
        return subBizTypCd == null ? "" : subBizTypCd;
    }

    public void setSubBizTypCd(String subBizTypCd) {
        this.subBizTypCd = subBizTypCd;
    }

    public String getRgnPrCdNm() {
        return rgnPrCdNm == null ? "" : rgnPrCdNm;
    }

    public void setRgnPrCdNm(String rgnPrCdNm) {
        this.rgnPrCdNm = rgnPrCdNm;
    }

    public String getRgnCyCdNm() {
        return rgnCyCdNm == null ? "" : rgnCyCdNm;
    }

    public void setRgnCyCdNm(String rgnCyCdNm) {
        this.rgnCyCdNm = rgnCyCdNm;
    }

    public String getRgnPrCd() {
        return rgnPrCd == null ? "" : rgnPrCd;
    }

    public void setRgnPrCd(String rgnPrCd) {
        this.rgnPrCd = rgnPrCd;
    }

    public String getRgnCyCd() {
        return rgnCyCd == null ? "" : rgnCyCd;
    }

    public void setRgnCyCd(String rgnCyCd) {
        this.rgnCyCd = rgnCyCd;
    }

    public String getPrjIndCd() {
        return prjIndCd == null ? "" : prjIndCd;
    }

    public void setPrjIndCd(String prjIndCd) {
        this.prjIndCd = prjIndCd;
    }


    /**
     * Holds whatever the caller sets; choosing an entry in iFriBaseInfoArray does not update this
     * field, insCode or fundRasInsNm.
     */
    public String getFundId() {
        return fundId == null ? "" : fundId;
    }

    public void setFundId(String fundId) {
        this.fundId = fundId;
    }

    public String getFundRasInsNm() {
        return fundRasInsNm == null ? "" : fundRasInsNm;
    }

    public void setFundRasInsNm(String fundRasInsNm) {
        this.fundRasInsNm = fundRasInsNm;
    }

    public String getInsCode() {
        return insCode == null ? "" : insCode;
    }

    public void setInsCode(String insCode) {
        this.insCode = insCode;
    }

    public String getIsHaveUpStruct() {
        return isHaveUpStruct == null ? "" : isHaveUpStruct;
    }

    public void setIsHaveUpStruct(String isHaveUpStruct) {
        this.isHaveUpStruct = isHaveUpStruct;
    }

    public String getPledgeCd() {
        return pledgeCd == null ? "" : pledgeCd;
    }

    public void setPledgeCd(String pledgeCd) {
        this.pledgeCd = pledgeCd;
    }

    public List<DictionaryBean> getMainGdsTypCdList() {
        if (mainGdsTypCdList == null) {
            return new ArrayList<>();
        }
        return mainGdsTypCdList;
    }

    public void setMainGdsTypCdList(List<DictionaryBean> mainGdsTypCdList) {
        this.mainGdsTypCdList = mainGdsTypCdList;
    }

    public List<DictionaryBean> getGoodsResList() {
        if (goodsResList == null) {
            return new ArrayList<>();
        }
        return goodsResList;
    }

    public void setGoodsResList(List<DictionaryBean> goodsResList) {
        this.goodsResList = goodsResList;
    }

    /**
     * Stored as a single String, so splitting comma-joined values is up to callers; when unset the
     * getter gives "", and "".split(",") yields one empty element rather than none.
     */
    private String mainGdsTypCd;        //";主要货物类型(当下拉选择其他时，需手输入，其他值用逗号隔开)"

    public String getMainGdsTypCd() {
        return mainGdsTypCd == null ? "" : mainGdsTypCd;
    }

    public void setMainGdsTypCd(String mainGdsTypCd) {
        this.mainGdsTypCd = mainGdsTypCd;
    }

    public String getGoodsRes() {
        return goodsRes == null ? "" : goodsRes;
    }

    public void setGoodsRes(String goodsRes) {
        this.goodsRes = goodsRes;
    }

    /**
     * A static nested class, so an instance holds no reference to an enclosing
     * ProBasicinfoBean. It implements Serializable, so it can be serialised with the bean. A
     * reflective creator can build it without an outer instance.
     */
    public static class FundBean implements Serializable {

        /**
         * A primitive boolean, false until setDef(true); because the accessors are isDef and
         * setDef, JavaBeans introspection reports a property named def, not isDef.
         */
        private boolean isDef;    //是否默认选择
        private String fundId;        //":"资金方ID",
        private String insCode;//":"资金方机构代码",
        private String fundRasInsNm;//":"资金方机构名称",

        /**
         * FundBean's String getters map null to "" like the outer bean's, so an entry built
         * without a fund id reads as an empty id rather than null.
         */
        public String getFundId() {
            return fundId == null ? "" : fundId;
        }

        public void setFundId(String fundId) {
            this.fundId = fundId;
        }

        public boolean isDef() {
            return isDef;
        }

        public void setDef(boolean def) {
            isDef = def;
        }

        public String getInsCode() {
            return insCode == null ? "" : insCode;
        }

        public void setInsCode(String insCode) {
            this.insCode = insCode;
        }

        public String getFundRasInsNm() {
            return fundRasInsNm == null ? "" : fundRasInsNm;
        }

        public void setFundRasInsNm(String fundRasInsNm) {
            this.fundRasInsNm = fundRasInsNm;
        }
    }

}
