/*
 * Shows a "快捷报单" screen whose pager holds one page per tab, each tab pairing a label with a status
 * value. During onCreate, initView sets the layout, binds the views, reads the logged-in employee
 * and attaches the pager to the tab strip. It then calls checkOrgCd, which sends a GET with the
 * employee's token and code and the app version as headers. Depending on the returned success
 * code, the reply shows a dialog, starts a forced update, or swaps the add button for a hint with
 * a clickable link. onClick opens the search screen or the customer screen for the two bound
 * buttons.
 */
package com.zensazo.helper.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.method.LinkMovementMethod;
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
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.adapter.ProjectAndPaymentListAdapter;
import com.zensazo.helper.bean.CheckOrgCdBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.zensazo.helper.view.tabmenu.PagerSlidingTabStrip;
import com.telbelix.zensazo.utils.StringUtils;
import com.utils.LogUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 快捷报单功能
 *
 */
public class ProjectActivity extends BaseActivity {

    //返回按钮
    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;

    /**
     * This right title-bar icon is made visible in initView and acts as the search entry in
     * onClick.
     */
    @InjectView(R.id.iv_titlebar_right)
    ImageView ivTitlebarright;

    //标题
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;

    @InjectView(R.id.rl_titlebar_search)
    RelativeLayout rlTitlebarSearch;

    @InjectView(R.id.tv_titlebar_left)
    TextView tvTitlebarLeft;

    //搜索框
    @InjectView(R.id.edt_titlebar)
    EditText edtTitlebar;

    //搜索按钮
    @InjectView(R.id.btn_titlebar)
    Button btnTitlebar;

    @InjectView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;

    @InjectView(R.id.tv_prj_hint)
    TextView tvPrjHint;

    @InjectView(R.id.titlebar)
    Toolbar titlebar;

    @InjectView(R.id.tabs)
    PagerSlidingTabStrip tabs;

    @InjectView(R.id.pager)
    ViewPager pager;

    //添加加车
    @InjectView(R.id.btn_addcar)
    Button btnAddcar;


    /**
     * Each label pairs with the status at the same index in titlesStatus, so both arrays must keep
     * the same length and order. For example, index 1 pairs "待提交" with "0" and index 3 pairs "已驳回"
     * with "4".
     */
    private String titles[] = {"全部", "待提交", "审核中", "已驳回", "评审结束"};
    private String titlesStatus[] = {"all", "0", "1", "4", "over"};
    //当前登录用户
    private EmployeeBean employeeBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setContentView(R.layout.activity_project);
        // Injection has to follow setContentView, because the views are looked up in the layout
        // that was just set.
        ButterKnife.inject(this);
        //获取当前登录用户
        employeeBean = Utils.getEmployee(ProjectActivity.this);
        //显示右搜索图标
        ivTitlebarright.setVisibility(View.VISIBLE);
        ivTitlebarright.setImageResource(R.mipmap.sousuoup_icon);
        //设置标题栏
        tvTitlebarTitle.setText("快捷报单");
        ivTitlebarLeft.setImageResource(R.drawable.titlebar_back);
        //设置viewpager
        pager.setAdapter(new ProjectAndPaymentListAdapter(getSupportFragmentManager(),
                ProjectAndPaymentListAdapter.TYPE_PROJECT, titles, titlesStatus));
        tabs.setViewPager(pager);
        // This call runs last because its request headers read the token and code from
        // employeeBean, which is loaded a few lines above.
        checkOrgCd();
    }

    private void checkOrgCd() {
        OkHttpUtils.get().url(ConfigNew.CHECK_ORGCD)
                .addHeader("TOKEN", employeeBean.getTOKEN())
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // On a request failure the screen shows a generic server-error toast, and the add
                // button stays visible.
                e.printStackTrace();
                ToastUtils.showSingleToast(R.string.common_server_error);
            }

            @Override
            public void onResponse(String json) {
                try {
                    CheckOrgCdBean checkOrgCdBean = new Gson().fromJson(json, CheckOrgCdBean.class);
                    // A null code is mapped to "" because switching on a null String throws a
                    // NullPointerException. The empty value then falls through to the default
                    // case.
                    String status = checkOrgCdBean.getSuccess() != null ? checkOrgCdBean.getSuccess() : "";
                    switch (status) {
                        case "9":
                            Utils.showDialogHint(ProjectActivity.this, checkOrgCdBean.getInfo());
                            break;
                        case "10":
                            // The whole raw response, not just the parsed bean, is passed to
                            // forceUpdate.
                            Utils.forceUpdate(ProjectActivity.this, json);
                            break;
                        case "1":
                            // Code "1" changes the screen only when data is present and its flag
                            // is true. In that case the add button is hidden and the hint link
                            // opens SearchAndListActivity with entry "credit"; otherwise nothing
                            // changes.
                            if (checkOrgCdBean.getData() != null && checkOrgCdBean.getData().isIsCheckOrgCd()) {
                                btnAddcar.setVisibility(View.GONE);
                                tvPrjHint.setVisibility(View.VISIBLE);
                                tvPrjHint.setText(StringUtils.getClickableSpan(getResources().getText(R.string.text_prj_hint), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(ProjectActivity.this, SearchAndListActivity.class);
                                        intent.putExtra("entry", "credit");
                                        startActivity(intent);
                                    }
                                }));
                                // The link movement method lets the clickable span receive taps,
                                // and the transparent highlight hides the tap colour.
                                tvPrjHint.setMovementMethod(LinkMovementMethod.getInstance());
                                tvPrjHint.setHighlightColor(Color.TRANSPARENT);
                            }
                            break;
                        // Any other code, including the "" from a null value, shows the server's
                        // info text as a toast.
                        default:
                            ToastUtils.showSingleToast(checkOrgCdBean.getInfo());
                            break;
                    }
                } catch (Exception e) {
                    // This catch covers a parse failure of the response and any error thrown
                    // inside the branches above. In both cases the message is toasted and the
                    // exception is logged.
                    ToastUtils.showToast(e.getMessage());
                    LogUtils.e(e.toString());
                }
            }
        });
    }

    @OnClick({R.id.iv_titlebar_right, R.id.btn_addcar})
    @Override
    public void onClick(View view) {
        // BaseActivity's onClick runs first, and then this switch handles only the two ids bound
        // above.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_titlebar_right://搜索
                Intent intent = new Intent(getBaseContext(), SeacherAcitity.class);
                // The search screen receives flag "1".
                intent.putExtra("flag", "1");
                startActivity(intent);
                break;
            case R.id.btn_addcar://添加加车
                Intent intent_add = new Intent(getBaseContext(), CustomerManageActivity.class);
                intent_add.putExtra("entry", "project");
                // The customer screen opens with entry "project" and request code 4100.
                startActivityForResult(intent_add, 4100);
                break;
        }
    }
}
