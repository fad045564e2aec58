/*
 * Holds the app's shared constants: server reply codes, car list and car state codes, fragment
 * indexes, upload and dropdown code groups, and insurer codes. The int codes http_Success,
 * FORCE_EXIT and FORCE_UPDATE are the values the list fragments switch on when they read a reply's
 * success field. The dealer_CarListType values are sent, as strings, as the status filter of the
 * dealer car list query. The two nested classes group dictionary code strings and car source
 * types, and each has a source-only StringDef annotation that lets lint check String parameters
 * against its listed values.
 */
package com.helper.usedcar.common;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Constant {


    //是否更新列表
    public static final String FLAG_TRUE = "1";
    /**
     * Flags are strings rather than booleans, so callers must compare them with equals against "1"
     * and "0".
     */
    public static final String FLAG_FALSE = "0";
    /**
     * A plain four-letter string, so equals(NULL) matches only the text null and never a null
     * reference.
     */
    public static final String NULL = "null";

    //友盟appkey
    public static final String  UMENG_APPKEY = "YOUR_UMENG_APPKEY";
    public static final String  UMENG_MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";

    /**
     * Both list fragments compare a reply's getSuccess() with this value; in CommonCarFragment,
     * any code other than 1, 9 or 10 falls through to a toast of the reply's info.
     */
    public static final int http_Success = 1;
    /**
     * These list types are not consecutive (0, 4, 6, 7), so they cannot serve as array indexes;
     * DealerDetailCarListFragment sends one through String.valueOf as the query status.
     */
    public static final int dealer_CarListType_toSubmit = 0; //未提交的车辆
    public static final int dealer_CarListType_AlreadyShelf = 4; //已上架的车辆
    public static final int dealer_CarListType_AlreadySell = 6; //已售出的车辆
    public static final int dealer_CarListType_AlreadyDown = 7; //已下架的车辆



    /**
     * On 9 or 10 the fragments show a hint dialog or start a forced update in place of the list
     * result, and deleteDraft returns early without its usual toast.
     */
    public static final int FORCE_EXIT = 9;//同一账号在两个设备上登录，强制退出
    public static final int FORCE_UPDATE = 10;//强制软件升级

    public static final int UPLOADFILE_URL_OLD = 1;//老的图片上传地址：uploadFile
    public static final int UPLOADFILE_URL_USEDCAR = 2;//老的图片上传地址：   /file/uploadFile

    /* 车辆评估状态*/
    public static final String CAR_STATE_SUBMIT = "0";          //待提交
    public static final String CAR_STATE_CHECKING = "1";        //初审待审核
    public static final String CAR_STATE_CHECK_PASS = "2";      //初审通过
    public static final String CAR_STATE_CHECK_NO_PASS = "3";   //初审不通过
    public static final String CAR_STATE_EVALUR_ON_STAFF = "4";  //评估待上交
    /**
     * Follows "4" with no "5" or "6" in this group, so these states do not form a contiguous
     * range.
     */
    public static final String CAR_STATE_EVALUR_UP_STAFF = "7";
    /**
     * A role label string, not a state code, even though it sits in the state group.
     */
    public static final String CHECKER="评估师";

    /*  车辆评估状态-------------------------end */

    /* 车辆保存状态*/
    public static final String CAR_DETAIL_SAVE = "save";        //待提交
    public static final String CAR_DETAIL_EVALUE_MODI = "evalue_modify";      //评估修改
    public static final String CAR_DETAIL_CHECKER_MODI = "checker_modify";   //评估师修改

    /**
     * Fragment indexes run from 0 to 10 with no gaps; CommonCarFragment reads its int "type"
     * argument into currFrag.
     */
    public static final int FRAG_ALL = 0;
    public static final int FRAG_MY_CHECKING = 1;
    public static final int FRAG_MY_CHECK_FAIL = 2;
    public static final int FRAG_MY_CHECK_PASS = 3;
    public static final int FRAG_MY_UP_STAFF = 4;
    public static final int FRAG_MY_DOWN_STAFF = 5;
    public static final int FRAG_DEAFT = 6;
    public static final int FRAG_EVAING =7;
    public static final int FRAG_EVA_PASS = 8;
    public static final int FRAG_EVA_NO_PASS = 9;
    public static final int FRAG_MY_SALED = 10;



    //二手车上传文件列表
    public static final String CRM_VISITRECORD_UPLOADFILE_CFGCDLIST = "SPL012";
    public static final String CRM_DEALER_UPLOADFILE_CFGCDLIST = "SPL013";

    public static final String CRM_VISIT_RECORD_CHANNEL_DEALER = "0";//	CRM拜访
    public static final String CRM_VISIT_RECORD_CHANNEL_HISTORY = "1"; //历史拜访

    //保险公司 code
    public static final String INS_CODE_ALI = "alipay";      //支付宝保险
    /**
     * Insurer codes are lowercase strings matched by exact text, so case matters when comparing
     * them.
     */
    public static final String INS_CODE_PSBC = "psbc";      //邮政银行
    public static final String INS_CODE_SPD = "spdbank";      //浦发银行
    public static final String INS_CODE_ICBC = "icbc";       //工商保险
    public static final String INS_CODE_SN = "snbank";      //顺农保险
    public static final String INS_CODE_JX = "jxbank";      //建信保险
    public static final String INS_CODE_ZS = "czbank";      //中石保险
    public static final String INS_CODE_ZB = "zbbank";      //中保保险
    public static final String INS_CODE_ZYFL = "zyfl";      //众源非标

    /**
     * Dictionary code-group strings, tied together for lint by the State annotation below.
     */
    public static class CodeGroupValue {
      //数据字典编码组
        public static final String USEDCAR_CHECK_UPLOADFILE_CODE_CAR_PHOTO = "VEH001";//车辆照片
        public static final String USEDCAR_CHECK_UPLOADFILE_DOCUMENT_PHOTO = "VEH002";//车辆证件照
        public static final String USEDCAR_CHECK_UPLOADFILE_EQUIP_PHOTO = "VEH006";//设备附件
        public static final String USEDCAR_CHECK_UPLOADFILE_CAR_VEDIO = "VEH008";//车身视频
        public static final String USEDCAR_CHECK_UPLOADFILE_APPERARANCE_CHECK = "VEH0040";//外观检查
        public static final String USEDCAR_CHECK_UPLOADFILE_DYNAMIC_WORKING_CONDITION_CHECK = "VEH0041";//整机动态工况
        public static final String USEDCAR_CHECK_UPLOADFILE_CHASSIS_CHECK = "VEH0042";//底盘检查
        public static final String USEDCAR_CHECK_UPLOADFILE_CAB_CHECK = "VEH0043";//驾驶室检查
        public static final String USEDCAR_CHECK_UPLOADFILE_INTER_DECORATION_CHECK = "VEH0044";//内饰检查
        public static final String DROPDOWN_CODE_CHECK_PASS = "VEH0018";//评估通过
        public static final String DROPDOWN_CODE_CHECK_NO_PASS = "VEH0019";//评估未通过
        public static final String DROPDOWN_CODE_TRANS = "VEH0017";//变速箱
        public static final String DROPDOWN_CODE_FUEl_TYPE = "CVM0004";//燃料
        public static final String DROPDOWN_CODE_CITY = "VEH0029";//车辆所在城市
        public static final String DROPDOWN_CODE_CAR_BIZ = "VEH0039";//车辆业务类型
        public static final String DROPDOWN_CODE_UP_STAFF = "VEH0014";//已上架原因
        public static final String USEDCAR_CHECK_EVALUER_RESPONSE = "VEH0046";//评估师说明
        public static final String SEMITRAILER_MAIN_EQUIP_PHOTO = "VEH009";//半挂车主设备照片
        public static final String SEMITRAILER_MAIN_PHOTO = "VEH007";//半挂车主照片


        /**
         * Source retention drops the annotation at compile time, so its only effect is lint
         * checking that an annotated String gets one of these constants. All 19 constants of
         * CodeGroupValue are listed here, so any new code must also be added to this list or lint
         * will flag its use.
         */
        @Retention(RetentionPolicy.SOURCE)
        @StringDef(value = {
                DROPDOWN_CODE_CHECK_PASS, DROPDOWN_CODE_CHECK_NO_PASS,
                USEDCAR_CHECK_UPLOADFILE_APPERARANCE_CHECK,
                USEDCAR_CHECK_UPLOADFILE_DYNAMIC_WORKING_CONDITION_CHECK,
                USEDCAR_CHECK_UPLOADFILE_CHASSIS_CHECK,
                USEDCAR_CHECK_UPLOADFILE_CAB_CHECK,
                USEDCAR_CHECK_UPLOADFILE_INTER_DECORATION_CHECK,
                USEDCAR_CHECK_UPLOADFILE_CODE_CAR_PHOTO, USEDCAR_CHECK_UPLOADFILE_DOCUMENT_PHOTO,
                USEDCAR_CHECK_UPLOADFILE_EQUIP_PHOTO, USEDCAR_CHECK_UPLOADFILE_CAR_VEDIO, DROPDOWN_CODE_TRANS, DROPDOWN_CODE_FUEl_TYPE,
                DROPDOWN_CODE_CITY, DROPDOWN_CODE_CAR_BIZ, DROPDOWN_CODE_UP_STAFF, USEDCAR_CHECK_EVALUER_RESPONSE,
                SEMITRAILER_MAIN_PHOTO, SEMITRAILER_MAIN_EQUIP_PHOTO
        })
        public @interface State {
        }
    }

    /**
     * Car source type keys, which are plain strings compared by exact text.
     */
    public static class CarResMgt {
        /* 车源类型*/
        public static final String EVALU = "evalu";      //暂存车源
        public static final String ALL_CAR = "allCar";       //所有车源
        public static final String MY_SOURCE = "mySource";   //我的车源
        public static final String DRAFT = "draft";  //草稿箱

        /**
         * Lists three of the four values; DRAFT is not among them, so lint flags DRAFT wherever
         * this annotation is required.
         */
        @Retention(RetentionPolicy.SOURCE)
        @StringDef(value = {EVALU, ALL_CAR, MY_SOURCE,})
        public @interface State {
        }
    }

}
