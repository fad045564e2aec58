package com.helper.usedcar.bean.request;

import java.io.Serializable;

/**
 * Request body for editing a vehicle under detection. Every value is a String, so numbers and
 * dates travel as text in the formats noted on each field, such as "2017-06-06".
 */
public class DetectionModifyReqBean implements Serializable {
    /*
    赋值评估车辆详细信息
     */
    public String id;
    /*
    品牌编码
     */
    public String brId;
    /*
   品牌名称
    */
    public String brName;
    /*
   车型
    */
    public String modelid;
    /*
  车型名称
   */
    public String modelidName;
    /*
   车系
    */
    public String carType;
    /*
   车系名称
    */
    public String carTypeNm;
    /*
   数据来源
    */
    public String paraId;
    /*
   数据来源
    */
    public String paraName;
    /*
   城市
    */
    public String cityCode;
    /*
   省份
    */
    public String prvCode;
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
   手动搜索车辆信息，违章查询。0无，1有
    */
    public String searchViolation;
    /*
    车辆详细状态，1可查询(复检中)，2异常，3 added_vehicle新添加车辆
     */
    public String state;
    /*
    品牌名称
     */
    public String mfrNm;
    /*
   品牌编码
    */
    public String mfrId;
    /*
   车牌号
    */
    public String licensePlateNumber;
    /*
   表显里程,0~9999999
    */
    public String mil;
    /*
   车身代码 VIN码
    */
    public String vin;

    /**
     * 所属大区
     */
    public String vehRegPlace;
    /**
     * 购车时间
     */
    public String registerTm;
    /**
     * 车辆状况
     */
    public String prdNm;
    /**
     * 上牌时间
     */
    public String asTm;

    /*
   评估单编号
    */
    public String cardNo;
    /*
   车主姓名
    */
    public String ownerNm;
    /*
   车主联系电话
    */
    public String ownerPhone;
    /*
   车辆评估报价,单位万 2
    */
    public String slPrice;
    /*
   车辆评估备注
    */
    public String prdRem;

    /*
   发动机马力 2000,7000
    */
    public String engineMaxHorsepower;
    /*
    国五，国六，国四，国三
     */
    public String emissionStandard;
    /*
   是否改装的车辆
    */
    public String isRefit;
    /*
    改装说明
     */
    public String releaseDate;

    /**
     * Kept as text like the other price fields; no unit or format is enforced here.
     */
    public String nakedPrice;

    /*
   轴数
    */
    public String axisNum;
    /*
    后轴
     */
    public String rearAxle;
    /*
    载重
     */
    public String loadweight;
    /*
    油量
     */
    public String volume;
    /*
    箱长
     */
    public String containerLength;
    /*悬挂形式*/
    public String suspension;
    /*拖挂车车型*/
    public String trailerModel;

    /*厂牌*/
    public String makeupBrand;

    /*上装容积*/
    public String mupVol;

    /*减速器品牌*/
    public String reducerBrand;

    /*方向盘维修*/
    public String lightRepeat;

    /*变速箱品牌*/
    public String gerrboxBrand;

    /*
变速箱(挡位数量)
 */
    public String transNum;

    /*
发动机型号 后台自动匹配
 */
    public String engMdl;

    /*
变速箱型号（挡位数量）
 */
    public String gearboxNum;

    /*发动机*/
    public String styleEngine;

    /*驱动方式*/
    public String styleDriveMode;

}
