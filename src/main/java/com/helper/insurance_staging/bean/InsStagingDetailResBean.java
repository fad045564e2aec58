/*
 * Detail response holder for one application: plate, insurer and its sub-type, vehicle model and
 * numbers, registration province and city, and the customer's mobile, name and type, plus a list
 * of file entries and a list of nested policy lines. Every field is a plain string or list with a
 * direct getter and setter, so values pass through unchanged and unset fields stay null. Insurer
 * and region values come as id or code plus name pairs stored separately, so setting one member of
 * a pair does not update its partner.
 */
package com.helper.insurance_staging.bean;

import java.util.List;

/**
 * Description: Insurance staging detail
 */

public class InsStagingDetailResBean {

    private String plateNo;//车牌号码
    private String insCompId;//保险公司ID
    private String insCompNm;//保险公司名称
    private String insCompSubId;//保险种类ID
    private String insCompSubNm;//保险种类名称
    private String model;//车型
    private String engineNo;//发动机号
    private String vin;//车架号
    /**
     * Each code and its name are separate strings; a caller changing one has to set the other too
     * if the two are to stay matched.
     */
    private String rgnPrCd;//上牌地省
    private String rgnPrNm;//上牌地省name
    private String rgnCyCd;//上牌地市
    private String rgnCyNm;//上牌地市name
    private String insPerMobile;//客户手机号
    private String insPerNm;//客户名称
    private String insPerType;//客户类型

    /**
     * The insPerType accessors sit among the field declarations; their placement has no effect on
     * behavior.
     */
    public String getInsPerType() {
        return insPerType;
    }

    public void setInsPerType(String insPerType) {
        this.insPerType = insPerType;
    }

    /**
     * Lists are stored by reference as given and are null if never set, so callers should check
     * before iterating.
     */
    private List<InsStagingInsFileCommonResBean> insFileAttrsVoList;//文件url的集合

    private List<InsPolicyDetailListVoListBean> insPolicyDetailListVoList;//险种的集合

    public String getInsCompId() {
        return insCompId;
    }

    public void setInsCompId(String insCompId) {
        this.insCompId = insCompId;
    }

    public String getInsCompNm() {
        return insCompNm;
    }

    public void setInsCompNm(String insCompNm) {
        this.insCompNm = insCompNm;
    }

    public String getRgnPrCd() {
        return rgnPrCd;
    }

    public void setRgnPrCd(String rgnPrCd) {
        this.rgnPrCd = rgnPrCd;
    }

    public String getRgnPrNm() {
        return rgnPrNm;
    }

    public void setRgnPrNm(String rgnPrNm) {
        this.rgnPrNm = rgnPrNm;
    }

    public String getRgnCyCd() {
        return rgnCyCd;
    }

    public void setRgnCyCd(String rgnCyCd) {
        this.rgnCyCd = rgnCyCd;
    }

    public String getRgnCyNm() {
        return rgnCyNm;
    }

    public void setRgnCyNm(String rgnCyNm) {
        this.rgnCyNm = rgnCyNm;
    }

    public String getInsCompSubId() {
        return insCompSubId;
    }

    public void setInsCompSubId(String insCompSubId) {
        this.insCompSubId = insCompSubId;
    }

    public String getInsCompSubNm() {
        return insCompSubNm;
    }

    public void setInsCompSubNm(String insCompSubNm) {
        this.insCompSubNm = insCompSubNm;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public List<InsStagingInsFileCommonResBean> getInsFileAttrsVoList() {
        return insFileAttrsVoList;
    }

    /**
     * Assigns the given list itself; later edits to that list are visible through the getter.
     */
    public void setInsFileAttrsVoList(List<InsStagingInsFileCommonResBean> insFileAttrsVoList) {
        this.insFileAttrsVoList = insFileAttrsVoList;
    }

    public String getInsPerNm() {
        return insPerNm;
    }

    public void setInsPerNm(String insPerNm) {
        this.insPerNm = insPerNm;
    }

    public String getInsPerMobile() {
        return insPerMobile;
    }

    public void setInsPerMobile(String insPerMobile) {
        this.insPerMobile = insPerMobile;
    }

    public List<InsPolicyDetailListVoListBean> getInsPolicyDetailListVoList() {
        return insPolicyDetailListVoList;
    }

    public void setInsPolicyDetailListVoList(List<InsPolicyDetailListVoListBean> insPolicyDetailListVoList) {
        this.insPolicyDetailListVoList = insPolicyDetailListVoList;
    }


    /**
     * One policy line: name, id, amount, and begin and end values, all held as strings, so nothing
     * here parses or checks amounts or dates.
     */
    public static class InsPolicyDetailListVoListBean {

        private String insName;
        private String insId;
        /**
         * Kept as text, so an amount such as "1500.00" keeps its exact form and any total across
         * lines has to be parsed by the caller.
         */
        private String insAmt;
        /**
         * insBeginDtNm and insEndDtNm are plain text; nothing here checks that the begin value
         * comes before the end value.
         */
        private String insBeginDtNm;
        private String insEndDtNm;

        public String getInsName() {
            return insName;
        }

        public void setInsName(String insName) {
            this.insName = insName;
        }

        public String getInsId() {
            return insId;
        }

        public void setInsId(String insId) {
            this.insId = insId;
        }

        public String getInsAmt() {
            return insAmt;
        }

        public void setInsAmt(String insAmt) {
            this.insAmt = insAmt;
        }

        public String getInsBeginDtNm() {
            return insBeginDtNm;
        }

        public void setInsBeginDtNm(String insBeginDtNm) {
            this.insBeginDtNm = insBeginDtNm;
        }

        public String getInsEndDtNm() {
            return insEndDtNm;
        }

        public void setInsEndDtNm(String insEndDtNm) {
            this.insEndDtNm = insEndDtNm;
        }
    }
}
