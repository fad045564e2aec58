/*
 * Binds the ten view fields of a CYCProjectListAdapters.ViewHolder to views looked up by id in the
 * given source, and nulls them all in reset. The fields are seven TextViews, two Buttons and one
 * RelativeLayout. For each field the Finder first locates the required view, and castView then
 * returns it typed as that field, so a view whose type does not match the field makes the cast
 * fail. The quoted text passed with each id names the field in ButterKnife's error message.
 */
package com.zensazo.helper.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class CYCProjectListAdapters$ViewHolder$$ViewInjector<T extends CYCProjectListAdapters.ViewHolder> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.tv_brand, "field 'tvBrand'");
        target.tvBrand = finder.castView(view, R.id.tv_brand, "field 'tvBrand'");
        view = finder.findRequiredView(source, R.id.tv_types, "field 'tvTypes'");
        target.tvTypes = finder.castView(view, R.id.tv_types, "field 'tvTypes'");
        view = finder.findRequiredView(source, R.id.tv_numbers, "field 'tvNumbers'");
        target.tvNumbers = finder.castView(view, R.id.tv_numbers, "field 'tvNumbers'");
        view = finder.findRequiredView(source, R.id.tv_vin, "field 'tvVin'");
        target.tvVin = finder.castView(view, R.id.tv_vin, "field 'tvVin'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.textView_jiage, "field 'textViewJiage'");
        target.textViewJiage = finder.castView(view, R.id.textView_jiage, "field 'textViewJiage'");
        view = finder.findRequiredView(source, R.id.tv_a, "field 'tva'");
        target.tva = finder.castView(view, R.id.tv_a, "field 'tva'");
        // buttonUpdata is a Button in the holder, so the view with id button_updata must be a
        // Button.
        view = finder.findRequiredView(source, R.id.button_updata, "field 'buttonUpdata'");
        target.buttonUpdata = finder.castView(view, R.id.button_updata, "field 'buttonUpdata'");
        // Despite its tv prefix, tvDelete is declared as a Button, so the view at R.id.tv_delete
        // has to be a Button or the cast fails.
        view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
        target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
        // The rl_to view is bound under the field name layout, and that name is the one reported
        // if the view is missing.
        view = finder.findRequiredView(source, R.id.rl_to, "field 'layout'");
        target.layout = finder.castView(view, R.id.rl_to, "field 'layout'");
    }
    
    @Override
    public void reset(T target) {
        // reset removes every view reference bound in inject, so the holder keeps none of the
        // row's views.
        target.tvBrand = null;
        target.tvTypes = null;
        target.tvNumbers = null;
        target.tvVin = null;
        target.tvName = null;
        target.textViewJiage = null;
        target.tva = null;
        target.buttonUpdata = null;
        target.tvDelete = null;
        target.layout = null;
    }
}
