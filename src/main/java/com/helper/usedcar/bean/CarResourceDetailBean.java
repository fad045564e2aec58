/*
 * Holds a response envelope around one record of vehicle attributes, such as vin and carType, and
 * that record's list of image entries. The envelope has an int success value, an info string, an
 * untyped id and one nested DataBean. No method computes, validates or converts anything: each
 * getter returns its field as stored and each setter overwrites it. So unset references read as
 * null and success reads as 0. Callers reach the record through getData() and its images through
 * getData().getImgList(), and must null-check each step, since nothing here creates the nested
 * objects.
 */
package com.helper.usedcar.bean;

import java.util.List;

/**
 * Unlike the other envelope classes here, this one does not implement Serializable, so it cannot
 * be passed where a Serializable is required.
 */
public class CarResourceDetailBean {

    /**
     * Primitive, so a missing value reads as 0 rather than null, and callers cannot tell an absent
     * value from an explicit 0.
     */
    private int success;
    private String info;
    /**
     * A single object, not a list, and null until setData is called, so getData().getVin() throws
     * NullPointerException if it was never set.
     */
    private DataBean data;
    /**
     * Declared as Object, so its runtime type is whatever the setter received; check it with
     * instanceof before casting, because a wrong cast throws ClassCastException.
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

    /**
     * Returns the same DataBean instance that was set, not a copy, so edits made through the
     * returned object change this envelope's data.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getId() {
        return id;
    }

    /**
     * Accepts any object, including null, with no type check, so a type mismatch first shows up
     * where a caller casts the value.
     */
    public void setId(Object id) {
        this.id = id;
    }

    /**
     * Static nested class, so it can be created without an outer instance. Every attribute is held
     * as a String, so numeric-looking values must be parsed by the caller, who has to handle null
     * and non-numeric text; Integer.parseInt throws NumberFormatException on both.
     */
    public static class DataBean {

        private static final String serialVersionUID = "8530676261824170174L";
        private String chkRem;
        private String mfrId;
        private String suspension;
        private String loadweight;
        /**
         * isCarNew, isDel and isTrans are flags kept as String rather than boolean, so test them
         * with equals() against the expected text, never with == or as booleans; null means the
         * value was never set.
         */
        private String isCarNew;
        private String fuelTypeId;
        private String prpEnsure;
        private String styleDriveMode;
        private String clsRsnCd;
        private String mdfTm;
        private String prdNm;
        private String emissionStandardId;
        private String evaOfPrice;
        /**
         * Identifiers such as modelid, brId, mfrId, paraId, fuelTypeId and emissionStandardId are
         * strings, so compare them with equals(); "007" and "7" are different values here even
         * though they parse to the same number.
         */
        private String modelid;
        private String carAffiliation;
        private String rsnRiseCd;
        private String brFstChar;
        private String orgCode;
        private String prdRem;
        private String noPass;
        private String pushTypCd;
        private String carClr;
        /**
         * prvCode and prvName are separate fields with no link between them: setting the code
         * never updates the name, so a caller that changes one must set the other to keep them
         * consistent.
         */
        private String prvCode;
        private String serveEnsure;
        private String brId;
        /**
         * licDt, insExpDt, crtTm and mdfTm are stored unparsed; this class neither checks their
         * format nor converts them, so any date logic needs the caller to parse them first.
         */
        private String licDt;
        private String volume;
        private String mdfUsrId;
        private String axisNum;
        private String containerLength;
        private String trailerModel;
        /**
         * Same rule as prvCode: cityCode and cityName are set independently and nothing keeps them
         * in step.
         */
        private String cityCode;
        private String styleVehWeight;
        private String carState;
        private String engMdl;
        /**
         * Price, volume and similar numeric-looking values are Strings, so arithmetic needs
         * Double.parseDouble first. For example, with nakedPrice "12.5", the expression
         * getNakedPrice() + 1 yields the string "12.51" rather than 13.5.
         */
        private String nakedPrice;
        private String paraId;
        private String carNo;
        private String prvName;
        private String reducerBrand;
        private String transNum;
        private String engineMaxHorsepower;
        private String carSource;
        private String gearboxNum;
        private String cityName;
        private String crtTm;
        /**
         * Kept as a String here, whereas NetAddressProvinceEntry.DataBean stores isDel as an int,
         * so moving a value between the two needs Integer.parseInt or String.valueOf.
         */
        private String isDel;
        private String isTrans;
        private String vin;
        private String carType;
        private String insExpDt;
        private String rearAxle;
        private String mil;
        private String makeupBrand;

