/*
 * Shows CityBean rows as single-choice text items. The row whose isSelected flag is set is drawn
 * selected, and tapping a row moves the flag to it, redraws the list and reports the position to
 * an optional OnViewClickListener set through setViewClickListener.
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
import com.helper.loan_by_car.bean.CityBean;
import com.views.recyclerview.adapter.BaseViewHolder;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;

/**
 * 自定义adapter
 */
public class CityAdapter extends RecyclerArrayAdapter<CityBean> {

    public CityAdapter(Context context) {
        super(context);
    }

    /**
     * Optional; when it is null, a tap still changes the selection but nothing is notified.
     */
    private OnViewClickListener listener;

    public interface OnViewClickListener {
        void clickItem(int position);
    }

    public void setViewClickListener(OnViewClickListener listener) {
        this.listener = listener;
    }

    public class TextViewHolder extends BaseViewHolder<CityBean> {
        private TextView tv;
        private LinearLayout llBg;

        public TextViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_text_blue_black);
            tv = $(R.id.tvContent);
            llBg = $(R.id.llBg);
        }

        @Override
        public void setData(CityBean data, int position) {
            super.setData(data, position);
            // Both the background and the text take the selected state, so state-based drawables
            // in the layout can style them together.
            if (data.isSelected) {
                llBg.setSelected(true);
                tv.setSelected(true);
            } else {
                llBg.setSelected(false);
                tv.setSelected(false);
            }
            tv.setText(data.cityName);
            llBg.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Clears every flag first so that only one city stays selected, then marks the
                    // tapped position. notifyDataSetChanged rebinds all rows, so the previously
                    // selected row loses its highlight.
                    for (CityBean item : mObjects) {
                        item.isSelected = false;
                    }
                    mObjects.get(position).isSelected = true;
                    notifyDataSetChanged();
                    // The listener runs after the data is updated, so it can read the new
                    // selection from the list.
                    if (listener != null) {
                        listener.clickItem(position);
                    }
                }
            });


        }
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new TextViewHolder(parent);
    }

}
