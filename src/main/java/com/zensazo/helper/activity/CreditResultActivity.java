/*
 * Shows one customer's credit-check result fetched from the server, and offers dialing, a customer
 * hand-over and a follow-on application. onCreate inflates the layout and binds the views, then
 * initView reads cstId and isModi from the launching intent, loads the current employee and calls
 * getCreditResult. The request runs asynchronously, and its callback fills creditResultBean and
 * the text views. The click handlers that read creditResultBean therefore depend on that response
 * having arrived. isModify decides whether the title-bar menu icon is set and whether the
 * operation row is made visible. Result code 23 from either child screen is passed back and closes
 * this screen too.
 */
package com.zensazo.helper.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.ios.ActionSheetDialog;
import com.example.admin.frameworks.ios.AlertDialog;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.bean.CreditResultBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.telbelix.zensazo.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class CreditResultActivity extends BaseActivity {

    @InjectView(R.id.credit_result_iv_result)
    TextView creditResultIvResult;
    @InjectView(R.id.credit_result_tv_result)
    TextView creditResultTvResult;
    @InjectView(R.id.credit_result_tv_result_desc)
    TextView creditResultTvResultDesc;
    @InjectView(R.id.credit_result_tv_name)
    TextView creditResultTvName;
    @InjectView(R.id.credit_result_tv_level)
    TextView creditResultTvLevel;
    @InjectView(R.id.credit_result_tv_idno)
    TextView creditResultTvIdno;
    @InjectView(R.id.credit_result_tv_txzz)
    TextView creditResultTvTxzz;
    @InjectView(R.id.credit_result_tv_credate)
    TextView creditResultTvCredate;
    @InjectView(R.id.credit_result_tv_jxs)
    TextView creditResultTvJxs;
    @InjectView(R.id.credit_result_tv_ywy)
    TextView creditResultTvYwy;
    @InjectView(R.id.credit_result_ll_ywy)
    LinearLayout creditResultLlYwy;
    @InjectView(R.id.credit_result_btn_dial)
    Button creditResultBtnDial;
    @InjectView(R.id.credit_result_btn_approval)
    Button creditResultBtnApproval;
    @InjectView(R.id.credit_result_ll_opt)
    LinearLayout creditResultLlOpt;
    /**
     * Stays null until a response with success "1" carries a non-null data object, and is replaced
     * on each such response.
     */
    private CreditResultBean creditResultBean;
    private String cstId;//客户编号
    private boolean isModify;// 如果是修改进来的，默认为true,如果是查看，则为false
    /**
     * Supplies the TOKEN and EMPLOYEE_CODE request headers, so it must be loaded before
     * getCreditResult builds the request.
     */
    private EmployeeBean employeeBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_result);
        // Binding must follow setContentView, because the lookups search the inflated layout. It
        // must also precede initView, whose response callback writes the injected fields.
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        // Sets up the iv_titlebar_* fields from BaseActivity that the next lines use.
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_title.setText("客户列表");
        cstId = getIntent().getStringExtra("cstId");
        // When the launching intent omits the extra, for example, the screen behaves as editable:
        // the menu icon is shown and the operation row can become visible.
        isModify = getIntent().getBooleanExtra("isModi", true);//默认true
        if (isModify) {
            iv_titlebar_right.setImageResource(R.drawable.iv_titlrbarright_dot);
        }
        employeeBean = Utils.getEmployee(this);
        getCreditResult(cstId);
    }

    /**
     * One handler serves four ids, and the switch on view.getId() picks the action.
     */
    @OnClick({R.id.credit_result_ll_ywy, R.id.credit_result_btn_dial, R.id.credit_result_btn_approval, R.id.iv_titlebar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The hand-over sheet opens SearchAndListActivity with entry "custHandler", this
            // customer's cstId and request code 22. Its result comes back through
            // onActivityResult.
            case R.id.iv_titlebar_right:
                // 弹出对话框：客户交接
                ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this, true).builder().setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("客户交接", ActionSheetDialog.SheetItemColor.TextGray,
                                new ActionSheetDialog.OnSheetItemClickListener() {

                                    @Override
                                    public void onClick(int which) {
                                        Intent intent = new Intent(CreditResultActivity.this, SearchAndListActivity.class);
                                        intent.putExtra("entry", "custHandler");
                                        intent.putExtra("cstId", cstId); // 客户主键
                                        startActivityForResult(intent, 22);
                                    }
                                });
                actionSheetDialog.show();
                break;
            case R.id.credit_result_ll_ywy:
                //提示框 拨打电话
                if (!(creditResultBean != null && !com.utils.StringUtils.isEmpty(creditResultBean.getMgrMp()))) {
                    ToastUtils.showSingleToast("暂无客户经理手机号");
                    return;
                }
                showDialDialog(creditResultBean.getMgrMp());
                break;
            case R.id.credit_result_btn_dial:
                //提示框 拨打电话
                if (StringUtils.isBlank(creditResultBean.getMp1())) {
                    ToastUtils.showSingleToast("暂无客户手机号");
                    return;
                }
                showDialDialog(creditResultBean.getMp1());
                break;
            case R.id.credit_result_btn_approval:
                // 提交申请
                Intent intent = new Intent(this, ShowResultsActivity.class);
                intent.putExtra("cstNm", creditResultBean.getCstNm());
                intent.putExtra("certNo", creditResultBean.getCertNo());
                intent.putExtra("phone", creditResultBean.getMp1());
                intent.putExtra("cust_id", "111");
                intent.putExtra("type", "");
                intent.putExtra("addorupdate", "add");
                startActivityForResult(intent, 4100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //接收处理后的数据并销毁页面
        if (resultCode == 23) {
            setResult(23);
            finish();
        }
    }

    /**
     * Confirms before opening the dialer. ACTION_DIAL only prefills the number and does not place
     * the call.
     */
    private void showDialDialog(final String phone) {
        AlertDialog dialog = new AlertDialog(this).builder();
        dialog.setTitle("拨打电话？");
        dialog.setMsg(phone);
        dialog.setPositiveButton("确认", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // For example, a phone value of "5551234" becomes the URI "tel:5551234".
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                CreditResultActivity.this.startActivity(intent);
            }
        });
        dialog.setNegativeButton("取消", new View.OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });
        dialog.show();
    }

    /**
     * Shows a progress dialog, issues a GET to GET_CREDIT_RESULT for the given customer id with
     * the employee's TOKEN, the app version and EMPLOYEE_CODE as headers, and leaves all screen
     * updates to the callback below.
     */
    private void getCreditResult(String id) {
        showLoadingProgressDialog(this);
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                ToastUtils.showSingleToast(R.string.text_serverErr);
                // A transport failure only shows a server-error toast and closes the progress
                // dialog. creditResultBean and the views keep their previous state.
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String s) {

                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // getString throws when "success" or "info" is missing. That lands in the
                    // JSONException branch, which toasts the exception text.
                    String success = jsonObject.getString("success");
                    String info = jsonObject.getString("info");
                    // The codes are handled as follows: "1" carries the result, "10" forces an app
                    // update, "9" shows a hint dialog, and any other code toasts info, or "请求失败"
                    // when info is empty.
                    switch (success) {
                        case "1":
                            if (jsonObject.has("data")) {
                                Gson gson = new Gson();
                                CreditResultBean bean = gson.fromJson(jsonObject.getString("data"), CreditResultBean.class);
                                // If data parses to null, nothing on the screen changes and
                                // creditResultBean keeps its earlier value.
                                if (bean != null) {
                                    creditResultBean = bean;

                                    if (creditResultBean.getRskLvlCd() != null) {
                                        // Codes 1, 2, 4 and 5 colour the result text, show the
                                        // HTML-stripped audit description and reveal the operation
                                        // row in modify mode. Code 3 uses a different colour,
                                        // writes a fixed rejection message and hides the row. Any
                                        // other code changes no colour.
                                        switch (creditResultBean.getRskLvlCd()) {
                                            case "1":
                                                creditResultIvResult.setTextColor(0xff60C018);
                                                if (creditResultBean.getAudStsDesc() != null) {
                                                    creditResultTvResultDesc.setText(Utils.stripHtml(creditResultBean.getAudStsDesc()));
                                                }
                                                if (isModify) {
                                                    creditResultLlOpt.setVisibility(View.VISIBLE);
                                                }
                                                break;
                                            case "2":
                                                creditResultIvResult.setTextColor(0xffF0A818);
                                                if (creditResultBean.getAudStsDesc() != null) {
                                                    creditResultTvResultDesc.setText(Utils.stripHtml(creditResultBean.getAudStsDesc()));
                                                }
                                                if (isModify) {
                                                    creditResultLlOpt.setVisibility(View.VISIBLE);
                                                }
                                                break;
                                            case "3":
                                                creditResultIvResult.setTextColor(0xffF00018);
                                                creditResultTvResult.setText("该客户征信被拒，不可报单");
                                                if (isModify) {
                                                    // INVISIBLE hides the buttons but keeps their space
                                                    // in the layout.
                                                    creditResultLlOpt.setVisibility(View.INVISIBLE);
                                                }
                                                break;
                                            case "4":
                                            case "5":
                                                creditResultIvResult.setTextColor(0xff60C018);
                                                if (creditResultBean.getAudStsDesc() != null) {
                                                    creditResultTvResultDesc.setText(Utils.stripHtml(creditResultBean.getAudStsDesc()));
                                                }
                                                if (isModify) {
                                                    creditResultLlOpt.setVisibility(View.VISIBLE);
                                                }
                                                break;
                                        }
                                        // Runs after the switch for every non-null risk code,
                                        // including unmatched ones, so the level name always fills
                                        // both views.
                                        creditResultIvResult.setText(creditResultBean.getRskLvlCdNm());
                                        creditResultTvLevel.setText(creditResultBean.getRskLvlCdNm());
                                    }
                                    // These fields are filled even when the risk code is null.
                                    creditResultTvName.setText(creditResultBean.getCstNm());
                                    creditResultTvIdno.setText(creditResultBean.getCertNo());
                                    creditResultTvTxzz.setText(creditResultBean.getMp1());
                                    creditResultTvCredate.setText(creditResultBean.getCrtTmStr());
                                    creditResultTvJxs.setText(creditResultBean.getSplNm());
                                    creditResultTvYwy.setText(creditResultBean.getCrtNm());
                                }
                            } else {
                                ToastUtils.showSingleToast(com.utils.StringUtils.isEmpty(info) ? "请求失败" : info);
                            }
                            break;
                        case "10"://软件更新
                            // The whole raw response body is handed over, not just the info field.
                            Utils.forceUpdate(CreditResultActivity.this, s);
                            break;
                        case "9":
                            Utils.showDialogHint(CreditResultActivity.this, info);
                            break;
                        default:
                            ToastUtils.showSingleToast(com.utils.StringUtils.isEmpty(info) ? "请求失败" : info);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showSingleToast(e.toString());
                } finally {
                    // The finally block closes the progress dialog on every response path,
                    // including JSON failures.
                    dismissProgressDialog();
                }
            }
        };
        // The customer id travels as the "id" parameter, and the headers identify the employee and
        // the app version to the server.
        OkHttpUtils
                .get()
                .url(ConfigNew.GET_CREDIT_RESULT)
                .addHeader("TOKEN", employeeBean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(this))
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .addParams("id", id)
                .build()
                .execute(stringCallback);
    }
}
