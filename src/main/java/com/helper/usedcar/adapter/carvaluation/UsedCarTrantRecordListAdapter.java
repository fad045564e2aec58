/*
 * Binds transaction-record beans into the same record layout as the market list, filled from this
 * bean's own fields. The row shows purpose, make and model, horsepower, drive mode, a date derived
 * from car age, and transaction price, each shown as "--" when empty. Rows alternate background
 * colour by position, and taps go to the optional listener with the bound bean and its position.
 */
package com.helper.usedcar.adapter.carvaluation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.usedcar.bean.response.GetByEstTranRecordResBean;
import com.utils.DateUtil;
import com.utils.LogUtils;
import com.utils.StringUtils;
import com.views.recyclerview.adapter.BaseViewHolder;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;

import java.util.Calendar;
import java.util.Date;

public class UsedCarTrantRecordListAdapter extends RecyclerArrayAdapter<GetByEstTranRecordResBean> {

    private Context context;

    public UsedCarTrantRecordListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Reusing the market list's layout means the view ids below are shared with that adapter.
        // Any change to the layout affects both lists.
        return new BaseViewHolder<GetByEstTranRecordResBean>(parent, R.layout.item_car_valuation_record_item) {
            @Override
            public void setData(final GetByEstTranRecordResBean item, final int position) {
                super.setData(item, position);
                TextView tvModelName = holder.getView(R.id.tvModelName);
                TextView tvEngineMaxHorsepower = holder.getView(R.id.tvEngineMaxHorsepower);
                TextView tvStyleDriveMode = holder.getView(R.id.tvStyleDriveMode);
                TextView tvLicDt = holder.getView(R.id.tvLicDt);
                TextView tvSlPrice = holder.getView(R.id.tvSlPrice);

                // The names are joined with no separator, so purpose "A", make "B", model "C"
                // shows "ABC". Missing parts are skipped, and only all-empty gives "--".
                StringBuffer buffer = new StringBuffer();
                if (!StringUtils.isEmpty(item.purposeName)) {
                    buffer.append(item.purposeName);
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

                if (!StringUtils.isEmpty(item.horsePower)) {
                    tvEngineMaxHorsepower.setText(item.horsePower);
                } else {
                    tvEngineMaxHorsepower.setText("--");
                }

                if (!StringUtils.isEmpty(item.drivemode)) {
                    tvStyleDriveMode.setText(item.drivemode);
                } else {
                    tvStyleDriveMode.setText("--");
                }


                // For carAge "18", the device's current date moves back one year and six months. A
                // non-integer value such as "1.5" makes Integer.valueOf throw. The exception is
                // logged and the calendar is left untouched, so today's date is shown instead of
                // "--".
                if (!StringUtils.isEmpty(item.carAge)) {
                    // car age is in months; shown date is today minus that many months
                    Calendar calendar = Calendar.getInstance();
                    try {
                        // Integer.valueOf also accepts a leading minus sign, so "-3" moves the
                        // date three months forward instead of back.
                        calendar.add(Calendar.MONTH, -Integer.valueOf(item.carAge));
                    } catch (Exception e) {
                        LogUtils.e(e.toString());
                    }
                    Date tDate = calendar.getTime();
                    // The derived date fills the same slot that the market list uses for its
                    // purchase date, using the same DateUtil pattern constant.
                    tvLicDt.setText(DateUtil.formatDate(DateUtil.yyyyMMdd, tDate));
                } else {
                    tvLicDt.setText("--");
                }

                // The transaction price is shown exactly as received, with no unit or formatting
                // added.
                if (!StringUtils.isEmpty(item.tranPrice)) {
                    tvSlPrice.setText(item.tranPrice);
                } else {
                    tvSlPrice.setText("--");
                }
                // As in the market list, (position+1)%2 is 1 for positions 0, 2, 4, so those rows
                // get line_color and the others white. Setting the colour in both branches keeps
                // reused rows correct.
                if ((position + 1) % 2 != 0) {
                    holder.getItemView().setBackgroundColor(context.getResources().getColor(R.color.line_color));
                } else {
                    holder.getItemView().setBackgroundColor(context.getResources().getColor(com.allen.library.R.color.white));
                }
                // Replaced on every bind, so a tap reports the item and position from this
                // holder's most recent bind.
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
     * Null until setOnSelectListener is called; while null, a row tap only runs the analytics hook
     * and notifies no one.
     */
    private OnSelectListener onSelectListener;

    public UsedCarTrantRecordListAdapter.OnSelectListener getOnSelectListener() {
        return onSelectListener;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onSelect(GetByEstTranRecordResBean item, int position);
    }


}
