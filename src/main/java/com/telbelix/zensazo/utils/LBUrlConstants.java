package com.telbelix.zensazo.utils;

import com.zensazo.helper.ConfigNew;

/**
 * Addresses of the payment request, insurance policy and licence screens, on the same server
 * as ConfigNew (OLDAPP_URL_BASE).
 */
public class LBUrlConstants {

    /** 付款信息 */
    public static final String capital_payinfo_getPayInfo = ConfigNew.OLDAPP_URL_BASE + "capital/payinfo/getPayInfo.do";
    /** 收款方列表 */
    public static final String capital_payinfo_getPayeeList = ConfigNew.OLDAPP_URL_BASE + "capital/payinfo/getPayeeList.do";
    /** 修改付款信息 */
    public static final String capital_payinfo_modify = ConfigNew.OLDAPP_URL_BASE + "capital/payinfo/modify.do";
    /** 发起付款 */
    public static final String capital_payinfo_payApply = ConfigNew.OLDAPP_URL_BASE + "capital/payinfo/payApply.do";
    /** 新增保单 */
    public static final String insurance_plcInfo_addPlcInfo = ConfigNew.OLDAPP_URL_BASE + "insurance/plcInfo/addPlcInfo.do";
    /** 保单信息 */
    public static final String insurance_plcInfo_getPlcInfo = ConfigNew.OLDAPP_URL_BASE + "insurance/plcInfo/getPlcInfo.do";
    /** 保单地区 */
    public static final String insurance_plcInfo_getRegin = ConfigNew.OLDAPP_URL_BASE + "insurance/plcInfo/getRegin.do";
    /** 查询保单（资产） */
    public static final String ZC_SEARCH_BD = ConfigNew.OLDAPP_URL_BASE + "insurance/plcInfo/searchPlcInfo.do";
    /** 删除保单（资产） */
    public static final String ZC_DEL_BD = ConfigNew.OLDAPP_URL_BASE + "insurance/plcInfo/removePlcInfo.do";
    /** 新增抵押物明细 */
    public static final String project_prjprddtl_add = ConfigNew.OLDAPP_URL_BASE + "project/prjprddtl/add.do";
    /** 抵押物明细 */
    public static final String project_prjprddtl_getById = ConfigNew.OLDAPP_URL_BASE + "project/prjprddtl/getById.do";
    /** 上牌信息 */
    public static final String GETLICENSEINFO = ConfigNew.OLDAPP_URL_BASE + "project/license/getLicenseInfo.do";
    /** 新增或修改上牌信息 */
    public static final String ADDORUPDATELICENSE = ConfigNew.OLDAPP_URL_BASE + "project/license/addOrUpdateLicense.do";
}
