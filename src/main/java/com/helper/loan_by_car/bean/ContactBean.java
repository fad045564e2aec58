/*
 * One contact entry with id, name and phone strings, plus a flag that starts false.
 */
package com.helper.loan_by_car.bean;

import java.io.Serializable;

public class ContactBean implements Serializable {


    /**
     * id
     */
    public String id;

    /**
     * 姓名
     */
    public String lnkNm;

    /**
     * 电话号
     */
    public String mp;

    /**
     * 是否显示删除按钮
     */
    public boolean isShowDelte;
}
