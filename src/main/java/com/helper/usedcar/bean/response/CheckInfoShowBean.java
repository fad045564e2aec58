/*
 * Flat serializable display row that merges template, item, score and option values with a
 * selection flag and an item-type marker; every field is public and starts as null, false or 0.
 */
package com.helper.usedcar.bean.response;

import java.io.Serializable;

/**
 * @ClassName CheckInfoShowBean
 * @Description 检测单检测项模板 用来展示接口
 */
public class CheckInfoShowBean implements Serializable {

    public String tmplIdxId;
    public String tmplCd;
    public String pkId;
    public String tmplId;
    public String tmplNm;
    public String idxNm;
    public String idxScr;
    public String idxTypCd;
    public String optDesc;
    public String optId;
    public boolean isSelect;
    public int itemType;//0 系统检测项 1 非系统检测项
}
