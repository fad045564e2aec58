/*
 * Lists NetTransactionSuccessEntry.DataBean entries in a ListView, one check box per entry
 * labelled with getCodeNm. Rows use the item_transcation_failure layout and build a holder that
 * also looks up edt_transactionSuccess_records, so that layout must contain both ids. mlist is
 * held as given and must be non-null for getCount.
 */
package com.helper.usedcar.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.helper.usedcar.bean.NetTransactionSuccessEntry;

import java.util.List;

public class TransactionSuccessAdapter extends BaseAdapter {
    private Context ctx;
    private List<NetTransactionSuccessEntry.DataBean> mlist;

    public TransactionSuccessAdapter(Context ctx, List<NetTransactionSuccessEntry.DataBean> mlist) {
        this.ctx = ctx;
        this.mlist = mlist;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int i) {
        return mlist.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View inflate;
        ViewHolder mHolder;
        // A holder is made once per new row and kept in its tag for reuse.
        if (view == null) {
            inflate = View.inflate(ctx, R.layout.item_transcation_failure, null);
            mHolder = new ViewHolder(inflate);
            inflate.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) view.getTag();
            inflate = view;
        }

        if (mlist != null) {
            NetTransactionSuccessEntry.DataBean dataBean = mlist.get(i);
            // A null entry leaves the check box text from the row's earlier use.
            if (dataBean != null) {
                mHolder.cbTranscationFailureCheckBox.setText(dataBean.getCodeNm());
            }
        }
        return inflate;
    }

    static class ViewHolder {
        @InjectView(R.id.edt_transactionSuccess_records)
        EditText edtTransactionSuccessRecords;
        @InjectView(R.id.cb_transcationFailure_checkBox)
        CheckBox cbTranscationFailureCheckBox;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
