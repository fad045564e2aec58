/*
 * Initial data for adding a visit record: a dealer list and a purpose list, with entries of both
 * usable as selection dialog options.
 */
package com.helper.crm.bean.response;

import com.helper.crm.inter.ISelectDIalogViewData;

import java.io.Serializable;
import java.util.List;

public class InitSplVisitRecAddResBean implements Serializable {

    public List<SplListBean> splList;
    public List<VisitPurpListBean> visitPurpList;

    public static class SplListBean implements ISelectDIalogViewData, Serializable {
        public String splId;
        public String splNm;
        public String isSelect;
        public String isFlow;

        /**
         * The label is splNm as stored, so a null name yields a null label.
         */
        @Override
        public String getSelectDIalogViewText() {
            return splNm;
        }
    }

    public static class VisitPurpListBean implements ISelectDIalogViewData, Serializable {
        public String visitPurpCd;//目的编码
        public String visitPurpNm;// 目的名称

        /**
         * The label is visitPurpNm as stored, null included; visitPurpCd is not part of it.
         */
        @Override
        public String getSelectDIalogViewText() {
            return visitPurpNm;
        }
    }
}
