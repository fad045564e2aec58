/*
 * Serializable row describing one vehicle in an inspection list, covering identity, registration,
 * owner, price, status and many truck configuration values. Every field is public and, except id,
 * also has a getter and setter that read and write that same field, so direct access and accessors
 * always agree. Most values, including numbers and codes, are kept as String and must be parsed or
 * compared as text. engineMaxHorsepower, axisNum, transNum, isRefit and isH5 are Integer and
 * purchasingPrice is Double, so they can be null and must be null-checked before unboxing. No
 * serialVersionUID is declared, so Java derives one from the class shape and any field change
 * alters it.
 */
package com.helper.usedcar.bean.response;

import java.io.Serializable;

/**
 * @ClassName CheckCarListResBean
 * @Description 检测车辆列表项
 */
public class CheckCarListResBean implements Serializable {
    /*
   赋值评估车辆详细信息
    */
    public String id;
    /*
   品牌编码
    */
    public String brId;
    /*
    品牌首字母
     */
    public String brFstChar;
    /*
  车系编码
   */
    public String modelid;
    /*
   车系
    */
    public String carType;
    /*
   车系
    */
    public String carTypeNm;
    /*
  评估单编号
   */
    public String cardNo;
    /*
   评估车辆业务主体编码
    */
    public String orgCode;
    /*
    配置编码
     */
    public String paraId;
    /*
    配置描述
     */
    public String prpEnsure;
    /*
   当地竞拍价
    */
    public String slPc;
    /*
   省份
    */
    public String prvCode;
    /*
 城市
  */
    public String cityCode;
    /*
 是否有牌照，0无，1有
  */
    public String isTrans;
    /*
 上牌日期 2017-06-06
  */
    public String licDt;
    /*
 交强险到期日期 2017-06-06
  */
    public String insExpDt;
    /*
 表显里程,0~9999999
  */
    public String mil;
    /*
 拒绝原因大类(退回原因大类)
  */
    public String clsRsnCd;

    /*
    车牌号
     */
    public String licensePlateNumber;
    /*
    车身代码 VIN码
     */
    public String vin;
    /**
     * From here through mfrNm the fields carry no notes of their own; each is plain text that
     * stays null until a setter or direct assignment fills it.
     */
    public String isCarNew;
    public String carSource;
    public String pushTypCd;
    public String nakedPrice;
    public String engFuelname;
    public String cabConf;
    public String undSaddle;
    public String phDriveroom;

    public String cpLiftingform;
    public String tyreTyresize;
    public String tyreTyrenum;
    public String cpContthickness;

    /**
     * gerrbox is separate from gerrboxBrand and gearboxNum further down; each has its own accessor
     * pair, so filling one leaves the others null.
     */
    public String gerrbox;
    public String otherConfig;
    public String tvGasspec;

    public String basicIsair;
    public String basicIsmakeup;
    public String dpDoornumtype;
    public String basicIstyre;
    public String hydrsysCylinder;
    /**
     * mupVol is a String here as it is in DetectionModifyReqBean, so copying it across needs no
     * conversion.
     */
    public String mupVol;

    public String mupSheetmater;

    public String styleBulletinModel;
    public String carClr;
    public String styleVehWeight;
    public String fuelTypeId;

    /**
     * Creation time is kept as text and nothing in this class parses it; sorting rows by it as a
     * String only matches time order when every value shares one zero-padded layout.
     */
    public String crtTm;

    public String carState;
    /**
     * Deletion flag held as text; compare it with equals on a literal, since == checks the
     * reference identity of String objects.
     */
    public String isDel;
    public String sysCd;
    public String channelCd;
    public String makeName;
    public String modelName;
    public String styleName;
    public String mfrNm;
    /*
   品牌编码
    */
    public String mfrId;
    /*
  拒绝原因描述
   */
    public String rsnRiseCd;
    /*
 是否通过：1已评估，2未通过，3准备评估，4待复估（驳回），5预约复估，8：已作废
  */
    public String noPass;
    /*
 预估价格
  */
    public String evaOfPrice;
    /*
车辆业务分类
 */
    public String carAffiliation;
    /*业吏评估原因*/
    public String chkRem;
    /*
  拖车车型
   */
    public String trailerModel;

    /*
发动机马力 2000,7000
 */
    public Integer engineMaxHorsepower;
    /*
       发动机型号
        */
    public String engMdl;
    /*
     变速器档位
      */
    public String gearboxNum;
    /*
 车辆详细状态：1 可查询（复检中）2 异常 3 未添加车辆
  */
    public String detectionState;
    /*
 改款年份
  */
    public String releaseString;
    /*
载重
 */
    public String loadweight;
    /*
厂牌
 */
    public String makeupBrand;


