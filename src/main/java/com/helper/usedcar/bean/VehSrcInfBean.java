/*
 * Holds one vehicle source record as a mutable, Serializable bean, together with a list of nested
 * ImageBean records for its pictures. Callers fill it through setters or by writing the many
 * public fields directly, then read it back through getters. The getters fall into two groups. One
 * group turns a null field into "" so display code can use the value without a null check. The
 * other group returns the stored reference unchanged, so null comes back. No call order is
 * required, and nothing here validates, converts or parses any value.
 */
package com.helper.usedcar.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists. Every reference field
 * starts as null and isSelect starts as false until a caller sets them.
 */
public class VehSrcInfBean implements Serializable{

	/**
	 * Under JavaBeans naming, isSelect() and setSelect expose a property called "select". The
	 * field itself is named isSelect, so anything that reads fields directly sees a different name
	 * for the same flag.
	 */
	public boolean isSelect;

	/**
	 * Being private, this can only be read through getProductionGroupId, which never returns null.
	 * The same holds for productionGroupName, makeName, modelName, trailerParaId and
	 * trailerParaName.
	 */
	private String productionGroupId;//所选生产组id

	private String productionGroupName;//所选生产组

	public String vin;

	public String brId;

	public String brName;

	public String carNo;

	public String carState;

	public String carType;

	public String carTypeNm;

	public String cityCode;

	public String cityName;

	public String containerLength;

	public String crtTm;

	public String crtUsrId;

	public String commercialInsuranceDt;

	public String engMdl;

	public String engineMaxHorsepower;

	public String gearboxNum;

	public String id;

	public String insExpDt;

	public String isTrans;

	public String isTransNm;

	public String licDt;

	public String mfrId;

	public String mfrNm;

	public String mil;

	public String modelid;

	public String modelidName;

	public String paraId;//排量

	public String mupVol;


	/**
	 * 工商执照注册地 censusRegister
	 */
	public String censusRegister;

	/**
	 * 车源来源 vehSource
	 */
	public String vehSource;
	/**
	 *
	车源来源
	 */
	public String vehSourceNm;


	public String paraName;//排量显示

	public String prdNm;

	public String prdRem;

	public String prvCode;

	public String prvName;

	/**
	 * fuelTypeId has a null-to-empty getter. The name of the fuel type may sit in either
	 * fuelTypeNm or fuelTypeName, which are separate fields with separate setters.
	 */
	public String fuelTypeId;//燃料类型编码

	public String styleId;//车型编码

	//轴数
	public String axisNum;

	//挂车型号
	public String trailerModel;

	//变速箱品牌

	public String gerrboxBrand;
	//在用车辆
	public String lightRepeat;

	//后轴
	public String rearAxle;
	//后悬
	public String suspension;
	//有牌无证
	public String isDrivingLicense;
	//所属公司编码
	public String businessType;
	//所属公司名称
	public String businessTypeNm;
	//是否控制交易，0-是；1-否，默认0
	public String clsRsnCd;
	//有无通行证，0-否；1-是，默认0，自愿上传
	public String noPass;
	//是否改装
	public String isRefit;
	//车辆登记地
	public String vehRegPlace;
	//车辆库停车位置
	public String parkingLot;

	public String makeupBrand;//混凝土品牌

	public String reducerBrand;

	/**
	 * makeId and modelId have no accessors here, so they can only be read or written as public
	 * fields.
	 */
	public String makeId;//品牌编码
	public String modelId;//车系编码
	/**
	 * The price is kept as a String and getSlPrice returns it untouched, so any numeric parsing
	 * and its failure on null or non-numeric text happen in the caller.
	 */
	public String slPrice;//售价

	/**
	 * getMakeName and getModelName substitute "" for null, so a caller cannot tell an unset name
	 * from an empty one.
	 */
	private String makeName;//品牌名称
	private String modelName;//车系名称

	public String fuelTypeNm;//燃料类型名称

	public String  salesConsultant;
	public String  salesPhone;

	/**
	 * The owner's name, card number and phone all go through null-to-empty getters. Setting the
	 * public field directly to null still reads back as "".
	 */
	public String ownerNm;
	public String cardNo;
	public String ownerPhone;

	public String searchViolation;
	/**
	 * Only reachable through its getter and setter. The getter returns "" when no value has been
	 * set.
	 */
	private String trailerParaId;
	private String trailerParaName;

	public String licensePlateNumber;//车牌号

