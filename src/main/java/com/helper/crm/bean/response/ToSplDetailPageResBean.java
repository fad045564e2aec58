package com.helper.crm.bean.response;

import com.helper.crm.bean.CommonSelectBean;

import java.io.Serializable;
import java.util.List;

/**
 * 跳转到经销商详情界面(该接口正常是跳转到编辑经销商页面)
 */
public class ToSplDetailPageResBean implements Serializable {


    public String isFlow;// 判断流程是否启动
    public String rgnPrNm;// 省
    public String splNm;
    public String splDoorNm;
    public String regDt;// 注册时间
    public String addr;   //地址
    public String taxRegNo;// 税务登记号
    public String maxRl;
    public String isChange;
    public String rgnCyNm;
    public String orgCode;
    public String isAdd;
    public String bizLicNo;//营业执照号
    public String prjLvlCd;// 推荐标准Id
    public String prjLvlCdNm;// 推荐标准Name
    public String splLvlNm;// 经销商级别
    public String splAttrNm;
    public String splType;// 功能ID
    public String splStatusCd;
    public String splStatusNm;

    public String splId;

    /**
     * Capitalised field name, so any name-based mapping must match "ContactsArray" exactly.
     */
    public List<ContactsArrayBean> ContactsArray;


    /**
     * 功能对应数据  根据 功能Id 来选中
     */
    public List<CommonSelectBean> splTypeArray;
    /**
     * 状态对应数据   根据 状态Id 来选中
     */
    public List<CommonSelectBean> splStatusArray;
    /**
     * 经销商属性对应数据  根据 经销商属性Id 来选中
     */
    public List<CommonSelectBean> splAttrArray;
    /**
     * 联系人类型对应数据
     */
    public List<CommonSelectBean> rlTypeArray;
    /**
     * 经销商级别对应数据  根据 经销商级别Id 来选中
     */
    public List<CommonSelectBean> splLvlArray;
    /**
     * 经销商责任状对应数据  根据 经销商责任状Id 来选中
     */
    public List<CommonSelectBean> rlDecArray;
    /**
     * 推荐等级对应数据  根据 推荐等级Id 来选中
     */
    public List<CommonSelectBean> prjLvlArray;

    /**
     * The isRelDecision flag and its isRelDecisionNm display name are separate fields and are not
     * kept in step here.
     */
    public static class ContactsArrayBean implements Serializable{
        public String isRelDecisionNm;
        public String rlNm;
        public String rlTypCd;
        public String id;
        public String tel;
        public String rlTypNm;
        public String isRelDecision;
    }
}
