/*
 * Serializable holder for a list of template entries plus a conclusion text. Its getters turn null
 * into an empty list or an empty string, so callers can iterate or concatenate without null
 * checks.
 */
package com.helper.usedcar.bean.request;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CheckInfoBean implements Serializable {
    /*
        list  array  未提交保存的模版下拉项合集
        inspectionOverview  string  检测结论内容
     */

    public List<CheckInfoReqBean> list;

    public String inspectionOverview;

    public List<CheckInfoReqBean> getList() {
        // On null this returns a fresh empty list without storing it, so anything added to that
        // result is lost; call setList first to keep additions.
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<CheckInfoReqBean> list) {
        this.list = list;
    }

    public String getInspectionOverview() {
        return inspectionOverview == null ? "" : inspectionOverview;
    }

    public void setInspectionOverview(String inspectionOverview) {
        this.inspectionOverview = inspectionOverview;
    }


}
