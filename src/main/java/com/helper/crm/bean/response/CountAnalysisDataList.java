/*
 * Holds rows of CountAnalysisDataItem; rows stays null until setRows is called, which stores the
 * given list reference.
 */
package com.helper.crm.bean.response;

import com.helper.crm.adapter.CountAnalysisDataItem;

import java.util.List;

/**
 * 录音转成文字后的list对象
 */
public class CountAnalysisDataList {

    private List<CountAnalysisDataItem> rows;

    public List<CountAnalysisDataItem> getRows() {
        return rows;
    }

    public void setRows(List<CountAnalysisDataItem> rows) {
        this.rows = rows;
    }

}
