/*
 * Holds the response to committing a project: an int status, a message, and a DataBean naming the
 * application number, the flow and the current approval step.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;

/**
 * The answer to committing a project: the flow it went into.
 */
public class CommitOverListBean implements Serializable {

    private int success;
    private String info;
    private DataBean data;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * All three fields are text kept as received; nothing here ties them to other beans.
     */
    public static class DataBean implements Serializable {

        /** 申请编号 */
        private String pNo;
        /** 流程名称 */
        private String procNm;
        /** 当前审批节点 */
        private String taskNm;

        /**
         * For a field named pNo the getter is getPNo, so JavaBean introspection names the property
         * PNo while field-based mapping uses pNo.
         */
        public String getPNo() {
            return pNo;
        }

        public void setPNo(String pNo) {
            this.pNo = pNo;
        }

        public String getProcNm() {
            return procNm;
        }

        public void setProcNm(String procNm) {
            this.procNm = procNm;
        }

        /**
         * Null until set.
         */
        public String getTaskNm() {
            return taskNm;
        }

        public void setTaskNm(String taskNm) {
            this.taskNm = taskNm;
        }

    }

}
