/*
 * Holds a result made of an integer success value, an info message, a String id and one DataBean,
 * which groups a customer record (CustomerInfoVOBean) with a list of RecordListBean entries. Every
 * class here is a plain holder whose private fields are written only through setters, so no check
 * or conversion happens and the calls can come in any order. All four classes implement
 * Serializable with no explicit serialVersionUID, so the serialized form depends on each field
 * layout, and the nested types must stay Serializable for the outer object to serialize. toString
 * descends from the outer bean into DataBean and CustomerInfoVOBean, but RecordListBean has no
 * toString of its own.
 */
package com.helper.usedcar.bean;

import java.io.Serializable;
import java.util.List;

public class NetNewAddClueEntry implements Serializable{

    /**
     * Primitive int, so success reads 0 when it was never set.
     */
    private int success;
    private String info;
    /**
     * data is a single object rather than a list, and it is null until setData runs.
     */
    private DataBean data;
    /**
     * id is a String here, while the dictionary and failure beans type their id as Object.
     */
    private String id;

    /**
     * Concatenates the fields and nests data's own toString, which in turn prints the customer
     * record and the record list; null parts print as "null".
     */
    @Override
    public String toString() {
        return "NetNewAddClueEntry{" +
                "success=" + success +
                ", info='" + info + '\'' +
                ", data=" + data +
                ", id='" + id + '\'' +
                '}';
    }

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

    /**
     * Stores the given DataBean reference itself, so later changes to that object are visible
     * through getData.
     */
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
     * Static nested container pairing one customer record with its list of records; both parts are
     * null until set.
     */
    public static class DataBean implements Serializable{

        private CustomerInfoVOBean customerInfoVO;
        /**
         * RecordListBean lacks toString, so its entries appear in DataBean.toString with Object's
         * default form of class name, '@' and hash code.
         */
        private List<RecordListBean> recordList;

        @Override
        public String toString() {
            return "DataBean{" +
                    "customerInfoVO=" + customerInfoVO +
                    ", recordList=" + recordList +
                    '}';
        }

        public CustomerInfoVOBean getCustomerInfoVO() {
            return customerInfoVO;
        }

        public void setCustomerInfoVO(CustomerInfoVOBean customerInfoVO) {
            this.customerInfoVO = customerInfoVO;
        }

        public List<RecordListBean> getRecordList() {
            return recordList;
        }

        /**
         * Keeps the caller's list without copying, so later changes to that list are visible
         * through getRecordList.
         */
        public void setRecordList(List<RecordListBean> recordList) {
            this.recordList = recordList;
        }

        /**
         * Customer record with identity, contact, region and level fields; each field is
         * independent, and nothing here fills one field from another.
         */
        public static class CustomerInfoVOBean implements Serializable{

            private String id;
            private String crtUsrId;
            /**
             * crtTm and mdfTm are primitive longs, so they read 0 when unset rather than null.
             */
            private long crtTm;
            private String mdfUsrId;
            private long mdfTm;
            private String customerNm;
            private String customerPhone;
            private String customerSex;
            private String prvCode;
            private String cityCode;
            private String customerLevel;
            private String prvNm;
            private String cityNm;

            /**
             * id and mdfUsrId print without quotes even though they are Strings, while the other
             * String fields print in single quotes and the two long times print as plain numbers.
             */
            @Override
            public String toString() {
                return "CustomerInfoVOBean{" +
                        "id=" + id +
                        ", crtUsrId='" + crtUsrId + '\'' +
                        ", crtTm=" + crtTm +
                        ", mdfUsrId=" + mdfUsrId +
                        ", mdfTm=" + mdfTm +
                        ", customerNm='" + customerNm + '\'' +
                        ", customerPhone='" + customerPhone + '\'' +
                        ", customerSex='" + customerSex + '\'' +
                        ", prvCode='" + prvCode + '\'' +
                        ", cityCode='" + cityCode + '\'' +
                        ", customerLevel='" + customerLevel + '\'' +
                        ", prvNm='" + prvNm + '\'' +
                        ", cityNm='" + cityNm + '\'' +
                        '}';
            }

            /**
             * prvNm and cityNm are independent of prvCode and cityCode, so setting a code does not
             * fill in the matching name, or the other way round.
             */
            public String getPrvNm() {
                return prvNm;
            }

            public void setPrvNm(String prvNm) {
                this.prvNm = prvNm;
            }

            public String getCityNm() {
                return cityNm;
            }

