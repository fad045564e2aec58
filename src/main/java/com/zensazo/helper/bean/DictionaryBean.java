/*
 * Models one entry of a code list, with constructors for each way entries are built: key and value
 * alone, from a server entry with the hide flag, or with a display type. toString returns the
 * value, so a widget that renders items by toString shows the text, not the code.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;

/**
 * A dictionary entry as the server sends it: key (the code), value (the text shown), id, the
 * hide flag and a display type. Pickers show the value.
 */
public class DictionaryBean implements Serializable {

    private String key;
    private String value;
    private String id;
    /**
     * Defaults to false, so entries built by the two-argument or type constructors are never
     * hidden.
     */
    private boolean isHide;
    /**
     * How the value is shown in the pay table: 1 amount, 2 percentage, 3 plain text.
     */
    private int type;

    public DictionaryBean() {
    }

    public DictionaryBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Built from a server entry in (value, key, isHide) order.
     */
    public DictionaryBean(String value, String key, boolean isHide) {
        // Value comes first here, the reverse of the other constructors: new DictionaryBean("A",
        // "a", false) gives value A and key a.
        this.value = value;
        this.key = key;
        this.isHide = isHide;
    }

    /**
     * Entries built any other way keep type 0, which is none of the three kinds listed above.
     */
    public DictionaryBean(String key, String value, int type) {
        this.key = key;
        this.value = value;
        this.type = type;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isHide() {
        return isHide;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Returns null when value was never set.
        return value;
    }
}
