/*
 * Lists a dealer's contact people as rows showing the name on the left and the phone number on the
 * right, and works as a picker. Tapping a row sends that number back to the screen that opened the
 * hosting activity, then closes it. Each row is filled in setData of the holder made in
 * OnCreateViewHolder, and the click handler reads the item bound to that row.
 */
package com.helper.usedcar.adapter.cardealermaintain;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.allen.library.SuperTextView;
import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.usedcar.bean.response.GetDealerDetailByIdResBean;
import com.utils.StringUtils;
import com.views.recyclerview.adapter.BaseViewHolder;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;

public class CommunicationContactsAdapter extends RecyclerArrayAdapter<GetDealerDetailByIdResBean.RlPsnListBean> {

    /**
     * Kept so the click handler can cast it to Activity. The adapter must therefore be built with
     * an Activity, or that cast throws ClassCastException on click.
     */
    private Context context;

    public CommunicationContactsAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Each created view gets a new anonymous holder that inflates the contact item layout.
        // setData runs again whenever the view is rebound to another item.
        return new BaseViewHolder<GetDealerDetailByIdResBean.RlPsnListBean>(parent, R.layout.item_cardealer_detail_contacts_item) {
            @Override
            public void setData(final GetDealerDetailByIdResBean.RlPsnListBean item, int position) {
                super.setData(item, position);
                SuperTextView sutvContacts = holder.getView(R.id.sutvContacts);
                // Both sides are set every time, to the value or to "", so a reused row never
                // shows the previous contact's text.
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
                        // Starts as "" so the result always carries a tel extra, even for a
                        // contact with no number.
                        String tel = "";
                        if (!StringUtils.isEmpty(item.tel)) {
                            tel = item.tel;
                        }
                        Intent intent = new Intent();
                        intent.putExtra("tel", tel);
                        ((Activity) CommunicationContactsAdapter.this.context).setResult(Activity.RESULT_OK, intent);
                        ((Activity) CommunicationContactsAdapter.this.context).finish();
                    }
                });
            }
        };
    }
}
