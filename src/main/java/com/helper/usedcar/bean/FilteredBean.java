/*
 * Value object fixed at construction. The three-argument form holds a single code and name,
 * leaving key2 and value2 null. The five-argument form holds two codes and two names.
 */
package com.helper.usedcar.bean;

/**
 * One chosen filter shown as a chip in AllCarResourceActivity. id says which filter it is:
 * 0 type, 1 brand, 2 price, 3 area. key1/key2 are the codes sent to the server, value1/value2 the
 * names shown.
 */
public class FilteredBean {

    private String key1;
    private String key2;
    private String value1;
    private String value2;
    private int id;

    public FilteredBean(String key1, String value1, int id) {
        this.key1 = key1;
        this.value1 = value1;
        this.id = id;
    }

    public FilteredBean(String key1, String key2, String value1, String value2, int id) {
        this.key1 = key1;
        this.key2 = key2;
        this.value1 = value1;
        this.value2 = value2;
        this.id = id;
    }

    public String getKey1() {
        return key1;
    }

    public String getKey2() {
        return key2;
    }

    public String getValue1() {
        return value1;
    }

    public String getValue2() {
        return value2;
    }

    public int getId() {
        return id;
    }

    /**
     * Prints every field, with nulls as text inside the quotes. Example: a one-code filter prints
     * key2='null' and value2='null'.
     */
    @Override
    public String toString() {
        return "FilteredBean{" + "key1='" + key1 + '\'' + ", key2='" + key2 + '\'' + ", value1='" + value1 + '\''
                + ", value2='" + value2 + '\'' + ", id=" + id + '}';
    }
}
