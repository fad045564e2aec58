package com.helper.loan_by_car.bean;

import java.io.Serializable;

/**
 * 用户信用结果 true:信用为A,B,C 2:信用信息过期,可重新提交进件页面   1:无失败.2:申请失败,3:重新登记,4:补件
 */
public class CreditResultBean implements Serializable {

    /**
     * 授信状态 1:无失败.2:申请失败,3:重新登记,4:补件
     */
    public String audStsDesc;

    /**
     * 授信结果 rskLvlCdNm,A:可以进件,B,C',D:
     */
    public String rskLvlCdNm;

    /**
     * certNo  身份证号
     */
    public String certNo;

    /**
     * crtTmStr 信用信息日期 如果超过3个月，不可进件，需重新授信
     */
    public String crtTmStr;

    /**
     * 联系人非，可以不要
     */
    public String mp1;

    /**
     * 客户名
     */
    public String cstNm;

}
