/*
 * A branch key and name, listed in FlowResBean.flowBranch.
 */
package com.helper.loan_by_car.bean;

import java.io.Serializable;

public class FlowBtnBean implements Serializable {

    public String branchKey;

    public String branchName;
}
