/*
 * Binds CheckFilesAdapter.ViewHolder's ImageView checkFilesIv and TextView checkFilesNm to the
 * views with ids check_files_iv and check_files_Nm, and nulls both in reset.
 */
package com.zensazo.helper.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class CheckFilesAdapter$ViewHolder$$ViewInjector<T extends CheckFilesAdapter.ViewHolder> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // The Finder raises an error naming checkFilesIv if the source has no view with this id.
        view = finder.findRequiredView(source, R.id.check_files_iv, "field 'checkFilesIv'");
        target.checkFilesIv = finder.castView(view, R.id.check_files_iv, "field 'checkFilesIv'");
        view = finder.findRequiredView(source, R.id.check_files_Nm, "field 'checkFilesNm'");
        target.checkFilesNm = finder.castView(view, R.id.check_files_Nm, "field 'checkFilesNm'");
    }
    
    @Override
    public void reset(T target) {
        // After reset, neither holder field refers to a view.
        target.checkFilesIv = null;
        target.checkFilesNm = null;
    }
}
