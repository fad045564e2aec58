/*
 * Serializable holder with public fields only: a log_id and a words_result whose three entries
 * each wrap one words string.
 */
package com.helper.insurance_staging.bean;

import java.io.Serializable;

/**
 * Description: Insurance staging business licence info
 */

public class BusinessLicenceInfoBean implements Serializable {

    public String log_id;
    public WordsResultBean words_result;

    public static class WordsResultBean implements Serializable {

        public WordBean 社会信用代码;
        public WordBean 单位名称;
        public WordBean 证件编号;

        /**
         * Non-static inner class, so each instance keeps a link to its enclosing WordsResultBean.
         */
        public class WordBean implements Serializable {
            public String words;

        }


    }
}
