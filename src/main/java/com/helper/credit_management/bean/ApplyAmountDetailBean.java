/*
 * Holds one detail record as a mutable data object, with a nested list of key/value/hide entries.
 * There is no logic: each getter returns its field and each setter overwrites it. Nothing is
 * validated. String and list fields stay null until set, and the two long amounts stay 0.
 */
package com.helper.credit_management.bean;

import java.util.List;

public class ApplyAmountDetailBean {

    private String orgDispNm;
    private String assTypCdNm;
    private String bizTypCdNm;
    private String id;
    private String crStsCdNm;
    /**
     * A primitive long starts at 0, so a record whose leftAmtD was never set looks the same as one
     * set to 0.
     */
    private long leftAmtD;
    private String crTypCdNm;
    /**
     * endDt and startDt are plain strings. Nothing parses them or checks that startDt comes before
     * endDt.
     */
    private String endDt;
    private String startDt;
    private long crLimAmtD;
    /**
     * The list is kept by reference. Changes a caller makes to the list it passed in, or to the
     * list the getter returns, show up in this bean.
     */
    private List<CrTypCdListBean> crTypCdList;

    public String getOrgDispNm() {
        return orgDispNm;
    }

    public void setOrgDispNm(String orgDispNm) {
        this.orgDispNm = orgDispNm;
    }

    public String getAssTypCdNm() {
        return assTypCdNm;
    }

    public void setAssTypCdNm(String assTypCdNm) {
        this.assTypCdNm = assTypCdNm;
    }

    public String getBizTypCdNm() {
        return bizTypCdNm;
    }

    public void setBizTypCdNm(String bizTypCdNm) {
        this.bizTypCdNm = bizTypCdNm;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCrStsCdNm() {
        return crStsCdNm;
    }

    public void setCrStsCdNm(String crStsCdNm) {
        this.crStsCdNm = crStsCdNm;
    }

    public long getLeftAmtD() {
        return leftAmtD;
    }

    public void setLeftAmtD(long leftAmtD) {
        this.leftAmtD = leftAmtD;
    }

    public String getCrTypCdNm() {
        return crTypCdNm;
    }

    public void setCrTypCdNm(String crTypCdNm) {
        this.crTypCdNm = crTypCdNm;
    }

    public String getEndDt() {
        return endDt;
    }

    public void setEndDt(String endDt) {
        this.endDt = endDt;
    }

    public String getStartDt() {
        return startDt;
    }

    public void setStartDt(String startDt) {
        this.startDt = startDt;
    }

    public long getCrLimAmtD() {
        return crLimAmtD;
    }

    public void setCrLimAmtD(long crLimAmtD) {
        this.crLimAmtD = crLimAmtD;
    }

    public List<CrTypCdListBean> getCrTypCdList() {
        return crTypCdList;
    }

    public void setCrTypCdList(List<CrTypCdListBean> crTypCdList) {
        this.crTypCdList = crTypCdList;
    }

    /**
     * This type has the same key/value/isHide shape as ChooseListBean and AccountInitBean, but it
     * is a separate class, so lists of one cannot be assigned to lists of the other.
     */
    public static class CrTypCdListBean {

        private String key;
        private String value;
        private boolean isHide;
        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Under JavaBeans naming, the boolean getter isIsHide and the setter setIsHide expose a
         * property called "isHide". Renaming either method changes that property name for anything
         * that reads beans by introspection.
         */
        public boolean isIsHide() {
            return isHide;
        }

        public void setIsHide(boolean isHide) {
            this.isHide = isHide;
        }
    }
}