    // 国三 国四 国五 国六
    public String emissionStandard;
    /**
     * vehCondition and prdNm below are different fields with their own accessors, so setting one
     * does not fill the other.
     */
    public String vehCondition;

    /*车辆状况*/
    public String prdNm;
    /*车辆评估备注*/
    public String prdRem;
    public String serveEnsure;

    /*开票价*/
    public Double purchasingPrice;
    /*车主手机号*/
    public String ownerPhone;
    /*车主姓名*/
    public String ownerNm;

    /*后轴*/
    public String rearAxle;
    /*发动机*/
    public String styleEngine;

    /**
     * carNo is independent of cardNo and licensePlateNumber; the three getters read three
     * different fields, so a row can have any of them null.
     */
    public String carNo;

    /**
     * Boxed Integer, so an unset value stays null, and a check such as getIsH5() == 1 throws
     * NullPointerException while unboxing; test for null first.
     */
    public Integer isH5;

    /*传动方式*/
    public String styleDriveMode;

    /*
  标准变型数据
   */
    public String styleTotalMassTran;

    /*违章查询*/
    public String searchViolation;

    public String lightRepeat;

    /**
     * vehRegPlace, registerTm and asTm are text here and also text in DetectionModifyReqBean, so
     * they copy across unchanged.
     */
    public String vehRegPlace;

    public String registerTm;

    public String asTm;

    /**
     * Integer here but a String in DetectionModifyReqBean; converting a null Integer with
     * String.valueOf gives the four-letter text null rather than an empty value.
     */
    public Integer axisNum;

    public String reducerBrand;

    public String containerLength;

    /*油量*/
    public String volume;

    public String mdfTm;

    public String mdfUsrId;

    /*挡位数量*/
    public Integer transNum;

    /**
     * 变速箱品牌
     */
    public String gerrboxBrand;

    public String suspension;

    public String styleWheelbase;
    public String styleEngineType;

    /**
     * Integer here but a String in DetectionModifyReqBean, so a null value needs a check before
     * conversion, and Integer.valueOf on a non-numeric request value throws NumberFormatException.
     */
    public Integer isRefit;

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

    /**
     * The organisation code is kept as text and nothing here checks it against a list, so an empty
     * string and null both pass through unchanged.
     */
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

    /**
     * Returns the price as stored text with no number check; nakedPrice is also a String in
     * DetectionModifyReqBean, so values copy across unchanged.
     */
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

    /**
     * Returns the VIN exactly as set, with no trimming or case change, so comparisons against user
     * input should normalise both sides.
     */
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

    /**
     * Returns only the model code; modelName is a separate field, so one can be filled while the
     * other is null.
     */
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

    /**
     * The price is text; Double.parseDouble on it throws NumberFormatException for an empty string
     * and NullPointerException for null.
     */
    public String getSlPc() {
        return slPc;
    }

