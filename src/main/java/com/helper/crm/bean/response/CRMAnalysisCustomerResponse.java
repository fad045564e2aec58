/*
 * Serializable wrapper of one list of customer analysis items; resultList stays null until set,
 * and the getter returns that same list, not a copy.
 */
package com.helper.crm.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the customer visit analysis (CRMCountCustomerList).
 */
public class CRMAnalysisCustomerResponse implements Serializable {

    private List<CRMAnalysisCustomerResponseItem> resultList;

    public List<CRMAnalysisCustomerResponseItem> getResultList() {
        return resultList;
    }

    public void setResultList(List<CRMAnalysisCustomerResponseItem> resultList) {
        this.resultList = resultList;
    }

}
