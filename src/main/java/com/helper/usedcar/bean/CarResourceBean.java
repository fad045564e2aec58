/*
 * Holds a status value, a message and a list of vehicle records, each a flat set of String
 * attributes plus a list of attached image records. Every field is public, and its getter and
 * setter read or write it directly with no conversion, check or copy, so field access and accessor
 * calls are interchangeable. Numbers, prices and dates are all kept as Strings, so a caller that
 * sorts or computes with them must parse them first and handle null, which is the value of any
 * field never set. Unlike BrandBean, none of these classes implements Serializable.
 */
package com.helper.usedcar.bean;

import java.util.List;

/**
 * 车源
 */
public class CarResourceBean {

    /**
     * Same shape as BrandBean's success field, but here the accessors are named getSuccess and
     * setSuccess rather than getCode and setCode.
     */
    public int success;
    public String info;
    /**
     * Null until set; setData keeps the given list reference rather than copying it.
     */
    public List<DataBean> data;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Returns 0 when success was never set, because an int field defaults to zero, so 0 cannot
     * tell an unset status from one set to 0.
     */
    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Field declarations and their accessors are scattered through the class, so find a field by
     * name rather than by position. Exactly four fields, businessType, businessTypeNm, vehSource
     * and vehSourceNm, have no accessor and are reached only through the public field.
     */
    public static class DataBean {

        /**
         * A String like every other field here; ImgListBean declares its own id, crtTm, crtUsrId
         * and isDel, which are separate fields with no link to these.
         */
        public String id;
        public String prdNm;
        public String brCd;
        public String carType;
        public String evaOfPrice;
        public String fuelTypeId;  //燃料类型
        public String licDt;
        public String rsnRiseCd;
        public String clsRsnCd;
        public String containerLength;
        public String mil;
        public String carSource;
        public String prpEnsure;
        public String serveEnsure;
        public String suspension;
        public String pushTypCd;
        /**
         * Prices such as slPrice and evaOfPrice are Strings, so sorting them as text puts "10"
         * before "9"; parse them before ordering or comparing amounts.
         */
        public String slPrice;
        public String isDel;
        public String crtUsrId;
        /**
         * crtTm and mdfTm are plain Strings; no date format is parsed or checked here.
         */
        public String crtTm;
        public String mdfUsrId;
        public String mdfTm;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPrdNm() {
            return prdNm;
        }

        public void setPrdNm(String prdNm) {
            this.prdNm = prdNm;
        }

        public String getBrCd() {
            return brCd;
        }

