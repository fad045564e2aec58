package com.helper.usedcar.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * @ClassName CheckInfoResBean
 * @Description 检测单检测项模板
 */
public class CheckInfoResBean implements Serializable {
    /*
    id  string  id
    mdfTm  string  修改时间
    mdfUsrId  string  修改人编号
    crtTm  string  创建时间
    crtUsrId  string  创建人编号
    isValid  string  是否有效
    sortNo  string  排序号
    isDel  string  是否删除
    tmplCd  string  模版编号
    idxCd string 项目编号
    idxNm string 检测项名称
    optTypCd string 检测类型 参考FlagOpt，不存表
    idxCons string 维修结论
    idxDesc string 检测描述
    idxTypCd string 评分项目类型编码
    idxOpts array 模板项明细( 仅当check-by-score/check-by-option项有返回)
     */

    public String id;
    public String mdfTm;
    public String mdfUsrId;
    public String crtTm;
    public String crtUsrId;
    public String isValid;
    public String sortNo;
    public String isDel;
    public String tmplCd;
    public String idxCd;
    public String idxNm;
    /**
     * Used only for display logic and not persisted, per the note above.
     */
    public String optTypCd;
    public String idxCons;
    public String idxDesc;
    public String idxTypCd;
    public String orgCd;

    /**
     * Present only for score-based or option-based items; otherwise expect null.
     */
    public List<IdxOptsBean> idxOpts;

    /**
     * One option within an item: a toggle when optTypCd is "0", a dropdown when it is "1". Min and
     * max pairs bound the score range, with the relation operator stored as text.
     */
    public static class IdxOptsBean implements Serializable {
        /*
        mdfTm  string  修改时间
        mdfUsrId  string  修改人编号
        crtTm  string  创建时间
        crtUsrId  string  创建人编号
        maxOpr  string  最大值关系符号
        maxVal  string  最大值
        mixOpr  string  最小值关系符号
        mixVal  string  最小值
        optDesc  string  切换项/下拉项 描述
        optTypCd  string  模板项明细类型编码 0：切换项 1：下拉项
        scrVal string 下拉值
        sortNo string  排序号
        tmplIdxId  string  评分/切换模版项编号
        id  string  模板项明细编号
         */

        public String mdfTm;
        public String mdfUsrId;
        public String crtTm;
        public String crtUsrId;
        /**
         * The operator and value come as separate strings and must both be read to evaluate a
         * bound.
         */
        public String maxOpr;
        public String maxVal;
        /**
         * The min fields are spelled "mix"; the names must match the server keys as they stand.
         */
        public String mixOpr;
        public String mixVal;
        public String optDesc;
        public String optTypCd;
        /**
         * The dropdown value is text; parse it before using it as a score.
         */
        public String scrVal;
        public String sortNo;
        public String tmplIdxId;
        public String id;

    }

}
