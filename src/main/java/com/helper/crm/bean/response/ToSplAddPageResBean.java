/*
 * Option lists for the dealer add page, each a list of CommonSelectBean; maxRl is a String, so any
 * numeric limit check needs to parse it first.
 */
package com.helper.crm.bean.response;

import com.helper.crm.bean.CommonSelectBean;

import java.io.Serializable;
import java.util.List;

/**
 * 跳转到经销商新增界面
 */
public class ToSplAddPageResBean implements Serializable {

    /**
     * maxRl : 13
     */
    public String maxRl;

    public List<CommonSelectBean> rlDecArray;
    public List<CommonSelectBean> rlTypeArray;

    public List<CommonSelectBean> splAttrArray;
    public List<CommonSelectBean> splStatusArray;
    public List<CommonSelectBean> splTypeArray;
    public List<CommonSelectBean> splLvlArray;
    public List<CommonSelectBean> prjLvlArray;

}
