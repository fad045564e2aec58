/*
 * Read-only holder filled only by deserialization, as it has only getters. Each pair is a
 * DictionaryBean, and data is null when the answer holds no list.
 */
package com.helper.usedcar.bean;

import com.zensazo.helper.bean.DictionaryBean;

import java.util.List;

/**
 * Answer of the car-type and province lists used by the car-resource filters: success, info and
 * the entries as key/value pairs.
 */
public class VechileMakeBean {

    private int success;
    private String info;
    private List<DictionaryBean> data;

    public int getSuccess() {
        return success;
    }

    public String getInfo() {
        return info;
    }

    public List<DictionaryBean> getData() {
        return data;
    }
}
