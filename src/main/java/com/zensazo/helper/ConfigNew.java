/*
 * Holds the app's shared constants: int codes, a few fixed strings, and the full request URLs for
 * several backend services. Four mutable base fields (main backend, second-hand car, H5 pages,
 * insurance) are picked together by the switch in the static initializer, and then every blank
 * final URL field is built once by appending a path to one of those bases. The static block is the
 * only place those finals get values, so the switch must run before any concatenation, and each
 * URL field needs exactly one assignment there. isOnline reads the chosen main base at run time to
 * tell whether it is the production address.
 */
package com.zensazo.helper;

/**
 * 系统常量
 *
 */
public class ConfigNew {
	/**
	 * A compile-time constant, so javac copies its value into every class that reads it; any test
	 * on it is fixed when those callers are compiled, and changing it here takes effect only after
	 * they are rebuilt.
	 */
	public static final boolean DEBUG = true;//true为打印日志

	/**
	 * A constant int copied into its readers at compile time, like every primitive final here that
	 * is set with a literal; a new value reaches callers only after they are recompiled.
	 */
	public static final int time = 2000;

	/**注册登录*/
	public static final int ZQX_CAME_CARD = 4353;	//拍照产权证进件(贷款合同、组名合同)
	/**
	 * One above ZQX_CAME_CARD; the ZQX_CAME_ codes rise in steps of one from 4353 through 4361, so
	 * a new member of this run would take 4362 only after checking that no other int code in this
	 * class already holds that number.
	 */
	public static final int ZQX_CAME_VIN = 4354;  	//拍照车架号
	/**
	 * Next value in the ZQX_CAME_ run; like the others it is compared by value only, so its name
	 * carries no meaning at run time.
	 */
	public static final int ZQX_CAME_ADD_DBR = 4355;//新增担保人
	/**
	 * Sits between ADD_DBR and ADD_TJSB in the 4353-based run; renumbering one member means
	 * recompiling every class that reads it, because the value is inlined.
	 */
	public static final int ZQX_CAME_ADD_LXR = 4356;//新增联系人
	/**
	 * Continues the run at 4357.
	 */
	public static final int ZQX_CAME_ADD_TJSB = 4357;//贴近设备
	/**
	 * Continues the run at 4358.
	 */
	public static final int ZQX_CAME_ADD_XZJXS = 4358;//新增经销商
	/**
	 * Continues the run at 4359.
	 */
	public static final int ZQX_CAME_ADD_XZGKGS = 4359;//新增挂靠公司
	/**
	 * Continues the run at 4360.
	 */
	public static final int ZQX_CAME_ADD_ZS_BANK = 4360;//招商银行项目信息--
	/**
	 * Last of the ZQX_CAME_ run, at 4361.
	 */
	public static final int ZQX_CAME_ADD_WS_BANK = 4361;//微商银行项目信息--

	/**项目进件*/
	public static final int CHOOSE_PC = 38192;//选择省市
	/**
	 * One above CHOOSE_PC; the 38xxx values here form a separate range from the 4096- and
	 * 4353-based codes, with 38183 to 38185 below and 38192 to 38193 here.
	 */
	public static final int CHOOSE_MNUGCT = 38193;//选择生产商
	/**
	 * Starts a run of small codes at 16; 17 is skipped and the run picks up again at 18 on the
	 * next line.
	 */
	public static final int CUSTOMER_DKZH = 16;//还款银行
	/**
	 * Next of the small codes, at 18.
	 */
	public static final int CUSTOMER_HYZK = 18;//婚姻状况 
	/**
	 * Next of the small codes, at 19.
	 */
	public static final int CUSTOMER_BRZY = 19;//本人职业
	/**
	 * Last of the 16-to-20 run, at 20.
	 */
	public static final int CUSTOMER_DWSSHY = 20;//单位所属行业
	/**报价测算*/
	public static final int GW_QUOTEPRICE = 22;//报价测算跳转到常显出参页面
	/**
	 * One above GW_QUOTEPRICE, so the two quote-price codes are adjacent at 22 and 23.
	 */
	public static final int GW_QUOTEPRICE_OUT = 23;
	/**赊销零输*/
	public static final int CUSTOMER_XL = 23;//选择学历 
	/*拍照兴信联*/
	public static final int CLN_CAME_PROJECT_LIST = 4360;  	//拍照兴信联照片项目列表
	/**
	 * One above CLN_CAME_PROJECT_LIST; both sit in the 4353-based area, and CLN_CAME_ADD_JXSFL
	 * skips ahead to 4368.
	 */
	public static final int CLN_CAME_PROJECT = 4361;  	//拍照兴信联项目专用
	/*新增经销商*/
	public static final int CLN_CAME_ADD_JXSFL = 4368;//新增经销商附录
	
	/**
	 * Starts the 38183 to 38185 run in steps of one, placed just below the 38192 pair used for the
	 * province and manufacturer choosers.
	 */
	public static final int PEERSTAFFACTIVITY_RESULT_CODE = 38183;//同行员工列表
	/**
	 * Middle of the 38183 to 38185 run.
	 */
	public static final int CHANGE_ROLE = 38184;//切换角色
	/**
	 * End of the 38183 to 38185 run; the next 38xxx value in the class is CHOOSE_PC at 38192.
	 */
	public static final int CHOOSE_DEALER = 38185;//选择经销商
	
	/**
	 * Sits at 4100, directly after the GW_ codes that end at 4099.
	 */
	public static final int ACTIVITY_IN = 4100;//跳转 时 退出
	/**
	 * One above ACTIVITY_IN, so the pair is 4100 and 4101.
	 */
	public static final int ACTIVITY_OUT = 4101;//退出时 回传

	
	/* 购物车GW 搜集总成页面 用到的String code */
	public static final int GW_INT_QY = 4096; //可选轮毂等型号
	/**
	 * Second in the GW_ run that starts at 4096 with GW_INT_QY and rises by one per line.
	 */
	public static final int GW_CHOOSE_REL = 4097;//选择金融机构
	/**
	 * Third in the GW_ run, at 4098.
	 */
	public static final int GW_DICOPTION = 4098;//字典选择框
	/**
	 * Last in the GW_ run, at 4099; the next code, ACTIVITY_IN, takes 4100.
	 */
	public static final int GW_LICENSE = 4099;//行驶证拍照跳转
	/*信资房宝*/
	public static final int INT_CFZFB = 4113;//拍照
	/**
	 * The INT_ codes are not consecutive: 4113, 4118 and 4128, leaving gaps between them.
	 */
	public static final int INT_PSZLSC = 4118; //拍摄押车资料
	/**
	 * Last of the INT_ codes, at 4128, ten above INT_PSZLSC.
	 */
	public static final int INT_QTFY = 4128; //拍照其他费用

	/**
	 * Held as a String so the leading zero is kept; parsing it with Integer.parseInt would give
	 * 22, and comparing it as text only matches a three-character value with the same zero.
	 */
	public static final String PRD_TYP_CD_SZ = "022";

	/**
	 * A fixed literal, not built from any base field, so the environment switch in the static
	 * block never changes it; it ends with a slash, so text appended directly becomes the last
	 * path segment.
	 */
	public static final String TRACE_CAR_VIN = "https://trace.example/hvdm/webInterface/chaseVehicle/index/";
	
	/**
	 * Public, unlike the dev value below, so other classes can read the test address directly; the
	 * switch copies it into OLDAPP_URL_BASE only in case 1.
	 */
	public static final String OLDAPP_URL_TEST = "http://10.20.6.25:10080/";

	/**
	 * Private and read only in the switch's default branch, which runs when the selector is
	 * anything other than 1, 2 or 3.
	 */
	private static final String OLDAPP_URL_DEV = "http://10.20.7.113:10080/";

	// 验证环境
	public static final String OLDAPP_URL_VERIFICATION = "http://10.20.5.29:10080/";

	// 生产环境
	public static final String OLDAPP_URL_PRODUCTION = "https://203.0.113.10/helper/";
	//临时使用
	public static String  OLDAPP_URL_BASE;
	
	/*********二手车相关链接地址***********/
	private static final String SECOND_HAND_CAR_URL_TEST = "http://10.20.6.50:20020/";

	/**
	 * Private; copied into SECOND_HAND_CAR_URL_BASE only by the default branch of the environment
	 * switch.
	 */
	private static final String SECOND_HAND_CAR_URL_DEV = "http://10.20.7.81:20020/";

	// 验证环境
	public static final String SECOND_HAND_CAR_URL_VERIFICATION = "http://10.20.5.1:20020/";

	// 生产环境
	public static final String SECOND_HAND_CAR_URL_PRODUCTION = "https://203.0.113.20/vehshowcarapp/";
	//临时使用
	public static String SECOND_HAND_CAR_URL_BASE;
	/************************************/
	
	/*********二手车H5相关链接地址***********/
	private static final String USED_CAR_H5_TEST = "http://10.20.6.50:20000/vehcarh5/";
	
	/**
	 * Private; reaches USED_CAR_H5 only through the default branch of the switch.
	 */
	private static final String USED_CAR_H5_DEV = "http://10.20.7.81:20000/vehcarh5/";
	
	/**
	 * Public, so callers can read the verification H5 address directly; case 2 of the switch also
	 * copies it into USED_CAR_H5.
	 */
	public static final String USED_CAR_H5_VERIFICATION = "http://10.20.5.1:20000/vehcarh5/";
	
	/**
	 * Private; the switch's case 3, which the literal selector currently picks, copies it into
	 * USED_CAR_H5.
	 */
	private static final String USED_CAR_H5_PRODUCTION = "https://203.0.113.20/vehcarh5/";
	
	/**
	 * Public and not final, set in the static block alongside the other three bases so the H5
	 * address always matches the environment chosen for the service URLs.
	 */
	public static String USED_CAR_H5;
	/************************************/
	
	/********车价格品牌型号相关 临时使用*****/
	public static final String VECHILEMAKE = "vechileMake";//跳转到二手车模块的识别
	/************************************/

    /*****保险送签临时使用********/
    private static final String INSURANCE_URL_TEST = "http://10.20.6.16:27010/";
    /**
     * Private; only the default branch of the switch assigns it to INSURANCE_BASE_URL.
     */
    private static final String INSURANCE_URL_DEV = "http://10.20.7.106:27010/";
    /**
     * Private; assigned to INSURANCE_BASE_URL only in case 2.
     */
    private static final String INSURANCE_URL_VERIFICATION = "http://10.20.5.16:27010/";
    /**
     * Private; assigned to INSURANCE_BASE_URL in case 3, the branch the literal selector currently
     * takes.
     */
    private static final String INSURANCE_URL_PRODUCTION = "https://203.0.113.30/inscarapp/";
    /**
     * Public and mutable, but every INS_STAGING_ URL except INS_STAGING_GET_PRODUCT_LIST is built
     * from it once during class initialization, so reassigning it later does not change those
     * URLs.
     */
    public static String INSURANCE_BASE_URL;


	/**购车宝**/
	public static final String LOGIN_URL;
	
	/**新版本**/
	public static final String GETNEWVERSION;
	
	//查询客户列表url
	public static final String CUSTLIST ;
	
	//检查客户
	public static final String CHECK_CUST;
	
	//新增或者更新客户基本信息
	public static final String ADDORUPDATECUST;

	//查询流程历史
	public static final String SEARCHTASKRECHIS;

	//修改项目
	public static final String ADDORUPDATEPRO;
	
	//获取抵押物资产类别列表
	public static final String GET_GOODS_RES_LIST;

	//项目获取详细信息和详细列表信息
	public static final String PROBASICINFO;

	//根据审批状态查询项目列表
	public static final String PROJECTLIST;

	//提交项目流程
	public static final String RECOMMITFLOW;
	//删除项目
	public static final String REMOVEPROJECT;
	/**
	 * A blank final like the other URL fields; it gets its only value in the static block, from
	 * OLDAPP_URL_BASE.
	 */
	public static final String PROJECTINFOEXIST;
	
