/*
 * Drives a RecyclerView of payment-plan entries for a quote: each row shows the plan number, a
 * price/type/model line and three fee amounts read from the entry's fee list. Depending on the
 * quote's first data entry and the user type, the fees appear either as read-only text or as edit
 * boxes. Text typed into a box is written back into the matching fee entries of the same list, so
 * the caller reads edits from the beans it passed in. Each edit box carries its row position in
 * its tag, which the text watchers and touch listener read, and tapping a row reports its first
 * fee's paySchId to the registered onItemClicked.
 */
package com.zensazo.helper.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.activity.ProjectQuotePriceInfoActivity;
import com.zensazo.helper.bean.QuotePriceInfoBean;
import com.telbelix.zensazo.utils.LBUtils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * @Description: 报价信息 付款计划列表 适配器
 */

public class PaytableInfoAdapter extends RecyclerView.Adapter<PaytableInfoAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Payment entries, one per row; text watchers write fee amounts straight into these beans.
     */
    private List<QuotePriceInfoBean.DataEntity.PrjPrdPayArrayEntity> list;
    private LayoutInflater inflater;
    /**
     * Position and view of the edit box last released by a touch; they stay -1 and null until a
     * touch happens.
     */
    private Integer index = -1;
    private View indexView = null;

    public onItemClicked getOnItemClicked() {
        return onItemClicked;
    }

    public void setOnItemClicked(onItemClicked onItemClicked) {
        this.onItemClicked = onItemClicked;
    }

    private onItemClicked onItemClicked;

    /**
     * Receives the row tap; the pay type passed is always RELEASE in this adapter.
     */
    public interface onItemClicked {
        void onItemClick(ProjectQuotePriceInfoActivity.PayType payType, String paySchId);
    }

    /**
     * Quote whose first data entry's institution code, together with the user type from
     * employeeBean, picks editable or read-only fees.
     */
    private QuotePriceInfoBean quotePriceInfoBean;
    private EmployeeBean employeeBean;

    public PaytableInfoAdapter(Context mContext, List<QuotePriceInfoBean.DataEntity.PrjPrdPayArrayEntity> list, QuotePriceInfoBean quotePriceInfoBean, EmployeeBean employeeBean) {
        this.mContext = mContext;
        this.list = list;
        this.quotePriceInfoBean = quotePriceInfoBean;
        this.employeeBean = employeeBean;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the inflater does not apply the layout parameters of the
        // row's root.
        ViewHolder viewHolder = new ViewHolder(inflater.inflate(R.layout.paytable_style_item, null, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Tags carry the bound position, so the watchers and touch listener added below can find
        // the row after the holder is recycled.
        holder.paytableStyleEtBxbzj.setTag(position);
        holder.paytableStyleEtZxf.setTag(position);
        holder.paytableStyleEtZxf2.setTag(position);
        final QuotePriceInfoBean.DataEntity.PrjPrdPayArrayEntity prjPrdPayArrayEntity = list.get(position);

        // 根据机构和用户类型切换费用的输入框与文本显示
        if (quotePriceInfoBean != null && quotePriceInfoBean.getData() != null) {
            // Only the first data entry is consulted, so the data list must not be empty when it
            // is non-null.
            QuotePriceInfoBean.DataEntity dataEntity = quotePriceInfoBean.getData().get(0);
            if (dataEntity != null && dataEntity.getPrjBscInfo() != null && dataEntity.getPrjBscInfo().getInsCode() != null) {
                // An icbc code, matched without regard to case, together with user type 1 shows
                // the read-only texts and hides the boxes; any other case shows the boxes.
                if ("icbc".equalsIgnoreCase(dataEntity.getPrjBscInfo().getInsCode()) && LBUtils.userType(employeeBean) == 1) {
                    holder.paytableStyleLlZxf.setVisibility(View.VISIBLE);
                    holder.paytableStyleEtBxbzj.setVisibility(View.GONE);
                    holder.paytableStyleEtZxf2.setVisibility(View.GONE);
                    holder.paytableStyleEtZxf.setVisibility(View.GONE);
                    holder.paytableStyleTvBxbzj.setVisibility(View.VISIBLE);
                    holder.paytableStyleTvZxf.setVisibility(View.VISIBLE);
                    holder.paytableStyleTvZxf2.setVisibility(View.VISIBLE);
                } else {
                    holder.paytableStyleLlZxf.setVisibility(View.GONE);
                    holder.paytableStyleEtBxbzj.setVisibility(View.VISIBLE);
                    holder.paytableStyleEtZxf2.setVisibility(View.VISIBLE);
                    holder.paytableStyleEtZxf.setVisibility(View.VISIBLE);
                    holder.paytableStyleTvBxbzj.setVisibility(View.GONE);
                    holder.paytableStyleTvZxf.setVisibility(View.GONE);
                    holder.paytableStyleTvZxf2.setVisibility(View.GONE);
                }
            } else {
                // Without an institution code only the fee container is hidden; the boxes and
                // texts keep whatever visibility the holder had before.
                holder.paytableStyleLlZxf.setVisibility(View.GONE);
            }
        }


        holder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The id is read at tap time from the first fee, so the entry needs a non-empty
                // fee list by then.
                String paySchId = prjPrdPayArrayEntity.getFeeArray().get(0).getPaySchId();
                if (onItemClicked != null) {
                    onItemClicked.onItemClick(ProjectQuotePriceInfoActivity.PayType.RELEASE, paySchId);
                }
            }
        });

        holder.paytableStyleTvContrno.setText(prjPrdPayArrayEntity.getPaySchNo());

        // The pattern keeps at least one integer digit and exactly two decimals, so 1234.5 becomes
        // 1234.50 and 0.5 becomes 0.50.
        DecimalFormat df = new DecimalFormat("######0.00");
        String paySchAmt = df.format(prjPrdPayArrayEntity.getContAmt());//价格

        String prdTypCdNm = "";//型号类型
        if (prjPrdPayArrayEntity.getPrdTypCdNm() != null) {
            prdTypCdNm = prjPrdPayArrayEntity.getPrdTypCdNm();
        }

        String prdMdl = "";//型号
        if (prjPrdPayArrayEntity.getPrdMdl() != null) {
            prdMdl = prjPrdPayArrayEntity.getPrdMdl();
        }
        // For example ￥1234.50/type/model; a missing type or model leaves that part empty between
        // the slashes.
        holder.paytableStyleTvInfo.setText("￥" + paySchAmt + "/" + prdTypCdNm + "/" + prdMdl);

        // Copies typed text into fee entries: type 1 goes to fee code 11, type 2 to 04 and type 3
        // to 05. The row comes from the view's tag when the text changes, not from the bind that
        // created the watcher.
        class MyTextWatcher implements TextWatcher {
            private int types;
            private View views;

            public MyTextWatcher(View views, int types) {
                this.views = views;
                this.types = types;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is skipped, so clearing a box leaves the stored amount as it was.
                if (s != null && !"".equals(s.toString())) {
                    int position = (int) views.getTag();
                    Log.e("position:", "" + position);
                    Log.e("Editable:", "" + s.toString());
                    List<QuotePriceInfoBean.DataEntity.PrjPrdPayArrayEntity.FeeArrayEntity> items = list.get(position).getFeeArray();
                    // Every fee with the matching code is updated, not just the first.
                    for (int i = 0; i < items.size(); i++) {
                        if (types == 1) {//保险保证金
                            if (items.get(i).getFeeTypCd().equals("11")) {
                                Log.e("feeArray11:", items.get(i).getFeeAmt() + "");
                                items.get(i).setFeeAmt(s.toString());
                            }
                        } else if (types == 2) {//咨询费
                            if (items.get(i).getFeeTypCd().equals("04")) {
                                Log.e("feeArray04:", items.get(i).getFeeAmt() + "");
                                items.get(i).setFeeAmt(s.toString());
                            }
                        } else if (types == 3) {
                            if (items.get(i).getFeeTypCd().equals("05")) {
                                Log.e("feeArray05:", items.get(i).getFeeAmt() + "");
                                items.get(i).setFeeAmt(s.toString());
                            }
                        }
                    }
                }
            }
        }
        // Watchers are attached before the values are set below, so filling the boxes runs them
        // too: a fee with an empty amount is shown as 0, and that 0 is written back into the fee.
        holder.paytableStyleEtBxbzj.addTextChangedListener(new MyTextWatcher(holder.paytableStyleEtBxbzj, 1));
        holder.paytableStyleEtZxf.addTextChangedListener(new MyTextWatcher(holder.paytableStyleEtZxf, 2));
        holder.paytableStyleEtZxf2.addTextChangedListener(new MyTextWatcher(holder.paytableStyleEtZxf2, 3));

        // On release, remembers which box was touched and its row; returning false lets the
        // EditText still take focus and place the cursor.
        class MyOnTouchListener implements View.OnTouchListener {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    index = (int) v.getTag();
                    indexView = v;
                }
                return false;
            }
        }

        //记录最后触摸的输入框及其位置
        holder.paytableStyleEtBxbzj.setOnTouchListener(new MyOnTouchListener());
        holder.paytableStyleEtZxf.setOnTouchListener(new MyOnTouchListener());
        holder.paytableStyleEtZxf2.setOnTouchListener(new MyOnTouchListener());


        //设置费用item
        holder.paytableStyleEtBxbzj.setText("");
        holder.paytableStyleTvBxbzj.setText("");
        holder.paytableStyleEtZxf.setText("");
        holder.paytableStyleTvZxf.setText("");
        holder.paytableStyleEtZxf2.setText("");
        holder.paytableStyleTvZxf2.setText("");
        if (prjPrdPayArrayEntity.getFeeArray() != null) {
            List<QuotePriceInfoBean.DataEntity.PrjPrdPayArrayEntity.FeeArrayEntity> feeArray = prjPrdPayArrayEntity.getFeeArray();//费用集合
            for (int i = 0; i < feeArray.size(); i++) {

                String feeAmt = "0";
                if (TextUtils.isEmpty(feeArray.get(i).getFeeAmt())) {
                    feeAmt = "0";
                } else {
                    feeAmt = feeArray.get(i).getFeeAmt();
                }
                // Codes other than 11, 04 and 05 are ignored.
                switch (feeArray.get(i).getFeeTypCd()) {
                    case "11": //保险保证金
                        holder.paytableStyleEtBxbzj.setText(feeAmt);
                        holder.paytableStyleTvBxbzj.setText(feeAmt);
                        break;
                    case "04"://咨询费
                        holder.paytableStyleEtZxf.setText(feeAmt);
                        holder.paytableStyleTvZxf.setText(feeAmt);
                        break;
                    case "05":
                        holder.paytableStyleEtZxf2.setText(feeAmt);
                        holder.paytableStyleTvZxf2.setText(feeAmt);
                        break;
                }

            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list != null ? list.size() : 0;
    }

    /**
     * Views of one row, bound by ButterKnife in the constructor; the EditText and TextView for
     * each fee hold the same amount, and onBindViewHolder shows one of each pair.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.paytable_style_tv_contrno)
        TextView paytableStyleTvContrno;
        @InjectView(R.id.paytable_style_tv_info)
        TextView paytableStyleTvInfo;
        @InjectView(R.id.paytable_style_et_bxbzj)
        EditText paytableStyleEtBxbzj;
        @InjectView(R.id.paytable_style_tv_bxbzj)
        TextView paytableStyleTvBxbzj;
        @InjectView(R.id.paytable_style_et_zxf)
        EditText paytableStyleEtZxf;
        @InjectView(R.id.paytable_style_tv_zxf)
        TextView paytableStyleTvZxf;
        @InjectView(R.id.paytable_style_ll_zxf)
        LinearLayout paytableStyleLlZxf;
        @InjectView(R.id.paytable_style_et_zxf2)
        EditText paytableStyleEtZxf2;
        @InjectView(R.id.paytable_style_tv_zxf2)
        TextView paytableStyleTvZxf2;
        @InjectView(R.id.lllllll)
        LinearLayout lllllll;
        @InjectView(R.id.imageView7)
        ImageView imageView7;
        @InjectView(R.id.rl_item)
        RelativeLayout rlItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }
}
