/*
 * Event carrying one integer status code as a public field that the constructor sets.
 */
package com.helper.usedcar.bean.eventbus;

/**
 * 保存成功后，更新检测列表状态
 */
public class UsedCarUpdateSaveCheckTypesMessageEvent {
    /**
     * 1：检测中，2：已完成，3：已退回
     */
    public int type;

    public UsedCarUpdateSaveCheckTypesMessageEvent(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // With type 2, the field part of the output reads {type='2'} after the label.
        return "UsedCarSearchCheckListtMessageEvent{" +
                "type='" + type + '\'' +
                '}';
    }
}
