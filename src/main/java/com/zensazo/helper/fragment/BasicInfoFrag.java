/*
 * Displays a project summary fetched from the server and can hand the project over to another
 * staff member. onCreateView inflates the layout, injects the views and calls initView. initView
 * reads the project id from the hosting ProjectViewActivity and the mode from the arguments, sets
 * visibility through changeView, then starts the request in initData. initData fills the text
 * views from the first quotation in the response and sizes the expandable list to its rows. The
 * transfer button opens PeerStaffActivity; onActivityResult stores the first chosen user in
 * treeBean and calls addTransferInfo, which posts the transfer and finishes the activity on
 * success.
 */
package com.zensazo.helper.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseFragment;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.utils.StringUtil;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.project_transfer.bean.ProjectTransferInfoBean;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.activity.OverdueCustDetailsActivity;
import com.zensazo.helper.activity.PeerStaffActivity;
import com.zensazo.helper.activity.ProjectViewActivity;
import com.zensazo.helper.adapter.ExpandableAdapter;
import com.zensazo.helper.bean.CommitQrList;
import com.zensazo.helper.bean.TreeBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.zensazo.helper.view.expand.CustomExpandableListView;
import com.utils.LogUtils;
import com.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * mActivity, showDialog and dismissDialog are not declared here; they are inherited through
 * BaseFragment.
 */
public class BasicInfoFrag extends BaseFragment {

    /**
     * The annotated fields are package-private so the generated injector in this package can
     * assign them. They are null before onCreateView injects them and again after onDestroyView
     * resets them.
     */
    @InjectView(R.id.cp_tv_commit_khxx)
    TextView mCpTvCommitKhxx;
    /**
     * Declared as an EditText, unlike its neighbours, but initData only ever sets its text.
     */
    @InjectView(R.id.cp_tv_commit_hth)
    EditText mCpTvCommitHth;
    @InjectView(R.id.cp_tv_commit_xmlx)
    TextView mCpTvCommitXmlx;
    @InjectView(R.id.cp_tv_commit_ywms)
    TextView mCpTvCommitYwms;
    @InjectView(R.id.cp_tv_commit_ssjg)
    TextView mCpTvCommitSsjg;
    @InjectView(R.id.cp_tv_commit_khjj)
    TextView mCpTvCommitKhjj;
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
    @InjectView(R.id.cp_tv_commit_zxf2)
    TextView cpTvCommitZxf2;
    @InjectView(R.id.cp_tv_commit_nll)
    TextView cpTvCommitNll;
    @InjectView(R.id.cp_tv_commit_zlqs)
    TextView cpTvCommitZlqs;
    @InjectView(R.id.cp_tv_commit_zffs)
    TextView cpTvCommitZffs;
    @InjectView(R.id.cp_tv_commit_irr)
    TextView cpTvCommitIrr;
    /**
     * initData shows this row only when the quotation has a positive rebate flag and a rebate
     * amount; nothing else in the fragment changes its visibility.
     */
    @InjectView(R.id.rl_jxsfl)
    RelativeLayout rlGysfl;
    @InjectView(R.id.tv_gysfl)
    TextView tvGysfl;
    @InjectView(R.id.expand_listview)
    CustomExpandableListView mExpandListview;
    @InjectView(R.id.cp_button_tjps)
    Button cpButtonTjps;
    @InjectView(R.id.titlebar)
    Toolbar titlebar;
    @InjectView(R.id.cp_tv_commit_wk)
    TextView cpTvCommitWk;
    /**
     * initData makes this row visible only when the fee list contains an entry with type code
     * "04".
     */
    @InjectView(R.id.cp_tv_commit_rl_zxf)
    RelativeLayout cpTvCommitRlZxf;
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
    @InjectView(R.id.ivBuyPeople)
    ImageView ivBuyPeople;
    @InjectView(R.id.buyPeopleRl)
    RelativeLayout buyPeopleRl;
    @InjectView(R.id.cp_button_transfer)
    Button cpButtonTransfer;
    @InjectView(R.id.transferCreatorTv)
    TextView transferCreatorTv;
    @InjectView(R.id.transferCreatorRl)
    RelativeLayout transferCreatorRl;
    @InjectView(R.id.transferCreatorView)
    LinearLayout transferCreatorView;
    @InjectView(R.id.textview48)
    TextView textview48;

