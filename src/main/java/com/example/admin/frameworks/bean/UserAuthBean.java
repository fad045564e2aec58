/*
 * Read-only holder: it has no setters and, unlike the other beans, is not Serializable. data is
 * null until filled, so check it before iterating.
 */
package com.example.admin.frameworks.bean;

import java.util.List;

/**
 * 用户权限：首页可用的菜单编码
 */
public class UserAuthBean {

    /** 1 成功，9 重新登录，10 强制更新，其他失败 */
    private int success;
    private String info;
    /** 授予的菜单编码 */
    private List<String> data;

    public int getSuccess() {
        return success;
    }

    public String getInfo() {
        return info;
    }

    public List<String> getData() {
        return data;
    }
}
