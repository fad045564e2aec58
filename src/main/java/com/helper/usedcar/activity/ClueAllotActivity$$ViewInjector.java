/*
 * Binds the five views that ClueAllotActivity declares with @InjectView to its fields, and clears
 * them again. For each field, inject looks the view up by id in the source, casts it to the
 * field's type and assigns it. reset sets the same fields back to null. The quoted field name is
 * passed with each lookup so that a failure can say which field it was.
 */
package com.helper.usedcar.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;
import com.helper.usedcar.viewss.clueallueclass.ClearEditText;
import com.helper.usedcar.viewss.clueallueclass.SideBar;

public class ClueAllotActivity$$ViewInjector<T extends ClueAllotActivity> implements ButterKnife.Injector<T> {
    /**
     * Each lookup goes through findRequiredView, so a layout that lacks one of these ids fails
     * here instead of leaving a null field behind.
     */
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.clueAllue_swiperefreshlayout, "field 'clueAllueSwiperefreshlayout'");
        target.clueAllueSwiperefreshlayout = finder.castView(view, R.id.clueAllue_swiperefreshlayout, "field 'clueAllueSwiperefreshlayout'");
        view = finder.findRequiredView(source, R.id.clueAllue_listview, "field 'clueAllueListview'");
        target.clueAllueListview = finder.castView(view, R.id.clueAllue_listview, "field 'clueAllueListview'");

        view = finder.findRequiredView(source, R.id.edt_myClue_search, "field 'edtMyClueSearch'");
        target.edtMyClueSearch = finder.castView(view, R.id.edt_myClue_search, "field 'edtMyClueSearch'");

        view = finder.findRequiredView(source, R.id.clueAllue_inDexBar, "field 'clueAllueInDexBar'");
        target.clueAllueInDexBar = finder.castView(view, R.id.clueAllue_inDexBar, "field 'clueAllueInDexBar'");
        view = finder.findRequiredView(source, R.id.tv_clueAllue_center, "field 'tvClueAllueCenter'");
        target.tvClueAllueCenter = finder.castView(view, R.id.tv_clueAllue_center, "field 'tvClueAllueCenter'");

    }

    /**
     * Nulls exactly the fields that inject assigned, so the target keeps no references to the
     * views.
     */
    @Override
    public void reset(T target) {
        target.clueAllueSwiperefreshlayout = null;
        target.clueAllueListview = null;
        target.edtMyClueSearch = null;
        target.clueAllueInDexBar = null;
        target.tvClueAllueCenter = null;
    }
}
