/*
 * Shows one payment account's details, either letting the user pick one from a list sent by the
 * caller or just displaying a single account from the launching Intent. The SHOWORCHOOSE extra
 * picks the mode in initView. In CHOOSE mode the list goes to MyAdapter and its first entry fills
 * the detail fields. Each item tap replaces the shared accountBean and refills those fields, and
 * the confirm button hands accountBean back to the caller. In SHOW mode a PaymentMapBean fills the
 * same fields, and no list or selection is set up.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.paymentrequest;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.paymentrequest.bean.PaymentMapBean;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.bean.AccountListEntity;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.myview.ScrollListView;

import java.util.List;

/**
 * 选择或显示付款账户信息
 */
public class ChooseOrShowCountActivity extends BaseActivity {
    private ScrollListView  show_and_choose_count_lv;
    private TextView        show_and_choose_count_tv_info;         // 显示账户信息
    private LinearLayout    show_and_choose_count_ll_info;         // 账户信息
    private Button          show_and_choose_count_btn_confirm;      // 确认选择，添加付款账户
    private TextView show_and_choose_count_tv_dwmc;        // 单位名称
    private TextView show_and_choose_count_tv_khh;         // 开户行
    private TextView show_and_choose_count_tv_zh;          // 账户
    private TextView show_and_choose_count_tv_khno;        // 开户行行号
    private TextView show_and_choose_count_tv_type;        // 账号属性

