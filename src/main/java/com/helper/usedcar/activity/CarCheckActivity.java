/*
 * Lets a user approve a car with a price and one chosen reason, or reject it with chosen reasons
 * and/or a remark, then posts the decision to the server. The "flag" extra picks the mode: "3"
 * shows the reject panel with a multi-select list and "4" the approve panel with a single-select
 * list. Each mode loads its reason options through DataUtil, which calls back onDataLoaede to fill
 * the shared adapter. Row taps come back through onItemClickListener, which updates the select
 * state. Submit checks the visible panel and calls carCheck; a success reply, or leaving while
 * isSetResult is true, sets result code 23.
 */
package com.helper.usedcar.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.utils.Util;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.usedcar.adapter.SelectAdapter;
import com.helper.usedcar.bean.CheckBean;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.helper.usedcar.utils.DataUtil;
import com.zensazo.helper.bean.DictionaryBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.views.DividerItemDecoration;

import java.util.List;

/**
 * 评估上架或审批驳回
 */
public class CarCheckActivity extends BaseActivity implements SelectAdapter.OnItemClickListener, DataUtil.OnDataLoadFinished {

    @InjectView(R.id.car_check_et_Price)
    EditText carCheckEtPrice;
    @InjectView(R.id.car_check_erv_pass)
    RecyclerView carCheckErvPass;
    @InjectView(R.id.car_check_et_ll_pass)
    LinearLayout carCheckEtLlPass;
    @InjectView(R.id.car_check_erv_nopass)
    RecyclerView carCheckErvNopass;
    @InjectView(R.id.car_check_et_nopass)
    EditText carCheckEtNopass;
    @InjectView(R.id.car_check_et_ll_nopass)
    LinearLayout carCheckEtLlNopass;
    @InjectView(R.id.car_check_btn_commit)
    Button carCheckBtnCommit;

