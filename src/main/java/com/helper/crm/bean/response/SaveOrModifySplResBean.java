package com.helper.crm.bean.response;

import java.io.Serializable;

/**
 * 保存经销商信息接口返回
 */
public class SaveOrModifySplResBean implements Serializable{

    /**
     * phSize : 1
     * isAdd : F
     */

    public String phSize; // 表示清除掉门牌号的值时提示用户是否要修改，	phSize（门牌号）   值为1时，提示用户是否要修改（确定修改，取消修改）
    /**
     * Values are the text flags "T" and "F"; compare as strings.
     */
    public String isAdd;// T 新增后 调上传门牌照接口换经销商ID 重置本地经销商ID
}
