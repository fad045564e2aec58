/*
 * Response holder with an int flag and a nested DatasEntity. datas is null until it is set, so
 * check it before reading FEEDFLAG.
 */
package com.example.admin.frameworks.bean;

import java.io.Serializable;

/**
 * 提交意见反馈的回答: flag 1 请求成功; datas.FEEDFLAG 1 反馈成功.
 */
public class FeedBean implements Serializable {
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
         * An int with no setter; if it is never assigned it stays 0.
         */
        private int FEEDFLAG;

        public int getFEEDFLAG() {
            return FEEDFLAG;
        }
    }
}
