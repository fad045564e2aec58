/*
 * Models a result that holds a flag, a code, a message and a data section. The data section's only
 * content is a list of workflow memo records. Data nests from the outer object to DatasBean to a
 * list of JbpmMemoModelBean. Each record holds an operator code and name, a task name, memo text,
 * a time, a type, a workflow id and a numeric id. All three classes are plain holders with no
 * checks, so any level can be null and lists are kept by reference.
 */
package com.example.admin.frameworks.bean;

import java.util.List;

public class ShowbpmTask {

    private DatasBean datas;
    /**
     * flag is an int, so it reads 0 when unset, and a missing flag looks the same as an explicit
     * 0.
     */
    private int flag;
    private String code;
    private String msg;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The nested classes are static, so they can be created without an outer ShowbpmTask instance.
     */
    public static class DatasBean {
        private List<JbpmMemoModelBean> jbpmMemoModel;

        /**
         * Returns the stored list itself, which is null until set. Callers must check for null
         * before iterating.
         */
        public List<JbpmMemoModelBean> getJbpmMemoModel() {
            return jbpmMemoModel;
        }

        public void setJbpmMemoModel(List<JbpmMemoModelBean> jbpmMemoModel) {
            this.jbpmMemoModel = jbpmMemoModel;
        }

        public static class JbpmMemoModelBean {

            private String OP_CODE;
            private String MEMO;
            private String OP_TIME;
            private String JBPM_ID;
            private String OP_NAME;
            private String TASK_NAME;
            /**
             * ID is an int, so a record whose id was never set reads as 0.
             */
            private int ID;
            private String OP_TYPE;

            public String getOP_CODE() {
                return OP_CODE;
            }

            public void setOP_CODE(String OP_CODE) {
                this.OP_CODE = OP_CODE;
            }

            public String getMEMO() {
                return MEMO;
            }

            public void setMEMO(String MEMO) {
                this.MEMO = MEMO;
            }

            public String getOP_TIME() {
                return OP_TIME;
            }

            public void setOP_TIME(String OP_TIME) {
                this.OP_TIME = OP_TIME;
            }

            public String getJBPM_ID() {
                return JBPM_ID;
            }

            public void setJBPM_ID(String JBPM_ID) {
                this.JBPM_ID = JBPM_ID;
            }

            public String getOP_NAME() {
                return OP_NAME;
            }

            public void setOP_NAME(String OP_NAME) {
                this.OP_NAME = OP_NAME;
            }

            public String getTASK_NAME() {
                return TASK_NAME;
            }

            public void setTASK_NAME(String TASK_NAME) {
                this.TASK_NAME = TASK_NAME;
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getOP_TYPE() {
                return OP_TYPE;
            }

            public void setOP_TYPE(String OP_TYPE) {
                this.OP_TYPE = OP_TYPE;
            }
        }
    }
}
