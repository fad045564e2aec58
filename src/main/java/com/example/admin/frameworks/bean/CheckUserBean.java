/*
 * Response holder with an int flag, a string code and a nested DatasBean. The nested flag is a
 * String while the outer flag is an int, so the two are compared in different ways. datas is null
 * when it was never set.
 */
package com.example.admin.frameworks.bean;

import java.io.Serializable;

/**
 * 核查客户身份的回答: flag 1 成功; datas 里 flag 为核查结果, photo 为照片.
 */
public class CheckUserBean implements Serializable {
    private int flag;
    private String code;
    private DatasBean datas;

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

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean implements Serializable {
        /**
         * Text, unlike the int flag of the enclosing class.
         */
        private String flag;
        private String photo;

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        /**
         * photo has a getter but no setter in this class.
         */
        public String getPhoto() {
            return photo;
        }
    }
}
