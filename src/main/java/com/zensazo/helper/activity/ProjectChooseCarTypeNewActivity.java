/*
 * Lets the user pick a vehicle for a project step by step, then hands the chosen product to a
 * configuration screen. Brands load into a letter-indexed list; picking one loads its series into
 * a right-hand drawer. Picking a series swaps that layout for a usage grid and a paged model list,
 * and loading the usages at once requests the first page of models. Tapping a model fetches its
 * product detail, starts one of two configuration activities and closes this one. The selection
 * and paging fields are written by click callbacks and network responses and read by every later
 * model-list request, while back handling walks the panels back toward the brand list before
 * finishing.
 */
package com.zensazo.helper.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.bean.SortModel;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.CharacterParser;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.utils.Util;
import com.helper.usedcar.bean.VehSrcInfBean;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.adapter.ChooseCarBrdAdapter;
import com.zensazo.helper.adapter.ChooseCarModelAdapter;
import com.zensazo.helper.adapter.ChooseCarUsageAdapter;
import com.zensazo.helper.bean.DictionaryBean;
import com.zensazo.helper.bean.ProjectChooseListBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.zensazo.helper.view.choosecar.SideBar;
import com.telbelix.zensazo.utils.LBUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.utils.ConstantEnum;
import com.views.MyDrawerLayout;
import com.views.recyclerview.EasyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity itself receives the adapter callbacks: leftSelected and serriesSelected through
 * ChooseCarBrdAdapter, onModelItemClicked from the model list and onUsageItemClicked from the
 * usage grid.
 */
public class ProjectChooseCarTypeNewActivity extends BaseActivity implements ChooseCarBrdAdapter.OnLeftSelected, ChooseCarModelAdapter.OnItemViewClick, ChooseCarUsageAdapter.onItemClick {

    @InjectView(R.id.listViewBrd)
            ListView listViewBrd;
    @InjectView(R.id.sideBar)
    SideBar sideBar;
    @InjectView(R.id.tvChoseBrd)
    TextView tvChoseBrd;
    @InjectView(R.id.listViewSer)
    ListView listViewSer;
    @InjectView(R.id.ll_cehua)
    LinearLayout llCehua;
    @InjectView(R.id.drawerlayout)
    MyDrawerLayout drawerlayout;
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
    @InjectView(R.id.btn_titlebar)
    Button btnTitlebar;
    @InjectView(R.id.rl_titlebar_search)
    RelativeLayout rlTitlebarSearch;
    @InjectView(R.id.tv_out)
    TextView tvOut;
    @InjectView(R.id.edt_seacher1)
    EditText edtSeacher1;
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
    @InjectView(R.id.recyclerViewUsage)
    RecyclerView recyclerViewUsage;
    @InjectView(R.id.layoutUsage)
    LinearLayout layoutUsage;
    @InjectView(R.id.recyclerview)
            EasyRecyclerView recyclerview;
    @InjectView(R.id.layoutModel)
    LinearLayout layoutModel;

    @InjectView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * The brand list and the series list both use ChooseCarBrdAdapter, told apart only by
     * AdapterType, and both register this activity as their OnLeftSelected listener.
     */
    private ChooseCarBrdAdapter brdAdapter;
    private ChooseCarBrdAdapter serAdapter;
    /**
     * Brand entries are only appended to, and the brand request runs once from initView. The side
     * bar searches this list by sort letter.
     */
    private List<SortModel> listBrd = new ArrayList<>();
    /**
     * Series entries are cleared before each series response, so the previous brand's series do
     * not linger.
     */
    private List<SortModel> listSer = new ArrayList<>();
    private List<DictionaryBean> usageList = new ArrayList<>();

    /**
     * Project id taken from the launch extras. It is passed on unchanged to the configuration
     * screen and stays null if no extras were supplied.
     */
    private String prjId;

    /**
     * Selected brand and series codes. brandId is set by leftSelected and modelId by
     * serriesSelected; both stay null until those picks happen.
     */
    private String brandId;
    private String modelId;
    /**
     * styleBulletinModel is the text of the title-bar search field and is read again before each
     * model request. stylePurposeId is the key of the selected usage.
     */
    private String styleBulletinModel;
    private String stylePurposeId;

