/*
 * Signal-only event with no fields, so posting it carries no data.
 */
package com.helper.usedcar.bean.eventbus;

/**
 * 检测列表刷新
 */
public class UsedCarRefreshCheckListMessageEvent {

    public UsedCarRefreshCheckListMessageEvent() {
    }
}
