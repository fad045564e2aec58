/*
 * Lists cities grouped by sort letter in a RecyclerView and shows the letter header only on the
 * first row of each group. It does this through SectionIndexer, where a section is the character
 * code of the first sort letter. scrollToSection moves the LinearLayoutManager given to
 * setLayoutManager to the first row whose sort letters equal the given string. The scroll is
 * skipped if no manager has been set.
 */
package com.helper.usedcar.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.bean.SortModel;
import com.views.recyclerview.adapter.BaseViewHolder;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;

public class ChooseCityAdapter extends RecyclerArrayAdapter<SortModel> implements SectionIndexer {

    private Context context;
    private LinearLayoutManager mLayoutManager;

    public ChooseCityAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<SortModel>(parent, R.layout.item_prj_choose_car) {
            @Override
            public void setData(SortModel data, int position) {
                TextView tvTitle = (TextView) getView(R.id.catalog);
                // For sort letters "A","A","B", row 2 gets section 66 and
                // getPositionForSection(66) returns 2, so rows 0 and 2 show headers and row 1
                // hides its header.
                int section = getSectionForPosition(position);
                if (position == getPositionForSection(section)) {
                    tvTitle.setVisibility(View.VISIBLE);
                } else {
                    tvTitle.setVisibility(View.GONE);
                }
                if (data != null) {
                    holder.setText(R.id.catalog, data.getSortLetters());
                    holder.setText(R.id.name, data.getName());
                }
            }
        };
    }


    @Override
    public int getPositionForSection(int section) {
        // Linear scan that returns the first index whose upper-cased first sort letter equals the
        // section code, or -1 when none does; it runs on every bind.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = getAllData().get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns -1 when the data, the item or its sort letters are null; otherwise returns the
        // first letter's char code, for example 'B' gives 66.
        if (getAllData() == null || getAllData().get(position) == null || getAllData().get(position).getSortLetters() == null) {
            return -1;
        }
        return getAllData().get(position).getSortLetters().charAt(0);
    }

    @Override
    public Object[] getSections() {
         // No section array is offered.
         return null;
    }

    public void scrollToSection(final String sortLetters) {
        if (getAllData() == null || getAllData().isEmpty() || TextUtils.isEmpty(sortLetters)) {
            return;
        }
        for (int i = 0; i < getAllData().size(); i++) {
            // The whole sortLetters string must match, not only its first character.
            if (TextUtils.equals(sortLetters, getAllData().get(i).getSortLetters())) {
                if (mLayoutManager != null) {
                    mLayoutManager.scrollToPositionWithOffset(i, 0);
                    // For the "热" section, item 0 is rebound one second after the scroll. new
                    // Handler() uses the calling thread's looper, so this must be called on a
                    // thread that has one, such as the main thread.
                    if (TextUtils.equals(sortLetters, "热")) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                notifyItemChanged(0);
                            }
                        }, 1000);
                    }
                }
                // Only the first matching row is used; if nothing matches, nothing scrolls.
                return;
            }
        }
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }


}
