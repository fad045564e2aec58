/*
 * Mutable holder of a single picture address, null until setUrl is called.
 */
package com.helper.insurance_staging.bean;

/**
 * 行驶证附件（图片地址）
 */
public class FileAttrsListBean {

    private String url;//图片地址

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
