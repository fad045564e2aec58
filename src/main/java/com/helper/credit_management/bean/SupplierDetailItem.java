/*
 * Mutable row holder with no logic. Title and content default to null and position to 0, and
 * nothing here keeps positions unique or in range.
 */
package com.helper.credit_management.bean;

/**
 * 经销商详情的一行：标题、内容和序号（基本信息 1、2、3…，授信结果 1、101、201…）
 */
public class SupplierDetailItem {

    private String title;
    private String content;
    private int position;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
