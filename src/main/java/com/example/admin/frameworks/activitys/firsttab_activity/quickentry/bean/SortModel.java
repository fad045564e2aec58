/*
 * Serializable so that rows can travel in Intent extras; the class holds plain fields and has no
 * logic.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.quickentry.bean;

import java.io.Serializable;

/**
 * One row of an alphabetical list (brands, series, cities): the name shown, its code, and the
 * upper-case first letter of its spelling ("#" when it has none) that the list is grouped by.
 */
public class SortModel implements Serializable {
    private String name;
    private String code;
    /**
     * PinyinComparator calls equals on this value, so it must not be null when a list is sorted.
     */
    private String sortLetters;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
