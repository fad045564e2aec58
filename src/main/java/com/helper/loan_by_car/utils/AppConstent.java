/*
 * Gathers the app's shared constants so that screens, adapters and dialogs use the same values.
 * These include Intent and Bundle extra keys, startActivityForResult request and result codes,
 * edit-permission levels, action labels and a paging size. Values are only read, and a key works
 * only when the sender and the receiver use the same constant.
 */
package com.helper.loan_by_car.utils;

/**
 * Describe: 常量池
 */
public class AppConstent {
    /**
     * Kept as a String rather than an int, so it can be passed straight as a text value.
     */
    public static final String PAGE_SIZE = "10";
    public static final String UPLOAD_LOAN_INFO="抵押操作";
    public static final String BUNDLE_BEAN="bundle_bean";
    public static final String EDIT_DATA="编辑资料";
    public static final String UPLOAD_GPS = "上传GPS";
    //待审核权限
    public final static int READ_ONLY=0;
    //草稿权限
    public final static int CAN_EDIT=1;
    //图片选择Requestcode
    public static final int SELECT_PIC = 9;
    //项目状态
    public static final String PROJECT_STATUS="prjStsCd";
    //流程id
    public static final String FLOW_ID="flow_id";
    //项目id
    public static final String PROJECT_ID="project_id";
    //城市code
    public static final String PRO_CODE="pro_code";
    //城市名称
    public static final String PRO_NAME="pro_name";
    //片区名称
    public static final String CITY_NAME="city_name";
    //片区code
    public static final String CITY_CODE="city_code";
    //客户公司名称
    public static final String CLIENT_NAME="client_name";
    //数据代码配置列表
    public static final String CFG_CD_LIST = "cfgcdlist";
    public static final String CLIENT_ID = "client_id";
    public static final String CONTACT_CUSTOMER="联系客户";
    public static final String CUSTOMER_ID = "customer_id";
    /**
     * A response status equal to 1 counts as success.
     */
    public static final int HTTP_SUCCESS = 1;
    public static final String IS_FIRST = "is_first";
    public static final String TYPE = "type";
    public static final String STATUS = "status";

    public static final String LOAN_BY_CAR_CODE = "11002CDD";//车抵贷code

    public static final String  CAR_ID="car_id";
    public static final String DATA_ID_LIST = "dataIdList";


    //需要key和类型的
    public static final String INTENT_BEAN = "intent_bean";
    public static final String INTENT_MATE = "intent_mate";
    public static final String INTENT_STR = "intent_str";
    public static final String INTENT_CUST = "intent_cust";
    public static final String INTENT_BUNDLE = "intent_bundle";
    /**
     * Has the same value "status" as STATUS, so either name reads or writes the same extra.
     */
    public static final String INTENT_STATUS = "status";

    public static final String SEX_LIST = "sex_list";

    public static final String PROJECT_NO = "project_no";

    public static final String BOOKING_ID = "booking_id";

    public static final String FRAGMENT_TO_MAIN = "fragment_to_main";
    //请求码
    public static final int REQUEST_CODE = 101;
    public static final int REQUEST_CODE_BANK = 102;
    public static final int REQUEST_CODE_OFFICE = 103;
    /**
     * A result code, not a request code; its value 104 does not clash with the request codes
     * above.
     */
    public static final int RESUULT_CODE_OFFICE = 104;

    //车抵贷业务类型
    public static final int TYPE_LOAN_CAR_TYPE = 1;


}
