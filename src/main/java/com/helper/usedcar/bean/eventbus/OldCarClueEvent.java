/*
 * Event payload pairing a clue id with a red-circle push flag. The constructor sets both values,
 * and each has a getter and setter that read and write the same field.
 */
package com.helper.usedcar.bean.eventbus;

public class OldCarClueEvent {

    private String clueId;
    
    private boolean isHavePushRedCircle = false;

    public OldCarClueEvent(String clueId, boolean isHavePushRedCircle) {
        this.clueId = clueId;
        this.isHavePushRedCircle = isHavePushRedCircle;
    }

    public String getClueId() {
        return clueId;
    }

    public void setClueId(String clueId) {
        this.clueId = clueId;
    }

    public boolean isHavePushRedCircle() {
        return isHavePushRedCircle;
    }

    /**
     * Named without the is prefix so it pairs with the isHavePushRedCircle getter under boolean
     * bean naming.
     */
    public void setHavePushRedCircle(boolean havePushRedCircle) {
        isHavePushRedCircle = havePushRedCircle;
    }
}
