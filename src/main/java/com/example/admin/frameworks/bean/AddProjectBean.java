/*
 * Groups serializable dictionary types as static nested classes, so instances can be put into a
 * Bundle. AddProjectBean and DatasEntity declare no fields of their own and serve only as
 * enclosing names.
 */
package com.example.admin.frameworks.bean;

import java.io.Serializable;

/**
 * 新增立项时服务器给的字典数据 (datas): 附加费用 dicOptional 和业务种类.
 */
public class AddProjectBean implements Serializable {

    public static class DatasEntity implements Serializable {

        /** 一项附加费用: 编号, 代码, 简称, 名称. */
        public static class DicOptionalEntity implements Serializable {
            /**
             * All four values are strings with no defaults, so any value that was never set is
             * null.
             */
            private String DATA_ID;
            private String CODE;
            private String SHORTNAME;
            private String FLAG;

            public String getDATA_ID() {
                return DATA_ID;
            }

            public void setDATA_ID(String DATA_ID) {
                this.DATA_ID = DATA_ID;
            }

            public String getCODE() {
                return CODE;
            }

            public void setCODE(String CODE) {
                this.CODE = CODE;
            }

            public String getSHORTNAME() {
                return SHORTNAME;
            }

            public void setSHORTNAME(String SHORTNAME) {
                this.SHORTNAME = SHORTNAME;
            }

            public String getFLAG() {
                return FLAG;
            }

            public void setFLAG(String FLAG) {
                this.FLAG = FLAG;
            }
        }

        /** 一个业务种类. */
        public static class BusinessEntity implements Serializable {
        }
    }
}
