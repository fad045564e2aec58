/*
 * Shows a scrolling list of month calendars and lets the user pick one past day or a span of days,
 * returning the pick as zero-padded yyyy-MM-dd strings. initView builds the month list, wires a
 * CalendarSelector whose listener writes the pick into the shared fields chooseStart, chooseEnd,
 * startDate and endDate, and attaches an adapter that binds each month view to that selector. The
 * toolbar's confirm button later reads those fields, checks the 31-day limit and sets the result
 * before finishing. Future days are refused when tapped.
 */
package com.helper.crm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.helper.usedcar.base.BaseActivityNew;
import com.tubb.calendarselector.library.CalendarSelector;
import com.tubb.calendarselector.library.FullDay;
import com.tubb.calendarselector.library.MonthView;
import com.tubb.calendarselector.library.SCDateUtils;
import com.tubb.calendarselector.library.SCMonth;
import com.tubb.calendarselector.library.SegmentSelectListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarMultiChooseActivity extends BaseActivityNew {

    /**
     * Years before the current one where the month list starts: current year Y gives months from
     * Y-10 through Y.
     */
    private static final int LIMIT_YEAR = 10;
    /**
     * Largest day count confirm accepts for a span; a countDays result of 32 or more shows a toast
     * instead of returning.
     */
    private static final int LIMIT_DAY = 31;

    @InjectView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    private CalendarSelector processor;

    private List<SCMonth> data;

    /**
     * Padded yyyy-MM-dd text of the pick; chooseEnd is "" after a single-day tap, which confirm
     * turns into a one-day range.
     */
    private String chooseStart, chooseEnd;

    /**
     * The same pick as FullDay values, used for counting days; endDate is null while only one day
     * is chosen.
     */
    private FullDay startDate, endDate;

    /**
     * Month number 1 to 12, taken from the formatted "MM" part of today, compared against the
     * month list in jumpToCurrentMonth.
     */
    private int currentMonth;

    private int currentYear;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scrolling;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initToolBar() {
        mCommonToolbar.setCenterTitle("选择日期");
        mCommonToolbar.setLeftImageview(R.drawable.titlebar_back);
        mCommonToolbar.setRightTextviewText("确定");
        mCommonToolbar.setRightTextviewColor(com.allen.library.R.color.white);
        mCommonToolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        mCommonToolbar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Three outcomes: nothing chosen gives a toast, a single day returns start equal
                // to end, and a span is first checked against LIMIT_DAY.
                if (chooseStart != null && !chooseStart.equals("")) {
                    if (!chooseEnd.equals("")) {
                        int countDays = SCDateUtils.countDays(startDate.getYear(), startDate.getMonth(), startDate.getDay(), endDate.getYear(), endDate.getMonth(), endDate.getDay());
                        if (countDays > LIMIT_DAY) {
                            Toast toast = Toast.makeText(CalendarMultiChooseActivity.this, "最多选择31天", Toast.LENGTH_SHORT);
                            toast.show();
                        } else {
                            Intent intent = getIntent();
                            intent.putExtra("chooseDate_Start", chooseStart);
                            intent.putExtra("chooseDate_End", chooseEnd);
                            // The caller receives result code 0 and reads the two range strings
                            // under the keys "chooseDate_Start" and "chooseDate_End".
                            setResult(0, intent);
                            finish();
                        }
                    } else {
                        Intent intent = getIntent();
                        intent.putExtra("chooseDate_Start", chooseStart);
                        intent.putExtra("chooseDate_End", chooseStart);
                        setResult(0, intent);
                        finish();
                    }
                } else {
                    Toast toast = Toast.makeText(mActivity, "请选择时间", Toast.LENGTH_LONG);
                    toast.show();


                }
            }
        });
    }

    @Override
    public void initView() {

        Date time = Calendar.getInstance().getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String currentTime = sdf.format(time);
        // Year and month are split out of today's yyyy-MM-dd text; they must be set before
        // getData, which uses currentYear.
        currentYear = Integer.parseInt(currentTime.split("-")[0]);
        currentMonth = Integer.parseInt(currentTime.split("-")[1]);

        data = getData();
        // The same data list backs the adapter, so selector positions and adapter positions refer
        // to the same months.
        processor = new CalendarSelector(data, 1);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(CalendarMultiChooseActivity.this));
        processor.setSegmentSelectListener(new SegmentSelectListener() {
            @Override
            public void onSegmentSelect(FullDay chooseDateStart, FullDay chooseDateEnd) {
                // Month and day below 10 get a leading zero, so month 3, day 7 become "03" and
                // "07", matching the yyyy-MM-dd pattern that confirm returns.
                chooseStart = chooseDateStart.getYear() + "-" + (chooseDateStart.getMonth() < 10 ? ("0" + chooseDateStart.getMonth()) : chooseDateStart.getMonth()) + "-" + (chooseDateStart.getDay() < 10 ? ("0" + chooseDateStart.getDay()) : chooseDateStart.getDay());
                chooseEnd = chooseDateEnd.getYear() + "-" + (chooseDateEnd.getMonth() < 10 ? ("0" + chooseDateEnd.getMonth()) : chooseDateEnd.getMonth()) + "-" + (chooseDateEnd.getDay() < 10 ? ("0" + chooseDateEnd.getDay()) : chooseDateEnd.getDay());
                startDate = chooseDateStart;
                endDate = chooseDateEnd;

            }

            @Override
            public boolean onInterceptSelect(FullDay chooseDate) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(chooseDate.getYear(), chooseDate.getMonth(), chooseDate.getDay());
                Date time = Calendar.getInstance().getTime();
                SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
                String currentTime = s.format(time);
                // Future dates cannot be selected
                boolean dateOneBigger = isDateOneBigger(chooseDate.getYear() + "-" + (chooseDate.getMonth() < 10 ? ("0" + chooseDate.getMonth()) : chooseDate.getMonth()) + "-" + (chooseDate.getDay() < 10 ? ("0" + chooseDate.getDay()) : chooseDate.getDay()), currentTime);
                // The tapped day, padded the same way, is compared with today's text; since
                // isDateOneBigger returns false on equal dates, today itself is allowed.
                if (dateOneBigger) {
                    Toast toast = Toast.makeText(CalendarMultiChooseActivity.this, "请选择以往日期(含今日)", Toast.LENGTH_SHORT);
                    toast.show();

                    // Returning true stops the selector from selecting this day; the earlier pick stays.
                    return true;
                }
                // An accepted day resets any earlier span to this single day (a span's second day
                // is then stored by onSegmentSelect).
                chooseStart = chooseDate.getYear() + "-" + (chooseDate.getMonth() < 10 ? ("0" + chooseDate.getMonth()) : chooseDate.getMonth()) + "-" + (chooseDate.getDay() < 10 ? ("0" + chooseDate.getDay()) : chooseDate.getDay());
                chooseEnd = "";
                startDate = chooseDate;
                endDate = null;
                return super.onInterceptSelect(chooseDate);
            }

            @Override
            public boolean onInterceptSelect(FullDay chooseDateStart, FullDay chooseDateEnd) {
                return super.onInterceptSelect(chooseDateStart, chooseDateEnd);
            }

            @Override
            public void selectedSameDay(FullDay alreadySelectedDay) {
                super.selectedSameDay(alreadySelectedDay);
            }
        });

        CalendarAdapter adapter = new CalendarAdapter(data);
        mRecyclerView.setAdapter(adapter);

        jumpToCurrentMonth();
    }

    /**
     * Scans every month for the one matching today's year and month, keeping the last matching
     * index.
     */
    private void jumpToCurrentMonth() {
        int temp = 0;
        for (int i = 0; i < data.size(); i++) {
            int month = data.get(i).getMonth();
            int year = data.get(i).getYear();
            String mon = "" + month;
            if (year == currentYear && mon.equals("" + currentMonth)) {
                temp = i;
            }
        }
        // A match after index 0 scrolls to the month before it, putting the previous month at the
        // top with the current one below; no match or a match at 0 scrolls to the first month.
        if(temp!=0){
            mRecyclerView.scrollToPosition(temp-1);
        }else{
            mRecyclerView.scrollToPosition(temp);
        }

    }

    /**
     * Caches the month title and the MonthView found in each inflated item_calendar row.
     */
    class CalendarViewHolder extends RecyclerView.ViewHolder {
        TextView tvMonthTitle;
        MonthView monthView;

        public CalendarViewHolder(View itemView) {
            super(itemView);

            tvMonthTitle = (TextView) itemView.findViewById(R.id.tvMonthTitle);
            monthView = (MonthView) itemView.findViewById(R.id.ssMv);
        }
    }

    /**
     * Shows one row per SCMonth in the list it is given, which is the same list the selector was
     * built on.
     */
    class CalendarAdapter extends RecyclerView.Adapter<CalendarViewHolder> {
        List<SCMonth> months;

        public CalendarAdapter(List<SCMonth> months) {
            this.months = months;
        }

        @Override
        public CalendarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CalendarViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calendar, null));
        }

        @Override
        public void onBindViewHolder(CalendarViewHolder holder, int position) {
            SCMonth month = months.get(position);
            // The title is year then month number, e.g. year Y and month 3 render as "Y年3月".
            holder.tvMonthTitle.setText(String.format("%d年%d月", month.getYear(), month.getMonth()));
            holder.monthView.setSCMonth(month);
            // Hands the selector this row's MonthView and its adapter position, which must match
            // the month's index in data.
            processor.bind(mRecyclerView, holder.monthView, position);
        }

        @Override
        public int getItemCount() {
            return months.size();
        }
    }

    public List<SCMonth> getData() {
        // Builds the months from LIMIT_YEAR years before currentYear up to currentYear.
        return SCDateUtils.generateMonths(currentYear - LIMIT_YEAR, currentYear, 1);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The selector is stored as a Parcelable under the key "selector" before the base class
        // saves its own state.
        outState.putParcelable("selector", processor);
        super.onSaveInstanceState(outState);
    }


    /**
     * 大于返回true，小于或等于返回false
     */
    public static boolean isDateOneBigger(String DATE1, String DATE2) {
        // Both strings are parsed with the same yyyy-MM-dd pattern, so each becomes midnight of
        // its day and the comparison is by day only: two equal days give equal times and the
        // result is false.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date dt1 = null;
        Date dt2 = null;
        try {
            dt1 = sdf.parse(DATE1);
            dt2 = sdf.parse(DATE2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (dt1.getTime() > dt2.getTime()) {
            return true;
        } else if (dt1.getTime() < dt2.getTime()) {
            return false;
        } else {
            return false;
        }
    }

}