    public void setSlPc(String slPc) {
        this.slPc = slPc;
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

    /**
     * Mileage is text; Integer.parseInt covers the noted range, so "125000" gives 125000, but null
     * throws NumberFormatException.
     */
    public String getMil() {
        return mil;
    }

    public void setMil(String mil) {
        this.mil = mil;
    }

    /**
     * Integer here but String in DetectionModifyReqBean; a gear count of 12 converts with
     * String.valueOf to "12", while null converts to the text null.
     */
    public Integer getTransNum() {
        return transNum;
    }

    public void setTransNum(Integer transNum) {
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

    /**
     * Unlike transNum, this gear value is text both here and in DetectionModifyReqBean, so it
     * copies straight across.
     */
    public String getGearboxNum() {
        return gearboxNum;
    }

    public void setGearboxNum(String gearboxNum) {
        this.gearboxNum = gearboxNum;
    }

    /**
     * Returns null when unset, and assigning that to an int unboxes and throws
     * NullPointerException; DetectionModifyReqBean holds the same name as a String.
     */
    public Integer getEngineMaxHorsepower() {
        return engineMaxHorsepower;
    }

    public void setEngineMaxHorsepower(Integer engineMaxHorsepower) {
        this.engineMaxHorsepower = engineMaxHorsepower;
    }

    public String getEmissionStandard() {
        return emissionStandard;
    }

    public void setEmissionStandard(String emissionStandard) {
        this.emissionStandard = emissionStandard;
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

    /**
     * May be null; an expression like getAxisNum() + 1 unboxes first, so a value of 2 gives 3 but
     * null throws NullPointerException.
     */
    public Integer getAxisNum() {
        return axisNum;
    }

    public void setAxisNum(Integer axisNum) {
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

    /**
     * The estimated price is text, unlike the Double purchasingPrice, so the two must be brought
     * to one type before comparing or subtracting.
     */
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

    /**
     * The plate flag is text; "1".equals(getIsTrans()) is false for null, so an unset row is
     * treated the same as a row with 0.
     */
    public String getIsTrans() {
        return isTrans;
    }

    public void setIsTrans(String isTrans) {
        this.isTrans = isTrans;
    }

    /**
     * The brand initial is text, and nothing here forces one character or upper case, so grouping
     * by it should normalise first.
     */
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

    /**
     * The status code is text, so test it with "1".equals(getNoPass()), which returns false rather
     * than throwing when the field is null.
     */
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

    public String getSysCd() {
        return sysCd;
    }

    public void setSysCd(String sysCd) {
        this.sysCd = sysCd;
    }

    public String getChannelCd() {
        return channelCd;
    }

    public void setChannelCd(String channelCd) {
        this.channelCd = channelCd;
    }

    public String getStyleWheelbase() {
        return styleWheelbase;
    }

    public void setStyleWheelbase(String styleWheelbase) {
        this.styleWheelbase = styleWheelbase;
    }

    public String getStyleEngineType() {
        return styleEngineType;
    }

    public void setStyleEngineType(String styleEngineType) {
        this.styleEngineType = styleEngineType;
    }

    public String getReleaseString() {
        return releaseString;
    }

    public void setReleaseString(String releaseString) {
        this.releaseString = releaseString;
    }

    public String getMakeName() {
        return makeName;
    }

    public void setMakeName(String makeName) {
        this.makeName = makeName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getStyleName() {
        return styleName;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public String getMfrNm() {
        return mfrNm;
    }

    public void setMfrNm(String mfrNm) {
        this.mfrNm = mfrNm;
    }

    public String getStyleTotalMassTran() {
        return styleTotalMassTran;
    }

    public void setStyleTotalMassTran(String styleTotalMassTran) {
        this.styleTotalMassTran = styleTotalMassTran;
    }

    public String getCabConf() {
        return cabConf;
    }

    public void setCabConf(String cabConf) {
        this.cabConf = cabConf;
    }

    public String getUndSaddle() {
        return undSaddle;
    }

    public void setUndSaddle(String undSaddle) {
        this.undSaddle = undSaddle;
    }

    public String getEngFuelname() {
        return engFuelname;
    }

    public void setEngFuelname(String engFuelname) {
        this.engFuelname = engFuelname;
    }

    public String getPhDriveroom() {
        return phDriveroom;
    }

    public void setPhDriveroom(String phDriveroom) {
        this.phDriveroom = phDriveroom;
    }

    public String getCpLiftingform() {
        return cpLiftingform;
    }

    public void setCpLiftingform(String cpLiftingform) {
        this.cpLiftingform = cpLiftingform;
    }

    public String getTyreTyresize() {
        return tyreTyresize;
    }

    public void setTyreTyresize(String tyreTyresize) {
        this.tyreTyresize = tyreTyresize;
    }

    public String getTyreTyrenum() {
        return tyreTyrenum;
    }

    public void setTyreTyrenum(String tyreTyrenum) {
        this.tyreTyrenum = tyreTyrenum;
    }

    public String getCpContthickness() {
        return cpContthickness;
    }

    public void setCpContthickness(String cpContthickness) {
        this.cpContthickness = cpContthickness;
    }

    public String getGerrbox() {
        return gerrbox;
    }

    public void setGerrbox(String gerrbox) {
        this.gerrbox = gerrbox;
    }

    public String getOtherConfig() {
        return otherConfig;
    }

    public void setOtherConfig(String otherConfig) {
        this.otherConfig = otherConfig;
    }

    public String getTvGasspec() {
        return tvGasspec;
    }

    public void setTvGasspec(String tvGasspec) {
        this.tvGasspec = tvGasspec;
    }

    public String getBasicIsair() {
        return basicIsair;
    }

    public void setBasicIsair(String basicIsair) {
        this.basicIsair = basicIsair;
    }

    public String getBasicIsmakeup() {
        return basicIsmakeup;
    }

    public void setBasicIsmakeup(String basicIsmakeup) {
        this.basicIsmakeup = basicIsmakeup;
    }

    public String getDpDoornumtype() {
        return dpDoornumtype;
    }

    public void setDpDoornumtype(String dpDoornumtype) {
        this.dpDoornumtype = dpDoornumtype;
    }

    public String getBasicIstyre() {
        return basicIstyre;
    }

    public void setBasicIstyre(String basicIstyre) {
        this.basicIstyre = basicIstyre;
    }

    public String getHydrsysCylinder() {
        return hydrsysCylinder;
    }

    public void setHydrsysCylinder(String hydrsysCylinder) {
        this.hydrsysCylinder = hydrsysCylinder;
    }

    public String getMupVol() {
        return mupVol;
    }

    public void setMupVol(String mupVol) {
        this.mupVol = mupVol;
    }

    public String getMupSheetmater() {
        return mupSheetmater;
    }

    public void setMupSheetmater(String mupSheetmater) {
        this.mupSheetmater = mupSheetmater;
    }

    public String getStyleBulletinModel() {
        return styleBulletinModel;
    }

    public void setStyleBulletinModel(String styleBulletinModel) {
        this.styleBulletinModel = styleBulletinModel;
    }

    public String getCarTypeNm() {
        return carTypeNm;
    }

    public void setCarTypeNm(String carTypeNm) {
        this.carTypeNm = carTypeNm;
    }

    /**
     * Two Integer objects compared with == match reliably only inside the cached -128 to 127
     * range, so use equals for this and the other Integer getters.
     */
    public Integer getIsH5() {
        return isH5;
    }

    public void setIsH5(Integer isH5) {
        this.isH5 = isH5;
    }

    public String getStyleEngine() {
        return styleEngine;
    }

    public void setStyleEngine(String styleEngine) {
        this.styleEngine = styleEngine;
    }

    /**
     * This flag is text both here and in DetectionModifyReqBean, so it copies across without
     * conversion.
     */
    public String getSearchViolation() {
        return searchViolation;
    }

    public void setSearchViolation(String searchViolation) {
        this.searchViolation = searchViolation;
    }

    /**
     * No field here is named state; nothing in these classes links DetectionModifyReqBean's state
     * field to detectionState, so any mapping must name both explicitly.
     */
    public String getDetectionState() {
        return detectionState;
    }

    public void setDetectionState(String detectionState) {
        this.detectionState = detectionState;
    }

    public String getLicensePlateNumber() {
        return licensePlateNumber;
    }

    public void setLicensePlateNumber(String licensePlateNumber) {
        this.licensePlateNumber = licensePlateNumber;
    }

    public String getAsTm() {
        return asTm;
    }

    public void setAsTm(String asTm) {
        this.asTm = asTm;
    }

    public Integer getIsRefit() {
        return isRefit;
    }

    public void setIsRefit(Integer isRefit) {
        this.isRefit = isRefit;
    }

    public String getRegisterTm() {
        return registerTm;
    }

    public void setRegisterTm(String registerTm) {
        this.registerTm = registerTm;
    }

    public String getLightRepeat() {
        return lightRepeat;
    }

    public void setLightRepeat(String lightRepeat) {
        this.lightRepeat = lightRepeat;
    }

    public String getVehRegPlace() {
        return vehRegPlace;
    }

    public void setVehRegPlace(String vehRegPlace) {
        this.vehRegPlace = vehRegPlace;
    }

    public String getVehCondition() {
        return vehCondition;
    }

    public void setVehCondition(String vehCondition) {
        this.vehCondition = vehCondition;
    }

    /**
     * Double.toString turns 150000.0 into "150000.0" and 12000000.0 into "1.2E7", so format
     * explicitly for display, and null-check before unboxing.
     */
    public Double getPurchasingPrice() {
        return purchasingPrice;
    }

    public void setPurchasingPrice(Double purchasingPrice) {
        this.purchasingPrice = purchasingPrice;
    }

    /**
     * The phone number is kept as text, so leading zeros and plus signs survive; parsing it into a
     * number would drop them.
     */
    public String getOwnerPhone() {
        return ownerPhone;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getOwnerNm() {
        return ownerNm;
    }

    public void setOwnerNm(String ownerNm) {
        this.ownerNm = ownerNm;
    }

    /**
     * gerrboxBrand is also a String in DetectionModifyReqBean, so it copies across unchanged.
     */
    public String getGerrboxBrand() {
        return gerrboxBrand;
    }

    public void setGerrboxBrand(String gerrboxBrand) {
        this.gerrboxBrand = gerrboxBrand;
    }
}