    private EmployeeBean employeeBean;
    /**
     * Semicolon-joined keys of the employee's product type categories, checked for "003" when
     * choosing which configuration screen to open.
     */
    private String type1;

    private ChooseCarModelAdapter modelAdapter;
    private ChooseCarUsageAdapter usageAdapter;

    /**
     * Paging state copied from each successful model-list response. Load-more asks for currentPage
     * + 1 and only runs while hasNextPage is true, which it is not until a first response arrives.
     */
    private boolean hasNextPage;
    private int currentPage=1;

    /**
     * The project id is stored under "prjId", the key initView reads back. The caller receives
     * this screen's result under request code 4361.
     */
    public static void goActivity(Activity activity,String projectId){
        Intent intent=new Intent(activity,ProjectChooseCarTypeNewActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString("prjId",projectId);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent,4361);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_choose_car_type_new);
        // Injection must follow setContentView so that the views exist, and initView must follow
        // injection because it uses the bound fields.
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        initTitleBar();
        ivTitlebarLeft.setImageResource(R.drawable.titlebar_back);
        rlTitlebarSearch.setVisibility(View.VISIBLE);
        edtTitlebar.setHint("请输入公告号");

        employeeBean = Utils.getEmployee();
        type1 = "";
        // Builds type1 by prefixing each key. For keys "001" then "003" the loop yields "001;" and
        // then "003;001;", so every key is followed by a semicolon and the order is reversed.
        for (int i = 0; i < employeeBean.getPrdTypCateList().size(); i++) {
            type1 = String.format("%s;%s", employeeBean.getPrdTypCateList().get(i).getKey(), type1);
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            prjId = bundle.getString("prjId");
        }

        initSmartRefreshLayout();

        // A transparent scrim keeps the brand list undimmed while the series drawer is open.
        drawerlayout.setScrimColor(Color.TRANSPARENT);
        brdAdapter = new ChooseCarBrdAdapter(this, ChooseCarBrdAdapter.AdapterType.BRAND);
        listViewBrd.setAdapter(brdAdapter);
        brdAdapter.setOnLeftSelected(this);

        serAdapter = new ChooseCarBrdAdapter(this, ChooseCarBrdAdapter.AdapterType.SERIES);
        listViewSer.setAdapter(serAdapter);
        serAdapter.setOnLeftSelected(this);

        modelAdapter = new ChooseCarModelAdapter(mActivity);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(modelAdapter);
        modelAdapter.setOnItemViewClick(this);

        usageAdapter = new ChooseCarUsageAdapter(mActivity, usageList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 3);
        recyclerViewUsage.setLayoutManager(gridLayoutManager);
        recyclerViewUsage.setAdapter(usageAdapter);
        usageAdapter.setOnItemClick(this);