    /**
     * Mode flag read from the Intent; only "CHOOSE" and "SHOW" change the screen, and any other
     * value leaves the layout as inflated.
     */
    private String SHOWORCHOOSE = "";
    private PaymentMapBean paymentMapBean;  // 临时，显示时用
    List<AccountListEntity> accountBeanList;//接收的客户账号列表
    /**
     * Current selection: the first list entry on start, replaced on each item tap, and the value
     * returned by the confirm button.
     */
    AccountListEntity accountBean; // 选中的账户信息
    private MyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_and_choose_count);
        initTitle();
        initView();
    }

    private void initTitle() {
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.close);
    }

    private void initView() {
        show_and_choose_count_ll_info = (LinearLayout) findViewById(R.id.show_and_choose_count_ll_info);
        show_and_choose_count_lv = (ScrollListView) findViewById(R.id.show_and_choose_count_lv);
        show_and_choose_count_tv_info = findViewById(R.id.show_and_choose_count_tv_info);

        // 单位名称
        show_and_choose_count_tv_dwmc = findViewById(R.id.show_and_choose_count_tv_dwmc);
        // 开户行
        show_and_choose_count_tv_khh = findViewById(R.id.show_and_choose_count_tv_khh);
        // 账户
        show_and_choose_count_tv_zh = findViewById(R.id.show_and_choose_count_tv_zh);
        // 开户行行号
        show_and_choose_count_tv_khno = findViewById(R.id.show_and_choose_count_tv_khno);
        // 账号属性
        show_and_choose_count_tv_type = findViewById(R.id.show_and_choose_count_tv_type);

        // 确认选择，添加付款账户
        show_and_choose_count_btn_confirm = findViewById(R.id.show_and_choose_count_btn_confirm);
        // Confirm clicks are handled by this activity's onClick.
        show_and_choose_count_btn_confirm.setOnClickListener(this);

        // The caller must put this extra, because a switch on a null String throws
        // NullPointerException.
        SHOWORCHOOSE = getIntent().getStringExtra("SHOWORCHOOSE");

        switch (SHOWORCHOOSE) {
            case "CHOOSE": // 选择

                tv_titlebar_title.setText("选择付款账户信息");
                show_and_choose_count_ll_info.setVisibility(View.VISIBLE);
                show_and_choose_count_btn_confirm.setVisibility(View.VISIBLE);

                // The caller must supply the list under accountBeanList, since isEmpty below is
                // called on it directly.
                accountBeanList = (List<AccountListEntity>) getIntent().getSerializableExtra("accountBeanList");
                adapter = new MyAdapter(this, accountBeanList);
                // On an empty list the method returns before the adapter and item listener are
                // attached, so no rows appear and accountBean stays null.
                if (accountBeanList.isEmpty() || accountBeanList.toString() == null) return;
                // The first account is preselected so the detail fields are filled before any tap.
                accountBean = accountBeanList.get(0);
                if (accountBean == null) {
                    Toast.makeText(getApplicationContext(), "暂无账户数据", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Each field is set only when its value is non-null; otherwise the view keeps its
                // layout text.
                if (accountBean.getACCOUNT_NAME() != null) {
                    show_and_choose_count_tv_dwmc.setText(accountBean.getACCOUNT_NAME());
                }
                if (accountBean.getBANK_OF_DEPOSIT() != null) {
                    show_and_choose_count_tv_khh.setText(accountBean.getBANK_OF_DEPOSIT());
                }
                if (accountBean.getNUMBER_OF_ACCOUNT() != null) {
                    show_and_choose_count_tv_zh.setText(accountBean.getNUMBER_OF_ACCOUNT());
                }
                if (accountBean.getOPEN_ACCOUNT() != null) {
                    show_and_choose_count_tv_khno.setText(accountBean.getOPEN_ACCOUNT());
                }
                // ACCOUNT_PROPERTIES "0" shows as 对公 and "1" as 对私; any other value leaves the
                // type field unchanged.
                if (accountBean.getACCOUNT_PROPERTIES() != null) {
                    if (accountBean.getACCOUNT_PROPERTIES().equals("0")) {
                        show_and_choose_count_tv_type.setText("对公");
                    }
                    if (accountBean.getACCOUNT_PROPERTIES().equals("1")) {
                        show_and_choose_count_tv_type.setText("对私");
                    }
                }

                // The adapter and tap listener are attached only after the first account has been
                // shown, and only in this mode.
                show_and_choose_count_lv.setAdapter(adapter);
                show_and_choose_count_lv.setOnItemClickListener(this);

                break;

            case "SHOW": // 显示
                tv_titlebar_title.setText("付款账户信息");
                // The list area and its info label are hidden, so only one account's detail fields
                // remain.
                show_and_choose_count_tv_info.setVisibility(View.GONE);
                show_and_choose_count_ll_info.setVisibility(View.GONE);

                paymentMapBean = (PaymentMapBean) getIntent().getSerializableExtra("paymentMapBean");

                // Nothing is filled when the bean is missing or its toString is blank.
                if (paymentMapBean == null || paymentMapBean.toString().trim().equals("")) return;

                // Null getters map to empty strings before the four text fields are set.
                String dwmc, khh, zh, khno;

                if (paymentMapBean.getSELLER_UNIT_NAME() != null) {
                    dwmc = paymentMapBean.getSELLER_UNIT_NAME();
                } else {
                    dwmc = "";
                }
                if (paymentMapBean.getSELLER_BANK_ACCO() != null) {
                    khh = paymentMapBean.getSELLER_BANK_ACCO();
                } else {
                    khh = "";
                }
                if (paymentMapBean.getSELLER_ACCOUNT() != null) {
                    zh = paymentMapBean.getSELLER_ACCOUNT();
                } else {
                    zh = "";
                }
                if (paymentMapBean.getOPEN_ACCOUNT() != null) {
                    khno = paymentMapBean.getOPEN_ACCOUNT();
                } else {
                    khno = "";
                }
                show_and_choose_count_tv_dwmc.setText(dwmc);
                show_and_choose_count_tv_khh.setText(khh);
                show_and_choose_count_tv_zh.setText(zh);
                show_and_choose_count_tv_khno.setText(khno);
                // Same "0"/"1" to 对公/对私 mapping as the CHOOSE branch.
                if (paymentMapBean.getACCOUNT_PROPERTIES() != null) {
                    if (paymentMapBean.getACCOUNT_PROPERTIES().equals("0")) {
                        show_and_choose_count_tv_type.setText("对公");
                    }
                    if (paymentMapBean.getACCOUNT_PROPERTIES().equals("1")) {
                        show_and_choose_count_tv_type.setText("对私");
                    }
                }
                break;
        }
    }

    /**
     * Returns the current accountBean under customer_wh with result code 8 and closes, so the
     * caller must check for code 8.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.show_and_choose_count_btn_confirm:
                Intent intent = new Intent();
                intent.putExtra("customer_wh", accountBean);
                setResult(8, intent);
                finish();
                break;
        }
    }

    /**
     * position indexes accountBeanList directly, which lines up with the rows because MyAdapter
     * wraps the same list. The type label keeps its previous text when the new account's property
     * is neither "0" nor "1".
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        this.accountBean = accountBeanList.get(position);
        show_and_choose_count_tv_dwmc.setText(accountBean.getACCOUNT_NAME());
        show_and_choose_count_tv_khh.setText(accountBean.getBANK_OF_DEPOSIT());
        show_and_choose_count_tv_zh.setText(accountBean.getNUMBER_OF_ACCOUNT());
        show_and_choose_count_tv_khno.setText(accountBean.getOPEN_ACCOUNT());
        if (accountBean.getACCOUNT_PROPERTIES() != null) {
            if (accountBean.getACCOUNT_PROPERTIES().equals("0")) {
                show_and_choose_count_tv_type.setText("对公");
            }
            if (accountBean.getACCOUNT_PROPERTIES().equals("1")) {
                show_and_choose_count_tv_type.setText("对私");
            }
        }
    }

    /**
     * List adapter over the account list; each row shows the account name and account number.
     */
    class MyAdapter extends BaseAdapter {
        Context mcontext;
        List<AccountListEntity> list;

        public MyAdapter(Context mcontext, List<AccountListEntity> list) {
            this.mcontext = mcontext;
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
            // The row id is simply the row index.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Viewholder viewholder;
            // Holder pattern: each inflated row's views are looked up once and cached in its tag,
            // so recycled rows skip findViewById.
            if (convertView == null) {
                viewholder = new Viewholder();
                convertView = LayoutInflater.from(this.mcontext).inflate(R.layout.item_choosecar_layout, null);
                viewholder.item_choosecar_layout_tv_name = (TextView) convertView.findViewById(R.id.item_choosecar_layout_tv_name);
                viewholder.item_choosecar_layout_tv_account = (TextView) convertView.findViewById(R.id.item_choosecar_layout_tv_account);
                // View背景
                viewholder.item_choosecar_layout_ll = (LinearLayout) convertView.findViewById(R.id.item_choosecar_layout_ll);
                convertView.setTag(viewholder);
            } else {
                viewholder = (Viewholder) convertView.getTag();
            }

            // 设置View背景，奇偶行交替
            if (position % 2 == 0) {
                // Both branches set a colour because a recycled row keeps the background of its
                // previous position. Even positions (0, 2, 4…) get the tinted colour and odd ones
                // get white.
                viewholder.item_choosecar_layout_ll.setBackgroundColor(Color.rgb(266, 254, 244));
            } else {
                viewholder.item_choosecar_layout_ll.setBackgroundColor(Color.WHITE);
            }

            viewholder.item_choosecar_layout_tv_name.setText(list.get(position).getACCOUNT_NAME());
            viewholder.item_choosecar_layout_tv_account.setText(list.get(position).getNUMBER_OF_ACCOUNT());


            return convertView;
        }

        /**
         * Cached views of one row, stored as that row's tag.
         */
        class Viewholder {
            TextView item_choosecar_layout_tv_name;
            TextView item_choosecar_layout_tv_account;
            // View背景
            LinearLayout item_choosecar_layout_ll;
        }
    }

}
