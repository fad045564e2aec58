/*
 * Lists, adds and deletes the contacts tied to one booking, in a paged, pull-to-refresh list.
 * startSelf passes a mode and the booking id. initData reads both, sets up the toolbar for that
 * mode, builds the adapter and loads the first page. Adding goes through a name-and-phone dialog
 * and addContact, and deleting goes through the adapter's delete callback and deleteContact. Each
 * succeeds by resetting the page counter start to 1 and reloading with getContactList(true).
 * Paging state (start, limit, mAdapter, mRecyclerView) comes from the base list activity and is
 * shared by every request here.
 */
package com.helper.loan_by_car.activity;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.loan_by_car.adapter.ContactAdapter;
import com.helper.loan_by_car.bean.ContactBean;
import com.helper.loan_by_car.view.InputNameAndPhoneDialog;
import com.helper.usedcar.base.BaseRVActivity;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.utils.ToastUtils;
import com.utils.LogUtils;

import java.util.List;

/**
 * @Description 联系人
 */


public class ContactActivity extends BaseRVActivity<ContactBean> {

    /**
     * Screen mode from the intent. 0 is view-only and 1 allows adding and deleting, while any
     * other value sets neither title nor operate-view visibility.
     */
    private int type;
    /**
     * Booking id sent with every list, add and remove request, taken from the "intent_str" extra.
     */
    private String bookingId;
    /**
     * Built once in initView and reused, so its text fields keep their input until clearAll runs
     * after a successful add.
     */
    private InputNameAndPhoneDialog inputNameAndPhoneDialog;
    @Override
    public void onItemClick(int position) {

    }
    @InjectView(R.id.tvOperate)
    TextView tvOperate;