            public void setCityNm(String cityNm) {
                this.cityNm = cityNm;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCrtUsrId() {
                return crtUsrId;
            }

            public void setCrtUsrId(String crtUsrId) {
                this.crtUsrId = crtUsrId;
            }

            public long getCrtTm() {
                return crtTm;
            }

            public void setCrtTm(long crtTm) {
                this.crtTm = crtTm;
            }

            public String getMdfUsrId() {
                return mdfUsrId;
            }

            public void setMdfUsrId(String mdfUsrId) {
                this.mdfUsrId = mdfUsrId;
            }

            public long getMdfTm() {
                return mdfTm;
            }

            public void setMdfTm(long mdfTm) {
                this.mdfTm = mdfTm;
            }

            public String getCustomerNm() {
                return customerNm;
            }

            public void setCustomerNm(String customerNm) {
                this.customerNm = customerNm;
            }

            public String getCustomerPhone() {
                return customerPhone;
            }

            public void setCustomerPhone(String customerPhone) {
                this.customerPhone = customerPhone;
            }

            public String getCustomerSex() {
                return customerSex;
            }

            public void setCustomerSex(String customerSex) {
                this.customerSex = customerSex;
            }

            public String getPrvCode() {
                return prvCode;
            }

            public void setPrvCode(String prvCode) {
                this.prvCode = prvCode;
            }

            public String getCityCode() {
                return cityCode;
            }

            public void setCityCode(String cityCode) {
                this.cityCode = cityCode;
            }

            public String getCustomerLevel() {
                return customerLevel;
            }

            public void setCustomerLevel(String customerLevel) {
                this.customerLevel = customerLevel;
            }
        }

        /**
         * Entry of the record list; it declares no toString, so printing it gives Object's default
         * class name and hash code.
         */
        public static class RecordListBean implements Serializable{

            private String carId;
            /**
             * carNo is typed Object while carId is a String, so callers must check carNo's runtime
             * type before casting.
             */
            private Object carNo;
            private String currentUsrNm;
            private String id;
            private String crtUsrId;
            /**
             * crtTm is a long but mdfTm is a String in this class, so the two times must be
             * handled differently: one is already numeric and the other is text.
             */
            private long crtTm;
            private String mdfUsrId;
            private String mdfTm;
            private String recordType;
            private String content;
            /**
             * isDeal and score are primitive ints and read 0 when unset, which looks the same as
             * an explicit 0.
             */
            private int isDeal;
            private int score;
            /**
             * clueId, customerId and mgrId are plain Strings; nothing here checks them against
             * CustomerInfoVOBean.id or any other record.
             */
            private String clueId;
            private String customerId;
            private String mgrId;
            private String mfrId;
            private String mgrNm;

            public String getCarId() {
                return carId;
            }

            public void setCarId(String carId) {
                this.carId = carId;
            }

            public Object getCarNo() {
                return carNo;
            }

            public void setCarNo(Object carNo) {
                this.carNo = carNo;
            }

            public String getCurrentUsrNm() {
                return currentUsrNm;
            }

            public void setCurrentUsrNm(String currentUsrNm) {
                this.currentUsrNm = currentUsrNm;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCrtUsrId() {
                return crtUsrId;
            }

            public void setCrtUsrId(String crtUsrId) {
                this.crtUsrId = crtUsrId;
            }

            public long getCrtTm() {
                return crtTm;
            }

            public void setCrtTm(long crtTm) {
                this.crtTm = crtTm;
            }

            public String getMdfUsrId() {
                return mdfUsrId;
            }

            public void setMdfUsrId(String mdfUsrId) {
                this.mdfUsrId = mdfUsrId;
            }

            public String getMdfTm() {
                return mdfTm;
            }

            public void setMdfTm(String mdfTm) {
                this.mdfTm = mdfTm;
            }

            public String getRecordType() {
                return recordType;
            }

            public void setRecordType(String recordType) {
                this.recordType = recordType;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getIsDeal() {
                return isDeal;
            }

            public void setIsDeal(int isDeal) {
                this.isDeal = isDeal;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public String getClueId() {
                return clueId;
            }

            public void setClueId(String clueId) {
                this.clueId = clueId;
            }

            public String getCustomerId() {
                return customerId;
            }

            public void setCustomerId(String customerId) {
                this.customerId = customerId;
            }

            public String getMgrId() {
                return mgrId;
            }

            public void setMgrId(String mgrId) {
                this.mgrId = mgrId;
            }

            public String getMfrId() {
                return mfrId;
            }

            public void setMfrId(String mfrId) {
                this.mfrId = mfrId;
            }

            public String getMgrNm() {
                return mgrNm;
            }

            /**
             * Sets only the display name; mgrId is not changed or looked up from it.
             */
            public void setMgrNm(String mgrNm) {
                this.mgrNm = mgrNm;
            }
        }
    }

}
