/*
 * Shows the visit records for the splId passed in the intent, as a month calendar with marked days
 * above a list, plus a one-line summary of counts. The static starter puts splId, isFlow and
 * channel in the intent, and initView reads them back. initData asks the server for the current
 * date's month. Each good response fills the shared visitArrayBeans cache, refills the adapter,
 * marks the calendar days that have records and rewrites the summary. Paging months refetches;
 * selecting a day only filters the cache; the whole-month text restores the cache. The fields
 * year, mouth and day hold the date being viewed, and both the request date and the summary text
 * read them.
 */
package com.helper.crm.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.helper.crm.adapter.CRMVisitRecordAdapter;
import com.helper.crm.bean.response.InitVisitRecordListResBean;
import com.helper.usedcar.base.BaseRVActivity;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.utils.ToastUtils;
import com.utils.AppUtils;
import com.utils.DateUtil;
import com.utils.LogUtils;
import com.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is its own listener for date selection, year change and month change on
 * calendarView; each of these updates the shared year/mouth/day fields.
 */
@SuppressWarnings("ALL")
public class CRMVisitRecordActivity extends BaseRVActivity<InitVisitRecordListResBean.VisitArrayBean>
            implements CalendarView.OnDateSelectedListener, CalendarView.OnYearChangeListener, CalendarView.OnMonthChangeListener
{
    @InjectView(R.id.ivDateLeft)
    ImageView ivDateLeft;

    @InjectView(R.id.tvYear)
    TextView tvYear;

    @InjectView(R.id.tvMouthAndDay)
    TextView tvMouthAndDay;

    @InjectView(R.id.ivDateRight)
    ImageView ivDateRight;

    @InjectView(R.id.tvAllMouth)
    TextView tvAllMouth;

    @InjectView(R.id.calendarLayout)
    CalendarLayout calendarLayout;

    @InjectView(R.id.calendarView)
    CalendarView calendarView;

    @InjectView(R.id.layoutContiner)
    LinearLayout layoutContiner;

    @InjectView(R.id.layoutTop)
    RelativeLayout layoutTop;

    @InjectView(R.id.tvVisitMouthDes)
    TextView tvVisitMouthDes;

    /**
     * Holds the records from the last successful response; the day filter and the whole-month
     * button read only this list and never send a request. It is null until the first response
     * arrives.
     */
    private List<InitVisitRecordListResBean.VisitArrayBean> visitArrayBeans ;

    /**
     * onYearChange sets only year, onMonthChange sets year and mouth, and onDateSelected sets all
     * three, so day can be left over from an earlier selection.
     */
    private int year ,mouth ,day ;

    /**
     * These defaults last only until initView overwrites them from the intent; getStringExtra
     * returns null for an extra that was never put.
     */
    private String splId = "" ;
    private String isFlow = "0" ;
    private String channel = "0" ;

    /**
     * Decimal strings of the record count and the distinct-name count; showVisitHintTxt rewrites
     * both on every call before it formats the summary.
     */
    private String total = "" ;
    private String splTotal = "" ;

    /**
     * @describe 跳转到此活动
     * @param isTop 是否需要关闭之前页面
     */
    public static void goCRMVisitRecordActivity(Context mContext,String splId,String isFlow,boolean isTop,String channel)
    {
        // The extra keys used here must match the ones initView reads.
        Intent intent = new Intent(mContext , CRMVisitRecordActivity.class);
        intent.putExtra("splId",splId);
        intent.putExtra("isFlow",isFlow);
        intent.putExtra("channel",channel);
        // With CLEAR_TOP, an instance already in the task is brought forward and the activities
        // above it are finished, instead of a new copy being stacked on top.
        if(isTop)
        {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        mContext.startActivity(intent);
    }

    @Override
    public void initToolBar()
    {
        mCommonToolbar.setCenterTitle("拜访记录");
        mCommonToolbar.setLeftImageview(R.drawable.titlebar_back);
        mCommonToolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // The click is reported to the GrowingIO analytics agent before the screen closes.
                VdsAgent.onClick(this, v);
                finish();
            }
        });
    }

    @Override
    public void initView()
    {
        // These values replace the field defaults; channel also goes to the adapter and to every
        // list request.
        splId = getIntent().getStringExtra("splId");
        isFlow = getIntent().getStringExtra("isFlow");
        channel = getIntent().getStringExtra("channel");

        LogUtils.e(isFlow + "isFlow");

        //初始化列表
        initAdapter(CRMVisitRecordAdapter.class,false,false);
        //修改adapter所需参数-渠道
        ((CRMVisitRecordAdapter)mAdapter).setChannel(channel);
        //监听日历状态
        calendarView.setOnDateSelectedListener(this);
        calendarView.setOnYearChangeListener(this);
        calendarView.setOnMonthChangeListener(this);
        ((CRMVisitRecordAdapter)mAdapter).setOnSelectVisitRecordLisener(new CRMVisitRecordAdapter.OnSelectVisitRecordLisener() {
            // Tapping a row overwrites the isFlow field with that record's value. It always opens
            // CRMAddVisitRecordActivity in OPERATION_DETAIL mode; the last argument is false when
            // isFlow equals "1" and true for any other value, including null or empty.
            @Override
            public void onSelect(InitVisitRecordListResBean.VisitArrayBean visitArrayBean) {
                //缓存拜访状态
                isFlow = visitArrayBean.isFlow ;

                //判断拜访状态
                if(!StringUtils.isEmpty(isFlow) && isFlow.equals("1") )
                {
                    //已拜访的，跳转至新增拜访页面，并显示已拜访相关信息
                    CRMAddVisitRecordActivity.goCRMAddVisitRecordActivity(mActivity ,CRMAddVisitRecordActivity.OPERATION_DETAIL,splId ,"",visitArrayBean ,false);
                }
                else
                {
                    //未拜访的，跳转至新增拜访页面
                    CRMAddVisitRecordActivity.goCRMAddVisitRecordActivity(mActivity ,CRMAddVisitRecordActivity.OPERATION_DETAIL,splId ,"",visitArrayBean ,true);
                }
            }
        });
    }

    @Override
    public void initData()
    {
        // The first request uses the calendar's current date; with isAll true it asks for the
        // whole month that contains that day.
        year = calendarView.getCurYear();
        mouth = calendarView.getCurMonth();
        day = calendarView.getCurDay();

        //初始化拜访记录数据（传入当前时间，进行初始化）
        getVisitRecordList(formatDate(year ,mouth ,day),true);
    }

    /**
     * @describe 根据日历重选择的年月，获取此月 全/天 拜访记录
     * @param startDate
     * @param isAll
     */
    private void getVisitRecordList(String startDate,boolean isAll)
    {
        String type ;
        // isAll true sends type "0" and false sends "1"; every call in this class passes true.
        if(isAll)
        {
            type = "0" ;
        }
        else
        {
            type = "1" ;
        }

        // handleStart shows the loading dialog. The finally block in handleSuccess and the
        // handleError path both dismiss it, so no outcome leaves it open.
        HttpApi.CRMInitList(splId, startDate, type,channel,new JsonCallback<BaseDataResponse<InitVisitRecordListResBean>>(mActivity)
        {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<InitVisitRecordListResBean> baseSingleResponse) {
                try
                {
                    // Only getSuccess() == 1 counts as success; any other value zeroes the
                    // summary, shows the error state and toasts the server's getInfo text.
                    if(baseSingleResponse.getSuccess() == 1)
                    {
                        InitVisitRecordListResBean visitRecordListResBean = baseSingleResponse.getData();
                        // When data is null the cache is not reassigned, so the summary below is
                        // built from the previous month's list.
                        if(visitRecordListResBean == null)
                        {
                            mRecyclerView.showEmpty();
                        }
                        else
                        {
                            //请求成功，1.缓存拜访记录；2.缓存拜访日历上有记录的日期；
                            visitArrayBeans = visitRecordListResBean.visitArray ;
                            // Only a non-empty list replaces the adapter contents and the calendar
                            // marks; an empty or null list shows the empty state instead.
                            if(visitArrayBeans != null && visitArrayBeans.size()>0)
                            {
                                //有拜访记录
                                start++;//分页字段，拜访记录不使用分页
                                mAdapter.clear();//清除现有信息（适配器）
                                mAdapter.addAll(visitArrayBeans);//将有效数据装填到适配器
                                //设置日历上的哪些日期有拜访记录（根据后台回传数据）
                                setSchemeCalendar(visitArrayBeans);
                            }
                            else
                            {
                                //没有拜访记录
                                mRecyclerView.showEmpty();
                            }
                        }

                        // A null cache is counted as zero records by showVisitHintTxt.
                        showVisitHintTxt(true,visitArrayBeans);//提示信息
                    }
                    else
                    {
                        //请求失败
                        showVisitHintTxt(true,null);//提示信息
                        mRecyclerView.showError();
                        ToastUtils.showToast(baseSingleResponse.getInfo());
                    }
                }
                catch (Exception e)
                {
                    // Any exception thrown while applying the response shows the generic
                    // server-error toast and the error state; the summary keeps whatever it showed
                    // before.
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                    mRecyclerView.showError();
                }
                finally
                {
                    //关闭加载对话框
                    dismissDialog();
                }

            }

            @Override
            public void handleError(Throwable call) {
                // On a request failure the cache, the calendar marks and the summary keep their
                // previous values; loading stops and the error state is shown.
                LogUtils.e(call.toString());
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
                stopLoadingAndPauseMore();
                mRecyclerView.showError();
            }
        });
    }

    /**
     * @param visitArrayBeans 根据拜访列表中的数据，标示拜访记录
     */
    private void setSchemeCalendar(List<InitVisitRecordListResBean.VisitArrayBean> visitArrayBeans)
    {
        // For a null or empty list nothing happens, so marks from the previously shown month stay
        // on the calendar.
        if(visitArrayBeans != null && visitArrayBeans.size()>0)
        {
            // Existing marks are cleared first, so after the rebuild only the dates in this
            // response are marked.
            calendarView.clearSchemeDate();

            List<Calendar> schemes_A = new ArrayList<Calendar>();

            for(InitVisitRecordListResBean.VisitArrayBean visitArrayBean : visitArrayBeans)
            {
                // Integer.valueOf fails on null or non-numeric fields; such a record is logged and
                // skipped while the others are still marked.
                try
                {
                    //对拜访记录进行标示（根据后台返回的时间date）
                    Calendar scheme = getSchemeCalendar(Integer.valueOf(visitArrayBean.curYear), Integer.valueOf(visitArrayBean.curMonth), Integer.valueOf(visitArrayBean.curDay), R.color.common_text_black, "");
                    schemes_A.add(scheme);
                }
                catch (Exception e)
                {
                    LogUtils.e(e.toString());
                }
            }

            //设置到日历控件中
            calendarView.setSchemeDate(schemes_A);
        }
    }

    // 获取标示时间
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text)
    {
        // Builds one marked day from the given year, month and day; the color argument is a
        // resource id that is resolved to a color value here.
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(AppUtils.getResource().getColor(color));//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        // Besides the text scheme, one empty Scheme entry is added to the day.
        calendar.addScheme(new Calendar.Scheme());
        return calendar;
    }


    /**
     * One handler serves three views, and these ids must match the listeners set up in the view
     * injector. The arrows page the calendar, and per the comment below paging goes through
     * onMonthChange, which sends a new request.
     */
    @OnClick({R.id.ivDateLeft ,R.id.ivDateRight ,R.id.tvAllMouth})
    @Instrumented
    public void onClick(View view)
    {
        VdsAgent.onClick(this, view);
        switch (view.getId())
        {
            case R.id.ivDateLeft:
                //点击查看本月拜访记录(当月、前一个月、后一个月)
                //会触发onMonthChange函数，并获取相关数据、提示信息；
                calendarView.scrollToPre(); //回到前一个月
                break;
            case R.id.ivDateRight:
                calendarView.scrollToNext(); //回到后一个月
                break;
            // The whole month is redisplayed from the cache with no request, so it reflects the
            // most recent response.
            case R.id.tvAllMouth:

                //点击显示全部拜访记录(当月)
                if(visitArrayBeans != null && visitArrayBeans.size()>0)
                {
                    //有拜访记录
                    mAdapter.clear();//清除现有信息（适配器）
                    mAdapter.addAll(visitArrayBeans);//将有效数据装填到适配器
                }
                else
                {
                    //没有拜访记录
                    mRecyclerView.showEmpty();
                }
                showVisitHintTxt(true,visitArrayBeans);//提示信息

                break;
            default:
                break;
        }
    }


    /**
     * 统计拜访记录数与销售人员数，并显示提示信息
     * @param isAll 是否为全月统计
     */
    private void showVisitHintTxt(boolean isAll,List<InitVisitRecordListResBean.VisitArrayBean> visitArrayBeans)
    {
        // A null list is treated as empty, so both counts become "0".
        if(visitArrayBeans == null)
        {
            visitArrayBeans = new ArrayList<>();
        }

        // The map serves only as a set of the splNm values already seen, so count ends as the
        // number of distinct names. For example, names A, B, A give total "3" and splTotal "2"; a
        // null splNm is counted once, because HashMap accepts a null key.
        Map map = new HashMap<String,String>();
        int count = 0 ;
        for(int i=0 ; i<visitArrayBeans.size() ; i++)
        {
            if(!map.containsKey(visitArrayBeans.get(i).splNm))
            {
                //唯一-销售人员数量++
                map.put(visitArrayBeans.get(i).splNm,"");
                count++ ;
            }
        }

        total = String.valueOf(visitArrayBeans.size());
        splTotal = "";
        splTotal = String.valueOf(count);

        // isAll picks the format string: the month text takes year, mouth, total and splTotal, and
        // the day text also takes day. The argument order must match the placeholders in those
        // string resources.
        if(isAll)
        {
            tvVisitMouthDes.setText(String.format(getString(R.string.crm_visitrecord_mouth_des),year ,mouth,total,splTotal));
        }
        else
        {
            tvVisitMouthDes.setText(String.format(getString(R.string.crm_visitrecord_mouth_day_des),year ,mouth ,day,total,splTotal));
        }
    }

    /**
     * 日历控件，切换到不同月份的相关回调方法 start -------------------------------------------
     */

        /**
         * @param calendar 切换到不同的天时，记录时间；
         * @param isClick
         */
        @Override
        public void onDateSelected(Calendar calendar, boolean isClick) {
            // The header shows only the year and month, never the selected day.
            tvYear.setText(String.valueOf(calendar.getYear()) + "年");
            tvMouthAndDay.setText(calendar.getMonth() + "月");

            // The date is stored before filtering so that the day summary built below shows the
            // selected day.
            year = calendar.getYear();
            mouth = calendar.getMonth();
            day = calendar.getDay();

            List<InitVisitRecordListResBean.VisitArrayBean> visitArrayBeans_A = new ArrayList<>();

            //根据日历的 年月日，寻找之前获取的拜访记录；
            if(visitArrayBeans != null && visitArrayBeans.size()>0)
            {
                // Each record's fields are parsed separately, and an empty field becomes 0, so
                // that record never matches a calendar date; a field that fails to parse is logged
                // and the record is skipped.
                for(int i=0 ; i<visitArrayBeans.size() ;i++)
                {
                    InitVisitRecordListResBean.VisitArrayBean visitArrayBean = visitArrayBeans.get(i);

                    try
                    {
                        //根据后台回传的时间，筛选拜访记录
                        int curDay = 0 ;
                        if(!StringUtils.isEmpty(visitArrayBean.curDay))
                        {
                            curDay = Integer.valueOf(visitArrayBean.curDay);
                        }

                        int curMonth = 0 ;
                        if(!StringUtils.isEmpty(visitArrayBean.curMonth))
                        {
                            curMonth = Integer.valueOf(visitArrayBean.curMonth);
                        }

                        int curYear = 0 ;
                        if(!StringUtils.isEmpty(visitArrayBean.curYear))
                        {
                            curYear = Integer.valueOf(visitArrayBean.curYear);
                        }

                        // All three parts must be equal after parsing, so a month of "07" matches
                        // 7; selecting year Y, month 3, day 5 keeps only records whose fields
                        // parse to Y, 3 and 5.
                        if(curYear == year && curDay == day && curMonth == mouth)
                        {
                            //有符合的拜访记录
                            visitArrayBeans_A.add(visitArrayBean);
                        }
                    }
                    catch (Exception e)
                    {
                        LogUtils.e(e.toString());
                    }
                }

                if(visitArrayBeans_A != null && visitArrayBeans_A.size()>0)
                {
                    //有拜访记录
                    mAdapter.clear();//清除现有信息（适配器）
                    mAdapter.addAll(visitArrayBeans_A);//将有效数据装填到适配器
                }
                else
                {
                    //没有拜访记录
                    mRecyclerView.showEmpty();
                }
            }
            else
            {
                // With no cached records the empty state is shown, and the summary below reports
                // zero.
                mRecyclerView.showEmpty();
            }

            //成员变量复制赋值、内容展示
            showVisitHintTxt(false,visitArrayBeans_A);
        }

        /**
         * @param year  切换到不同年份时，切记录时间；
         */
        @Override
        public void onYearChange(int year)
        {
            // Only year changes here; mouth and day keep their previous values until a month
            // change or a date selection.
            tvYear.setText(String.valueOf(year) + "年");
            this.year = year ;
        }

        /**
         * @param year
         * @param month 切换到不同月份，重新获取全月的拜访记录；
         */
        @Override
        public void onMonthChange(int year, int month)
        {
            // The refetch uses the new year and month with the last stored day number, because day
            // is not updated on a month change.
            this.year = year ;
            this.mouth = month ;
            //根据后台返回的，切换日期的拜访记录
            getVisitRecordList(formatDate(year ,mouth ,day),true);
        }

        //格式化日历中的某一天 -> yyyy-MM-dd
        private String formatDate(int year ,int month ,int day)
        {
            try
            {
                // The parts are joined without padding, for example (y, 3, 5) becomes "y-3-5", and
                // DateUtil.formatDate turns that into the yyyy-MM-dd form named in the comment
                // above.
                return DateUtil.formatDate(year + "-" + month + "-" + day);
            } catch (Exception e)
            {
                // If formatting fails, the request is sent with an empty startDate.
                LogUtils.e(e.toString());
                return "" ;
            } catch (Throwable e)
            {
                return "" ;
            }
        }

    /**
     * 日历控件，切换到不同月份的相关回调方法 end ---------------------------------------------
     */

    @Override
    public void onItemClick(int pos) {
        //不处理
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The annotated view fields stay null until this call binds them, after super.onCreate has
        // returned.
        ButterKnife.inject(this);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_crm_visit_record;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the add screen's request code triggers a refetch. The refetch
        // resets year, mouth and day to the calendar's current date, not to the month being
        // viewed.
        int REQUEST_CODE = CRMAddVisitRecordActivity.CRMAddVisitRecordActivityReqCode ;

        //成功添加了拜访计划，刷新拜访计划列表
        if(REQUEST_CODE == requestCode && resultCode == RESULT_OK){
            year = calendarView.getCurYear();
            mouth = calendarView.getCurMonth();
            day = calendarView.getCurDay();
            getVisitRecordList(formatDate(year ,mouth ,day),true);
        }
    }
}
