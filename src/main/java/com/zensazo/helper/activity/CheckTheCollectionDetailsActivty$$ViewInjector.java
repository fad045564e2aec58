/*
 * Binds the single RecyclerView field rvMyShow of CheckTheCollectionDetailsActivty by id, and
 * reset clears it again.
 */
package com.zensazo.helper.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class CheckTheCollectionDetailsActivty$$ViewInjector<T extends CheckTheCollectionDetailsActivty> implements ButterKnife.Injector<T> {
    public void inject(final ButterKnife.Finder finder, final T activty, Object source) {
        activty.rvMyShow = finder.castView(finder.findRequiredView(source, R.id.rv_my_show, "field 'rvMyShow'"), R.id.rv_my_show, "field 'rvMyShow'");
    }

    public void reset(T activty) {
        activty.rvMyShow = null;
    }
}
