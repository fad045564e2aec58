/*
 * Shows a dealer's contacts as rows of name and phone number, but a tap offers to call rather than
 * return the number. A confirmation dialog guards the call, and confirming opens the system dialer
 * with the number filled in. Only the click behaviour differs from the picker adapter that uses
 * the same item layout.
 */
package com.helper.usedcar.adapter.cardealermaintain;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.allen.library.SuperTextView;
import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.usedcar.bean.response.GetDealerDetailByIdResBean;
import com.utils.DialogUtil;
import com.utils.StringUtils;
import com.views.recyclerview.adapter.BaseViewHolder;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;

public class DealerDetailContactsAdapter extends RecyclerArrayAdapter<GetDealerDetailByIdResBean.RlPsnListBean> {

    /**
     * Used both to show the confirmation dialog and to start the dialer.
     */
    private Context context;

    public DealerDetailContactsAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<GetDealerDetailByIdResBean.RlPsnListBean>(parent, R.layout.item_cardealer_detail_contacts_item) {
            @Override
            public void setData(final GetDealerDetailByIdResBean.RlPsnListBean item, int position) {
                super.setData(item, position);
                SuperTextView sutvContacts = holder.getView(R.id.sutvContacts);
                // Both sides are always set, with "" as the fallback, so a reused row shows
                // nothing from a previous contact.
                if (!StringUtils.isEmpty(item.rlNm)) {
                    sutvContacts.setLeftString(item.rlNm);
                } else {
                    sutvContacts.setLeftString("");
                }
                if (!StringUtils.isEmpty(item.tel)) {
                    sutvContacts.setRightString(item.tel);
                } else {
                    sutvContacts.setRightString("");
                }
                sutvContacts.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // Taps on rows without a number do nothing, and no dialog appears.
                        if (!StringUtils.isEmpty(item.tel)) {
                            // The dialog shows the number as its message, with a call button and a
                            // cancel button.
                            DialogUtil.showConfirmDialog(context, "呼叫电话", item.tel, "呼叫", "取消", false, new DialogUtil.OnButtonEventListener() {
                                @Override
                                public void onConfirm() {
                                    // ACTION_DIAL only opens the dialer with the number prefilled
                                    // and leaves placing the call to the user, so starting it
                                    // needs no call permission.
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    Uri data = Uri.parse("tel:" + item.tel);
                                    intent.setData(data);
                                    context.startActivity(intent);
                                }

                                // Cancelling takes no action here.
                                @Override
                                public void onCancel() {

                                }
                            });
                        }
                    }
                });
            }
        };
    }
}