    @Override
    public void initToolBar() {
        mCommonToolbar.setLeftImageview(R.drawable.titlebar_back);
        // The click listener is attached to the toolbar view as a whole, and a click there closes
        // the activity.
        mCommonToolbar.setOnClickListener(new View.OnClickListener() {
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

        initDialog();
    }

    /**
     * Confirming copies the dialog's current name and phone into a new ContactBean. It marks the
     * bean deletable and sends it to the server. No check on empty input happens here.
     */
    private void initDialog() {

        inputNameAndPhoneDialog =new InputNameAndPhoneDialog(ContactActivity.this);
        inputNameAndPhoneDialog.builder()
                .setCancelable(true)
                .setCancelButton("取消", null)
                .setConfirmBtn("确定", new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        ContactBean contactBean = new ContactBean();
                        String name = inputNameAndPhoneDialog.getName();
                        String phoneNo = inputNameAndPhoneDialog.getPhoneNo();
                        contactBean.lnkNm = name;
                        contactBean.mp = phoneNo;
                        contactBean.isShowDelte = true;
                        addContact(contactBean);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contract;
    }

    @Override
    public void initData() {
        // Missing "type" defaults to 0, so a plain launch without startSelf opens in view-only
        // mode.
        type = getIntent().getIntExtra("type", 0);
        bookingId = getIntent().getStringExtra("intent_str");
        if (type == 0) {
            mCommonToolbar.setCenterTitle("查看紧急联系人");
            tvOperate.setVisibility(View.GONE);
        } else if (1 == type) {
            tvOperate.setVisibility(View.VISIBLE);
            mCommonToolbar.setCenterTitle("添加联系人");
            mCommonToolbar.setRightTextviewText("添加");
            mCommonToolbar.setRightTextviewColor(com.allen.library.R.color.white);
            mCommonToolbar.setRightOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    // The same dialog instance built in initDialog is shown each time, not a fresh
                    // one.
                    InputNameAndPhoneDialog dialog = inputNameAndPhoneDialog;
                    dialog.show();
                    // Analytics hook: report the shown window by its actual type
                    boolean reported = false;
                    // The class checks run in order Dialog, Toast, TimePickerDialog, PopupMenu,
                    // and the flag stops later ones once one has matched. The casts go through
                    // Object so they compile for any type, and each runs only inside the branch
                    // whose class check passed.
                    if (VdsAgent.isRightClass("com/helper/loan_by_car/view/InputNameAndPhoneDialog", "show", "()V",
                            "android/app/Dialog")) {
                        VdsAgent.showDialog((Dialog) (Object) dialog);
                        reported = true;
                    }
                    if (!reported && VdsAgent.isRightClass("com/helper/loan_by_car/view/InputNameAndPhoneDialog", "show",
                            "()V", "android/widget/Toast")) {
                        VdsAgent.showToast((Toast) (Object) dialog);
                        reported = true;
                    }
                    if (!reported && VdsAgent.isRightClass("com/helper/loan_by_car/view/InputNameAndPhoneDialog", "show",
                            "()V", "android/app/TimePickerDialog")) {
                        VdsAgent.showDialog((TimePickerDialog) (Object) dialog);
                        reported = true;
                    }
                    if (!reported && VdsAgent.isRightClass("com/helper/loan_by_car/view/InputNameAndPhoneDialog", "show",
                            "()V", "android/widget/PopupMenu")) {
                        VdsAgent.showPopupMenu((PopupMenu) (Object) dialog);
                    }
                }
            });
        }
        // The adapter must exist before getContactList and before the cast below. The cast holds
        // because ContactAdapter.class is what initAdapter is given.
        initAdapter(ContactAdapter.class, true, true);
        getContactList(false);
        ((ContactAdapter) mAdapter).setOnDeleteClickListener(new ContactAdapter.OnDeleteClickListener() {
            @Override
            public void deleteClick(int position) {
                // An out-of-range position throws from get and is only printed, so no delete
                // request is sent.
                try {
                    ContactBean contactBean = mAdapter.getAllData().get(position);
                    deleteContact(contactBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * The contact is posted with the booking id. The list is not edited locally, and on success it
     * is reloaded from page 1 by afterAddContact.
     */
    private void addContact(final ContactBean contactBean) {
        HttpApi.addContact(bookingId, contactBean, new JsonCallback<BaseDataResponse>(ContactActivity.this) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse data) {
                try {
                    // A success flag other than 1 counts as failure. The server's message is shown
                    // only when it is non-empty, so an empty one fails silently.
                    if (1 == data.success) {
                        afterAddContact(contactBean);
                    } else {
                        if (!TextUtils.isEmpty(data.info)) {
                            ToastUtils.showToast(data.info);
                        }
                    }
                } catch (Exception e) {
                    LogUtils.d("exception", e.toString());
                } finally {
                    dismissDialog();
                }

            }

            @Override
            public void handleError(Throwable e) {
                dismissDialog();
            }
        });

    }

    private void afterAddContact(ContactBean contactBean) {
        // Resetting start before the reload makes the request fetch the first page, and the true
        // flag makes it replace the list.
        start = 1;
        getContactList(true);
        inputNameAndPhoneDialog.clearAll();
    }

    /**
     * Fetches page start of size limit. isRefresh decides whether the result replaces the list or
     * appends to it, and whether failures show the error view. Each non-empty page advances start
     * by one. For example, after a refresh from start 1 the next load-more asks for page 2.
     */
    private void getContactList(final boolean isRefresh) {
        HttpApi.getContactList(start, limit, bookingId, new JsonCallback<BaseDataResponse<List<ContactBean>>>(ContactActivity.this) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<List<ContactBean>> data) {
                try {
                    // Stops the refresh spinner and load-more indicator first, whatever the
                    // outcome below.
                    stopLoadingAndPauseMore();
                    if (data.getSuccess() == 1) {
                        List<ContactBean> dataList = data.getData();
                        if (dataList != null && dataList.size() > 0) {
                            start++;
                            if (isRefresh) {
                                // Clearing happens only once the first page arrives, so the old
                                // list stays on screen until the answer replaces it.
                                mAdapter.clear();
                            }
                            // A short page is taken as the last one. If limit were 10 and 7 items
                            // came back, load-more is stopped and the footer removed, while the 7
                            // items are still added.
                            if (dataList.size() < limit) {
                                mAdapter.stopMore();
                                mAdapter.removeAllFooter();
                            }
                            // In add mode every fetched contact gets its delete button. In view
                            // mode the flag is left as the server sent it.
                            if (type == 1) {
                                for (ContactBean dto : dataList) {
                                    dto.isShowDelte = true;
                                }
                            }
                            mAdapter.addAll(dataList);
                        } else {
                            // An empty answer on the first page means no contacts at all, so the
                            // empty view is shown and a stale list is cleared on refresh. On a
                            // later page it only pauses load-more.
                            if (start == 1) {
                                if (isRefresh) {
                                    mAdapter.clear();
                                }
                                mRecyclerView.showEmpty();
                            } else {
                                mAdapter.pauseMore();
                            }

                        }
                    } else {

                        // The error view replaces the list only on refresh. A failed load-more
                        // keeps the items already shown and just shows the toast.
                        if (isRefresh) {
                            mRecyclerView.showError();
                        }
                        ToastUtils.showToast(data.getInfo());

                    }

                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                    if (isRefresh) {
                        mRecyclerView.showError();
                    }
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable e) {
                stopLoadingAndPauseMore();
                ToastUtils.showToast(R.string.common_server_error);
                if (isRefresh) {
                    mRecyclerView.showError();
                }
                dismissDialog();
            }
        });
    }
    private void deleteContact(final ContactBean contactBean) {
        // Removes by the contact's id within the booking. On success the list is reloaded from
        // page 1 rather than dropping the row locally.
        HttpApi.removeContact(bookingId, contactBean.id, new JsonCallback<BaseDataResponse>(ContactActivity.this) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse data) {
                try {
                    if (1 == data.success) {
                        start = 1;
                        getContactList(true);

                    } else {
                        if (!TextUtils.isEmpty(data.info)) {
                            ToastUtils.showToast(data.info);
                        }
                    }
                } catch (Exception e) {
                    LogUtils.d("exception", e.toString());
                } finally {
                    dismissDialog();
                }

            }

            @Override
            public void handleError(Throwable e) {
                dismissDialog();
            }
        });

    }
    /**
     * Callers pass 0 to view or 1 to add and delete. The booking id travels under "intent_str",
     * which initData reads back.
     */
    public static void startSelf(Context context, int type, String bookingId) {

        Intent intent = new Intent(context, ContactActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("intent_str", bookingId);
        context.startActivity(intent);

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Page counter reset must precede the fetch so the refresh asks for the first page.
        start = 1;
        getContactList(true);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Uses the current start, which the last non-empty page already advanced, so this asks for
        // the next page.
        getContactList(false);
    }
}
