/*
 * Shows the signed-in employee, a row of fixed shortcuts, and a three-column grid of further
 * entries the server allows for that employee. Layout inflation binds the fields, onViewCreated
 * fills the header and builds the grid, and every onResume requests runtime permissions and
 * reloads the allowed entries through getResCdAuth. The same reload also runs on pull-to-refresh
 * and when a started screen returns RESULT_REFRESH. Shortcut clicks are routed by view id in
 * onViewClicked, and grid clicks by resource code in onItemClick. bean, read in onViewCreated,
 * supplies the request headers, so it has to be set before the first reload.
 */
package com.example.admin.frameworks.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.Framwwork_setting_Activity;
import com.example.admin.frameworks.activitys.firsttab_activity.customermanage.CustomerManagementActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.paytable.PayTableSelectActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.processsearch.ProcessActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.project.ProjectSelectActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.SignWayActivity;
import com.example.admin.frameworks.base.BaseFragment;
import com.example.admin.frameworks.base.IntentHelper;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.bean.UserAuthBean;
import com.example.admin.frameworks.fragment.adapter.UserAuthAdapter;
import com.example.admin.frameworks.utils.ActivityTransformUtil;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.helper.credit_management.activity.SupplierListActivity;
import com.helper.credit_management.activity.SupplierListActivityNew;
import com.helper.crm.activity.CRMManageActivity;
import com.helper.loan_by_car.activity.LoanByCarListActivity;
import com.helper.loanedmgt.LoanedManagementActivity;
import com.helper.project_transfer.activity.ProjectTransferActivity;
import com.helper.usedcar.activity.CarResourceManageActivity;
import com.helper.usedcar.activity.MyClueActivity;
import com.helper.usedcar.activity.cardealermaintain.MyCarDealerListActivity;
import com.helper.usedcar.activity.usedcarcheck.UsedCarCheckListActivity;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.activity.CustomerManageActivity;
import com.zensazo.helper.activity.OverdueCollectionActivity;
import com.zensazo.helper.activity.ProductConsultingActivity;
import com.zensazo.helper.activity.ProjectActivity;
import com.zensazo.helper.activity.ProjectPriceSchemeActivity;
import com.zensazo.helper.activity.SearchAndListActivity;
import com.zensazo.helper.base.CommonWebViewActivity;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.telbelix.zensazo.modules.payrequest.PayRequestActivity;
import com.utils.AppUtils;
import com.utils.DialogUtil;
import com.views.recyclerview.EasyRecyclerView;
import com.views.recyclerview.swipe.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import rx.functions.Action1;

/**
 * 首页
 */

public class FirstFragment extends BaseFragment implements UserAuthAdapter.MyItemClickListener {

    @InjectView(R.id.iv_notify_new)
    ImageView ivNotifyNew;
    @InjectView(R.id.ll_notification)
    LinearLayout llNotification;
    @InjectView(R.id.user_no)
    TextView userNo;
    @InjectView(R.id.user_name)
    TextView userName;
    @InjectView(R.id.first_settings)
    ImageView firstSettings;
    @InjectView(R.id.img_newversion)
    ImageView imgNewversion;
    @InjectView(R.id.rl_settings)
    LinearLayout rlSettings;
    @InjectView(R.id.linearlayout_kjbd)
    LinearLayout linearlayoutKjbd;
    @InjectView(R.id.linearlayout_fksq)
    LinearLayout linearlayoutFksq;
    @InjectView(R.id.linearlayout_khgl)
    LinearLayout linearlayoutKhgl;
    @InjectView(R.id.linearlayout_jdcx)
    LinearLayout linearlayoutJdcx;
    @InjectView(R.id.linearlayout_zfbcx)
    LinearLayout linearlayoutZfbcx;
    @InjectView(R.id.linearlayout_xmcx)
    LinearLayout linearlayoutXmcx;
    @InjectView(R.id.first_view)
    View firstView;
    @InjectView(R.id.fragment_first_rl)
    LinearLayout fragmentFirstRl;
    @InjectView(R.id.view)
    TextView view;
    @InjectView(R.id.tv_ts)
    TextView tvTs;
    @InjectView(R.id.recyclerview)
    EasyRecyclerView recyclerview;