        public void setBrCd(String brCd) {
            this.brCd = brCd;
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public String getEvaOfPrice() {
            return evaOfPrice;
        }

        public void setEvaOfPrice(String evaOfPrice) {
            this.evaOfPrice = evaOfPrice;
        }

        public String getFuelTypeId() {
            return fuelTypeId;
        }

        public void setFuelTypeId(String fuelTypeId) {
            this.fuelTypeId = fuelTypeId;
        }

        public String getLicDt() {
            return licDt;
        }

        public void setLicDt(String licDt) {
            this.licDt = licDt;
        }

        public String getRsnRiseCd() {
            return rsnRiseCd;
        }

        public void setRsnRiseCd(String rsnRiseCd) {
            this.rsnRiseCd = rsnRiseCd;
        }

        public String getClsRsnCd() {
            return clsRsnCd;
        }

        public void setClsRsnCd(String clsRsnCd) {
            this.clsRsnCd = clsRsnCd;
        }

        public String getContainerLength() {
            return containerLength;
        }

        public void setContainerLength(String containerLength) {
            this.containerLength = containerLength;
        }

        public String getMil() {
            return mil;
        }

        public void setMil(String mil) {
            this.mil = mil;
        }

        public String getCarSource() {
            return carSource;
        }

        public void setCarSource(String carSource) {
            this.carSource = carSource;
        }

        public String getPrpEnsure() {
            return prpEnsure;
        }

        public void setPrpEnsure(String prpEnsure) {
            this.prpEnsure = prpEnsure;
        }

        public String getServeEnsure() {
            return serveEnsure;
        }

        public void setServeEnsure(String serveEnsure) {
            this.serveEnsure = serveEnsure;
        }

        public String getSuspension() {
            return suspension;
        }

        public void setSuspension(String suspension) {
            this.suspension = suspension;
        }

        public String getPushTypCd() {
            return pushTypCd;
        }

        public void setPushTypCd(String pushTypCd) {
            this.pushTypCd = pushTypCd;
        }

        public String getSlPrice() {
            return slPrice;
        }

        public void setSlPrice(String slPrice) {
            this.slPrice = slPrice;
        }

        public String getIsDel() {
            return isDel;
        }

        public void setIsDel(String isDel) {
            this.isDel = isDel;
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

        /**交易类型
         *
         */
        public String businessType;
        /**
         * Paired with businessType above; neither has a getter or setter, so only direct field
         * access reads or writes them.
         */
        public String businessTypeNm;

        /**
         * These accessors come before the carNo declaration further down; Java lets a method use a
         * field declared later in the class.
         */
        public String getCarNo() {
            return carNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        /**车牌号
         *
         */
        public String carNo;

        public String getCarState() {
            return carState;
        }

        public void setCarState(String carState) {
            this.carState = carState;
        }

        /**
         * Declared after its accessors; like every field here it starts as null and its setter
         * accepts any String.
         */
        public String carState;

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        /**
         * 城市
         */
        public String cityCode;


        /**
         * Accessors for the block of fields declared after getVin's setter start here and follow
         * that block's order, from axisNum to vin.
         */
        public String getAxisNum() {
            return axisNum;
        }

        public void setAxisNum(String axisNum) {
            this.axisNum = axisNum;
        }

        public String getBrId() {
            return brId;
        }

        public void setBrId(String brId) {
            this.brId = brId;
        }

        public String getCarAffiliation() {
            return carAffiliation;
        }

        public void setCarAffiliation(String carAffiliation) {
            this.carAffiliation = carAffiliation;
        }

        public String getEmissionStandard() {
            return emissionStandard;
        }

        public void setEmissionStandard(String emissionStandard) {
            this.emissionStandard = emissionStandard;
        }

        public String getEngMdl() {
            return engMdl;
        }

        public void setEngMdl(String engMdl) {
            this.engMdl = engMdl;
        }

        public String getEngineMaxHorsepower() {
            return engineMaxHorsepower;
        }

        public void setEngineMaxHorsepower(String engineMaxHorsepower) {
            this.engineMaxHorsepower = engineMaxHorsepower;
        }

        public String getGearboxNum() {
            return gearboxNum;
        }

        public void setGearboxNum(String gearboxNum) {
            this.gearboxNum = gearboxNum;
        }

        public String getInsExpDt() {
            return insExpDt;
        }

        public void setInsExpDt(String insExpDt) {
            this.insExpDt = insExpDt;
        }

        public String getIsCarNew() {
            return isCarNew;
        }

        public void setIsCarNew(String isCarNew) {
            this.isCarNew = isCarNew;
        }

        public String getIsTrans() {
            return isTrans;
        }

        public void setIsTrans(String isTrans) {
            this.isTrans = isTrans;
        }

        /**
         * loadweight is a String, so a value like "12.5" needs Double.parseDouble before any
         * arithmetic, and that call throws on null or non-numeric text.
         */
        public String getLoadweight() {
            return loadweight;
        }

        public void setLoadweight(String loadweight) {
            this.loadweight = loadweight;
        }

        public String getMfrId() {
            return mfrId;
        }

        public void setMfrId(String mfrId) {
            this.mfrId = mfrId;
        }

        /**
         * Returns modelid as a String, while BrandBean's ModelListBean stores modelid as a long.
         * Matching a record to a picker model therefore needs a conversion: Long.parseLong("12")
         * gives 12L to compare with the long value, and it throws NumberFormatException on null or
         * non-numeric text.
         */
        public String getModelid() {
            return modelid;
        }

        public void setModelid(String modelid) {
            this.modelid = modelid;
        }

        public String getNoPass() {
            return noPass;
        }

        public void setNoPass(String noPass) {
            this.noPass = noPass;
        }

        public String getOrgCode() {
            return orgCode;
        }

        public void setOrgCode(String orgCode) {
            this.orgCode = orgCode;
        }

        public String getParaId() {
            return paraId;
        }

        public void setParaId(String paraId) {
            this.paraId = paraId;
        }

        public String getPrdRem() {
            return prdRem;
        }

        public void setPrdRem(String prdRem) {
            this.prdRem = prdRem;
        }

        public String getPrvCode() {
            return prvCode;
        }

        public void setPrvCode(String prvCode) {
            this.prvCode = prvCode;
        }

        public String getRearAxle() {
            return rearAxle;
        }

        public void setRearAxle(String rearAxle) {
            this.rearAxle = rearAxle;
        }

        public String getStyleDriveMode() {
            return styleDriveMode;
        }

        public void setStyleDriveMode(String styleDriveMode) {
            this.styleDriveMode = styleDriveMode;
        }

        public String getStyleVehWeight() {
            return styleVehWeight;
        }

        public void setStyleVehWeight(String styleVehWeight) {
            this.styleVehWeight = styleVehWeight;
        }

        public String getTransNum() {
            return transNum;
        }

        public void setTransNum(String transNum) {
            this.transNum = transNum;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        /**
         * 轴数
         */
        public String axisNum;

        /**
         * brId sits alongside brCd, which is declared earlier; both are independent Strings and
         * nothing here keeps them consistent.
         */
        public String brId;

        public String carAffiliation;   //车源单位

        public String emissionStandard;  //排放标准

        public String engMdl;  //发动机型号

        /**
         * Kept as a String with no unit attached; any number parsing is left to the caller.
         */
        public String engineMaxHorsepower;

        public String gearboxNum;   //变速箱信息

        public String insExpDt;   //保单结束日
        /**
         * isCarNew, isTrans and isDel are Strings rather than booleans, so a check has to compare
         * text and treat null as its own case.
         */
        public String isCarNew;
        public String isTrans;

        public String loadweight;
        public String mfrId;    //生产厂商
        public String modelid;  //车辆型号
        public String noPass;

        public String orgCode;
        public String paraId;
        public String prdRem;

        public String prvCode;
        public String rearAxle;

        public String styleDriveMode;   //驱动方式
        public String styleVehWeight;

        public String transNum;
        public String vehSource;

        public String vin;
        /**
         * vehSourceNm, like businessTypeNm, sits beside a field with the same stem; the class
         * never derives one from the other, so each must be set on its own.
         */
        public String vehSourceNm;


        public List<ImgListBean> imgList;  //车辆图片

        /**
         * Returns the stored list itself, so changes made through it alter this record; it is null
         * when no list was set, so check for null before looping.
         */
        public List<ImgListBean> getImgList() {
            return imgList;
        }

        public void setImgList(List<ImgListBean> imgList) {
            this.imgList = imgList;
        }

        /**
         * One entry of a vehicle record's imgList, with its own id, crtTm, crtUsrId and isDel,
         * plus two path fields, absLocPath and filePath, that are stored independently, so setting
         * one leaves the other unchanged.
         */
        public static class ImgListBean {
            /**
             * Declared before its accessors, while the other fields of this class are declared
             * together below it.
             */
            public String absLocPath;

            public String getAbsLocPath() {
                return absLocPath;
            }

            public void setAbsLocPath(String absLocPath) {
                this.absLocPath = absLocPath;
            }

            /**
             * cfgCd and cfgDtlCd are separate Strings; this class does not check that a detail
             * code belongs to its code.
             */
            public String cfgCd;
            public String cfgDtlCd;
            public String crtTm;
            public String crtUsrId;
            public String filePath;
            public String fileRem;
            public String id;
            public String isDel;
            public String orgCd;
            /**
             * pkId and id are distinct fields, and nothing in this class ties pkId to the owning
             * DataBean's id.
             */
            public String pkId;
            public String sysCd;
            public String tabNm;
            /**
             * The last field; the accessors that follow keep the field order from cfgCd to
             * transFlg.
             */
            public String transFlg;

            public String getCfgCd() {
                return cfgCd;
            }

            public void setCfgCd(String cfgCd) {
                this.cfgCd = cfgCd;
            }

            public String getCfgDtlCd() {
                return cfgDtlCd;
            }

            public void setCfgDtlCd(String cfgDtlCd) {
                this.cfgDtlCd = cfgDtlCd;
            }

            public String getCrtTm() {
                return crtTm;
            }

            public void setCrtTm(String crtTm) {
                this.crtTm = crtTm;
            }

            public String getCrtUsrId() {
                return crtUsrId;
            }

            public void setCrtUsrId(String crtUsrId) {
                this.crtUsrId = crtUsrId;
            }

            public String getFilePath() {
                return filePath;
            }

            public void setFilePath(String filePath) {
                this.filePath = filePath;
            }

            public String getFileRem() {
                return fileRem;
            }

            public void setFileRem(String fileRem) {
                this.fileRem = fileRem;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIsDel() {
                return isDel;
            }

            public void setIsDel(String isDel) {
                this.isDel = isDel;
            }

            public String getOrgCd() {
                return orgCd;
            }

            public void setOrgCd(String orgCd) {
                this.orgCd = orgCd;
            }

            public String getPkId() {
                return pkId;
            }

            public void setPkId(String pkId) {
                this.pkId = pkId;
            }

            public String getSysCd() {
                return sysCd;
            }

            public void setSysCd(String sysCd) {
                this.sysCd = sysCd;
            }

            public String getTabNm() {
                return tabNm;
            }

            public void setTabNm(String tabNm) {
                this.tabNm = tabNm;
            }

            public String getTransFlg() {
                return transFlg;
            }

            public void setTransFlg(String transFlg) {
                this.transFlg = transFlg;
            }
        }
    }
}