	//获取付款列表
	public static final String PAYMENTLIST;
	//申请付款
	public static final String PAYAPPLY;
	//项目收款信息和项目信息
	public static final String PAYINFO;
	//根据项目id获取图片列表
	public static final String INITCFGLIST;
	//根据数据id获取图片列表
	public static final String INITCFGLISTBYID;
	//获取图片并保存在本地
	public static final String UPLOADIMAGE;
	//删除图片
	public static final String IMAGE_DELETE;
	//二手车模块删除图片
	public static final String IMAGE_DELETE_USEDCAR;
	//图片审核接口
	public static final String IMAGE_modifyAudStsPass;

	//二手车模块图片审核接口
	public static final String IMAGE_modifyAudStsPass_USEDCAR;

	//图片审核驳回接口
	public static final String IMAGE_modifyAudStsNoPass;
	//二手车模块图片审核驳回接口
	public static final String IMAGE_modifyAudStsNoPass_USEDCAR;
	
	//生成报价测算方案
	public static final String QUOTEPRICECHEME;

	//报价测算方案信息
	public static final String FINACEINFO;

	//项目详情
	public static final String PROJECTSCHMEINFO;
	
	//报价测算
	public static final String QUOTEPRICE;
	
	
	//提交报价测算
	public static final String QUOTEPRICEADD;
	
	//报价测算详情
	public static final String QUOTEPRICEDETAIL;

	//修改付款方案
	public static final String QUOTEPRICEMODIFY;
	/****************************************************************************************************
	 * *************************************************************************************************
	 */
	// 产品选择
	public static final String PROTECTYPE;
	/**
	 * Built from OLDAPP_URL_BASE with the same product controller prefix as PROTECTYPE and
	 * CHOOSEBRAND.
	 */
	public static final String PROTECBRAND;
	/**
	 * Shares the product controller prefix with PROTECTYPE and PROTECBRAND.
	 */
	public static final String CHOOSEBRAND;
	// 项目信息配置
	public static final String PRO_TEC_CONFIGURE_ZC;
	// 项目信息配置生成项目编号
	public static final String PROTECCONFIGURE;
	/**
	 * Built from OLDAPP_URL_BASE under the same project-product controller as
	 * PRO_TEC_CONFIGURE_ZC.
	 */
	public static final String PROTECDELETE;
	/**
	 * Same controller as PROTECDELETE; the two differ only in their final path segment.
	 */
	public static final String PROTECLIST;

	//担保人信息查询
	public static final String XZXMDBR;
	/**
	 * Built from OLDAPP_URL_BASE under the same project-customer controller as XZXMDBR.
	 */
	public static final String XZXMDBRLIST;
	/**
	 * Same controller as XZXMDBR; read this with UPDATE_PRJ_CST_GUR_INFO below, which targets the
	 * update path of that controller.
	 */
	public static final String GET_PRJ_CST_GUR_INFO;
	/**
	 * Same controller as GET_PRJ_CST_GUR_INFO.
	 */
	public static final String UPDATE_PRJ_CST_GUR_INFO;
	/**
	 * Same project-customer controller as the three fields above.
	 */
	public static final String PUSH_CONTRACT;

	// 新增担保人列表查询
	public static final String XZXMDBRLISTXZ;

	// 新增经充鲜联
	public static final String XZJJLXRLIST;

	// 联系人动态展示
	public static final String XZJJLXR;

	// 删除联系人
	public static final String DELEJLXR;

	// 新增担保人客户信息
	public static final String ADDDBRKH;

	// 新增经销商
	public static final String JXSLIST;

	// 新增经销商-银行
	public static final String JXSBANKLIST;

	// 新增挂靠公司
	public static final String XZGKGS;

	// 退出项目
	public static final String EXIT;

	// 跳转提交流程页面展示
	public static final String COMMITLINFO;

	// 提交流程
	public static final String COMMITLIUC;

	// 项目产品信息
	public static final String SEACHER;

	// 删除挂靠联系人
	public static final String DELETEMAN;

	// 查询证一无三件
	public static final String SELECTIMAGEPZYWSJ;
	// 二手车查询证一无三件
	public static final String SELECTIMAGEPZYWSJ_USEDCAR;

	// 根据vin码修改型号、车款
	public static final String XGVIN;

	// 查询还款计划
	public static final String PAYTABLELIST;

	// 查询收款明细
	public static final String PAYTABLESTATUE;
	// 逾期罚息
	public static final String PAYTABLEOVERDUE;
	// 报价测算的还款计划
	public static final String PAYTABLEQUOTE;
	// 项目详情里的还款计划
	public static final String PAYTABLEOFFICAL;
	// 项目信息创建时的传入id接口
	public static final String PROJECTINFO;

	// 车险添加项目时，跳转信贷产品模块
	public static final String XG;
	// 车险项目查询车辆本身
	public static final String CPMX;

	// 选择的车辆本身信息添加，
	public static final String CYCBCCL;

	// 车型车系带入车价格
	public static final String CXVIN;

	// 车险添加的产品详情
	public static final String CYCCZ;

	// 车险车型车系返回的车辆信息列表
	public static final String CYCLB;

	// 车型车系品牌列表
	public static final String CXPP;

	// 车型车系车型列表
	public static final String CXCXI;

	// 车价格品牌型号列表
	public static final String CXCXING;

	// 车系格品牌型号列表
	public static final String CXCPXX;

	/**
	 * Built from OLDAPP_URL_BASE under the project controller; paired with GETCITYLIST, which
	 * differs only in the last path segment.
	 */
	public static final String GETPROVINCELIST;
	/**
	 * Paired with GETPROVINCELIST under the same project controller.
	 */
	public static final String GETCITYLIST;
	// 查询人与人之间关系
	public static final String GETCSTRLLIST;

	// 微单报价测算
	public static final String CAQUOTEPRICE;
	// 微单提交测算
	public static final String CAQUOTEPRICEADD;

	// 查碰车保险项目详情
	public static final String PROJECT_PRJBSCINFO_FINDBYID;
		
    //逾期催收
    public static final String YQCS;
    //新增催收记录
    public static final String ADDRECORD;
    /**
     * Built from OLDAPP_URL_BASE with no leading slash in its path, unlike ADDRECORD beside it.
     */
    public static final String UPDATARECORD;
    /**
     * Built from OLDAPP_URL_BASE; the path starts with a slash, like YQCS and ADDRECORD.
     */
    public static final String PEERSTAFF_TREEDATA;
    /**
     * Built from OLDAPP_URL_BASE under the customer controller, a different service path from
     * PEERSTAFF_TREEDATA.
     */
    public static final String PEERSTAFF_TREEDATA2;
    /**
     * Built from OLDAPP_URL_BASE under the project controller, a third path separate from the two
     * tree-data fields above.
     */
    public static final String PEERSTAFF_TREEDATA3;
    /**
     * Built from OLDAPP_URL_BASE under the same risk-collection controller as PEERSTAFF_TREEDATA.
     */
    public static final String PEERSTAFF_SEARCH;
    
    //根据催收记录id开始催收
    public static final String BEGINDATA;
    //点击进入逾期催收详情
    public static final String OVERTIME;
    /***
     * 已收款金额
     */
    public static final String REPAYDETAIL;
    
    /**
     * 逾期款项  逾期记录
     */
    public static final String OVERTIMEDETAIL;
    
    /**
     * 催收记录 详情
     */
    public static final String CSDTAIL;
    /*
     * 产品的详情
     * */
    public static final String PROJECTPRODUCT;

    // 获取员工列表
    public static final String GET_MGR_LIST;
    // 选择员工以进行该项目
    public static final String CUST_HANDLE;
    // 查看该项目的客户列表
    public static final String GET_CUST_LIST;
    // 查看该项目的风控结果
    public static final String GET_CREDIT_RESULT;
    // 资料修改
    public static final String GET_CREDIT_GYSFL;
    // 风控账号
    public static final String GET_CREDIT_FLZH;
    // 最新结果
    public static final String GET_CREDIT_ZXJG;
    
    //获取所有的方案列表信息，用于申请测算
    public static final String CAL_GET_ALL_SCHEM;
    //根据所选择的方案ID 获得方案的详细信息
    public static final String CAL_CHOOSE_SCHME;
    //申请测算
    public static final String CAL_QUOTE;
    
    //根据前端传寄过来的客户id和项目id查询项目详情中的客户主详细信息
    public static final String GET_OVD_CST_DTL;
    //根据前端传寄过来的客户id和项目id查询项目详情中的催收记录
    public static final String SEARCH_PAYDTL_LIST;
    /**
     * 逾期准入申请 详情
     */
    public static final String GET_OVERDUE_SHOWDETAIL;
    
    /**
     * 逾期准入申请 图片
     */
    public static final String GET_OVERDUE_FILEPATH;
    
    /**
     * 70准入申请 列表
     */
    public static final String GET_CST_CREDIT_LIST;

    /**
     * Built from OLDAPP_URL_BASE under the project controller, like CHECK_ORGCD below.
     */
    public static final String GET_SPL_INFO_BY_PRJID;

    /**
     * 查询不能做哪些机构代码的用户
     */
    public static final String CHECK_ORGCD;

	/**
	 * 车贷项目详情-产品
	 */
	public static final String PRJ_PRD_INIT_DATA;

	//判断项目是否可以先进二手车
	public static final String GET_SECOND_DATA;
	
	/**
	 * 分期期切换时 用于获取详情接口
	 */
	public static final String GET_INFO_BYPERIOD;
	/**
	 * 分段上传图片(二手车)--通用
	 */
	public static final String CHUNKFILEUPLOAD;
	/**
	 * 分段上传图片(二手车)--查看进度
	 */
	public static final String CHUNKFILEUPLOAD_B;
	/**
	 * 分段上传图片(二手车)--查看进度
	 */
	public static final String CHUNKFILEUPLOAD_B_USEDCAR;
	/**
	 * 分段上传图片(二手车)--通用
	 */
	public static final String CHUNKFILEUPLOAD_USEDCAR;

	/********************************************************************************************************
	 ********************************************二手车数据***********************************************
	 ********************************************************************************************************/
	/***
	 * 车商车源品牌获取
	 */
	public static final String VECHILE_MAKE_LIST;
	/***
	 * 获取所有
	 */
	public static final String GET_ALL_CAR_RESURCE;
	/***
	 * 获取我的
	 */
	public static final String GET_MY_CAR_RESUORCE;
	/***
	 * 车源详情
	 */
	public static final String CAR_DETAIL;
	/***
	 * 车源删除
	 */
	public static final String CAR_DELETE;
	/***
	 * 车源修改
	 */
	public static final String CAR_MODIFY;
	/***
	 * 车源添加
	 */
	public static final String CAR_ADD;
	/***
	 * 检查是否修改
	 */
	public static final String CAR_CHECK_MODIFY;
	/***
	 * 树冠页面VIN码处车源详情信息
	 */
	public static final String CAR_CHECK_INFO;
	
	/******************************
	 * 组织树
	 *********************************/

	/***
	 * 品牌主机获取
	 */
	public static final String INIT_BRCD_AND_PRDLINE_LIST;
	/***
	 * 型号获取
	 */
	public static final String GET_PRDMDL_LIST_BYID;
	/***
	 * 厂家品牌型号获取
	 */
	public static final String SELECT_BRAND_MAKE_AND_MODEL;
	/***
	 * VIN车源是否存在
	 */
	public static final String GET_CAR_VIN_EXIST;
	/***
	 * VIN车源车源车辆基本信息
	 */
	public static final String GET_CAR_INFO_BY_VIN;
	/**
	 * 工作台切换登录URL
	 */
	public static final String CHANGE_LOGIN;
	/***
	 * 工作台切换登录URL
	 */
	public static final String GET_RES_CD_AUTH;
	
	
	/**
	 * 线索列表
	 */
	public static final String INITLIST;
	
	/**
	 * 线索查询
	 */
	public static final String GETBYID;
	
	/**
	 * 线索添加
	 */
	public static final String ADDCLUE;
	
	/**
	 * 线索作废
	 */
	public static final String DISCARDCLUEINFO;
	
	/**
	 * 线索分配处理分配后
	 */
	public static final String DODISTRIBUTECLUEFO;
	
