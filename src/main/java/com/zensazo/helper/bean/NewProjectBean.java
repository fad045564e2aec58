/*
 * Holds a response envelope for a project product record: an int success code, an info message, an
 * untyped id and a nested DataBean payload. DataBean carries product, supplier, manufacturer,
 * pricing and account values as Strings. Its getters and setters only copy values, except for a
 * few getters that turn null into an empty string. An inner bean type describes supplier bank
 * account links, which DataBean keeps in a list. A group of public fields with option lists sits
 * beside the private ones and has no accessors. All three types are declared Serializable.
 */
package com.zensazo.helper.bean;

import com.helper.crm.bean.CommonSelectBean;

import java.io.Serializable;
import java.util.List;

public class NewProjectBean implements Serializable {

    /**
     * An int, so it reads 0 until set; no range of values is checked here.
     */
    private int success;
    private String info;
    private DataBean data;
    /**
     * Typed as Object rather than String, unlike DataBean.id and OvdCstDtlBean.id, so callers must
     * check or cast whatever value was stored.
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
     * Static nested, so it can be created without an outer NewProjectBean. Every field is a String
     * or a list except isPrjChk, and no setter validates, trims or copies its input.
     */
    public static class DataBean implements Serializable {

        //部分ID 开始
        private String id;
        private String prdId;
        private String rcCstBscInfoId;
        //部分ID 结束
        private String splId;
        private String dtlId;
        private String mfrId;
        private String prdTypCd;
        private String prdTypCdNm;
        private String emiStdCd;
        private String engMdl;
        private String fuelTypCd;
        private String prdNm;
        private String mfrNm;
        private String powerTypCd;
        private String usedPd;
        private String carLen;
        private String prdMdl;
        private String gpsCardNo;
        private String gpsCardNo2;
        private String guidePc;//合同金额
        private String rsrvPc;//保留价
        private String othInfo;//其他信息
        /**
         * Money, rates and quantities such as invAmt, prdAmt, prdQty and deprRate are kept as raw
         * Strings, so any arithmetic needs the caller to parse them and to handle null or empty
         * text first.
         */
        private String invAmt;//发票金额
        private String prdAmt;//车辆价格
        private String certDt;
        private String prdQty;//数量
        private String brCd;
        private String prdDtlId;
        private String vin;
        private String cntrSz;//装载量
        private String actCntrSz;//实际装载量
        private String deprRate;
        private String deprAmt;
        private String lnkCompNm;

        // 从字段开始
        private String splAccNoId;

        private String fuelTypCdNm;
        /**
         * Read and written by two accessor pairs, getmOthInfo/setmOthInfo and
         * getMOthInfo/setMOthInfo, which all touch this one field.
         */
        private String mOthInfo;
        /**
         * Primitive, so it is false until setPrjChk is called; its accessors are isPrjChk and
         * setPrjChk.
         */
        private boolean isPrjChk;
        /**
         * Kept as a String despite the is prefix; getIsNew returns it unchanged, including null.
         */
        private String isNew;

        private String accSplBackId;
        private String accSalBackId;
        private String accSplBackNo;
        private String accSalBackNo;
        private String splNm;
        private String lnkCompId;
        /**
         * The element type is the inner class bean, so each element is tied to an enclosing
         * DataBean instance. The getter hands back this same list reference, or null when it was
         * never set.
         */
        private List<bean> prjSplBankAccList;


        /**
         * Both flags are read through getters that map null to an empty string, so callers
         * comparing them need no null check.
         */
        private String hasBackNoFlag;
        private String hasAccNoFlag;

        /**
         * 上牌要素信息 start  hpArray  licenseCdArray  drvTypArray  drvTypReqFlag licenseCdFlag
         */
        public String licenseCd;//上路类型
        /**
         * The public fields starting with licenseCd have no getters or setters and are read and
         * written directly. Each array field is a list of CommonSelectBean options next to a
         * String value field with the matching name: licenseCd, drvTyp and hp.
         */
        public List<CommonSelectBean> licenseCdArray;//上路类型

        public String licenseCdFlag;//上路类型

        public String drvTyp;//驱动型式
        public List<CommonSelectBean> drvTypArray;//驱动型式

        public String drvTypReqFlag;//驱动型式

        public String hp;
        public List<CommonSelectBean> hpArray;
        public String hpReqDrvTypValue;//马力


        /**
         * Returns "" instead of null, as do getAccSalBackId, getAccSalBackNo, getHasBackNoFlag and
         * getMfrId; the other getters return the stored value, null included. Example: before any
         * set, getHasAccNoFlag() gives "" while getAccSplBackId() gives null.
         */
        public String getHasAccNoFlag() {
            return hasAccNoFlag == null ? "" : hasAccNoFlag;
        }

