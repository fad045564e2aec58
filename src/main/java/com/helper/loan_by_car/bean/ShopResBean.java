/*
 * Holds shop name, address, province and city name strings; LoanByCarProjectResponseBean carries
 * it as odrShopBscInfoVO.
 */
package com.helper.loan_by_car.bean;

import java.io.Serializable;

public class ShopResBean implements Serializable{

    /**
     * 上牌省名
     */
    public String rgnPrNm;

    /**
     * 上牌城市名
     */
    public String rgnCyNm;

    /**
     * 商户名称
     */
    public String shopNm;

    /**
     * 商户地址
     */
    public String shopAddr;

}
