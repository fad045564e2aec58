/*
 * Bundles a list of CompanyContactListHistoryBean records with two key/value option lists made of
 * the nested CompanyContactBean type. All three lists are plain fields whose getters return the
 * stored reference, and any of them may be null if never set.
 */
package com.helper.credit_management.bean;

import java.util.List;

public class CompanyContactInitBean {

    private List<CompanyContactListHistoryBean> psnList;
    private List<CompanyContactBean> certTypCdList;
    private List<CompanyContactBean> rlTypeCdList;

    public List<CompanyContactListHistoryBean> getPsnList() {
        return psnList;
    }

    public void setPsnList(List<CompanyContactListHistoryBean> psnList) {
        this.psnList = psnList;
    }

    public List<CompanyContactBean> getCertTypCdList() {
        return certTypCdList;
    }

    public void setCertTypCdList(List<CompanyContactBean> certTypCdList) {
        this.certTypCdList = certTypCdList;
    }

    public List<CompanyContactBean> getRlTypeCdList() {
        return rlTypeCdList;
    }

    public void setRlTypeCdList(List<CompanyContactBean> rlTypeCdList) {
        this.rlTypeCdList = rlTypeCdList;
    }

    /**
     * Has the same key, value and isHide shape as CompanyBaseInfoInitBean.CompanyListBean but is a
     * separate type, so a list of one cannot be assigned to a field of the other.
     */
    public static class CompanyContactBean {
        private String key;
        private String value;
        /**
         * Defaults to false; the isIsHide/setIsHide pair forms a JavaBeans property named isHide.
         */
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

    public static class RlTypeCdListBean {
    }
}
