/*
 * Reads the quick-entry value once, when this class initialises; later changes to either field are
 * not shared.
 */
package com.kernal.bankcard.utils;

/**
 * 银行卡识别核心的授权码，与证件识别用同一个（quickentry.utils.Devcode）。
 */
public class Devcode {
    public static String devCode = com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.Devcode.devcode;
}