        /**
         * Returns the stored list itself, not a copy, so adding to or clearing the returned list
         * changes this bean; the result is null if setImgList was never called.
         */
        public List<ImageBean> getImgList() {
            return imgList;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list show through
         * getImgList; passing null removes the images.
         */
        public void setImgList(List<ImageBean> imgList) {
            this.imgList = imgList;
        }

        /**
         * The element type is the inner ImageBean, so each element carries a hidden reference to
         * the DataBean that created it. An element built through one DataBean can still be stored
         * in another's list.
         */
        private List<ImageBean> imgList;

        public String getPrvName() {
            return prvName;
        }

        public void setPrvName(String prvName) {
            this.prvName = prvName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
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

        public String getOrgCode() {
            return orgCode;
        }

        public void setOrgCode(String orgCode) {
            this.orgCode = orgCode;
        }

        public String getCarAffiliation() {
            return carAffiliation;
        }

        public void setCarAffiliation(String carAffiliation) {
            this.carAffiliation = carAffiliation;
        }

        public String getIsCarNew() {
            return isCarNew;
        }

        public void setIsCarNew(String isCarNew) {
            this.isCarNew = isCarNew;
        }


        public String getCarSource() {
            return carSource;
        }

        public void setCarSource(String carSource) {
            this.carSource = carSource;
        }

        public String getNakedPrice() {
            return nakedPrice;
        }

        public void setNakedPrice(String nakedPrice) {
            this.nakedPrice = nakedPrice;
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public String getBrId() {
            return brId;
        }

        public void setBrId(String brId) {
            this.brId = brId;
        }

        public String getModelid() {
            return modelid;
        }

        public void setModelid(String modelid) {
            this.modelid = modelid;
        }

        public String getPrpEnsure() {
            return prpEnsure;
        }

        public void setPrpEnsure(String prpEnsure) {
            this.prpEnsure = prpEnsure;
        }


        public String getParaId() {
            return paraId;
        }

        public void setParaId(String paraId) {
            this.paraId = paraId;
        }


        public String getPrvCode() {
            return prvCode;
        }

        public void setPrvCode(String prvCode) {
            this.prvCode = prvCode;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getLicDt() {
            return licDt;
        }

        public void setLicDt(String licDt) {
            this.licDt = licDt;
        }

        public String getInsExpDt() {
            return insExpDt;
        }

        public void setInsExpDt(String insExpDt) {
            this.insExpDt = insExpDt;
        }

        public String getMil() {
            return mil;
        }

        public void setMil(String mil) {
            this.mil = mil;
        }

        public String getTransNum() {
            return transNum;
        }

        public void setTransNum(String transNum) {
            this.transNum = transNum;
        }

        public String getStyleDriveMode() {
            return styleDriveMode;
        }

        public void setStyleDriveMode(String styleDriveMode) {
            this.styleDriveMode = styleDriveMode;
        }

        public String getEngMdl() {
            return engMdl;
        }

        public void setEngMdl(String engMdl) {
            this.engMdl = engMdl;
        }

        public String getGearboxNum() {
            return gearboxNum;
        }

        public void setGearboxNum(String gearboxNum) {
            this.gearboxNum = gearboxNum;
        }

        public String getEngineMaxHorsepower() {
            return engineMaxHorsepower;
        }

        public void setEngineMaxHorsepower(String engineMaxHorsepower) {
            this.engineMaxHorsepower = engineMaxHorsepower;
        }

        public String getEmissionStandardId() {
            return emissionStandardId;
        }

        public void setEmissionStandardId(String emissionStandardId) {
            this.emissionStandardId = emissionStandardId;
        }

        public String getRearAxle() {
            return rearAxle;
        }

        public void setRearAxle(String rearAxle) {
            this.rearAxle = rearAxle;
        }

        public String getLoadweight() {
            return loadweight;
        }

        public void setLoadweight(String loadweight) {
            this.loadweight = loadweight;
        }

        public String getPrdRem() {
            return prdRem;
        }

        public void setPrdRem(String prdRem) {
            this.prdRem = prdRem;
        }

        public String getContainerLength() {
            return containerLength;
        }

        public void setContainerLength(String containerLength) {
            this.containerLength = containerLength;
        }

        public String getSuspension() {
            return suspension;
        }

        public void setSuspension(String suspension) {
            this.suspension = suspension;
        }

        public String getAxisNum() {
            return axisNum;
        }

        public void setAxisNum(String axisNum) {
            this.axisNum = axisNum;
        }

        public String getTrailerModel() {
            return trailerModel;
        }

        public void setTrailerModel(String trailerModel) {
            this.trailerModel = trailerModel;
        }


        public String getMakeupBrand() {
            return makeupBrand;
        }

        public void setMakeupBrand(String makeupBrand) {
            this.makeupBrand = makeupBrand;
        }

        public String getReducerBrand() {
            return reducerBrand;
        }

        public void setReducerBrand(String reducerBrand) {
            this.reducerBrand = reducerBrand;
        }

        public String getVolume() {
            return volume;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        public String getCarClr() {
            return carClr;
        }

        public void setCarClr(String carClr) {
            this.carClr = carClr;
        }

        public String getStyleVehWeight() {
            return styleVehWeight;
        }

        public void setStyleVehWeight(String styleVehWeight) {
            this.styleVehWeight = styleVehWeight;
        }

        public String getCarNo() {
            return carNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public String getFuelTypeId() {
            return fuelTypeId;
        }

        public void setFuelTypeId(String fuelTypeId) {
            this.fuelTypeId = fuelTypeId;
        }

        public String getCrtTm() {
            return crtTm;
        }

        public void setCrtTm(String crtTm) {
            this.crtTm = crtTm;
        }

        public String getCarState() {
            return carState;
        }

        public void setCarState(String carState) {
            this.carState = carState;
        }


        public String getIsDel() {
            return isDel;
        }

        public void setIsDel(String isDel) {
            this.isDel = isDel;
        }

        public String getChkRem() {
            return chkRem;
        }

        public void setChkRem(String chkRem) {
            this.chkRem = chkRem;
        }


        public String getClsRsnCd() {
            return clsRsnCd;
        }

        public void setClsRsnCd(String clsRsnCd) {
            this.clsRsnCd = clsRsnCd;
        }

        public String getEvaOfPrice() {
            return evaOfPrice;
        }

        public void setEvaOfPrice(String evaOfPrice) {
            this.evaOfPrice = evaOfPrice;
        }


        public String getPushTypCd() {
            return pushTypCd;
        }

        public void setPushTypCd(String pushTypCd) {
            this.pushTypCd = pushTypCd;
        }


        public String getPrdNm() {
            return prdNm;
        }

        public void setPrdNm(String prdNm) {
            this.prdNm = prdNm;
        }

        public String getServeEnsure() {
            return serveEnsure;
        }

        public void setServeEnsure(String serveEnsure) {
            this.serveEnsure = serveEnsure;
        }

        public String getIsTrans() {
            return isTrans;
        }

        public void setIsTrans(String isTrans) {
            this.isTrans = isTrans;
        }

        public String getBrFstChar() {
            return brFstChar;
        }

        public void setBrFstChar(String brFstChar) {
            this.brFstChar = brFstChar;
        }

        public String getRsnRiseCd() {
            return rsnRiseCd;
        }

        public void setRsnRiseCd(String rsnRiseCd) {
            this.rsnRiseCd = rsnRiseCd;
        }


        public String getNoPass() {
            return noPass;
        }

        public void setNoPass(String noPass) {
            this.noPass = noPass;
        }

        public String getMfrId() {
            return mfrId;
        }

        public void setMfrId(String mfrId) {
            this.mfrId = mfrId;
        }

        /**
         * Inner, non-static class: each instance keeps a reference to its enclosing DataBean. Code
         * outside DataBean's instance methods must create one through an instance, e.g. data.new
         * ImageBean(); a plain new ImageBean() does not compile there.
         */
        public class ImageBean {

            private String transFlg;
            private String cfgCd;
            private String pkId;
            private String tabNm;
            /**
             * absLocPath and filePath are independent strings; neither is derived from the other
             * here, and either may be null.
             */
            private String absLocPath;
            private String id;
            private String filePath;
            private String cfgDtlCd;
            private String fileRem;
            /**
             * crtTm and isDel also exist on the enclosing DataBean. Inside ImageBean the bare
             * names refer to these fields, and reaching the enclosing ones needs
             * DataBean.this.crtTm.
             */
            private String crtTm;
            private String sysCd;
            private String crtUsrId;
            private String orgCd;
            private String isDel;

            public String getAbsLocPath() {
                return absLocPath;
            }

            public void setAbsLocPath(String absLocPath) {
                this.absLocPath = absLocPath;
            }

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
