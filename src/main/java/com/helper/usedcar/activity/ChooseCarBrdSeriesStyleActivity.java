/*
 * Lets the user pick a car brand, then a series, then a style, and hands the choice back to the
 * caller as an activity result. goActivity starts it with a car type; initView loads the brand
 * list, and picking a brand either loads styles straight into the right drawer (type "9") or loads
 * series into that drawer. Picking a series hides the drawer layout and loads its styles into the
 * recycler list, and picking a style packs the stored ids and names into the result and finishes.
 * The id and name fields are filled level by level as these callbacks run, and back navigation
 * goes through judgeViewVisible, which undoes one level per press.
 */
package com.helper.usedcar.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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
import com.helper.usedcar.adapter.ChooseCarStylesAdapter;
import com.helper.usedcar.bean.VehSrcInfBean;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.adapter.ChooseCarBrdAdapter;
import com.zensazo.helper.adapter.ChooseCarModelAdapter;
import com.zensazo.helper.bean.GroupBean;
import com.zensazo.helper.bean.MakeBean;
import com.zensazo.helper.bean.ModelBean;
import com.zensazo.helper.bean.StyleBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.view.choosecar.SideBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.utils.ConstantEnum;
import com.views.MyDrawerLayout;
import com.views.SearchEditText;
import com.views.recyclerview.EasyRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The brand and series adapters report their selections to this activity, the style adapters
 * report a picked style, and the search box reports queries, so every step of the flow arrives
 * here as a callback.
 */
