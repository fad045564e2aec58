/*
 * Shows the product list of one project (prjId), lets the user open, configure or delete its
 * entries, and returns the project id to the caller. On every resume, initView rereads the intent
 * extras and the employee's category keys. It then picks one of two lists: the project list that
 * initData loads into mProjectBean, or the list that initData1 loads into mProjectCYCBean. The
 * same category tests decide which request a pull-to-refresh sends and which list a successful
 * delete in initDelete trims. Row callbacks from the two adapters index the bean behind their own
 * list, so that list must have loaded first.
 */
package com.zensazo.helper.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.adapter.CYCProjectListAdapters;
import com.zensazo.helper.adapter.ProjectListAdapters;
import com.zensazo.helper.bean.CYCProjectListBean;
import com.zensazo.helper.bean.DeletedProductBean;
import com.zensazo.helper.bean.ProjectListBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.telbelix.zensazo.utils.LBUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.utils.LogUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ProductInformationActivity extends BaseActivity implements ProjectListAdapters.OnItemClickLitener, CYCProjectListAdapters.OnItemClickLiteners {

    /**
     * Bound by ButterKnife.inject in onCreate; null before that and after the injector's reset.
     */
    @InjectView(R.id.activity_lv)
    ListView activityLv;
    @InjectView(R.id.activity_true)
    Button activityTrue;
    @InjectView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * 另一个activity传递过来的参数：项目的id
     */
    private String prjId = "";
    /**
     * 项目列表的实体
     */
    private ProjectListBean mProjectBean;
    /**
     * 项目列表适配器
     */
    private ProjectListAdapters adapters;
    /**
     * Created only by showPop; until then it is null, which is why every dismiss is guarded.
     */
    private PopupWindow window;
    /**
     * Employee record that supplies the TOKEN and EMPLOYEE_CODE headers and the user type read
     * through LBUtils.userType.
     */
    private EmployeeBean bean;
    /**
     * Category keys joined with ';', last key first: keys 001 then 002 give "002;001;". All tests
     * on it use contains, so they match a substring anywhere in the string.
     */
    private String type;
    /**
     * Response of initData1; its rows back onItemClick1 and onDeleteClick1.
     */
    private CYCProjectListBean mProjectCYCBean;
    private CYCProjectListAdapters adapter1;
    /**
     * insCode and prjTypCd are read only in initData, to hide the add icon for one specific pair
     * of values.
     */
    private String insCode;
    private String prjTypCd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_list);
        ButterKnife.inject(this);
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_title.setText("添加设备");
        iv_titlebar_right.setBackgroundResource(R.drawable.add_white);
    }

    @SuppressLint("HandlerLeak")
    private void initView() {
        insCode = getIntent().getStringExtra("insCode");
        prjTypCd = getIntent().getStringExtra("prjTypCd");
        // Listeners are reassigned on each resume; the add icon starts the add flow for the
        // current prjId.
        iv_titlebar_right.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ProjectChooseCarTypeNewActivity.goActivity(mActivity, prjId);
            }
        });
        // Must be set before the key loop below and before any request callback reads it.
        bean = Utils.getEmployee(this);
        prjId = getIntent().getStringExtra("prjId");
        // The title-bar back action hands prjId back with result code 4357, the same as
        // onViewClicked.
        tv_titlebar_left.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent();
                intent.putExtra("prjId", prjId);
                setResult(4357, intent);
                finish();
            }
        });
        // Reset before rebuilding so that repeated resumes do not append the keys twice.
        type = "";
        for (int i = 0; i < bean.getPrdTypCateList().size(); i++) {
            type = bean.getPrdTypCateList().get(i).getKey() + ";" + type;
        }
        // With key 002 alone, type is "002;" and the inner test fails, so the list from initData1
        // is loaded and the add icon is hidden. With 003 and user type 2, the project list is
        // loaded and the icon is shown. With 002 or 003 plus 001, 003 or 007 but not that user/key
        // pair, no list and no refresh listener are set up. With neither 002 nor 003, the project
        // list is loaded, and initData's response decides the icon.
        if (type.contains("002") || type.contains("003")) {
            if (type.contains("001") || type.contains("003") || type.contains("007")) {
                if (LBUtils.userType(bean) == 2 && type.contains("003")) {
                    iv_titlebar_right.setVisibility(View.VISIBLE);
                    initData();
                    initRefresh();
                }
            } else {
                iv_titlebar_right.setVisibility(View.INVISIBLE);
                initData1();
                initRefresh();
            }
        } else {
            initData();
            initRefresh();
        }

    }

    /**
     * 车主追加请求
     */
    private void initData1() {
        // Every path through the callback dismisses this dialog. These callbacks do not finish the
        // refresh animation; onRefresh does that itself.
        showLoadingProgressDialog(this);
        OkHttpUtils.get()
                .url(ConfigNew.CYCLB)
                .addHeader("TOKEN", bean.getTOKEN())
                .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                .addParams("prjId", prjId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        ToastUtils.showSingleToast(R.string.common_server_error);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            System.out.print(response);
                            // Inside this callback, the local bean hides the employee field of the
                            // same name.
                            CYCProjectListBean bean = new Gson().fromJson(response, CYCProjectListBean.class);
                            if (bean != null) {
                                // Here success is a String compared with "1". A null value throws,
                                // and the catch below reports it.
                                if (bean.getSuccess().equals("1")) {
                                    mProjectCYCBean = bean;
                                    // A new adapter is built for every response, so positions in
                                    // onItemClick1 and onDeleteClick1 index the latest
                                    // mProjectCYCBean rows.
                                    adapter1 = new CYCProjectListAdapters(ProductInformationActivity.this, mProjectCYCBean.getData());
                                    adapter1.setOnItemClickLiteners(ProductInformationActivity.this);
                                    activityLv.setAdapter(adapter1);
                                    // Closes the type chooser if showPop opened it.
                                    if (window != null) {
                                        window.dismiss();
                                    }
                                } else {
                                    ToastUtils.showToast(bean.getInfo() == null ? "" : bean.getInfo());
                                }
                            }
                        } catch (Exception e) {
                            LogUtils.e(e.toString());
                            ToastUtils.showToast(e.getMessage());
                        } finally {
                            dismissProgressDialog();
                        }
                    }
                });
    }

    /**
     * 项目列表请求
     */
    private void initData() {
        // Both callbacks end by dismissing the dialog and stopping the refresh and load-more
        // animations, so neither indicator stays stuck after a failure.
        showLoadingProgressDialog(this);
        OkHttpUtils
                .get()
                .url(ConfigNew.PROTECLIST)
                .addParams("prjId", prjId)
                .addHeader("TOKEN", Utils.getEmployee(this).getTOKEN())
                .addHeader("EMPLOYEE_CODE", Utils.getEmployee(this).getEMPLOYEE_CODE())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        ToastUtils.showSingleToast(R.string.common_server_error);
                        dismissProgressDialog();
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            System.out.print(response);
                            ProjectListBean bean = new Gson().fromJson(response, ProjectListBean.class);
                            if (bean != null) {
                                // Unlike the response in initData1, success here is an int.
                                if (bean.getSuccess() == 1) {
                                    mProjectBean = bean;
                                    parseDataForInit();
                                    // Only users whose keys have neither 002 nor 003 get the
                                    // add-icon visibility set here; initView sets it on the other
                                    // paths. A null or empty list always shows the icon. A
                                    // non-empty list hides it (GONE) only for the one insCode and
                                    // prjTypCd pair tested below.
                                    if (!type.contains("002") && !type.contains("003")) {
                                        if (mProjectBean.getData() != null && mProjectBean.getData().size() != 0) {
                                            if ("icbc".equals(insCode) && "DSFZGCP".equals(prjTypCd)) {
                                                iv_titlebar_right.setVisibility(View.GONE);
                                            } else {
                                                iv_titlebar_right.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            iv_titlebar_right.setVisibility(View.VISIBLE);
                                        }
                                    }
                                } else {
                                    ToastUtils.showSingleToast(bean.getInfo());
                                }
                            }
                        } catch (Exception e) {
                            ToastUtils.showToast(e.getMessage());
                            LogUtils.e(e.toString());
                        } finally {
                            dismissProgressDialog();
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }

                    }
                });
    }

    /**
     * 解析数据和配置适配器
     */
    private void parseDataForInit() {
        // Rebinds the ListView to a new adapter over mProjectBean's rows, so later positions in
        // onItemClick, onDeleteClick and onDetailClick index this data.
        List<ProjectListBean.DataBean> data = mProjectBean.getData();
        adapters = new ProjectListAdapters(this, data);
        adapters.setOnItemClickLitener(this);
        activityLv.setAdapter(adapters);
        dismissProgressDialog();
        if (window != null) {
            window.dismiss();
        }
    }

    /**
     * 下啦刷新和上啦加载
     */
    private void initRefresh() {
        // There is no paging: load-more only reports that the end has been reached and stops its
        // indicator.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                ToastUtils.showSingleToast("已经到底了");
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // This selection must mirror the branch taken in initView so that a refresh
                // reloads the same list.
                if (!type.contains("003") && !type.contains("002")) {
                    initData();
                } else {
                    if (!type.contains("001") && !type.contains("003") && !type.contains("007")) {
                        initData1();
                    } else if (LBUtils.userType(bean) == 2 && type.contains("003")) {
                        initData();
                    }
                }
                // The indicator is finished right after the request starts, not when data arrives;
                // initData finishes it again in its own callback.
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 返回按钮
     */
    @OnClick(R.id.activity_true)
    public void onViewClicked() {
        // Bound to activity_true; returns prjId to the caller with result code 4357 and closes the
        // screen.
        Intent intent = new Intent();
        intent.putExtra("prjId", prjId);
        setResult(4357, intent);
        dismissProgressDialog();
        finish();
    }

    /**
     * 跳转产品详情页面
     */
    @Override
    public void onItemClick(View view, int position) {
        // The whole mProjectBean, plus the id, brand, type and model fields of the tapped row, is
        // sent to the detail screen. Both branches send the same extras, and position must lie
        // within mProjectBean.getData().
        dismissProgressDialog();
        if ((LBUtils.userType(bean) == 2) && (type.contains("003"))) {
            Intent intent = new Intent(ProductInformationActivity.this, ProductDetailsActivty.class);
            intent.putExtra("dataBean", mProjectBean);
            intent.putExtra("id", mProjectBean.getData().get(position).getId());
            intent.putExtra("brCd", mProjectBean.getData().get(position).getBrCd());
            intent.putExtra("prdTypCd", mProjectBean.getData().get(position).getPrdTypCd());
            intent.putExtra("prdTypCdNm", mProjectBean.getData().get(position).getPrdTypCdNm());
            intent.putExtra("prdMdl", mProjectBean.getData().get(position).getPrdMdl());
            intent.putExtra("prjId", prjId);
            dismissProgressDialog();
            startActivity(intent);
        } else {

            Intent intent = new Intent(ProductInformationActivity.this, ProductDetailsActivty.class);
            intent.putExtra("dataBean", mProjectBean);
            intent.putExtra("id", mProjectBean.getData().get(position).getId());
            intent.putExtra("brCd", mProjectBean.getData().get(position).getBrCd());
            intent.putExtra("prdTypCd", mProjectBean.getData().get(position).getPrdTypCd());
            intent.putExtra("prdTypCdNm", mProjectBean.getData().get(position).getPrdTypCdNm());
            intent.putExtra("prdMdl", mProjectBean.getData().get(position).getPrdMdl());
            intent.putExtra("prjId", prjId);
            dismissProgressDialog();
            startActivity(intent);
        }
    }


    /**
     * 删除按钮
     */
    @Override
    public void onDeleteClick(View view, final int position) {
        // A single id is wrapped in a list because initDelete sends ids as a JSON array, for
        // example ["id1"].
        List ids = new ArrayList();
        ids.add(mProjectBean.getData().get(position).getId());
        initDelete(ids, position);

    }

    @Override
    public void onDetailClick(View view, int position) {
        // A type-2 user with key 003 goes to BusToConfigureActivity; everyone else goes to
        // ProjectVehicleConfigurationsActivity. Both use request code 4361, so onActivityResult
        // finishes this screen when they return. prjId is taken from the launching intent, not the
        // field.
        if ((LBUtils.userType(bean) == 2) && (type.contains("003"))) {
            Intent intent = new Intent(this, BusToConfigureActivity.class);
            intent.putExtra("id", mProjectBean.getData().get(position).getId());
            intent.putExtra("prdTypCd", mProjectBean.getData().get(position).getPrdTypCd());
            intent.putExtra("prjId", getIntent().getStringExtra("prjId"));
            intent.putExtra("xzcp", "0");
            dismissProgressDialog();
            startActivityForResult(intent, 4361);
        } else {
            Intent intent = new Intent(this, ProjectVehicleConfigurationsActivity.class);
            intent.putExtra("id", mProjectBean.getData().get(position).getId());
            intent.putExtra("prdTypCd", mProjectBean.getData().get(position).getPrdTypCd());
            intent.putExtra("prjId", getIntent().getStringExtra("prjId"));
            intent.putExtra("xzcp", "0");
            dismissProgressDialog();
            startActivityForResult(intent, 4361);
        }
    }

    /**
     * 删除请求
     */
    private void initDelete(List ids, final int position) {
        // No progress dialog is shown for a delete. position is used only to trim the local list
        // before the reload.
        OkHttpUtils
                .post()
                .url(ConfigNew.PROTECDELETE)
                .addHeader("TOKEN", bean.getTOKEN())
                .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                .addParams("ids", new Gson().toJson(ids))
                .addParams("prjId", prjId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        ToastUtils.showSingleToast(R.string.common_server_error);
                    }


                    @Override
                    public void onResponse(String response) {
                        System.out.print(response);
                        DeletedProductBean bean;
                        try {
                            // If parsing fails, the method returns before the info toast and
                            // before any reload.
                            bean = new Gson().fromJson(response, DeletedProductBean.class);
                        } catch (Exception e) {
                            ToastUtils.showToast(e.getMessage());
                            LogUtils.e(e.toString());
                            return;
                        }
                        if (bean != null) {
                            if (bean.getSuccess() == 1) {
                                // This uses the same category test as initView to choose which
                                // list the deleted position belongs to. When that test picks the
                                // CYC list (002 alone), position indexes mProjectCYCBean.
                                if (type.contains("001") || type.contains("003") || type.contains("007") || !type.contains("002")) {
                                    // Local removal is skipped only when the keys contain 002 and
                                    // the user is not type 2 or lacks 003. For "003;" with any
                                    // user type, or for "002;003;" with user type 2, the row is
                                    // removed.
                                    if (type.contains("002") && ((LBUtils.userType(ProductInformationActivity.this.bean) != 2) || !type.contains("003"))) {
                                    } else {
                                        // The bounds check skips removal when position is past the
                                        // end, for example after a reload shortened the list; a
                                        // size of 3 allows positions 0 to 2.
                                        if (mProjectBean.getData() != null && mProjectBean.getData().size() - 1 >= position) {
                                            mProjectBean.getData().remove(position);
                                            adapters.notifyDataSetChanged();
                                        }
                                    }
                                    // After a successful delete, the list shown is reloaded.
                                    initData();
                                } else {
                                    // On this path, position indexes the initData1 list, which is
                                    // trimmed and then reloaded through initData1.
                                    if (mProjectCYCBean.getData() != null && mProjectCYCBean.getData().size() - 1 >= position) {
                                        mProjectCYCBean.getData().remove(position);
                                    }
                                    adapter1.notifyDataSetChanged();
                                    initData1();
                                }
                            }
                            // The server's info text is shown for successful and failed responses
                            // alike.
                            ToastUtils.showSingleToast(bean.getInfo());
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // onResume runs after this method, and initView then reassigns prjId from the launching
        // intent. Request 4361 closes the popup and finishes this screen whatever the resultCode,
        // so every screen launched with 4361 ends this one when it returns.
        switch (requestCode) {
            case 4360:
                if (data != null) {
                    // Assumes the result intent carries extras whenever it is non-null.
                    prjId = data.getExtras().getString("prjId");
                    System.out.print(prjId);
                }
                break;
            case 4361:
                if (window != null) {
                    window.dismiss();
                }
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super so that it does not outlive the activity's window.
        dismissProgressDialog();
        super.onDestroy();
    }

    /**
     * 选择添加车辆类型弹出框
     */
    private void showPop() {
        // Opens a full-screen, focusable popup at the bottom of smartRefreshLayout and shows one
        // option per category key found in type.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View pop = inflater.inflate(R.layout.selectdevicetype_popwindow, null);

        //构造PopupWindow
        window = new PopupWindow(pop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setFocusable(true);

        ColorDrawable cd = new ColorDrawable(0xf7f7f7f7);
        window.setBackgroundDrawable(cd);

        window.setAnimationStyle(R.style.take_photo_anim);
        //弹出window，showAtLocation(View parent, int gravity, int x, int y)
        window.showAtLocation(smartRefreshLayout, Gravity.BOTTOM, 0, 0);
        // VdsAgent receives the same show call whenever its class check passes.
        if (VdsAgent.isRightClass("android/widget/PopupWindow", "showAtLocation", "(Landroid/view/View;III)V", "android/widget/PopupWindow")) {
            VdsAgent.showAtLocation(window, smartRefreshLayout, Gravity.BOTTOM, 0, 0);
        }

        // 设置Window的关闭事件
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                System.out.println("popWindow消失");
            }
        });
        TextView text_using_car = (TextView) pop.findViewById(R.id.text_using_car);
        TextView text_commercial_car = (TextView) pop.findViewById(R.id.text_commercial_car);
        TextView text_passenger_car = (TextView) pop.findViewById(R.id.text_passenger_car);
        TextView tvtext1 = (TextView) pop.findViewById(R.id.text1);
        TextView tvtext2 = (TextView) pop.findViewById(R.id.text2);
        TextView tvtext3 = (TextView) pop.findViewById(R.id.text3);
        TextView tv_titlebar_title = (TextView) pop.findViewById(R.id.tv_titlebar_title);
        tv_titlebar_title.setText("选择设备类型");
        ImageView iv_titlebar_left = (ImageView) pop.findViewById(R.id.iv_titlebar_left);
        iv_titlebar_left.setBackgroundResource(R.drawable.close);
        // Key 001 enables the commercial option, which passes prdCateCd "001" with request code
        // 4361 and closes the popup.
        if (type.contains("001")) {
            text_commercial_car.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    Intent intent = new Intent(ProductInformationActivity.this, ProjectChooseCarTypeActivity.class);
                    intent.putExtra("prdCateCd", "001");
                    intent.putExtra("prjId", prjId);
                    startActivityForResult(intent, 4361);
                    window.dismiss();
                    dismissProgressDialog();
                }
            });
            tvtext2.setVisibility(View.VISIBLE);
        } else {
            text_commercial_car.setVisibility(View.GONE);
            tvtext2.setVisibility(View.GONE);
        }
        // Key 002 enables the option that opens VehicleconfigurationActivty2 with zt "0";
        // onItemClick1 opens the same screen with zt "1".
        if (type.contains("002")) {
            text_using_car.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    Intent intent = new Intent(ProductInformationActivity.this, VehicleconfigurationActivty2.class);
                    intent.putExtra("prdCateCd", "002");
                    intent.putExtra("prjId", prjId);
                    intent.putExtra("zt", "0");
                    startActivityForResult(intent, 4361);
                    window.dismiss();
                    dismissProgressDialog();
                }
            });
            text_using_car.setBackgroundResource(R.drawable.chengyong);
            text_using_car.setEnabled(true);
            tvtext1.setVisibility(View.VISIBLE);
        } else {
            text_using_car.setVisibility(View.GONE);
            tvtext1.setVisibility(View.GONE);
        }
        // With key 003 or 007, the passenger option is shown but disabled and has no click
        // listener.
        if (type.contains("007") || type.contains("003")) {
            text_passenger_car.setBackgroundResource(R.drawable.keche1);
            text_passenger_car.setEnabled(false);
            tvtext3.setVisibility(View.VISIBLE);
        } else {
            text_passenger_car.setVisibility(View.GONE);
            tvtext3.setVisibility(View.GONE);
        }
        // The close icon only dismisses the popup; the OnDismissListener just logs.
        iv_titlebar_left.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                window.dismiss();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every load and listener setup runs from here, so each return to this screen reloads the
        // list.
        initView();
    }

    @Override
    public void onItemClick1(View view, int position) {
        dismissProgressDialog();
        Intent intent = new Intent(this, VehicleconfigurationActivty2.class);
        intent.putExtra("id", mProjectCYCBean.getData().get(position).getId());
        intent.putExtra("dtlId", mProjectCYCBean.getData().get(position).getDtlId());
        intent.putExtra("zt", "1");
        intent.putExtra("prjId", prjId);
        dismissProgressDialog();
        startActivity(intent);
        finish();


    }

    @Override
    public void onDeleteClick1(View view, int position) {
        // Same delete flow as onDeleteClick, but the id comes from the initData1 list.
        List ids = new ArrayList();
        ids.add(mProjectCYCBean.getData().get(position).getId());
        initDelete(ids, position);

    }

}
