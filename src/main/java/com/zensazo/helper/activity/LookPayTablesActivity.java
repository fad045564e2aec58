/*
 * Shows a read-only pay table from a quote object passed in the launching intent, copying it once
 * into header text views, a two-column fee grid and a list of installment rows. onCreate inflates
 * the layout and binds the title bar and fee grid through ButterKnife. initView then looks up the
 * remaining views by id, and initData fills them last, so every view exists before any data is
 * written. initData turns fees and loan terms into DictionaryBean entries whose type number
 * chooses the formatting applied in FeeAdapter. It hands the installment list to ListViewAdapter2.
 */
package com.zensazo.helper.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.PayOtherdetail;
import com.example.admin.frameworks.myview.ScrollListView;
import com.zensazo.helper.bean.DictionaryBean;
import com.zensazo.helper.bean.PayTableQuoteBean;
import com.utils.MathUtil;
import com.views.DividerGridItemDecoration;
import com.views.recyclerview.adapter.BaseViewHolder;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public class LookPayTablesActivity extends BaseActivity {
    /**
     * Read from the "payTableQuoteBean" intent extra in initView. initData dereferences it
     * directly, so the launching intent must supply it.
     */
    private PayTableQuoteBean payTableQuoteBean;
    /**
     * These header and total views are found by id in initView instead of being injected, so they
     * stay null until initView runs.
     */
    private TextView textviewPayCzr;
    private TextView textviewPayZlwj;
    private TextView textviewPayZfbh;
    private TextView textviewPayRzzlht;
    private ScrollListView listviewPayQs;
    private TextView textviewLixiangHjBj;
    private TextView textviewLixiangHjZj;
    private TextView textviewLixiangHjLx;
    private TextView textviewLixiangHjSqk;

    /**
     * Filled by the generated ViewInjector during ButterKnife.inject. These fields are null before
     * that and after reset.
     */
    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @InjectView(R.id.feeRv)
    RecyclerView feeRv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_table_look_layout);
        // Must follow setContentView, because injection searches the inflated layout. initView
        // relies on the injected title-bar fields.
        ButterKnife.inject(this);
        initView();
    }

    /**
     * 初始化view
     */
    private void initView() {
        tvTitlebarTitle.setText("支付表");
        ivTitlebarLeft.setBackgroundResource(R.drawable.titlebar_back);

        textviewPayCzr = (TextView) findViewById(R.id.textView_pay_czr);
        textviewPayZlwj = (TextView) findViewById(R.id.textView_pay_zlwj);
        textviewPayZfbh = (TextView) findViewById(R.id.textView_pay_zfbh);
        textviewPayRzzlht = (TextView) findViewById(R.id.textView_pay_rzzlht);
        listviewPayQs = (ScrollListView) findViewById(R.id.listView_pay_qs);

        textviewLixiangHjBj = (TextView) findViewById(R.id.textView_lixiang_hj_bj);
        textviewLixiangHjZj = (TextView) findViewById(R.id.textView_lixiang_hj_zj);
        textviewLixiangHjLx = (TextView) findViewById(R.id.textView_lixiang_hj_lx);
        textviewLixiangHjSqk = (TextView) findViewById(R.id.textView_lixiang_hj_sqk);
        // The quote is read only after every view is found. initData runs last because it writes
        // into those views.
        payTableQuoteBean = (PayTableQuoteBean) getIntent().getSerializableExtra("payTableQuoteBean");
        initData();
    }

    /**
     * 展示list数据
     */

    private void initData() {
        // Nothing below runs when the quote carries no data, which leaves the title bar as the
        // only content set.
        if (payTableQuoteBean.getData() != null) {
            PayTableQuoteBean.DataEntity data = payTableQuoteBean.getData();
            if (data == null) return;
            List<DictionaryBean> dicts = new ArrayList<>();
            textviewPayCzr.setText(data.getCstNm());
            textviewPayZlwj.setText(data.getPrdNm());
            textviewPayZfbh.setText(data.getPaySchNo());
            textviewPayRzzlht.setText(data.getLsCntNo());
            // Each total gets a "￥" prefix and is shown only when present, so an absent total
            // keeps the layout's own text. For example, a total of "12000" appears as "￥12000".
            if (data.getFirstTotalAmt() != null)
                textviewLixiangHjSqk.setText(String.format("￥%s", data.getFirstTotalAmt()));
            if (data.getTotalRnt() != null)
                textviewLixiangHjZj.setText(String.format("￥%s", data.getTotalRnt()));
            if (data.getTotalPrint() != null)
                textviewLixiangHjBj.setText(String.format("￥%s", data.getTotalPrint()));
            if (data.getTotalInt() != null)
                textviewLixiangHjLx.setText(String.format("￥%s", data.getTotalInt()));
            if (data.getFeeArray() != null) {
                int isFixedAmt;
                for (int i = 0; i < data.getFeeArray().size(); i++) {
                    PayTableQuoteBean.DataEntity.FeeArrayEntity newfeeDetail = data.getFeeArray().get(i);
                    String str = (newfeeDetail.getIsFixedAmt() != null) ? newfeeDetail.getIsFixedAmt() : "";
                    // A null flag is read as ""; any value other than "1" or "0" falls
                    // to -1 and is shown as a non-fixed fee.
                    switch (str) {
                        case "1":
                            isFixedAmt = 0;
                            break;
                        case "0":
                            isFixedAmt = 1;
                            break;
                        default:
                            isFixedAmt = -1;
                            break;
                    }
                    // Flag "1" maps to 0 and marks a fixed-amount fee, which gets one cell holding
                    // its amount. Every other flag adds a second cell holding the fee percentage.
                    // For a fee type named A with flag "0", the grid gets "A：" (type 1, shown as
                    // money) and then "A比例：" (type 2, shown as a percentage).
                    if (isFixedAmt != 0) {
                        dicts.add(new DictionaryBean(newfeeDetail.getFeeTypCdNm() + "：", newfeeDetail.getFeeAmt(), 1));
                        dicts.add(new DictionaryBean(newfeeDetail.getFeeTypCdNm() + "比例：", newfeeDetail.getFeePct(), 2));
                    } else {
                        dicts.add(new DictionaryBean(newfeeDetail.getFeeTypCdNm() + "：", newfeeDetail.getFeeAmt(), 1));
                    }
                }
            }
            // The five loan-term cells are always added after the fees, so they fill the end of
            // the grid. Type 3 values are shown as given, type 1 as money and type 2 as a
            // percentage.
            dicts.add(new DictionaryBean("支付方式：", data.getPayWayCdNm(), 3));
            dicts.add(new DictionaryBean("期数：", data.getLsPd(), 3));
            dicts.add(new DictionaryBean("实际融资额：", data.getActLsAmt(), 1));
            dicts.add(new DictionaryBean("前期租金比例：", data.preRntPct, 2));
            dicts.add(new DictionaryBean("年利率：", data.getAnnIntRatePct(), 2));
            // The grid has two columns filled row by row, so an item's position in dicts decides
            // its row. A fee's amount and percentage share a row only when the amount lands on an
            // even index, for example 0 and 1 but not 1 and 2.
            GridLayoutManager mlayoutManager = new GridLayoutManager(mActivity, 2);
            feeRv.setLayoutManager(mlayoutManager);
            feeRv.addItemDecoration(new DividerGridItemDecoration(this));
            FeeAdapter feeAdapter = new FeeAdapter(mActivity);
            feeRv.setAdapter(feeAdapter);
            feeAdapter.addAll(dicts);

            //listview
            if (data.getPayArray() != null) {
                List<PayTableQuoteBean.DataEntity.PayArrayEntity> payDetailses = data.getPayArray();
                ListViewAdapter2 listadapter2 = new ListViewAdapter2(this, payDetailses);
                listviewPayQs.setAdapter(listadapter2);
            }
        }
    }

    /**
     * Adapter for the installment rows. Each row shows one pay-array entry's five values, in the
     * order payPd, rntAmt, prinAmt, intAmt, remPrinAmt.
     */
    private class ListViewAdapter2 extends BaseAdapter {

        private Context context;
        private List<PayTableQuoteBean.DataEntity.PayArrayEntity> payDetailses;
        private LayoutInflater layoutInflater;

        ListViewAdapter2(Context context, List<PayTableQuoteBean.DataEntity.PayArrayEntity> payDetailses) {
            this.context = context;
            this.payDetailses = payDetailses;
            layoutInflater = LayoutInflater.from(this.context);
        }

        @Override
        public int getCount() {
            // The list is non-null here because initData builds this adapter only when the pay
            // array exists.
            return payDetailses.size();
        }

        @Override
        public Object getItem(int position) {
            return payDetailses.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ListItem listItem;
            // A new row is inflated and its five text views are looked up once. A recycled row
            // gets its holder back from the tag, which is set again on every call below.
            if (convertView == null) {
                listItem = new ListItem();
                convertView = layoutInflater.inflate(R.layout.activity_listview_lixiang_fq_item, null);
                listItem.textView1 = (TextView) convertView.findViewById(R.id.textView_lixiang_fq_qs);
                listItem.textView2 = (TextView) convertView.findViewById(R.id.textView_lixiang_fq_zj);
                listItem.textView3 = (TextView) convertView.findViewById(R.id.textView_lixiang_fq_bj);
                listItem.textView4 = (TextView) convertView.findViewById(R.id.textView_lixiang_fq_lx);
                listItem.textView5 = (TextView) convertView.findViewById(R.id.textView_lixiang_fq_sybj);
            } else {
                listItem = (ListItem) convertView.getTag();
            }
            // Null values become empty strings, so a missing period shows as "期数 " and a missing
            // amount as "￥ ", not "null".
            String payPd = (payDetailses.get(position).getPayPd() != null) ? payDetailses.get(position).getPayPd() : "";
            String rntAmt = (payDetailses.get(position).getRntAmt() != null) ? payDetailses.get(position).getRntAmt() : "";
            String prinAmt = (payDetailses.get(position).getPrinAmt() != null) ? payDetailses.get(position).getPrinAmt() : "";
            String intAmt = (payDetailses.get(position).getIntAmt() != null) ? payDetailses.get(position).getIntAmt() : "";
            String remPrinAmt = (payDetailses.get(position).getRemPrinAmt() != null) ? payDetailses.get(position).getRemPrinAmt() : "";

            listItem.textView1.setText("期数 " + payPd);
            listItem.textView2.setText("￥ " + rntAmt);
            listItem.textView3.setText("￥ " + prinAmt);
            listItem.textView4.setText("￥ " + intAmt);
            listItem.textView5.setText("￥ " + remPrinAmt);
            convertView.setTag(listItem);

            return convertView;
        }

        /**
         * Holder stored in the row's tag so that recycled rows skip the findViewById lookups.
         */
        public final class ListItem {
            public TextView textView1;
            public TextView textView2;
            public TextView textView3;
            public TextView textView4;
            public TextView textView5;
        }

    }

    /**
     * Grid adapter for the DictionaryBean cells built in initData. Each cell shows the key as its
     * label and formats the value according to its type.
     */
    class FeeAdapter extends RecyclerArrayAdapter<DictionaryBean> {
        private Context context;

        FeeAdapter(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new BaseViewHolder<DictionaryBean>(parent, R.layout.item_paytable_span) {

                @Override
                public void setData(DictionaryBean dict, int position) {
                    super.setData(dict, position);
                    if (dict != null) {
                        holder.setText(R.id.payTableTvNm, dict.getKey());
                        String val;
                        // Type 2 becomes the parsed number followed by "%". Type 3 is shown
                        // unchanged, so text such as the payment method is never parsed. Any other
                        // type, which is 1 in initData, becomes "￥" followed by the parsed number.
                        switch (dict.getType()) {
                            case 2:
                                val = MathUtil.stringToDouble(dict.getValue()) + "%";
                                break;
                            case 3:
                                val = dict.getValue();
                                break;
                            default:
                                val = "￥" + MathUtil.stringToDouble(dict.getValue());
                                break;
                        }
                        holder.setText(R.id.payTableTvValue, val);
                    }
                }
            };
        }

    }

    /**
     * Adapter for PayOtherdetail rows. Each row shows the item name and its amount after "￥ ".
     */
    class ListViewAdapter extends BaseAdapter {

        private Context context;
        private ArrayList<PayOtherdetail> pays;
        private int selectItem = -1;
        private LayoutInflater layoutInflater;

        private ListViewAdapter(Context context, ArrayList<PayOtherdetail> pays) {
            this.context = context;
            this.pays = pays;
            layoutInflater = LayoutInflater.from(this.context);
        }

        @Override
        public int getCount() {
            return pays.size();
        }

        @Override
        public Object getItem(int position) {
            return pays.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public void setSelectItem(int selectItem) {
            this.selectItem = selectItem;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ListItem listItem;
            if (convertView == null) {
                listItem = new ListItem();
                convertView = layoutInflater.inflate(R.layout.activity_listvew_lixiang_item, null);
                listItem.textView1 = (TextView) convertView.findViewById(R.id.textView_lixiang_item_1);
                listItem.textView2 = (TextView) convertView.findViewById(R.id.textView_lixiang_item_2);
                listItem.textView1.setText(pays.get(position).getITEM_NAME());
                listItem.textView2.setText("￥ " + pays.get(position).getITEM_MONEY());
                convertView.setTag(listItem);
            } else {
                listItem = (ListItem) convertView.getTag();

            }
            return convertView;
        }

        public final class ListItem {
            public TextView textView1;
            public TextView textView2;
            public TextView textView3;
        }

    }
}
