/*
 * All four values are fixed by the constructor, because the class has no setters. content is
 * stored but has no getter here. Being Serializable, an instance can be passed in a Bundle.
 */
package com.example.admin.frameworks.bean;

import java.io.Serializable;

/**
 * A simple list entry: a key (iconId), a title, a content text and a comment. Callers use it
 * both for choice lists (key and title shown) and for picked files (file name and path).
 */
public class Bean implements Serializable {
    private String iconId;
    private String title;
    private String content;
    private String comments;

    /**
     * Arguments are stored as given, with no null checks.
     */
    public Bean(String iconId, String title, String content, String comments) {
        this.iconId = iconId;
        this.title = title;
        this.content = content;
        this.comments = comments;
    }

    public String getIconId() {
        return iconId;
    }

    public String getTitle() {
        return title;
    }

    public String getComments() {
        return comments;
    }
}