public class ChooseCarBrdSeriesStyleActivity extends BaseActivity implements ChooseCarBrdAdapter.OnLeftSelected, ChooseCarModelAdapter.OnItemViewClick, ChooseCarStylesAdapter.OnStyleChoseListner, SearchEditText.OnSearchClickListener {
    /**
     * The injected fields are null until ButterKnife.inject runs in onCreate, so nothing may touch
     * them before that.
     */
    @InjectView(R.id.rl_titlebar_search1)
    RelativeLayout rlTitlebarSearch1;
    @InjectView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @InjectView(R.id.tv_titlebar_left)
    TextView tvTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @InjectView(R.id.iv_titlebar_right)
    ImageView ivTitlebarRight;
    @InjectView(R.id.rl_all)
    RelativeLayout rlAll;
    @InjectView(R.id.titlebar)
    Toolbar titlebar;
    @InjectView(R.id.searchEditText)
    SearchEditText searchEditText;
    @InjectView(R.id.listViewBrd)
    ListView listViewBrd;
    @InjectView(R.id.sideBar)
    SideBar sideBar;
    @InjectView(R.id.tvChoseBrd)
    TextView tvChoseBrd;
    @InjectView(R.id.listViewSer)
    ListView listViewSer;
    @InjectView(R.id.drawerlayout)
    MyDrawerLayout drawerlayout;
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
    @InjectView(R.id.btn_titlebar)
    Button btnTitlebar;
    @InjectView(R.id.edt_titlebar)
    EditText edtTitlebar;
    @InjectView(R.id.rl_titlebar_search)
    RelativeLayout rlTitlebarSearch;
    @InjectView(R.id.tv_titlebar_left1)
    TextView tvTitlebarLeft1;
    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.edt_seacher1)
    EditText edtSeacher1;
    @InjectView(R.id.iv_seacher_one)
    ImageView ivSeacherOne;
    @InjectView(R.id.tv_out)
    TextView tvOut;
    @InjectView(R.id.rl_one)
    RelativeLayout rlOne;
    @InjectView(R.id.ll_cehua)
    LinearLayout llCehua;

    /**
     * Full brand list, sorted by sort letter; search builds filtered copies for the adapter but
     * never changes this list, so every search starts again from all brands.
     */
    private List<SortModel> listBrd = new ArrayList<>();
    /**
     * Replaced, not appended, each time a brand's series arrive, so it only holds the series of
     * the last brand loaded.
     */
    private List<SortModel> listSer = new ArrayList<>();
    private ChooseCarBrdAdapter brdAdapter;
    /**
     * serAdapter and modelAdapter are created only when carType is not "9", and carModelAdapter
     * only when it is; each is used only on its own path.
     */
    private ChooseCarBrdAdapter serAdapter;
    private ChooseCarModelAdapter modelAdapter;
    private List<StyleBean> listStyle = new ArrayList<>();
    /**
     * The six id and name strings are filled as the user goes down: brand in leftSelected, series
     * in serriesSelected, style when a style is picked. On the "9" path no series step runs, so
     * modelId and modelNm remain null in the result.
     */
    private String brandId;
    private String brandNm;
    private String modelId;
    private String modelNm;
    private String styleId;
    private String styleNm;
    /**
     * Read from the launch extras; decides which adapters are built and which requests load brands
     * and styles.
     */
    private String carType;
    private ChooseCarStylesAdapter carModelAdapter;
    /**
     * Result code passed to setResult, 0x11 = 17; callers compare the returned resultCode against
     * it to know a full choice was made.
     */
    public static final int CHOSE_FINISH = 0x11;

    /**
     * An empty or null type is rejected with a toast before anything starts, because every later
     * branch switches on carType. The screen is started for a result with request code 4361.
     */
    public static void goActivity(Activity from, String type) {
        if (TextUtils.isEmpty(type)) {
            ToastUtils.showSingleToast("请先选择车辆类型!");
            return;
        }
        Intent intent = new Intent(from, ChooseCarBrdSeriesStyleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("carType", type);
        intent.putExtras(bundle);
        from.startActivityForResult(intent, 4361);
    }

    /**
     * setContentView must come before inject so the ids exist, and inject before initView because
     * initView uses the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_choose_car_type_new);
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        initTitleBar();
        ivTitlebarLeft.setImageResource(R.drawable.titlebar_back);
        tvTitlebarTitle.setText("选择品牌车系车型");
        layoutUsage.setVisibility(View.GONE);
        searchEditText.setVisibility(View.VISIBLE);
        searchEditText.setOnSearchClickListener(this);
        // With no extras carType stays null.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            carType = bundle.getString("carType");
        }
        initSmartRefreshLayout();
        // A scrim colour of 0 is fully transparent, so the brand list behind the open drawer is
        // not dimmed.
        drawerlayout.setScrimColor(0);
        brdAdapter = new ChooseCarBrdAdapter(this, ChooseCarBrdAdapter.AdapterType.BRAND);
        listViewBrd.setAdapter(brdAdapter);
        brdAdapter.setOnLeftSelected(this);
        // Type "9" shows styles directly in the drawer list; any other type shows series there and
        // styles later in the recycler.
        switch (carType) {
            case "9":
                carModelAdapter = new ChooseCarStylesAdapter(this, listStyle);
                listViewSer.setAdapter(carModelAdapter);
                carModelAdapter.setOnStyleChoseListner(this);
                break;
            default:
                serAdapter = new ChooseCarBrdAdapter(this, ChooseCarBrdAdapter.AdapterType.SERIES);
                listViewSer.setAdapter(serAdapter);
                serAdapter.setOnLeftSelected(this);
                modelAdapter = new ChooseCarModelAdapter(mActivity);
                LinearLayoutManager manager = new LinearLayoutManager(this);
                recyclerview.setLayoutManager(manager);
                recyclerview.setItemDecoration(ContextCompat.getColor(this, R.color.common_divider_narrow), 1, 0, 0);
                recyclerview.setAdapter(modelAdapter);
                modelAdapter.setOnItemViewClick(this);
                break;
        }
        // Jumps to the first brand whose sort letter equals the tapped letter, ignoring case; as
        // listBrd is sorted by letter, that is the head of the group. With letters [#, A, A, B],
        // tapping "B" selects index 3; a letter with no brands leaves the list where it is.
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
        // Any change of scroll state on the brand list closes the open right drawer, so the
        // previous brand's entries do not stay over the list while the user browses.
        listViewBrd.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (drawerlayout.isDrawerOpen(Gravity.RIGHT)) {
                    drawerlayout.closeDrawers();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        // Brands are the top level, so there is no parent id to pass.
        getBrdSeriesStyleList(ConstantEnum.CarClasses.BRAND, null);

    }

    /**
     * Stores and shows the chosen brand, then loads the next level for it: styles by brand id on
     * the "9" path, series otherwise.
     */
    @Override
    public void leftSelected(SortModel brand) {
        brandNm = brand.getName();
        tvChoseBrd.setText(brandNm);
        brandId = brand.getCode();
        switch (carType) {
            case "9":
                HttpApi.selectGroupStyleList(brandId, new JsonCallback<BaseDataResponse<List<StyleBean>>>(mActivity) {
                    @Override
                    public void handleStart() {
                        showDialog();
                    }

                    @Override
                    public void handleSuccess(BaseDataResponse<List<StyleBean>> response) {
                        try {
                            // A success flag of 1 means the request worked; any other value shows
                            // the server's info text. The drawer opens only when at least one
                            // style came back, and dismissDialog in finally closes the progress
                            // dialog even if handling throws.
                            if (response.getSuccess() == 1) {
                                if (response.data != null) {
                                    List<StyleBean> data = response.getData();
                                    if (data.size() > 0) {
                                        drawerlayout.openDrawer(Gravity.RIGHT);
                                        carModelAdapter.updateListView(data);

                                    } else {
                                        ToastUtils.showToast(R.string.common_no_data);
                                    }
                                } else {
                                    ToastUtils.showToast(R.string.common_no_data);
                                }
                            } else {
                                ToastUtils.showToast(response.getInfo());
                            }
                        } catch (Exception e) {
                            ToastUtils.showToast(R.string.common_server_error);
                        } finally {
                            dismissDialog();
                        }
                    }

                    @Override
                    public void handleError(Throwable e) {
                        ToastUtils.showToast(R.string.common_server_error);
                        dismissDialog();
                    }
                });

                break;
            default:
                getBrdSeriesStyleList(ConstantEnum.CarClasses.MODEL, brandId);
                break;
        }
    }

    /**
     * Hides the whole drawer layout, brand list included, and shows the style panel; its old rows
     * stay until the STYLE response clears them.
     */
    @Override
    public void serriesSelected(SortModel series) {
        drawerlayout.setVisibility(View.GONE);
        layoutModel.setVisibility(View.VISIBLE);
        modelNm = series.getName();
        modelId = series.getCode();
        getBrdSeriesStyleList(ConstantEnum.CarClasses.STYLE, modelId);

    }

    /**
     * Style picked from the recycler list; its id and name come from the fields set when the STYLE
     * response was mapped.
     */
    @Override
    public void onModelItemClicked(VehSrcInfBean vehSrcInfBean) {
        styleId = vehSrcInfBean.styleId;
        styleNm = vehSrcInfBean.styleName;
        setResult();

    }

    /**
     * Style picked on the "9" path; here the id comes from getId, while the recycler path took its
     * id from getMakeid.
     */
    @Override
    public void onStyleChose(StyleBean styleBean) {
        styleId = styleBean.getId();
        styleNm = styleBean.getMakename();
        setResult();
    }

    /**
     * Private no-argument helper, distinct from Activity.setResult(int, Intent) which it calls;
     * every extra is put even when still null, and finish then delivers the result to the caller.
     */
    private void setResult() {
        Intent data = new Intent();
        data.putExtra("brandId", brandId);
        data.putExtra("brandNm", brandNm);
        data.putExtra("modelId", modelId);
        data.putExtra("modelNm", modelNm);
        data.putExtra("styleId", styleId);
        data.putExtra("styleNm", styleNm);
        setResult(CHOSE_FINISH, data);
        finish();
    }

    /**
     * Steps back one level: from the style panel back to the brand and drawer view, else closes an
     * open drawer, else leaves the screen. Both first branches give the same outcome, and
     * layoutUsage is set to GONE in initView and never shown in this class, so the first branch is
     * the one taken.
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
     * Only the back icon has a case; it uses the same step-back as the system back key.
     */
    @OnClick({R.id.iv_titlebar_left, R.id.btn_titlebar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                judgeViewVisible();
                break;
        }
    }

    /**
     * 设置智能刷新
     */
    private void initSmartRefreshLayout() {
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onBackPressed() {
        judgeViewVisible();
    }


    /**
     * 品牌车系车型接口
     *
     * @param type 品牌、车系或车型
     * @param id   上一级的编号
     */
    private void getBrdSeriesStyleList(final ConstantEnum.CarClasses type, String id) {
        switch (type) {
            case BRAND:
                // The brand source depends on carType: "9" loads GroupBean items converted by
                // filledData, every other type loads MakeBean items for that type converted by
                // filledData2.
                switch (carType) {
                    case "9":
                        HttpApi.selectTtailerManu(new JsonCallback<BaseDataResponse<List<GroupBean>>>(mActivity) {
                            @Override
                            public void handleStart() {
                                showDialog();
                            }

                            @Override
                            public void handleSuccess(BaseDataResponse<List<GroupBean>> response) {
                                try {
                                    if (response.getSuccess() == 1) {
                                        if (response.data != null) {
                                            if (response.getData().size() > 0) {
                                                // addAll appends to listBrd, which stays correct
                                                // because brands are loaded once, from initView;
                                                // setSelection(0) puts the list back at the top.
                                                listBrd.addAll(filledData(CharacterParser.getInstance(), response.getData()));
                                                if (listBrd != null && listBrd.size() > 0) {
                                                    listViewBrd.setSelection(0);
                                                }
                                                brdAdapter.updateListView(listBrd);
                                            } else {
                                                ToastUtils.showToast(R.string.common_no_data);
                                            }
                                        } else {
                                            ToastUtils.showToast(R.string.common_no_data);
                                        }
                                    } else {
                                        ToastUtils.showToast(response.getInfo());
                                    }
                                } catch (Exception e) {
                                    ToastUtils.showToast(R.string.common_server_error);
                                } finally {
                                    dismissDialog();
                                }
                            }

                            @Override
                            public void handleError(Throwable e) {
                                ToastUtils.showToast(R.string.common_server_error);
                                dismissDialog();
                            }
                        });
                        break;
                    default:
                        HttpApi.selectBr(carType, new JsonCallback<BaseDataResponse<List<MakeBean>>>(mActivity) {
                            @Override
                            public void handleStart() {
                                showDialog();
                            }

                            @Override
                            public void handleSuccess(BaseDataResponse<List<MakeBean>> response) {
                                try {
                                    if (response.getSuccess() == 1) {
                                        if (response.data != null) {
                                            if (response.getData().size() > 0) {
                                                // Same handling as the "9" branch, with filledData2
                                                // reading make names and ids.
                                                listBrd.addAll(filledData2(CharacterParser.getInstance(), response.getData()));
                                                if (listBrd != null && listBrd.size() > 0) {
                                                    listViewBrd.setSelection(0);
                                                }
                                                brdAdapter.updateListView(listBrd);
                                            } else {
                                                ToastUtils.showToast(R.string.common_no_data);
                                            }
                                        } else {
                                            ToastUtils.showToast(R.string.common_no_data);
                                        }
                                    } else {
                                        ToastUtils.showToast(response.getInfo());
                                    }
                                } catch (Exception e) {
                                    ToastUtils.showToast(R.string.common_server_error);
                                } finally {
                                    dismissDialog();
                                }
                            }

                            @Override
                            public void handleError(Throwable e) {
                                ToastUtils.showToast(R.string.common_server_error);
                                dismissDialog();
                            }
                        });
                        break;
                }

                break;
            case MODEL:
                // Loads the chosen brand's series; this branch is only reached when carType is not
                // "9", where serAdapter exists.
                HttpApi.selectMake(id, new JsonCallback<BaseDataResponse<List<ModelBean>>>(mActivity) {
                    @Override
                    public void handleStart() {
                        showDialog();
                    }

                    @Override
                    public void handleSuccess(BaseDataResponse<List<ModelBean>> response) {
                        try {
                            if (response.getSuccess() == 1) {
                                if (response.data != null) {
                                    if (response.getData().size() > 0) {
                                        // The drawer is opened only when there is at least one
                                        // series; an empty result shows a no-data toast and leaves
                                        // the drawer as it was.
                                        drawerlayout.openDrawer(Gravity.RIGHT);
                                        listSer = filledData3(CharacterParser.getInstance(), response.getData());
                                        serAdapter.updateListView(listSer);

                                    } else {
                                        ToastUtils.showToast(R.string.common_no_data);
                                    }
                                } else {
                                    ToastUtils.showToast(R.string.common_no_data);
                                }
                            } else {
                                ToastUtils.showToast(response.getInfo());
                            }
                        } catch (Exception e) {
                            ToastUtils.showToast(R.string.common_server_error);
                        } finally {
                            dismissDialog();
                        }
                    }

                    @Override
                    public void handleError(Throwable e) {
                        ToastUtils.showToast(R.string.common_server_error);
                        dismissDialog();
                    }
                });
                break;

            case STYLE:
                // Loads the styles of the chosen series into the recycler used by
                // onModelItemClicked.
                HttpApi.selectModel(id, new JsonCallback<BaseDataResponse<List<StyleBean>>>(mActivity) {
                    @Override
                    public void handleStart() {
                        showDialog();
                    }

                    @Override
                    public void handleSuccess(BaseDataResponse<List<StyleBean>> response) {
                        try {
                            if (response.getSuccess() == 1) {
                                // Clearing first keeps styles from a previously chosen series
                                // out of the new list, also when this series has none.
                                modelAdapter.clear();
                                if (response.data != null) {
                                    List<StyleBean> data = response.getData();
                                    if (data.size() > 0) {
                                        // Each StyleBean's make id and make name become the
                                        // styleId and styleName that onModelItemClicked later
                                        // reads.
                                        List<VehSrcInfBean> mList = new ArrayList<>();
                                        for (StyleBean styleBean : data) {
                                            VehSrcInfBean vehSrcInfBean = new VehSrcInfBean();
                                            vehSrcInfBean.styleId = styleBean.getMakeid();
                                            vehSrcInfBean.styleName = styleBean.getMakename();
                                            mList.add(vehSrcInfBean);
                                        }
                                        modelAdapter.setType("usedCar");
                                        modelAdapter.addAll(mList);
                                    } else {
                                        ToastUtils.showToast(R.string.common_no_data);
                                    }
                                } else {
                                    ToastUtils.showToast(R.string.common_no_data);
                                }
                            } else {
                                ToastUtils.showToast(response.getInfo());
                            }
                        } catch (Exception e) {
                            ToastUtils.showToast(R.string.common_server_error);
                        } finally {
                            dismissDialog();
                        }
                    }

                    @Override
                    public void handleError(Throwable e) {
                        ToastUtils.showToast(R.string.common_server_error);
                        dismissDialog();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Builds one SortModel per group with its name, id and a sort letter: the first pinyin letter
     * uppercased, or "#" when the pinyin is empty or starts with anything but A to Z. The list is
     * then ordered by that letter only; Collections.sort is stable, so items sharing a letter keep
     * server order. Names whose pinyin starts "b", "a" and "3" give B, A and #, sorted to #, A, B
     * because '#' (35) is below 'A' (65).
     */
    public static List<SortModel> filledData(CharacterParser characterParser, List<GroupBean> groupBeanList) {
        List<SortModel> modelList = new ArrayList<>();
        for (int i = 0; i < groupBeanList.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(groupBeanList.get(i).getGroupName());
            sortModel.setCode(groupBeanList.get(i).getId());
            //汉字转换成拼音
            String pinyin = characterParser.getSelling(groupBeanList.get(i).getGroupName());

            String sortString;
            if (TextUtils.isEmpty(pinyin)) {
                sortString = "";
            } else {
                // pinyin is known to be non-empty here, so taking its first character is safe.
                sortString = pinyin.substring(0, 1).toUpperCase();
            }
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }
            modelList.add(sortModel);
        }
        // 根据a-z进行排序
        Collections.sort(modelList, new Comparator<SortModel>() {
            @Override
            public int compare(SortModel sortModel, SortModel sortModel1) {
                return sortModel.getSortLetters().compareTo(sortModel1.getSortLetters());
            }
        });
        return modelList;
    }

    /**
     * Same conversion as filledData, taking the name and code from a MakeBean's make name and make
     * id.
     */
    public static List<SortModel> filledData2(CharacterParser characterParser, List<MakeBean> makeBeanList) {
        List<SortModel> modelList = new ArrayList<>();
        for (int i = 0; i < makeBeanList.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(makeBeanList.get(i).getMakename());
            sortModel.setCode(makeBeanList.get(i).getMakeid());
            //汉字转换成拼音
            String pinyin = characterParser.getSelling(makeBeanList.get(i).getMakename());

            String sortString;
            if (TextUtils.isEmpty(pinyin)) {
                sortString = "";
            } else {
                sortString = pinyin.substring(0, 1).toUpperCase();
            }
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }
            modelList.add(sortModel);
        }
        // 根据a-z进行排序
        Collections.sort(modelList, new Comparator<SortModel>() {
            @Override
            public int compare(SortModel sortModel, SortModel sortModel1) {
                return sortModel.getSortLetters().compareTo(sortModel1.getSortLetters());
            }
        });
        return modelList;
    }

    /**
     * Same conversion again for series, taking the name and code from a ModelBean's make name and
     * make id.
     */
    public static List<SortModel> filledData3(CharacterParser characterParser, List<ModelBean> makeBeanList) {
        List<SortModel> modelList = new ArrayList<>();
        for (int i = 0; i < makeBeanList.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(makeBeanList.get(i).getMakename());
            sortModel.setCode(makeBeanList.get(i).getMakeid());
            //汉字转换成拼音
            String pinyin = characterParser.getSelling(makeBeanList.get(i).getMakename());

            String sortString;
            if (TextUtils.isEmpty(pinyin)) {
                sortString = "";
            } else {
                sortString = pinyin.substring(0, 1).toUpperCase();
            }
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }
            modelList.add(sortModel);
        }
        // 根据a-z进行排序
        Collections.sort(modelList, new Comparator<SortModel>() {
            @Override
            public int compare(SortModel sortModel, SortModel sortModel1) {
                return sortModel.getSortLetters().compareTo(sortModel1.getSortLetters());
            }
        });
        return modelList;
    }

    /**
     * Shows only brands whose name contains the query, matched case-sensitively; an empty query
     * matches every name and so brings back the full list. No match gives the adapter an empty
     * list, and listBrd itself is never changed.
     */
    @Override
    public void onSearchClick(View v, String queryName) {
        if (listBrd != null && listBrd.size() > 0) {
            List<SortModel> list = new ArrayList<>();
            for (SortModel sortModel : listBrd) {
                if (sortModel.getName().contains(queryName)) {
                    list.add(sortModel);
                }
            }
            if (list.size() > 0) {
                listViewBrd.setSelection(0);
            }
            brdAdapter.updateListView(list);
        }
    }

    /**
     * Nothing happens when the text is cleared, so the adapter keeps showing the last filtered
     * list until another search runs.
     */
    @Override
    public void onClearText() {

    }
}