	/**
	 * 线索分配处理
	 */
	public static final String DISTRIBUTECLUEINFO;
	
	/**
	 * 根据电话号码搜索
	 */
	public static final String GETBYPHONE;
	
	/**
	 * 预约推荐
	 */
	public static final String APPOINTMENTCAR;
	
	/**
	 * 换购购车
	 */
	public static final String CHANGECAR;
	
	/**
	 * VIN码验证
	 */
	public static final String VEREIFYCODE;
	
	/**
	 * 发送验证码
	 */
	public static final String SENDVCODE;
	

	/**
	 * 线索查询中城市列表
	 */
	public static final String GET_ALL_CITY_LIST;
	
	
	/**
	 * 查询所有省份名称
	 */
	public static final String GETPROVINCE;
	
	/**
	 * 查询指定省份下的城市
	 */
	public static final String GETREGIONBYRGNCD;
	
	
	/**
	 * 二手车经销商
	*/
	public static final String searchSplByList;
	
	/**
	 * 二手车经销商
	*/
	public static final String getDealerDetailById;
	/**
	 * 经销商跳车源接口
	*/
	public static final String selectSplCarList;
	
	/**
	 * 经销商交流接口
	*/
	public static final String addCommunication;
	
	/**
	 * 获取字典列表信息
	 */
	public static final String GETDICTIONARYLIST;
	
	/***
	 * 品牌主机获取
	 */
	public static final String INITBRCDANDPRDLINELIST;
	
	/**
	 * 新增记录
	 */
	public static final String NEWADDRECORD;
	
	/**
	 * 签到
	 */
	public static final String CUSSIGN;
	
	/**
	 * 跳过
	 */
	public static final String SKIPSIGN;
	
	/**
	 * 失败
	 */
	public static final String FAILUREOFDEAL;
	
	/*
	 * 树菜单的一级页面
	 */
	public static final String GET_DOWN_MENU;
	
	/*
	 * 获取支付宝图片图片路径
	 */
	public static final String GETALIPAYIMGPATH;
	
	/**
	 * 计算费用
	 */
	public static final String GETCALCULATION;
	/*
	 * 树的二级页面
	 */
	public static final String GET_DOWN_MENU_DATA;
	
	//经销商拜访记录相关接口
	public static final String CRM_initSplList;
	/**
	 * One of the visit-record URLs built from OLDAPP_URL_BASE under a single shared controller
	 * prefix.
	 */
	public static final String CRM_toSplDetailPage;
	/**
	 * Same visit-record controller as CRM_initSplList.
	 */
	public static final String CRM_getSplRlPsnListBySplId;
	/**
	 * Same visit-record controller.
	 */
	public static final String CRM_initList;
	/**
	 * Same visit-record controller.
	 */
	public static final String CRM_toDetailPage;
	/**
	 * Same visit-record controller.
	 */
	public static final String CRM_initSplVisitRecAdd;
	/**
	 * Same visit-record controller.
	 */
	public static final String CRM_splVisitRecAddOrModify;
	/**
	 * Same visit-record controller, though its final segment does not match its field name.
	 */
	public static final String CRM_GET_SPL_LIST;
	/**
	 * Built from OLDAPP_URL_BASE under a region controller separate from the visit-record one.
	 */
	public static final String CRM_getProvinceRegion;
	/**
	 * Same region controller as CRM_getProvinceRegion.
	 */
	public static final String CRM_getRegionByRgnCd;
	
	/**
	 * Built from OLDAPP_URL_BASE under the same region controller as the CRM region fields, with a
	 * different final segment.
	 */
	public static final String GET_PROVINCE_REGION;
	/**
	 * Same region controller as GET_PROVINCE_REGION.
	 */
	public static final String SEARCH_REGION_BY_RGNPID;
	/**
	 * Back on the visit-record controller, like CRM_saveOrModifySpl.
	 */
	public static final String CRM_toSplAddPage;
	/**
	 * Same visit-record controller as CRM_toSplAddPage.
	 */
	public static final String CRM_saveOrModifySpl;
	/**
	 * Same visit-record controller.
	 */
	public static final String CRM_deleteRl;
	/**
	 * Same visit-record controller.
	 */
	public static final String CRM_checkSplDetail;
	/**
	 * Built from OLDAPP_URL_BASE under a user-log controller shared with the claim and release
	 * fields below.
	 */
	public static final String CRM_Common_Dealer_List;
	/**
	 * Same user-log controller as CRM_Common_Dealer_List.
	 */
	public static final String CRM_Common_Dealer_Claim;
	/**
	 * Same user-log controller as CRM_Common_Dealer_List.
	 */
	public static final String CRM_Common_Dealer_Release;
	/**
	 * Back on the visit-record controller.
	 */
	public static final String CRM_Count_Customer_List;
	/**
	 * Same visit-record controller as CRM_Count_Customer_List.
	 */
	public static final String CRM_Count_Init_Data_List;
	
	//供应商快融资接口
	public static final String DFF_Supplier_ApplyAccount_Init;
	/**
	 * Built from OLDAPP_URL_BASE under the same customer-limit controller as
	 * DFF_Supplier_ApplyAccount_Init.
	 */
	public static final String DFF_Supplier_ApplyAccount_Detail;
	/**
	 * Same customer-limit controller.
	 */
	public static final String DFF_Supplier_ApplyAccount_Save;
	/**
	 * Built from OLDAPP_URL_BASE under a customer basic-info controller that most of the
	 * DFF_Supplier_ fields below share.
	 */
	public static final String DFF_Supplier_List;
	/**
	 * On the customer-limit controller, not the basic-info one used by DFF_Supplier_List.
	 */
	public static final String DFF_Supplier_Detail_Get;
	/**
	 * Basic-info controller.
	 */
	public static final String DFF_Supplier_Add_Flow;
	/**
	 * Built on the shared flow controller rather than a supplier one.
	 */
	public static final String DFF_Supplier_Show_Flow;
	/**
	 * Basic-info controller.
	 */
	public static final String DFF_Supplier_BaseInfo_Init;
	/**
	 * Basic-info controller.
	 */
	public static final String DFF_Supplier_BaseInfo_Save;
	/**
	 * Basic-info controller.
	 */
	public static final String DFF_Supplier_BaseInfo_Check;
	/**
	 * Basic-info controller.
	 */
	public static final String DFF_Supplier_BaseInfo_Edit;
	/**
	 * Basic-info controller.
	 */
	public static final String DFF_Supplier_BaseInfo_FIND;
	/**
	 * Basic-info controller.
	 */
	public static final String DFF_Supplier_Contact_Init;
	/**
	 * Basic-info controller.
	 */
	public static final String DFF_Supplier_Contact_Save;
	/**
	 * Basic-info controller.
	 */
	public static final String DFF_Supplier_Contact_Modify;
	/**
	 * Basic-info controller.
	 */
	public static final String DFF_Supplier_Contact_List;
	/**
	 * Basic-info controller.
	 */
	public static final String DFF_Supplier_PC;
	/**
	 * Basic-info controller.
	 */
	public static final String DFF_Supplier_BaseInfo_Check_Init;

	/**
	 * Starts a group of six URLs built from OLDAPP_URL_BASE under one bank controller.
	 */
	public static final String DFF_Company_Account_List;
	/**
	 * Same bank controller as DFF_Company_Account_List.
	 */
	public static final String DFF_Company_Account_Add_Init;
	/**
	 * Same bank controller.
	 */
	public static final String DFF_Company_Account_Add_Save;
	/**
	 * Same bank controller.
	 */
	public static final String DFF_Company_Account_Add_Edit;
	/**
	 * Same bank controller.
	 */
	public static final String DFF_Company_Account_Detail;
	/**
	 * Same bank controller.
	 */
	public static final String DFF_Company_Account_Delete;

	/****二手车评估相关****/
	public static final String USED_CAR_CHECK_initList;
	/**
	 * Built from SECOND_HAND_CAR_URL_BASE under the same detection controller as
	 * USED_CAR_CHECK_initList.
	 */
	public static final String USED_CAR_CHECK_getById;
	/**
	 * Same detection controller.
	 */
	public static final String USED_CAR_CHECK_modify;
	/**
	 * Built from SECOND_HAND_CAR_URL_BASE under a scoring-index controller that the next three
	 * fields share.
	 */
	public static final String USED_CAR_CHECK_getIndicatorsByTmplCd;
	/**
	 * Scoring-index controller.
	 */
	public static final String USED_CAR_CHECK_getScoreResultTmpl;
	/**
	 * Scoring-index controller.
	 */
	public static final String USED_CAR_CHECK_insertScoreResultTmpl;
	/**
	 * Scoring-index controller.
	 */
	public static final String USED_CAR_CHECK_getScoreResult;
	/**
	 * Built from SECOND_HAND_CAR_URL_BASE under a score-record controller shared with the next
	 * field.
	 */
	public static final String USED_CAR_CHECK_sysscorerec_add;
	/**
	 * Score-record controller.
	 */
	public static final String USED_CAR_CHECK_sysscorerec_getCacheScoreData;
	/**
	 * Built from SECOND_HAND_CAR_URL_BASE under a score-template controller.
	 */
	public static final String USED_CAR_CHECK_sysscoretmpl_getTopTmpl;
	/**
	 * Back on the detection controller.
	 */
	public static final String USED_CAR_CHECK_detection_getDetectionInfo;
	/**
	 * Detection controller.
	 */
	public static final String USED_CAR_CHECK_detection_getByCfgDtlCd;
	/**
	 * Built from SECOND_HAND_CAR_URL_BASE under an estimate controller that the last three fields
	 * of this group share.
	 */
	public static final String USED_CAR_CHECK_estApp_getBySimilarityCar;
	/**
	 * Estimate controller.
	 */
	public static final String USED_CAR_CHECK_estApp_getByEstMktRecord;
	/**
	 * Estimate controller.
	 */
	public static final String USED_CAR_CHECK_estApp_getByEstTranRecord;
	/**
	 * Estimate controller, last of the group.
	 */
	public static final String USED_CAR_CHECK_estApp_getByEstResult;

	//项目进件获取第三方接口
	public static final String GET_THIRD_INS_INFO;
	/**
	 * Built from OLDAPP_URL_BASE under the same account-info controller as GET_THIRD_INS_INFO.
	 */
	public static final String Project_Add_ZS_PrjAccInfo_Modify;

	//获取验证码接口
	public static final String GET_VERIFY_CODE;
	//银行列表
	public static final String Project_Add_ZS_Bank_List;
	//创建微商项目基本信息接口
	public static final String Project_Add_WS_Prjbscinfo;
	//创建银行账号
	public static final String CRT_SPD_ACC;
	//微商银行列表
	public static final String GET_SQ_SUPPOR_BANK_LIST;

	//项目---车贷登记接口
	public static final String PRJ_PRD_BRD_LIST;
	/**
	 * Built from OLDAPP_URL_BASE under the same vehicle dictionary prefix as PRJ_PRD_BRD_LIST.
	 */
	public static final String PRJ_PRD_MODEL_LIST;
	/**
	 * Vehicle dictionary prefix.
	 */
	public static final String PRJ_PRD_STYLE_LIST;
	/**
	 * Vehicle dictionary prefix.
	 */
	public static final String PRJ_PRD_USAGE_FIR;
	/**
	 * Vehicle dictionary prefix.
	 */
	public static final String PRJ_PRD_USAGE_SEC;
	/**
	 * Built from OLDAPP_URL_BASE under the vehicle prefix, without the dictionary segment the
	 * fields above carry.
	 */
	public static final String PRJ_PRD_LIST;
	/**
	 * Vehicle prefix, like PRJ_PRD_LIST.
	 */
	public static final String PRJ_PRD_DETAIL;

	// 功能配置提交
	public static final String PRJ_DTL_MANUFUNC;

	/********************************************************************************************************
	 ********************************************车商分期接口***********************************************
	 ********************************************************************************************************/
    //车贷项目取消预约
	public static final String LOAN_BY_CAR_LIST;
	/**
	 * Built from OLDAPP_URL_BASE under the same order controller as LOAN_BY_CAR_LIST.
	 */
	public static final String LOAN_BY_CAR_PROJECT_DETAIL;

