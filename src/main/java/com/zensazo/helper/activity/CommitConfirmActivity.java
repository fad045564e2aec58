/*
 * Loads one project's details and its first quote plan from the server and lets the user submit
 * the project. onCreate inflates and injects the views and loads the employee; initTitle then
 * reads the intent extras and calls initView, which attaches the listeners and starts the initData
 * GET. The submit button calls initCommit, whose reply either opens CommitOverActivity or builds a
 * process list for a popup whose item click calls initCommit again with the chosen key. Both
 * requests send the employee's token, version code and employee code as headers, and the opinion
 * text comes from the BzlyDao record for prjId.
 */
package com.zensazo.helper.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.myview.Toasty;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.adapter.ExpandableAdapter;
import com.zensazo.helper.bean.CommitOverListBean;
import com.zensazo.helper.bean.CommitQrList;
import com.zensazo.helper.bean.FqLiucBean;
import com.zensazo.helper.db.BzlyDao;
import com.zensazo.helper.popupwindow.FqpsLiucPopup;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.zensazo.helper.view.expand.CustomExpandableListView;
import com.utils.LogUtils;
import com.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交确认页面
 *
 */
public class CommitConfirmActivity extends BaseActivity {
    @InjectView(R.id.cp_tv_commit_khxx)
    TextView mCpTvCommitKhxx;
    @InjectView(R.id.cp_tv_commit_hth)
    TextView mCpTvCommitHth;
    @InjectView(R.id.cp_tv_commit_xmlx)
    TextView mCpTvCommitXmlx;
    @InjectView(R.id.cp_tv_commit_ywms)
    TextView mCpTvCommitYwms;
    @InjectView(R.id.cp_tv_commit_ssjg)
    TextView mCpTvCommitSsjg;
    @InjectView(R.id.cp_tv_commit_khjj)
    TextView mCpTvCommitKhjj;

    //方案信息模块
    @InjectView(R.id.cp_tv_commit_famc)
    TextView cpTvCommitFamc;
    @InjectView(R.id.cp_tv_commit_zlwzjz)
    TextView cpTvCommitZlwzjz;
    @InjectView(R.id.cp_tv_commit_hte)
    TextView cpTvCommitHte;
    @InjectView(R.id.cp_tv_commit_sfbl)
    TextView cpTvCommitSfbl;
    @InjectView(R.id.cp_tv_commit_sqzj)
    TextView cpTvCommitSqzj;
    @InjectView(R.id.cp_tv_commit_bzj)
    TextView cpTvCommitBzj;
    @InjectView(R.id.cp_tv_commit_zxfbl)
    TextView cpTvCommitZxfbl;
    @InjectView(R.id.cp_tv_commit_zxf)
    TextView cpTvCommitZxf;
    @InjectView(R.id.cp_tv_commit_zxfnm)
    TextView cpTvCommitZxfnm;
    @InjectView(R.id.cp_tv_commit_nll)
    TextView cpTvCommitNll;
    @InjectView(R.id.cp_tv_commit_zlqs)
    TextView cpTvCommitZlqs;
    @InjectView(R.id.cp_tv_commit_zffs)
    TextView cpTvCommitZffs;
    @InjectView(R.id.cp_tv_commit_irr)
    TextView cpTvCommitIrr;
    @InjectView(R.id.cp_tv_commit_zxf2)
    TextView cpTvCommitZxf2;
    @InjectView(R.id.cp_tv_commit_rl_zxf)
    RelativeLayout cpTvCommitRlZxf;
    @InjectView(R.id.expand_listview)
    CustomExpandableListView mExpandListview;
    @InjectView(R.id.cp_button_tjps)
    Button cpButtonTjps;
    @InjectView(R.id.textview60)
    TextView textview60;
    @InjectView(R.id.cp_tv_commit_wk)
    TextView cpTvCommitWk;
    @InjectView(R.id.cp_ll_commit_wk)
    LinearLayout cpLlCommitWk;


    @InjectView(R.id.tvUsedCarPreRentPercent)
    TextView tvUsedCarPreRentPercent;
    @InjectView(R.id.layoutUsedCarPreRentPercent)
    LinearLayout layoutUsedCarPreRentPercent;
    @InjectView(R.id.tvIsContainsPlatePrice)
    TextView tvIsContainsPlatePrice;

