/*
 * Lists ContactBean entries as rows of name and phone number, with a delete control shown only for
 * entries whose isShowDelte flag is set. A tap on that control passes the row position to the
 * OnDeleteClickListener set through setOnDeleteClickListener. The adapter does not remove the item
 * itself, so the listener has to change the data and refresh the list.
 */
package com.helper.loan_by_car.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.loan_by_car.bean.ContactBean;
import com.views.recyclerview.adapter.BaseViewHolder;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;

public class ContactAdapter extends RecyclerArrayAdapter<ContactBean> {

    public ContactAdapter(Context context) {
        super(context);
        this.context = context;
    }

    private Context context;

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContractViewHolder(parent);
    }

    public interface OnDeleteClickListener{
        void deleteClick(int position);

    }
    private OnDeleteClickListener listener;

    public void setOnDeleteClickListener(OnDeleteClickListener listener){
        this.listener= listener;
    }

    public class ContractViewHolder extends BaseViewHolder<ContactBean> {
        private TextView tvName;
        private TextView tvPhoneNO;
        private TextView tvDelete;


        public ContractViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_contract);
            tvName = $(R.id.tvName);
            tvPhoneNO = $(R.id.tvPhoneNO);
            tvDelete = $(R.id.tvDelete);

        }

        @Override
        public void setData(ContactBean data, int position) {
            super.setData(data, position);
            tvName.setText(data.lnkNm);
            tvPhoneNO.setText(data.mp);
            // The delete control is made visible and given its click handler only when this flag
            // is set; otherwise it is taken out of the layout with GONE.
            if (data.isShowDelte){
                tvDelete.setVisibility(View.VISIBLE);
                tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // Taps do nothing until a listener is registered, and the reported
                        // position is the one captured when the row was bound.
                        if(listener!=null){
                            listener.deleteClick(position);
                        }
                    }
                });
            }else{
                tvDelete.setVisibility(View.GONE);
            }
        }
    }

}
