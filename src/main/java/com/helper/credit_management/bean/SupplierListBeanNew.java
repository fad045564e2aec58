/*
 * Describes one supplier row in a list together with its approval flow data. It holds the
 * supplier's own attributes as code and name String pairs, the buttons offered for the row, a flow
 * task marker, flowHisObj and a list of FlowSHDTOListBean entries. The button and flowHisObj types
 * are nested classes of SupplierListBean, reused here rather than redeclared, so any change to
 * them changes this bean's shape too. Only default constructors exist, so every field, the lists
 * included, is null until set.
 */
package com.helper.credit_management.bean;

import java.util.List;

/**
 * 供应商列表
 */
public class SupplierListBeanNew {

    /**
     * succ is a String, not a boolean. No value is checked or converted here.
     */
    private String succ;
    /**
     * 审核类型
     */
    private String flowMyTask;

    /**
     * 修改、提交的数据
     */
    private SupplierListBean.FlowHisObj flowHisObj;

    public String getFlowMyTask() {
        return flowMyTask;
    }

    public void setFlowMyTask(String flowMyTask) {
        this.flowMyTask = flowMyTask;
    }

    public SupplierListBean.FlowHisObj getFlowHisObj() {
        return flowHisObj;
    }

    public void setFlowHisObj(SupplierListBean.FlowHisObj flowHisObj) {
        this.flowHisObj = flowHisObj;
    }
    /**
     * Element type is nested in SupplierListBean.ResultListBean, so rows of this class and that
     * one share one button type.
     */
    private List<SupplierListBean.ResultListBean.SupplierListButton> buttonList;
    /**
     * Each code has a matching Nm display field: splAttrCd and splAttrCdNm, splAudStsCd and
     * splAudStsCdNm, splCstTypCd and splCstTypCdNm. Each setter changes one side only, so a caller
     * updating a code must also set its name.
     */
    private String splAttrCdNm;
    private String splAttrCd;
    private String splAudStsCdNm;
    private String splId;
    private String splCstTypCdNm;
    private String splAudStsCd;
    private String bizLicNo;
    private String splCstTypCd;
    private String splNm;
    private List<FlowSHDTOListBean> sysFlowSHDTOList;

    public List<SupplierListBean.ResultListBean.SupplierListButton> getButtonList() {
        return buttonList;
    }

    public void setButtonList(List<SupplierListBean.ResultListBean.SupplierListButton> buttonList) {
        this.buttonList = buttonList;
    }

    public String getSucc() {
        return succ;
    }

    public void setSucc(String succ) {
        this.succ = succ;
    }

    public String getSplAttrCdNm() {
        return splAttrCdNm;
    }

    public void setSplAttrCdNm(String splAttrCdNm) {
        this.splAttrCdNm = splAttrCdNm;
    }

    public String getSplAttrCd() {
        return splAttrCd;
    }

    public void setSplAttrCd(String splAttrCd) {
        this.splAttrCd = splAttrCd;
    }

    public String getSplAudStsCdNm() {
        return splAudStsCdNm;
    }

    public void setSplAudStsCdNm(String splAudStsCdNm) {
        this.splAudStsCdNm = splAudStsCdNm;
    }

    public String getSplId() {
        return splId;
    }

    public void setSplId(String splId) {
        this.splId = splId;
    }

    public String getSplCstTypCdNm() {
        return splCstTypCdNm;
    }

    public void setSplCstTypCdNm(String splCstTypCdNm) {
        this.splCstTypCdNm = splCstTypCdNm;
    }

    public String getSplAudStsCd() {
        return splAudStsCd;
    }

    public void setSplAudStsCd(String splAudStsCd) {
        this.splAudStsCd = splAudStsCd;
    }

    public String getBizLicNo() {
        return bizLicNo;
    }

    public void setBizLicNo(String bizLicNo) {
        this.bizLicNo = bizLicNo;
    }

    public String getSplCstTypCd() {
        return splCstTypCd;
    }

    public void setSplCstTypCd(String splCstTypCd) {
        this.splCstTypCd = splCstTypCd;
    }

    public String getSplNm() {
        return splNm;
    }

    public void setSplNm(String splNm) {
        this.splNm = splNm;
    }

    /**
     * The declared return type is List<?> although the field is List<FlowSHDTOListBean>. Callers
     * therefore see the elements as Object and must cast each one to FlowSHDTOListBean to use its
     * getters. The setter still requires the specific type.
     */
    public List<?> getSysFlowSHDTOList() {
        return sysFlowSHDTOList;
    }

    public void setSysFlowSHDTOList(List<FlowSHDTOListBean> sysFlowSHDTOList) {
        this.sysFlowSHDTOList = sysFlowSHDTOList;
    }

    /**
     * Static nested class, so it can be created without an enclosing SupplierListBeanNew instance.
     * Each entry carries its own flowAudStsCd code and name and its own splCstTypCd pair. Nothing
     * ties that pair to the outer bean's splCstTypCd.
     */
    public static class FlowSHDTOListBean {
        private String flowAudStsCd;
        private String flowAudStsCdNm;
        private String splCstTypCd;
        private String splCstTypCdNm;

        /**
         * pNo has no display-name partner and is reached only through getpNo and setpNo, spelled
         * with a lower-case p.
         */
        private String pNo;

        public String getpNo() {
            return pNo;
        }

        public void setpNo(String pNo) {
            this.pNo = pNo;
        }
        public String getFlowAudStsCd() {
            return flowAudStsCd;
        }

        public void setFlowAudStsCd(String flowAudStsCd) {
            this.flowAudStsCd = flowAudStsCd;
        }

        public String getFlowAudStsCdNm() {
            return flowAudStsCdNm;
        }

        public void setFlowAudStsCdNm(String flowAudStsCdNm) {
            this.flowAudStsCdNm = flowAudStsCdNm;
        }

        public String getSplCstTypCd() {
            return splCstTypCd;
        }

        public void setSplCstTypCd(String splCstTypCd) {
            this.splCstTypCd = splCstTypCd;
        }

        public String getSplCstTypCdNm() {
            return splCstTypCdNm;
        }

        public void setSplCstTypCdNm(String splCstTypCdNm) {
            this.splCstTypCdNm = splCstTypCdNm;
        }
    }
}
