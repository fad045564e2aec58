/*
 * Shows statistics as a two-level expandable list for a date range that defaults to yesterday.
 * Level-1 parent rows are loaded for the employee's org code; tapping a parent loads its level-2
 * children and inserts them right after it, and tapping a child opens a detail screen for that
 * child's org code. A new range chosen in the calendar screen, or a pull-down refresh, collapses
 * any open parent and reloads level 1. The click handler and getInitList's callback share
 * parentList, childList and clickParentPos, and these must stay consistent.
 */
package com.helper.crm.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.myview.CustomerApplication;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.crm.adapter.CRMCountAnalysisAdapter;
import com.helper.crm.adapter.CountAnalysisDataItem;
import com.helper.usedcar.base.BaseRVActivity;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.utils.ToastUtils;
import com.utils.LogUtils;
import com.views.recyclerview.EasyRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CRMCountAndAnalysisActivity extends BaseRVActivity {
    @InjectView(R.id.count_date_ll)
    RelativeLayout countDateLl;
    @InjectView(R.id.count_date_tv)
    TextView countDateTv;
    @InjectView(R.id.recyclerview)
    EasyRecyclerView recyclerview;

    /**
     * Both dates are in yyyy-MM-dd form; they are sent with every request and passed on to the
     * detail screen.
     */
    private String startDate;
    private String endDate;
    /**
     * Every request path in this class sets this to true first, and nothing here sets it to false.
     */
    private boolean refresh = true;//是否刷新数据

    /**
     * This is an index into parentList, not an adapter position, and -1 means no parent is
     * expanded.
     */
    private int clickParentPos = -1;//点击父元素的位置
    private List<CountAnalysisDataItem> parentList = new ArrayList<>();//父列表集合
    private List<CountAnalysisDataItem> childList = new ArrayList<>();//子列表集合
    /**
     * Rebuilt on each response: all parents in order, with the children inserted after the open
     * one.
     */
    private List<CountAnalysisDataItem> finalResultList = new ArrayList<>();//最终整合结果集合

    public static void goCRMCountAndAnalysisActivity(Activity context) {
        Intent intent = new Intent(context, CRMCountAndAnalysisActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_crm_count_analysis;
    }

    @Override
    public void initToolBar() {
        mCommonToolbar.setCenterTitle("数据分析");
        mCommonToolbar.setLeftImageview(R.drawable.titlebar_back);
        mCommonToolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
    }

    @Override
    public void initView() {
        initAdapter(CRMCountAnalysisAdapter.class, true, false);
    }

    @Override
    public void initData() {
        Calendar currentTime = Calendar.getInstance();
        currentTime.setTime(new Date());
        currentTime.add(Calendar.DAY_OF_MONTH, -1);//当前时间减一天
        Date date = currentTime.getTime();
        // Start and end are both set to yesterday, so the first load covers a single day.
        endDate = startDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
        countDateTv.setText(startDate + " ~ " + endDate);

        // The level-1 request uses the org code of the logged-in employee.
        getInitList(1, CustomerApplication.getInstance().getEmployeeBean().getBuOrgCd());

        ((CRMCountAnalysisAdapter) mAdapter).setOnClickItemListener(new CRMCountAnalysisAdapter.onClickItemListener() {

            @Override
            public void onClickItem(int position) {
                // Row taps reach onItemClickMy through the adapter's own listener, which is why
                // the base onItemClick override stays empty.
                onItemClickMy(position);
            }
        });
    }

    public void onItemClickMy(int position) {
        refresh = true;//点击是刷新数据
        // Because the children sit after their parent, the open parent's adapter position equals
        // its parentList index, so tapping it again collapses it.
        if (clickParentPos == position) {//点击相同父元素，收起相应子元素
            parentList.get(clickParentPos).isOpen = false;//闭合父元素
            clickParentPos = -1;
            childList.clear();
            mAdapter.clear();
            mAdapter.addAll(parentList);
            mAdapter.notifyDataSetChanged();
        } else {
            int openParentPos = clickParentPos;
            // Example: parent 2 is open with 3 children at positions 3 to 5, and a tap at position
            // 7 gives parent index 7 - 3 = 4. A tap above the open parent keeps its position as
            // the index.
            clickParentPos = (openParentPos != -1 && position > openParentPos) ? position - childList.size() : position;//当前点击父元素的位置(展开父元素之后的 position 减去子元素的数量，才是点击的父元素位置)
            if (clickParentPos < 0) {
                clickParentPos = 0;
            }
            // The previous parent's children are dropped before the newly tapped parent's children
            // are requested.
            if (mAdapter.getViewType(position) == 1) {//点击父类
                childList.clear();
                getInitList(2, parentList.get(clickParentPos).getOrgCd());
            } else if (mAdapter.getViewType(position) == 2) {//点击子类
                // The child index is counted from the row after the open parent.
                clickParentPos = openParentPos;
                // Example: the open parent is at position 2, and a tap at position 4 selects
                // childList index 4 - 2 - 1 = 1. Restoring clickParentPos keeps the same parent
                // open, since tapping a child changes nothing in the list.
                CRMAnalysisCustomerDataActivity.goToCRMAnalysisCustomerDataActivity(this,startDate,endDate,childList.get(position - openParentPos - 1).getOrgCd());

            }
        }
    }

    /**
     * Level 1 loads parents for buOrgCd and level 2 loads the children of the parent with that org
     * code. The callback stores each level in its own list and rebuilds finalResultList from both.
     */
    public void getInitList(final int level, String buOrgCd) {
        HttpApi.CRMCountInitList(startDate, endDate, level + "", buOrgCd, new JsonCallback<BaseDataResponse<List<CountAnalysisDataItem>>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<List<CountAnalysisDataItem>> bean) {
                try {
                    stopLoadingAndPauseMore();
                    if (bean.getSuccess() == 1) {
                        List<CountAnalysisDataItem> data = bean.getData();
                        if (data != null && data.size() > 0) {
                            start++;
                            // The list for the requested level is emptied before new rows are
                            // added, so parents or children never pile up across loads.
                            if (refresh) {
                                mAdapter.clear();
                                finalResultList.clear();
                                if (level == 1) {
                                    parentList.clear();
                                } else if (level == 2) {
                                    childList.clear();
                                }
                            }

                            // A response with fewer rows than limit turns load-more off.
                            if (data.size() < limit) {
                                mAdapter.stopMore();
                            }//列表拆分
                            if (level == 1) {//父级菜单
                                for (CountAnalysisDataItem dataItem : data) {
                                    dataItem.itemType = CRMCountAnalysisAdapter.TYPE_PARENT;
                                    dataItem.isOpen = false;
                                }
                                parentList.addAll(data);
                            } else if (level == 2) {//子级菜单
                                for (CountAnalysisDataItem dataItem : data) {
                                    dataItem.itemType = CRMCountAnalysisAdapter.TYPE_CHILD;
                                }
                                childList.addAll(data);
                                // Every parent is reset to collapsed here; only the clicked one is
                                // flagged open during the merge below.
                                for (CountAnalysisDataItem dataItem : parentList) {
                                    dataItem.itemType = CRMCountAnalysisAdapter.TYPE_PARENT;
                                    dataItem.isOpen = false;
                                }

                            }

                            //样式相当于ExpandableListView
                            if (clickParentPos != -1) {//合并数据到finalList中      ---点击父列表数据
                                // Example: parents A, B, C with clickParentPos 1 and children x, y
                                // give A, B, x, y, C with B marked open. Index i in
                                // finalResultList is parent i as long as i is at most
                                // clickParentPos.
                                for (int i = 0; i < parentList.size(); i++) {
                                    finalResultList.add(parentList.get(i));
                                    if (i == clickParentPos) {
                                        finalResultList.get(i).isOpen = true;//将点击的父数据进行打开状态的赋值
                                        finalResultList.addAll(childList);//父数据后添加相应子数据
                                    }
                                }
                            } else {
                                // When no parent is open, as in a level-1 load, the returned rows
                                // are shown as they are.
                                finalResultList.addAll(data);
                            }
                            mAdapter.addAll(finalResultList);
                            mAdapter.notifyDataSetChanged();
                        } else {//没有数据
                            // A parent with no children leaves every parent collapsed, and the
                            // plain parent list is shown again.
                            if (level == 2) {
                                for (CountAnalysisDataItem dataItem : parentList) {
                                    dataItem.isOpen = false;
                                }
                                mAdapter.clear();
                                mAdapter.addAll(parentList);
                                mAdapter.notifyDataSetChanged();
                            } else if (refresh) {
                                mRecyclerView.showEmpty();
                            } else {
                                mAdapter.pauseMore();
                            }
                        }
                    } else {
                        // On a non-success status the server message is toasted, and the error
                        // view is shown only when refreshing.
                        if (refresh) {
                            mRecyclerView.showError();
                        }
                        ToastUtils.showToast(bean.getInfo());
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                    if (refresh) {
                        mRecyclerView.showError();
                    }
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable e) {
                LogUtils.e(e.toString());
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
                stopLoadingAndPauseMore();
                if (refresh) {
                    mRecyclerView.showError();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        refresh = true;//下拉刷新数据
        clickParentPos = -1;
        // Pull-down collapses any open parent and reloads level 1 for the current date range.
        getInitList(1, CustomerApplication.getInstance().getEmployeeBean().getBuOrgCd());
    }

    @Override
    public void onItemClick(int position) {

    }

    @OnClick(R.id.count_date_ll)
    public void onViewClicked() {
        // Opens the range picker with request code 0; the chosen range comes back in
        // onActivityResult.
        Intent intent = new Intent(this, CalendarMultiChooseActivity.class);
        this.startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 0 is handled, and only when the returned intent carries
        // chooseDate_Start; anything else leaves the current range and list untouched.
        if (requestCode == 0 && resultCode == 0 && data != null) {
            if (data.hasExtra("chooseDate_Start")) {
                startDate = data.getStringExtra("chooseDate_Start");
                endDate = data.getStringExtra("chooseDate_End");
                countDateTv.setText(startDate + " ~ " + endDate);
                refresh = true;
                clickParentPos = -1;
                //重新请求，请求父列表数据
                getInitList(1, CustomerApplication.getInstance().getEmployeeBean().getBuOrgCd());

            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the date-row click through the generated injector.
        ButterKnife.inject(this);
    }
}
