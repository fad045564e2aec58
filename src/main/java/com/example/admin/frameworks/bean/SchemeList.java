/*
 * Holds one selectable scheme option: id, type and type name, first payment rate, interest,
 * deposit rate and fee rate. All are strings behind plain accessors, and the class is
 * Serializable.
 */
package com.example.admin.frameworks.bean;

import java.io.Serializable;

public class SchemeList implements Serializable {
    /**
     * No serialVersionUID is declared, so adding or removing fields changes the value the runtime
     * derives, and copies serialized before the change no longer read back.
     */
    private String ID;
    private String SCHEMETYPENAME;
    private String FIRSTPAY_RATE;
    private String INTEREST;
    /**
     * SCHEMETYPE and SCHEMETYPENAME are stored independently, and nothing here checks that a name
     * matches its type.
     */
    private String SCHEMETYPE;
    private String DEPOSIT_RATE;//保证金率
    private String FEE_RATE;
    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getSCHEMETYPENAME() {
        return SCHEMETYPENAME;
    }

    public void setSCHEMETYPENAME(String SCHEMETYPENAME) {
        this.SCHEMETYPENAME = SCHEMETYPENAME;
    }

    public String getFIRSTPAY_RATE() {
        return FIRSTPAY_RATE;
    }

    public void setFIRSTPAY_RATE(String FIRSTPAY_RATE) {
        this.FIRSTPAY_RATE = FIRSTPAY_RATE;
    }



    public String getDEPOSIT_RATE() {
        return DEPOSIT_RATE;
    }

    public void setDEPOSIT_RATE(String DEPOSIT_RATE) {
        this.DEPOSIT_RATE = DEPOSIT_RATE;
    }

    public String getINTEREST() {
        return INTEREST;
    }

    public void setINTEREST(String INTEREST) {
        this.INTEREST = INTEREST;
    }

    public String getFEE_RATE() {
        return FEE_RATE;
    }

    public void setFEE_RATE(String FEE_RATE) {
        this.FEE_RATE = FEE_RATE;
    }


    public String getSCHEMETYPE() {
        return SCHEMETYPE;
    }

    public void setSCHEMETYPE(String SCHEMETYPE) {
        this.SCHEMETYPE = SCHEMETYPE;
    }

    @Override
    public String toString() {
        // DEPOSIT_RATE and FEE_RATE are not included in this text, so two options that differ only
        // in those rates print the same.
        return "SchemeList{" +
                "ID='" + ID + '\'' +
                ", SCHEMETYPENAME='" + SCHEMETYPENAME + '\'' +
                ", FIRSTPAY_RATE='" + FIRSTPAY_RATE + '\'' +
                ", INTEREST='" + INTEREST + '\'' +
                ", SCHEMETYPE='" + SCHEMETYPE + '\'' +
                '}';
    }
}
