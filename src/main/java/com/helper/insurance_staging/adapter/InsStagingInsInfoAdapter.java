/*
 * Binds each InsStagingInsConResBean to one reused row view and routes edits back through view
 * tags rather than through captured positions. The amount EditText's tag and the date TextView's
 * tag both hold the bean currently bound to that row, and every bind resets them. The TextWatcher,
 * added once per inflated view, writes setInsAmt on whatever bean the tag holds. Each date click
 * rebuilds the picker, which writes setInsBeginDt on the tagged bean. Because the adapter keeps
 * the caller's list by reference, getDataBeen returns the same beans with the entered values.
 */
package com.helper.insurance_staging.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.insurance_staging.bean.InsStagingInsConResBean;
import com.helper.loan_by_car.utils.TimeUtils;
import com.utils.StringUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * ListView adapter with one amount field and one start-date field per insurance item; the rows
 * display bean data and write edits back to it.
 */
public class InsStagingInsInfoAdapter extends BaseAdapter {

    // 填充数据的list
    private List<InsStagingInsConResBean> mDataBeen;
    // 上下文
    private Context context;
    // 日期选择器
    private TimePickerView datePicker;

    /**
     * Returns the same list the rows write into, so after editing it carries the entered amounts
     * and begin dates.
     */
    public List<InsStagingInsConResBean> getDataBeen() {
        return mDataBeen;
    }

    /**
     * Only the reference is replaced; the ListView does not redraw until notifyDataSetChanged is
     * called on the adapter.
     */
    public void setDataBeen(List<InsStagingInsConResBean> mDataBeen) {
        this.mDataBeen = mDataBeen;
    }

    // 构造器
    public InsStagingInsInfoAdapter(Context context, List<InsStagingInsConResBean> mDataBeen) {
        this.context = context;
        this.mDataBeen = mDataBeen;
    }

