/*
 * Backs a ListView of car styles in which at most one row at a time is highlighted. A tap clears
 * every flag, marks the tapped row, redraws the list and reports its StyleBean to the optional
 * OnStyleChoseListner. The selection lives in isClicks, a list of flags parallel to the items. It
 * is rebuilt to all false whenever the data is replaced, so calling updateListView drops any
 * highlight.
 */
package com.helper.usedcar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.bean.StyleBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseCarStylesAdapter extends BaseAdapter {

    /**
     * Optional; taps still move the highlight when no listener is set.
     */
    private OnStyleChoseListner onStyleChoseListner;
    private List<StyleBean> list = null;
    private Context mContext;
    /**
     * One flag per item, kept the same length as list by the constructor and updateListView.
     */
    private List<Boolean> isClicks;
    public void setOnStyleChoseListner(OnStyleChoseListner onStyleChoseListner) {
        this.onStyleChoseListner = onStyleChoseListner;
    }



    public interface OnStyleChoseListner {
        void onStyleChose(StyleBean bean);


    }

    public ChooseCarStylesAdapter(Context mContext, List<StyleBean> list) {
        this.mContext = mContext;
        this.list = list;
        isClicks=new ArrayList<>();
        // A null list leaves isClicks empty.
        if (list!=null){
            for (int i=0;i<list.size();i++){
                isClicks.add(false);
            }
        }
    }

    /**
     * Clears the old list in place unless it is the new one, before swapping it, which also empties
     * any list the caller still holds a reference to.
     */
    public void updateListView(List<StyleBean> list) {
        if (this.list!=null&&this.list!=list){
            this.list.clear();
        }
        if (this.isClicks!=null){
            this.isClicks.clear();
        }
        this.list = list;
        // A null or empty new list leaves isClicks empty, which keeps it the same length as the
        // items.
        if (list!=null&&list.size()>0){
            for (int i=0;i<list.size();i++){
                isClicks.add(false);
            }
        }
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    /**
     * Ids are plain positions, so they do not follow an item across a call to updateListView.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder viewHolder = null;
        final StyleBean mContent = list.get(position);
        // Inflated rows are reused through the holder stored in the tag; each bind resets
        // visibility, text, listener and colour, so nothing carries over from a recycled row.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_prj_choose_car, null);
            viewHolder.tvTitle = (TextView) view.findViewById(R.id.catalog);
            viewHolder.tvLetter = (TextView) view.findViewById(R.id.name);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // The catalog header of the shared item layout is always hidden in this list.
        viewHolder.tvTitle.setVisibility(View.GONE);

        viewHolder.tvLetter.setText(mContent.getMakename());
        viewHolder.tvLetter.setOnClickListener(new View.OnClickListener(){
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Clears every flag and then sets the tapped one; for example, tapping row 2 after
                // row 0 leaves only index 2 true, and notifyDataSetChanged recolours both rows.
                for (int i=0;i< isClicks.size();i++){
                    isClicks.set(i,false);
                }
                isClicks.set(position,true);
                notifyDataSetChanged();
                if (onStyleChoseListner!=null){
                    onStyleChoseListner.onStyleChose(mContent);
                }

            }
        });
        // isClicks holds one flag per item, so each row's colour follows its own flag.
        if (isClicks.get(position)){
            viewHolder.tvLetter.setTextColor(Color.parseColor("#3175e3"));
        }else{
            viewHolder.tvLetter.setTextColor(Color.parseColor("#333333"));
        }
        return view;

    }

    /**
     * Caches the two TextViews of a row so findViewById runs only when the row is first inflated.
     */
    static final class ViewHolder {
        TextView tvLetter;
        TextView tvTitle;
    }

}
