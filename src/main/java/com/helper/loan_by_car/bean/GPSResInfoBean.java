package com.helper.loan_by_car.bean;

import java.io.Serializable;

/**
 * Groups vehicle summary strings with a company name and a nested CarDetailGpsBean for device
 * numbers. prjPrdDtlVO stays null unless assigned, so readers must check it before use.
 */
public class GPSResInfoBean implements Serializable{

    /**
     * 车系
     */
    public String prdSeries;

    /**
     * 联络公司
     */
    public String lnkCompNm ;

    /**
     * 里程数
     */
    public String tvlMil;

    /**
     * 上牌时间
     */
    public String licDt;

    /**
     * 品牌
     */
    public String brCd;

    /**
     * 上牌省份
     */
    public String rgnPrNm;

    /**
     * 上牌城市
     */
    public String rgnCyNm;

    /**
     * 引用类型
     */
    public String prdTyp;

    /**
     * 车辆详情信息
     */
    public CarDetailGpsBean prjPrdDtlVO;

}
