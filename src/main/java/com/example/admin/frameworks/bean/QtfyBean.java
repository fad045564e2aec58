/*
 * Holds one extra fee entry: a type, an amount stored as text, and a boolean flag, set through the
 * constructors or the setters.
 */
package com.example.admin.frameworks.bean;

public class QtfyBean {
    /**
     * Type and amount start as empty strings rather than null, and the flag starts as true. The
     * no-argument and two-argument constructors keep those defaults for anything they don't set,
     * though the setters can still store null.
     */
    private String QTFYTYPE = "";
    private String QTFYMONEY = "";
    private boolean QTFYFLAG = true;

    public QtfyBean() {
    }

    public QtfyBean(String QTFYTYPE, String QTFYMONEY) {
        this.QTFYTYPE = QTFYTYPE;
        this.QTFYMONEY = QTFYMONEY;
    }

    public QtfyBean(String QTFYTYPE, String QTFYMONEY, boolean QTFYFLAG) {
        this.QTFYTYPE = QTFYTYPE;
        this.QTFYMONEY = QTFYMONEY;
        this.QTFYFLAG = QTFYFLAG;
    }

    @Override
    public String toString() {
        // The flag is left out of this text, so two entries that differ only in QTFYFLAG print the
        // same.
        return "QtfyBean{" +
                "QTFYTYPE='" + QTFYTYPE + '\'' +
                ", QTFYMONEY='" + QTFYMONEY + '\'' +
                '}';
    }

    public boolean isQTFYFLAG() {
        return QTFYFLAG;
    }

    public void setQTFYFLAG(boolean QTFYFLAG) {
        this.QTFYFLAG = QTFYFLAG;
    }

    public String getQTFYTYPE() {
        return QTFYTYPE;
    }

    public void setQTFYTYPE(String QTFYTYPE) {
        this.QTFYTYPE = QTFYTYPE;
    }

    public String getQTFYMONEY() {
        return QTFYMONEY;
    }

    public void setQTFYMONEY(String QTFYMONEY) {
        this.QTFYMONEY = QTFYMONEY;
    }
}
