/*
 * Carries a trailer maker group's id and name, with plain getters and setters.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;

/**
 * A trailer maker group (挂车厂商) of the used-car brand list: its id and name.
 */
public class GroupBean implements Serializable {

    /**
     * Kept as text, so ids compare with equals, not numerically.
     */
    private String id;
    /** 厂商名称 */
    private String groupName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

}
