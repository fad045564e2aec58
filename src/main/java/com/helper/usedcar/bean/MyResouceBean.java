/*
 * Set once by the constructor and only read afterwards, so the event carries the text and tab
 * number unchanged to whoever receives it.
 */
package com.helper.usedcar.bean;

/**
 * Event sent by the "my cars" tab of CommomCarResourceActivity: the search text and the tab it came from.
 */
public class MyResouceBean {

    private String filterName;
    private int type;

    public MyResouceBean(String filterName, int type) {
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
