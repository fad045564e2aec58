/*
 * Holds a repayment summary as strings, together with a list of per-period rows held in the nested
 * bean. No figure is calculated here. Percentages and their matching amounts are stored side by
 * side, and the bean never checks that they agree, so keeping them consistent is up to whoever
 * fills it.
 */
package com.helper.insurance_staging.bean;

import java.util.List;

/**
 * 还款详情返回参数JavaBean
 */
public class InsStagingPayDetailResBean {

    private String insAmt; //保险费总额
    /**
     * perNm and payNo are both counts stored as text. The bean does not relate either of them to
     * the size of insUserPayDetailVOList.
     */
    private String perNm; //分期付款期数
    private String payNo; //分期付款笔数
    private String financingAmt; //融资金额
    private String annualRate; //年化利率
    /**
     * payPd also exists on each nested row. The two are separate fields, so setting one does not
     * affect the other.
     */
    private String payPd; //交付方式 交付期数
    /**
     * Each percentage field is stored apart from its amount field: firstRentalPct and
     * firstRentAmt, consultingFeePct and consultingFeeAmt, depositPct and depositAmt. Neither is
     * derived from the other here, so changing one leaves its partner as it was.
     */
    private String firstRentalPct; //首期租金百分比
    private String firstRentAmt; //首期租金金额
    private String consultingFeePct; //咨询费比例
    private String consultingFeeAmt; //咨询费金额
    private String depositPct; //保证金比例
    private String depositAmt; //保证金金额
    private String firstAmt; //首期款金额
    private String insInterestAmt; //按揭利息
    private String insRentAmt;
    /**
     * The per-period list starts null. The getter hands back this same reference and the setter
     * stores the caller's list without copying, so outside edits to the list show up here.
     */
    private List<InsUserPayDetailVOListBean> insUserPayDetailVOList;

    /**
     * Like every accessor in this class, these pass values straight through, so a string such as
     * "1000.00" comes back exactly as it was set.
     */
    public String getInsAmt() {
        return insAmt;
    }

    public void setInsAmt(String insAmt) {
        this.insAmt = insAmt;
    }

    public String getPerNm() {
        return perNm;
    }

    public void setPerNm(String perNm) {
        this.perNm = perNm;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public String getFinancingAmt() {
        return financingAmt;
    }

    public void setFinancingAmt(String financingAmt) {
        this.financingAmt = financingAmt;
    }

    public String getAnnualRate() {
        return annualRate;
    }

    public void setAnnualRate(String annualRate) {
        this.annualRate = annualRate;
    }

    public String getPayPd() {
        return payPd;
    }

    public void setPayPd(String payPd) {
        this.payPd = payPd;
    }

    public String getFirstRentalPct() {
        return firstRentalPct;
    }

    public void setFirstRentalPct(String firstRentalPct) {
        this.firstRentalPct = firstRentalPct;
    }

    public String getFirstRentAmt() {
        return firstRentAmt;
    }

    public void setFirstRentAmt(String firstRentAmt) {
        this.firstRentAmt = firstRentAmt;
    }

    public String getConsultingFeePct() {
        return consultingFeePct;
    }

    public void setConsultingFeePct(String consultingFeePct) {
        this.consultingFeePct = consultingFeePct;
    }

    public String getConsultingFeeAmt() {
        return consultingFeeAmt;
    }

    public void setConsultingFeeAmt(String consultingFeeAmt) {
        this.consultingFeeAmt = consultingFeeAmt;
    }

    public String getDepositPct() {
        return depositPct;
    }

    public void setDepositPct(String depositPct) {
        this.depositPct = depositPct;
    }

    public String getDepositAmt() {
        return depositAmt;
    }

    public void setDepositAmt(String depositAmt) {
        this.depositAmt = depositAmt;
    }

    public String getFirstAmt() {
        return firstAmt;
    }

    public void setFirstAmt(String firstAmt) {
        this.firstAmt = firstAmt;
    }

    public String getInsInterestAmt() {
        return insInterestAmt;
    }

    public void setInsInterestAmt(String insInterestAmt) {
        this.insInterestAmt = insInterestAmt;
    }

    public String getInsRentAmt() {
        return insRentAmt;
    }

    public void setInsRentAmt(String insRentAmt) {
        this.insRentAmt = insRentAmt;
    }

    public List<InsUserPayDetailVOListBean> getInsUserPayDetailVOList() {
        return insUserPayDetailVOList;
    }

    public void setInsUserPayDetailVOList(List<InsUserPayDetailVOListBean> insUserPayDetailVOList) {
        this.insUserPayDetailVOList = insUserPayDetailVOList;
    }

    /**
     * Because the class is static, rows can be created without an enclosing instance, as in new
     * InsStagingPayDetailResBean.InsUserPayDetailVOListBean(). With no declared constructor it has
     * Java's default one, and all six fields start null.
     */
    public static class InsUserPayDetailVOListBean {
        private String payPd; //分期期数
        private String renAmt; //期供金额
        private String principalAmt; //本金金额
        private String interestAmt; //利息金额
        /**
         * remainRepayTotalAmt is not recomputed from principalAmt, interestAmt or renAmt here.
         * Each row's values are kept exactly as set, even if they do not add up.
         */
        private String remainRepayTotalAmt; //期末剩余
        /**
         * repaymentDtNm is text, so no date format is enforced on it.
         */
        private String repaymentDtNm; //还款日期

        public String getPayPd() {
            return payPd;
        }

        public void setPayPd(String payPd) {
            this.payPd = payPd;
        }

        public String getRenAmt() {
            return renAmt;
        }

        public void setRenAmt(String renAmt) {
            this.renAmt = renAmt;
        }

        public String getPrincipalAmt() {
            return principalAmt;
        }

        public void setPrincipalAmt(String principalAmt) {
            this.principalAmt = principalAmt;
        }

        public String getInterestAmt() {
            return interestAmt;
        }

        public void setInterestAmt(String interestAmt) {
            this.interestAmt = interestAmt;
        }

        public String getRemainRepayTotalAmt() {
            return remainRepayTotalAmt;
        }

        public void setRemainRepayTotalAmt(String remainRepayTotalAmt) {
            this.remainRepayTotalAmt = remainRepayTotalAmt;
        }

        public String getRepaymentDtNm() {
            return repaymentDtNm;
        }

        public void setRepaymentDtNm(String repaymentDtNm) {
            this.repaymentDtNm = repaymentDtNm;
        }
    }
}
