/*
 * Holds a status part (an int success, an info text and an id typed as Object) plus one DataBean
 * of product values, each stored and returned unchanged by plain setters and getters. All DataBean
 * values are Strings, including those whose names suggest prices, quantities and amounts, so
 * parsing and arithmetic are left to callers. No getter substitutes a default: a value that was
 * never set reads back as null, or as 0 for success.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;

public class ViewTheDetailsOfTheProjectBean implements Serializable{

    /**
     * Defaults to 0 when never set, so a missing value reads the same as an explicit 0.
     */
    private int success;
    private String info;
    /**
     * Null until setData is called, so getData().getPrdNm() throws NullPointerException on a bean
     * whose data was never set.
     */
    private DataBean data;
    /**
     * Typed as Object, so whatever is set comes back as is; callers must check the type with
     * instanceof before casting, since casting a String to Integer throws ClassCastException. Java
     * serialisation of this bean also needs that value to be Serializable, or writeObject throws
     * NotSerializableException.
     */
    private Object id;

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
     * Static nested and Serializable, like the outer bean, so a bean whose data is set can be
     * serialised with Java serialisation.
     */
    public static class DataBean implements Serializable {
        /**
         * prdTypCdNm : 大类型名称
         * prdMdl : 产品型号
         * prdMdlSun : 产品子型号
         * brCdNm : 品牌
         * brTypCdNm : 品牌类型
         * mfrNm : 生产商
         * prdClsCd : 分类
         * drvTyp : 驱动类型
         * hp : 马力
         * engMdl : 发动机型号
         * cabSpec : 驾驶室布置
         * grboxMdl : 变速箱型号
         * rearAxleSpec : 后桥速比
         * mWhlSpec : 车轮布置
         * cntrSz : 集装箱尺寸
         * isHvSub : 是否拖车
         * mOthInfo : 其他配置
         * guidePc : 公示价
         * prdQty : 数量
         * prdAmt : 金额
         * rsrvPc : 保留价
         * addBtnSpl : 选择收款单位
         * addBtnSplAccNo : 选择收款账号
         */

        private String prdNm;
        private String prdTypCdNm;
        private String prdMdl;
        private String prdMdlSun;
        private String brCdNm;
        private String brTypCdNm;
        private String mfrNm;
        private String prdClsCd;
        private String drvTyp;
        /**
         * Plain text; no numeric check is made, so any string is accepted.
         */
        private String hp;
        private String engMdl;
        private String cabSpec;
        private String grboxMdl;
        private String rearAxleSpec;
        private String mWhlSpec;
        private String cntrSz;
        /**
         * A text flag, not a boolean; which values it takes is not defined here.
         */
        private String isHvSub;
        private String mOthInfo;
        /**
         * prdNm above and isNewNm are not in the field comment; like the rest, they are stored as
         * given.
         */
        private String isNewNm;
        /**
         * guidePc, prdQty, prdAmt and rsrvPc are text; nothing computes or checks prdAmt against
         * prdQty and a price, so prdQty "2" with guidePc "100" leaves prdAmt as whatever was set,
         * not "200".
         */
        private String guidePc;
        private String prdQty;
        private String prdAmt;
        private String rsrvPc;
        /**
         * addBtnSpl and addBtnSplAccNo are set independently; nothing here keeps them consistent
         * with each other.
         */
        private String addBtnSpl;
        private String addBtnSplAccNo;

        public String getPrdNm() {
            return prdNm;
        }

        public void setPrdNm(String prdNm) {
            this.prdNm = prdNm;
        }

        public String getPrdTypCdNm() {
            return prdTypCdNm;
        }

        public void setPrdTypCdNm(String prdTypCdNm) {
            this.prdTypCdNm = prdTypCdNm;
        }

        public String getPrdMdl() {
            return prdMdl;
        }

        public void setPrdMdl(String prdMdl) {
            this.prdMdl = prdMdl;
        }

        public String getPrdMdlSun() {
            return prdMdlSun;
        }

        public void setPrdMdlSun(String prdMdlSun) {
            this.prdMdlSun = prdMdlSun;
        }

        public String getBrCdNm() {
            return brCdNm;
        }

        public void setBrCdNm(String brCdNm) {
            this.brCdNm = brCdNm;
        }

        public String getBrTypCdNm() {
            return brTypCdNm;
        }

        public void setBrTypCdNm(String brTypCdNm) {
            this.brTypCdNm = brTypCdNm;
        }

        public String getMfrNm() {
            return mfrNm;
        }

        public void setMfrNm(String mfrNm) {
            this.mfrNm = mfrNm;
        }

        public String getPrdClsCd() {
            return prdClsCd;
        }

        public void setPrdClsCd(String prdClsCd) {
            this.prdClsCd = prdClsCd;
        }

        public String getDrvTyp() {
            return drvTyp;
        }

        public void setDrvTyp(String drvTyp) {
            this.drvTyp = drvTyp;
        }

        public String getHp() {
            return hp;
        }

        public void setHp(String hp) {
            this.hp = hp;
        }

        public String getEngMdl() {
            return engMdl;
        }

        public void setEngMdl(String engMdl) {
            this.engMdl = engMdl;
        }

        public String getCabSpec() {
            return cabSpec;
        }

        public void setCabSpec(String cabSpec) {
            this.cabSpec = cabSpec;
        }

        public String getGrboxMdl() {
            return grboxMdl;
        }

        public void setGrboxMdl(String grboxMdl) {
            this.grboxMdl = grboxMdl;
        }

        public String getRearAxleSpec() {
            return rearAxleSpec;
        }

        public void setRearAxleSpec(String rearAxleSpec) {
            this.rearAxleSpec = rearAxleSpec;
        }

        /**
         * Tools that read bean properties through java.beans.Introspector derive the name MWhlSpec
         * from this getter, since its first two letters are capitals, while field-based tools use
         * mWhlSpec, so the two kinds of mapping see different keys.
         */
        public String getMWhlSpec() {
            return mWhlSpec;
        }

        public void setMWhlSpec(String mWhlSpec) {
            this.mWhlSpec = mWhlSpec;
        }

        public String getCntrSz() {
            return cntrSz;
        }

        public void setCntrSz(String cntrSz) {
            this.cntrSz = cntrSz;
        }

        public String getIsHvSub() {
            return isHvSub;
        }

        public void setIsHvSub(String isHvSub) {
            this.isHvSub = isHvSub;
        }

        /**
         * Same split as getMWhlSpec: property tools see MOthInfo, while field-based tools see
         * mOthInfo.
         */
        public String getMOthInfo() {
            return mOthInfo;
        }

        public void setMOthInfo(String mOthInfo) {
            this.mOthInfo = mOthInfo;
        }

        public String getIsNewNm() {
            return isNewNm;
        }

        public void setIsNewNm(String isNewNm) {
            this.isNewNm = isNewNm;
        }

        public String getGuidePc() {
            return guidePc;
        }

        public void setGuidePc(String guidePc) {
            this.guidePc = guidePc;
        }

        public String getPrdQty() {
            return prdQty;
        }

        public void setPrdQty(String prdQty) {
            this.prdQty = prdQty;
        }

        public String getPrdAmt() {
            return prdAmt;
        }

        public void setPrdAmt(String prdAmt) {
            this.prdAmt = prdAmt;
        }

        public String getRsrvPc() {
            return rsrvPc;
        }

        public void setRsrvPc(String rsrvPc) {
            this.rsrvPc = rsrvPc;
        }

        public String getAddBtnSpl() {
            return addBtnSpl;
        }

        public void setAddBtnSpl(String addBtnSpl) {
            this.addBtnSpl = addBtnSpl;
        }

        public String getAddBtnSplAccNo() {
            return addBtnSplAccNo;
        }

        public void setAddBtnSplAccNo(String addBtnSplAccNo) {
            this.addBtnSplAccNo = addBtnSplAccNo;
        }
    }
}
