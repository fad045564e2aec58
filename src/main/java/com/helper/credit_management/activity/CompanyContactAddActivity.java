/*
 * Lets the user build and save a list of contact rows for the record named by the splId extra.
 * onCreate runs initView, which reads the intent extras and creates the lists, and then initData,
 * which fetches the picker dictionaries and the existing contacts; showHistoryData turns those
 * contacts into rows through addOneContactView, with default rows first and locked against
 * deletion. Each row stores its codes, id and default flag in view tags, which saveContactData
 * reads back when it builds the request. A picker click records which row was tapped in
 * currentClickPosition before ChooseActivity starts, and onActivityResult decodes that value to
 * write the choice into the right row.
 */
package com.helper.credit_management.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.google.gson.Gson;
import com.helper.credit_management.bean.CompanyBaseInfoCheckBean;
import com.helper.credit_management.bean.CompanyContactAddBean;
import com.helper.credit_management.bean.CompanyContactInitBean;
import com.helper.credit_management.bean.CompanyContactListHistoryBean;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.activity.ChooseActivity;
import com.zensazo.helper.bean.DictionaryBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.zensazo.helper.view.swipedelmenuayout.SwipeMenuLayout;
import com.utils.LogUtils;
import com.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 新增企业对公联系人
 */
public class CompanyContactAddActivity extends BaseActivity {
    @InjectView(R.id.btn_titlebar)
    Button btnTitlebar;
    @InjectView(R.id.contact_save_bt)
    Button contactSaveBt;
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
    @InjectView(R.id.contact_other_ll)
    LinearLayout contactOtherLl;
    @InjectView(R.id.contact_control_sv)
    ScrollView contactControlSv;
    private Context context;
    /**
     * Every contact row currently shown, in screen order; saveContactData builds one request bean
     * per entry.
     */
    private List<View> itemViewList;
    /**
     * Rows added blank by the user. They are kept apart so they can be put back after a deleted
     * history row forces the history rows to be rebuilt.
     */
    private List<View> addViewList;
    /**
     * Filled by initData. Its null check guards both the pickers and the save button, because both
     * need the dictionaries it carries.
     */
    private CompanyContactInitBean initBean;

    public static final String PARAMS_APPLYID = "applyId";
    private static final int CHOOSE_BUS = 1;//选择职务类型
    /**
     * Encodes the tapped row's child index together with the picker kind; see onActivityResult for
     * the decoding.
     */
    private int currentClickPosition;//点击的条目id

    private static final int CHOOSE_CARD = 2;//选择证件类型
    private String splId;
    private String applyInfoId;//申请id

