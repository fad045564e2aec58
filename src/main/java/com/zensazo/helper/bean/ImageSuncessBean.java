/*
 * Holds the reply to an image upload: an int status, a message, and a DataBean with success and
 * failure counts plus per-image lists. Each list entry pairs the local file key the client sent
 * with the record id the server gave, so results can be matched back to local images.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The answer to an image upload: how many images were stored.
 */
public class ImageSuncessBean implements Serializable {

    private int success;
    private String info;
    /**
     * Null until set, so check it before reading the counts.
     */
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

    public static class DataBean implements Serializable {

        /** 成功条数 */
        private int succNum;
        /** 失败条数 */
        private int failNum;
        /**
         * Counts and lists are separate fields; nothing here keeps succNum equal to succ.size() or
         * failNum equal to fail.size().
         */
        private List<SuccBean> succ;
        /**
         * Null until set, which differs from an empty list only in needing a null check.
         */
        private List<FailBean> fail;

        public int getSuccNum() {
            return succNum;
        }

        public void setSuccNum(int succNum) {
            this.succNum = succNum;
        }

        public int getFailNum() {
            return failNum;
        }

        public void setFailNum(int failNum) {
            this.failNum = failNum;
        }

        public List<SuccBean> getSucc() {
            return succ;
        }

        public void setSucc(List<SuccBean> succ) {
            this.succ = succ;
        }

        public List<FailBean> getFail() {
            return fail;
        }

        public void setFail(List<FailBean> fail) {
            this.fail = fail;
        }

        /**
         * SuccBean and FailBean have the same fields but are separate types, so an entry of one
         * cannot go into the other's list.
         */
        public static class SuccBean implements Serializable {

            /** 本地图片id */
            private String fileKey;
            /** 服务端记录id */
            private String recId;

            /**
             * The key that ties this result back to an image on the device.
             */
            public String getFileKey() {
                return fileKey;
            }

            public void setFileKey(String fileKey) {
                this.fileKey = fileKey;
            }

            public String getRecId() {
                return recId;
            }

            public void setRecId(String recId) {
                this.recId = recId;
            }
        }

        public static class FailBean implements Serializable {

            /** 本地图片id */
            private String fileKey;
            /** 服务端记录id */
            private String recId;

            public String getFileKey() {
                return fileKey;
            }

            public void setFileKey(String fileKey) {
                this.fileKey = fileKey;
            }

            public String getRecId() {
                return recId;
            }

            public void setRecId(String recId) {
                this.recId = recId;
            }
        }
    }
}
