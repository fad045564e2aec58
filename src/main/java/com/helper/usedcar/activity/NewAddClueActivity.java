/*
 * Screen for entering a new clue record. The user searches by phone, and the server's reply fills
 * the form and a list of recent records. Other values are picked in dialogs or in other screens,
 * and the title bar's right button posts the clue. Each choice is kept twice: as display text in a
 * view, and as a code or id in the String fields, and the request sends the codes. Network
 * callbacks write straight into shared lists that the list adapters also hold, so refilling a list
 * in place updates its dialog. The address, brand and car screens all return under request code
 * 102.
 */
package com.helper.usedcar.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.utils.StringUtil;
import com.example.admin.frameworks.utils.UtilHelper;
import com.google.gson.Gson;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.usedcar.adapter.NewAddClueAdapter;
import com.helper.usedcar.bean.NetAddClueResultEntry;
import com.helper.usedcar.bean.NetCarTypeEntry;
import com.helper.usedcar.bean.NetGetDictionAryListEntry;
import com.helper.usedcar.bean.NetNewAddClueEntry;
import com.helper.usedcar.viewss.CustomDialog;
import com.helper.usedcar.viewss.CustomListView;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 新增线索界面
 */

public class NewAddClueActivity extends BaseActivity implements OnClickListener {
    @InjectView(R.id.edt_addClue_phone)
    EditText edtAddCluePhone;
    @InjectView(R.id.tv_addClue_searchBtn)
    TextView tvAddClueSearchBtn;
    @InjectView(R.id.tv_addClue_sex)
    TextView tvAddClueSex;
    @InjectView(R.id.rela_addClue_sex)
    RelativeLayout relaAddClueSex;
    @InjectView(R.id.edt_addClue_name)
    EditText edtAddClueName;
    @InjectView(R.id.tv_addClue_rank)
    TextView tvAddClueRank;
    @InjectView(R.id.rela_addClue_rank)
    RelativeLayout relaAddClueRank;
    @InjectView(R.id.tv_addClue_address)
    TextView tvAddClueAddress;
    @InjectView(R.id.rela_addClue_address)
    RelativeLayout relaAddClueAddress;
    /**
     * Shows the recent clue records found by a search. Its container linearAddClueHistory starts
     * hidden and is made visible only when a search returns records.
     */
    @InjectView(R.id.lv_addClue_history)
    CustomListView lvAddClueHistory;
    @InjectView(R.id.linear_addClue_history)
    LinearLayout linearAddClueHistory;
    @InjectView(R.id.tv_addClue_use)
    TextView tvAddClueUse;
    @InjectView(R.id.rela_addClue_use)
    RelativeLayout relaAddClueUse;
    @InjectView(R.id.edt_addClue_budget)
    EditText edtAddClueBudget;
    @InjectView(R.id.rela_addClue_budget)
    RelativeLayout relaAddClueBudget;
    @InjectView(R.id.tv_addClue_brand)
    TextView tvAddClueBrand;
    @InjectView(R.id.rela_addClue_brand)
    RelativeLayout relaAddClueBrand;
    @InjectView(R.id.tv_addClue_loans)
    TextView tvAddClueLoans;
    @InjectView(R.id.rela_addClue_loans)
    RelativeLayout relaAddClueLoans;
    @InjectView(R.id.tv_addClue_carMsg)
    TextView tvAddClueCarMsg;
    @InjectView(R.id.rela_addClue_carMsg)
    RelativeLayout relaAddClueCarMsg;
    /**
     * clueAdapter is built over mlist itself. New results are therefore copied into mlist and the
     * adapter is notified, rather than a new adapter being made.
     */
    NewAddClueAdapter clueAdapter;
    List<NetNewAddClueEntry.DataBean.RecordListBean> mlist = new ArrayList<>();
    NetNewAddClueEntry addClueEntry;
    private EmployeeBean employeeBean;
    /**
     * The codes and ids here are what the submit request sends, while the matching names go only
     * to the labels. A value never chosen or filled by a search stays null and is handed to
     * addParams as null.
     */
    private String sexCode, prvCode, cityCode, jibiecode, cityName, provinceName, carBrandId, carBrandName, carId, carName, phone, cartypeId;
    /**
     * The level and use adapters hold these same list objects, so the response callbacks clear and
     * refill them in place.
     */
    private List<NetGetDictionAryListEntry.DataBean> mJiBieList = new ArrayList<>();
    /**
     * Both dialogs are rebuilt each time their row is tapped. Item clicks dismiss whichever dialog
     * these fields point to at that moment.
     */
    private CustomDialog jibiewDialog/* 级别*/, carTypeDialog;
    private ListView jiBieListView, carTypeListView;
    private NewAddClueJiBieAdapter jiBieAdapter;
    private List<NetCarTypeEntry.DataBean> mCarTypelist = new ArrayList<>();
    private NewAddClueCarTypeAdapter carTypeAdapter;
    /**
     * Loan flag sent as Is_loan: 0 means "是" and 1 means "否", as set by the loan dialog. Before
     * any choice it starts at 1, so an untouched form sends "否".
     */
    int daikuanCode = 1;
    NetGetDictionAryListEntry.DataBean dataBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters here. Views must be injected before initView touches them. clueAdapter
        // must exist before the reply to initData calls notifyDataSetChanged. employeeBean must be
        // loaded before initData reads its roles.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_clue);
        ButterKnife.inject(this);
        employeeBean = Utils.getEmployee(this);
        initView();
        initAdapter();
        setOnclick();
        initData();
    }

    private void initAdapter() {
        clueAdapter = new NewAddClueAdapter(this, mlist);
        lvAddClueHistory.setAdapter(clueAdapter);
    }

    private void initView() {
        // The history section stays hidden until a search returns at least one record.
        linearAddClueHistory.setVisibility(View.GONE);
        initTitleBar();
        tv_titlebar_title.setText("新增线索");
        iv_titlebar_left.setImageResource(R.drawable.titlebar_back);
        tv_titlebar_right.setText("完成");
        // The right title button is the submit action. Validation happens in initAddOverData, not
        // here.
        tv_titlebar_right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                initAddOverData();
            }
        });
        edtAddClueBudget.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Keeps the budget a plain decimal with at most two decimals. Extra decimals are cut:
            // in "12.345" the dot is at index 2, and 6-1-2=3 digits follow it, so the text becomes
            // subSequence(0,5), which is "12.34". A lone "." becomes "0." with the cursor placed
            // after it.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        // setText runs this watcher again with the shortened text. That text
                        // passes every check, so the second pass changes nothing.
                        edtAddClueBudget.setText(s);
                        edtAddClueBudget.setSelection(s.length());
                    }
                }
                // substring(0) returns the whole trimmed string, so this matches only input that
                // is exactly one dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    edtAddClueBudget.setText(s);
                    edtAddClueBudget.setSelection(2);
                }

                // A leading zero may be followed only by a dot. Otherwise only the first character
                // is kept, so "07" and "0789" both end as "0", while "0." and "0.5" are left
                // alone.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        edtAddClueBudget.setText(s.subSequence(0, 1));
                        edtAddClueBudget.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The search button and all nine rows route to onClick below, which dispatches by view id.
     */
    private void setOnclick() {
        tvAddClueSearchBtn.setOnClickListener(this);
        relaAddClueSex.setOnClickListener(this);
        relaAddClueRank.setOnClickListener(this);
        relaAddClueAddress.setOnClickListener(this);
        relaAddClueUse.setOnClickListener(this);
        relaAddClueBudget.setOnClickListener(this);
        relaAddClueBrand.setOnClickListener(this);
        relaAddClueLoans.setOnClickListener(this);
        relaAddClueCarMsg.setOnClickListener(this);
    }

    /**
     * 初始化搜索数据  展示侧
     */
    private void initData() {
        // The progress dialog opens here. The reply callback dismisses it in both onError and
        // onResponse.
        showDialog();
        String roleName = "";
        String orgId = "";
        String roleId = "";
        // The request's role comes from the employee's function entries whose Isdisusr is "1". If
        // several entries match, the last one wins. If none match, the three values stay empty
        // strings.
        List<EmployeeBean.FunauthEntity> funauthList = employeeBean.getFunauthList();
        if (funauthList != null) {
            for (EmployeeBean.FunauthEntity info : funauthList) {
                if (info.getIsdisusr() != null && "1".equals(info.getIsdisusr())) {
                    orgId = info.getOrgid();
                    roleId = info.getRoleid();
                    roleName = info.getRolename();
                }

            }
        }

        // phone is set only by the search button and by submit. The call made from onCreate
        // therefore passes it as null.
        OkHttpUtils.get().url(ConfigNew.GETBYPHONE).tag(this)
                .addParams("roleName", roleName)
                .addParams("orgId", orgId)
                .addParams("userId", employeeBean.getEMPLOYEE_ID())
                .addParams("roleId", roleId)
                .addParams("phone", phone)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showSingleToast(R.string.text_serverErr);
                dismissDialog();
            }

            @Override
            public void onResponse(String response) {
                Logger.json(response.toString());
                addClueEntry = new Gson().fromJson(response, NetNewAddClueEntry.class);
                // Nothing on the form changes unless success is 1 and data is present. The
                // progress dialog is still dismissed at the end.
                if (addClueEntry.getSuccess() == 1) {
                    if (addClueEntry.getData() != null) {
                        List<NetNewAddClueEntry.DataBean.RecordListBean> recordList = addClueEntry.getData().getRecordList();
                        NetNewAddClueEntry.DataBean.CustomerInfoVOBean infoVO = addClueEntry.getData().getCustomerInfoVO();
                        // The no-data toast appears only when there is neither customer info nor
                        // any record. Either one alone is still shown.
                        if (infoVO == null && recordList.size() == 0) {
                            Toast("暂无数据");
                        }
                /*先判断最近线索有没有，存在则展示，不存在则不展示*/
                        if (recordList.size() == 0) {
                            linearAddClueHistory.setVisibility(View.GONE);
                        } else {
                            // Clearing before addAll makes repeated searches replace the list
                            // instead of appending to it.
                            mlist.clear();
                            linearAddClueHistory.setVisibility(View.VISIBLE);
                            mlist.addAll(addClueEntry.getData().getRecordList());
                            clueAdapter.notifyDataSetChanged();
                        }
                        if (infoVO != null) {
                            // Code "1" shows 男 and code "2" shows 女. Any other code is kept in
                            // sexCode but leaves the label unchanged.
                            sexCode = infoVO.getCustomerSex();
                            if (sexCode != null) {
                                if ("1".equals(sexCode)) {
                                    tvAddClueSex.setText("男");
                                } else if ("2".equals(sexCode)) {
                                    tvAddClueSex.setText("女");
                                }
                            }
                            edtAddClueName.setText(infoVO.getCustomerNm());
                            tvAddClueRank.setText(infoVO.getCustomerLevel());
                            // Null names become empty strings, so a province "P" with a null city
                            // shows "P" followed by two spaces.
                            String prvNm = "", cityNm = "";
                            if (infoVO.getPrvNm() == null) {
                                prvNm = "";
                            } else {
                                prvNm = infoVO.getPrvNm();
                            }
                            if (infoVO.getCityNm() == null) {
                                cityNm = "";
                            } else {
                                cityNm = infoVO.getCityNm();
                            }
                            tvAddClueAddress.setText(prvNm + "  " + cityNm);
                            // prvCode is stored here, but the submit request sends only cityCode.
                            prvCode = infoVO.getPrvCode();
                            cityCode = infoVO.getCityCode();
                        }
                    }
                }
                dismissDialog();
            }
        });
    }

    /**
     * 点击完成 添加线索
     */
    private void initAddOverData() {
        // Checks the phone first, then the name, then the level label, and stops at the first one
        // StringUtil.isValid rejects, showing that field's message. The level label can be filled
        // either by the level dialog or by a search reply.
        String customerNm = edtAddClueName.getText().toString().trim();
        // phone is read again here, so the number sent is whatever is in the box now, not the one
        // last searched.
        phone = edtAddCluePhone.getText().toString().trim();
        String budget = edtAddClueBudget.getText().toString().trim();
        String rank = tvAddClueRank.getText().toString().trim();
        if (!StringUtil.isValid(phone)) {
            Toast("请输入手机号");
            return;
        } else if (!StringUtil.isValid(customerNm)) {
            Toast("请输入姓名");
            return;
        } else if (!StringUtil.isValid(rank)) {
            Toast("请选择购买意愿");
            return;
        } else {
            showDialog();
            String roleName = "";
            String orgId = "";
            String roleId = "";
            String clueStateCd = "";
            // Uses the same role selection as initData. clueStateCd becomes "1" when the selected
            // role name contains 城市经理 and "2" otherwise. It stays empty when no entry has Isdisusr
            // "1".
            List<EmployeeBean.FunauthEntity> funauthList = employeeBean.getFunauthList();
            if (funauthList != null) {
                for (EmployeeBean.FunauthEntity info : funauthList) {
                    if (info.getIsdisusr() != null && "1".equals(info.getIsdisusr())) {
                        orgId = info.getOrgid();
                        roleId = info.getRoleid();
                        roleName = info.getRolename();
                        if (roleName.contains("城市经理")) {
                            clueStateCd = "1";
                        } else {
                            clueStateCd = "2";
                        }
                    }

                }
            }
            // clueType "0" and channelSource "MGR" are fixed values. Is_loan is daikuanCode turned
            // into a string. The other values come from the form fields and the selection fields
            // above.
            OkHttpUtils.post().url(ConfigNew.ADDCLUE).tag(this).addParams("roleName", roleName).addParams("orgId", orgId).addParams("userId", employeeBean.getEMPLOYEE_ID())
                    .addParams("roleId", roleId).addParams("clueType", "0").addParams("clueStateCd", clueStateCd)
                    .addParams("phone", phone).addParams("carId", carId).addParams("purchaseIntention", jibiecode)
                    .addParams("sex", sexCode).addParams("customerNm", customerNm).addParams("cityCode", cityCode)
                    .addParams("carType", cartypeId).addParams("budget", budget)
                    .addParams("brand", carBrandId).addParams("Is_loan", daikuanCode + "").addParams("channelSource", "MGR").build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    ToastUtils.showSingleToast(R.string.text_serverErr);
                    Log.e("onError: ", "===============" + e.getMessage());
                    dismissDialog();
                }

                @Override
                public void onResponse(String response) {
                    Logger.json(response.toString());
                    NetAddClueResultEntry clueResultEntry = new Gson().fromJson(response, NetAddClueResultEntry.class);
                    // On success the server's info text is shown and the screen closes. Any other
                    // success value keeps the form open for another try.
                    if (clueResultEntry.getSuccess() == 1) {
                        dismissDialog();
                        Toast(clueResultEntry.getInfo());
                        finish();
                    } else {
                        Toast("添加失败");
                        dismissDialog();
                    }
                }
            });
        }

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_addClue_searchBtn:
                /*调用搜索接口*/
                phone = edtAddCluePhone.getText().toString().trim();
                if (!StringUtil.isValid(phone)) {
                    Toast("请输入手机号进行查找");
                    return;
                } else {
                    initData();
                }
                break;
            case R.id.rela_addClue_sex:
                /*选择性别弹框*/
                initSexDialog();
                break;
            case R.id.rela_addClue_address:
                /*选择地址*/
                Intent intent4 = new Intent(this, AddressActivity.class);
                startActivityForResult(intent4, 102);
                break;
            case R.id.rela_addClue_rank:
                /*选择意愿级别下拉弹框*/
                initJiBieData();
                break;
            case R.id.rela_addClue_use:
                /*选择车辆用途*/
                initCarTypeDialog();
                initCarTypeData();
                break;
            case R.id.rela_addClue_budget:
                /*输入购买预算*/

                break;
            case R.id.rela_addClue_brand:
                /*根据用途展示对应车辆品牌*/
                if (cartypeId == null) {
                    Toast("请先选择车辆用途");
                    return;
                }
                Intent intent3 = new Intent(this, CarBrandActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putString("cartypeId", cartypeId);
                intent3.putExtras(bundle2);
                startActivityForResult(intent3, 102);
                break;
            case R.id.rela_addClue_loans:
                /*选择是否贷款*/
                initDaiKuanDialog();
                break;
            case R.id.rela_addClue_carMsg:
                Intent intent1 = new Intent(this, AllCarResourceActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("tag", "addClue");
                bundle.putString("FOID", "clue");
                intent1.putExtras(bundle);
                startActivityForResult(intent1, 102);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only accepted results under request code 102 are read. A cancelled screen leaves the
        // form untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == 102) {
                if (data != null) {
                    String cityId = (String) data.getExtras().get("cityId");
                    cityName = (String) data.getExtras().get("cityName");
                    String makeId = (String) data.getExtras().get("makeid");
                    carBrandName = (String) data.getExtras().get("makename");
                    String carId_car = (String) data.getExtras().get("carId");
                    carName = (String) data.getExtras().get("carName");
                    // Each extra is applied only when present, so a result changes only its own
                    // fields. For example, a result carrying only carId and carName leaves the
                    // city and brand as they were.
                    if (cityId != null) {
                        cityCode = cityId;
                    }
                    if (carId_car != null) {
                        carId = carId_car;
                    }
                    if (carName != null) {
                        tvAddClueCarMsg.setText(carName);
                    }
                    if (makeId != null) {
                        carBrandId = makeId;
                    }
                    if (carBrandName != null) {
                        tvAddClueBrand.setText(carBrandName);
                    }

                    if (cityName != null) {
                        tvAddClueAddress.setText(cityName);
                    }
                }
            }
        }
    }

    /**
     * 性别与是否贷款共用的弹框
     */
    private CustomDialog sexDialog;

    /**
     * Builds a new two-choice dialog on each tap. A choice sets the label and sexCode, where "1"
     * is 男 and "2" is 女, then closes the dialog.
     */
    private void initSexDialog() {
        LayoutInflater lf = LayoutInflater.from(this);
        View viewDialogView = lf.inflate(R.layout.dialog_newaddclue_sex, null);
        TextView tv_nan = (TextView) viewDialogView.findViewById(R.id.tv_sex_nan);
        tv_nan.setText("男");
        TextView tv_nv = (TextView) viewDialogView.findViewById(R.id.tv_sex_nv);
        tv_nv.setText("女");
        tv_nan.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                tvAddClueSex.setText("男");
                sexCode = "1";
                // sexDialog is read when the click happens. By then it points to the dialog
                // created below, because the listeners can fire only after show().
                sexDialog.dismiss();
            }
        });
        tv_nv.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                tvAddClueSex.setText("女");
                sexCode = "2";
                sexDialog.dismiss();
            }
        });
        // The dialog size is 300 by 200 dp, converted to pixels for this screen.
        sexDialog = new CustomDialog(this, UtilHelper.dip2px(this, 300),
                UtilHelper.dip2px(this, 200), viewDialogView, com.kernal.smartvision.R.style.dialog);
        sexDialog.setCancelable(true);
        sexDialog.show();

    }

    /**
     * 是否贷款弹框
     */
    private void initDaiKuanDialog() {
        // Reuses the sex dialog's layout with its two options relabelled 是 and 否. The new dialog
        // replaces whatever sexDialog held before.
        LayoutInflater lf = LayoutInflater.from(this);
        View viewDialogView = lf.inflate(R.layout.dialog_newaddclue_sex, null);
        TextView tv_nan = (TextView) viewDialogView.findViewById(R.id.tv_sex_nan);
        tv_nan.setText("是");
        TextView tv_nv = (TextView) viewDialogView.findViewById(R.id.tv_sex_nv);
        tv_nv.setText("否");
        tv_nan.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                tvAddClueLoans.setText("是");
                daikuanCode = 0;
                sexDialog.dismiss();
            }
        });
        tv_nv.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                tvAddClueLoans.setText("否");
                daikuanCode = 1;
                sexDialog.dismiss();
            }
        });
        sexDialog = new CustomDialog(this, UtilHelper.dip2px(this, 300),
                UtilHelper.dip2px(this, 200), viewDialogView, com.kernal.smartvision.R.style.dialog);
        sexDialog.setCancelable(true);
        sexDialog.show();

    }

    /**
     * Row adapter for the use dialog. It holds the activity's mCarTypelist object, so a refill by
     * initCarTypeData appears after notifyDataSetChanged.
     */
    class NewAddClueCarTypeAdapter extends BaseAdapter {
        private Context ctx;
        private List<NetCarTypeEntry.DataBean> mCarTypelist;

        public NewAddClueCarTypeAdapter(Context ctx, List<NetCarTypeEntry.DataBean> CarTypelist) {
            this.ctx = ctx;
            this.mCarTypelist = CarTypelist;
        }

        @Override
        public int getCount() {
            return mCarTypelist.size();
        }

        @Override
        public Object getItem(int position) {
            return mCarTypelist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Rows are recycled. A new row stores its holder as the view tag, and a reused row
            // gets the holder back from the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(ctx).inflate(R.layout.item_addclue_jibie, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final NetCarTypeEntry.DataBean carTypeBean = mCarTypelist.get(position);
            if (carTypeBean != null) {
                holder.tvAddCluecarType.setText(carTypeBean.getValue());
                // The listener is set again on every bind, so a recycled row acts on the item it
                // shows now. A click puts the value in the use label and the key in cartypeId,
                // then closes carTypeDialog.
                holder.tvAddCluecarType.setOnClickListener(new OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        tvAddClueUse.setText(carTypeBean.getValue());
                        cartypeId = carTypeBean.getKey();
                        carTypeDialog.dismiss();
                    }
                });

            }
            return convertView;
        }

        /**
         * Filled by its ViewInjector from the shared row layout, which is why it uses the
         * tv_addClue_jibie id.
         */
        class ViewHolder {
            @InjectView(R.id.tv_addClue_jibie)
            TextView tvAddCluecarType;

            ViewHolder(View view) {
                ButterKnife.inject(this, view);
            }
        }
    }

    /**
     * Fetches the use list and replaces the contents of mCarTypelist. On failure only a toast
     * appears, and the open dialog keeps its old list.
     */
    private void initCarTypeData() {
        OkHttpUtils.post().url(ConfigNew.VECHILE_MAKE_LIST).tag(this).addParams("", "").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showSingleToast(R.string.text_serverErr);
            }

            @Override
            public void onResponse(String response) {
                Logger.json(response.toString());
                NetCarTypeEntry carTypeEntry = new Gson().fromJson(response, NetCarTypeEntry.class);
                // Gson returns null for an empty body, so the list is refilled only when parsing
                // produced an object.
                if (carTypeEntry != null) {
                    mCarTypelist.clear();
                    carTypeAdapter.notifyDataSetChanged();
                    mCarTypelist.addAll(carTypeEntry.getData());
                    carTypeAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 选择车辆用途弹框
     */
    private void initCarTypeDialog() {
        // A new adapter and a new dialog are made on every open, both over the same mCarTypelist.
        LayoutInflater f = LayoutInflater.from(this);
        View view = f.inflate(R.layout.dialog_newaddclue_cartype_list, null);
        carTypeListView = (ListView) view.findViewById(R.id.lv_carType);
        carTypeAdapter = new NewAddClueCarTypeAdapter(this, mCarTypelist);
        carTypeListView.setAdapter(carTypeAdapter);
        carTypeDialog = new CustomDialog(this, UtilHelper.dip2px(this, 300), UtilHelper.dip2px(this, -2),
                view, com.kernal.smartvision.R.style.dialog);
        carTypeDialog.setCancelable(true);
        // Calling setLayout after construction makes the window wrap its list instead of using the
        // size passed to CustomDialog.
        carTypeDialog.getWindow().setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        carTypeDialog.show();

    }

    /*意愿级别弹框*/
    private void initJiBieData() {
        // Unlike the use dialog, the level dialog is built and shown only after the reply arrives.
        // A failed request therefore shows nothing but a toast.
        OkHttpUtils.post().url(ConfigNew.GETDICTIONARYLIST).tag(this).addParams("codeGrpCd", "VEH0010").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showSingleToast(R.string.text_serverErr);
            }

            @Override
            public void onResponse(String response) {
                Logger.json(response.toString());
                NetGetDictionAryListEntry dictionAryListEntry = new Gson().fromJson(response, NetGetDictionAryListEntry.class);
                if (dictionAryListEntry != null) {
                    // initJibieDialog must run first because it creates the jiBieAdapter that is
                    // notified below.
                    initJibieDialog();
                    mJiBieList.clear();
                    jiBieAdapter.notifyDataSetChanged();
                    mJiBieList.addAll(dictionAryListEntry.getData());
                    jiBieAdapter.notifyDataSetChanged();
                    jibiewDialog.show();

                }
            }
        });
    }

    /**
     * Creates the dialog but does not show it. initJiBieData shows it once the list is filled.
     */
    private void initJibieDialog() {
        LayoutInflater f = LayoutInflater.from(this);
        View view = f.inflate(R.layout.dialog_newaddclue_jibie_list, null);
        jiBieListView = (ListView) view.findViewById(R.id.lv_jibie);
        jiBieAdapter = new NewAddClueJiBieAdapter(this, mJiBieList);
        jiBieListView.setAdapter(jiBieAdapter);
        jibiewDialog = new CustomDialog(this, UtilHelper.dip2px(this, 300), UtilHelper.dip2px(this, -2),
                view, com.kernal.smartvision.R.style.dialog);
        jibiewDialog.setCancelable(true);
        jibiewDialog.getWindow().setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }


    /**
     * Uses the same recycling pattern as the use adapter, over mJiBieList. A click shows the
     * item's CodeNm in the level label, stores its Code in jibiecode and closes jibiewDialog.
     */
    class NewAddClueJiBieAdapter extends BaseAdapter {
        private Context ctx;
        private List<NetGetDictionAryListEntry.DataBean> mJiBieList;

        public NewAddClueJiBieAdapter(Context ctx, List<NetGetDictionAryListEntry.DataBean> JiBieList) {
            this.ctx = ctx;
            this.mJiBieList = JiBieList;
        }

        @Override
        public int getCount() {
            return mJiBieList.size();
        }

        @Override
        public Object getItem(int position) {
            return mJiBieList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(ctx).inflate(R.layout.item_addclue_jibie, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // This local shadows the activity field of the same name. The click acts on the item
            // at this position.
            final NetGetDictionAryListEntry.DataBean dataBean = mJiBieList.get(position);
            if (dataBean != null) {
                holder.tvAddClueJibie.setText(dataBean.getCodeNm());
                holder.tvAddClueJibie.setOnClickListener(new OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        tvAddClueRank.setText(dataBean.getCodeNm());
                        jibiecode = dataBean.getCode();
                        jibiewDialog.dismiss();
                    }
                });

            }
            return convertView;
        }

        /**
         * Filled by its ViewInjector from the tv_addClue_jibie view of the recycled row.
         */
        class ViewHolder {
            @InjectView(R.id.tv_addClue_jibie)
            TextView tvAddClueJibie;

            ViewHolder(View view) {
                ButterKnife.inject(this, view);
            }
        }

    }
}
