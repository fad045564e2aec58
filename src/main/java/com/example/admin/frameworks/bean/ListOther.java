/*
 * Holds ID, OTHER_NAME and OTHER_MONEY as three strings with pass-through accessors; OTHER_MONEY
 * is text, so it must be parsed before any arithmetic.
 */
package com.example.admin.frameworks.bean;

public class ListOther {
    private String ID;
    private String OTHER_NAME;
    private String OTHER_MONEY;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getOTHER_NAME() {
        return OTHER_NAME;
    }

    public void setOTHER_NAME(String OTHER_NAME) {
        this.OTHER_NAME = OTHER_NAME;
    }

    public String getOTHER_MONEY() {
        return OTHER_MONEY;
    }

    public void setOTHER_MONEY(String OTHER_MONEY) {
        this.OTHER_MONEY = OTHER_MONEY;
    }
}
