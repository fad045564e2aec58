/*
 * RecyclerArrayAdapter of ProductConsultingBean items, where each row's holder fills a title, a
 * styled contact-and-time line and a phone number. A tap anywhere on the row goes to an optional
 * OnItemViewClick listener. An empty title, contact or phone falls back to the
 * common_no_data_default text.
 */
package com.zensazo.helper.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.bean.ProductConsultingBean;
import com.utils.StringUtils;
import com.views.recyclerview.adapter.BaseViewHolder;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;

// 产品咨询适配器
public class ProductConsultingAdapter extends RecyclerArrayAdapter<ProductConsultingBean> {
    /**
     * May stay null, and it is read at tap time, so a listener set after rows are bound still
     * receives taps.
     */
    private OnItemViewClick viewClick;

    public interface OnItemViewClick {
        void onItemClicked(ProductConsultingBean productConsultingBean);
    }

    public void setOnItemViewClick(OnItemViewClick viewClick) {
        this.viewClick = viewClick;
    }

    public ProductConsultingAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // The anonymous holder does all the binding; setData runs each time a row is bound to a
        // new item or position.
        return new BaseViewHolder<ProductConsultingBean>(parent, R.layout.item_product_consulting) {
            @Override
            public void setData(final ProductConsultingBean item, int position) {
                // The base setData call comes first, before any of this holder's own views are
                // filled.
                super.setData(item, position);
                TextView titleTv = (TextView) holder.getView(R.id.itemTitleTv);
                TextView contactTv = (TextView) holder.getView(R.id.itemContactTv);
                TextView contactPhoneTv = (TextView) holder.getView(R.id.itemContactPhoneTv);
                LinearLayout allLl = (LinearLayout) holder.getView(R.id.itemAllLl);
                if (!StringUtils.isEmpty(item.getTitle())) {
                    titleTv.setText(item.getTitle());
                } else {
                    titleTv.setText(getContext().getText(R.string.common_no_data_default));
                }

                // The time is added only after a non-empty contact and never when it is "---".
                // Contact "ABC" with time "10:00" gives "ABC10:00". Without a contact, only the
                // placeholder is shown and the time is dropped.
                String text = "";
                if (!StringUtils.isEmpty(item.getContact())) {
                    text = text + item.getContact();
                    if (!StringUtils.isEmpty(item.getTime()) && !"---".equals(item.getTime())) {
                        text = text + item.getTime();
                    }
                } else {
                    text = text + getContext().getText(R.string.common_no_data_default);
                }
                // the contact part is shown larger than the time that follows it
                int contactLength = StringUtils.isEmpty(item.getContact()) ? 0 : item.getContact().length();
                // contactLength splits the sizes. For "ABC10:00", characters 0–3 get 16dp and 3–8
                // get 14dp. With no contact it is 0, so the 16dp span is empty and the whole
                // placeholder is 14dp.
                SpannableString contactText = new SpannableString(text);
                contactText.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, contactText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The true flag makes both sizes dip values rather than pixels.
                contactText.setSpan(new AbsoluteSizeSpan(16, true), 0, contactLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                contactText.setSpan(new AbsoluteSizeSpan(14, true), contactLength, contactText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                contactTv.setText(contactText);

                if (!StringUtils.isEmpty(item.getContactPhone())){
                    contactPhoneTv.setText(item.getContactPhone());
                }else {
                    contactPhoneTv.setText(getContext().getText(R.string.common_no_data_default));
                }
                // The listener is set again on every bind, so it captures the item currently shown
                // rather than one from an earlier bind of this recycled holder.
                allLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        // The analytics hook is called before the callback is forwarded.
                        VdsAgent.onClick(this, v);
                        // Without a listener, taps are ignored.
                        if (viewClick!=null){
                            viewClick.onItemClicked(item);
                        }
                    }
                });
            }
        };
    }
}
