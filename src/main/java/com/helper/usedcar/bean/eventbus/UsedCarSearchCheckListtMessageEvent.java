/*
 * Event payload holding a search mode code and a keyword as public mutable fields, both assigned
 * once by the constructor.
 */
package com.helper.usedcar.bean.eventbus;

/**
 * 检测列表搜索事件
 */
public class UsedCarSearchCheckListtMessageEvent {
    /**
     * 0:车架号/检测单号 1:车主/手机号
     */
    public int type;

    /**
     * 搜索关键字
     */
    public String searchKey;

    public UsedCarSearchCheckListtMessageEvent(int type, String searchKey) {
        this.type = type;
        this.searchKey = searchKey;
    }

    @Override
    public String toString() {
        // Quotes the int as if it were text, so type 1 prints as type='1'.
        return "UsedCarSearchCheckListtMessageEvent{" +
                "type='" + type + '\'' +
                ", searchKey='" + searchKey + '\'' +
                '}';
    }
}
