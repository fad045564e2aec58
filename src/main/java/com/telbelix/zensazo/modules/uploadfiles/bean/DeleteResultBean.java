/*
 * Holds the parsed result of a file delete request: the success flag and the message text, with
 * plain getters and setters.
 */
package com.telbelix.zensazo.modules.uploadfiles.bean;

/**
 * 删除文件的结果（success:1 成功，info:提示信息）
 */
public class DeleteResultBean {

    private int success;
    private String info;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