	/**
	 * Its assignment yields the same string as MODIFY_LOAN_MONEY_PROJECT, so both names reach one
	 * endpoint; editing one path leaves the other unchanged.
	 */
	public static final String MODIFY_LOAN_MONEY;

	/**
	 * Its assigned path starts with a slash, unlike the other order URLs in this group.
	 */
	public static final String CONFIRM_CANCEL_BOOKING;

	/**
	 * Built from OLDAPP_URL_BASE under an order-contact controller shared with ADD_CONTACT and
	 * REMOVE_CONTACT.
	 */
	public static final String GET_CONTACT_LIST;

	/**
	 * Order-contact controller.
	 */
	public static final String ADD_CONTACT;

	/**
	 * Order-contact controller.
	 */
	public static final String REMOVE_CONTACT;

	/**
	 * Built from OLDAPP_URL_BASE under the order controller.
	 */
	public static final String COMMIT_REVIEW;

	/**
	 * Built from OLDAPP_URL_BASE under an order-product controller shared with ADD_GPS_INFO.
	 */
	public static final String GET_GPS_INFO;

	/**
	 * Order-product controller.
	 */
	public static final String ADD_GPS_INFO;

	/**
	 * Its assignment yields the same string as XZGKGS.
	 */
	public static final String GET_COMPANY_LIST;

	/**
	 * Built from OLDAPP_URL_BASE under a project mortgage controller that MODIFY_LOAN_INFO also
	 * uses.
	 */
	public static final String GET_LOAN_INFO;

	/**
	 * Built from OLDAPP_URL_BASE under the project controller.
	 */
	public static final String GET_OFFICE_LIST;

	/**
	 * Built from OLDAPP_URL_BASE under a system region controller, which is a different path from
	 * the region controllers used by the CRM fields.
	 */
	public static final String GET_PROVICE_LIST;

	/**
	 * Same system region controller as GET_PROVICE_LIST.
	 */
	public static final String GET_CITY_LIST;

	/**
	 * Same string as MODIFY_LOAN_MONEY once the static block has run.
	 */
	public static final String MODIFY_LOAN_MONEY_PROJECT;

	/**
	 * Built from OLDAPP_URL_BASE under the same quote controller as MODIFY_LOAN_MONEY.
	 */
	public static final String GET_LOAN_MONEY_PROJECT;

	/**
	 * Order-product controller.
	 */
	public static final String GET_CAR_DETAIL;

	/**
	 * Built from OLDAPP_URL_BASE under a customer bank controller.
	 */
	public static final String GET_BANK_LIST;

	/**
	 * Built from OLDAPP_URL_BASE under the order controller.
	 */
	public static final String MODIFY_PROJECT;

	/**
	 * Mortgage controller, like GET_LOAN_INFO.
	 */
	public static final String MODIFY_LOAN_INFO;

	// 获取保险列表
	public static final String INS_STAGING_GET_LIST;
	//删除保险项目
	public static final String INS_STAGING_LIST_DEL;
	//获取保险截止日期和代理是否授权
	public static final String INS_STAGING_GET_INS_CON;
	//获取当前保险详情
	public static final String INS_STAGING_GET_INS_INFO_UNCOMMIT;
	//获取币直保险公司列表
	public static final String INS_STAGING_GET_COMPANT_LIST_ALL;
	//获取上传图片后子保险公司列表
	public static final String INS_STAGING_GET_COMPANT_LIST_SUB;
	//添加保险信息
	public static final String INS_STAGING_ADD_INFO;
	//获取行驶证详情
	public static final String INS_STAGING_GET_DRIVE_CARD_INFO;
	//添加行驶证信息
	public static final String INS_STAGING_ADD_DRIVE_CARD_INFO;
	//编辑行驶证信息
	public static final String INS_STAGING_EDIT_DRIVE_CARD_INFO;
	//查询身份证列表个人办照
	public static final String INS_STAGING_GET_LIC_INFLO_LIST;
	//操作身份证列表个人。。。支持修改，删除，查询
	public static final String INS_STAGING_MODIFY_LIC_INFLO_LIST;
	//获取身份证
	public static final String INS_STAGING_GET_IDENTITY;
	//添加身份证
	public static final String INS_STAGING_ADD_IDENTITY;
	//获取营业执照
	public static final String INS_STAGING_GET_BUS_LIC_INFO;
	//添加营业执照
	public static final String INS_STAGING_ADD_BUS_LIC_INFO;
	//校验在存保单当中
	public static final String INS_STAGING_GET_APPLY_DETAIL;
	//校验在存保单交费当中
	public static final String INS_STAGING_GET_PAY_DETAIL;

	//根据project获取车贷产品信息
	public static final String INS_STAGING_GET_PRODUCT_LIST;
	//选择的时候检查是否有产品
	public static final String INS_STAGING_CHOOSE_PRODUCT_LIST;

	/********************************************************************************************************
	 ********************************************项目流转***********************************************
	 ********************************************************************************************************/
	//获取项目为完成的列表
	public static final String PROJECT_TRANSFER_UNDONE_LIST;
	//获取已完成项目列表
	public static final String PROJECT_TRANSFER_DONE_LIST;
	//添加完成的项目
	public static final String PROJECT_TRANSFER_ADD_INFO;

	//提交项目是否进行选车厂
	public static final String SELECT_TAILER_MANU;
	//通过选取品牌获取车系
	public static final String SELECT_GROUP_STYLE_LIST;


	//根据spl id获取客户详情
	public static final String KR_PERSON_TO_ADD;
	//删除联系人 根据row id
	public static final String KR_PERSON_DELETE_CONTACT;
	//根据 spl id添加联系人
	public static final String KR_PERSON_ADD_CONTACT;
	//修改客户信息 根据spl id
	public static final String KR_PERSON_GET;
	//根据contact id 获取对应的联系人信息
	public static final String KR_PERSON_ADD;
	//添加配偶
	public static final String KR_PERSON_ADD_MATE;
	//根据旧的联系人信息的spl id和类型配偶 获取配偶
	public static final String KR_PERSON_GET_MATE;
	//配偶通过
	public static final String KR_TO_ADD_SPOUSE;
	//客户联系人 初始化spl list
	public static final String KR_INIT_SPL_LIST;

	//车贷保险 资产信息编辑
	public static final String CHECK_CAR_SAVE_VIN_VEH;
	/**
	 * Pairs with CHECK_CAR_SAVE_VIN_VEH; both are built from OLDAPP_URL_BASE under the project
	 * controller.
	 */
	public static final String CHECK_CAR_GET_VIN_VEH;

	/**
	 * All members are static, so an instance holds no state and no code needs one to read these
	 * values; the semicolon after the body is an empty member declaration that Java allows.
	 */
	public  ConfigNew(){

	};

	/**
	 * Compares string contents, not references; the literal selector makes the switch choose the
	 * production base, so this returns true unless other code reassigns the public OLDAPP_URL_BASE
	 * later. Every switch branch sets that base, so after class initialization it is null only if
	 * code assigns null, in which case this call would throw NullPointerException.
	 */
	public static boolean isOnline() {
		return OLDAPP_URL_BASE.equals(OLDAPP_URL_PRODUCTION);
	}

