/*
 * Groups five independent option lists, each a List of CompanyListBean key/value entries, with
 * plain accessors and no logic. Any list may be null when never set, so callers must check before
 * iterating.
 */
package com.helper.credit_management.bean;

import java.util.List;

public class CompanyBaseInfoInitBean {
    /**
     * Getters hand back the stored list reference itself, so a caller that adds or removes entries
     * changes what this bean holds.
     */
    private List<CompanyListBean> capUntCdList;
    private List<CompanyListBean> cstTypCdList;
    private List<CompanyListBean> lvlList;
    private List<CompanyListBean> grpChlTypeCdList;
    private List<CompanyListBean> empQtyCdList;

    public List<CompanyListBean> getCapUntCdList() {
        return capUntCdList;
    }

    public void setCapUntCdList(List<CompanyListBean> capUntCdList) {
        this.capUntCdList = capUntCdList;
    }

    public List<CompanyListBean> getCstTypCdList() {
        return cstTypCdList;
    }

    public void setCstTypCdList(List<CompanyListBean> cstTypCdList) {
        this.cstTypCdList = cstTypCdList;
    }

    public List<CompanyListBean> getLvlList() {
        return lvlList;
    }

    public void setLvlList(List<CompanyListBean> lvlList) {
        this.lvlList = lvlList;
    }

    public List<CompanyListBean> getGrpChlTypeCdList() {
        return grpChlTypeCdList;
    }

    public void setGrpChlTypeCdList(List<CompanyListBean> grpChlTypeCdList) {
        this.grpChlTypeCdList = grpChlTypeCdList;
    }

    public List<CompanyListBean> getEmpQtyCdList() {
        return empQtyCdList;
    }

    public void setEmpQtyCdList(List<CompanyListBean> empQtyCdList) {
        this.empQtyCdList = empQtyCdList;
    }

    /**
     * Nested static, so entries can be created without an outer instance; it has the same shape as
     * CompanyContactInitBean.CompanyContactBean but is a distinct type, so a list of one cannot be
     * assigned to a field of the other.
     */
    public static class CompanyListBean {
        private String key;
        private String value;
        /**
         * Primitive boolean, so isIsHide returns false until setIsHide(true) is called; under
         * JavaBeans naming the pair isIsHide/setIsHide exposes a property named isHide.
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
}
