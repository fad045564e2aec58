/*
 * Binds InterestPenaltyFrag's three amount TextViews to the views with ids textView_fkqd_zfxje,
 * textView_fkqd_sffxje and textView_fkqd_jmfxje, failing if any is missing. reset sets all three
 * to null, and InterestPenaltyFrag's handler checks for that so late results are dropped after
 * onDestroyView.
 */
package com.zensazo.helper.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class InterestPenaltyFrag$$ViewInjector<T extends InterestPenaltyFrag> implements ButterKnife.Injector<T> {
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    target.textViewFkqdZfxje = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.textView_fkqd_zfxje, "field 'textViewFkqdZfxje'"), R.id.textView_fkqd_zfxje, "field 'textViewFkqdZfxje'");
    target.textViewFkqdSffxje = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.textView_fkqd_sffxje, "field 'textViewFkqdSffxje'"), R.id.textView_fkqd_sffxje, "field 'textViewFkqdSffxje'");
    target.textViewFkqdJmfxje = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.textView_fkqd_jmfxje, "field 'textViewFkqdJmfxje'"), R.id.textView_fkqd_jmfxje, "field 'textViewFkqdJmfxje'");
  }

  public void reset(T target) {
    target.textViewFkqdZfxje = null;
    target.textViewFkqdSffxje = null;
    target.textViewFkqdJmfxje = null;
  }
}
