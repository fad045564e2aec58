/*
 * Holds three string fields for one flow entry, each stored and returned unchanged by its setter
 * and getter and null until set; the class is Serializable with no declared serialVersionUID.
 */
package com.telbelix.zensazo.modules.payrequest.bean;

import java.io.Serializable;

/**
 * 描述 ：发起付款支持的流程列表
 */

public class SupportFlowList implements Serializable {

    private String payTypCd;
    private String flowNm;
    private String flowKey;

    public String getPayTypCd() {
        return payTypCd;
    }

    public void setPayTypCd(String payTypCd) {
        this.payTypCd = payTypCd;
    }

    public String getFlowNm() {
        return flowNm;
    }

    public void setFlowNm(String flowNm) {
        this.flowNm = flowNm;
    }

    public String getFlowKey() {
        return flowKey;
    }

    public void setFlowKey(String flowKey) {
        this.flowKey = flowKey;
    }
}
