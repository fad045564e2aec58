/*
 * Response holder with an int flag and a nested DatasEntity. datas may be null, so check it before
 * reading pwdflag.
 */
package com.example.admin.frameworks.bean;

import java.io.Serializable;

/**
 * 修改密码的回答: datas.pwdflag 1 成功, 2 原密码错误, 0 失败.
 */
public class UpdatePWDBean implements Serializable {
    private int flag;
    private DatasEntity datas;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public DatasEntity getDatas() {
        return datas;
    }

    public void setDatas(DatasEntity datas) {
        this.datas = datas;
    }

    public static class DatasEntity implements Serializable {
        /**
         * No setter; if it is never assigned it reads 0, the same value that means failure.
         */
        private int pwdflag;

        public int getPwdflag() {
            return pwdflag;
        }
    }
}
