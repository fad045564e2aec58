/*
 * Holds two option lists, bizTypCdList and purpCdList, which use the same key/value/isHide element
 * type. The bean only stores and returns these lists, by reference, and they stay null until set.
 */
package com.helper.credit_management.bean;

import java.util.List;

public class CompanyAccountAddInitBean {

    private List<AccountInitBean> bizTypCdList;
    /**
     * purpCdList uses AccountInitBean as its element type, the same as bizTypCdList.
     */
    private List<AccountInitBean> purpCdList;

    public List<AccountInitBean> getBizTypCdList() {
        return bizTypCdList;
    }

    public void setBizTypCdList(List<AccountInitBean> bizTypCdList) {
        this.bizTypCdList = bizTypCdList;
    }

    public List<AccountInitBean> getPurpCdList() {
        return purpCdList;
    }

    public void setPurpCdList(List<AccountInitBean> purpCdList) {
        this.purpCdList = purpCdList;
    }

    public static class PurpCdListBean {

    }

    /**
     * One option entry. isHide defaults to false, and its getter follows the same isIsHide naming,
     * which gives a bean property called "isHide".
     */
    public static class AccountInitBean {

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

        public boolean isIsHide() {
            return isHide;
        }

        public void setIsHide(boolean isHide) {
            this.isHide = isHide;
        }
    }
}
