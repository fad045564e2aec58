/*
 * Shows the detail record of one overdue customer, identified by a cstId passed in the starting
 * Intent's extras. onCreate inflates the layout and binds the views through ButterKnife. initTitle
 * then reads the employee record and sends one GET request, and Gson parses the JSON reply. The
 * customer type in the reply decides which section is visible: corporate fields, or natural-person
 * fields with an optional related-person block. The reply also supplies two image URLs that later
 * clicks pass on. onViewClicked routes taps to phone calls, a picture viewer, two variants of a
 * shared detail screen, or an expand/collapse animation.
 */
package com.zensazo.helper.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.myview.Toasty;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.bean.OvdCstDtlInfoBean;
import com.zensazo.helper.utils.HiddenAnimUtils;
import com.zensazo.helper.utils.IntentUtils;
import com.zensazo.helper.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 逾期的客户详细资料
 */
public class OverdueCustDetailsActivity extends BaseActivity {

    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_left)
    TextView tvTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @InjectView(R.id.edt_titlebar)
    EditText edtTitlebar;
    @InjectView(R.id.btn_titlebar)
    Button btnTitlebar;
    @InjectView(R.id.rl_titlebar_search)
    RelativeLayout rlTitlebarSearch;
    @InjectView(R.id.iv_titlebar_right)
    ImageView ivTitlebarRight;
    @InjectView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @InjectView(R.id.titlebar)
    Toolbar titlebar;
    /**
     * Natural-person label and value views begin here. onResponse fills the value views only when
     * the reply's customer type is "1" and the basic-info record is present.
     */
    @InjectView(R.id.textView69)
    TextView textView69;
    @InjectView(R.id.cust_detail_tv_custNm)
    TextView custDetailTvCustNm;
    @InjectView(R.id.imageView10)
    ImageView imageView10;
    @InjectView(R.id.cust_detail_rl_custNm)
    RelativeLayout custDetailRlCustNm;
    @InjectView(R.id.textView70)
    TextView textView70;
    @InjectView(R.id.cust_detail_tv_phone)
    TextView custDetailTvPhone;
    @InjectView(R.id.imageView11)
    ImageView imageView11;
    @InjectView(R.id.cust_detail_rl_phone)
    RelativeLayout custDetailRlPhone;
    @InjectView(R.id.textView72)
    TextView textView72;
    @InjectView(R.id.cust_detail_tv_certNo)
    TextView custDetailTvCertNo;
    @InjectView(R.id.textView73)
    TextView textView73;
    @InjectView(R.id.cust_detail_tv_regist_reside)
    TextView custDetailTvRegistReside;
    @InjectView(R.id.textView74)
    TextView textView74;
    @InjectView(R.id.cust_detail_tv_commui_add)
    TextView custDetailTvCommuiAdd;
    @InjectView(R.id.textView79)
    TextView textView79;
    @InjectView(R.id.cust_detail_tv_credit_rating)
    TextView custDetailTvCreditRating;
    @InjectView(R.id.textView80)
    TextView textView80;
    @InjectView(R.id.cust_detail_tv_remark)
    TextView custDetailTvRemark;
    @InjectView(R.id.textView81)
    TextView textView81;
    @InjectView(R.id.cust_detail_tv_phone2)
    TextView custDetailTvPhone2;
    @InjectView(R.id.cust_detail_rl_phone2)
    RelativeLayout custDetailRlPhone2;
    @InjectView(R.id.textView82)
    TextView textView82;
    @InjectView(R.id.cust_detail_tv_age)
    TextView custDetailTvAge;
    @InjectView(R.id.textView83)
    TextView textView83;
    @InjectView(R.id.cust_detail_tv_cust_rela)
    TextView custDetailTvCustRela;
    @InjectView(R.id.textView84)
    TextView textView84;
    @InjectView(R.id.cust_detail_tv_birth)
    TextView custDetailTvBirth;
    @InjectView(R.id.textView85)
    TextView textView85;
    @InjectView(R.id.cust_detail_tv_marital)
    TextView custDetailTvMarital;
    @InjectView(R.id.textView86)
    TextView textView86;
    @InjectView(R.id.cust_detail_tv_approval_control)
    TextView custDetailTvApprovalControl;
    /**
     * The collapsible container. The openMore branch of onViewClicked measures it and animates it,
     * using the text view below as the toggle.
     */
    @InjectView(R.id.cust_detail_ll_openMore)
    LinearLayout custDetailLlOpenMore;
    @InjectView(R.id.cust_detail_tv_openMore)
    TextView custDetailTvOpenMore;
    @InjectView(R.id.textView76)
    TextView textView76;
    @InjectView(R.id.cust_detail_tv_cstype)
    TextView custDetailTvCstype;
    @InjectView(R.id.textView77)
    TextView textView77;
    @InjectView(R.id.cust_detail_tv_cstlevl)
    TextView custDetailTvCstlevl;
    @InjectView(R.id.textView78)
    TextView textView78;
    @InjectView(R.id.cust_detail_tv_payway)
    TextView custDetailTvPayway;
    @InjectView(R.id.textView87)
    TextView textView87;
    @InjectView(R.id.cust_detail_tv_name)
    TextView custDetailTvName;
    @InjectView(R.id.imageView100)
    ImageView imageView100;
    @InjectView(R.id.cust_detail_rl_name)
    RelativeLayout custDetailRlName;
    @InjectView(R.id.textView88)
    TextView textView88;
    @InjectView(R.id.cust_detail_tv_sex)
    TextView custDetailTvSex;
    @InjectView(R.id.textView89)
    TextView textView89;
    @InjectView(R.id.cust_detail_tv_mateCertNo)
    TextView custDetailTvMateCertNo;
    @InjectView(R.id.textView90)
    TextView textView90;
    @InjectView(R.id.cust_detail_tv_matephoneNo)
    TextView custDetailTvMatephoneNo;
    @InjectView(R.id.textView91)
    TextView textView91;
    @InjectView(R.id.cust_detail_tv_mateRegist)
    TextView custDetailTvMateRegist;
    @InjectView(R.id.textView92)
    TextView textView92;
    @InjectView(R.id.cust_detail_tv_mateAdd)
    TextView custDetailTvMateAdd;
    @InjectView(R.id.textView93)
    TextView textView93;
    @InjectView(R.id.cust_detail_tv_workPlc)
    TextView custDetailTvWorkPlc;
    @InjectView(R.id.textView94)
    TextView textView94;
    @InjectView(R.id.cust_detail_tv_workPhone)
    TextView custDetailTvWorkPhone;
    @InjectView(R.id.textView95)
    TextView textView95;
    @InjectView(R.id.cust_detail_tv_mateRemark)
    TextView custDetailTvMateRemark;
    @InjectView(R.id.textView96)
    TextView textView96;
    @InjectView(R.id.cust_detail_tv_workUnit)
    TextView custDetailTvWorkUnit;
    @InjectView(R.id.textView97)
    TextView textView97;
    @InjectView(R.id.cust_detail_tv_workYear)
    TextView custDetailTvWorkYear;
    @InjectView(R.id.textView98)
    TextView textView98;
    @InjectView(R.id.cust_detail_tv_workAdd)
    TextView custDetailTvWorkAdd;
    @InjectView(R.id.textView99)
    TextView textView99;
    @InjectView(R.id.cust_detail_rl_seeFile)
    RelativeLayout custDetailRlSeeFile;
    @InjectView(R.id.cust_detail_rl_seeCredit)
    RelativeLayout custDetailRlSeeCredit;
    /**
     * The related-person block. It is shown only when the natural-person record contains its
     * nested related-person object, and hidden when that object is null.
     */
    @InjectView(R.id.cust_detail_ll_mate)
    LinearLayout custDetailLlMate;
    @InjectView(R.id.imageView13)
    ImageView imageView13;
    /**
     * Visible for customer type "1" and gone for type "2". For any other type, including a missing
     * type, the code leaves its visibility as the layout set it.
     */
    @InjectView(R.id.cust_detail_ll_Natrlper)
    LinearLayout custDetailLlNatrlper;
    @InjectView(R.id.textView108)
    TextView textView108;
    @InjectView(R.id.cust_detail_tv_enterpNm)
    TextView custDetailTvEnterpNm;
    @InjectView(R.id.imageView110)
    ImageView imageView110;
    @InjectView(R.id.cust_detail_rl_enterpNm)
    RelativeLayout custDetailRlEnterpNm;
    /**
     * Corporate values, set only for customer type "2" when the corporate record is not null. For
     * other types they keep whatever text the layout gives them.
     */
    @InjectView(R.id.cust_detail_tv_enterpCertCdNm)
    TextView custDetailTvEnterpCertCdNm;
    @InjectView(R.id.cust_detail_tv_enterpCertNo)
    TextView custDetailTvEnterpCertNo;
    @InjectView(R.id.cust_detail_tv_lowerCstNm)
    TextView custDetailTvLowerCstNm;
    @InjectView(R.id.cust_detail_tv_lowerCertCdNm)
    TextView custDetailTvLowerCertCdNm;
    @InjectView(R.id.cust_detail_tv_lowerCertNo)
    TextView custDetailTvLowerCertNo;
    @InjectView(R.id.cust_detail_tv_shtNm)
    TextView custDetailTvShtNm;
    @InjectView(R.id.cust_detail_tv_bizLicNo)
    TextView custDetailTvBizLicNo;
    @InjectView(R.id.cust_detail_tv_loanCardCd)
    TextView custDetailTvLoanCardCd;
    @InjectView(R.id.cust_detail_tv_corpTypCdNm)
    TextView custDetailTvCorpTypCdNm;
    @InjectView(R.id.cust_detail_tv_regCapAmt)
    TextView custDetailTvRegCapAmt;
    @InjectView(R.id.cust_detail_tv_regDt)
    TextView custDetailTvRegDt;
    @InjectView(R.id.cust_detail_tv_expDt)
    TextView custDetailTvExpDt;
    @InjectView(R.id.cust_detail_tv_taxRegNo)
    TextView custDetailTvTaxRegNo;
    @InjectView(R.id.cust_detail_tv_officeTel)
    TextView custDetailTvOfficeTel;
    @InjectView(R.id.cust_detail_ll_officeTel)
    LinearLayout custDetailLlOfficeTel;
    @InjectView(R.id.cust_detail_tv_officeArea)
    TextView custDetailTvOfficeArea;
    @InjectView(R.id.cust_detail_tv_isInstNm)
    TextView custDetailTvIsInstNm;
    @InjectView(R.id.cust_detail_tv_perMitNo)
    TextView custDetailTvPerMitNo;
    @InjectView(R.id.cust_detail_tv_indCdNm)
    TextView custDetailTvIndCdNm;
    @InjectView(R.id.cust_detail_tv_stdIndCdNm)
    TextView custDetailTvStdIndCdNm;
    @InjectView(R.id.cust_detail_tv_regProvCdNm)
    TextView custDetailTvRegProvCdNm;
    @InjectView(R.id.cust_detail_tv_regAddr)
    TextView custDetailTvRegAddr;
    @InjectView(R.id.cust_detail_tv_postAddr)
    TextView custDetailTvPostAddr;
    /**
     * The counterpart of the natural-person container. It is made visible for type "2" and gone
     * for type "1".
     */
    @InjectView(R.id.cust_detail_ll_cstCorp)
    LinearLayout custDetailLlCstCorp;
    private EmployeeBean bean; //用户信息，从中获取token及员工编号
    /**
     * Photo URL taken from the natural-person basic info in the reply. It stays null until a type
     * "1" reply with that record arrives, and it is sent as the path extra when the second photo
     * row is tapped.
     */
    private String myPeiOuIDImgUrl;
    /**
     * The customer's own photo URL, filled in the same place as the one above. It is sent as the
     * path extra when the customer name row is tapped; before the reply arrives, that extra is
     * null.
     */
    private String mySelfIDImgUrl;
    /**
     * Customer ID from the Intent extras. It is passed to the request and reused by the two link
     * rows, so without extras those rows send a null cstId.
     */
    private String cstId;

    /**
     * The steps must run in this order: inflate the layout, then bind views, then set up the title
     * and start loading. Binding searches the inflated hierarchy, and the request callbacks write
     * into the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overdue_cust_detail);
        // ButterKnife runs the generated injector. If any annotated ID is missing from
        // activity_overdue_cust_detail, or has a different view class, this call throws and the
        // screen never loads.
        ButterKnife.inject(this);
        initTitle();
    }

    /**
     * 标题栏设置
     */
    private void initTitle() {
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_title.setText("客户详细资料");
        // The employee record must be read before initData runs, because the request headers take
        // the token and employee code from it.
        bean = Utils.getEmployee(this);
        Bundle extras = getIntent().getExtras();
        // No request is sent without extras. The progress dialog is then never shown, and every
        // value view keeps the text from the layout.
        if (extras != null) {
            cstId = extras.getString("cstId");
            initData(cstId);
        }

    }

    /**
     * One method handles all nine clickable IDs, and the generated injector forwards each
     * debounced click here. A fresh Bundle is built on every call, although only the branches that
     * open another screen fill it.
     */
    @OnClick({R.id.cust_detail_rl_custNm, R.id.cust_detail_rl_phone, R.id.cust_detail_rl_phone2,
            R.id.cust_detail_rl_seeFile, R.id.cust_detail_tv_openMore, R.id.cust_detail_rl_seeCredit,
            R.id.cust_detail_rl_name, R.id.cust_detail_rl_enterpNm, R.id.cust_detail_ll_officeTel})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.cust_detail_ll_officeTel:
                // The office phone text was set from the corporate record. Before a type "2" reply
                // it holds whatever the layout gave it, and IntentUtils.call receives that value.
                IntentUtils.call(this, Util.toStringUtil(custDetailTvOfficeTel));
                break;
            case R.id.cust_detail_rl_custNm:
                bundle.putString("type", "");
                // An empty type together with the customer's own image URL opens the picture
                // viewer. If no natural-person reply has arrived yet, the path extra is null.
                bundle.putString("path", mySelfIDImgUrl);
                startActivity(DialogPicShowActivity.class, bundle); //查看照片
                break;
            case R.id.cust_detail_rl_phone:
                IntentUtils.call(this, Util.toStringUtil(custDetailTvPhone));
                break;
            case R.id.cust_detail_rl_phone2:
                IntentUtils.call(this, Util.toStringUtil(custDetailTvPhone2));
                break;
            case R.id.cust_detail_rl_seeFile:
                // The same target screen is opened by this row and by seeCredit. The type extra,
                // "seeFile" or "seeCredit", together with the same cstId, is what lets it tell the
                // two requests apart.
                bundle.putString("type", "seeFile");
                bundle.putString("cstId", cstId);
                startActivity(OverdueCommonActivity.class, bundle);
                break;
            case R.id.cust_detail_tv_openMore:
                // The value measured from the container is passed to HiddenAnimUtils along with
                // the container and the toggle text. A new helper is created on every tap, and
                // toggle() runs on it immediately.
                int heightVisible = Utils.getViewWidthOrHeight(2, custDetailLlOpenMore);
                HiddenAnimUtils.newInstance(this, custDetailLlOpenMore, custDetailTvOpenMore, heightVisible).toggle();
                break;
            case R.id.cust_detail_rl_seeCredit:
                bundle.putString("type", "seeCredit");
                bundle.putString("cstId", cstId);
                startActivity(OverdueCommonActivity.class, bundle);
                break;
            case R.id.cust_detail_rl_name:
                bundle.putString("type", "");
                bundle.putString("path", myPeiOuIDImgUrl);
                startActivity(DialogPicShowActivity.class, bundle);
                break;
            case R.id.cust_detail_rl_enterpNm:
                break;
            default:
                break;
        }
    }

    /**
     * 获取数据
     */
    private void initData(String cstId) {
        // The dialog shown here is dismissed on both paths: at the end of onError, and after the
        // switch in onResponse.
        showLoadingProgressDialog(this);
        // A GET to the detail endpoint. It sends three headers, built from the employee token, the
        // app version code and the employee code, plus cstId as a query parameter.
        OkHttpUtils
                .get()
                .url(ConfigNew.GET_OVERDUE_SHOWDETAIL)
                .addHeader("TOKEN", bean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
                .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                .addParams("cstId", cstId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        Toasty.normal(OverdueCustDetailsActivity.this, "请求超时").show();
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        System.out.print(response);
                        OvdCstDtlInfoBean ovdCstDtlInfoBean = new Gson().fromJson(response, OvdCstDtlInfoBean.class);
                        // Code 1 carries data. Code 9 shows the info text in a dialog. Code 10
                        // hands the whole raw response to the update flow. Any other code shows
                        // the info text as a toast.
                        switch (ovdCstDtlInfoBean.getSuccess()) {
                            case 1:
                                OvdCstDtlInfoBean.DataBean data = ovdCstDtlInfoBean.getData();
                                if (data != null) {
                                    // The type defaults to "" because a switch on a null String
                                    // would throw a NullPointerException. With "" the default case
                                    // runs, and only the seeCredit row is changed.
                                    String cstTypCd = "";
                                    if (data.getCstTypCd() != null) {
                                        cstTypCd = data.getCstTypCd();
                                    }
                                    switch (cstTypCd) { //用户类别
                                        // For a corporate customer, the natural-person section and
                                        // the seeFile row are hidden and the corporate section is
                                        // shown, even if the corporate record turns out to be
                                        // null.
                                        case "2": //企业客户
                                            custDetailLlNatrlper.setVisibility(View.GONE); //自然人不可见
                                            custDetailLlCstCorp.setVisibility(View.VISIBLE);
                                            custDetailRlSeeFile.setVisibility(View.GONE);
                                            OvdCstDtlInfoBean.DataBean.CstCorpBscInfoVOBean cstCorpBscInfoVO = data.getCstCorpBscInfoVO();
                                            if (cstCorpBscInfoVO != null) {
                                                custDetailTvEnterpNm.setText(cstCorpBscInfoVO.getEnterpNm());
                                                custDetailTvEnterpCertCdNm.setText(cstCorpBscInfoVO.getEnterpCertCdNm());
                                                custDetailTvEnterpCertNo.setText(cstCorpBscInfoVO.getEnterpCertNo());
                                                custDetailTvLowerCstNm.setText(cstCorpBscInfoVO.getLowerCstNm());
                                                custDetailTvLowerCertCdNm.setText(cstCorpBscInfoVO.getLowerCertCdNm());
                                                custDetailTvLowerCertNo.setText(cstCorpBscInfoVO.getLowerCertNo());
                                                custDetailTvShtNm.setText(cstCorpBscInfoVO.getShtNm());
                                                custDetailTvBizLicNo.setText(cstCorpBscInfoVO.getBizLicNo());
                                                custDetailTvLoanCardCd.setText(cstCorpBscInfoVO.getLoanCardCd());
                                                custDetailTvCorpTypCdNm.setText(cstCorpBscInfoVO.getCorpTypCdNm());
                                                // Registered capital is built from the amount
                                                // followed by its unit name, skipping whichever part
                                                // is empty or null. For example, "500" with "万元"
                                                // becomes "500万元", and an empty amount leaves only
                                                // the unit.
                                                StringBuilder stringBuilder = new StringBuilder();
                                                if (!TextUtils.isEmpty(cstCorpBscInfoVO.getRegCapAmt())) {
                                                    stringBuilder.append(cstCorpBscInfoVO.getRegCapAmt());
                                                }
                                                if (!TextUtils.isEmpty(cstCorpBscInfoVO.getRegCapUntCdNm())) {
                                                    stringBuilder.append(cstCorpBscInfoVO.getRegCapUntCdNm());
                                                }
                                                custDetailTvRegCapAmt.setText(stringBuilder.toString());
                                                custDetailTvRegDt.setText(cstCorpBscInfoVO.getRegDt());
                                                custDetailTvExpDt.setText(cstCorpBscInfoVO.getExpDt());
                                                custDetailTvTaxRegNo.setText(cstCorpBscInfoVO.getTaxRegNo());
                                                custDetailTvOfficeTel.setText(cstCorpBscInfoVO.getOfficeTel());
                                                // Office area uses the same join as the capital
                                                // field above: "120" with unit "㎡" becomes "120㎡",
                                                // and when both parts are empty the view is set to
                                                // an empty string.
                                                StringBuilder stringBuilder1 = new StringBuilder();
                                                if (!TextUtils.isEmpty(cstCorpBscInfoVO.getOfficeArea())) {
                                                    stringBuilder1.append(cstCorpBscInfoVO.getOfficeArea());
                                                }
                                                if (!TextUtils.isEmpty(cstCorpBscInfoVO.getOfficeAreaUnit())) {
                                                    stringBuilder1.append(cstCorpBscInfoVO.getOfficeAreaUnit());
                                                }
                                                custDetailTvOfficeArea.setText(stringBuilder1.toString());
                                                custDetailTvIsInstNm.setText(cstCorpBscInfoVO.getIsInstNm());
                                                custDetailTvPerMitNo.setText(cstCorpBscInfoVO.getPerMitNo());
                                                custDetailTvIndCdNm.setText(cstCorpBscInfoVO.getIndCdNm());
                                                custDetailTvStdIndCdNm.setText(cstCorpBscInfoVO.getStdIndCdNm());
                                                custDetailTvRegProvCdNm.setText(cstCorpBscInfoVO.getRegProvCdNm());
                                                custDetailTvRegAddr.setText(cstCorpBscInfoVO.getRegAddr());
                                                custDetailTvPostAddr.setText(cstCorpBscInfoVO.getPostAddr());
                                            }
                                            break;
                                        case "1": //自然人
                                            // For a natural person the visibility is the reverse
                                            // of the corporate case: this section and the seeFile
                                            // row are shown, and the corporate section is hidden.
                                            custDetailLlNatrlper.setVisibility(View.VISIBLE); //自然人可见
                                            custDetailLlCstCorp.setVisibility(View.GONE);
                                            custDetailRlSeeFile.setVisibility(View.VISIBLE);
                                            OvdCstDtlInfoBean.DataBean.CstNpBscInfoVOBean cstNpBscInfoVO = data.getCstNpBscInfoVO();
                                            if (cstNpBscInfoVO != null) {
                                                custDetailTvCustNm.setText(cstNpBscInfoVO.getCstNm());
                                                custDetailTvPhone.setText(cstNpBscInfoVO.getMp1());
                                                custDetailTvPhone2.setText(cstNpBscInfoVO.getMp2());
                                                custDetailTvCertNo.setText(cstNpBscInfoVO.getCertNo());
                                                custDetailTvRegistReside.setText(cstNpBscInfoVO.getIdAddr());
                                                custDetailTvCommuiAdd.setText(cstNpBscInfoVO.getPostAddr());
                                                custDetailTvCreditRating.setText(cstNpBscInfoVO.getRskLvlCdNm());
                                                custDetailTvRemark.setText(cstNpBscInfoVO.getCstRem());
                                                custDetailTvAge.setText(cstNpBscInfoVO.getAge());
                                                custDetailTvCustRela.setText(cstNpBscInfoVO.getCstRlTypNm());
                                                custDetailTvBirth.setText(cstNpBscInfoVO.getBirthday());
                                                custDetailTvMarital.setText(cstNpBscInfoVO.getMarStsCdNm());
                                                custDetailTvApprovalControl.setText(cstNpBscInfoVO.getPrjCtrlCdNm());
                                                custDetailTvCstype.setText(cstNpBscInfoVO.getCstTypCdNm());
                                                custDetailTvCstlevl.setText(cstNpBscInfoVO.getCstLvlCdNm());
                                                custDetailTvPayway.setText(cstNpBscInfoVO.getPayTypCdNm());
                                                custDetailTvWorkUnit.setText(cstNpBscInfoVO.getWorkPlc());
                                                custDetailTvWorkYear.setText(cstNpBscInfoVO.getWorkYrs());
                                                custDetailTvWorkAdd.setText(cstNpBscInfoVO.getWorkAddr());
                                                // Both URLs are kept in fields so that later taps on
                                                // the name rows can pass them to the picture viewer.
                                                // A reply without these values leaves them null.
                                                myPeiOuIDImgUrl = cstNpBscInfoVO.getMyPeiOuIDImgUrl();
                                                mySelfIDImgUrl = cstNpBscInfoVO.getMySelfIDImgUrl();
                                                OvdCstDtlInfoBean.DataBean.CstNpBscInfoVOBean.CstNpSocialRlVOBean cstNpSocialRlVO = cstNpBscInfoVO.getCstNpSocialRlVO();
                                                // The related-person block is shown only when the
                                                // nested record exists. When it is null the block is
                                                // hidden, so the values from an earlier reply cannot
                                                // stay visible.
                                                if (cstNpSocialRlVO != null) {
                                                    custDetailLlMate.setVisibility(View.VISIBLE);
                                                    custDetailTvName.setText(cstNpSocialRlVO.getRlNm());
                                                    custDetailTvSex.setText(cstNpSocialRlVO.getGenderCdNm());
                                                    custDetailTvMateCertNo.setText(cstNpSocialRlVO.getCertNo());
                                                    custDetailTvMatephoneNo.setText(cstNpSocialRlVO.getMp());
                                                    custDetailTvMateRegist.setText(cstNpSocialRlVO.getIdAddr());
                                                    custDetailTvMateAdd.setText(cstNpSocialRlVO.getPostAddr());
                                                    custDetailTvWorkPlc.setText(cstNpSocialRlVO.getWorkPlc());
                                                    custDetailTvWorkPhone.setText(cstNpSocialRlVO.getTel());
                                                    custDetailTvMateRemark.setText(cstNpSocialRlVO.getRlRem());

                                                } else {
                                                    custDetailLlMate.setVisibility(View.GONE);
                                                }
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                    // Runs for every non-null data object, whatever the type,
                                    // including the "" default. The credit row therefore appears
                                    // as soon as any detail data arrives.
                                    custDetailRlSeeCredit.setVisibility(View.VISIBLE);
                                }
                                break;
                            case 9:
                                Utils.showDialogHint(OverdueCustDetailsActivity.this, ovdCstDtlInfoBean.getInfo());
                                break;
                            case 10: //强制更新
                                // The whole unparsed response is passed on rather than the parsed
                                // bean, so the update helper reads whatever it needs from the raw
                                // JSON itself.
                                Utils.forceUpdate(OverdueCustDetailsActivity.this, response);
                                break;
                            default:
                                // Any code other than 1, 9 or 10 shows the server's info text as a
                                // short toast and leaves the views unchanged.
                                Toasty.normal(OverdueCustDetailsActivity.this, ovdCstDtlInfoBean.getInfo()).show();
                                break;
                        }
                        // Reached after every branch of the success-code switch, so the dialog
                        // closes whether or not any views were updated.
                        dismissProgressDialog();
                    }
                });
    }
}
