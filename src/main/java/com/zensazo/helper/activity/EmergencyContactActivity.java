/*
 * Shows, adds and saves the emergency contacts of one project. onCreate binds the views and loads
 * the employee whose token and code go into every request header. initView then sets up the title
 * bar and an empty adapter, and fetches existing contacts into the adapter's list. The title-bar
 * icon appends a placeholder row to that list. The next button checks every row and posts the
 * whole list as JSON, closing the screen on success. onActivityResult for request code 4097 writes
 * a chosen relation into one row, so the adapter's list is the state that every path reads and
 * changes.
 */
package com.zensazo.helper.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.myview.ScrollListView;
import com.example.admin.frameworks.myview.Toasty;
import com.example.admin.frameworks.utils.InputUtil;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.adapter.EmergencyContactAdapter;
import com.zensazo.helper.bean.JjlxrBean;
import com.zensazo.helper.bean.SuccessBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.utils.LogUtils;
import com.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * @describe: 添加紧急联系人
 */
public class EmergencyContactActivity extends BaseActivity  {

    @InjectView(R.id.emergency_contact_btn_next)
    Button btnNext;
    @InjectView(R.id.emergency_contact_lv)
    ScrollListView emergencyContactLv;
    /**
     * Its list of rows is changed in place by loading, adding, saving and activity results, each
     * followed by notifyDataSetChanged.
     */
    private EmergencyContactAdapter adapter;
    /**
     * Overwritten in initView by the "prjId" intent extra, so the empty default only holds before
     * then.
     */
    private String prjId = "";
    /**
     * Supplies the TOKEN and EMPLOYEE_CODE headers, so it must be set before initView starts the
     * first request.
     */
    private EmployeeBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emergency_contact);
        // Injection must come before initView, which sets the adapter on emergencyContactLv.
        ButterKnife.inject(this);
        bean = Utils.getEmployee(this);
        initView();
    }

    @SuppressLint("HandlerLeak")
    private void initView() {
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_title.setText("添加紧急联系人");
        iv_titlebar_right.setImageResource(R.drawable.add_white);
        iv_titlebar_right.setVisibility(View.VISIBLE);
        prjId = getIntent().getStringExtra("prjId");
        adapter = new EmergencyContactAdapter(this, new ArrayList<JjlxrBean.DataBean>());
        emergencyContactLv.setAdapter(adapter);
        // Only page "1" is requested, with a page size of 10.
        initData("1");
    }

    /**
     * 根据页数page 初始化 设置集合内容
     *
     * @param page
     */
    private void initData(final String page) {
        showLoadingProgressDialog(EmergencyContactActivity.this);
        // The loading dialog opened above is dismissed in both onError and onResponse.
        OkHttpUtils
                .get()
                .url(ConfigNew.XZJJLXRLIST)
                .addParams("page", page)
                .addParams("pagesize", "10")
                .addParams("prjId", prjId)
                .addHeader("TOKEN", bean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
                .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            System.out.print(response);
                            // This local bean shadows the employee field of the same name inside
                            // the callback.
                            JjlxrBean bean = new Gson().fromJson(response, JjlxrBean.class);
                            if (null != bean) {
                                if (bean.getSuccess() == 1) {
                                    // Rows are appended to whatever the list already holds rather
                                    // than replacing it.
                                    adapter.getDataBeen().addAll(bean.getData());
                                    adapter.notifyDataSetChanged();
                                } else {
                                    ToastUtils.showToast(StringUtils.getString(bean.getInfo()));
                                }
                            } else {
                                ToastUtils.showToast(R.string.common_server_error);
                            }
                        } catch (Exception e) {
                            // Invalid JSON, or a null data list passed to addAll, ends up here and
                            // shows the exception message.
                            ToastUtils.showToast(e.getMessage());
                            LogUtils.e(e.toString());
                        } finally {
                            // The dialog closes whatever branch ran above.
                            dismissProgressDialog();
                        }
                    }
                });

    }

    @OnClick({R.id.emergency_contact_btn_next ,R.id.iv_titlebar_right})
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_titlebar_right:
                //添加联系人
                if (null != adapter.getDataBeen() && adapter.getDataBeen().size() != 0 &&
                        "请选择".equals(adapter.getDataBeen().get(adapter.getCount() - 1).getRlNm())
                        && "".equals(adapter.getDataBeen().get(adapter.getCount() - 1).getMp())) {
                    ToastUtils.showLongToast("请完整填写信息后再添加");
                } else {
                    // The new row uses the same placeholder text the check above looks for, so a
                    // second tap is blocked until that row is edited.
                    JjlxrBean.DataBean bean = new JjlxrBean.DataBean("请选择");
                    adapter.getDataBeen().add(bean);
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.emergency_contact_btn_next:
                //保存信息
                initSave();
                break;
        }

    }

    /**
     * 保存信息
     */
    private void initSave() {
        // Maps each contact name checked so far to its phone, for the duplicate test below.
        Map<String, String> map = new HashMap<>(16);
        for (int i = 0; i < adapter.getDataBeen().size(); i++) {
            JjlxrBean.DataBean bean = adapter.getDataBeen().get(i);
            // Rows without a project id get this screen's id, and the change stays on the row, so
            // the JSON sent below carries it.
            if (bean.getPrjId() == null) {
                bean.setPrjId(prjId);
            }
            // Checks stop at the first bad row: a toast is shown and nothing is sent.
            if (bean.getLnkNm() == null || bean.getLnkNm().trim().length() == 0) {
                //姓名非空
                Toast toast = Toast.makeText(this, "姓名不能为空", Toast.LENGTH_SHORT);
                toast.show();
                if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                    VdsAgent.showToast(toast);
                }
                return;
            }
            if (bean.getMp() == null || bean.getMp().trim().length() == 0) {
                //手机号非空
                Toast toast = Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT);
                toast.show();
                if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                    VdsAgent.showToast(toast);
                }
                return;
            }
            if (!InputUtil.isPhone(bean.getMp())) {
                Toast toast = Toast.makeText(this, "输入手机号码有误", Toast.LENGTH_SHORT);
                toast.show();
                if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                    VdsAgent.showToast(toast);
                }
                return;
            }
            // The name and the phone are matched separately against any earlier row. Example: with
            // rows (A,1) and (B,2), a third row (A,2) is rejected because A is a key and 2 is a
            // value.
            if (map.containsKey(bean.getLnkNm()) && map.containsValue(bean.getMp())) {
                Toast toast = Toast.makeText(this, "不能添加相同联系人", Toast.LENGTH_SHORT);
                toast.show();
                if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                    VdsAgent.showToast(toast);
                }
                return;
            }
            // A repeated name overwrites the earlier phone stored for it.
            map.put(bean.getLnkNm(), bean.getMp());
        }
        // The dialog opens only after every row has passed the checks.
        showLoadingProgressDialog(this);
        Gson gson = new Gson();
        // Every row in the list is serialized, including rows loaded from the server.
        String s = gson.toJson(adapter.getDataBeen());
        OkHttpUtils
                .post()
                .url(ConfigNew.XZJJLXR)
                .addHeader("TOKEN", bean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
                .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                .addParams("prjId", prjId)
                .addParams("prjlinkManList", s)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        // Any request failure shows the same timeout message.
                        Toast toast = Toasty.normal(EmergencyContactActivity.this, "请求超时");
                        toast.show();
                        if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                            VdsAgent.showToast(toast);
                        }
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        // A response that is not valid JSON is handled the same way as a null
                        // result.
                        SuccessBean bean;
                        try {
                            // A response that does not parse as JSON falls through to the null
                            // branch below.
                            bean = new Gson().fromJson(response, SuccessBean.class);
                        } catch (Exception e) {
                            LogUtils.e(e.toString());
                            bean = null;
                        }
                        if (bean == null) {
                            ToastUtils.showToast(R.string.common_server_error);
                            dismissProgressDialog();
                            return;
                        }
                        Toast toast = Toasty.normal(EmergencyContactActivity.this, bean.getInfo());
                        toast.show();
                        if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                            VdsAgent.showToast(toast);
                        }
                        // The server's info message is shown in every case, but the screen closes
                        // only when success is 1.
                        if (bean.getSuccess() == 1) {
                            //成功
                            EmergencyContactActivity.this.finish();
                        }
                        dismissProgressDialog();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //请求码
        if (requestCode == 4097) {
            try {
                // A null data throws here and is caught below, leaving the rows unchanged.
                if (data.getStringExtra("postions") != null && data.getStringExtra("key") != null) {
                    String key = data.getStringExtra("key");
                    String value = data.getStringExtra("value");
                    String intPos = data.getStringExtra("postions");
                    // A non-numeric or out-of-range position throws before either setter runs, so
                    // no row is partly updated.
                    adapter.getDataBeen().get(Integer.parseInt(intPos)).setRlNm(value);
                    adapter.getDataBeen().get(Integer.parseInt(intPos)).setRlCd(key);
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
