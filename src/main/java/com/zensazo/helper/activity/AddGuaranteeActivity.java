/*
 * Shows the guarantors of one project in a list and lets the user add, edit, void or push a
 * contract for each. The project, customer and status arrive as intent extras in initView. On
 * every onResume, initData fetches the list from the server by project id and copies it into
 * mDataBeanList, the list handed to the adapter. Row callbacks from ListAddGuAdapter go to
 * removeMan, which deletes on the server and drops the row locally, to the edit screen, or to
 * pushContract, which reloads the list on success. Server replies use success code 1 for done, 9
 * for a hint dialog and 10 for a forced update.
 */
package com.zensazo.helper.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.loanedmgt.GuranteeInfoSupplyActivity;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.adapter.ListAddGuAdapter;
import com.zensazo.helper.bean.DeletedProductBean;
import com.zensazo.helper.bean.GuaranteeBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AddGuaranteeActivity extends BaseActivity implements ListAddGuAdapter.OnItemClickLitener {
    @InjectView(R.id.cp_lv_add_gute)
    ListView mCpLvAddGute;
    @InjectView(R.id.cp_button_fh)
    Button mCpButtonFh;
    public ListAddGuAdapter mListAddGuAdapter;
    /**
     * Never reassigned; initData clears and refills this same instance, which is the list given to
     * the adapter in initView.
     */
    private List<GuaranteeBean.DataBean> mDataBeanList = new ArrayList<>();
    private String prjId = "";
    private String cstId = "";
    private String cstNm = "";
    private String prjStsCd = "";//项目状态
    /**
     * Signed-in employee, read in onCreate; its token and employee code become request headers in
     * removeMan.
     */
    private EmployeeBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_guarantee);
        // Injection must run before initTitle, because initView inside it sets the adapter on the
        // injected list view.
        ButterKnife.inject(this);
        bean = Utils.getEmployee(this);
        initTitle();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate refreshes the list each time the screen comes
        // back, for example after the add screen or the edit screen closes.
        initData();
    }

    private void initTitle() {
        initTitleBar();
        // Reads the intent extras before the add button gets its listener, so the click handler
        // below forwards the values received from the caller.
        initView();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        iv_titlebar_right.setImageResource(R.drawable.add_white);
        iv_titlebar_right.setVisibility(View.VISIBLE);
        tv_titlebar_title.setText("添加担保人");
        iv_titlebar_right.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(mActivity, GuaranteeListActivity.class);
                intent.putExtra("prjId", prjId);
                intent.putExtra("cstId", cstId);
                intent.putExtra("cstNm", cstNm);
                // When this screen returns to the foreground, onResume reloads the list, so
                // guarantors added there show up.
                startActivityForResult(intent, 0x1103);

            }
        });
    }

    private void initView() {
        prjId = getIntent().getStringExtra("prjId");
        cstId = getIntent().getStringExtra("cstId");
        cstNm = getIntent().getStringExtra("cstNm");
        prjStsCd = getIntent().getStringExtra("prjStsCd");
        mListAddGuAdapter = new ListAddGuAdapter(this, mDataBeanList);
        mCpLvAddGute.setAdapter(mListAddGuAdapter);
        mListAddGuAdapter.setOnItemClickLitener(this);
    }

    /**
     * 初始化担保人
     */
    private void initData() {
        HttpApi.getGurList(prjId, new JsonCallback<BaseDataResponse<List<GuaranteeBean.DataBean>>>(mActivity) {
            @Override
            public void handleStart() {

            }

            @Override
            public void handleSuccess(BaseDataResponse<List<GuaranteeBean.DataBean>> response) {
                try {
                    switch (response.success) {
                        case 1:
                            if (mDataBeanList != null)
                            {
                                mDataBeanList.clear();
                            }
                            // Clearing, then adding keeps the list instance the adapter uses. A
                            // null data payload makes addAll throw, and the catch below turns that
                            // into the server-error toast.
                            mDataBeanList.addAll(response.getData());
                            mListAddGuAdapter.notifyDataSetChanged();
                            break;
                        case 9:
                            Utils.showDialogHint(AddGuaranteeActivity.this, response.info);
                            break;
                        case 10:
                            // response.data.toString() throws if data is null, which also lands in
                            // the catch below.
                            Utils.forceUpdate(AddGuaranteeActivity.this, response.data.toString());
                            break;
                        default:
                            ToastUtils.showToast(response.info);
                            break;
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                }
            }

            @Override
            public void handleError(Throwable error) {
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }


    /**
     * Bound to the back button by the view injector through a debounced listener; it only closes
     * the screen.
     */
    @OnClick(R.id.cp_button_fh)
    public void onClick() {
        finish();
    }

    @Override
    public void onItemClick(View view, final int position, final GuaranteeBean.DataBean dataBean) {
        // The server expects a list of ids; here it always holds one, the tapped row's id.
        List data = new ArrayList();
        data.add(dataBean.getId());
        if (prjStsCd != null)
        {
            // Only the statuses 待提交, 驳回呈报人 and "0" allow voiding; any other non-null status,
            // including an empty string, shows the cannot-void toast.
            switch (prjStsCd)
            {
                case "待提交":
                case "驳回呈报人":
                case "0":
                    removeMan(data, position);
                    break;
                default:
                    ToastUtils.showToast("无法作废");
                    break;
            }
        }
        else
        {
            // prjStsCd is null on this branch and TextUtils.isEmpty(null) is true, so a missing
            // status always allows removal.
            if (TextUtils.isEmpty(prjStsCd))
            {
                removeMan(data, position);
            }
        }

    }

    @Override
    public void onItemEditListner(GuaranteeBean.DataBean dataBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", dataBean);
        // The tapped row travels as a Serializable under the key data, so GuaranteeBean.DataBean
        // must stay Serializable.
        startActivity(GuranteeInfoSupplyActivity.class, bundle);
    }

    @Override
    public void onItemPushContractListner(GuaranteeBean.DataBean dataBean) {
        //推送合同
        pushContract(dataBean);
    }

    @Override
    public void onItemFileUploadListner(GuaranteeBean.DataBean dataBean) {
        //文件上传
    }

    /**
     * Deletes the guarantors in data on the server. On success it removes the row that was at
     * position when the request was sent locally rather than reloading the list.
     */
    private void removeMan(List data, final int position) {
        // position must be a valid index into mDataBeanList, or get throws before any request is
        // sent.
        final GuaranteeBean.DataBean removedBean = mDataBeanList.get(position);
        OkHttpUtils.post().url(ConfigNew.DELETEMAN)
                .addHeader("TOKEN", bean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
                .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                .addParams("ids", new Gson().toJson(data))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                ToastUtils.showSingleToast(R.string.common_server_error);
            }

            @Override
            public void onResponse(String response) {
                System.out.print(response);
                // This local bean is the parsed reply and hides the employee field of the same
                // name inside this callback.
                DeletedProductBean bean = new Gson().fromJson(response, DeletedProductBean.class);
                if (bean != null) {
                    // Code 1 breaks out to the toast below, so a successful delete also shows the
                    // server's info text. Codes 9 and 10 return early, and any other code goes
                    // straight to the toast.
                    switch (bean.getSuccess()) {
                        case 1:
                            // This removes the captured row itself; if a reload already replaced
                            // it, nothing is removed here.
                            AddGuaranteeActivity.this.mDataBeanList.remove(removedBean);
                            AddGuaranteeActivity.this.mListAddGuAdapter.notifyDataSetChanged();
                            break;
                        case 9:
                            Utils.showDialogHint(AddGuaranteeActivity.this, bean.getInfo());
                            return;
                        case 10:
                            Utils.forceUpdate(AddGuaranteeActivity.this, response);
                            return;
                    }
                    ToastUtils.showSingleToast(bean.getInfo());
                } else {
                    ToastUtils.showSingleToast(R.string.common_no_data);
                }

            }
        });
    }

    /**
     * 推送合同
     */
    private void pushContract(GuaranteeBean.DataBean dataBean) {
        HttpApi.pushCon(dataBean.getPrjId(), dataBean.getCstId(), new JsonCallback<BaseDataResponse>(mActivity) {
            @Override
            public void handleStart() {
                // The loading dialog opened here is closed in the finally of handleSuccess or in
                // handleError.
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse response) {

                try {
                    if (response != null) {
                        switch (response.success) {
                            case 1:
                                // A successful push reloads the whole list so row states come
                                // fresh from the server; the toast after the switch still shows
                                // info.
                                initData();
                                break;
                            case 9:
                                Utils.showDialogHint(mActivity, response.info);
                                return;
                            case 10:
                                Utils.forceUpdate(mActivity, response.data.toString());
                                return;
                        }
                        ToastUtils.showToast(response.info);
                    } else {
                        ToastUtils.showSingleToast(R.string.common_no_data);
                    }

                } catch (Exception e) {
                    ToastUtils.showSingleToast(R.string.common_server_error);
                } finally {
                    // Also runs for the early returns on codes 9 and 10, so the dialog is closed
                    // on every path through handleSuccess.
                    dismissDialog();
                }

            }

            @Override
            public void handleError(Throwable error) {
                dismissDialog();
                ToastUtils.showSingleToast(R.string.common_server_error);
            }
        });

    }
}
