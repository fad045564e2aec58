/*
 * Carries a response envelope whose single data object wraps a list of detail records, each a set
 * of text fields. A reader goes from getData() to getOvdListDtl() and then to the elements, and
 * either step can yield null when the response omitted that part. All three classes implement
 * Serializable, so the envelope serializes with its nested list in one pass as long as the list
 * itself is serializable.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;
import java.util.List;

public class CheckTheCollectionBean implements Serializable{

    /**
     * success : 1
     * info : 操作成功
     * id : null
     */

    private int success;
    private String info;
    private DataBean data;
    /**
     * id is text and the sample shows it as null, so callers must allow a null id.
     */
    private String id;

    /**
     * success is a primitive int, so an unset value reads as 0 rather than null. The sample shows
     * 1.
     */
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Adds a level between the envelope and the list: data holds one object, not the list
     * directly, so the list is reached through getData().getOvdListDtl().
     */
    public static class DataBean implements Serializable{
        private List<OvdListDtlBean> ovdListDtl;

        public List<OvdListDtlBean> getOvdListDtl() {
            return ovdListDtl;
        }

        public void setOvdListDtl(List<OvdListDtlBean> ovdListDtl) {
            this.ovdListDtl = ovdListDtl;
        }

        /**
         * Must stay Serializable along with both enclosing classes, since a non-serializable
         * element in ovdListDtl would make serializing the envelope throw
         * NotSerializableException. None of the three classes declares serialVersionUID, so
         * changing fields alters the computed one.
         */
        public static class OvdListDtlBean  implements Serializable {
            /**
             * collectRstCdNm : 90%承诺有效
             * ovdReasonCdNm : 半失联
             * id : 367
             * overdueAmount : 9995.00
             * collectWayCdNm : 电核
             * collectTm : 2018-11-19 12:26:42
             * others : null
             */

            private String collectRstCdNm;
            private String ovdReasonCdNm;
            private String id;
            /**
             * overdueAmount stays text, keeping the sample's 9995.00 formatting. Parse it before
             * comparing or adding amounts.
             */
            private String overdueAmount;
            private String collectWayCdNm;
            /**
             * collectTm is date-time text, not a parsed time, so any ordering by it depends on the
             * string format.
             */
            private String collectTm;
            /**
             * The fields from collectRem through commSec are absent from the sample and stay null
             * when the response lacks them.
             */
            private String collectRem;
            private String geoPost;
            private String collectUsrNm;
            private String lkMan;
            private String lkPhone;
            private String commSec;
            /**
             * others is null in the sample, so it can come back null even when the record itself
             * is present.
             */
            private String others;

            public String getLkMan() {
                return lkMan;
            }

            public void setLkMan(String lkMan) {
                this.lkMan = lkMan;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCollectRem() {
                return collectRem;
            }

            public void setCollectRem(String collectRem) {
                this.collectRem = collectRem;
            }

            public String getLkPhone() {
                return lkPhone;
            }

            public void setLkPhone(String lkPhone) {
                this.lkPhone = lkPhone;
            }

            public String getCommSec() {
                return commSec;
            }

            public void setCommSec(String commSec) {
                this.commSec = commSec;
            }

            public String getOthers() {
                return others;
            }

            public void setOthers(String others) {
                this.others = others;
            }

            public String getCollectTm() {
                return collectTm;
            }

            public void setCollectTm(String collectTm) {
                this.collectTm = collectTm;
            }

            public String getGeoPost() {
                return geoPost;
            }

            public void setGeoPost(String geoPost) {
                this.geoPost = geoPost;
            }

            public String getCollectUsrNm() {
                return collectUsrNm;
            }

            public void setCollectUsrNm(String collectUsrNm) {
                this.collectUsrNm = collectUsrNm;
            }

            public String getOverdueAmount() {
                return overdueAmount;
            }

            public void setOverdueAmount(String overdueAmount) {
                this.overdueAmount = overdueAmount;
            }

            public String getCollectRstCdNm() {
                return collectRstCdNm;
            }

            public void setCollectRstCdNm(String collectRstCdNm) {
                this.collectRstCdNm = collectRstCdNm;
            }

            public String getOvdReasonCdNm() {
                return ovdReasonCdNm;
            }

            public void setOvdReasonCdNm(String ovdReasonCdNm) {
                this.ovdReasonCdNm = ovdReasonCdNm;
            }

            public String getCollectWayCdNm() {
                return collectWayCdNm;
            }

            public void setCollectWayCdNm(String collectWayCdNm) {
                this.collectWayCdNm = collectWayCdNm;
            }
        }
    }
}
