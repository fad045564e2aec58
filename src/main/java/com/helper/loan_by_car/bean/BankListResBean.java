/*
 * Carries the cstbank list of BankBean entries, null until set.
 */
package com.helper.loan_by_car.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 银行卡列表信息
 */
public class BankListResBean implements Serializable {

    public List<BankBean> cstbank;

}
