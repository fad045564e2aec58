/*
 * Lets the user pick a province and then one of its cities from two lists loaded from the server,
 * and returns both picks to the caller. onCreate binds the views, sets up both lists and fetches
 * the provinces with an empty key. A province tap marks that province, drops any city choice and
 * fetches that province's cities by its key, and a city tap records the city. getPCData serves
 * both fetches with one callback. The confirm text returns both beans as JSON extras only when
 * both are chosen; otherwise, like the back icon, it just closes.
 */
package com.helper.credit_management.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.google.gson.Gson;
import com.helper.credit_management.adapter.ChoosePCAdapter;
import com.helper.credit_management.bean.PCBean;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import com.zensazo.helper.ConfigNew;

public class ChoosePCActivity extends BaseActivity {
    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_left1)
    TextView tvTitlebarLeft1;
    @InjectView(R.id.tv_titlebar_left)
    TextView tvTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @InjectView(R.id.rl_one)
    RelativeLayout rlOne;
    @InjectView(R.id.edt_titlebar)
    EditText edtTitlebar;
    @InjectView(R.id.btn_titlebar)
    Button btnTitlebar;
    @InjectView(R.id.rl_titlebar_search)
    RelativeLayout rlTitlebarSearch;
    @InjectView(R.id.edt_seacher1)
    EditText edtSeacher1;
    @InjectView(R.id.tv_out)
    TextView tvOut;
    @InjectView(R.id.rl_titlebar_search1)
    RelativeLayout rlTitlebarSearch1;
    @InjectView(R.id.iv_titlebar_right)
    ImageView ivTitlebarRight;
    @InjectView(R.id.iv_seacher_one)
    ImageView ivSeacherOne;
    @InjectView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @InjectView(R.id.rl_all)
    RelativeLayout rlAll;
    @InjectView(R.id.titlebar)
    Toolbar titlebar;
    @InjectView(R.id.choose_pc_province_rlv)
    RecyclerView choosePcProvinceRlv;
    @InjectView(R.id.choose_pc_province_ll)
    LinearLayout choosePcProvinceLl;
    @InjectView(R.id.choose_pc_city_rlv)
    RecyclerView choosePcCityRlv;
    @InjectView(R.id.choose_pc_city_ll)
    LinearLayout choosePcCityLl;
    @InjectView(R.id.choose_pc_data_ll)
    LinearLayout choosePcDataLl;
    /**
     * pAdapter and cAdapter are built over pList and cList. choosePBean and chooseCBean hold the
     * current picks, and chooseCBean stays null until a city of the current province is tapped.
     */
    private ChoosePCAdapter pAdapter;
    private ChoosePCAdapter cAdapter;
    private List<PCBean> pList;
    private List<PCBean> cList;
    private Context context;
    private PCBean choosePBean;
    private PCBean chooseCBean;
    /**
     * These are the keys of the JSON extras placed on the result intent.
     */
    public static final String CHOOSE_PROVIENCE_DATA = "pBean";
    public static final String CHOOSE_CITY_DATA = "cBean";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_pc);
        // Runs after setContentView, so that the views exist, and before initView, which uses the
        // bound fields.
        ButterKnife.inject(this);
        initView();
        // An empty key requests the province list.
        getPCData("");
    }

    /**
     * Each call makes one request. The callback shows the progress dialog on start and closes it
     * either in finally or on error, so every outcome closes it.
     */
    private void getPCData(final String pString) {
        HttpApi.getPCData(pString, new JsonCallback<BaseDataResponse<List<PCBean>>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(final BaseDataResponse<List<PCBean>> response) {
                try {
                    // Status 9 shows the server's info text in a dialog. Status 10 serializes the
                    // whole reply back to JSON and hands it to Utils.forceUpdate. Neither case
                    // touches the lists.
                    if (response.success == 9) {
                        Utils.showDialogHint(mActivity, response.info);
                    } else if (response.success == 10) {
                        Gson gson = new Gson();
                        String jsonStr = gson.toJson(response);
                        Utils.forceUpdate(mActivity, jsonStr);
                    } else {
                        // With any other status, a null data field only shows the data-error
                        // toast.
                        if (response.data != null) {
                            if (response.success == 1) {//1--成功
                                // A successful reply with an empty list counts as a server error,
                                // and empties the city list, so no city of the last province stays.
                                if (response.data != null && response.data.size() != 0) {
                                    // The list area is made visible once a non-empty list arrives.
                                    choosePcDataLl.setVisibility(View.VISIBLE);
                                    // an empty key loads provinces, a province key loads its cities
                                    if (!TextUtils.isEmpty(pString)) {
                                        cAdapter.refreshData(response.data);
                                    } else {
                                        pAdapter.refreshData(response.data);
                                    }
                                } else {
                                    cAdapter.refreshData(response.data);
                                    Toast.makeText(context, getString(R.string.common_server_error), Toast.LENGTH_LONG).show();
                                }
                            } else {
                                // A status other than 1 shows the server's message if there is
                                // one, else the generic error. Both lists keep their previous
                                // content.
                                if (!TextUtils.isEmpty(response.info)) {
                                    Toast.makeText(context, response.info, Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(context, getString(R.string.common_server_error), Toast.LENGTH_LONG).show();
                                }
                            }
                        } else {
                            //客户的提示信息
                            ToastUtils.showToast(R.string.common_error_data);
                        }
                    }
                } catch (Exception e) {
                    //客户的提示信息,非其他任何信息//
                    ToastUtils.showToast(R.string.common_server_error);
                    //服务端的提示 //
                    LogUtils.e(e.toString());
                } finally {
                    // Placed in finally so the dialog closes even when a refresh or toast throws
                    // and the catch handles it.
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable e) {
                // Request failures land here; both lists keep what they showed before.
                dismissDialog();
                //客户的提示信息,非其他任何信息//
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }

    /**
     * Must run after binding and before any request, because getPCData refreshes both adapters
     * created here.
     */
    private void initView() {
        context = this;
        tvTitlebarTitle.setText(R.string.choose_pc_data_title);
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        setLeftImageViewMargins(context, ivTitlebarLeft);
        ivTitlebarLeft.setBackgroundResource(R.drawable.titlebar_back);
        tvTitlebarRight.setVisibility(View.VISIBLE);
        tvTitlebarRight.setText(com.kernal.smartvision.R.string.ok);
        pList = new ArrayList<>();
        cList = new ArrayList<>();
        choosePcProvinceRlv.setLayoutManager(new LinearLayoutManager(context));
        // Declares that content changes do not resize the RecyclerView itself, so RecyclerView can
        // skip re-measuring it on updates.
        choosePcProvinceRlv.setHasFixedSize(true);
        choosePcCityRlv.setLayoutManager(new LinearLayoutManager(context));
        choosePcCityRlv.setHasFixedSize(true);
        pAdapter = new ChoosePCAdapter(context, pList);
        cAdapter = new ChoosePCAdapter(context, cList);
        choosePcProvinceRlv.setAdapter(pAdapter);
        choosePcCityRlv.setAdapter(cAdapter);
        // Sets every other selection flag to false and the tapped one to true, so at most one
        // province is marked; for example, tapping position 2 after position 0 leaves only flag 2
        // true.
        pAdapter.OnClickLitener(new ChoosePCAdapter.OnclikListner() {
            @Override
            public void onClick(View view, int position) {
                pAdapter.initData();
                for (int i = 0; i < pAdapter.getIsSelected().size(); i++) {
                    if (i != position) {
                        pAdapter.getIsSelected().put(i, false);
                    }
                }
                pAdapter.getIsSelected().put(position, true);
                pAdapter.notifyDataSetChanged();
                // The chosen bean is read from pList at the tapped adapter position.
                choosePBean = pList.get(position);
                // The city selection and chooseCBean are cleared on every province change.
                cAdapter.clearSelectedData();
                chooseCBean = null;
                showDialog();
                // The key is non-empty, so the reply refreshes the city adapter rather than the
                // province adapter.
                getPCData(choosePBean.getKey());
            }
        });
        // Uses the same single-selection scheme as the provinces. The pick lasts until another
        // city is tapped or the province changes.
        cAdapter.OnClickLitener(new ChoosePCAdapter.OnclikListner() {
            @Override
            public void onClick(View view, int position) {
                cAdapter.initData();
                for (int i = 0; i < cAdapter.getIsSelected().size(); i++) {
                    if (i != position) {
                        cAdapter.getIsSelected().put(i, false);
                    }
                }
                cAdapter.getIsSelected().put(position, true);
                cAdapter.notifyDataSetChanged();
                chooseCBean = cList.get(position);
            }
        });
    }

    /**
     * Also reached through the injector's debounced listeners for these two ids.
     */
    @OnClick({R.id.iv_titlebar_left, R.id.tv_titlebar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.tv_titlebar_right:
                // Without both a province and a city, confirming closes like back and sets no
                // result, so the caller gets the default canceled result.
                if (choosePBean == null || chooseCBean == null) {
                    finish();
                } else {
                    // The launching intent is reused as the result, so its original extras go back
                    // along with the two picks.
                    Intent intent = getIntent();
                    intent.putExtra(CHOOSE_PROVIENCE_DATA, new Gson().toJson(choosePBean));
                    intent.putExtra(CHOOSE_CITY_DATA, new Gson().toJson(chooseCBean));
                    // ConfigNew.CHOOSE_PC is passed as the result code, so the caller sees this
                    // value as resultCode and not RESULT_OK.
                    setResult(ConfigNew.CHOOSE_PC, intent);
                    finish();
                }
                break;
        }
    }
}
