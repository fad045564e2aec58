/*
 * Binds market-record beans into rows of the shared valuation record layout: a model line,
 * horsepower, drive mode, purchase date and display price, each falling back to "--" when empty.
 * Rows alternate between two background colours by position. Tapping a row passes the bound bean
 * and its position to the listener when one is set.
 */
package com.helper.usedcar.adapter.carvaluation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.usedcar.bean.response.GetByEstMktRecordResBean;
import com.utils.DateUtil;
import com.utils.StringUtils;
import com.views.recyclerview.adapter.BaseViewHolder;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;

public class UsedCarMktRecordListAdapter extends RecyclerArrayAdapter<GetByEstMktRecordResBean> {

    private Context context;

    public UsedCarMktRecordListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<GetByEstMktRecordResBean>(parent, R.layout.item_car_valuation_record_item) {
            @Override
            public void setData(final GetByEstMktRecordResBean item, final int position) {
                super.setData(item, position);
                TextView tvModelName = holder.getView(R.id.tvModelName);
                TextView tvEngineMaxHorsepower = holder.getView(R.id.tvEngineMaxHorsepower);
                TextView tvStyleDriveMode = holder.getView(R.id.tvStyleDriveMode);
                TextView tvLicDt = holder.getView(R.id.tvLicDt);
                TextView tvSlPrice = holder.getView(R.id.tvSlPrice);
                // Purpose, make and model names are joined with no separator, so "A", "B", "C"
                // becomes "ABC". The else branches append nothing, so a missing part is simply
                // skipped, and "--" appears only when all three are empty.
                StringBuffer buffer = new StringBuffer();
                if (!StringUtils.isEmpty(item.stylePurposeName)) {
                    buffer.append(item.stylePurposeName);
                } else {
                    buffer.append("");
                }
                if (!StringUtils.isEmpty(item.makeName)) {
                    buffer.append(item.makeName);
                } else {
                    buffer.append("");
                }
                if (!StringUtils.isEmpty(item.modelName)) {
                    buffer.append(item.modelName);
                } else {
                    buffer.append("");
                }
                if (!StringUtils.isEmpty(buffer.toString())) {
                    tvModelName.setText(buffer.toString());
                } else {
                    tvModelName.setText("--");
                }


                if (!StringUtils.isEmpty(item.engineMaxHorsepower)) {
                    tvEngineMaxHorsepower.setText(item.engineMaxHorsepower);
                } else {
                    tvEngineMaxHorsepower.setText("--");
                }

                if (!StringUtils.isEmpty(item.styleDriveMode)) {
                    tvStyleDriveMode.setText(item.styleDriveMode);
                } else {
                    tvStyleDriveMode.setText("--");
                }

                // The purchaseDate string goes unchanged to DateUtil.formatDate together with its
                // yyyyMMdd pattern constant. The text shown is whatever that call returns.
                if (!StringUtils.isEmpty(item.purchaseDate)) {
                    tvLicDt.setText(DateUtil.formatDate(DateUtil.yyyyMMdd, item.purchaseDate));
                } else {
                    tvLicDt.setText("--");
                }


                // The price text is shown exactly as received, with no unit or number formatting
                // added.
                if (!StringUtils.isEmpty(item.displayPrice)) {
                    tvSlPrice.setText(item.displayPrice);
                } else {
                    tvSlPrice.setText("--");
                }
                // Position 0 gives (0+1)%2 = 1, so the first, third, fifth rows get line_color and
                // the even-numbered rows get white. Both branches set a colour, so a reused row
                // never keeps a stale background.
                if ((position + 1) % 2 != 0) {
                    holder.getItemView().setBackgroundColor(context.getResources().getColor(R.color.line_color));
                } else {
                    // The white colour resource comes from another library's R class, not the
                    // app's own.
                    holder.getItemView().setBackgroundColor(context.getResources().getColor(com.allen.library.R.color.white));
                }
                // Re-registered on each bind, so the listener always holds the item and position
                // of the latest bind of this holder.
                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        if (onSelectListener != null) {
                            onSelectListener.onSelect(item, position);
                        }
                    }
                });
            }
        };
    }


    /**
     * Null until setOnSelectListener is called; while null, row taps only run the analytics hook.
     */
    private OnSelectListener onSelectListener;

    public UsedCarMktRecordListAdapter.OnSelectListener getOnSelectListener() {
        return onSelectListener;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onSelect(GetByEstMktRecordResBean item, int position);
    }


}
