/*
 * Defines enum constants used as option codes: a mode for code-fetching, certification or
 * address-and-income flows, vehicle classification levels, region levels, and institution codes
 * that each carry a lower-case string.
 */
package com.utils;

public class ConstantEnum {
    /*************找回密码 或获取验证码****************/
    public enum Pfoption {
        GETCODE,//获取验证码
        CERTFICATION,//认证，， 兼用以 认证身份
        MODIFY_AREA_AND_INC;//修改地址和 收入
    }

    public enum CarClasses {
        BRAND,//品牌
        MODEL,//车系（型）
        STYLE,//车型
        USAGE_FIR,//用途第一级
        USAGE_SEC,//用途第二级
        OTHER;//其它
    }

    public enum Region {
        PROVINCE,
        CITY,
        COUNTY,
        REGION,
        OFFICE;
    }

    public enum InsCode {
        ICBC("icbc"),
        CZBANK("czbank"),
        ALIPAY("alipay"),
        SPDBANK("spdbank"),
        SNBANK("snbank");
        private String insCode;

        private InsCode(String insCode) {
            this.insCode = insCode;
        }

        /**
         * Returns an empty string instead of null, so after setInsCode(null) callers still get a
         * usable value.
         */
        public String getInsCode() {
            return insCode == null ? "" : insCode;
        }

        public void setInsCode(String insCode) {
            this.insCode = insCode;
        }

    }

}
