/*
 * Holds one parsed payment-information response as a tree of mutable beans. An envelope with an
 * int success, info and a long id wraps a DataBean of scalar fields, one PlcInfoBean and three
 * ArrayLists of nested beans. PlcInfoBean holds a List of PlcListBean, which is the only route to
 * that type, while PayeeListBean, PayeeTypCdListBean and PlcExpCdListBean are reached through
 * DataBean's lists. Every class here implements Serializable and offers only getters, setters and
 * the implicit no-argument constructor, with no checks or defaults. Getters return the stored
 * references, so a list taken from a getter and then changed also changes the bean.
 */
package com.telbelix.zensazo.modules.payrequest.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * equals and hashCode come from Object, so two beans built from the same data are still unequal;
 * compare individual fields to test content.
 */
public class PayInfoBean implements Serializable {

    /**
     * success is an int here, unlike the String success in LicenseBean, so checks are numeric
     * comparisons, and a value that was never set reads as 0.
     */
    private int success;
    private String info;
    private DataBean data;
    /**
     * id is a primitive long, so it reads 0 rather than null when no value was set, and an unset
     * id cannot be told apart from a real 0.
     */
    private long id;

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

    /**
     * Returns null until setData is called, so callers reading nested values such as
     * getData().getPayeeList() must null-check the DataBean first.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * DataBean mixes five int flags (prdLicInfo, mdfFlag, prdCert, ulPrdFile, isNew), which
     * default to 0, with String, bean and list fields, which default to null and need a null check
     * before use.
     */
    public static class DataBean implements Serializable {

        private String hasOrNotRebate;
        private int prdLicInfo;
        private String licId;
        private int mdfFlag;
        /**
         * This id is a String and is separate from the envelope's long id; setting one never
         * changes the other.
         */
        private String id;
        private String prjId;
        private String prjPrdDtlId;
        private String lsCntNo;
        private int prdCert;
        private int ulPrdFile;
        private String paySchNo;
        private String splNm;
        private String payStsCd;
        private String audStsCd;
        private String cstId;
        private String prdNm;
        private int isNew;
        /**
         * prdAmt and rsrvPc are held as text, so any numeric use needs the caller to parse them
         * and to handle null or non-numeric content.
         */
        private String prdAmt;
        private String rsrvPc;
        private String cstNm;
        private String certNo;
        private PlcInfoBean plcInfo;
        /**
         * The three list fields are declared as the concrete ArrayList type, so their setters
         * accept only ArrayList instances. A List of another implementation must first be wrapped,
         * for example as new ArrayList<>(list).
         */
        private ArrayList<PayeeTypCdListBean> payeeTypCdList;
        private ArrayList<PlcExpCdListBean> plcExpCdList;
        private ArrayList<PayeeListBean> payeeList;

        public String getHasOrNotRebate() {
            return hasOrNotRebate;
        }

        public void setHasOrNotRebate(String hasOrNotRebate) {
            this.hasOrNotRebate = hasOrNotRebate;
        }

        public int getPrdLicInfo() {
            return prdLicInfo;
        }

        public void setPrdLicInfo(int prdLicInfo) {
            this.prdLicInfo = prdLicInfo;
        }

        public String getLicId() {
            return licId;
        }

        public void setLicId(String licId) {
            this.licId = licId;
        }

        public int getMdfFlag() {
            return mdfFlag;
        }

