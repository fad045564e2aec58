/*
 * Binds FxFragment's three TextView fields to views found by id in the given source, and clears
 * them again in reset. findRequiredView receives a field description for its error when an id is
 * absent, and castView converts the result to TextView.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.paytable.first_fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class FxFragment$$ViewInjector<T extends FxFragment> implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.textViewFkqdZfxje = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.textView_fkqd_zfxje, "field 'textViewFkqdZfxje'"), R.id.textView_fkqd_zfxje, "field 'textViewFkqdZfxje'");
        target.textViewFkqdSffxje = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.textView_fkqd_sffxje, "field 'textViewFkqdSffxje'"), R.id.textView_fkqd_sffxje, "field 'textViewFkqdSffxje'");
        target.textViewFkqdJmfxje = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.textView_fkqd_jmfxje, "field 'textViewFkqdJmfxje'"), R.id.textView_fkqd_jmfxje, "field 'textViewFkqdJmfxje'");
    }

    /**
     * Nulling the fields is what lets FxFragment's handler see that its views are gone after
     * onDestroyView.
     */
    @Override 
    public void reset(T target) {
        target.textViewFkqdZfxje = null;
        target.textViewFkqdSffxje = null;
        target.textViewFkqdJmfxje = null;
    }
}
