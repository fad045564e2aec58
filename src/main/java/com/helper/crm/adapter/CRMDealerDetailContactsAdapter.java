/*
 * Binds a read-only contact list for a dealer's detail screen: each row shows name, role type,
 * relationship decision flag and phone as the right-side text of SuperTextViews, with no input or
 * click handling.
 */
package com.helper.crm.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.allen.library.SuperTextView;
import com.example.admin.frameworks.R;
import com.helper.crm.bean.response.ToSplDetailPageResBean;
import com.utils.StringUtils;
import com.views.recyclerview.adapter.BaseViewHolder;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;

public class CRMDealerDetailContactsAdapter extends RecyclerArrayAdapter<ToSplDetailPageResBean.ContactsArrayBean> {
    private Context context;
    public CRMDealerDetailContactsAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<ToSplDetailPageResBean.ContactsArrayBean>(parent, R.layout.item_crm_dealer_detail_contacts) {
            @Override
            public void setData(final ToSplDetailPageResBean.ContactsArrayBean bean, final int position) {
                super.setData(bean, position);
                SuperTextView sutvRlNm = holder.getView(R.id.sutvRlNm);
                SuperTextView sutvRlTypNm = holder.getView(R.id.sutvRlTypNm);
                SuperTextView sutvRelshipMaker = holder.getView(R.id.sutvRelshipMaker);
                SuperTextView sutvTel = holder.getView(R.id.sutvTel);
                // Empty or null text fields are written as an empty string, so recycled rows are
                // cleared.
                if (!StringUtils.isEmpty(bean.rlNm))
                    sutvRlNm.setRightString(bean.rlNm);
                else
                    sutvRlNm.setRightString("");
                if (!StringUtils.isEmpty(bean.rlTypNm)) {
                    sutvRlTypNm.setRightString(bean.rlTypNm);
                } else
                    sutvRlTypNm.setRightString("");
                // Only the exact value "1" shows "是"; null, empty or any other value shows "否".
                // The add-or-modify list instead shows isRelDecisionNm as stored.
                if (!StringUtils.isEmpty(bean.isRelDecisionNm)&&bean.isRelDecisionNm.equals("1")) {
                    sutvRelshipMaker.setRightString("是");
                } else
                    sutvRelshipMaker.setRightString("否");
                if (!StringUtils.isEmpty(bean.tel))
                    sutvTel.setRightString(bean.tel);
                else
                    sutvTel.setRightString("");




            }
        };
    }
}
