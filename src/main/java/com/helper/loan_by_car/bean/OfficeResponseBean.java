package com.helper.loan_by_car.bean;

import java.io.Serializable;

/**
 * 登记机构
 */
public class OfficeResponseBean implements Serializable{

    /**
     * 机构名称
     */
    public String licOrgNm;

    /**
     * 机构id
     */
    public String id;

    /**
     * 是否被选中
     */
    public boolean isSelected;
}
