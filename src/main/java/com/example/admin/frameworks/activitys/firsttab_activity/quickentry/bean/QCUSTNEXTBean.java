/*
 * Serializable response model made of a message, an integer flag, a code and a nested datas object
 * that carries a customer record and a list of trade-type entries. The nested types are inner
 * (non-static) classes, so each instance is tied to an enclosing instance, and all values are set
 * and read without checks.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.quickentry.bean;

import com.example.admin.frameworks.bean.CustomerZ_Add_Bean;

import java.io.Serializable;
import java.util.List;

public class QCUSTNEXTBean implements Serializable{
    private String msg;
    /**
     * Primitive int, so it reads 0 when never set; a caller cannot tell an absent flag from a zero
     * one.
     */
    private int flag;
    private String code;
    private DatasEntity datas;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDatas(DatasEntity datas) {
        this.datas = datas;
    }

    public String getMsg() {
        return msg;
    }

    public int getFlag() {
        return flag;
    }

    public String getCode() {
        return code;
    }

    public DatasEntity getDatas() {
        return datas;
    }

    /**
     * As a non-static inner class, each instance keeps a hidden reference to its QCUSTNEXTBean and
     * can only be built from one (outer.new DatasEntity()); serializing it also serializes that
     * outer bean.
     */
    public class DatasEntity implements Serializable{
        /**
         * The element type comes from CustomerZ_Add_Bean's nested DatasEntity, not from the
         * HyTypeListEntity declared further down in this class; the field has package access and
         * no initializer, so it is null until set.
         */
        List<CustomerZ_Add_Bean.DatasEntity.HyTypeListEntity> hyTypeList;

        public void setHyTypeList(List<CustomerZ_Add_Bean.DatasEntity.HyTypeListEntity> hyTypeList) {
            this.hyTypeList = hyTypeList;
        }

        public List<CustomerZ_Add_Bean.DatasEntity.HyTypeListEntity> getHyTypeList() {
            return hyTypeList;
        }

        private CustinfoEntity custinfo;

        public void setCustinfo(CustinfoEntity custinfo) {
            this.custinfo = custinfo;
        }

        public CustinfoEntity getCustinfo() {
            return custinfo;
        }

        /**
         * Inner class of DatasEntity, so an instance needs a DatasEntity to be created, and
         * serializing it pulls in that DatasEntity and, through it, the QCUSTNEXTBean.
         */
        public class CustinfoEntity implements Serializable{
            private String CR_BECR_TYPE;
            private String CR_BECR_CODE;
            private String BECR_ID;
            private String CR_NATU_IDCARD;
            private String CR_BECR_NAME;

            public void setCR_BECR_TYPE(String CR_BECR_TYPE) {
                this.CR_BECR_TYPE = CR_BECR_TYPE;
            }

            public void setCR_BECR_CODE(String CR_BECR_CODE) {
                this.CR_BECR_CODE = CR_BECR_CODE;
            }

            public void setBECR_ID(String BECR_ID) {
                this.BECR_ID = BECR_ID;
            }

            public void setCR_NATU_IDCARD(String CR_NATU_IDCARD) {
                this.CR_NATU_IDCARD = CR_NATU_IDCARD;
            }

            public void setCR_BECR_NAME(String CR_BECR_NAME) {
                this.CR_BECR_NAME = CR_BECR_NAME;
            }

            public String getCR_BECR_TYPE() {
                return CR_BECR_TYPE;
            }

            public String getCR_BECR_CODE() {
                return CR_BECR_CODE;
            }

            public String getBECR_ID() {
                return BECR_ID;
            }

            public String getCR_NATU_IDCARD() {
                return CR_NATU_IDCARD;
            }

            public String getCR_BECR_NAME() {
                return CR_BECR_NAME;
            }
        }

        public class HyTypeListEntity implements Serializable{
            /**
             * Primitive int, so it defaults to 0 when unset, while the other three fields default
             * to null.
             */
            private int DATA_ID;
            private String CODE;
            private String SHORTNAME;
            private String FLAG;

            public void setDATA_ID(int DATA_ID) {
                this.DATA_ID = DATA_ID;
            }

            public void setCODE(String CODE) {
                this.CODE = CODE;
            }

            public void setSHORTNAME(String SHORTNAME) {
                this.SHORTNAME = SHORTNAME;
            }

            public void setFLAG(String FLAG) {
                this.FLAG = FLAG;
            }

            public int getDATA_ID() {
                return DATA_ID;
            }

            public String getCODE() {
                return CODE;
            }

            public String getSHORTNAME() {
                return SHORTNAME;
            }

            public String getFLAG() {
                return FLAG;
            }
        }
    }

}