    @Override
    public int getCount() {
        return mDataBeen.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataBeen.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 优化listview
        final viewHolder holder;
        // A new row view is inflated only when ListView has no recycled view to offer; otherwise
        // the holder stored in the view's tag is reused.
        if (convertView == null)

        {
            // 导入布局并赋值给convertview
            holder = new viewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.view_ins_staging_info, null);
            holder.infoInsTitleTv = (TextView)convertView.findViewById(R.id.infoInsTitleTv);
            holder.infoInsDeadlineTitleTv = (TextView)convertView.findViewById(R.id.infoInsDeadlineTitleTv);
            holder.infoInsDeadlineTv = (TextView)convertView.findViewById(R.id.infoInsDeadlineTv);
            holder.infoInsAmountEt = (EditText)convertView.findViewById(R.id.infoInsAmountEt);
            holder.infoInsMustTitleIv = (ImageView)convertView.findViewById(R.id.infoInsMustTitleIv);
            holder.infoInsMustDateIv = (ImageView)convertView.findViewById(R.id.infoInsMustDateIv);
            // The watcher is attached once per inflated view, not on each bind, so a recycled
            // EditText never collects several watchers; it finds the current bean through the tag.
            final EditText amountEt = holder.infoInsAmountEt;
            amountEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The tag is null while the row is being rebound, and this check then skips
                    // the write.
                    Object tag = amountEt.getTag();
                    if (tag instanceof InsStagingInsConResBean) {
                        ((InsStagingInsConResBean) tag).setInsAmt(s.toString());
                    }
                }
            });
            convertView.setTag(holder);
        } else {
            holder = (viewHolder) convertView.getTag();
        }

        final InsStagingInsConResBean bean = mDataBeen.get(position);

        // isCheck "1" shows both required markers; any other value, including null, hides them.
        // Both cases are set on every bind because a recycled row keeps its earlier visibility.
        if (!StringUtils.isEmpty(bean.getIsCheck()) && "1".equals(bean.getIsCheck())) {
            holder.infoInsMustTitleIv.setVisibility(View.VISIBLE);
            holder.infoInsMustDateIv.setVisibility(View.VISIBLE);
        } else {
            holder.infoInsMustTitleIv.setVisibility(View.GONE);
            holder.infoInsMustDateIv.setVisibility(View.GONE);
        }

        // The insurance name prefixes both labels, e.g. insName "A" gives "A金额" and "A起保日期"; with
        // no name, only the bare suffixes are shown.
        if (!StringUtils.isEmpty(bean.getInsName())) {
            holder.infoInsTitleTv.setText(bean.getInsName() + "金额");
            holder.infoInsDeadlineTitleTv.setText(bean.getInsName() + "起保日期");
        } else {
            holder.infoInsTitleTv.setText("金额");
            holder.infoInsDeadlineTitleTv.setText("起保日期");
        }

        // The tag is cleared before setText because setText fires the watcher; if the previous
        // bean were still in the tag, it would be overwritten with this bean's amount.
        holder.infoInsAmountEt.setTag(null);
        if (!StringUtils.isEmpty(bean.getInsAmt())) {
            holder.infoInsAmountEt.setText(bean.getInsAmt());
        } else {
            holder.infoInsAmountEt.setText("");
        }
        // The tags are set only after the text, so from now on the user's typing updates this
        // row's bean.
        holder.infoInsAmountEt.setTag(bean);
        holder.infoInsDeadlineTv.setTag(bean);

        // An empty date clears the text, so a recycled row does not show the date of an earlier
        // bean.
        if (!StringUtils.isEmpty(bean.getInsBeginDt())) {
            holder.infoInsDeadlineTv.setText(bean.getInsBeginDt());
        } else {
            holder.infoInsDeadlineTv.setText("");
        }

        // A new listener is set on each bind; it captures the holder, whose date TextView's tag
        // holds the bean bound most recently.
        holder.infoInsDeadlineTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The picker is rebuilt on each click around this row's TextView, so the selection
                // callback updates the row that was clicked; datePicker holds only the latest one.
                initTimePicker(holder.infoInsDeadlineTv);
                // 时间选择器
                datePicker.setDate(Calendar.getInstance());
                // The chosen date is written to the TextView and to the bean held in its tag.
                datePicker.show(holder.infoInsDeadlineTv);
            }
        });

        return convertView;
    }

    /**
     * Holds one row's child views so findViewById runs only when the row is inflated; it is stored
     * in the row view's tag.
     */
    class viewHolder {
        TextView infoInsTitleTv;
        EditText infoInsAmountEt;
        TextView infoInsDeadlineTitleTv;
        TextView infoInsDeadlineTv;
        ImageView infoInsMustTitleIv;
        ImageView infoInsMustDateIv;
    }

    /**
     * Builds a year-month-day picker whose range runs 100 years before and after the current
     * minute, e.g. with the current year Y the range spans Y-100 to Y+100.
     */
    private void initTimePicker(final TextView tv){
        //选中时间
        final Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        final Calendar startDate2 = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The current date and time fields are copied out once so that both range bounds start
        // from the same moment.
        final int startYear=startDate2.get(Calendar.YEAR);
        final int startMonth=startDate2.get(Calendar.MONTH);
        final int startDay=startDate2.get(Calendar.DAY_OF_MONTH);
        final int startHour=startDate2.get(Calendar.HOUR_OF_DAY);
        final int startminute=startDate2.get(Calendar.MINUTE);

        // startDate is set to now and then moved back 100 years to form the lower bound.
        startDate.set(startYear, startMonth, startDay, startHour, startminute);
        startDate.add(Calendar.YEAR,-100);

        // endDate starts from the same moment and moves forward 100 years to form the upper bound.
        endDate.set(startYear,startMonth,startDay,startHour,startminute);
        endDate.add(Calendar.YEAR,100);

        //时间选择器
        datePicker = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen date is formatted as yyyy-MM-dd, shown in the TextView and stored on
                // the bean held in the TextView's tag, if there is one.
                String time=TimeUtils.getTime(date,"yyyy-MM-dd");
                tv.setText(time);
                if (tv.getTag() instanceof InsStagingInsConResBean) {
                    ((InsStagingInsConResBean) tv.getTag()).setInsBeginDt(time);
                }
            }

        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(R.color.line_color)

                .setDate(selectedDate)
                .setRangDate(startDate,endDate)
                .setDecorView(null)
                .build();
    }
}
