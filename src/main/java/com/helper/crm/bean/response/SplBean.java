/*
 * Holds a dealer list whose entries expose every field through a getter that turns null into an
 * empty string, so callers can compare results without null checks; setters store values
 * unchanged.
 */
package com.helper.crm.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 免登陆获取到selectAutoSpl返回的自动化操作人的基本信息
 */
public class SplBean implements Serializable {

    private List<Data> splList;

    public List<Data> getSplList() {
        return splList;
    }

    public void setSplList(List<Data> splList) {
        this.splList = splList;
    }

    /**
     * Non-static inner class: each Data needs an enclosing SplBean, so building one directly takes
     * outer.new Data().
     */
    public class Data implements Serializable {
        private String splId;
        private String splNm;
        private String isSelect;// T 表示已选中
        private String isFlow;// T 表示有审核流程

        /**
         * A null splId comes back as "", and a "" set explicitly looks the same, so the two cases
         * cannot be told apart.
         */
        public String getSplId() {
            return splId == null ? "" : splId;
        }

        public void setSplId(String splId) {
            this.splId = splId;
        }

        public String getSplNm() {
            return splNm == null ? "" : splNm;
        }

        public void setSplNm(String splNm) {
            this.splNm = splNm;
        }

        public String getIsSelect() {
            return isSelect == null ? "" : isSelect;
        }

        public void setIsSelect(String isSelect) {
            this.isSelect = isSelect;
        }

        public String getIsFlow() {
            return isFlow == null ? "" : isFlow;
        }

        public void setIsFlow(String isFlow) {
            this.isFlow = isFlow;
        }
    }

}
