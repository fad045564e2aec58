/*
 * Visit list response with three count fields held as Strings, plus visit entries whose date is
 * split into separate year, month and day strings.
 */
package com.helper.crm.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 初始化拜访记录列表
 */
public class InitVisitRecordListResBean implements Serializable {

    /**
     * splTotal : 3
     * total : 4
     * dataTotal : 4
     */
    public String dataTotal;
    public String splTotal;
    public String total;
    public List<VisitArrayBean> visitArray;

    /**
     * Entries carry display names rather than the codes behind them, besides their own id.
     */
    public static class VisitArrayBean implements Serializable {
        public String id;
        public String splNm;
        public String visitPurpNm;
        public String visitDetail;
        public String crtUsrNm;
        public String isFlow;
        public String curYear;
        public String curMonth;
        public String curDay;

    }
}
