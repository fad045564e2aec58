/*
 * Holds the result of a batch upload: a success flag, a message, an id and a DataBean with failure
 * and success counts plus lists of failed and successful items. Unlike UploadFilesBean, none of
 * these classes implements Serializable, so they cannot be put into an Intent as Serializable
 * extras.
 */
package com.telbelix.zensazo.modules.uploadfiles.bean;

import java.util.ArrayList;

public class UploadResultBean {

    private int success;
    private String info;
    /**
     * A single object, not a list, and null until set.
     */
    private DataBean data;
    /**
     * Typed Object, so callers must cast whatever value it holds.
     */
    private Object id;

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

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    /**
     * failNum and succNum are stored apart from the fail and succ lists, and nothing here keeps
     * them equal to the lists' sizes. For example, succNum can be 3 while succ is still null.
     */
    public static class DataBean {

        /**
         * Ints, so both read 0 when never set.
         */
        private int failNum;
        private int succNum;
        private ArrayList<FailBean> fail;
        private ArrayList<SuccBean> succ;

        public ArrayList<FailBean> getFail() {
            return fail;
        }

        public void setFail(ArrayList<FailBean> fail) {
            this.fail = fail;
        }

        public int getFailNum() {
            return failNum;
        }

        public void setFailNum(int failNum) {
            this.failNum = failNum;
        }

        public int getSuccNum() {
            return succNum;
        }

        public void setSuccNum(int succNum) {
            this.succNum = succNum;
        }

        public ArrayList<SuccBean> getSucc() {
            return succ;
        }

        public void setSucc(ArrayList<SuccBean> succ) {
            this.succ = succ;
        }

        /**
         * One successfully handled item. id and recId are long, so values beyond the int range, up
         * to 2^63-1, fit without overflow.
         */
        public static class SuccBean {

            private long id;
            private String cfgCd;
            /**
             * fileKey, cfgCd, cfgDtlCd and orgCd are Strings shared in name and type with
             * FailBean, so both kinds can be matched by these keys.
             */
            private String fileKey;
            private long recId;
            private String cfgDtlCd;
            private String orgCd;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getCfgCd() {
                return cfgCd;
            }

            public void setCfgCd(String cfgCd) {
                this.cfgCd = cfgCd;
            }

            public String getFileKey() {
                return fileKey;
            }

            public void setFileKey(String fileKey) {
                this.fileKey = fileKey;
            }

            public long getRecId() {
                return recId;
            }

            public void setRecId(long recId) {
                this.recId = recId;
            }

            public String getCfgDtlCd() {
                return cfgDtlCd;
            }

            public void setCfgDtlCd(String cfgDtlCd) {
                this.cfgDtlCd = cfgDtlCd;
            }

            public String getOrgCd() {
                return orgCd;
            }

            public void setOrgCd(String orgCd) {
                this.orgCd = orgCd;
            }
        }
        /**
         * One failed item with the same fields as SuccBean except recId, so a failure carries no
         * record id.
         */
        public static class FailBean {

            private long id;
            private String cfgCd;
            private String fileKey;
            private String cfgDtlCd;
            private String orgCd;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getCfgCd() {
                return cfgCd;
            }

            public void setCfgCd(String cfgCd) {
                this.cfgCd = cfgCd;
            }

            public String getFileKey() {
                return fileKey;
            }

            public void setFileKey(String fileKey) {
                this.fileKey = fileKey;
            }


            public String getCfgDtlCd() {
                return cfgDtlCd;
            }

            public void setCfgDtlCd(String cfgDtlCd) {
                this.cfgDtlCd = cfgDtlCd;
            }

            public String getOrgCd() {
                return orgCd;
            }

            public void setOrgCd(String orgCd) {
                this.orgCd = orgCd;
            }
        }
    }
}
