/*
 * Lists VehSrcInfBean vehicle models, and the row layout depends on the type string given to
 * setType. "usedCar" gives a one-line row with only the style name. Any other value, including
 * null, gives a detailed row with name, spec line and bulletin number. Both layouts pass the
 * clicked item to OnItemViewClick. OnCreateViewHolder reads type when a holder is created, so
 * setType must be called before rows are built. Holders created earlier keep their layout.
 */
package com.zensazo.helper.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.usedcar.bean.VehSrcInfBean;
import com.views.recyclerview.adapter.BaseViewHolder;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;

public class ChooseCarModelAdapter extends RecyclerArrayAdapter<VehSrcInfBean> {
    /**
     * Read only in OnCreateViewHolder, where "usedCar" picks the simple row.
     */
    private String type;
    private OnItemViewClick onItemViewClick;
    private final Context mContext;
    public void setType(String type){
        this.type=type;
    }

    public OnItemViewClick getOnItemViewClick() {
        return onItemViewClick;
    }

    public void setOnItemViewClick(OnItemViewClick onItemViewClick) {
        this.onItemViewClick = onItemViewClick;
    }

    /**
     * Receives the item bound to the clicked row.
     */
    public  interface OnItemViewClick {
        void onModelItemClicked(VehSrcInfBean item);
    }

    public ChooseCarModelAdapter(Context context) {
        super(context);
        this.mContext=context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // TextUtils.equals treats null safely, so an unset type falls through to the detailed row.
        if(TextUtils.equals("usedCar",type)){
            return new BaseViewHolder<VehSrcInfBean>(parent, R.layout.item_prj_choose_car) {
                @Override
                public void setData(final VehSrcInfBean item, int postion) {
                    // The listener is replaced on every bind so a recycled holder reports the item
                    // it shows now.
                    getItemView().setOnClickListener(new View.OnClickListener() {
                        //点击事件
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            if(onItemViewClick!=null){
                                onItemViewClick.onModelItemClicked(item);
                            }
                        }
                    });
                    //车型
                    getView(R.id.catalog).setVisibility(View.GONE);
                    TextView modelName=(TextView)getView(R.id.name);
                    modelName.setText(item.styleName);

                }
            };
        }else {
            return new BaseViewHolder<VehSrcInfBean>(parent, R.layout.item_prj_choose_car_type) {
                @Override
                public void setData(final VehSrcInfBean item, int postion) {
                    //车型
                    holder.setOnClickListener(R.id.layoutItem, new View.OnClickListener() {
                        //点击事件
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            if(onItemViewClick!=null){
                                onItemViewClick.onModelItemClicked(item);
                            }
                        }
                    });


                    // Joins make and model, each followed by two spaces when non-empty. Empty
                    // fields add nothing. With make "X" and no model the text is "X  ".
                    StringBuilder nameStr = new StringBuilder();
                    if (TextUtils.isEmpty(item.getMakeName())) {
                        nameStr.append("");
                    } else {
                        nameStr.append(item.getMakeName());
                        nameStr.append("  ");
                    }
                    if (TextUtils.isEmpty(item.getModelName())) {
                        nameStr.append("");
                    } else {
                        nameStr.append(item.getModelName());
                        nameStr.append("  ");
                    }
                    holder.setText(R.id.tvItemPrjNm, nameStr.toString());
                    // Builds the spec line in a fixed order: purpose, horsepower with its unit
                    // suffix, drive mode, fuel type, emission standard, container length with its
                    // unit suffix. Each present field is followed by two spaces, and missing ones
                    // leave no gap. With only horsepower "150" the line is "150", the suffix and
                    // two spaces.
                    StringBuilder infoStr = new StringBuilder();
                    if (TextUtils.isEmpty(item.getStylePurposeName())) {
                        infoStr.append("");
                    } else {
                        infoStr.append(item.getStylePurposeName());
                        infoStr.append("  ");
                    }
                    if (TextUtils.isEmpty(item.getEngineMaxHorsepower())) {
                        infoStr.append("");
                    } else {
                        infoStr.append(item.getEngineMaxHorsepower());
                        infoStr.append("马力");
                        infoStr.append("  ");
                    }
                    if (TextUtils.isEmpty(item.getStyleDriveMode())) {
                        infoStr.append("");
                    } else {
                        infoStr.append(item.getStyleDriveMode());
                        infoStr.append("  ");
                    }
                    if (TextUtils.isEmpty(item.getFuelTypeName())) {
                        infoStr.append("");
                    } else {
                        infoStr.append(item.getFuelTypeName());
                        infoStr.append("  ");
                    }
                    if (TextUtils.isEmpty(item.getEmissionStandard())) {
                        infoStr.append("");
                    } else {
                        infoStr.append(item.getEmissionStandard());
                        infoStr.append("  ");
                    }
                    if (TextUtils.isEmpty(item.getContainerLength())) {
                        infoStr.append("");
                    } else {
                        infoStr.append(item.getContainerLength());
                        infoStr.append("米");
                        infoStr.append("  ");
                    }
                    holder.setText(R.id.tvItemPrjInfo, infoStr.toString());
                    // The bulletin number is formatted even when it is missing. String.format
                    // writes a null value as the text "null".
                    holder.setText(R.id.tvItemPrjNo, String.format("公告号：%s", item.getStyleBulletinModel()));

                }
            };
        }

    }

}