        /**
         * The setter for hasAccNoFlag is spelled setHasAcckNoFlag, so its name stem differs from
         * getHasAccNoFlag; callers and any name-based mapping must use this exact spelling.
         */
        public void setHasAcckNoFlag(String hasAccNoFlag) {
            this.hasAccNoFlag = hasAccNoFlag;
        }

        /**
         * Null becomes "", so after setAccSalBackId(null) this returns "", not null.
         */
        public String getAccSalBackId() {
            return accSalBackId == null ? "" : accSalBackId;
        }

        public void setAccSalBackId(String accSalBackId) {
            this.accSalBackId = accSalBackId;
        }

        public String getAccSalBackNo() {
            return accSalBackNo == null ? "" : accSalBackNo;
        }

        public void setAccSalBackNo(String accSalBackNo) {
            this.accSalBackNo = accSalBackNo;
        }

        public String getHasBackNoFlag() {
            return hasBackNoFlag == null ? "" : hasBackNoFlag;
        }

        public void setHasBackNoFlag(String hasBackNoFlag) {
            this.hasBackNoFlag = hasBackNoFlag;
        }

        public String getPrdDtlId() {
            return prdDtlId;
        }

        public void setPrdDtlId(String prdDtlId) {
            this.prdDtlId = prdDtlId;
        }

        public String getRcCstBscInfoId() {
            return rcCstBscInfoId;
        }

        public void setRcCstBscInfoId(String rcCstBscInfoId) {
            this.rcCstBscInfoId = rcCstBscInfoId;
        }

        /**
         * Same field as getMOthInfo; the two method names differ only in the case of the m.
         */
        public String getmOthInfo() {
            return mOthInfo;
        }

        public void setmOthInfo(String mOthInfo) {
            this.mOthInfo = mOthInfo;
        }

        public String getFuelTypCd() {
            return fuelTypCd;
        }

        public void setFuelTypCd(String fuelTypCd) {
            this.fuelTypCd = fuelTypCd;
        }

        public String getFuelTypCdNm() {
            return fuelTypCdNm;
        }

        public void setFuelTypCdNm(String fuelTypCdNm) {
            this.fuelTypCdNm = fuelTypCdNm;
        }

        public String getUsedPd() {
            return usedPd;
        }

        public void setUsedPd(String usedPd) {
            this.usedPd = usedPd;
        }

        public String getCertDt() {
            return certDt;
        }

        public void setCertDt(String certDt) {
            this.certDt = certDt;
        }

        public String getInvAmt() {
            return invAmt;
        }

        public void setInvAmt(String invAmt) {
            this.invAmt = invAmt;
        }

        public String getDeprRate() {
            return deprRate;
        }

        public void setDeprRate(String deprRate) {
            this.deprRate = deprRate;
        }

        public String getDeprAmt() {
            return deprAmt;
        }

        public void setDeprAmt(String deprAmt) {
            this.deprAmt = deprAmt;
        }

        public String getIsNew() {
            return isNew;
        }

        public void setIsNew(String isNew) {
            this.isNew = isNew;
        }

        /**
         * Returns the stored list reference itself, so changes made through it alter this
         * DataBean's list.
         */
        public List<bean> getPrjSplBankAccList() {
            return prjSplBankAccList;
        }

        public void setPrjSplBankAccList(List<bean> prjSplBankAccList) {
            this.prjSplBankAccList = prjSplBankAccList;
        }

        /**
         * Reads the boolean isPrjChk field; the method name matches the field name.
         */
        public boolean isPrjChk() {
            return isPrjChk;
        }

        /**
         * Assigns without this. because the parameter prjChk does not shadow the field isPrjChk.
         */
        public void setPrjChk(boolean prjChk) {
            isPrjChk = prjChk;
        }

        /**
         * Unlike getAccSalBackId, this getter returns null when the value was never set.
         */
        public String getAccSplBackId() {
            return accSplBackId;
        }

        public void setAccSplBackId(String accSplBackId) {
            this.accSplBackId = accSplBackId;
        }

        public String getAccSplBackNo() {
            return accSplBackNo;
        }

        public void setAccSplBackNo(String accSplBackNo) {
            this.accSplBackNo = accSplBackNo;
        }

        public String getCarLen() {
            return carLen;
        }

        public void setCarLen(String carLen) {
            this.carLen = carLen;
        }

        public String getPowerTypCd() {
            return powerTypCd;
        }

        public void setPowerTypCd(String powerTypCd) {
            this.powerTypCd = powerTypCd;
        }

        public String getEmiStdCd() {
            return emiStdCd;
        }

        public void setEmiStdCd(String emiStdCd) {
            this.emiStdCd = emiStdCd;
        }

        public String getPrdQty() {
            return prdQty;
        }

        public void setPrdQty(String prdQty) {
            this.prdQty = prdQty;
        }

        public String getMfrNm() {
            return mfrNm;
        }

        /**
         * Maps null to "", while getMfrNm above returns null unchanged.
         */
        public String getMfrId() {
            return mfrId == null ? "" : mfrId;
        }

