/*
 * Runs a screen where the user narrows a product list by type, brand and model text, pages through
 * the server results, and picks one row to carry into a configuration screen. onCreate binds the
 * views, then initView reads the logged-in employee from the local database and the project and
 * category from the launching intent. Tapping a filter label fetches its options and shows them in
 * a drop-down popup; choosing an option, or pressing the search button, reloads page 1 through
 * initData3 and re-registers the pull-to-refresh listener with the new filter values. The filter
 * codes, the search text and the last parsed page are fields shared between these callbacks.
 */
package com.zensazo.helper.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.db.DBDao;
import com.google.gson.Gson;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.adapter.ProjectListAdapter;
import com.zensazo.helper.bean.ProjectBrandBean;
import com.zensazo.helper.bean.ProjectChooseListBean;
import com.zensazo.helper.bean.ProjectTypeBean;
import com.zensazo.helper.bean.SeacherBean;
import com.zensazo.helper.popupwindow.PopWindow1;
import com.zensazo.helper.popupwindow.PopWindow2;
import com.zensazo.helper.utils.ToastUtils;
import com.telbelix.zensazo.utils.LBUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.utils.LogUtils;
import com.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The list adapter calls onItemClick with the position of the tapped row in listBean.
 */
public class ProjectChooseCarTypeActivity extends BaseActivity implements ProjectListAdapter.OnItemClickLitener {
    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.edt_titlebar)
    EditText edtTitlebar;
    @InjectView(R.id.btn_titlebar)
    Button btnTitlebar;
    @InjectView(R.id.textview_type)
    TextView textviewType;
    @InjectView(R.id.textview_brand)
    TextView textviewBrand;
    @InjectView(R.id.lv_choose_list)
    ListView activityXlLv;


    /**
     * Backing list that the adapter holds by reference; it is cleared and appended in place so
     * notifyDataSetChanged shows the new rows.
     */
    private List<ProjectChooseListBean.DataBean> listBean = new ArrayList<>();
    private String prdCateCd;
    /**
     * Last parsed result page, replaced by every search response; onLoadMore reads its page number
     * and next-page flag.
     */
    private ProjectChooseListBean projectChooseListBean;
    private ProjectListAdapter projectListAdapter;
    private EmployeeBean bean;
    private PopWindow1 popupWindow1;
    private PopWindow2 popupWindow2;
    private ProjectTypeBean typeBeanList;
    private ProjectBrandBean mBrandBean;
    /**
     * Type and brand codes start empty, so a search before any filter is chosen sends both
     * parameters with no value.
     */
    private String prdTypCd = "";
    private String brcd = "";
    @InjectView(R.id.view)
    View mView;
    @InjectView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Only forwarded: to the next screen in onItemClick and to the exit request.
     */
    private String prjId = "";
    /**
     * The employee's category keys joined with semicolons, built in initView and checked in
     * onItemClick.
     */
    private String type1;
    private String search;

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_car_type);
        // Must run before initView, which uses the bound views straight away.
        ButterKnife.inject(this);
        initView();
    }

    @SuppressLint("HandlerLeak")
    private void initView() {
        ivTitlebarLeft.setImageResource(R.drawable.titlebar_back);
        ivTitlebarLeft.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The employee record supplies the TOKEN and EMPLOYEE_CODE sent with every request, plus
        // the user type checked in onItemClick.
        bean = new DBDao(this).select();
        Intent intent = getIntent();
        prjId = intent.getStringExtra("prjId");
        // Sent as prdCateCd on the type, brand and search requests.
        prdCateCd = intent.getStringExtra("prdCateCd");
        btnTitlebar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed text is stored in the field and passed to the refresh listener, so
                // later pull-to-refresh and load-more requests keep this search
                // text.
                search = edtTitlebar.getText().toString();
                // A new search always starts at page 1; the listener is then re-registered so
                // refresh and load-more reuse the same text.
                initData3("1", brcd, prdTypCd, search);
                initSmartRefreshLayout(brcd, prdTypCd, search);
            }
        });
        // Each key is put in front of the existing text, so keys "001" then "003" give "001;" and
        // then "003;001;".
        type1="";
        for(int i = 0 ; i<bean.getPrdTypCateList().size(); i++){
            type1 = bean.getPrdTypCateList().get(i).getKey() + ";" + type1;
        }
        // The adapter gets the shared list; rows appear only after initData3 fills it.
        projectListAdapter = new ProjectListAdapter(this, listBean);
        projectListAdapter.setOnItemClickLitener(this);
        activityXlLv.setAdapter(projectListAdapter);
    }

    @SuppressLint("HandlerLeak")
    @OnClick({R.id.textview_type, R.id.textview_brand, R.id.btn_titlebar})
    public void onViewClicked(View view) {
        // Each filter label highlights itself in blue with the chooses icon and resets the other
        // label to gray with the down arrow before its options are loaded.
        switch (view.getId()) {
            case R.id.textview_type:
                Drawable drawableType = getResources().getDrawable(R.drawable.chooses);
                textviewType.setTextColor(getResources().getColor(R.color.text_blue));
                // setCompoundDrawables uses the drawable's current bounds, so without setBounds
                // the icon would have zero size and not be drawn.
                drawableType.setBounds(0, 0, drawableType.getMinimumWidth(), drawableType.getMinimumHeight());
                textviewType.setCompoundDrawables(null, null, drawableType, null);//只放右边
                Drawable drawableBrand2 = getResources().getDrawable(R.drawable.arrow_down);
                drawableBrand2.setBounds(0, 0, drawableBrand2.getMinimumWidth(), drawableBrand2.getMinimumHeight());
                textviewBrand.setCompoundDrawables(null, null, drawableBrand2, null);//只放右边
                textviewBrand.setTextColor(getResources().getColor(com.yancy.imageselector.R.color.text_gray));
                initData1();
                break;
            case R.id.textview_brand:
                Drawable drawableBrand = getResources().getDrawable(R.drawable.chooses);
                drawableBrand.setBounds(0, 0, drawableBrand.getMinimumWidth(), drawableBrand.getMinimumHeight());
                textviewBrand.setCompoundDrawables(null, null, drawableBrand, null);//只放右边
                textviewBrand.setTextColor(getResources().getColor(R.color.text_blue));
                Drawable drawableType2 = getResources().getDrawable(R.drawable.arrow_down);
                drawableType2.setBounds(0, 0, drawableType2.getMinimumWidth(), drawableType2.getMinimumHeight());
                textviewType.setCompoundDrawables(null, null, drawableType2, null);//只放右边
                textviewType.setTextColor(getResources().getColor(com.yancy.imageselector.R.color.text_gray));
                initData2();
                break;
            // No action is needed here: initView sets its own click listener on this button after
            // injection, and setOnClickListener keeps only the latest listener, so searching is
            // handled there.
            case R.id.btn_titlebar:
                break;

        }
    }

    /**
     * Setting the listener again replaces the old one, so brand, type and search text are fixed
     * when it is set.
     */
    private void initSmartRefreshLayout(String brcd, String prdTypCd, String prdMdl) {
        // The callbacks use the parameter values, not the fields, so a later change to brcd or
        // prdTypCd reaches paging only when this method is called again.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Paging follows the last response: with current page 2 and a next page, it
                // requests "3".
                if (projectChooseListBean != null && projectChooseListBean.isHasNextPage()) {
                    int i = projectChooseListBean.getCurrentPage() + 1;
                    initData3(String.valueOf(i), brcd, prdTypCd, prdMdl);
                } else {
                    ToastUtils.showToast("已经到底了");
                    // Both finish calls stop whichever spinner is showing, since no request will
                    // end it.
                    refreshlayout.finishRefresh();
                    refreshlayout.finishLoadMore();
                }
            }


            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A pull-down reload asks for page 1 again, and initData3 clears the list before
                // adding its rows.
                initData3("1", brcd, prdTypCd, prdMdl);
            }
        });
    }

    /**
     * 点击类型显示接口
     */
    private void initData1() {
        // Loads the product types for this category; a successful response builds and opens the
        // type popup.
        OkHttpUtils.get().url(ConfigNew.PROTECTYPE)
                .addParams("prdCateCd", prdCateCd)
                .addHeader("TOKEN", bean.getTOKEN())
                .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        ToastUtils.showToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            System.out.print(response);
                            // This local bean is the parsed response and hides the employee field
                            // of the same name inside this callback.
                            ProjectTypeBean bean = new Gson().fromJson(response, ProjectTypeBean.class);
                            if (bean != null) {
                                if (bean.getSuccess() == 1) {
                                    typeBeanList = bean;
                                    // A new popup is built for each tap from the fresh data,
                                    // anchored below mView, with onItemClickListener1 handling the
                                    // choice.
                                    popupWindow1 = new PopWindow1(ProjectChooseCarTypeActivity.this, typeBeanList.getData(), onItemClickListener1);
                                    popupWindow1.showAsDropDown(mView);
                                } else {
                                    ToastUtils.showToast(StringUtils.getString(bean.getInfo()));
                                }
                            } else {
                                // Gson returns null for an empty response body, which lands here.
                                ToastUtils.showToast(R.string.common_server_error);
                            }

                        } catch (Exception e) {
                            LogUtils.e(e.toString());
                            ToastUtils.showToast(e.getMessage());
                        }
                    }
                });
    }

    /**
     * 点击品牌接口
     */
    private void initData2() {
        // Loads the brands for this category and opens the brand popup with onItemClickListener2;
        // unlike the type request, a null parse shows no message.
        OkHttpUtils.get().url(ConfigNew.PROTECBRAND)
                .addParams("prdCateCd", prdCateCd)
                .addParams("TOKEN", bean.getTOKEN())
                .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        ToastUtils.showToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            System.out.print(response);
                            ProjectBrandBean bean = new Gson().fromJson(response, ProjectBrandBean.class);
                            if (bean != null) {
                                if (bean.getSuccess() == 1) {
                                    mBrandBean = bean;
                                    popupWindow2 = new PopWindow2(ProjectChooseCarTypeActivity.this, mBrandBean.getData(), onItemClickListener2);
                                    popupWindow2.showAsDropDown(mView);
                                } else {
                                    ToastUtils.showToast(StringUtils.getString(bean.getInfo()));
                                }
                            }
                        } catch (Exception e) {
                            ToastUtils.showToast(e.getMessage());
                            LogUtils.e(e.toString());
                        }
                    }
                });
    }

    /**
     * 开始搜索接口
     *
     * @param brandCd
     * @param prdTypCd
     * @param prdMdl
     */
    private void initData3(String page, String brandCd, String prdTypCd, String prdMdl) {
        // Sends the page number, a page size of 10, the brand, type and model text filters, and
        // the category.
        OkHttpUtils.get().url(ConfigNew.CHOOSEBRAND)
                .addParams("page", page)
                .addParams("pagesize", "10")
                .addParams("brCd", brandCd)
                .addParams("prdTypCd", prdTypCd)
                .addParams("prdMdl", prdMdl)
                .addParams("prdCateCd", prdCateCd)
                .addHeader("TOKEN", bean.getTOKEN())
                .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        // Both spinners are stopped on a network error, so the refresh layout does
                        // not stay busy.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        ToastUtils.showToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            System.out.print(response);
                            // The field is replaced even when the response reports failure, so the
                            // next onLoadMore reads the paging values of this response.
                            projectChooseListBean = new Gson().fromJson(response, ProjectChooseListBean.class);
                            if (projectChooseListBean != null) {
                                if (projectChooseListBean.getSuccess() == 1) {
                                    List<ProjectChooseListBean.DataBean> data = projectChooseListBean.getData();
                                    // Page "1" replaces the list, and only an empty first page
                                    // shows the no-product toast; later pages append. For example,
                                    // 10 rows on page 1 and 10 on page 2 leave 20 rows.
                                    if ("1".equals(page)) {
                                        listBean.clear();
                                        if (data == null || data.size() <= 0) {
                                            ToastUtils.showToast("暂无该型号产品！");
                                        }
                                    }
                                    if (data != null && data.size() > 0) {
                                        listBean.addAll(data);
                                    }
                                    projectListAdapter.notifyDataSetChanged();
                                    // After a fresh search the list scrolls back to the first row.
                                    if ("1".equals(page))
                                        activityXlLv.setSelection(0);
                                } else {
                                    ToastUtils.showToast(projectChooseListBean.getInfo() == null ? "" : projectChooseListBean.getInfo());
                                }
                            }
                        } catch (Exception e) {
                            LogUtils.e(e.toString());
                            ToastUtils.showToast(e.toString());
                        } finally {
                            // Runs on every response path, parse errors included, so the refresh
                            // and load-more spinners always stop.
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * 点击车型接口
     *
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(View view, int position) {
        Intent intent;
        // Goes to BusToConfigureActivity only when the user type is 2 and the category keys
        // contain "003"; otherwise it goes to ProjectVehicleConfigurationsActivity.
        if (LBUtils.userType(bean) == 2 && type1.contains("003")) {
            intent = new Intent(ProjectChooseCarTypeActivity.this, BusToConfigureActivity.class);
        } else {
            intent = new Intent(ProjectChooseCarTypeActivity.this, ProjectVehicleConfigurationsActivity.class);
        }
        // Every product detail comes from the tapped row; the project and brand codes come from
        // this screen's fields.
        intent.putExtra("prdCd", listBean.get(position).prdCd);
        intent.putExtra("prdNm", listBean.get(position).getPrdNm());
        intent.putExtra("brCdNm", listBean.get(position).getBrCdNm());
        intent.putExtra("prdMdl", listBean.get(position).getPrdMdl());
        intent.putExtra("prdId", listBean.get(position).getPrdId());
        intent.putExtra("guidePc", listBean.get(position).getGuidePc());
        intent.putExtra("prdTypCd", listBean.get(position).getPrdTypCd());
        intent.putExtra("engMdl", listBean.get(position).getEngMdl());
        intent.putExtra("cntrSz", listBean.get(position).getCntrSz());
        intent.putExtra("actCntrSz", listBean.get(position).getActCntrSz());
        intent.putExtra("prdDtlId", listBean.get(position).getPrdDtlId());
        intent.putExtra("prdTypCdNm", listBean.get(position).getPrdTypCdNm());
        intent.putExtra("prjId", prjId);
        intent.putExtra("brcd", brcd);
        intent.putExtra("num", "1");
        intent.putExtra("emiStdCd", listBean.get(position).getEmiStdCd());
        intent.putExtra("powerTypCd", listBean.get(position).getPowerTypCd());
        intent.putExtra("carLen", listBean.get(position).getCarLen());
        intent.putExtra("xzcp", "1");
        startActivityForResult(intent, 0x1105);
        // This screen closes right after starting the next one, so back navigation skips it.
        finish();
    }

    /**
     * 退出接口
     */
    private void initData4() {
        // Sends the exit request for this project with the employee headers.
        OkHttpUtils.get().url(ConfigNew.EXIT)
                .addParams("prjId", prjId)
                .addHeader("TOKEN", bean.getTOKEN())
                .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        System.out.print(response);
                        Message message = Message.obtain();
                        // On success the message gets what 1 and the parsed bean, on failure what
                        // 0; a null parse leaves it unchanged.
                        SeacherBean bean = new Gson().fromJson(response, SeacherBean.class);
                        if (bean != null) {
                            if (bean.getSuccess() == 1) {
                                message.what = 1;
                                message.obj = bean;
                            } else {
                                message.what = 0;
                            }
                        }
                    }
                });
    }

    /**
     * Handles a choice in the type popup: it shows the type name, stores its code and reloads page
     * 1 with the current brand.
     */
    AdapterView.OnItemClickListener onItemClickListener1 = new AdapterView.OnItemClickListener() {
        @SuppressLint("HandlerLeak")
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            textviewType.setText(typeBeanList.getData().get(position).getPrdTypCdNm());
            if(typeBeanList != null && typeBeanList.getData() != null){
                prdTypCd = typeBeanList.getData().get(position).getPrdTypCd();
            }else{
                prdTypCd = "";
            }
            if (prdTypCd != null) {
                // The model search text is sent empty here, even though the edit box keeps what
                // was typed.
                initData3("1", brcd, prdTypCd, "");
                initSmartRefreshLayout(brcd, prdTypCd, "");
            }
            popupWindow1.dismiss();
        }
    };
    /**
     * Handles a choice in the brand popup the same way; if the brand data is missing, brcd keeps
     * its earlier value.
     */
    AdapterView.OnItemClickListener onItemClickListener2 = new AdapterView.OnItemClickListener() {
        @SuppressLint("HandlerLeak")
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            textviewBrand.setText(mBrandBean.getData().get(position).getBrCdNm());
            if(mBrandBean != null && mBrandBean.getData() != null){
                brcd = mBrandBean.getData().get(position).getBrCd();
            }
            // A null brand code from the row skips the reload but still closes the popup.
            if (brcd != null) {
                initData3("1", brcd, prdTypCd, "");
                initSmartRefreshLayout(brcd,prdTypCd,"");
            }
            popupWindow2.dismiss();
        }
    };

    /**
     * Only passes the result on to the superclass; this screen handles no result itself.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
