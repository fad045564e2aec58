/*
 * Lets the user pick a city from a searchable, letter-indexed list and returns its name and code
 * to the caller. initView, initData and getLayoutId override BaseRVActivity hooks. initView wires
 * the side index bar, a header view for location and hot cities, and the adapter. initData issues
 * two requests: one fills mCityList and the adapter with all cities, and the other fills the
 * header's hot cities. Every choice path (a list row, a hot city, or a located city that matches a
 * list entry) ends in onCityChose, which sets result CITY_CHOSED with the cityNm and cityCd extras
 * and finishes.
 */
package com.helper.usedcar.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.bean.SortModel;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.CharacterParser;
import com.example.admin.frameworks.utils.Util;
import com.helper.usedcar.adapter.ChooseCityAdapter;
import com.helper.usedcar.base.BaseRVActivity;
import com.helper.usedcar.bean.NetAddressProvinceEntry;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.helper.usedcar.view.CityHeaderView;
import com.zensazo.helper.adapter.ChooseCarBrdAdapter;
import com.zensazo.helper.bean.DictionaryBean;
import com.zensazo.helper.utils.ToastUtils;
import com.utils.AppUtils;
import com.utils.KeyBoardUtils;
import com.utils.LocationUtils;
import com.utils.LogUtils;
import com.utils.RxUtils;
import com.utils.StringUtils;
import com.utils.rxpermission.RxPermissions;
import com.views.SideIndexBar;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.KITKAT)
public class ChooseCityActivity extends BaseRVActivity<SortModel> implements
        TextView.OnEditorActionListener, CityHeaderView.OnLocateListner, CityHeaderView.OnHotCityClickedListner,
        SideIndexBar.OnIndexTouchedChangedListener, RecyclerArrayAdapter.OnItemClickListener {
    /**
     * Result code set when a city is chosen; callers compare against it instead of RESULT_OK.
     */
    public static final int CITY_CHOSED = 0x1111;
    @InjectView(R.id.searchEditText)
    EditText searchEditText;
    @InjectView(R.id.tvOverlay)
    TextView tvOverlay;
    @InjectView(R.id.sideIndexBar)
    SideIndexBar sideIndexBar;
    @InjectView(R.id.rl_empty_view)
    RelativeLayout rlEmptyView;

    private CityHeaderView headerView;
    /**
     * Full city list from the server. It stays null until getAllCityList succeeds, and it is the
     * source that both search and location matching read.
     */
    private List<SortModel> mCityList;

    public static void goChooseCityActivity(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, ChooseCityActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        // Uses the same request code 4100 as ChooseCarStyleByVinActivity; the empty bundle passes
        // no input.
        activity.startActivityForResult(intent, 4100);
    }

    @Override
    public void initToolBar() {
        mCommonToolbar.setCenterTitle("请选择城市");
        mCommonToolbar.setLeftImageview(R.drawable.titlebar_back);
        mCommonToolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseCityActivity.this.finish();
            }
        });
        mCommonToolbar.setRightTextviewText(com.kernal.smartvision.R.string.ok);
    }

    @Override
    public void initView() {
        sideIndexBar.setOverlayTextView(tvOverlay).setOnIndexChangedListener(this);

        // headerView must exist before getLocation runs, because getLocation updates its locate
        // state immediately.
        headerView = new CityHeaderView(mActivity).build();
        if (headerView != null) {
            getLocation();
            headerView.setOnLocation(this);
            headerView.setOnHotCityClicked(this);
        }
        searchEditText.setOnEditorActionListener(this);

        // mAdapter is only usable after initAdapter, so the click listener and the layout manager
        // are attached afterwards.
        initAdapter(ChooseCityAdapter.class, false, false);
        mAdapter.setOnItemClickListener(this);
        ((ChooseCityAdapter) mAdapter).setLayoutManager(getmLayoutManager());

        // The header is supplied as a view that is already built. onBindView has nothing to
        // refresh because the header is updated directly through updateLocateState and
        // updateHotCityData.
        mAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                return headerView;
            }

            @Override
            public void onBindView(View headerView) {

            }
        });
    }

    @Override
    public void initData() {
        // The two requests report through separate callbacks. The hot-city request only touches
        // the header, so either request can fail without affecting the other.
        getAllCityList();
        getHotCityList();
    }

    private void getAllCityList() {
        HttpApi.getAllCityList(new JsonCallback<BaseDataResponse<List<DictionaryBean>>>(mActivity) {
            @Override
            public void handleStart() {
                // Only the full-list request shows the loading dialog. It is dismissed in the
                // finally block on success and in handleError on failure.
                ChooseCityActivity.this.showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<List<DictionaryBean>> resultBean) {
                try {
                    stopLoadingAndPauseMore();
                    // A success value of 1 marks a usable response; any other value shows the
                    // server's info text instead.
                    if (resultBean.getSuccess() == 1) {
                        List<DictionaryBean> list = resultBean.getData();
                        if (list != null && list.size() > 0) {
                            // filledData converts the dictionary entries into SortModel objects
                            // using the character parser. The result becomes both mCityList and
                            // the adapter contents.
                            mCityList = ChooseCarBrdAdapter.filledData(CharacterParser.getInstance(),
                                    resultBean.getData());
                            mAdapter.addAll(mCityList);
                        } else {
                            // A null or empty list leaves mCityList null and shows the recycler
                            // view's empty state.
                            mRecyclerView.showEmpty();
                        }
                    } else {
                        ToastUtils.showToast(resultBean.getInfo());
                    }
                } catch (Exception e) {
                    // Any exception while handling the response, including one raised by the
                    // adapter, is reported as a generic server error.
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                } finally {
                    ChooseCityActivity.this.dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable error) {
                LogUtils.e(error.toString());
                ChooseCityActivity.this.dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
                stopLoadingAndPauseMore();
            }
        });
    }

    private void getHotCityList() {
        String type = "VEH0043";       //热门城市
        HttpApi.getDictionaryList(type, new JsonCallback<BaseDataResponse<List<NetAddressProvinceEntry.DataBean>>>(mActivity) {
            @Override
            public void handleStart() {
            }

            @Override
            public void handleSuccess(BaseDataResponse<List<NetAddressProvinceEntry.DataBean>> resultBean) {
                try {
                    if (resultBean.getSuccess() == 1) {
                        // This local variable shadows the mCityList field, so hot cities never
                        // replace the full list used by search and location matching.
                        List<NetAddressProvinceEntry.DataBean> mCityList = resultBean.getData();

                        if (mCityList != null && mCityList.size() > 0) {
                            // filledData2 converts the hot-city entries into SortModel objects for
                            // the header only.
                            List<SortModel> cityList = ChooseCarBrdAdapter.filledData2(CharacterParser.getInstance(),
                                    resultBean.getData());
                            if (headerView != null) {
                                headerView.updateHotCityData(cityList);
                            }
                        }
                    } else {
                        ToastUtils.showToast(resultBean.getInfo());
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                }
            }

            @Override
            public void handleError(Throwable error) {
                // Failure here only shows a toast; there is no dialog to dismiss, because
                // handleStart shows none.
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        // Ignores clicks until data is loaded, then uses position directly as an index into the
        // adapter data.
        if (mAdapter != null && mAdapter.getAllData() != null && mAdapter.getAllData().size() > 0) {
            onCityChose(mAdapter.getAllData().get(position));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        switch (actionId) {
            // Only the search action is handled. Returning false lets the editor apply its default
            // handling as well.
            case EditorInfo.IME_ACTION_SEARCH:
                KeyBoardUtils.hideSoftInput(searchEditText);
                String searchStr = Util.toStringUtil(searchEditText);
                searchCity(searchStr);
                break;
        }
        return false;
    }

    @Override
    public void onLocation(String cityName) {
        // Matching is by exact name against the full list. A located city with no match, or a list
        // that has not loaded yet, chooses nothing.
        if (mCityList != null && mCityList.size() > 0) {
            for (SortModel sortModel : mCityList) {
                if (TextUtils.equals(cityName, sortModel.getName())) {
                    onCityChose(sortModel);
                }
            }
        }
    }

    @Override
    public void onLocationFailed() {
        // On failure, the permission request and location lookup simply start again.
        getLocation();
    }

    public void getLocation() {
        // Resets the header to state 0 with no name before asking for permissions.
        headerView.updateLocateState(null, 0);
        //动态申请多个权限
        RxPermissions rxPermission = new RxPermissions(mActivity);
        // With RxPermissions the single Boolean is true only when all four permissions are
        // granted.
        rxPermission
                .request(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .compose(RxUtils.io_main_lifecycle(mActivity))
                .subscribe((new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        // If permission is refused, the user is sent to the app's settings screen
                        // instead of being asked again.
                        if (granted) {
                            LocationUtils.getInstance()
                                    .setCallBack(new LocationUtils.LocationCallBack() {
                                        @Override
                                        public void callBack(String province, String provinceCode, double latitude, double longitude,
                                                             String cityCode, String areaName, final String city, String areaCode, String address) {
                                            // The location callback may arrive off the main
                                            // thread, so the header is updated through
                                            // runOnUiThread.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        // An empty city reports state -1 with a failure
                                                        // text; any other value reports state 1 with the
                                                        // city name.
                                                        if (StringUtils.isEmpty(city)) {
                                                            headerView.updateLocateState("定位失败", -1);
                                                        } else {
                                                            headerView.updateLocateState(city, 1);
                                                        }
                                                    } catch (Exception e) {
                                                        LogUtils.e(e.toString());
                                                    }
                                                }
                                            });
                                        }
                                    });
                            // The callback is registered before start, so the first location
                            // result has a receiver.
                            LocationUtils.getInstance().start();
                        } else {
                            dismissDialog();
                            ToastUtils.showToast("请检查app权限");
                            AppUtils.getAppDetailSettingIntent(mActivity);
                        }
                    }
                }));
    }


    /**
     * 字母变化回调
     *
     * @param s        字母
     * @param position 对应的集合中的首次出现的位置
     */
    @Override
    public void onIndexChanged(String s, int position) {
        ((ChooseCityAdapter) mAdapter).scrollToSection(s);
    }

    //点击热门城市
    @Override
    public void onHotCityClicked(SortModel city) {
        onCityChose(city);
    }

    /**
     * 搜索城市
     */
    private void searchCity(String searchStr) {
        if (mAdapter != null) {
            // An empty query, or a list that has not loaded yet, restores the full list and hides
            // the empty view.
            if (mCityList == null || mCityList.size() <= 0 || TextUtils.isEmpty(searchStr)) {
                mAdapter.clear();
                mAdapter.addAll(mCityList);
                rlEmptyView.setVisibility(View.GONE);
            } else {
                List<SortModel> cities = new ArrayList<>();
                // 始终在完整城市列表中搜索，而不是上一次的搜索结果
                for (SortModel sortModel : mCityList) {
                    // This is a case-sensitive substring test on the name. With names A, AB and B,
                    // the query B keeps AB and B.
                    if (sortModel.getName().contains(searchStr)) {
                        cities.add(sortModel);
                    }
                }
                mAdapter.clear();
                mAdapter.addAll(cities);
                // The empty view is shown only for a non-empty query that has no matches.
                if (cities.size() == 0) {
                    rlEmptyView.setVisibility(View.VISIBLE);
                } else {
                    rlEmptyView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 选择城市了
     */
    private void onCityChose(SortModel sortModel) {
        // A null model is ignored, and the screen stays open.
        if (sortModel != null) {
            Intent intent = new Intent();
            // Callers read the choice under the keys cityNm and cityCd, together with result code
            // CITY_CHOSED.
            intent.putExtra("cityNm", sortModel.getName());
            intent.putExtra("cityCd", sortModel.getCode());
            setResult(CITY_CHOSED, intent);
            mActivity.finish();
        }
    }

    @Override
    public int getLayoutId() {
        return (R.layout.activity_choose_city);
    }
}
