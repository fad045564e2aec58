/*
 * Shows the bank cards of one customer in a list and, in pick mode, returns the tapped card to the
 * caller. startSelf packs the customer id and a mode into the intent, and initData reads them
 * back. initData then builds the adapter and requests the card list from the server. The request's
 * callback either fills the adapter or shows the no-card view. Mode 0 only browses. Mode 1 is
 * started for a result with AppConstent.REQUEST_CODE_BANK and installs the item click that
 * finishes with the chosen card.
 */
package com.helper.loan_by_car.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.helper.loan_by_car.adapter.BankListAdapter;
import com.helper.loan_by_car.bean.BankBean;
import com.helper.loan_by_car.bean.BankListResBean;
import com.helper.loan_by_car.utils.AppConstent;
import com.helper.usedcar.base.BaseActivityNew;
import com.helper.usedcar.base.BaseFragmentNew;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.utils.ToastUtils;
import com.utils.LogUtils;
import com.views.recyclerview.EasyRecyclerView;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectBankCardActivity extends BaseActivityNew {
    /**
     * Filled and cleared by SelectBankCardActivity$$ViewInjector; initAdapter and the server
     * callback both use it.
     */
    @InjectView(R.id.recycleview)
    EasyRecyclerView recycleview;
    private BankListAdapter bankListAdapter;
    /**
     * Customer whose cards are requested. It comes from the customer_id extra and is null if the
     * caller left that extra out.
     */
    private String customerId;

    @Override
    public void initToolBar() {
        mCommonToolbar.setCenterTitle("选择银行卡");
        mCommonToolbar.setLeftImageview(R.drawable.titlebar_back);
        mCommonToolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        customerId = intent.getStringExtra("customer_id");
        // A missing type extra defaults to 0, the browse-only mode, so no click listener is
        // installed below.
        int type = intent.getIntExtra("type", 0);
        // The adapter is built before the request and before the mode check, because the success
        // callback adds rows to it and the click listener is attached to it.
        initAdapter();
        getBankCard();
        // type 1: pick a card and return it to the caller
        if (1 == type) {
            bankListAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    Intent intent = new Intent();
                    // The caller receives RESULT_OK and must read the chosen card back under the
                    // intent_bean key.
                    intent.putExtra("intent_bean", bankListAdapter.getItem(position));
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            });
        }
    }

    private void initAdapter() {
        bankListAdapter = new BankListAdapter(this);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        // Registers the no-card layout; showEmpty in the success callback later switches to it.
        recycleview.setEmptyView(R.layout.view_no_bank_card);
        recycleview.setAdapter(bankListAdapter);
    }

    private void getBankCard() {
        // The dialog opens in handleStart and both outcomes close it. On success it closes in a
        // finally block, so a thrown exception still dismisses it.
        HttpApi.getBankList(customerId, new JsonCallback<BaseDataResponse<BankListResBean>>(this) {

            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<BankListResBean> response) {

                try {
                    // A success value of 1 means the server accepted the call. Any other value
                    // shows the server's info text, if there is any, and leaves the list
                    // unchanged.
                    if (1 == response.success) {
                        BankListResBean resBean = response.getData();
                        List<BankBean> cstbank = resBean.cstbank;
                        // A null or empty cstbank list switches to the empty view instead of
                        // adding rows. For example, zero cards shows the no-card layout and two
                        // cards adds two rows.
                        if (cstbank == null || cstbank.size() == 0) {
                            recycleview.showEmpty();
                        } else {
                            bankListAdapter.addAll(cstbank);
                        }

                    } else {
                        if (!TextUtils.isEmpty(response.info)) {
                            ToastUtils.showToast(response.info);
                        }

                    }
                } catch (Exception exception) {
                    // Any exception here, such as a null data body, is only logged, and the list
                    // stays as it was.
                    LogUtils.d("exception", exception.toString());
                } finally {
                    dismissDialog();
                }

            }

            @Override
            public void handleError(Throwable exception) {
                // Network errors close the dialog but show no message to the user.
                dismissDialog();
            }

        });
    }

    /**
     * Builds two BankBean entries with fixed values and appends both to the adapter.
     */
    private void createFakeData() {
        BankBean bankBean = new BankBean();
        bankBean.acc_no = "129398484";
        bankBean.bk_cd = "CCB";
        bankBean.bk_nm = "工行";
        bankBean.card_type = "0";
        BankBean bankBean1 = new BankBean();
        bankBean1.acc_no = "222222222222222";
        bankBean1.bk_nm = "农行";
        bankBean1.bk_cd = "PSBC";
        bankBean1.card_type = "0";
        List<BankBean> bankBeanList = new ArrayList<>();
        bankBeanList.add(bankBean);
        bankBeanList.add(bankBean1);
        bankListAdapter.addAll(bankBeanList);
    }

    /**
     * Type 0 starts a plain activity. Type 1 starts it for a result, so the fragment's
     * onActivityResult receives the card under AppConstent.REQUEST_CODE_BANK. Any other type
     * starts nothing.
     */
    public static void startSelf(BaseFragmentNew baseFragmentNew, int type, String customerId) {
        Intent intent = new Intent(baseFragmentNew.getActivity(), SelectBankCardActivity.class);
        intent.putExtra("customer_id", customerId);
        intent.putExtra("type", type);
        if (type == 0) {
            baseFragmentNew.startActivity(intent);
        } else if (1 == type) {
            baseFragmentNew.startActivityForResult(intent, AppConstent.REQUEST_CODE_BANK);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_bank_card;
    }
}
