/*
 * Visit detail response whose fields are all public Strings, so coordinates and crtTime need
 * parsing by the caller, and unset fields stay null.
 */
package com.helper.crm.bean.response;

import java.io.Serializable;

/**
 * 跳转到拜访记录详情
 */
public class ToDetailPageResBean implements Serializable {


    public String splId;
    public String splNm;
    public String visitPurpNm;
    public String addr;
    public String crtUsrId;
    public String positLongitude;
    public String isSuccess;
    public String conTypNm;
    public String positLatitude;
    public String conUsrNm;
    public String visitDetail;
    public String crtTime;

}