    /**
     * Backs the permission grid. It is filled by getResCdAuth and cleared at the start of each
     * successful reload.
     */
    private UserAuthAdapter adapter;
    /**
     * Set in onViewCreated, which the lifecycle runs before onResume. getResCdAuth reads the token
     * and employee code from it for its headers.
     */
    private EmployeeBean bean;
    /**
     * All six permissions are requested together on every resume, so one refusal is enough to
     * bring up the settings dialog again.
     */
    private static final String[] PERMISSION = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CALL_PHONE
    };

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bean = Utils.getEmployee(getActivity());
        // Null parts of the employee become empty text rather than the word null. The organisation
        // path is split on the arrow, and only its last segment is appended to the code. For
        // example, code E01 with ORG_NAME A->B->C shows E01C.
        String ORG_NAME = bean.getORG_NAME() != null ? bean.getORG_NAME() : "";
        String[] split = ORG_NAME.split("->");
        String EMPLOYEE_CODE = bean.getEMPLOYEE_CODE() != null ? bean.getEMPLOYEE_CODE() : "";
        userNo.setText(EMPLOYEE_CODE + split[split.length - 1]);
        String EMPLOYEE_NAME = bean.getEMPLOYEE_NAME() != null ? bean.getEMPLOYEE_NAME() : "";
        userName.setText(EMPLOYEE_NAME);
        // The adapter's listener is this fragment, so grid taps arrive in onItemClick with the
        // tapped resource code.
        GridLayoutManager manager = new GridLayoutManager(mActivity, 3);
        adapter = new UserAuthAdapter(mActivity);
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Pull-to-refresh reruns the same request as onResume. getResCdAuth stops the refresh
        // indicator on both its error path and its response path.
        recyclerview.setRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                getResCdAuth();
            }
        });
        Utils.getNewVersion(mActivity, bean);
        // The notice bar is styled in code each time the view is created: coloured text and
        // background, the notice icon on the left with 10 px padding, and a single line, so long
        // text is cut instead of wrapping.
        tvTs.setVisibility(View.VISIBLE);
        tvTs.setTextColor(getResources().getColor(R.color.color_BF353C));
        tvTs.setBackgroundColor(getResources().getColor(R.color.color_FFF6DB));
        tvTs.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_notice, 0, 0, 0);
        tvTs.setCompoundDrawablePadding(10);
        tvTs.setText("重要通知！立即查看>>");
        tvTs.setSingleLine();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection must follow inflation because it looks up ids in rootView. It must also come
        // before any use of the bound fields, such as the spacer below.
        View rootView = inflater.inflate(R.layout.framework_layout_fragment_first, container, false);
        ButterKnife.inject(this, rootView);
        int statusBarHeight = getStatusBarHeight();
        // The spacer is twice the status bar height; a 24 px bar, for example, gives 48 px. If the
        // reflective lookup fails, the height is 0.
        view.setHeight(statusBarHeight * 2);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields, so callbacks that arrive after this find them null. That is why
        // getResCdAuth checks recyclerview before touching it.
        ButterKnife.reset(this);
    }

    /**
     * Reads the platform's status_bar_height dimension id by reflection on the internal R$dimen
     * class, then converts it to pixels with getDimensionPixelSize. Any exception along the way,
     * such as the class or field not being found, is printed and 0 is returned.
     */
    public int getStatusBarHeight() {
        Class<?> c = null;
        Object obj = null;
        Field field = null;
        int x = 0, statusBarHeight = 0;
        try {
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The request emits one Boolean for the whole set, and the dialog appears only when it is
        // false. The dialog's button opens the app's detail settings, and nothing else in onResume
        // waits for the answer.
        rxPermissions
                .request(PERMISSION)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (!aBoolean) {
                            DialogUtil.showSingleBtnDialog(
                                    mActivity,
                                    "请检查app权限",
                                    new DialogUtil.OnButtonConfirmListener() {
                                        @Override
                                        public void onBtnConfirm() {
                                            AppUtils.getAppDetailSettingIntent(mActivity);
                                        }
                                    }
                            );
                        }
                    }
                });
        // A true flag hides the new-version marker; false, or no stored value, shows it.
        boolean isShowUpdateContent = mActivity.getSharedPreferences("com.shiqiao", Context.MODE_PRIVATE).getBoolean("isShowUpdateContent", false);
        if (isShowUpdateContent) {
            imgNewversion.setVisibility(View.GONE);
        } else {
            imgNewversion.setVisibility(View.VISIBLE);
        }
        // Reloads on every resume, including returning from any screen this fragment started.
        getResCdAuth();
    }

    /**
     * first_view is bound here but has no case, so tapping it does nothing, as with any id not
     * listed.
     */
    @OnClick({R.id.linearlayout_kjbd, R.id.linearlayout_fksq, R.id.linearlayout_khgl, R.id.linearlayout_jdcx, R.id.linearlayout_zfbcx, R.id.linearlayout_xmcx, R.id.ll_notification, R.id.rl_settings, R.id.first_view, R.id.tv_ts})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linearlayout_kjbd://快捷报单
                startActivity(new Intent(mActivity, SignWayActivity.class));
                break;
            case R.id.linearlayout_fksq: //付款申请
                paymentRequest();
                break;
            case R.id.linearlayout_khgl: //客户管理
                IntentHelper.intentHelper(mActivity, CustomerManagementActivity.class);
                break;
            case R.id.linearlayout_jdcx: //进度查询
                IntentHelper.intentHelper(mActivity, ProcessActivity.class);
                break;
            case R.id.linearlayout_zfbcx: //支付表查询
                IntentHelper.intentHelper(mActivity, PayTableSelectActivity.class);
                break;
            case R.id.linearlayout_xmcx: //项目查询
                IntentHelper.intentHelper(mActivity, ProjectSelectActivity.class);
                break;
            case R.id.ll_notification://消息通知
                //启动与首页消息公用列表
                Intent intent = new Intent(mActivity, SearchAndListActivity.class);
                // The entry value is the only difference from the credit case in onItemClick,
                // which opens the same list screen.
                intent.putExtra("entry", "notification");
                startActivity(intent);
                break;
            case R.id.rl_settings://设置
                // This is the only screen started for a result. onActivityResult reacts to the
                // result code alone.
                startActivityForResult(new Intent(mActivity, Framwwork_setting_Activity.class), 38184);
                break;
            case R.id.tv_ts://重要通知
                // Opens a page bundled in the app's assets rather than a server address.
                CommonWebViewActivity.toWebViewActivity(mActivity, "file:///android_asset/notice.html");
                break;
        }
    }

    /**
     * 付款申请
     */
    private void paymentRequest() {
        // Shared by the fixed shortcut and the grid code, so both open the same payment screen.
        startActivity(new Intent(mActivity, PayRequestActivity.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any screen started for a result that returns this
        // code also triggers the reload.
        if (resultCode == Framwwork_setting_Activity.RESULT_REFRESH) {
            getResCdAuth();
        }
    }

    /**
     * 获取用户权限
     */
    private void getResCdAuth() {
        // Sends a GET with the employee's token, the app version code and the employee code as
        // headers. The loading dialog opened here is closed on the error path and, in finally, on
        // the response path, so it also closes when parsing throws.
        showLoadingProgressDialog(mActivity);
        OkHttpUtils.get()
                .url(ConfigNew.GET_RES_CD_AUTH)
                .addHeader("TOKEN", bean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(mActivity))
                .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        ToastUtils.showToast(R.string.text_serverErr);
                        dismissProgressDialog();
                        // The fragment's view may have been released by now, leaving this field
                        // null.
                        if (recyclerview != null) {
                            recyclerview.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            // success selects the outcome. 1 replaces the grid, 9 passes the
                            // server's info text to the login hint, 10 hands the raw response to
                            // the forced update, and any other value shows info as a toast.
                            UserAuthBean userAuthBean = new Gson().fromJson(response, UserAuthBean.class);
                            int success = userAuthBean.getSuccess();
                            switch (success) {
                                case 1: //成功
                                    // An empty or null data list empties the grid, so no entry of
                                    // the previous answer stays.
                                    adapter.clear();
                                    if (userAuthBean.getData() != null && userAuthBean.getData().size() > 0) {
                                        // Keeps only server codes that contain one of the strings
                                        // in the userAuth array resource, matched by substring
                                        // rather than equality. An entry is added once for each
                                        // configured string it contains, and the order follows the
                                        // server list. For example, config [X, Y] with data [aXb,
                                        // c] gives [aXb].
                                        String[] config = getResources().getStringArray(R.array.userAuth);
                                        List<String> configList = Arrays.asList(config);
                                        List<String> list = new ArrayList<>();
                                        for (int i = 0; i < userAuthBean.getData().size(); i++) {
                                            for (int j = 0; j < configList.size(); j++) {
                                                if (userAuthBean.getData().get(i).contains(configList.get(j))) {
                                                    list.add(userAuthBean.getData().get(i));
                                                }
                                            }
                                        }
                                        adapter.addAll(list);
                                    }
                                    // Needed even when no data arrived, so that the cleared grid
                                    // is redrawn empty.
                                    adapter.notifyDataSetChanged();
                                    break;
                                case 9: //重新登录
                                    Utils.showDialogHint(mActivity, userAuthBean.getInfo());
                                    break;
                                case 10: //强制更新
                                    Utils.forceUpdate(mActivity, response);
                                    break;
                                default: //失败
                                    ToastUtils.showToast(userAuthBean.getInfo());
                                    break;
                            }
                        } catch (Exception j) {
                            // Any parse or lookup failure is only printed, and the grid stays in
                            // whatever state it had reached.
                            j.printStackTrace();
                        } finally {
                            dismissProgressDialog();
                            if (recyclerview != null) {
                                recyclerview.setRefreshing(false);
                            }
                        }
                    }
                });
    }

    @Override
    public void onItemClick(String resCode) {
        // Switching on a null String throws NullPointerException, so null becomes empty text,
        // which matches no case.
        if(resCode == null){
            resCode = "";
        }
        // Codes are matched exactly, and unknown codes and 11002SYGN do nothing. The quick entry
        // code opens a different screen from the fixed quick entry shortcut in onViewClicked.
        switch (resCode) {
            case "11002KJBD": //快捷报单
                startActivity(new Intent(mActivity, ProjectActivity.class));
                break;
            case "11002FKSQ": //付款申请
                paymentRequest();
                break;
            case "11002KHGL": //客户管理
                Intent intent3 = new Intent(mActivity, CustomerManageActivity.class);
                // The entry value homepage is passed here and again for the quote list below.
                intent3.putExtra("entry","homepage");
                startActivity(intent3);
                break;
            case "11002YQCS": //逾期催收
                startActivity(new Intent(mActivity, OverdueCollectionActivity.class));
                break;
            case "11002YCZX"://预查征信
                //启动与消息公用列表
                Intent intent1 = new Intent(mActivity, SearchAndListActivity.class);
                intent1.putExtra("entry", "credit");
                startActivity(intent1);
                break;
            case "11002CPZX": //产品信息
                startActivity(new Intent(mActivity, ProductConsultingActivity.class));
                break;
            case "11002CRM": //crm
                CRMManageActivity.goCRMManageActivity(mActivity);
                break;
            case "11002SQGL"://授权管理
                startActivity(new Intent(mActivity, SupplierListActivityNew.class));
                break;
            case "11002JKGL"://借款管理
                // Both loan codes only show a toast and open no screen.
                ToastUtils.showToast("敬请期待!");
                break;
            case "11002BJJSQ": //报价单申请
                Intent intent2 = new Intent(mActivity, ProjectPriceSchemeActivity.class);//跳转到报价单列表
                intent2.putExtra("entry","homepage");
                startActivity(intent2);
                break;
            case "11002_kcrz_App_zhuShou_shouye_shouQuan"://授权管理 卡车融资授权管理
                startActivity(new Intent(mActivity, SupplierListActivity.class));
                break;
            case "11002_kcrz_App_zhuShou_shouye_jieKuan"://借款管理 卡车融资
                ToastUtils.showToast("敬请期待!");
                break;
            case "11002XMZB": //项目转备
                startActivity(new Intent(mActivity, ProjectTransferActivity.class));
                break;
            case "11002DHGL": //到货管理
                startActivity(new Intent(mActivity, LoanedManagementActivity.class));
                break;
            case "11002SYGN": //首页功能
                break;
            case "11002ESCJC":  //二手车检测
                // These screens are started through their own static helpers instead of a plain
                // intent built here.
                UsedCarCheckListActivity.goActivity(mActivity);
                break;
            case "11002CDD":    //车贷
                LoanByCarListActivity.startSelf(mActivity);
                break;
            case "11002CLGL":    //车辆管理
                // These three go through ActivityTransformUtil and pass no extras.
                ActivityTransformUtil.startActivityByclassType(mActivity, CarResourceManageActivity.class, null);
                break;
            case "11002CSWH":    //车商维护
                ActivityTransformUtil.startActivityByclassType(mActivity, MyCarDealerListActivity.class, null);
                break;
            case "11002XSGL":    //线索管理
                ActivityTransformUtil.startActivityByclassType(mActivity, MyClueActivity.class, null);
                break;
        }
    }
}
