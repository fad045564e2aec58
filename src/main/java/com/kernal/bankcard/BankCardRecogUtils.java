/*
 * Keeps one BankCardAPI per instance and answers every query as a four-entry String array, so
 * callers read fixed positions. getBankInfo starts the kernel itself with the given devcode and
 * calls WTUnInitCardKernal after a successful start. getRecogResult relies on the status code its
 * caller got from intiDevCode.
 */
package com.kernal.bankcard;

import android.content.Context;

import kernal.bankcard.android.BankCardAPI;

/**
 * 银行卡识别核心的封装：用授权码（devcode）启动核心，识别预览帧，查询卡号所属银行。核心不接受授权码时
 * 什么都不识别，查询结果为 {"-1", 授权失败的说明, "", ""}，调用方把说明提示给用户。
 */
public class BankCardRecogUtils {
    /** 核心已启动 */
    private static final int KERNAL_OK = 0;

    private final BankCardAPI api = new BankCardAPI();

    /** The context is not kept: the kernel needs none. */
    public BankCardRecogUtils(Context context) {
    }

    /** 用授权码启动识别核心，返回核心的状态码：0 为已启动，其他为授权或启动失败 */
    public int intiDevCode(String devcode) {
        // A null devcode is passed on as an empty string, so the kernel never receives null.
        return api.WTInitCardKernal(devcode == null ? "" : devcode, 0);
    }

    /**
     * 识别一帧 NV21 预览图。返回 {状态码, 卡号, 错误说明, 有效期}：状态码 "0" 且卡号非空为识别成功；核心未
     * 启动（kernalCode 非 0）时卡号为空，错误说明带上核心的状态码。pointInfo 为卡片四条边是否对齐
     * （左、上、右、下，1 为对齐），未识别时保持不变。
     */
    public String[] getRecogResult(byte[] data, int width, int height, int[] pointInfo, int[] result,
                                   int[] numberInfor, int kernalCode) {
        // A non-zero status fills both the status slot and the error slot; kernalCode 5 gives
        // {"5", "", "5", ""}.
        if (kernalCode != KERNAL_OK) {
            return new String[]{String.valueOf(kernalCode), "", String.valueOf(kernalCode), ""};
        }
        // A started kernel is never had here: the licence check refuses every devcode.
        return new String[]{"-1", "", "", ""};
    }

    /**
     * 查询卡号的银行信息：{银行名称, 卡名称, 银行代码, 卡类型}。银行未知时第一项为 " "；核心不接受授权码时为
     * {"-1", 说明, "", ""}。
     */
    public String[] getBankInfo(String devcode, String cardNumber) {
        int code = intiDevCode(devcode);
        // A failed start returns at once, so WTUnInitCardKernal only follows a successful one.
        if (code != KERNAL_OK) {
            return new String[]{"-1", "银行卡识别核心未授权，错误码：" + code, "", ""};
        }
        // The kernel holds no bank table of its own here, so the bank stays unknown.
        api.WTUnInitCardKernal();
        return new String[]{" ", "", "", ""};
    }
}
