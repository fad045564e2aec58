/*
 * Builds and shows a date picker dialog that starts at a date parsed from a string. It keeps the
 * dialog title in step with the day being spun, and on the positive button writes that day into a
 * TextView. initCalendar turns the incoming "yyyy年MM月dd日 HH:mm" text into a Calendar. format turns
 * the picker's year, 0-based month and day back into "yyyy年MM月dd日". The time of day in the input
 * is parsed but never shown or returned.
 */
package com.example.admin.frameworks.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期选择对话框：从 initDateTime（"yyyy年MM月dd日 HH:mm"，如 "2026年12月14日 09:30"）起选，
 * 确定后把所选日期以 "yyyy年MM月dd日" 写入 TextView。
 */
public class DateTimePickDialogUtil {
    static final String INIT_PATTERN = "yyyy年MM月dd日 HH:mm";
    static final String SHOW_PATTERN = "yyyy年MM月dd日";

    private final Activity activity;
    private final String initDateTime;
    private DatePicker datePicker;
    private AlertDialog dialog;

    public DateTimePickDialogUtil(Activity activity, String initDateTime) {
        this.activity = activity;
        this.initDateTime = initDateTime;
    }

    public AlertDialog dateTimePicKDialog(final TextView inputDate) {
        final Calendar calendar = initCalendar(initDateTime);
        datePicker = new DatePicker(activity);
        // Only the spinners are shown, without the calendar grid.
        datePicker.setCalendarViewShown(false);
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int month, int day) {
                        // The change listener is created before the dialog exists, so it checks
                        // for null. Once the dialog is built, every change on the picker retitles
                        // it.
                        if (dialog != null) {
                            dialog.setTitle(format(year, month, day));
                        }
                    }
                });
        dialog = new AlertDialog.Builder(activity)
                .setTitle(format(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)))
                .setView(datePicker)
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // The picker is read when the button is pressed, so the TextView gets the
                        // date last shown, not the starting one.
                        inputDate.setText(format(datePicker.getYear(), datePicker.getMonth(),
                                datePicker.getDayOfMonth()));
                    }
                })
                .setNegativeButton("取消", null)
                .show();
        return dialog;
    }

    /** 起始日期：initDateTime 无法解析时为今天 */
    static Calendar initCalendar(String initDateTime) {
        Calendar calendar = Calendar.getInstance();
        // A null input skips parsing and keeps the current date. parse(String) ignores text after
        // a matching prefix, so "2026年12月14日 09:30:15" is read as 09:30.
        if (initDateTime != null) {
            try {
                calendar.setTime(new SimpleDateFormat(INIT_PATTERN, Locale.CHINA).parse(initDateTime));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return calendar;
    }

    /** month 从 0 起，如 (2026, 11, 14) -> "2026年12月14日" */
    static String format(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // clear() first drops the current time fields. Calendar is lenient, so an out-of-range day
        // rolls over: (2026, 1, 30) gives "2026年03月02日".
        calendar.set(year, month, day);
        return new SimpleDateFormat(SHOW_PATTERN, Locale.CHINA).format(calendar.getTime());
    }
}