	static {
		// The selector is the literal 3, so class initialization always takes case 3 and points
		// all four bases at production; setting the literal to 1 or 2 selects the test or
		// verification set, and any other int falls through to default, the dev set. Because the
		// blank finals below read the bases, this switch must stay at the top of the block.
		switch (3) {
		// Test set: all four bases switch together so no service is left on another environment.
		case 1:
			// All four bases are assigned in each branch; if a branch skipped one, every URL built
			// from it below would start with the text null, because Java string concatenation
			// turns a null reference into that word.
			OLDAPP_URL_BASE = OLDAPP_URL_TEST;  //本地修改的话 搜  OLDAPP_URL_BASE
			// Test second-hand car base.
			SECOND_HAND_CAR_URL_BASE = SECOND_HAND_CAR_URL_TEST;
			// Test H5 base.
			USED_CAR_H5 = USED_CAR_H5_TEST;
            // Test insurance base.
            INSURANCE_BASE_URL = INSURANCE_URL_TEST;
			// Each branch needs its break; without it case 1 would fall into case 2 and its values
			// would be overwritten by the verification set.
			break;
		// Verification set.
		case 2:
			// Verification main base; this is a public constant, so other classes can compare
			// against it.
			OLDAPP_URL_BASE = OLDAPP_URL_VERIFICATION;
			// Verification second-hand car base.
			SECOND_HAND_CAR_URL_BASE = SECOND_HAND_CAR_URL_VERIFICATION;
			// Verification H5 base.
			USED_CAR_H5 = USED_CAR_H5_VERIFICATION;
            // Verification insurance base.
            INSURANCE_BASE_URL = INSURANCE_URL_VERIFICATION;
			// Stops case 2 from running on into the production assignments.
			break;
		// Production set, the branch the literal selector takes at present.
		case 3:
			// After this, isOnline reports true, because the base now equals
			// OLDAPP_URL_PRODUCTION.
			OLDAPP_URL_BASE = OLDAPP_URL_PRODUCTION;
			// Production second-hand car base.
			SECOND_HAND_CAR_URL_BASE = SECOND_HAND_CAR_URL_PRODUCTION;
			// Production H5 base.
			USED_CAR_H5 = USED_CAR_H5_PRODUCTION;
            // Production insurance base.
            INSURANCE_BASE_URL = INSURANCE_URL_PRODUCTION;
			// Keeps case 3 from continuing into default and switching everything to dev.
			break;
		// Taken for any selector other than 1, 2 or 3, for example 0 or 4.
		default: //开发环境
			// Dev main base; it is private, so this branch is the only way it is used.
			OLDAPP_URL_BASE = OLDAPP_URL_DEV;
			// Dev second-hand car base.
			SECOND_HAND_CAR_URL_BASE = SECOND_HAND_CAR_URL_DEV;
			// Dev H5 base.
			USED_CAR_H5 = USED_CAR_H5_DEV;
            // Dev insurance base.
            INSURANCE_BASE_URL = INSURANCE_URL_DEV;
			// Last branch, so this break only marks the end.
			break;
		}

		// 登录
		LOGIN_URL = OLDAPP_URL_BASE + "appservice/login/carLogin/";

		// 新版本
		GETNEWVERSION = OLDAPP_URL_BASE + "upgrade/sysappvercfg/getAndroidUpgradeInfo.do";
		
		// 查询客户列表
		CUSTLIST = OLDAPP_URL_BASE + "customer/cstbscinfo/initList.do";

		// 查询客户是否存在
		CHECK_CUST = OLDAPP_URL_BASE + "customer/cstbscinfo/getExistNp.do";

		// 新增或者更新客户基本信息
		ADDORUPDATECUST = OLDAPP_URL_BASE + "customer/cstbscinfo/save.do";

		// 查询流程历史
		SEARCHTASKRECHIS = OLDAPP_URL_BASE + "/flow/flow/searchTaskRecHis.do";

		// 修改项目
		ADDORUPDATEPRO = OLDAPP_URL_BASE + "project/prjbscinfo/add.do";

		// 获取抵押物资产类别列表
		GET_GOODS_RES_LIST = OLDAPP_URL_BASE + "project/prjbscinfo/getGoodsTypJSON.do";

		// 项目获取详细信息和详细列表信息
		PROBASICINFO = OLDAPP_URL_BASE + "project/prjbscinfo/getById.do";

		// 根据审批状态查询项目列表
		PROJECTLIST = OLDAPP_URL_BASE + "project/prjbscinfo/initList.do";

		// 提交项目流程
		RECOMMITFLOW = OLDAPP_URL_BASE + "flow/flow/modifyFlowComplete.do";

		// 删除项目
		REMOVEPROJECT = OLDAPP_URL_BASE + "project/prjbscinfo/removeByIds.do";

		// Like every assignment below, it has to follow the switch; the field is a blank final, so
		// this is its only allowed assignment, and both a missing one and a second one fail to
		// compile.
		PROJECTINFOEXIST = OLDAPP_URL_BASE + "project/prjbscinfo/prjInfoExist.do";

		// 获取付款列表
		PAYMENTLIST = OLDAPP_URL_BASE + "capital/payinfo/initList.do";

		// 申请付款
		PAYAPPLY = OLDAPP_URL_BASE + "capital/payinfo/payApply.do";

		// 项目收款信息和项目信息
		PAYINFO = OLDAPP_URL_BASE + "capital/payinfo/toDtlPage.do";

		// 根据项目id获取图片列表
		INITCFGLIST = OLDAPP_URL_BASE + "upload/sysuldatcfg/initCfgList.do";

		// 根据数据id获取图片列表
		INITCFGLISTBYID = OLDAPP_URL_BASE + "upload/sysuldatcfg/initCfgListByDataId.do";

		// 获取图片并保存在本地
		UPLOADIMAGE = OLDAPP_URL_BASE + "upload/sysuldatcfg/upload.do";

		// 删除图片
		IMAGE_DELETE = OLDAPP_URL_BASE + "upload/sysuldatcfg/removeByIds.do";

		// 图片审核接口
		IMAGE_modifyAudStsPass = OLDAPP_URL_BASE + "upload/sysuldatcfg/modifyAudStsPass.do";
		// 图片审核接口
		IMAGE_modifyAudStsPass_USEDCAR = SECOND_HAND_CAR_URL_BASE + "upload/sysuldatcfg/modifyAudStsPass.do";

		// 退件接口
		IMAGE_modifyAudStsNoPass = OLDAPP_URL_BASE + "upload/sysuldatcfg/modifyAudStsNoPass.do";
		// 退件接口
		IMAGE_modifyAudStsNoPass_USEDCAR = SECOND_HAND_CAR_URL_BASE + "upload/sysuldatcfg/modifyAudStsNoPass.do";

		// 二手车删除
		IMAGE_DELETE_USEDCAR = SECOND_HAND_CAR_URL_BASE + "upload/sysuldatcfg/removeByIds.do";

		// 生成报价测算方案
		QUOTEPRICECHEME = OLDAPP_URL_BASE + "project/prjQuatPrpsCfgM/getPrjQuatPrpsByConditon.do";

		// 报价测算方案信息
		FINACEINFO = OLDAPP_URL_BASE + "project/prjQuatPrpsCfgM/getById.do";

		// 项目详情
		PROJECTSCHMEINFO = OLDAPP_URL_BASE + "project/prjquatprps/getById.do";

		// 报价测算
		QUOTEPRICE = OLDAPP_URL_BASE + "project/prjquatprps/calculate.do";

		// 提交报价测算
		QUOTEPRICEADD = OLDAPP_URL_BASE + "project/prjquatprps/add.do";

		// 报价测算详情
		QUOTEPRICEDETAIL = OLDAPP_URL_BASE + "project/prjquatprps/getPrjSysQuatDetailById.do";

		// 修改付款方案
		QUOTEPRICEMODIFY = OLDAPP_URL_BASE + "project/prjprdpayschm/modifyPrjPrdPayFeeList.do";
		/****************************************************************************************************
		 * *************************************************************************************************
		 */
		// 产品选择
		PROTECTYPE = OLDAPP_URL_BASE + "product/prdBscInfo/searchPrdTypCd.do";
		// Same product controller as PROTECTYPE; only the final segment differs.
		PROTECBRAND = OLDAPP_URL_BASE + "product/prdBscInfo/searchBrCd.do";
		// Same product controller.
		CHOOSEBRAND = OLDAPP_URL_BASE + "product/prdBscInfo/initList.do";
		// 项目信息配置
		PRO_TEC_CONFIGURE_ZC = OLDAPP_URL_BASE + "project/prjprdbscinfo/add.do";
		// 项目信息配置生成项目编号
		PROTECCONFIGURE = OLDAPP_URL_BASE + "/project/prjprdbscinfo/addPrjPrdbscAndPrdDetail.do";
		// Same project-product controller as PRO_TEC_CONFIGURE_ZC, but its path has no leading
		// slash, unlike PROTECCONFIGURE just above.
		PROTECDELETE = OLDAPP_URL_BASE + "project/prjprdbscinfo/removeByIds.do";
		// Same project-product controller.
		PROTECLIST = OLDAPP_URL_BASE + "project/prjprdbscinfo/initList.do";

		//担保人信息查询
		XZXMDBR = OLDAPP_URL_BASE + "project/prjcstbscInfo/addSelectPrjCstBscInfo.do";

		// Project-customer controller, shared with XZXMDBR and DELETEMAN.
		XZXMDBRLIST = OLDAPP_URL_BASE + "project/prjcstbscInfo/guarInitList.do";
		// Project-customer controller.
		GET_PRJ_CST_GUR_INFO = OLDAPP_URL_BASE + "project/prjcstbscInfo/toUpdatePrjCstBscInfo.do";
		// Project-customer controller.
		UPDATE_PRJ_CST_GUR_INFO = OLDAPP_URL_BASE + "project/prjcstbscInfo/updatePrjCstBscInfo.do";
		// Project-customer controller.
		PUSH_CONTRACT = OLDAPP_URL_BASE + "project/prjcstbscInfo/pushCon.do";

		// 新增担保人列表查询
		XZXMDBRLISTXZ = OLDAPP_URL_BASE + "customer/cstbscinfo/initDbrList.do";

		// 新增经充鲜联
		XZJJLXRLIST = OLDAPP_URL_BASE + "project/prjlinkman/initList.do";

		// 联系人动态展示
		XZJJLXR = OLDAPP_URL_BASE + "project/prjlinkman/add.do";

		// 删除联系人
		DELEJLXR = OLDAPP_URL_BASE + "project/prjlinkman/removeByIds.do";

		// 新增担保人客户信息
		ADDDBRKH = OLDAPP_URL_BASE + "customer/cstbscinfo/saveDbr.do";

		// 新增经销商
		JXSLIST = OLDAPP_URL_BASE + "product/splInfo/initList.do";

		// 新增经销商-银行
		JXSBANKLIST = OLDAPP_URL_BASE + "product/splBank/initList.do";

		// 新增挂靠公司
		XZGKGS = OLDAPP_URL_BASE + "project/prjlnkcomp/initList.do";

		// 退出项目
		EXIT = OLDAPP_URL_BASE + "project/prjbscinfo/checkPrjQuatExist.do";

		// 跳转提交流程页面展示
		COMMITLINFO = OLDAPP_URL_BASE + "project/prjbscinfo/getPrjInfoByPrjId.do";

		// 提交流程
		COMMITLIUC = OLDAPP_URL_BASE + "project/prjbscinfo/addFlowStart.do";

		// 项目产品信息
		SEACHER = OLDAPP_URL_BASE + "project/prjprdbscinfo/getById.do";

		// 删除挂靠联系人
		DELETEMAN = OLDAPP_URL_BASE + "project/prjcstbscInfo/removeByIds.do";

		// 查询证一无三件
		SELECTIMAGEPZYWSJ = OLDAPP_URL_BASE + "upload/sysuldatcfg/initCfgListByDataId.do";
		// 查询证一无三件
		SELECTIMAGEPZYWSJ_USEDCAR = SECOND_HAND_CAR_URL_BASE + "upload/sysuldatcfg/initCfgListByDataId.do";

		// 根据vin码修改型号、车款
		XGVIN = OLDAPP_URL_BASE + "project/prjprdbscinfo/modifyPrjPrdDtl.do";

		// 查询还款计划
		PAYTABLELIST = OLDAPP_URL_BASE + "project/prjprdpayschm/initList.do";

		// 查询收款明细
		PAYTABLESTATUE = OLDAPP_URL_BASE + "project/prjprdpayschm/initDtlList.do";

		// 逾期罚息
		PAYTABLEOVERDUE = OLDAPP_URL_BASE + "capital/overdue/getPenalty.do";

		// 报价测算的还款计划
		PAYTABLEQUOTE = OLDAPP_URL_BASE + "project/prjquatprps/getPrjPrdPaySchTMById.do";
		// 项目详情里的还款计划
		PAYTABLEOFFICAL = OLDAPP_URL_BASE + "project/prjquatprps/getPrjPrdPaySchMById.do";

		// 项目信息创建时的传入id接口
		PROJECTINFO = OLDAPP_URL_BASE + "project/prjquatprps/getPrjQuatByIdAndType.do";

		// 车险添加项目时，跳转信贷产品模块
		XG = OLDAPP_URL_BASE + "project/prjprdbscinfo/initPrjPrdDtlList.do";

		// 车险项目查询车辆本身
		CPMX = OLDAPP_URL_BASE + "project/prjprdbscinfo/getPrjPrdDtlById.do";

		// 添加车辆本身的接口

		CYCBCCL = OLDAPP_URL_BASE + "project/prjprdbscinfo/addPrdCar.do";

		// 车型车系查询车价格
		CXVIN = OLDAPP_URL_BASE + "product/prdBscInfo/searchPrdBscByVin.do";

		// 项目详情的产品详情
		CYCCZ = OLDAPP_URL_BASE + "project/prjprdbscinfo/getPrjPrdCarById.do";

		// 项目详情车辆列表
		CYCLB = OLDAPP_URL_BASE + "project/prjprdbscinfo/initPrdCarList.do";

		// 车型车系品牌列表
		CXPP = OLDAPP_URL_BASE + "product/prdBscInfo/selectBrCdList.do";

		// 车型车系车系列表
		CXCXI = OLDAPP_URL_BASE + "product/prdBscInfo/selectPrdSeriesList.do";

		// 车价格品牌型号列表
		CXCXING = OLDAPP_URL_BASE + "product/prdBscInfo/selectPrdNmList.do";

		// 车系查询产品列表
		CXCPXX = OLDAPP_URL_BASE + "product/prdBscInfo/searchPrdBscByPrdNm.do";

		// Project controller, paired with GETCITYLIST on the next line.
		GETPROVINCELIST = OLDAPP_URL_BASE + "project/prjbscinfo/getRgnPrCdList.do";
		// Project controller; the last segment is the only difference from GETPROVINCELIST.
		GETCITYLIST = OLDAPP_URL_BASE + "project/prjbscinfo/getRgnCyCdList.do";
		// 查询人与人之间关系
		GETCSTRLLIST = OLDAPP_URL_BASE + "project/prjlinkman/getCstRlCdList.do";

		// 微单报价测算
		CAQUOTEPRICE = OLDAPP_URL_BASE + "project/prjquatprps/calculateCarPrps.do";

		// 微单提交测算
		CAQUOTEPRICEADD = OLDAPP_URL_BASE + "project/prjquatprps/addCarPrps.do";

		// 项目详情
		PROJECT_PRJBSCINFO_FINDBYID = OLDAPP_URL_BASE + "project/prjbscinfo/findById.do";
		
        //逾期列表
        YQCS = OLDAPP_URL_BASE + "/risk/ovdCollect/getOvdListByMobileClient.do";
        // 新增催收记录
        ADDRECORD = OLDAPP_URL_BASE + "/risk/ovdAppCollect/addRskCollRec.do";
        //根据催收记录id开始催收
        UPDATARECORD = OLDAPP_URL_BASE + "risk/ovdAppCollect/modifyRskCollRec.do";
        //查询员工的树形结构
		PEERSTAFF_TREEDATA = OLDAPP_URL_BASE + "/risk/ovdAppCollect/searchUserList.do";
		//市场端
		PEERSTAFF_TREEDATA2 = OLDAPP_URL_BASE + "customer/kcrzcstcrliminfo/getCurrentOrgOrSub.do";

		// Main base with a project path and no leading slash, unlike PEERSTAFF_TREEDATA, which
		// starts with one.
		PEERSTAFF_TREEDATA3 = OLDAPP_URL_BASE + "project/prjTransSetting/searchUserList.do";
		//查询搜索到的 人的信息接口
		PEERSTAFF_SEARCH = OLDAPP_URL_BASE + "/risk/ovdAppCollect/searchRskUser.do";
		//开始催收
		BEGINDATA = OLDAPP_URL_BASE + "/risk/ovdAppCollect/searchTypeDtl.do";
		//逾期项目详情
		OVERTIME = OLDAPP_URL_BASE + "/project/prjbscinfo/getOverduePrjBscList.do";
		//已还款金额
		REPAYDETAIL = OLDAPP_URL_BASE + "/capital/reiFund/initList.do";
		
		//逾期款项 逾期记录
		OVERTIMEDETAIL = OLDAPP_URL_BASE + "/risk/ovdAppCollect/searchAppDtlListByCstId.do";
		
		//催收记录 详情
		CSDTAIL = OLDAPP_URL_BASE + "/risk/ovdAppCollect/searchRskCommRecDtl.do";
		//查询产品信息
		PROJECTPRODUCT = OLDAPP_URL_BASE + "/project/prjprdbscinfo/getPrjPrdBseInfoById.do";

		// 拉取员工列表
		GET_MGR_LIST = OLDAPP_URL_BASE + "project/prjbscinfo/showMgrListByOrgCd.do";
		// 确认选择客户经理访问该项目的方法
		CUST_HANDLE = OLDAPP_URL_BASE + "riskctrl/rcCstBscInfo/saveChange.do";
		// 客户列表
		GET_CUST_LIST = OLDAPP_URL_BASE + "riskctrl/rcCstBscInfo/showCstListByOrgCd.do";
		// 风控结果
		GET_CREDIT_RESULT = OLDAPP_URL_BASE + "riskctrl/rcCstBscInfo/showRiskResultByCstId.do";
		// 获取供应商分类列表
		GET_CREDIT_GYSFL = OLDAPP_URL_BASE + "capital/capPayeeInfo/modifyCapPayeeInfo.do";
		// 获取项目类型列表
		GET_CREDIT_FLZH = OLDAPP_URL_BASE + "project/prjprdbscinfo/checkPrjTypCd.do";
		// 获取最新审核列表
		GET_CREDIT_ZXJG = OLDAPP_URL_BASE + "riskctrl/rcCstBscInfo/getNewAudInfo.do";
		// 获取所有的测算方案
		CAL_GET_ALL_SCHEM = OLDAPP_URL_BASE + "project/prjQuatPrpsCfgM/getPrjQuatPrpsByConditonForCal.do";
		// 根据所选择的测算方案获得该方案的详细信息
		CAL_CHOOSE_SCHME = OLDAPP_URL_BASE + "project/prjQuatPrpsCfgM/getByCfgId.do";
		// 提交是测算方案
		CAL_QUOTE = OLDAPP_URL_BASE + "project/prjquatprps/calculatePrjQuatPrps.do";
		// 针对逾期项目根据客户id和项目id 获得逾期项目的详细信息
		GET_OVD_CST_DTL = OLDAPP_URL_BASE + "risk/ovdAppCollect/getOvdCstDtl.do";

		// Same risk-collection controller as GET_OVD_CST_DTL on the line above.
		SEARCH_PAYDTL_LIST = OLDAPP_URL_BASE + "risk/ovdAppCollect/searchPayDtlList.do";
		/**
		 * 逾期准入申请 详情
		 */
		GET_OVERDUE_SHOWDETAIL = OLDAPP_URL_BASE + "customer/cstbscinfo/getOverdueShowDetailById.do";
		/**
		 * 逾期准入申请 图片
		 */
		GET_OVERDUE_FILEPATH = OLDAPP_URL_BASE + "customer/cstbscinfo/getOverdueFilePath.do";

		/**
		 * 逾期准入申请 列表
		 */
		GET_CST_CREDIT_LIST = OLDAPP_URL_BASE + "customer/cstbscinfo/getCstCreditList.do";

		// Project controller, the same prefix as CHECK_ORGCD below.
		GET_SPL_INFO_BY_PRJID = OLDAPP_URL_BASE + "project/prjbscinfo/getSplInfoByPrjId.do";
//查询项目是否可以继续操作
		CHECK_ORGCD = OLDAPP_URL_BASE + "project/prjbscinfo/checkOrgCd.do";

		// Main base plus a project-product path; the missing spaces around the plus sign make no
		// difference to the result.
		PRJ_PRD_INIT_DATA =OLDAPP_URL_BASE+"project/prjprdbscinfo/getPrjPrdInitDataByPrjId.do";

		//判断项目是否可以先进二手车
		GET_SECOND_DATA = OLDAPP_URL_BASE + "project/prjprdbscinfo/getSecondData.do";

		//分期期切换时 用于获取详情接口
		GET_INFO_BYPERIOD = OLDAPP_URL_BASE + "project/prjquatprps/prjQuatFeeConsAmt.do";
		//分段上传图片（二手车）
		CHUNKFILEUPLOAD = OLDAPP_URL_BASE + "upload/sysuldatcfg/chunkFileUpload.do";
		// Main base; the status path counterpart of CHUNKFILEUPLOAD.
		CHUNKFILEUPLOAD_B = OLDAPP_URL_BASE + "upload/sysuldatcfg/chunkFileUploadStatus.do";
		// Built from OLDAPP_URL_BASE with the same path as CHUNKFILEUPLOAD_B, so both fields hold
		// equal strings, while CHUNKFILEUPLOAD_USEDCAR below uses the second-hand car base.
		CHUNKFILEUPLOAD_B_USEDCAR = OLDAPP_URL_BASE + "upload/sysuldatcfg/chunkFileUploadStatus.do";

		//分段上传图片（二手车）
		CHUNKFILEUPLOAD_USEDCAR = SECOND_HAND_CAR_URL_BASE + "upload/sysuldatcfg/chunkFileUpload.do";

		/*****************************************************************
		 ********************二手车数据**********************************
		 *****************************************************************/
		//车商车源品牌
		VECHILE_MAKE_LIST = SECOND_HAND_CAR_URL_BASE + "veh/app/vechileMake/initList.do";
		//所有车源
		GET_ALL_CAR_RESURCE = SECOND_HAND_CAR_URL_BASE + "veh/app/vehsrcinfapp/initList.do";
		//我的车源
		GET_MY_CAR_RESUORCE = SECOND_HAND_CAR_URL_BASE + "veh/app/vehsrcinfapp/searchCarNo.do";
		//车源详情
		CAR_DETAIL = SECOND_HAND_CAR_URL_BASE + "veh/app/vehsrcinfapp/getById.do";
		//删除车源
		CAR_DELETE = SECOND_HAND_CAR_URL_BASE + "veh/app/vehsrcinfapp/removeById.do";
		//修改车源
		CAR_MODIFY = SECOND_HAND_CAR_URL_BASE + "veh/app/vehsrcinfapp/modify.do";
		//添加车源
		CAR_ADD = SECOND_HAND_CAR_URL_BASE + "veh/app/vehsrcinfapp/add.do";
		//检查是否修改
		CAR_CHECK_MODIFY = SECOND_HAND_CAR_URL_BASE + "veh/app/vehsrcinfapp/checkModify.do";

		//VIN码车源详情信息
		CAR_CHECK_INFO = SECOND_HAND_CAR_URL_BASE + "veh/app/vehsrcinfapp/toCheckPage.do";
		
		
		//获取品牌主机接口
		INIT_BRCD_AND_PRDLINE_LIST=SECOND_HAND_CAR_URL_BASE+"veh/app/vechileMake/initBrCdAndPrdLineListById.do";
		//获取型号接口
		GET_PRDMDL_LIST_BYID = SECOND_HAND_CAR_URL_BASE + "veh/app/vechileMake/getPrdMdlListById.do";

		// Yields the same string as INITBRCDANDPRDLINELIST further down, so two names reach one
		// endpoint.
		SELECT_BRAND_MAKE_AND_MODEL = SECOND_HAND_CAR_URL_BASE + "veh/app/vechileMake/selectBrAndMakeAndModel.do";
		/***
		 * VIN车源是否存在
		 */
		GET_CAR_VIN_EXIST = SECOND_HAND_CAR_URL_BASE + "veh/app/vehsrcinfapp/getCarVin.do";
		/***
		 * VIN车源车源车辆基本信息
		 */
		GET_CAR_INFO_BY_VIN= SECOND_HAND_CAR_URL_BASE + "veh/app/vehsrcinfapp/getCarInfoByVIN.do";
		/**
		 * 切换登录URL
		 */
		CHANGE_LOGIN = OLDAPP_URL_BASE + "appservice/login/changeLogin";
		/**
		 * 切换登录URL
		 */
		GET_RES_CD_AUTH = OLDAPP_URL_BASE + "appservice/login/getResCdAuthBy";
		
		/**
		 * 线索列表
		 */
		INITLIST = SECOND_HAND_CAR_URL_BASE + "veh/app/vehclueinfo/initList.do";
		
		/**
		 * 线索查询
		 */
		GETBYID = SECOND_HAND_CAR_URL_BASE + "veh/app/vehclueinfo/getById.do";
		
		/**
		 * 线索添加
		 */
		ADDCLUE = SECOND_HAND_CAR_URL_BASE + "veh/app/vehclueinfo/add.do";
		
		/**
		 * 线索作废
		 */
		DISCARDCLUEINFO = SECOND_HAND_CAR_URL_BASE + "veh/app/vehclueinfo/discardClueInfo.do";
		
		/**
		 * 线索分配处理分配后
		 */
		DODISTRIBUTECLUEFO = SECOND_HAND_CAR_URL_BASE + "veh/app/vehclueinfo/doDistributeClueInfo.do";
		
		/**
		 * 线索分配处理
		 */
		DISTRIBUTECLUEINFO = SECOND_HAND_CAR_URL_BASE + "veh/app/vehclueinfo/distributeClueInfo.do";
		
		/**
		 * 根据电话号码搜索
		 */
		GETBYPHONE = SECOND_HAND_CAR_URL_BASE + "veh/app/customerinfo/getByPhone.do";
		
		/**
		 * 预约推荐
		 */
		APPOINTMENTCAR = SECOND_HAND_CAR_URL_BASE + "veh/app/vehclueinfo/appointmentCar.do";
		
		/**
		 * 换购购车
		 */
		CHANGECAR = SECOND_HAND_CAR_URL_BASE + "veh/app/vehclueinfo/changeCar.do";
		
		/**
		 * VIN码验证
		 */
		VEREIFYCODE = SECOND_HAND_CAR_URL_BASE + "veh/app/vehclueinfo/verifyCode.do";
		
		/**
		 * 发送验证码
		 */
		SENDVCODE = SECOND_HAND_CAR_URL_BASE + "veh/app/vehclueinfo/testSendVcode.do";
		
		
		/**
		 * 线索查询中城市列表
		 */
		GET_ALL_CITY_LIST = SECOND_HAND_CAR_URL_BASE + "system/sysstdregion/getCityList.do";
		
		/**
		 * 查询所有省份名称
		 */
		GETPROVINCE = SECOND_HAND_CAR_URL_BASE + "system/sysstdregion/getProvinceRegion.do";
		
		/**
		 * 查询指定省份下的城市
		 */
		GETREGIONBYRGNCD = SECOND_HAND_CAR_URL_BASE + "system/sysstdregion/getRegionByRgnCd.do";
		
		/**
		 * 二手车经销商
		*/
		searchSplByList = SECOND_HAND_CAR_URL_BASE + "veh/app/splinfapp/searchSplByList.do";
		
		/**
		 * 二手车经销商详情
		*/
		getDealerDetailById = SECOND_HAND_CAR_URL_BASE + "veh/app/splinfapp/getById.do";
		
		/**
		 * 经销商跳车源
		*/
		selectSplCarList = SECOND_HAND_CAR_URL_BASE + "veh/app/splinfapp/selectSplCarList.do";
		
		/**
		 * 经销商交流
		*/
		addCommunication = SECOND_HAND_CAR_URL_BASE + "veh/app/splinfapp/add.do";
		
		/**
		 * 获取字典列表信息
		 */
		GETDICTIONARYLIST = SECOND_HAND_CAR_URL_BASE + "veh/app/vehclueinfo/getDictionaryList.do";
		
		/**
		 * 获取品牌列表信息
		 */
		INITBRCDANDPRDLINELIST = SECOND_HAND_CAR_URL_BASE + "veh/app/vechileMake/selectBrAndMakeAndModel.do";
		
		/**
		 * 新增记录
		 */
		NEWADDRECORD = SECOND_HAND_CAR_URL_BASE + "veh/app/vehrecordinfo/add.do";
		
		/**
		 * 二手车用户签名
		 */
		CUSSIGN = SECOND_HAND_CAR_URL_BASE + "veh/app/vehclueinfo/cusSign.do";
		
		/**
		 * 跳过
		 */
		SKIPSIGN = SECOND_HAND_CAR_URL_BASE + "veh/app/vehclueinfo/skipSign.do";
		
		/**
		 * 二手车交易失败
		 */
		FAILUREOFDEAL = SECOND_HAND_CAR_URL_BASE + "veh/app/vehclueinfo/failureOfDeal.do";

		/**
		 * 树状菜单一级页面
		 */
		GET_DOWN_MENU = SECOND_HAND_CAR_URL_BASE + "veh/app/vehsrcinfapp/getDownMenu.do";
		/**
		 * 额度查询
		 */
		GETCALCULATION = SECOND_HAND_CAR_URL_BASE + "veh/app/alipayapp/getCalculation.do";
		/**
		 * 树状菜单二级页面
		 */
		GET_DOWN_MENU_DATA = SECOND_HAND_CAR_URL_BASE + "veh/app/vehsrcinfapp/getDownMenuData.do";

		// Assigned after GET_DOWN_MENU_DATA even though it is declared before GETCALCULATION; the
		// order of assignments in the static block only has to follow the switch, not the order of
		// the declarations.
		GETALIPAYIMGPATH = SECOND_HAND_CAR_URL_BASE + "veh/app/alipayapp/getAlipayImgPath.do";

		//经销商拜访记录相关接口
		CRM_initSplList = OLDAPP_URL_BASE+"spl/splvisitrec/initSplList.do";
		// Main base, visit-record controller.
		CRM_toSplDetailPage = OLDAPP_URL_BASE+"spl/splvisitrec/toSplDetailPage.do";
		// Visit-record controller.
		CRM_getSplRlPsnListBySplId = OLDAPP_URL_BASE+"spl/splvisitrec/getSplRlPsnListBySplId.do";
		// Visit-record controller.
		CRM_initList = OLDAPP_URL_BASE+"spl/splvisitrec/initList.do";
		// Visit-record controller.
		CRM_toDetailPage = OLDAPP_URL_BASE+"spl/splvisitrec/toDetailPage.do";
		// Visit-record controller.
		CRM_initSplVisitRecAdd = OLDAPP_URL_BASE+"spl/splvisitrec/initSplVisitRecAdd.do";
		// Visit-record controller.
		CRM_splVisitRecAddOrModify = OLDAPP_URL_BASE+"spl/splvisitrec/splVisitRecAddOrModify.do";
		// Visit-record controller.
		CRM_GET_SPL_LIST = OLDAPP_URL_BASE+"spl/splvisitrec/initSplVisitRec.do";
		//查询省市无限递归
		CRM_getProvinceRegion = OLDAPP_URL_BASE+"spl/sysregion/getProvinceRegion.do";
		// Same region controller as CRM_getProvinceRegion on the line above.
		CRM_getRegionByRgnCd = OLDAPP_URL_BASE+"spl/sysregion/getRegionByRgnCd.do";

		// Same region controller as the CRM region pair, with a search path.
		GET_PROVINCE_REGION = OLDAPP_URL_BASE+"spl/sysregion/searchProvinceRegion.do";
		// Same region controller as GET_PROVINCE_REGION.
		SEARCH_REGION_BY_RGNPID = OLDAPP_URL_BASE+"spl/sysregion/searchRegionByRgnPid.do";

		//经销商修改添加联系人
		CRM_toSplAddPage = OLDAPP_URL_BASE+"spl/splvisitrec/toSplAddPage.do";
		// Visit-record controller, paired with CRM_toSplAddPage.
		CRM_saveOrModifySpl = OLDAPP_URL_BASE+"spl/splvisitrec/saveOrModifySpl.do";

		//联系人删除关联
		CRM_deleteRl = OLDAPP_URL_BASE+"spl/splvisitrec/deleteRl.do";
		// Visit-record controller.
		CRM_checkSplDetail = OLDAPP_URL_BASE+"spl/splvisitrec/checkSplDetail.do";


		// Main base, user-log controller; the claim and release fields share it.
		CRM_Common_Dealer_List = OLDAPP_URL_BASE+"spl/splUsrRLog/blanketSpl.do";
		// User-log controller.
		CRM_Common_Dealer_Claim = OLDAPP_URL_BASE+"spl/splUsrRLog/claimSpl.do";
		// User-log controller.
		CRM_Common_Dealer_Release = OLDAPP_URL_BASE+"spl/splUsrRLog/releaseSpl.do";

		// Visit-record controller.
		CRM_Count_Customer_List = OLDAPP_URL_BASE+"spl/splvisitrec/initAnalysisList.do";
		// Visit-record controller.
		CRM_Count_Init_Data_List = OLDAPP_URL_BASE+"spl/splvisitrec/initDataList.do";

		//供应商快融资接口
		DFF_Supplier_ApplyAccount_Init = OLDAPP_URL_BASE + "customer/kcrzcstcrliminfo/toAddInfo.do";
		// Main base, customer-limit controller.
		DFF_Supplier_ApplyAccount_Detail = OLDAPP_URL_BASE + "customer/kcrzcstcrliminfo/getApplyCstLim.do";
		// Customer-limit controller.
		DFF_Supplier_ApplyAccount_Save = OLDAPP_URL_BASE + "customer/kcrzcstcrliminfo/addCstLim.do";
		// Main base, basic-info controller.
		DFF_Supplier_List = OLDAPP_URL_BASE + "customer/kcrzcstbscinfo/initList.do";
		// Customer-limit controller.
		DFF_Supplier_Detail_Get = OLDAPP_URL_BASE + "customer/kcrzcstcrliminfo/getCstLimApplyResult.do";
		// Basic-info controller.
		DFF_Supplier_Add_Flow = OLDAPP_URL_BASE + "customer/kcrzcstbscinfo/addFlowStart.do";
		// Same flow-history path as SEARCHTASKRECHIS, written without the leading slash that one
		// has.
		DFF_Supplier_Show_Flow = OLDAPP_URL_BASE + "flow/flow/searchTaskRecHis.do";
		// Basic-info controller.
		DFF_Supplier_BaseInfo_Init = OLDAPP_URL_BASE + "customer/kcrzcstbscinfo/toAddPage.do";
		// Basic-info controller.
		DFF_Supplier_BaseInfo_Save = OLDAPP_URL_BASE + "customer/kcrzcstbscinfo/add.do";
		// Basic-info controller.
		DFF_Supplier_BaseInfo_Check = OLDAPP_URL_BASE + "customer/kcrzcstbscinfo/checkSpl.do";
		// Basic-info controller.
		DFF_Supplier_BaseInfo_Edit = OLDAPP_URL_BASE + "customer/kcrzcstbscinfo/modify.do";
		// Basic-info controller.
		DFF_Supplier_BaseInfo_FIND = OLDAPP_URL_BASE + "customer/kcrzcstbscinfo/getById.do";
		// Basic-info controller.
		DFF_Supplier_Contact_Init = OLDAPP_URL_BASE + "customer/kcrzcstbscinfo/toPsnAddPage.do";
		// Basic-info controller.
		DFF_Supplier_Contact_Save = OLDAPP_URL_BASE + "customer/kcrzcstbscinfo/addPsn.do";
		// Basic-info controller.
		DFF_Supplier_Contact_Modify = OLDAPP_URL_BASE + "customer/kcrzcstbscinfo/modifyPsn.do";
		// Basic-info controller.
		DFF_Supplier_Contact_List = OLDAPP_URL_BASE + "customer/kcrzcstbscinfo/getRlPsnListById.do";
		// Basic-info controller.
		DFF_Supplier_PC = OLDAPP_URL_BASE + "customer/kcrzcstbscinfo/getRegionByRgnCd.do";
		// Basic-info controller.
		DFF_Supplier_BaseInfo_Check_Init = OLDAPP_URL_BASE + "customer/kcrzcstbscinfo/checkSplFill.do";

		// Main base, bank controller shared by the six account fields.
		DFF_Company_Account_List = OLDAPP_URL_BASE + "kcrz/splBank/initList.do";
		// Bank controller.
		DFF_Company_Account_Add_Init = OLDAPP_URL_BASE + "kcrz/splBank/toAddPage.do";
		// Bank controller.
		DFF_Company_Account_Add_Save = OLDAPP_URL_BASE + "kcrz/splBank/add.do";
		// Bank controller.
		DFF_Company_Account_Add_Edit = OLDAPP_URL_BASE + "kcrz/splBank/modify.do";
		// Bank controller.
		DFF_Company_Account_Detail = OLDAPP_URL_BASE + "kcrz/splBank/getById.do";
		// Bank controller.
		DFF_Company_Account_Delete = OLDAPP_URL_BASE + "kcrz/splBank/removeByIds.do";
		
		
		/**二手车评估相关**/
		USED_CAR_CHECK_initList = SECOND_HAND_CAR_URL_BASE+"veh/app/detection/initList.do";
		// Second-hand car base, detection controller.
		USED_CAR_CHECK_getById = SECOND_HAND_CAR_URL_BASE+"veh/app/detection/getById.do";
		// Detection controller.
		USED_CAR_CHECK_modify = SECOND_HAND_CAR_URL_BASE+"veh/app/detection/modify.do";
		// Second-hand car base under the scoring path, which repeats the score segment twice.
		USED_CAR_CHECK_getIndicatorsByTmplCd = SECOND_HAND_CAR_URL_BASE+"score/score/sysscoreidx/getIndicatorsByTmplCd.do";
		// Scoring-index controller.
		USED_CAR_CHECK_getScoreResultTmpl = SECOND_HAND_CAR_URL_BASE+"score/score/sysscoreidx/getScoreResultTmpl.do";
		// Scoring-index controller.
		USED_CAR_CHECK_insertScoreResultTmpl = SECOND_HAND_CAR_URL_BASE+"score/score/sysscoreidx/insertScoreResultTmpl.do";
		// Scoring-index controller.
		USED_CAR_CHECK_getScoreResult = SECOND_HAND_CAR_URL_BASE+"score/score/sysscoreidx/getScoreResult.do";
		// Score-record controller.
		USED_CAR_CHECK_sysscorerec_add = SECOND_HAND_CAR_URL_BASE+"score/score/sysscorerec/add.do";
		// Score-record controller.
		USED_CAR_CHECK_sysscorerec_getCacheScoreData = SECOND_HAND_CAR_URL_BASE+"score/score/sysscorerec/getCacheScoreData.do";
		// Score-template controller.
		USED_CAR_CHECK_sysscoretmpl_getTopTmpl = SECOND_HAND_CAR_URL_BASE+"score/score/sysscoretmpl/getTopTmpl.do";
		// Detection controller.
		USED_CAR_CHECK_detection_getDetectionInfo = SECOND_HAND_CAR_URL_BASE+"veh/app/detection/getDetectionInfo.do";
		// Detection controller.
		USED_CAR_CHECK_detection_getByCfgDtlCd = SECOND_HAND_CAR_URL_BASE+"veh/app/detection/getByCfgDtlCd.do";
		// Second-hand car base, estimate controller.
		USED_CAR_CHECK_estApp_getBySimilarityCar = SECOND_HAND_CAR_URL_BASE+"est/app/estApp/getBySimilarityCar.do";
		// Estimate controller.
		USED_CAR_CHECK_estApp_getByEstMktRecord = SECOND_HAND_CAR_URL_BASE+"est/app/estApp/getByEstMktRecord.do";
		// Estimate controller.
		USED_CAR_CHECK_estApp_getByEstTranRecord = SECOND_HAND_CAR_URL_BASE+"est/app/estApp/getByEstTranRecord.do";
		// Estimate controller.
		USED_CAR_CHECK_estApp_getByEstResult = SECOND_HAND_CAR_URL_BASE+"est/app/estApp/getByEstResult.do";

		//项目进件获取第三方接口
		GET_THIRD_INS_INFO = OLDAPP_URL_BASE + "project/prjCstAccInfo/getPrjAccInfo.do";
		//修改提交接口
		Project_Add_ZS_PrjAccInfo_Modify = OLDAPP_URL_BASE + "project/prjCstAccInfo/modifyPrjAccInfo.do";

		//获取验证码接口
		GET_VERIFY_CODE = OLDAPP_URL_BASE + "project/prjbscinfo/getVerifyCode.do";
		//银行列表接口
		Project_Add_ZS_Bank_List = OLDAPP_URL_BASE + "project/prjCstAccInfo/getSupportBankInfo.do";

		//创建微商项目基本信息接口
		Project_Add_WS_Prjbscinfo= OLDAPP_URL_BASE + "project/prjbscinfo/add.do";
		//创建银行账号
		CRT_SPD_ACC = OLDAPP_URL_BASE + "project/prjCstAccInfo/createAccountSpdbank.do";
		//微商银行列表
		GET_SQ_SUPPOR_BANK_LIST = OLDAPP_URL_BASE + "project/prjCstAccInfo/getSqSupportBankInfo.do";

		// 车贷登记；套餐一
		PRJ_PRD_BRD_LIST = OLDAPP_URL_BASE + "vehicle/dic/brand.do";
		// Main base, vehicle dictionary prefix.
		PRJ_PRD_MODEL_LIST = OLDAPP_URL_BASE + "vehicle/dic/carModel.do";
		// Vehicle dictionary prefix.
		PRJ_PRD_STYLE_LIST = OLDAPP_URL_BASE + "vehicle/dic/carStyle.do";
		// Vehicle dictionary prefix.
		PRJ_PRD_USAGE_FIR = OLDAPP_URL_BASE + "vehicle/dic/carUsageLv1.do";
		// Vehicle dictionary prefix.
		PRJ_PRD_USAGE_SEC = OLDAPP_URL_BASE + "vehicle/dic/carUsage.do";
		// Vehicle prefix without the dictionary segment.
		PRJ_PRD_LIST = OLDAPP_URL_BASE + "vehicle/initList.do";
		// Vehicle prefix.
		PRJ_PRD_DETAIL = OLDAPP_URL_BASE + "vehicle/carDetail.do";
		// Main base under a project-product manufacturer path.
		PRJ_DTL_MANUFUNC = OLDAPP_URL_BASE + "project/product/mfr/initList.do";

		/********************************************************************************************************
		 ********************************************车商分期接口***********************************************
		 ********************************************************************************************************/
		LOAN_BY_CAR_LIST = OLDAPP_URL_BASE + "carloan/odrbscinfo/initOdrBscInfoList.do";
		// Main base, order controller.
		LOAN_BY_CAR_PROJECT_DETAIL =OLDAPP_URL_BASE + "carloan/odrbscinfo/getById.do";
		// Same string as MODIFY_LOAN_MONEY_PROJECT, assigned further down.
		MODIFY_LOAN_MONEY =OLDAPP_URL_BASE + "carloan/odrquatprps/modify.do";
		// Main base with a path that starts with a slash.
		CONFIRM_CANCEL_BOOKING =OLDAPP_URL_BASE + "/carloan/odrbscinfo/changeOdrStsCd.do";
		// Order-contact controller.
		GET_CONTACT_LIST =OLDAPP_URL_BASE + "carloan/odrlinkman/initList.do";
		// Order-contact controller.
		ADD_CONTACT =OLDAPP_URL_BASE + "carloan/odrlinkman/add.do";
		// Order-contact controller.
		REMOVE_CONTACT =OLDAPP_URL_BASE + "carloan/odrlinkman/removeByIds.do";
		// Order controller.
		COMMIT_REVIEW =OLDAPP_URL_BASE + "carloan/odrbscinfo/addFlowStart.do";
		// Order-product controller.
		GET_GPS_INFO =OLDAPP_URL_BASE + "carloan/odrprdbscinfo/getGps.do";
		// Order-product controller.
		ADD_GPS_INFO =OLDAPP_URL_BASE + "carloan/odrprdbscinfo/addGps.do";
		// Same string as XZGKGS.
		GET_COMPANY_LIST =OLDAPP_URL_BASE + "project/prjlnkcomp/initList.do";
		// Mortgage controller.
		GET_LOAN_INFO =OLDAPP_URL_BASE + "project/prjprdmtg/getMtgById.do";
		// Main base under the project controller.
		GET_OFFICE_LIST =OLDAPP_URL_BASE + "project/prjprdlicorg/initList.do";
		// Main base, system region controller.
		GET_PROVICE_LIST =OLDAPP_URL_BASE + "system/sysRegion/getProvinceRegion.do";
		// System region controller.
		GET_CITY_LIST =OLDAPP_URL_BASE + "system/sysRegion/getRegionByRgnCd.do";
		// Same string as MODIFY_LOAN_MONEY.
		MODIFY_LOAN_MONEY_PROJECT =OLDAPP_URL_BASE + "carloan/odrquatprps/modify.do";
		// Quote controller, like MODIFY_LOAN_MONEY.
		GET_LOAN_MONEY_PROJECT =OLDAPP_URL_BASE + "carloan/odrquatprps/toModifyPage.do";
		// Order-product controller.
		GET_CAR_DETAIL =OLDAPP_URL_BASE + "carloan/odrprdbscinfo/toCarDetail.do";
		// Main base under the customer bank controller.
		GET_BANK_LIST =OLDAPP_URL_BASE + "customer/cstbank/initList.do";
		// Order controller.
		MODIFY_PROJECT =OLDAPP_URL_BASE + "carloan/odrbscinfo/modify.do";
		// Mortgage controller.
		MODIFY_LOAN_INFO =OLDAPP_URL_BASE + "project/prjprdmtg/add.do";


		//获取保险列表
		INS_STAGING_GET_LIST = INSURANCE_BASE_URL + "insurance/prj/getApplyList.do";
		//删除保险项目
		INS_STAGING_LIST_DEL = INSURANCE_BASE_URL + "insurance/prj/delApply.do";
		//获取保险截止日期和代理是否授权
		INS_STAGING_GET_INS_CON = INSURANCE_BASE_URL + "insurance/instypeconfig/getInsCon.do";
		//获取当前保险详情
		INS_STAGING_GET_INS_INFO_UNCOMMIT = INSURANCE_BASE_URL + "insurance/apply/getApply.do";
		//获取币直保险公司列表
		INS_STAGING_GET_COMPANT_LIST_ALL = INSURANCE_BASE_URL + "insurance/insure/getInsCompList.do";
		//获取上传图片后子保险公司列表
		INS_STAGING_GET_COMPANT_LIST_SUB = INSURANCE_BASE_URL + "insurance/insure/getSubInsCompList.do";
		//添加保险信息
		INS_STAGING_ADD_INFO = INSURANCE_BASE_URL + "insurance/prj/addApply.do";
		//获取行驶证详情
		INS_STAGING_GET_DRIVE_CARD_INFO = INSURANCE_BASE_URL + "insurance/down/getVehLcnInfo.do";
		//添加行驶证信息
		INS_STAGING_ADD_DRIVE_CARD_INFO = INSURANCE_BASE_URL + "insurance/upload/addVehLcn.do";
		//编辑行驶证信息
		INS_STAGING_EDIT_DRIVE_CARD_INFO = INSURANCE_BASE_URL + "insurance/upload/modifyVehLcn.do";
		//查询身份证列表个人办照
		INS_STAGING_GET_LIC_INFLO_LIST = INSURANCE_BASE_URL + "insurance/prj/getLicInfoList.do";
		//操作身份证列表个人。。。支持修改，删除，查询
		INS_STAGING_MODIFY_LIC_INFLO_LIST = INSURANCE_BASE_URL + "insurance/prj/modifyLicInfo.do";
		//获取身份证
		INS_STAGING_GET_IDENTITY = INSURANCE_BASE_URL + "insurance/down/getIdentity.do";
		//添加身份证
		INS_STAGING_ADD_IDENTITY = INSURANCE_BASE_URL + "insurance/upload/addIdentity.do";
		//获取营业执照
		INS_STAGING_GET_BUS_LIC_INFO = INSURANCE_BASE_URL + "insurance/down/getBusiLcnInfo.do";
		//添加营业执照
		INS_STAGING_ADD_BUS_LIC_INFO = INSURANCE_BASE_URL + "insurance/upload/addBusinessLicense.do";
		//校验在存保单当中
		INS_STAGING_GET_APPLY_DETAIL = INSURANCE_BASE_URL + "insurance/prj/getApplyDetail.do";
		//校验在存保单交费当中
		INS_STAGING_GET_PAY_DETAIL = INSURANCE_BASE_URL + "insurance/prj/getPayDetailList.do";
		//根据project获取车贷产品信息
		INS_STAGING_GET_PRODUCT_LIST = OLDAPP_URL_BASE + "project/prjprdbscinfo/initPrjPrdList.do";
		//选择的时候检查是否有产品
		INS_STAGING_CHOOSE_PRODUCT_LIST = INSURANCE_BASE_URL + "insurance/prj/checkInsPrjApply.do";


		/********************************************************************************************************
		 ********************************************项目流转***********************************************
		 ********************************************************************************************************/

		PROJECT_TRANSFER_UNDONE_LIST = OLDAPP_URL_BASE + "project/prjtranslog/initUnTransPrjList.do";

		// Main base, under the same transfer-log controller as PROJECT_TRANSFER_UNDONE_LIST.
		PROJECT_TRANSFER_DONE_LIST = OLDAPP_URL_BASE + "project/prjtranslog/initPrjTransLogList.do";

		// Transfer-log controller.
		PROJECT_TRANSFER_ADD_INFO = OLDAPP_URL_BASE + "project/prjtranslog/add.do";


		// Second-hand car base, vehicle-make controller.
		SELECT_TAILER_MANU = SECOND_HAND_CAR_URL_BASE + "veh/app/vechileMake/selectTtailerManu.do";

		// Vehicle-make controller.
		SELECT_GROUP_STYLE_LIST = SECOND_HAND_CAR_URL_BASE + "veh/app/vechileMake/selectGroupStyleList.do";

		// Main base; the nine KR_ fields all share one supplier-info controller.
		KR_PERSON_TO_ADD = OLDAPP_URL_BASE + "product/splInfo/toAddSplNpRl.do";
		// Supplier-info controller.
		KR_PERSON_DELETE_CONTACT = OLDAPP_URL_BASE + "product/splInfo/deleteSplNpRl.do";
		// Supplier-info controller.
		KR_PERSON_ADD_CONTACT = OLDAPP_URL_BASE + "product/splInfo/addSplNpSocialRl.do";
		// Supplier-info controller.
		KR_PERSON_GET = OLDAPP_URL_BASE + "product/splInfo/toModifyPage.do";
		// Supplier-info controller.
		KR_PERSON_ADD = OLDAPP_URL_BASE + "product/splInfo/addSplNpInfo.do";
		// Supplier-info controller.
		KR_PERSON_ADD_MATE = OLDAPP_URL_BASE + "product/splInfo/addSpouseRl.do";
		// Supplier-info controller.
		KR_PERSON_GET_MATE = OLDAPP_URL_BASE + "product/splInfo/toaddSpouseRl.do";
		// Supplier-info controller.
		KR_TO_ADD_SPOUSE = OLDAPP_URL_BASE + "product/splInfo/addSplFlowStart.do";
		// Supplier-info controller, last of the KR_ group.
		KR_INIT_SPL_LIST = OLDAPP_URL_BASE + "product/splInfo/initSplInfoList.do";

		//保存车架号和车牌号
		CHECK_CAR_SAVE_VIN_VEH = OLDAPP_URL_BASE+"project/prjbscinfo/saveVinAndVehNo.do";
		//获取车架号和车牌号
		CHECK_CAR_GET_VIN_VEH = OLDAPP_URL_BASE+"project/prjbscinfo/getVinAndVehNo.do";

	}
}
