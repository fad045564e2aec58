/*
 * Holds one row of count analysis data: orgCd and orgCdNm plus visitNum, visitCstNum and cstNums,
 * all kept as strings. The public itemType and isOpen fields are read and written directly by
 * callers.
 */
package com.helper.crm.adapter;

public class CountAnalysisDataItem {
    /**
     * No constructor sets it, so it stays 0 until a caller assigns it.
     */
    public int itemType;
    /**
     * Starts false for every new item.
     */
    public boolean isOpen = false;
    private String orgCd;
    private String orgCdNm;
    private String visitNum;
    private String visitCstNum;
    private String cstNums;

    public String getOrgCd() {
        return orgCd;
    }

    public void setOrgCd(String orgCd) {
        this.orgCd = orgCd;
    }

    public String getOrgCdNm() {
        return orgCdNm;
    }

    public void setOrgCdNm(String orgCdNm) {
        this.orgCdNm = orgCdNm;
    }

    public String getVisitNum() {
        return visitNum;
    }

    public void setVisitNum(String visitNum) {
        this.visitNum = visitNum;
    }

    public String getVisitCstNum() {
        return visitCstNum;
    }

    public void setVisitCstNum(String visitCstNum) {
        this.visitCstNum = visitCstNum;
    }

    public String getCstNums() {
        return cstNums;
    }

    public void setCstNums(String cstNums) {
        this.cstNums = cstNums;
    }
}
