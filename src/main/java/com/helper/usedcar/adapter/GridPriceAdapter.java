/*
 * Holds a top list and a bottom list of strings and a click listener supplied by the caller. It
 * reports an item count made of both lists plus two extra positions.
 */
package com.helper.usedcar.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;

import java.util.List;

public class GridPriceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<String> topGridData;
    private List<String> bottomGridData;
    private View.OnClickListener mListener;

    public GridPriceAdapter(Context context, List<String> topGridData, List<String> bottomGridData, View.OnClickListener mListener) {
        this.mContext = context;
        this.topGridData = topGridData;
        this.bottomGridData = bottomGridData;
        this.mListener = mListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        getItemViewType(position);
    }

    /**
     * Example: three top strings and four bottom strings give 3 + 4 + 2 = 9 positions. Both lists
     * must be non-null.
     */
    @Override
    public int getItemCount() {
        return topGridData.size() + bottomGridData.size() + 2;
    }

    /**
     * Holder whose tabTextView is filled by ButterKnife.inject in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tab_textView)
        TextView tabTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

}
