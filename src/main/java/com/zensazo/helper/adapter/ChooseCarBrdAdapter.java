/*
 * Shows a list of SortModel rows for picking a car brand or series, in one of two modes fixed at
 * construction. The static filledData and filledData2 methods turn dictionary or province entries
 * into SortModels, each with an uppercase initial or "#", sorted by that initial. The caller then
 * hands the result to updateListView. In BRAND mode a letter header appears above the first row of
 * each letter group. SERIES mode hides headers. A click marks that row as the only selected one in
 * isClicks, redraws, and calls leftSelected for BRAND or serriesSelected otherwise.
 */
package com.zensazo.helper.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.bean.SortModel;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.CharacterParser;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.usedcar.bean.NetAddressProvinceEntry;
import com.zensazo.helper.bean.DictionaryBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ChooseCarBrdAdapter  extends BaseAdapter implements SectionIndexer {
    /**
     * The adapter owns this list: updateListView copies rows into it instead of keeping the
     * caller's list. It stays null until the first update, and until then getCount returns 0.
     */
    private List<SortModel> list = null;
    private Context mContext;
    /**
     * Holds one selection flag per row, matched to list by index. After a click exactly one flag
     * is true. After updateListView all flags are false.
     */
    private List<Boolean> isClicks;
    private OnLeftSelected onLeftSelected;
    /**
     * Decides whether letter headers are shown and which OnLeftSelected method a click calls.
     */
    private ChooseCarBrdAdapter.AdapterType type;

    public OnLeftSelected getOnLeftSelected() {
        return onLeftSelected;
    }

    public void setOnLeftSelected(OnLeftSelected onLeftSelected) {
        this.onLeftSelected = onLeftSelected;
    }

    //选择车辆的适配器
    public ChooseCarBrdAdapter(Context mContext, ChooseCarBrdAdapter.AdapterType type) {
        this.mContext = mContext;
        this.type = type;
        isClicks = new ArrayList<>();
    }

    /**
     * Empties the adapter's own list and refills it from the argument, so later changes to the
     * caller's list show only after another call. Every row starts unselected. A null argument
     * fails at addAll.
     */
    public void updateListView(List<SortModel> list) {
        if (this.list != null) {
            this.list.clear();
        } else {
            this.list = new ArrayList<>();
        }
        if (isClicks != null) {
            isClicks.clear();
        }
        this.list.addAll(list);

        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                isClicks.add(false);
            }
        }
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.list != null ? this.list.size() : 0;
    }

    public Object getItem(int position) {
        return this.list != null ? this.list.get(position) : null;
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Reuses the recycled row's ViewHolder when one exists. Otherwise it inflates the row layout
     * and caches its two text views in the tag.
     */
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder viewHolder = null;
        final SortModel mContent = list.get(position);
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_prj_choose_car, null);
            viewHolder.tvTitle = (TextView) view.findViewById(R.id.catalog);
            viewHolder.tvLetter = (TextView) view.findViewById(R.id.name);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // A header shows only when this row is the first row carrying its section letter. For
        // letters A, A, B, positions 0 and 2 show a header. Position 1 maps back to section 'A' at
        // position 0, so its header is hidden.
        switch (type) {
            case BRAND:
                int section = getSectionForPosition(position);
                if (position == getPositionForSection(section)) {
                    viewHolder.tvTitle.setVisibility(View.VISIBLE);

                } else {
                    viewHolder.tvTitle.setVisibility(View.GONE);
                }
                break;
            default:
                viewHolder.tvTitle.setVisibility(View.GONE);

        }
        // The header text is set even when the header is hidden, so a recycled view that later
        // shows its header has the right letter.
        viewHolder.tvTitle.setText(mContent.getSortLetters());
        viewHolder.tvLetter.setText(this.list.get(position).getName());
        // A new listener is attached on every bind so it captures this row's position.
        viewHolder.tvLetter.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Clears every flag and then sets this row's, which keeps a single selection. The
                // redraw happens before the callback runs.
                for (int i = 0; i < isClicks.size(); i++) {
                    isClicks.set(i, false);
                }
                isClicks.set(position, true);
                notifyDataSetChanged();
                if (onLeftSelected != null) {
                    switch (type) {
                        case BRAND:
                            onLeftSelected.leftSelected(list.get(position));
                            break;
                        default:
                            onLeftSelected.serriesSelected(list.get(position));

                    }
                }
            }
        });
        // The colour is chosen on every bind because a recycled view keeps whatever colour it had
        // last.
        if (isClicks.get(position)) {
            viewHolder.tvLetter.setTextColor(Color.parseColor("#3175e3"));
        } else {
            viewHolder.tvLetter.setTextColor(Color.parseColor("#333333"));
        }
        return view;

    }

    final static class ViewHolder {
        TextView tvLetter;
        TextView tvTitle;
    }

    /**
     * Uses the char code of the row's first sort letter as the section id, for example 'B' gives
     * 66. Returns -1 when the row or its letters are null.
     */
    public int getSectionForPosition(int position) {
        if (list != null && list.get(position) != null && list.get(position).getSortLetters() != null)
            return list.get(position).getSortLetters().charAt(0);
        else
            return -1;
    }

    /**
     * Scans rows from the top and returns the first row whose uppercased first sort letter equals
     * the section, or -1 if none does. filledData only produces uppercase letters or "#", so this
     * matches getSectionForPosition.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Returns no section array. Sections exist here only as char codes used by getView.
     */
    public Object[] getSections() {
        return null;
    }

    /**
     * Uses each bean's value as the name and its key as the code. The initial comes from the first
     * character of getSelling's spelling, so a spelling starting with "bao" gives "B". Anything
     * outside A–Z becomes "#". Collections.sort is stable, so rows with the same initial keep
     * their input order. "#" (code 35) sorts before "A" (65).
     */
    public static List<SortModel> filledData(CharacterParser characterParser, List<DictionaryBean> beans) {
        List<SortModel> mSortList = new ArrayList<>();

        for (int i = 0; i < beans.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(beans.get(i).getValue());
            sortModel.setCode(beans.get(i).getKey());
            String pinyin = characterParser.getSelling(beans.get(i).getValue());
            String sortString;
            // An empty or null spelling yields an empty string. That fails the [A-Z] match, so the
            // row is filed under "#".
            if (TextUtils.isEmpty(pinyin)) {
                sortString = "";
            } else {
                sortString = pinyin.substring(0, 1).toUpperCase();
            }
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }

            mSortList.add(sortModel);
        }
        Collections.sort(mSortList, new Comparator<SortModel>() {
            @Override
            public int compare(SortModel sortModel, SortModel t1) {
                return sortModel.getSortLetters().compareTo(t1.getSortLetters());
            }
        });
        return mSortList;

    }
    /**
     * Follows the same initial and sorting rules as filledData, but takes the name and code from a
     * province entry's codeNm and code.
     */
    public static List<SortModel> filledData2(CharacterParser characterParser, List<NetAddressProvinceEntry.DataBean> beans) {
        List<SortModel> mSortList = new ArrayList<>();

        for (int i = 0; i < beans.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(beans.get(i).getCodeNm());
            sortModel.setCode(beans.get(i).getCode());
            String pinyin = characterParser.getSelling(beans.get(i).getCodeNm());
            String sortString;
            if (TextUtils.isEmpty(pinyin)) {
                sortString = "";
            } else {
                sortString = pinyin.substring(0, 1).toUpperCase();
            }
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }

            mSortList.add(sortModel);
        }
        Collections.sort(mSortList, new Comparator<SortModel>() {
            @Override
            public int compare(SortModel sortModel, SortModel t1) {
                return sortModel.getSortLetters().compareTo(t1.getSortLetters());
            }
        });
        return mSortList;

    }


    public enum AdapterType {
        BRAND,
        SERIES
    }

    /**
     * leftSelected is called for clicks in BRAND mode, and serriesSelected for any other type.
     */
    public interface OnLeftSelected {
        void leftSelected(SortModel sortModel);

        void serriesSelected(SortModel sortModel);
    }
}
