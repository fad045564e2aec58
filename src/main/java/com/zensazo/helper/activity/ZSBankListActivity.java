/*
 * Shows a list of banks loaded from the server and returns the one the user taps. onCreate binds
 * the views, sets up the title bar, the search box and the list adapter, then loads the list with
 * no search text. The search button reloads the list with the typed text. Every load sends the
 * insCode extra from the launching intent. Tapping a row puts that bank's value and key into the
 * launching intent as BankName and BankNo, sets it as the result and finishes.
 */
package com.zensazo.helper.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.adapter.ZSBankListAdapter;
import com.zensazo.helper.bean.ZSBankListBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.utils.LogUtils;
import com.views.recyclerview.EasyRecyclerView;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public class ZSBankListActivity extends BaseActivity {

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
    @InjectView(R.id.recyclerview)
    EasyRecyclerView recyclerview;
    /**
     * Read from the intent extras in initMyView and sent with every request. It stays null when
     * there are no extras or no such key.
     */
    private String insCode;
    /**
     * Null on the first load. After that, each search click sets it from the title-bar edit box.
     */
    private String mSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zs_bank_list);
        ButterKnife.inject(this);
        initMyView();
        // With isFirst true, an empty or failed result shows the list's empty or error view
        // instead of a toast.
        getData(true);
    }

    private void getData(final boolean isFirst) {
        // showDialog in handleStart is closed by dismissDialog in handleSuccess's finally block
        // and in handleError, so the loading dialog closes on every outcome.
        HttpApi.zs_BankList_Get(mSearch, insCode, new JsonCallback<BaseDataResponse<List<ZSBankListBean>>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<List<ZSBankListBean>> response) {
                try {
                    // Reply codes: 9 shows info in a hint dialog, 10 passes the re-serialized
                    // response to Utils.forceUpdate, and 1 replaces the list. Anything else shows
                    // info, or a generic server error when info is empty.
                    if (response.success == 9) {
                        Utils.showDialogHint(mActivity, response.info);
                    } else if (response.success == 10) {
                        Utils.forceUpdate(mActivity, new Gson().toJson(response));
                    } else if (response.success == 1) {
                        if (response.data != null) {
                            // Each load replaces the rows instead of appending. When data is null
                            // this clear is skipped, so the old rows stay and only the error toast
                            // appears.
                            adapter.clear();
                            if (response.data.size() == 0) {
                                // Example: a search that returns zero banks on a later load gives
                                // the "无此内容" toast over an emptied list. The first load shows the
                                // empty view instead.
                                if (isFirst) {
                                    recyclerview.showEmpty();
                                } else {
                                    ToastUtils.showLongToast("无此内容");
                                }
                            } else {
                                adapter.addAll(response.data);
                                adapter.getAllData();
                            }
                        } else {
                            ToastUtils.showLongToast(R.string.common_error_data);
                        }
                    } else {
                        if (!TextUtils.isEmpty(response.info)) {
                            ToastUtils.showLongToast(response.info);
                        } else {
                            ToastUtils.showToast(R.string.common_server_error);
                        }

                    }

                } catch (Exception e) {
                    // Any exception while handling the reply lands here, including a null response
                    // object. It shows the generic error and, on the first load, the error view.
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                    if (isFirst){
                        recyclerview.showError();
                    }
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable ex) {
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
                if (isFirst){
                    recyclerview.showError();
                }
            }
        });
    }

    /**
     * Created in initMyView before any request. clickItem reads rows from it by position, so the
     * indexes match the order of the last loaded data.
     */
    private ZSBankListAdapter adapter;
    private Context context;

    private void initMyView() {
        context = this;
        initTitleBar();
        tvTitlebarTitle.setText("开户银行列表");
        rlTitlebarSearch.setVisibility(View.VISIBLE);
        ivTitlebarLeft.setBackgroundResource(R.drawable.titlebar_back);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            insCode = bundle.getString("insCode");
        }
        adapter = new ZSBankListAdapter(context);
        // The list starts without the refreshing indicator. The loading dialog is the only
        // progress shown.
        recyclerview.setRefreshing(false);
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                clickItem(position);
            }
        });

    }

    private void clickItem(int position) {
        // The launching intent is reused as the result, so its existing extras, such as insCode,
        // go back along with the chosen bank.
        Intent data = getIntent();
        data.putExtra("BankName", adapter.getAllData().get(position).getValue());
        data.putExtra("BankNo", adapter.getAllData().get(position).getKey());
        // The caller receives result code 0 with BankName and BankNo.
        setResult(0, data);
        finish();
    }

    @OnClick(R.id.btn_titlebar)
    public void onViewClicked() {
        // The text is stored in mSearch before the reload, because getData reads the field rather
        // than taking the text as a parameter.
        mSearch = Util.toStringUtil(edtTitlebar);
        getData(false);
    }
}
