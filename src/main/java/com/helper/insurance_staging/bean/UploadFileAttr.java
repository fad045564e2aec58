/*
 * Two public string fields, read and written directly, without accessors.
 */
package com.helper.insurance_staging.bean;

/**
 * 图片文件类型的JavaBean
 */

public class UploadFileAttr {
    public String name;
    public String code;
}
