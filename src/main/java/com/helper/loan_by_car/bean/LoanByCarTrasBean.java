/*
 * Carries id, pInstId, pNo and status strings, names also found in LoanByCarProjectResponseBean.
 */
package com.helper.loan_by_car.bean;

import java.io.Serializable;

public class LoanByCarTrasBean implements Serializable {

    public String id;

    public String pInstId;

    public String pNo;

    public String status;
}
