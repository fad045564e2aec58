/*
 * Offers payment-flow choices that depend on the logged-in employee's user type, then opens
 * PayRequestCarActivity with the chosen one. initView fills the shared list and gives the same
 * list to the adapter, so row positions index it directly. The activity itself handles clicks: it
 * forwards its own "paymentId" extra and the tapped bean's getIconId() as "payTypCd", and finishes
 * so back navigation skips this chooser.
 */
package com.telbelix.zensazo.modules.payrequest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.Bean;
import com.zensazo.helper.utils.Utils;
import com.telbelix.zensazo.utils.LBUtils;

import java.util.ArrayList;
import java.util.List;

public class PayRequestChooseProcessActivity extends BaseActivity {

    /**
     * One list is shared by the activity and the adapter; onItemClick relies on it matching the
     * rows position for position.
     */
    private List<Bean> list = new ArrayList<>();
    ChoosePaymentpPocessAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_payment_process);
        initTitle();
        initView();
    }

    private void initTitle() {
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_title.setText("选择付款流程");
    }

    private void initView() {
        ListView listView = (ListView) findViewById(R.id.choose_payment_process_lv);
        //点击事件
        listView.setOnItemClickListener(this);
        //按用户类型区分付款流程
        switch (LBUtils.userType(Utils.getEmployee(this))) {
            // Only user types 0 and 2 add entries, two each. Any other value leaves the list
            // empty, so the screen shows no rows and nothing can be chosen.
            case 0:
                Bean bean0 = new Bean("1", " 汽车金融放款", "", "汽车金融正常放款");
                Bean bean1 = new Bean("2", "汽车金融提前放款", "", "汽车金融提前放款");
                list.add(bean0);
                list.add(bean1);
                break;
            case 2:
                Bean bean3 = new Bean("1", " 专车正常放款", "", "专车正常放款");
                Bean bean4 = new Bean("2", "专车提前放款", "", "专车提前放款");
                list.add(bean3);
                list.add(bean4);
                break;
        }
        // The adapter is built after the switch, so it sees the filled list without needing
        // notifyDataSetChanged.
        adapter = new ChoosePaymentpPocessAdapter(this, list);
        listView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The base class's click handling runs first, before navigation.
        super.onItemClick(parent, view, position, id);
        Intent intent = new Intent(PayRequestChooseProcessActivity.this, PayRequestCarActivity.class);
        // paymentId is only passed through from this screen's launching intent; if that intent
        // lacks it, null is forwarded.
        intent.putExtra("paymentId", getIntent().getStringExtra("paymentId"));
        intent.putExtra("payTypCd", list.get(position).getIconId());
        startActivity(intent);
        // Finishing after starting the next screen removes this chooser from the back stack.
        finish();
    }

    /**
     * 适配器
     */
    private class ChoosePaymentpPocessAdapter extends BaseAdapter {

        private Context mcontext;
        private List<Bean> list;

        ChoosePaymentpPocessAdapter(Context context, List<Bean> list) {
            mcontext = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        /**
         * Caches the row's views in the tag so recycled rows don't look them up again.
         */
        class Viewholder {
            TextView itemQuotepriceLayoutTvName;
            TextView itemQuotepriceLayoutTvNll;
            TextView itemQuotepriceLayoutTvSf;
            LinearLayout itemQuotepriceLayoutLlBg;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            Viewholder h = null;
            if (convertView == null) {
                h = new Viewholder();
                convertView = LayoutInflater.from(mcontext).inflate(R.layout.item_quoteprice_layout, null);
                h.itemQuotepriceLayoutTvName = (TextView) convertView.findViewById(R.id.item_quoteprice_layout_tv_name);
                h.itemQuotepriceLayoutTvSf = (TextView) convertView.findViewById(R.id.item_quoteprice_layout_tv_sf);
                h.itemQuotepriceLayoutTvNll = (TextView) convertView.findViewById(R.id.item_quoteprice_layout_tv_nll);
                h.itemQuotepriceLayoutLlBg = (LinearLayout) convertView.findViewById(R.id.item_quoteprice_layout_ll_bg);
                convertView.setTag(h);
            } else {
                h = (Viewholder) convertView.getTag();
            }
            // Row backgrounds cycle by position mod 3: 0 red, 1 blue, 2 yellow, 3 red again. With
            // the two rows this screen builds, only red and blue appear.
            if (position % 3 == 0) {
                h.itemQuotepriceLayoutLlBg.setBackgroundResource(R.drawable.payment_item_red);
            } else if (position % 3 == 1) {
                h.itemQuotepriceLayoutLlBg.setBackgroundResource(R.drawable.payment_item_blue);
            } else {
                h.itemQuotepriceLayoutLlBg.setBackgroundResource(R.drawable.payment_item_yellow);
            }
            // The bean's title fills the name line and its comments fill the secondary line.
            h.itemQuotepriceLayoutTvName.setText(list.get(position).getTitle());
            // Visibility is set on every bind, so a recycled row always shows the secondary line.
            h.itemQuotepriceLayoutTvSf.setVisibility(View.VISIBLE);
            h.itemQuotepriceLayoutTvSf.setText(list.get(position).getComments());
            return convertView;
        }
    }
}
