/*
 * Lists NetTransactionFailureEntry.DataBean entries as check boxes labelled with getCodeNm. The
 * checked state lives in mChecked, keyed by list position, rather than in the row views, because
 * ListView reuses a view for other positions. getView reads the state back on each bind and the
 * check listener writes it. getCount and getItem read mlist directly, so it must be non-null.
 */
package com.helper.usedcar.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.usedcar.bean.NetTransactionFailureEntry;

import java.util.List;

public class TransactionFailureAdapter extends BaseAdapter {
    private Context ctx;
    private List<NetTransactionFailureEntry.DataBean> mlist;
    /**
     * Positions never toggled read as false, since SparseBooleanArray.get returns false for absent
     * keys.
     */
    private SparseBooleanArray mChecked = new SparseBooleanArray();

    public TransactionFailureAdapter(Context ctx, List<NetTransactionFailureEntry.DataBean> mlist) {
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
        // A new row builds its holder once and stores it in the tag. A reused row takes the holder
        // back from that tag.
        if (view == null) {
            inflate = View.inflate(ctx, R.layout.item_transcation_failure, null);
            mHolder = new ViewHolder(inflate);
            inflate.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) view.getTag();
            inflate = view;
        }

        if (mlist != null) {
            final NetTransactionFailureEntry.DataBean failureEntry = mlist.get(i);
            final int position = i;

            if (failureEntry != null) {
                mHolder.cbTranscationFailureCheckBox.setText(failureEntry.getCodeNm());
                // A new listener is set on every bind. The checked state is restored per position
                // so a recycled row shows the state of its own entry.
                mHolder.cbTranscationFailureCheckBox.setOnCheckedChangeListener(null);
                // The listener was cleared just before this call. Otherwise this call could reach
                // the listener from the row's earlier position and store the value under that old
                // key.
                mHolder.cbTranscationFailureCheckBox.setChecked(mChecked.get(position));
                mHolder.cbTranscationFailureCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    @Instrumented
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                        // Each toggle stores the new value, so unchecking row 3 writes false at
                        // key 3 rather than removing the key.
                        mChecked.put(position, isChecked);
                        if (isChecked) {
                            // The value is read and discarded.
                            failureEntry.getCodeNm();
                        }
                    }
                });
            }
        }
        return inflate;
    }

    static class ViewHolder {
        @InjectView(R.id.cb_transcationFailure_checkBox)
        CheckBox cbTranscationFailureCheckBox;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
