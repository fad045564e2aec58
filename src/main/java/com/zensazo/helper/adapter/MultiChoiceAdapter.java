/*
 * Shows a list of MultiChoiceBean items as checkboxes and keeps the selected codes and their
 * content texts in two parallel lists, listCode and listIndex. The constructor seeds the
 * selection, setList merges in more, and each checkbox's change listener adds or removes entries
 * as the box toggles. getView then checks a box exactly when its code is in listCode.
 * getChoosedCode and getChoosedIndex hand out the live lists, so what callers hold keeps changing
 * after they are returned.
 */
package com.zensazo.helper.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.bean.MultiChoiceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 多项选择属性adapter
 */
public class MultiChoiceAdapter extends BaseAdapter {
    private List<MultiChoiceBean> list;

    private List<String> listIndex = new ArrayList<>();//存储选中项的内容
    private List<String> listCode = new ArrayList<>();//存储选中的code

    private Context context;
    private onClickOtherCBListener mListener;
    private boolean isCanChoose;//是否可以选择

    public MultiChoiceAdapter(Context context, List<MultiChoiceBean> list,List<String> cptNoList,boolean isCanChoose) {
        this.list = list;
        this.context = context;
        this.isCanChoose = isCanChoose;

        for (MultiChoiceBean bean : list) {
            if (bean.isChoosed()) {
                listCode.add(bean.getCode());
                listIndex.add(bean.getContent());
            }
        }

        // A non-empty cptNoList replaces the isChoosed seeding: with items coded "1" (chosen) and
        // "2" and cptNoList ["2"], listCode ends as ["2"]. Selected entries follow the item order,
        // and codes in cptNoList that match no item are ignored.
        if(cptNoList!=null&&cptNoList.size()!=0){
            listCode.clear();
            listIndex.clear();
            for (MultiChoiceBean bean : list) {
                if (cptNoList.contains(bean.getCode())) {
                    listCode.add(bean.getCode());
                    listIndex.add(bean.getContent());
                }
            }


        }
    }

    public List<MultiChoiceBean> getList() {
        return list;
    }

    public void setList(List<MultiChoiceBean> list) {
        this.list = list;
        // Adds to the existing selection without clearing it; codes already selected are not
        // added again.
        for (MultiChoiceBean bean : list) {
            if (bean.isChoosed() && !listCode.contains(bean.getCode())) {
                listCode.add(bean.getCode());
                listIndex.add(bean.getContent());
            }
        }
        notifyDataSetChanged();
    }

    public void setmListener(onClickOtherCBListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_multi_choice, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (!TextUtils.isEmpty(list.get(position).getContent())) {
            holder.itemMcCb.setText(list.get(position).getContent());
        }

        // With isCanChoose false the user cannot toggle the box, but the setChecked calls below
        // still run the listener.
        holder.itemMcCb.setClickable(isCanChoose);
        // The listener is replaced before setChecked so that, on a recycled row whose box changes
        // state, the callback updates this position rather than the one the view showed before.
        holder.itemMcCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                VdsAgent.onCheckedChanged(this, compoundButton, isChecked);
                if (isChecked) {
                    if (!listCode.contains(list.get(position).getCode())) {
                        listCode.add(list.get(position).getCode());
                        listIndex.add(list.get(position).getContent());
                    }
                } else {
                    listCode.remove(list.get(position).getCode());
                    // Both removals are by value: the code and the first equal content string are
                    // dropped, and a value that is not present is ignored.
                    listIndex.remove(list.get(position).getContent());
                }

                // Because setChecked during binding can also fire this callback, mListener may be
                // called without a tap, for the item whose code is "12".
                if (mListener != null && list.get(position).getCode().equals("12")) {
                    mListener.onClick(isChecked);
                }
            }
        });

        if(listCode.contains(list.get(position).getCode())) {
                holder.itemMcCb.setChecked(true);
        } else {
            holder.itemMcCb.setChecked(false);
        }

        return convertView;
    }

    public List<String> getChoosedIndex() {
        return listIndex;
    }

    public List<String> getChoosedCode(){
        return listCode;
    }

    /**
     * Its fields are filled by MultiChoiceAdapter$ViewHolder$$ViewInjector when ButterKnife.inject
     * runs in the constructor.
     */
    static class ViewHolder {
        @InjectView(R.id.item_mc_cb)
        CheckBox itemMcCb;

        @InjectView(R.id.ll)
        LinearLayout ll;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
    public interface onClickOtherCBListener {
        void onClick(boolean isChecked);
    }

}
