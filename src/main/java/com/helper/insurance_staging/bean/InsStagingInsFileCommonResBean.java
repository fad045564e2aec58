/*
 * Mutable pair of an attachment's name and picture address; the detail screen copies only the url
 * into its picture list.
 */
package com.helper.insurance_staging.bean;

/**
 * 保险分期详情里的一个附件（名称和图片地址）
 */
public class InsStagingInsFileCommonResBean {

    private String fileNm;//附件名称
    private String url;//图片地址

    public String getFileNm() {
        return fileNm;
    }

    public void setFileNm(String fileNm) {
        this.fileNm = fileNm;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
