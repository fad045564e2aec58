/*
 * Serializable holder for a payment flow's pending task, so it can travel in Intent extras. It
 * holds the process and task identifiers plus the list of branches offered. There are no checks or
 * defaults: every field is null until its setter is called.
 */
package com.telbelix.zensazo.modules.payrequest.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The pending task of a payment's flow (dbTaskInfo): what is sent back to continue the flow, and
 * the branches the user may take (flowBranch).
 */
public class DbTaskInfoBean implements Serializable {

    private String businessKey;
    private String procDefId;
    private String procDefKey;
    private String procInstId;
    private String taskDefKey;
    private String taskId;
    private String businessType;
    private String businessBean;
    /**
     * Null when no branches were set. Callers must check before iterating.
     */
    private ArrayList<FlowBranchBean> flowBranch;

    public String getBusinessKey() {
        return businessKey;
    }

    public void setBusinessKey(String businessKey) {
        this.businessKey = businessKey;
    }

    public String getProcDefId() {
        return procDefId;
    }

    public void setProcDefId(String procDefId) {
        this.procDefId = procDefId;
    }

    public String getProcDefKey() {
        return procDefKey;
    }

    public void setProcDefKey(String procDefKey) {
        this.procDefKey = procDefKey;
    }

    public String getProcInstId() {
        return procInstId;
    }

    public void setProcInstId(String procInstId) {
        this.procInstId = procInstId;
    }

    public String getTaskDefKey() {
        return taskDefKey;
    }

    public void setTaskDefKey(String taskDefKey) {
        this.taskDefKey = taskDefKey;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getBusinessBean() {
        return businessBean;
    }

    public void setBusinessBean(String businessBean) {
        this.businessBean = businessBean;
    }

    /**
     * Returns the stored list itself, so changes by a caller also change this bean.
     */
    public ArrayList<FlowBranchBean> getFlowBranch() {
        return flowBranch;
    }

    public void setFlowBranch(ArrayList<FlowBranchBean> flowBranch) {
        this.flowBranch = flowBranch;
    }

    /**
     * One entry of flowBranch, holding its key and display name. It is Serializable too, so the
     * parent can be serialized along with its branches.
     */
    public static class FlowBranchBean implements Serializable {

        private String branchKey;
        private String branchName;

        public String getBranchKey() {
            return branchKey;
        }

        public void setBranchKey(String branchKey) {
            this.branchKey = branchKey;
        }

        public String getBranchName() {
            return branchName;
        }

        public void setBranchName(String branchName) {
            this.branchName = branchName;
        }

    }

}
