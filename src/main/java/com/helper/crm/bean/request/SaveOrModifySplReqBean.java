/*
 * Mutable request holder whose public String fields start as null and are filled one by one by
 * callers. There is no constructor logic or validation, so any field left unset stays null.
 */
package com.helper.crm.bean.request;

public class SaveOrModifySplReqBean {
    public String splId;
    public String splNm;
    public String bizLicNo;
    public String splDoorNm;
    public String taxRegNo;
    public String rgnPrCd;
    public String rgnCyCd;
    public String rgnCyNm;// 市Name
    public String splLvlCd;
    public String splTypeCd;
    public String splStatusCd;

    public String prjLvlCd;
    public String regDt;
    public String orgCode;

    public String positLongitude;// 经度
    public String positLatitude;// 纬度
    public String addr;
    public String usrId;

    public String attrCd;
    public String addOrModifyRl;
    public String token;

    public String btnTyp;//点击SAVE 提交 的按钮类型
}
