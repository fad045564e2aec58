/*
 * Bundles a CarDetailBean, a LoanBean and an OrderInfoBean with three KeyValueBean lists; each
 * reference is null until assigned, so readers check before use.
 */
package com.helper.loan_by_car.bean;

import java.io.Serializable;
import java.util.List;

public class LoanInfoBean implements Serializable{

    /**
     * 车辆基本信息
     */
    public CarDetailBean odrPrdInfo;
    /**
     * 所有权，担保方式，登记机关，描述，签字日期
     */
    public LoanBean prjPrdMtg;
    /**
     * 订单信息
     */
    public OrderInfoBean odrInfo;
    /**
     * 动产与权利（枚举各种类型）
     */
    public List<KeyValueBean> guarTypCdList;
    /**
     * 动产与权利（枚举是否有所有权，担保方式）
     */
    public List<KeyValueBean> yesNoCdList;
    /**
     * 所有权人
     */
    public List<KeyValueBean> mtgPsnTypCdList;
}
