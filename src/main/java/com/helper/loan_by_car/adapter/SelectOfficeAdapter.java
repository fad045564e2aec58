/*
 * Lists OfficeResponseBean rows by licOrgNm and lets one be picked. A tap sets isSelected false on
 * every item and true on the tapped row. It then refreshes the list and reports the position to
 * the OnViewClickListener, if one is set. The choice is stored only in the beans' isSelected
 * flags, not in a field of the adapter.
 */
package com.helper.loan_by_car.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.loan_by_car.bean.OfficeResponseBean;
import com.views.recyclerview.adapter.BaseViewHolder;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;

public class SelectOfficeAdapter extends RecyclerArrayAdapter<OfficeResponseBean> {

    public SelectOfficeAdapter(Context context) {
        super(context);
    }



    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every row uses the same TextViewHolder.
        return new TextViewHolder(parent);
    }

    private OnViewClickListener listener;

    public void setViewClickListener(OnViewClickListener listener) {
        this.listener = listener;
    }

    public interface OnViewClickListener {
        void clickItem(int position);
    }


    public class TextViewHolder extends BaseViewHolder<OfficeResponseBean> {
        private TextView tv = $(R.id.tvContent);
        private LinearLayout llBg=$(R.id.llBg);

        public TextViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_text_blue_black);
        }

        @Override
        public void setData(OfficeResponseBean bean,int position) {
            super.setData(bean,position);
            // Both views are set in each bind, so no selected state from an earlier bind of this
            // holder is left behind.
            if (bean.isSelected) {
                llBg.setSelected(true);
                tv.setSelected(true);
            } else {
                llBg.setSelected(false);
                tv.setSelected(false);
            }

            tv.setText(bean.licOrgNm);
            llBg.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // single selection: clear all, then mark the clicked item
                    for (OfficeResponseBean p : mObjects) {
                        p.isSelected = false;
                    }
                    mObjects.get(position).isSelected = true;
                    // The refresh binds each row again, which is how the row that was selected
                    // before loses its highlight.
                    notifyDataSetChanged();
                    // Without a listener a tap still moves the selection, but no one is told.
                    if (listener!=null){
                        listener.clickItem(position);
                    }
                }
            });
        }
    }
}
