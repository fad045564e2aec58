// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview): a dialog with Android's DatePicker (and TimePicker when hours or minutes are asked for) that hands the picked date to the caller's listener.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.CustomListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, false, false, false};
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;
        private int layoutRes;
        private CustomListener customListener;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Which of year, month, day, hour, minute, second are picked. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        /** Android's pickers carry their own labels; accepted for the caller's chain. */
        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            return this;
        }

        /** Accepted for the caller's chain; Android's pickers draw their own labels. */
        public Builder isCenterLabel(boolean isCenterLabel) {
            return this;
        }

        /** Accepted for the caller's chain; Android's pickers draw their own dividers. */
        public Builder setDividerColor(int dividerColor) {
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        /** The picker always shows as a dialog over the caller's window. */
        public Builder setDecorView(ViewGroup decorView) {
            return this;
        }

        /** The caller's own layout (its buttons call returnData/dismiss) goes above the pickers. */
        public Builder setLayoutRes(int layoutRes, CustomListener customListener) {
            this.layoutRes = layoutRes;
            this.customListener = customListener;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private final Builder builder;
    private Calendar date;
    private AlertDialog dialog;
    private DatePicker datePicker;
    private TimePicker timePicker;
    private View clickView;

    private TimePickerView(Builder builder) {
        this.builder = builder;
        this.date = builder.date;
    }

    /** Sets the date the picker shows next. */
    public void setDate(Calendar date) {
        this.date = date;
        if (datePicker != null) {
            showDate();
        }
    }

    public void show() {
        show(null);
    }

    /** Shows the picker; the view given here goes to the listener with the picked date. */
    public void show(View clickView) {
        this.clickView = clickView;
        if (dialog == null) {
            createDialog();
        }
        dialog.show();
    }

    /** Hands the date now shown in the pickers to the listener. */
    public void returnData() {
        if (builder.listener == null || datePicker == null) {
            return;
        }
        // The cleared calendar never gets seconds, so they are always zero here.
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        if (timePicker != null) {
            picked.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
            picked.set(Calendar.MINUTE, timePicker.getMinute());
        }
        builder.listener.onTimeSelect(picked.getTime(), clickView);
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void createDialog() {
        Context context = builder.context;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        if (builder.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(builder.layoutRes, content, false);
            content.addView(custom);
            if (builder.customListener != null) {
                builder.customListener.customLayout(custom);
            }
        }
        datePicker = new DatePicker(context);
        if (builder.startDate != null) {
            datePicker.setMinDate(builder.startDate.getTimeInMillis());
        }
        if (builder.endDate != null) {
            datePicker.setMaxDate(builder.endDate.getTimeInMillis());
        }
        content.addView(datePicker);
        boolean[] type = builder.type;
        // Hours and minutes come together as one TimePicker, shown if either flag is set, and the
        // date picker always shows year, month and day. Android-PickerView shows a wheel only for
        // each flag that is true, including seconds, which this stub never offers.
        if (type != null && type.length > 4 && (type[3] || type[4])) {
            timePicker = new TimePicker(context);
            timePicker.setIs24HourView(true);
            content.addView(timePicker);
        }
        showDate();
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context).setView(content);
        if (builder.layoutRes == 0) {
            dialogBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    returnData();
                }
            }).setNegativeButton("取消", null);
        }
        dialog = dialogBuilder.create();
    }

    private void showDate() {
        Calendar shown = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        if (builder.startDate != null && shown.before(builder.startDate)) {
            shown = (Calendar) builder.startDate.clone();
        }
        if (builder.endDate != null && shown.after(builder.endDate)) {
            shown = (Calendar) builder.endDate.clone();
        }
        datePicker.updateDate(shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH));
        if (timePicker != null) {
            timePicker.setHour(shown.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(shown.get(Calendar.MINUTE));
        }
    }
}
