/*
 * Holds two independent strings, and nothing links branchKey to branchName, so both must be set
 * together when building one.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;

/**
 * A way a rejected project can go on (a flow branch): its key and name.
 */
public class RejectBean implements Serializable {

    private String branchKey;
    private String branchName;

    public String getBranchKey() {
        return branchKey;
    }

    public void setBranchKey(String branchKey) {
        this.branchKey = branchKey;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

}
