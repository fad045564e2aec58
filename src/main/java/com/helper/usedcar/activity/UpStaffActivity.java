/*
 * Lets the user pick or type reasons for taking a car off sale, and sends them to the server. The
 * reason list and an id come in the launching intent's extras. initView fills a SelectAdapter and
 * adds a click rule that keeps the sold-by-dealer reason exclusive and shows a price row only
 * while it is chosen. onViewClicked checks the chosen reasons, the typed reason and the price.
 * upStaff then sends them through HttpApi.checkModify and closes the screen with result code 23
 * when the server reports success.
 */
package com.helper.usedcar.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.zensazo.helper.bean.DictionaryBean;
import com.zensazo.helper.utils.ToastUtils;
import com.views.DividerItemDecoration;

import java.util.List;

public class UpStaffActivity extends BaseActivity {

    @InjectView(R.id.car_check_rv)
    RecyclerView carCheckRv;

    @InjectView(R.id.choose_btn)
    Button chooseBtn;
    @InjectView(R.id.car_check_et_nopass)
    EditText carCheckEtNopass;
    @InjectView(R.id.car_check_tv_price)
    EditText carCheckEtPrice;
    @InjectView(R.id.car_check_ll_price)
    LinearLayout carCheckLlPrice;
    private SelectAdapter adapter;
    /**
     * Reason items from the "list" extra; the adapter and the click rule change their select flags
     * in place.
     */
    private List<CheckBean.DataBean> list;
    /**
     * Sent with the request. It starts empty but is overwritten by the "id" extra, which is null
     * if that key is absent.
     */
    private String id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_choose);
        ButterKnife.inject(this);
        initTitle();
        initView();
    }

    /**
     * 标题栏设置
     */
    private void initTitle() {
        initTitleBar();
        iv_titlebar_right.setVisibility(View.VISIBLE);
        tv_titlebar_title.setText("下架原因");
        iv_titlebar_right.setImageResource(R.drawable.close);
        // Closing through the right-hand icon sets no result, so the caller gets the default
        // canceled result.
        iv_titlebar_right.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
    }

    private void initView() {
        Bundle extras = getIntent().getExtras();
        // The list, the adapter and the click rule are set up only when the intent carries extras.
        if (extras != null) {
            list = (List<CheckBean.DataBean>) extras.getSerializable("list");
            id = extras.getString("id");
            carCheckRv.setLayoutManager(new LinearLayoutManager(this));
            DividerItemDecoration decoration = new DividerItemDecoration(this, 1);
            decoration.setDividerDrawable(
                    ContextCompat.getDrawable(this,
                            R.drawable.ic_dashed));
            carCheckRv.addItemDecoration(decoration);
            adapter = new SelectAdapter(this, SelectAdapter.CheckState.MULTI_AND_SINGLE);
            carCheckRv.setAdapter(adapter);
            adapter.notifyAdapter(list, false);
            // The price row starts hidden; only the MULTI_AND_SINGLE branch below can show it.
            carCheckLlPrice.setVisibility(View.GONE);
            adapter.setOnItemClickListener(new SelectAdapter.OnItemClickListener() {
                @Override
                public void onItemClickListener(int position, List<CheckBean.DataBean> mData, SelectAdapter.CheckState checkState) {
                    if (position < 0) return;
                    // Hiding the row before each click means SINGLE_CHECK and MULTI_CHECK always
                    // leave it hidden.
                    carCheckLlPrice.setVisibility(View.GONE);
                    CheckBean.DataBean itemInfo = mData.get(position);
                    boolean select = itemInfo.isSelect();
                    switch (checkState) {
                        case SINGLE_CHECK:
                            //单选 点击之后 设为true 同时变量列表取消其他选择
                            itemInfo.setSelect(true);
                            for (int i = 0; i < mData.size(); i++) {
                                if (i != position) mData.get(i).setSelect(false);
                            }
                            break;
                        // Flips the tapped item and leaves the others alone.
                        case MULTI_CHECK:
                            if (!select) itemInfo.setSelect(true);
                            else itemInfo.setSelect(false);
                            break;
                        // Example with items [A, Sold, B] and A chosen: tapping Sold selects it,
                        // clears A and shows the price row. Tapping B next selects B, clears Sold
                        // and hides the row again.
                        case MULTI_AND_SINGLE:
                            itemInfo.setSelect(!select);
                            if (itemInfo.codeNm.equals("车辆已被商家销售")) {
                                for (int i = 0; i < mData.size(); i++) {
                                    if (i != position) mData.get(i).setSelect(false);
                                }
                                carCheckLlPrice.setVisibility(View.VISIBLE);
                            } else {
                                for (int i = 0; i < mData.size(); i++) {
                                    if (mData.get(i).getCodeNm().equals("车辆已被商家销售"))
                                        mData.get(i).setSelect(false);
                                }
                                carCheckLlPrice.setVisibility(View.GONE);
                            }
                            break;
                    }
                    // A full refresh is needed because one tap can change the select flag of
                    // several rows.
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    @OnClick(R.id.choose_btn)
    public void onViewClicked() {
        String selected = adapter.getSelectedString();
        String nopass = Util.toStringUtil(carCheckEtNopass);
        String price = Util.toStringUtil(carCheckEtPrice);
        // The first check passes if either a listed reason is chosen or a reason is typed. A price
        // is required only while the price row is visible.
        if (TextUtils.isEmpty(selected) && TextUtils.isEmpty(nopass))
            ToastUtils.showSingleToast("请选择或者输入原因!");
        else if (TextUtils.isEmpty(price) && carCheckLlPrice.getVisibility() == View.VISIBLE)
            ToastUtils.showSingleToast("请输入成交价格!");
        else {
            upStaff(id, selected, nopass, price);
        }
    }

    /**
     * handleStart shows the progress dialog. Every path through success or error dismisses it.
     */
    private void upStaff(String id, String selected, String nopass, String price) {
        HttpApi.checkModify(id, "7", "", "", selected, nopass, "", "", price, new JsonCallback<BaseDataResponse<DictionaryBean>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<DictionaryBean> dictionaryBean) {
                try {
                    // The server's info text is shown whatever the success flag is; only a flag of
                    // 1 closes the screen.
                    ToastUtils.showToast(dictionaryBean.getInfo());
                    if (dictionaryBean.success == 1) {
                        setResult(23);
                        finish();
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable error) {
                ToastUtils.showToast(R.string.common_server_error);
                dismissDialog();
            }
        });
    }

}
