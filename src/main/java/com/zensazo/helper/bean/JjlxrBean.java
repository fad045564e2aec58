/*
 * Holds a project's emergency contacts as a response gives them: an int status, a message, and
 * DataBean rows. A row either comes from a response through the no-argument constructor and
 * setters, or is made blank on the device with only the relation prompt filled in.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The emergency contacts (紧急联系人) of a project.
 */
public class JjlxrBean implements Serializable {

    private int success;
    private String info;
    /**
     * Null when the response has no contacts.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Null on a row made on the device until it is set.
         */
        private String id;
        /** 项目id */
        private String prjId;
        /** 姓名 */
        private String lnkNm;
        /** 手机号 */
        private String mp;
        /** 关系 */
        private String rlCd;
        /** 关系名称 */
        private String rlNm;

        public DataBean() {
        }

        /**
         * A new, empty contact row: the relation shows rlNm (the "请选择" prompt), name and phone
         * are empty until typed in.
         */
        public DataBean(String rlNm) {
            // rlCd stays null, so a new row shows the prompt in rlNm while no relation code has
            // been chosen.
            this.rlNm = rlNm;
            // Empty strings, not null, so text fields and length checks on a new row see empty
            // input.
            this.lnkNm = "";
            this.mp = "";
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPrjId() {
            return prjId;
        }

        public void setPrjId(String prjId) {
            this.prjId = prjId;
        }

        public String getLnkNm() {
            return lnkNm;
        }

        public void setLnkNm(String lnkNm) {
            this.lnkNm = lnkNm;
        }

        public String getMp() {
            return mp;
        }

        public void setMp(String mp) {
            this.mp = mp;
        }

        /**
         * The relation code, with rlNm holding its name; nothing here keeps the two in step when
         * one is set.
         */
        public String getRlCd() {
            return rlCd;
        }

        public void setRlCd(String rlCd) {
            this.rlCd = rlCd;
        }

        public String getRlNm() {
            return rlNm;
        }

        public void setRlNm(String rlNm) {
            this.rlNm = rlNm;
        }

    }

}
