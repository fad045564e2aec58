/*
 * Holds five String values and one list of AttchmntBean entries, each stored and returned
 * unchanged by a plain setter and getter with no validation or defaulting.
 */
package com.zensazo.helper.bean;

import java.util.List;

/**
 * Does not implement Serializable, so writing an object graph that contains it with
 * ObjectOutputStream fails with NotSerializableException.
 */
public class ReviewProcessBean {
    private String taskTm;
    private String opRlNm;
    private String opUsrNm;
    private String outgoingFlow;
    private List<AttchmntBean> attchmntList;
    private String taskOpinion;

    public void setTaskTm(String taskTm) {
        this.taskTm = taskTm;
    }

    public void setOpRlNm(String opRlNm) {
        this.opRlNm = opRlNm;
    }

    public void setOpUsrNm(String opUsrNm) {
        this.opUsrNm = opUsrNm;
    }

    public void setOutgoingFlow(String outgoingFlow) {
        this.outgoingFlow = outgoingFlow;
    }

    /**
     * Keeps the caller's list by reference; getAttchmntList returns that same list, or null if it
     * was never set.
     */
    public void setAttchmntList(List<AttchmntBean> attchmntList) {
        this.attchmntList = attchmntList;
    }

    public void setTaskOpinion(String taskOpinion) {
        this.taskOpinion = taskOpinion;
    }

    public String getTaskTm() {
        return taskTm;
    }

    public String getOpRlNm() {
        return opRlNm;
    }

    public String getOpUsrNm() {
        return opUsrNm;
    }

    public String getOutgoingFlow() {
        return outgoingFlow;
    }

    public List<AttchmntBean> getAttchmntList() {
        return attchmntList;
    }

    public String getTaskOpinion() {
        return taskOpinion;
    }
}
