/*
 * Models one detail response as a tree of plain value holders. The top-level entry carries a
 * success string, info text, an id and a DataBean payload. DataBean holds one ClueInfoBean, one
 * SrcInfoBean and a list of RecordListBean, and SrcInfoBean in turn holds a list of ImgListBean.
 * Every leaf value is a String, and each setter stores and each getter returns exactly the
 * reference it was given, with no parsing, checks or defaults other than null. Nothing is
 * computed; beyond field access, the only behaviour is toString, where each level appends its
 * children's toString, so printing the top entry prints the whole tree.
 */
package com.helper.usedcar.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Every field starts as null and can stay null, because no constructor, default or check fills it.
 * A caller reading getData().getClueInfo() must therefore test getData() for null first, or it
 * gets a NullPointerException. equals and hashCode are not overridden, so two entries with
 * identical values are equal only if they are the same object, and a HashSet of entries will not
 * merge duplicates.
 */
public class NetClienteleDetailEntry implements Serializable {

    /**
     * Kept as text, not a boolean, so any string is accepted. Code testing it should compare
     * against a literal, as in "true".equals(getSuccess()), which is case-sensitive and still
     * works when success is null.
     */
    private String success;
    private String info;
    /**
     * Holds the payload by reference, so the DataBean passed to setData is shared with the caller
     * rather than owned by this entry.
     */
    private DataBean data;
    private String id;

    /**
     * Builds a one-line dump by string concatenation, so nulls print as the word null instead of
     * throwing. For example, with success "true", info "ok" and nothing else set, the result is
     * NetClienteleDetailEntry{success=true, info='ok', data=null, id=null}. Only info is wrapped
     * in single quotes.
     */
    @Override
    public String toString() {
        // When data is set, its own toString is appended here, which recurses through clueInfo,
        // srcInfo, recordList and each image list, so the output length grows with the whole tree.
        return "NetClienteleDetailEntry{" +
                "success=" + success +
                ", info='" + info + '\'' +
                ", data=" + data +
                ", id=" + id +
                '}';
    }

    /**
     * Returns the stored text unchanged and null until setSuccess is called; no normalisation such
     * as trimming or lower-casing is done.
     */
    public String getSuccess() {
        return success;
    }