        public void setMdfFlag(int mdfFlag) {
            this.mdfFlag = mdfFlag;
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

        public String getPrjPrdDtlId() {
            return prjPrdDtlId;
        }

        public void setPrjPrdDtlId(String prjPrdDtlId) {
            this.prjPrdDtlId = prjPrdDtlId;
        }

        public String getLsCntNo() {
            return lsCntNo;
        }

        public void setLsCntNo(String lsCntNo) {
            this.lsCntNo = lsCntNo;
        }

        public int getPrdCert() {
            return prdCert;
        }

        public void setPrdCert(int prdCert) {
            this.prdCert = prdCert;
        }

        public int getUlPrdFile() {
            return ulPrdFile;
        }

        public void setUlPrdFile(int ulPrdFile) {
            this.ulPrdFile = ulPrdFile;
        }

        public String getPaySchNo() {
            return paySchNo;
        }

        public void setPaySchNo(String paySchNo) {
            this.paySchNo = paySchNo;
        }

        public String getSplNm() {
            return splNm;
        }

        public void setSplNm(String splNm) {
            this.splNm = splNm;
        }

        public String getPayStsCd() {
            return payStsCd;
        }

        public void setPayStsCd(String payStsCd) {
            this.payStsCd = payStsCd;
        }

        public String getAudStsCd() {
            return audStsCd;
        }

        public void setAudStsCd(String audStsCd) {
            this.audStsCd = audStsCd;
        }

        public String getCstId() {
            return cstId;
        }

        public void setCstId(String cstId) {
            this.cstId = cstId;
        }

        public String getPrdNm() {
            return prdNm;
        }

        public void setPrdNm(String prdNm) {
            this.prdNm = prdNm;
        }

        public int getIsNew() {
            return isNew;
        }

        public void setIsNew(int isNew) {
            this.isNew = isNew;
        }

        public String getPrdAmt() {
            return prdAmt;
        }

        public void setPrdAmt(String prdAmt) {
            this.prdAmt = prdAmt;
        }

        public String getRsrvPc() {
            return rsrvPc;
        }

        public void setRsrvPc(String rsrvPc) {
            this.rsrvPc = rsrvPc;
        }

        public String getCstNm() {
            return cstNm;
        }

        public void setCstNm(String cstNm) {
            this.cstNm = cstNm;
        }

        public String getCertNo() {
            return certNo;
        }

        public void setCertNo(String certNo) {
            this.certNo = certNo;
        }

        public PlcInfoBean getPlcInfo() {
            return plcInfo;
        }

        public void setPlcInfo(PlcInfoBean plcInfo) {
            this.plcInfo = plcInfo;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through it
         * changes this bean. The result is null until a list is set.
         */
        public ArrayList<PayeeTypCdListBean> getPayeeTypCdList() {
            return payeeTypCdList;
        }

        public void setPayeeTypCdList(ArrayList<PayeeTypCdListBean> payeeTypCdList) {
            this.payeeTypCdList = payeeTypCdList;
        }

        public ArrayList<PlcExpCdListBean> getPlcExpCdList() {
            return plcExpCdList;
        }

        public void setPlcExpCdList(ArrayList<PlcExpCdListBean> plcExpCdList) {
            this.plcExpCdList = plcExpCdList;
        }

        public ArrayList<PayeeListBean> getPayeeList() {
            return payeeList;
        }

        public void setPayeeList(ArrayList<PayeeListBean> payeeList) {
            this.payeeList = payeeList;
        }

        /**
         * No DataBean field refers to PlcListBean directly; instances are reached only through
         * PlcInfoBean's plcList. All ten fields are Strings, including insCompId, which
         * PlcInfoBean holds as an int.
         */
        public static class PlcListBean implements Serializable {

            private String certNo;
            private String id;
            private String cstNm;
            private String insCompId;
            private String insCompNm;
            private String insTtlFee;
            private String insTypCdNm;
            private String insCompSubId;
            private String insTypCd;
            private String insCompSubNm;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCstNm() {
                return cstNm;
            }

            public void setCstNm(String cstNm) {
                this.cstNm = cstNm;
            }

            public String getCertNo() {
                return certNo;
            }

            public void setCertNo(String certNo) {
                this.certNo = certNo;
            }

            public String getInsCompId() {
                return insCompId;
            }

            public void setInsCompId(String insCompId) {
                this.insCompId = insCompId;
            }

            public String getInsCompNm() {
                return insCompNm;
            }

            public void setInsCompNm(String insCompNm) {
                this.insCompNm = insCompNm;
            }

            public String getInsCompSubId() {
                return insCompSubId;
            }

            public void setInsCompSubId(String insCompSubId) {
                this.insCompSubId = insCompSubId;
            }

            public String getInsCompSubNm() {
                return insCompSubNm;
            }

            public void setInsCompSubNm(String insCompSubNm) {
                this.insCompSubNm = insCompSubNm;
            }

            public String getInsTtlFee() {
                return insTtlFee;
            }

            public void setInsTtlFee(String insTtlFee) {
                this.insTtlFee = insTtlFee;
            }

            public String getInsTypCd() {
                return insTypCd;
            }

            public void setInsTypCd(String insTypCd) {
                this.insTypCd = insTypCd;
            }

            public String getInsTypCdNm() {
                return insTypCdNm;
            }

            public void setInsTypCdNm(String insTypCdNm) {
                this.insTypCdNm = insTypCdNm;
            }
        }

        /**
         * PayeeListBean has eleven String fields and no numeric ones, so totalling payAmt across
         * payeeList means parsing each entry. Entries keep the order in which they were added to
         * the ArrayList.
         */
        public static class PayeeListBean implements Serializable {

            private String payAmt;
            private String id;
            private String bkId;
            private String rcptUnt;
            private String accNo;
            private String payeeBkNm;
            private String payeeBkNo;
            private String payeeTypCd;
            private String payeeTypCdNm;
            private String purpCd;
            private String purpCdNm;

            public String getPayAmt() {
                return payAmt;
            }

            public void setPayAmt(String payAmt) {
                this.payAmt = payAmt;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getPayeeBkNo() {
                return payeeBkNo;
            }

            public void setPayeeBkNo(String payeeBkNo) {
                this.payeeBkNo = payeeBkNo;
            }

            public String getPayeeTypCd() {
                return payeeTypCd;
            }

            public void setPayeeTypCd(String payeeTypCd) {
                this.payeeTypCd = payeeTypCd;
            }

            public String getPayeeTypCdNm() {
                return payeeTypCdNm;
            }

            public void setPayeeTypCdNm(String payeeTypCdNm) {
                this.payeeTypCdNm = payeeTypCdNm;
            }

            public String getPurpCd() {
                return purpCd;
            }

            public void setPurpCd(String purpCd) {
                this.purpCd = purpCd;
            }

            public String getPurpCdNm() {
                return purpCdNm;
            }

            public void setPurpCdNm(String purpCdNm) {
                this.purpCdNm = purpCdNm;
            }
        }

        /**
         * PlcExpCdListBean and PayeeTypCdListBean share the same key and value String shape but
         * are distinct classes, so a list of one cannot be set where the other is expected.
         * Nothing here keeps keys unique, so a lookup by key has to decide which of several
         * matches to use.
         */
        public static class PlcExpCdListBean implements Serializable {

            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * Same two-field shape as PlcExpCdListBean; converting between them means copying key and
         * value into a new instance of the other type.
         */
        public static class PayeeTypCdListBean implements Serializable {

            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * PlcInfoBean holds insCompId as a primitive int that reads 0 when unset, while each
         * PlcListBean in plcList holds its own insCompId as a String. Moving a value between them
         * needs Integer.parseInt or String.valueOf.
         */
        public static class PlcInfoBean implements Serializable {

            private String id;
            private String cstNm;
            private String certNo;
            private int insCompId;
            private String insCompNm;
            private String plcExpCd;
            private String plcExpCdNm;
            private String insTtlFee;
            /**
             * plcList is declared as the List interface, unlike DataBean's ArrayList fields, so
             * any List implementation can be set. Whether the bean then serializes depends on that
             * runtime list class being Serializable.
             */
            private List<PlcListBean> plcList;

            /**
             * Returns the stored list reference, so changes made through it show up in this bean;
             * it is null until setPlcList is called.
             */
            public List<PlcListBean> getPlcList() {
                return plcList;
            }

            public void setPlcList(List<PlcListBean> plcList) {
                this.plcList = plcList;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCstNm() {
                return cstNm;
            }

            public void setCstNm(String cstNm) {
                this.cstNm = cstNm;
            }

            public String getCertNo() {
                return certNo;
            }

            public void setCertNo(String certNo) {
                this.certNo = certNo;
            }

            public int getInsCompId() {
                return insCompId;
            }

            public void setInsCompId(int insCompId) {
                this.insCompId = insCompId;
            }

            public String getInsCompNm() {
                return insCompNm;
            }

            public void setInsCompNm(String insCompNm) {
                this.insCompNm = insCompNm;
            }

            public String getInsTtlFee() {
                return insTtlFee;
            }

            public void setInsTtlFee(String insTtlFee) {
                this.insTtlFee = insTtlFee;
            }

            public String getPlcExpCd() {
                return plcExpCd;
            }

            public void setPlcExpCd(String plcExpCd) {
                this.plcExpCd = plcExpCd;
            }

            public String getPlcExpCdNm() {
                return plcExpCdNm;
            }

            public void setPlcExpCdNm(String plcExpCdNm) {
                this.plcExpCdNm = plcExpCdNm;
            }
        }
    }

}
