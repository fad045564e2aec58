/*
 * Pairs a tag with a message, both set by the constructor and still publicly writable.
 */
package com.helper.loan_by_car.bean;

import java.io.Serializable;

public class TagString implements Serializable {

    public String tag;
    public String msg;

    public TagString(String t, String m) {
        this.tag = t;
        this.msg = m;
    }
}
