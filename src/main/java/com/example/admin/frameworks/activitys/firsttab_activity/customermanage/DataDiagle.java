/*
 * Shows a date picker dialog that starts at the parsed initDateTime. On confirm it writes the
 * picked date into one EditText and the whole months from that date until today into the other.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.customermanage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.EditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 二手车上牌时间的选择框: 从 initDateTime ("yyyy年MM月dd日 HH:mm") 起选, 确定后上牌时间写成
 * "yyyy年MM月dd日", 使用时间写成从上牌到今天的整月数 (不足一月按 0, 选在今天之后也按 0).
 */
public class DataDiagle {
    private final Activity activity;
    private final String initDateTime;
    /**
     * Set each time the dialog is built; the confirm listener reads the picked values from it.
     */
    private DatePicker datePicker;

    public DataDiagle(Activity activity, String initDateTime) {
        this.activity = activity;
        this.initDateTime = initDateTime;
    }

    public AlertDialog dateTimePicKDialog(final EditText spsj, final EditText sysj) {
        Calendar calendar = Calendar.getInstance();
        // A null or unparsable initDateTime leaves the calendar at the current moment, and only
        // its year, month and day reach the picker.
        if (initDateTime != null) {
            try {
                calendar.setTime(new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA).parse(initDateTime));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        datePicker = new DatePicker(activity);
        datePicker.setCalendarViewShown(false);
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
        return new AlertDialog.Builder(activity)
                .setTitle("请选择上牌时间")
                .setView(datePicker)
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Calendar chosen = Calendar.getInstance();
                        // Clearing drops the current time of day, so only the picked year, month
                        // and day are set.
                        chosen.clear();
                        chosen.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                        spsj.setText(new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(chosen.getTime()));
                        sysj.setText(String.valueOf(monthsUntilNow(chosen)));
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /** 从 from 到今天的整月数, 不为负. */
    static int monthsUntilNow(Calendar from) {
        Calendar now = Calendar.getInstance();
        // Counts calendar-month steps, then takes one off while today's day of month is before the
        // start day. Example: month indices 2 and 0 one year apart, with days 15 and 10, give 12 +
        // 0 - 2 = 10, then 9.
        int months = (now.get(Calendar.YEAR) - from.get(Calendar.YEAR)) * 12
                + now.get(Calendar.MONTH) - from.get(Calendar.MONTH);
        if (now.get(Calendar.DAY_OF_MONTH) < from.get(Calendar.DAY_OF_MONTH)) {
            months--;
        }
        // A start after today gives a negative count, which is clamped to 0.
        return Math.max(months, 0);
    }
}
