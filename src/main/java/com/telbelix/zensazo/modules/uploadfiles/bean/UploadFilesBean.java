/*
 * Models a response with a success flag, a message, an id and a list of configuration groups. Each
 * group holds detail entries, and each entry holds the file records attached to it. Every level
 * implements Serializable and uses ArrayList for its lists, so a whole tree can pass through Java
 * serialization, for example as an Intent extra. The classes only hold values behind plain getters
 * and setters, with no checks or defaults beyond Java's own.
 */
package com.telbelix.zensazo.modules.uploadfiles.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization writes every reachable field, so each nested class must also be Serializable.
 * None declares a serialVersionUID, so the runtime computes one from the class shape, and changing
 * fields can make earlier serialized data unreadable.
 */
public class UploadFilesBean implements Serializable {

    /**
     * Primitive int, so an unset value reads as 0 rather than null.
     */
    private int success;
    private String info;
    /**
     * Typed Object, so any value may be stored. Serializing the bean throws
     * NotSerializableException if the value held at runtime is not Serializable.
     */
    private Object id;
    /**
     * Null until set, so code reading it must check for null and for emptiness before indexing
     * into it.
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

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    /**
     * Returns the stored list itself, so changes made through it change the bean.
     */
    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    /**
     * One configuration group, with cfgCd, cfgNm and orgCd strings and the detail entries that
     * belong to it.
     */
    public static class DataBean implements Serializable {

        private String cfgCd;
        private String cfgNm;
        private String orgCd;
        /**
         * Null until set. The getter and setter pass the same list reference through.
         */
        private ArrayList<CfgDtlListBean> cfgDtlList;

        public String getCfgCd() {
            return cfgCd;
        }

        public void setCfgCd(String cfgCd) {
            this.cfgCd = cfgCd;
        }

        public String getCfgNm() {
            return cfgNm;
        }

        public void setCfgNm(String cfgNm) {
            this.cfgNm = cfgNm;
        }

        public String getOrgCd() {
            return orgCd;
        }

        public void setOrgCd(String orgCd) {
            this.orgCd = orgCd;
        }

        public ArrayList<CfgDtlListBean> getCfgDtlList() {
            return cfgDtlList;
        }

        public void setCfgDtlList(ArrayList<CfgDtlListBean> cfgDtlList) {
            this.cfgDtlList = cfgDtlList;
        }

        /**
         * One detail entry of a group. It repeats cfgCd and orgCd from the group and adds pkId and
         * cstId, so an entry taken out of its parent still carries those keys.
         */
        public static class CfgDtlListBean  implements Serializable{

            /**
             * isAuth, isMust, isWatermark and datTypCd are ints and read 0 when unset. Nothing
             * here limits them to particular values.
             */
            private int isAuth;
            /**
             * maxNum and sortNo are Strings, so any numeric check or ordering needs parsing by the
             * caller. Compared as text, "10" sorts before "9".
             */
            private String maxNum;
            private String id;
            private String sortNo;
            private int isMust;
            private String datNm;
            private String cfgDtlCd;
            private String cfgCd;
            private String orgCd;
            private String pkId;
            private String cstId;
            private int isWatermark;//水印
            /**
             * Null until set. Holds this entry's file records, and the getter returns the live
             * list.
             */
            private ArrayList<FileListBean> fileList;
            private String sampleUrl;
            private String datDesc;
            private int datTypCd;

            public int getDatTypCd() {
                return datTypCd;
            }

            public void setDatTypCd(int datTypCd) {
                this.datTypCd = datTypCd;
            }

            public String getPkId() {
                return pkId;
            }

            public void setPkId(String pkId) {
                this.pkId = pkId;
            }

            public String getCstId() {
                return cstId;
            }

