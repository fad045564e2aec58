package com.helper.usedcar.bean.request;

import java.io.Serializable;
import java.util.List;

/**
 * One scoring template with its per-item results. Every field is public and may be null; nothing
 * here fills defaults.
 */
public class CheckInfoReqBean implements Serializable {
    /*
   pkId  string  功能说明
   tmplId  string  模版编号
   tmplNm string  模板名称
   sysScoreDtlRecList array  说明
    */

    public String pkId;
    public String tmplId;
    public String tmplNm;
    /**
     * May be null or empty; each entry is one scored template item.
     */
    public List<SysScoreDtlRecList> sysScoreDtlRecList;

    /**
     * One scored item. The score is kept as a String, so callers must parse it before any
     * arithmetic.
     */
    public static class SysScoreDtlRecList implements Serializable {
        /*
        tmplIdxId string 评分模版项目编号
        idxNm string 评分模版项目名称
        idxScr string 评分模版项目得分
        idxTypCd 评分项目类型编码
        optId string 只针对taskOption的切换项配置
         */

        public String tmplIdxId;
        public String idxNm;
        public String idxScr;
        public String idxTypCd;
        /**
         * Filled only for toggle-type items, per the field notes; other items leave it null.
         */
        public String optId;
    }
}
