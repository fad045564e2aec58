package com.helper.usedcar.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * The sample id is -604, so ids can be negative and must not be treated as a "not set" marker. The
 * times are longs, but the sample shows the yyyyMMddHHmmss form (20170523164316), not epoch
 * millis.
 */
public class SelectSplCarListResBean implements Serializable {

    /**
     * id : -604
     * crtUsrId : ****************2419392
     * crtTm : 20170523164316
     * mdfUsrId : ****************2419392
     * mdfTm : 20170523164346
     * isDel : 1
     * clsRsnCd : 9
     * axisNum : 1
     * carAffiliation : 公司服务车
     * orgCode :
     * carSource : 1
     * prvCode : GD
     * cityCode : 440100
     * nakedPrice : 0.0000
     * mfrId : ***********4156128
     * slPrice : 200.0000
     * suspension : 111111111
     * modelidName : 母型名称0
     * paraId : ***********4041640
     * mfrNm :
     * carState : 1
     * licDt : 20170502
     * makeupBrand : 修改
     * noPass : 0
     * rsnRiseCd : 0
     * carClr : 3
     * emissionStandard : 0
     * transNum : TRA003
     * vin : 111
     * engineMaxHorsepower : 232kw/3300rpm
     * gearboxNum : gea111
     * trailerModel : 111
     * evaOfPrice : 111
     * fuelTypeId : 汽车柴油111
     * emissionStandardName : 0
     * modelid : ***********4018496
     * brCd : 37
     * prdNm : 0
     * loadweight : 180
     * prvName : 广东
     * rearAxle : 111
     * reducerBrand : 马牌
     * containerLength : 111
     * isCarNew : 1
     * pushTypCd : 2
     * chkRem : 0
     * isTrans : 1
     * serveEnsure : 111
     * id5000100049 : 0
     * prpEnsure : 111
     * paraName : 三目三筒矿渣水泥计量罐三目三筒矿渣水泥计量罐
     * cityName : 广州城市
     * prdRem : 备注0
     * vehId : ***********3940608
     * volume : 20.5
     * mil : 10
     * id7000100037 : 3
     * brFstChar : s
     * carType : 3
     * rsnRiseName : 信息错误
     * id1000100007 : 2
     * carSourceName : 交易车源
     * brName : 大宇
     * id6000100030 : -23
     * clsRsnName : 清车(自家现场评估)
     * id4000100107 : 3
     * carNo :
     * isDelNm : 否
     * carClrName : 红色
     * carTypeNm : 无字头自编
     * emissionStandardName2 : 国三
     * sty_veh_weight : 111
     * drive_mode : 后驱动(后轴驱动)
     * id2000100053 : 541234
     * id3000100024 : 222
     * mfrName :
     * insExpDt : 20180524
     * rearAxleName : 双级全浮式(驱动桥—双级全浮式111)
     * prvName1 : 广东
     * gearboxNumName : 手动机械式(变速器—手动机械式齿轮器111)
     */

    public long id;
    public long crtUsrId;
    /**
     * As a long, 20170523164316 fits, but it has to be split into date parts rather than passed to
     * a millis-based Date constructor.
     */
    public long crtTm;
    public long mdfUsrId;
    public long mdfTm;
    public String isDel;
    public String clsRsnCd;
    public int axisNum;
    public String carAffiliation;
    public String orgCode;
    public String carSource;
    public String prvCode;
    public String cityCode;
    public String nakedPrice;
    public long mfrId;
    public String slPrice;
    public String suspension;
    public String modelidName;
    public long paraId;
    public String mfrNm;
    public String carState;
    /**
     * licDt stays text in yyyyMMdd form, while insExpDt below is a long holding the same shape
     * (20180524).
     */
    public String licDt;
    public String makeupBrand;
    public String noPass;
    public String rsnRiseCd;
    public String carClr;
    public String emissionStandard;
    public String transNum;
    public String vin;
    public String engineMaxHorsepower;
    public String engMdl;
    public String gearboxNum;
    public String trailerModel;
    public String evaOfPrice;
    /**
     * Despite the name, the sample holds fuel text ("汽车柴油111"), not a numeric id, so never parse
     * it as a number.
     */
    public String fuelTypeId;
    public String emissionStandardName;
    public long modelid;
    public String brCd;
    public long brId;
    public String prdNm;
    public String loadweight;
    public String prvName;
    public String rearAxle;
    public String reducerBrand;
    public String containerLength;
    public String isCarNew;
    public String pushTypCd;
    public String chkRem;
    public String isTrans;
    public String serveEnsure;
    public String prpEnsure;
    public String paraName;
    public String cityName;
    public String prdRem;
    public String volume;
    public String mil;
    public String brFstChar;
    public String carType;
    public String brName;
    public String carNo;
    public String carTypeNm;
    /**
     * Sample keys sty_veh_weight and drive_mode do not match these names, so these fields stay
     * null unless the mapper renames them.
     */
    public String styleVehWeight;
    public String styleDriveMode;
    /**
     * Parsing yyyyMMdd as a long works (20180524), but arithmetic on it is not date arithmetic.
     */
    public long insExpDt;
    /**
     * Null when the reply has no images; check before iterating.
     */
    public List<ImgListBean> imgList;

    /**
     * Serializable like its outer class, so a car with a non-null imgList can be serialized.
     */
    public static class ImgListBean implements Serializable {
        /**
         * id : -1883036651
         * recId : 5
         * fileNm : 54749955303d77f9c1524737c47d0e362333efd77b1c35avonne
         * filePath : /fjdfs/images/store/record/54749955303d77f9c1524737c47d0e362333efd77b1c35avonne
         * fileKey : <FILE_KEY>
         * absLocPath : /fjdfs/images/store/record/54749955303d77f9c1524737c47d0e362333efd77b1c35avonne
         * crtUsrId : ****************2419392
         * crtTm : ***********1938220
         * mdfUsrId : ****************2419392
         * mdfTm : ***********1938220
         * sysCd : 0
         * orgCd : 00000000
         * cfgCd : GAR
         * cfgDtlCd : 0001
         * tabNm : T_SM_CAR
         * datNm : 图片名称
         * pinstId : PROC-1-0C9B22D8-3645-405E-B0FC-45347C82238F
         * pkId : ***********3227894
         * tinstId : 0
         * crtUsrName : admin
         * mdfUsrName : admin
         * isDel : 0
         * gpsCd :
         * fileRem :
         * recId00010005
         * transFlg : 0
         * succFlag :
         */

        public long id;
        public String recId;
        public String fileNm;
        public String filePath;
        public String fileKey;
        public String absLocPath;
        public long crtUsrId;
        /**
         * crtTm is a long while mdfTm is a String, so the two times cannot be compared directly.
         */
        public long crtTm;
        public String mdfUsrId;
        public String mdfTm;
        public String sysCd;
        public String orgCd;
        public String cfgCd;
        public String cfgDtlCd;
        public String tabNm;
        public String datNm;
        public String pinstId;
        public String pkId;
        public String tinstId;
        public String crtUsrName;
        public String mdfUsrName;
        public int isDel;
        public String gpsCd;
        public String fileRem;
        public String succFlag;
        public int transFlg;
        public String audStsCd;
    }
}
