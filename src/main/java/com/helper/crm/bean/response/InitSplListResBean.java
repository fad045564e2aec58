/*
 * List page response: total is carried as a String, while isShowDataAnalysis is an int that stays
 * 0 when never set, and rows hold per-dealer summary entries.
 */
package com.helper.crm.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 初始化经销商列表
 */
public class InitSplListResBean implements Serializable {

    public String total;
    public int isShowDataAnalysis;
    public List<RowsBean> rows;

    /**
     * Serializable, like its outer class.
     */
    public static class RowsBean implements Serializable {
        public String splId;
        public String splNm;
        public String audStsNm;
        public String isFlow ;
        public String rgnPrNm;
    }
}