	public String releaseDate;//上牌时间

	public String asTm;//年审时间

	//车型
	public String styleName;

	//用途编码
	public String stylePurposeId;

	//用途
	public String stylePurposeName;

	//燃料类型
	public String fuelTypeName;

	//车身长度
	public String styleLength;

	//排放标准编码
	public String emissionStandard;

	//排放标准名称
	public String emissionStandardName;

	//驱动方式名称
	public String styleDriveName;

	//驱动方式
	public String styleDriveMode;

	//车型型号
	public String styleBulletinModel;

	/**
	 * The elements are ImageBean, which implements Serializable. Each element also refers to its
	 * enclosing bean, which is written with it. It is not copied in the
	 * setter, so callers share the list they pass in.
	 */
	public List<ImageBean> imgList;

	/**
	 * Returns the public field of the same name. Writing isSelect directly and calling setSelect
	 * have the same effect.
	 */
	public boolean isSelect() {
		return isSelect;
	}

	public void setSelect(boolean select) {
		isSelect = select;
	}

	/**
	 * Returns "" for null, so concatenating or comparing with equals cannot throw here. For
	 * example, an unset id reads as "", and "".equals(getProductionGroupId()) is true both before
	 * any set and after setProductionGroupId("").
	 */
	public String getProductionGroupId() {
		return productionGroupId==null?"":productionGroupId;
	}

	public void setProductionGroupId(String productionGroupId) {
		this.productionGroupId = productionGroupId;
	}

	public String getProductionGroupName() {
		return productionGroupName==null?"":productionGroupName;
	}

	public void setProductionGroupName(String productionGroupName) {
		this.productionGroupName = productionGroupName;
	}

	/**
	 * Same null-to-empty rule as the production group getters. The trailer parameter id and name
	 * are stored independently of paraId and paraName.
	 */
	public String getTrailerParaId() {
		return trailerParaId==null?"":trailerParaId;
	}

	public void setTrailerParaId(String trailerParaId) {
		this.trailerParaId = trailerParaId;
	}

	public String getTrailerParaName() {
		return trailerParaName==null?"":trailerParaName;
	}

	public void setTrailerParaName(String trailerParaName) {
		this.trailerParaName = trailerParaName;
	}

	/**
	 * Unlike most neighbouring getters, this returns null when no price has been set.
	 */
	public String getSlPrice() {
		return slPrice;
	}

	public void setSlPrice(String slPrice) {
		this.slPrice = slPrice;
	}

	public String getMakeName() {
		return makeName==null?"":makeName;
	}

	public void setMakeName(String makeName) {
		this.makeName = makeName;
	}



	public String getModelName() {
		return modelName==null?"":modelName;
	}

	public void setModelName(String modelName) {
		this.modelName = modelName;
	}



	/**
	 * A null fuel type id reads back as "". A stored empty string also reads back as "", so the
	 * two cases cannot be told apart from here.
	 */
	public String getFuelTypeId() {
		return fuelTypeId==null?"":fuelTypeId;
	}

	public void setFuelTypeId(String fuelTypeId) {
		this.fuelTypeId = fuelTypeId;
	}





	public String getFuelTypeNm() {
		return fuelTypeNm==null?"":fuelTypeNm;
	}

	public void setFuelTypeNm(String fuelTypeNm) {
		this.fuelTypeNm = fuelTypeNm;
	}

	public String getOwnerNm() {
		return ownerNm==null?"":ownerNm;
	}

	public void setOwnerNm(String ownerNm) {
		this.ownerNm = ownerNm;
	}