        public void setMfrId(String mfrId) {
            this.mfrId = mfrId;
        }

        public void setMfrNm(String mfrNm) {
            this.mfrNm = mfrNm;
        }

        public String getPrdAmt() {
            return prdAmt;
        }

        public void setPrdAmt(String prdAmt) {
            this.prdAmt = prdAmt;
        }

        public String getEngMdl() {
            return engMdl;
        }

        public void setEngMdl(String engMdl) {
            this.engMdl = engMdl;
        }

        public String getGpsCardNo() {
            return gpsCardNo;
        }

        public void setGpsCardNo(String gpsCardNo) {
            this.gpsCardNo = gpsCardNo;
        }

        public String getGpsCardNo2() {
            return gpsCardNo2;
        }

        public void setGpsCardNo2(String gpsCardNo2) {
            this.gpsCardNo2 = gpsCardNo2;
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

        public String getDtlId() {
            return dtlId;
        }

        public void setDtlId(String dtlId) {
            this.dtlId = dtlId;
        }

        public String getPrdTypCd() {
            return prdTypCd;
        }

        public void setPrdTypCd(String prdTypCd) {
            this.prdTypCd = prdTypCd;
        }

        public String getPrdTypCdNm() {
            return prdTypCdNm;
        }

        public void setPrdTypCdNm(String prdTypCdNm) {
            this.prdTypCdNm = prdTypCdNm;
        }

        public String getSplAccNoId() {
            return splAccNoId;
        }

        public void setSplAccNoId(String splAccNoId) {
            this.splAccNoId = splAccNoId;
        }

        public String getCntrSz() {
            return cntrSz;
        }

        public void setCntrSz(String cntrSz) {
            this.cntrSz = cntrSz;
        }

        public String getOthInfo() {
            return othInfo;
        }

        public void setOthInfo(String othInfo) {
            this.othInfo = othInfo;
        }

        public String getRsrvPc() {
            return rsrvPc;
        }

        public void setRsrvPc(String rsrvPc) {
            this.rsrvPc = rsrvPc;
        }

        public String getActCntrSz() {
            return actCntrSz;
        }

        public void setActCntrSz(String actCntrSz) {
            this.actCntrSz = actCntrSz;
        }

        /**
         * This id is a String, whereas the outer NewProjectBean.id is an Object; the two are
         * separate fields.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBrCd() {
            return brCd;
        }

        public void setBrCd(String brCd) {
            this.brCd = brCd;
        }

        public String getPrdId() {
            return prdId;
        }

        public void setPrdId(String prdId) {
            this.prdId = prdId;
        }

        public String getSplId() {
            return splId;
        }

        public void setSplId(String splId) {
            this.splId = splId;
        }

        public String getLnkCompNm() {
            return lnkCompNm;
        }

        public void setLnkCompNm(String lnkCompNm) {
            this.lnkCompNm = lnkCompNm;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        /**
         * Second getter for mOthInfo; it returns the same value as getmOthInfo.
         */
        public String getMOthInfo() {
            return mOthInfo;
        }

        public void setMOthInfo(String mOthInfo) {
            this.mOthInfo = mOthInfo;
        }

        public String getSplNm() {
            return splNm;
        }

        public void setSplNm(String splNm) {
            this.splNm = splNm;
        }

        public String getGuidePc() {
            return guidePc;
        }

        public void setGuidePc(String guidePc) {
            this.guidePc = guidePc;
        }

        public String getLnkCompId() {
            return lnkCompId;
        }

        public void setLnkCompId(String lnkCompId) {
            this.lnkCompId = lnkCompId;
        }

        /**
         * An inner, non-static class, so an instance needs an enclosing DataBean, created as
         * dataBean.new bean(), and holds a reference to it. Under Java serialization, that
         * enclosing DataBean is written out along with each bean.
         */
        public class bean implements Serializable {
            private String id;
            private String crtUsrId;
            /**
             * Creation and modification times, crtTm and mdfTm, are kept as Strings with no format
             * check.
             */
            private String crtTm;
            private String mdfUsrId;
            private String mdfTm;
            private String prjPrdId;
            private String splAccNoId;
            private String purpCd;
            /**
             * A String, so callers compare text rather than test a boolean.
             */
            private String isDel;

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

            public String getPrjPrdId() {
                return prjPrdId;
            }

            public void setPrjPrdId(String prjPrdId) {
                this.prjPrdId = prjPrdId;
            }

            public String getSplAccNoId() {
                return splAccNoId;
            }

            public void setSplAccNoId(String splAccNoId) {
                this.splAccNoId = splAccNoId;
            }

            public String getPurpCd() {
                return purpCd;
            }

            public void setPurpCd(String purpCd) {
                this.purpCd = purpCd;
            }

            public String getIsDel() {
                return isDel;
            }

            public void setIsDel(String isDel) {
                this.isDel = isDel;
            }
        }

    }
}