    private List<CompanyContactListHistoryBean> historyBeanList;//历史的联系人信息
    private LayoutInflater inflater;
    /**
     * Read from the "getHistory" extra. It decides whether an empty contact list is reported as an
     * error and, together with isModify, sets the boolean flag sent on save.
     */
    private boolean isGetHistory = false;//是否是新增还是获取
    /**
     * Ids of history rows the user deleted, joined with commas and sent on save.
     */
    private List<String> deleteHistoryIdList;//删除的历史数据id
    private String cstAndOrgId;
    private boolean isModify = false;//是否是修改
    /**
     * Scale factor for currentClickPosition. Card-type taps on non-default rows multiply the index
     * by TAG_FIRST, and job-type taps multiply it by TAG_FIRST squared (100,000,000).
     */
    private static final int TAG_FIRST = 10000;//用来标记条目的id
    private static final int TAG_SECOND = 10000 * 10000;//用来标记条目的id
    /**
     * Message 0 scrolls the form to the bottom. It goes through the message queue, so the scroll
     * runs after addOneContactView has returned and the new row is already in the layout.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                contactControlSv.fullScroll(ScrollView.FOCUS_DOWN);
            }
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.inject must run before initView, which uses the injected views. initView
        // must run before initData, because initData needs splId from the extras.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_add);
        ButterKnife.inject(this);
        context = this;
        initView();
        initData();
    }

    /**
     * 根据id获取历史数据
     */
    private void getDataById() {
        // Fetches the saved contacts for splId and rebuilds the rows from them. Unlike initData,
        // it leaves initBean untouched.
        HttpApi.getSupplierCompanyContact(splId, false, new JsonCallback<BaseDataResponse<List<CompanyContactListHistoryBean>>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<List<CompanyContactListHistoryBean>> response) {
                try {
                    if (response == null) {
                        ToastUtils.showToast(R.string.common_error_data);
                        return;
                    }
                    // Codes 9 and 10 are handled before the success check: 9 passes info to a hint
                    // dialog, and 10 passes the whole response, as JSON, to Utils.forceUpdate.
                    if (response.success == 9) {
                        Utils.showDialogHint(mActivity, response.info);
                        return;
                    }
                    if (response.success == 10) {
                        Utils.forceUpdate(mActivity, new Gson().toJson(response));
                        return;
                    }
                    if (response.getSuccess() == 1) {
                        if (response.data != null) {
                            historyBeanList = response.data;
                            // Rows added by the user are forgotten before the rebuild, so only
                            // rows from the response stay tracked as user-added.
                            addViewList.clear();
                            showHistoryData();
                        } else ToastUtils.showToast(R.string.common_error_data);
                    } else {
                        if (!TextUtils.isEmpty(response.info))
                            ToastUtils.showLongToast(response.info);
                        else
                            ToastUtils.showToast(R.string.common_server_error);
                    }
                } catch (Exception mE) {
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(mE.toString());
                } finally {
                    // The dialog is dismissed in finally, so it also closes after the early
                    // returns and after exceptions.
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable e) {
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }
        });

    }

    /**
     * 显示历史数据
     */
    private void showHistoryData() {
        // A null or empty list leaves the current rows in place. The error toast appears only when
        // the screen was opened to load existing contacts.
        if (historyBeanList == null || historyBeanList.size() == 0) {
            if (isGetHistory)
                ToastUtils.showToast(R.string.common_error_data);
        } else {

            // The rows are rebuilt from scratch: the tracked list and the container are cleared
            // first, so the same beans are not added twice.
            List<CompanyContactListHistoryBean> tempList = new ArrayList<>();
            itemViewList.clear();
            contactOtherLl.removeAllViews();
            tempList.addAll(historyBeanList);
            // Default rows come first, with positions 0..n-1. For example, with five contacts of
            // which two have isDefault "1", those two get positions 0 and 1 and the other three
            // get 2, 3 and 4.
            List<CompanyContactListHistoryBean> mustBeanList = findSomeOneByMust();
            for (int i = 0; i < mustBeanList.size(); i++) {//添加必添加的
                addOneContactView(true, i, mustBeanList.get(i));
            }
            // Removing the default beans from the copy leaves only the optional ones, which follow
            // in their original order.
            tempList.removeAll(mustBeanList);
            for (int i = 0; i < tempList.size(); i++) {//添加可添加的
                addOneContactView(false, mustBeanList.size() + i, tempList.get(i));
            }
        }
    }

    /**
     * 筛选出必须提交的那一条信息
     */
    private List<CompanyContactListHistoryBean> findSomeOneByMust() {
        // Keeps contacts whose isDefault is exactly the string "1". Null or empty values count as
        // not default.
        List<CompanyContactListHistoryBean> mustBeanList = new ArrayList<>();
        for (CompanyContactListHistoryBean listHistoryBean : historyBeanList) {
            if (!TextUtils.isEmpty(listHistoryBean.getIsDefault()) && listHistoryBean.getIsDefault().equals("1"))
                mustBeanList.add(listHistoryBean);
        }

        return mustBeanList;
    }

    /**
     * 初始化数据
     */
    private void initData() {

        // Loads the job-type and certificate-type dictionaries and the contact list (psnList) in
        // one call. Until it succeeds, initBean stays null and both the save button and the
        // pickers only show an error.
        HttpApi.initSupplierCompanyContact(splId, new JsonCallback<BaseDataResponse<CompanyContactInitBean>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<CompanyContactInitBean> response) {
                try {
                    if (response == null) {
                        ToastUtils.showToast(R.string.common_error_data);
                        return;
                    }
                    if (response.success == 9) {
                        Utils.showDialogHint(mActivity, response.info);
                        return;
                    }
                    if (response.success == 10) {
                        Utils.forceUpdate(mActivity, new Gson().toJson(response));
                        return;
                    }
                    if (response.getSuccess() == 1) {
                        if (response.data != null) {
                            initBean = response.data;
                            // The contact list comes from the same response, so no separate
                            // history request is needed on first load.
                            historyBeanList = response.data.getPsnList();
                            addViewList.clear();
                            showHistoryData();
                        } else ToastUtils.showToast(R.string.common_error_data);
                    } else {
                        if (!TextUtils.isEmpty(response.info))
                            ToastUtils.showLongToast(response.info);
                        else
                            ToastUtils.showToast(R.string.common_server_error);
                    }
                } catch (Exception mE) {
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(mE.toString());
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable e) {
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // Shows the back arrow on the left and the "add" text on the right, whose click appends a
        // blank row.
        tvTitlebarTitle.setText(R.string.add_contact_title);
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        setLeftImageViewMargins(context, ivTitlebarLeft);

        ivTitlebarLeft.setBackgroundResource(R.drawable.titlebar_back);
        tvTitlebarRight.setVisibility(View.VISIBLE);
        tvTitlebarRight.setText(getString(R.string.add_contact_add));

        // The lists are created here, before any network callback or click can use them.
        itemViewList = new ArrayList<>();
        addViewList = new ArrayList<>();
        historyBeanList = new ArrayList<>();
        deleteHistoryIdList = new ArrayList<>();
        inflater = LayoutInflater.from(context);
        // Without extras, splId and the other ids stay null and the two boolean flags stay false.
        if (getIntent().getExtras() != null) {
            splId = getIntent().getExtras().getString("splId");
            cstAndOrgId = getIntent().getExtras().getString("cstAndOrgId");
            applyInfoId = getIntent().getExtras().getString(PARAMS_APPLYID);
            isGetHistory = getIntent().getExtras().getBoolean("getHistory");
            isModify = getIntent().getExtras().getBoolean("modify");
        }
    }

    @OnClick({R.id.contact_save_bt, R.id.iv_titlebar_left, R.id.tv_titlebar_right})
    public void onViewClicked(View view) {//监听
        switch (view.getId()) {
            // A new row's position is the current row count. It is a blank row, so
            // addOneContactView first checks that the last row is complete.
            case R.id.tv_titlebar_right:
                //添加新的联系人信息
                addOneContactView(false, itemViewList.size(), null);
                break;
            case R.id.iv_titlebar_left:
                finish();
                break;

            case R.id.contact_save_bt:
                // Saving needs initBean, which is also the sign that the initial load succeeded.
                if (initBean != null)
                    saveContactData();
                else
                    ToastUtils.showLongToast(R.string.common_error_data);
                break;
        }
    }

    /**
     * 提交数据
     */
    private void saveContactData() {
        List<CompanyContactAddBean> contactAddBeanList = new ArrayList<>();

        // Each row is read back from its views. The tags set in addOneContactView and
        // onActivityResult supply the codes, the contact id and the default flag, and they stay
        // null on rows the user added and never picked for.
        for (int i = 0; i < itemViewList.size(); i++) {
            View itemView = itemViewList.get(i);
            CompanyContactAddBean bean = new CompanyContactAddBean();
            TextView contactLegalTypeTv = (TextView) itemView.findViewById(R.id.contact_legal_type_tv);
            TextView contactCardType = (TextView) itemView.findViewById(R.id.contact_legal_card_type_tv);
            EditText contactNameEt = (EditText) itemView.findViewById(R.id.contact_legal_name_et);
            EditText contactCardNo = (EditText) itemView.findViewById(R.id.contact_legal_card_no_et);
            EditText contactPhone = (EditText) itemView.findViewById(R.id.contact_legal_phone_et);
            bean.setRlTypCdNm(contactLegalTypeTv.getText().toString());
            bean.setRlTypCd((String) contactLegalTypeTv.getTag());
            bean.setRlNm(contactNameEt.getText().toString());
            bean.setCertTypCd((String) contactCardType.getTag());
            bean.setCertNo(contactCardNo.getText().toString());
            bean.setTel(contactPhone.getText().toString());
            bean.setId((String) contactNameEt.getTag());
            bean.setIsDefault((String) itemView.getTag());
            contactAddBeanList.add(bean);
        }
        // Deleted ids are joined with commas and the trailing comma is then cut. For example,
        // ["a","b"] becomes "a,b," and then "a,b". With nothing deleted, the string stays empty.
        String deleteHistoryId = "";
        if (deleteHistoryIdList != null && deleteHistoryIdList.size() != 0) {
            for (String deleteId : deleteHistoryIdList) {
                deleteHistoryId += deleteId + ",";
            }
            deleteHistoryId = deleteHistoryId.substring(0, deleteHistoryId.length() - 1);
        }

        // The boolean argument is true when the screen was opened either to modify or to load
        // existing contacts.
        HttpApi.saveSupplierCompanyContact(splId, applyInfoId, contactAddBeanList, deleteHistoryId, (isModify || isGetHistory) ? true : false, cstAndOrgId, new JsonCallback<BaseDataResponse<CompanyBaseInfoCheckBean>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<CompanyBaseInfoCheckBean> response) {
                try {
                    if (response == null) {
                        ToastUtils.showToast(R.string.common_error_data);
                        return;
                    }
                    if (response.success == 9) {
                        Utils.showDialogHint(mActivity, response.info);
                        return;
                    }
                    if (response.success == 10) {
                        Utils.forceUpdate(mActivity, new Gson().toJson(response));
                        return;
                    }
                    // The server's info message, or a generic error, is shown whatever the success
                    // code. Only code 1 then sets result 100 and closes the screen.
                    if (!TextUtils.isEmpty(response.info)) {
                        ToastUtils.showLongToast(response.info);
                    } else {
                        ToastUtils.showToast(R.string.common_server_error);
                    }
                    if (response.getSuccess() == 1) {
                        setResult(100);
                        finish();
                    }
                } catch (Exception mE) {
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(mE.toString());
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable e) {
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }

    /**
     * 选择类型
     */
    private void chooseOneType(List<CompanyContactInitBean.CompanyContactBean> dictBeanList, int tag) {
        // Maps each dictionary entry into a DictionaryBean of value, key and hide flag, in that
        // order, and opens ChooseActivity. An empty or null list only shows an error.
        if (dictBeanList != null && dictBeanList.size() != 0) {
            List<DictionaryBean> dictionaryBeanList = new ArrayList<>();
            for (int i = 0; i < dictBeanList.size(); i++) {
                dictionaryBeanList.add(new DictionaryBean(dictBeanList.get(i).getValue(), dictBeanList.get(i).getKey(), dictBeanList.get(i).isIsHide()));
            }
            Intent intent = new Intent(this, ChooseActivity.class);
            intent.putExtra("hyzk", (Serializable) dictionaryBeanList);
            intent.putExtra("type", "csfs");
            // The request code (CHOOSE_BUS or CHOOSE_CARD) is what tells onActivityResult which
            // field of the row to fill.
            startActivityForResult(intent, tag);
        } else {
            ToastUtils.showToast(R.string.common_error_data);
        }


    }

    /**
     * 添加一条数据，bean有可能为空
     */
    private void addOneContactView(final boolean isMust, final int position, final CompanyContactListHistoryBean bean) {
        // Inflates one row, wires its pickers, delete button and data, then appends it to both
        // itemViewList and the container. The layout's root must be a SwipeMenuLayout, because it
        // is cast to one below.
        final View view = inflater.inflate(R.layout.item_contact_detail, null);
        final Button deleteBtn = (Button) view.findViewById(R.id.btnDelete);
        final TextView contactLegalTypeTv = (TextView) view.findViewById(R.id.contact_legal_type_tv);
        final ImageView contactLegalTypeIv = (ImageView) view.findViewById(R.id.contact_legal_type_iv);
        final EditText contactNameEt = (EditText) view.findViewById(R.id.contact_legal_name_et);
        final TextView contactCardType = (TextView) view.findViewById(R.id.contact_legal_card_type_tv);
        final EditText contactCardNo = (EditText) view.findViewById(R.id.contact_legal_card_no_et);
        final EditText contactPhone = (EditText) view.findViewById(R.id.contact_legal_phone_et);

        // The certificate-number field rejects typed spaces.
        setEditTextInhibitInputSpace(contactCardNo);

        //如果现在view的记录是空，检验上一次添加是否完善
        if (!isMust && bean == null && itemViewList != null && itemViewList.size() != 0) {
            // For a blank row requested by the user, the previous row must be complete: job type,
            // name, certificate type, number and phone, checked in that order. The first empty
            // field shows a toast, and the method returns without adding anything.
            SwipeMenuLayout lastItemView = (SwipeMenuLayout) itemViewList.get(itemViewList.size() - 1);
            TextView contactLegalTypeTv1 = (TextView) lastItemView.findViewById(R.id.contact_legal_type_tv);
            TextView contactCardType1 = (TextView) lastItemView.findViewById(R.id.contact_legal_card_type_tv);
            EditText contactCardNo1 = (EditText) lastItemView.findViewById(R.id.contact_legal_card_no_et);
            EditText contactPhone1 = (EditText) lastItemView.findViewById(R.id.contact_legal_phone_et);
            EditText contactNameEt1 = (EditText) lastItemView.findViewById(R.id.contact_legal_name_et);
            if (TextUtils.isEmpty(contactLegalTypeTv1.getText().toString())) {
                Toast.makeText(context, "请选择职务类型", Toast.LENGTH_LONG).show();
                return;
            }
            if (TextUtils.isEmpty(contactNameEt1.getText().toString())) {
                Toast.makeText(context, "请输入姓名", Toast.LENGTH_LONG).show();
                return;
            }
            if (TextUtils.isEmpty(contactCardType1.getText().toString())) {
                Toast.makeText(context, "请选择证件类型", Toast.LENGTH_LONG).show();
                return;
            }
            if (TextUtils.isEmpty(contactCardNo1.getText().toString())) {
                Toast.makeText(context, "请输入证件号", Toast.LENGTH_LONG).show();
                return;
            }
            if (TextUtils.isEmpty(contactPhone1.getText().toString())) {
                Toast.makeText(context, "请输入手机号", Toast.LENGTH_LONG).show();
                return;
            }

        }

        // Default rows hide the job-type arrow and get no job-type click listener, so their job
        // type cannot be changed. Optional rows open the job-type picker.
        if (isMust)//对公联系人
            contactLegalTypeIv.setVisibility(View.GONE);
        else
            contactLegalTypeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is taken at click time from the row's current place in the
                    // container, so it stays right after other rows are removed. For example,
                    // child 3 gives 3 × 100,000,000 = 300,000,000.
                    currentClickPosition = contactOtherLl.indexOfChild(view) * (TAG_FIRST * TAG_FIRST);
                    if (initBean != null)
                        chooseOneType(initBean.getRlTypeCdList(), CHOOSE_BUS);
                    else
                        ToastUtils.showToast(R.string.common_error_data);
                }
            });
        contactCardType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (initBean != null) {
                    // Default rows store the plain index and optional rows store index × 10,000.
                    // For example, child 3 gives 3 or 30,000, and both decode back to 3.
                    if (isMust)
                        currentClickPosition = contactOtherLl.indexOfChild(view);
                    else
                        currentClickPosition = contactOtherLl.indexOfChild(view) * TAG_FIRST;
                    chooseOneType(initBean.getCertTypCdList(), CHOOSE_CARD);
                } else
                    ToastUtils.showToast(R.string.common_error_data);
            }
        });

        // Rows are tracked and shown only after the completeness check has passed, so a rejected
        // add leaves the lists unchanged.
        itemViewList.add(view);
        contactOtherLl.addView(view);
        deleteBtn.setTag(position);
        // Swiping, which reveals the delete button, is enabled here and disabled again below for
        // default rows that have data.
        final SwipeMenuLayout thisMenuLayout = (SwipeMenuLayout) view;
        thisMenuLayout.setSwipeEnable(true);
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<CompanyContactListHistoryBean> tempList = new ArrayList<>();
                tempList.addAll(historyBeanList);
                String id = (String) contactNameEt.getTag();
                // A non-empty id tag marks a row loaded from the server. Its id is recorded for
                // deletion, its bean is removed from historyBeanList by matching id, and all rows
                // are rebuilt.
                if (!StringUtils.isEmpty(id)) {//有id说明是历史的东西
                    itemViewList.clear();
                    contactOtherLl.removeAllViews();
                    deleteHistoryIdList.add(id);
                    for (int i = 0; i < tempList.size(); i++) {
                        if (!TextUtils.isEmpty(id) && tempList.get(i).getId().equals(id)) {
                            historyBeanList.remove(i);
                            break;
                        }
                    }
                    // showHistoryData rebuilds only the history rows, so the user-added rows are
                    // then put back into both the list and the container, after the history rows.
                    showHistoryData();
                    itemViewList.addAll(addViewList);
                    for (int j = 0; j < addViewList.size(); j++) {
                        contactOtherLl.addView(addViewList.get(j));
                    }
                } else {
                    // A user-added row has no server id, so it is only dropped from the screen and
                    // from both lists.
                    contactOtherLl.removeView(view);
                    itemViewList.remove(view);
                    addViewList.remove(view);
                }
            }
        });
        //给数据赋值
        if (bean != null) {//自己有值
            // A row filled from a bean shows the names as text and keeps the codes, id and default
            // flag in tags for saveContactData.
            contactLegalTypeTv.setText(bean.getRlTypCdNm());
            contactNameEt.setText(bean.getRlNm());
            contactCardType.setText(bean.getCertTypCdNm());
            contactCardNo.setText(bean.getCertNo());
            contactPhone.setText(bean.getTel());
            contactLegalTypeTv.setTag(bean.getRlTypCd());
            contactCardType.setTag(bean.getCertTypCd());
            contactNameEt.setTag(bean.getId());
            view.setTag(bean.getIsDefault());
            // Default rows that have data lose their delete listener and cannot be swiped, so they
            // stay on the screen.
            if (isMust) {
                deleteBtn.setOnClickListener(null);
                thisMenuLayout.setSwipeEnable(false);
            }
        } else {
            //保存当前添加的
            handler.sendEmptyMessage(0);
            // Only blank rows enter addViewList. Posting message 0 scrolls the form so the new row
            // is visible.
            addViewList.add(view);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        View clickView = null;
        //1.选择职务类型，2.选择证件类型
        if (resultCode == 18 && data != null) {
            String jcVal = data.getStringExtra("key");
            String jcText = data.getStringExtra("value");
            String remark = data.getStringExtra("type");
            // Decodes currentClickPosition back to a child index by its range. Below 10,000 it is
            // used as it is; from 10,000 up to 100,000,000 it is divided by 10,000; above that it
            // is divided by 100,000,000. For example, 30,000 gives child 3.
            if (currentClickPosition < TAG_FIRST)
                clickView = contactOtherLl.getChildAt(currentClickPosition);
            else if (currentClickPosition >= TAG_FIRST && currentClickPosition < (TAG_FIRST * TAG_FIRST))
                clickView = contactOtherLl.getChildAt(currentClickPosition / TAG_FIRST);
            else if (currentClickPosition >= (TAG_FIRST * TAG_FIRST))
                clickView = contactOtherLl.getChildAt(currentClickPosition / (TAG_FIRST * TAG_FIRST));

            // The choice's text goes to the field's text and its key to the field's tag, which
            // saveContactData sends as the code.
            switch (requestCode) {
                case CHOOSE_BUS://职务类型
                    if (clickView != null) {
                        ((TextView) clickView.findViewById(R.id.contact_legal_type_tv)).setText(jcText);
                        ((TextView) clickView.findViewById(R.id.contact_legal_type_tv)).setTag(jcVal);
                    }
                    break;
                case CHOOSE_CARD://证件类型
                    if (clickView != null) {
                        ((TextView) clickView.findViewById(R.id.contact_legal_card_type_tv)).setText(jcText);
                        ((TextView) clickView.findViewById(R.id.contact_legal_card_type_tv)).setTag(jcVal);
                    }
                    break;

            }
        }
    }

    /**
     * 禁止输入空格
     */
    public static void setEditTextInhibitInputSpace(EditText editText) {
        // The filter drops input only when the inserted text equals a single space. Pasted text
        // that contains spaces along with other characters passes through unchanged.
        InputFilter filter = new InputFilter() {
            public CharSequence filter(CharSequence source, int start,
                                       int end, Spanned dest, int dstart, int dend) {
                if (source.equals(" "))
                    return "";
                return null;
            }
        };
        // setFilters replaces any filters the field already had, such as a length limit, with this
        // one.
        editText.setFilters(new InputFilter[]{filter});
    }
}
