/*
 * Holds one workflow task's process ids and task ids, its business type, key and data, and a
 * flowBranch list of FlowBtnBean; businessBean is plain text rather than a nested object.
 */
package com.helper.loan_by_car.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 工作流程结果
 */
public class FlowResBean implements Serializable {
    /**
     * 工作流程名称
     */
    public String procDefKey;

    /**
     * 工作流程ID
     */
    public String procInstId;

    /**
     * 工作流程定义ID
     */
    public String procDefId;

    /**
     * 工作流程信息
     */
    public String taskId;

    public String taskDefKey;

    /**
     * 业务数据类型
     */
    public String businessType;

    /**
     * 业务数据主键
     */
    public String businessKey;

    /**
     * 业务数据
     */
    public String businessBean;

    /**
     * 流程按钮集合
     */
    public List<FlowBtnBean> flowBranch;

}
