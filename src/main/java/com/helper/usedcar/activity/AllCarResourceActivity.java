/*
 * Shows a single-page list of all car listings with a search box and a four-tab drop-down filter
 * (vehicle type, brand, price, area), and broadcasts the chosen criteria over EventBus. Each
 * filter callback from the drop-down panels, and each tap in the chip row, edits the shared list
 * of FilteredBean chips and then calls getFilterBean. In that list the id 0 to 3 names the
 * category, and each handler replaces the category's previous chip. getFilterBean folds the chips
 * and the current search text into one EvnetBusBean and posts it for subscribers. Vehicle types,
 * brands and provinces come from three server calls that refill the lists the drop-down panels
 * display.
 */
package com.helper.usedcar.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.bean.SortModel;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.helper.usedcar.adapter.FilterListAdapter;
import com.helper.usedcar.adapter.SelectedFilterAdapter;
import com.helper.usedcar.bean.CheckBean;
import com.helper.usedcar.bean.EvnetBusBean;
import com.helper.usedcar.bean.FilteredBean;
import com.helper.usedcar.bean.VechileMakeBean;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.fragment.CommonCarFragment;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.helper.usedcar.view.GridPriceView;
import com.helper.usedcar.view.TwoLinkageBrandView;
import com.helper.usedcar.view.TwoLinkageView;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.bean.DictionaryBean;
import com.zensazo.helper.bean.MakeBean;
import com.zensazo.helper.bean.ModelBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.zensazo.helper.view.tabmenu.PagerSlidingTabStrip;
import com.views.DividerItemDecoration;
import com.views.DropDownMenu;
import com.views.SearchEditText;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity registers itself as the listener for every filter panel, the chip adapter, the
 * menu's dismiss event and the search box, so all user choices arrive through the methods below.
 */