    @InjectView(R.id.tvCommercialInsAmount)
    TextView tvCommercialInsAmount;

    @InjectView(R.id.cpTvCommitSelRebate)
    TextView cpTvCommitSelRebate;

    @InjectView(R.id.cp_button_transfer)
    Button cpButtonTransfer;

    /**
     * Replaced in initTitle by the "prjId" intent extra, which is null when the extra is missing;
     * the value is sent as a parameter by both requests.
     */
    private String prjId = "";
    /**
     * Set in initTitle to the "isFlow" extra or to "", so it is never null when initCommit sends
     * it.
     */
    private String isFlow;

    /**
     * Kept so that a successful submit can dismiss the process popup; each process-list reply
     * replaces it with a new popup.
     */
    private FqpsLiucPopup mFqpsLiucPopup;
    /**
     * Rebuilt from each process-list reply and handed to the popup; onItemClickListener indexes it
     * by position, so it must be the same list the popup shows.
     */
    private List<FqLiucBean> list;
    /**
     * Read in onCreate before initTitle runs, because initData, started from initTitle, uses it
     * for the request headers.
     */
    private EmployeeBean bean;
    private ExpandableAdapter mExpandableAdapter;
    /**
     * Assigned after initTitle has already started initData; that order holds only because bzlyDao
     * is used nowhere but in click handlers and the initCommit callback.
     */
    private BzlyDao bzlyDao;
    /**
     * Built in initView and passed to every FqpsLiucPopup, so a tap on any process entry goes
     * through initCommit.
     */
    private AdapterView.OnItemClickListener onItemClickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView has to come before ButterKnife.inject, since the injector looks the views
        // up in the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commit_confirm);
        ButterKnife.inject(this);
        bean = Utils.getEmployee(this);
        initTitle();
        bzlyDao = new BzlyDao(this);
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_title.setText("提交确认");
        // A missing extra leaves prjId null, and that null is what both requests send.
        prjId = getIntent().getStringExtra("prjId");
        // getStringExtra is called twice; the second read happens only once the first has shown
        // the extra exists, leaving isFlow "" otherwise.
        if (getIntent().getStringExtra("isFlow") != null) {
            isFlow = getIntent().getStringExtra("isFlow");
        } else {
            isFlow = "";
        }