            public void setCstId(String cstId) {
                this.cstId = cstId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSampleUrl() {
                return sampleUrl;
            }

            public void setSampleUrl(String sampleUrl) {
                this.sampleUrl = sampleUrl;
            }

            public String getCfgCd() {
                return cfgCd;
            }

            public void setCfgCd(String cfgCd) {
                this.cfgCd = cfgCd;
            }

            public String getDatDesc() {
                return datDesc;
            }

            public void setDatDesc(String datDesc) {
                this.datDesc = datDesc;
            }

            public int getIsAuth() {
                return isAuth;
            }

            public void setIsAuth(int isAuth) {
                this.isAuth = isAuth;
            }

            public String getSortNo() {
                return sortNo;
            }

            public void setSortNo(String sortNo) {
                this.sortNo = sortNo;
            }


            public String getMaxNum() {
                return maxNum;
            }

            public void setMaxNum(String maxNum) {
                this.maxNum = maxNum;
            }

            public int getIsMust() {
                return isMust;
            }

            public void setIsMust(int isMust) {
                this.isMust = isMust;
            }

            public String getDatNm() {
                return datNm;
            }

            public void setDatNm(String datNm) {
                this.datNm = datNm;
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

            public int getIsWatermark() {
                return isWatermark;
            }

            public void setIsWatermark(int isWatermark) {
                this.isWatermark = isWatermark;
            }

            public ArrayList<FileListBean> getFileList() {
                return fileList;
            }

            /**
             * Keeps the list passed in rather than a copy, so later changes by the caller show
             * through the bean.
             */
            public void setFileList(ArrayList<FileListBean> fileList) {
                this.fileList = fileList;
            }

            /**
             * One file record attached to a detail entry. Unlike its parent, every field here is a
             * String, including isUpload, so any flag stored at this level is text.
             */
            public static class FileListBean implements Serializable{

                private String pkId;
                /**
                 * projectId appears only at this level. cstId, cfgDtlCd, cfgCd and orgCd repeat
                 * keys from the parent levels, and nothing keeps those copies equal to the
                 * parent's values.
                 */
                private String projectId;
                private String modulePath;
                private String tabNm;
                private String cstId;
                private String cfgDtlCd;
                private String orgCd;
                private String cfgCd;
                private String datNm;//名字
                private String recId;
                private String filePath;
                private String recAudStsCd;
                private String imgId;
                private String cfgDtl_id;
                /**
                 * Stored as text, so values such as "1" and "true" stay distinct and nothing here
                 * converts between them.
                 */
                private String isUpload;


                public String getDatNm() {
                    return datNm;
                }

                public void setDatNm(String datNm) {
                    this.datNm = datNm;
                }

                public String getCstId() {
                    return cstId;
                }

                public void setCstId(String cstId) {
                    this.cstId = cstId;
                }

                public String getPkId() {
                    return pkId;
                }

                public void setPkId(String pkId) {
                    this.pkId = pkId;
                }

                public String getModulePath() {
                    return modulePath;
                }

                public void setModulePath(String modulePath) {
                    this.modulePath = modulePath;
                }

                public String getTabNm() {
                    return tabNm;
                }

                public void setTabNm(String tabNm) {
                    this.tabNm = tabNm;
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

                public String getCfgCd() {
                    return cfgCd;
                }

                public void setCfgCd(String cfgCd) {
                    this.cfgCd = cfgCd;
                }

                public String getRecId() {
                    return recId;
                }

                public void setRecId(String recId) {
                    this.recId = recId;
                }

                public String getFilePath() {
                    return filePath;
                }

                public void setFilePath(String filePath) {
                    this.filePath = filePath;
                }

                public String getRecAudStsCd() {
                    return recAudStsCd;
                }

                public void setRecAudStsCd(String recAudStsCd) {
                    this.recAudStsCd = recAudStsCd;
                }

                public String getImgId() {
                    return imgId;
                }

                public void setImgId(String imgId) {
                    this.imgId = imgId;
                }

                public String getCfgDtl_id() {
                    return cfgDtl_id;
                }

                public void setCfgDtl_id(String cfgDtl_id) {
                    this.cfgDtl_id = cfgDtl_id;
                }

                public String getProjectId() {
                    return projectId;
                }

                public void setProjectId(String projectId) {
                    this.projectId = projectId;
                }

                public String getIsUpload() {
                    return isUpload;
                }

                public void setIsUpload(String isUpload) {
                    this.isUpload = isUpload;
                }


            }
        }
    }
}
