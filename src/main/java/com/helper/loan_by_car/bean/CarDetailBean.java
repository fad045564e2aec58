/*
 * Serializable record of one vehicle's details in which every field is a public String. Values
 * such as tvlMil, licDt, invoiceAmt and the province and city codes therefore stay text, and this
 * class does no parsing or checks. It is carried as odrPrd in CarDetailResBean, as odrPrdInfo in
 * LoanInfoBean and as odrPrdBscInfoVO in LoanByCarProjectResponseBean.
 */
package com.helper.loan_by_car.bean;

import java.io.Serializable;

public class CarDetailBean implements Serializable {

    /**
     * 引用类型
     */
    public String prdTyp;
    /**
     * 车架号vin
     */
    public String vin;
    /**
     * 是否有发票
     */
    public String isHaveIvc;
    /**
     * 车牌号
     */
    public String licNo;
    /**
     * 车辆状态
     */
    public String prdStsCdNm;
    /**
     * 车系
     */
    public String prdSeries;
    /**
     * 车型
     */
    public String prdMdl;
    /**
     * 车辆级别
     */
    public String prdLvl;
    /**
     * 排放标准
     */
    public String emissionStandardName;
    /**
     * 行驶里程
     */
    public String tvlMil;
    /**
     * 上牌地
     */
    public String rgnCyNm;
    /**
     * 上牌省
     */
    public String rgnPrNm;
    /**
     * 上牌时间
     */
    public String licDt;
    /**
     * 品牌
     */
    public String brCd;
    /**
     * 最高马力
     */
    public String engineMaxHorsepower;
    /**
     * 变速箱
     */
    public String gerrbox;
    /**
     * 发动机型号
     */
    public String styleEngine;
    /**
     * 后桥断开
     */
    public String rearAxle;
    /**
     * 市code
     */
    public String rgnCyCd;
    /**
     * 省code
     */
    public String rgnPrCd;
    /**
     * 发票限价
     */
    public String invoiceAmt;

    /**
     * prdAmt and prdAmtD are separate strings, and nothing here keeps them in step.
     */
    public String  prdAmt;

    public String  prdAmtD;

    /**
     * odrPrd here is a String, while CarDetailResBean uses the same name for a CarDetailBean
     * field.
     */
    public String  odrId;

    public String odrPrd;

    public String id;

    public String vehId;
}