        // initView starts the GET, so it runs only after prjId has been read from the intent.
        initView();
    }


    /**
     * 初始化控件
     */
    private void initView() {
        // The label text contains a tab character between its characters.
        cpTvCommitZxfnm.setText("咨询\t费1");
        // Default shown when the reply holds no fee of type "62".
        cpTvCommitWk.setText("￥0.00");
        // The submit button is forced visible and the transfer button hidden, whatever the layout
        // declares.
        cpButtonTjps.setVisibility(View.VISIBLE);
        cpButtonTransfer.setVisibility(View.GONE);
        // The request runs asynchronously, so the listeners below are attached before any reply
        // can arrive.
        initData();

        //点击Popup中的item时触发
        onItemClickListener = new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list the popup was built from, so the chosen entry's
                // procDefKey is sent as the process key.
                String ids = list.get(position).getProcDefKey();
                String result = "";
                // A null record from BzlyDao is turned into an empty opinion, so initCommit never
                // receives null.
                if (bzlyDao.selectResult(prjId) == null) {
                    result = "";
                } else {
                    result = bzlyDao.selectResult(prjId);
                }
                initCommit(ids, result);
            }
        };

        //点击提交
        cpButtonTjps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String result = "";
                if (bzlyDao.selectResult(prjId) == null) {
                    result = "";
                } else {
                    result = bzlyDao.selectResult(prjId);
                }
                // The first submission sends an empty process key; a reply with code "2" asks the
                // user to pick a process, which leads back to initCommit through
                // onItemClickListener.
                initCommit("", result);
            }
        });
    }

    @SuppressLint("HandlerLeak")
    private void initData() {
        // The progress dialog is dismissed in onError or in the finally block of onResponse, so
        // both outcomes close it.
        showLoadingProgressDialog(this);
        OkHttpUtils
                .get()
                .url(ConfigNew.COMMITLINFO)
                .addHeader("TOKEN", bean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
                .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                .addParams("prjId", prjId)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e) {

                        e.printStackTrace();
                        // A network failure shows the generic server error text and leaves every
                        // view at its layout default.
                        Toast myToast = Toasty.normal(CommitConfirmActivity.this, CommitConfirmActivity.this.getResources().getText(R.string.text_serverErr).toString());
                        myToast.show();
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(String json) {
                        try {

                            System.out.print(json);
                            // The whole reply is parsed before the code is checked; a malformed
                            // body throws into the catch below, which toasts the exception
                            // message.
                            CommitQrList commitQeList = new Gson().fromJson(json, CommitQrList.class);
                            int suc = commitQeList.getSuccess();
                            // Codes 10000, 9 and 10 each hand the info text or raw json to a
                            // dialog or update helper, 1 fills the page, and any other code toasts
                            // info.
                            switch (suc) {//10:强制更新	1：成功  9：弹窗
                                case 10000:
                                    Util.showDialogHint(CommitConfirmActivity.this, commitQeList.getInfo(), true);
                                    break;
                                case 9:
                                    Utils.showDialogHint(CommitConfirmActivity.this, commitQeList.getInfo());
                                    break;
                                case 1:
                                    if (commitQeList != null && commitQeList.getData() != null) {


                                        CommitQrList.DataBean data = commitQeList.getData();
                                        // Every header field falls back to an empty string, so a
                                        // null value clears the view instead of leaving layout
                                        // text.
                                        mCpTvCommitKhxx.setText(data.getCstNm() != null ? data.getCstNm() : "");
                                        mCpTvCommitHth.setText(data.getLsCntNo() != null ? data.getLsCntNo() : "");
                                        mCpTvCommitXmlx.setText(data.getPrjTypCdNm() != null ? data.getPrjTypCdNm() : "");
                                        mCpTvCommitYwms.setText(data.getBizTypCdNm() != null ? data.getBizTypCdNm() : "");
                                        mCpTvCommitSsjg.setText(data.getBuOrgCdNm() != null ? data.getBuOrgCdNm() : "");
                                        mCpTvCommitKhjj.setText(data.getCstMgrNm() != null ? data.getCstMgrNm() : "");
                                        //取第一个方案，初始化信息
                                        List<CommitQrList.DataBean.PrjQuatArrayBean> mBeanList = data.getPrjQuatArray();
                                        // Only the first plan is shown; with a null or empty plan
                                        // list none of the plan views change, but the product list
                                        // below is still filled.
                                        if (mBeanList != null && mBeanList.size() > 0) {
                                            CommitQrList.DataBean.PrjQuatArrayBean bean = mBeanList.get(0);
                                            // A value such as "30" shows as "30%"; an empty value
                                            // clears the view instead of showing a bare "%".
                                            if (!StringUtils.isEmpty(bean.preRntPct)) {
                                                tvUsedCarPreRentPercent.setText(bean.preRntPct + "%");
                                            } else {
                                                tvUsedCarPreRentPercent.setText("");
                                            }
                                            tvIsContainsPlatePrice.setText(StringUtils.getString(bean.isBpNm));
                                            tvCommercialInsAmount.setText(StringUtils.getString(bean.businessInsCdNm));
                                            //方案名称
                                            if (bean.getPrpsCfgNm() != null) {
                                                cpTvCommitFamc.setText(bean.getPrpsCfgNm());
                                            }
                                            if (bean.getActLsAmt() != null) {
                                                // The amount is inserted unformatted behind a
                                                // currency sign, so "150000" shows as "￥150000".
                                                cpTvCommitZlwzjz.setText(String.format("￥%s", bean.getActLsAmt()));
                                            }
                                            if (bean.getContAmt() != null) {
                                                cpTvCommitHte.setText(String.format("￥%s", bean.getContAmt()));
                                            }
                                            if (bean.getFirstAmt() != null) {
                                                cpTvCommitSqzj.setText(String.format("￥%s", bean.getFirstAmt()));
                                            }
                                            if (bean.getFirstPct() != null) {
                                                // %% in the format yields a literal percent sign, so
                                                // "20" becomes "20%".
                                                cpTvCommitSfbl.setText(String.format("%s%%", bean.getFirstPct()));
                                            }
                                            if (bean.getDepAmt() != null) {
                                                cpTvCommitBzj.setText(String.format("￥%s", bean.getDepAmt()));
                                            }
                                            if (bean.getConsultPct() != null) {
                                                cpTvCommitZxfbl.setText(String.format("%s%%", bean.getConsultPct()));
                                            }
                                            if (bean.getAnnIntRatePct() != null) {
                                                cpTvCommitNll.setText(String.format("%s%%", bean.getAnnIntRatePct()));
                                            }
                                            if (bean.getLsPd() != null) {
                                                cpTvCommitZlqs.setText(bean.getLsPd());
                                            }
                                            if (bean.getPayWayCdNm() != null) {
                                                cpTvCommitZffs.setText(bean.getPayWayCdNm());
                                            }
                                            if (bean.getIrrPct() != null) {
                                                // Unlike the other rates, this value is shown as
                                                // received, with no percent sign added.
                                                cpTvCommitIrr.setText(bean.getIrrPct());
                                            }
                                            if (bean.getFeeList() != null) {

                                                for (int j = 0; j < bean.getFeeList().size(); j++) {
                                                    CommitQrList.DataBean.PrjQuatArrayBean.feeBean feebean = bean.getFeeList().get(j);
                                                    // A fee with a null amount still writes "￥0.00" into
                                                    // its view.
                                                    String feeAmt = "￥0.00";
                                                    if (feebean.getFeeAmt() != null) {
                                                        feeAmt = "￥" + Utils.formateNumber(feebean.getFeeAmt());
                                                    }
                                                    // Fee types other than the four listed are ignored;
                                                    // if a type appears twice, the later entry
                                                    // overwrites the earlier one's text.
                                                    switch (feebean.getFeeTypCd()) {
                                                        case "04" ://咨询费
                                                            cpTvCommitZxf.setText(feeAmt);
                                                            // The row holding this fee becomes visible only when
                                                            // a fee of type "04" is present.
                                                            cpTvCommitRlZxf.setVisibility(View.VISIBLE);
                                                            break;
                                                        case "05"://咨询费2
                                                            cpTvCommitZxf2.setText(feeAmt);
                                                            break;
                                                        case "62":
                                                            cpTvCommitWk.setText(feeAmt);
                                                            break;
                                                        case "49":
                                                            cpTvCommitSelRebate.setText(feeAmt);
                                                            break;
                                                    }
                                                }
                                            }

                                        }
                                        // The product array is shown whether or not a plan was
                                        // present.
                                        mExpandableAdapter = new ExpandableAdapter(CommitConfirmActivity.this, data.getPrjPrdArray());
                                        mExpandListview.setAdapter(mExpandableAdapter);

                                        // Must follow setAdapter, because the sizing helper
                                        // measures the rows through the list's adapter.
                                        setListViewHeightBasedOnChildren(mExpandListview);
                                    }
                                    break;
                                case 10://强制更新
                                    Utils.forceUpdate(CommitConfirmActivity.this, json);
                                    break;
                                default:
                                    ToastUtils.showToast(commitQeList.getInfo() == null ? "" : commitQeList.getInfo());
                                    break;
                            }

                        } catch (Exception e) {
                            ToastUtils.showToast(e.getMessage());
                            LogUtils.e(e.toString());
                        } finally {
                            // Runs after every branch, including the catch, so the dialog never
                            // stays open after a reply.
                            dismissProgressDialog();
                        }
                    }

                });
    }

    /**
     * 提交申请
     *
     * @param procDefKey
     * @param taskOpinion
     */
    private void initCommit(String procDefKey, String taskOpinion) {

        // Posts the project id, process key, opinion and isFlow with the same three headers as the
        // GET.
        showLoadingProgressDialog(this);
        OkHttpUtils
                .post()
                .url(ConfigNew.COMMITLIUC)
                .addHeader("TOKEN", bean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
                .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                .addParams("prjId", prjId)
                .addParams("procDefKey", procDefKey)
                .addParams("taskOpinion", taskOpinion)
                .addParams("isFlow", isFlow)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e) {
                        // On failure no popup is dismissed and bzlyDao.update does not run.
                        dismissProgressDialog();
                        e.printStackTrace();
                        Toast myToast = Toasty.normal(CommitConfirmActivity.this, CommitConfirmActivity.this.getResources().getText(R.string.text_serverErr).toString());
                        myToast.show();

                    }

                    @Override
                    public void onResponse(String json) {
                        System.out.print(json);

                        JSONObject object;
                        String success;
                        String info;

                        try {
                            // A reply without "success" or "info" throws JSONException, which
                            // skips the dispatch and bzlyDao.update, but dismissProgressDialog
                            // below still runs.
                            object = new JSONObject(json);
                            success = object.getString("success");
                            info = object.getString("info");

                            // success is compared as a string here, whereas initData reads it as
                            // an int through Gson.
                            switch (success) {//10:强制更新
                                case "9":
                                    Utils.showDialogHint(CommitConfirmActivity.this, info);
                                    break;
                                case "10000":
                                    Util.showDialogHint(CommitConfirmActivity.this, info, true);
                                    break;
                                case "1":
                                    // The popup exists only if an earlier reply offered a process
                                    // list, hence the null check.
                                    if (mFqpsLiucPopup != null) {
                                        mFqpsLiucPopup.dismiss();
                                    }
                                    if (object.has("data")) {
                                        // The same json is parsed a second time into a typed bean
                                        // so its data can be passed to CommitOverActivity.
                                        CommitOverListBean CL = new Gson().fromJson(json, CommitOverListBean.class);
                                        Intent intent = new Intent(getApplicationContext(), CommitOverActivity.class);
                                        intent.putExtra("commitBean", CL.getData());
                                        startActivity(intent);
                                    }
                                    break;
                                case "2":
                                    if (object.has("data")) {
                                        // A fresh list replaces the old one, so
                                        // onItemClickListener reads the entries of the most recent
                                        // popup.
                                        list = new ArrayList<>();
                                        //data数组
                                        JSONArray array = object.getJSONArray("data");
                                        for (int i = 0; i < array.length(); i++) {
                                            FqLiucBean fqBean = new FqLiucBean();
                                            JSONObject object1 = array.getJSONObject(i);
                                            // Missing keys become "", so a chosen entry without
                                            // procDefKey submits an empty process key.
                                            if (object1.has("procDefKey")) {
                                                fqBean.setProcDefKey(object1.getString("procDefKey"));
                                            } else {
                                                fqBean.setProcDefKey("");
                                            }
                                            if (object1.has("procNm")) {
                                                fqBean.setProcNm(object1.getString("procNm"));
                                            } else {
                                                fqBean.setProcNm("");
                                            }
                                            list.add(fqBean);
                                        }

                                        // Each code "2" reply creates a new popup; the field then
                                        // points to the newest one.
                                        mFqpsLiucPopup = new FqpsLiucPopup(CommitConfirmActivity.this, list, onItemClickListener);
                                        // Anchored at the root layout view, centred horizontally
                                        // at the bottom edge.
                                        mFqpsLiucPopup.showAtLocation((View) findViewById(R.id.activity_commit_confirm), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                                    }
                                    break;
                                case "10"://强制更新
                                    Utils.forceUpdate(CommitConfirmActivity.this, json);
                                    break;
                                default:
                                    Toast toast = Toast.makeText(getApplicationContext(), info, Toast.LENGTH_SHORT);
                                    toast.show();
                                    break;
                            }

                            try {
                                // Runs after every successfully parsed reply, whatever the code;
                                // its own failure is only logged so it cannot skip the dismiss
                                // below.
                                bzlyDao.update(prjId);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Reached on both the parsed and the JSONException path, closing the
                        // dialog opened in initCommit.
                        dismissProgressDialog();
                    }
                });

    }

    /**
     * 动态设置ListView的高度
     */
    public static void setListViewHeightBasedOnChildren(ExpandableListView listViews) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listViews.getAdapter();
        // Sizes the list to its full content height. Without an adapter the layout height is left
        // unchanged.
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        // For an ExpandableListView the adapter is a flattened view of it, so the count covers the
        // visible group and child rows.
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目

            // With convertView null each row is inflated fresh, costing one new view per row on
            // each call.
            View listItem = listAdapter.getView(i, null, listViews);
            // measure(0, 0) passes UNSPECIFIED specs for width and height, so each row reports the
            // height its content needs.
            listItem.measure(0, 0); // 计算子项View 的宽高

            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listViews.getLayoutParams();
        // Three rows of 100 px with a 2 px divider give 300 + 2 × 2 = 304 px, since dividers sit
        // only between rows.
        params.height = totalHeight + (listViews.getDividerHeight() * (listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listViews.setLayoutParams(params);
    }

}
