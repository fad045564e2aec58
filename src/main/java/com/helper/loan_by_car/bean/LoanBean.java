/*
 * Holds one pledge registration record as strings: the parties, the office name and id, several
 * signing dates, contract numbers and code fields. LoanInfoBean carries it as prjPrdMtg, and its
 * guarTypCd and mtgPsnTypCd fields share names with lists that LoanInfoBean also carries.
 */
package com.helper.loan_by_car.bean;

import java.io.Serializable;

public class LoanBean implements Serializable {

    /**
     * id
     */
    public String id;
    /**
     * 出质人签字日期
     */
    public String pledgorSignDt;
    /**
     * 质权人签字日期
     */
    public String pledgeeSignDt;
    /**
     * 登记机构
     */
    public String licOrgNm;
    /**
     * 登记机构id
     */
    public String licOrgId;
    /**
     * 登记机关签字日期
     */
    public String regAuthSignDt;
    /**
     * 出质人
     */
    public String pledgorNm;
    /**
     * 质权人
     */
    public String pledgeeNm;
    /**
     * 登记失效
     */
    public String mtgDeadline;
    /**
     * 合同档号
     */
    public String recNo;
    /**
     * 动产与权利
     */
    public String dtlId;
    /**
     * 担保方式
     */
    public String guarTypCd;
    /**
     * 所有权人
     */
    public String mtgPsnTypCd;
    /**
     * 是否由合作方登记 Y/N
     */
    public String isPrjLnkComp;
    /**
     * 联络公司
     */
    public String lnkCompNm;
}