    /**
     * Accepts any value, including null and the empty string, and overwrites the previous one with
     * no record of the old value.
     */
    public void setSuccess(String success) {
        this.success = success;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Returns the same DataBean instance that was stored, not a copy, so changes made through the
     * returned object are visible through this entry as well.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as given; later changes the caller makes to that DataBean show through
     * this entry. Passing null clears the payload.
     */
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
     * Static nested, so it can be created without an enclosing entry, as new
     * NetClienteleDetailEntry.DataBean(). Like the other nested beans, it has only the implicit
     * no-argument constructor and is filled field by field through setters. It implements
     * Serializable so that serializing the top entry can write it out; a non-serializable member
     * type would make Java serialization fail with NotSerializableException.
     */
    public static class DataBean implements Serializable {

        /**
         * A single clue object, not a list; setting a new one replaces the previous one entirely.
         */
        private ClueInfoBean clueInfo;
        private SrcInfoBean srcInfo;
        /**
         * Can be null, empty or hold null elements, and nothing here tells those cases apart.
         * Serializing it works only if the concrete List instance put here is itself serializable.
         */
        private List<RecordListBean> recordList;


        /**
         * Delegates to each child's toString. For example, with no clue or source and an empty
         * ArrayList of records, the result is DataBean{clueInfo=null, srcInfo=null,
         * recordList=[]}.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "clueInfo=" + clueInfo +
                    ", srcInfo=" + srcInfo +
                    ", recordList=" + recordList +
                    '}';
        }

        /**
         * Returns the stored clue bean or null; no empty bean is created on demand.
         */
        public ClueInfoBean getClueInfo() {
            return clueInfo;
        }

        public void setClueInfo(ClueInfoBean clueInfo) {
            this.clueInfo = clueInfo;
        }

        /**
         * Returns the stored source bean or null; callers reaching into its imgList need two null
         * checks, one for the bean and one for the list.
         */
        public SrcInfoBean getSrcInfo() {
            return srcInfo;
        }

        public void setSrcInfo(SrcInfoBean srcInfo) {
            this.srcInfo = srcInfo;
        }

        /**
         * Returns the live list, not a copy, so adding or removing elements through it changes
         * this bean's contents directly.
         */
        public List<RecordListBean> getRecordList() {
            return recordList;
        }

        /**
         * Keeps the caller's list object itself, so the caller and this bean share one list and
         * later edits by either are seen by both.
         */
        public void setRecordList(List<RecordListBean> recordList) {
            this.recordList = recordList;
        }

        /**
         * Forty independent String fields with paired accessors. No field is derived from another:
         * brand and brandNm, or carPurpose and carPurposeNm, are stored separately, and setting
         * one leaves the other unchanged. Code that needs them to match must set both.
         */
        public static class ClueInfoBean implements Serializable{

            private String id;
            private String crtUsrId;
            private String crtTm;
            private String mdfUsrId;
            private String mdfTm;
            private String carId;
            private String customerId;
            /**
             * A code held as free text; this class enforces no fixed set of values, so an unknown
             * code is stored just like a known one.
             */
            private String clueTypeCd;
            private String clueStateCd;
            private String clueRem;
            /**
             * Stored as text with no format imposed. Comparing two such values with compareTo
             * orders them character by character, which matches time order only if every value
             * uses the same fixed-width layout.
             */
            private String clueDt;
            private String isSign;
            private String absentReason;
            private String isTransaction;
            private String failInfo;
            /**
             * Numeric-looking values stay text here, so both "12.5" and "abc" are accepted. A
             * caller that parses it, for example with Double.parseDouble, must handle
             * NumberFormatException and null itself.
             */
            private String purchasePric;
            private String poundage;
            private String finanState;
            private String mgrId;
            private String reglManId;
            private String reason;
            private String clueRs;
            /**
             * Kept as raw text like every other field, so no value list is checked on set.
             */
            private String purchaseIntention;//购车意向
            private String carPurpose;
            private String budget;
            private String carType;
            /**
             * A flag-like value kept as a String rather than a boolean, so "1", "true", "Y" and
             * null are all stored as given. Any reader must agree with the writer on which text
             * means yes.
             */
            private String isLoan;
            private String brand;
            private String customerPhone;
            private String customerNm;
            private String sex;
            private String region;
            /**
             * Independent of the carNo fields in SrcInfoBean and RecordListBean; nothing copies or
             * compares them, so they can differ.
             */
            private String carNo;
            private String prdNm;
            private String prvNm;
            private String cityNm;
            private String brandNm;
            private String carPurposeNm;
            private String channelSource;
            /**
             * Another price-like field held as text, with the same parsing caveat as purchasePric.
             */
            private String intendedPrice;

            /**
             * This and the next three accessor pairs sit above toString but behave exactly like
             * the rest: a plain read or write of one field.
             */
            public String getChannelSource() {
                return channelSource;
            }

            public void setChannelSource(String channelSource) {
                this.channelSource = channelSource;
            }

            public String getIntendedPrice() {
                return intendedPrice;
            }

            public void setIntendedPrice(String intendedPrice) {
                this.intendedPrice = intendedPrice;
            }

            /**
             * Prints all forty fields in declaration order. Some values are bare and some are
             * wrapped in single quotes, so a null appears as null or as 'null' depending on the
             * field. For example, with only customerNm set to "A", the output starts
             * ClueInfoBean{id=null, crtUsrId='null', crtTm='null', mdfUsrId=null, and later
             * contains customerNm='A'.
             */
            @Override
            public String toString() {
                return "ClueInfoBean{" +
                        "id=" + id +
                        ", crtUsrId='" + crtUsrId + '\'' +
                        ", crtTm='" + crtTm + '\'' +
                        ", mdfUsrId=" + mdfUsrId +
                        ", mdfTm='" + mdfTm + '\'' +
                        ", carId=" + carId +
                        ", customerId=" + customerId +
                        ", clueTypeCd='" + clueTypeCd + '\'' +
                        ", clueStateCd=" + clueStateCd +
                        ", clueRem='" + clueRem + '\'' +
                        ", clueDt='" + clueDt + '\'' +
                        ", isSign='" + isSign + '\'' +
                        ", absentReason='" + absentReason + '\'' +
                        ", isTransaction='" + isTransaction + '\'' +
                        ", failInfo='" + failInfo + '\'' +
                        ", purchasePric='" + purchasePric + '\'' +
                        ", poundage='" + poundage + '\'' +
                        ", finanState='" + finanState + '\'' +
                        ", mgrId=" + mgrId +
                        ", reglManId=" + reglManId +
                        ", reason='" + reason + '\'' +
                        ", clueRs='" + clueRs + '\'' +
                        ", purchaseIntention='" + purchaseIntention + '\'' +
                        ", carPurpose='" + carPurpose + '\'' +
                        ", budget='" + budget + '\'' +
                        ", carType='" + carType + '\'' +
                        ", isLoan='" + isLoan + '\'' +
                        ", brand='" + brand + '\'' +
                        ", customerPhone='" + customerPhone + '\'' +
                        ", customerNm='" + customerNm + '\'' +
                        ", sex=" + sex +
                        ", region='" + region + '\'' +
                        ", carNo='" + carNo + '\'' +
                        ", prdNm='" + prdNm + '\'' +
                        ", prvNm='" + prvNm + '\'' +
                        ", cityNm='" + cityNm + '\'' +
                        ", brandNm='" + brandNm + '\'' +
                        ", carPurposeNm='" + carPurposeNm + '\'' +
                        ", channelSource='" + channelSource + '\'' +
                        ", intendedPrice='" + intendedPrice + '\'' +
                        '}';
            }

            /**
             * The accessors from here down are plain field reads and writes; reordering them has
             * no effect on behaviour or on toString output.
             */
            public String getPrvNm() {
                return prvNm;
            }

            public void setPrvNm(String prvNm) {
                this.prvNm = prvNm;
            }

            public String getCityNm() {
                return cityNm;
            }

            public void setCityNm(String cityNm) {
                this.cityNm = cityNm;
            }

            public String getBrandNm() {
                return brandNm;
            }

            public void setBrandNm(String brandNm) {
                this.brandNm = brandNm;
            }

            public String getCarPurposeNm() {
                return carPurposeNm;
            }

            public void setCarPurposeNm(String carPurposeNm) {
                this.carPurposeNm = carPurposeNm;
            }

            /**
             * The clue's own id field, separate from the top-level entry's id and from the id of
             * each record or image; no code here links them.
             */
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

            public String getCarId() {
                return carId;
            }

            public void setCarId(String carId) {
                this.carId = carId;
            }

            public String getCustomerId() {
                return customerId;
            }

            public void setCustomerId(String customerId) {
                this.customerId = customerId;
            }

            public String getClueTypeCd() {
                return clueTypeCd;
            }

            public void setClueTypeCd(String clueTypeCd) {
                this.clueTypeCd = clueTypeCd;
            }

            /**
             * Returned as stored; no transition rules between states exist in this class, so any
             * value can replace any other.
             */
            public String getClueStateCd() {
                return clueStateCd;
            }

            public void setClueStateCd(String clueStateCd) {
                this.clueStateCd = clueStateCd;
            }

            public String getClueRem() {
                return clueRem;
            }

            public void setClueRem(String clueRem) {
                this.clueRem = clueRem;
            }

            public String getClueDt() {
                return clueDt;
            }

            public void setClueDt(String clueDt) {
                this.clueDt = clueDt;
            }

            public String getIsSign() {
                return isSign;
            }

            public void setIsSign(String isSign) {
                this.isSign = isSign;
            }

            public String getAbsentReason() {
                return absentReason;
            }

            public void setAbsentReason(String absentReason) {
                this.absentReason = absentReason;
            }

            public String getIsTransaction() {
                return isTransaction;
            }

            public void setIsTransaction(String isTransaction) {
                this.isTransaction = isTransaction;
            }

            public String getFailInfo() {
                return failInfo;
            }

            public void setFailInfo(String failInfo) {
                this.failInfo = failInfo;
            }

            public String getPurchasePric() {
                return purchasePric;
            }

            public void setPurchasePric(String purchasePric) {
                this.purchasePric = purchasePric;
            }

            public String getPoundage() {
                return poundage;
            }

            public void setPoundage(String poundage) {
                this.poundage = poundage;
            }

            public String getFinanState() {
                return finanState;
            }

            public void setFinanState(String finanState) {
                this.finanState = finanState;
            }

            public String getMgrId() {
                return mgrId;
            }

            public void setMgrId(String mgrId) {
                this.mgrId = mgrId;
            }

            public String getReglManId() {
                return reglManId;
            }

            public void setReglManId(String reglManId) {
                this.reglManId = reglManId;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getClueRs() {
                return clueRs;
            }

            public void setClueRs(String clueRs) {
                this.clueRs = clueRs;
            }

            public String getPurchaseIntention() {
                return purchaseIntention;
            }

            public void setPurchaseIntention(String purchaseIntention) {
                this.purchaseIntention = purchaseIntention;
            }

            public String getCarPurpose() {
                return carPurpose;
            }

            public void setCarPurpose(String carPurpose) {
                this.carPurpose = carPurpose;
            }

            public String getBudget() {
                return budget;
            }

            public void setBudget(String budget) {
                this.budget = budget;
            }

            public String getCarType() {
                return carType;
            }

            public void setCarType(String carType) {
                this.carType = carType;
            }

            public String getIsLoan() {
                return isLoan;
            }

            public void setIsLoan(String isLoan) {
                this.isLoan = isLoan;
            }

            public String getBrand() {
                return brand;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            /**
             * Returned exactly as set, with no masking or formatting, and toString prints it in
             * full as well.
             */
            public String getCustomerPhone() {
                return customerPhone;
            }

            public void setCustomerPhone(String customerPhone) {
                this.customerPhone = customerPhone;
            }

            public String getCustomerNm() {
                return customerNm;
            }

            public void setCustomerNm(String customerNm) {
                this.customerNm = customerNm;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getRegion() {
                return region;
            }

            public void setRegion(String region) {
                this.region = region;
            }

            public String getCarNo() {
                return carNo;
            }

            public void setCarNo(String carNo) {
                this.carNo = carNo;
            }

            public String getPrdNm() {
                return prdNm;
            }

            public void setPrdNm(String prdNm) {
                this.prdNm = prdNm;
            }
        }

        /**
         * Fifty-seven String fields plus one image list. Several names repeat fields in
         * ClueInfoBean (carType, carNo, prdNm, clueDt, crtTm); these are separate copies that
         * nothing keeps in sync.
         */
        public static class SrcInfoBean implements Serializable{

            private String id;
            private String crtUsrId;
            private String crtTm;
            private String mdfUsrId;
            private String mdfTm;
            private String carType;
            /**
             * Stored as text with no length or character check, so any string, including an empty
             * one, is accepted.
             */
            private String vin;
            private String brCd;
            private String carTrain;
            private String prpEnsure;
            private String prdMdl;
            private String prvCode;
            private String cityCode;
            private String mfrId;
            private String licDt;
            private String insExpDt;
            private String mil;
            private String transNum;
            private String drvTyp;
            private String engMdl;
            private String gearsNum;
            private String hp;
            private String emiStd;
            private String rearAxleSpec;
            private String loadWeight;
            private String prdRem;
            private String contLeng;
            private String susType;
            private String axisNum;
            private String traMod;
            private String brandMe;
            private String speedRedBrand;
            private String tankVol;
            private String carClr;
            private String deadWei;
            private String carNo;
            private String powerTypCd;
            private String clueDt;
            private String carState;
            /**
             * A flag held as text; this class only stores it and never filters or acts on its
             * value.
             */
            private String isDel;
            private String chkRem;
            private String clsRsnCd;
            private String evaOfPrice;
            private String pushTypCd;
            private String prdNm;
            private String serveEnsure;
            private String isTrans;
            private String brFstChar;
            private String rsnRiseCd;
            private String noPass;
            private String mfrNm;
            private String styleDriveMode;
            private String nakedPrice;
            private String engineMaxHorsepower;
            private String brName;
            /**
             * The only collection below DataBean. Its element type, ImgListBean, is declared in
             * DataBean rather than here, so code outside refers to it as DataBean.ImgListBean.
             */
            private List<ImgListBean> imgList;
            private String crtUsrName;

            /**
             * This accessor pair and the imgList pair below sit above toString but are ordinary
             * field access.
             */
            public String getCrtUsrName() {
                return crtUsrName;
            }

            public void setCrtUsrName(String crtUsrName) {
                this.crtUsrName = crtUsrName;
            }

            /**
             * Returns the live list or null, with no copy, so edits made through it change this
             * bean.
             */
            public List<ImgListBean> getImgList() {
                return imgList;
            }

            /**
             * Keeps the caller's list object itself, shared with the caller from then on.
             */
            public void setImgList(List<ImgListBean> imgList) {
                this.imgList = imgList;
            }

            /**
             * Same concatenation style as ClueInfoBean, with quotes on some fields only. The image
             * list is appended through the list's own toString and wrapped in single quotes; for
             * example, one image with only fileNm "a.jpg" set gives imgList='[ImgListBean{id=null,
             * ..., fileNm=a.jpg, ...}]'.
             */
            @Override
            public String toString() {
                return "SrcInfoBean{" +
                        "id=" + id +
                        ", crtUsrId='" + crtUsrId + '\'' +
                        ", crtTm='" + crtTm + '\'' +
                        ", mdfUsrId=" + mdfUsrId +
                        ", mdfTm='" + mdfTm + '\'' +
                        ", carType=" + carType +
                        ", vin='" + vin + '\'' +
                        ", brCd='" + brCd + '\'' +
                        ", carTrain='" + carTrain + '\'' +
                        ", prpEnsure='" + prpEnsure + '\'' +
                        ", prdMdl='" + prdMdl + '\'' +
                        ", prvCode='" + prvCode + '\'' +
                        ", cityCode='" + cityCode + '\'' +
                        ", mfrId=" + mfrId +
                        ", licDt=" + licDt +
                        ", insExpDt=" + insExpDt +
                        ", mil=" + mil +
                        ", transNum=" + transNum +
                        ", drvTyp='" + drvTyp + '\'' +
                        ", engMdl='" + engMdl + '\'' +
                        ", gearsNum=" + gearsNum +
                        ", hp='" + hp + '\'' +
                        ", emiStd='" + emiStd + '\'' +
                        ", rearAxleSpec='" + rearAxleSpec + '\'' +
                        ", loadWeight='" + loadWeight + '\'' +
                        ", prdRem='" + prdRem + '\'' +
                        ", contLeng='" + contLeng + '\'' +
                        ", susType='" + susType + '\'' +
                        ", axisNum='" + axisNum + '\'' +
                        ", traMod='" + traMod + '\'' +
                        ", brandMe='" + brandMe + '\'' +
                        ", speedRedBrand='" + speedRedBrand + '\'' +
                        ", tankVol='" + tankVol + '\'' +
                        ", carClr='" + carClr + '\'' +
                        ", deadWei='" + deadWei + '\'' +
                        ", carNo='" + carNo + '\'' +
                        ", powerTypCd='" + powerTypCd + '\'' +
                        ", clueDt=" + clueDt +
                        ", carState=" + carState +
                        ", isDel=" + isDel +
                        ", chkRem='" + chkRem + '\'' +
                        ", clsRsnCd='" + clsRsnCd + '\'' +
                        ", evaOfPrice='" + evaOfPrice + '\'' +
                        ", pushTypCd='" + pushTypCd + '\'' +
                        ", prdNm='" + prdNm + '\'' +
                        ", serveEnsure='" + serveEnsure + '\'' +
                        ", isTrans='" + isTrans + '\'' +
                        ", brFstChar='" + brFstChar + '\'' +
                        ", rsnRiseCd='" + rsnRiseCd + '\'' +
                        ", noPass='" + noPass + '\'' +
                        ", mfrNm='" + mfrNm + '\'' +
                        ", styleDriveMode='" + styleDriveMode + '\'' +
                        ", nakedPrice='" + nakedPrice + '\'' +
                        ", engineMaxHorsepower='" + engineMaxHorsepower + '\'' +
                        ", brName='" + brName + '\'' +
                        ", imgList='" + imgList + '\'' +
                        '}';
            }

            /**
             * This accessor pair and the three after it (brName, nakedPrice, styleDriveMode) are
             * plain field access placed ahead of the rest.
             */
            public String getEngineMaxHorsepower() {
                return engineMaxHorsepower;
            }

            public void setEngineMaxHorsepower(String engineMaxHorsepower) {
                this.engineMaxHorsepower = engineMaxHorsepower;
            }

            public String getBrName() {
                return brName;
            }

            public void setBrName(String brName) {
                this.brName = brName;
            }

            /**
             * A price-like field kept as text, so any parsing to a number and its error handling
             * belong to the caller.
             */
            public String getNakedPrice() {
                return nakedPrice;
            }

            public void setNakedPrice(String nakedPrice) {
                this.nakedPrice = nakedPrice;
            }

            public String getStyleDriveMode() {
                return styleDriveMode;
            }

            public void setStyleDriveMode(String styleDriveMode) {
                this.styleDriveMode = styleDriveMode;
            }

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

            public String getBrCd() {
                return brCd;
            }

            public void setBrCd(String brCd) {
                this.brCd = brCd;
            }

            public String getCarTrain() {
                return carTrain;
            }

            public void setCarTrain(String carTrain) {
                this.carTrain = carTrain;
            }

            public String getPrpEnsure() {
                return prpEnsure;
            }

            public void setPrpEnsure(String prpEnsure) {
                this.prpEnsure = prpEnsure;
            }

            public String getPrdMdl() {
                return prdMdl;
            }

            public void setPrdMdl(String prdMdl) {
                this.prdMdl = prdMdl;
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

            public String getMfrId() {
                return mfrId;
            }

            public void setMfrId(String mfrId) {
                this.mfrId = mfrId;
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
             * Kept as text, so a value like "12000" or "1.2" is stored exactly as given, with no
             * unit or range check.
             */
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

            public String getDrvTyp() {
                return drvTyp;
            }

            public void setDrvTyp(String drvTyp) {
                this.drvTyp = drvTyp;
            }

            public String getEngMdl() {
                return engMdl;
            }

            public void setEngMdl(String engMdl) {
                this.engMdl = engMdl;
            }

            /**
             * Count-like fields such as gearsNum, transNum and axisNum are strings too; zero,
             * negative or non-numeric text is accepted without complaint.
             */
            public String getGearsNum() {
                return gearsNum;
            }

            public void setGearsNum(String gearsNum) {
                this.gearsNum = gearsNum;
            }

            public String getHp() {
                return hp;
            }

            public void setHp(String hp) {
                this.hp = hp;
            }

            public String getEmiStd() {
                return emiStd;
            }

            public void setEmiStd(String emiStd) {
                this.emiStd = emiStd;
            }

            public String getRearAxleSpec() {
                return rearAxleSpec;
            }

            public void setRearAxleSpec(String rearAxleSpec) {
                this.rearAxleSpec = rearAxleSpec;
            }

            public String getLoadWeight() {
                return loadWeight;
            }

            public void setLoadWeight(String loadWeight) {
                this.loadWeight = loadWeight;
            }

            public String getPrdRem() {
                return prdRem;
            }

            public void setPrdRem(String prdRem) {
                this.prdRem = prdRem;
            }

            public String getContLeng() {
                return contLeng;
            }

            public void setContLeng(String contLeng) {
                this.contLeng = contLeng;
            }

            public String getSusType() {
                return susType;
            }

            public void setSusType(String susType) {
                this.susType = susType;
            }

            public String getAxisNum() {
                return axisNum;
            }

            public void setAxisNum(String axisNum) {
                this.axisNum = axisNum;
            }

            public String getTraMod() {
                return traMod;
            }

            public void setTraMod(String traMod) {
                this.traMod = traMod;
            }

            public String getBrandMe() {
                return brandMe;
            }

            public void setBrandMe(String brandMe) {
                this.brandMe = brandMe;
            }

            public String getSpeedRedBrand() {
                return speedRedBrand;
            }

            public void setSpeedRedBrand(String speedRedBrand) {
                this.speedRedBrand = speedRedBrand;
            }

            public String getTankVol() {
                return tankVol;
            }

            public void setTankVol(String tankVol) {
                this.tankVol = tankVol;
            }

            public String getCarClr() {
                return carClr;
            }

            public void setCarClr(String carClr) {
                this.carClr = carClr;
            }

            public String getDeadWei() {
                return deadWei;
            }

            public void setDeadWei(String deadWei) {
                this.deadWei = deadWei;
            }

            public String getCarNo() {
                return carNo;
            }

            public void setCarNo(String carNo) {
                this.carNo = carNo;
            }

            public String getPowerTypCd() {
                return powerTypCd;
            }

            public void setPowerTypCd(String powerTypCd) {
                this.powerTypCd = powerTypCd;
            }

            public String getClueDt() {
                return clueDt;
            }

            public void setClueDt(String clueDt) {
                this.clueDt = clueDt;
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

            public String getMfrNm() {
                return mfrNm;
            }

            public void setMfrNm(String mfrNm) {
                this.mfrNm = mfrNm;
            }
        }

        /**
         * Element type of DataBean.recordList. Its id-like fields (clueId, customerId, mgrId,
         * mfrId) are plain strings, and no code here checks them against the ClueInfoBean or
         * SrcInfoBean values of the same names.
         */
        public static class RecordListBean implements Serializable{

            private String id;
            private String crtUsrId;
            private String crtTm;
            private String mdfUsrId;
            private String mdfTm;
            private String recordType;
            private String createDt;
            private String content;
            private String isDeal;
            /**
             * Kept as text, so comparing scores as strings orders "10" before "9". Numeric
             * comparison needs parsing, which must handle null and non-numeric values.
             */
            private String score;
            private String clueId;
            private String customerId;
            private String mgrId;
            private String mfrId;
            private String carNo;
            private String currentUsrNm;
            private String mgrNm;

            /**
             * This pair and the currentUsrNm pair below are ordinary accessors placed ahead of
             * toString.
             */
            public String getCarNo() {
                return carNo;
            }

            public void setCarNo(String carNo) {
                this.carNo = carNo;
            }

            public String getCurrentUsrNm() {
                return currentUsrNm;
            }

            public void setCurrentUsrNm(String currentUsrNm) {
                this.currentUsrNm = currentUsrNm;
            }

            /**
             * Prints its fields in a fixed order, with single quotes on some values only, and uses
             * the same null-as-text behaviour as the other beans.
             */
            @Override
            public String toString() {
                return "RecordListBean{" +
                        "id=" + id +
                        ", crtUsrId='" + crtUsrId + '\'' +
                        ", crtTm='" + crtTm + '\'' +
                        ", mdfUsrId='" + mdfUsrId + '\'' +
                        ", mdfTm='" + mdfTm + '\'' +
                        ", recordType=" + recordType +
                        ", createDt='" + createDt + '\'' +
                        ", content='" + content + '\'' +
                        ", isDeal='" + isDeal + '\'' +
                        ", score='" + score + '\'' +
                        ", clueId=" + clueId +
                        ", customerId='" + customerId + '\'' +
                        ", mgrId=" + mgrId +
                        ", mfrId='" + mfrId + '\'' +
                        ", mgrNm='" + mgrNm + '\'' +
                        '}';
            }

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

            /**
             * Returned as stored; no fixed set of record types is checked here.
             */
            public String getRecordType() {
                return recordType;
            }

            public void setRecordType(String recordType) {
                this.recordType = recordType;
            }

            public String getCreateDt() {
                return createDt;
            }

            public void setCreateDt(String createDt) {
                this.createDt = createDt;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            /**
             * A flag held as text; its meaning is left entirely to the reader.
             */
            public String getIsDeal() {
                return isDeal;
            }

            public void setIsDeal(String isDeal) {
                this.isDeal = isDeal;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getClueId() {
                return clueId;
            }

            public void setClueId(String clueId) {
                this.clueId = clueId;
            }

            public String getCustomerId() {
                return customerId;
            }

            public void setCustomerId(String customerId) {
                this.customerId = customerId;
            }

            public String getMgrId() {
                return mgrId;
            }

            public void setMgrId(String mgrId) {
                this.mgrId = mgrId;
            }

            public String getMfrId() {
                return mfrId;
            }

            public void setMfrId(String mfrId) {
                this.mfrId = mfrId;
            }

            public String getMgrNm() {
                return mgrNm;
            }

            public void setMgrNm(String mgrNm) {
                this.mgrNm = mgrNm;
            }
        }


        /**
         * Describes one image entry held in SrcInfoBean.imgList. Twenty-seven String fields with
         * paired accessors, none derived from another.
         */
        public static class ImgListBean implements Serializable{

            private String id;
            private String crtUsrId;
            private String crtTm;
            private String mdfUsrId;
            private String mdfTm;
            private String crtUsrName;
            private String mdfUsrName;
            private String pkId;
            private String tabNm;
            private String fileNm;
            /**
             * filePath and absLocPath are separate fields that are stored and returned
             * independently; nothing joins or checks them.
             */
            private String filePath;
            private String fileRem;
            private String sysCd;
            private String transFlg;
            private String isDel;
            private String datNm;
            private String cfgCd;
            private String orgCd;
            private String cfgDtlCd;
            private String succFlag;
            private String audStsCd;
            private String absLocPath;
            private String fileKey;
            private String recId;
            private String gpsCd;
            private String tinstId;
            private String pinstId;

            /**
             * Prints all twenty-seven fields in declaration order, quoting only some of them. For
             * example, with only id "7" set, the output starts ImgListBean{id=7, crtUsrId=null,
             * and later contains pkId='null'.
             */
            @Override
            public String toString() {
                return "ImgListBean{" +
                        "id=" + id +
                        ", crtUsrId=" + crtUsrId +
                        ", crtTm=" + crtTm +
                        ", mdfUsrId=" + mdfUsrId +
                        ", mdfTm=" + mdfTm +
                        ", crtUsrName=" + crtUsrName +
                        ", mdfUsrName=" + mdfUsrName +
                        ", pkId='" + pkId + '\'' +
                        ", tabNm='" + tabNm + '\'' +
                        ", fileNm=" + fileNm +
                        ", filePath='" + filePath + '\'' +
                        ", fileRem='" + fileRem + '\'' +
                        ", sysCd='" + sysCd + '\'' +
                        ", transFlg=" + transFlg +
                        ", isDel=" + isDel +
                        ", datNm=" + datNm +
                        ", cfgCd='" + cfgCd + '\'' +
                        ", orgCd='" + orgCd + '\'' +
                        ", cfgDtlCd='" + cfgDtlCd + '\'' +
                        ", succFlag=" + succFlag +
                        ", audStsCd=" + audStsCd +
                        ", absLocPath='" + absLocPath + '\'' +
                        ", fileKey=" + fileKey +
                        ", recId=" + recId +
                        ", gpsCd=" +gpsCd +
                        ", tinstId=" + tinstId +
                        ", pinstId=" + pinstId +
                        '}';
            }

            /**
             * The accessors below are plain reads and writes of one field each, with the same null
             * and sharing behaviour as everywhere else in this tree.
             */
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

            public String getCrtUsrName() {
                return crtUsrName;
            }

            public void setCrtUsrName(String crtUsrName) {
                this.crtUsrName = crtUsrName;
            }

            public String getMdfUsrName() {
                return mdfUsrName;
            }

            public void setMdfUsrName(String mdfUsrName) {
                this.mdfUsrName = mdfUsrName;
            }

            public String getPkId() {
                return pkId;
            }

            public void setPkId(String pkId) {
                this.pkId = pkId;
            }

            public String getTabNm() {
                return tabNm;
            }

            public void setTabNm(String tabNm) {
                this.tabNm = tabNm;
            }

            public String getFileNm() {
                return fileNm;
            }

            public void setFileNm(String fileNm) {
                this.fileNm = fileNm;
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

            public String getSysCd() {
                return sysCd;
            }

            public void setSysCd(String sysCd) {
                this.sysCd = sysCd;
            }

            public String getTransFlg() {
                return transFlg;
            }

            public void setTransFlg(String transFlg) {
                this.transFlg = transFlg;
            }

            /**
             * Held as text; this class never filters entries by this value, so a list can hold
             * entries with any isDel value.
             */
            public String getIsDel() {
                return isDel;
            }

            public void setIsDel(String isDel) {
                this.isDel = isDel;
            }

            public String getDatNm() {
                return datNm;
            }

            public void setDatNm(String datNm) {
                this.datNm = datNm;
            }

            public String getCfgCd() {
                return cfgCd;
            }

            public void setCfgCd(String cfgCd) {
                this.cfgCd = cfgCd;
            }

            public String getOrgCd() {
                return orgCd;
            }

            public void setOrgCd(String orgCd) {
                this.orgCd = orgCd;
            }

            public String getCfgDtlCd() {
                return cfgDtlCd;
            }

            public void setCfgDtlCd(String cfgDtlCd) {
                this.cfgDtlCd = cfgDtlCd;
            }

            /**
             * Returned as set; no check ties it to audStsCd or any other status field.
             */
            public String getSuccFlag() {
                return succFlag;
            }

            public void setSuccFlag(String succFlag) {
                this.succFlag = succFlag;
            }

            public String getAudStsCd() {
                return audStsCd;
            }

            public void setAudStsCd(String audStsCd) {
                this.audStsCd = audStsCd;
            }

            public String getAbsLocPath() {
                return absLocPath;
            }

            public void setAbsLocPath(String absLocPath) {
                this.absLocPath = absLocPath;
            }

            public String getFileKey() {
                return fileKey;
            }

            public void setFileKey(String fileKey) {
                this.fileKey = fileKey;
            }

            public String getRecId() {
                return recId;
            }

            public void setRecId(String recId) {
                this.recId = recId;
            }

            public String getGpsCd() {
                return gpsCd;
            }

            public void setGpsCd(String gpsCd) {
                this.gpsCd = gpsCd;
            }

            public String getTinstId() {
                return tinstId;
            }

            public void setTinstId(String tinstId) {
                this.tinstId = tinstId;
            }

            /**
             * The final accessor pair, which like the rest stores and returns the given string
             * reference unchanged.
             */
            public String getPinstId() {
                return pinstId;
            }

            public void setPinstId(String pinstId) {
                this.pinstId = pinstId;
            }
        }

    }
}
