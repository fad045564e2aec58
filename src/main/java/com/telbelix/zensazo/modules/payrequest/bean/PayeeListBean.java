/*
 * Holds a list response as plain mutable fields: a numeric success value, an info string, a
 * numeric id and a list of nested DataBean records, each carrying only string fields. Nothing is
 * computed or checked, and every getter returns exactly what its setter last stored. Unset fields
 * keep Java defaults: 0 for the numbers and null for the string and the list.
 */
package com.telbelix.zensazo.modules.payrequest.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 描述 : 付款对象列表bean
 */

public class PayeeListBean implements Serializable  {

    private int success;
    private String info;
    private long id;
    /**
     * Declared as the concrete ArrayList, which implements Serializable, so serializing the outer
     * bean also writes each DataBean. No serialVersionUID is declared in either class, so changing
     * their fields alters the computed UID, and reading back instances serialized before the
     * change then fails.
     */
    private ArrayList<DataBean> data;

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

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public ArrayList<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes made through either
     * reference are seen by both.
     */
    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String id;
        private String payeeBkNo;
        private String purpCd;
        private String payeeTypCd;
        private String bkAccTypCd;
        private String accNo;
        private String payeeBkNm;
        private String bkId;
        private String rcptUnt;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPayeeBkNo() {
            return payeeBkNo;
        }

        public void setPayeeBkNo(String payeeBkNo) {
            this.payeeBkNo = payeeBkNo;
        }

        public String getPurpCd() {
            return purpCd;
        }

        public void setPurpCd(String purpCd) {
            this.purpCd = purpCd;
        }

        public void setPayeeTypCd(String payeeTypCd) {
            this.payeeTypCd = payeeTypCd;
        }

        public String getPayeeTypCd() {
            return payeeTypCd;
        }

        public String getBkAccTypCd() {
            return bkAccTypCd;
        }

        public void setBkAccTypCd(String bkAccTypCd) {
            this.bkAccTypCd = bkAccTypCd;
        }

        public String getAccNo() {
            return accNo;
        }

        public void setAccNo(String accNo) {
            this.accNo = accNo;
        }

        public String getPayeeBkNm() {
            return payeeBkNm;
        }

        public void setPayeeBkNm(String payeeBkNm) {
            this.payeeBkNm = payeeBkNm;
        }

        public String getBkId() {
            return bkId;
        }

        public void setBkId(String bkId) {
            this.bkId = bkId;
        }

        public String getRcptUnt() {
            return rcptUnt;
        }

        public void setRcptUnt(String rcptUnt) {
            this.rcptUnt = rcptUnt;
        }
    }
}
