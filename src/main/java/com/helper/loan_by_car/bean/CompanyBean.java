/*
 * Holds one company name with its id, both as public strings.
 */
package com.helper.loan_by_car.bean;

import java.io.Serializable;

public class CompanyBean implements Serializable{

    /**
     * 联络公司
     */
    public String lnkCompNm;

    public String id;
}
