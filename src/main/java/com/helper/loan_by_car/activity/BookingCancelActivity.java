/*
 * Screen that cancels one booking: startSelf packs the booking id into the intent, initData reads
 * it back, and the cancel button sends the id with the typed remark to
 * HttpApi.confirmAndCancelBooking. A progress dialog is shown when the request starts and
 * dismissed on every outcome. Only a response whose success is 1 closes the screen; otherwise any
 * non-empty info text is shown as a toast.
 */
package com.helper.loan_by_car.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.loan_by_car.bean.ConfirmCancelBean;
import com.helper.usedcar.base.BaseActivityNew;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.utils.ToastUtils;
import com.utils.LogUtils;

public class BookingCancelActivity extends BaseActivityNew {

    @InjectView(R.id.etContent)
    EditText etContent;

    private String bookingId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_booking_cancle;
    }

    @Override
    public void initToolBar() {
        mCommonToolbar.setCenterTitle("在线预约取消");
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

    @OnClick({R.id.btnCancel})
    void onViewClick(View v) {

        switch (v.getId()) {
            case R.id.btnCancel:
                cancelBooking();
                break;
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The key must match the one startSelf writes; if the extra is absent, bookingId stays
        // null and odrId is sent as null.
        bookingId = getIntent().getStringExtra("booking_id");
    }

    public static void startSelf(Context context, String bookingId) {
        Intent intent = new Intent(context, BookingCancelActivity.class);
        intent.putExtra("booking_id", bookingId);
        context.startActivity(intent);
    }

    private void cancelBooking() {
        ConfirmCancelBean bean = new ConfirmCancelBean();
        bean.odrId = bookingId;
        // Reads the remark at click time, so an empty box sends an empty string.
        bean.odrRem = etContent.getText().toString();
        // The cancel request carries an empty date and status code "5"; the confirm screen sends
        // code "6" with a picked date through the same API.
        bean.odrDt = "";
        bean.odrStsCd = "5";
        HttpApi.confirmAndCancelBooking(bean, new JsonCallback<BaseDataResponse>(this) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse response) {
                try {
                    if (1 == response.success) {
                        afterCancelSuccess();
                    } else if (!TextUtils.isEmpty(response.info)) {
                        // 通知用户错误信息
                        ToastUtils.showToast(response.info);
                    }
                } catch (Exception ex) {
                    LogUtils.d("exception", ex.toString());
                } finally {
                    // Runs even if the branches above throw, so the dialog shown in handleStart is
                    // dismissed after any parsed response.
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