public class AllCarResourceActivity extends BaseActivity implements
        GridPriceView.OnFilterDoneListener, TwoLinkageView.OnFilterDoneListener,FilterListAdapter.onItemClick,TwoLinkageBrandView.OnBrdFilterDoneListener
        ,SelectedFilterAdapter.onItemCloseClick ,DropDownMenu.OnDropDownMenuDismiss,SearchEditText.OnSearchClickListener{
    @InjectView(R.id.common_search_et)
    SearchEditText commonSearchEt;
    @InjectView(R.id.common_search_ll)
    LinearLayout commonSearchLl;

    @InjectView(R.id.common_filter_rg_filter)
    RadioGroup commonFilterRgFilter;
    @InjectView(R.id.pagerSlidingTabStrip)
    PagerSlidingTabStrip pagerSlidingTabStrip;
    @InjectView(R.id.viewPager)
    ViewPager viewPager;
    @InjectView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @InjectView(R.id.common_filter_rb_type)
    RadioButton commonFilterRbType;
    @InjectView(R.id.common_filter_rb_brand)
    RadioButton commonFilterRbBrand;
    @InjectView(R.id.common_filter_rb_price)
    RadioButton commonFilterRbPrice;
    @InjectView(R.id.common_filter_rb_area)
    RadioButton commonFilterRbArea;
    @InjectView(R.id.selectedRv)
    RecyclerView selectedRv;
    @InjectView(R.id.filter_ll)
    LinearLayout filterLl;
    @InjectView(R.id.filter_ll_Reset)
    LinearLayout filterLlReset;
    /**
     * A single empty title, so MyAdapter reports exactly one page and the tab strip has one blank
     * tab.
     */
    private String[] myTitles = {""};
    private CommonCarFragment afrag;

    private String carType = "";//车辆类型
    private String brCd = "";//品牌编码
    private String priceRange = "";//价格区间
    private String prvCode = "";//省编码
    private String cityCode = "";//城市编码
    /**
     * Set to 0 by MyAdapter.getItem; getFilterBean stamps it as the type of every posted event.
     */
    private int currFrag;
    private EvnetBusBean evnetBusBean;
    private String FOID;
    private String tag;
    private RecyclerView recyclerViewCarType;
    private GridPriceView gridPriceView;
    private TwoLinkageView twolinkageviewArea;
    private TwoLinkageBrandView twolinkageview;
    private FilterListAdapter mMenuAdapter1;
    private SelectedFilterAdapter selectedFilterAdapter;


    /**
     * The order of these titles must match the order in which initDropDownMenu adds the four panel
     * views.
     */
    private String[] headers = {"车辆类型", "品牌", "价格", "区域"};

    private List<DictionaryBean> listddd = new ArrayList<>();
    /**
     * Active filter chips, shown by selectedFilterAdapter from this same list object. The
     * FilteredBean id marks the category: 0 type, 1 brand, 2 price, 3 area.
     */
    private List<FilteredBean> list = new ArrayList<>();
    /**
     * Shared with mMenuAdapter1 and refilled in place by getVechileMakeList.
     */
    private List<DictionaryBean> listVechile = new ArrayList<>();//车辆类型集合
    private List<DictionaryBean> listArea = new ArrayList<>();//地区集合
    /**
     * Shared with the brand panel and refilled in place by getBrdList.
     */
    private List<MakeBean> brandList = new ArrayList<>();//品牌集合
    private EmployeeBean employee;
    /**
     * Key of the chosen vehicle type; it stays null until onItemClicked runs.
     */
    private String stylePurposeId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_resource_and_check);
        // Injection must follow setContentView, because it looks the views up in the inflated
        // layout. initView and initDropDownMenu use these fields, so they run after it.
        ButterKnife.inject(this);

        initView();

        initDropDownMenu();
    }


    private void initView() {
        initTitleBar();
        commonSearchEt.setOnSearchClickListener(this);
        // tag and FOID are read before the pager adapter is set, because MyAdapter.getItem copies
        // them into the fragment's arguments. Without extras both stay null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            tag = bundle.getString("tag");
            FOID = bundle.getString("FOID");
        }
      iv_titlebar_left.setImageResource(R.drawable.titlebar_back);
        tv_titlebar_title.setText("全部车源");

      viewPager.setAdapter(new MyAdapter(getSupportFragmentManager(), myTitles, "allCar"));
        pagerSlidingTabStrip.setViewPager(viewPager);

        // With only one page the tab strip is hidden, and the drop-down menu is shown in its
        // place.
        pagerSlidingTabStrip.setVisibility(View.GONE);
        dropDownMenu.setVisibility(View.VISIBLE);

        dropDownMenu.setDropDownMenuDismiss(this);

        // employee must be loaded before getVechileMakeList, whose request headers read its token
        // and employee code.
        employee = Utils.getEmployee(this);
        //获取车辆类型
        getVechileMakeList();

        // The chip adapter holds the same list object that the handlers edit, so a
        // notifyDataSetChanged call is enough to redraw the chips.
        selectedFilterAdapter = new SelectedFilterAdapter(this, list);
        selectedRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        selectedRv.setAdapter(selectedFilterAdapter);
        selectedFilterAdapter.setOnItemClick(this);//点击关闭按钮

        filterLlReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset empties every chip and then posts a bean with no criteria, so only the
                // search text stays in effect.
                list.clear();
                filterLl.setVisibility(View.GONE);
                filterLlReset.setVisibility(View.GONE);
                getFilterBean(list);
            }
        });
    }


    /**
     * Builds the four drop-down panels in header order: a list of vehicle types, a brand picker, a
     * price grid and an area picker. The type, brand and area lists start empty and are filled
     * later by the server callbacks.
     */
    private void initDropDownMenu() {
        List<View> views = new ArrayList<>();
        recyclerViewCarType = new RecyclerView(this);
        recyclerViewCarType.setLayoutManager(new LinearLayoutManager(this));
        mMenuAdapter1 = new FilterListAdapter(this, listVechile);
        recyclerViewCarType.setAdapter(mMenuAdapter1);
        mMenuAdapter1.setOnItemClick(this);
        recyclerViewCarType.addItemDecoration(new DividerItemDecoration(this, 1));

        listddd.add(new DictionaryBean());
        listddd.add(new DictionaryBean());
        listddd.add(new DictionaryBean());
        listddd.add(new DictionaryBean());
        listddd.add(new DictionaryBean());
        listddd.add(new DictionaryBean());
        // The brand panel is built over brandList; getBrdList later refills that list and passes
        // it through notifyAdapter.
        twolinkageview = new TwoLinkageBrandView(AllCarResourceActivity.this).
                        setmTopGridData(brandList).
                        setOnFilterDoneListener(this).
                        setType("1").
                        build();
        List<DictionaryBean> listPrice = new ArrayList<>();
        // Price keys match the labels in units of 10,000 yuan. The empty key means no price limit,
        // and the key "30" on its own means 30 and above.
        listPrice.add(new DictionaryBean("", "全部价格"));
        listPrice.add(new DictionaryBean("0-5", "5万以下"));
        listPrice.add(new DictionaryBean("5-10", "5-10万"));
        listPrice.add(new DictionaryBean("10-15", "10-15万"));
        listPrice.add(new DictionaryBean("15-20", "15-20万"));
        listPrice.add(new DictionaryBean("20-30", "20-30万"));
        listPrice.add(new DictionaryBean("30", "30万以上"));

        views.add(recyclerViewCarType);
        views.add(twolinkageview);
        gridPriceView = new GridPriceView(AllCarResourceActivity.this).
                setmTopGridData(listPrice).
                setOnFilterDoneListener(this).
                build();
        views.add(gridPriceView);
        twolinkageviewArea = new TwoLinkageView(AllCarResourceActivity.this).
                setIsLinked(false).
                setOnFilterDoneListener(this).
                build();
        views.add(twolinkageviewArea);
        // This TextView is passed in as the menu's content view and kept hidden.
        TextView contentView = new TextView(this);
        contentView.setTextSize(20);
        contentView.setGravity(Gravity.CENTER);
        contentView.setVisibility(View.GONE);

        // stylePurposeId has not been assigned yet here, so null is passed; onItemClicked later
        // supplies the type through setCarType.
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), views, contentView, stylePurposeId);
    }


    @Override
    public void onFilterDone(final int position, final String key, final String value) {
        // The break right after remove stops the for-each loop before it advances over the
        // modified list, which would throw ConcurrentModificationException. This remove-then-break
        // pattern repeats in every handler.
        for (FilteredBean bean : list) {
            if (bean.getId() == 2) {
                list.remove(bean);
                break;
            }
        }

        // Every ".0" in the key is stripped, so a key of "5.0-10.0" is stored as "5-10", the same
        // form used in listPrice.
        list.add(new FilteredBean(key.replace(".0", ""), value, 2));
        Log.e("list", list.toString());
        getFilterBean(list);
    }


    /**
     * 车辆类型
     */
    @Override
    public void onItemClicked(int styleType, final DictionaryBean bean) {
        // A new vehicle type replaces the id-0 chip.
        for (FilteredBean item : list) {
            if ((item.getId() == 0)) {
                list.remove(item);
                break;
            }
        }
        // The chosen key is passed both to the menu and to the brand request. The 全部 entry that
        // getVechileMakeList puts first has a null key, so picking it adds a chip but skips the
        // brand request.
        stylePurposeId = bean.getKey();
        list.add(new FilteredBean(bean.getKey(), bean.getValue(), 0));
        this.carType = bean.getKey();
        dropDownMenu.setCarType(stylePurposeId);
        Log.e("list", list.toString());
        if (!TextUtils.isEmpty(stylePurposeId)) {
            getBrdList(stylePurposeId, "");
        }
        getFilterBean(list);

    }

    /**
     * 地址
     *
     * @param tag1  么用
     * @param first 区域id
     * @param two   城市id
     * @param s     区域名称+城市名称
     */
    @Override
    public void on2ndFilterDone(int tag1, DictionaryBean first, DictionaryBean two, String s) {

        Log.e("1111111", tag1 + "___" + s + "(((((" + first + "|||||" + two);
        // Replaces the id-3 chip with the keys and names of both chosen entries. first and two
        // must be non-null, because their getters are called directly.
        for (FilteredBean bean : list) {
            if (bean.getId() == 3) {
                list.remove(bean);
                break;
            }
        }
        list.add(new FilteredBean(first.getKey(), two.getKey(), first.getValue(), two.getValue(), 3));
        Log.e("list", list.toString());
        getFilterBean(list);
    }

    //城市列表
    @Override
    public void onSingle2ndFilterDone(int tag, CheckBean.DataBean number) {
        for (FilteredBean bean : list) {
            if (bean.getId() == 3) {
                list.remove(bean);
                break;
            }
        }
        // This area callback carries only a city entry, so the other key and name slots are passed
        // as null.
        list.add(new FilteredBean(null, number.getCode(), null, number.getCodeNm(), 3));
        Log.e("list", list.toString());
        getFilterBean(list);
    }


    /**
     * 品牌
     */
    @Override
    public void onBrdFilterDone(SortModel sortModel, ModelBean modelBean) {
        for (FilteredBean bean : list) {
            if (bean.getId() == 1) {
                list.remove(bean);
                break;
            }
        }
        // The group's code and the model's make id become the two keys; getFilterBean later joins
        // them with a comma. The make id is turned into text by appending "".
        list.add(new FilteredBean(sortModel.getCode(), modelBean.getMakeid() + "", sortModel.getName(), modelBean.getMakename(), 1));
        Log.e("list", sortModel + "1111111111111111" + modelBean);
        getFilterBean(list);
    }


    @Override
    public void onItemCloseClicked(int position, FilteredBean filteredBean) {
        // The adapter shows this same list in order, so the clicked position indexes it directly.
        // Once no chips are left the reset button hides, and whatever remains is posted again.
        if (list != null && list.size() > 0) {
            list.remove(position);
            if (list.size() < 1) {
                filterLlReset.setVisibility(View.GONE);
            }
        } else {
            filterLlReset.setVisibility(View.GONE);
            filterLl.setVisibility(View.GONE);
            evnetBusBean = null;
        }
        getFilterBean(list);
    }

    private void getFilterBean(List<FilteredBean> list) {
        // A new event is built on every call, so a category without a chip is left unset instead
        // of keeping an earlier value.
        evnetBusBean = new EvnetBusBean();
        if (list != null && list.size() > 0) {
            for (FilteredBean filteredBean : list) {
                switch (filteredBean.getId()) {
                    case 0://车辆类型
                        evnetBusBean.setCarType(filteredBean.getKey1());
                        break;
                    case 1://品牌
                        // Brand keys are joined as "key1,key2": key1 "A" and key2 "12" give
                        // "A,12", an empty key2 gives "A", and an empty key1 gives ",12".
                        StringBuffer sb = new StringBuffer();
                        if (!TextUtils.isEmpty(filteredBean.getKey1())) {
                            sb.append(filteredBean.getKey1());
                        }
                        if (!TextUtils.isEmpty(filteredBean.getKey2())) {
                            sb.append(",");
                            sb.append(filteredBean.getKey2());
                        }
                        evnetBusBean.setBrCd(sb.toString());
                        break;
                    case 2://价格
                        evnetBusBean.setPriceRange(filteredBean.getKey1());
                        break;
                    case 3://区域
                        evnetBusBean.setPrvCode(filteredBean.getKey1());
                        evnetBusBean.setCityCode(filteredBean.getKey2());
                        break;
                }
            }
            filterLlReset.setVisibility(View.VISIBLE);
        } else {
            evnetBusBean = new EvnetBusBean();
        }
        // The search text is read from the box on every call, so each post carries the current
        // filters and the current text together.
        evnetBusBean.setFilterName(Util.toStringUtil(commonSearchEt));
        dropDownMenu.closeMenu();
        filterLl.setVisibility(View.VISIBLE);
        selectedFilterAdapter.notifyDataSetChanged();
        // The event is tagged with the page index recorded by MyAdapter.getItem.
        evnetBusBean.setType(currFrag);
        EventBus.getDefault().post(evnetBusBean);

    }



    @Override
    public void dismissMenu() {
        // Runs when the drop-down closes and redraws the chips from the shared list.
        selectedFilterAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSearchClick(View v, String str) {
        // A search reposts the existing chips, and getFilterBean picks up the new text from the
        // box.
        getFilterBean(list);
    }

    @Override
    public void onClearText() {
        // The text is cleared first so that the reposted bean carries an empty filter name.
        commonSearchEt.setText(null);
        getFilterBean(list);
    }

    /**
     * Pager adapter over the given titles. With the single title only position 0 is requested, and
     * it returns one CommonCarFragment that is created once and reused.
     */
    public class MyAdapter extends FragmentPagerAdapter {
        private String[] myTitles;
        private String margument;

        MyAdapter(FragmentManager fm, String[] titles, String margument) {
            super(fm);
            myTitles = titles;
            this.margument = margument;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return myTitles[position];
        }

        @Override
        public int getCount() {
            return myTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // The arguments carry the entry string from the constructor ("allCar" here), tag, FOID
            // and type 0. They are set again on the reused fragment on every call.
            Bundle bundle = new Bundle();
            Fragment fragment = null;
            switch (position) {
                case 0:
                    if (afrag == null) {
                        afrag = CommonCarFragment.newInstance();
                    }
                    bundle.putString("entry", margument);
                    bundle.putString("tag", tag);
                    bundle.putString("FOID", FOID);
                    bundle.putInt("type", 0);
                    afrag.setArguments(bundle);
                    currFrag = 0;
                    fragment = afrag;
                    break;
            }
            return fragment;
        }
    }



    /**
     * Requests the vehicle types, sending the employee's token, app version and employee code as
     * headers. The success field decides the outcome: 1 refills listVechile, 9 shows the server's
     * message in a dialog, 10 passes the raw response to Utils.forceUpdate, and any other value
     * toasts the message.
     */
    public void getVechileMakeList() {
        OkHttpUtils.post().url(ConfigNew.VECHILE_MAKE_LIST)
                .addHeader("TOKEN", employee.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(AllCarResourceActivity.this))
                .addHeader("EMPLOYEE_CODE", employee.getEMPLOYEE_CODE())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                ToastUtils.showSingleToast(R.string.text_serverErr);
            }

            @Override
            public void onResponse(final String response) {
                VechileMakeBean bean = new Gson().fromJson(response, VechileMakeBean.class);
                switch (bean.getSuccess()) {
                    case 1:
                        listVechile.clear();
                        // A leading 全部 entry with a null key is inserted before the server's
                        // types, so the user can pick it to clear the type filter.
                        listVechile.add(new DictionaryBean(null,"全部"));
                        listVechile.addAll(bean.getData());
                        mMenuAdapter1.notifyAdapter(listVechile);
                        break;
                    case 9:
                        Utils.showDialogHint(AllCarResourceActivity.this, bean.getInfo());
                        break;
                    case 10:
                        Utils.forceUpdate(AllCarResourceActivity.this, response);
                        break;
                    default:
                        ToastUtils.showSingleToast(bean.getInfo());
                        break;
                }
            }
        });
    }

    /**
     * Uses the same request and outcome pattern as getVechileMakeList, but for provinces. On
     * success the area list is replaced without a leading 全部 entry and pushed into the area panel.
     */
    public void getPrvList() {
        OkHttpUtils.post().url(ConfigNew.GETPROVINCE)
                .addHeader("TOKEN", employee.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(AllCarResourceActivity.this))
                .addHeader("EMPLOYEE_CODE", employee.getEMPLOYEE_CODE())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                ToastUtils.showSingleToast(R.string.text_serverErr);
            }

            @Override
            public void onResponse(final String response) {
                VechileMakeBean bean = new Gson().fromJson(response, VechileMakeBean.class);
                switch (bean.getSuccess()) {
                    case 1:
                        listArea.clear();
                        listArea.addAll(bean.getData());
                        twolinkageviewArea.notifyAdapter(listArea);
                        break;
                    case 9:
                        Utils.showDialogHint(AllCarResourceActivity.this, bean.getInfo());
                        break;
                    case 10:
                        Utils.forceUpdate(AllCarResourceActivity.this, response);
                        break;
                    default:
                        ToastUtils.showSingleToast(bean.getInfo());
                        break;
                }
            }
        });
    }


    /**
     * 品牌列表
     */
    public void getBrdList(String carType, String styStr) {
        // handleStart shows a progress dialog. handleSuccess closes it in its finally block and
        // handleError closes it directly, so every outcome dismisses it.
        HttpApi.selectBr(carType, new JsonCallback<BaseDataResponse<List<MakeBean>>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<List<MakeBean>> data) {
                try {
                    // brandList is replaced only when success is 1 and the data list is non-null
                    // and non-empty. A null or empty list shows the no-data toast, another success
                    // value toasts the server's info, and any exception raised while handling
                    // shows the server-error toast.
                    if (data.getSuccess() == 1) {
                        if (data.data != null) {
                            if (data.getData().size() > 0) {
                                switch (data.success) {
                                    case 1:
                                        brandList.clear();
                                        brandList.addAll(data.getData());
                                        twolinkageview.notifyAdapter(brandList);
                                        break;
                                    case 9:
                                        Utils.showDialogHint(AllCarResourceActivity.this, data.getInfo());
                                        break;
                                    case 10:
                                        Utils.forceUpdate(AllCarResourceActivity.this, data.data.toString());
                                        break;
                                    default:
                                        ToastUtils.showSingleToast(data.getInfo());
                                        break;
                                }
                                    } else {
                                        ToastUtils.showToast(R.string.common_no_data);
                                    }
                            } else {
                                ToastUtils.showToast(R.string.common_no_data);
                            }
                    } else {
                        ToastUtils.showToast(data.getInfo());
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                } finally {
                    dismissDialog();
                }
                }

                @Override
                public void handleError (Throwable e){
                    ToastUtils.showToast(R.string.common_server_error);
                    dismissDialog();
                }
            });
    }
}
