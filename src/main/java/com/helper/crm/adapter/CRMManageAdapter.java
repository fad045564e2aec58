/*
 * Binds each dealer row of the CRM management list from an InitSplListResBean.RowsBean. It fills
 * the city and name, shows the status icon and the warning state, and wires four click targets.
 * The row and the add-visit button open other activities directly. The more button hands the row's
 * splId to an external onClickMoreButtonListener. Every bind rewrites each view it touches,
 * because holders are reused for other rows.
 */
package com.helper.crm.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.example.admin.frameworks.R;
import com.helper.crm.activity.CRMAddOrModifyDealerActivity;
import com.helper.crm.activity.CRMAddVisitRecordActivity;
import com.helper.crm.activity.CRMVisitRecordActivity;
import com.helper.crm.bean.response.InitSplListResBean;
import com.utils.DialogUtil;
import com.utils.StringUtils;
import com.views.recyclerview.adapter.BaseViewHolder;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;

public class CRMManageAdapter extends RecyclerArrayAdapter<InitSplListResBean.RowsBean> {

    private Context context;
    /**
     * Called with the row's splId when its more button is tapped; the click handler calls it
     * without a null check, so it must be set before rows can be tapped.
     */
    private onClickMoreButtonListener moreButtonListener;


    public CRMManageAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public void setOnClickMoreButtonListener(onClickMoreButtonListener moreButtonListener) {
        this.moreButtonListener = moreButtonListener;
    }


    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Each holder inflates item_crm_manage_list_item. setData runs on every bind, which is why
        // every text and visibility below is set in both branches: leaving one unset would show
        // the previous row's value.
        return new BaseViewHolder<InitSplListResBean.RowsBean>(viewGroup, R.layout.item_crm_manage_list_item) {
            @Override
            public void setData(InitSplListResBean.RowsBean item, int position) {
                super.setData(item, position);
                //city
                if (!StringUtils.isEmpty(item.rgnPrNm)) {
                    holder.setText(R.id.tvCity, item.rgnPrNm);
                } else {
                    holder.setText(R.id.tvCity, "");
                }
                //title
                if (!StringUtils.isEmpty(item.splNm)) {
                    holder.setText(R.id.tvDralerName, item.splNm);
                } else {
                    holder.setText(R.id.tvDralerName, "");
                }
                //state
                ImageView iVState = (ImageView) holder.getView(R.id.ivState);
                Button btnMore = (Button) holder.getView(R.id.btnMore);
                // Shown and relabelled on every bind so a recycled row never keeps an earlier
                // state; the label is the same for every status.
                btnMore.setVisibility(View.VISIBLE);//初始化显示更多按钮
                btnMore.setText("释放经销商");
                //经销商备案状态
                if (!StringUtils.isEmpty(item.audStsNm)) {
                    if (item.audStsNm.equals("未备案")) {
                        holder.setVisible(R.id.tvNoRecord, View.GONE);
                        holder.setVisible(R.id.tvRecording, View.GONE);
                        holder.setVisible(R.id.tvRecordFinish, View.GONE);
                        iVState.setVisibility(View.GONE);
                    } else if (item.audStsNm.equals("备案中")) {
                        holder.setVisible(R.id.tvNoRecord, View.GONE);
                        holder.setVisible(R.id.tvRecording, View.GONE);
                        holder.setVisible(R.id.tvRecordFinish, View.GONE);
                        iVState.setVisibility(View.GONE);
                    } else if (item.audStsNm.equals("已备案")) {
                        holder.setVisible(R.id.tvNoRecord, View.GONE);
                        holder.setVisible(R.id.tvRecording, View.GONE);
                        holder.setVisible(R.id.tvRecordFinish, View.GONE);
                        iVState.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.setVisible(R.id.tvNoRecord, View.GONE);
                    holder.setVisible(R.id.tvRecording, View.GONE);
                    holder.setVisible(R.id.tvRecordFinish, View.GONE);
                    iVState.setVisibility(View.GONE);

                }
                //warning
                Button btnAddVisitRecord = (Button) holder.getView(R.id.btnAddVisitRecord);
                // Only an isFlow of exactly "1" locks the row: the add-visit button is disabled
                // and the warning icon appears, and tapping the icon shows the
                // crm_dealer_can_not_addvisitrecord text. Null, empty or any other value
                // re-enables the button and hides the icon.
                if (!StringUtils.isEmpty(item.isFlow) && item.isFlow.equals("1")) {
                    btnAddVisitRecord.setEnabled(false);
                    btnAddVisitRecord.setClickable(false);
                    holder.setVisible(R.id.ivWarning, View.VISIBLE);
                    holder.setOnClickListener(R.id.ivWarning, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            DialogUtil.showConfirmDialog(context, "温馨提示", context.getString(R.string.crm_dealer_can_not_addvisitrecord));
                        }
                    });
                } else {
                    btnAddVisitRecord.setEnabled(true);
                    btnAddVisitRecord.setClickable(true);
                    holder.setVisible(R.id.ivWarning, View.GONE);
                }

                // A tap on the row opens the dealer screen in OPERATION_DETAIL mode. The cast
                // requires the adapter to be built with an Activity context, or the click throws
                // ClassCastException.
                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CRMAddOrModifyDealerActivity.goCRMAddOrModifyDealerActivity((Activity) context, item.splId, item.splNm, item.isFlow, CRMAddOrModifyDealerActivity.OPERATION_DETAIL);
                    }
                });

                //查看拜访记录
                holder.setOnClickListener(R.id.btnCheckVisitRecord, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This call takes the plain Context, so no Activity cast is needed here.
                        CRMVisitRecordActivity.goCRMVisitRecordActivity(context, item.splId, item.isFlow, false, "0");
                    }
                });
                //添加拜访记录
                holder.setOnClickListener(R.id.btnAddVisitRecord, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only reachable while the button is enabled, that is when isFlow is not
                        // "1", because a disabled view delivers no clicks.
                        CRMAddVisitRecordActivity.goCRMAddVisitRecordActivity((Activity) context, CRMAddVisitRecordActivity.OPERATION_ADD
                                , item.splId, item.splNm, null, false);
                    }
                });
                //更多
                holder.setOnClickListener(R.id.btnMore, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only the splId is forwarded; what "more" does is decided by the
                        // listener.
                        moreButtonListener.onClickMore(item.splId);
                    }
                });
            }
        };
    }

    /**
     * Implemented by the host screen to act on a row's more button, keyed by splId.
     */
    public interface onClickMoreButtonListener {
        void onClickMore(String splId);
    }
}
