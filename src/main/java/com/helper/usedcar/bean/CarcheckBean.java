/*
 * Both values are fixed in the constructor and only read afterwards, so a receiver can keep the
 * event without it changing.
 */
package com.helper.usedcar.bean;

/**
 * Event sent by the "car checks" tab of CommomCarResourceActivity: the search text and the tab it came from.
 */
public class CarcheckBean {

    private String filterName;
    private int type;

    public CarcheckBean(String filterName, int type) {
        this.filterName = filterName;
        this.type = type;
    }

    public String getFilterName() {
        return filterName;
    }

    public int getType() {
        return type;
    }
}
