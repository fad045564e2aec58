/*
 * Lists dealers by name, and a tap either returns the chosen dealer to the caller or opens its
 * detail screen. The tag picks the mode: a non-empty tag makes the list a picker, and otherwise it
 * is for browsing. The click handler reads tag when the tap happens, so setting it after rows are
 * bound still takes effect.
 */
package com.helper.usedcar.adapter.cardealermaintain;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.usedcar.activity.cardealermaintain.CarDealerDetailActivity;
import com.helper.usedcar.activity.cardealermaintain.ChooseDealerActivity;
import com.helper.usedcar.bean.response.SearchSplByListResBean;
import com.utils.StringUtils;
import com.views.recyclerview.adapter.BaseViewHolder;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;
import com.zensazo.helper.ConfigNew;

public class DealerListAdapter extends RecyclerArrayAdapter<SearchSplByListResBean> {

    private Context context;
    /**
     * Picker mode when non-empty. Null or empty means browse mode.
     */
    private String tag;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public DealerListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<SearchSplByListResBean>(parent, R.layout.item_cardealer_list_item) {
            @Override
            public void setData(final SearchSplByListResBean item, int position) {
                super.setData(item, position);
                if (!StringUtils.isEmpty(item.splNm)) {
                    // The name is always set, to "" when missing, so a recycled row drops the
                    // previous dealer's name.
                    holder.setText(R.id.tvDralerName, item.splNm);
                } else {
                    holder.setText(R.id.tvDralerName, "");
                }
                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // In picker mode the context must be a ChooseDealerActivity, or the casts
                        // below throw ClassCastException.
                        if (!TextUtils.isEmpty(tag)) {
                            Intent intent = new Intent();
                            // The whole dealer bean is returned under the key "mfrId". The result
                            // code is ConfigNew.CHOOSE_DEALER rather than RESULT_OK, so the caller
                            // has to check for that code.
                            intent.putExtra("mfrId", item);
                            ((ChooseDealerActivity) context).setResult(ConfigNew.CHOOSE_DEALER, intent);
                            ((ChooseDealerActivity) context).finish();
                        } else {
                            // Browse mode passes the whole dealer bean to the detail screen.
                            CarDealerDetailActivity.goCarDealerDetailActivity(context, item);
                        }
                    }
                });
            }
        };
    }
}
