/*
 * Shows and submits the basic-info form for a project, in create or edit mode depending on the
 * intent extras. onCreate inflates the layout, binds views through ButterKnife and calls initView,
 * which reads the caller's extras, shows or hides sections by LBUtils.userType and starts
 * initData; that GET fills the dictionary lists and prefilled choices through
 * parseDataForInitData. Radio clicks set code fields directly, while row clicks open
 * ChooseActivity with request code 18, and onActivityResult writes the picked key into the
 * matching field and label, sometimes changing which sections show. The Next button runs
 * addOrUpdatePrj, which checks only the visible sections and may ask for confirmation before
 * actionRequestSave posts the form and parseDataForAddOrUpdate routes on by entrance.
 */
package com.zensazo.helper.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.ios.AlertDialog;
import com.example.admin.frameworks.utils.FaskClickUtil;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.helper.crm.activity.CRMSelectPrAndCityActivity;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.bean.CustBean;
import com.zensazo.helper.bean.DictionaryBean;
import com.zensazo.helper.bean.ProBasicinfoBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.telbelix.zensazo.utils.LBUtils;
import com.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ProjectBasicInfoActivity extends BaseActivity {
    //CA 服务 ： CAJXSLX
    private String cajxstype = "08";
    /**
     * Overwritten in initView from the "entrance" extra, then used in String switches in initView
     * and parseDataForAddOrUpdate. A switch on a null String throws, so the caller has to pass
     * this extra. "addorshowenrenace" leads to ProjectApprovalActivity after saving;
     * "projectentrance" returns the saved id to the caller.
     */
    private String entrance = "";
    /**
     * Kept as "" unless the extra is present, so the switches in onBackPressed and in the
     * title-bar case of onClick always get a non-null value; it is also forwarded to
     * ProjectApprovalActivity.
     */
    private String addorupdate = "";//add 新增； update 编辑
    private String cstId = "";//客户编码
    private String cstNm = "";//客户姓名
    private String certNo = "";//证件号
    /**
     * Empty or null means a new project: parseDataForInitData restores cntTypCd and isGrpBiz from
     * the server only when this is non-empty. It is also sent as "id" in both the load and the
     * save requests.
     */
    private String prjid = "";
    /**
     * Loaded in initView before initData is called; its token and employee code go into the
     * headers of every request, and its user type picks which sections show and which extra params
     * are posted.
     */
    private EmployeeBean employeeBean;
    /**
     * 是否含上装贷
     */
    private String isHaveUpStruct;
    @InjectView(R.id.project_basic_info_rb_signway_dz)
    RadioButton signwayDz;//项目信息电子
    @InjectView(R.id.project_basic_info_rb_signway_zz)
    RadioButton signwayZz;
    @InjectView(R.id.project_basic_info_rb_jxslx_zj)
    RadioButton jxslxZj;//CA 信息 ：进项税类型 增票
    @InjectView(R.id.project_basic_info_rb_jxslx_sp)
    RadioButton jxslxSp;
    @InjectView(R.id.project_basic_info_rb_tuandan_s)
    RadioButton tuandanS;//CA信息 是否团/单 是
    @InjectView(R.id.project_basic_info_rb_tuandan_f)
    RadioButton tuandanF;
    @InjectView(R.id.project_basic_info_rb_ca_ywlx_zz)
    RadioButton caYwlxZz;//CA信息 业务信息 ： 业务类型 （项目信息 服务模式） 票据服务
    @InjectView(R.id.project_basic_info_rb_ca_ywlx_hz)
    RadioButton caYwlxHz;// 承兑汇示
    @InjectView(R.id.project_basic_info_rb_ca_signway_dz)
    RadioButton caSignwayDz;//CA 信息 业务信息 签约方式 - 电子
    @InjectView(R.id.project_basic_info_rb_ca_signway_zz)
    RadioButton caSignwayZz;
    @InjectView(R.id.project_basic_info_rb_ca_tv_ywxs)
    TextView caTvYwxs;
    /**
     * Hidden for user types 1 to 4 in initView; the default branch there leaves it as the layout
     * declares it.
     */
    @InjectView(R.id.project_basic_info_ll_ca)
    LinearLayout llCa;
    /**
     * Bound to the ll_zk id; initView makes it visible for user types 1 to 4.
     */
    @InjectView(R.id.project_basic_info_ll_zk)
    LinearLayout llCp;
    @InjectView(R.id.project_basic_info_ll_qy)
    LinearLayout llQy;
    @InjectView(R.id.project_basic_info_ll_ywlx)
    LinearLayout llYwlx;
    @InjectView(R.id.project_basic_info_ll_xmlx)
    LinearLayout llXmlx;
    @InjectView(R.id.project_basic_info_ll_dlslx)
    LinearLayout llDlslx;
    @InjectView(R.id.project_basic_info_ll_ywly)
    LinearLayout llYwly;
    @InjectView(R.id.project_basic_info_rb_ca_ll_ywxs)
    LinearLayout caLlYwxs;
    @InjectView(R.id.project_basic_info_tv_qy)
    TextView tvQy;
    @InjectView(R.id.project_basic_info_tv_ywlx)
    TextView tvYwlx;
    @InjectView(R.id.project_basic_info_tv_dlslx)
    TextView tvDlslx;
    @InjectView(R.id.project_basic_info_tv_xmlx)
    TextView tvXmlx;
    @InjectView(R.id.project_basic_info_tv_ywly)
    TextView tvYwly;
    @InjectView(R.id.project_basic_info_btn_next)
    Button btnNext;
    @InjectView(R.id.project_basic_info_tv_yt)
    TextView projectBasicInfoTvYt;
    @InjectView(R.id.project_basic_info_ll_yt)
    LinearLayout projectBasicInfoLlYt;
    @InjectView(R.id.project_basic_info_tv_org)
    TextView projectBasicInfoTvOrg;
    @InjectView(R.id.project_basic_info_ll_org)
    LinearLayout projectBasicInfoLlOrg;
    @InjectView(R.id.project_basic_info_rb_szd_f)
    RadioButton projectBasicInfoRbSzdF;
    @InjectView(R.id.project_basic_info_rb_szd_s)
    RadioButton projectBasicInfoRbSzdS;
    // 业务信息 ：是否含上装贷
    @InjectView(R.id.project_basic_info_rg_szd)
    RadioGroup projectBasicInfoRgSzd;
    /**
     * Shown only through isShowSzd, for project type "DSFZGCP" combined with institution "icbc".
     * While visible, addOrUpdatePrj requires isHaveUpStruct to be non-empty.
     */
    @InjectView(R.id.project_basic_info_ll_szd)
    LinearLayout projectBasicInfoLlSzd;//上装贷
    @InjectView(R.id.project_basic_info_tv_area)
    TextView projectBasicInfoTvArea;//区域
    /**
     * Visible only while insCode is "zbbank"; addOrUpdatePrj then requires both rgnPrCd and
     * rgnCyCd before saving.
     */
    @InjectView(R.id.project_basic_info_ll_area)
    LinearLayout projectBasicInfoLlArea;

    @InjectView(R.id.project_basic_info_rb_diya_yes)
    RadioButton projectBasicInfoRbDiyaYes;
    @InjectView(R.id.project_basic_info_rb_diya_no)
    RadioButton projectBasicInfoRbDiyaNo;
    @InjectView(R.id.project_basic_info_rg_diya)
    RadioGroup projectBasicInfoRgDiya;
    /**
     * Shown only for user type 2, the same type whose save request posts the pledge value from the
     * Yes radio.
     */
    @InjectView(R.id.project_basic_info_ll_diya)
    LinearLayout projectBasicInfoLlDiya;
    /**
     * 流程标识，由上个页面传入
     */
    private String isFlow;
    /**
     * Row that opens the isGrpBiz chooser; initView hides it for user type 2, whose save request
     * posts an empty isGrpBiz.
     */
    @InjectView(R.id.project_basic_info_tuandan_ll)
    LinearLayout projectBasicInfoTuandanLl;
    /**
     * Visible only for user types 1 and 4; while visible, both mainGdsTypCd and goodsRes must be
     * set before saving.
     */
    @InjectView(R.id.layoutMainGoods)
    LinearLayout layoutMainGoods;
    @InjectView(R.id.layoutMainGoodsTyp)
    LinearLayout layoutMainGoodsTyp;
    @InjectView(R.id.layoutMainTransGoods)
    LinearLayout layoutMainTransGoods;
    @InjectView(R.id.tvMainGoodsTyp)
    TextView tvMainGoodsTyp;
    @InjectView(R.id.tvMainTransGoods)
    TextView tvMainTransGoods;
    @InjectView(R.id.prjBscInfoTvIsGrip)
    TextView prjBscInfoTvIsGrip;



    /**
     * parseDataForInitData replaces these lists with the server's instances, so the empty defaults
     * only matter before the load finishes. iFriBaseInfoArray is the exception: entries are
     * appended to the existing list.
     */
    private List<DictionaryBean> bizTypeArray = new ArrayList<>();//业务类型
    /**
     * Not filled from the server directly: the two ca ywlx radios rebuild it from bizModCdArray by
     * substring matches on each entry's value.
     */
    private List<DictionaryBean> bizTypeList = new ArrayList<>();//业务形式
    private List<DictionaryBean> agntTypCdArray = new ArrayList<>();//代理商类型
    private List<DictionaryBean> cntTypCdArray = new ArrayList<>();//签约方式
    private List<DictionaryBean> prjTypCdArray = new ArrayList<>();//项目类型
    private List<DictionaryBean> isGrpBizArray = new ArrayList<>();//是否团单
    private List<DictionaryBean> bizResCdArray = new ArrayList<>();//业务来源
    private List<DictionaryBean> prjIndCdArray = new ArrayList<>();//租赁物用途
    private List<DictionaryBean> bizModCdArray = new ArrayList<>();//CA业务类型
    private List<DictionaryBean> subBizTypCdArray = new ArrayList<>();//业务子类型
    /**
     * Each entry is converted from a FundBean: id carries insCode, key carries fundId, value the
     * display name, matching how the "orgnization" result branch unpacks the chosen bean.
     */
    private List<DictionaryBean> iFriBaseInfoArray = new ArrayList<>();//金融机构

    private String agntTypCd = "";//代理商类型
    private String prjStsCd = "";//项目状态
    private String prjTypCd = "";//项目类型编码
    private String cstMgrNm = "";//客户经理
    private String bizTypCd = "";//业务类型
    /**
     * Set to "1" or "2" by either signing radio pair; parseDataForInitData forces "1" for project
     * types "DSFZGCP" and "DSFZGCT".
     */
    private String cntTypCd = "1";//签约方式 1 电子签约 2 纸质签约
    private String bizResCd = "";//业务来源
    /**
     * Written by the tuandan radios and by the isGrpBiz chooser; a new project takes the key "0"
     * entry from isGrpBizArray as its default.
     */
    private String isGrpBiz = "0";//是否团单（是：1 ，否:0）
    private String bizModCd = "";//业务类型(CA)
    /**
     * Set to "1" or "4" by the ca ywlx radios, which also rebuild bizTypeList at the same time.
     */
    private String subBizTypCd = "4";//业务子类型
    private String rgnPrCdNm = "";//省
    private String rgnCyCdNm = "";//城市
    private String rgnPrCd = "";//省
    private String rgnCyCd = "";//城市
    private String prjIndCd = "";//租赁标的物
    private String fundId = "";//金融机构编码
    private String fundRasInsNm = "";//金融机构名称
    private String insCode = "";//金融机构代码
    //项目状态为4时，修改项目类型或金融机构需要确认
    private boolean revertType = false;
    //原始与修改后的金融机构、项目类型，用于判断是否修改
    private String originJG = "";
    /**
     * originLX/originJG hold the loaded type and institution, changeLX/changeJG the current picks;
     * addOrUpdatePrj compares each pair with equals. All start as "", so a pair nobody touched
     * compares equal.
     */
    private String originLX = "";
    private String changeJG = "";
    private String changeLX = "";

    /**
     * Comes with the init response; goodsResList is loaded separately by getGoodsResList for the
     * selected category.
     */
    private List<DictionaryBean> mainGdsTypCdList;//主营货物大列表
    private List<DictionaryBean> goodsResList;//主运输货物列表
    private String mainGdsTypCd;//主经营货物大类
    private String goodsRes;//主运输货物

    /**
     * Order matters: setContentView must come first so the required ids exist for inject, and
     * inject must finish before initView touches the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_basic_info);
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_title.setText("新建项目");
        // These reads happen before initData, whose callbacks later depend on cstId, cstNm and
        // prjid.
        entrance = getIntent().getStringExtra("entrance");
        cstId = getIntent().getStringExtra("cstId");//客户编码
        cstNm = getIntent().getStringExtra("cstNm");//客户姓名
        prjid = getIntent().getStringExtra("prjid");//项目编号
        // Only overwritten when the extra exists, so a missing extra leaves "" rather than null
        // for the String switches.
        if (getIntent().getStringExtra("addorupdate") != null) {
            addorupdate = getIntent().getStringExtra("addorupdate");//add 新增; update 编辑
        }
        // Normalised to "" when absent because it is later posted as a form parameter.
        if (getIntent().getStringExtra("isFlow") != null) {
            isFlow = getIntent().getStringExtra("isFlow");
        } else {
            isFlow = "";
        }
        //获取用户信息
        employeeBean = Utils.getEmployee(this);
        //按用户类型控制显示：1、4 中资融、2 供应商、3 城行
        switch (LBUtils.userType(employeeBean)) {
            // Types 1 and 4 show the main-goods section and hide the yt and pledge rows; this
            // visibility later decides which fields addOrUpdatePrj requires.
            case 1:
            case 4:
                llCp.setVisibility(View.VISIBLE);
                llCa.setVisibility(View.GONE);
                projectBasicInfoLlYt.setVisibility(View.GONE);
                projectBasicInfoLlDiya.setVisibility(View.GONE);
                projectBasicInfoTuandanLl.setVisibility(View.VISIBLE);
                layoutMainGoods.setVisibility(View.VISIBLE);//显示 主运输货物
                break;
            // Type 2 leaves the yt row as the layout declares it, unlike the other branches, shows
            // the pledge row and hides the group-business row and main goods.
            case 2:
                llCp.setVisibility(View.VISIBLE);
                llCa.setVisibility(View.GONE);
                projectBasicInfoLlDiya.setVisibility(View.VISIBLE);
                projectBasicInfoTuandanLl.setVisibility(View.GONE);
                layoutMainGoods.setVisibility(View.GONE);//隐藏 主运输货物
                break;
            // Type 3 matches types 1 and 4 except that the main-goods section is hidden, so no
            // goods category is required.
            case 3:
                llCp.setVisibility(View.VISIBLE);
                llCa.setVisibility(View.GONE);
                projectBasicInfoLlYt.setVisibility(View.GONE);
                projectBasicInfoLlDiya.setVisibility(View.GONE);
                projectBasicInfoTuandanLl.setVisibility(View.VISIBLE);
                layoutMainGoods.setVisibility(View.GONE);//隐藏 主运输货物
                break;
            // Unknown types only hide the main-goods section; every other section keeps its layout
            // default.
            default:
                layoutMainGoods.setVisibility(View.GONE);//隐藏 主运输货物
                break;
        }
        // initData only starts an asynchronous request; the statements after it run before any
        // dictionary data arrives.
        initData(prjid);

        // certNo is only needed on the "addorshowenrenace" path, where parseDataForAddOrUpdate
        // passes it to ProjectApprovalActivity.
        switch (entrance) {
            case "addorshowenrenace":
                certNo = getIntent().getStringExtra("certNo");
                break;
            case "projectentrance":
                break;
        }
    }

    /**
     * Same three-way handling as the title-bar arrow in onClick: "add" reports result code 4101
     * and finishes, "update" consumes the press and stays open, any other value just finishes.
     * super is not called, so the default back handling never runs.
     */
    @Override
    public void onBackPressed() {
        switch (addorupdate) {
            case "add":
                setResult(4101);
                finish();
                break;
            case "update":
                break;
            default:
                finish();
                break;
        }
    }

    /**
     * The id list matches the listener bindings in the generated injector, which is what actually
     * calls this method; super.onClick runs first for every id.
     */
    @OnClick({R.id.project_basic_info_rb_signway_dz, R.id.project_basic_info_rb_signway_zz, R.id.project_basic_info_rb_jxslx_zj, R.id.project_basic_info_rb_jxslx_sp, R.id.project_basic_info_rb_tuandan_s, R.id.project_basic_info_rb_tuandan_f, R.id.project_basic_info_rb_ca_ywlx_zz, R.id.project_basic_info_rb_ca_ywlx_hz, R.id.project_basic_info_rb_ca_signway_dz, R.id.project_basic_info_rb_ca_signway_zz, R.id.project_basic_info_rb_ca_ll_ywxs, R.id.project_basic_info_ll_qy, R.id.project_basic_info_ll_ywlx, R.id.project_basic_info_ll_xmlx, R.id.project_basic_info_ll_dlslx, R.id.project_basic_info_ll_ywly, R.id.project_basic_info_btn_next, R.id.project_basic_info_ll_area, R.id.iv_titlebar_left, R.id.project_basic_info_ll_yt, R.id.project_basic_info_ll_org, R.id.project_basic_info_rb_szd_f, R.id.project_basic_info_rb_szd_s, R.id.project_basic_info_tuandan_ll, R.id.layoutMainGoodsTyp, R.id.layoutMainTransGoods})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // The plain and ca signing pairs write the same cntTypCd, so whichever radio was
            // clicked last decides the posted value.
            case R.id.project_basic_info_rb_signway_dz:
                //电子
                cntTypCd = "1";
                break;
            case R.id.project_basic_info_rb_signway_zz:
                //纸质
                cntTypCd = "2";
                break;
            // Keep this in step with onBackPressed, which repeats the same switch on addorupdate.
            case R.id.iv_titlebar_left:
                //返回
                switch (addorupdate) {
                    case "add":
                        setResult(4101);
                        finish();
                        break;
                    case "update":
                        break;
                    default:
                        finish();
                        break;
                }
                break;
            // The jxslx radios only switch cajxstype between "08" and "01".
            case R.id.project_basic_info_rb_jxslx_zj:
                //增票
                cajxstype = "08";
                break;
            case R.id.project_basic_info_rb_jxslx_sp:
                //税票
                cajxstype = "01";
                break;
            // The tuandan radios write the same isGrpBiz as the chooser row, but do not update
            // prjBscInfoTvIsGrip.
            case R.id.project_basic_info_rb_tuandan_s:
                //团单： 是
                isGrpBiz = "1";
                break;
            case R.id.project_basic_info_rb_tuandan_f:
                //团单： 否
                isGrpBiz = "0";
                break;
            // bizTypeList is rebuilt from scratch, so the other radio's filter is dropped; only
            // entries whose value contains "开票" remain. Only the hint is reset, so text and
            // bizModCd from an earlier pick stay until a new pick.
            case R.id.project_basic_info_rb_ca_ywlx_zz:
                //票据服务
                subBizTypCd = "1";
                bizTypeList = new ArrayList<>();
                for (int i = 0; i < bizModCdArray.size(); i++) {
                    if (bizModCdArray.get(i).getValue().contains("开票")) {
                        bizTypeList.add(bizModCdArray.get(i));
                    }
                }
                caTvYwxs.setHint("请选择");
                break;
            // Keeps entries whose value contains "挂靠" or "回租"; an entry containing both is added
            // once because it is a single || test per entry.
            case R.id.project_basic_info_rb_ca_ywlx_hz:
                //承兑汇示
                subBizTypCd = "4";
                bizTypeList = new ArrayList<>();
                for (int i = 0; i < bizModCdArray.size(); i++) {
                    if (bizModCdArray.get(i).getValue().contains("挂靠") || bizModCdArray.get(i).getValue().contains("回租")) {
                        bizTypeList.add(bizModCdArray.get(i));
                    }
                }
                caTvYwxs.setHint("请选择");
                break;
            // Same codes as the plain signing pair: "1" for this radio, "2" for its partner.
            case R.id.project_basic_info_rb_ca_signway_dz:
                //电子合同
                cntTypCd = "1";
                break;
            case R.id.project_basic_info_rb_ca_signway_zz:
                //纸质合同
                cntTypCd = "2";
                break;
            // Request code 4096 is handled in onActivityResult by reading "pareaList" and
            // "pcityList" into rgnPrCd and rgnCyCd; the area row below writes the same two fields
            // by another route.
            case R.id.project_basic_info_ll_qy:
                //区域
                startActivityForResult(new Intent(mActivity, ChooseAreaActivity.class), 4096);
                break;
            // All dictionary choosers share request code 18, pass the list under "hyzk" and tag it
            // with "type"; onActivityResult reads "type" back from the result to know which field
            // to fill.
            case R.id.project_basic_info_ll_ywlx:
                //业务类型
                if (bizTypeArray != null) {
                    if (bizTypeArray.size() > 0) {
                        Intent intent1 = new Intent(this, ChooseActivity.class);
                        intent1.putExtra("hyzk", (Serializable) bizTypeArray);
                        intent1.putExtra("type", "ywlx");
                        startActivityForResult(intent1, 18);
                    } else {
                        ToastUtils.showSingleToast("暂无业务类型");
                    }
                }
                break;
            case R.id.project_basic_info_ll_xmlx:
                //项目类型
                if (prjTypCdArray != null) {
                    if (prjTypCdArray.size() > 0) {
                        Intent intent3 = new Intent(this, ChooseActivity.class);
                        intent3.putExtra("hyzk", (Serializable) prjTypCdArray);
                        intent3.putExtra("type", "xmlx");
                        startActivityForResult(intent3, 18);
                    } else {
                        ToastUtils.showSingleToast("暂无项目类型");
                    }
                }
                break;
            case R.id.project_basic_info_ll_dlslx:
                //代理商类型
                if (agntTypCdArray != null) {
                    if (agntTypCdArray.size() > 0) {
                        Intent intent2 = new Intent(this, ChooseActivity.class);
                        intent2.putExtra("hyzk", (Serializable) agntTypCdArray);
                        intent2.putExtra("type", "dlslx");
                        startActivityForResult(intent2, 18);
                    } else {
                        ToastUtils.showSingleToast("暂无代理商类型");
                    }
                }
                break;
            case R.id.project_basic_info_ll_ywly:
                //业务来源
                if (bizResCdArray != null) {
                    if (bizResCdArray.size() > 0) {
                        Intent intent4 = new Intent(this, ChooseActivity.class);
                        intent4.putExtra("hyzk", (Serializable) bizResCdArray);
                        intent4.putExtra("type", "ywly");
                        startActivityForResult(intent4, 18);
                    } else {
                        ToastUtils.showSingleToast("暂无业务来源");
                    }
                }
                break;
            case R.id.project_basic_info_rb_ca_ll_ywxs:
                //业务形式
                if (bizTypeList != null) {
                    if (bizTypeList.size() > 0) {
                        Intent intent5 = new Intent(this, ChooseActivity.class);
                        intent5.putExtra("hyzk", (Serializable) bizTypeList);
                        intent5.putExtra("type", "ywxs");
                        startActivityForResult(intent5, 18);
                    } else {
                        ToastUtils.showSingleToast("暂无业务形式");
                    }
                }
                break;
            // Applied before addOrUpdatePrj, so it also runs when a validation check returns early
            // with a toast.
            case R.id.project_basic_info_btn_next:
                //下一步
                FaskClickUtil.disabledView(btnNext);
                addOrUpdatePrj();
                break;
            // Unlike the earlier rows, a null or empty list here shows the toast and returns from
            // onClick directly.
            case R.id.project_basic_info_ll_yt:
                //租赁物用途
                if (prjIndCdArray == null || prjIndCdArray.size() <= 0) {
                    ToastUtils.showSingleToast("暂无租赁物用途");
                    return;
                }
                Intent intent6 = new Intent(this, ChooseActivity.class);
                intent6.putExtra("hyzk", (Serializable) prjIndCdArray);
                intent6.putExtra("type", "zlwyt");
                startActivityForResult(intent6, 18);
                break;
            // Entries carry insCode in their id, which the "orgnization" result branch needs for
            // isShowSzd and the area rule.
            case R.id.project_basic_info_ll_org:
                //金融机构
                if (iFriBaseInfoArray == null || iFriBaseInfoArray.size() <= 0) {
                    ToastUtils.showSingleToast("暂无金融机构");
                    return;
                }
                Intent intent8 = new Intent(this, ChooseActivity.class);
                intent8.putExtra("hyzk", (Serializable) iFriBaseInfoArray);
                intent8.putExtra("type", "orgnization");
                startActivityForResult(intent8, 18);
                break;
            // The szd radios only record "0" or "1"; the value is posted as isHaveUpStruct for
            // user types other than 2 and 3.
            case R.id.project_basic_info_rb_szd_f:
                //上装贷（否）
                isHaveUpStruct = "0";
                break;
            case R.id.project_basic_info_rb_szd_s:
                //上装贷（是）
                isHaveUpStruct = "1";
                break;
            // onActivityResult handles requestCode 199 with RESULT_OK by reading proBean and
            // cityBean into the same rgnPrCd and rgnCyCd the ll_qy row writes.
            case R.id.project_basic_info_ll_area:
                //区域（省市）
                CRMSelectPrAndCityActivity.goCRMSelectPrAndCityActivity(mActivity);
                break;
            case R.id.project_basic_info_tuandan_ll:
                if (isGrpBizArray != null) {
                    if (isGrpBizArray.size() > 0) {
                        Intent intent2 = new Intent(this, ChooseActivity.class);
                        intent2.putExtra("hyzk", (Serializable) isGrpBizArray);
                        intent2.putExtra("type", "isGrpBiz");
                        startActivityForResult(intent2, 18);
                    } else {
                        ToastUtils.showSingleToast("暂无团单类型");
                    }
                }
                break;
            // Needs mainGdsTypCdList from the init response; without it a generic data-error toast
            // is shown.
            case R.id.layoutMainGoodsTyp://主经营货物大类
                if (mainGdsTypCdList != null && mainGdsTypCdList.size() > 0) {
                    Intent intent7 = new Intent(this, ChooseActivity.class);
                    intent7.putExtra("hyzk", (Serializable) mainGdsTypCdList);
                    intent7.putExtra("type", "mainGdsTypCdList");
                    startActivityForResult(intent7, 18);
                } else {
                    ToastUtils.showSingleToast(R.string.common_error_data);
                }
                break;
            // If the transport list has not been loaded but a category exists,
            // getGoodsResList(true, false) fetches it and opens the chooser once it arrives;
            // without a category the user is asked to pick one first.
            case R.id.layoutMainTransGoods:// 主运输货物
                if (goodsResList != null && goodsResList.size() > 0) {
                    Intent intent7 = new Intent(this, ChooseActivity.class);
                    intent7.putExtra("hyzk", (Serializable) goodsResList);
                    intent7.putExtra("type", "goodsResList");
                    startActivityForResult(intent7, 18);
                } else {
                    if (!TextUtils.isEmpty(mainGdsTypCd)) {
                        getGoodsResList(true, false);
                    } else {
                        ToastUtils.showSingleToast("请先选择主货物大类");
                    }
                }
                break;
        }
    }

    /**
     * Two independent switches run in order: the first on resultCode, the second on requestCode,
     * so one result can pass through both.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                // Under RESULT_OK only request 199 is handled here; every other request is left to
                // the requestCode switch below.
                if (requestCode == 199) {
                    DictionaryBean proBean = (DictionaryBean) data.getSerializableExtra("proBean");
                    DictionaryBean cityBean = (DictionaryBean) data.getSerializableExtra("cityBean");
                    // Both beans must be present; a partial result leaves the earlier region and
                    // label untouched.
                    if (null != proBean && null != cityBean) {
                        rgnPrCd = proBean.getKey();
                        rgnCyCd = cityBean.getKey();
                        projectBasicInfoTvArea.setText(String.format("%s%s", proBean.getValue(), cityBean.getValue()));
                    }
                }
                break;
            // A child screen's 4101 result is passed up with the same code and this screen
            // finishes too, whatever the request code was.
            case 4101:
                setResult(4101);
                finish();
                break;
        }
        // Request 18 results are dispatched on the "type" extra; a null data intent is skipped
        // entirely.
        switch (requestCode) {
            case 18:
                //返回的是Key,Value,Type
                if (null != data) {
                    String key = data.getStringExtra("key");
                    String value = data.getStringExtra("value");
                    String type = data.getStringExtra("type");
                    DictionaryBean bean = (DictionaryBean) data.getSerializableExtra("bean");

                    // The "type" extra has to be non-null because a switch on a null String
                    // throws.
                    switch (type) {
                        case "dlslx":
                            //代理商类型
                            tvDlslx.setText(value);
                            agntTypCd = key;
                            break;
                        // Besides the label and prjTypCd, this updates changeLX, which
                        // addOrUpdatePrj compares with originLX to decide on the confirmation
                        // dialog.
                        case "xmlx":
                            //项目类型
                            tvXmlx.setText(value);
                            prjTypCd = key;
                            //当前项目类型的编码
                            changeLX = prjTypCd;
                            //含上装贷表示
                            if ("DSFZGCP".equals(prjTypCd) || "DSFZGCT".equals(prjTypCd)) {
                                // For "DSFZGCP" and "DSFZGCT" the institution row appears and
                                // isShowSzd rechecks the szd and area rows against the current
                                // insCode.
                                projectBasicInfoLlOrg.setVisibility(View.VISIBLE);
                                isShowSzd(prjTypCd, insCode);
                            } else {
                                // Any other type hides the institution row and clears fundId,
                                // fundRasInsNm and insCode, so the earlier institution is not
                                // posted with the new type.
                                projectBasicInfoLlOrg.setVisibility(View.GONE);
                                projectBasicInfoTvOrg.setHint("请选择");
                                fundId = "";
                                fundRasInsNm = "";
                                insCode = "";
                            }
                            //根据项目类型对业务类型进行联动修改
                            if (TextUtils.equals("CDDYWUL", prjTypCd)) {
                                // Linked defaults: "CDDYWUL" forces bizTypCd "3" and "ESCJYD"
                                // forces "4"; other types keep the current bizTypCd.
                                bizTypCd = "3";
                            }
                            if (TextUtils.equals("ESCJYD", prjTypCd)) {
                                bizTypCd = "4";
                            }
                            // Shows the label for the current bizTypCd; e.g. after "CDDYWUL" the
                            // bizTypeArray entry with key "3" puts its value into tvYwlx, and with
                            // no matching key the label keeps its text.
                            if (!TextUtils.isEmpty(bizTypCd) && bizTypeArray != null) {
                                for (int i = 0; i < bizTypeArray.size(); i++) {
                                    if (bizTypCd.equals(bizTypeArray.get(i).getKey())) {
                                        tvYwlx.setText(bizTypeArray.get(i).getValue());
                                    }
                                }
                            }
                            break;
                        case "ywlx":
                            //业务类型
                            tvYwlx.setText(value);
                            bizTypCd = key;
                            break;
                        case "ywxs":
                            //业务形式
                            caTvYwxs.setText(value);
                            bizModCd = key;
                            break;
                        case "ywly":
                            //业务来源
                            tvYwly.setText(value);
                            bizResCd = key;
                            break;
                        case "zlwyt":
                            //租赁物用途
                            projectBasicInfoTvYt.setText(value);
                            prjIndCd = key;
                            break;
                        // The institution needs the whole bean, since its three values are spread
                        // over id, key and value.
                        case "orgnization":
                            //金融机构
                            if (null != bean) {
                                // Missing parts become "", so the switch on insCode and the equals
                                // checks in addOrUpdatePrj never meet null.
                                insCode = null != bean.getId() ? bean.getId() : "";
                                fundRasInsNm = null != bean.getValue() ? bean.getValue() : "";
                                fundId = null !=bean.getKey() ? bean.getKey() : "";
                                projectBasicInfoTvOrg.setText(fundRasInsNm);
                                //是否显示上装贷模块
                                isShowSzd(prjTypCd, insCode);
                                //根据机构编码显示区域
                                switch (insCode) {
                                    // isShowSzd has just set the area row from the same insCode;
                                    // this switch gives the same result.
                                    case "zbbank":
                                        //展示区域
                                        projectBasicInfoLlArea.setVisibility(View.VISIBLE);
                                        break;
                                    default:
                                        //隐藏区域
                                        projectBasicInfoLlArea.setVisibility(View.GONE);
                                        break;
                                }
                                changeJG = insCode;
                            }
                            break;
                        // A new category makes the old transport choice meaningless, so goodsRes
                        // and its label are cleared and the list for the new category is loaded
                        // without opening the chooser.
                        case "mainGdsTypCdList"://主经营货物大类
                            if (bean != null) {
                                mainGdsTypCd = bean.getKey();
                                tvMainGoodsTyp.setText(bean.getValue());
                                goodsRes = "";//清空选择货物
                                tvMainTransGoods.setText(null);
                                getGoodsResList(false,false);
                            }
                            break;
                        case "goodsResList"://主运输货物
                            if (bean != null) {
                                goodsRes = bean.getKey();
                                tvMainTransGoods.setText(bean.getValue());
                            }
                            break;
                        case "isGrpBiz":
                            //是否团单
                            if (bean != null) {
                                isGrpBiz = bean.getKey();
                                prjBscInfoTvIsGrip.setText(bean.getValue());
                            }
                            break;
                    }
                }
                break;
            // Both extras are dereferenced, so the area chooser has to return province and city
            // together.
            case 4096:
                if (null != data) {
                    DictionaryBean province = (DictionaryBean) data.getSerializableExtra("pareaList");
                    DictionaryBean city = (DictionaryBean) data.getSerializableExtra("pcityList");
                    rgnPrCd = province.getKey();
                    rgnCyCd = city.getKey();
                    tvQy.setText(String.format("%s / %s", province.getValue(), city.getValue()));
                }
                break;
        }
    }

    /**
     * 请求接口 初始化数据
     *
     * @param prjId 项目编号
     */
    private void initData(String prjId) {
        // The progress dialog is closed on every path: directly in onError, and in the finally
        // block of onResponse.
        showLoadingProgressDialog(this);
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                ToastUtils.showSingleToast(R.string.common_server_error);
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws JSONException when "success" or "info" is missing, which
                    // lands in the catch and shows the exception text as a toast.
                    String success = jsonObject.getString("success");
                    String info = jsonObject.getString("info");
                    // Only "1" fills the form; every other code leaves the lists and labels as
                    // they were.
                    switch (success) {
                        case "1"://成功
                            ProBasicinfoBean infoBean;
                            // Without a "data" key an empty ProBasicinfoBean is parsed, so
                            // parseDataForInitData works from whatever that bean's getters return.
                            if (jsonObject.has("data")) {
                                Gson gson = new Gson();
                                infoBean = gson.fromJson(jsonObject.getString("data"), ProBasicinfoBean.class);
                            } else {
                                infoBean = new ProBasicinfoBean();
                            }
                            parseDataForInitData(infoBean);
                            break;
                        case "10"://强制更新
                            Utils.forceUpdate(ProjectBasicInfoActivity.this, response);
                            break;
                        case "9"://重登
                            Utils.showDialogHint(ProjectBasicInfoActivity.this, info);
                            break;
                        default://其他
                            ToastUtils.showSingleToast(StringUtils.isEmpty(info) ? "请求失败" : info);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showSingleToast(e.toString());
                } finally {
                    dismissProgressDialog();
                }
            }
        };
        // employeeBean is set in initView before this method is called.
        String token = employeeBean.getTOKEN();
        String employeeCode = employeeBean.getEMPLOYEE_CODE();
        // GET with 30 s connect, read and write timeouts; prjId is sent as "id" even for a new
        // project.
        OkHttpUtils.get()
                .url(ConfigNew.PROBASICINFO)
                .addHeader("TOKEN", token)
                .addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
                .addHeader("employeeCode", employeeCode)
                .addParams("id", prjId)
                .build()
                .connTimeOut(30000)
                .readTimeOut(30000)
                .writeTimeOut(30000)
                .execute(stringCallback);
    }

    /**
     * 解析 init 接口返回的数据
     *
     * @param bean 实体类
     */
    private void parseDataForInitData(ProBasicinfoBean bean) {
        // The server's list instances replace the fields, so later filtering and the choosers use
        // these objects directly.
        bizTypeArray = bean.getBizTypeArray();
        agntTypCdArray = bean.getAgntTypCdArray();
        cntTypCdArray = bean.getCntTypCdArray();
        prjTypCdArray = bean.getPrjTypCdArray();
        isGrpBizArray = bean.getIsGrpBizArray();
        bizResCdArray = bean.getBizResCdArray();
        prjIndCdArray = bean.getPrjIndCdArray();
        bizModCdArray = bean.getBizModCdArray();
        subBizTypCdArray = bean.getSubBizTypCdArray();
        //项目状态为4时标记，修改项目类型或机构需确认
        if (!StringUtils.isEmpty(bean.getPrjStsCd())) {
            // Only a non-empty status changes revertType; status "4" turns on the confirmation
            // step in addOrUpdatePrj.
            revertType = "4".equals(bean.getPrjStsCd());
        }
        // Each FundBean becomes a DictionaryBean so the shared ChooseActivity can show
        // institutions like any other dictionary.
        List<ProBasicinfoBean.FundBean> fundBeans = bean.getiFriBaseInfoArray();
        for (ProBasicinfoBean.FundBean bean1 : fundBeans) {
            DictionaryBean inBean = new DictionaryBean();
            inBean.setId(bean1.getInsCode());//金融机构代码
            inBean.setKey(bean1.getFundId());
            inBean.setValue(bean1.getFundRasInsNm());
            iFriBaseInfoArray.add(inBean);//金融机构
        }
        // Only the category list arrives here; the transport-goods list needs a separate request
        // per category.
        mainGdsTypCdList = bean.getMainGdsTypCdList();//主经营货物大类列表
        //修改时是否可编辑
        switch (bean.getPrjTypMdfFlag()) {
            // "0" locks the project-type row; "1" and any other value leave it enabled. The
            // institution flag below follows the same rule.
            case "0":
                //不可变更
                llXmlx.setEnabled(false);
                break;
            case "1":
                //可变更
                llXmlx.setEnabled(true);
                break;
            default:
                llXmlx.setEnabled(true);
                break;
        }
        switch (bean.getInsMdfFlag()) {
            case "0":
                //不可变更
                projectBasicInfoLlOrg.setEnabled(false);
                break;
            case "1":
                //可变更
                projectBasicInfoLlOrg.setEnabled(true);
                break;
            default:
                projectBasicInfoLlOrg.setEnabled(true);
                break;
        }
        // Province name and city name are joined with no separator, unlike the "%s / %s" format
        // used for tvQy.
        projectBasicInfoTvArea.setText(String.format("%s%s", bean.getRgnPrCdNm(), bean.getRgnCyCdNm()));
        rgnPrCd = bean.getRgnPrCd();
        rgnCyCd = bean.getRgnCyCd();
        //供应商：是否抵押
        if (LBUtils.userType(employeeBean) == 2) {
            // For user type 2, "2" checks No; "1", any other value or a missing value checks Yes.
            // The save request reads the Yes radio, not pledgeCd.
            if (!StringUtils.isEmpty(bean.getPledgeCd())) {
                pledgeCd = bean.getPledgeCd();
                if ("1".equals(pledgeCd)) {
                    projectBasicInfoRbDiyaYes.setChecked(true);
                } else if ("2".equals(pledgeCd)) {
                    projectBasicInfoRbDiyaNo.setChecked(true);
                }else{
                    projectBasicInfoRbDiyaYes.setChecked(true);
                }
            }else{
                projectBasicInfoRbDiyaYes.setChecked(true);
            }
        }

        // origin and change start from the same loaded type, so until the user picks another type
        // addOrUpdatePrj sees no change.
        prjTypCd = bean.getPrjTypCd();
        //记录当前项目类型编码
        originLX = prjTypCd;
        //判断默认类型数据
        changeLX = prjTypCd;
        // Label lookup by key: the last matching entry wins, and no match leaves tvXmlx empty,
        // which then fails the required check in addOrUpdatePrj.
        for (int i = 0; i < prjTypCdArray.size(); i++) {
            if (prjTypCd.equals(prjTypCdArray.get(i).getKey())) {
                tvXmlx.setText(prjTypCdArray.get(i).getValue());
            }
        }
        // Same key-to-label lookup as for project type; the agent-type, source and yt lookups
        // below work the same way.
        bizTypCd = bean.getBizTypCd();
        for (int i = 0; i < bizTypeArray.size(); i++) {
            if (bizTypCd.equals(bizTypeArray.get(i).getKey())) {
                tvYwlx.setText(bizTypeArray.get(i).getValue());
            }
        }

        // An existing project restores its stored signing mode and group flag from the server; a
        // new project keeps cntTypCd "1" and takes the key "0" group entry as default.
        if (!TextUtils.isEmpty(prjid)) {
            cntTypCd = bean.getCntTypCd();
            if (cntTypCd.equals("1")) {
                signwayDz.setChecked(true);
            } else if (cntTypCd.equals("2")) {
                signwayZz.setChecked(true);
            }
            isGrpBiz = bean.getIsGrpBiz();
            if (isGrpBizArray != null) {
                for (DictionaryBean dictionaryBean : isGrpBizArray) {
                    if (TextUtils.equals(dictionaryBean.getKey(), isGrpBiz)) {
                        prjBscInfoTvIsGrip.setText(dictionaryBean.getValue());
                    }
                }
            }
        } else {//新增项目，团单 是否 默认 否
            // For a new project, isGrpBiz and its label come from the dictionary entry whose key
            // is "0"; without such an entry both keep their defaults.
            if (isGrpBizArray != null) {
                for (DictionaryBean dictionaryBean : isGrpBizArray) {
                    if (TextUtils.equals("0", dictionaryBean.getKey())) {
                        isGrpBiz = dictionaryBean.getKey();
                        prjBscInfoTvIsGrip.setText(dictionaryBean.getValue());
                    }
                }
            }
        }
        agntTypCd = bean.getAgntTypCd();
        for (int i = 0; i < agntTypCdArray.size(); i++) {
            if (agntTypCd.equals(agntTypCdArray.get(i).getKey())) {
                tvDlslx.setText(agntTypCdArray.get(i).getValue());
            }
        }
        bizResCd = bean.getBizResCd();
        for (int i = 0; i < bizResCdArray.size(); i++) {
            if (bizResCd.equals(bizResCdArray.get(i).getKey())) {
                tvYwly.setText(bizResCdArray.get(i).getValue());
            }
        }
        prjIndCd = bean.getPrjIndCd();
        if (prjIndCdArray != null && prjIndCdArray.size() > 0) {
            for (int i = 0; i < prjIndCdArray.size(); i++) {
                if (prjIndCd.equals(prjIndCdArray.get(i).getKey())) {
                    projectBasicInfoTvYt.setText(prjIndCdArray.get(i).getValue());
                }
            }
        }
        //包含上装贷
        if ("DSFZGCP".equals(prjTypCd) || "DSFZGCT".equals(prjTypCd)) {
            // These two types force electronic signing and restore the institution; for other
            // types insCode keeps its "" default, so isShowSzd leaves the szd row alone and hides
            // the area row.
            projectBasicInfoLlOrg.setVisibility(View.VISIBLE);
            //电子签约
            cntTypCd = "1";
            fundId = bean.getFundId();
            fundRasInsNm = bean.getFundRasInsNm();
            projectBasicInfoTvOrg.setText(fundRasInsNm);
            insCode = bean.getInsCode();
            // originJG and changeJG start equal, so only a later institution pick counts as a
            // change.
            originJG = insCode;
            changeJG = originJG;
        }
        //是否含上装贷
        isHaveUpStruct = bean.getIsHaveUpStruct();
        // Runs after insCode is restored so the szd and area rows match the loaded institution.
        isShowSzd(prjTypCd, insCode);
        //如果含上装贷，给出是否之前的选择
        if (!TextUtils.isEmpty(isHaveUpStruct)) {
            // Only "1" and "0" check a radio; any other value leaves both unchecked while
            // isHaveUpStruct keeps it.
            if ("1".equals(isHaveUpStruct)) {
                //是
                projectBasicInfoRbSzdS.setChecked(true);
            } else if ("0".equals(isHaveUpStruct)) {
                //否
                projectBasicInfoRbSzdF.setChecked(true);
            }
        }
        // The label is set only when the loaded code matches a key in mainGdsTypCdList.
        mainGdsTypCd = bean.getMainGdsTypCd();//主经营货物大类编码
        if (mainGdsTypCdList != null && mainGdsTypCdList.size() > 0) {
            for (int i = 0; i < mainGdsTypCdList.size(); i++) {
                if (mainGdsTypCd.equals(mainGdsTypCdList.get(i).getKey())) {
                    tvMainGoodsTyp.setText(mainGdsTypCdList.get(i).getValue());
                }
            }
        }
        goodsRes = bean.getGoodsRes();//主运输货物编码
        // With a saved category the transport list is fetched with isCompare true, so the saved
        // goodsRes gets its label without the chooser opening.
        if (!TextUtils.isEmpty(mainGdsTypCd)) {//获取主经营货物大类编码不为空
            getGoodsResList(false, true);//获取主经营货物列表
        }
    }

    /**
     * 新增 编辑 下一步
     */
    private void addOrUpdatePrj() {
        // Checks run top to bottom and stop at the first missing item with a toast; rows that are
        // hidden skip their check. Required choices are judged by the label text, except where a
        // code field is checked directly.
        if (Util.toStringUtil(tvXmlx).isEmpty()) {
            ToastUtils.showSingleToast("请选择项目类型");
            return;
        }
        // The institution is required only while its row is visible, which depends on the chosen
        // project type.
        if (projectBasicInfoLlOrg.getVisibility() == View.VISIBLE) {
            if (Util.toStringUtil(projectBasicInfoTvOrg).isEmpty()) {
                ToastUtils.showSingleToast("请选择金融机构");
                return;
            }
        }
        if (Util.toStringUtil(tvYwlx).isEmpty()) {
            ToastUtils.showSingleToast("请选择业务类型");
            return;
        }
        //区域项展示时为必填项
        if (projectBasicInfoLlArea.getVisibility() == View.VISIBLE) {
            // Both codes must be set, whichever of the two area selectors set them.
            if (TextUtils.isEmpty(rgnPrCd) || TextUtils.isEmpty(rgnCyCd)) {
                ToastUtils.showSingleToast("请选择区域");
                return;
            }
        }
        //是否含上装贷展示时为必填项
        if (projectBasicInfoLlSzd.getVisibility() == View.VISIBLE) {
            // The szd choice is required only while isShowSzd has made its row visible.
            if (TextUtils.isEmpty(isHaveUpStruct)) {
                ToastUtils.showSingleToast("请选择是否含上装贷");
                return;
            }
        }
        if (Util.toStringUtil(tvDlslx).isEmpty()) {
            ToastUtils.showSingleToast("请选择代理商类型");
            return;
        }
        if (Util.toStringUtil(tvYwly).isEmpty()) {
            ToastUtils.showSingleToast("请选择业务来源");
            return;
        }
        // The yt row is visible only for user type 2 or an unknown type, so only those types must
        // pick a leased-item use.
        if (projectBasicInfoLlYt.getVisibility() == View.VISIBLE) {
            if (Util.toStringUtil(projectBasicInfoTvYt).isEmpty()) {
                ToastUtils.showSingleToast("请选择租赁物用途");
                return;
            }
        }
        //主货物展示时判空
        if (layoutMainGoods.getVisibility() == View.VISIBLE) {
            // Goods are checked by code rather than label, so a category picked without a
            // transport item is rejected.
            if (TextUtils.isEmpty(mainGdsTypCd)) {
                ToastUtils.showSingleToast("请选择主货物大类");
                return;
            }
            if (TextUtils.isEmpty(goodsRes)) {
                ToastUtils.showSingleToast("请选择主运输货物");
                return;
            }
        }

        //修改项目类型或机构信息时，提示确认作废现有的报价和支付表
        if (revertType && (!originLX.equals(changeLX) || !originJG.equals(changeJG))) {
            //提示信息
            String infosMsg = "";
            // Message choice: institution and type both changed gives the type message,
            // institution only gives the institution message, type only gives the type message.
            if (!originJG.equals(changeJG)) {
                if (!originLX.equals(changeLX)) {
                    //都修改了
                    infosMsg = "按此修改项目类型将会：\n删除现有报价及支付表；\n删除银行卡信息和资方开户信息；\n确定修改么？";
                } else {
                    //修改机构
                    infosMsg = "按此修改机构信息将会：\n删除现有报价及支付表；\n删除银行卡信息和资方开户信息；\n确定修改么？";
                }
            } else {
                //修改项目
                infosMsg = "按此修改项目类型将会：\n删除现有报价及支付表；；\n删除银行卡信息和资方开户信息；\n确定修改么？";
            }

            //提示dialog
            AlertDialog alert = new AlertDialog(ProjectBasicInfoActivity.this).builder();
            alert.setTitle("提示");
            alert.setMsg(infosMsg);
            alert.setPositiveButton("确认", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionRequestSave();
                }
            });
            alert.setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            alert.show();
        } else {
            // Without status "4", or with neither type nor institution changed, the form is saved
            // with no prompt.
            actionRequestSave();
        }
    }

    /**
     * 保存新建编辑项目
     */
    private void actionRequestSave() {
        // The dialog is closed in onError or in the finally of onResponse, the same pattern as
        // initData.
        showLoadingProgressDialog(ProjectBasicInfoActivity.this);
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                ToastUtils.showSingleToast(R.string.common_server_error);
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String success = jsonObject.getString("success");
                    String info = jsonObject.getString("info");
                    switch (success) {
                        case "1"://成功
                            CustBean custBean = new CustBean();
                            // A success without "id" passes "" as the project id to the next step.
                            if (jsonObject.has("id")) {
                                custBean.setId(jsonObject.getString("id"));
                            } else {
                                custBean.setId("");
                            }
                            parseDataForAddOrUpdate(custBean);
                            break;
                        // "10000" is handled only here, with a different dialog helper and an
                        // extra true flag, unlike the "9" branch.
                        case "10000":
                            Util.showDialogHint(ProjectBasicInfoActivity.this, info, true);
                            break;
                        case "10":
                            Utils.forceUpdate(ProjectBasicInfoActivity.this, response);
                            break;
                        case "9":
                            Utils.showDialogHint(ProjectBasicInfoActivity.this, info);
                            break;
                        default:
                            ToastUtils.showSingleToast(StringUtils.isEmpty(info) ? "请求失败" : info);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showSingleToast(e.toString());
                } finally {
                    dismissProgressDialog();
                }
            }
        };
        String token = employeeBean.getTOKEN();
        String employeeCode = employeeBean.getEMPLOYEE_CODE();
        // Params common to all user types; "dsCd" is always the fixed "11002", and both region
        // codes are posted even when the area row is hidden.
        PostFormBuilder postFormBuilder = OkHttpUtils.post()
                .url(ConfigNew.ADDORUPDATEPRO)
                .addHeader("TOKEN", token)
                .addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
                .addHeader("EMPLOYEE_CODE", employeeCode)
                .addParams("id", prjid)         // 项目编号
                .addParams("prjTypCd", prjTypCd)    // 项目类型
                .addParams("bizTypCd", bizTypCd)    // 业务类型
                .addParams("cntTypCd", cntTypCd)    // 签约方式
                .addParams("cstId", cstId)
                .addParams("cstNm", cstNm)
                .addParams("agntTypCd", agntTypCd)  // 代理商类型
                .addParams("bizResCd", bizResCd)    // 业务来源
                .addParams("dsCd", "11002")         // 数据来源
                .addParams("rgnPrCd", rgnPrCd)      // 区域CODE
                .addParams("rgnCyCd", rgnCyCd);     // 城市CODE

        // The user type picks the extra params: type 2 posts an empty isGrpBiz plus prjIndCd and
        // pledge, type 3 adds the institution fields and isFlow, and every other type also adds
        // isHaveUpStruct, mainGdsTypCd and goodsRes.
        switch (LBUtils.userType(employeeBean)) {
            case 2:
                // Pledge is derived from the Yes radio: checked posts "1", otherwise "2".
                postFormBuilder.addParams("isGrpBiz", "").addParams("prjIndCd", prjIndCd)
                        .addParams("pledge", projectBasicInfoRbDiyaYes.isChecked() ? "1" : "2");//是否抵押
                break;
            case 3:
                postFormBuilder.addParams("isGrpBiz", isGrpBiz)
                        .addParams("fundId", fundId)
                        .addParams("fundRasInsNm", fundRasInsNm)
                        .addParams("insCode", insCode)
                        .addParams("isFlow", isFlow);
                break;
            default:
                postFormBuilder.addParams("isGrpBiz", isGrpBiz)
                        .addParams("fundId", fundId)
                        .addParams("fundRasInsNm", fundRasInsNm)
                        .addParams("insCode", insCode)
                        .addParams("isFlow", isFlow)
                        .addParams("isHaveUpStruct", isHaveUpStruct)
                        .addParams("mainGdsTypCd", mainGdsTypCd)
                        .addParams("goodsRes", goodsRes);
                break;
        }
        // Same 30 s connect, read and write timeouts as initData.
        postFormBuilder.build()
                .connTimeOut(30000)
                .readTimeOut(30000)
                .writeTimeOut(30000)
                .execute(stringCallback);
    }

    /**
     * 请求接口  获取 主运输货物列表
     * @param isIntent  获取后是否跳转选择页面
     * @param isCompare 是否回显已选的主运输货物
     */
    private void getGoodsResList(boolean isIntent, boolean isCompare) {
        // Repeats the callers' check so every entry point needs a category before any request is
        // made.
        if (TextUtils.isEmpty(mainGdsTypCd)) {
            ToastUtils.showSingleToast("请先选择主货物大类");
            return;
        }
        // Each callback path ends in dismissProgressDialog: onError directly, onResponse in
        // finally.
        showDialog();
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {

                e.printStackTrace();
                ToastUtils.showSingleToast(R.string.common_server_error);
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String success = jsonObject.getString("success");
                    String checkMsg = jsonObject.getString("info");
                    switch (success) {
                        case "1"://验证成功
                            if (jsonObject.has("data")) {
                                Gson gson = new Gson();
                                // The list is replaced only when the response has "data"; Gson
                                // builds it through the TypeToken for List<DictionaryBean>.
                                goodsResList = gson.fromJson(jsonObject.getString("data"), new TypeToken<List<DictionaryBean>>() {
                                }.getType());
                                // isCompare restores the label for a saved goodsRes by matching it
                                // against each entry's key; with no match the label is left
                                // unchanged.
                                if (isCompare && !TextUtils.isEmpty(goodsRes)) {
                                    for (DictionaryBean bean : goodsResList) {
                                        if (goodsRes.equals(bean.getKey())) {
                                            tvMainTransGoods.setText(bean.getValue());
                                        }
                                    }
                                }
                                // isIntent opens the chooser only once the list has arrived,
                                // reusing request code 18 and the "goodsResList" tag.
                                if (isIntent) {
                                    Intent intent = new Intent(mActivity, ChooseActivity.class);
                                    intent.putExtra("hyzk", (Serializable) goodsResList);
                                    intent.putExtra("type", "goodsResList");
                                    startActivityForResult(intent, 18);
                                }
                            }
                            break;
                        case "10"://强制更新
                            Utils.forceUpdate(ProjectBasicInfoActivity.this, response);
                            break;
                        case "9"://重登
                            Utils.showDialogHint(ProjectBasicInfoActivity.this, checkMsg);
                            break;
                        default:
                            ToastUtils.showSingleToast(StringUtils.isEmpty(checkMsg) ? "请求失败"
                                    : checkMsg);
                            break;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showSingleToast(e.toString());
                } finally {
                    dismissProgressDialog();
                }
            }
        };
        String token = employeeBean.getTOKEN();
        String employeeCode = employeeBean.getEMPLOYEE_CODE();
        // POST with "PCode" set to the chosen category and an empty "lvl"; no explicit timeouts
        // are set, unlike the other two requests.
        OkHttpUtils.post()
                .url(ConfigNew.GET_GOODS_RES_LIST)
                .addHeader("TOKEN", token)
                .addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
                .addHeader("EMPLOYEE_CODE", employeeCode)
                .addParams("lvl", "")
                .addParams("PCode", mainGdsTypCd)
                .build()
                .execute(stringCallback);
    }

    /**
     * 解析 json 数据 并跳转到对应的activity
     * 添加 或编辑后 返回的数据
     *
     * @param bean 实体类
     */
    private void parseDataForAddOrUpdate(CustBean bean) {
        // Any other entrance value does nothing after a successful save, so the screen stays open.
        switch (entrance) {
            case "addorshowenrenace":
                //进入报价信息页面
                Intent intent = new Intent(this, ProjectApprovalActivity.class);
                intent.putExtra("prjId", bean.getId());
                intent.putExtra("cstId", cstId);
                intent.putExtra("cstNm", cstNm);
                intent.putExtra("certNo", certNo);
                intent.putExtra("type", "list");
                intent.putExtra("addorupdate", addorupdate);
                // Request code 4100; a 4101 result from that screen is passed on by the resultCode
                // switch in onActivityResult, which then finishes this screen.
                startActivityForResult(intent, 4100);
                break;
            case "projectentrance":
                Intent intent1 = new Intent();
                intent1.putExtra("prjId", bean.getId());
                // Result code 16 carries the saved project id back to the caller before this
                // screen closes.
                setResult(16, intent1);
                finish();
                break;
        }
    }

    /**
     * Assigned only in parseDataForInitData for user type 2; the posted pledge comes from the
     * radio, not from this field.
     */
    private String pledgeCd;
    /**
     * 判断是否显示上装贷
     *
     * @param prj_type_cd 项目编码
     * @param insCode     机构编码
     */
    private void isShowSzd(String prj_type_cd, String insCode) {
        //根据项目类型 和 机构编码 判断是否显示上装贷模块
        if (!TextUtils.isEmpty(prj_type_cd) && !TextUtils.isEmpty(insCode)) {
            //包含上装贷模块的 业务类型下机构 选择工行 展示 上装贷模块
            if ("DSFZGCP".equals(prj_type_cd) && "icbc".equals(insCode)) {
                // The szd row appears only for "DSFZGCP" with "icbc"; e.g. "DSFZGCT" with "icbc"
                // hides it. If either argument is empty the row keeps its current visibility.
                projectBasicInfoLlSzd.setVisibility(View.VISIBLE);
            } else {
                //对于含上装贷项目类型下的其他机构隐藏 上装贷模块
                projectBasicInfoLlSzd.setVisibility(View.GONE);
            }
        }

        //机构编码为 zbbank 时展示区域项，其他机构隐藏区域项
        switch (insCode) {
            // The area row follows the institution alone: only "zbbank" shows it, whatever the
            // project type.
            case "zbbank":
                //展示区域
                projectBasicInfoLlArea.setVisibility(View.VISIBLE);
                break;
            default:
                //隐藏区域
                projectBasicInfoLlArea.setVisibility(View.GONE);
                break;
        }
    }
}
