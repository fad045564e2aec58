/*
 * Request holder of public String fields for adding or modifying a visit record. With no
 * constructor or checks, callers assign each field directly, and unset ones, id included, stay
 * null.
 */
package com.helper.crm.bean.request;

public class SplVisitRecAddOrModifyReqBean {
    public String splId;
    public String splNm;
    public String conUsrId;
    public String conUsrNm;
    public String conTypCd;
    public String visitPurpCd;
    public String visitDetail;

    public String visitPositAddr;
    public String positLongitude;// 经度
    public String positLatitude;// 纬度

    public String isSuccess;
    public String token;
    public String id;
    public String isFlow;//是否已提交流程操作
    public String isSubmit;//新增录音是否要调用自动化
}
