/*
 * Screen for writing one communication record. The caller passes the dealer id and its contact
 * list; the user picks a day and optionally a contact, types the content, and commit posts it. The
 * date text and the calendar field stay in step: the calendar starts at today and day() formats
 * it. The chosen contact is not sent on its own but is folded into the content as a prefix. Any
 * non-success answer shows the server's message and keeps the typed input.
 */
package com.helper.usedcar.activity.cardealermaintain;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.helper.usedcar.base.BaseActivityNew;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.bean.response.GetDealerDetailByIdResBean;
import com.helper.usedcar.bean.response.SelectSplCarListResBean;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.utils.LogUtils;
import com.zensazo.helper.utils.ToastUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Adds a communication record to a dealer (opened from CommunicationRecordListActivity for
 * result): the day, the dealer's contact spoken to and what was said. Answers RESULT_OK once the
 * server has stored it, so the list reloads.
 */
public class AddCommunicationRecordActivity extends BaseActivityNew implements View.OnClickListener {

    /**
     * Passed to startActivityForResult below, so a caller's result handling must compare against
     * this same constant.
     */
    public static final int addCommunicationRecordReqCode = 301;

    private TextView tvTime;
    private TextView tvPerson;
    private EditText etContent;
    private String splId;
    private List<GetDealerDetailByIdResBean.RlPsnListBean> rlPsnListBeans;
    /**
     * Holds the chosen day. It starts at the current date and is changed only by the date picker,
     * so day() reflects the last pick.
     */
    private final Calendar calendar = Calendar.getInstance();

    public static void goAddCommunicationRecordActivity(Activity activity, String splId,
                                                        List<GetDealerDetailByIdResBean.RlPsnListBean> rlPsnListBeans) {
        Intent intent = new Intent(activity, AddCommunicationRecordActivity.class);
        intent.putExtra("splId", splId);
        // The list travels as a Serializable extra, so it must be a serializable List
        // implementation such as ArrayList for the cast to hold.
        intent.putExtra("RlPsnListBean", (Serializable) rlPsnListBeans);
        activity.startActivityForResult(intent, addCommunicationRecordReqCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_communication_record;
    }

    @Override
    public void initToolBar() {
        mCommonToolbar.setCenterTitle("添加沟通记录");
        mCommonToolbar.setLeftImageview(R.drawable.titlebar_back);
        mCommonToolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        splId = getIntent().getStringExtra("splId");
        // A missing extra becomes an empty list, so the contact picker later opens with no items
        // instead of failing on null.
        rlPsnListBeans = (List<GetDealerDetailByIdResBean.RlPsnListBean>) getIntent().getSerializableExtra("RlPsnListBean");
        if (rlPsnListBeans == null) {
            rlPsnListBeans = new ArrayList<>();
        }
        tvTime = (TextView) findViewById(R.id.tvTime);
        tvPerson = (TextView) findViewById(R.id.tvPerson);
        etContent = (EditText) findViewById(R.id.etContent);
        // Shows today on open, so a record submitted without touching the date uses the current
        // day.
        tvTime.setText(day());
        tvTime.setOnClickListener(this);
        tvPerson.setOnClickListener(this);
        findViewById(R.id.btnCommit).setOnClickListener(this);
    }

    /**
     * Nothing to load: the contacts come from the Intent, not the server.
     */
    @Override
    public void initData() {
    }

    private String day() {
        // Formats as four-digit year, two-digit month and two-digit day; the text shown is also
        // what commit sends.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvTime) {
            new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // DatePicker months are zero-based like Calendar's, so month passes through
                    // unchanged; the time of day stays as the calendar started.
                    calendar.set(year, month, dayOfMonth);
                    tvTime.setText(day());
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        } else if (v.getId() == R.id.tvPerson) {
            // Names are rebuilt on each click from the received list in its order, so which maps
            // straight to names[which].
            final String[] names = new String[rlPsnListBeans.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = rlPsnListBeans.get(i).rlNm;
            }
            new AlertDialog.Builder(this).setItems(names, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Only the name text is kept; commit reads it back from this view.
                    tvPerson.setText(names[which]);
                }
            }).show();
        } else if (v.getId() == R.id.btnCommit) {
            commit();
        }
    }

    private void commit() {
        String content = etContent.getText().toString().trim();
        // The content was trimmed first, so input of only spaces counts as empty and nothing is
        // sent.
        if (content.isEmpty()) {
            ToastUtils.showToast("请输入沟通内容");
            return;
        }
        String person = tvPerson.getText().toString().trim();
        if (!person.isEmpty()) {
            // A picked contact X with content hello gives "【X】hello"; with no contact, the content
            // is sent alone.
            content = "【" + person + "】" + content;
        }
        // Sends the date exactly as shown in tvTime, along with the dealer id from the Intent.
        HttpApi.addCommunication(tvTime.getText().toString(), content, splId,
                new JsonCallback<BaseDataResponse<SelectSplCarListResBean>>(mActivity) {
                    @Override
                    public void handleStart() {
                        showDialog();
                    }

                    @Override
                    public void handleSuccess(BaseDataResponse<SelectSplCarListResBean> response) {
                        dismissDialog();
                        // Only success 1 sets RESULT_OK; otherwise the server's info is shown and
                        // the input stays for another try.
                        if (response.getSuccess() == 1) {
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ToastUtils.showToast(response.getInfo());
                        }
                    }

                    @Override
                    public void handleError(Throwable e) {
                        // Logs the error, closes the dialog and shows the generic message; the
                        // input is kept.
                        LogUtils.e(e.toString());
                        dismissDialog();
                        ToastUtils.showToast(R.string.common_server_error);
                    }
                });
    }
}