        // Jumps the brand list to the first brand whose sort letter matches the picked letter,
        // ignoring case. If no brand matches, the list stays where it is.
        sideBar.setOnStrSelectCallBack(new SideBar.ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {
                for (int i = 0; i < listBrd.size(); i++) {
                    if (selectStr.equalsIgnoreCase(listBrd.get(i).getSortLetters())) {
                        listViewBrd.setSelection(i);
                        return;
                    }
                }
            }
        });

        // Any change of scroll state, including the start of a drag, closes an open series drawer,
        // so scrolling the brands dismisses it.
        listViewBrd.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                //当用户下滑时关闭已开启的DrawerLayout的item
                if (drawerlayout.isDrawerOpen(Gravity.RIGHT)) {
                    drawerlayout.closeDrawers();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        // The first request passes null brand and series ids to load the brands.
        getVehicleLibraryList(mActivity, ConstantEnum.CarClasses.BRAND, null, null);
    }

    /**
     * Shows the picked brand's name, stores its code and requests that brand's series. The MODEL
     * response then opens the right drawer with them.
     */
    @Override
    public void leftSelected(SortModel pos) {
        tvChoseBrd.setText(pos.getName());
        brandId = pos.getCode();
        //点击车品牌之后紧接着点车系
        getVehicleLibraryList(mActivity, ConstantEnum.CarClasses.MODEL, brandId, null);
    }

    /**
     * Hides the whole brand/series layout, shows the model and usage panels, and requests the
     * usage options for the chosen brand and series. That response in turn loads the first page of
     * models.
     */
    @Override
    public void serriesSelected(SortModel series) {
        drawerlayout.setVisibility(View.GONE);
        layoutModel.setVisibility(View.VISIBLE);
        layoutUsage.setVisibility(View.VISIBLE);
        modelId = series.getCode();
        //点击完车系之后紧接着点车型
        getVehicleLibraryList(mActivity, ConstantEnum.CarClasses.USAGE_SEC, brandId, modelId);
    }

    @Override
    public void onModelItemClicked(VehSrcInfBean selfBean) {
        getPrjPrdDtl(selfBean.getId());
    }

    /**
     * A new usage restarts paging at page 1 with isClear true, so the model list is replaced
     * rather than extended. The search text is read again so the filter matches what is typed.
     */
    @Override
    public void onUsageItemClicked(DictionaryBean bean) {
        stylePurposeId=bean.getKey();
        styleBulletinModel=Util.toStringUtil(edtTitlebar);
        //请求页面参数
        currentPage=1;
        getPrjCarModelList(currentPage,true,brandId,modelId,"",stylePurposeId,styleBulletinModel);
    }

    /**
     * Bound through the injector's debouncing listeners. The back icon behaves exactly like the
     * system back key.
     */
    @OnClick({R.id.iv_titlebar_left, R.id.btn_titlebar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                judgeViewVisible();
                break;
            case R.id.btn_titlebar:
                // Shows the models with the usage panel hidden, which is the state that
                // judgeViewVisible's first branch undoes. It reuses the brand, series and usage
                // already selected, which may still be null, and passes an empty car model.
                drawerlayout.setVisibility(View.GONE);
                layoutModel.setVisibility(View.VISIBLE);
                layoutUsage.setVisibility(View.GONE);
                styleBulletinModel=Util.toStringUtil(edtTitlebar);
                currentPage=1;
                getPrjCarModelList(currentPage,true,brandId,modelId,"",stylePurposeId,styleBulletinModel);
                break;
        }
    }

    /**
     * Pull-to-refresh reloads page 1 and replaces the list; load-more appends the next page.
     * currentPage advances only when a response reports it, so a failed load-more retries the same
     * page.
     */
    private void initSmartRefreshLayout(){
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With no next page no request is made whose callback would stop the indicators,
                // so they are stopped here.
                if (hasNextPage){
                    styleBulletinModel=Util.toStringUtil(edtTitlebar);
                    getPrjCarModelList(currentPage + 1,false,brandId,modelId,"",stylePurposeId,styleBulletinModel);
                }else {
                    ToastUtils.showToast("已经到底了");
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                currentPage=1;
                styleBulletinModel=Util.toStringUtil(edtTitlebar);
                getPrjCarModelList(currentPage,true,brandId,modelId,"",stylePurposeId,styleBulletinModel);
            }
        });
    }

    /**
     * super is not called, so back never finishes the screen directly; judgeViewVisible decides
     * whether to step back or finish.
     */
    @Override
    public void onBackPressed() {
        judgeViewVisible();
    }

    /**
     * Steps back one level. From either model-panel state it restores the brand/series layout;
     * otherwise it closes an open drawer, and it finishes only when neither applies. The second
     * branch leaves the usage panel visible, but with the model panel gone the next back press
     * falls through to the drawer check.
     */
    private void judgeViewVisible() {
        if (layoutModel.getVisibility() == View.VISIBLE && layoutUsage.getVisibility() == View.GONE) {
            drawerlayout.setVisibility(View.VISIBLE);
            layoutModel.setVisibility(View.GONE);
        } else if (layoutModel.getVisibility() == View.VISIBLE && layoutUsage.getVisibility() == View.VISIBLE) {
            layoutModel.setVisibility(View.GONE);
            drawerlayout.setVisibility(View.VISIBLE);
        } else if (drawerlayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerlayout.closeDrawers();
        } else {
            finish();
        }
    }

    /**
     * Shows the progress dialog on start and hides it in the finally block or in handleError, so
     * it is dismissed after either outcome. The classes argument chooses which list the response
     * fills.
     */
    private void getVehicleLibraryList(final Context context, final ConstantEnum.CarClasses classes, String brandId, String modelId) {
        HttpApi.getVehicleLibraryList(classes, brandId, modelId, new JsonCallback<BaseDataResponse<List<DictionaryBean>>>(context) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<List<DictionaryBean>> response) {
                try {
                    // Status 1 is handled per request class. Status 9 shows the server's info in a
                    // dialog, 10 shows the whole response text, and any other status shows the
                    // info as a toast. An exception while handling shows the generic server-error
                    // toast.
                    switch (response.success) {
                        case 1:
                            switch (classes) {
                                case BRAND:
                                    // filledData turns the dictionary items into SortModel
                                    // entries, whose sort letters the side bar matches against.
                                    listBrd.addAll(ChooseCarBrdAdapter.filledData(CharacterParser.getInstance(), response.getData()));
                                    if (listBrd != null && listBrd.size() > 0) {
                                        listViewBrd.setSelection(0);
                                    }
                                    brdAdapter.updateListView(listBrd);
                                    break;
                                case MODEL:
                                    // The drawer opens before the list is refilled; the clear
                                    // below drops the series of the previously chosen brand.
                                    drawerlayout.openDrawer(Gravity.RIGHT);
                                    if (listSer != null) {
                                        listSer.clear();
                                    }
                                    listSer.addAll(ChooseCarBrdAdapter.filledData(CharacterParser.getInstance(), response.getData()));
                                    serAdapter.updateListView(listSer);
                                    break;
                                case USAGE_SEC://用途细分
                                    // Loading the usages also sets the model filter: the adapter's
                                    // current usage becomes stylePurposeId, and page 1 of models
                                    // is requested at once. brandId here is the parameter and
                                    // modelId is the field; serriesSelected passes the fields, so
                                    // both hold the current selection.
                                    usageAdapter.updateListView(response.data);
                                    styleBulletinModel=Util.toStringUtil(edtTitlebar);
                                    stylePurposeId=usageAdapter.getCurrUsage();
                                    currentPage=1;
                                    getPrjCarModelList(currentPage,true,brandId,ProjectChooseCarTypeNewActivity.this.modelId,"",stylePurposeId,styleBulletinModel);
                                    break;
                            }
                            break;
                        case 9:
                            Utils.showDialogHint(mActivity, response.getInfo());
                            break;
                        case 10:
                            Utils.showDialogHint(mActivity, response.toString());
                            break;
                        default:
                            ToastUtils.showToast(response.getInfo());
                            break;
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable t) {
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }

    /**
     * The parameters shadow the fields with the same names, so the callback updates the page field
     * through ProjectChooseCarTypeNewActivity.this. isClear true replaces the list and false
     * appends to it. No dialog is shown at start, yet dismissDialog is still called on completion.
     */
    private void getPrjCarModelList(final int currentPage,final boolean isClear,String buildingBrandId,String modelId,String carModel,String stylePurposeId,String styleBulletinModel){
        HttpApi.getPrjCarModelList(currentPage, buildingBrandId, modelId,carModel,stylePurposeId,styleBulletinModel,new JsonCallback<BaseDataResponse<List<VehSrcInfBean>>>(mActivity) {

            @Override
            public void handleStart() {
            }

            @Override
            public void handleSuccess(BaseDataResponse<List<VehSrcInfBean>> response) {
                try {
                    switch (response.success) {
                        case 1:
                            // The server's page number is stored rather than the one requested.
                            // For example, a response with currentPage 2 and hasNextPage true
                            // makes the next load-more request page 3.
                            hasNextPage=response.hasNextPage;
                            ProjectChooseCarTypeNewActivity.this.currentPage=response.currentPage;
                            // Clearing only after a successful response keeps the old rows visible
                            // while the request is in flight.
                            if (isClear){
                                modelAdapter.clear();
                            }
                            modelAdapter.addAll(response.data);
                            break;
                        case 9:
                            Utils.showDialogHint(mActivity, response.getInfo());
                            break;
                        case 10:
                            Utils.showDialogHint(mActivity, response.toString());
                            break;
                        default:
                            ToastUtils.showToast(response.getInfo());
                            break;
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                } finally {
                    // Both indicators are stopped whichever gesture started the request, including
                    // requests started by clicks, where neither was running.
                    dismissDialog();
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void handleError(Throwable t) {
                dismissDialog();
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // A failed first-page load empties the list, so rows from the previous filter are
                // not shown. A failed load-more keeps the rows already loaded.
                if (isClear){
                    modelAdapter.clear();
                }
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }

    /**
     * Fetches the product detail for a tapped model and forwards it to a configuration screen.
     * Status codes are handled as in the other requests.
     */
    private void getPrjPrdDtl(String styleId) {
        HttpApi.getPrjPrdDtl(styleId, new JsonCallback<BaseDataResponse<ProjectChooseListBean.DataBean>>(mActivity) {
            @Override
            public void handleStart() {
            }

            @Override
            public void handleSuccess(BaseDataResponse<ProjectChooseListBean.DataBean> response) {
                try {
                    switch (response.success) {
                        case 1:
                            Intent intent;
                            // Employees of user type 2 whose category keys include "003" go to
                            // BusToConfigureActivity; everyone else goes to
                            // ProjectVehicleConfigurationsActivity. Both receive the same extras.
                            if (LBUtils.userType(employeeBean) == 2 && type1.contains("003")) {
                                intent = new Intent(mActivity, BusToConfigureActivity.class);
                            } else {
                                intent = new Intent(mActivity, ProjectVehicleConfigurationsActivity.class);
                            }
                            // The detail fields are copied one by one as extras. prjId comes from
                            // the launch intent, and brcd, num and xzcp are fixed values. A null
                            // response.data throws here and ends in the server-error toast.
                            intent.putExtra("prdCd", response.data.prdCd);
                            intent.putExtra("prdNm", response.data.prdNm);
                            intent.putExtra("brCdNm", response.data.brCdNm);
                            intent.putExtra("prdMdl", response.data.prdMdl);
                            intent.putExtra("prdId", response.data.prdId);
                            intent.putExtra("guidePc", response.data.guidePc);
                            intent.putExtra("prdTypCd", response.data.prdTypCd);
                            intent.putExtra("engMdl", response.data.engMdl);
                            intent.putExtra("cntrSz", response.data.cntrSz);
                            intent.putExtra("actCntrSz", response.data.actCntrSz);
                            intent.putExtra("prdDtlId", response.data.prdDtlId);
                            intent.putExtra("prdTypCdNm", response.data.prdTypCdNm);
                            intent.putExtra("prjId", prjId);
                            intent.putExtra("brcd", "");
                            intent.putExtra("num", "1");
                            intent.putExtra("emiStdCd", response.data.emiStdCd);
                            intent.putExtra("powerTypCd", response.data.powerTypCd);
                            intent.putExtra("carLen", response.data.carLen);
                            intent.putExtra("xzcp", "1");
                            intent.putExtra("styleId", styleId);
                            intent.putExtra("hp",response.data.hp);
                            intent.putExtra("drvTypCd", response.data.drvTypCd);
                            // This screen finishes right after the launch, so the configuration
                            // screen replaces it in the back stack.
                            startActivityForResult(intent, 4357);
                            mActivity.finish();
                            break;
                        case 9:
                            Utils.showDialogHint(mActivity, response.getInfo());
                            break;
                        case 10:
                            Utils.showDialogHint(mActivity, response.toString());
                            break;
                        default:
                            ToastUtils.showToast(response.getInfo());
                            break;
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable t) {
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }
}
