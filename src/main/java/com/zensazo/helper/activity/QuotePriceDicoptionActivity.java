/*
 * Lets the user edit the additional fee amounts of a quote and returns the edited list with their
 * sum. gotoSelf starts it for a result with the fee list as an extra. onCreate builds one row per
 * fee and keeps each row's amount field in amountViews; confirm reads the fields back by the same
 * index, writes them into the fees and sets the result.
 */
package com.zensazo.helper.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.utils.MathUtil;
import com.zensazo.helper.bean.SchmeBean;
import com.zensazo.helper.utils.ToastUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 附加费用：报价方案里合同外的附加费用（cntWayCd 4），每项一行，可改金额的项可填写。
 * 确定后把费用列表（contFeeDetailList）和合计（dicAmt）以结果码 1234 交回报价页面；
 * 方案本身（dataEntity）由报价页面保留。
 */
public class QuotePriceDicoptionActivity extends BaseActivity {

    public static final int RESULT_CODE = 1234;
    private static final int REQUEST_CODE = 0x1234;

    private List<SchmeBean.DataEntity.CfgdArrayEntity> contFeeDetailList;
    /**
     * Holds the amount fields in the order of contFeeDetailList; confirm relies on the two lists
     * having the same order and size.
     */
    private final List<EditText> amountViews = new ArrayList<>();

    public static void gotoSelf(Activity activity, SchmeBean.DataEntity dataEntity,
                                List<SchmeBean.DataEntity.CfgdArrayEntity> contFeeDetailList) {
        Intent intent = new Intent(activity, QuotePriceDicoptionActivity.class);
        intent.putExtra("contFeeDetailList", (Serializable) contFeeDetailList);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quote_price_dicoption);
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_title.setText("附加费用");
        contFeeDetailList = (List<SchmeBean.DataEntity.CfgdArrayEntity>) getIntent().getSerializableExtra("contFeeDetailList");
        if (contFeeDetailList == null) {
            // A missing extra gives an empty list, so the empty hint shows and confirm returns a
            // total of 0.
            contFeeDetailList = new ArrayList<>();
        }
        LinearLayout container = (LinearLayout) findViewById(R.id.quote_dicoption_ll_fees);
        TextView emptyView = (TextView) findViewById(R.id.quote_dicoption_tv_empty);
        emptyView.setVisibility(contFeeDetailList.isEmpty() ? View.VISIBLE : View.GONE);
        for (SchmeBean.DataEntity.CfgdArrayEntity fee : contFeeDetailList) {
            View row = LayoutInflater.from(this).inflate(R.layout.item_quote_price_dicoption, container, false);
            ((TextView) row.findViewById(R.id.item_dicoption_tv_name)).setText(fee.getFeeTypCdNm());
            EditText etAmt = (EditText) row.findViewById(R.id.item_dicoption_et_amt);
            etAmt.setText(fee.getFeeAmt());
            // 不允许修改的费用只显示金额
            etAmt.setEnabled(fee.getIsAllowChg() == 1);
            amountViews.add(etAmt);
            container.addView(row);
        }
        Button btnConfirm = (Button) findViewById(R.id.quote_dicoption_btn_confirm);
        btnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.quote_dicoption_btn_confirm) {
            confirm();
        }
    }

    private void confirm() {
        // Checks rows in order and stops at the first blank amount with a toast and no result;
        // rows before it already hold their new text.
        BigDecimal total = BigDecimal.ZERO;
        for (int i = 0; i < contFeeDetailList.size(); i++) {
            String amt = amountViews.get(i).getText().toString().trim();
            if (TextUtils.isEmpty(amt)) {
                ToastUtils.showSingleToast("请输入" + contFeeDetailList.get(i).getFeeTypCdNm());
                return;
            }
            contFeeDetailList.get(i).setFeeAmt(amt);
            // The sum is kept as a BigDecimal; amounts read as 100.0 and 20.0 add up to 120.0.
            total = total.add(BigDecimal.valueOf(MathUtil.stringToDouble(amt)));
        }
        Intent data = new Intent();
        data.putExtra("contFeeDetailList", (Serializable) contFeeDetailList);
        // stripTrailingZeros turns 120.0 into 120, and toPlainString keeps it from being written
        // as 1.2E+2.
        data.putExtra("dicAmt", total.stripTrailingZeros().toPlainString());
        // The result is RESULT_CODE rather than RESULT_OK, so the caller has to compare against
        // this constant; a back press leaves the default canceled result.
        setResult(RESULT_CODE, data);
        finish();
    }
}
