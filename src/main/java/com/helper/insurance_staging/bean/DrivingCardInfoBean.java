/*
 * Serializable holder for a result made of a numeric log id, a direction value, a result count and
 * a words_result object. WordsResultBean carries nineteen WordBean fields, each public and also
 * reachable through its own getter and setter, and each WordBean wraps one words string. No method
 * validates, derives or copies values: whatever is assigned comes back unchanged, and any entry
 * left unset stays null.
 */
package com.helper.insurance_staging.bean;

import java.io.Serializable;

/**
 * Description: Insurance staging driving card info
 */

public class DrivingCardInfoBean implements Serializable {

    /**
     * Held as a long, so values beyond the int range fit without overflow.
     */
    private long log_id;
    private int direction;
    /**
     * Stored as given; nothing checks it against how many entries of words_result are actually
     * set.
     */
    private int words_result_num;
    private WordsResultBean words_result;

    public long getLog_id() {
        return log_id;
    }

    public void setLog_id(long log_id) {
        this.log_id = log_id;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public int getWords_result_num() {
        return words_result_num;
    }

    public void setWords_result_num(int words_result_num) {
        this.words_result_num = words_result_num;
    }

    public WordsResultBean getWords_result() {
        return words_result;
    }

    public void setWords_result(WordsResultBean words_result) {
        this.words_result = words_result;
    }

    /**
     * Entry fields are split into two groups, before and after the accessors; Java lets a method
     * use a field declared later in the class, so the order has no effect. Similar-looking names
     * are separate fields and no accessor touches any field but its own, so a caller must check
     * every name a value may arrive under.
     */
    public static class WordsResultBean implements Serializable {

        public WordBean 号牌号码;
        public WordBean 车辆类型;
        public WordBean 所有人;
        public WordBean 住址;
        public WordBean 使用性质;
        public WordBean 品牌型号;
        public WordBean 车辆识别代号;
        public WordBean 车架号;
        public WordBean 发动机号码;

        /**
         * Getters return the stored WordBean, or null when the entry was never set, so callers
         * should test it before reading words.
         */
        public WordBean get品牌型号() {
            return 品牌型号;
        }

        public void set品牌型号(WordBean 品牌型号) {
            this.品牌型号 = 品牌型号;
        }

        public WordBean get发证日期() {
            return 发证日期;
        }

        public void set发证日期(WordBean 发证日期) {
            this.发证日期 = 发证日期;
        }

        public WordBean get使用性质() {
            return 使用性质;
        }

        public void set使用性质(WordBean 使用性质) {
            this.使用性质 = 使用性质;
        }

        public WordBean get发动机号码() {
            return 发动机号码;
        }

        public void set发动机号码(WordBean 发动机号码) {
            this.发动机号码 = 发动机号码;
        }

        public WordBean get号牌号码() {
            return 号牌号码;
        }

        public void set号牌号码(WordBean 号牌号码) {
            this.号牌号码 = 号牌号码;
        }

        public WordBean get所有人() {
            return 所有人;
        }

        public void set所有人(WordBean 所有人) {
            this.所有人 = 所有人;
        }

        public WordBean get住址() {
            return 住址;
        }

        public void set住址(WordBean 住址) {
            this.住址 = 住址;
        }

        public WordBean get注册日期() {
            return 注册日期;
        }

        public void set注册日期(WordBean 注册日期) {
            this.注册日期 = 注册日期;
        }

        public WordBean get车辆识别代号() {
            return 车辆识别代号;
        }

        public void set车辆识别代号(WordBean 车辆识别代号) {
            this.车辆识别代号 = 车辆识别代号;
        }

        public WordBean get车辆类型() {
            return 车辆类型;
        }

        public void set车辆类型(WordBean 车辆类型) {
            this.车辆类型 = 车辆类型;
        }

        public WordBean get总质量() {
            return 总质量;
        }

        public void set总质量(WordBean 总质量) {
            this.总质量 = 总质量;
        }

        public WordBean get登记日期() {
            return 登记日期;
        }

        public void set登记日期(WordBean 登记日期) {
            this.登记日期 = 登记日期;
        }

        public WordBean get车主() {
            return 车主;
        }

        public void set车主(WordBean 车主) {
            this.车主 = 车主;
        }

        public WordBean get厂牌型号() {
            return 厂牌型号;
        }

        public void set厂牌型号(WordBean 厂牌型号) {
            this.厂牌型号 = 厂牌型号;
        }

        public WordBean get核定载质量() {
            return 核定载质量;
        }

        public void set核定载质量(WordBean 核定载质量) {
            this.核定载质量 = 核定载质量;
        }

        public WordBean get发动机号() {
            return 发动机号;
        }

        public void set发动机号(WordBean 发动机号) {
            this.发动机号 = 发动机号;
        }

        public WordBean get驾驶室前排共乘() {
            return 驾驶室前排共乘;
        }

        public void set驾驶室前排共乘(WordBean 驾驶室前排共乘) {
            this.驾驶室前排共乘 = 驾驶室前排共乘;
        }

        public WordBean get车架号() {
            return 车架号;
        }

        public void set车架号(WordBean 车架号) {
            this.车架号 = 车架号;
        }

        public WordBean get核定载客() {
            return 核定载客;
        }

        public void set核定载客(WordBean 核定载客) {
            this.核定载客 = 核定载客;
        }

        /**
         * These fields are used by the accessors above; being declared later does not change their
         * default value, which is null until set.
         */
        public WordBean 注册日期;
        public WordBean 总质量;
        public WordBean 登记日期;
        public WordBean 车主;
        public WordBean 厂牌型号;
        public WordBean 核定载质量;
        public WordBean 发动机号;
        public WordBean 驾驶室前排共乘;
        public WordBean 核定载客;

        public WordBean 发证日期;

        /**
         * Static nested, so a WordBean can be created and serialized without an enclosing
         * WordsResultBean.
         */
        public static class WordBean implements Serializable {

            public String words;

            public String getWords() {
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }
        }
    }
}
