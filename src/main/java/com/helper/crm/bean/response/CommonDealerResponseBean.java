/*
 * Container for a list of matching dealer rows, each with an id, name, province name, audit status
 * name and exact-match flag; rows stays null until setRows runs.
 */
package com.helper.crm.bean.response;

import java.util.List;

public class CommonDealerResponseBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Inner, non-static class, so every RowsBean needs an enclosing CommonDealerResponseBean
     * instance; building one directly takes outer.new RowsBean().
     */
    public class RowsBean {
        private String id;
        private String splNm;
        private String rgnPrNm;
        private String audStsNm;
        /**
         * Unlike the other row fields this one is public, so it can be read or written both
         * directly and through its accessors.
         */
        public String isFstMatch; //是否为完全匹配的具体经销商  T是 F否

        public String getIsFstMatch() {
            return isFstMatch;
        }

        public void setIsFstMatch(String isFstMatch) {
            this.isFstMatch = isFstMatch;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSplNm() {
            return splNm;
        }

        public void setSplNm(String splNm) {
            this.splNm = splNm;
        }

        public String getRgnPrNm() {
            return rgnPrNm;
        }

        public void setRgnPrNm(String rgnPrNm) {
            this.rgnPrNm = rgnPrNm;
        }

        public String getAudStsNm() {
            return audStsNm;
        }

        public void setAudStsNm(String audStsNm) {
            this.audStsNm = audStsNm;
        }
    }

}
