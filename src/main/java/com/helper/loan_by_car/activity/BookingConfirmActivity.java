/*
 * Screen that confirms one booking with a chosen date and a remark. startSelf passes the booking
 * id in the intent, initData reads it, and initView builds the date picker that the time row
 * opens. Picking a day writes it into tvTime as yyyy-MM-dd, and the confirm button sends the id,
 * the remark, that text and status code "6" to HttpApi.confirmAndCancelBooking. A progress dialog
 * spans the request, and only success equal to 1 closes the screen.
 */
package com.helper.loan_by_car.activity;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.loan_by_car.bean.ConfirmCancelBean;
import com.helper.loan_by_car.utils.TimeUtils;
import com.helper.usedcar.base.BaseActivityNew;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.utils.ToastUtils;
import com.utils.LogUtils;

import java.util.Calendar;
import java.util.Date;

public class BookingConfirmActivity extends BaseActivityNew {

    @InjectView(R.id.etContent)
    EditText etContent;
    @InjectView(R.id.rlTime)
    RelativeLayout rlTime;
    @InjectView(R.id.btnConfirm)
    Button btnConfirm;
    @InjectView(R.id.tvTime)
    TextView tvTime;

    private String bookingId;

    /**
     * Built once in initView and null before that, so the time row must not be tapped until
     * initView has run.
     */
    private TimePickerView pvTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_booking_confirm;
    }

    @Override
    public void initToolBar() {
        mCommonToolbar.setCenterTitle("在线预约确认");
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
    public void onBackPressed() {
        // Calls finish after the default back handling, so the screen closes the same way as with
        // the toolbar back arrow.
        super.onBackPressed();
        finish();
    }

    @OnClick({R.id.btnConfirm, R.id.rlTime})
    void onViewClick(View v) {

        switch (v.getId()) {
            case R.id.btnConfirm:
                confirmBooking();
                break;
            case R.id.rlTime:
                // Shows the picker first; the checks below only report the show to the analytics
                // agent and do not change the picker.
                pvTime.show();
                // GrowingIO tracking of the shown picker
                boolean tracked = false;
                // Each check asks the agent whether the picker's show call matches a given
                // platform type; the tracked flag lets at most one matching branch report, in the
                // order Dialog, Toast, TimePickerDialog, PopupMenu.
                if (VdsAgent.isRightClass("com/bigkoo/pickerview/TimePickerView", "show", "()V", "android/app/Dialog")) {
                    VdsAgent.showDialog((Dialog) (Object) pvTime);
                    tracked = true;
                }
                if (!tracked && VdsAgent.isRightClass("com/bigkoo/pickerview/TimePickerView", "show", "()V",
                        "android/widget/Toast")) {
                    VdsAgent.showToast((Toast) (Object) pvTime);
                    tracked = true;
                }
                if (!tracked && VdsAgent.isRightClass("com/bigkoo/pickerview/TimePickerView", "show", "()V",
                        "android/app/TimePickerDialog")) {
                    VdsAgent.showDialog((TimePickerDialog) (Object) pvTime);
                    tracked = true;
                }
                if (!tracked && VdsAgent.isRightClass("com/bigkoo/pickerview/TimePickerView", "show", "()V",
                        "android/widget/PopupMenu")) {
                    // The last branch sets no flag because no check follows it.
                    VdsAgent.showPopupMenu((PopupMenu) (Object) pvTime);
                }
                break;
        }
    }


    private void initTimePiker() {
        // selectedDate is the current moment and becomes the picker's default choice.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        int startYear = startDate.get(Calendar.YEAR);
        int startMonth = startDate.get(Calendar.MONTH);
        int startDay = startDate.get(Calendar.DAY_OF_MONTH);
        int startHours = startDate.get(Calendar.HOUR_OF_DAY);
        int startMinutes = startDate.get(Calendar.MINUTE);
        Calendar calendar = Calendar.getInstance();
        // Both bounds start from the current year, month, day, hour and minute; the lower one is
        // moved back 100 years, so the picker offers days from a century ago up to today and
        // nothing later.
        calendar.set(startYear, startMonth, startDay, startHours, startMinutes);
        calendar.add(Calendar.YEAR, -100);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(startYear, startMonth, startDay, startHours, startMinutes);
        pvTime = new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only year, month and day are kept, matching the three wheels enabled by setType.
                String format = TimeUtils.getTime(date, "yyyy-MM-dd");
                tvTime.setText(format);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(R.color.line_color)
                .setDate(selectedDate)// 设置选中时默认日期
                .setRangDate(calendar, calendar2)//起始和终点日期
                .setDecorView(null)
                .build();
    }

    @Override
    public void initView() {
        initTimePiker();
    }

    @Override
    public void initData() {
        bookingId = getIntent().getStringExtra("booking_id");
    }

    public static void startSelf(Context context, String bookingId) {
        Intent intent = new Intent(context, BookingConfirmActivity.class);
        intent.putExtra("booking_id", bookingId);
        context.startActivity(intent);
    }

    private void confirmBooking() {
        ConfirmCancelBean bean = new ConfirmCancelBean();
        bean.odrId = bookingId;
        bean.odrRem = etContent.getText().toString();
        // Sends whatever tvTime shows; its text changes only when a date is picked, so without a
        // pick its starting text goes out.
        bean.odrDt = tvTime.getText().toString();
        bean.odrStsCd = "6";
        HttpApi.confirmAndCancelBooking(bean, new JsonCallback<BaseDataResponse>(this) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse response) {
                try {
                    if (1 == response.success) {
                        // On success the screen closes through afterCancelSuccess, which here only
                        // finishes the activity.
                        afterCancelSuccess();
                    } else if (!TextUtils.isEmpty(response.info)) {
                        // 通知用户错误信息
                        ToastUtils.showToast(response.info);
                    }
                } catch (Exception ex) {
                    LogUtils.d("exception", ex.toString());
                } finally {
                    // Dismisses the dialog from handleStart whether the branches succeed or throw;
                    // handleError covers the failed request.
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable e) {
                dismissDialog();
            }
        });
    }

    private void afterCancelSuccess() {
        finish();
    }
}
