/*
 * Builds and shows year-month-day date pickers from the pickerview library and hands the chosen
 * date to static listeners. initTimePiker and initTimePiker2Today build the plain picker in
 * pvTime, whose selection goes to onDatepickedListner. initTimePiker(Context, int, int) stores
 * year offsets and builds both pvTime and the custom-layout pvCustomTime, whose selection goes to
 * onDatepickedListner2 together with the isLongTime flag. All state is static, so a listener,
 * range or picker set by one caller is seen by every other, and a show method does nothing until
 * its picker has been built.
 */
package com.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.example.admin.frameworks.R;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期选择器工具类,三级联动的选择器
 *
 */
public class DatePickUtils {

    /**
     * Static, so only the most recently set listener of each kind receives results, from whichever
     * screen opened the picker.
     */
    public static onDatepickedListner onDatepickedListner;
    public static onDatepickedListner2 onDatepickedListner2;
    protected static TimePickerView pvTime;
    protected static TimePickerView pvCustomTime;
    /**
     * Year offsets from the current date; with the defaults, a current year Y gives a range of
     * Y-10 to Y+10.
     */
    private static int start = -10, end = 10;
    /**
     * Set by the custom layout's long-time button and passed to onDatepickedListner2 so the
     * listener can tell that choice from a normal confirm.
     */
    private static boolean isLongTime;

    public onDatepickedListner getOnDatepickedListner() {
        return onDatepickedListner;
    }

    public static void setOnDatepickedListner(
            onDatepickedListner onDatepickedListner) {
        DatePickUtils.onDatepickedListner = onDatepickedListner;
    }

    public static void setOnDatepickedListner2(
            onDatepickedListner2 onDatepickedListner) {
        DatePickUtils.onDatepickedListner2 = onDatepickedListner;
    }

    //默认距当前前后10年
    public static void initTimePiker(Context mContext) {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar currentDate = Calendar.getInstance();
        int year = currentDate.get(Calendar.YEAR);
        int month = currentDate.get(Calendar.MONTH);
        int day = currentDate.get(Calendar.DAY_OF_MONTH);
        int hour = currentDate.get(Calendar.HOUR_OF_DAY);
        int min = currentDate.get(Calendar.MINUTE);
        Calendar startDate = Calendar.getInstance();
        // Both range bounds start from the current year, month, day, hour and minute before the
        // year offset is added, so the range is anchored to today's date.
        startDate.set(year, month, day, hour, min);
        startDate.add(Calendar.YEAR, start);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year, month, day, hour, min);
        endDate.add(Calendar.YEAR, end);


        //时间选择器
        pvTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (onDatepickedListner != null) {
                    // The view passed back is cast to TextView, so it must be a TextView or null.
                    onDatepickedListner.datePickedlistner((TextView) v, date);
                }
            }
        })
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(R.color.line_color)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
    }

    //从当前前10年到当前，结束时间为当前
    public static void initTimePiker2Today(Context mContext) {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar currentDate = Calendar.getInstance();
        int year = currentDate.get(Calendar.YEAR);
        int month = currentDate.get(Calendar.MONTH);
        int day = currentDate.get(Calendar.DAY_OF_MONTH);
        int hour = currentDate.get(Calendar.HOUR_OF_DAY);
        int min = currentDate.get(Calendar.MINUTE);
        Calendar startDate = Calendar.getInstance();
        startDate.set(year, month, day, hour, min);
        startDate.add(Calendar.YEAR, -10);
        Calendar endDate = Calendar.getInstance();
        // No years are added here, so the range runs from ten years ago up to today and no future
        // date can be chosen.
        endDate.set(year, month, day, hour, min);

        //时间选择器
        pvTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (onDatepickedListner != null) {
                    onDatepickedListner.datePickedlistner((TextView) v, date);
                }
            }
        })
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(R.color.line_color)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
    }

    //可根据要求，设置从当前年+start  到 当前年+end 时间
    public static void initTimePiker(Context mContext, int start, int end) {
        // These writes persist, so later calls to the one-argument initTimePiker also use this
        // range instead of the ten-year default.
        DatePickUtils.start = start;
        DatePickUtils.end = end;
        initTimePiker(mContext);
        // pvCustomTime is built only here, so showPickView2 does nothing until this overload has
        // been called.
        initCustomTimePicker(mContext);
    }


    public static void showPickView() {
        if (pvTime != null) {
            pvTime.show();//弹出时间选择器
        }
    }

    public static void showPickView2() {
        if (pvCustomTime != null) {
            // Cleared on every show so a long-time choice made the last time the picker was open
            // does not carry into this selection.
            isLongTime = false;
            pvCustomTime.show();//弹出时间选择器
        }
    }


    public interface onDatepickedListner {
        void datePickedlistner(TextView tv, Date date);
    }

    public interface onDatepickedListner2 {
        void datePickedlistner2(TextView tv, Date date, boolean isLongTime);
    }

    /**
     * 自定义时间选择器样式
     * 只显示年月日,范围为当前年+start 到 当前年+end
     */
    private static void initCustomTimePicker(Context mContext) {
        // 控制时间范围
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar currentDate = Calendar.getInstance();
        int year = currentDate.get(Calendar.YEAR);
        int month = currentDate.get(Calendar.MONTH);
        int day = currentDate.get(Calendar.DAY_OF_MONTH);
        int hour = currentDate.get(Calendar.HOUR_OF_DAY);
        int min = currentDate.get(Calendar.MINUTE);
        Calendar startDate = Calendar.getInstance();
        startDate.set(year, month, day, hour, min);
        startDate.add(Calendar.YEAR, start);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year, month, day, hour, min);
        endDate.add(Calendar.YEAR, end);


        pvCustomTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (onDatepickedListner2 != null) {
                    // Reads the static flag at the moment the selection is returned, which is why
                    // the long-time button sets it before calling returnData.
                    onDatepickedListner2.datePickedlistner2((TextView) v, date, isLongTime);
                }
            }
        })

                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tv_finish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
                        final TextView tv_long_time = (TextView) v.findViewById(R.id.tv_long_time);
                        tv_finish.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // returnData hands the wheels' current date to the
                                // OnTimeSelectListener above; dismiss then closes the dialog.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });

                        tv_cancel.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // Closes without calling returnData, so no listener is notified
                                // and the previous selection stays unchanged.
                                pvCustomTime.dismiss();
                            }
                        });

                        tv_long_time.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // Must be set before returnData, which calls onTimeSelect
                                // synchronously with whatever isLongTime holds at that point.
                                isLongTime = true;
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(R.color.line_color)
                .setDate(selectedDate)
                .setDecorView(null)
                .build();
    }
}