    /**
     * Project id sent as prjId in the summary request. initView overwrites the empty default with
     * the value from ProjectViewActivity before initData runs.
     */
    private String ID = "";
    /**
     * Customer id from the arguments, passed to OverdueCustDetailsActivity when the buyer row is
     * tapped; it stays null when there are no arguments.
     */
    private String cstId;
    /**
     * Supplies the TOKEN and EMPLOYEE_CODE headers of the summary request.
     */
    private EmployeeBean bean;
    private ExpandableAdapter mExpandableAdapter;
    /**
     * Mode read from the arguments. 0 hides the transfer controls; 1 shows them along with the
     * transfer button; 2 shows them without the button. Any other value leaves the visibility set
     * in the layout unchanged.
     */
    private int isProjectTransfer = 0;
    /**
     * Parsed from the projectTransferData JSON argument; addTransferInfo takes the project id and
     * the current manager from it. When that argument is missing, Gson returns null and
     * addTransferInfo stops with a toast.
     */
    private ProjectTransferInfoBean originBean;
    /**
     * The staff member picked in PeerStaffActivity. onActivityResult sets it immediately before
     * addTransferInfo reads it.
     */
    private TreeBean treeBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.activity_commit_confirm, container, false);
        // Injection must come before initView, which uses the injected views at once.
        ButterKnife.inject(this, view);
        initView();
        return view;
    }

    @SuppressLint("HandlerLeak")
    private void initView() {
        // The host is cast to ProjectViewActivity, so attaching this fragment to any other
        // activity throws ClassCastException here.
        ID = ((ProjectViewActivity) mActivity).getID();
        bean = Utils.getEmployee();
        titlebar.setVisibility(View.GONE);
        cpButtonTjps.setVisibility(View.GONE);
        // A fixed label is written in code rather than taken from the response; the tab separates
        // the caption from the trailing 1.
        cpTvCommitZxfnm.setText("咨询费\t 1");
        // Without arguments, isProjectTransfer stays 0 and cstId and originBean stay null, so
        // changeView hides the transfer controls.
        if (getArguments() != null) {
            isProjectTransfer = getArguments().getInt("isProjectTransfer", 0);
            cstId = getArguments().getString("cstId");
            String projectTransferJsonData = getArguments().getString("projectTransferData");
            originBean = new Gson().fromJson(projectTransferJsonData, ProjectTransferInfoBean.class);
        }
        // changeView must run before the isClickable check below, because it decides whether the
        // buyer row is clickable. initData only starts an asynchronous request, so the views are
        // filled later.
        changeView();
        initData();
        // setOnClickListener makes a view clickable again, so the listener is attached only when
        // changeView left the row clickable (modes 1 and 2). Attaching it unconditionally would
        // undo the false set in mode 0.
        if (buyPeopleRl.isClickable()) {
            buyPeopleRl.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    Intent intent = new Intent(getContext(), OverdueCustDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("cstId", cstId);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        }
        // The transfer listener is always attached, but changeView makes the button visible only
        // in mode 1.
        cpButtonTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(getContext(), PeerStaffActivity.class);
                intent.putExtra("CHOOSE_USER", 2);
                // The id sent to PeerStaffActivity is read from the arguments at click time under
                // prjId, not from the ID field that came from the activity.
                intent.putExtra("prjId", getArguments().getString("prjId"));
                // The reply comes back through onActivityResult, which recognises it by its result
                // code and extras.
                startActivityForResult(intent, 38183);
            }
        });
    }

    /*根据isProjectTransfer确定buyPeopleRl transferCreatorView是否可见*/
    private void changeView() {
        // Mode 0 hides the buyer icon, the transfer button and the creator row and makes the buyer
        // row unclickable, so initView attaches no handler to that row.
        if (isProjectTransfer == 0) {
            ivBuyPeople.setVisibility(View.GONE);
            cpButtonTransfer.setVisibility(View.GONE);
            transferCreatorView.setVisibility(View.GONE);
            textview48.setText("客 户 经 理");
            buyPeopleRl.setClickable(false);
        } else if (isProjectTransfer == 1) {
            ivBuyPeople.setVisibility(View.VISIBLE);
            cpButtonTransfer.setVisibility(View.VISIBLE);
            transferCreatorView.setVisibility(View.VISIBLE);
            textview48.setText("当前处理人");
            buyPeopleRl.setClickable(true);
        } else if (isProjectTransfer == 2) {
            ivBuyPeople.setVisibility(View.VISIBLE);
            cpButtonTransfer.setVisibility(View.GONE);
            transferCreatorView.setVisibility(View.VISIBLE);
            textview48.setText("当前处理人");
            buyPeopleRl.setClickable(true);
        }
    }

    private void initData() {
        // The headers carry the login token, the app version code and the employee code from bean;
        // the callback writes straight into the injected views.
        OkHttpUtils.get().
                url(ConfigNew.COMMITLINFO).
                addHeader("TOKEN", bean.getTOKEN()).
                addHeader("VER_ID", Util.getVersioncode(mActivity)).
                addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE()).
                addParams("prjId", ID).
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A network failure only shows a toast with the exception message; no view
                        // is changed.
                        e.printStackTrace();
                        ToastUtils.showToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response) {
                        // Any exception thrown while parsing the JSON or filling views ends in the
                        // catch below as a toast and a log entry. That includes a rebate flag that
                        // is not a number.
                        try {
                            CommitQrList mCommitQrList = new Gson().fromJson(response, CommitQrList.class);
                            if (mCommitQrList == null) {
                                return;
                            }
                            // Only success equal to 1 continues. Any other value shows the
                            // server's info text, or an empty toast when info is null.
                            if (mCommitQrList.getSuccess() != 1) {
                                ToastUtils.showToast(
                                        mCommitQrList.getInfo() == null ? "" : mCommitQrList.getInfo());
                                return;
                            }
                            CommitQrList.DataBean mDataBean = mCommitQrList.getData();

                            if (mDataBean == null) {
                                return;
                            }

                            // The header fields are filled before the quotation check, so they
                            // still appear when the quotation array is empty.
                            mCpTvCommitKhxx.setText(StringUtils.getString(mDataBean.getCstNm()));
                            transferCreatorTv.setText(StringUtils.getString(mDataBean.getCrtUsrNm()));

                            mCpTvCommitHth.setText(StringUtils.getString(mDataBean.getLsCntNo()));

                            mCpTvCommitYwms.setText(StringUtils.getString(mDataBean.getBizTypCdNm()));
                            mCpTvCommitXmlx.setText(StringUtils.getString(mDataBean.getPrjTypCdNm()));
                            mCpTvCommitSsjg.setText(StringUtils.getString(mDataBean.getBuOrgCdNm()));
                            mCpTvCommitKhjj.setText(StringUtils.getString(mDataBean.getCstMgrNm()));
                            // With no quotation the method returns here, leaving the amount rows,
                            // fee rows, rebate row and product list as they were.
                            if (mDataBean.getPrjQuatArray() == null || mDataBean.getPrjQuatArray().size() <= 0) {
                                return;
                            }
                            // Only the first quotation is displayed; any later entries are
                            // ignored.
                            CommitQrList.DataBean.PrjQuatArrayBean mPrjQuatArrayBean = mDataBean.getPrjQuatArray()
                                    .get(0);

                            // A percent sign is appended, so "30" shows as "30%". An empty value
                            // clears the text instead of showing a lone "%".
                            if (!StringUtils.isEmpty(mPrjQuatArrayBean.preRntPct)) {
                                tvUsedCarPreRentPercent.setText((mPrjQuatArrayBean.preRntPct + "%"));
                            } else {
                                tvUsedCarPreRentPercent.setText("");
                            }

                            tvIsContainsPlatePrice.setText(StringUtils.getString(mPrjQuatArrayBean.isBpNm));
                            tvCommercialInsAmount.setText(StringUtils.getString(mPrjQuatArrayBean.businessInsCdNm));
                            if (mPrjQuatArrayBean.getPrpsCfgNm() != null) {
                                cpTvCommitFamc.setText(mPrjQuatArrayBean.getPrpsCfgNm());
                            }
                            // Amounts go through Utils.formateNumber and get the ￥ prefix. Each is
                            // written only when non-null, so a null field keeps the text already
                            // in the layout.
                            if (mPrjQuatArrayBean.getActLsAmt() != null) {
                                cpTvCommitZlwzjz.setText(
                                        String.format("￥%s", Utils.formateNumber(mPrjQuatArrayBean.getActLsAmt())));
                            }
                            if (mPrjQuatArrayBean.getContAmt() != null) {
                                cpTvCommitHte.setText(
                                        String.format("￥%s", Utils.formateNumber(mPrjQuatArrayBean.getContAmt())));
                            }
                            if (mPrjQuatArrayBean.getFirstAmt() != null) {
                                cpTvCommitSqzj.setText(
                                        String.format("￥%s", Utils.formateNumber(mPrjQuatArrayBean.getFirstAmt())));
                            }
                            // %% in the format prints a literal percent sign, so "20" becomes
                            // "20%".
                            if (mPrjQuatArrayBean.getFirstPct() != null) {
                                cpTvCommitSfbl.setText(String.format("%s%%", mPrjQuatArrayBean.getFirstPct()));
                            }
                            if (mPrjQuatArrayBean.getDepAmt() != null) {
                                cpTvCommitBzj.setText(
                                        String.format("￥%s", Utils.formateNumber(mPrjQuatArrayBean.getDepAmt())));
                            }
                            if (mPrjQuatArrayBean.getConsultPct() != null) {
                                cpTvCommitZxfbl.setText(String.format("%s%%", mPrjQuatArrayBean.getConsultPct()));
                            }
                            if (mPrjQuatArrayBean.getAnnIntRatePct() != null) {
                                cpTvCommitNll.setText(String.format("%s%%", mPrjQuatArrayBean.getAnnIntRatePct()));
                            }
                            // Term, payment method and IRR are shown exactly as received, without
                            // formatting.
                            if (mPrjQuatArrayBean.getLsPd() != null) {
                                cpTvCommitZlqs.setText(mPrjQuatArrayBean.getLsPd());
                            }
                            if (mPrjQuatArrayBean.getPayWayCdNm() != null) {
                                cpTvCommitZffs.setText(mPrjQuatArrayBean.getPayWayCdNm());
                            }
                            if (mPrjQuatArrayBean.getIrrPct() != null) {
                                cpTvCommitIrr.setText(mPrjQuatArrayBean.getIrrPct());
                            }
                            // The rebate row needs three things: a non-blank flag, a flag that
                            // parses to more than zero, and a rebate amount. For example, "1" with
                            // an amount shows the row, while "0" leaves it unchanged. A
                            // non-numeric flag makes parseDouble throw, which skips the fee list
                            // and product list below.
                            if (!StringUtil.isSpace(mPrjQuatArrayBean.getHasOrNotRebate())
                                    && Double.parseDouble(mPrjQuatArrayBean.getHasOrNotRebate()) > 0
                                    && mPrjQuatArrayBean.getRebateAmt() != null) {
                                rlGysfl.setVisibility(View.VISIBLE);
                                tvGysfl.setText(String
                                        .format("￥%s", Utils.formateNumber(mPrjQuatArrayBean.getRebateAmt())));
                            }
                            if (mPrjQuatArrayBean.getFeeList() != null) {
                                for (int i = 0; i < mPrjQuatArrayBean.getFeeList().size(); i++) {
                                    CommitQrList.DataBean.PrjQuatArrayBean.feeBean mFeeBean = mPrjQuatArrayBean
                                            .getFeeList().get(i);
                                    String feeString;
                                    // A fee with no amount is shown as ￥0.00 rather than leaving
                                    // the text untouched.
                                    if (mFeeBean.getFeeAmt() != null) {
                                        feeString = "￥" + Utils.formateNumber(mFeeBean.getFeeAmt());
                                    } else {
                                        feeString = "￥0.00";
                                    }
                                    // The switch compares type codes with String equality. Codes
                                    // other than the four listed are ignored, and when several
                                    // fees share a code the last one written wins. Only code "04"
                                    // also reveals its row.
                                    switch (mFeeBean.getFeeTypCd()) {
                                        case "04":
                                            //咨询费
                                            cpTvCommitZxf.setText(feeString);
                                            cpTvCommitRlZxf.setVisibility(View.VISIBLE);
                                            break;
                                        case "05":
                                            //咨询费2
                                            cpTvCommitZxf2.setText(feeString);
                                            break;
                                        case "62":
                                            cpTvCommitWk.setText(feeString);
                                            break;
                                        case "49":
                                            cpTvCommitSelRebate.setText(feeString);
                                            break;
                                    }
                                }
                            }
                            // The product array is passed to ExpandableAdapter as received.
                            mExpandableAdapter = new ExpandableAdapter(mActivity,
                                    mDataBean.getPrjPrdArray());

                            mExpandListview.setAdapter(mExpandableAdapter);
                            mExpandListview.setDividerHeight(1);
                            // This must run after setAdapter, because the height is computed from
                            // the adapter's rows.
                            setListViewHeightBasedOnChildren(mExpandListview);
                        } catch (Exception e) {
                            ToastUtils.showToast(e.getMessage());
                            LogUtils.e(e.toString());
                        }
                    }
                });

    }

    /**
     * Fixes the list height to the sum of its row heights plus dividers, so the list shows every
     * row at full size instead of scrolling within itself. Errors, such as missing layout params,
     * are printed and leave the height unchanged.
     */
    public static void setListViewHeightBasedOnChildren(ExpandableListView listView) {
        try {
            ListAdapter listAdapter = listView.getAdapter();
            if (listAdapter == null) {
                return;
            }

            int totalHeight = 0;
            // For an ExpandableListView, getAdapter returns a flattened adapter that counts group
            // rows plus the children of expanded groups. The computed height therefore matches
            // only the expansion state at the time of the call.
            for (int i = 0, len = listAdapter.getCount(); i < len; i++) { //listAdapter.getCount()返回数据项的数目
                // Passing null as convertView makes the adapter build a fresh row each time, used
                // only for measuring.
                View listItem = listAdapter.getView(i, null, listView);
                // Both specs are 0, which is MeasureSpec.UNSPECIFIED with size 0, so each row
                // reports the height it wants without a width limit.
                listItem.measure(0, 0);  //计算子项View 的宽高
                totalHeight += listItem.getMeasuredHeight();  //统计所有子项的总高度
            }

            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // Example: three rows of 50 px with divider height 1 give 150 + 1 × 2 = 152, since
            // there is one divider fewer than rows.
            params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
            //listView.getDividerHeight()获取子项间分隔符占用的高度
            //params.height最后得到整个ListView完整显示需要的高度
            listView.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the handover. The project id and the current manager's id, name and org come from
     * originBean, and the new handler's id, name and org come from treeBean; the last value is
     * sent as an empty string. treeBean must already have been set by onActivityResult.
     */
    private void addTransferInfo() {
        if (null == originBean) {
            ToastUtils.showLongToast("数据有误");
            return;
        }
        // Concatenating with "" turns the user id into a String whatever its numeric type.
        HttpApi.addTransferInfo(
                originBean.getId(),
                originBean.getCstMgrId(),
                originBean.getCstMgrNm(),
                originBean.getCstMgrOrgCd(),
                "" + treeBean.getUsrId(),
                treeBean.getRlNm(),
                treeBean.getOrgCd(),
                "",
                new JsonCallback<BaseDataResponse>(mActivity) {
                    @Override
                    public void handleStart() {
                        // The progress dialog opened here is closed in handleSuccess's finally
                        // block on every path, and directly in handleError.
                        showDialog();
                    }

                    @Override
                    public void handleSuccess(BaseDataResponse mBaseResponse) {
                        try {
                            if (mBaseResponse == null) {
                                ToastUtils.showToast(R.string.common_error_data);
                                return;
                            }
                            // Codes 9 and 10 are checked before the normal test for 1. Code 9
                            // shows the info text in a dialog; code 10 re-serialises the whole
                            // response to JSON and passes it to Utils.forceUpdate.
                            if (mBaseResponse.success == 9) {
                                Utils.showDialogHint(mActivity, mBaseResponse.info);
                                return;
                            }
                            if (mBaseResponse.success == 10) {
                                Utils.forceUpdate(mActivity, new Gson().toJson(mBaseResponse));
                                return;
                            }
                            // Success also needs a non-null data payload. Only then does the toast
                            // appear and the hosting activity finish, which removes this fragment
                            // with it.
                            if (mBaseResponse.getSuccess() == 1) {
                                if (mBaseResponse.data != null) {
                                    ToastUtils.showToast("项目转办成功！");
                                    getActivity().finish();
                                } else {
                                    ToastUtils.showToast(R.string.common_error_data);
                                }
                            } else {
                                // A failure shows the server's info text in a long toast and falls
                                // back to a generic string resource when there is none.
                                if (!TextUtils.isEmpty(mBaseResponse.info)) {
                                    ToastUtils.showLongToast(mBaseResponse.info);
                                } else {
                                    ToastUtils.showToast(R.string.common_server_error);
                                }
                            }
                        } catch (Exception e) {
                            ToastUtils.showToast(R.string.common_server_error);
                            LogUtils.e(e.toString());
                        } finally {
                            dismissDialog();
                        }
                    }

                    @Override
                    public void handleError(Throwable throwable) {
                        dismissDialog();
                        ToastUtils.showToast(R.string.common_server_error);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected fields once the view hierarchy is gone, so the fragment does not keep
        // it alive.
        ButterKnife.reset(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only replies with the peer-staff result code and a peerstaffactivity_result extra are
        // handled. Anything else, including a return without data, is ignored.
        if (resultCode != ConfigNew.PEERSTAFFACTIVITY_RESULT_CODE || data == null || !data.hasExtra("peerstaffactivity_result")) {
            return;
        }
        // The extra is cast to a List of TreeBean. Only its first element is used, so when several
        // users are chosen only the first receives the project.
        List<TreeBean> selectedUserlist = (List<TreeBean>) data.getSerializableExtra("peerstaffactivity_result");
        treeBean = selectedUserlist.get(0);
        addTransferInfo();
    }
}
