/*
 * Holds only three identifiers, splId, cstAndOrgId and applyInfoId, as Strings with plain
 * accessors; unlike CompanyBaseInfoSaveReqBean it carries no company details.
 */
package com.helper.credit_management.bean;

/**
 * 企业基本信息
 */
public class CompanyBaseInfoSaveBean {
    private String splId;//供应商ID

    public String getSplId() {
        return splId;
    }

    public void setSplId(String splId) {
        this.splId = splId;
    }

    /**
     * 客户id和申请机构id
     */
    private String cstAndOrgId;

    /**
     * 立项申请信息实体id
     */
    private String applyInfoId;

    /**
     * These fields are declared after the splId accessors but behave the same way, each staying
     * null until set.
     */
    public String getCstAndOrgId() {
        return cstAndOrgId;
    }

    public void setCstAndOrgId(String cstAndOrgId) {
        this.cstAndOrgId = cstAndOrgId;
    }

    public String getApplyInfoId() {
        return applyInfoId;
    }

    public void setApplyInfoId(String applyInfoId) {
        this.applyInfoId = applyInfoId;
    }
}