	public String getCardNo() {
		return cardNo==null?"":cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public String getOwnerPhone() {
		return ownerPhone==null?"":ownerPhone;
	}

	public void setOwnerPhone(String ownerPhone) {
		this.ownerPhone = ownerPhone;
	}

	public String getSearchViolation() {
		return searchViolation==null?"":searchViolation;
	}

	public void setSearchViolation(String searchViolation) {
		this.searchViolation = searchViolation;
	}

	/**
	 * The null-to-empty rule applies when reading only. setLicensePlateNumber(null) stores null,
	 * and the public field then holds null.
	 */
	public String getLicensePlateNumber() {
		return licensePlateNumber==null?"":licensePlateNumber;
	}

	public void setLicensePlateNumber(String licensePlateNumber) {
		this.licensePlateNumber = licensePlateNumber;
	}

	public String getReleaseDate() {
		return releaseDate==null?"":releaseDate;
	}

	public void setReleaseDate(String releaseDate) {
		this.releaseDate = releaseDate;
	}

	public String getAsTm() {
		return asTm==null?"":asTm;
	}

	public void setAsTm(String asTm) {
		this.asTm = asTm;
	}

	public String getIsRefit() {
		return isRefit==null?"":isRefit;
	}

	public void setIsRefit(String isRefit) {
		this.isRefit = isRefit;
	}

	public String getStyleBulletinModel() {
		return styleBulletinModel==null?"":styleBulletinModel;
	}

	public void setStyleBulletinModel(String styleBulletinModel) {
		this.styleBulletinModel = styleBulletinModel;
	}

	public String getStyleName() {
		return styleName==null?"":styleName;
	}

	public void setStyleName(String styleName) {
		this.styleName = styleName;
	}

	public String getStylePurposeName() {
		return stylePurposeName==null?"":stylePurposeName;
	}

	public void setStylePurposeName(String stylePurposeName) {
		this.stylePurposeName = stylePurposeName;
	}

	public String getFuelTypeName() {
		return fuelTypeName==null?"":fuelTypeName;
	}

	public void setFuelTypeName(String fuelTypeName) {
		this.fuelTypeName = fuelTypeName;
	}

	public String getStyleLength() {
		return styleLength==null?"":styleLength;
	}

	public void setStyleLength(String styleLength) {
		this.styleLength = styleLength;
	}

	/**
	 * Returns the stored reference as-is, so callers must handle null. The field name is spelled
	 * gerrboxBrand, and the accessors use the same spelling.
	 */
	public String getGerrboxBrand() {
		return gerrboxBrand;
	}

	public void setGerrboxBrand(String gerrboxBrand) {
		this.gerrboxBrand = gerrboxBrand;
	}

	public String getLightRepeat() {
		return lightRepeat;
	}

	public void setLightRepeat(String lightRepeat) {
		this.lightRepeat = lightRepeat;
	}

	public String getMupVol() {
		return mupVol;
	}

	public void setMupVol(String mupVol) {
		this.mupVol = mupVol;
	}

	/**
	 * The code is returned as stored. Because the field has no initializer, this is null until
	 * something assigns it.
	 */
	public String getClsRsnCd() {
		return clsRsnCd;
	}

	public void setClsRsnCd(String clsRsnCd) {
		this.clsRsnCd = clsRsnCd;
	}

	/**
	 * Returns the stored code unchanged, and null if it was never assigned. No default is
	 * substituted.
	 */
	public String getNoPass() {
		return noPass;
	}

	public void setNoPass(String noPass) {
		this.noPass = noPass;
	}

	public String getStyleDriveName() {
		return styleDriveName;
	}

	public void setStyleDriveName(String styleDriveName) {
		this.styleDriveName = styleDriveName;
	}

	public String getEmissionStandardName() {
		return emissionStandardName;
	}

	public void setEmissionStandardName(String emissionStandardName) {
		this.emissionStandardName = emissionStandardName;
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

	/**
	 * The volume field is declared further down, after its accessors. Java allows a method body to
	 * refer to a field declared later in the class.
	 */
	public String getVolume() {
		return volume;
	}

	public void setVolume(String volume) {
		this.volume = volume;
	}

	/**
	 * volume is a public field like most others, so it can be assigned directly without setVolume.
	 */
	public String volume;

	public String getVin() {
		return vin;
	}

	public void setVin(String vin) { this.vin = vin; }

	public String getBrId() {
		return brId;
	}

	public void setBrId(String brId) {
		this.brId = brId;
	}

	public String getBrName() {
		return brName;
	}

	public void setBrName(String brName) {
		this.brName = brName;
	}

	public String getCarNo() {
		return carNo;
	}

	public void setCarNo(String carNo) {this.carNo = carNo;}

	public String getCarState() {
		return carState;
	}

	public void setCarState(String carState) {
		this.carState = carState;
	}

	/**
	 * Written with != rather than ==, but it has the same effect as the other null-safe getters:
	 * null becomes "".
	 */
	public String getCarType() {
		return carType != null ? carType : "";
	}

	public void setCarType(String carType) {
		this.carType = carType;
	}

	/**
	 * The type name, unlike getCarType, is passed through, so a record can return "" for the code
	 * and null for the name.
	 */
	public String getCarTypeNm() {
		return carTypeNm;
	}

	public void setCarTypeNm(String carTypeNm) {
		this.carTypeNm = carTypeNm;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getContainerLength() {
		return containerLength;
	}

	public void setContainerLength(String containerLength) {
		this.containerLength = containerLength;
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

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getInsExpDt() {
		return insExpDt;
	}

	public void setInsExpDt(String insExpDt) {
		this.insExpDt = insExpDt;
	}

	public String getIsTrans() {
		return isTrans;
	}

	public void setIsTrans(String isTrans) {
		this.isTrans = isTrans;
	}

	public String getLicDt() {
		return licDt;
	}

	public void setLicDt(String licDt) {
		this.licDt = licDt;
	}

	public String getMfrId() {
		return mfrId;
	}

	public void setMfrId(String mfrId) {
		this.mfrId = mfrId;
	}

	public String getMfrNm() {
		return mfrNm;
	}

	public void setMfrNm(String mfrNm) {
		this.mfrNm = mfrNm;
	}

	public String getMil() {
		return mil;
	}

	public void setMil(String mil) {
		this.mil = mil;
	}

	/**
	 * Reads modelid, not modelId. modelId has no getter here.
	 */
	public String getModelid() {
		return modelid;
	}

	public void setModelid(String modelid) {
		this.modelid = modelid;
	}



	public String getModelidName() {
		return modelidName;
	}

	public void setModelidName(String modelidName) {
		this.modelidName = modelidName;
	}

	public String getParaId() {
		return paraId;
	}

	public void setParaId(String paraId) {
		this.paraId = paraId;
	}


	public String getParaName() {
		return paraName;
	}

	public void setParaName(String paraName) {
		this.paraName = paraName;
	}

	public String getPrdNm() {
		return prdNm;
	}

	public void setPrdNm(String prdNm) {
		this.prdNm = prdNm;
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

	public String getPrvName() {
		return prvName;
	}

	public void setPrvName(String prvName) {
		this.prvName = prvName;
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

	/**
	 * Returns the same list reference the bean holds. Adding or removing elements through the
	 * result changes this bean, and the result is null if no list was set.
	 */
	public List<ImageBean> getImgList() {
		return imgList;
	}

	/**
	 * Accepts null, in which case getImgList returns null afterwards.
	 */
	public void setImgList(List<ImageBean> imgList) {
		this.imgList = imgList;
	}

	public String getSalesConsultant() {
		return salesConsultant;
	}

	public void setSalesConsultant(String salesConsultant) {
		this.salesConsultant = salesConsultant;
	}

	public String getSalesPhone() {
		return salesPhone;
	}

	public void setSalesPhone(String salesPhone) {
		this.salesPhone = salesPhone;
	}

	public String getParkingLot() {
		return parkingLot;
	}

	public void setParkingLot(String parkingLot) {
		this.parkingLot = parkingLot;
	}

	/**
	 * This is a non-static inner class, so each instance is tied to an enclosing VehSrcInfBean.
	 * Creating one reflectively or with new requires that outer instance. It implements
	 * Serializable, and serializing it also writes the enclosing instance.
	 */
	public class ImageBean implements Serializable{

		/**
		 * Every ImageBean field is a public String with a pass-through getter, so any of them may
		 * read back as null.
		 */
		public String absLocPath;

		public String cfgCd;

		public String cfgDtlCd;

		/**
		 * This crtTm shadows the enclosing bean's crtTm inside ImageBean. Code inside ImageBean
		 * reaches the outer field through VehSrcInfBean.this.crtTm.
		 */
		public String crtTm;

		public String crtUsrId;

		public String filePath;

		public String fileRem;

		/**
		 * This id belongs to the image record and is independent of the enclosing bean's id.
		 * Setting one does not change the other.
		 */
		public String id;

		public String isDel;

		public String orgCd;

		public String pkId;

		public String sysCd;

		public String tabNm;

		public String transFlg;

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

		/**
		 * Returns the image's own crtTm, not the creation time of the enclosing vehicle record,
		 * even though both fields share the name.
		 */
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

		/**
		 * The deletion flag is kept as raw String text. Nothing here interprets its values, so any
		 * filtering of deleted images happens in callers.
		 */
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

		/**
		 * pkId and id are two separate String fields on the image. Neither setter links or checks
		 * one against the other.
		 */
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

		/**
		 * The transfer flag is stored exactly as given, with null allowed, like every other
		 * ImageBean field.
		 */
		public void setTransFlg(String transFlg) {
			this.transFlg = transFlg;
		}
	}
}
