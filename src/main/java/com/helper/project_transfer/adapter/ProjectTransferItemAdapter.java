/*
 * Binds each ProjectTransferInfoBean into an R.layout.item_project_transfer row. It fills the
 * customer, status, business type, creation time and creator text, and passes row and
 * action-button taps to a listener. The shared pos value, set by the owner before rows are bound,
 * decides whether each row shows its action area: 0 shows it and 1 hides it. Empty text values
 * fall back to the common no-data string. Taps reach OnButtonClick only after one is registered
 * through setOnButtonClick, and carry the position given at bind time.
 */
package com.helper.project_transfer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.project_transfer.bean.ProjectTransferInfoBean;
import com.utils.StringUtils;
import com.views.recyclerview.adapter.BaseViewHolder;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;

public class ProjectTransferItemAdapter extends RecyclerArrayAdapter<ProjectTransferInfoBean> {


    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    /**
     * Row mode shared by all rows; any value other than 0 or 1 leaves a recycled row with whatever
     * action-area visibility it had before.
     */
    private int pos;

    public ProjectTransferItemAdapter(Context context) {
        super(context);
    }

    /**
     * While this is null, both row taps and button taps are ignored.
     */
    private OnButtonClick onButtonClick;

    public void setOnButtonClick(OnButtonClick onButtonClick) {
        this.onButtonClick = onButtonClick;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<ProjectTransferInfoBean>(parent, R.layout.item_project_transfer) {
            @Override
            public void setData(final ProjectTransferInfoBean bean, final int position) {
                super.setData(bean, position);
                showTextViewData(R.id.transferTitleTv, bean.getCstNm());
                showTextViewData(R.id.transferStatusTv, bean.getPrjStsCdNm());
                showTextViewData(R.id.transferTypeTv, bean.getBizTypCdNm());
                showTextViewData(R.id.transferCreateDateTv, bean.getCrtTm());
                // Builds the creator label from name and phone: name "A" with phone "1" gives "A
                // (1)", an empty name gives the no-data string followed by " (1)", and an empty
                // phone adds nothing.
                String creatorString = "";
                if (!StringUtils.isEmpty(bean.getCrtUsrNm())) {
                    creatorString += bean.getCrtUsrNm();
                } else {
                    creatorString += getContext().getString(R.string.common_no_data_default);
                }
                if (!StringUtils.isEmpty(bean.getCrtUsrPhone())) {
                    creatorString += " (" + bean.getCrtUsrPhone() + ")";
                }
                showTextViewData(R.id.transferCreatorTv, creatorString);
                if (pos == 0) {
                    holder.getView(R.id.transferActionLl).setVisibility(View.VISIBLE);
                } else if (pos == 1) {
                    holder.getView(R.id.transferActionLl).setVisibility(View.GONE);
                }


                // Listeners are replaced on each bind, so a recycled view reports the position it
                // was last bound to.
                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (onButtonClick != null) {
                            onButtonClick.onItemClicked(holder.itemView, position);
                        }
                    }
                });

                holder.getView(R.id.transferActionButton).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (onButtonClick != null) {
                            onButtonClick.onButtonClicked(holder.getView(R.id.transferActionButton), position);
                        }
                    }
                });
            }

            // Shows source, or the common no-data string when StringUtils.isEmpty reports source
            // empty, so no text view is left blank.
            private void showTextViewData(int resId, String source) {
                if (!StringUtils.isEmpty(source)) {
                    holder.setText(resId, source);
                } else {
                    holder.setText(resId, getContext().getString(R.string.common_no_data_default));
                }
            }

        };
    }


    public interface OnButtonClick {
        void onButtonClicked(View view, int position);

        void onItemClicked(View view, int position);
    }
}