    /**
     * Filled from the extras; flag also goes to the server as the job state in carCheck.
     */
    private String flag = "";
    private String id = "";
    private SelectAdapter adapter;
    /**
     * Defaults to true when the extra is absent; when true, leaving by back or the title arrow
     * sets result 23.
     */
    private boolean isSetResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_check);
        ButterKnife.inject(this);
        initTitle();
        initView();
    }

    private void initTitle() {
        initTitleBar();
        iv_titlebar_left.setImageResource(R.drawable.titlebar_back);
        iv_titlebar_left.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (isSetResult) {
                    setResult(23);
                }
                finish();
            }
        });
    }

    private void initView() {
        // Registered before either menu request starts, so the loaded reasons can reach
        // onDataLoaede.
        DataUtil.setOnDataLoadFinished(this);
        Bundle extras = getIntent().getExtras();
        Utils.setPricePoint(carCheckEtPrice, 2);//设置整数和两位小数
        if (extras != null) {
            flag = extras.getString("flag");
            id = extras.getString("id");
            isSetResult = extras.getBoolean("isSetResult", true);
            // 纵向分割线
            DividerItemDecoration itemDecoration = new DividerItemDecoration(this, 1);
            itemDecoration.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.ic_dashed));

            // A null flag is mapped to "" because a switch on a null String throws. A value other
            // than "3" or "4" leaves both panels as the layout has them and creates no adapter.
            switch (flag != null ? flag : "") {
                case "3"://驳回
                    carCheckEtLlPass.setVisibility(View.GONE);
                    carCheckEtLlNopass.setVisibility(View.VISIBLE);
                    tv_titlebar_title.setText("原因反馈");
                    //驳回下拉数据
                    DataUtil.getDownMenuData(this, "VEH0019", id);

                    carCheckErvNopass.setLayoutManager(new LinearLayoutManager(this));
                    carCheckErvNopass.addItemDecoration(itemDecoration);
                    // Multi-select lets several rejection reasons be ticked at once.
                    adapter = new SelectAdapter(this, SelectAdapter.CheckState.MULTI_CHECK);
                    carCheckErvNopass.setAdapter(adapter);
                    break;
                case "4"://审批
                    carCheckEtLlPass.setVisibility(View.VISIBLE);
                    carCheckEtLlNopass.setVisibility(View.GONE);
                    tv_titlebar_title.setText("评估上架");

                    carCheckErvPass.setLayoutManager(new LinearLayoutManager(this));
                    carCheckErvPass.addItemDecoration(itemDecoration);
                    // Single-select: onItemClickListener keeps exactly one evaluation reason
                    // ticked.
                    adapter = new SelectAdapter(this, SelectAdapter.CheckState.SINGLE_CHECK);
                    carCheckErvPass.setAdapter(adapter);
                    //评估下拉数据
                    DataUtil.getDownMenuData(this, "VEH0018", id);
                    break;
            }
            // adapter is only created when flag is "3" or "4".
            if (adapter != null) {
                adapter.setOnItemClickListener(this);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Returns true for every key. Only the first back press, with repeat count 0, acts: it sets
     * result 23 when isSetResult is true and finishes. Held-down repeats do nothing more.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (isSetResult) {
                setResult(23);
            }
            finish();
        }
        return true;
    }

    @OnClick(R.id.car_check_btn_commit)
    public void onViewClicked() {
        String price = Util.toStringUtil(carCheckEtPrice);
        String checkedString = adapter.getSelectedString();
        // Approve mode needs both a price and one chosen reason; they go to carCheck as
        // evaluate_price and evaluate_reason.
        if (carCheckEtLlPass.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(price)) {
                ToastUtils.showSingleToast("评估价格不能为空!");
                return;
            }
            if (TextUtils.isEmpty(checkedString)) {
                ToastUtils.showSingleToast("请选择原因!");
                return;
            }
            carCheck(id, flag, checkedString, price, "", "", "", "");
        }
        // Reject mode needs ticked reasons or a typed remark, either one alone being enough; for
        // example, a remark with nothing ticked is sent with an empty reject_reason.
        if (carCheckEtLlNopass.getVisibility() == View.VISIBLE) {
            String remark = Util.toStringUtil(carCheckEtNopass);
            if (TextUtils.isEmpty(checkedString) && TextUtils.isEmpty(remark)) {
                ToastUtils.showSingleToast("请选择或者输入原因!");
                return;
            }
            carCheck(id, flag, "", "", checkedString, remark, "", "");
        }
    }

    @Override
    public void onItemClickListener(int position, List<CheckBean.DataBean> beanList, SelectAdapter.CheckState checkState) {
        // Negative positions are ignored.
        if (position < 0) return;
        CheckBean.DataBean dataBean = beanList.get(position);
        boolean check = dataBean.isSelect();
        // Single mode selects the tapped row and clears all others, so tapping an already selected
        // row keeps it selected. For example, with a selected and b not, tapping b leaves only b
        // selected. Multi mode toggles only the tapped row.
        switch (checkState) {
            case SINGLE_CHECK:
                dataBean.setSelect(true);
                for (int i = 0; i < beanList.size(); i++) {
                    if (i != position)
                        beanList.get(i).setSelect(false);
                }
                break;
            case MULTI_CHECK:
                if (!check)
                    dataBean.setSelect(true);
                else
                    dataBean.setSelect(false);
                break;
        }
        // Redraws every row, since single mode may have changed several at once.
        adapter.notifyDataSetChanged();
    }

    /**
     * 评估、驳回
     */
    private void carCheck(String id, String jobstate, String evaluate_reason, String evaluate_price,
                          String reject_reason, String reject_remark, String breach_reason,
                          String breach_remark) {
        // Only the current mode's fields are filled in; the breach fields and the argument after
        // them are always empty from this class.
        HttpApi.checkModify(id, jobstate, evaluate_reason, evaluate_price, reject_reason, reject_remark,
                breach_reason, breach_remark, "", new JsonCallback<BaseDataResponse<DictionaryBean>>(mActivity) {
                    @Override
                    public void handleStart() {
                        // A progress dialog covers the request and is dismissed on success and on
                        // error alike.
                        CarCheckActivity.this.showDialog();
                    }

                    @Override
                    public void handleSuccess(BaseDataResponse<DictionaryBean> response) {
                        try {
                            ToastUtils.showToast(response.getInfo());
                            // The server's info text is shown whatever the result; only success ==
                            // 1 closes the screen with result 23.
                            if (response.success==1) {
                                setResult(23);
                                finish();
                            }
                        } catch (Exception e) {
                            // Any exception while reading the response is shown as the generic
                            // server error; finally still closes the dialog.
                            ToastUtils.showToast(R.string.common_server_error);
                        } finally {
                            CarCheckActivity.this.dismissDialog();
                        }
                    }

                    @Override
                    public void handleError(Throwable throwable) {
                        ToastUtils.showToast(R.string.common_server_error);
                        CarCheckActivity.this.dismissDialog();
                    }
                });
    }

    @Override
    public void onDataLoaede(List<CheckBean.DataBean> checkList, String flag) {
        // Hands the loaded reason list to the adapter for display.
        adapter.notifyAdapter(checkList, false);
    }
}
