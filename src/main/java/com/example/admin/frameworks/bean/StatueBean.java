/*
 * Serializable response holder. flag is an int that defaults to 0, and code is null until it is
 * set.
 */
package com.example.admin.frameworks.bean;

import java.io.Serializable;

/**
 * 保存客户时服务器的回答: flag 1 成功, 0 失败; code 为错误码 (如 E02003).
 */
public class StatueBean implements Serializable {
    private int flag;
    private String code;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
