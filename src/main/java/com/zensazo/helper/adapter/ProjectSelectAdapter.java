/*
 * Adapts a raw list to a project list row through CommonAdapter, which receives the context, the
 * data and the layout id.
 */
package com.zensazo.helper.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.adapter.CommonAdapter;

import java.util.List;

public class ProjectSelectAdapter extends CommonAdapter{


    /**
     * These fields hold the same values that were passed to the superclass constructor.
     */
    private Context context;
    @LayoutRes
    private int layoutId;
    private List datas;

    public ProjectSelectAdapter(Context context, List datas, @LayoutRes int layoutId) {
        super(context,datas,layoutId);
        this.context = context;
        this.layoutId = layoutId;
        this.datas = datas;
    }

    @Override
    public void onBind(ViewHolder holder, Object o) {
        TextView mTvName = (TextView) holder.getView(R.id.project_listview_tv_name);
        mTvName.setText("jiuzhe");
    }
}
