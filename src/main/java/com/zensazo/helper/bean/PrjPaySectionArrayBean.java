/*
 * Holds one payment-schedule segment: start period, end period and rent amount as Strings, in
 * public fields that also have accessors, so both routes share one value.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;

public class PrjPaySectionArrayBean implements Serializable {
    //开始期数
   public String startPd;
    //截止期数
    public String endPd;
    //租金
    public String rntAmt;

    public String getStartPd() {
        return startPd;
    }

    public void setStartPd(String startPd) {
        this.startPd = startPd;
    }

    public String getEndPd() {
        return endPd;
    }

    public void setEndPd(String endPd) {
        this.endPd = endPd;
    }

    public String getRntAmt() {
        return rntAmt;
    }

    public void setRntAmt(String rntAmt) {
        this.rntAmt = rntAmt;
    }

    /**
     * A null field prints as the word null in quotes, e.g. startPd null gives startPd='null'.
     */
    @Override
    public String toString() {
        return "PrjPaySectionArrayBean{" +
                "startPd='" + startPd + '\'' +
                ", endPd='" + endPd + '\'' +
                ", rntAmt='" + rntAmt + '\'' +
                '}';
    }
}
