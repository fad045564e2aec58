/*
 * Reply with getters only, so its fields can be filled only by a parser that writes them directly.
 * The one setter, setHavePush on a clue, is the only local change a screen can make after parsing.
 * All levels are Serializable, so a clue can be passed to another screen in an Intent.
 */
package com.helper.usedcar.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of sales clues for the MyClueActivity tabs (all, waiting to see the car, waiting for a
 * visit back): success, and data with the page's clues and whether more pages follow.
 */
public class NetAllClueFragmentEntry implements Serializable {

    private int success;
    private String info;
    private DataBean data;

    public int getSuccess() {
        return success;
    }

    public String getInfo() {
        return info;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private boolean hasNextPage;
        /**
         * May be null when the reply lacks it. The getter returns the stored list itself, so
         * changes made through it change this reply.
         */
        private List<ResultListBean> resultList;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public List<ResultListBean> getResultList() {
            return resultList;
        }

        /**
         * One clue: its customer, the car asked about, its state code and remark. havePush is set
         * on the phone when a pushed message names this clue (the red mark).
         */
        public static class ResultListBean implements Serializable {

            private String id;
            private String customerNm;
            private String customerPhone;
            private String purchaseIntention;
            private String prdNm;
            private String clueStateCd;
            private String clueRem;
            /**
             * Starts false unless the reply carries a havePush value, and changes afterwards only
             * through setHavePush.
             */
            private boolean havePush;

            public String getId() {
                return id;
            }

            public String getCustomerNm() {
                return customerNm;
            }

            public String getCustomerPhone() {
                return customerPhone;
            }

            public String getPurchaseIntention() {
                return purchaseIntention;
            }

            public String getPrdNm() {
                return prdNm;
            }

            public String getClueStateCd() {
                return clueStateCd;
            }

            public String getClueRem() {
                return clueRem;
            }

            public boolean isHavePush() {
                return havePush;
            }

            /**
             * Writing here changes this clue object in place, so a list holding it shows the new
             * mark on its next redraw.
             */
            public void setHavePush(boolean havePush) {
                this.havePush = havePush;
            }
        }
    }
}
